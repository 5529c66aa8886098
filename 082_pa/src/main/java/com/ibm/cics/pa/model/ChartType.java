package com.ibm.cics.pa.model;

/**
 * The kinds of chart (and the sheet) a presentation is shown as.
 */
public enum ChartType {

	SHEET, PIE, HISTOGRAM, COMPACT_HISTOGRAM, COMBINEDHISTOGRAMLINE, LINE, INTERVAL_PLOT, BARCHARTVIEW, PERFORMANCE_RECORD, YARDSTICK;

	/**
	 * The chart type a presentation's implementation type names (any case); a presentation that
	 * names none, or one not known here, is shown as a sheet.
	 */
	public static ChartType deriveFrom(String implType) {
		if (implType != null) {
			for (ChartType type : values()) {
				if (type.name().equalsIgnoreCase(implType.trim())) {
					return type;
				}
			}
		}
		return SHEET;
	}
}
