/*
 * Encodes one Pig field, text or bytes, as a Base64 string using a commons-codec Base64 codec
 * built once by the constructor chain. Pig validates the argument through outputSchema and
 * getArgToFuncMapping, then calls exec per tuple.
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

public class BASE64_ENCODE extends EvalFunc<String> {
	private Base64 base64;
	
	public BASE64_ENCODE() {
		this("false");
	}
	
	/**
	 * Only "true", in any case, selects the URL-safe alphabet. A line length of "0" with an empty
	 * separator yields one unbroken line.
	 */
	public BASE64_ENCODE(String urlSafe) {
		this("0", "", urlSafe);
	}
	
	/**
	 * A non-integer lineLength makes Integer.valueOf throw NumberFormatException. Separator bytes
	 * use the platform default charset.
	 */
	public BASE64_ENCODE(String lineLength, String lineSeparator, String urlSafe) {
		base64 = new Base64(Integer.valueOf(lineLength), lineSeparator.getBytes(), Boolean.valueOf(urlSafe));
	}
	
	@Override
	public String exec(Tuple input) throws IOException {
		// A null tuple, an empty tuple or a null first field all give null, with no warning.
		if ((input == null) || (input.size() == 0) || (input.get(0) == null)) {
			return null;
		}
		
		byte[] inBytes = null;
		if (input.getType(0) == DataType.BYTEARRAY) {
			inBytes = ((DataByteArray)(input.get(0))).get();
		} else if (input.getType(0) == DataType.CHARARRAY) {
			// Uses the platform default charset, so non-ASCII text encodes differently across
			// hosts. For example, "hi" becomes "aGk=".
			inBytes = ((String)(input.get(0))).getBytes();
		}
		
		if (inBytes != null) {
			return base64.encodeToString(inBytes);
		} else {
			// Reached only for a first field that is neither bytearray nor chararray; that row
			// yields null.
			warn("Invalid type", PigWarning.UDF_WARNING_1);
			return null;
		}
	}
	
    /**
     * Requires exactly one chararray or bytearray field. A mismatch is rewrapped as a
     * RuntimeException, and the output is one unnamed chararray.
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
        return new Schema(new FieldSchema(null, DataType.CHARARRAY));
    }

    /**
     * Both signatures map to this class, so Pig binds either argument type without a cast.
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
