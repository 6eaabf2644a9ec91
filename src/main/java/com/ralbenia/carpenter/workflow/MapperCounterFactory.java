/*
 * Adapts a Hadoop Mapper.Context to ProcessorCounterFactory, so processors can update counters,
 * report progress and set status while running inside a mapper. Each override forwards directly to
 * the wrapped context, and getCounterFactory is a static shortcut for the constructor.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.workflow.processor.ProcessorCounterFactory;

import org.apache.hadoop.mapreduce.Counter;
import org.apache.hadoop.mapreduce.Mapper;

/**
 * 用来实现{@link ProcessorCounterFactory}的MapperContext.
 */
public class MapperCounterFactory<KEYIN, KEYOUT, VALUEIN, VALUEOUT> extends ProcessorCounterFactory {
    /**
     * Holds the context for the factory's whole life, so the factory should be used only while
     * that task is running.
     */
    private Mapper.Context context_;

    public MapperCounterFactory(Mapper.Context context) {
        context_ = context;
    }

    @Override
    public Counter getCounter(Enum<?> counterName) {
        return context_.getCounter(counterName);
    }

    @Override
    public Counter getCounter(String groupName, String counterName) {
        return context_.getCounter(groupName, counterName);
    }

    @Override
    public void progress() {
        context_.progress();
    }

    @Override
    public void setStatus(String status) {
        context_.setStatus(status);
    }

    public static <KEYIN, KEYOUT, VALUEIN, VALUEOUT> MapperCounterFactory<KEYIN, KEYOUT, VALUEIN, VALUEOUT> getCounterFactory(Mapper.Context context) {
        return new MapperCounterFactory<KEYIN, KEYOUT, VALUEIN, VALUEOUT>(context);
    }
}
