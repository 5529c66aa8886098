/*
 * A pie variance for program-request charts, which fills a separate tree viewer and chooses column
 * headings. populateTreeViewer first lets the superclass prepare the viewer. It then lets the tree
 * size to its content and sets as input a root built only from the PCLOADTM_TIME_AVG containment,
 * labelled with the program time analysis message. getHeaders returns total-style headings for
 * performance list records and average-style headings otherwise.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.PieEditorItem;

import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.layout.GridData;

public class ProgramRequestPieViewVariance extends PieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y23 (c) Copyright Northwind Ltd. 2013, 2015 All Rights Reserved. " + //$NON-NLS-1$
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";  //$NON-NLS-1$;
	
	private static final Debug debug = new Debug(ProgramRequestPieViewVariance.class);

	/**
	 * Average-style headings for pies that are not performance list records; the fourth heading is
	 * empty.
	 */
	private static final String[] headersAvg = {Messages.getString("ChartDefinition.MULTIROW_PROGRAMREQUEST_ANALYSIS"), Messages.getString("PiePage.Timeavg"), Messages.getString("ExplodingPieChart.count"),""}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final String[] headers = {Messages.getString("ChartDefinition.MULTIROW_PROGRAMREQUEST_ANALYSIS"), Messages.getString("PiePage.Time.word"), Messages.getString("PiePage.Count.word"),""}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	public ProgramRequestPieViewVariance(Pie model) {
		super(model);
	}
	
	@Override
	public void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping, boolean includeFlag, boolean restrictFlag) {
		debug.enter("populateTreeViewer");
		
		// The superclass runs first, and the input is replaced afterwards, so this class decides
		// what the tree shows.
		super.populateTreeViewer(viewer,mapping,includeFlag, restrictFlag);
		
		((GridData) viewer.getTree().getLayoutData()).heightHint = -1;
		ColumnContainment[] containments = new ColumnContainment[]{ColumnContainment.PCLOADTM_TIME_AVG};

		// The root only holds columns covered by the PCLOADTM_TIME_AVG containment, and the
		// include and restrict flags are passed through unchanged.
		viewer.setInput(PieEditorItem.createRootForContainments(model.getChartReference(),mapping,containments,Messages.getString("Program_time_analysis"),includeFlag,restrictFlag));
		viewer.getTree().setVisible(true);
		viewer.expandAll();
		debug.exit("populateTreeViewer");
	}

	@Override
	protected String[] getHeaders() {
		// Performance list records use the plain time and count headings; all other pies use the
		// average headings.
		if (model.isPListRecord()) return headers;
		return headersAvg;
	}

}
