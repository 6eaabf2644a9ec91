package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Counter;
import org.apache.hadoop.mapreduce.Counters;
import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.LubanLogs.SawLog;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.io.BannerDBWritable;
import com.ralbenia.carpenter.mapreduce.io.ChannelDBWritable;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.ralbenia.carpenter.workflow.processor.BannerProcessor;
import com.ralbenia.carpenter.workflow.processor.ChannelProcessor;
import com.ralbenia.carpenter.workflow.processor.ProcessorCounterFactory;

public class LubanLogTransformationTest {

    @Rule
    public MapJoinFolder tmp = new MapJoinFolder();

    /**
     * This initializer reads tmp, so tmp must stay declared above it, or conf would be read from a
     * null rule.
     */
    private Configuration conf = tmp.conf;

    private File tables() throws Exception {
        File root = tmp.userTables();
        // Rows are comma-separated fields parsed by SqoopRecord.parse. The b1 row supplies the cp1
        // campaign and vb1 vbanner, and the c1 row supplies cg1 and chp1, which run expects.
        tmp.table(root, "banner/p/db1", BannerDBWritable.class, "p,db1,b1,bg1,bp1,s1,cp1,ad1,vb1");
        tmp.table(root, "channel/p/db1", ChannelDBWritable.class, "p,db1,c1,cg1,chp1");
        return root;
    }

    /**
     * The user agent contains Windows and Chrome, which the platform and browser rows map to win
     * and chrome. EN-US finds the en-us language row, giving language id 2.
     */
    static RawLog raw(LogType type, String banner, String ip) {
        return RawLog.newBuilder().setProductName("p").setDbName("db1").setType(type).setBannerId(banner)
                .setChannelId("c1").setIp(ip).setLanguage("EN-US").setUserAgent("Mozilla (Windows NT 6.1) Chrome/20")
                .setRequestUrl("http://c.example/c?kv=k|v").build();
    }

    private void transform(String threshold, String proc, String out) throws Exception {
        // Both logs go into one file, and -crp_log_path takes its parent directory.
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/l.lzo"),
                Carpenters.rawlogToLubanLog(raw(LogType.CLICK, "b1", "1.0.1.5")),
                Carpenters.rawlogToLubanLog(raw(LogType.SHOW, "b9", "9.9.9.9")));
        assertEquals(0, ToolRunner.run(conf, new LubanLogTransformation(), new String[] { "-crp_log_path", in.getParent(),
                "-crp_db_root_dir", tables().getPath(), "-crp_process_dir", proc,
                "-crp_output_dir", out, "-crp_memory_join_threshold", threshold }));
    }

    private void run(String threshold) throws Exception {
        String proc = tmp.getRoot() + "/proc";
        transform(threshold, proc, tmp.getRoot() + "/out");
        // A "1" directory under the process directory shows up only with the threshold of 1.
        assertEquals(threshold.equals("1"), new File(proc, "1").exists());

        List<LubanLog> logs = LzoTestFiles.read(conf, new LzoLubanLogProtobufB64LineInputFormat(), new Path(tmp.getRoot() + "/out"));
        assertEquals(2, logs.size());
        SawLog click = logs.get(0).getSawLog(), show = logs.get(1).getSawLog();
        // The output order is not fixed, so the two records are told apart by their type.
        if (click.getRawLog().getType() != LogType.CLICK) {
            click = logs.get(1).getSawLog();
            show = logs.get(0).getSawLog();
        }
        assertEquals("110000", click.getRegionId());
        assertEquals("2", click.getLanguageId());
        assertEquals("win", click.getOsId());
        assertEquals("chrome", click.getBrowserId());
        assertEquals("vb1", click.getVBannerId());
        assertEquals("cp1", click.getCampaignId());
        assertEquals("cg1", click.getChannelGroupId());
        assertEquals("chp1", click.getChannelPoolId());
        assertFalse(show.hasVBannerId());
        assertFalse(show.hasRegionId());
        assertEquals("cg1", show.getChannelGroupId());
    }

    @Test
    public void joinsAllTablesInMemory() throws Exception {
        run("1048576");
    }

    @Test
    public void joinsBannerAndChannelOnTheReduceSide() throws Exception {
        run("1");
    }

    @Test
    public void failedMoveToTheOutputDirFailsTheAction() throws Exception {
        // A plain file stands where the output's parent directory should be, so the final move
        // cannot succeed, and transform must throw instead of returning a non-zero code.
        File notADir = new File(tmp.getRoot(), "file");
        assertTrue(notADir.createNewFile());
        try {
            transform("1048576", tmp.getRoot() + "/proc", notADir + "/out");
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("fail to move"));
        }
    }

    @Test
    public void mapSideStepsRejectTrackLogsAndKeepUnknownBanners() throws Exception {
        // final lets the anonymous counter factory reach the one Counters object that both
        // processors update.
        final Counters counters = new Counters();
        File db = tables();
        BannerProcessor banner = new BannerProcessor();
        for (AbstractProcessor p : new AbstractProcessor[] { banner, new ChannelProcessor() }) {
            // Each processor loads only its own table directory, banner or channel, from the
            // shared db root.
            p.init(FileSystem.getLocal(conf), Collections.singletonList(new Path(db.getPath(), p == banner ? "banner" : "channel")));
            p.setCounterFactory(new ProcessorCounterFactory() {
                public Counter getCounter(Enum<?> key) { return counters.findCounter(key); }
                public Counter getCounter(String group, String name) { return counters.findCounter(group, name); }
                public void progress() { }
                public void setStatus(String status) { }
            });
            try {
                // A TRACK log is refused with IllegalArgumentException by both processors, before
                // any lookup.
                p.process(Carpenters.rawlogToLubanLog(raw(LogType.TRACK, "b1", "1.0.1.5")).toBuilder());
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("only click/show log type supported", e.getMessage());
            }
        }
        LubanLog.Builder unknown = Carpenters.rawlogToLubanLog(raw(LogType.SHOW, "b9", "1.0.1.5")).toBuilder();
        // An unknown banner keeps the record (process returns true), leaves the vbanner unset and
        // counts one in group "UNRESOLVED BANNER" under product "__" db, here "p__db1".
        assertTrue(banner.process(unknown));
        assertFalse(unknown.getSawLog().hasVBannerId());
        assertEquals(1, counters.findCounter("UNRESOLVED BANNER", "p__db1").getValue());
    }
}
