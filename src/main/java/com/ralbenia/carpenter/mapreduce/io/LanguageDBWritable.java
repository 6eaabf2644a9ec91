/*
 * Moves one four-column row of strings between JDBC, Hadoop's binary Writable stream and delimited
 * text lines. Reading happens through readFields(ResultSet), readFields(DataInput) or a parse
 * overload, and writing through write(PreparedStatement), write(DataOutput) or toString. All of
 * them visit the columns in one fixed order, so each writer's output is accepted by its matching
 * reader. A null field is kept as SQL NULL, a true flag in binary, or the word null in text.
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
 * One row of four string columns. JDBC, binary and text forms all use the same order:
 * product_name, db_name, code, id.
 */
public class LanguageDBWritable extends SqoopRecord implements DBWritable,
		org.apache.hadoop.mapreduce.lib.db.DBWritable, Writable {
	/**
	 * Returned by getClassFormatVersion and fixed at 3 for every instance.
	 */
	private final int PROTOCOL_VERSION = 3;

	/**
	 * Remembers the result set from the latest readFields(ResultSet) call.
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

	private String code;

	public String get_code() {
		return code;
	}

	private String id;

	public String get_id() {
		return id;
	}

	public int getClassFormatVersion() {
		return PROTOCOL_VERSION;
	}

	/**
	 * Copies JDBC columns 1 to 4 of the current row in class order, so the query must select them
	 * that way. SQL NULL leaves a field null.
	 */
	public void readFields(ResultSet __dbResults) throws SQLException {
		this.__cur_result_set = __dbResults;
		this.product_name = JdbcWritableBridge.readString(1, __dbResults);
		this.db_name = JdbcWritableBridge.readString(2, __dbResults);
		this.code = JdbcWritableBridge.readString(3, __dbResults);
		this.id = JdbcWritableBridge.readString(4, __dbResults);
	}

	/**
	 * All four columns are strings read completely by readFields(ResultSet), so no large objects
	 * remain to load.
	 */
	public void loadLargeObjects(LargeObjectLoader __loader)
			throws SQLException, IOException, InterruptedException {
	}

	/**
	 * Binds parameters 1 to 4 by passing an offset of zero.
	 */
	public void write(PreparedStatement __dbStmt) throws SQLException {
		write(__dbStmt, 0);
	}

	/**
	 * Sets each field as type 12, the java.sql.Types code for VARCHAR, at parameter index plus
	 * __off. It returns 4, the number of parameters used; a record bound with __off = 4 fills
	 * parameters 5 to 8.
	 */
	public int write(PreparedStatement __dbStmt, int __off)
			throws SQLException {
		JdbcWritableBridge.writeString(this.product_name, 1 + __off, 12,
				__dbStmt);
		JdbcWritableBridge.writeString(this.db_name, 2 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.code, 3 + __off, 12, __dbStmt);
		JdbcWritableBridge.writeString(this.id, 4 + __off, 12, __dbStmt);
		return 4;
	}

	/**
	 * Reads what write(DataOutput) wrote: per column a boolean, true for null, followed by a Text
	 * string only when it is false. Order must match the writer or later fields and the stream
	 * position go wrong.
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
			this.code = null;
		} else {
			this.code = Text.readString(__dataIn);
		}
		if (__dataIn.readBoolean()) {
			this.id = null;
		} else {
			this.id = Text.readString(__dataIn);
		}
	}

	/**
	 * A row with only code null is written as false plus product_name, false plus db_name, true,
	 * false plus id.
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
		if (null == this.code) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.code);
		}
		if (null == this.id) {
			__dataOut.writeBoolean(true);
		} else {
			__dataOut.writeBoolean(false);
			Text.writeString(__dataOut, this.id);
		}
	}

	/**
	 * Fields end at character 44, a comma, and records at character 10, a newline. Input and
	 * output sets match, so parse accepts toString's output.
	 */
	private final DelimiterSet __outputDelimiters = new DelimiterSet(
			(char) 44, (char) 10, (char) 0, (char) 0, false);
	private final DelimiterSet __inputDelimiters = new DelimiterSet(
			(char) 44, (char) 10, (char) 0, (char) 0, false);
	/**
	 * Built on the first parse call and shared by later ones on this instance.
	 */
	private RecordParser __parser;

	public String toString() {
		return toString(this.__outputDelimiters);
	}

	/**
	 * Escapes or encloses each value through FieldFormatter, joins the values with the field
	 * delimiter and closes the line. Null fields print as null, giving for example x,db,null,42
	 * and a newline.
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
				this.code == null ? "null" : this.code, delimiters));
		__sb.append(fieldDelim);
		__sb.append(FieldFormatter.escapeAndEnclose(
				this.id == null ? "null" : this.id, delimiters));
		__sb.append(delimiters.getLinesTerminatedBy());
		return __sb.toString();
	}

	/**
	 * Each parse overload makes sure the parser exists, splits the record by the input delimiters,
	 * and loads the field list.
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
	 * Assigns the first four strings in column order, with the text null becoming a null field, so
	 * a stored value that is the word null comes back as null. Fewer than four entries make
	 * it.next throw NoSuchElementException after earlier fields are already set. Extra entries are
	 * ignored.
	 */
	private void __loadFromFields(List<String> fields) {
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
			this.code = null;
		else {
			this.code = __cur_str;
		}
		__cur_str = it.next();
		if (__cur_str.equals("null"))
			this.id = null;
		else
			this.id = __cur_str;
	}

	/**
	 * Uses SqoopRecord.clone and only casts the result.
	 */
	public Object clone() throws CloneNotSupportedException {
		LanguageDBWritable o = (LanguageDBWritable) super.clone();
		return o;
	}

	/**
	 * A new TreeMap per call, so keys come out as code, db_name, id, product_name, not in column
	 * order. Null fields are kept with null values.
	 */
	public Map<String, Object> getFieldMap() {
		Map<String, Object> __sqoop$field_map = new TreeMap<String, Object>();
		__sqoop$field_map.put("product_name", this.product_name);
		__sqoop$field_map.put("db_name", this.db_name);
		__sqoop$field_map.put("code", this.code);
		__sqoop$field_map.put("id", this.id);
		return __sqoop$field_map;
	}
}
