/*
 * Builds the options panel for phasing out a JVM pool: one label and an eight-character profile
 * field. getExecutionDelegate reads that field, sets the profile on a phase-out action only if the
 * field is not blank, and wraps the action in a PerformExecutionDelegate. The dialog is always
 * complete, because the profile is optional.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class JVMPoolPhaseOutUIDelegate extends AbstractOperationUIDelegate<IJVMPool> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set only by createControls; getExecutionDelegate dereferences it, so createControls must run
	 * first.
	 */
	private Text jvmProfileText;

	public void createControls(Composite parent) {
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		parent.setLayout(gridLayout);

		Label l = new Label(parent, SWT.NONE);
		l.setText(Messages.getString("JVMPoolPhaseOutUIDelegate.jvmProfile")); //$NON-NLS-1$

		TextInput jvmProfileTextInput = new TextInput(parent, l);
		jvmProfileTextInput.setNumberOfCharacters(8);
		jvmProfileText = jvmProfileTextInput.text;
	}

	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	public IOperationExecutionDelegate<? super IJVMPool> getExecutionDelegate() {
		SystemManagerActions.JVMPoolPhaseOutAction action = new SystemManagerActions.JVMPoolPhaseOutAction();
		// Whitespace-only input leaves the profile unset; any other input is passed untrimmed, so
		// " PROF " is sent with its spaces.
		if (jvmProfileText.getText() != null && jvmProfileText.getText().trim().length() != 0)
			action.setJVMProfile(jvmProfileText.getText());
		
		// A new action and delegate are built on each call, so later edits to the field affect
		// only later calls.
		return new PerformExecutionDelegate(action);
	}	

	public String getOperationName() {
		return SystemManagerActions.JVMPoolPhaseOut.getActionName();
	}

	public boolean isComplete() {
		return true;
	}
}
