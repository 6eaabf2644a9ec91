/*
 * Builds LZO fixtures of protobuf messages for tests, either as base64 lines or as protobuf
 * blocks, and reads them back through any mapreduce input format. Both writers open their stream
 * through lzo(). read() plans splits from the input path, then drains each split's record reader
 * in turn and collects the unwrapped messages in split order.
 */
package com.ralbenia.carpenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.InputFormat;
import org.apache.hadoop.mapreduce.InputSplit;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.RecordReader;
import org.apache.hadoop.mapreduce.TaskAttemptContext;
import org.apache.hadoop.mapreduce.TaskAttemptID;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;

import com.google.protobuf.Message;
import com.hadoop.compression.lzo.LzopCodec;
import com.twitter.elephantbird.mapreduce.io.BinaryWritable;
import com.twitter.elephantbird.mapreduce.io.ProtobufBlockWriter;

/** Test helper: writes LZO files of protobuf messages and reads them back through an input format. */
public final class LzoTestFiles {

    private LzoTestFiles() {
    }

    /**
     * Creates missing parent directories first, so files in fresh temporary subfolders can be
     * opened, then wraps the file in an lzop stream from a codec given a new Configuration.
     */
    private static OutputStream lzo(File file) throws IOException {
        file.getParentFile().mkdirs();
        LzopCodec codec = new LzopCodec();
        codec.setConf(new Configuration());
        return codec.createOutputStream(new FileOutputStream(file));
    }

    /** An .lzo file of base64 lines, one message a line. */
    public static File writeB64(File file, Message... messages) throws IOException {
        OutputStream out = lzo(file);
        for (Message m : messages) {
            // Each message is base64-encoded whole and ended by a newline. Called with no
            // messages, the method leaves a file that holds only the lzop framing, which reads
            // back as zero records.
            out.write(Base64.encodeBase64(m.toByteArray()));
            out.write('\n');
        }
        out.close();
        return file;
    }

    /** An .lzo file of protobuf blocks. */
    public static <M extends Message> File writeBlock(File file, Class<M> type, M... messages) throws IOException {
        ProtobufBlockWriter<M> writer = new ProtobufBlockWriter<M>(lzo(file), type);
        for (M m : messages) {
            writer.write(m);
        }
        // finish is called before close so buffered messages are written out as a final block.
        writer.finish();
        writer.close();
        return file;
    }

    /** Every message under path, read through the given mapreduce input format. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <M> List<M> read(Configuration conf, InputFormat format, Path path) throws Exception {
        Job job = new Job(conf);
        FileInputFormat.setInputPaths(job, path);
        List<M> ret = new ArrayList<M>();
        // Each split gets its own context and reader, which must be initialized before
        // nextKeyValue. Values are cast to BinaryWritable and unwrapped, so a format whose values
        // are not BinaryWritable fails with ClassCastException.
        for (InputSplit split : (List<InputSplit>) format.getSplits(job)) {
            TaskAttemptContext context = new TaskAttemptContext(job.getConfiguration(), new TaskAttemptID());
            RecordReader reader = format.createRecordReader(split, context);
            reader.initialize(split, context);
            while (reader.nextKeyValue()) {
                ret.add(((BinaryWritable<M>) reader.getCurrentValue()).get());
            }
            reader.close();
        }
        return ret;
    }
}
