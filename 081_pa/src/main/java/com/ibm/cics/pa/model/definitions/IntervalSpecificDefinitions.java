package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.ui.QueryCache;

import java.util.ArrayList;
import java.util.List;

public class IntervalSpecificDefinitions implements ChartSpecificDefinitions {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +  //$NON-NLS-1$
		"5655-Y23 (c) Copyright Examplesoft 2013, 2014 All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private final static Debug debug = new Debug(IntervalSpecificDefinitions.class);
	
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
	 * Three states: -1 not yet worked out, 0 no percentage points, 1 at least one. It is never
	 * reset, so later changes to the plot points are not reflected.
	 */
	private int percentChart = -1;
	private String vrm;
	
	public IntervalSpecificDefinitions(List<PlotPoint> plotList1, List<ColumnDefinition> lineList,
			List<ColumnDefinition> altColumnLabels, List<ColumnDefinition> renameColumnLabels, List<ColumnDefinition> subColumnLabels, 
			List<ColumnDefinition> subColumnValues, ColumnDefinition textValue, String cheatSheet, String alternative_presentation,
			String merge_presentation) {
		debug.enter("IntervalSpecificDefinitions");
		plotPoints = plotList1;
		plotLines = lineList;
		this.renameColumnLabels = renameColumnLabels;
		this.altColumnLabels = altColumnLabels;
		this.textValue = textValue;
		this.cheatSheet = cheatSheet;
		subLabel =subColumnLabels;
		subValue = subColumnValues;
		this.alternative_presentation = alternative_presentation;
		this.merge_presentation = merge_presentation;
		debug.exit("IntervalSpecificDefinitions");
	}

	public ChartType getChartType() {
		return ChartType.INTERVAL_PLOT;
	}

	public List<ColumnDefinition> getAllColumns() {
		List<ColumnDefinition> allDefns = new ArrayList<ColumnDefinition>();
		// plotLines, plotPoints and altColumnLabels must be non-null here or this throws; only
		// textValue is checked. Rename and sub columns are not included.
		allDefns.addAll(plotLines);
		for (PlotPoint point : plotPoints) {
			allDefns.add(point.getPlotReference());
		}
		allDefns.addAll(altColumnLabels);
		if (textValue != null) {
			allDefns.add(textValue);
		}
		return allDefns;
	}

	/**
	 * The interval plot uses the same value, 64, for both the increment and the bar width.
	 */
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
	
	/**
	 * Looks up the presentation named by the merge presentation reference for the current VRM.
	 * @return the presentation at the merge_presentation, null if not present
	 */
	public Presentation getMergePresentation() {
		// Returns null for a null or empty reference without consulting the cache; the lookup also
		// depends on vrm, which is null until setVRM is called.
		if (StringUtil.hasContent(merge_presentation)) {
			return QueryCache.getInstance().getAppropriatePresentation(merge_presentation, vrm);
		}
		return null;
	}

	/**
	 * This function will look at each {@link PlotPoint} to see if there is an associated
	 * {@link ColumnDefinition}, if so then this chart needs to be rendered as a percentage
	 * @return true, we have percentage point, otherwise false
	 */
	public boolean isPercentageChart() {
		// The result is worked out once and cached
		if (percentChart == -1) {
			percentChart = 0;
			for (PlotPoint point : getPlotPoints()) {
				if (point.getPercentReference() != null) {
					percentChart = 1;
					break;
				}
			}
		}	
		
		if (percentChart == 1) {
			return true; 
		} else {
			return false;
		}
		
	}
	
	/**
	 * @return the vrm
	 */
	public String getVRM() {
		return vrm;
	}

	/**
	 * @param vrm the vrm to set
	 */
	public void setVRM(String vrm) {
		this.vrm = vrm;
	}	
	
	/**
	 * Looks up the presentation named by the alternative presentation reference for the
	 * current VRM and passes the VRM on to its interval definitions.
	 * @return the presentation at the alternative_presentation, null if not present
	 */
	public Presentation getAlternativePresentation() {
		Presentation pres = null;
		if (StringUtil.hasContent(alternative_presentation)) {
			pres = QueryCache.getInstance().getAppropriatePresentation(alternative_presentation, vrm);
			if (pres != null) {
				ChartSpecification chartReference = PersistedChartDefinition.getDefinition(pres);
				// The cast assumes the alternative presentation defines an interval chart; any
				// other specific type throws ClassCastException. Passing the VRM on lets that
				// presentation resolve its own alternative and merge presentations for the same
				// VRM.
				IntervalSpecificDefinitions reference = (IntervalSpecificDefinitions)chartReference.getSpecificType();
				reference.setVRM(vrm);
			}
		}
		return pres; 
	}
}
