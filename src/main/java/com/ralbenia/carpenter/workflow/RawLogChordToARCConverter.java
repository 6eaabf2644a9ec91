/*
 * Converts a chord raw log into ARC form using an in-memory lookup built from ARC mapping rows.
 * The Builder stores each row's ARC id under a key made of resource type, business-system id and
 * business-system resource id. convert then looks up the banner, channel and solution ids using
 * the log's own system id, and stamps the database name as arc.
 */
package com.ralbenia.carpenter.workflow;

import static com.ralbenia.carpenter.ARC.ResourceType.BANNER;
import static com.ralbenia.carpenter.ARC.ResourceType.CHANNEL;
import static com.ralbenia.carpenter.ARC.ResourceType.SOLUTION;

import com.ralbenia.carpenter.ARC;
import com.ralbenia.carpenter.ARC.ResourceType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;

import java.util.HashMap;
import java.util.Map;

public class RawLogChordToARCConverter {

  private final Map<String, String> arcIdMap;

  /**
   * The same function builds keys for storing and for looking up, so both always agree: the type
   * id, the system id and the resource id joined by hyphens.
   */
  private static String buildKey(ResourceType resType, String bsId,
      String bsResId) {
    return resType.id() + "-" + bsId + "-" + bsResId;
  }

  public static class Builder {
    private Map<String, String> arcIdMap = new HashMap<String, String>();

    public Builder addARCMapping(ARCMappingDBWritable amdbw) {
      // A later row with the same key replaces the earlier row's ARC id.
      arcIdMap.put(
          buildKey(ResourceType.fromId(amdbw.get_res_type()),
              amdbw.get_bs_id(), amdbw.get_bs_res_id()),
          amdbw.get_arc_res_id());
      return this;
    }

    public RawLogChordToARCConverter build() {
      return new RawLogChordToARCConverter(this);
    }
  }

  private RawLogChordToARCConverter(Builder builder) {
    // The converter shares the builder's map instead of copying it, so mappings added to the
    // builder after build also appear here.
    this.arcIdMap = builder.arcIdMap;
  }

  public int size() {
    int size = 0;
    if(arcIdMap != null) {
      size = arcIdMap.size();
    }
    return size;
  }

  private String getARCResId(ResourceType resType, String bsId, String bsResId) {
    return arcIdMap.get(buildKey(resType, bsId, bsResId));
  }

  /**
   * An id with no mapping comes back null from the lookup, and protobuf setters reject null by
   * throwing, so one unmapped id fails the whole conversion.
   */
  public RawLog convert(RawLog bsRawLog) {
    RawLog.Builder builder = bsRawLog.toBuilder();
    String bsId = ARC.getBSSystemId(bsRawLog.getDbName());
    builder.setBannerId(getARCResId(BANNER, bsId, bsRawLog.getBannerId()));
    builder.setChannelId(getARCResId(CHANNEL, bsId, bsRawLog.getChannelId()));
    builder.setSolutionId(getARCResId(SOLUTION, bsId, bsRawLog.getSolutionId()));
    // overwrite dbName
    builder.setDbName("arc");
    return builder.build();
  }
}
