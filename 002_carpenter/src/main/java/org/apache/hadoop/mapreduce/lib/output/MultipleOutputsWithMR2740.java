package org.apache.hadoop.mapreduce.lib.output;

import org.apache.hadoop.mapreduce.TaskInputOutputContext;

/**
 * MultipleOutputs with one task context cached per named output (MAPREDUCE-2740). Hadoop 1.2.1's
 * MultipleOutputs already does so, so this hands on to it.
 */
public class MultipleOutputsWithMR2740<KEYOUT, VALUEOUT> extends MultipleOutputs<KEYOUT, VALUEOUT> {

    public MultipleOutputsWithMR2740(TaskInputOutputContext<?, ?, KEYOUT, VALUEOUT> context) {
        super(context);
    }
}
