/*
 * Fills in a browser language id on Luban and Tianqi records from language rows loaded in init.
 * The rows are grouped by product-DB id into one LanguageParser per key, and each row adds a
 * code-to-id pair to its parser. At processing time the record's product-DB id selects a parser,
 * which is asked for the id of the record's lowercased language string. SSP builders reach the
 * base processImpl, which throws UnsupportedOperationException.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.mapreduce.io.LanguageDBWritable;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.LanguageParser;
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
 * calcute browser language id of raw raw log of specified type.
 */
public class LanguageProcessor extends AbstractProcessor {
    private static final Logger LOGGER = LoggerFactory.getLogger(LanguageProcessor.class);

    /**
     * One parser per product-DB id, built lazily in init and dropped in fini.
     */
    private Map<String, LanguageParser> parserByProductDBName = new HashMap<String, LanguageParser>();

    public LanguageProcessor() {
        this(null);
    }

    public LanguageProcessor(AbstractProcessor nextProcessor) {
        super("language processor", nextProcessor);
    }

    @Override
    public void init(FileSystem fileSystem, List<Path> dbDirs) throws IOException {
        for (Path e : dbDirs) {
            LOGGER.info("Load language db from " + e.toString());
            List<LanguageDBWritable> langList = SqoopUtils.loadDBFromSequenceFile(fileSystem, e, true);
            LOGGER.info(langList.size() + " language items loaded from " + e.toString());
            // Rows for the same product and database share one parser, created on first sight of
            // the key and extended by each later row.
            for (LanguageDBWritable ee : langList) {
                String key = getJoinKey(ee);
                LanguageParser parser = parserByProductDBName.get(key);
                if (parser == null) {
                    parser = new LanguageParser("", false);
                    parserByProductDBName.put(key, parser);
                }
                parser.addLanguageCodeId(ee.get_code(), ee.get_id());
            }
        }
    }

    @Override
    public void fini() {
        parserByProductDBName.clear();
    }

    @Override
    protected boolean processImpl(LubanLogs.LubanLog.Builder builder) {
        LubanLogs.SawLog.Builder sawlogBuilder = builder.getSawLog().toBuilder();

        String languageId = getLanguageId(sawlogBuilder.getRawLog());
        // A null id leaves the language field as it was rather than clearing it.
        if (languageId != null) {
            sawlogBuilder.setLanguageId(languageId);
        }

        builder.setSawLog(sawlogBuilder.build());
        return true;
    }

    @Override
    protected boolean processImpl(TianqiLogs.TianqiSawLog.Builder builder) {
        String languageId = getLanguageId(builder.getRawLog());
        if (languageId != null) {
            builder.setLanguageId(languageId);
        }
        // Always true, so records with no known language still go on down the chain.
        return true;
    }

    /**
     * Unlike the banner and channel joins, this key has no row id, because a parser covers a whole
     * product and database.
     */
    private String getJoinKey(LanguageDBWritable lang) {
        return Carpenters.getProductDBId(lang.get_product_name(), lang.get_db_name());
    }

    private String getJoinKey(CarpenterLogs.RawLog rawlog) {
        return Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName());
    }

    private String getLanguageId(CarpenterLogs.RawLog rawlog) {
        LanguageParser langParser = parserByProductDBName.get(getJoinKey(rawlog));
        // The resolved counter tracks whether a parser exists for the product-DB id, not whether
        // the parser found the language; a parser that returns null is still counted as resolved.
        if (langParser != null) {
            this.getCounterFactory()
                    .getCounter("RESOLVED LANGUAGE",
                            Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                    .increment(1);
            // Lowercased before lookup, so "EN-us" and "en-US" are looked up as the same code.
            return langParser.getLanguageId(rawlog.getLanguage().toLowerCase());
        } else {
            this.getCounterFactory()
                    .getCounter("UNRESOLVED LANGUAGE",
                            Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                    .increment(1);
            return null;
        }
    }

}
