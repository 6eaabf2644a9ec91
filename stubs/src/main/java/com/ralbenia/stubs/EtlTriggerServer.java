package com.ralbenia.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the ETL trigger HTTP service that workflow.EtlTrigger calls (another team's server,
 * not available here). It answers GET <any path>?act=addtask&etl=..&path=..&fileName=.. with JSON
 * whose "status" is "success", and "failure" when one of these parameters is missing or empty or
 * act is not addtask. Every accepted task is printed and recorded.
 * Start: java -cp 'target/classes:target/lib/*' com.ralbenia.stubs.EtlTriggerServer <port>
 */
public class EtlTriggerServer implements HttpHandler {
    private static final String[] PARAMS = { "etl", "path", "fileName" };

    private final HttpServer server;
    private final List<Map<String, String>> tasks = Collections
            .synchronizedList(new ArrayList<Map<String, String>>());

    /** Listens on 127.0.0.1:port (0 for a free port). */
    public EtlTriggerServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The parameters of the accepted tasks, in arrival order. */
    public List<Map<String, String>> getTasks() {
        return tasks;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String status = "success";
        String message = "task added";
        if (!"addtask".equals(params.get("act"))) {
            status = "failure";
            message = "unknown act";
        }
        for (String p : PARAMS) {
            String v = params.get(p);
            if (v == null || v.isEmpty()) {
                status = "failure";
                message = "missing parameter " + p;
            }
        }
        if ("success".equals(status)) {
            tasks.add(params);
        }
        System.out.println(exchange.getRequestURI() + " -> " + status);
        byte[] body = String.format("{\"status\":\"%s\",\"message\":\"%s\"}", status, message)
                .getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        EtlTriggerServer server = new EtlTriggerServer(Integer.parseInt(args[0]));
        System.out.println("ETL trigger stand-in listening on 127.0.0.1:" + server.getPort());
    }
}
