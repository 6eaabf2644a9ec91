/*
 * Holds one row of four string columns and moves it between a JDBC result set or prepared
 * statement, Hadoop's binary Writable stream, and comma-separated text lines. Every path uses the
 * same field order (bs_id, res_type, bs_res_id, arc_res_id): the JDBC methods use it as column
 * position, the DataInput/DataOutput pair as stream order, and toString and parse as order within
 * the line. A field that is added or moved must therefore be changed in all of them and in
 * getFieldMap. Null survives the binary form as a per-field flag and the text form as the word
 * null.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.cloudera.sqoop.lib.DelimiterSet;
import com.cloudera.sqoop.lib.FieldFormatter;
import com.cloudera.sqoop.lib.JdbcWritableBridge;
import com.cloudera.sqoop.lib.LargeObjectLoader;
import com.cloudera.sqoop.lib.RecordParser;
import com.cloudera.sqoop.lib.SqoopRecord;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.Writable;
import org.apache.hadoop.mapred.lib.db.DBWritable;

/**
 * Implements both the mapred and the mapreduce DBWritable interfaces, so either Hadoop database
 * API can use the same record class.
 */
public class ARCMappingDBWritable extends SqoopRecord implements DBWritable,
		org.apache.hadoop.mapreduce.lib.db.DBWritable, Writable {
	private final int PROTOCOL_VERSION = 3;

	/**
	 * Set to the result set last passed to readFields(ResultSet); the empty loadLargeObjects here
	 * never reads it.
	 */
	protected ResultSet __cur_result_set;
	private String bs_id;

	public String get_bs_id() {
		return bs_id;
	}

	private String res_type;

	public String get_res_type() {
		return res_type;
	}

	private String bs_res_id;

	public String get_bs_res_id() {
		return bs_res_id;
	}

	private String arc_res_id;

	public String get_arc_res_id() {
		return arc_res_id;
	}

	public int getClassFormatVersion() {
		return PROTOCOL_VERSION;
	}

	/**
	 * Reads columns by 1-based position, not by name, so the query feeding it must select the four
	 * columns in exactly this order.
	 */
	public void readFields(ResultSet __dbResults) throws SQLException {
		this.__cur_result_set = __dbResults;
		this.bs_id = JdbcWritableBridge.readString(1, __dbResults);
		this.res_type = JdbcWritableBridge.readString(2, __dbResults);
		this.bs_res_id = JdbcWritableBridge.readString(3, __dbResults);
		this.arc_res_id = JdbcWritableBridge.readString(4, __dbResults);
	}

	/**
	 * Left empty because all four columns are plain strings already read in readFields, so nothing
	 * is deferred.
	 */
	public void loadLargeObjects(LargeObjectLoader __loader)
			throws SQLException, IOException, InterruptedException {
	}

	public void write(PreparedStatement __dbStmt) throws SQLException {
		write(__dbStmt, 0);
	}

	/**
	 * Binds the fields to parameters 1+__off through 4+__off and returns 4, the number of
	 * parameters used. For example, with __off 4 the fields fill parameters 5 to 8.
	 */
	public int write(PreparedStatement __dbStmt, int __off)
			throws SQLException {
		JdbcWritableBridge.writeString(this.bs_id, 1 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.res_type, 2 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.bs_res_id, 3 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.arc_res_id, 4 + __off, 12, __dbStmt);
		return 4;
	}

	/**
	 * Each field is preceded by a boolean that is true for null, and the string follows only when
	 * the flag is false. The reads must match write(DataOutput) in order, or every later field is
	 * misread.
	 */
	public void readFields(DataInput __dataIn) throws IOException {
		if (__dataIn.readBoolean()) {
			this.bs_id = null;
		} else {
			this.bs_id = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.res_type = null;
		} else {
			this.res_type = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.bs_res_id = null;
		} else {
			this.bs_res_id = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.arc_res_id = null;
		} else {
			this.arc_res_id = Text.readString(__dataIn);
		}
	}

	/**
	 * Writes only the flag true for a null field, or the flag false followed by the string in
	 * Text's encoding, in the order readFields(DataInput) reads.
	 */
	public void write(DataOutput __dataOut) throws IOException {
		if (null == this.bs_id) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.bs_id);
		}
		if (null == this.res_type) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.res_type);
		}
		if (null == this.bs_res_id) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.bs_res_id);
		}
		if (null == this.arc_res_id) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.arc_res_id);
		}
	}

	/**
	 * Comma between fields and newline after each record, with zero for the enclosing and escape
	 * characters, so toString writes values without quoting or escaping.
	 */
	private final DelimiterSet __outputDelimiters = new DelimiterSet(
			(char) 44, (char) 10, (char) 0, (char) 0, false);
	/**
	 * Kept equal to the output delimiters so that a line made by toString splits back into the
	 * same fields in parse.
	 */
	private final DelimiterSet __inputDelimiters = new DelimiterSet(
			(char) 44, (char) 10, (char) 0, (char) 0, false);
	/**
	 * Built by the first parse call and reused by later ones.
	 */
	private RecordParser __parser;

	public String toString() {
		return toString(this.__outputDelimiters);
	}

	/**
	 * A null field is written as the word null, which __loadFromFields turns back into null. With
	 * the default delimiters, bs_id A, res_type null, bs_res_id B and arc_res_id C give A,null,B,C
	 * followed by a newline.
	 */
	public String toString(DelimiterSet delimiters) {
		StringBuilder __sb = new StringBuilder();
		char fieldDelim = delimiters.getFieldsTerminatedBy();

		__sb.append(FieldFormatter.escapeAndEnclose(
				this.bs_id == null ? "null" : this.bs_id, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.res_type == null ? "null" : this.res_type, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.bs_res_id == null ? "null" : this.bs_res_id, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.arc_res_id == null ? "null" : this.arc_res_id, delimiters));
		__sb.append(delimiters.getLinesTerminatedBy());
		return __sb.toString();
	}

	/**
	 * All six parse overloads take the same steps: build the parser on first use, split the record
	 * with the input delimiters, then load the fields in column order.
	 */
	public void parse(CharSequence __record) throws RecordParser.ParseError {
		if (null == this.__parser) {
			this.__parser = new RecordParser(this.__inputDelimiters);
		}
		List<String> __fields = this.__parser.parseRecord(__record);
		__loadFromFields(__fields);
	}

	public void parse(Text __record) throws RecordParser.ParseError {
		if (null == this.__parser) {
			this.__parser = new RecordParser(this.__inputDelimiters);
		}
		List<String> __fields = this.__parser.parseRecord(__record);
		__loadFromFields(__fields);
	}

	public void parse(byte[] __record) throws RecordParser.ParseError {
		if (null == this.__parser) {
			this.__parser = new RecordParser(this.__inputDelimiters);
		}
		List<String> __fields = this.__parser.parseRecord(__record);
		__loadFromFields(__fields);
	}

	public void parse(char[] __record) throws RecordParser.ParseError {
		if (null == this.__parser) {
			this.__parser = new RecordParser(this.__inputDelimiters);
		}
		List<String> __fields = this.__parser.parseRecord(__record);
		__loadFromFields(__fields);
	}

	public void parse(ByteBuffer __record) throws RecordParser.ParseError {
		if (null == this.__parser) {
			this.__parser = new RecordParser(this.__inputDelimiters);
		}
		List<String> __fields = this.__parser.parseRecord(__record);
		__loadFromFields(__fields);
	}

	public void parse(CharBuffer __record) throws RecordParser.ParseError {
		if (null == this.__parser) {
			this.__parser = new RecordParser(this.__inputDelimiters);
		}
		List<String> __fields = this.__parser.parseRecord(__record);
		__loadFromFields(__fields);
	}

	/**
	 * Needs at least four fields, or it.next() throws NoSuchElementException, and extra fields are
	 * ignored. Because the word null maps to Java null, a stored string value of null reads back
	 * as null.
	 */
	private void __loadFromFields(List<String> fields) {
		Iterator<String> it = fields.listIterator();
		String __cur_str = null;

		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.bs_id = null;
		else {
			this.bs_id = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.res_type = null;
		else {
			this.res_type = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.bs_res_id = null;
		else {
			this.bs_res_id = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.arc_res_id = null;
		else
			this.arc_res_id = __cur_str;
	}

	/**
	 * Returns the copy from super.clone unchanged; this method adds no deep copy of the parser or
	 * result set.
	 */
	public Object clone() throws CloneNotSupportedException {
		ARCMappingDBWritable o = (ARCMappingDBWritable) super.clone();
		return o;
	}

	/**
	 * The TreeMap sorts entries by column name, so iteration runs alphabetically rather than in
	 * column order. Null fields are present with null values.
	 */
	public Map<String, Object> getFieldMap() {
		Map<String, Object> __sqoop$field_map = new TreeMap<String, Object>();
		__sqoop$field_map.put("bs_id", this.bs_id);
		__sqoop$field_map.put("res_type", this.res_type);
		__sqoop$field_map.put("bs_res_id", this.bs_res_id);
		__sqoop$field_map.put("arc_res_id", this.arc_res_id);
		return __sqoop$field_map;
	}
}
