package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

public class TitleAreaDialogErrorStateManager {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US Government " //$NON-NLS-1$
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	ErrorStateManager errorStateManager = new ErrorStateManager();
	private TitleAreaDialog dialog;
	
	public TitleAreaDialogErrorStateManager(TitleAreaDialog aDialog) {
		dialog = aDialog;
	}

	public void recordError(IError error) {
		errorStateManager.addError(error);
		updateErrors();
	}
	
	public IError getMostSevereErrorForWidget(Widget aWidget){
		return errorStateManager.getMostSevereErrorForWidget(aWidget);
	}

	public void clearError(IError error) {
		errorStateManager.removeError(error);
		updateErrors();
	}
	
	public IError getMostSevereError(){
		return errorStateManager.getMostSevereError();
	}

	public boolean hasErrors(int severity) {
		return errorStateManager.hasErrors(severity);
	}
	
	/**
	 * Shows the most severe remaining error in the dialog's message area, or clears it when none
	 * is left. It is called after every add or remove so the dialog never shows a stale message.
	 */
	private void updateErrors(){
		IError mostSevereError = errorStateManager.getMostSevereError();
		if (mostSevereError==null){
			dialog.setErrorMessage(null);
		}
		else {
			// Update the message area with a short reason
			dialog.setErrorMessage(mostSevereError.getFullMessage());
		}
	}
	
	public void clearErrors() {
		errorStateManager.clearAllErrors();
		dialog.setErrorMessage(null);
	}
	
	/**
	 * Only the first control is used to look up an existing error, so an error held only by a
	 * later control is not replaced. An empty array throws ArrayIndexOutOfBoundsException.
	 */
	public void recordSevereError(String errorMessage, Control... aControl) {
		IError mostSevereError = errorStateManager.getMostSevereErrorForWidget(aControl[0]);

		updateInputTextColor(aControl);
		
		// The message is compared below against the control's current error, so a repeated call
		// with the same text records nothing new.
		SevereError newError = new SevereError(errorMessage, aControl);
		for (Control control: aControl) {
			newError.addControlDescription(EditorHelper.getDescription(control));
		}
		
		// An identical message leaves the existing error in place, so there is no flicker or
		// duplicate entry.
		if (mostSevereError == null) {
			recordError(newError);
		} else if (!newError.getFullMessage().equals(mostSevereError.getFullMessage())) {
			clearError(mostSevereError);
			recordError(newError);
		}
	}
	
	/**
	 * Unlike the varargs form, this keeps at most one severe error shown across the dialog. When
	 * this control has no error, any other dialog-wide error is cleared first.
	 */
	public void recordSevereError(String errorMessage, Control aControl) {
		// Get the most severe Error for the current control
		IError mostSevereErrorForControl = errorStateManager.getMostSevereErrorForWidget(aControl);
		// Get the most severe Error for the whole dialog
		IError mostSevereExistingError = errorStateManager.getMostSevereError();

		updateInputTextColor(aControl);
		
		SevereError newError = new SevereError(errorMessage, aControl);
		newError.addControlDescription(EditorHelper.getDescription(aControl));
		
		//Check to see if there is a severe error already recorded for the current control
		if(mostSevereErrorForControl == null) {
			//If no error for controls then clear the most severe error for the entire dialog before recording the new error
			if(mostSevereExistingError != null){
				clearError(mostSevereExistingError);
			}
			//then record the error
			recordError(newError);
		//If there is an error already for the current control then compare to see if they are the same error
		} else if (!newError.getFullMessage().equals(mostSevereErrorForControl.getFullMessage())) {
			//If they are not the same then clear the error for the widget and record the newer error
			clearError(mostSevereErrorForControl);
			recordError(newError);
		}
	}

	/**
	 * In a dark theme the text is forced to black unless the background is already black. This
	 * keeps the text readable against the light or highlighted background of an input.
	 */
	public void updateInputTextColor(Control aControl) {
		if(Utilities.isCurrentlyDarkTheme(Utilities.getCurrentThemeID()) && !aControl.getBackground().equals(Display.getDefault().getSystemColor(SWT.COLOR_BLACK))) {
			aControl.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
		}
	}
	
	/*
	 * Use this instead of the above method when recording errors for multiple input boxes
	 */
	public void updateInputTextColor(Control... aControl) {
		if(Utilities.isCurrentlyDarkTheme(Utilities.getCurrentThemeID())) {
			for(Control control: aControl) {
				if(!control.getBackground().equals(Display.getDefault().getSystemColor(SWT.COLOR_BLACK))) {
					control.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
				}
			}
		}
	}
	
}
