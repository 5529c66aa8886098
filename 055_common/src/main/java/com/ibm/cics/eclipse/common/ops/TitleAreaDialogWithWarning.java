/*
 * Keeps four separate message slots: error, warning, info and plain. After any setter runs, it
 * shows only the highest-priority non-null one, with the matching icon. setStatus flattens an
 * IStatus tree into text and routes it by severity.
 */
package com.ibm.cics.eclipse.common.ops;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * A class which provides an enhanced TitleAreaDialog to include warning messages
 */
public class TitleAreaDialogWithWarning extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String infoMessage;
	private String warningMessage;
	private String errorMessage;
	private String message;

	/**
	 * Create a new title area dialog
	 */
	public TitleAreaDialogWithWarning(Shell parentShell) {
		super(parentShell);
	}

	public void setWarningMessage(String message) {
		this.warningMessage = message;
		updateMessage();
	}

	@Override
	public void setErrorMessage(String message) {
		this.errorMessage = message;
		updateMessage();
	}

	public void setStatus(IStatus status) {
		String message = getMessage(status, new StringBuilder()).toString();

		// A WARNING or ERROR status fills the error slot and shows the error icon. An INFO status
		// clears the error and becomes the plain message.
		if (status.getSeverity() >= IStatus.WARNING) {
			errorMessage = message;
		} else {
			errorMessage = null;
			this.message = message;
		}

		updateMessage();
	}

	/**
	 * Depth first, each status's message is followed by its children's messages on new lines. A
	 * status "A" with children "B" and "C" gives "A\nB\nC".
	 */
	private StringBuilder getMessage(IStatus status, StringBuilder accu) {
		accu.append(status.getMessage());
		if (status.getChildren().length == 0) {
			return accu;
		}
		for (IStatus childStatus : status.getChildren()) {
			accu.append('\n');
			getMessage(childStatus, accu);
		}

		return accu;
	}

	public void setInfoMessage(String message) {
		this.infoMessage = message;
		updateMessage();
	}

	@Override
	public void setMessage(String message) {
		// The plain message shows only while the error, warning and info slots are all null.
		this.message = message;
		updateMessage();
	}

	private void updateMessage() {
		// The order is important: errors take precedence over warnings, warnings over information messages
		if (errorMessage != null) {
			// This two-argument setMessage belongs to TitleAreaDialog, not to the override above,
			// so the call does not recurse.
			setMessage(errorMessage, IMessageProvider.ERROR);
		} else if (warningMessage != null) {
			setMessage(warningMessage, IMessageProvider.WARNING);
		} else if (infoMessage != null) {
			setMessage(infoMessage, IMessageProvider.INFORMATION);
		} else {
			setMessage(message, IMessageProvider.NONE);
		}
	}

}
