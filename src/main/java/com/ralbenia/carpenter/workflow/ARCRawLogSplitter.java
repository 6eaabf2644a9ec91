/*
 * Turns one ARC raw log into CHORD raw logs using an in-memory mapping built from database rows.
 * Builder.addARCMapping groups rows under a key made of resource type and ARC resource id, each
 * row holding a target system id and that system's resource id. build() hands that same map to the
 * splitter without copying it. split() looks up the log's banner, channel and solution ids and
 * merges the matches into one copied log per target system id, and clear() empties the shared map.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.ARC;
import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Split one ARC RawLog into multiple CHORD RawLog.
 * Use Builder to create ARCRawLogSplitter	
 */
public class ARCRawLogSplitter  {
	
	/**
	 * The key comes from buildKey(type, arcResId); the value lists every (bsId, bsResId) pair
	 * mapped from that key, duplicates included.
	 */
	private final Map<String, List<BSData>> arcBSDataMapping;
	
	private static String buildKey(ARC.ResourceType resType, String arcResId) {
		return resType.id() + "-" + arcResId;
	}
	
	private static class BSData {
		public String bsId;
		public String bsResId;
		
		public BSData(String bsId, String bsResId) {
			this.bsId = bsId; 
			this.bsResId = bsResId;
		}
	}
	
	/**
	 * Usage:
	 * ARCRawLogSplitter.Builder builder = new ARCRawLogSplitter.Builder(); 
	 * for each arc db record {
	 * 		builder.addARCMapping(amdbw);
	 * } 
	 * splitter = builder.build();
	 */
	public static class Builder {		
		private Map<String, List<BSData>> arcBSDataMapping = new HashMap<>();
		
		public Builder addARCMapping(ARCMappingDBWritable amdbw) {
			String key = buildKey(ARC.ResourceType.fromId(amdbw.get_res_type()), amdbw.get_arc_res_id());
			// Rows with the same type and ARC id append to one list, so one ARC resource can map
			// to several target systems.
			List<BSData> list = arcBSDataMapping.get(key);
			if (list == null) {
				list = new ArrayList<>();				
			}
			
			list.add(new BSData(amdbw.get_bs_id(), amdbw.get_bs_res_id()));
			
			arcBSDataMapping.put(key, list);
			
			return this;
		}
		
		public ARCRawLogSplitter build() {
			return new ARCRawLogSplitter(this);
		}
	}
	
	private ARCRawLogSplitter (Builder builder) {
		// Shares the builder's map, so mappings added to the builder after build() are seen by
		// this splitter and cleared by clear().
		this.arcBSDataMapping = builder.arcBSDataMapping;
	}
	
	/**
	 * Counts distinct ARC resource keys, not individual mapping rows.
	 */
	public int size() {
		int size = 0;
		if (arcBSDataMapping != null) {
			size = arcBSDataMapping.size();
		}
		return size;
	}
	
	public List<CarpenterLogs.RawLog> split(CarpenterLogs.RawLog arcLog) {
		// Keyed by target system id, so banner, channel and solution matches for the same system
		// fill fields of one log. Example: banner maps to (A, 70), channel maps to (A, 80) and (B,
		// 81), and solution has no mapping; the result is a log for A with banner 70 and channel
		// 80, and a log for B with only channel 81.
		Map<String, CarpenterLogs.RawLog.Builder> rawlogBuilders = new HashMap<>();
		
		String key = buildKey(ARC.ResourceType.BANNER, arcLog.getBannerId());
		splitInternal(arcLog, ARC.ResourceType.BANNER, arcBSDataMapping.get(key), rawlogBuilders);
		
		key = buildKey(ARC.ResourceType.CHANNEL, arcLog.getChannelId());
		splitInternal(arcLog, ARC.ResourceType.CHANNEL, arcBSDataMapping.get(key), rawlogBuilders);
		
		key = buildKey(ARC.ResourceType.SOLUTION, arcLog.getSolutionId());
		splitInternal(arcLog, ARC.ResourceType.SOLUTION, arcBSDataMapping.get(key), rawlogBuilders);
		
		List<CarpenterLogs.RawLog> result = new ArrayList<>();
		// The order of the returned logs follows HashMap iteration and is not fixed.
		for (CarpenterLogs.RawLog.Builder builder : rawlogBuilders.values()) {
			result.add(builder.build());
		}
		
		return result;
	}
	
	private void splitInternal(CarpenterLogs.RawLog arcLog, ARC.ResourceType resType, List<BSData> bsDataList, Map<String, CarpenterLogs.RawLog.Builder> rawlogBuilders) {
		if (bsDataList == null) {
			// Ignore arc res to which there is no mapping
			return;
		}
		
		for (BSData bsData : bsDataList) {
			// The first resource type to reach a system creates its builder; later types reuse it
			// and set their own field.
			CarpenterLogs.RawLog.Builder builder = rawlogBuilders.get(bsData.bsId);
			if (builder == null) {
				builder = arcLog.toBuilder();
				builder.setDbName(ARC.getBSSystemName(bsData.bsId));
				
				// initialize the res id. when building, override the correct field
				builder.clearBannerId();
				builder.clearChannelId();
				builder.clearSolutionId();
			}
			
			switch (resType) {
			case BANNER: 
				builder.setBannerId(bsData.bsResId);
				break;
			case CHANNEL:
				builder.setChannelId(bsData.bsResId);
				break;
			case SOLUTION:
				builder.setSolutionId(bsData.bsResId);
				break;
			default:
				throw new IllegalArgumentException("Unknown arc resource type:" + resType);
			}	
			
			// If the same system and type appear twice in the list, the later row's resource id
			// overwrites the earlier one.
			rawlogBuilders.put(bsData.bsId, builder);
		}
	}
	
	public void clear() {
		if (arcBSDataMapping != null) {
			arcBSDataMapping.clear();
		}
	}

}
