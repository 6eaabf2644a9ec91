/*
 * Decodes Base64 held in one Pig field, as text or bytes, into raw bytes with a commons-codec
 * Base64 codec built once by the constructor chain. Pig validates the argument through
 * outputSchema and getArgToFuncMapping, then calls exec per tuple.
 */
package com.ralbenia.carpenter.pig.piggybank;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.pig.EvalFunc;
import org.apache.pig.FuncSpec;
import org.apache.pig.PigWarning;
import org.apache.pig.data.DataByteArray;
import org.apache.pig.data.DataType;
import org.apache.pig.data.Tuple;
import org.apache.pig.impl.logicalLayer.schema.Schema;
import org.apache.pig.impl.logicalLayer.schema.Schema.FieldSchema;

public class BASE64_DECODE extends EvalFunc<DataByteArray> {
	private Base64 base64;
	/**
	 * Shared across exec calls: set replaces its contents, so every call returns this same
	 * instance.
	 */
	private DataByteArray byteArray = new DataByteArray();

	public BASE64_DECODE() {
		this("false");
	}
	
	/**
	 * Only "true", in any case, selects the URL-safe alphabet. A line length of "0" with an empty
	 * separator turns off line chunking.
	 */
	public BASE64_DECODE(String urlSafe) {
		this("0", "", urlSafe);
	}
	
	/**
	 * A lineLength that is not an integer makes Integer.valueOf throw NumberFormatException at
	 * construction.
	 */
	public BASE64_DECODE(String lineLength, String lineSeparator, String urlSafe) {
		base64 = new Base64(Integer.valueOf(lineLength), lineSeparator.getBytes(), Boolean.valueOf(urlSafe));
	}
	
	@Override
	public DataByteArray exec(Tuple input) throws IOException {
		// A null tuple, an empty tuple or a null first field all give null, with no warning.
		if ((input == null) || (input.size() == 0) || (input.get(0) == null)) {
			return null;
		}
		
		byte[] inBytes = null;
		if (input.getType(0) == DataType.BYTEARRAY) {
			inBytes = ((DataByteArray)(input.get(0))).get();
		} else if (input.getType(0) == DataType.CHARARRAY) {
			// Uses the platform default charset, e.g. "aGk=" decodes to the two bytes of "hi".
			inBytes = ((String)(input.get(0))).getBytes();
		}
		
		if (inBytes != null) {
			byteArray.set(base64.decode(inBytes));
			return byteArray;
		} else {
			// Reached only for a first field that is neither bytearray nor chararray; that row
			// yields null.
			warn("Invalid type", PigWarning.UDF_WARNING_1);
			return null;
		}
	}
	
    /**
     * Requires exactly one chararray or bytearray field. The type error is caught and rewrapped,
     * so callers always get a RuntimeException.
     */
    public Schema outputSchema(Schema input) {
        if (input.size() != 1) {
            throw new RuntimeException("one input field expected");
        }
        try {
			byte inType = input.getField(0).type;
			if (inType != DataType.CHARARRAY && inType != DataType.BYTEARRAY) {
				throw new RuntimeException("Expected schema(chararray) or (bytearray)"
						+ ", received schema("
						+ DataType.findTypeName(inType) + ").");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        return new Schema(new FieldSchema(null, DataType.BYTEARRAY));
    }

    /**
     * Both signatures map to this class, so Pig binds either argument type without inserting a
     * cast.
     */
    @Override
    public List<FuncSpec> getArgToFuncMapping() {
      List<FuncSpec> funcList = new ArrayList<FuncSpec>();
      funcList.add(new FuncSpec(this.getClass().getName(), 
			new Schema(new FieldSchema(null, DataType.CHARARRAY))));
      funcList.add(new FuncSpec(this.getClass().getName(), 
			new Schema(new FieldSchema(null, DataType.BYTEARRAY))));
      return funcList;
    }
}
