/*
 * Tests four command-line workflow actions (LogFileListBuilder, RunningLogExtraction, FileMover
 * and EtlTrigger) against files in a JUnit temporary folder and against local HTTP servers. setUp
 * points the action output properties file at out.properties in that folder, and output reads one
 * comma-separated key back from it as a set. file writes a file whose content is its own relative
 * path and sets its modification time, which the skip-latest test uses to decide which file is
 * newest. Each test calls an action's main and then checks the output property, the resulting
 * directory listing or the requests the server recorded.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.cli.ParseException;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.stubs.EtlTriggerServer;
import com.sun.net.httpserver.HttpServer;

public class FileActionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File root;
    private File props;

    @Before
    public void setUp() {
        root = tmp.getRoot();
        props = new File(root, "out.properties");
        // This is a JVM-wide system property, so it must be set before any action's main runs, and
        // each test's setUp replaces it with that test's own folder.
        System.setProperty("oozie.action.output.properties", props.getPath());
    }

    /**
     * FileUtils creates the missing parent directories. For example, file("in/a.log", 1000) writes
     * the text "in/a.log" to root/in/a.log with a modification time of 1000 ms and returns its
     * path for comparison with the action output.
     */
    private String file(String rel, long mtime) throws IOException {
        File f = new File(root, rel);
        FileUtils.writeStringToFile(f, rel);
        f.setLastModified(mtime);
        return f.getPath();
    }

    /**
     * Removes every "file:" prefix and splits on commas. An empty value becomes an empty set,
     * because "".split(",") would yield a single empty string. A missing key makes getProperty
     * return null, and the replace call then throws.
     */
    private HashSet<String> output(String key) throws IOException {
        Properties p = new Properties();
        p.load(new FileInputStream(props));
        String v = p.getProperty(key).replace("file:", "");
        return new HashSet<String>(v.isEmpty() ? Arrays.<String>asList() : Arrays.asList(v.split(",")));
    }

    /**
     * Sets make the comparisons independent of the order in which actions list files.
     */
    private static HashSet<String> set(String... s) {
        return new HashSet<String>(Arrays.asList(s));
    }

    @Test
    public void logFileListBuilderListsAllFiles() throws Exception {
        // The nested b.log is expected too, so the listing must descend into subdirectories.
        String a = file("in/a.log", 1000), b = file("in/d/b.log", 1000);
        LogFileListBuilder.main(new String[] {"-b", root + "/in"});
        assertEquals(set(a, b), output("log.files"));
    }

    @Test
    public void runningLogExtractionFlattensAndSuffixesClashes() throws Exception {
        file("in1/a/x.log", 1000);
        file("in2/a/x.log", 1000);
        file("in1/a/y.txt", 1000);
        RunningLogExtraction.main(new String[] {"-input", root + "/in1," + root + "/in2", "-output",
                root + "/out", "-regex", ".*\\.log"});
        assertEquals(set("a_x.log", "a_x.log_1"), set(new File(root, "out").list()));
        // y.txt fails the -regex pattern, so it is neither copied nor removed.
        assertTrue(new File(root, "in1/a/y.txt").exists());
    }

    @Test
    public void fileMoverKeepsRelativePaths() throws Exception {
        file("from/db1/m/f.log", 1000);
        file("from/db1/m/g.tmp", 1000);
        file("from/_x.log", 1000);
        FileMover.main(new String[] {"-fromdir", root + "/from", "-todir", root + "/to", "-regex", ".*\\.log"});
        assertEquals(set(root + "/to/db1/m/f.log"), output("moved_files"));
        assertTrue(new File(root, "to/db1/m/f.log").exists());
        assertTrue(new File(root, "from/db1/m/g.tmp").exists());
        assertTrue(new File(root, "from/_x.log").exists());
    }

    @Test
    public void etlTriggerCallsTheTriggersOfEachFilesDb() throws Exception {
        // Requests go to the port that getPort reports.
        EtlTriggerServer server = new EtlTriggerServer(0);
        try {
            String url = "http://127.0.0.1:" + server.getPort() + "/etl";
            // -ts_triggers is a space-separated list of db and url pairs: db1 to /etl, db2 to /etl
            // and db2 to /etl2. The db comes from the file path, for example db1 in /d/db1/y/m/f1.
            // f1 gets one call, f2 gets two and f3 gets none, which gives the three expected
            // tasks.
            EtlTrigger.main(new String[] {"-ts_etl_app", "app", "-ts_files", "/d/db1/y/m/f1,/d/db2/y/m/f2,/d/db3/y/m/f3",
                    "-ts_triggers", "db1 " + url + " db2 " + url + " db2 " + url + "2"});
            assertEquals(3, server.getTasks().size());
            // The first task belongs to f1. Its path is the file's parent directory and its
            // fileName is the last path segment.
            Map<String, String> first = server.getTasks().get(0);
            assertEquals("app", first.get("etl"));
            assertEquals("/d/db1/y/m", first.get("path"));
            assertEquals("f1", first.get("fileName"));
        } finally {
            server.stop();
        }
    }

    /**
     * The timeout stops a run that keeps retrying from hanging the build.
     */
    @Test(timeout = 60000)
    public void etlTriggerReadsOnlyTheTopLevelStatus() throws Exception {
        // The one-element array lets the handler lambda see the body being changed later. The
        // nested task.status is "queued" while the top-level status is "success", and the first
        // run succeeds, so only the top-level field decides.
        final String[] body = {"{\"task\":{\"status\":\"queued\"},\"ids\":[1],\"status\":\"success\"}"};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] out = body[0].getBytes("UTF-8");
            // For HttpServer, a length of -1 means the response has no body, which is how the
            // second run gets an empty answer.
            ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        String[] args = {"-ts_etl_app", "app", "-ts_files", "/d/db1/y/m/f1", "-ts_triggers",
                "db1 http://127.0.0.1:" + server.getAddress().getPort() + "/etl", "-ts_max_retry", "1"};
        try {
            EtlTrigger.main(args);
            // With an empty answer and -ts_max_retry 1, the second run must end with an
            // IOException instead of returning.
            body[0] = "";
            try {
                EtlTrigger.main(args);
                fail();
            } catch (IOException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("Some bi etl requests failed"));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void missingRequiredOptionsFail() throws Exception {
        // Each call leaves out an option that the other tests always pass: -b, -output, -regex and
        // -ts_etl_app, in that order.
        String[][] calls = {{"-s"}, {"-input", "x"}, {"-fromdir", "a", "-todir", "b"}, {"-ts_files", "f", "-ts_triggers", "d u"}};
        for (int i = 0; i < calls.length; i++) {
            try {
                if (i == 0) LogFileListBuilder.main(calls[i]);
                if (i == 1) RunningLogExtraction.main(calls[i]);
                if (i == 2) FileMover.main(calls[i]);
                if (i == 3) EtlTrigger.main(calls[i]);
                // fail throws an AssertionError, which the ParseException catch does not swallow,
                // so an action that accepts its arguments makes the test fail.
                fail("call " + i);
            } catch (ParseException expected) {
            }
        }
    }

    @Test
    public void skipLatestDropsTheNewestFileOfEachDirectory() throws Exception {
        // in/a holds old.log (1000) and new.log (2000), so new.log is dropped. only.log is the
        // newest file in in/b and is dropped as well, which leaves only old.log.
        String old = file("in/a/old.log", 1000);
        file("in/a/new.log", 2000);
        file("in/b/only.log", 1000);
        LogFileListBuilder.main(new String[] {"-b", root + "/in", "-s"});
        assertEquals(set(old), output("log.files"));
        // Without -regex every file is a candidate. -skiplatest again drops new.log and only.log,
        // so only a_old.log is extracted.
        RunningLogExtraction.main(new String[] {"-input", root + "/in", "-output", root + "/out", "-skiplatest"});
        assertEquals(set("a_old.log"), set(new File(root, "out").list()));
    }

    @Test
    public void regexMatchingNothingMovesNothing() throws Exception {
        file("from/a/f.txt", 1000);
        FileMover.main(new String[] {"-fromdir", root + "/from", "-todir", root + "/to", "-regex", ".*\\.log"});
        // Even when nothing moves, moved_files must be present, and output turns its empty value
        // into an empty set.
        assertEquals(set(), output("moved_files"));
        RunningLogExtraction.main(new String[] {"-input", root + "/from", "-output", root + "/out", "-regex", ".*\\.log"});
        // The output directory is still created, since list() returns an empty array here and not
        // null.
        assertEquals(0, new File(root, "out").list().length);
        assertTrue(new File(root, "from/a/f.txt").exists());
    }

    @Test
    public void failingTriggerFailsTheActionAfterAllFiles() throws Exception {
        EtlTriggerServer server = new EtlTriggerServer(0);
        // The server is created before the try block, so the finally clause only ever stops a
        // server that exists.
        String url = "http://127.0.0.1:" + server.getPort() + "/etl";
        try {
            // The stand-in answers failure to a request without an etl app.
            EtlTrigger.main(new String[] {"-ts_etl_app", "", "-ts_files", "/d/db1/y/m/f1,/d/db1/y/m/f2",
                    "-ts_triggers", "db1 " + url, "-ts_max_retry", "2"});
            fail();
        } catch (IOException e) {
            // The message names both f1 and f2, so the action goes on to the second file after the
            // first one fails and reports every failure at the end.
            assertTrue(e.getMessage(), e.getMessage().contains("fileName=f1") && e.getMessage().contains("fileName=f2"));
        } finally {
            server.stop();
        }
        // getTasks is read after stop, so the recorded list stays available once the server is
        // down.
        assertTrue(server.getTasks().isEmpty());
    }
}
