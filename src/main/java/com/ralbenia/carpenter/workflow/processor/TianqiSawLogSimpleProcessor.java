/*
 * Fills a Tianqi saw log from its raw log's request URL, using a track URL parser for IDIGGER logs
 * and an event URL parser for IDIGGER_EVENT logs. Both parsers are reused instance fields, so each
 * parse is followed at once by the populate call that reads it. Other types, and parse or populate
 * failures, are counted under a group named "INVALID " plus the log type, with the product-DB id
 * as the counter name.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.tianqi.TianqiEventRequestUrl;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.TianqiTrackRequestUrl;
import com.ralbenia.carpenter.util.Carpenters;

import java.io.IOException;
import java.util.List;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

public class TianqiSawLogSimpleProcessor extends AbstractProcessor {
	private TianqiTrackRequestUrl trackRequestUrl_=new TianqiTrackRequestUrl();
	private TianqiEventRequestUrl eventRequestUrl_=new TianqiEventRequestUrl();
	
	
	
	public TianqiSawLogSimpleProcessor(){
		this(null);
	}
	
	public TianqiSawLogSimpleProcessor(AbstractProcessor nextProcessor){
		super("tianqisawlog simple processor",nextProcessor);
	}
	

	@Override
	public void init(FileSystem fs, List<Path> dbDirs) throws IOException{
		
	}

	@Override
	public void fini() {		
	}

	@Override
	protected boolean processImpl(TianqiLogs.TianqiSawLog.Builder builder) throws IOException {
		final CarpenterLogs.RawLog rawlog=builder.getRawLog();
		
		try{ 
			switch(rawlog.getType()){
				case IDIGGER:
					trackRequestUrl_.parse(rawlog.getRequestUrl());
					trackRequestUrl_.populateTrackSawLog(builder);
					break;
				case IDIGGER_EVENT:
					eventRequestUrl_.parse(rawlog.getRequestUrl());
					eventRequestUrl_.populateEventSawLog(builder);
					break;
				// An unsupported type is only counted; the log still returns true and nothing is
				// populated.
				default:
					getCounterFactory().getCounter(
							"INVALID "+rawlog.getType().toString(), 
							Carpenters.getProductDBId(rawlog.getProductName(),
									rawlog.getDbName())).increment(1);
					break;
			}
			return true;
		} catch (IOException e){
			getCounterFactory().getCounter("INVALID "+rawlog.getType().toString(),
					Carpenters.getProductDBId(rawlog.getProductName(),
							rawlog.getDbName())).increment(1);				
			throw e;
		} 
	}
}
