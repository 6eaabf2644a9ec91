/*
 * Runs the ARCSplit and RawLogChordToARC tools on small RawLog inputs against one mapping table,
 * once with each join threshold. Output is compared as multisets, so record order does not matter.
 * ARCSplit turns each mapped arc log into one chord log and one msn log, and RawLogChordToARC maps
 * chord and msn logs back to arc logs. Logs with unmapped ids are dropped as invalid, and more
 * invalid logs than the set maximum fail the job.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.ToolRunner;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;

public class ARCMappingJobsTest {
    /**
     * These are values for -crp_memory_join_threshold, one per join style named in the test
     * methods, and each test expects identical output from both.
     */
    private static final String MEMORY = "100000000", REDUCE = "1";

    @Rule
    public MapJoinFolder tmp = new MapJoinFolder();
    private String db;

    @Before
    public void setUp() throws Exception {
        // bs_id, res_type, bs_res_id, arc_res_id; bs 1 is chord, 2 is msn (arc_bs_mapping)
        tmp.table(tmp.getRoot(), "db", ARCMappingDBWritable.class, "1,34,cb1,ab1", "1,53,cc1,ac1", "1,33,cs1,as1",
                "2,34,mb1,ab1", "2,53,mc1,ac1", "2,33,ms1,as1", "1,34,cb2,ab2", "2,34,mb2,ab2");
        db = tmp.getRoot() + "/db";
    }

    private static RawLog log(String db, String user, String banner, String channel, String solution) {
        return RawLog.newBuilder().setDbName(db).setType(LogType.SHOW).setAllyesId(user).setBannerId(banner)
                .setChannelId(channel).setSolutionId(solution).build();
    }

    private static Multiset<RawLog> logs(RawLog... logs) {
        return HashMultiset.create(Arrays.asList(logs));
    }

    private Multiset<RawLog> run(OozieMainBase tool, String threshold, int maxInvalid, RawLog... logs)
            throws Exception {
        String dir = tmp.newFolder().getPath();
        LzoTestFiles.writeB64(new File(dir, "in/part-00000.lzo"), logs);
        // Works on a copy of the folder's configuration, so the limits set here do not carry into
        // later runs.
        Configuration conf = new Configuration(tmp.conf);
        ARCSplit.setMaxInvalidLogNum(conf, maxInvalid);
        RawLogChordToARC.setMaxInvalidChordLogNum(conf, maxInvalid);
        // The exit code is ignored; tests detect failure only by an IOException escaping this
        // method.
        ToolRunner.run(conf, tool, new String[] { "-crp_input_log_dir", dir + "/in", "-crp_input_db_dir", db,
                "-crp_process_dir", dir + "/proc", "-crp_output_dir", dir + "/out", "-crp_memory_join_threshold",
                threshold });
        return HashMultiset.create(LzoTestFiles.<RawLog>read(conf, new LzoRawLogProtobufB64LineInputFormat(),
                new Path(dir, "out")));
    }

    private void assertFails(OozieMainBase tool, String threshold, int maxInvalid, RawLog... logs) throws Exception {
        try {
            run(tool, threshold, maxInvalid, logs);
            fail("no failure past max " + maxInvalid + " at threshold " + threshold);
        } catch (IOException e) {
            // the job failed
        }
    }

    private static final RawLog[] ARC_LOGS = { log("arc", "u1", "ab1", "ac1", "as1"), log("arc", "u2", "ab2", "ac1", "as1"),
            log("arc", "u9", "ab9", "ac1", "as1") };
    private static final RawLog[] CHORD_LOGS = { log("chord", "u1", "cb1", "cc1", "cs1"),
            log("msn", "u1", "mb1", "mc1", "ms1"), log("chord", "u2", "cb2", "cc1", "cs1"),
            log("msn", "u2", "mb2", "mc1", "ms1"), log("msn", "u9", "mb9", "mc1", "ms1") };

    // ab9 is not mapped: u9 gives a chord and a msn log without banner, two invalid logs that are dropped
    @Test
    public void arcSplitInMemoryAndByReduceJoins() throws Exception {
        Multiset<RawLog> chord = logs(Arrays.copyOf(CHORD_LOGS, 4));
        // A maximum of 2 tolerates u9's two invalid logs, and the u1 and u2 arc logs each yield
        // one chord and one msn log, which are the first four CHORD_LOGS.
        assertEquals(chord, run(new ARCSplit(), MEMORY, 2, ARC_LOGS));
        assertEquals(chord, run(new ARCSplit(), REDUCE, 2, ARC_LOGS));
    }

    // mb9 is not mapped: one invalid log, dropped
    @Test
    public void rawLogChordToARCInMemoryAndByReduceJoins() throws Exception {
        // u1's chord and msn logs both map back to ARC_LOGS[0], and u2's both map back to
        // ARC_LOGS[1], so each appears twice.
        Multiset<RawLog> arc = logs(ARC_LOGS[0], ARC_LOGS[0], ARC_LOGS[1], ARC_LOGS[1]);
        assertEquals(arc, run(new RawLogChordToARC(), MEMORY, 1, CHORD_LOGS));
        assertEquals(arc, run(new RawLogChordToARC(), REDUCE, 1, CHORD_LOGS));
    }

    @Test
    public void invalidLogsPastTheMaxFailTheTask() throws Exception {
        for (String threshold : new String[] { MEMORY, REDUCE }) {
            // Each maximum is one below the invalid count of its input: ARCSplit's two invalid
            // logs against 1, and RawLogChordToARC's one against 0.
            assertFails(new ARCSplit(), threshold, 1, ARC_LOGS);
            assertFails(new RawLogChordToARC(), threshold, 0, CHORD_LOGS);
        }
    }
}
