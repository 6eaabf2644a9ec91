package com.ralbenia.carpenter.workflow;

import java.io.File;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.SequenceFile;
import org.junit.rules.TemporaryFolder;

import com.cloudera.sqoop.lib.SqoopRecord;
import com.ralbenia.carpenter.mapreduce.io.BrowserDBWritable;
import com.ralbenia.carpenter.mapreduce.io.LanguageDBWritable;
import com.ralbenia.carpenter.mapreduce.io.PlatformDBWritable;

/**
 * Test helper for map-side join jobs: a temporary folder holding the job's hadoop.tmp.dir, whose local runner
 * link directory is the local file system's working directory while the test runs (the program opens the
 * DistributedCache files by their link names), and the tables as AdDataImport lays them out.
 */
public class MapJoinFolder extends TemporaryFolder {

    public final Configuration conf = new Configuration();
    private Path workDir;

    @Override
    protected void before() throws Throwable {
        super.before();
        String hadoopTmp = newFolder("hadoop").getPath();
        System.setProperty("hadoop.tmp.dir", hadoopTmp);
        conf.set("mapred.create.symlink", "yes");
        File links = new File(hadoopTmp, "mapred/local/localRunner");
        links.mkdirs();
        workDir = FileSystem.getLocal(conf).getWorkingDirectory();
        FileSystem.getLocal(conf).setWorkingDirectory(new Path(links.getPath()));
    }

    @Override
    protected void after() {
        try {
            FileSystem.getLocal(conf).setWorkingDirectory(workDir);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.after();
    }

    /** Writes a table file <root>/<dir>/part-m-00000, LongWritable to the record class. */
    public void table(File root, String dir, Class<? extends SqoopRecord> type, String... rows) throws Exception {
        SequenceFile.Writer w = SequenceFile.createWriter(FileSystem.getLocal(conf), conf,
                new Path(root.getPath(), dir + "/part-m-00000"), LongWritable.class, type);
        for (int i = 0; i < rows.length; i++) {
            SqoopRecord r = type.newInstance();
            r.parse(rows[i]);
            w.append(new LongWritable(i), r);
        }
        w.close();
    }

    /** A db root (<table>/<product>/<db>, as AdDataImport lays it out) with the language, platform and browser tables of product p, db db1. */
    public File userTables() throws Exception {
        File root = newFolder("db");
        table(root, "language/p/db1", LanguageDBWritable.class, "p,db1,en-us,2");
        table(root, "platform/p/db1", PlatformDBWritable.class, "p,db1,Windows,win,1");
        table(root, "browser/p/db1", BrowserDBWritable.class, "p,db1,Chrome,chrome,1");
        return root;
    }
}
