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
 * A Pie view for temporary storage - of type storage.
 */
public class TemporaryStoragePieViewVariance extends PieViewVariance {

	/**
	 * Hides the superclass logger so that messages from this class carry its own name.
	 */
	@SuppressWarnings("hiding")
	private static final Debug debug = new Debug(TemporaryStoragePieViewVariance.class);

	/**
	 * Headings for records that are not PList records, where time and count are averages.
	 */
	private static final String[] headersAvg = { Messages.getString("ChartDefinition.MULTIROW_TEMPORARY_STORAGE_ANALYSIS"), Messages.getString("PiePage.Timeavg"), Messages.getString("ExplodingPieChart.count"), Messages.getString("PiePage.percent.Suspend") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private static final String[] headers = { Messages.getString("ChartDefinition.MULTIROW_TEMPORARY_STORAGE_ANALYSIS"), Messages.getString("PiePage.Time.word"), Messages.getString("PiePage.Count.word"), Messages.getString("PiePage.percent.Suspend") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Creates a new instance of this view variance for the given model.
	 * @param model Pie to with which the variance is to be associated
	 */
	public TemporaryStoragePieViewVariance(Pie model) {
		super(model);
	}

	@Override
	public void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping,
			boolean includeFlag, boolean restrictFlag) {
		debug.enter("populateTreeViewer"); //$NON-NLS-1$
		super.populateTreeViewer(viewer, mapping, includeFlag, restrictFlag);

		((GridData) viewer.getTree().getLayoutData()).heightHint = -1;
		// Only the average suspend time containment is shown, grouped under the temporary IO
		// label.
		ColumnContainment[] containments = new ColumnContainment[] {
				ColumnContainment.SUSPEND_TIME_AVG1, };

		// Replaces the superclass input with a root built from the containments, so the tree holds
		// just this one group.
		viewer.setInput(PieEditorItem.createRootForContainments(model.getChartReference(), mapping,
				containments, Messages.getString("PiePage.TemporaryIO"), includeFlag, restrictFlag)); //$NON-NLS-1$
		viewer.getTree().setVisible(true);
		viewer.expandAll();

		debug.exit("populateTreeViewer");  //$NON-NLS-1$
	}

	@Override
	protected String[] getHeaders() {
		// PList records use plain time and count headings; all others use the averaged ones.
		if (model.isPListRecord()) {
			return headers;
		} else {
			return headersAvg;
		}
	}
}
