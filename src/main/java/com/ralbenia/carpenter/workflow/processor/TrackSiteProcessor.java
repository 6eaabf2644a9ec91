/*
 * Joins Tianqi saw logs to track site configuration records so that each matched log gains a
 * virtual advertiser id and a virtual campaign id. init loads the records from sequence files
 * under every given directory into a map keyed by product-DB id, "__" and site code. processImpl
 * builds the same key from the log and counts each lookup as resolved or unresolved per product-DB
 * id. fini empties the map, so the processor needs init again before further use.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.tianqi.TianqiEventRequestUrl;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.TianqiTrackRequestUrl;
import com.ralbenia.carpenter.tianqi.mapreduce.io.TrackSiteConfigDBWritable;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.SqoopUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrackSiteProcessor extends AbstractProcessor{
	private static final Logger LOGGER=LoggerFactory.getLogger(TrackSiteProcessor.class); 
	/**
	 * Keys come from the two getJoinKey methods, which must keep the same format or no lookup ever
	 * matches.
	 */
	private Map<String,TrackSiteConfigDBWritable> tscByProductDBSiteCode_=new HashMap<String,TrackSiteConfigDBWritable>();
	private TianqiTrackRequestUrl trackRequestUrl_=new TianqiTrackRequestUrl();
	private TianqiEventRequestUrl eventRequestUrl_=new TianqiEventRequestUrl();
	
	public TrackSiteProcessor(){
		this(null);
	}
	
	public TrackSiteProcessor(AbstractProcessor nextProcessor){
		super("track site config processor",nextProcessor);
	}
	

	@Override
	public void init(FileSystem fs, List<Path> dbDirs) throws IOException{
		
		for (Path e:dbDirs){
			LOGGER.info("Load track site config db from"+e.toString());
			List<TrackSiteConfigDBWritable> tscList=
					SqoopUtils.loadDBFromSequenceFile(fs, e, true);
			LOGGER.info(tscList.size()+" track site config items loaded from "+e.toString());
			
			for (TrackSiteConfigDBWritable tsc:tscList){
				// A later record with the same product, db and site code overwrites an earlier
				// one, so the last one loaded wins.
				tscByProductDBSiteCode_.put(getJoinKey(tsc), tsc);
			}
		}
	}

	@Override
	public void fini() {
		tscByProductDBSiteCode_.clear();
	}

	@Override
	protected boolean processImpl(TianqiLogs.TianqiSawLog.Builder builder)throws IOException {
		final CarpenterLogs.RawLog rawlog=builder.getRawLog();
		
		final String siteCode;
		// A site code already on the builder is used as is; only when it is absent is the request
		// URL parsed for one.
		if (builder.hasSiteCode()){
			siteCode=builder.getSiteCode();
		} else{
			siteCode=getSiteCode(rawlog);
		}
		
		// With product-DB id "p1" and site code "s9", the key is "p1__s9".
		final TrackSiteConfigDBWritable tsc=tscByProductDBSiteCode_.get(getJoinKey(rawlog,siteCode));
		if (tsc!=null){
			// Only the advertiser and campaign ids are copied; an unmatched log is passed on
			// unchanged.
			builder.setVAdvertiserId(tsc.get_advertiser_id())
				.setVCampaignId(tsc.get_campaign_id());
			
			getCounterFactory().getCounter("RESOLVED TRACK SITE CONFIG",
					Carpenters.getProductDBId(rawlog.getProductName(),rawlog.getDbName())).increment(1);
		} else{
			getCounterFactory().getCounter("UNRESOLVED TRACK SITE CONFIG",
					Carpenters.getProductDBId(rawlog.getProductName(),rawlog.getDbName())).increment(1);
		}
		return true;
	}
	
	private String getJoinKey(TrackSiteConfigDBWritable tsc){
		return Carpenters.getProductDBId(tsc.get_product_name(),tsc.get_db_name())+"__"+tsc.get_site_code();
	}
	
	private String getJoinKey(CarpenterLogs.RawLog rawlog, String siteCode){
		return Carpenters.getProductDBId(rawlog.getProductName(),rawlog.getDbName())+"__"+siteCode;
	}
	
	/**
	 * Reads the site code from whichever URL parser fits the log type, reusing the shared parser
	 * instances.
	 */
	private String getSiteCode(CarpenterLogs.RawLog rawlog) throws IOException{
		switch(rawlog.getType()){
			case IDIGGER:
				trackRequestUrl_.parse(rawlog.getRequestUrl());
				return trackRequestUrl_.getSiteCode();
			case IDIGGER_EVENT:
				eventRequestUrl_.parse(rawlog.getRequestUrl());
				return eventRequestUrl_.getSiteCode();
		}
		// Types other than IDIGGER and IDIGGER_EVENT end here, so processImpl fails with an
		// IOException for them.
		throw new IOException("Invalid log:"+rawlog);
	}
}
