package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.PieEditorItem;

import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.layout.GridData;

/**
 * A Pie view for storage - of type storage.
 */
public class StoragePieViewVariance extends PieViewVariance {

	/**
	 * Hides the superclass logger so that messages from this class carry its own name.
	 */
	@SuppressWarnings("hiding")
	private static final Debug debug = new Debug(StoragePieViewVariance.class);

	/**
	 * Column headings used when the record is not a PList record, holding averaged getmain and
	 * freemain values.
	 */
	private static final String[] headersAvg = { Messages.getString("PiePage.StorageType"), Messages.getString("PiePage.Count.Getmain.avg"), Messages.getString("PiePage.Getmain.avg"), Messages.getString("PiePage.Freemain.avg") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private static final String[] headers = { Messages.getString("PiePage.StorageType"), Messages.getString("PiePage.Count.Getmain"), Messages.getString("PiePage.Getmain"), Messages.getString("PiePage.Freemain") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Creates a new instance of this view variance for the given model.
	 * @param model Pie to with which the variance is to be associated
	 */
	public StoragePieViewVariance(Pie model) {
		super(model);
	}

	@Override
	public void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping,
			boolean includeFlag, boolean restrictFlag) {
		debug.enter("populateTreeViewer"); //$NON-NLS-1$
		super.populateTreeViewer(viewer, mapping, includeFlag, restrictFlag);

		((GridData) viewer.getTree().getLayoutData()).heightHint = -1;
		// Replaces whatever input the superclass set with the storage root built from the same
		// mapping and flags.
		viewer.setInput(PieEditorItem.createRootForStorage(model.getChartReference(),
				mapping, includeFlag, restrictFlag));
		viewer.getTree().setVisible(true);
		viewer.expandAll();

		debug.exit("populateTreeViewer");  //$NON-NLS-1$
	}

	@Override
	protected String[] getHeaders() {
		// PList records show raw totals; all other records use the averaged headings.
		if (model.isPListRecord()) {
			return headers;
		} else {
			return headersAvg;
		}
	}
}
