/*
 * Builds workflow jobs through their factory methods on a local Configuration, runs each with
 * waitForCompletion(false) and checks the directories they write. text writes plain lines, one
 * rawlogs overload writes RawLog records as LZO base64 lines through LzoTestFiles and the other
 * reads them back. lines gathers every listed file in a directory, decompresses it by its
 * extension and sorts the result. TS is a fixed time in epoch seconds, and day formats it in the
 * JVM's time zone, so the expected dated directories match wherever the test runs.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.compress.CompressionCodec;
import org.apache.hadoop.io.compress.CompressionCodecFactory;
import org.apache.hadoop.mapreduce.lib.input.TextInputFormat;
import org.apache.hadoop.mapreduce.lib.output.TextOutputFormat;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoRawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.util.HadoopUtils;
import com.ralbenia.carpenter.workflow.xlog.XLCProcessor;

public class JobFactoriesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test, so settings such as the classification expression
     * do not leak between tests.
     */
    private Configuration conf = new Configuration();
    private static final long TS = 1335837600L;
    /**
     * The path is field 1, then field 3 read as epoch seconds and formatted yyyyMMdd. For example,
     * "a\tb\t" + TS goes to a/ + day("yyyyMMdd").
     */
    private static final String XLOG_EXPR = "$1/DATE($3,\"yyyyMMdd\")";

    @Before
    public void setUp() throws Exception {
        conf.set("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
    }

    private Path path(String name) {
        return new Path(tmp.getRoot().getPath(), name);
    }

    private Path text(String name, String... lines) throws Exception {
        FileUtils.writeLines(new File(tmp.getRoot(), name), Arrays.asList(lines));
        return path(name);
    }

    private Path rawlogs(String name, RawLog... logs) throws Exception {
        LzoTestFiles.writeB64(new File(tmp.getRoot(), name), logs);
        return path(name);
    }

    private List<RawLog> rawlogs(Path dir) throws Exception {
        return LzoTestFiles.read(conf, new LzoRawLogProtobufB64LineInputFormat(), dir);
    }

    /** The sorted lines of the files in dir, decompressed by their extension. */
    private List<String> lines(Path dir) throws Exception {
        FileSystem fs = dir.getFileSystem(conf);
        List<String> ret = new ArrayList<String>();
        for (FileStatus s : fs.listStatus(dir, HadoopUtils.HIDDEN_FILE_FILTER)) {
            // getCodec returns null when no codec matches the extension, and the stream is then
            // read as plain text.
            CompressionCodec codec = new CompressionCodecFactory(conf).getCodec(s.getPath());
            InputStream in = fs.open(s.getPath());
            ret.addAll(IOUtils.readLines(codec == null ? in : codec.createInputStream(in)));
            in.close();
        }
        // Sorting makes the result independent of how many part files or reducers produced the
        // lines.
        Collections.sort(ret);
        return ret;
    }

    private String day(String pattern) {
        // TS * 1000 is long arithmetic in milliseconds, which is what SimpleDateFormat.format
        // takes for a Number.
        return new SimpleDateFormat(pattern).format(TS * 1000);
    }

    @Test
    public void arcConvSplitsBySolutionIdAndDb() throws Exception {
        // As traced here, solution id "0" goes to sid_le_0, "12" with db arc goes to arc and "x"
        // with db db1 goes to chord. The trailing directory follows the type: SHOW goes to 1 and
        // CLICK to 2.
        RawLog sid0 = RawLog.newBuilder().setAllyesId("u1").setSolutionId("0").setDbName("arc").setType(LogType.SHOW).build();
        RawLog arc = sid0.toBuilder().setSolutionId("12").setType(LogType.CLICK).build();
        RawLog chord = sid0.toBuilder().setSolutionId("x").setDbName("db1").build();
        Path out = path("out");
        assertTrue(ARCConvRawLogClassification.createSubmitableJob(conf, "arc", LzoRawLogProtobufB64LineInputFormat.class, 1, out,
                LzoRawLogProtobufB64LineOutputFormat.class, rawlogs("in.lzo", sid0, arc, chord)).waitForCompletion(false));
        assertEquals(Arrays.asList(sid0), rawlogs(new Path(out, "sid_le_0/1")));
        assertEquals(Arrays.asList(arc), rawlogs(new Path(out, "arc/2")));
        assertEquals(Arrays.asList(chord), rawlogs(new Path(out, "chord/1")));
    }

    @Test
    public void cookieMappingSplitsByDate() throws Exception {
        Path out = path("out");
        // Records split by the date part of the first field, so 00:10 on 2012-05-02 starts the
        // next day's directory.
        assertTrue(CookieMappingClassification.createSubmittableJob(conf, "cm", text("cm.txt", "2012-05-01 10:00:00\ta",
                "2012-05-01 23:00:00\tb", "2012-05-02 00:10:00\tc"), TextInputFormat.class, 1, out, TextOutputFormat.class)
                .waitForCompletion(false));
        assertEquals(Arrays.asList("2012-05-01 10:00:00\ta", "2012-05-01 23:00:00\tb"), lines(new Path(out, "2012-05-01")));
        assertEquals(Arrays.asList("2012-05-02 00:10:00\tc"), lines(new Path(out, "2012-05-02")));
    }

    @Test
    public void xlogSplitsByExpressionWithAndWithoutReducers() throws Exception {
        XLogClassification.setClassificationExpression(conf, XLOG_EXPR);
        // The one-field "invalid" line fits no directory, yet the job still succeeds, since a
        // single bad record stays within the allowed count.
        Path in = text("x.txt", "a\tb\t" + TS, "c\td\t" + TS, "c\te\t" + TS, "invalid");
        // Running with 0 reducers (map-only) and with 1 reducer must give the same directories.
        for (int reducers = 0; reducers < 2; reducers++) {
            Path out = path("out" + reducers);
            assertTrue(XLogClassification.createSubmittableJob(conf, "x", in, TextInputFormat.class, out, TextOutputFormat.class,
                    reducers).waitForCompletion(false));
            assertEquals(Arrays.asList("a\tb\t" + TS), lines(new Path(out, "a/" + day("yyyyMMdd"))));
            assertEquals(Arrays.asList("c\td\t" + TS, "c\te\t" + TS), lines(new Path(out, "c/" + day("yyyyMMdd"))));
        }
    }

    @Test
    public void rawLogNormalizationKeepsValidPairsLowerCased() throws Exception {
        // Pairs are compared without case. Db1/P1 matches DB1:P1 and is written lowercased. The
        // empty product with db2 is filled in as p2, and Db1/p2 is not a listed pair, so it is
        // dropped.
        conf.set(RawLogNormalization.VALID_DB_PRODUCT_PAIR_PROPERTY, "DB1:P1,db2:p2");
        RawLog upper = RawLog.newBuilder().setAllyesId("u1").setProductName("P1").setDbName("Db1").build();
        RawLog empty = upper.toBuilder().setProductName("").setDbName("db2").build();
        RawLog wrong = upper.toBuilder().setProductName("p2").build();
        Path out = path("out");
        assertTrue(RawLogNormalization.createSubmitableJob(conf, "norm", LzoRawLogProtobufB64LineInputFormat.class, out,
                LzoRawLogProtobufB64LineOutputFormat.class, rawlogs("in.lzo", upper, wrong, empty)).waitForCompletion(false));
        assertEquals(Arrays.asList(upper.toBuilder().setProductName("p1").setDbName("db1").build(),
                empty.toBuilder().setProductName("p2").build()), rawlogs(out));
    }

    @Test
    public void lzoCompressionWritesLzoText() throws Exception {
        Path out = path("out");
        assertTrue(LzoCompression.createSubmitableJob(conf, text("t.txt", "l1", "l2"), out).waitForCompletion(false));
        // A map-only job with one input file writes exactly one part file, named with the .lzo
        // extension.
        assertTrue(new File(out.toString(), "part-m-00000.lzo").exists());
        assertEquals(Arrays.asList("l1", "l2"), lines(out));
    }

    @Test
    public void invalidRecordsOverTheAllowedCountFailTheJobs() throws Exception {
        XLogClassification.setClassificationExpression(conf, XLOG_EXPR);
        // Neither "a\tb" nor "c" has a third field, so every record is invalid and the job reports
        // failure. Likewise, both RawLogs below have an unlisted pair.
        assertFalse(XLogClassification.createSubmittableJob(conf, "x", text("x.txt", "a\tb", "c"), TextInputFormat.class,
                path("xout"), TextOutputFormat.class, 0).waitForCompletion(false));
        conf.set(RawLogNormalization.VALID_DB_PRODUCT_PAIR_PROPERTY, "db1:p1");
        RawLog bad = RawLog.newBuilder().setProductName("p2").setDbName("db1").build();
        assertFalse(RawLogNormalization.createSubmitableJob(conf, "norm", LzoRawLogProtobufB64LineInputFormat.class,
                path("nout"), LzoRawLogProtobufB64LineOutputFormat.class, rawlogs("in.lzo", bad, bad)).waitForCompletion(false));
    }

    @Test
    public void xlogFieldsAndFunctions() throws Exception {
        String[] f = { "a", "b", "xyzw12", String.valueOf(TS), "2012-05-01" };
        // Fields count from 1. "x" and 7 are literals, SUBSTR($3,0,4) turns "xyzw12" into "xyzw",
        // and AT($2) gives "b". DATE with one pattern reads epoch seconds, and DATE with two
        // patterns reparses "2012-05-01" into 20120501.
        assertEquals("a/x/7/xyzw/b/" + day("yyyyMMdd") + "/20120501", new XLCProcessor(
                "$1/\"x\"/7/SUBSTR($3,0,4)/AT($2)/DATE($4,\"yyyyMMdd\")/DATE($5,\"yyyy-MM-dd\",\"yyyyMMdd\")")
                .getClassificationPath(f));
        try {
            // An unknown function is rejected when the expression is parsed in the constructor,
            // before any fields are seen.
            new XLCProcessor("$1/NOPE($2)");
            fail();
        } catch (IllegalArgumentException e) {
            // unknown function
        }
    }
}
