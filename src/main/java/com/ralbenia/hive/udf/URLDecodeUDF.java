/*
 * Hive UDF that turns one URL-encoded Text value into its decoded Text form and maps null input to
 * null.
 */
package com.ralbenia.hive.udf;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class URLDecodeUDF extends UDF {
	public Text evaluate(Text s) {
		if (null == s) {
			return null;
		} else {
			// Stays empty if decode throws, so evaluate returns an empty Text instead of
			// propagating the exception.
			String ret = "";
			try {
				// Decodes percent escapes as UTF-8 bytes and '+' as a space, e.g. "a%20b+c"
				// becomes "a b c".
				ret = URLDecoder.decode(s.toString(), "UTF-8");
			} catch (Exception e) {
				// malformed input yields an empty result
			}
			return new Text(ret);
		}
	}

    /**
     * Prints the UTF-8 URL encoding of a fixed sample string.
     */
    public static void main(String[] args) throws Exception {
    	System.out.println(URLEncoder.encode("53\u00ac\u221e\u00cb\u00e5\u00d6\u00c2\u00e8\u221e\u00c8\u00a3\u00fb\u00c2\u00a7\u00a9500ml 53\u00ac\u221e\u00ca\u00b1\u00e6\u00c8\u00d6\u00ed\u2030\u220f\u00e2\u00c2\u00e7\u00c5\u00c2\u03c0\u00a5\u00c8\u00f4\u00e0\u00c8\u00d6\u00f8850ml 53\u00ac\u221e\u00c2\u00e7\u00c5\u00c2\u03c0\u00a5\u00c1\u222b\u00a2\u00cb\u00e4\u00b1\u00c8\u00c9\u00e9\u00c8\u00d6\u00ed500ml \u00c1\u00aa\u00d1\u00c2\u00ea\u00e0\u00c2\u2022\u00f3\u00cb\u00a3\u00d6", "UTF-8"));
    }	
}
