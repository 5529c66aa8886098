/*
 * Shows CPU time measurements in a pie view's tree. After the base class populates the viewer, the
 * tree is sized to its content and given a CPU root built from the chart reference and column
 * mapping, then shown fully expanded. Headers switch between per-record time labels for plist
 * records and averaged labels otherwise.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.PieEditorItem;

import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.layout.GridData;

public class UserCPUPieViewVariance extends PieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(UserCPUPieViewVariance.class);

	/**
	 * The third header is an empty string, so that column stays unlabelled in both header sets;
	 * only the time label differs between them.
	 */
	private static final String[] headersAvg = new String[] { Messages.getString("PiePage.cpuMeasurement"), Messages.getString("PiePage.Timeavg"), "", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			Messages.getString("PiePage.percent.CPU_TIME") }; //$NON-NLS-1$

	private static final String[] headers = new String[] { Messages.getString("PiePage.cpuMeasurement"), Messages.getString("PiePage.Time.word"), "", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			Messages.getString("PiePage.percent.CPU_TIME") }; //$NON-NLS-1$

	public UserCPUPieViewVariance(Pie model) {
		super(model);

	}

	@Override
	public void populateTreeViewer(TreeViewer treeViewer, Map<ColumnDefinition, Object> columnsMapping, boolean includeClass, boolean customDataAvailable) {
		debug.enter("populateTreeViewer");
		// The cast below assumes the tree's layout data is a GridData; -1 is SWT.DEFAULT, so the
		// tree's height follows its content.
		super.populateTreeViewer(treeViewer, columnsMapping, includeClass, customDataAvailable);
		((GridData) (treeViewer.getTree().getLayoutData())).heightHint = -1;

		// The plist flag goes to the root builder and also picks the headers, so rows and headers
		// follow the same record type.
		treeViewer.setInput(PieEditorItem.createRootForCPU(model.getChartReference(), columnsMapping, includeClass, customDataAvailable, model.isPListRecord()));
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
