/*
 * A title-area dialog that hosts a StartPolicyUI for editing the start policy of a startable.
 * While the user types, it checks the data set name field and enables or disables OK. The edited
 * policy is read back through getStartPolicy, which needs createDialogArea to have created the UI
 * first.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.StartPolicyUI;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartable;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class StartPolicyDialog extends TitleAreaDialog
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " + 
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + 
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final IStartable aStartable;
	IStartStopPolicy startPolicy;

	private StartPolicyUI startPolicyUI;

	public StartPolicyDialog(Shell shell, IStartable aStartable, IStartStopPolicy aStartPolicy)
	{
		super(shell);
		this.aStartable = aStartable;
		startPolicy = aStartPolicy;
	}

	protected Control createContents(Composite parent)
	{
		// The superclass call builds the title area and calls createDialogArea. The title and
		// message can therefore only be set afterwards, once their widgets exist.
		Control contents = super.createContents(parent);
		setTitle(DAUIMessages.StartPolicyDialog_dialog_title);
		setMessage(NLS.bind(DAUIMessages.StartPolicyDialog_dialog_description,
				CDAUIActivator.getText(this.aStartable)));
		return contents;
	}

	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.StartPolicyDialog_dialog_title);
	}

	private String getHelpContextId()
	{
		return "com.ibm.cics.cda.ui.start_policy_ui";
	}

	protected Control createDialogArea(Composite parent)
	{
		startPolicyUI = new StartPolicyUI(parent, startPolicy);

		startPolicyUI.addListener(new StartPolicyUI.Listener()
		{
			@Override
			public void fieldChanged(String fieldName, String fieldValue, String existingValue)
			{
				// Only a non-empty value in the field named "Dataset name" that fails validation
				// disables OK. An empty name is accepted.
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
					// Any other change clears the error and re-enables OK, whichever field raised
					// it.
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
		// The help context is attached to the parent that was passed in, and that same composite
		// is returned as the dialog area.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		return parent;
	}

	public IStartStopPolicy getStartPolicy()
	{
		// The policy comes from the UI's current state, not from the startPolicy field passed to
		// the constructor.
		return startPolicyUI.getStartPolicy();
	}
}
