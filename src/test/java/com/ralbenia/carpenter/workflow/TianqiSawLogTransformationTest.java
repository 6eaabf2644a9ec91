/*
 * Runs TianqiSawLogTransformation against a small site config table and three Tianqi saw logs,
 * then checks the enriched fields. All three logs share one raw request whose query carries the
 * page URL and ecommerce data, so all must gain the same common fields. The site code then decides
 * whether the advertiser and campaign ids from the table are joined in. A record whose code has no
 * table row is still written.
 */
package com.ralbenia.carpenter.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.LzoTestFiles;
import com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog;
import com.ralbenia.carpenter.tianqi.mapreduce.input.LzoTianqiSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.tianqi.mapreduce.io.TrackSiteConfigDBWritable;

public class TianqiSawLogTransformationTest {

    @Rule
    public MapJoinFolder tmp = new MapJoinFolder();

    /**
     * The ecm value holds backquote-separated fields, and T9 in third place is the transaction id
     * the test expects. pu and ecm are URL encoded, as a browser would send them.
     */
    private static TianqiSawLog log(LogType type, String query) throws Exception {
        return TianqiSawLog.newBuilder().setRawLog(RawLog.newBuilder().setProductName("p").setDbName("db1")
                .setType(type).setIp("1.0.1.5").setLanguage("EN-US").setUserAgent("Mozilla (Windows NT 6.1) Chrome/20")
                .setRequestUrl("http://127.0.0.1/t.gif?hn=www.shop.com&pu=" + URLEncoder.encode("http://www.shop.com/a", "UTF-8")
                        + "&ecm=" + URLEncoder.encode("u1`1`T9`12.5", "UTF-8") + query)).build();
    }

    @Test
    public void enrichesTrackAndEventLogs() throws Exception {
        File db = tmp.userTables();
        // One config row, for product p and db db1, maps site code S001 to ad1 and cp1. S009 has
        // no row.
        tmp.table(db, "track_site_config/p/db1", TrackSiteConfigDBWritable.class, "p,db1,S001,ad1,cp1");
        File in = LzoTestFiles.writeB64(new File(tmp.getRoot(), "in/l.lzo"),
                log(LogType.IDIGGER, "&ao=S001&oc=" + URLEncoder.encode("google`cpc`shoes`b1`spring", "UTF-8")),
                log(LogType.IDIGGER_EVENT, "&ao=S001&ec=cart&ea=add&el=red+shoe&ev=12"),
                log(LogType.IDIGGER, "&ao=S009"));
        assertEquals(0, ToolRunner.run(tmp.conf, new TianqiSawLogTransformation(), new String[] { "-crp_log_path",
                in.getParent(), "-crp_db_root_dir", db.getPath(), "-crp_process_dir", tmp.getRoot() + "/proc",
                "-crp_output_dir", tmp.getRoot() + "/out" }));

        List<TianqiSawLog> logs = LzoTestFiles.read(tmp.conf, new LzoTianqiSawLogProtobufB64LineInputFormat(),
                new Path(tmp.getRoot() + "/out"));
        assertEquals(3, logs.size());
        for (TianqiSawLog l : logs) {
            // Every record has the same IP, language and user agent, so all must get identical
            // page, transaction, region, language, OS and browser values.
            assertEquals("http://www.shop.com/a T9 110000 2 win chrome", l.getPageUrl() + " "
                    + l.getEcomInfo().getTransaction().getId() + " " + l.getRegionId() + " " + l.getLanguageId() + " "
                    + l.getOsId() + " " + l.getBrowserId());
        }
        TianqiSawLog track = logs.get(0), event = logs.get(1), unknown = logs.get(2);
        assertEquals("S001 google ad1 cp1", track.getSiteCode() + " " + track.getExtSourceInfo().getAdvertiser() + " "
                + track.getVAdvertiserId() + " " + track.getVCampaignId());
        assertEquals("S001 cart add red shoe ad1 cp1", event.getSiteCode() + " " + event.getEventCategory() + " "
                + event.getEventAction() + " " + event.getEventLabel() + " " + event.getVAdvertiserId() + " "
                + event.getVCampaignId());
        assertEquals("S009", unknown.getSiteCode());
        // A missing config row leaves both ids unset but still keeps the record.
        assertFalse(unknown.hasVAdvertiserId() || unknown.hasVCampaignId());
    }
}
