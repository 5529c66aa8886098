/*
 * Holds the column and plot settings of an interval chart and hands them out through getters.
 * getAllColumns gathers the line columns, each plot point's reference column, the alternative
 * label columns and the optional text column into one list. The VRM given to setVRM is passed to
 * QueryCache when a merge or alternative presentation is looked up, so it should be set before
 * those getters are called. isPercentageChart works out its answer from the plot points once and
 * then reuses it.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.ui.QueryCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Specific Definitions for an Interval chart
 */
public class IntervalSpecificDefinitions implements ChartSpecificDefinitions {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(IntervalSpecificDefinitions.class);

	private List<PlotPoint> plotPoints;
	private List<ColumnDefinition> plotLines;
	private List<ColumnDefinition> altColumnLabels;
	private List<ColumnDefinition> renameColumnLabels;
	private List<ColumnDefinition> subLabel;
	private List<ColumnDefinition> subValue;
	private ColumnDefinition textValue;
	private String cheatSheet;
	private String alternative_presentation;
	private String merge_presentation;
	/**
	 * Caches the percentage check: -1 until isPercentageChart first runs, then 0 for no and 1 for
	 * yes.
	 */
	private int percentChart=-1;
	private String vrm;
	
	public IntervalSpecificDefinitions(List<PlotPoint> plotList, List<ColumnDefinition> lineList,
			List<ColumnDefinition> altColumnLabels, List<ColumnDefinition> renameColumnLabels,
			List<ColumnDefinition> subColumnLabels, List<ColumnDefinition> subColumnValues,
			ColumnDefinition textValue, final String cheatSheet, final String alternative_presentation, final String merge_presentation) {
		debug.enter("IntervalSpecificDefinitions");
		plotPoints = plotList;
		plotLines = lineList;
		this.renameColumnLabels = renameColumnLabels;
		this.altColumnLabels = altColumnLabels;
		this.textValue = textValue;
		this.cheatSheet = cheatSheet;
		this.subLabel = subColumnLabels;
		this.subValue = subColumnValues;
		this.alternative_presentation = alternative_presentation;
		this.merge_presentation = merge_presentation;
		debug.exit("IntervalSpecificDefinitions");
	}

	public ChartType getChartType() {
		return ChartType.INTERVAL_PLOT;
	}


	/**
	 * Rename, sub-label and sub-value columns are left out. A new list is built on each call, so
	 * adding to or removing from the result does not change the stored lists, though the column
	 * objects are shared. Null plotLines, plotPoints or altColumnLabels would throw a
	 * NullPointerException here.
	 */
	public List<ColumnDefinition> getAllColumns() {
		List<ColumnDefinition> allDefns = new ArrayList<>();
		allDefns.addAll(plotLines);
		for (PlotPoint point : plotPoints) {
			allDefns.add(point.getPlotReference());
		}
		allDefns.addAll(altColumnLabels);
		if (textValue != null)
			allDefns.add(textValue);
		return allDefns;
	}


	public int getDefaultIncrementWidth() {
		return 64;
	}


	public int getDefaultWidth() {
		return 64;
	}

	public List<PlotPoint> getPlotPoints() {
		return plotPoints;
	}

	public List<ColumnDefinition> getPlotLines() {
		return plotLines;
	}

	public ColumnDefinition getTextValueColumn() {
		return textValue;
	}

	public List<ColumnDefinition> getAltColumnDefinitions() {
		return altColumnLabels;
	}
	
	public List<ColumnDefinition> getRenameColumnDefinitions() {
		return renameColumnLabels;
	}
	
	public List<ColumnDefinition> getSubColumnDefinitions() {
		return subLabel;
	}
	
	public List<ColumnDefinition> getSubColumnValueDefinitions() {
		return subValue;
	}

	public String getCheatSheet() {
		return cheatSheet;
	}

	public Presentation getMergePresentation() {
		// When the name has no content, null is returned without a cache lookup.
		if (StringUtil.hasContent(merge_presentation)) {
			return QueryCache.getInstance().getAppropriatePresentation(merge_presentation, vrm);
		}
		return null;
	}
	
	public boolean isPercentageChart() {
		// The scan runs only on the first call, so plot points added later are not seen. For
		// example, with percent references null, set, null, the loop stops at the second point
		// with 1, and every later call returns true at once.
		if (percentChart == -1) {
			percentChart = 0;
			for (PlotPoint point : getPlotPoints()) {
				if (point.getPercentReference() != null) {
					percentChart = 1;
					break;
				}
			}
		}
		if (percentChart == 1) return true;
		return false;
	}

	public String getVRM() {
		return vrm;
	}

	public void setVRM(String vrm) {
		this.vrm = vrm;
	}

	public Presentation getAlternativePresentation() {
		Presentation pres = null;
		if (StringUtil.hasContent(alternative_presentation)) {
			pres = QueryCache.getInstance().getAppropriatePresentation(alternative_presentation, vrm);
			//Ensure that the new chart has the same VRM as this one
			if (pres != null) {
				// The looked-up chart's specific type is cast to this class, so the alternative
				// presentation must itself be an interval chart. Its VRM is then overwritten with
				// this chart's VRM.
				ChartSpecification chartReference = PersistedChartDefinition.getDefinition(pres);
				((IntervalSpecificDefinitions)chartReference.getSpecificType()).setVRM(vrm);
			}
		}
		return pres;
	}
}
