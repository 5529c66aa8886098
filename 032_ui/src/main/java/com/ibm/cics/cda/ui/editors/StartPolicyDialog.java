/*
 * Wraps a StartPolicyUI in a title-area dialog for editing an IStartable's start policy. The
 * constructor stores the current policy, the default policy and the job ID, which createDialogArea
 * passes to StartPolicyUI. A listener on that UI checks the data set name as it changes and
 * enables or disables OK. Callers read the result through getStartPolicy, which asks the UI
 * component, so it works only after the dialog area has been created.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.StartPolicyUI;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartable;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for editing the start policy of a startable.
 *
 */
public class StartPolicyDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final IStartable aStartable;
	private IStartStopPolicy startPolicy;
	private IStartStopPolicy defaultPolicy;
	/**
	 * Created in createDialogArea and null until then.
	 */
	private StartPolicyUI startPolicyUI;
	private String jobID;
	
	/**
	 * Constructs the UI for the dialog.
	 * 
	 * @param shell parent shell
	 * @param aStartable startable whose name is shown in the dialog message
	 * @param defaultPolicy the default startPolicy
	 */
	public StartPolicyDialog(Shell shell, IStartable aStartable, IStartStopPolicy aStartPolicy, IStartStopPolicy defaultPolicy,
			String jobID) {
		super(shell);
		this.aStartable = aStartable;
		this.startPolicy = aStartPolicy;
		this.defaultPolicy = defaultPolicy;
		this.jobID = jobID;
	}
	
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		
		setTitle(DAUIMessages.StartPolicyDialog_dialog_title);
		// Title and message are set after super.createContents because the title area exists only
		// once the contents are built.
		setMessage(NLS.bind(DAUIMessages.StartPolicyDialog_dialog_description, CDAUIActivator.getText(aStartable)));
		return contents;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.StartPolicyDialog_dialog_title);
	}
	
	private String getHelpContextId() {
		return "com.ibm.cics.cda.ui.start_policy_ui";
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The UI builds its controls directly in parent, which is then returned as the dialog
		// area.
		startPolicyUI = new StartPolicyUI(parent, startPolicy, defaultPolicy, jobID);
		startPolicyUI.addListener(new StartPolicyUI.Listener() {
			public void clearField(String aFieldName) {
			}

			public void fieldChanged(String fieldName, String fieldValue, String originalFieldValue) {
				// Only a non-empty value in the field named "Dataset name" is checked; an empty
				// value is accepted.
				if (fieldName.equals("Dataset name") && !fieldValue.equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
					if (!DAValidationUtilities.isValidDataSetName(fieldValue)) {
						setErrorMessage(NLS.bind(DAUIMessages.StartStopPolicyDialog_invalid_dataset_name_message,
								fieldValue));
						// An invalid name shows the error and disables OK, returning early so the
						// lines below do not re-enable it.
						getButton(IDialogConstants.OK_ID).setEnabled(false);
						return;
					}
				}
				
				// A valid or unchecked change clears the message and enables OK.
				setErrorMessage(null);
				getButton(IDialogConstants.OK_ID).setEnabled(true);
			}
			public void fieldFocusGained(String fieldName) {
			}
			public void fieldFocusLost(String fieldName) {
			}
		});
		
		// Registers the help context on the dialog area so context help opens the start policy
		// topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		return parent;
	}
	
	public IStartStopPolicy getStartPolicy() {
		// Returns the policy as held by the UI, not the startPolicy field given to the
		// constructor. startPolicyUI must already exist, which requires createDialogArea to have
		// run.
		return startPolicyUI.getStartPolicy();
	}
}
