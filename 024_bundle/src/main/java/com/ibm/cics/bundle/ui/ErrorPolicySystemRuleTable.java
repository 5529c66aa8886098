package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * The error policy table used in the ErrorPolicySystemRuleDialog, to display policy objects and errors
 */
public class ErrorPolicySystemRuleTable {
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2016 " + //$NON-NLS-1$ 
			"All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Always non-null: getTableModelArray turns a null list into an empty array, so the viewer
	 * input is never null.
	 */
	private PolicyBundleSystemRules[] rules;

	private TableViewer tableViewer;

	/*
	 * Inner class, specifically to inherit the table viewer label provider, and provide the column text
	 */
	private class SystemRuleTableLabelProvider extends LabelProvider implements ITableLabelProvider {
		/*
		 * Provide text for the column cells, matching on the position in the row object model, that is, the policy object
		 */
		public String getColumnText(Object element, int columnIndex) {
			// Rows that are not PolicyBundleSystemRules, and column indexes other than 0 to 2,
			// fall through to null, which the viewer shows as an empty cell.
			if (element instanceof PolicyBundleSystemRules) {
				PolicyBundleSystemRules row = (PolicyBundleSystemRules) element;
				// The indexes must match the order the columns are created in createTable: bundle,
				// policy, rule.
				switch (columnIndex) {
					case 0:
						// Bundle Name
						return row.getBundleName();
					case 1:
						// Policy Name
						return row.getPolicyName();
					case 2:
						// Rule Name
						return row.getRuleName();
				}
			}
			return null;
		}
		
		/*
		 * No images used
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}
	}
	
	/**
	 * Create the table using the details of policy objects provided 
	 *  
	 * @param composite The parent composite
	 * @param rules A List of policy objects with their errors
	 */
	public ErrorPolicySystemRuleTable(Composite composite, List<PolicyBundleSystemRules> rules) {
		// The list is copied into an array up front, so later changes to the caller's list do not
		// reach the table until updateTableModel is called.
		this.rules = getTableModelArray(rules);
		
		createTable(composite);
	}

	/**
	 * Update the table object model with fresh policy details
	 * 
	 * @param rules A new List of policy objects with errors
	 */
	public void updateTableModel(List<PolicyBundleSystemRules> rules) {
		this.rules = getTableModelArray(rules);
		
		// Calling this before createTable would fail because tableViewer is only assigned there;
		// the constructor always creates the table, so this order is kept.
		this.tableViewer.setInput(this.rules);
		this.tableViewer.refresh();
	}

	/**
	 * Create a PolicyBundleSystemRules array from a List formatted object model 
	 * 
	 * @param rules the List object model of policy objects with their errors
	 * @return an array of policy objects
	 */
	private PolicyBundleSystemRules[] getTableModelArray(List<PolicyBundleSystemRules> rules) {
		if (rules == null) {
			return new PolicyBundleSystemRules[0];
		}
		
		PolicyBundleSystemRules[] tempArray = new PolicyBundleSystemRules[rules.size()];
		// toArray fills the presized array, so the result holds exactly rules.size() elements in
		// list order.
		return rules.toArray(tempArray);
	}
	
	/**
	 * Create the table to display the errors
	 * @param composite The composite to place the table
	 */
	private void createTable(Composite composite) {
		tableViewer = new TableViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.getTable().setHeaderVisible(true);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		// A fixed height hint of 250 pixels keeps the packed dialog from sizing itself to every
		// row of a long list; the vertical scroll bar handles the rest.
		gridData.heightHint = 250;
		tableViewer.getControl().setLayoutData(gridData);
		createColumn(tableViewer,BundleUIMessages.PolicySystemRuleDialog_TableColumn_Bundle);
		createColumn(tableViewer,BundleUIMessages.PolicySystemRuleDialog_TableColumn_Policy);
		createColumn(tableViewer,BundleUIMessages.PolicySystemRuleDialog_TableColumn_Rule);
		// The label provider and content provider must be set before setInput in addTableData,
		// otherwise the viewer has nothing to render rows with.
		addTableLabelProvider(tableViewer);
		addTableData(tableViewer);
	}

	/**
	 * Add the Label provider enabling an extended class implementation, to provide text for the columns 
	 * 
	 * @param tableViewer the template column viewer
	 */
	private void addTableLabelProvider(TableViewer tableViewer) {
		SystemRuleTableLabelProvider labelProvider = new SystemRuleTableLabelProvider();
		tableViewer.setLabelProvider(labelProvider);
	}
	
	/**
	 * Add the object model content provider, and set the initial data into the table
	 *  
	 * @param tableViewer the column viewer
	 */
	private void addTableData(TableViewer tableViewer) {
		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.setInput(rules);
	}
	
	/**
	 * Create a column (for use in this specific table) 
	 * 
	 * @param tableViewer the table viewer to add the column to
	 * @param heading the column heading
	 * @return the created column
	 */
	private TableViewerColumn createColumn(TableViewer tableViewer, String heading) {
		// Style of 0 gets the default of left alignment
		final TableViewerColumn viewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		viewerColumn.getColumn().setText(heading);
		// A fixed width of 150 per column gives an initial table width of about 450 pixels across
		// the three columns.
		viewerColumn.getColumn().setWidth(150);
		return viewerColumn;
	}
	
}
