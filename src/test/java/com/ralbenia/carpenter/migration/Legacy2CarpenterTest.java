/*
 * Runs the legacy migration tool end to end on small tab-separated click files in a temporary
 * folder and reads its LZO output back as RawLog messages. Each test writes the lines, calls the
 * tool's main with a database name, log type, input, output and a fixed -n value. It then checks
 * the decoded fields, or the failure the tool raises.
 */
package com.ralbenia.carpenter.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs.AppType;
import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;

public class Legacy2CarpenterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Hadoop's local runner keeps its scratch files under hadoop.tmp.dir, so pointing it into
        // the rule's folder lets JUnit delete them with the test.
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
    }

    /** A click line: 25 tab-separated fields, the first 10 characters long. */
    private static String clickLine(String bannerId, String ip) {
        // Every field starts as a distinct placeholder, x0 through x24, so a test can tell which
        // column landed where; the request URL check relies on x4 and x5 staying in place.
        String[] f = new String[25];
        for (int i = 0; i < f.length; i++) {
            f[i] = "x" + i;
        }
        f[0] = "click_type";
        f[3] = "ch1";
        f[6] = bannerId;
        f[10] = "s1";
        f[14] = "2012-05-01 10:00:00";
        f[19] = ip;
        f[20] = "Mozilla%2F5.0";
        // This value is percent-encoded twice, while the user agent in field 20 is encoded once;
        // the test expects both fully decoded.
        f[23] = "http%253A%252F%252Fa.example%252F";
        f[24] = "t1";
        return String.join("\t", f);
    }

    private File run(String type, String... lines) throws Exception {
        // Input and output names derive from the type, so two runs in one test with different
        // types never share a file or an output directory.
        File in = new File(tmp.getRoot(), type + ".log");
        FileUtils.writeLines(in, java.util.Arrays.asList(lines));
        File out = new File(tmp.getRoot(), type + "-out");
        Legacy2Carpenter.main(new String[] { "-D", "db1", "-t", type, "-i", in.getPath(), "-o", out.getPath(), "-n", "legacy" });
        return out;
    }

    @Test
    public void convertsClickLinesToRawLogs() throws Exception {
        File out = run("click", clickLine("b1", "1.0.1.1"), clickLine("b2", "1.0.1.2"));
        List<RawLog> logs = LzoTestFiles.read(new Configuration(), new LzoRawLogProtobufB64LineInputFormat(), new Path(out.getPath()));
        assertEquals(2, logs.size());
        RawLog log = logs.get(0);
        assertEquals(LogType.CLICK, log.getType());
        assertEquals(AppType.BROWSER, log.getAppType());
        assertEquals("db1", log.getDbName());
        assertEquals("b1", log.getBannerId());
        assertEquals("ch1", log.getChannelId());
        assertEquals("t1", log.getTargetUrlId());
        assertEquals("Mozilla/5.0", log.getUserAgent());
        assertEquals("http://a.example/", log.getReferrer());
        // The expected time is parsed in the default time zone and divided by 1000, so the tool
        // stores seconds, not milliseconds.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2012-05-01 10:00:00").getTime() / 1000, log.getTimestamp());
        // Column index 4 appears as f5 and index 5 as f6, so the fN keys number the fields from 1.
        assertTrue(log.getRequestUrl().startsWith("http://db1.logs.example/__legacy_log__?f5=x4&f6=x5"));
        assertEquals("b2", logs.get(1).getBannerId());
    }

    @Test
    public void rejectsShortLinesAndUnknownTypes() throws Exception {
        // A line with too few fields fails the map task, so nothing is committed and the run fails.
        try {
            run("click", clickLine("b1", "1.0.1.1"), "short_line\tonly");
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("fail to run migration job"));
        }
        assertFalse(new File(tmp.getRoot(), "click-out/_SUCCESS").exists());
        try {
            // SHOW is a LogType constant, yet as a -t value it is rejected with a RuntimeException
            // rather than with the IOException of a failed job.
            run("SHOW", clickLine("b1", "1.0.1.1"));
            fail();
        } catch (RuntimeException e) {
            assertEquals("invalid logtype:SHOW", e.getMessage());
        }
    }
}
