/*
 * Phases out a JVM pool, optionally for one JVM profile typed into a text field, by filling a
 * JVMPoolPhaseOutAction from that field. createControls must run before prepareAction, since
 * prepareAction reads the text widget that createControls creates.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class JVMPoolActionDelegate extends AbstractCICSResourceActionDelegate {

	private Label jvmProfileLabel;
	private Text jvmProfileText;
	private SystemManagerActions.JVMPoolPhaseOutAction action;
	

	
	public JVMPoolActionDelegate() {
		action = new SystemManagerActions.JVMPoolPhaseOutAction();
	}

	public JVMPoolActionDelegate(SystemManagerActions.JVMPoolPhaseOutAction poolAction) {
		this.action = poolAction;
	}

	@Override
	public void createControls(Composite parent) {
		// Two columns: the label sits in the first, and the text field stretches across the
		// second.
		GridLayout gridLayout = new GridLayout(2, false);
		parent.setLayout(gridLayout);

		jvmProfileLabel = new Label(parent, SWT.NONE);
		jvmProfileLabel.setText(Messages
				.getString("JVMPoolActionDelegate.jvmProfile")
				+ ":");

		jvmProfileText = new Text(parent, SWT.BORDER);
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		jvmProfileText.setLayoutData(data);
		jvmProfileText.setText("");	
	}

	@Override
	public void prepareAction(){
		// An empty field clears any profile on the action. Any other text, including spaces only,
		// is passed unchanged as the profile.
		if ("".equals(jvmProfileText.getText())) {
			action.clearJVMProfile();
		} else {
			action.setJVMProfile(jvmProfileText.getText());
		}
	}

	/**
	 * return the action which this delegate represents.
	 * 
	 * @return action
	 */
	public SystemManagerActions.JVMPoolPhaseOutAction getAction() {
		return action;
	}
	
	/**
	 * return the name of this delegate
	 * @return name
	 */
	public String getName() {
		return action.getActionName();
	}
}
