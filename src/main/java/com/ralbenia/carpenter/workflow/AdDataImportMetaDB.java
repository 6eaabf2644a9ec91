/*
 * Loads import entries from the files in a directory, reading each file as a SequenceFile whose
 * values are the entries and whose keys are discarded. load replaces the held list only after
 * every file has been read.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.mapreduce.io.AdDataImportDBWritable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.fs.PathFilter;
import org.apache.hadoop.io.IOUtils;
import org.apache.hadoop.io.SequenceFile;
import org.apache.hadoop.io.Writable;
import org.apache.hadoop.util.ReflectionUtils;

public class AdDataImportMetaDB
{
    private List<AdDataImportDBWritable> items = new ArrayList<AdDataImportDBWritable>();

    /**
     * Lists only the directory's direct children that pass pathFilter; if reading any file throws,
     * items keeps its previous contents.
     */
    public void load(Configuration conf, Path inputPath, PathFilter pathFilter)
        throws IOException
    {
        FileSystem fs = FileSystem.get(conf);
        List<AdDataImportDBWritable> list = new ArrayList<AdDataImportDBWritable>();
        for (FileStatus e : fs.listStatus(inputPath, pathFilter))
        {
            list.addAll(loadSequenceFile(e.getPath(), fs, conf));
        }
        items = list;
    }

    public List<AdDataImportDBWritable> loadSequenceFile(Path path, FileSystem fs, Configuration conf)
        throws IOException
    {
        List<AdDataImportDBWritable> result = new ArrayList<AdDataImportDBWritable>();
        SequenceFile.Reader reader = null;
        try
        {
            reader = new SequenceFile.Reader(fs, path, conf);
            // A key object of whatever class the file declares, created only so that next can read
            // records; its content is never used.
            Writable key = (Writable) ReflectionUtils.newInstance(reader.getKeyClass(), conf);
            AdDataImportDBWritable value = new AdDataImportDBWritable();
            while (reader.next(key, value))
            {
                result.add(value);
                // next fills the passed object in place, so creating a new value for each record
                // keeps the entries in the list distinct.
                value = new AdDataImportDBWritable();
            }
        }
        finally
        {
            // closeStream accepts null, which covers a reader constructor that threw.
            IOUtils.closeStream(reader);
        }
        return result;
    }

    public List<AdDataImportDBWritable> getItems()
    {
        // Returns the held list itself, not a copy.
        return items;
    }
}
