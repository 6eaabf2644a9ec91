/*
 * Sets browser and OS ids on Luban and Tianqi logs by parsing the raw user agent with a parser
 * chosen by the log's product and database. init reads platform and browser records from sequence
 * files in every given directory. It sorts each kind by numeric sort key and registers its codes
 * and ids, in that order, into one UserAgentParser per product-DB id. Both processImpl overloads
 * then share one lookup that counts each log as resolved or unresolved. fini clears the parsers,
 * so init must run again before further use.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.mapreduce.io.BrowserDBWritable;
import com.ralbenia.carpenter.mapreduce.io.PlatformDBWritable;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.Pair;
import com.ralbenia.carpenter.util.SqoopUtils;
import com.ralbenia.carpenter.util.UserAgentParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.lib.db.DBWritable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserAgentProcessor extends AbstractProcessor {
	private static final Logger LOGGER=LoggerFactory.getLogger(UserAgentProcessor.class);
	/**
	 * Holds one parser per product-DB id, created lazily in init; its state changes with every
	 * parse, so it is read straight after parsing.
	 */
	private Map<String,UserAgentParser> parserByProductDBName_=new HashMap<String,UserAgentParser>();
	
	
	public UserAgentProcessor(){
		this(null);
	}
	
	public UserAgentProcessor(AbstractProcessor nextProcessor){
		super("user agent processor",nextProcessor);
	}
	

	@Override
	public void init(FileSystem fs, List<Path> dbDirs) throws IOException{
		List<PlatformDBWritable> platforms=new ArrayList<PlatformDBWritable>();
		List<BrowserDBWritable> browsers=new ArrayList<BrowserDBWritable>();
		
		LOGGER.info("Load platform and browser from "+dbDirs.toString());
		for (Path e:dbDirs){
			// A single directory may hold both record kinds mixed together; any other record type
			// aborts init with an IOException.
			for (DBWritable ee:SqoopUtils.loadDBFromSequenceFile(fs, e, true)){
				if (ee instanceof PlatformDBWritable){
					platforms.add((PlatformDBWritable)ee);
				} else if (ee instanceof BrowserDBWritable){
					browsers.add((BrowserDBWritable)ee);
				} else{
					throw new IOException("unknown type:"+ee.getClass().getName());
				}
			}
		}
		LOGGER.info(platforms.size()+" platform items loaded");
		LOGGER.info(browsers.size()+" browser items loaded");
		
		
		// Sorting fixes the order in which codes reach each parser: sort keys "3", "" and "1"
		// become 0, 1 and 3, so the record with the empty key is added first.
		Collections.sort(platforms, new Comparator<PlatformDBWritable>(){
			@Override
			public int compare(PlatformDBWritable o1, PlatformDBWritable o2) {
				return UserAgentProcessor.intValue(o1.get_sort_key())-UserAgentProcessor.intValue(o2.get_sort_key());
			}
		});
		for (PlatformDBWritable e:platforms){
			final String key=getJoinKey(e);
			UserAgentParser parser=parserByProductDBName_.get(key);
			// A product-DB id that has only browser records still gets a parser in the browser
			// loop below, and one with only platforms keeps an empty browser list.
			if (parser==null){
				parser=new UserAgentParser("","");
				parserByProductDBName_.put(key, parser);
			}
			parser.addPlatformCodeId(e.get_code(), e.get_id());
		}
		
		Collections.sort(browsers, new Comparator<BrowserDBWritable>(){
			@Override
			public int compare(BrowserDBWritable o1, BrowserDBWritable o2) {
				return UserAgentProcessor.intValue(o1.get_sort_key())-UserAgentProcessor.intValue(o2.get_sort_key());
			}
		});
		for (BrowserDBWritable e:browsers){
			final String key=getJoinKey(e);
			UserAgentParser parser=parserByProductDBName_.get(key);
			if (parser==null){
				parser=new UserAgentParser("","");
				parserByProductDBName_.put(key, parser);
			}
			parser.addBrowserCodeId(e.get_code(), e.get_id());
		}
		
	}

	@Override
	public void fini() {
		parserByProductDBName_.clear();
	}

	@Override
	protected boolean processImpl(LubanLogs.LubanLog.Builder builder) {
		// As with every SawLog change, the ids are set on a copy and stored back below; when no
		// parser exists the copy is stored back unchanged.
		LubanLogs.SawLog.Builder sawlogBuilder=builder.getSawLog().toBuilder();
		
		Pair<String,String> browserAndOsId=getBrowserAndOsId(sawlogBuilder.getRawLog());
		if (browserAndOsId!=null){
			sawlogBuilder.setBrowserId(browserAndOsId.getFirst());
			sawlogBuilder.setOsId(browserAndOsId.getSecond());
		}
		builder.setSawLog(sawlogBuilder.build());
		
		return true;
	}	

	@Override
	protected boolean processImpl(TianqiLogs.TianqiSawLog.Builder builder){
		Pair<String,String> browserAndOsId=getBrowserAndOsId(builder.getRawLog());
		if (browserAndOsId!=null){
			// Tianqi logs hold the ids directly, so no copy and write-back is needed here.
			builder.setBrowserId(browserAndOsId.getFirst())
				.setOsId(browserAndOsId.getSecond());
		}
		return true;
	}
	
	private String getJoinKey(PlatformDBWritable platform){
		return Carpenters.getProductDBId(platform.get_product_name(),platform.get_db_name());
	}
	
	private String getJoinKey(BrowserDBWritable browser){
		return Carpenters.getProductDBId(browser.get_product_name(),browser.get_db_name());
	}
	
	private String getJoinKey(CarpenterLogs.RawLog rawlog){
		return Carpenters.getProductDBId(rawlog.getProductName(),rawlog.getDbName());
	}
	
	/**
	 * Null or empty sort keys count as 0, and non-numeric text throws NumberFormatException, which
	 * stops init.
	 */
	private static int intValue(String value){
		if (value == null || value.isEmpty())
			return 0;
		
		return Integer.valueOf(value);
	}
	
	/**
	 * Returns the browser id as first and the platform id as second, or null when no records were
	 * loaded for the log's product and database.
	 */
	private Pair<String,String> getBrowserAndOsId(CarpenterLogs.RawLog rawlog){
		final UserAgentParser uaParser=parserByProductDBName_.get(getJoinKey(rawlog));
		if (uaParser!=null){
			getCounterFactory().getCounter("RESOLVED USER AGENT",
					Carpenters.getProductDBId(rawlog.getProductName(),rawlog.getDbName())).increment(1);				

			final Pair<String,String> ret=new Pair<String,String>();
			// The counter is bumped before parsing, so "resolved" means that a parser existed, not
			// that the user agent matched a known browser or platform.
			uaParser.parse(rawlog.getUserAgent());
			
			ret.setFirst(uaParser.getBrowserId());
			ret.setSecond(uaParser.getPlatformId());
			
			return ret;
		} else{
			getCounterFactory().getCounter("UNRESOLVED USER AGENT",
					Carpenters.getProductDBId(rawlog.getProductName(),rawlog.getDbName())).increment(1);
			return null;
		}
	}
}
