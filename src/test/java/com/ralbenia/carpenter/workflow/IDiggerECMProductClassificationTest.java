/*
 * Runs the filter job and then the combine job of IDiggerECMProductClassification on a local text
 * file, and reads the combined output with IDiggerEcmSoapSender.loadLines. Each input line has
 * seven tab-separated fields, and the site, product id, name and db fields carry through to the
 * output. The output lines are db, site and a "|"-joined list of "id:name" entries. The test
 * checks that repeated products collapse, that short lines vanish and that a site's entries split
 * into batches.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.lib.input.TextInputFormat;
import org.apache.hadoop.mapreduce.lib.output.TextOutputFormat;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IDiggerECMProductClassificationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void filterThenCombineGivesOneLinePerSiteBatch() throws Exception {
        // Line three repeats s1's product 7 with different leading fields, and s1 still ends with
        // two entries, not three. The two-field "short\tline" adds no entry. The 1001 s3 products
        // 1000..2000 force a second batch.
        StringBuilder in = new StringBuilder("a\tb\tc\ts1\t7\tpen\tdb1\n" + "a\tb\tc\ts2\t7\tpen\tdb2\n"
                + "x\ty\tz\ts1\t7\tpen\tdb1\n" + "a\tb\tc\ts1\t8\tink\tdb1\n" + "short\tline\n");
        for (int i = 0; i < 1001; i++) {
            in.append("a\tb\tc\ts3\t").append(1000 + i).append("\tp\tdb3\n");
        }
        File input = tmp.newFile("products.txt");
        Files.write(input.toPath(), in.toString().getBytes("UTF-8"));
        Configuration conf = new Configuration();
        // Pointing hadoop.tmp.dir into the temporary folder keeps the local job runner's scratch
        // files inside the test folder.
        conf.set("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        Path filtered = new Path(tmp.getRoot().getPath(), "filtered");
        Path combined = new Path(tmp.getRoot().getPath(), "combined");
        // The filter job uses one reducer, and its output directory is the combine job's input.
        // waitForCompletion(false) returns whether the job succeeded without printing progress.
        assertTrue(IDiggerECMProductClassification.createIDiggerECMFilterJob(conf, "filter", new Path(input.getPath()),
                TextInputFormat.class, 1, filtered, TextOutputFormat.class).waitForCompletion(false));
        // the sender reads part files with an extension: compressed output, as the action expects
        conf.setBoolean("mapred.output.compress", true);
        assertTrue(IDiggerECMProductClassification.createIDiggerECMCombineJob(conf, "combine", filtered,
                TextInputFormat.class, 1, combined, TextOutputFormat.class).waitForCompletion(false));

        List<String> sizes = new ArrayList<String>();
        Set<String> entries = new TreeSet<String>();
        for (String line : IDiggerEcmSoapSender.loadLines(conf, combined)) {
            String[] f = line.split("\t");
            // Each record is stored as "site:count", for example "s1:2" for the line db1 s1
            // 7:pen|8:ink.
            sizes.add(f[1] + ":" + f[2].split("\\|").length);
            for (String e : f[2].split("\\|")) {
                entries.add(f[0] + " " + f[1] + " " + e);
            }
        }
        // the repeated product once, batches of at most 1000, dbName taken along
        assertEquals(Arrays.asList("s1:2", "s2:1", "s3:1000", "s3:1"), sizes);
        // 2 + 1 + 1000 + 1 = 1004 distinct entries, so no s3 product is lost or repeated across
        // the two batches.
        assertEquals(1004, entries.size());
        assertTrue(entries.containsAll(Arrays.asList("db1 s1 7:pen", "db1 s1 8:ink", "db2 s2 7:pen", "db3 s3 2000:p")));
    }
}
