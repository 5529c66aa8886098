/*
 * Final wizard page that starts the change-package action when it is shown and then displays the
 * response. Each time the page becomes visible, it passes the wizard a listener. When the listener
 * is notified, it runs updateResults on the UI thread, which copies the wizard's last response
 * into a wrapping label and also sets high return codes as the page's error message.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

public class CPPerformActionPage extends ChangePackageWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Create the page.
	 * 
	 */
	protected CPPerformActionPage(ChangePackageCommand changePackageCommand) {
		super("perform.action", changePackageCommand); //$NON-NLS-1$
		setMessage(Messages.getString("ChangePackageActionWizard.action.performed"));
	}

	private Composite base;

	private Label responseLabel;

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		// Create the composite widget
		base = new Composite(parent, SWT.NONE);
		base.setLayout(new GridLayout());

		responseLabel = new Label(base, SWT.WRAP);
		// The label wraps and is centred, taking all spare space in both directions so long
		// responses have room.
		responseLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		setControl(base);
	}

	/**
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#setVisible(boolean)
	 */
	public void setVisible(boolean visible) {
		// The page is made visible before processing starts, so it is on screen while the action
		// runs.
		super.setVisible(visible);
		if (visible) {
			Listener blork = new Listener() {
				public void handleEvent(Event event) {
					// syncExec runs updateResults on the UI thread, so the notification may come
					// from any thread, and the notifying thread waits until the labels are
					// updated.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							updateResults();
						}
					});
				}
			};

			// Runs on every transition to visible, so leaving and returning to this page asks the
			// wizard to process the action again.
			getCPWizard().processAction(blork);
		}
	}
	
	private void updateResults() {
		// Clears any earlier error first, so a later run with a lower return code does not keep
		// the old message.
		setErrorMessage(null);
		MessageResponse actionResponse = getCPWizard().getLastResponse();
		// If we have a response show it
		if (actionResponse != null) {
			// A null response leaves the label's previous text unchanged.
			responseLabel.setText(actionResponse.getReturnResponse());
		}
		// Show severe errors as the page's error message
		if (actionResponse != null && actionResponse.returnCode >= 4) {
			// Codes from 4 to 11 only appear in the label; 12 or above also set the error message,
			// so a code of 8 shows no error but 12 does.
			if (actionResponse.returnCode >= 12) {
				setErrorMessage(actionResponse.getReturnResponse());
			}

		}
		// Lays out again so the wrapped label is sized to its new text.
		base.layout();		
	}


}
