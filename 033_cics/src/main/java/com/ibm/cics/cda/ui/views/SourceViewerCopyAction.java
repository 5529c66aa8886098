/*
 * Copy action for a SourceViewer that is enabled only while the viewer's text selection holds
 * content. run() places that selected text on the system clipboard as plain text. The action
 * reports the workbench's standard copy ID as both its ID and its command ID.
 */
package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.common.util.StringUtil;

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
 * Copy action for source viewer
 * 
 */
public class SourceViewerCopyAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private SourceViewer sourceViewer;

	/** Simple constructor */
	public SourceViewerCopyAction(SourceViewer aSourceViewer) {

		// The action label comes from the localized Copy message.
		super(DAUIMessages.Copy);

		this.sourceViewer = aSourceViewer;

		// Be default, disable until some text is selected

		setEnabled(false);

		// Listen for selection of text, and enable the menu item
		// when selected so we can copy it.

		this.sourceViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			// Enables the action only when the selection is an ITextSelection with content; any
			// other selection, including an empty range, disables it.
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSelection() instanceof ITextSelection) {
					ITextSelection textSelection = (ITextSelection) event.getSelection();
					if (StringUtil.hasContent(textSelection.getText())) {
						SourceViewerCopyAction.this.setEnabled(true);
						return;
					}
				}

				SourceViewerCopyAction.this.setEnabled(false);
			}
		});
	}

	/** {@inheritDoc} */
	public String getId() {
		// Returning the standard copy ID lets the action stand in as the handler for the global
		// Copy command.
		return ActionFactory.COPY.getId();
	}

	/** {@inheritDoc} */
	public String getActionDefinitionId() {
		return ActionFactory.COPY.getId();
	}

	/** {@inheritDoc} */
	public void run() {
		// A clipboard is created on the viewer's display for each run and disposed right after the
		// contents are set.
		Clipboard clipboard = new Clipboard(sourceViewer.getControl().getDisplay());

		TextTransfer textTransfer = TextTransfer.getInstance();
		// The selected text is the only item, transferred as TextTransfer plain text.
		clipboard.setContents(new Object[] { ((ITextSelection) (sourceViewer.getSelection())).getText() }, new Transfer[] { textTransfer });

		clipboard.dispose();
	}

}
