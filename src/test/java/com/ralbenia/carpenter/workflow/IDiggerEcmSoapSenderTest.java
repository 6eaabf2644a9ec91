/*
 * Starts IDiggerEcmServer on a local port, which appends each call it receives to calls.txt, and
 * runs IDiggerEcmSoapSender.main over a folder holding one part file. Each recorded call is the
 * method name, the user key and then the tab-separated fields of one input line. The second send
 * starts with a line whose entry list is empty. The sender is expected to throw
 * IllegalAccessException after that line, without sending the next one.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.stubs.IDiggerEcmServer;
import com.sun.net.httpserver.HttpServer;

public class IDiggerEcmSoapSenderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sendsEveryLineAndStopsAtTheFirstRejectedOne() throws Exception {
        File calls = tmp.newFile("calls.txt");
        // The "return" passed here matches the -resultKey that send gives the sender.
        HttpServer server = IDiggerEcmServer.start(0, calls, "return");
        try {
            send(server, "db1\ts1\t7:pen|8:ink\ndb2\ts2\t7:pen\n");
            assertEquals(Arrays.asList("add\tk\tdb1\ts1\t7:pen|8:ink", "add\tk\tdb2\ts2\t7:pen"), Files.readAllLines(calls.toPath()));
            try {
                send(server, "db3\ts3\t\ndb4\ts4\t1:a\n");
                fail();
            } catch (IllegalAccessException e) {
                // Three lines means the two calls from the first send plus db3. db4 never reached
                // the server.
                assertEquals(3, Files.readAllLines(calls.toPath()).size());
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * A new folder on each call keeps part files from the earlier send from being read again.
     */
    private void send(HttpServer server, String lines) throws Exception {
        File in = tmp.newFolder();
        Files.write(new File(in, "part-r-00000.txt").toPath(), lines.getBytes("UTF-8"));
        // "add" and "k" come back as the first two fields of every recorded call.
        IDiggerEcmSoapSender.main(new String[] { "-url", "http://127.0.0.1:" + server.getAddress().getPort() + "/soap",
                "-input", in.getPath(), "-methodName", "add", "-userKey", "k", "-resultKey", "return", "-resultValue", "ok" });
    }
}
