/*
 * Adds channel group and pool ids to click and show log records from a table of channel rows
 * loaded in init. Rows and records are matched on product-DB id plus "__" plus channel id. Hits
 * and misses are counted per product-DB id through the counter factory. Any log type other than
 * click or show throws IllegalArgumentException. Non-Luban builders reach the base processImpl,
 * which throws UnsupportedOperationException.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.mapreduce.io.ChannelDBWritable;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.SqoopUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChannelProcessor extends AbstractProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(ChannelProcessor.class);

    /**
     * Filled by init across all given directories, with later rows replacing earlier ones on the
     * same key, and cleared by fini.
     */
    private Map<String, ChannelDBWritable> channelByPDCId_ = new HashMap<String, ChannelDBWritable>();

    public ChannelProcessor() {
        this(null);
    }

    public ChannelProcessor(AbstractProcessor nextProcessor) {
        super("channel processor", nextProcessor);
    }

    @Override
    public void init(FileSystem fileSystem, List<Path> dbDirs) throws IOException {
        for (Path e : dbDirs) {
            LOGGER.info("Load channel db from " + e.toString());
            List<ChannelDBWritable> channelList = SqoopUtils.loadDBFromSequenceFile(fileSystem, e, true);
            LOGGER.info(channelList.size() + " channel items loaded from " + e.toString());
            for (ChannelDBWritable channel : channelList) {
                channelByPDCId_.put(getJoinKey(channel), channel);
            }
        }
    }

    @Override
    public void fini() {
        channelByPDCId_.clear();
    }

    @Override
    protected boolean processImpl(LubanLogs.LubanLog.Builder builder) {
        CarpenterLogs.RawLog rawlog = builder.getSawLog().getRawLog();
        CarpenterLogs.LogType logType = rawlog.getType();

        // Only click and show records carry a channel to join; anything else throws rather than
        // passing through.
        if (logType == CarpenterLogs.LogType.CLICK || logType == CarpenterLogs.LogType.SHOW) {
            // process channel
            ChannelDBWritable channel = channelByPDCId_.get(getJoinKey(rawlog));
            if (channel != null) {
                // The saw log is immutable, so a modified copy is built and written back into the
                // outer builder.
                LubanLogs.SawLog.Builder sawlogBuilder = builder.getSawLog()
                        .toBuilder()
                        .setChannelGroupId(channel.get_channel_group_id())
                        .setChannelPoolId(channel.get_channel_pool_id());

                builder.setSawLog(sawlogBuilder.build());

                getCounterFactory().getCounter("RESOLVED CHANNEL", Carpenters.getProductDBId(rawlog.getProductName(),
                        rawlog.getDbName())).increment(1);
            } else {
                getCounterFactory().getCounter("UNRESOLVED CHANNEL", Carpenters.getProductDBId(rawlog.getProductName(),
                        rawlog.getDbName())).increment(1);
            }
        } else {
            throw new IllegalArgumentException("only click/show log type supported");
        }
        // A missing channel still returns true, so the record keeps moving down the chain with its
        // channel fields left as they were.
        return true;
    }

    /**
     * Key format must stay identical to the raw-log variant; a mismatch would make every lookup
     * miss.
     */
    private String getJoinKey(ChannelDBWritable channel) {
        return Carpenters.getProductDBId(channel.get_product_name(), channel.get_db_name())
                + "__" + channel.get_channel_id();
    }

    private String getJoinKey(CarpenterLogs.RawLog rawlog) {
        return Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName())
                + "__" + rawlog.getChannelId();
    }
}
