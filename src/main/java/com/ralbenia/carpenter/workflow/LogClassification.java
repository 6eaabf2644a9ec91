/*
 * Stores four boolean classification switches in a Hadoop Configuration under fixed keys and gives
 * reducers a base class that turns each record into a relative output path. A job driver sets the
 * switches with the setters. At setup the reducer reads them, its date format and its unique
 * prefix, and fails if no switch is on. After that, getBaseOutputPath asks the subclass for a
 * record's Category and joins the enabled parts in a fixed order: product, database, type, date,
 * then the prefix.
 */
package com.ralbenia.carpenter.workflow;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.mapreduce.Reducer;

public class LogClassification {
    
    /**
     * Configuration keys for the switches; each is written by one set method and read by one is
     * method, and AbstractLCReducer treats an absent key as false.
     */
    public static final String LOG_CLASSIFY_BY_DATE = "carpenter.log.classify.by.date";
    public static final String LOG_CLASSIFY_BY_DB_NAME = "carpenter.log.classify.by.db.name";
    public static final String LOG_CLASSIFY_BY_TYPE = "carpenter.log.classify.by.type";
    public static final String LOG_CLASSIFY_BY_PRODUCT_NAME = "carpenter.log.classify.by.product.name";
    
    public static void setLogClassifyByDate(Configuration conf, boolean v){
        conf.setBoolean(LOG_CLASSIFY_BY_DATE, v);
    }
    
    /**
     * Returns defaultValue only when the key is absent from conf; the other three is methods
     * behave the same way for their keys.
     */
    public static boolean isLogClassifyByDate(Configuration conf, boolean defaultValue){
        return conf.getBoolean(LOG_CLASSIFY_BY_DATE, defaultValue);
    }
    
    public static void setLogClassifyByDBName(Configuration conf, boolean v){
        conf.setBoolean(LOG_CLASSIFY_BY_DB_NAME, v);
    }
    
    public static boolean isLogClassifyByDBName(Configuration conf, boolean defaultValue){
        return conf.getBoolean(LOG_CLASSIFY_BY_DB_NAME, defaultValue);
    }
    
    public static void setLogClassifyByType(Configuration conf, boolean v){
        conf.setBoolean(LOG_CLASSIFY_BY_TYPE, v);
    }
    
    public static boolean isLogClassifyByType(Configuration conf, boolean defaultValue){
        return conf.getBoolean(LOG_CLASSIFY_BY_TYPE, defaultValue);
    }
    
    public static void setLogClassifyByProductName(Configuration conf, boolean v){
        conf.setBoolean(LOG_CLASSIFY_BY_PRODUCT_NAME, v);
    }
    
    public static boolean isLogClassifyByProductName(Configuration conf, boolean defaultValue){
        return conf.getBoolean(LOG_CLASSIFY_BY_PRODUCT_NAME, defaultValue);
    }
    
    /**
     * Holds the four values getBaseOutputPath can classify a record by; a null String field is
     * appended as the text "null" by StringBuilder, so subclasses should fill every field whose
     * switch is on.
     */
    public static class Category {
        private long timestamp_;
        private String logType_;
        private String dbName_;
        private String productName_;
        
        public Category(){
        }
        
        public Category(long timestamp, String logType, String dbName, String productName){
            this.timestamp_ = timestamp;
            this.logType_ = logType;
            this.dbName_ = dbName;
            this.productName_ = productName;
        }

        public long getTimestamp() {
            return timestamp_;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp_ = timestamp;
        }

        public String getLogType() {
            return logType_;
        }

        public void setLogType(String logType) {
            this.logType_ = logType;
        }

        public String getDbName() {
            return dbName_;
        }

        public void setDbName(String dbName) {
            this.dbName_ = dbName;
        }

        public String getProductName() {
            return productName_;
        }

        public void setProductName(String productName) {
            this.productName_ = productName;
        }
    }
    
    /**
     * Declares no members of its own beyond the generic parameter it passes to
     * MessageClassification.AbstractMCMapper.
     */
    public abstract static class AbstractLCMapper<M> extends MessageClassification.AbstractMCMapper<M> {
    }
    
    public abstract static class AbstractLCReducer<M> extends MessageClassification.AbstractMCReducer<M> {
        
        /**
         * Called once per getBaseOutputPath call; every field the enabled switches use must be set
         * on the returned Category.
         */
        protected abstract Category getCategory(M record);
        
        /**
         * Reused for every record instead of allocating one per call; getBaseOutputPath clears it
         * before each use, so no earlier record's time leaks into the next path.
         */
        private Calendar cal_ = Calendar.getInstance();
        private DateFormat df_;
        private String uniquePrefix_;
        private boolean classifyByDate_ = false;
        private boolean classifyByType_ = false;
        private boolean classifyByProductName_ = false;
        private boolean classifyByDBName_ = false;
        
        /**
         * Calls super.setup0 first, then caches the format, prefix and switches in fields, so
         * getBaseOutputPath depends on this having run; with all four switches off it throws,
         * failing setup instead of sending every record to the bare prefix.
         */
        @Override
        protected void setup0(Reducer.Context context) throws InterruptedException, IOException {
            super.setup0(context);
            Configuration conf = context.getConfiguration();
            this.df_ = this.getDateFormat();
            this.uniquePrefix_ = this.getOutputFileUniquePrefix(context);
            this.classifyByDate_ = LogClassification.isLogClassifyByDate(conf, false);
            this.classifyByDBName_ = LogClassification.isLogClassifyByDBName(conf, false);
            this.classifyByType_ = LogClassification.isLogClassifyByType(conf, false);
            this.classifyByProductName_ = LogClassification.isLogClassifyByProductName(conf, false);
            
            if (!this.classifyByDate_ && !this.classifyByType_ &&
                !this.classifyByDBName_ && !this.classifyByProductName_) {
                throw new InterruptedException("the classification criteria must not be empty");
            }
        }
        
        /**
         * Defaults to the job ID, which gives each job its own last path segment; subclasses may
         * override it.
         */
        protected String getOutputFileUniquePrefix(Reducer.Context context){
            return context.getJobID().toString();
        }
        
        /**
         * Called once per reducer in setup0; the instance is kept in df_ because SimpleDateFormat
         * carries mutable state, and overriding changes only the date segment.
         */
        protected DateFormat getDateFormat(){
            return new SimpleDateFormat("yyyy-MM-dd");
        }
        
        /**
         * Example with product and date on, Category(86400, "click", "db1", "p1") and a UTC
         * default time zone: "p1", then "/", then "1970-01-02", then "/" and the job ID, giving
         * "p1/1970-01-02/<jobid>"; the type and database are left out because their switches are
         * off.
         */
        protected String getBaseOutputPath(M record){
            Category c = getCategory(record);
            StringBuilder sb = new StringBuilder(128);
            if(classifyByProductName_) {
                if(sb.length() > 0) sb.append("/");
                sb.append(c.getProductName());
            }
            if(classifyByDBName_) {
                if(sb.length() > 0) sb.append("/");
                sb.append(c.getDbName());
            }
            if(classifyByType_) {
                if(sb.length() > 0) sb.append("/");
                sb.append(c.getLogType());
            }
            if(classifyByDate_) {
                if(sb.length() > 0) sb.append("/");
                cal_.clear();
                // category timestamps are in seconds
                cal_.setTimeInMillis(c.getTimestamp() * 1000);
                sb.append(this.df_.format(cal_.getTime()));
            }
            // The separator goes in only if some segment was written, so the prefix is always the
            // last path component and no leading slash appears.
            if(sb.length() > 0) sb.append("/");
            sb.append(uniquePrefix_);
            
            return sb.toString();
        }
    }
}
