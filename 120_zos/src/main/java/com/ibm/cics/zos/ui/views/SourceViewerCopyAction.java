/*
 * Provides a Copy action for a SourceViewer that puts the viewer's selected text on the system
 * clipboard as plain text. A selection listener registered in the constructor keeps the action
 * enabled only while a text selection with content exists. getId and getActionDefinitionId both
 * report the workbench's standard copy id.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.eclipse.common.ui.Utilities;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Class to copy text to clipboard
 * 
 */
public class SourceViewerCopyAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP" //$NON-NLS-1$
			+ " (c) Copyright IBM Corp. 2011, 2013" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights"  //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" //$NON-NLS-1$
			+ " with IBM Corp."; //$NON-NLS-1$

	private SourceViewer sourceViewer;

	/**
	 * Create action
	 */
	public SourceViewerCopyAction(SourceViewer aSourceViewer) {
		super("Copy"); //$NON-NLS-1$
		this.sourceViewer = aSourceViewer;
		// Starts disabled until the first selection event reports selected text.
		setEnabled(false);

		sourceViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSelection() instanceof ITextSelection) {
					ITextSelection textSelection = (ITextSelection) event.getSelection();
					// A non-text selection, or a text selection for which Utilities.hasContent is
					// false, falls through and disables the action.
					if (Utilities.hasContent(textSelection.getText())) {
						setEnabled(true);
						return;
					}
				}
				setEnabled(false);
			}
		});
	}

	
	/**
	 * Returning the workbench copy id lets the action be registered for the standard Copy command
	 * and its key binding.
	 */
	public String getId() {
		return ActionFactory.COPY.getId();
	}
	
	
	public String getActionDefinitionId() {
		return ActionFactory.COPY.getId();
	}
	
	
	/**
	 * Run: copy text to clipboard
	 */
	@Override
	public void run() {
		// A new Clipboard is created on each run and disposed at the end, so none outlives the
		// call. The cast below assumes the viewer's selection is an ITextSelection, which is the
		// only kind that enables the action.
		final Clipboard clipboard = new Clipboard(sourceViewer.getControl().getDisplay());

		final TextTransfer textTransfer = TextTransfer.getInstance();
		clipboard.setContents(new Object[] { ((ITextSelection) sourceViewer.getSelection())
				.getText() }, new Transfer[] { textTransfer });

		clipboard.dispose();
	}
}
