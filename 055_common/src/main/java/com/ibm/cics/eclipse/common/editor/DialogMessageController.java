/*
 * Keeps the current set of errors in an ErrorStateManager and shows them in a TitleAreaDialog's
 * error message area. Every record or clear call changes the manager first and then recomputes the
 * message: the most severe error for the focused control wins, then the most severe error overall,
 * and with no errors the message is removed. Errors tied to a widget are stored on it under the
 * "ERROR" data key, so a later record or clear for that widget can find and remove the earlier
 * error. Enabled Text and Combo controls get the error background while they hold an error.
 */
package com.ibm.cics.eclipse.common.editor;

import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class DialogMessageController implements IMessageController {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP "
		+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US "
		+ "Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Single source of truth for recorded errors; the dialog message is always rebuilt from it,
	 * never edited directly.
	 */
	private ErrorStateManager errorStateManager = new ErrorStateManager();
	
	private TitleAreaDialog dialog;
	
	public DialogMessageController(TitleAreaDialog aDialog) {
		this.dialog = aDialog;
	}

	public void clearError(IError anError) {
		errorStateManager.removeError(anError);
		updateDialogErrorMessage();
	}

	public void recordError(IError anError) {
		errorStateManager.addError(anError);
		updateDialogErrorMessage();
	}

	private void updateDialogErrorMessage() {
		// An error on the focused control takes precedence even when another control has a more
		// severe one, so the message relates to the field being edited.
		Control focusControl = dialog.getShell().getDisplay().getFocusControl();
		if (focusControl != null) {
			IError mostSevereControlError = errorStateManager.getMostSevereErrorForWidget(focusControl);
			if (mostSevereControlError != null) {
				dialog.setErrorMessage(EditorHelper.toString(mostSevereControlError));
				return;
			}
		}
		IError mostSevereError = errorStateManager.getMostSevereError();
		if (mostSevereError != null) {
			dialog.setErrorMessage(EditorHelper.toString(mostSevereError));			
		} else {
			// Passing null removes the error message from the dialog's title area once no errors
			// remain.
			dialog.setErrorMessage(null);
		}
	}

	public void recordSevereError(Control aControl, String errorMessage) {
		IError error = new SevereError(errorMessage, aControl);
		// Clearing first removes any earlier error stored on this control from the manager and
		// resets its background, so only the new error remains attached.
		clearSevereError(aControl);
		aControl.setData("ERROR", error);
		recordError(error);

		// Disabled controls keep their normal background even though the error is still recorded
		// and shown.
		if (aControl.isEnabled()) {
			if (aControl instanceof Text) {
				((Text) aControl).setBackground(EditorHelper.getErrorColor());
			} else if (aControl instanceof Combo) {
				((Combo) aControl).setBackground(EditorHelper.getErrorColor());
			}
		}
	}
	
	/**
	 * One shared error object is stored on every control in the list, so clearing any one of them
	 * removes it from the manager for all. Any error already stored on a control is cleared first.
	 */
	public void recordSevereErrors(List<Control> controls, String errorMessage) {
		IError error = new SevereError(errorMessage, controls.toArray(new Control[0]));
		for (Control aControl : controls) {
			clearSevereError(aControl);
			aControl.setData("ERROR", error);
			if (aControl.isEnabled()) {
				if (aControl instanceof Text) {
					((Text) aControl).setBackground(EditorHelper.getErrorColor());
				} else if (aControl instanceof Combo) {
					((Combo) aControl).setBackground(EditorHelper.getErrorColor());
				}
			}
			// Called inside the loop, so the same error object reaches the manager once per
			// control.
			recordError(error);
		}
	}

	public void recordSevereError(TableItem aTableItem, String aMessage) {
		IError error = new SevereError(aMessage, aTableItem);
		clearSevereError(aTableItem);
		aTableItem.setData("ERROR", error);
		recordError(error);
	}

	public void clearSevereError(Control aControl) {
		// No value under "ERROR" means nothing was recorded for this control, and the call does
		// nothing.
		IError error = (IError) aControl.getData("ERROR");
		if (error != null) {
			aControl.setData("ERROR", null);
			clearError(error);

			// The background is reset whether or not the control is enabled.
			if (aControl instanceof Text) {
				((Text) aControl).setBackground(null);
			} else if (aControl instanceof Combo) {
				((Combo) aControl).setBackground(null);
			}
		}
	}

	/**
	 * Table items only lose their stored error; no color is changed for them.
	 */
	public void clearSevereError(TableItem aTableItem) {
		IError error = (IError) aTableItem.getData("ERROR");
		if (error != null) {
			aTableItem.setData("ERROR", null);
			clearError(error);
		}
	}

	public boolean hasErrors() {
		return errorStateManager.hasErrors();
	}

	public boolean hasErrors(int severity) {
		return errorStateManager.hasErrors(severity);
	}

	/**
	 * Status messages are ignored here; this controller only drives the dialog's error message.
	 */
	public void setStatusMessage(String propertyDescription) {
		// Nothing to do
	}

}
