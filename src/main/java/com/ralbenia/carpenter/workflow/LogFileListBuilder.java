/*
 * Command-line Hadoop tool that walks a directory tree breadth-first from a required base path and
 * collects the path of every file, optionally leaving out the newest file of each directory. It
 * writes the list, joined with commas, as property log.files into the file that the
 * oozie.action.output.properties system property names. The flow is run parsing options, then
 * getInputFiles, then storeFileList.
 */
package com.ralbenia.carpenter.workflow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Queue;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

public class LogFileListBuilder extends Configured implements Tool {

    /**
     * Property key under which storeFileList records the comma-joined file list.
     */
    public static String PROP_LOG_FILES = "log.files";

    @Override
    public int run(String[] args) throws Exception {
        Options opts = new Options();
        
        opts.addOption("b", "base", true, "specify the base input path");
        opts.addOption("s", "skiplatest", false, "if set, skip the latest file within each directory(or sub-directory)");
        
        CommandLine cl = new PosixParser().parse(opts, args, false);
        // base is the only required option; without it run throws before touching any filesystem.
        if (!cl.hasOption("base")) {
            throw new ParseException("Parameter input missing");
        }

        List<Path> files = getInputFiles(new Path(cl.getOptionValue("base")), cl.hasOption("skiplatest"));
        storeFileList(files);

        return 0;
    }

    /**
     * Uses a FIFO queue, so directories are listed level by level; each directory's own files are
     * filtered apart from its subdirectories, which go back on the queue.
     */
    private List<Path> getInputFiles(Path base, boolean skipLatest) throws IOException {
        FileSystem fs = FileSystem.get(getConf());
        List<Path> ret = new ArrayList<Path>();

        try {
            Queue<Path> q = new LinkedList<Path>();
            q.add(base);

            FileStatus[] fss = null;
            
            while (!q.isEmpty()) {
                fss = fs.listStatus(q.poll());
                // A null listing is skipped so the walk continues with the remaining queued
                // directories.
                if(fss == null) continue;
                
                List<FileStatus> files = new ArrayList<FileStatus>();
                
                for (FileStatus f : fss) {
                    if (f.isDir()) {
                        q.add(f.getPath());
                    } else {
                        files.add(f);
                    }
                }
                
                // Example: files a (mtime 100) and b (mtime 200) sort to [a, b] and b is dropped;
                // equal mtimes are ordered by access time, and the long difference is mapped to
                // -1, 0 or 1 rather than cast to int, which could overflow.
                if(skipLatest && !files.isEmpty()){
                    // oldest first, so the latest file ends up last
                    Collections.sort(files, new Comparator<FileStatus>(){
                        @Override
                        public int compare(FileStatus o1, FileStatus o2) {
                            long ret = o1.getModificationTime() - o2.getModificationTime();
                            if (ret == 0) ret = o1.getAccessTime() - o2.getAccessTime();
                            return (ret < 0) ? -1 : ((ret == 0) ? 0 : 1);
                        }
                    });
                    // With a single file the directory contributes nothing; subdirectories are
                    // handled separately, so their newest files are dropped on their own.
                    files.remove(files.size() - 1);
                }
                
                for(FileStatus e : files){
                    ret.add(e.getPath());
                }
            }
        } finally {
            fs.close();
        }

        return ret;
    }

    /**
     * An empty list is stored as an empty string; if the system property is unset, new File(null)
     * throws NullPointerException.
     */
    private void storeFileList(List<Path> files) throws IOException {
        Properties props = new Properties();
        props.setProperty(PROP_LOG_FILES, StringUtils.join(files, ','));
        OutputStream os = new FileOutputStream(new File(System.getProperty(
                "oozie.action.output.properties")));
        props.store(os, "");
        os.close();
    }

    /**
     * ToolRunner parses generic Hadoop options such as -D into the configuration before calling
     * run.
     */
    public static void main(String[] args) throws Exception {
        ToolRunner.run(new LogFileListBuilder(), args);
    }
}
