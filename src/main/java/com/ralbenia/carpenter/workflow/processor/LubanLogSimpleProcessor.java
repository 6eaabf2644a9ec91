/*
 * Enriches a Luban log builder according to the type of its embedded raw log. Click and show logs
 * are marked as casting with a count of one, and gain the placement key-value pairs parsed from
 * their request URL. Track logs gain campaign, order, order value and tracking point fields from
 * the parsed track URL. Each URL parser is one reused instance field, so a parse and the getter
 * reads that follow it must finish before the next log is handled.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.ClickRequestUrl;
import com.ralbenia.carpenter.ShowRequestUrl;
import com.ralbenia.carpenter.TrackRequestUrl;
import com.ralbenia.carpenter.luban.LubanLogs;

import java.io.IOException;
import java.util.List;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

public class LubanLogSimpleProcessor extends AbstractProcessor {
	private ShowRequestUrl showRequestUrl_ = new ShowRequestUrl();
	private ClickRequestUrl clickRequestUrl_ = new ClickRequestUrl();
	private TrackRequestUrl trackUrl_ = new TrackRequestUrl();
	
	
	
	public LubanLogSimpleProcessor(){
		this(null);
	}
	
	public LubanLogSimpleProcessor(AbstractProcessor nextProcessor){
		super("lubanlog simple processor",nextProcessor);
	}
	

	@Override
	public void init(FileSystem fs, List<Path> dbDirs) throws IOException{
	}

	@Override
	public void fini()throws IOException {
	}

	@Override
	protected boolean processImpl(LubanLogs.LubanLog.Builder builder)throws IOException {
		LubanLogs.SawLog.Builder sawlogBuilder=builder.getSawLog().toBuilder();
		
		// The SawLog copy is only read here to choose the branch and is never written back; any
		// type other than click, show or track throws IllegalArgumentException.
		switch(sawlogBuilder.getRawLog().getType()){
			case CLICK:
			case SHOW:
				processCSLubanLog(builder);
				break;
			case TRACK: 
				processTrackLubanLog(builder);
				break;
			default:
				throw new IllegalArgumentException("unknown support log type:"+sawlogBuilder.getRawLog().getType());
		}		
		
		return true;
	}
	
	private void processCSLubanLog(LubanLogs.LubanLog.Builder builder)throws IOException{
		final CarpenterLogs.RawLog rawlog=builder.getSawLog().getRawLog();
		// The casting flag and a count of 1 are set before the URL is parsed, so they stay on the
		// builder even if parsing throws.
		builder.setIsCasting(true);
		builder.setCount(1);
		List<CarpenterLogs.Pair> kvs;

		switch(rawlog.getType()){
			case CLICK:
				clickRequestUrl_.parse(rawlog.getRequestUrl());
				
				kvs=clickRequestUrl_.getPlacementKvs();
				// A null pair list from the parser adds nothing, but the log is still marked as
				// casting.
				if (kvs!=null){
					builder.addAllPlacementKvs(kvs);
				}
			
				break;
			case SHOW:
				showRequestUrl_.parse(rawlog.getRequestUrl());
				
				kvs=showRequestUrl_.getPlacementKvs();
				if (kvs!=null){
					builder.addAllPlacementKvs(kvs);
				}
				break;
			default:
				throw new IOException("Unknown log type:" + rawlog.getType());
		}
		
	}
	
	private void processTrackLubanLog(LubanLogs.LubanLog.Builder builder)throws IOException{
		// SawLog is a built message, so the campaign id is set on a builder copy; without the
		// setSawLog call at the end that change would be lost.
		LubanLogs.SawLog.Builder sawlogBuilder=builder.getSawLog().toBuilder();
		
		trackUrl_.parse(sawlogBuilder.getRawLog().getRequestUrl());
		// Each field is set only when the track URL yields a non-null value; otherwise the builder
		// keeps whatever it already held.
		String campaign=trackUrl_.getCampaign();
		if (campaign!=null){
			sawlogBuilder.setCampaignId(campaign);
		}
		
		String order=trackUrl_.getOrder();
		if (order!=null){
			builder.setOrderId(order);
		}
		String cash=trackUrl_.getCash();
		if (cash!=null){
			builder.setOrderValue(cash);
		}
		
		String pointId=trackUrl_.getPointId();
		if (pointId!=null){
			builder.setTrackingPointId(pointId);
		}
		builder.setSawLog(sawlogBuilder.build());
	}
}
