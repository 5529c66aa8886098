/*
 * RMI variant of the pie tree. It chooses headings by whether the pie comes from a performance
 * list record and fills the tree with the RMITIME_COUNT_AVG containment under an RMI root label.
 * populateTreeViewer follows the same order as the base: columns are rebuilt first, then the
 * height, input, visibility and expansion are set.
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
	private static final Debug debug = new Debug(RMIPieViewVariance.class);
	
	
	public RMIPieViewVariance(Pie model) {
		super(model);
	}
	/**
	 * Creates the headers
	 */
	private static final String[] headersAvg = { 
		Messages.getString("PiePage.rmiMeasurement"),  //$NON-NLS-1$
		Messages.getString("ExplodingPieChart.count"), //$NON-NLS-1$
		Messages.getString("PiePage.percent.RMI_TIME_COUNT")
	};
	
	/**
	 * These are used for list records. All three headings are non-empty, so the base class makes
	 * every later column 125 wide and none are hidden.
	 */
	private static final String[] headers = {
		Messages.getString("PiePage.rmiMeasurement"),  //$NON-NLS-1$
		Messages.getString("PiePage.Count.word"), //$NON-NLS-1$
		Messages.getString("PiePage.percent.RMI_TIME_COUNT")  //$NON-NLS-1$
			
	};
	

	/**
	 * Populates + formats the Tree viewer
	 * @param viewer
	 * @param restrictFlag
	 * @param includeFlag
	 * @param mapping
	 */
	public void populateTreeViewer(final TreeViewer viewer, final Map<ColumnDefinition, Object> mapping, boolean includeFlag, boolean restrictFlag) {
		debug.enter("populateTreeViewer");
		// The base call rebuilds the columns and hides the tree. The tree's layout data is then
		// cast to GridData, and its height hint becomes -1 (SWT.DEFAULT) so the tree takes its
		// preferred height.
		super.populateTreeViewer(viewer,mapping, includeFlag, restrictFlag);
		((GridData)viewer.getTree().getLayoutData()).heightHint = -1;
		ColumnContainment[] containments =  {
			ColumnContainment.RMITIME_COUNT_AVG
		}; 	
		// The root holds only the RMITIME_COUNT_AVG containment from mapping, with both flags
		// passed through.
		viewer.setInput(PieEditorItem.createRootForContainments(
				model.getChartReference(),
				mapping,
				containments,
				Messages.getString("ChartCategorisation.RMI"), //$NON-NLS-1$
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
