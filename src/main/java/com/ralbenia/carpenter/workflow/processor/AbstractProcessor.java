package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

/**
 * base class of all log processor.
 */
public abstract class AbstractProcessor {

    private String name_; // processor name
    private AbstractProcessor nextProcessor_; //next processor in chain
    /**
     * Subclasses call getCounterFactory() without a null check, so a factory must be set before
     * any processing.
     */
    private ProcessorCounterFactory counterFactory_;
    /**
     * Subclasses may read the configuration in init (IPProcessor does), so setConf must come
     * before init.
     */
    private Configuration conf_;

    /**
     * Primarily constructor, user must provide private field of name/nextProcessor for constructor.
     *
     * @param name          name of this log processor
     * @param nextProcessor processor chained after this processor.
     */
    public AbstractProcessor(String name, AbstractProcessor nextProcessor) {
        name_ = name;
        nextProcessor_ = nextProcessor;
    }

    /**
     * set the filed of conf object in the control of outer code.
     */
    public void setConf(Configuration conf) {
        conf_ = conf;
    }

    /**
     * @return conf object.
     */
    public Configuration getConf() {
        return conf_;
    }

    /**
     * set next processor chained after this processor.
     */
    public void setNextProcessor(AbstractProcessor nextProcessor) {
        nextProcessor_ = nextProcessor;
    }

    /**
     * @return next processor chained after this processor.
     */
    public AbstractProcessor getNextProcessor() {
        return nextProcessor_;
    }

    public ProcessorCounterFactory getCounterFactory() {
        return counterFactory_;
    }

    public void setCounterFactory(ProcessorCounterFactory counterFactory) {
        counterFactory_ = counterFactory;
    }

    public String getName() {
        return name_;
    }

    /**
     * process incoming log from raw log.
     *
     * @return true only all of processor in chain return true.
     */
    public boolean process(Message.Builder builder) throws IOException {
        // Dispatch by builder type. Any other builder type returns false without running any
        // processor.
        if (builder instanceof LubanLogs.LubanLog.Builder) {
            return processLubanLog((LubanLogs.LubanLog.Builder) builder);
        } else if (builder instanceof TianqiLogs.TianqiSawLog.Builder) {
            return processTianqiSawLog((TianqiLogs.TianqiSawLog.Builder) builder);
        } else if (builder instanceof CarpenterLogs.SSPSawLog.Builder) {
            return processSSPSawLog((CarpenterLogs.SSPSawLog.Builder) builder);
        }
        return false;
    }

    /**
     * process incoming log from raw log.
     *
     * @return true only all of processor in chain return true.
     */
    public boolean processLubanLog(LubanLogs.LubanLog.Builder builder) throws IOException {
        // Short-circuits: once a processImpl returns false, later processors in the chain are
        // skipped. The chain is walked recursively, one call deep per processor.
        return processImpl(builder)
                && (nextProcessor_ == null || nextProcessor_.processLubanLog(builder));
    }

    /**
     * process incoming log from raw tianqi log.
     *
     * @return true only all of processor in chain return true.
     */
    public boolean processTianqiSawLog(TianqiLogs.TianqiSawLog.Builder builder) throws IOException {
        return processImpl(builder)
                && (nextProcessor_ == null || nextProcessor_.processTianqiSawLog(builder));
    }

    /**
     * process incoming log from raw ssp log.
     *
     * @return true only all of processor in chain return true.
     */
    public boolean processSSPSawLog(CarpenterLogs.SSPSawLog.Builder builder) throws IOException {
        return processImpl(builder)
                && (nextProcessor_ == null || nextProcessor_.processSSPSawLog(builder));
    }

    /**
     * @param dbDir directory contains auxiliary db
     */
    public abstract void init(FileSystem fileSystem, List<Path> dbDir) throws IOException;

    /**
     * called when the processor finish its work.
     *
     * @throws java.io.IOException if exception raised
     */
    public abstract void fini() throws IOException;

    /**
     * Implements process logic here.
     *
     * @return true if log processed correctly, others return false.
     */
    protected boolean processImpl(LubanLogs.LubanLog.Builder builder) throws IOException {
        // Default for log types a processor does not handle. One such processor in a chain makes
        // the whole call throw rather than return false.
        throw new UnsupportedOperationException();
    }

    /**
     * Implements process logic here.
     *
     * @return true if log processed correctly, others return false.
     */
    protected boolean processImpl(TianqiLogs.TianqiSawLog.Builder builder) throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Implements process logic here.
     *
     * @return true if log processed correctly, others return false.
     */
    protected boolean processImpl(CarpenterLogs.SSPSawLog.Builder builder) throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Calls fini on every processor, head to tail. The next link is read before fini runs. An
     * exception from one fini leaves the rest of the chain unfinalized.
     */
    public static void finalizeChain(AbstractProcessor processorChain) throws IOException {
        AbstractProcessor cur = processorChain;
        while (cur != null) {
            AbstractProcessor next = cur.getNextProcessor();
            cur.fini();
            cur = next;
        }
    }
}
