/*
 * Reads a table's files the way Hive would, but without running Hive. The named mapred input
 * format splits and reads the files, and the named SerDe turns each value into a row. The SerDe's
 * struct ObjectInspector then walks the row's fields to print one tab-separated name=value line
 * per row. Both classes are loaded by name from the command line and built with the same JobConf,
 * which also carries the input paths. When -urldecode names a column, that column's value is also
 * converted to Text, passed through URLDecodeUDF, and the result is appended next to it.
 */
package com.ralbenia.carpenter.hive;

import com.ralbenia.hive.udf.URLDecodeUDF;

import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.hadoop.hive.serde2.Deserializer;
import org.apache.hadoop.hive.serde2.SerDeUtils;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspectorConverters;
import org.apache.hadoop.hive.serde2.objectinspector.StructField;
import org.apache.hadoop.hive.serde2.objectinspector.StructObjectInspector;
import org.apache.hadoop.hive.serde2.objectinspector.primitive.PrimitiveObjectInspectorFactory;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.Writable;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.InputFormat;
import org.apache.hadoop.mapred.InputSplit;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.mapred.RecordReader;
import org.apache.hadoop.mapred.Reporter;
import org.apache.hadoop.util.ReflectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Does Hive's part for a table over LZO protobuf files (Hive itself does not run here): reads the
 * files through the table's mapred input format, hands each value to the table's SerDe and prints
 * one line of columns per row through the SerDe's ObjectInspector, plus urldecode(column) as
 * URLDecodeUDF gives it.
 */
public class HiveTableExample {

    private static final Logger LOGGER = LoggerFactory.getLogger(HiveTableExample.class);

    /**
     * The options are -inputformat, -serde and -input, all required, plus an optional -urldecode.
     * A missing required option ends the run with ParseException before any file is touched.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static void main(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));
        Options opts = new Options();
        opts.addOption("inputformat", true, "the table's mapred input format class");
        opts.addOption("serde", true, "the table's SerDe class");
        opts.addOption("input", true, "the table's files");
        opts.addOption("urldecode", true, "a column to pass through URLDecodeUDF");
        // With stopAtNonOption set to false, an unrecognised option makes the parser throw instead
        // of keeping it as a leftover argument.
        CommandLine cl = new PosixParser().parse(opts, args, false);
        if (!cl.hasOption("inputformat") || !cl.hasOption("serde") || !cl.hasOption("input")) {
            throw new ParseException("Parameter missing");
        }

        JobConf conf = new JobConf();
        // FileInputFormat reads this value as a comma-separated list, so several files or
        // directories can be given in one -input.
        FileInputFormat.setInputPaths(conf, cl.getOptionValue("input"));
        InputFormat format = (InputFormat) ReflectionUtils.newInstance(conf.getClassByName(cl.getOptionValue("inputformat")), conf);
        Deserializer serde = (Deserializer) ReflectionUtils.newInstance(conf.getClassByName(cl.getOptionValue("serde")), conf);
        // The SerDe gets empty table properties, so it has only the JobConf and its own defaults
        // to set itself up with.
        serde.initialize(conf, new Properties());
        StructObjectInspector oi = (StructObjectInspector) serde.getObjectInspector();
        // This is null when -urldecode is absent; equalsIgnoreCase(null) is then false for every
        // field, so no urldecode output is added.
        String column = cl.getOptionValue("urldecode");
        URLDecodeUDF udf = new URLDecodeUDF();

        // The 1 is only a hint on the number of splits. Each split gets its own reader, which is
        // read to the end and closed before the next split.
        for (InputSplit split : format.getSplits(conf, 1)) {
            RecordReader reader = format.getRecordReader(split, conf, Reporter.NULL);
            // The key and value objects are created once per reader and refilled by every next
            // call, so each row must be deserialized before the next read overwrites it.
            Object key = reader.createKey();
            Object value = reader.createValue();
            while (reader.next(key, value)) {
                Object row = serde.deserialize((Writable) value);
                StringBuilder line = new StringBuilder();
                for (StructField field : oi.getAllStructFieldRefs()) {
                    Object data = oi.getStructFieldData(row, field);
                    line.append(field.getFieldName()).append('=')
                        .append(SerDeUtils.getJSONString(data, field.getFieldObjectInspector())).append('\t');
                    if (field.getFieldName().equalsIgnoreCase(column)) {
                        // As Hive's UDF bridge does: the column converted to Text, then evaluate.
                        Text text = (Text) ObjectInspectorConverters.getConverter(field.getFieldObjectInspector(),
                            PrimitiveObjectInspectorFactory.writableStringObjectInspector).convert(data);
                        line.append("urldecode(").append(column).append(")=").append(udf.evaluate(text)).append('\t');
                    }
                }
                // trim drops the trailing tab left after the last field.
                System.out.println(line.toString().trim());
            }
            reader.close();
        }
    }
}
