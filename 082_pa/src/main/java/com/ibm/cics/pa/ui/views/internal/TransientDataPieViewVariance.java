/*
 * Shows transient data activity in a pie view's tree. After the base class populates the viewer,
 * the tree is sized to its content and given a root built from the suspend-time-average
 * containment, then shown fully expanded. Column headers depend on the model: per-record time and
 * count labels for plist records, averaged labels otherwise.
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

public class TransientDataPieViewVariance extends PieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(TransientDataPieViewVariance.class);

	/**
	 * Used when the model is not a plist record; the four labels name the data column, average
	 * time, count and suspend percentage, in column order.
	 */
	private static final String[] headersAvg = new String[] { Messages.getString("ChartDefinition.MULTIROW_TRANSIENT_DATA_ANALYSIS"), Messages.getString("PiePage.Timeavg"),
			Messages.getString("ExplodingPieChart.count"), Messages.getString("PiePage.percent.Suspend") };

	private static final String[] headers = new String[] { Messages.getString("ChartDefinition.MULTIROW_TRANSIENT_DATA_ANALYSIS"), Messages.getString("PiePage.Time.word"),
			Messages.getString("PiePage.Count.word"), Messages.getString("PiePage.percent.Suspend") };

	public TransientDataPieViewVariance(Pie model) {
		super(model);

	}

	@Override
	public void populateTreeViewer(TreeViewer treeViewer, Map<ColumnDefinition, Object> columnsMapping, boolean includeClass, boolean customDataAvailable) {
		debug.enter("populateTreeViewer");
		// Base setup runs first. The cast below assumes the tree's layout data is a GridData, and
		// a height hint of -1 equals SWT.DEFAULT, so the tree takes its preferred height instead
		// of a fixed one.
		super.populateTreeViewer(treeViewer, columnsMapping, includeClass, customDataAvailable);
		((GridData) (treeViewer.getTree().getLayoutData())).heightHint = -1;

		// Holds a single containment, so the root holds only the suspend-time-average group under
		// the transient I/O label.
		ColumnContainment[] containments = new ColumnContainment[] { ColumnContainment.SUSPEND_TIME_AVG2 };

		treeViewer.setInput(PieEditorItem.createRootForContainments(model.getChartReference(), columnsMapping, containments, Messages.getString("PiePage.TransientIO"), includeClass,
				customDataAvailable));
		treeViewer.getTree().setVisible(true);
		treeViewer.expandAll();

		debug.exit("populateTreeViewer");
	}

	@Override
	protected String[] getHeaders() {
		if (model.isPListRecord()) {
			return headers;
		} else {
			return headersAvg;
		}
	}

}
