/*
 * Runs the RawLogClassification entry point end to end on a small LZO base64 protobuf file, then
 * checks both its output folders and the properties it writes for the workflow action. Three
 * records share one timestamp or one product and db pair. They are split by product, db, type and
 * date and read back folder by folder. A second run with no classification flag must then end in
 * an IOException.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;

public class RawLogClassificationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a RawLog holding only the fields the classifier splits on, plus an id. The timestamp
     * is in seconds, since the date checks below multiply it by 1000. SawLogClassificationTest
     * reuses this helper.
     */
    static RawLog log(String product, String db, LogType type, long ts, String id) {
        return RawLog.newBuilder().setProductName(product).setDbName(db).setType(type).setTimestamp(ts)
                .setAllyesId(id).build();
    }

    @Test
    public void writesProductDbTypeDateFoldersAndProductDbNames() throws Exception {
        // Both settings go in as system properties because main takes only string arguments. The
        // action properties path is where the job must write product_db_names.
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        File props = new File(tmp.getRoot(), "action.properties");
        System.setProperty("oozie.action.output.properties", props.getPath());
        // a and b differ only by type, so they must land in sibling type folders. c is 86400
        // seconds, one day, later, so it lands in the next date folder.
        RawLog a = log("p1", "db1", LogType.SHOW, 1335837600L, "u1"), b = log("p1", "db1", LogType.CLICK, 1335837600L, "u2"),
                c = log("p2", "db2", LogType.SHOW, 1335837600L + 86400, "u1");
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/raw.lzo"), a, b, c);
        String out = new File(tmp.getRoot(), "out").getPath();
        // Each -D flag turns on one level of the output path, which the assertions read as
        // product/db/type/date.
        RawLogClassification.main(new String[] { "-D", "carpenter.log.classify.by.product.name=true", "-D",
                "carpenter.log.classify.by.db.name=true", "-D", "carpenter.log.classify.by.type=true", "-D",
                "carpenter.log.classify.by.date=true", "-crp_input", in.getPath(), "-crp_parallel", "2", "-crp_output", out });

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // SimpleDateFormat uses the JVM's default time zone. The timestamp 1335837600 s becomes
        // 1335837600000 ms before formatting.
        String d1 = df.format(1335837600000L), d2 = df.format(1335837600000L + 86400000L);
        // The type folder is 1 for SHOW and 2 for CLICK, as the three paths here expect.
        assertEquals(Arrays.asList(a), read(out + "/p1/db1/1/" + d1));
        assertEquals(Arrays.asList(b), read(out + "/p1/db1/2/" + d1));
        assertEquals(Arrays.asList(c), read(out + "/p2/db2/1/" + d2));
        Properties p = new Properties();
        p.load(new FileInputStream(props));
        // product_db_names is tab separated and joins product and db with two underscores. It is
        // compared as a set, so the test fixes no order.
        assertEquals(new HashSet<String>(Arrays.asList("p1__db1", "p2__db2")),
                new HashSet<String>(Arrays.asList(p.getProperty("product_db_names").split("\t"))));

        // no classification flag set: the reducers refuse to run and the action fails
        try {
            // Writes to out + "2" so this run does not reuse the first run's output folder.
            RawLogClassification.main(new String[] { "-crp_input", in.getPath(), "-crp_parallel", "1", "-crp_output", out + "2" });
            fail();
        } catch (java.io.IOException e) {
            // Only the message prefix is checked, so text after it may change freely.
            assertTrue(e.getMessage().startsWith("Fail to run Hadoop job"));
        }
    }

    /**
     * Reads every record under a folder with the same base64 line format the classification job
     * writes.
     */
    static List<RawLog> read(String dir) throws Exception {
        return LzoTestFiles.read(new Configuration(), new LzoRawLogProtobufB64LineInputFormat(), new Path(dir));
    }
}
