/*
 * Program request variant of the pie tree. It supplies headings that depend on whether the pie
 * comes from a performance list record, and it fills the tree with a single program-time
 * containment under a fixed root label. populateTreeViewer needs the base call to rebuild the
 * columns first, then sets the height, input, visibility and expansion.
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
 * A variance to provide the program request specific aspects for the transaction view
 *
 */
public class ProgramRequestPieViewVariance extends PieViewVariance {

	private static final Debug debug = new Debug(ProgramRequestPieViewVariance.class);
	
	/**
	 * Create a ProgramRequestPieViewVariance with the supplied pie
	 * @param model
	 */
	public ProgramRequestPieViewVariance(Pie model) {
		super(model);
	}
	

	/**
	 * Creates the headers.
	 */
	private static final String[] headersAvg = { 
		Messages.getString("ChartDefinition.MULTIROW_PROGRAMREQUEST_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("PiePage.Timeavg"),  //$NON-NLS-1$
		Messages.getString("ExplodingPieChart.count"), //$NON-NLS-1$
		"" //$NON-NLS-1$
	};
	
	/**
	 * These headings are used for list records. The empty last heading makes the base class give
	 * that column width 0.
	 */
	private static final String[] headers = {
		Messages.getString("ChartDefinition.MULTIROW_PROGRAMREQUEST_ANALYSIS"), //$NON-NLS-1$
		Messages.getString("PiePage.Time.word"),  //$NON-NLS-1$
		Messages.getString("PiePage.Count.word"), //$NON-NLS-1$
		"" //$NON-NLS-1$
	};

	public void populateTreeViewer(final TreeViewer viewer, final Map<ColumnDefinition, Object> mapping, boolean includeFlag, boolean restrictFlag) {
		debug.enter("populateTreeViewer");
		// After the base rebuild, the tree's layout data is cast to GridData, so it must be one. A
		// height hint of -1 (SWT.DEFAULT) lets the tree take its preferred height.
		super.populateTreeViewer(viewer, mapping, includeFlag, restrictFlag);
		((GridData)viewer.getTree().getLayoutData()).heightHint = -1;
		ColumnContainment[] containments =  {
			ColumnContainment.PCLOADTM_TIME_AVG,
		};
		
		// The root holds only the PCLOADTM_TIME_AVG containment built from mapping, with the
		// include and restrict flags passed through.
		viewer.setInput(PieEditorItem.createRootForContainments(
				model.getChartReference(),
				mapping,
				containments,
				Messages.getString("Program_time_analysis"), //$NON-NLS-1$	
				includeFlag, restrictFlag));
		// Shows the tree again, since the base call hid it.
		viewer.getTree().setVisible(true);
		viewer.expandAll();
		debug.exit("populateTreeViewer");
	}
	
	@Override
	protected String[] getHeaders() {
		// A list record gets the word headings; any other pie gets the average headings.
		return model.isPListRecord() ? headers : headersAvg;
	}
	
}
