/*
 * Runs the CSSawLogToLubanLog tool through ToolRunner over an LZO file of two DeprecatedCSSawLog
 * messages and reads the LubanLog output. Each output nests the raw log, banner, channel group and
 * region inside its SawLog. The casting flag, count, placement pairs and operator id move to the
 * top level.
 */
package com.ralbenia.carpenter.tools;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;

public class CSSawLogToLubanLogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsCSSawLogsToLubanLogs() throws Exception {
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        CarpenterLogs.RawLog rawLog = CarpenterLogs.RawLog.newBuilder().setDbName("db1")
                .setType(CarpenterLogs.LogType.SHOW).setIp("1.0.1.1").build();
        // The first message sets every field that the conversion moves, and the second sets only
        // the raw log and banner, so the test can check that unset fields keep their defaults.
        CarpenterLogs.DeprecatedCSSawLog first = CarpenterLogs.DeprecatedCSSawLog.newBuilder()
                .setRawLog(rawLog).setVBannerId("b1").setVChannelGroupId("cg1").setRegionId("r1")
                .setIsCasting(true).setCount(3).setOperatorId("op1")
                .addPlacementKvs(CarpenterLogs.Pair.newBuilder().setKey("k").setValue("v")).build();
        CarpenterLogs.DeprecatedCSSawLog second = CarpenterLogs.DeprecatedCSSawLog.newBuilder()
                .setRawLog(rawLog).setVBannerId("b2").build();
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/cs.lzo"), first, second);
        String out = new File(tmp.getRoot(), "out").getPath();

        Configuration conf = new Configuration();
        // Two arguments, the input directory and then the output directory, give exit code 0.
        assertEquals(0, ToolRunner.run(conf, new CSSawLogToLubanLog(), new String[] { in.getParent(), out }));
        // With the output argument missing the tool returns -1, and the output read below still
        // holds the two records of the first run.
        assertEquals(-1, ToolRunner.run(conf, new CSSawLogToLubanLog(), new String[] { in.getParent() }));

        List<LubanLogs.LubanLog> logs = LzoTestFiles.read(conf, new LzoLubanLogProtobufB64LineInputFormat(), new Path(out));
        assertEquals(2, logs.size());
        LubanLogs.LubanLog log = logs.get(0);
        assertEquals(rawLog, log.getSawLog().getRawLog());
        assertEquals("b1", log.getSawLog().getVBannerId());
        // vChannelGroupId arrives under the shorter name channelGroupId.
        assertEquals("cg1", log.getSawLog().getChannelGroupId());
        assertEquals("r1", log.getSawLog().getRegionId());
        assertEquals(true, log.getIsCasting());
        assertEquals(3, log.getCount());
        assertEquals("v", log.getPlacementKvs(0).getValue());
        assertEquals("op1", log.getOperatorId());
        assertEquals("b2", logs.get(1).getSawLog().getVBannerId());
        // An unset count comes through as 0, the protobuf default.
        assertEquals(0, logs.get(1).getCount());
    }
}
