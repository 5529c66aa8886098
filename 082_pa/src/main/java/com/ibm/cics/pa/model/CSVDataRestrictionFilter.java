package com.ibm.cics.pa.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Keeps the rows of a data provider that belong to any of some data keys (the entries chosen in a
 * tree or chart): a row belongs to a key when it holds the key's values in the key's columns.
 */
public class CSVDataRestrictionFilter implements CSVDataProviderFilter {

	private final DataKeyElement[] keys;

	private final List<LinkedHashMap<Integer, Object>> references = new ArrayList<LinkedHashMap<Integer, Object>>();

	private CSVDataRestrictionFilter(GenericDataProvider source, DataKeyElement[] keys) {
		this.keys = keys;
		for (DataKeyElement key : keys) {
			// Each key's column positions and values are worked out once for the source, so
			// accepts only has to index the row.
			references.add(key.getReferenceMapFor(source));
		}
	}

	/**
	 * @return a filter keeping the rows of the data keys of the selected tree elements
	 */
	public static CSVDataRestrictionFilter getFilterFor(IStructuredSelection elements) {
		// Only the first element with a data key decides the source, while the keys of all such
		// elements are used; with none, the source stays null and the filter has no keys.
		GenericDataProvider source = null;
		List<DataKeyElement> keys = new ArrayList<DataKeyElement>();
		for (Object element : elements.toList()) {
			if (element instanceof TreeElement && ((TreeElement) element).getDataKey() != null) {
				keys.add(((TreeElement) element).getDataKey());
				if (source == null) {
					source = ((TreeElement) element).getSourceProvider();
				}
			}
		}
		return new CSVDataRestrictionFilter(source, keys.toArray(new DataKeyElement[keys.size()]));
	}

	/**
	 * @return a filter keeping the rows of the source that belong to the keys
	 */
	public static CSVDataRestrictionFilter getFilterFor(GenericDataProvider source, DataKeyElement[] keys) {
		return new CSVDataRestrictionFilter(source, keys);
	}

	public boolean accepts(Object[] dataRow) {
		// A row is kept when it matches every entry of any one key: OR across keys, AND within a
		// key. With no keys nothing is kept; a null matches only a null.
		for (Map<Integer, Object> reference : references) {
			boolean match = true;
			for (Map.Entry<Integer, Object> entry : reference.entrySet()) {
				Object value = dataRow[entry.getKey().intValue()];
				if (value == null ? entry.getValue() != null : !value.equals(entry.getValue())) {
					match = false;
					break;
				}
			}
			if (match) {
				return true;
			}
		}
		return false;
	}

	public String getReference() {
		StringBuilder reference = new StringBuilder();
		for (DataKeyElement key : keys) {
			if (reference.length() > 0) {
				reference.append("; "); //$NON-NLS-1$
			}
			reference.append(key.getFullDescriptiveReference());
		}
		return reference.toString();
	}

	public String getId() {
		StringBuilder id = new StringBuilder();
		for (DataKeyElement key : keys) {
			// e.g. keys with references A and B give "/A/B".
			id.append('/').append(key.getFullElementReference());
		}
		return id.toString();
	}
}
