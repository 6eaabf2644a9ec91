/*
 * Sets the language id of an SSP saw log by looking up its raw log's language in a code-to-id
 * table. The table is read once in init from the classpath resource named language, so init has to
 * run before processImpl, while langParser is still null. The filesystem and dbDirs arguments are
 * not used.
 */
package com.ralbenia.carpenter.workflow.processor;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.util.LanguageParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPSawLogSimpleProcessor extends AbstractProcessor{
	private static final Logger LOGGER=LoggerFactory.getLogger(SSPSawLogSimpleProcessor.class);
	private static final String LANGUAGE_DB_FILE="language";
	private LanguageParser langParser;
	
	
	public SSPSawLogSimpleProcessor(){
		this(null);
	}
	public SSPSawLogSimpleProcessor(AbstractProcessor nextProcessor){
		super("sspsawlog simple processor",nextProcessor);
	}
	
	
	@Override
	public void init(FileSystem fs, List<Path> dbDirs)throws IOException {
		LOGGER.info("Begin to build language parser");
		langParser=buildLanguageParser(
				getClass().getClassLoader().getResourceAsStream(LANGUAGE_DB_FILE));
	}

	@Override
	public void fini() throws IOException{
		
	}


	@Override
	protected boolean processImpl(CarpenterLogs.SSPSawLog.Builder builder) {
		CarpenterLogs.RawLog rawlog=builder.getRawLog();
		// The result from the parser is stored as is, whatever it returns for an unmatched
		// language.
		builder.setLanguageId(langParser.getLanguageId(rawlog.getLanguage()));
		return true;
	}

	
	/**
	 * Each remaining line is registered as a language code followed by its id.
	 */
	private static LanguageParser buildLanguageParser(InputStream in) throws IOException{
		LanguageParser parser=new LanguageParser("",false);
		BufferedReader reader=new BufferedReader(
				new InputStreamReader(in));
		
		try{
			String line=null;
			String kv[];
			while((line=reader.readLine())!=null){
				line=line.trim();
				// '#'开头的行作为注释, 空行跳过
				if (!line.isEmpty() && !line.startsWith("#")){
					// A null separator makes StringUtils.split break on whitespace, and the limit
					// of 2 keeps everything after the first run of spaces together, so "zh   7 x"
					// gives code "zh" and id "7 x".
					kv=StringUtils.split(line,null,2);
					parser.addLanguageCodeId(kv[0], kv[1]);
				}
			}
		} finally{
			// Closing the reader also closes the resource stream, and this happens even when
			// reading a line throws.
			reader.close();
		}
		
		return parser;
	}
}
