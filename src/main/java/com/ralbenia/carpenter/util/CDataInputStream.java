package com.ralbenia.carpenter.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A DataInputStream that also reads C data: ints of either byte order and NUL-terminated strings.
 * Reads past the end throw EOFException.
 */
public class CDataInputStream extends DataInputStream {

  public CDataInputStream(InputStream in) {
    super(in);
  }

  public int readInt(boolean littleEndian) throws IOException {
    int i = readInt();
    return littleEndian ? Integer.reverseBytes(i) : i;
  }

  public String readCString() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte b;
    while ((b = readByte()) != 0) {
      out.write(b);
    }
    return out.toString();
  }
}
