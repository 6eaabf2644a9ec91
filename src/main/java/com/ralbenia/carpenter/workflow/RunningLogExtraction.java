/*
 * Moves log files out of one or more input directory trees into a single flat output directory.
 * runAction reads the options, checks that each input path exists, creates the output directory if
 * needed and picks a path filter. Then, for each input path, getInputFiles walks the tree
 * breadth-first and moveFiles renames each found file into the output directory, naming it after
 * its path relative to that input. With -skiplatest, the newest file in each directory stays where
 * it is.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.util.HadoopUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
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

public class RunningLogExtraction extends OozieMainBase {
    private static final Logger LOGGER = LoggerFactory.getLogger(RunningLogExtraction.class);

    @Override
    public void runAction(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));

        Options opts = new Options();
        opts.addOption("input", true, "specify the comma-separated input paths");
        opts.addOption("output", true, "specify the output path");
        opts.addOption("skiplatest", false, "if set, skip the latest file within each directory(or sub-directory)");
        opts.addOption("regex", true, "specify the file name pattern");

        FileSystem fs = FileSystem.get(getConf());

        CommandLine cl = new PosixParser().parse(opts, args, false);
        // Both -input and -output are required; -regex and -skiplatest are optional.
        if (!(cl.hasOption("input") && cl.hasOption("output"))) {
            throw new ParseException("Parameter missing");
        }

        List<Path> inputPaths = new ArrayList<Path>();
        // A missing input aborts the run before any file has been moved.
        for (String inputDir : StringUtils.split(cl.getOptionValue("input"), ',')) {
            Path inputPath = new Path(inputDir);
            if (fs.exists(inputPath)) {
                inputPaths.add(inputPath);
            } else {
                throw new IOException("Input path " + inputPath.toString() + " not exist.");
            }
        }
        Path outputPathBase = new Path(cl.getOptionValue("output"));
        if (!fs.exists(outputPathBase)) {
            fs.mkdirs(outputPathBase);
        }
        boolean skiplatest = cl.hasOption("skiplatest");
        String regex = cl.getOptionValue("regex");

        // Without a non-empty regex, the HadoopUtils filter is used as is.
        PathFilter pathFilter = HadoopUtils.HIDDEN_FILE_FILTER;
        if (regex != null && !regex.equals("")) {
            final Pattern pattern = Pattern.compile(regex);
            // The regex must match the whole path string, not just the file name. A directory that
            // fails the match is still accepted when any entry under it, at any depth, is
            // accepted, so the walk can reach matching files; e.g. with regex .*\.log a directory
            // holding a.log is kept and one holding only a.txt is dropped.
            pathFilter = new PathFilter() {
                @Override
                public boolean accept(Path path) {
                    LOGGER.info("Checking path:" + path.toString());
                    boolean ret = false;
                    try {
                        ret = pattern.matcher(path.toString()).matches();
                        if (!ret && fs.getFileStatus(path).isDir()) {
                            for (FileStatus e : fs.listStatus(path)) {
                                if (accept(e.getPath())) {
                                    ret = true;
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        // PathFilter.accept cannot throw IOException, so a listing failure is
                        // rethrown unchecked and ends the run.
                        throw new AssertionError(e);
                    }
                    LOGGER.info(ret ? "ACCEPTED" : "REJECTED");
                    return ret;
                }
            };
        }

        for (Path inputPath : inputPaths) {
            moveFiles(inputPath, getInputFiles(inputPath, skiplatest, pathFilter), outputPathBase);
        }
    }

    /**
     * Returns files only, in breadth-first order: each directory is listed through the filter, its
     * subdirectories are queued and its files are collected.
     */
    private List<Path> getInputFiles(Path base, boolean skipLatest, PathFilter filter)
            throws IOException {
        FileSystem fs = FileSystem.get(getConf());
        List<Path> ret = new ArrayList<Path>();

        Queue<Path> q = new LinkedList<Path>();
        q.add(base);
        FileStatus[] fss = null;

        while (!q.isEmpty()) {
            fss = fs.listStatus(q.poll(), filter);
            // A null listing is skipped.
            if (fss == null) {
                continue;
            }

            List<FileStatus> files = new ArrayList<FileStatus>();
            for (FileStatus f : fss) {
                if (f.isDir()) {
                    q.add(f.getPath());
                } else {
                    files.add(f);
                }
            }

            if (!files.isEmpty() && skipLatest) {
                // Sorts oldest first by modification time, breaking ties by access time, so the
                // last element is the newest file and is dropped; e.g. files modified at 100, 300
                // and 200 leave those at 100 and 200. The choice is made per directory, not across
                // the whole tree.
                Collections.sort(files, new Comparator<FileStatus>() {
                    @Override
                    public int compare(FileStatus o1, FileStatus o2) {
                        // make sure a>b if a is later than b
                        long ret = o1.getModificationTime() - o2.getModificationTime();
                        if (ret == 0) {
                            ret = o1.getAccessTime() - o2.getAccessTime();
                        }
                        // The long difference is folded to -1, 0 or 1 rather than cast, since a
                        // cast to int could flip its sign for large gaps.
                        return ret < 0 ? -1 : (ret == 0 ? 0 : 1);
                    }
                });
                files.remove(files.size() - 1);
            }
            for (FileStatus e : files) {
                ret.add(e.getPath());
            }
        }

        return ret;
    }

    private void moveFiles(Path filesBasePath, List<Path> files, Path to) throws IOException {
        FileSystem fs = FileSystem.get(getConf());
        // Both sides are qualified so that the prefix test in getRelativePath compares like with
        // like.
        String basePath = filesBasePath.makeQualified(fs).toString();

        for (Path p : files) {
            // Flattens the relative path into one name, e.g. base /in and file /in/a/b.log become
            // a_b.log.
            String newFileName = getRelativePath(basePath, p.makeQualified(fs).toString()).replace('/', '_');
            Path pathname = new Path(to, newFileName).makeQualified(fs);
            // Suffixes accumulate on each clash: a_b.log becomes a_b.log_1, then a_b.log_1_2,
            // until a free name is found.
            for (int i = 1; fs.exists(pathname); ++i) {
                pathname = pathname.suffix("_" + String.valueOf(i));
            }
            // A false return from rename becomes an exception that stops the remaining moves;
            // files already moved stay where they were moved.
            if (!fs.rename(p, pathname)) {
                throw new IOException("fail to move file:from " + p.toString() + " to " + pathname.toString());
            }
        }
    }

    /**
     * A trailing slash is added to the base first, so /in does not match /input/x; e.g. base /in
     * and path /in/x/y give x/y.
     */
    private static String getRelativePath(String basePath, String path) {
        String normalizedBase = basePath;
        if (!normalizedBase.endsWith("/")) {
            normalizedBase += "/";
        }
        if (!path.startsWith(normalizedBase)) {
            throw new IllegalArgumentException(path + " does not start with " + basePath);
        }
        return path.substring(normalizedBase.length());
    }

    public static void main(String[] args) throws Exception {
        ToolRunner.run(new RunningLogExtraction(), args);
    }
}
