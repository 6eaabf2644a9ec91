/*
 * Abstract source of counters, looked up by enum key or by group and name, plus progress and
 * status reporting for processors.
 */
package com.ralbenia.carpenter.workflow.processor;

import org.apache.hadoop.mapreduce.Counter;

/**
 * 
 * 实际的使用可以实现为hadoop的Counter，也可以实现为有序文件输出
 *
 */
public abstract class ProcessorCounterFactory {
	public abstract Counter getCounter(Enum<?> key);
	public abstract Counter getCounter(String groupName, String counterName);
	public abstract void progress();
	public abstract void setStatus(String status);
}
