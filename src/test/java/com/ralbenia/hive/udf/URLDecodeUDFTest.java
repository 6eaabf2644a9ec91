/*
 * Checks URLDecodeUDF on plus and %20 spaces, on UTF-8 multibyte escapes, on a truncated escape
 * that gives an empty Text, and on null input, which gives null.
 */
package com.ralbenia.hive.udf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class URLDecodeUDFTest {
	@Test
	public void decodesUtf8AndGivesEmptyForMalformedInput() {
		URLDecodeUDF udf = new URLDecodeUDF();
		assertEquals("a b c", udf.evaluate(new Text("a%20b+c")).toString());
		assertEquals("\u4e2d\u6587", udf.evaluate(new Text("%E4%B8%AD%E6%96%87")).toString());
		assertEquals("", udf.evaluate(new Text("100%")).toString());
		assertNull(udf.evaluate(null));
	}
}
