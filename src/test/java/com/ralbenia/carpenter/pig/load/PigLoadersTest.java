/*
 * Writes small LZO files of protobuf messages, as base64 lines or as blocks, and loads each
 * through a Pig loader in local mode. The loaders expose each message as a tuple whose field names
 * are the snake_case names of the message fields. Nested messages are reached by dotted paths,
 * enums appear as their names, and repeated messages become bags of tuples.
 */
package com.ralbenia.carpenter.pig.load;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Properties;

import org.apache.hadoop.conf.Configuration;
import org.apache.pig.ExecType;
import org.apache.pig.PigServer;
import org.apache.pig.data.Tuple;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs;

public class PigLoadersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Registers a LOAD under alias_all, with the loader class named relative to
     * com.ralbenia.carpenter, then projects the given fields under alias; it returns only the
     * first resulting tuple.
     */
    private Tuple load(PigServer pig, String alias, String loader, File file, String fields) throws Exception {
        pig.registerQuery(alias + "_all = LOAD '" + file + "' USING com.ralbenia.carpenter." + loader + "();");
        pig.registerQuery(alias + " = FOREACH " + alias + "_all GENERATE " + fields + ";");
        return pig.openIterator(alias).next();
    }

    @Test
    public void loadsLzoLinesAndBlocksAsTuplesOfTheMessageSchema() throws Exception {
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        CarpenterLogs.RawLog raw = CarpenterLogs.RawLog.newBuilder().setDbName("db1")
                .setType(CarpenterLogs.LogType.SHOW).setTimestamp(7).build();
        CarpenterLogs.CSSawLog cs = CarpenterLogs.CSSawLog.newBuilder().setRawLog(raw).setVBannerId("b1")
                .addPlacementKvs(CarpenterLogs.Pair.newBuilder().setKey("k").setValue("v")).build();
        CarpenterLogs.SawLog saw = CarpenterLogs.SawLog.newBuilder().setRawLog(raw).setRegionId("r1").build();
        LubanLogs.LubanLog luban = LubanLogs.LubanLog.newBuilder().setCount(3)
                .setSawLog(LubanLogs.SawLog.newBuilder().setRawLog(raw)).build();
        Properties props = new Properties();
        // Pig's local mode reads no core-site.xml: the LZOP codec is handed over as a property.
        props.setProperty("io.compression.codecs", new Configuration().get("io.compression.codecs"));
        PigServer pig = new PigServer(ExecType.LOCAL, props);

        // The raw file holds two identical records, and only the first tuple is compared.
        Tuple t = load(pig, "raw", "pig.load.LzoRawLogProtobufB64LinePigLoader",
                LzoTestFiles.writeB64(tmp.newFile("raw.lzo"), raw, raw), "db_name, type, timestamp");
        assertEquals("(db1,SHOW,7)", t.toString());
        // The schema comes from the loader rather than from an AS clause, so its first field name
        // shows how message fields are named.
        assertEquals("db_name", pig.dumpSchema("raw_all").getField(0).alias);
        t = load(pig, "cs", "pig.load.LzoCSSawLogProtobufBlockPigLoader",
                LzoTestFiles.writeBlock(tmp.newFile("cs.lzo"), CarpenterLogs.CSSawLog.class, cs),
                "raw_log.db_name, v_banner_id, placement_kvs");
        // The repeated Pair field becomes a bag holding one tuple per pair, with the key and value
        // in order.
        assertEquals("(db1,b1,{(k,v)})", t.toString());
        t = load(pig, "saw", "pig.load.LzoSawLogProtobufB64LinePigLoader",
                LzoTestFiles.writeB64(tmp.newFile("saw.lzo"), saw), "raw_log.timestamp, region_id");
        assertEquals("(7,r1)", t.toString());
        // This loader sits in the luban package, so its relative name carries the extra luban
        // prefix.
        t = load(pig, "luban", "luban.pig.load.LzoLubanLogProtobufBlockPigLoader",
                LzoTestFiles.writeBlock(tmp.newFile("luban.lzo"), LubanLogs.LubanLog.class, luban),
                "saw_log.raw_log.db_name, count");
        assertEquals("(db1,3)", t.toString());
    }
}
