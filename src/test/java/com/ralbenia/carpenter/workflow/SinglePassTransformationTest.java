/*
 * Runs the Luban track and SSP saw log transformation tools through ToolRunner on tiny inputs and
 * checks the fields they fill in. Each test converts raw logs with the Carpenters helpers and
 * writes them as one LZO base64 file. It then runs the tool with the shared log, process and
 * output folder arguments and reads the output back in input order.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.input.LzoSSPSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.util.Carpenters;

public class SinglePassTransformationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * IP and URL are the inputs the transformations parse. db1 and the type complete a minimal
     * record.
     */
    private static RawLog raw(LogType type, String ip, String url) {
        return RawLog.newBuilder().setDbName("db1").setType(type).setIp(ip).setRequestUrl(url).build();
    }

    /**
     * The log path is the input file's folder. Process and output folders sit under the temporary
     * folder, so each test starts with them empty.
     */
    private String[] args(File in) {
        return new String[] { "-crp_log_path", in.getParent(), "-crp_process_dir", tmp.getRoot() + "/proc",
                "-crp_output_dir", tmp.getRoot() + "/out" };
    }

    @Test
    public void enrichesTrackAndClickLogs() throws Exception {
        // Keeps Hadoop's scratch files under the temporary folder.
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        // Three inputs and two outputs: the IDIGGER record is dropped, while TRACK and CLICK come
        // out in input order.
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/l.lzo"),
                Carpenters.rawlogToLubanLog(raw(LogType.TRACK, "1.0.1.0",
                        "http://t.example/t?campaign=c1&order=o1&cash=9.5&point=p1")),
                Carpenters.rawlogToLubanLog(raw(LogType.IDIGGER, "1.0.1.0", "http://t.example/i")),
                Carpenters.rawlogToLubanLog(raw(LogType.CLICK, "9.9.9.9", "http://c.example/c?kv=k|v")));
        Configuration conf = new Configuration();
        assertEquals(0, ToolRunner.run(conf, new LubanTrackLogTransformation(), args(in)));

        List<LubanLog> logs = LzoTestFiles.read(conf, new LzoLubanLogProtobufB64LineInputFormat(), new Path(tmp.getRoot() + "/out"));
        assertEquals(2, logs.size());
        LubanLog track = logs.get(0);
        // These track fields come from the URL's query parameters campaign, order, cash and point.
        // The cash value stays the string 9.5.
        assertEquals("c1", track.getSawLog().getCampaignId());
        assertEquals("o1", track.getOrderId());
        assertEquals("9.5", track.getOrderValue());
        assertEquals("p1", track.getTrackingPointId());
        assertEquals("110000", track.getSawLog().getRegionId());
        assertEquals("1", track.getOperatorId());
        LubanLog click = logs.get(1);
        assertEquals(true, click.getIsCasting());
        assertEquals("v", click.getPlacementKvs(0).getValue());
        assertFalse(click.getSawLog().hasRegionId());
        assertFalse(click.hasOperatorId());
    }

    @Test
    public void enrichesSSPSawLogs() throws Exception {
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        // The second record's xx alone gives an empty language id, so the 2 expected here must
        // come from EN-us.
        RawLog inRange = raw(LogType.SSP_SHOW, "202.96.255.255", "").toBuilder().setLanguage("xx,EN-us").build();
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/s.lzo"),
                Carpenters.rawlogToSSPLog(inRange),
                Carpenters.rawlogToSSPLog(raw(LogType.SSP_CLICK, "1.0.4.0", "").toBuilder().setLanguage("xx").build()));
        Configuration conf = new Configuration();
        assertEquals(0, ToolRunner.run(conf, new SSPSawLogTransformation(), args(in)));

        List<SSPSawLog> logs = LzoTestFiles.read(conf, new LzoSSPSawLogProtobufB64LineInputFormat(), new Path(tmp.getRoot() + "/out"));
        assertEquals(2, logs.size());
        // The raw log comes through unchanged, language included.
        assertEquals(inRange, logs.get(0).getRawLog());
        assertEquals("440000", logs.get(0).getRegionId());
        assertEquals("2", logs.get(0).getLanguageId());
        // Unmatched input is handled per field: the region id stays unset, while the language id
        // is set to the empty string.
        assertFalse(logs.get(1).hasRegionId());
        assertEquals("", logs.get(1).getLanguageId());
    }
}
