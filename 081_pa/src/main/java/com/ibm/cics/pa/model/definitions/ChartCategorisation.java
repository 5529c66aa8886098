package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.ui.Messages;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Enumeration of the different ways in which charts can be categorised:<br>
 * <ul>
 * <li>Response time</li>
 * <li>Suspend time</li>
 * <li>CPU time</li>
 * <li>Thread Safety</li>
 * </ul>
 * <p>
 * The label values of this enum are used as menu entries.
 */
public enum ChartCategorisation {

	RESPONSETIME(Messages.getString("ChartCategorisation.RESPONSE_TIME"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.RESPONSE_TIME_DESCRIPTION"), //$NON-NLS-1$
		3),
	SUSPEND(Messages.getString("ChartDefinition.MULTIROW_SUSPEND_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.SUSPEND_DESCRIPTION"), //$NON-NLS-1$
		6),
	CPUTIME(Messages.getString("ChartCategorisation.CPU_TIME"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.CPU_TIME_DESCRIPTION"), //$NON-NLS-1$
		2),
	THREADSAFE(Messages.getString("ChartCategorisation.THREADSAFE"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.THREADSAFE_DESCRIPTION"), //$NON-NLS-1$
		1),
	RMI(Messages.getString("ChartCategorisation.RMI"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.RMI_DESCRIPTION"), //$NON-NLS-1$
		11),
	STORAGE(Messages.getString("ChartDefinition.MULTIROW_STORAGE_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.STORAGE_ANALYSIS_DESCRIPTION"), //$NON-NLS-1$,
		4),
	FILEUSAGE(Messages.getString("ChartDefinition.MULTIROW_FILE_USAGE_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.FILE_USAGE_DESCRIPTION"), //$NON-NLS-1$
		5),
	PROGRAMREQUEST(Messages.getString("ChartDefinition.MULTIROW_PROGRAMREQUEST_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.PROGRAMREQUEST_ANALYSIS_DESCRIPTION"), //$NON-NLS-1$
		8),
	TRANSIENT_DATA(Messages.getString("ChartDefinition.MULTIROW_TRANSIENT_DATA_ANALYSIS"), //$NON-NLS-1$
			Messages.getString("ChartCategorisation.TRANSIENT_DATA_ANALYSIS_DESCRIPTION"), //$NON-NLS-1$
			9),
	TEMPORARY_STORAGE(Messages.getString("ChartDefinition.MULTIROW_TEMPORARY_STORAGE_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.TEMPORARY_STORAGE_ANALYSIS_DESCRIPTION"), //$NON-NLS-1$
		10),
	INTERVAL(Messages.getString("ChartDefinition.INTERVAL"), //$NON-NLS-1$
		Messages.getString("ChartCategorisation.INTERVAL_DESCRIPTION"), //$NON-NLS-1$
		7);

	private String label;
	private String description;
	/**
	 * Position gives the menu numbering and is independent of declaration order; each constant has
	 * a distinct value from 1 to 11.
	 */
	private int position=0;

	public String getLabel() {return label;}
	
	public String getDescription() {return description;}
	
	private ChartCategorisation(String menuLabel, String description, int position) {
		this.label=menuLabel;
		this.description=description;
		this.position = position;
	}
	
	/**
	 * Finds a ChartCategorisation based on its menu label.
	 *
	 * @param label label
	 * @return a ChartCategorisation matching the menu label, or null, not found.
	 */
	public static ChartCategorisation getByLabel(String label) {
		for (ChartCategorisation reference : EnumSet.allOf(ChartCategorisation.class)) {
	
			// Labels come from message lookup, so matching depends on the active locale; an
			// unmatched or null label returns null.
			if (reference.label.equals(label)) {
				return reference;
			}
		}
	
		return null;
	}
	
	/**
	 * Returns a string array containing all the menu labels of the enum values.
	 *
	 * @return a string array of menu labels.
	 */
	public static String[] getArray() {
	
		List<String> result = new ArrayList<String>();
	
		for (ChartCategorisation reference : EnumSet.allOf(ChartCategorisation.class)) {
			result.add(reference.getLabel());
		}
	
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Returns the label prefixed with its position number.
	 */
	public String getNumberedLabel() {
	   // For example, CPUTIME gives "2." followed by its label.
	   return position + "." + label;//$NON-NLS-1$
    }

	/**
	 * Finds a ChartCategorisation based on its enum name.
	 *
	 * @param label enum name
	 * @return a ChartCategorisation matching the name, or null, not found.
	 */
	public static ChartCategorisation getByName(String label) {
		for (ChartCategorisation reference : EnumSet.allOf(ChartCategorisation.class)) {
	
			// Matches the Java constant name exactly, case-sensitive, not the localized label;
			// null never matches and returns null.
			if (reference.name().equals(label)) {
				return reference;
			}
		}
	 	
		return null;
	}
}
