/*
 * Checks that SawLogClassification's Tianqi, SSP and Luban job factories each write their single
 * input record, unchanged, into a db/type/date folder. setUp turns on three classification flags
 * through LogClassification's static setters. Each test writes one message to the same input path
 * and builds a job with one reducer. It then hands the job to check, which runs it and reads the
 * expected folder back.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.InputFormat;
import org.apache.hadoop.mapreduce.Job;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.google.protobuf.Message;
import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.luban.mapreduce.output.LzoLubanLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.mapreduce.input.LzoSSPSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoSSPSawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog;
import com.ralbenia.carpenter.tianqi.mapreduce.input.LzoTianqiSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.tianqi.mapreduce.output.LzoTianqiSawLogProtobufB64LineOutputFormat;

/** The three factories on one record each, split by db, type and date (not by product). */
public class SawLogClassificationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test, so every test gets its own Configuration,
     * temporary folder and paths.
     */
    private Configuration conf = new Configuration();
    /**
     * A CLICK record at 1335837600 seconds, nested in every saw log, so all three tests expect the
     * same db1/2/date folder.
     */
    private RawLog raw = RawLogClassificationTest.log("p1", "db1", LogType.CLICK, 1335837600L, "u1");
    private Path in, out;

    @Before
    public void setUp() throws Exception {
        conf.set("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        // Product classification stays off, which is why the expected path starts at db1 instead
        // of a product folder.
        LogClassification.setLogClassifyByDBName(conf, true);
        LogClassification.setLogClassifyByType(conf, true);
        LogClassification.setLogClassifyByDate(conf, true);
        in = new Path(tmp.getRoot().getPath(), "in/log.lzo");
        out = new Path(tmp.getRoot().getPath(), "out");
    }

    /**
     * Writes just the given message to the input file and returns its path, so a test can pass it
     * straight to a factory.
     */
    private Path in(Message m) throws Exception {
        LzoTestFiles.writeB64(new File(in.toString()), m);
        return in;
    }

    private void check(Job job, InputFormat<?, ?> format, Message m) throws Exception {
        assertTrue(job.waitForCompletion(false));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(1335837600000L);
        // Expects exactly one record equal to the one written, so fields such as the region id
        // must pass through classification intact.
        assertEquals(Arrays.asList(m), LzoTestFiles.read(conf, format, new Path(out, "db1/2/" + date)));
    }

    @Test
    public void tianqi() throws Exception {
        TianqiSawLog m = TianqiSawLog.newBuilder().setRawLog(raw).setRegionId("r1").build();
        check(SawLogClassification.createTianqiSLCSubmitableJob(conf, "t", in(m), LzoTianqiSawLogProtobufB64LineInputFormat.class,
                1, out, LzoTianqiSawLogProtobufB64LineOutputFormat.class), new LzoTianqiSawLogProtobufB64LineInputFormat(), m);
    }

    @Test
    public void ssp() throws Exception {
        SSPSawLog m = SSPSawLog.newBuilder().setRawLog(raw).setRegionId("r1").build();
        check(SawLogClassification.createSSPSLCSubmitableJob(conf, "s", in(m), LzoSSPSawLogProtobufB64LineInputFormat.class,
                1, out, LzoSSPSawLogProtobufB64LineOutputFormat.class), new LzoSSPSawLogProtobufB64LineInputFormat(), m);
    }

    @Test
    public void luban() throws Exception {
        // The Luban log nests the raw log one level deeper, inside its saw log. setSawLog is given
        // the builder directly.
        LubanLogs.LubanLog m = LubanLogs.LubanLog.newBuilder().setSawLog(LubanLogs.SawLog.newBuilder().setRawLog(raw)).build();
        check(SawLogClassification.createLubanSLCSubmitableJob(conf, "l", in(m), LzoLubanLogProtobufB64LineInputFormat.class,
                1, out, LzoLubanLogProtobufB64LineOutputFormat.class), new LzoLubanLogProtobufB64LineInputFormat(), m);
    }
}
