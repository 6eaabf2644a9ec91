/*
 * Runs the RawLog2SSPSawLog mapper as a map-only Hadoop job over one LZO file of base64 RawLog
 * lines and reads the SSPSawLog output back. Each output message wraps its input RawLog unchanged,
 * and it carries a region id only when the input IP is found by the lookup.
 */
package com.ralbenia.carpenter.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.input.LzoSSPSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoSSPSawLogProtobufB64LineOutputFormat;

public class RawLog2SSPSawLogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsRawLogsWithTheirRegion() throws Exception {
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        RawLog inRange = RawLog.newBuilder().setDbName("db1").setIp("27.8.0.0").build();
        RawLog outside = RawLog.newBuilder().setDbName("db1").setIp("8.8.8.8").build();
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/r.lzo"), inRange, outside);
        Path out = new Path(tmp.getRoot() + "/out");

        // With no reducers, mapper output goes straight to the output format, so the single input
        // file yields records in input order; the index-based assertions rely on that order.
        Job job = new Job(new Configuration());
        job.setMapperClass(RawLog2SSPSawLog.RawLog2SSPSawLogMapper.class);
        job.setNumReduceTasks(0);
        job.setInputFormatClass(LzoRawLogProtobufB64LineInputFormat.class);
        job.setOutputFormatClass(LzoSSPSawLogProtobufB64LineOutputFormat.class);
        // The input path is the parent directory, so every file in it is read.
        FileInputFormat.setInputPaths(job, new Path(in.getParent()));
        FileOutputFormat.setOutputPath(job, out);
        assertTrue(job.waitForCompletion(false));

        List<SSPSawLog> logs = LzoTestFiles.read(job.getConfiguration(), new LzoSSPSawLogProtobufB64LineInputFormat(), out);
        assertEquals(2, logs.size());
        assertEquals(inRange, logs.get(0).getRawLog());
        assertEquals("500000", logs.get(0).getRegionId());
        assertEquals(outside, logs.get(1).getRawLog());
        assertFalse(logs.get(1).hasRegionId());
    }
}
