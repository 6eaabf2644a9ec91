/*
 * Imports ad metadata end to end against a live database reached through the jdbc:mysql URL. A SQL
 * script builds the tables, Sqoop copies the ad_data_import rows into a sequence-file metadb, and
 * AdDataImport runs each listed query for the requested product databases. Each query's rows land
 * in a per-query directory of gzip block-compressed sequence files. Other tests cover an unknown
 * product db name, an empty metadb and the comma-safe text form of a metadb row.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.apache.commons.io.IOUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.SequenceFile;
import org.apache.hadoop.io.compress.GzipCodec;
import org.apache.hadoop.util.ToolRunner;
import org.apache.sqoop.Sqoop;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.mapreduce.io.AdDataImportDBWritable;
import com.ralbenia.carpenter.util.SqoopUtils;

/** Needs the MariaDB that .ci/run starts, with its database and user carpenter_test. */
public class AdDataImportTest {
    private static final String DB = "carpenter_test";
    private static final String URL = "jdbc:mysql://127.0.0.1:3306/";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Configuration conf = new Configuration();
    private FileSystem fs;

    @Before
    public void setUp() throws IOException {
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        fs = FileSystem.getLocal(conf);
    }

    private String sql(String resource) throws IOException {
        return IOUtils.toString(getClass().getResourceAsStream(resource), "UTF-8");
    }

    /**
     * Product databases are given as product__db pairs separated by tabs; import parallelism is
     * fixed at 1, and only the job pool size varies.
     */
    private int run(String root, String productDBs, String metadb, String jobParallel) throws Exception {
        return ToolRunner.run(conf, new AdDataImport(), new String[] {"-crp_import_root_dir", root,
                "-crp_product_db_names", productDBs, "-crp_job_parallel", jobParallel, "-crp_import_parallel", "1",
                "-crp_metadb_path", metadb});
    }

    @Test
    public void importsTheQueriesOfTwoProducts() throws Exception {
        // allowMultiQueries lets the whole script, with the DROP, CREATE and USE in front, run as
        // one execute call.
        Connection c = DriverManager.getConnection(URL + "?allowMultiQueries=true", DB, DB);
        Statement st = c.createStatement();
        st.execute("DROP DATABASE IF EXISTS " + DB + "; CREATE DATABASE " + DB + "; USE " + DB + ";\n"
                + sql("/sql/carpenter.sql") + sql("/sql/carpenter-rows.sql"));
        // Steps through the result of each statement in the script until none is left; the loop
        // body is empty because only the advancing matters.
        while (st.getMoreResults() || st.getUpdateCount() != -1) {
        }
        PreparedStatement ps = c.prepareStatement("UPDATE ad_data_import SET conn_string = ?, user_name = ?, password = ?");
        ps.setString(1, URL + DB);
        ps.setString(2, DB);
        ps.setString(3, DB);
        // The script inserts seven import rows, and each is pointed at the test database with the
        // test credentials.
        assertEquals(7, ps.executeUpdate());
        c.close();

        String meta = tmp.getRoot() + "/metadb", gen = tmp.getRoot() + "/gen", root = tmp.getRoot() + "/import";
        // The selected columns come in the order that AdDataImportDBWritable's parse reads in the
        // tests below, and -m 1 gives a single part file.
        assertEquals(0, Sqoop.runTool(new String[] {"import", "--connect", URL + DB, "--username", DB,
                "--password", DB, "--query", "SELECT product_name, db_name, conn_string, user_name, password, "
                + "query_name, query, java_classname FROM ad_data_import WHERE $CONDITIONS", "-m", "1",
                "--class-name", AdDataImportDBWritable.class.getName(), "--as-sequencefile",
                "--target-dir", meta, "--outdir", gen, "--bindir", gen}, conf));
        assertEquals(0, run(root, "ssp__db1\ttianqi__db1", meta, "1"));

        // Each pair holds an output directory, named by query then product then db, and the one
        // row that directory should contain, in its text form.
        String[][] expected = {{"banner/ssp/db1", "ssp,db1,11,12,13,14,15,16,17"},
            {"channel/ssp/db1", "ssp,db1,21,22,23"}, {"platform/ssp/db1", "ssp,db1,Windows,1,1"},
            {"browser/ssp/db1", "ssp,db1,Firefox,2,1"}, {"language/ssp/db1", "ssp,db1,en,3"},
            {"arc_mapping/ssp/db1", "1,34,11,91"}, {"track_site_config/tianqi/db1", "tianqi,db1,s1,16,15"}};
        for (String[] e : expected) {
            assertEquals(e[0], "[" + e[1] + "\n]",
                    SqoopUtils.loadDBFromSequenceFile(fs, new Path(root, e[0]), false).toString());
        }
        SequenceFile.Reader r = new SequenceFile.Reader(fs, new Path(root, "banner/ssp/db1/part-m-00000"), conf);
        assertTrue(r.isBlockCompressed() && r.getCompressionCodec() instanceof GzipCodec);
        r.close();
    }

    @Test
    public void unknownProductDBFailsBeforeAnyImportAndEmptyMetaDBSucceeds() throws Exception {
        String root = tmp.getRoot() + "/import";
        AdDataImportDBWritable row = new AdDataImportDBWritable();
        // Fields come in the column order of the Sqoop query: product, db, connection, user,
        // password, query name, query and class name.
        row.parse("ssp,db1," + URL + DB + "," + DB + "," + DB + ",banner,SELECT 1 FROM DUAL WHERE $CONDITIONS,x");
        SequenceFile.Writer w = SequenceFile.createWriter(fs, conf, new Path(tmp.getRoot() + "/meta/part-m-00000"),
                LongWritable.class, AdDataImportDBWritable.class);
        w.append(new LongWritable(0), row);
        w.close();
        try {
            // two parallel jobs: the pool is resized before the names are checked
            run(root, "ssp__db1\tssp__db2", tmp.getRoot() + "/meta", "2");
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid product db names"));
        }
        // The names are checked before anything is written, so the import root is never created.
        assertFalse(new File(root).exists());

        // An empty metadb directory exits with 0 even though ssp__db1 is requested, and it still
        // creates no import root.
        assertEquals(0, run(root, "ssp__db1", tmp.newFolder("empty").getPath(), "1"));
        assertFalse(new File(root).exists());
    }

    @Test
    public void textFormKeepsCommasInValues() throws Exception {
        AdDataImportDBWritable row = new AdDataImportDBWritable(), back = new AdDataImportDBWritable();
        // The connection string and the query each contain commas, so they are wrapped in double
        // quotes to stay one field each.
        row.parse("ssp,db1,\"" + URL + DB + "?a=1,b=2\",u,p,banner,\"SELECT a, b FROM t WHERE $CONDITIONS\",x");
        // toString writes a form that parse reads back with the commas intact and the last field
        // still in its place.
        back.parse(row.toString());
        assertEquals(URL + DB + "?a=1,b=2", back.get_conn_string());
        assertEquals("SELECT a, b FROM t WHERE $CONDITIONS", back.get_query());
        assertEquals("x", back.get_java_classname());
    }
}
