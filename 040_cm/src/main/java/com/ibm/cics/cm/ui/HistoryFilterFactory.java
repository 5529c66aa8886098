package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.HistoryFilterAttribute;
import com.ibm.cics.cm.ui.history.HistoryFilter;
import com.ibm.cics.cm.ui.history.HistoryFilterAttributeFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a pool of {@link HistoryFilter}s
 * 
 */
public class HistoryFilterFactory implements Constants {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Built lazily on the first getFilters call and never rebuilt; stays null until then.
	 */
	private static Map<String, HistoryFilter> filterMap;

	public static List<HistoryFilter> getFiltersFromListOfAttributes(
			List<HistoryFilterAttribute> historyFilterAttributes) {

		List<HistoryFilter> outputList = new ArrayList<HistoryFilter>();
		for (HistoryFilterAttribute attribute : historyFilterAttributes) {
			// Relies on getFilters having filled the map and on every attribute's API name being a
			// key in it; otherwise this throws a NullPointerException.
			HistoryFilter historyFilter = filterMap.get(attribute.getAPIName());
			// Each shared HistoryFilter from the map takes this attribute, so the returned filters
			// are the same objects getFilters returns, not copies.
			historyFilter.setHistoryFilterAttribute(attribute);
			outputList.add(historyFilter);
		}
		return outputList;
	}

	/**
	 * @return the available filters, sorted by display name
	 */
	public static Collection<HistoryFilter> getFilters() {
		if (filterMap == null) {
			filterMap = new HashMap<String, HistoryFilter>();
			// Get the filters from HistoryFilterAttributeFactory. These are
			// HistoryFilterAttributes that describe the Filters that we can use
			// to query the repository
			Map<String, HistoryFilterAttribute> map = HistoryFilterAttributeFactory.getHistoryFilters();
			// Add to the map, which stores more detailed information about the
			// filters that we need to build the UI
			for (Map.Entry<String, HistoryFilterAttribute> entry : map.entrySet()) {
				HistoryFilter historyFilter = new HistoryFilter(entry.getValue());
				filterMap.put(entry.getKey(), historyFilter);
			}
		}

		Collection<HistoryFilter> values = filterMap.values();
		// Sorting a copy leaves the map's own values view untouched.
		ArrayList<HistoryFilter> arrayList = new ArrayList<HistoryFilter>();
		arrayList.addAll(values);
		Collections.sort(arrayList, new Comparator<HistoryFilter>() {
			public int compare(HistoryFilter object1, HistoryFilter object2) {
				// A null display name on the first argument throws here.
				return object1.getDisplayName().compareTo(object2.getDisplayName());
			}

		});

		return arrayList;
	}
}
