/*
 * Caches one HistoryFilter per history attribute and hands out those shared instances. getFilters
 * builds the cache on its first call from HistoryFilterAttributeFactory.getHistoryFilters and
 * returns a new list of the cached filters sorted by display name. getFiltersFromListOfAttributes
 * rebinds cached filters to new attributes, so getFilters must have run first, and every holder of
 * a filter sees the rebinding.
 */
package com.ibm.cics.cm.ui.history;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.HistoryFilterAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryFilterFactory implements Constants {
	private static Map<String, HistoryFilter> filterMap;
	
	/**
	 * Each attribute's API name must be a key in the cache, or the lookup gives null; the output
	 * follows the input order.
	 */
	public static List<HistoryFilter> getFiltersFromListOfAttributes(List<HistoryFilterAttribute> historyFilterAttributes) {
		List<HistoryFilter> outputList = new ArrayList<HistoryFilter>();
		for (HistoryFilterAttribute attribute : historyFilterAttributes) {
			HistoryFilter historyFilter = filterMap.get(attribute.getAPIName());
			historyFilter.setHistoryFilterAttribute(attribute);
			outputList.add(historyFilter);
		}
		return outputList;
	}

	public static Collection<HistoryFilter> getFilters() {
		if (filterMap == null) {
			filterMap = new HashMap<String, HistoryFilter>();

			HistoryFilter historyFilter = null;
			Map<String, HistoryFilterAttribute> map = HistoryFilterAttributeFactory.getHistoryFilters();
			
			for (Map.Entry<String,HistoryFilterAttribute> entry : map.entrySet()) {
				historyFilter = new HistoryFilter(entry.getValue());
				filterMap.put(entry.getKey(), historyFilter);
			}
		}
		
		Collection<HistoryFilter> values = filterMap.values();

		ArrayList<HistoryFilter> arrayList = new ArrayList<HistoryFilter>();
		arrayList.addAll(values);
		// The HashMap's values have no order, so this sorts them by translated display name, and
		// the order follows the locale's labels.
		Collections.sort(arrayList, new Comparator<HistoryFilter>() {
			public int compare(HistoryFilter object1, HistoryFilter object2) {
				return object1.getDisplayName().compareTo(object2.getDisplayName());
			}
		});
		
		return arrayList;
	}

}
