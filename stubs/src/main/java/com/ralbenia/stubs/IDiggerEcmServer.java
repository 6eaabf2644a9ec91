package com.ralbenia.stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the iDigger e-commerce SOAP service that workflow.IDiggerEcmSoapSender calls (another
 * system's server, not available here). It takes the SOAP RPC/encoded call on target
 * urn:idiggerEcmServer (any method name) with the string parameters userKey, dbName, siteCode and
 * productIdNameList, appends each call as one tab-separated line (method, then the four parameters)
 * to the calls file, and answers a string return element named by its third argument, unprefixed in
 * the default namespace of the URL it was called on (the client maps it by that name), holding
 * {"result":"ok","count":"n"} for a product list "id:name|id:name..." and {"result":"error"} for an
 * empty or malformed one.
 * Start: java -cp 'target/classes:target/lib/*' com.ralbenia.stubs.IDiggerEcmServer <port> <calls file> <return name>
 */
public class IDiggerEcmServer implements HttpHandler {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String[] PARAMS = { "userKey", "dbName", "siteCode", "productIdNameList" };

    private final File calls;
    private final String returnName;

    private IDiggerEcmServer(File calls, String returnName) {
        this.calls = calls;
        this.returnName = returnName;
    }

    /** Listens on 127.0.0.1 only; port 0 takes a free port. */
    public static HttpServer start(int port, File calls, String returnName) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", new IDiggerEcmServer(calls, returnName));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Element body = (Element) dbf.newDocumentBuilder().parse(ex.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0);
            Element method = (Element) body.getElementsByTagNameNS("urn:idiggerEcmServer", "*").item(0);
            StringBuilder line = new StringBuilder(method.getLocalName());
            String list = null;
            for (String p : PARAMS) {
                list = method.getElementsByTagName(p).item(0).getTextContent(); // productIdNameList last
                line.append('\t').append(list);
            }
            synchronized (this) {
                Writer w = new OutputStreamWriter(new FileOutputStream(calls, true), "UTF-8");
                w.write(line.append('\n').toString());
                w.close();
            }
            String json = list.matches("[^|:]+:[^|]*(\\|[^|:]+:[^|]*)*")
                    ? "{\"result\":\"ok\",\"count\":\"" + list.split("\\|").length + "\"}" : "{\"result\":\"error\"}";
            String url = "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI();
            byte[] out = ("<?xml version='1.0' encoding='UTF-8'?>\n<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENV
                    + "\"><SOAP-ENV:Body><ns1:" + method.getLocalName() + "Response xmlns:ns1=\"urn:idiggerEcmServer\""
                    + " SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><" + returnName
                    + " xmlns=\"" + url + "\">" + json + "</" + returnName + "></ns1:" + method.getLocalName()
                    + "Response></SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]), args[2]);
        System.out.println("listening on 127.0.0.1:" + args[0] + ", calls go to " + args[1]);
    }
}
