/*
 * Runs RawLogExtender's two job factories over one shared five-record input and checks which
 * records each keeps. The Tianqi job keeps the IDIGGER and IDIGGER_EVENT records, and the Luban
 * job keeps CLICK and TRACK. Each job counts the other three as invalid raw logs, including
 * SSP_SHOW, which neither takes. Both jobs share one Configuration and input folder, and outputs
 * are compared in input order.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.luban.mapreduce.output.LzoLubanLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog;
import com.ralbenia.carpenter.tianqi.mapreduce.input.LzoTianqiSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.tianqi.mapreduce.output.LzoTianqiSawLogProtobufB64LineOutputFormat;

public class RawLogExtenderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Only db, type and URL are set, which is enough for both extenders to accept a record of
     * their kind.
     */
    private static RawLog raw(LogType type, String url) {
        return RawLog.newBuilder().setDbName("db1").setType(type).setRequestUrl(url).build();
    }

    /**
     * The counter group is the binary name of the nested Counters enum, hence the dollar sign.
     * Renaming or moving that enum breaks this lookup.
     */
    private static long invalid(Job job) throws Exception {
        return job.getCounters().findCounter(RawLogExtender.class.getName() + "$Counters", "INVALID_RAWLOG").getValue();
    }

    @Test
    public void extendsRawLogsOfTheirKindAndDropsOthers() throws Exception {
        RawLog[] logs = { raw(LogType.IDIGGER, "t1"), raw(LogType.CLICK, "c1"), raw(LogType.IDIGGER_EVENT, "e1"),
                raw(LogType.TRACK, "k1"), raw(LogType.SSP_SHOW, "s1") };
        // The jobs get the folder holding the written file, not the file itself.
        Path in = new Path(LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/raw.lzo"), logs).getParent());
        Configuration conf = new Configuration();
        // Keeps Hadoop's local scratch files inside the temporary folder.
        conf.set("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        Path tianqiOut = new Path(tmp.getRoot().getPath(), "tianqi");
        Path lubanOut = new Path(tmp.getRoot().getPath(), "luban");

        Job tianqi = RawLogExtender.createTianqiSawLogExtenderSubmittableJob(conf, "tianqi", in,
                LzoRawLogProtobufB64LineInputFormat.class, tianqiOut, LzoTianqiSawLogProtobufB64LineOutputFormat.class);
        assertTrue(tianqi.waitForCompletion(false));
        Job luban = RawLogExtender.createLubanLogExtenderSubmittableJob(conf, "luban", in,
                LzoRawLogProtobufB64LineInputFormat.class, lubanOut, LzoLubanLogProtobufB64LineOutputFormat.class);
        assertTrue(luban.waitForCompletion(false));

        List<TianqiSawLog> sawLogs = LzoTestFiles.read(conf, new LzoTianqiSawLogProtobufB64LineInputFormat(), tianqiOut);
        assertEquals(2, sawLogs.size());
        // The first Tianqi output must equal a saw log built from the raw log alone, so the
        // extender sets no other field on it.
        assertEquals(TianqiSawLog.newBuilder().setRawLog(logs[0]).build(), sawLogs.get(0));
        assertEquals(logs[2], sawLogs.get(1).getRawLog());
        // 5 inputs minus 2 kept gives 3 invalid. The same count holds for the Luban job below.
        assertEquals(3, invalid(tianqi));

        List<LubanLog> lubanLogs = LzoTestFiles.read(conf, new LzoLubanLogProtobufB64LineInputFormat(), lubanOut);
        assertEquals(2, lubanLogs.size());
        assertEquals(logs[1], lubanLogs.get(0).getSawLog().getRawLog());
        assertEquals(logs[3], lubanLogs.get(1).getSawLog().getRawLog());
        assertEquals(3, invalid(luban));
    }
}
