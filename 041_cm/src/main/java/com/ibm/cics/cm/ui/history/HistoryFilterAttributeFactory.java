package com.ibm.cics.cm.ui.history;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.FilterAttribute;
import com.ibm.cics.cm.model.FilterAttributeDescriptorComparator;
import com.ibm.cics.cm.model.HistoryFilterAttribute;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generates the history search filter attributes necessary for performing
 * searches. More details can be found in the
 * FilterAttribute/FilterAttributeDescriptor
 * 
 */
public class HistoryFilterAttributeFactory implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2011, 2018 All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Every name in searchFilterNames and historyFilterNames must also appear here, because both
	 * lookups index the map built from this array and a missing name would yield a null entry.
	 */
	private static String[] filterNames = { "JNLOBJTYPE", "JNLOBJNAME", "JNLOBJGROUP", "JNLAPI_COMMAND", "JNLUSERID", "JNLCPID", "JNLSCHEME", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"FROMDATE", "TODATE" }; //$NON-NLS-1$ //$NON-NLS-2$

	private static String[] searchFilterNames = { "JNLAPI_COMMAND", "JNLUSERID", "JNLCPID", "JNLSCHEME", "FROMDATE", "TODATE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	private static String[] historyFilterNames = { "JNLOBJTYPE", "JNLOBJNAME", "JNLOBJGROUP", "JNLAPI_COMMAND", "JNLUSERID", "JNLCPID", "JNLSCHEME" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

	private static String[] commands = { "ADD", "ALTER", "BACKOUT", "COPY", "CREATE", "DELETE", "DISCARD", "IMPORT", "INSTALL", "MIGRATE", "NEWCOPY", "REMOVE", "RENAME", "UPDATE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$

	/**
	 * Keyed by the localized display name and valued with the untranslated command, so a value
	 * chosen in the UI can be turned back into the command text.
	 */
	private static Map<String, String> commandMapping = new HashMap<String, String>();

	/**
	 * Keyed by the descriptive type name shown to users, valued with the resource table name of
	 * that type.
	 */
	private static Map<String, String> typeMapping = new HashMap<String, String>();

	static {
		// If two commands shared a display name, the later one in the array would replace the
		// earlier mapping.
		for (String command : commands) {
			String displayName = Messages.getString(command);
			commandMapping.put(displayName, command);
		}
		// map types to NLS version of the name.
		HashMap<ICICSType<?>, String> typesToDescriptiveNames = CMUIUtilities.getTypesToDescriptiveNames();
		// Types whose descriptive names collide keep only the last table name seen in map
		// iteration order.
		for (Map.Entry<ICICSType<?>, String> entry : typesToDescriptiveNames.entrySet()) {
			ICICSType<?> type = entry.getKey();
			String resourceTableName = type.getResourceTableName();
			typeMapping.put(entry.getValue(), resourceTableName);

		}
	}

	/**
	 * @return a map with all the filter attributes
	 */
	public static Map<String, HistoryFilterAttribute> getFilterAttributes() {
		// A new map and new attribute objects are built on every call, so callers can change them
		// without affecting other callers.
		Map<String, HistoryFilterAttribute> filterMap = new HashMap<String, HistoryFilterAttribute>();
		Map<String, String> mapping = null;
		for (String filterAttributeName : filterNames) {
			Class<?> type;
			// Only the command and object type filters get a value mapping; the date filters take
			// Date values and the rest plain strings.
			if ("JNLAPI_COMMAND".equals(filterAttributeName)) { //$NON-NLS-1$
				mapping = commandMapping;
				type = Enum.class;
			} else if ("JNLOBJTYPE".equals(filterAttributeName)) { //$NON-NLS-1$
				type = Enum.class;
				mapping = typeMapping;
			} else if ("TODATE".equals(filterAttributeName) || "FROMDATE".equals(filterAttributeName)) { //$NON-NLS-1$ //$NON-NLS-2$
				type = Date.class;
			} else {
				type = String.class;
			}

			HistoryFilterAttribute historyFilterAttribute = new HistoryFilterAttribute(filterAttributeName, Messages.getString(filterAttributeName), Messages.getString(filterAttributeName),
					(Class<Object>) type);
			if (mapping != null) {
				historyFilterAttribute.setValueMapping(mapping);
			}
			// Resetting here keeps a mapping from one pass of the loop from being applied to the
			// next attribute.
			mapping = null;
			type = null;
			filterMap.put(filterAttributeName, historyFilterAttribute);
		}
		return filterMap;
	}

	/**
	 * @return all history filters
	 */
	public static Map<String, HistoryFilterAttribute> getHistoryFilters() {
		// The history filters leave out FROMDATE and TODATE, which appear only among the search
		// filters.
		Map<String, HistoryFilterAttribute> filterMap = getFilterAttributes();
		Map<String, HistoryFilterAttribute> filters = new HashMap<String, HistoryFilterAttribute>();
		for (String attributeName : historyFilterNames) {
			filters.put(attributeName, filterMap.get(attributeName));
		}

		return filters;
	}

	/**
	 * @return all the search filters
	 */
	public static FilterAttribute[] getSearchFilters() {
		Map<String, HistoryFilterAttribute> filterMap = getFilterAttributes();
		List<HistoryFilterAttribute> filters = new ArrayList<HistoryFilterAttribute>();
		for (String attributeName : searchFilterNames) {
			filters.add(filterMap.get(attributeName));
		}
		// Sorting uses the descriptor comparator, so the order shown follows that comparator and
		// not the order of searchFilterNames.
		Collections.sort(filters, new FilterAttributeDescriptorComparator());
		HistoryFilterAttribute[] searchFilters = filters.toArray(new HistoryFilterAttribute[filters.size()]);
		return searchFilters;
	}

	/**
	 * Create a filter attribute with the given name for filtering the history
	 * record.
	 * 
	 * @param resourceName
	 * @param attributeName
	 * @param type
	 * @param mapping
	 * @return
	 */
	public static HistoryFilterAttribute createHistoryFilterAttribute(String resourceName, String attributeName, Class<?> type, Map<String, String> mapping) {
		// The attribute name also serves as the message key for both the display name and the
		// description.
		HistoryFilterAttribute historyFilterAttribute = new HistoryFilterAttribute(attributeName, Messages.getString(attributeName), Messages.getString(attributeName),
				(Class<Object>) type);
		// The filter arrives with its expression value already set to resourceName; the mapping
		// may be null, as in the name and group filters.
		historyFilterAttribute.getFilterExpression().setValue(resourceName);
		historyFilterAttribute.setValueMapping(mapping);
		return historyFilterAttribute;
	}

	/**
	 * generate a filter attribute to filter on a resource name
	 * 
	 * @param resourceName
	 * @return
	 */
	public static HistoryFilterAttribute getNameFilter(String resourceName) {
		HistoryFilterAttribute historyFilterAttribute = createHistoryFilterAttribute(resourceName, "JNLOBJNAME", String.class, null); //$NON-NLS-1$
		return historyFilterAttribute;
	}

	/**
	 * generate a filter attribute to filter on resource type
	 * 
	 * @param resourceType
	 * @return
	 */
	public static HistoryFilterAttribute getTypeFilter(String resourceType) {
		// The mapping lets the displayed type name be translated to a resource table name.
		HistoryFilterAttribute historyFilterAttribute = createHistoryFilterAttribute(resourceType, "JNLOBJTYPE", Enum.class, typeMapping); //$NON-NLS-1$
		return historyFilterAttribute;
	}

	/**
	 * generate a filter attribute to filter on resource group
	 * 
	 * @param groupName
	 * @return
	 */
	public static HistoryFilterAttribute getGroupFilter(String groupName) {
		HistoryFilterAttribute historyFilterAttribute = createHistoryFilterAttribute(groupName, "JNLOBJGROUP", String.class, null); //$NON-NLS-1$
		return historyFilterAttribute;
	}
}
