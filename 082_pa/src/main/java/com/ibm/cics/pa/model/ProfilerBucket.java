package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The profiler bucket holds the data of interest for the profiler view for a single application identifier and one transaction identifier.
 *
 */
public class ProfilerBucket {

	private static final Debug debug = new Debug(ProfilerBucket.class);
	
	/**
	 * Two shared buckets exist for the life of the class; every pairing reuses these same objects,
	 * so createFor on one discards whatever the previous pairing loaded.
	 */
	private static ProfilerBucket instanceBase = new ProfilerBucket();
	private static ProfilerBucket instanceVariant = new ProfilerBucket();
	

	private String applid;
	private String transaction;
	private PBKey[] keys = null;
	private Object[] maximums = null;
	
	/**
	 * The composite bucket is a Map of everything which related to a specific applid,transaction,date,time
	 */
	private Map<PBKey, Object[]> multibucket = new TreeMap<PBKey, Object[]>(new Comparator<PBKey>(){
		@Override
		public int compare(PBKey o1, PBKey o2) {
			// Ordering is by PBKey.compareTo, so the keys array and key positions follow that
			// order and keys comparing equal collapse into one entry.
			return o1.compareTo(o2);
		}});
		

	/**
	 * This method prepares the profiler bucket for loading data for the particular applid and transaction specified. 
	 * Note that it clears the internal map.
	 * @param applid
	 * @param transaction
	 */
	public void createFor(String applid, String transaction){
		debug.enter("createFor");		
		// The cached key array and the maximums must be dropped along with the map, or stale keys
		// and peaks from the previous applid and transaction would leak into the new load.
		keys = null;
		maximums = null;
		multibucket.clear();
		this.applid = applid;
		this.transaction = transaction;
		debug.exit("createFor");
	}
	
	/**
	 * There should only be one of each - they should be obtained from the more<br>
	 * appropriately named getInstance methods.
	 */
	private ProfilerBucket(){
		
	}
	
	/**
	 * This method will provide an entry which can be merged into the {@link #multibucket}
	 * @param rs
	 * @return a datapoint object which contains both the key information and the metrics of the row
	 * @see #addAll(List)
	 */
	public Object processRow(ResultSet rs){
		Date date = null;
		Time time = null;
		Object[] metrics = new Object[ProfilerLayout.allColumns().length];
		for (int i = 0; i < ProfilerLayout.allColumns().length;i++){
			try {
				// A column that fails to read is logged and left null in its slot, and the row is
				// still returned; a row without start date or time gets a key built from nulls.
				metrics[i] = rs.getObject(ProfilerLayout.allColumns()[i].getDBColumnRef());
				if (ProfilerLayout.allColumns()[i] == ColumnDefinition.START_DATE){
					date = (Date) metrics[i];
				}else if (ProfilerLayout.allColumns()[i] == ColumnDefinition.START_TIME){
					time = (Time) metrics[i];
				}
			} catch (SQLException e) {
				debug.error("processRow",e);
			}														
		}
		// The entry is returned as Object so it can be gathered into the List taken by addAll,
		// which casts it back.
		return new AbstractMap.SimpleEntry<PBKey, Object[]>(new PBKey(date,time),metrics);
	}

	public String getString(){
		return new StringBuilder("ProfilerBucket - Applid ").append(applid).append(" Transaction ").append(transaction).append(" ").append(multibucket.size()).toString();
	}

	public String getApplid(){
		return applid;
	}
	public String getTransaction(){
		return transaction;
	}

	public PBKey[] getAllKeys(){
		if (keys == null){
			// Built lazily and cached; addAll resets it to null so the next call rebuilds from the
			// map.
			keys = multibucket.keySet().toArray(new PBKey[multibucket.size()]);
		}
		return keys;
	}

	public int getSize() {
		return multibucket.size();
	}
	
	public PBKey getKeyAtLocation(int location){
		if (location > -1 && location < getSize()){
			// Out-of-range positions, including any position on an empty bucket, give null rather
			// than an exception.
			return getAllKeys()[location];
		}else{
			return null;
		}			
	}
	
	/**
	 * Load up all the data and maintain the maximum values across all bucket items.
	 * @param res
	 */
	public void addAll(List<Object> res) {
		if (maximums == null){
			// Every slot starts at Integer 0, so columns that never see a number report 0 and a
			// negative value can never become the maximum.
			maximums = new Object[ProfilerLayout.allColumns().length];
			for (int i = 0; i < maximums.length; i++){
				maximums[i] = 0;
			}
		}
		for (Object element:res){
			@SuppressWarnings("unchecked")
			AbstractMap.SimpleEntry<PBKey,Object[]> entry = (AbstractMap.SimpleEntry<PBKey, Object[]>)element;
			// Null keys are skipped and the first row for a key wins; later duplicates neither
			// replace it nor count toward the maximums.
			if (entry.getKey() != null && !multibucket.containsKey(entry.getKey())){
				multibucket.put(entry.getKey(), entry.getValue());
				for (int i = 0; i < maximums.length; i++){
					if (entry.getValue()[i] instanceof Number){
						// Once a column has been seen, its maximum is stored as a Double, since
						// Math.max is done in double.
						maximums[i] = Math.max(((Number) entry.getValue()[i]).doubleValue(),((Number) maximums[i]).doubleValue());
					}
				}			
			}
		}
		keys = null;
	}

	/**
	 * Return the set of metrics associated with a given key
	 * @param key
	 */
	public Object[] getMetricsFor(PBKey key) {
		return multibucket.get(key);
	}
	
	/**
	 * Obtain the maximum value for a given position
	 * @param position
	 * @return 0 if no maximum has been established
	 */
	public double getMaximumValue(int position){
		if (maximums == null){
			return 0.0;
		}
		// Position must lie within the column count; getMaximumValue(ProfilerLayout) scans every
		// stored row instead of reading this cache.
		return ((Number) maximums[position]).doubleValue();
	}
	
	/**
	 * This method provides the maximum over the variable columns amongst the bucket.
	 * @param layout
	 * @return the largest numeric value found in the columns of the layout
	 */
	public double getMaximumValue(ProfilerLayout layout){
		double max = 0.0;
		for (PBKey key:multibucket.keySet()){
			Object[] values = multibucket.get(key);
			if (values != null){
				for (int i = 0; i < values.length; i++){
					if (values[i] instanceof Number && layout.getDefinitionsAsArray().contains(ProfilerLayout.allColumns()[i])){
						max = Math.max(max, ((Number) values[i]).doubleValue());
					}
				}
			}
		}
		return max;
	}
	
	public static ProfilerBucket getBaseInstance(){
		return instanceBase;
	}
	
	public static ProfilerBucket getVariantInstance(){
		return instanceVariant;
	}
	
}
