package com.ibm.cics.pa.model;

/**
 * The kinds of chart (and the sheet) a presentation is shown as.
 */
public enum ChartType {

	/**
	 * Several types share the chart editor's id, so the type, not the id, tells them apart.
	 */
	SHEET("com.ibm.cics.pa.ui.sheeteditor_multi"), PIE("com.ibm.cics.pa.ui.pie_editor"), //$NON-NLS-1$ //$NON-NLS-2$
	HISTOGRAM("com.ibm.cics.pa.ui.charteditor"), COMPACT_HISTOGRAM("com.ibm.cics.pa.ui.charteditor"), //$NON-NLS-1$ //$NON-NLS-2$
	COMBINEDHISTOGRAMLINE("com.ibm.cics.pa.ui.charteditor"), LINE("com.ibm.cics.pa.ui.charteditor"), //$NON-NLS-1$ //$NON-NLS-2$
	INTERVAL_PLOT("com.ibm.cics.pa.ui.plotview"), BARCHARTVIEW("com.ibm.cics.pa.ui.charteditor"), //$NON-NLS-1$ //$NON-NLS-2$
	PERFORMANCE_RECORD("com.ibm.cics.pa.ui.performance_record"), YARDSTICK("com.ibm.cics.pa.ui.charteditor"); //$NON-NLS-1$ //$NON-NLS-2$

	private final String id;

	ChartType(String id) {
		this.id = id;
	}

	/**
	 * The id of the view a chart of this type is shown in.
	 */
	public String getId() {
		return id;
	}

	/**
	 * The chart type a presentation's implementation type names (any case); a presentation that
	 * names none, or one not known here, is shown as a sheet.
	 */
	public static ChartType deriveFrom(String implType) {
		if (implType != null) {
			for (ChartType type : values()) {
				// Trimmed and compared ignoring case: " pie " gives PIE.
				if (type.name().equalsIgnoreCase(implType.trim())) {
					return type;
				}
			}
		}
		return SHEET;
	}
}
