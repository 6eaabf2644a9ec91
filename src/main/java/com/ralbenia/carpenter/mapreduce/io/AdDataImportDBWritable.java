/*
 * Holds one row of eight string columns and moves it between JDBC, Hadoop's binary Writable stream
 * and comma-separated text. readFields(ResultSet) and write(PreparedStatement) work by column
 * positions 1 to 8. readFields(DataInput) and write(DataOutput) work by stream order, with a null
 * flag before each field. toString and parse work by field order in the line. The order
 * product_name, db_name, conn_string, user_name, password, query_name, query, java_classname is
 * shared by all of them, so adding or moving a field means editing each of these methods and
 * getFieldMap together.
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
 * API can read and write this record.
 */
public class AdDataImportDBWritable extends SqoopRecord implements DBWritable,
		org.apache.hadoop.mapreduce.lib.db.DBWritable, Writable {
	/**
	 * Value that getClassFormatVersion reports for this record.
	 */
	private final int PROTOCOL_VERSION = 3;

	/**
	 * Holds the result set last given to readFields(ResultSet); loadLargeObjects here does nothing
	 * with it.
	 */
	protected ResultSet __cur_result_set;
	private String product_name;

	public String get_product_name() {
		return product_name;
	}

	private String db_name;

	public String get_db_name() {
		return db_name;
	}

	private String conn_string;

	public String get_conn_string() {
		return conn_string;
	}

	private String user_name;

	public String get_user_name() {
		return user_name;
	}

	private String password;

	public String get_password() {
		return password;
	}

	private String query_name;

	public String get_query_name() {
		return query_name;
	}

	private String query;

	public String get_query() {
		return query;
	}

	private String java_classname;

	public String get_java_classname() {
		return java_classname;
	}

	public int getClassFormatVersion() {
		return PROTOCOL_VERSION;
	}

	/**
	 * Reads by 1-based column position only, so the select list must return the eight columns in
	 * exactly this order and not by name.
	 */
	public void readFields(ResultSet __dbResults) throws SQLException {
		this.__cur_result_set = __dbResults;
		this.product_name = JdbcWritableBridge.readString(1, __dbResults);
		this.db_name = JdbcWritableBridge.readString(2, __dbResults);
		this.conn_string = JdbcWritableBridge.readString(3, __dbResults);
		this.user_name = JdbcWritableBridge.readString(4, __dbResults);
		this.password = JdbcWritableBridge.readString(5, __dbResults);
		this.query_name = JdbcWritableBridge.readString(6, __dbResults);
		this.query = JdbcWritableBridge.readString(7, __dbResults);
		this.java_classname = JdbcWritableBridge.readString(8, __dbResults);
	}

	/**
	 * Empty because every column is a string read directly in readFields, which leaves nothing to
	 * load afterwards.
	 */
	public void loadLargeObjects(LargeObjectLoader __loader)
			throws SQLException, IOException, InterruptedException {
	}

	public void write(PreparedStatement __dbStmt) throws SQLException {
		write(__dbStmt, 0);
	}

	/**
	 * Binds parameters 1+__off through 8+__off: for __off 0 that is 1 to 8, and for __off 8 it is
	 * 9 to 16. query is the only field passed -1 rather than 12 as its type code, so changing that
	 * column's type means changing this argument.
	 */
	public int write(PreparedStatement __dbStmt, int __off)
			throws SQLException {
		JdbcWritableBridge.writeString(this.product_name, 1 + __off, 12,
				__dbStmt);
		JdbcWritableBridge.writeString(this.db_name, 2 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.conn_string, 3 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.user_name, 4 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.password, 5 + __off, 12, __dbStmt);
		JdbcWritableBridge
				.writeString(this.query_name, 6 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.query, 7 + __off, -1, __dbStmt);
		JdbcWritableBridge.writeString(this.java_classname, 8 + __off, 12,
				__dbStmt);
		// Number of parameters just bound, matching the eight calls above; it must change whenever
		// fields are added or removed.
		return 8;
	}

	/**
	 * Each field is read as a boolean null flag, followed by a string only when the flag is false.
	 * The order must match write(DataOutput) exactly, or every later field shifts.
	 */
	public void readFields(DataInput __dataIn) throws IOException {
		if (__dataIn.readBoolean()) {
			this.product_name = null;
		} else {
			this.product_name = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.db_name = null;
		} else {
			this.db_name = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.conn_string = null;
		} else {
			this.conn_string = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.user_name = null;
		} else {
			this.user_name = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.password = null;
		} else {
			this.password = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.query_name = null;
		} else {
			this.query_name = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.query = null;
		} else {
			this.query = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.java_classname = null;
		} else {
			this.java_classname = Text.readString(__dataIn);
		}
	}

	/**
	 * A null field writes only the flag true; any other field writes the flag false and then the
	 * string in Text's encoding, field by field in the shared column order.
	 */
	public void write(DataOutput __dataOut) throws IOException {
		if (null == this.product_name) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.product_name);
		}
		if (null == this.db_name) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.db_name);
		}
		if (null == this.conn_string) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.conn_string);
		}
		if (null == this.user_name) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.user_name);
		}
		if (null == this.password) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.password);
		}
		if (null == this.query_name) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.query_name);
		}
		if (null == this.query) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.query);
		}
		if (null == this.java_classname) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.java_classname);
		}
	}

	/**
	 * Comma between fields and newline after each record. A value holding a comma or newline, such
	 * as a query or connection string, is enclosed in double quotes, and its double quotes and
	 * backslashes are escaped with a backslash, so it parses back as one field.
	 */
	private final DelimiterSet __outputDelimiters = new DelimiterSet(
			(char) 44, (char) 10, (char) 34, (char) 92, false);
	/**
	 * Must stay equal to __outputDelimiters; otherwise parse would not strip the quotes and
	 * backslash escapes that toString adds.
	 */
	private final DelimiterSet __inputDelimiters = new DelimiterSet(
			(char) 44, (char) 10, (char) 34, (char) 92, false);
	/**
	 * Built by the first parse call and then reused for every later record parsed by this
	 * instance.
	 */
	private RecordParser __parser;

	public String toString() {
		return toString(this.__outputDelimiters);
	}

	/**
	 * Null fields are written as the word null, which __loadFromFields maps back to null. With the
	 * default delimiters, a record whose product_name is P and whose other seven fields are null
	 * becomes P,null,null,null,null,null,null,null followed by a newline, with seven commas
	 * separating the eight fields.
	 */
	public String toString(DelimiterSet delimiters) {
		StringBuilder __sb = new StringBuilder();
		char fieldDelim = delimiters.getFieldsTerminatedBy();

		__sb.append(FieldFormatter.escapeAndEnclose(
				this.product_name == null ? "null" : this.product_name,
				delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.db_name == null ? "null" : this.db_name, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.conn_string == null ? "null" : this.conn_string,
				delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.user_name == null ? "null" : this.user_name, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(this.password == null ? "null"
				: this.password, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter
				.escapeAndEnclose(this.query_name == null ? "null"
						: this.query_name, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.query == null ? "null" : this.query, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.java_classname == null ? "null" : this.java_classname,
				delimiters));
		__sb.append(delimiters.getLinesTerminatedBy());
		return __sb.toString();
	}

	/**
	 * The six parse overloads all build the parser on first use and split the record into a list
	 * of strings with the input delimiters. They then hand that list to __loadFromFields.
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
	 * At least eight fields are required; fewer makes it.next() throw NoSuchElementException.
	 * Extra fields are ignored. The text null becomes a Java null.
	 */
	private void __loadFromFields(List<String> fields) {
		// Assigns fields strictly by list position, so the first string becomes product_name and
		// the eighth becomes java_classname. A stored value spelled null cannot be kept, since it
		// reads back as Java null.
		Iterator<String> it = fields.listIterator();
		String __cur_str = null;
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.product_name = null;
		else {
			this.product_name = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.db_name = null;
		else {
			this.db_name = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.conn_string = null;
		else {
			this.conn_string = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.user_name = null;
		else {
			this.user_name = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.password = null;
		else {
			this.password = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.query_name = null;
		else {
			this.query_name = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.query = null;
		else {
			this.query = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.java_classname = null;
		else
			this.java_classname = __cur_str;
	}

	/**
	 * Returns super.clone's copy as is; this method makes no deep copy of the parser or result set
	 * references.
	 */
	public Object clone() throws CloneNotSupportedException {
		AdDataImportDBWritable o = (AdDataImportDBWritable) super.clone();
		return o;
	}

	/**
	 * The TreeMap orders keys by name, so iteration gives conn_string, db_name, java_classname,
	 * password, product_name, query, query_name, user_name rather than column order. Null fields
	 * stay in the map with null values.
	 */
	public Map<String, Object> getFieldMap() {
		Map<String, Object> __sqoop$field_map = new TreeMap<String, Object>();
		__sqoop$field_map.put("product_name", this.product_name);
		__sqoop$field_map.put("db_name", this.db_name);
		__sqoop$field_map.put("conn_string", this.conn_string);
		__sqoop$field_map.put("user_name", this.user_name);
		__sqoop$field_map.put("password", this.password);
		__sqoop$field_map.put("query_name", this.query_name);
		__sqoop$field_map.put("query", this.query);
		__sqoop$field_map.put("java_classname", this.java_classname);
		return __sqoop$field_map;
	}
}
