/*
 * Generic delegate for any action that needs no further input. createControls shows a read-only
 * summary of the action's name and parameters, isComplete is always true, and getExecutionDelegate
 * runs the same action unchanged through a PerformExecutionDelegate.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSAction;

import java.util.Set;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class DefaultActionUIDelegate extends AbstractOperationUIDelegate<ICICSObject> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	/**
	 * The same instance supplies the summary text and is what gets executed.
	 */
	private ICICSAction action;

	public DefaultActionUIDelegate(ICICSAction action) {
		this.action = action;
	}
	
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}
	
	/**
	 * FillLayout makes the group fill the parent. Headings sit in a one-column grid, and each
	 * value under a heading is indented by 20 pixels.
	 */
	public void createControls(Composite parent) {
		parent.setLayout(new FillLayout());
		
		Group summary = new Group(parent,SWT.NONE);
		summary.setText(Messages.getString("DefaultActionUIDelegate.actionSummary")); //$NON-NLS-1$
		summary.setLayout(new GridLayout(1, false));
		
		Label nameLabel = new Label(summary, SWT.NONE);
		nameLabel.setText(Messages.getString("DefaultActionUIDelegate.actionName")); //$NON-NLS-1$
		
		nameLabel = new Label(summary,SWT.NONE);
		nameLabel.setText(action.getActionName());
		GridData indentGridData = new GridData(SWT.LEFT, SWT.TOP, true, false);
		indentGridData.horizontalIndent = 20;
		nameLabel.setLayoutData(indentGridData);
		
		nameLabel = new Label(summary, SWT.NONE);
		nameLabel.setText(Messages.getString("DefaultActionUIDelegate.parameters")); //$NON-NLS-1$
		
		Set<String> parameterNames = action.getParameterNames();
		// An empty parameter set shows a single message label in place of the table.
		if (parameterNames.size()!=0) {
			Table parametersTable = new Table(summary, SWT.SINGLE|SWT.BORDER);
			TableLayout tableLayout = new TableLayout();
			// Two equal weights, so the name and value columns each get half the table width.
			tableLayout.addColumnData(new ColumnWeightData(50));
			tableLayout.addColumnData(new ColumnWeightData(50));
			parametersTable.setLayout(tableLayout);
			parametersTable.setHeaderVisible(true);
			parametersTable.setLinesVisible(true);
		
			indentGridData = new GridData(SWT.FILL, SWT.TOP, true, false);
			indentGridData.horizontalIndent = 20;
			parametersTable.setLayoutData(indentGridData);
			
			TableColumn parameterNameColumn = new TableColumn(parametersTable, SWT.NONE);
			parameterNameColumn.setText(Messages.getString("DefaultActionUIDelegate.parameterName")); //$NON-NLS-1$
			
			TableColumn parameterValueColumn = new TableColumn(parametersTable, SWT.NONE);
			parameterValueColumn.setText(Messages.getString("DefaultActionUIDelegate.value")); //$NON-NLS-1$
			
			for (String parameterName : parameterNames) {
				TableItem parameterItem = new TableItem(parametersTable, SWT.NONE);
				parameterItem.setText(0, parameterName);
				String parameterValue = action.getParameterValue(parameterName);
				// A parameter with a null value keeps an empty second cell.
				if (parameterValue != null) {
					parameterItem.setText(1, parameterValue);
				}
			}
		} else {

			Label noParametersLabel = new Label(summary, SWT.NONE);
			indentGridData = new GridData(SWT.LEFT, SWT.TOP, true, false);
			indentGridData.horizontalIndent = 20;
			noParametersLabel.setText(Messages.getString("DefaultActionUIDelegate.na")); //$NON-NLS-1$
			noParametersLabel.setLayoutData(indentGridData);
		}
	}
	
	
	public IOperationExecutionDelegate<? super ICICSObject> getExecutionDelegate() {
		return new PerformExecutionDelegate(action);
	}

	public String getOperationName() {
		return action.getActionName();
	}

	/**
	 * The action is fully defined at construction, so there is nothing for the user to fill in.
	 */
	public boolean isComplete() {
		return true;
	}

}
