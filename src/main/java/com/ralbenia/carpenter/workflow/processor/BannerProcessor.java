/*
 * Adds banner attributes to click and show log records by joining each record against banner rows
 * loaded from sequence files in init. Rows and records are both keyed by product-DB id plus "__"
 * plus banner id, and a matching row's group, pool, solution, campaign, advertiser and banner ids
 * are copied into the record's saw log. Resolved and unresolved lookups are counted per product-DB
 * id, so a counter factory must be set before processing. Only Luban builders are handled; other
 * builder types reach the base processImpl, which throws UnsupportedOperationException.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.mapreduce.io.BannerDBWritable;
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

/**
 * process banner related fields.
 */
public class BannerProcessor extends AbstractProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(BannerProcessor.class);

    /**
     * Lookup table filled by init and emptied by fini; a later row with the same join key replaces
     * an earlier one.
     */
    private Map<String, BannerDBWritable> bannerByPDBId_ = new HashMap<String, BannerDBWritable>();

    public BannerProcessor() {
        this(null);
    }

    public BannerProcessor(AbstractProcessor nextProcessor) {
        super("banner processor", nextProcessor);
    }

    @Override
    public void init(FileSystem fileSystem, List<Path> dbDirs) throws IOException {
        // Each directory is loaded in turn into the same map, so rows from later directories win
        // on duplicate keys.
        for (Path e : dbDirs) {
            LOGGER.info("Load banner db from " + e.toString());
            List<BannerDBWritable> bannerList = SqoopUtils.loadDBFromSequenceFile(fileSystem, e, true);
            LOGGER.info(bannerList.size() + " banner items loaded from " + e.toString());
            for (BannerDBWritable banner : bannerList) {
                bannerByPDBId_.put(getJoinKey(banner), banner);
            }
        }
    }

    @Override
    public void fini() {
        bannerByPDBId_.clear();
    }

    @Override
    protected boolean processImpl(LubanLogs.LubanLog.Builder builder) {
        CarpenterLogs.RawLog rawlog = builder.getSawLog().getRawLog();
        CarpenterLogs.LogType logType = rawlog.getType();

        // Any other log type throws, which ends the whole chain for this record instead of
        // returning false.
        if (logType == CarpenterLogs.LogType.CLICK || logType == CarpenterLogs.LogType.SHOW) {
            // process banner
            BannerDBWritable banner = bannerByPDBId_.get(getJoinKey(rawlog));
            if (banner != null) {
                // getSawLog returns an immutable message, so a copy is edited and set back in
                // full; without setSawLog the new ids would be lost.
                LubanLogs.SawLog.Builder sawlogBuilder = builder.getSawLog().toBuilder()
                        .setBannerGroupId(banner.get_banner_group_id())
                        .setBannerPoolId(banner.get_banner_pool_id())
                        .setVSolutionId(banner.get_solution_id())
                        .setCampaignId(banner.get_campaign_id())
                        .setAdvertiserId(banner.get_advertiser_id())
                        .setVBannerId(banner.get_v_banner_id());
                builder.setSawLog(sawlogBuilder.build());

                getCounterFactory().getCounter("RESOLVED BANNER", Carpenters.getProductDBId(rawlog.getProductName(),
                        rawlog.getDbName())).increment(1);
            } else {
                getCounterFactory().getCounter("UNRESOLVED BANNER", Carpenters.getProductDBId(rawlog.getProductName(),
                        rawlog.getDbName())).increment(1);
            }
        } else {
            throw new IllegalArgumentException("only click/show log type supported");
        }
        // Returns true whether or not a banner matched, so the next processor still runs on
        // unresolved records.
        return true;
    }

    /**
     * Must build the same string as the raw-log variant below, or no record will ever match.
     */
    private String getJoinKey(BannerDBWritable banner) {
        return Carpenters.getProductDBId(banner.get_product_name(), banner.get_db_name())
                + "__" + banner.get_banner_id();
    }

    private String getJoinKey(CarpenterLogs.RawLog rawlog) {
        return Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName())
                + "__" + rawlog.getBannerId();
    }
}
