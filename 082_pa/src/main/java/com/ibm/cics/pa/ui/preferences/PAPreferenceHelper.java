package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;

/**
 * Reads the analyser's view settings kept in its instance preferences.
 */
public class PAPreferenceHelper {

	/**
	 * Preference key prefix of the column a table's spreadsheet is sorted by.
	 */
	public static final String SORT_COLUMN = "SortColumn."; //$NON-NLS-1$

	/**
	 * @return the column the spreadsheet of the table is sorted by, or null for none
	 */
	public static ColumnDefinition getSortColumn(String table) {
		// The key is the prefix and the table: table T gives "SortColumn.T".
		String column = Activator.getDefault().getPluginInstancePreferences().get(SORT_COLUMN + table, null);
		return column == null ? null : ColumnDefinition.getByDBColumnRef(column);
	}
}
