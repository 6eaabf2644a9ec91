/*
 * Runs HiveTableExample's main on LZO files from LzoTestFiles and checks the rows it prints to
 * standard output. Luban lines are checked for nested fields printed as JSON, one row per message,
 * and URL decoding. Tianqi logs are read both as base64 lines and as blocks, which must print
 * identical rows. The tests also cover an empty file and a serde that does not match the input
 * format.
 */
package com.ralbenia.carpenter.hive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs;

public class HiveTableExampleTest {

    /**
     * Package prefix added to the short class names passed to run.
     */
    private static final String P = "com.ralbenia.carpenter.";
    private static final String TIANQI_SERDE = P + "tianqi.hive.serde.LzoTianqiSawLogProtobufHiveSerde";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Swaps System.out for a buffer while main runs and restores it in finally, even when main
     * throws. The captured UTF-8 output is split into rows at newlines.
     */
    private String[] run(String format, String serde, File in, String... more) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            List<String> args = new ArrayList<String>(Arrays.asList("-inputformat", P + format, "-serde", serde, "-input", in.getPath()));
            args.addAll(Arrays.asList(more));
            HiveTableExample.main(args.toArray(new String[0]));
        } finally {
            System.setOut(stdout);
        }
        String s = out.toString("UTF-8");
        // Splitting an empty string at newlines gives one empty element, so empty output is mapped
        // to no rows here; the empty-file check depends on this.
        return s.isEmpty() ? new String[0] : s.split("\n");
    }

    @Test
    public void printsLubanLogColumnsThroughInputFormatAndSerde() throws Exception {
        LubanLogs.LubanLog log = LubanLogs.LubanLog.newBuilder().setOperatorId("a%20b+c")
                .setSawLog(LubanLogs.SawLog.newBuilder().setVBannerId("b1")).setCount(3).build();
        // Two lines that differ only in count give two rows, which shows that each line becomes
        // one row.
        File in = LzoTestFiles.writeB64(tmp.newFile("luban.lzo"), log, log.toBuilder().setCount(4).build());
        String[] rows = run("luban.mapred.input.DeprecatedLzoLubanLogProtobufB64LineInputFormat",
                P + "luban.hive.serde.LzoLubanLogProtobufHiveSerde", in, "-urldecode", "operatorid_");
        assertEquals(2, rows.length);
        assertTrue(rows[0], rows[0].contains("\"vbannerid_\":\"b1\""));
        assertTrue(rows[0], rows[0].contains("count_=3\t"));
        assertTrue(rows[1], rows[1].contains("count_=4\t"));
        // The raw value stays quoted, while the decoded column turns both %20 and + into spaces,
        // giving a b c.
        assertTrue(rows[0], rows[0].contains("operatorid_=\"a%20b+c\"\turldecode(operatorid_)=a b c\t"));
    }

    @Test
    public void readsBlockAndLinesEmptyFilesAndRefusesOtherWritables() throws Exception {
        TianqiLogs.TianqiSawLog log = TianqiLogs.TianqiSawLog.newBuilder().setSiteCode("s1").build();
        File lines = LzoTestFiles.writeB64(tmp.newFile("lines.lzo"), log);
        File block = LzoTestFiles.writeBlock(tmp.newFile("block.lzo"), TianqiLogs.TianqiSawLog.class, log);
        String[] fromLines = run("tianqi.mapred.input.DeprecatedLzoTianqiSawLogProtobufB64LineInputFormat", TIANQI_SERDE, lines);
        String[] fromBlock = run("tianqi.mapred.input.DeprecatedLzoTianqiSawLogProtobufBlockInputFormat", TIANQI_SERDE, block);
        assertEquals(1, fromLines.length);
        assertTrue(fromLines[0], fromLines[0].contains("sitecode_=\"s1\""));
        // The same message read from lines and from blocks must print exactly the same row.
        assertEquals(fromLines[0], fromBlock[0]);

        File empty = LzoTestFiles.writeB64(tmp.newFile("empty.lzo"));
        assertEquals(0, run("tianqi.mapred.input.DeprecatedLzoTianqiSawLogProtobufB64LineInputFormat", TIANQI_SERDE, empty).length);
        try {
            // A Luban serde given Tianqi messages must fail with ClassCastException rather than
            // print rows.
            run("tianqi.mapred.input.DeprecatedLzoTianqiSawLogProtobufBlockInputFormat", P + "luban.hive.serde.LzoLubanLogProtobufHiveSerde", block);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
