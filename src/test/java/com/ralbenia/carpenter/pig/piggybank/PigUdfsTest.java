/*
 * Feeds base64 text of a CSSawLog and a User message through Pig UDFs in local mode. BASE64_DECODE
 * turns each column into bytes, and the ProtobufBytesToTuple functions turn those bytes into
 * tuples. BASE64_ENCODE then shows that decoding loses nothing.
 */
package com.ralbenia.carpenter.pig.piggybank;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Properties;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.pig.ExecType;
import org.apache.pig.PigServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs;

public class PigUdfsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void turnsBase64MessageBytesIntoTuples() throws Exception {
        System.setProperty("hadoop.tmp.dir", tmp.newFolder("hadoop").getPath());
        CarpenterLogs.CSSawLog cs = CarpenterLogs.CSSawLog.newBuilder().setVBannerId("b1")
                .setRawLog(CarpenterLogs.RawLog.newBuilder().setDbName("db1")).build();
        TianqiLogs.User user = TianqiLogs.User.newBuilder().setId("u1").setType(TianqiLogs.User.Type.NEW).build();
        String csText = new String(Base64.encodeBase64(cs.toByteArray()));
        File in = tmp.newFile("in.txt");
        // One line with two tab-separated columns, which the LOAD without a USING clause splits on
        // tab into cs and user.
        FileUtils.writeStringToFile(in, csText + "\t" + new String(Base64.encodeBase64(user.toByteArray())) + "\n");

        // Plain text input needs no compression codec, so unlike the LZO loader test no properties
        // are set.
        PigServer pig = new PigServer(ExecType.LOCAL, new Properties());
        pig.registerQuery("DEFINE D com.ralbenia.carpenter.pig.piggybank.BASE64_DECODE();");
        pig.registerQuery("in = LOAD '" + in + "' AS (cs:chararray, user:chararray);");
        pig.registerQuery("t = FOREACH in GENERATE com.ralbenia.carpenter.pig.piggybank.CSSawLogProtobufBytesToTuple(D(cs))"
                + " AS cs,"
                + " com.ralbenia.carpenter.tianqi.pig.piggybank.UserProtobufBytesToTuple(D(user)) AS user,"
                + " com.ralbenia.carpenter.pig.piggybank.BASE64_ENCODE(D(cs)) AS again;");
        pig.registerQuery("out = FOREACH t GENERATE cs.v_banner_id, cs.raw_log.db_name, user.id, user.type, again;");
        // The user type prints as its enum name NEW, and re-encoding the decoded bytes yields
        // exactly the original base64 text.
        assertEquals("(b1,db1,u1,NEW," + csText + ")", pig.openIterator("out").next().toString());
    }
}
