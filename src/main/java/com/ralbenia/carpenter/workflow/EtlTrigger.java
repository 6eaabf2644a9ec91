/*
 * Sends a BI ETL "addtask" HTTP request for each listed file to every URL registered for that
 * file's database. Command-line options give the ETL app name, a comma-separated file list, and
 * whitespace-separated pairs of database name and base URL; the URLs are grouped by database
 * first. Each file's database is the name of the directory three levels above it. Each request is
 * retried up to a limit and succeeds only when its JSON reply has a top-level status of "success".
 * Failures are collected rather than stopping the loop, so every file is tried before one
 * IOException reports them all.
 */
package com.ralbenia.carpenter.workflow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.ToolRunner;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EtlTrigger extends OozieMainBase {

    private static final Logger LOGGER = LoggerFactory.getLogger(EtlTrigger.class);

    private static final int CONNECTION_TIMEOUT = 300000;// 5分钟
    private static final int READ_TIMEOUT = 300000;// 5分钟

    /**
     * Maps a database name to its base request URLs; the Set drops a pair repeated in ts_triggers,
     * and the map is filled by runAction before any file is processed.
     */
    private Map<String, Set<String>> etlRequestUrlsByDBName_ = new HashMap<String, Set<String>>();

    @Override
    protected void runAction(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));
        Options opts = new Options();
        opts.addOption("ts_etl_app", true, "specify etl app");
        opts.addOption("ts_files", true, "specify the file list");
        opts.addOption("ts_triggers", true, "specify the etl triggers");
        opts.addOption("ts_max_retry", true, "specify the maximum number of retry if error");

        // parse input options
        CommandLine cl = new PosixParser().parse(opts, args, false);

        if (!cl.hasOption("ts_etl_app") || !cl.hasOption("ts_files") || !cl.hasOption("ts_triggers")) {
            throw new ParseException("Parameter missing");
        }

        String etlApp = cl.getOptionValue("ts_etl_app");

        // ts_max_retry is optional and defaults to 3 attempts per URL.
        int maxRetry = 3;
        if (cl.hasOption("ts_max_retry")) {
            // A non-numeric value throws NumberFormatException; zero or a negative value makes the
            // retry loop run no attempts, so every URL is reported as failed.
            maxRetry = Integer.valueOf(cl.getOptionValue("ts_max_retry"));
        }

        String[] triggers = StringUtils.split(cl.getOptionValue("ts_triggers"));
        if (triggers.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid triggers string " + Arrays.toString(triggers));
        }
        for (int i = 0; i < triggers.length; i += 2) {
            Set<String> etlRequestUrls = etlRequestUrlsByDBName_.get(triggers[i]);
            if (etlRequestUrls == null) {
                etlRequestUrls = new HashSet<String>();
                etlRequestUrlsByDBName_.put(triggers[i], etlRequestUrls);
            }
            etlRequestUrls.add(triggers[i + 1].trim());
        }

        // call bi etl for each file
        List<String> failedRequestUrl = new ArrayList<String>();
        // Empty entries between commas are dropped by StringUtils.split, so "a,,b" yields two
        // files.
        for (String file : StringUtils.split(cl.getOptionValue("ts_files"), ',')) {
            Path filePath = new Path(file);

            String dbName = extractDBNameFromFilePath(filePath);
            LOGGER.info("Extract db " + dbName + " from file " + file);

            // A file whose database has no triggers is only logged and does not make the action
            // fail.
            Set<String> etlRequestUrls = etlRequestUrlsByDBName_.get(dbName);
            if (etlRequestUrls == null) {
                LOGGER.error("Cannot find any etl triggers for file " + file);
            } else {
                for (String requestUrl : etlRequestUrls) {
                    // The base URL is used as given with "?act=addtask..." appended; each value is
                    // URL-encoded as UTF-8, with path set to the file's parent directory and
                    // fileName to its last component.
                    URL url = new URL(String.format("%s?act=addtask&etl=%s&path=%s&fileName=%s", requestUrl,
                            URLEncoder.encode(etlApp, "UTF-8"),
                            URLEncoder.encode(filePath.getParent().toString(), "UTF-8"),
                            URLEncoder.encode(filePath.getName(), "UTF-8")));

                    if (!request(url, maxRetry)) {
                        LOGGER.error("BI etl request failed: " + url.toString());
                        failedRequestUrl.add(url.toString());
                    }
                }
            }
        }
        if (!failedRequestUrl.isEmpty()) {
            throw new IOException("Some bi etl requests failed: " + failedRequestUrl.toString());
        }

    }

    /**
     * Makes at most maxRetry attempts with no delay, stopping at the first one that returns
     * normally; any exception, including a non-success status, is logged with its zero-based
     * attempt index and the next attempt follows.
     */
    private boolean request(URL etlRequestUrl, int maxRetry) {
        boolean succeed = false;
        for (int i = 0; i < maxRetry; i++) {
            try {
                request(etlRequestUrl);
                succeed = true;
                break;
            } catch (Exception e) {
                LOGGER.warn("Fail to request " + etlRequestUrl + " in " + i + " try", e);
            }
        }
        return succeed;
    }

    /**
     * Returns normally only on a successful reply; a transport error or any other status surfaces
     * as an exception for the retry loop.
     */
    private void request(URL etlRequestUrl) throws IOException {
        LOGGER.info("Request bi etl url:" + etlRequestUrl.toString());
        String content = getHttpContent(etlRequestUrl);
        LOGGER.info("Response Content:" + content);

        // Only a top-level "status" of "success" counts. Any other value, or no status field,
        // throws so the caller retries. Nested objects and arrays are skipped whole.
        String status = "";
        JsonParser jp = new JsonFactory().createJsonParser(content);
        // If the body is not a JSON object, the next token is not a FIELD_NAME, the loop never
        // runs and the method throws with an empty status.
        jp.nextToken(); // start of object
        while (jp.nextToken() == JsonToken.FIELD_NAME) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if ("status".equals(fieldName)) {
                status = jp.getText();
                if ("success".equals(status)) {
                    return;
                }
                break;
            }
            // For a scalar value this does nothing; for an object or array it moves to the
            // matching end token, so the next nextToken lands on the following top-level field
            // name.
            jp.skipChildren();
        }
        throw new IOException("bi etl failed with status:" + status);
    }

    /**
     * The database is the third ancestor's name: for /warehouse/sales/x/y/part.gz the parents are
     * y, then x, then sales, giving "sales"; a path with fewer levels reaches a null parent and
     * throws NullPointerException.
     */
    private static String extractDBNameFromFilePath(Path path) {
        return path.getParent().getParent().getParent().getName();
    }

    /**
     * Reads the whole response body into memory using the platform default charset; the reader is
     * closed in finally even if a read fails.
     */
    private static String getHttpContent(URL url) throws IOException {
        URLConnection conn = url.openConnection();
        conn.setConnectTimeout(CONNECTION_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);

        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int cnt = reader.read(buffer); cnt != -1; cnt = reader.read(buffer)) {
                sb.append(buffer, 0, cnt);
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }

    public static void main(String[] args) throws Exception {
        // ToolRunner applies generic Hadoop options to the tool's configuration before passing the
        // remaining arguments on.
        ToolRunner.run(new EtlTrigger(), args);
    }
}
