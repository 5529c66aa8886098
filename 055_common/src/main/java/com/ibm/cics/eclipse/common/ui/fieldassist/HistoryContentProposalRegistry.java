/*
 * Keeps named histories of strings in a static map from history id to a most-recent-first list,
 * loaded from and written back to an Eclipse preference store. setPreferenceStore must run first,
 * since it creates the map and sets the store that every other method uses; it reads a
 * comma-separated list of ids under HISTORY_ID, then each id's comma-separated values. addValue
 * and the content-assist code read or change the live lists, and save writes the id list and then
 * each history back to the store.
 */
package com.ibm.cics.eclipse.common.ui.fieldassist;

import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class that stores history proposals (prefereces, etc)
 * 
 */
public class HistoryContentProposalRegistry {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String DATASET_HISTORY_ID = "com.ibm.cics.eclipse.common.datasethistory"; //$NON-NLS-1$
	public static final String PROGRAM_HISTORY_ID = "com.ibm.cics.eclipse.common.programhistory"; //$NON-NLS-1$
	public static final String HISTORY_ID = "com.ibm.cics.eclipse.common.history";
	public static final String ZFS_HISTORY_ID = "com.ibm.cics.eclipse.common.zfshistory"; //$NON-NLS-1$
	public static final String ZFS_EXPORT_HISTORY_ID = "com.ibm.cics.eclipse.common.zfsexporthistory"; //$NON-NLS-1$
	public static final String JOBNAME_HISTORY_ID = "com.ibm.cics.eclipse.common.jobnamehistory"; //$NON-NLS-1$
	public static final String USER_HISTORY_ID = "com.ibm.cics.eclipse.common.userhistory"; //$NON-NLS-1$
	public static final String JOBID_HISTORY_ID = "com.ibm.cics.eclipse.common.jobidhistory"; //$NON-NLS-1$
	public static final String FIND_RESOURCE_HISTORY_ID = "com.ibm.cics.eclipse.common.findregionhistory"; //$NON-NLS-1$
	public static final String EP_SEARCH_HISTORY_ID = "com.ibm.cics.eclipse.common.epsearchhistory"; //$NON-NLS-1$

	private static IPreferenceStore preferenceStore;
	private static HashMap<String, List<String>> map;
	
	public static String getLastValue(String id){
		List<String> list = map.get(id);
		// Returns the first, most recent entry, or an empty string when the id has no values.
		if (list != null && !list.isEmpty()){
			return list.get(0);
		}
		else {
			return "";
		}
	}

	/**
	 * Add a value to the front of the history for the given id
	 * @param value
	 */
	public static void addValue(String value, String id) {
		// Values that StringUtil.hasContent rejects are dropped. Removing before inserting keeps
		// each value once and moves a repeat to the front: with [x, y, z], adding y gives [y, x,
		// z].
		if (StringUtil.hasContent(value)) {
			List<String> list = map.get(id);
			if (list == null) {
				list = new ArrayList<String>();
				map.put(id, list);
			}
			list.remove(value);
			list.add(0, value);
		}	}

	/**
	 * Get all the values
	 * @return the stored values for the id
	 */
	public static List<String> getValues(String id) {
		// The live list is returned and registered in the map, so callers such as clearProposals
		// and the proposal provider see and change the stored history, and an id first seen here
		// is saved even while empty.
		List<String> list = map.get(id);
		if (list == null) {
			list = new ArrayList<String>();
			map.put(id, list);
		}
		return list;
	}

	/**
	 * Set the preference store which capable of storing prefrences for the
	 * scope
	 * 
	 * @param preferenceStore
	 */
	public static void setPreferenceStore(IPreferenceStore preferenceStore) {
		HistoryContentProposalRegistry.preferenceStore = preferenceStore;
		String ids = preferenceStore.getString(HISTORY_ID);
		StringTokenizer idTokenizer = new StringTokenizer(ids,",");
		map = new HashMap<String, List<String>>();
		while(idTokenizer.hasMoreElements()) {
			String id = idTokenizer.nextToken();
			String values = preferenceStore.getString(id);
			StringTokenizer tokenizer = new StringTokenizer(values,","); //$NON-NLS-1$
			List<String> valueList = new ArrayList<String>();
			while(tokenizer.hasMoreElements()) {
				String value = tokenizer.nextToken();
				valueList.add(value);
			}
			map.put(id, valueList);
		}
	}

	/**
	 * Save all the values to the store
	 */
	public static void save() {
		Set<String> keySet = map.keySet();
		save(keySet, HISTORY_ID);
		
		Set<Map.Entry<String, List<String>>> entrySet = map.entrySet();
		for (Map.Entry<String, List<String>> entry : entrySet) {
			save(entry.getValue(), entry.getKey());
		}
	} 

	/**
	 * Joins values with commas, adding one after each value but the last: the counter i starts at
	 * 1, so for [a, b, c] the result is a,b,c, and an empty collection stores an empty string.
	 */
	private static void save(Collection<String> values, String id) {
		Iterator<String> iterator;
		StringBuffer buffer = new StringBuffer();
		int i = 1;
		for (iterator = values.iterator(); iterator.hasNext(); i++) {
			
			String string = iterator.next();
			buffer.append(string);
			if(i < values.size()){
				buffer.append(",");
			}
		}
		preferenceStore.setValue(id, buffer.toString());
		
	}

	public static void clearProposals(String id) {
		getValues(id).clear();
	}

}
