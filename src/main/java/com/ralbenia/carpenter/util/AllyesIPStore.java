/*
 * Loads an IP database file into an in-memory list of IPInfo records and answers lookups through
 * the inherited findIPInfo. init parses a header that sets byte order and field layout, skips a
 * fixed block, XOR-transforms and inflates the rest, then reads records until the stream ends; it
 * must run before getIPInfo.
 */
package com.ralbenia.carpenter.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.InflaterInputStream;

public class AllyesIPStore extends IPStore {

  private String ipdbName_;

  private List<IPInfo> ipInfoList_ = new ArrayList<IPInfo>();

  public AllyesIPStore(String ipdb) {
    ipdbName_ = ipdb;
  }

  public void init() throws IOException {
    // Cleared first so a repeated init replaces records instead of appending to them.
    ipInfoList_.clear();

    CDataInputStream in = new CDataInputStream(new FileInputStream(ipdbName_));
    boolean isLittleInt;
    byte[] argsSign;
    InflaterInputStream zin;
    try {
      // parse the conf
      String line = in.readLine();
      // Header char 1 of "0" means little-endian ints; chars 6 to 9 hold the field count in hex,
      // so "000a" gives 10 one-digit flags read from char 10 on.
      isLittleInt = "0".equals(line.substring(1, 2));
      int fieldNum = Integer.parseInt(line.substring(6, 10), 16);
      argsSign = new byte[fieldNum];
      for (int i = 0; i < argsSign.length; i++) {
        argsSign[i] = Byte.parseByte(line.substring(10 + i, 10 + i + 1));
      }

      // block 1
      in.skipBytes(16);

      // block 2
      zin = new InflaterInputStream(decryptData(in, '1'));
    } finally {
      // Closing here is fine because decryptData has already copied the whole remaining file into
      // memory.
      in.close();
    }
    CDataInputStream dzin = new CDataInputStream(zin);

    try {
      while (true) {
        IPStore.IPInfo ipInfo = new IPStore.IPInfo();
        for (int i = 0; i < argsSign.length; i++) {
          if (argsSign[i] == 1) {
            switch (i) {
            case 0:
              ipInfo.setStartIP(getUnsignedInt(dzin
                  .readInt(isLittleInt)));
              break;
            case 1:
              ipInfo.setEndIP(getUnsignedInt(dzin
                  .readInt(isLittleInt)));
              break;
            case 2:
              ipInfo.setRegionId(dzin.readCString());
              break;
            case 3:
              dzin.skipBytes(128);
              break;
            case 4:
              ipInfo.setOperatorId(String.valueOf(dzin
                  .readByte()));
              break;
            default:
              dzin.skipBytes(1);
              break;
            }
          }
        }
        // A record cut off by the end of the stream throws before this add, so partial records are
        // dropped; EOFException is the only normal way out of the loop.
        ipInfoList_.add(ipInfo);
      }
    } catch (EOFException e) {
      // end of data
    }
  }

  public void clear() {
    ipInfoList_.clear();
  }

  /**
   * query ip info
   */
  public IPInfo getIPInfo(String ip) {
    return findIPInfo(ipInfoList_, ip);
  }

  private static DataInputStream decryptData(DataInputStream in,
      char key) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int ii, pre = 1000;
    // Every byte except the last is XORed with key; 1000 marks "no byte yet" because read returns
    // only 0 to 255 or -1, and the last byte is written unchanged.
    while ((ii = in.read()) != -1) {
      if (pre != 1000) {
        out.write(pre ^ key);
      }
      pre = ii;
    }
    if (pre != 1000) {
      out.write(pre);
    }

    return new DataInputStream(new ByteArrayInputStream(
        out.toByteArray()));
  }

  private static long getUnsignedInt(int i) {
    // java don't support unsigned.
    if (i < 0) {
      // Maps a negative int to its unsigned value, e.g. -1 becomes 4294967295.
      long tmp = 4294967296L; // 2^32
      return tmp + i;
    } else {
      return i;
    }
  }
}
