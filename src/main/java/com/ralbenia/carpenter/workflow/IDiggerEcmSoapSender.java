/*
 * Sends the per-site product lists made by the combine job to a SOAP RPC service, one call per
 * line. loadLines reads every reducer part file directly under the input directory, decompressing
 * by file suffix. run builds a single Call through initSoapCall, then calls sendMsg for each line
 * with fields 0 to 2 as dbName, siteCode and productIdNameList, plus the configured userKey. A
 * reply counts only if it has no fault and its string value parses as a JSON object whose "result"
 * equals the configured resultValue; anything else throws and skips the remaining lines. main
 * parses the options and runs the instance through ToolRunner.
 */
package com.ralbenia.carpenter.workflow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.compress.CompressionCodec;
import org.apache.hadoop.io.compress.CompressionCodecFactory;
import org.apache.hadoop.util.ToolRunner;
import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.StringDeserializer;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.apache.soap.util.xml.QName;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IDiggerEcmSoapSender extends OozieMainBase {

    private static final Logger LOGGER = LoggerFactory.getLogger(IDiggerEcmSoapSender.class);

    /**
     * Set once by the constructor; call is created by initSoapCall, which must run before sendMsg,
     * and is reused for every line.
     */
    private URL url;
    private Path inputPath;
    private String methodName;
    private String userKey;
    private String logToken;
    private String resultKey;
    private String resultValue;
    private Call call;

    public IDiggerEcmSoapSender(String url, Path inputPath, String methodName, String userKey, String logToken, String resultKey, String resultValue) throws IOException {
        // Parsing the URL here makes a malformed url option fail with MalformedURLException before
        // any input is read.
        this.url = new URL(url);
        this.inputPath = inputPath;
        this.methodName = methodName;
        this.userKey = userKey;
        this.logToken = logToken;
        this.resultKey = resultKey;
        this.resultValue = resultValue;
    }


    /**
     * Collects all lines in memory before any are sent, so input size is bounded by heap.
     */
    public static List<String> loadLines(Configuration conf, Path inputPath) throws IOException {
        List<String> ret = new ArrayList<String>();
        FileSystem fs = FileSystem.get(conf);
        CompressionCodecFactory cf = new CompressionCodecFactory(conf);
        // listStatus is not recursive: only files directly inside inputPath are considered.
        for (FileStatus e : fs.listStatus(inputPath)) {
            if (fs.isFile(e.getPath())) {
                // load each part files
                Pattern pattern = Pattern.compile(".*/\\w{4}\\-r\\-\\d{5}\\..*");
                Matcher matcher = pattern.matcher(e.getPath().toString());
                if(matcher.matches()){
                    InputStream stream = fs.open(e.getPath());

                    // The codec is chosen from the file suffix; null means the file is read as
                    // plain text.
                    CompressionCodec codec = cf.getCodec(e.getPath());
                    if (codec != null) {
                        stream = codec.createInputStream(stream);
                    }

                    // Decoded with the platform default charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

                    String line = null;
                    try {
                        while (null != (line = reader.readLine())) {
                            ret.add(line);
                        }
                    } finally {
                        reader.close();
                    }
                }
            }
        }
        return ret;
    }

    private void run() throws SOAPException, IllegalAccessException, IOException {
        initSoapCall();
        for (String log : loadLines(getConf(), inputPath)) {
            // Fields 0, 1 and 2 are the dbName, siteCode and product list the combine reducer
            // writes; a line with fewer than three fields throws ArrayIndexOutOfBoundsException.
            String[] logArgs = StringUtils.splitPreserveAllTokens(log, logToken);
            // 传递dbName,siteCode,productList
            sendMsg(logArgs[0], logArgs[1], logArgs[2]);
        }
    }

    private void initSoapCall(){
        String serviceName = "urn:idiggerEcmServer";
        SOAPMappingRegistry smr = new SOAPMappingRegistry();
        // Registers a string deserializer for the return element named resultKey in the namespace
        // given by the service URL, which lets sendMsg cast the return value to String.
        smr.mapTypes(Constants.NS_URI_SOAP_ENC, new QName(url.toString(), resultKey), null, null, new StringDeserializer());

        call = new Call();
        call.setSOAPMappingRegistry(smr);
        call.setTargetObjectURI(serviceName);
        call.setMethodName(methodName);
        call.setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
    }

    private void sendMsg(String dbName,String siteCode,String productIdNameList) throws SOAPException, IllegalAccessException, JsonParseException, JsonMappingException, IOException {

        Vector<Parameter> params = new Vector<Parameter>();
        params.addElement(new Parameter("userKey", String.class, userKey, null));
        params.addElement(new Parameter("dbName", String.class, dbName, null));
        params.addElement(new Parameter("siteCode", String.class, siteCode, null));
        params.addElement(new Parameter("productIdNameList", String.class, productIdNameList, null));
        // setParams replaces the previous line's parameters on the shared Call.
        call.setParams(params);

        // Invoked with an empty SOAPAction; a SOAP fault is rethrown with its code and message.
        Response response = call.invoke(url, "");
        if (response.generatedFault()) {
            throw new SOAPException(response.getFault().getFaultCode(), response.getFault().getFaultString());
        }

        String result= (String) response.getReturnValue().getValue();

        ObjectMapper mapper = new ObjectMapper();
        // A reply that is not a JSON object of string entries fails here with a Jackson parse or
        // mapping exception.
        HashMap<String, String> hashMap = mapper.readValue(result, new TypeReference<Map<String,String>>() {});

        // A reply with no "result" entry yields null, which never equals resultValue, so it is
        // treated as failed; resultValue itself must be given or this throws NullPointerException.
        if(!resultValue.equals(hashMap.get("result"))){
            throw new IllegalAccessException("iDigger service return insert failed err_code=" + result);
        }
    }

    public static void main(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));
        Options opts = new Options();
        opts.addOption("url", true, "specify the iDigger ecm server url");
        opts.addOption("input", true, "specify the input path");
        opts.addOption("methodName", true, "specify the iDigger ecm server method name");
        opts.addOption("userKey", true, "specify the iDigger ecm db userKey");
        opts.addOption("resultValue", true, "specify the  resultValue return from the iDigger ecm server");
        opts.addOption("resultKey", true, "specify the  resultKey return from the iDigger ecm server");

        // parse input options
        CommandLine cl = new PosixParser().parse(opts, args, false);

        // The options are not checked for presence, so a missing one passes null; the field
        // separator is fixed to tab to match the combine job's output.
        ToolRunner.run(new IDiggerEcmSoapSender(
                cl.getOptionValue("url"),
                new Path(cl.getOptionValue("input")),
                cl.getOptionValue("methodName"),
                cl.getOptionValue("userKey"),
                "\t",
                cl.getOptionValue("resultKey"),
                cl.getOptionValue("resultValue")
        ), args);
    }


    @Override
    protected void runAction(String[] args) throws Exception {
       // Runs after ToolRunner has set the configuration that loadLines uses through getConf.
       run();
    }
}
