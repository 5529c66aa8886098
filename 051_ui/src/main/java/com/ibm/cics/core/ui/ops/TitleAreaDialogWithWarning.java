package com.ibm.cics.core.ui.ops;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * A TitleAreaDialog with the ability to display error, warning and info types of messages.
 * Subclasses should use the setWarningMessage, setErrorMessage and setInfoMessage methods instead
 * of the methods setErrorMessage and setMessage on {@link TitleAreaDialog}
 */
public class TitleAreaDialogWithWarning extends TitleAreaDialog {

	/**
	 * Each kind is kept separately so clearing one reveals the next lower kind still set.
	 */
	private String infoMessage;
	private String warningMessage;
	private String errorMessage;
	private String message;
	
	/**
	 * Standard constructor
	 *
	 */
	public TitleAreaDialogWithWarning(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Sets the warning message. This is displayed in place of the normal "instruction" text.
	 * 
	 * @param message the warning message, <code>null</code> for no message
	 */
	public void setWarningMessage(String message) {
		warningMessage = message;
		updateMessage();
	}
	
	/**
	 * Sets the error message. This is displayed in place of the normal "instruction" text.
	 * 
	 * @param message the error message, <code>null</code> for no message
	 */
	public void setErrorMessage(String message) {
		errorMessage = message;
		updateMessage();
	}
	
	/**
	 * Sets the info message. This is displayed in place of the normal "instruction" text.
	 * 
	 * @param message the info message, <code>null</code> for no message
	 */
	public void setInfoMessage(String message) {
		infoMessage = message;
		updateMessage();
	}

	/**
	 * Sets the "instruction" message. This will display the message as the normal "instruction" text.
	 * 
	 * @param message the message, <code>null</code> for no message
	 */
	public void setMessage(String message) {
		// This overrides TitleAreaDialog.setMessage(String), so the plain message is only shown
		// once no error, warning or info message is set.
		this.message = message;
		updateMessage();
	}

	private void updateMessage() {
		// Precedence is error, then warning, then info, then the plain message; a null plain
		// message leaves the area without text.
		if(errorMessage != null) {
			setMessage(errorMessage, IMessageProvider.ERROR);
		} else if(warningMessage != null) {
			setMessage(warningMessage, IMessageProvider.WARNING);
		} else if(infoMessage != null) {
			setMessage(infoMessage, IMessageProvider.INFORMATION);
		} else {
			setMessage(message, IMessageProvider.NONE);
		}
	}
}
