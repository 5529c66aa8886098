/*
 * A pie variance for RMI charts that fills a separate tree viewer and chooses its headings.
 * populateTreeViewer runs the superclass setup and lets the tree size to its content. It then sets
 * as input a root built only from the RMITIME_COUNT_AVG containment, under the RMI category label,
 * and expands it. getHeaders picks three headings, with the count heading depending on whether the
 * pie is a performance list record.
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

public class RMIPieViewVariance extends PieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y23 (c) Copyright Northwind Ltd. 2013, 2015 All Rights Reserved. " + //$NON-NLS-1$
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";  //$NON-NLS-1$;
	
	private static final Debug debug = new Debug(RMIPieViewVariance.class);

	/**
	 * Headings for pies that are not performance list records; only the count heading differs from
	 * the other array.
	 */
	private static final String[] headersAvg = {
		Messages.getString("PiePage.rmiMeasurement"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.percent.RMI_TIME_COUNT") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final String[] headers = { Messages.getString("PiePage.rmiMeasurement"),Messages.getString("PiePage.Count.word"),Messages.getString("PiePage.percent.RMI_TIME_COUNT") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	public RMIPieViewVariance(Pie model) {
		super(model);
	}
	

	@Override
	public void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping, boolean includeFlag, boolean restrictFlag) {
		debug.enter("populateTreeViewer");		
		// Superclass setup comes first; the input set below replaces whatever it put into the
		// viewer.
		super.populateTreeViewer(viewer, mapping,includeFlag, restrictFlag);
		((GridData) viewer.getTree().getLayoutData()).heightHint = -1;
		ColumnContainment[] containments = new ColumnContainment[]{ColumnContainment.RMITIME_COUNT_AVG};
		// Only columns covered by RMITIME_COUNT_AVG are placed under the root, and the include and
		// restrict flags are passed through unchanged.
		viewer.setInput(PieEditorItem.createRootForContainments(model.getChartReference(),mapping,containments,Messages.getString("ChartCategorisation.RMI"),includeFlag, restrictFlag));
		viewer.getTree().setVisible(true);
		viewer.expandAll();
		debug.exit("populateTreeViewer");
	}


	@Override
	protected String[] getHeaders() {
		// Performance list records get the plain count heading; every other pie gets the average
		// count heading.
		if (model.isPListRecord()) return headers;
		return headersAvg;
	}
}
