/*
 * Specialises the pie view for file I/O. After the base tree setup, it clears the tree's fixed
 * height, feeds the viewer a root built from the mapping with the suspend-time-average containment
 * under the File I/O label, and expands every node. Performance list records get total-time and
 * count headers; all other models get average-time headers.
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

/**
 * @see PieViewVariance
 */
public class FilePieViewVariance extends PieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(FilePieViewVariance.class);

	private static final String[] headersAvg = { Messages.getString("PiePage.FileIO"),
			Messages.getString("PiePage.Timeavg"), Messages.getString("ExplodingPieChart.count"),
			Messages.getString("PiePage.percent.Suspend") };
	private static final String[] headers = { Messages.getString("PiePage.FileIO"),
			Messages.getString("PiePage.Time.word"), Messages.getString("PiePage.Count.word"),
			Messages.getString("PiePage.percent.Suspend") };

	public FilePieViewVariance(Pie model) {
		super(model);
	}

	/**
	 * @see PieViewVariance
	 */
	@Override
	public void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping, boolean includeFlag,
			boolean restrictFlag) {
		debug.enter("populateTreeViewer");
		// Base setup runs first; a heightHint of -1 (SWT.DEFAULT) then lets the tree take its
		// natural height instead of a fixed one.
		super.populateTreeViewer(viewer, mapping, includeFlag, restrictFlag);
		((GridData) viewer.getTree().getLayoutData()).heightHint = -1;

		// Suspend-time average is the only containment used to build the tree root.
		ColumnContainment[] containments = { ColumnContainment.SUSPEND_TIME_AVG };
		viewer.setInput(PieEditorItem.createRootForContainments(
				model.getChartReference(), mapping, containments, Messages.getString("PiePage.FileIO"),
				includeFlag, restrictFlag));
		viewer.getTree().setVisible(true);
		viewer.expandAll();

		debug.exit("populateTreeViewer");
	}

	/**
	 * @see PieViewVariance
	 */
	@Override
	protected String[] getHeaders() {
		// A list record shows the time and count word headers; otherwise the average-time and
		// count headers are used.
		return model.isPListRecord() ? headers : headersAvg;
	}

}
