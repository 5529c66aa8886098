/*
 * Holds the settings for drawing a pie chart: either plain sector columns or containments pairing
 * a column with a group of segment columns, together with a title message package, heading labels,
 * tooltips and an optional top column. Each constructor fills one of the two column sets and
 * leaves the other null. getAllColumns flattens whichever set is present, plus the title's
 * columns, into one list.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Definitions required for pie chart.
 *
 */
public class PieChartSpecificDefinitions implements ChartSpecificDefinitions {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y23 (c) Copyright Acme Software 2009, 2015 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private ColumnDefinition[] sectors;

	private ColumnContainment[] sectorSegments;
	private String[] headings;
	private String[] heading_tooltips;
	private MessagePackage titleLabel;
	/**
	 * Defaults to true and changes only through setHeader.
	 */
	private boolean isHeader = true;

	/**
	 * Stays null unless the containment constructor received a non-null top heading.
	 */
	private ColumnDefinition topHeading;

	@Override
	public ChartType getChartType() {
		return ChartType.PIE;
	}

	public PieChartSpecificDefinitions(MessagePackage titleLabel, ColumnContainment[] sectorSegments, String[] headings, String[] tooltips, String topheading) {
		this.titleLabel = titleLabel;
		this.sectorSegments = sectorSegments;
		this.headings = headings;
		this.heading_tooltips = tooltips;
		if (topheading != null) {
			topHeading = ColumnDefinition.getByDBColumnRef(topheading);
		}
	}

	/**
	 * Leaves sectorSegments, headings, tooltips and topHeading null.
	 */
	public PieChartSpecificDefinitions(MessagePackage titleLabel, ColumnDefinition[] sectors) {
		this.titleLabel = titleLabel;
		this.sectors = sectors;
	}

	/**
	 * Columns which represent primary sectors within the pie
	 * 
	 * @return Columns
	 */
	public ColumnDefinition[] getPrimaryColumns() {
		return sectors;
	}

	/**
	 * Sectors within a sector of the pie.
	 * 
	 * @return Sector segments
	 */
	public ColumnContainment[] getContainments() {
		return sectorSegments;
	}

	public MessagePackage getPkg() {
		return titleLabel;
	}

	@Override
	public List<ColumnDefinition> getAllColumns() {
		// Order is sectors, then each containment's primary column followed by its columns, then
		// the title's columns; duplicates are kept. titleLabel must be non-null.
		List<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
		if (sectors != null) {
			for (int i = 0; i < sectors.length; i++) {
				results.add(sectors[i]);
			}
		}
		if (sectorSegments != null) {
			for (int i = 0; i < sectorSegments.length; i++) {
				results.add(sectorSegments[i].getPrimary());
				for (ColumnDefinition defn : sectorSegments[i].getColumnRef()) {
					results.add(defn);
				}
			}
		}
		results.addAll(titleLabel.getColumns());
		return results;
	}

	@Override
	public int getDefaultIncrementWidth() {
		// Both width methods return a fixed 0 whatever the data.
		return 0;
	}

	@Override
	public int getDefaultWidth() {
		return 0;
	}

	public String[] getHeadings() {
		return headings;
	}

	public String[] getTooltips() {
		return heading_tooltips;
	}

	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public ColumnDefinition getTopHeading() {
		return topHeading;
	}

}
