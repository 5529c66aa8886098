/*
 * Holds the editor's errors in one ErrorStateManager and pushes them to the status line and to
 * every resource definition page. recordError and clearError each change that store and then
 * refresh both views; hasErrors only reads it.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorPage;
import com.ibm.cics.eclipse.common.editor.ErrorStateManager;
import com.ibm.cics.eclipse.common.editor.IError;

import org.eclipse.jface.action.IStatusLineManager;

/**
 * Records errors for the editor and shows them on the editor's status line
 * and on its resource definition pages.
 */
public class EditorMessageManagerAdapter {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The store is handed to each page, so pages render from this same error set rather than
	 * keeping their own.
	 */
	ErrorStateManager errorStateManager = new ErrorStateManager();

	private final ResourceDefinitionEditor editor;

	public EditorMessageManagerAdapter(
			ResourceDefinitionEditor editor) {
		this.editor = editor;
	}

	public void recordError(IError iMsg) {
		errorStateManager.addError(iMsg);
		updateErrors();
	}
	public void clearError(IError iMsg) {
		errorStateManager.removeError(iMsg);
		updateErrors();
	}

	public boolean hasErrors(int severity) {
		return errorStateManager.hasErrors(severity);
	}

	private void updateErrors() {
		updateStatusLine();
		updatePages();
	}

	private void updatePages() {
		// The page list is fetched on each update, so every page the editor returns at that moment
		// gets the current error set.
		for (ResourceDefinitionEditorPage page : editor.getResourceDefinitionEditorPages()) {
			page.updateErrors(errorStateManager);
		}
	}

	private void updateStatusLine() {
		IStatusLineManager slm = editor.getEditorSite().getActionBars().getStatusLineManager();
		// Only the most severe error is shown on the status line. When no error remains, a null
		// message is passed so the status line no longer shows an error.
		IError mostSevereError = errorStateManager.getMostSevereError();

		if (mostSevereError != null) {
			slm.setErrorMessage(mostSevereError.getOverlayImage(), mostSevereError.getFullMessage());
		} else {
			slm.setErrorMessage(null);
		}
	}
}
