/*
 * Resolves each record's IP address to region and operator ids through an IPStore and writes them
 * into whichever log type is being processed. The store is built from the processor's
 * Configuration, so setConf must be called before init. Each lookup bumps a resolved or unresolved
 * counter per product-DB id. Every variant returns true, so a failed lookup never stops the chain.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.HIPStore;
import com.ralbenia.carpenter.util.IPStore;

import java.io.IOException;
import java.util.List;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * calcute region id and carrier info of ip.
 */
public class IPProcessor extends AbstractProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(IPProcessor.class);

    private IPStore ipStore_;

    public IPProcessor() {
        this(null);
    }

    public IPProcessor(AbstractProcessor nextProcessor) {
        super("IP Processor", nextProcessor);
    }

    @Override
    public void init(FileSystem fileSystem, List<Path> dbDirs) throws IOException {
        LOGGER.info("Begin to load ip database");
        // The file system and directory arguments are not used; the store takes all it needs from
        // getConf().
        ipStore_ = new HIPStore(getConf());
        ipStore_.init();
    }

    @Override
    public void fini() {
        ipStore_.clear();
    }

    @Override
    protected boolean processImpl(LubanLogs.LubanLog.Builder builder) {
        // Luban records keep the region on the nested saw log but the operator on the outer
        // builder, so both builders are written.
        LubanLogs.SawLog.Builder sawlogBuilder = builder.getSawLog().toBuilder();

        IPStore.IPInfo ipInfo = getIPInfo(sawlogBuilder.getRawLog());

        if (ipInfo != null) {
            sawlogBuilder.setRegionId(ipInfo.getRegionId());
            builder.setOperatorId(ipInfo.getOperatorId());
        }

        // The saw log is set back even when no IP info was found; in that case it holds the same
        // fields as before.
        builder.setSawLog(sawlogBuilder.build());

        return true;
    }

    @Override
    protected boolean processImpl(TianqiLogs.TianqiSawLog.Builder builder) {
        IPStore.IPInfo ipInfo = getIPInfo(builder.getRawLog());

        if (ipInfo != null) {
            builder.setRegionId(ipInfo.getRegionId());
            builder.setTelcomOperatorId(ipInfo.getOperatorId());
        }

        return true;
    }

    /**
     * SSP records get only a region id; no operator field is set for this type.
     */
    @Override
    protected boolean processImpl(CarpenterLogs.SSPSawLog.Builder builder) {
        IPStore.IPInfo ipInfo = getIPInfo(builder.getRawLog());

        if (ipInfo != null) {
            builder.setRegionId(ipInfo.getRegionId());
        }

        return true;
    }

    private IPStore.IPInfo getIPInfo(CarpenterLogs.RawLog rawlog) {
        IPStore.IPInfo ipInfo = null;
        // Any exception from the lookup is swallowed and treated the same as a miss, so a
        // malformed address only raises the unresolved counter.
        try {
            ipInfo = ipStore_.getIPInfo(rawlog.getIp());
        } catch (Exception e) {
            // simply ignore
        }
        if (ipInfo != null) {
            getCounterFactory().getCounter("RESOLVED IP", Carpenters.getProductDBId(rawlog.getProductName(),
                    rawlog.getDbName())).increment(1);
        } else {
            getCounterFactory().getCounter("UNRESOLVED IP", Carpenters.getProductDBId(rawlog.getProductName(),
                    rawlog.getDbName())).increment(1);
        }
        return ipInfo;
    }
}
