/*
 * Maps numeric-string ids to resource types and translates names and ids in both directions, using
 * the classpath resource arc_bs_mapping, which is read once when ARC is initialized. An unknown id
 * or name returns null.
 */
package com.ralbenia.carpenter;

import com.ralbenia.carpenter.util.CommentStripper;
import com.google.common.collect.ImmutableBiMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ARC {
  public static final String ARC_DB_NAME = "arc";
  public static final String ARC_DB_LOCAL_CACHE_PATH = "arc-db";

  public enum ResourceType {
    SOLUTION("33"),
    BANNER("34"),
    CHANNEL("53"),
    TRACK_CODE("82");

    private static final Map<String, ResourceType> ID_RESOURCE_TYPE_MAPPING
        = new HashMap<String, ResourceType>();

    private final String id;

    ResourceType(String id) {
      this.id = id;
    }

    public String id() {
      return id;
    }

    /**
     * Returns null for an id that no constant declares.
     */
    public static ResourceType fromId(String id) {
      return ID_RESOURCE_TYPE_MAPPING.get(id);
    }

    static {
      // Runs after all constants and the map exist, so fromId works as soon as the enum is
      // initialized.
      for (ResourceType e : values()) {
        ID_RESOURCE_TYPE_MAPPING.put(e.id(), e);
      }
    }
  }

  private static class BSMapping {
    private static String MAPPING_FILE = "arc_bs_mapping";

    private final ImmutableBiMap<String, String> name2Id;
    private final ImmutableBiMap<String, String> id2Name;

    public BSMapping() {
      ImmutableBiMap.Builder<String, String> builder = ImmutableBiMap.builder();
      CommentStripper reader = new CommentStripper(ARC.class.getClassLoader()
          .getResourceAsStream(MAPPING_FILE));
      try {
        // Each line is split on whitespace into at most two tokens, name then id. For example, a
        // line "alpha 7" maps alpha to 7 and back, and the id keeps any later spaces.
        for (String line : reader.readLines()) {
          String[] kv = StringUtils.split(line, null, 2);
          builder.put(kv[0], kv[1]);
        }
      } catch (IOException e) {
        throw new RuntimeException(e);
      }

      // Building throws if two lines repeat a name or an id, because a bimap must stay one-to-one.
      name2Id = builder.build();
      id2Name = name2Id.inverse();
    }

    public String getId(String bsName) {
      return name2Id.get(bsName);
    }

    public String getName(String bsId) {
      return id2Name.get(bsId);
    }
  }

  private static final BSMapping BS_MAPPING = new BSMapping();

  public static String getBSSystemId(String bsName) {
    return BS_MAPPING.getId(bsName);
  }

  public static String getBSSystemName(String bsId) {
    return BS_MAPPING.getName(bsId);
  }
}
