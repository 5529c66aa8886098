/*
 * Shows file I/O figures of a pie chart as a tree and supplies the tree's column titles.
 * populateTreeViewer lets the superclass prepare the viewer, then builds a single root from the
 * mapping, grouped by average suspend time and labelled as file I/O. It then shows the tree fully
 * expanded. getHeaders picks plain time and count titles for performance list records, and
 * average-based titles otherwise.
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

public class FilePieViewVariance extends PieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final Debug debug = new Debug(FilePieViewVariance.class);
	
	/**
	 * Column titles used when the model is not a performance list record.
	 */
	private static final String[] headersAvg = {Messages.getString("PiePage.FileIO"), Messages.getString("PiePage.Timeavg"), Messages.getString("ExplodingPieChart.count"), Messages.getString("PiePage.percent.Suspend") } ;
	private static final String[] headers = {Messages.getString("PiePage.FileIO"), Messages.getString("PiePage.Time.word"), Messages.getString("PiePage.Count.word"), Messages.getString("PiePage.percent.Suspend") } ;

	public FilePieViewVariance(Pie model) {
		super(model);
	}


	@Override
	public void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping, boolean hideZeros, boolean hideCounts) {
		debug.enter("populateTreeViewer"); //$NON-NLS-1$
		super.populateTreeViewer(viewer, mapping, hideZeros, hideCounts);
		((GridData)viewer.getTree().getLayoutData()).heightHint = -1;
		ColumnContainment[] containments = new ColumnContainment[] {
				ColumnContainment.SUSPEND_TIME_AVG
			};
		// Replaces the viewer's input with the new root, passing the hide flags through so zeros
		// and counts can be dropped.
		viewer.setInput(PieEditorItem.createRootForContainments(model.getChartReference(), mapping, containments,
					Messages.getString("PiePage.FileIO"), hideZeros, hideCounts)); //$NON-NLS-1$
		viewer.getTree().setVisible(true);
		viewer.expandAll();
		debug.exit("populateTreeViewer"); //$NON-NLS-1$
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
