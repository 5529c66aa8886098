/*
 * Keeps an editor's errors in an ErrorStateManager. After each record or clear, it pushes the new
 * state to the workbench status line and to every page the editor manages. The status line shows
 * the most severe error's image and full message, or is cleared when no error remains.
 */
package com.ibm.cics.eclipse.common.editor;

import org.eclipse.jface.action.IStatusLineManager;

public class EditorMessageManagerAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ErrorStateManager errorStateManager = new ErrorStateManager();

	final private IEditorMessageManagedEditor editor;

	public EditorMessageManagerAdapter(IEditorMessageManagedEditor editor) {
		this.editor = editor;
	}

	public void recordError(IError error) {
		getErrorStateManager().addError(error);
		updateErrors();
	}

	public void clearError(IError error) {
		getErrorStateManager().removeError(error);
		updateErrors();
	}

	public boolean hasErrors(int severity) {
		return getErrorStateManager().hasErrors(severity);
	}

	/**
	 * The status line is refreshed before the pages, and both are refreshed on every change, even
	 * when the change leaves the most severe error the same.
	 */
	private void updateErrors() {
		updateStatusLine();
		updatePages();
	}

	private void updatePages() {
		for (IEditorMessageManagedPage page : editor.getManagedPages()) {
			page.updateErrors(getErrorStateManager());
		}
	}

	private void updateStatusLine() {
		IStatusLineManager statusLineManager = editor.getEditorSite().getActionBars().getStatusLineManager();
		IError mostSevereError = getErrorStateManager().getMostSevereError();

		if (mostSevereError != null) {
			statusLineManager.setErrorMessage(mostSevereError.getOverlayImage(), mostSevereError.getFullMessage());
		} else {
			// clear status line - should be a no-op if status line is already
			// cleared
			statusLineManager.setErrorMessage(null);
		}
	}

	/**
	 * Swapping the store does not refresh the status line or pages; they catch up on the next
	 * recordError or clearError.
	 */
	public void setErrorStateManager(ErrorStateManager errorStateManager) {
		this.errorStateManager = errorStateManager;
	}

	public ErrorStateManager getErrorStateManager() {
		return this.errorStateManager;
	}

}
