/*
 * Carries one RawLog protobuf and five Text fields (a key, banner, channel, solution and
 * business-system id) as a single Hadoop WritableComparable, so they can travel together through
 * map and reduce stages. write and readFields serialize the six fields in one fixed order, and
 * records sort by the raw log key alone. mergeMapping and merge fold the non-empty fields of
 * another record into this one, and combine then copies the non-empty ids into a rebuilt RawLog.
 * An empty Text counts as absent throughout, so setting a field to "" is the same as leaving it
 * unset.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.ARC;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.WritableComparable;

public class RawLogPairWritable implements WritableComparable<RawLogPairWritable>{

	private Text rawlogKey = new Text();
	private Text bannerId = new Text();
	private Text channelId = new Text();
	private Text solutionId = new Text();
	private Text bsId= new Text();
	/**
	 * Wraps the protobuf; its converter has to name RawLog before the bytes can be decoded, which
	 * is why both constructors call setConverter.
	 */
	private ProtobufWritable<RawLog> rawlog = new ProtobufWritable<RawLog>();

	/**
	 * Stores the given objects by reference, so later changes to them show up in this record; the
	 * passed rawlog also gets its converter set to RawLog.
	 */
	public RawLogPairWritable(Text rawLogKey, Text bannerId, Text channelId,
			Text solutionId, Text bsId, ProtobufWritable<RawLog> rawlog) {
		this.rawlogKey = rawLogKey;
		this.bannerId = bannerId;
		this.channelId = channelId;
		this.solutionId = solutionId;
		this.bsId = bsId;
		this.rawlog = rawlog;
		this.rawlog.setConverter(RawLog.class);
	}
	
	public RawLogPairWritable(){
		this.rawlog.setConverter(RawLog.class);
	}
	
	public Text getRawLogKey() {
		return rawlogKey;
	}

	public void setRawLogKey(Text rawLogKey) {
		this.rawlogKey = rawLogKey;
	}

    /**
     * The String overloads copy into the current Text, while the Text overloads replace it; after
     * a Text setter, a String setter writes into the caller's object.
     */
    public void setRawLogKey(String rawLogKey) {
        this.rawlogKey.set(rawLogKey);
    }

	public Text getBannerId() {
		return bannerId;
	}

	public void setBannerId(Text bannerId) {
		this.bannerId = bannerId;
	}

    public void setBannerId(String bannerId) {
        this.bannerId.set(bannerId);
    }

	public Text getChannelId() {
		return channelId;
	}

	public void setChannelId(Text channelId) {
		this.channelId = channelId;
	}
	
    public void setChannelId(String channelId) {
        this.channelId.set(channelId);
    }

	public Text getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(Text solutionId) {
		this.solutionId = solutionId;
	}
	
    public void setSolutionId(String solutionId) {
        this.solutionId.set(solutionId);
    }

	public Text getBSId() {
		return bsId;
	}

	public void setBSId(Text bsId) {
		this.bsId = bsId;
	}
	
    public void setBSId(String bsId) {
        this.bsId.set(bsId);
    }

	/**
	 * Each has-method treats a zero-length value as missing, e.g. a key set to "" reports false.
	 */
	public boolean hasRawLogKey() {
		return this.rawlogKey.getLength() >0;
	}

	public boolean hasBannerId(){
		return this.bannerId.getLength() >0;
	}

	public boolean hasChannelId() {
		return this.channelId.getLength() >0;
	}

	public boolean hasSolutionId() {
		return this.solutionId.getLength() >0;
	}

	public boolean hasBSId() {
		return this.bsId.getLength() >0;
	}

	public ProtobufWritable<RawLog> getRawLog() {
		return rawlog;
	}
	
	public void setRawLog(ProtobufWritable<RawLog> rawlog) {
		this.rawlog = rawlog;
	}

	/**
	 * Counts a log as present when decoding gives a non-null message whose text form is non-empty;
	 * a message with no fields set prints as an empty string and so reports false.
	 */
	public boolean hasRawLog() {
		RawLog log = this.rawlog.get();
		if (log != null && log.toString().length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Joins key and business-system id with a dash, e.g. key "k1" and id "7" give "k1-7"; empty
	 * fields still leave the dash.
	 */
	public String getCombineKey(){
		return this.rawlogKey.toString().concat("-").concat(this.bsId.toString());
	}

	/**
	 * The order must match readFields exactly, since the stream carries no field tags.
	 */
	@Override
	public void write(DataOutput out) throws IOException {
		this.rawlogKey.write(out);
		this.bannerId.write(out);
		this.channelId.write(out);
		this.solutionId.write(out);
		this.bsId.write(out);
		this.rawlog.write(out);
	}

	@Override
	public void readFields(DataInput in) throws IOException {
		this.rawlogKey.readFields(in);
		this.bannerId.readFields(in);
		this.channelId.readFields(in);
		this.solutionId.readFields(in);
		this.bsId.readFields(in);
		this.rawlog.readFields(in);
	}

	/**
	 * Only the raw log key decides the order; two records with the same key compare as 0 whatever
	 * their other fields hold.
	 */
	@Override
	public int compareTo(RawLogPairWritable arg) {		
		return this.rawlogKey.compareTo(arg.getRawLogKey());
	}

	/**
	 * Copies only non-empty fields, and by reference: the copy shares Text and ProtobufWritable
	 * objects with this record, so a String setter on either side changes both.
	 */
	public RawLogPairWritable clone(){
		RawLogPairWritable obj = new RawLogPairWritable();
		if(this.hasBannerId()){
			obj.setBannerId(this.bannerId);
		}
		if(this.hasChannelId()){
			obj.setChannelId(this.channelId);
		}
		if(this.hasBSId()){
			obj.setBSId(this.bsId);
		}
		if(this.hasRawLog()){
			obj.setRawLog(this.rawlog);
		}
		if(this.hasRawLogKey()){
			obj.setRawLogKey(this.rawlogKey);
		}
		if(this.hasSolutionId()){
			obj.setSolutionId(this.solutionId);
		}
		return obj;
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("{ rawLogKey:");
		sb.append(this.rawlogKey.toString());
		sb.append(",\n");
		sb.append(" businessSystem:");
		sb.append(this.bsId);
		sb.append(",\n");
		sb.append(" bannerId:");
		sb.append(this.bannerId.toString());
		sb.append(",\n");
		sb.append(" channelId:");
		sb.append(this.channelId);
		sb.append(",\n");
		sb.append(" solutionId:");
		sb.append(this.solutionId.toString());
		sb.append(",\n");
		sb.append(" rawLog:");
		sb.append(this.rawlog.get());
		return sb.toString();
	}

	/**
	 * Copies the bytes of non-empty fields into this record's own Text objects, so later changes
	 * to from do not leak in; empty fields in from leave the current value untouched.
	 */
	public void mergeMapping(RawLogPairWritable from) {
		if (from.hasBannerId()) {
			this.bannerId.set(from.getBannerId());
		}
		if (from.hasChannelId()) {
			this.channelId.set(from.getChannelId());
		}
		if (from.hasBSId()) {
			this.bsId.set(from.getBSId());
		}

		if (from.hasRawLogKey()) {
			this.rawlogKey.set(from.getRawLogKey());
		}

		if (from.hasSolutionId()) {
			this.solutionId.set(from.getSolutionId());
		}
	}
	
	/**
	 * Unlike the ids, the log is taken by reference when present.
	 */
	public void merge(RawLogPairWritable from) {
		this.mergeMapping(from);
		if (from.hasRawLog()) {
			this.rawlog = from.getRawLog();
		}
	}

	
	/**
	 * Leaves this record's log untouched: it rebuilds a copy via toBuilder, overrides only the ids
	 * that are non-empty, and wraps the result in a new ProtobufWritable.
	 */
	public ProtobufWritable<RawLog> combine(){
	    RawLog.Builder builder = null;
		ProtobufWritable<RawLog> result = new ProtobufWritable<RawLog>();
	    this.rawlog.setConverter(RawLog.class);//must set ClassName for ProtobufWritable
	    builder = this.rawlog.get().toBuilder();

	    if(this.hasBSId()){
	      // The business-system id is mapped through ARC.getBSSystemName before being stored as
	      // the db name, rather than copied as is.
	      builder.setDbName(ARC.getBSSystemName(this.bsId.toString()));
	    }
	    
	    if(this.hasBannerId()){
	      builder.setBannerId(this.bannerId.toString());
	    }
	    
	    if(this.hasChannelId()){
	      builder.setChannelId(this.channelId.toString());
	    }
	    
	    if(this.hasSolutionId()){
	      builder.setSolutionId(this.solutionId.toString());
	    }
	    
	    result.set(builder.build());
	    
	    return result;
	}
}
