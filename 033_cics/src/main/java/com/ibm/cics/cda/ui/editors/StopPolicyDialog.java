/*
 * A title-area dialog that hosts a StopPolicyUI for editing the stop policy of a stoppable. The UI
 * is seeded with the current policy and with a default derived from the stoppable. It validates
 * the data set name field as the user edits and enables or disables OK to match. getStopPolicy
 * reads the result from the UI, so createDialogArea must have run first.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.StopPolicyUI;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStoppable;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class StopPolicyDialog extends TitleAreaDialog
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " + 
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + 
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final IStoppable aStoppable;
	IStartStopPolicy stopPolicy;

	private StopPolicyUI stopPolicyUI;

	public StopPolicyDialog(Shell shell, IStoppable aStoppable, IStartStopPolicy aStopPolicy)
	{
		super(shell);
		this.aStoppable = aStoppable;
		stopPolicy = aStopPolicy;
	}

	protected Control createContents(Composite parent)
	{
		// Building the contents through the superclass creates the title area and the dialog area
		// first. Only then do the setTitle and setMessage calls have widgets to update.
		Control contents = super.createContents(parent);
		setTitle(DAUIMessages.StopPolicyDialog_dialog_title);
		setMessage(NLS.bind(DAUIMessages.StopPolicyDialog_dialog_description,
				CDAUIActivator.getText(this.aStoppable)));
		return contents;
	}

	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.StopPolicyDialog_dialog_title);
	}

	private String getHelpContextId()
	{
		return "com.ibm.cics.cda.ui.stop_policy_ui";
	}

	protected Control createDialogArea(Composite parent)
	{
		// The UI receives both the existing policy and StopPolicyUI's default for this stoppable.
		stopPolicyUI = new StopPolicyUI(parent, stopPolicy, StopPolicyUI.getDefaultStopPolicy(aStoppable));

		stopPolicyUI.addListener(new StopPolicyUI.Listener()
		{
			@Override
			public void fieldChanged(String fieldName, String fieldValue, String existingValue)
			{
				// A blank data set name is allowed. Only a non-empty name that fails
				// isValidDataSetName shows the error and disables OK.
				if (fieldName.equals("Dataset name") &&
						!fieldValue.equals("") && !DAValidationUtilities.isValidDataSetName(fieldValue))
				{
					setErrorMessage(NLS.bind(
							DAUIMessages.StartStopPolicyDialog_invalid_dataset_name_message,
							fieldValue));
					getButton(OK).setEnabled(false);
				}
				else
				{
					// Otherwise the error is cleared and OK re-enabled, even when the change came
					// from a field other than the data set name.
					setErrorMessage(null);
					getButton(OK).setEnabled(true);
				}
			}

			@Override
			public void fieldFocusGained(String fieldName)
			{
				// Not required for this UI
			}

			@Override
			public void fieldFocusLost(String fieldName)
			{
				// Not required for this UI
			}

			@Override
			public void clearField(String data)
			{
				// Not required for this UI
			}
		});
		// The help context goes on the parent, and that parent is returned as the dialog area
		// instead of a new child composite.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		return parent;
	}

	public IStartStopPolicy getStopPolicy()
	{
		// The value is read from the UI, so it reflects the user's edits rather than the
		// stopPolicy field set at construction.
		return stopPolicyUI.getStopPolicy();
	}
}
