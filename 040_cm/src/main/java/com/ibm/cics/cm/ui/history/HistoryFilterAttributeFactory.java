/*
 * Builds HistoryFilterAttribute descriptors for journal history views and searches. A static block
 * first fills two maps from display text to stored value: translated command labels to command
 * keywords, and descriptive resource type names to resource table names. getFilterAttributes makes
 * a fresh attribute for every name in filterNames, giving the two enum attributes one of those
 * maps and typing the date bounds as Date. getHistoryFilters and getSearchFilters each pick a
 * subset of that result, and the name, type and group factories preset an expression value.
 */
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

public class HistoryFilterAttributeFactory implements Constants {
	
	/**
	 * Master list, and every name here is also used as a message key for the labels. The two lists
	 * below must be subsets of it, because a lookup of an unknown name in the built map yields
	 * null.
	 */
	private static String [] filterNames = new String[] {
		"JNLOBJTYPE",
		"JNLOBJNAME",
		"JNLOBJGROUP",
		"JNLAPI_COMMAND",
		"JNLUSERID",
		"JNLCPID",
		"JNLSCHEME",
		"FROMDATE",
		"TODATE",
	};
	
	/**
	 * Search filters leave out the object type, name and group but add the date range.
	 */
	private static String [] searchFilterNames = new String[] {
		"JNLAPI_COMMAND",
		"JNLUSERID",
		"JNLCPID",
		"JNLSCHEME",
		"FROMDATE",
		"TODATE",
	};

	/**
	 * History filters have the object fields but no date bounds.
	 */
	private static String [] historyFilterNames = new String[] {
		"JNLOBJTYPE",
		"JNLOBJNAME",
		"JNLOBJGROUP",
		"JNLAPI_COMMAND",
		"JNLUSERID",
		"JNLCPID",
		"JNLSCHEME",
	};
	
	private static String [] commands = new String [] {
		"ADD",
		"ALTER",
		"BACKOUT",
		"COPY",
		"CREATE",
		"DELETE",
		"DISCARD",
		"IMPORT",
		"INSTALL",
		"MIGRATE",
		"NEWCOPY",
		"REMOVE",
		"RENAME",
		"UPDATE",		
	};

	/**
	 * Keyed by display text so that a value picked in the UI can be turned back into its stored
	 * form.
	 */
	private static Map<String, String> commandMapping;
	private static Map<String, String> typeMapping;
	
	static {
		commandMapping = new HashMap<String, String>();
		for (String command : commands) {
			// The key is the translated label, so two commands that translate to the same text
			// would collapse into one entry.
			String displayName = Messages.getString(command);
			commandMapping.put(displayName, command);
		}
			
		typeMapping = new HashMap<String, String>();

		// Each descriptive type name maps to that type's resource table name; if two types share a
		// descriptive name, only one of them survives.
		HashMap<ICICSType, String> typesToDescriptiveNames = CMUIUtilities.getTypesToDescriptiveNames();
		for (Map.Entry<ICICSType, String> entry: typesToDescriptiveNames.entrySet()) {
			String resourceTableName = entry.getKey().getResourceTableName();
			typeMapping.put(entry.getValue(), resourceTableName);
		}
	}
	
	@SuppressWarnings("unchecked")
	public static Map<String, HistoryFilterAttribute> getFilterAttributes() {
		Map<String, HistoryFilterAttribute> filterMap = new HashMap<String, HistoryFilterAttribute>();
		
		Map<String, String> mapping = null;
		Class<?> type = null;
		
		// mapping is assigned only in the two enum branches, so the reset at the end of each pass
		// keeps a map from leaking onto the next attribute.
		for (String filterAttributeName: filterNames) {
			if ("JNLAPI_COMMAND".equals(filterAttributeName)) {
				mapping = commandMapping;
				type = Enum.class;
			} else if ("JNLOBJTYPE".equals(filterAttributeName)) {
				type = Enum.class;
				mapping = typeMapping;
			} else if ("TODATE".equals(filterAttributeName) || "FROMDATE".equals(filterAttributeName)) {
				type = Date.class;
			} else {
				type = String.class;
			}
			// The message for the API name serves as both label arguments, and the raw Class cast
			// is why the method suppresses unchecked warnings.
			HistoryFilterAttribute historyFilterAttribute = new HistoryFilterAttribute(filterAttributeName, 
							Messages.getString(filterAttributeName), Messages.getString(filterAttributeName), (Class) type);
			
			if (mapping != null) {
				historyFilterAttribute.setValueMapping(mapping);
			}
			
			mapping = null;
			type = null;
			
			filterMap.put(filterAttributeName, historyFilterAttribute);
		}
		
		return filterMap;
	}

	public static Map<String, HistoryFilterAttribute> getHistoryFilters() {
		Map<String, HistoryFilterAttribute> filterMap = getFilterAttributes();
		Map<String, HistoryFilterAttribute> filters = new HashMap<String, HistoryFilterAttribute>();
				
		for (String attributeName: historyFilterNames) {
			filters.put(attributeName, filterMap.get(attributeName));
		}
		
		return filters;
	}
	
	/**
	 * Returns an array sorted by FilterAttributeDescriptorComparator, whereas getHistoryFilters
	 * returns an unordered map.
	 */
	public static FilterAttribute[] getSearchFilters() {
		Map<String, HistoryFilterAttribute> filterMap = getFilterAttributes();
		
		List<HistoryFilterAttribute> filters = new ArrayList<HistoryFilterAttribute>();
				
		for (String attributeName: searchFilterNames) {
			filters.add(filterMap.get(attributeName));
		}

		Collections.sort(filters, new FilterAttributeDescriptorComparator());
		
		HistoryFilterAttribute[] searchFilters = filters.toArray(new HistoryFilterAttribute[filters.size()]);
		return searchFilters;
	}

	/**
	 * Presets the expression value so that a HistoryFilter built from this attribute starts with a
	 * display text; mapping is null for the plain string attributes.
	 */
	@SuppressWarnings("unchecked")
	public static HistoryFilterAttribute createHistoryFilterAttribute(String resourceName, String attributeName, Class<?> type, Map<String, String> mapping) {
		HistoryFilterAttribute historyFilterAttribute = new HistoryFilterAttribute(attributeName,
				Messages.getString(attributeName), 
				Messages.getString(attributeName), (Class) type);
		historyFilterAttribute.getFilterExpression().setValue(resourceName);
		historyFilterAttribute.setValueMapping(mapping);
		return historyFilterAttribute;
	}

	public static HistoryFilterAttribute getNameFilter(String resourceName) {
		HistoryFilterAttribute historyFilterAttribute = createHistoryFilterAttribute(resourceName, "JNLOBJNAME", String.class, null);
		return historyFilterAttribute;
	}

	public static HistoryFilterAttribute getTypeFilter(String resourceType) {
		// The resource type goes straight into the expression, not through typeMapping, so callers
		// must pass it in stored form, as a resource table name.
		HistoryFilterAttribute historyFilterAttribute = createHistoryFilterAttribute(resourceType, "JNLOBJTYPE", Enum.class, typeMapping);
		return historyFilterAttribute;
	}

	public static HistoryFilterAttribute getGroupFilter(String groupName) {
		HistoryFilterAttribute historyFilterAttribute = createHistoryFilterAttribute(groupName, "JNLOBJGROUP", String.class, null);
		return historyFilterAttribute;
	}

}
