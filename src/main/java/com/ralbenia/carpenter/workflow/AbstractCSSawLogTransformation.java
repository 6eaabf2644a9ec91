/*
 * Runs a chain of Hadoop jobs that join a log dataset with lookup databases kept under one root
 * directory. runAction first packs processors into map-side join stages, each kept at or under a
 * byte threshold that is counted from the sizes of their database directories. It then runs the
 * stages in order, each one reading the previous stage's output. Banner or channel databases that
 * fit no stage are joined afterwards by reduce-side jobs. Subclasses supply the extra map-join
 * processors and build every job, and the last job's output directory is renamed to the requested
 * output directory.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterConstants;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.ralbenia.carpenter.workflow.processor.BannerProcessor;
import com.ralbenia.carpenter.workflow.processor.ChannelProcessor;
import com.ralbenia.carpenter.workflow.processor.IPProcessor;
import com.ralbenia.carpenter.workflow.processor.LanguageProcessor;
import com.ralbenia.carpenter.workflow.processor.UserAgentProcessor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCSSawLogTransformation extends OozieMainBase
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCSSawLogTransformation.class);

    /**
     * Configuration key read after the map-join stages to get the reducer count for the banner and
     * channel reduce-side joins; it is 1 when unset.
     */
    public final static String CS_SAWLOG_TRANSFORMATION_REDUCER_NUM_PROPERTY = "carpenter.workflow.cs.sawlog.transformation.reducer.num";

    /**
     * All five crp_ options are required, and a missing one ends in ParseException. Stages are
     * planned in full before any job is submitted, and each job runs to completion before the next
     * starts, so a failure throws IOException and leaves earlier stage outputs under processDir.
     */
    public void runAction(final String[] args) throws Exception
    {
        LOGGER.info("args: " + Arrays.toString(args));

        Options opts = new Options();
        opts.addOption("crp_log_path", true, "specify the log path");
        opts.addOption("crp_db_root_dir", true, "specify the db root dir");
        opts.addOption("crp_process_dir", true, "specify the process dir");
        opts.addOption("crp_output_dir", true, "specify the output dir");
        opts.addOption("crp_memory_join_threshold", true, "specify the memory join threshold");
        CommandLineParser parser = new PosixParser();
        // With stopAtNonOption false, an option not declared above makes parse throw rather than
        // being passed through.
        CommandLine cl = parser.parse(opts, args, false);
        if (cl.hasOption("crp_log_path") && cl.hasOption("crp_db_root_dir") &&
                cl.hasOption("crp_process_dir") && cl.hasOption("crp_output_dir")
                && cl.hasOption("crp_memory_join_threshold"))
        {
            Path logPath = new Path(cl.getOptionValue("crp_log_path"));
            Path dbRootDir = new Path(cl.getOptionValue("crp_db_root_dir"));
            Path processDir = new Path(cl.getOptionValue("crp_process_dir"));
            Path outputDir = new Path(cl.getOptionValue("crp_output_dir"));
            // An empty value falls back to the default threshold; a value that is not a number
            // throws NumberFormatException.
            long memoryJoinThreshold = longValue(cl.getOptionValue("crp_memory_join_threshold"), CarpenterConstants.DEFAULT_MEMORY_JOIN_THRESHOLD);
            Path browserDBRootPath = new Path(dbRootDir, "browser");
            Path platformDBRootPath = new Path(dbRootDir, "platform");
            Path languageDBRootPath = new Path(dbRootDir, "language");
            Path bannerDBRootPath = new Path(dbRootDir, "banner");
            Path channelDBRootPath = new Path(dbRootDir, "channel");
            boolean bannerProcessDone = false;
            boolean channelProcessDone = false;
            FileSystem fs = FileSystem.get(getConf());
            // Banner and channel sizes are read up front because they decide where those databases
            // are placed below; a path that cannot be read counts as 0 bytes.
            long bannerDBSize = getPathSize(fs, bannerDBRootPath);
            long channelDBSize = getPathSize(fs, channelDBRootPath);

            // split map-join processors
            Queue<Map<Class<? extends AbstractProcessor>,  List<Path>>> stagedProcessorQueue = new LinkedList<Map<Class<? extends AbstractProcessor>,  List<Path>>>();
            // Running total of database bytes in the open stage, compared against
            // memoryJoinThreshold before banner and channel are added.
            long curSize = 0;
            // The open stage maps each processor class to the database paths that its map-join job
            // loads; once a stage is queued, this variable is replaced and the queued map is not
            // changed again.
            Map<Class<? extends AbstractProcessor>,  List<Path>> pathByProcessor = new HashMap<Class<? extends AbstractProcessor>,  List<Path>>();

            // add instance specific processors into map-join stage
            Map<Class<? extends AbstractProcessor>,  List<Path>> specificProcessors = getSpecificProcessor();
            LOGGER.info("Add Map-Join specific processors:" + specificProcessors);
            // Subclass processors go into the first stage without adding to curSize, so their data
            // does not count against the threshold.
            pathByProcessor.putAll(specificProcessors);
            LOGGER.info("Add Map-Join IPProcessor");
            // The IP processor has no database path, so the first stage is never empty, and
            // curSize is still 0 when it is logged next.
            pathByProcessor.put(IPProcessor.class,  Collections.<Path>emptyList());
            LOGGER.info("Map-Join dataset size after add IPProcessor: " + curSize);

            // add language processor into map-join stage
            LOGGER.info("Add Map-Join LanguageProcessor");
            LOGGER.info("LanguageProcessor input path: " + languageDBRootPath);
            pathByProcessor.put(LanguageProcessor.class,  Arrays.<Path>asList(languageDBRootPath));
            // Language and user-agent databases always go into the first stage, even if their
            // sizes alone pass the threshold; only banner and channel are checked.
            curSize += getPathSize(fs, languageDBRootPath);
            LOGGER.info("Map-Join dataset size after add LanguageProcessor:" + curSize);

            // add useragent processor into map-join stage
            LOGGER.info("Add Map-Join UserAgentProcessor");
            LOGGER.info("UserAgentProcessor input path: " + platformDBRootPath + ", " + browserDBRootPath);
            pathByProcessor.put(UserAgentProcessor.class,  Arrays.<Path>asList(platformDBRootPath, browserDBRootPath));
            curSize += getPathSize(fs, platformDBRootPath);
            curSize += getPathSize(fs, browserDBRootPath);
            LOGGER.info("Map-Join dataset size after add UserAgentProcessor: " + curSize);

            // add banner processor into map-join stage
            LOGGER.info("Check if banner can be map-joined");
            LOGGER.info("Banner db path: " + bannerDBRootPath + ", size: " + bannerDBSize);
            // Example with a threshold of 100: language 30 plus platform and browser 40 give
            // curSize 70. A banner of 50 makes 120, so this test fails, the first stage is queued,
            // and banner starts a second stage with curSize 50.
            if (curSize + bannerDBSize <= memoryJoinThreshold)
            {
                // combine into current map-join stage
                LOGGER.info("Add Map-Join BannerProcessor");
                pathByProcessor.put(BannerProcessor.class,  Arrays.<Path>asList(bannerDBRootPath));
                curSize += bannerDBSize;
                LOGGER.info("Map-Join dataset size after add BannerProcessor:" + curSize);
                bannerProcessDone = true;
            }
            else
            {
                LOGGER.info("A Map-Join stage completed, setup a new one");
                // finish current map-join stage
                if (!pathByProcessor.isEmpty())
                {
                    stagedProcessorQueue.offer(pathByProcessor);
                    pathByProcessor = new HashMap<Class<? extends AbstractProcessor>,  List<Path>>();
                }
                // The reset is needed because the next stage starts with no data. A banner larger
                // than the threshold on its own stays unplaced, and bannerProcessDone stays false,
                // which sends it to the reduce-side join.
                curSize = 0;
                if (bannerDBSize <= memoryJoinThreshold)
                {
                    // setup new map-join stage
                    LOGGER.info("Add Map-Join BannerProcessor");
                    pathByProcessor.put(BannerProcessor.class,  Arrays.<Path>asList(bannerDBRootPath));
                    curSize += bannerDBSize;
                    LOGGER.info("Map-Join dataset size after add BannerProcessor:" + curSize);
                    bannerProcessDone = true;
                }
            }

            // add channel processor into map-join stage
            LOGGER.info("Check if channel can be map-joined");
            LOGGER.info("Channel db path: " + channelDBRootPath + ", size: " + channelDBSize);
            // Continuing the example, a channel of 60 gives 50 + 60 = 110, so the banner stage is
            // queued and channel gets a third stage; a channel above 100 on its own would be left
            // for the reduce-side join.
            if (curSize + channelDBSize <= memoryJoinThreshold)
            {
                // combine into current map-join stage
                LOGGER.info("Add Map-Join ChannelProcessor");
                pathByProcessor.put(ChannelProcessor.class,  Arrays.<Path>asList(channelDBRootPath));
                curSize += channelDBSize;
                LOGGER.info("Map-Join dataset size after add ChannelProcessor:" + curSize);
                channelProcessDone = true;
            }
            else
            {
                LOGGER.info("A Map-Join stage completed, setup a new one");
                // finish current map-join stage
                if (!pathByProcessor.isEmpty())
                {
                    // This branch also runs when banner fit nowhere; the open stage is then empty,
                    // and the check above keeps it from becoming an empty job.
                    stagedProcessorQueue.offer(pathByProcessor);
                    pathByProcessor = new HashMap<Class<? extends AbstractProcessor>,  List<Path>>();
                }
                curSize = 0;
                if (channelDBSize <= memoryJoinThreshold)
                {
                    // setup new map-join stage
                    LOGGER.info("Add Map-Join ChannelProcessor");
                    pathByProcessor.put(ChannelProcessor.class,  Arrays.<Path>asList(channelDBRootPath));
                    curSize += channelDBSize;
                    LOGGER.info("Map-Join dataset size after add ChannelProcessor:" + curSize);
                    channelProcessDone = true;
                }
            }

            // Queues the stage still open after channel placement; without this step the last
            // stage would never run.
            if (!pathByProcessor.isEmpty())
            {
                // finish current map-join stage
                stagedProcessorQueue.offer(pathByProcessor);
                pathByProcessor = new HashMap<Class<? extends AbstractProcessor>,  List<Path>>();
            }

            // execute map-join stages
            Map<Class<? extends AbstractProcessor>,  List<Path>> task = stagedProcessorQueue.poll();
            // Stage numbers name the per-job directories processDir/0, processDir/1 and so on, and
            // keep counting into the reduce-side jobs so that no directory is reused.
            int num = 0;
            Path processOutputDir = null;
            while (task != null)
            {
                processOutputDir = new Path(processDir, String.valueOf(num++));
                Job job = createMapJoinJob(logPath, processOutputDir, task);
                // waitForCompletion(false) blocks until the job ends without printing progress; a
                // failed job stops the chain here.
                if (!job.waitForCompletion(false))
                {
                    throw new IOException("fail to run map-side join job:" + job.getJobID().toString());
                }
                // Each stage reads the previous stage's output, so the joins build up in one
                // dataset.
                logPath = processOutputDir;
                task = stagedProcessorQueue.poll();
            }

            // map-join stages finished
            int reduceNum = getConf().getInt(CS_SAWLOG_TRANSFORMATION_REDUCER_NUM_PROPERTY, 1);
            // banner join
            if (!bannerProcessDone)
            {
                // Banner is reduce-joined against the output of the last map-join stage, and only
                // when no stage took it.
                processOutputDir = new Path(processDir, String.valueOf(num++));
                Job job = createBannerReduceJoinJob(bannerDBRootPath, logPath, processOutputDir, reduceNum);
                if (!job.waitForCompletion(false))
                {
                    throw new IOException("fail to run banner reduce-side join job:" + job.getJobID().toString());
                }
                logPath = processOutputDir;
                bannerProcessDone = true;
            }

            // channel join
            if (!channelProcessDone)
            {
                // Channel runs after banner, so when both are reduce-joined the channel job reads
                // the banner job's output.
                processOutputDir = new Path(processDir, String.valueOf(num++));
                Job job = createChannelReduceJoinJob(channelDBRootPath, logPath, processOutputDir, reduceNum);
                if (!job.waitForCompletion(false))
                {
                    throw new IOException("fail to run channel reduce-side join job:" + job.getJobID().toString());
                }
                logPath = processOutputDir;
                channelProcessDone = true;
            }

            // Only the final job's output is moved to outputDir; intermediate directories stay
            // under processDir. At least one job always runs, because the first stage holds the IP
            // processor. A failed move fails the action.
            if (!fs.rename(processOutputDir, outputDir))
            {
                throw new IOException("fail to move " + processOutputDir + " to " + outputDir);
            }
        }
        else
        {
            throw new ParseException("Parameter missing");
        }
    }

    /**
     * Returns defaultValue for null or empty text; otherwise it parses the text and throws
     * NumberFormatException if it is not a long.
     */
    private static long longValue(String value, long defaultValue)
    {
        if (value == null || value.isEmpty())
            return defaultValue;
        else
            return Long.valueOf(value);
    }

    /**
     * Total length in bytes of all files under path, as reported by the content summary; any
     * IOException, such as one for a missing path, is logged and yields 0.
     */
    private long getPathSize(FileSystem fs, Path path)
    {
        long result = 0;
        try
        {
            result = fs.getContentSummary(path).getLength();
        }
        catch (IOException e)
        {
            LOGGER.info("get path size error:" + e.getMessage());
        }
        return result;
    }

    // return specific map-join processors for this kind of cs sawlog
    abstract Map<Class<? extends AbstractProcessor>,  List<Path>> getSpecificProcessor();

    // create map-join job using given processors
    abstract Job createMapJoinJob(final Path inputPath,
                                final Path outputPath,
                                final Map<Class<? extends AbstractProcessor>,  List<Path>> processors) throws IOException;

    // create banner reduce-join job
    abstract Job createBannerReduceJoinJob(final Path dbRootPath,
                                           final Path inputPath,
                                           final Path outputPath, int reducerNum) throws IOException;

    // create channel reduce-join job
    abstract Job createChannelReduceJoinJob(final Path dbRootPath,
                                           final Path inputPath,
                                           final Path outputPath, int reducerNum) throws IOException;
}
