/*
 * Imports advertising data from databases with Sqoop for a chosen set of product databases. Import
 * entries are loaded from a metadata directory and grouped by product-database id, and each
 * requested id is checked against them. Every entry of each requested id becomes one Sqoop import,
 * submitted to a thread pool whose size is the job-level parallelism. The action then waits for
 * all imports, stops the rest after the first failure, deletes each import's temporary directory,
 * and throws if any import failed.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.mapreduce.io.AdDataImportDBWritable;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.HadoopUtils;
import com.cloudera.sqoop.SqoopOptions;
import com.cloudera.sqoop.tool.ImportTool;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdDataImport extends OozieMainBase
{
    private final Logger LOGGER = LoggerFactory.getLogger(AdDataImport.class);

    /**
     * Maps each product-database id to its import entries in metadata order; filled by
     * buildDBImports and read when tasks are submitted.
     */
    private Map<String, List<AdDataImportDBWritable>> dbImports_ = new HashMap<String, List<AdDataImportDBWritable>>();
    /**
     * Each submitted task is keyed by its future, so waitForComplete can poll, cancel and clean up
     * every import.
     */
    private Map<Future<Boolean>, SqoopImport> runningImports_ = new HashMap<Future<Boolean>, SqoopImport>();

    /**
     * One Sqoop import of one query into one target directory, run on a pool thread; the temporary
     * directory holds the code and jar that Sqoop generates.
     */
    private static class SqoopImport implements Callable<Boolean>
    {
        private final Logger LOGGER = LoggerFactory.getLogger(SqoopImport.class);
        /**
         * The directory is created when the task is built rather than when it runs, so a task that
         * never runs still owns one until cleanup is called.
         */
        private File tmpdir_ = Files.createTempDir();
        private SqoopOptions options_;

        public SqoopImport(Configuration conf,
                           AdDataImportDBWritable options,
                           int numMappers,
                           String outputDir,
                           String jobName) {
            // Works on a copy of the configuration, so the job name and compression settings stay
            // with this import and do not reach other imports that share conf.
            Configuration sqoopConf = new Configuration(conf);
            sqoopConf.set("mapred.job.name", jobName);
            // enable compression
            sqoopConf.set("mapred.output.compress", "true");
            // Output is gzip-compressed in whole blocks rather than per record, set through the
            // mapred.* property names.
            sqoopConf.set("mapred.output.compression.type", "BLOCK");
            sqoopConf.set("mapred.output.compression.codec", "org.apache.hadoop.io.compress.GzipCodec");
            // set sqoop options
            options_ = new SqoopOptions(sqoopConf);
            options_.setJarOutputDir(new Path(tmpdir_.getAbsolutePath(), "jar").toString());
            options_.setCodeOutputDir(new Path(tmpdir_.getAbsolutePath(), "code").toString());
            options_.setConnectString(options.get_conn_string());
            options_.setUsername(options.get_user_name());
            options_.setPassword(options.get_password());
            options_.setClassName(options.get_java_classname());
            options_.setFileLayout(SqoopOptions.FileLayout.SequenceFile);
            options_.setTargetDir(outputDir);
            options_.setSqlQuery(options.get_query());
            // numMappers is the table-level parallelism, the number of map tasks that Sqoop splits
            // this query across.
            options_.setNumMappers(numMappers);
        }

        /**
         * Returns true only when ImportTool reports exit code 0; an exception passes to the
         * future, where succeeded reports it as a failure. The temp directory is deleted in
         * finally in every case.
         */
        public Boolean call()
        {
            logImportOptions();
            try
            {
                return new ImportTool().run(options_) == 0;
            }
            finally
            {
                LOGGER.info("cleanup");
                cleanup();
            }
        }

        /**
         * A second call does nothing, because tmpdir_ is set to null after the first; a failed
         * deletion is only logged.
         */
        public void cleanup()
        {
            if (tmpdir_ != null)
            {
                try
                {
                    LOGGER.info("deleting " + tmpdir_.getAbsolutePath());
                    Files.deleteRecursively(tmpdir_);
                }
                catch (Exception e)
                {
                    LOGGER.info("Fail to delete temp dir:" + tmpdir_.getAbsolutePath());
                }
                tmpdir_ = null;
            }
        }

        private void logImportOptions()
        {
            // The password is replaced by a fixed mask so it never reaches the log.
            String[] info = new String[]
            {
                "jar output path:" + options_.getJarOutputDir(),
                "code output path:" + options_.getCodeOutputDir(),
                "connection string:" + options_.getConnectString(),
                "user name:" + options_.getUsername(),
                "password:******",
                "class name:" + options_.getClassName(),
                "file layout:" + options_.getFileLayout().toString(),
                "target dir:" + options_.getTargetDir(),
                "query:" + options_.getSqlQuery(),
                "num mappers:" + options_.getNumMappers()
            };
            LOGGER.info("Sqoop import with options " + Arrays.toString(info));
        }
    }

    /**
     * Starts with one thread and an unbounded queue. With an unbounded queue the pool never grows
     * past its core size, so runAction sets the core size to control how many imports run at once.
     */
    private ThreadPoolExecutor executor_ = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>());

    protected void runAction(final String[] args) throws Exception
    {
        LOGGER.info("args: " + Arrays.toString(args));

        Options opts = new Options();
        opts.addOption("crp_import_root_dir", true, "specify the import root dir");
        opts.addOption("crp_product_db_names", true, "specify the product db names");
        opts.addOption("crp_job_parallel", true, "specify the job-level parallel number");
        opts.addOption("crp_import_parallel", true, "specify the table-level import parallel number");
        opts.addOption("crp_metadb_path", true, "specify the metadb path");
        CommandLineParser parser = new PosixParser();
        CommandLine cl = parser.parse(opts, args, false);
        if (cl.hasOption("crp_import_root_dir") && cl.hasOption("crp_product_db_names") &&
                cl.hasOption("crp_job_parallel") && cl.hasOption("crp_import_parallel") &&
                cl.hasOption("crp_metadb_path"))
        {
            // The return value is not used; dbImports_ is checked instead, and it stays empty when
            // the metadata holds no entries, which ends the action without error.
            buildDBImports(new Path(cl.getOptionValue("crp_metadb_path")));
            if (dbImports_.isEmpty())
            {
                LOGGER.warn("Ad import metadb empty");
                return;
            }

            Path rootdir = new Path(cl.getOptionValue("crp_import_root_dir"));
            int jobParallel = Integer.valueOf(cl.getOptionValue("crp_job_parallel"));
            // Both counts throw NumberFormatException on text that is not a number.
            int importParallel = Integer.valueOf(cl.getOptionValue("crp_import_parallel"));

            // adjust executor parallel
            executor_.setMaximumPoolSize(jobParallel);
            executor_.setCorePoolSize(jobParallel);
            // add import task to executor
            String[] productDBNames = org.apache.commons.lang.StringUtils.split(cl.getOptionValue("crp_product_db_names"), "\t");
            // Validation runs before any submission, so an unknown name fails the action with
            // nothing started, and dbImports_.get below never returns null.
            if (!validateDBNames(productDBNames))
                throw new IOException("Invalid product db names:" + Arrays.toString(productDBNames));
            for (String e : productDBNames)
                for (AdDataImportDBWritable ee : dbImports_.get(e))
                {
                    // For example, rootdir /imports, query q1, product p and db d give the target
                    // directory /imports/q1/p/d.
                    String outputDir = new Path(rootdir, ee.get_query_name() + "/" + ee.get_product_name() + "/" + ee.get_db_name()).toString();
                    String jobName = "carpenter-" + getActionId() + "-AdDataImport-" + Carpenters.getProductDBId(ee.get_product_name(), ee.get_db_name())
                            + "-query:" + ee.get_query_name();
                    SqoopImport value = new SqoopImport(getConf(), ee, importParallel, outputDir, jobName);
                    // Imports may start before the loop has submitted the rest; each future is
                    // recorded right after its submission.
                    Future<Boolean> key = executor_.submit(value);
                    runningImports_.put(key, value);
                }
            // waiting for completed
            if (!waitForComplete())
                throw new IOException("Fail to import ad data");
            LOGGER.info("Ad data import succeed.");
        }
        else
        {
            throw new ParseException("Parameter missing");
        }
    }

    /**
     * Replaces dbImports_ only when the metadata has entries, appending entries that share an id
     * in the order they were loaded; returns false without touching the map when there are none.
     */
    private boolean buildDBImports(Path metadbPath)
        throws IOException
    {
        AdDataImportMetaDB metadb = new AdDataImportMetaDB();
        metadb.load(getConf(), metadbPath, HadoopUtils.HIDDEN_FILE_FILTER);
        if (metadb.getItems().isEmpty())
        {
            return false;
        }
        else
        {
            dbImports_ = new HashMap<String, List<AdDataImportDBWritable>>();
            for (AdDataImportDBWritable e : metadb.getItems())
            {
                String key = Carpenters.getProductDBId(e.get_product_name(), e.get_db_name());
                List<AdDataImportDBWritable> list = dbImports_.get(key);
                if (list == null)
                {
                    list = new ArrayList<AdDataImportDBWritable>();
                    dbImports_.put(key, list);
                }
                list.add(e);
            }
            return true;
        }
    }

    /**
     * Stops at the first name that has no entries and logs it; an empty array passes.
     */
    private boolean validateDBNames(String[] productDBs)
    {
        for (String e : productDBs)
            if (!dbImports_.containsKey(e))
            {
                LOGGER.error("db {} not found", e);
                return false;
            }
        return true;
    }

    /**
     * Polls all imports. e.get() blocks until that import finishes; an import that throws counts as
     * failed. After the first failed import, the executor is shut down and later passes cancel the
     * rest with interruption. Temp dirs are removed once every worker has stopped.
     */
    private boolean waitForComplete()
        throws InterruptedException
    {
        boolean stop = false;
        boolean failed = false;
        // Each pass visits the futures in turn, and the loop ends after a pass in which every
        // future visited was already done.
        while (!stop)
        {
            stop = true;
            for (Future<Boolean> e : runningImports_.keySet())
            {
                if (!e.isDone()) stop = false;
                if (failed) e.cancel(true);
                else if (!succeeded(e)) {
                    failed = true;
                    // shutdownNow interrupts running imports and removes queued ones, which then
                    // never start.
                    executor_.shutdownNow();
                    break;
                }
            }
            // Short pause between passes.
            Thread.sleep(1);
        }
        // no running jobs, do cleanup; the idle pool threads would otherwise keep the JVM alive
        executor_.shutdown();
        // Blocks until every worker thread has stopped, so no import is still writing into a temp
        // directory when that directory is deleted.
        executor_.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        // Also cleans up tasks that never ran; for tasks whose call finished, cleanup has already
        // run and this call does nothing.
        for (SqoopImport e : runningImports_.values())
            e.cleanup();
        return !failed;
    }

    /**
     * Returns the import's own result. An exception thrown by the import is logged with its cause
     * and counted as a failure, and an interrupt while waiting propagates.
     */
    private boolean succeeded(Future<Boolean> e)
        throws InterruptedException
    {
        try
        {
            return e.get();
        }
        catch (ExecutionException ex)
        {
            LOGGER.error("Import failed", ex.getCause());
            return false;
        }
    }

    public static void main(String[] args)
            throws Exception
    {
        // ToolRunner applies generic Hadoop options to the configuration before handing the
        // remaining arguments to the tool; its return code is ignored here.
        org.apache.hadoop.util.ToolRunner.run(new AdDataImport(), args);
    }
}
