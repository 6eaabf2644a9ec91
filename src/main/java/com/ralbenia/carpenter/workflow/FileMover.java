/*
 * Moves files from a source directory tree to a target tree when their full path matches a regex,
 * then publishes the new paths to the next workflow action. The PathFilter rejects hidden paths
 * and accepts a path that matches, or a directory under which some path would be accepted, so
 * directories leading to matching files are kept. HadoopUtils.recursiveMove applies the filter and
 * reports each moved file to the observer, which collects the destination paths. Those are stored
 * comma-joined as "moved_files" in the properties file named by the oozie.action.output.properties
 * system property.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.util.HadoopUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.fs.PathFilter;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileMover extends OozieMainBase {

    private static final Logger LOGGER = LoggerFactory.getLogger(FileMover.class);

    @Override
    public void runAction(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));
        Options opts = new Options();
        opts.addOption("fromdir", true, "specify the from base path");
        opts.addOption("todir", true, "specify the to base path");
        opts.addOption("regex", true, "specify the file name pattern");

        // parse input options
        CommandLine cl = new PosixParser().parse(opts, args, false);
        // All three options are required; any one missing fails before the file system is touched.
        if (!cl.hasOption("fromdir") || !cl.hasOption("todir") || !cl.hasOption("regex")) {
            throw new ParseException("Parameter missing");
        }

        final FileSystem fs = FileSystem.get(getConf());
        final String from = cl.getOptionValue("fromdir");
        final String to = cl.getOptionValue("todir");
        final Pattern pattern = Pattern.compile(cl.getOptionValue("regex"));

        PathFilter pathFilter = new PathFilter() {
            @Override
            public boolean accept(Path path) {
                LOGGER.info("Checking path:" + path.toString());
                // A hidden path is rejected without being matched or descended into.
                boolean ret = HadoopUtils.HIDDEN_FILE_FILTER.accept(path);
                if (ret) {
                    try {
                        // matches() needs the whole path string to match, including any scheme and
                        // authority the Path carries, not just the file name.
                        ret = pattern.matcher(path.toString()).matches();
                        // A non-matching directory is accepted if any entry below it is accepted,
                        // checked by recursing into accept, so a deep tree is listed level by
                        // level until a match is found.
                        if (!ret && fs.getFileStatus(path).isDir()) {
                            for (FileStatus e : fs.listStatus(path)) {
                                if (accept(e.getPath())) {
                                    ret = true;
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        // accept cannot throw a checked exception, so an I/O error while listing
                        // is rethrown unchecked and aborts the move.
                        throw new AssertionError(e);
                    }
                }
                LOGGER.info(ret ? "ACCEPTED" : "REJECTED");
                return ret;
            }
        };

        final List<Path> movedFiles = new ArrayList<Path>();
        HadoopUtils.RecursiveMoveObserver observer = new HadoopUtils.RecursiveMoveObserver() {
            @Override
            public void fileMoved(Path oldPath, Path newPath) {
                // Only file moves are recorded; the destination path is what the next action
                // needs.
                movedFiles.add(newPath);
            }

            @Override
            public void dirMoved(Path oldPath, Path newPath) {
            }
        };

        if (!HadoopUtils.recursiveMove(fs, new Path(from), new Path(to), pathFilter, observer)) {
            throw new IOException("fail to move files from " + from + " to " + to);
        }

        // store the new moved paths for etl trigger next action to pick up
        Properties props = new Properties();
        // Two moved files /t/a and /t/b give "moved_files=/t/a,/t/b", the comma-separated form
        // EtlTrigger splits its ts_files option on; with no moved files the value is empty.
        props.setProperty("moved_files", StringUtils.join(movedFiles, ','));
        // The system property must be set, otherwise new File receives null and throws
        // NullPointerException.
        OutputStream out = new FileOutputStream(new File(System.getProperty("oozie.action.output.properties")));
        props.store(out, "");
        out.close();
    }

    public static void main(String[] args) throws Exception {
        ToolRunner.run(new FileMover(), args);
    }

}
