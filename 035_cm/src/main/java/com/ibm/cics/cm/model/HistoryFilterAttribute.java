package com.ibm.cics.cm.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * A field of the journal that history is filtered on (command, object type, user, dates ...).
 * Fields with a fixed set of values map the text shown for each value to the value the server
 * knows.
 */
public class HistoryFilterAttribute extends FilterAttribute {

	private final String apiName;

	private final String descriptiveName;

	private final String displayName;

	private final Class<Object> type;

	private Map<String, String> valueMapping;

	public HistoryFilterAttribute(String anAPIName, String aDescriptiveName, String aDisplayName, Class<Object> aType) {
		apiName = anAPIName;
		descriptiveName = aDescriptiveName;
		displayName = aDisplayName;
		type = aType;
	}

	/** @param aValueMapping the value for each text shown */
	public void setValueMapping(Map<String, String> aValueMapping) {
		// Copied into a TreeMap, so display texts come out sorted and later changes to the
		// caller's map don't reach here. A null map throws.
		valueMapping = new TreeMap<String, String>(aValueMapping);
	}

	/** @return the texts shown for the values, in order, or null for a free text field (no mapping) */
	public String[] getDisplayValues() {
		return valueMapping == null ? null : valueMapping.keySet().toArray(new String[valueMapping.size()]);
	}

	/** @return the value for a text shown, or the text itself if it has no mapping */
	public String getValue(String aDisplayValue) {
		String value = valueMapping == null ? null : valueMapping.get(aDisplayValue);
		// Text with no mapping passes through as the value, so a free text field sends what was
		// typed.
		return value == null ? aDisplayValue : value;
	}

	@Override
	public String getAPIName() {
		return apiName;
	}

	@Override
	public String getDescriptiveName() {
		return descriptiveName;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public String getDisplayName(Object value) {
		// Searched by value; if two texts map to the same value, the first in sorted order is
		// shown.
		if (valueMapping != null) {
			for (Map.Entry<String, String> entry : valueMapping.entrySet()) {
				if (entry.getValue().equals(value)) {
					return entry.getKey();
				}
			}
		}
		// With no mapping or no match, the value's own text; a null value gives "null".
		return String.valueOf(value);
	}

	/** Journal fields take any text, so there is never an error. */
	@Override
	public String getErrorMessage(String textValue) {
		return null;
	}

	@Override
	public Class getType() {
		return type;
	}

	/** Journal fields have no numeric range. */
	@Override
	public int getMaximum() {
		return 0;
	}

	@Override
	public int getMinimum() {
		return 0;
	}

	@Override
	public Object[] getValues() {
		// Values in the order of their display texts, so they line up with getDisplayValues index
		// for index.
		return valueMapping == null ? null : valueMapping.values().toArray();
	}

	/**
	 * Any text is accepted, as getErrorMessage says.
	 */
	@Override
	public void validate(String textValue) {
	}
}
