/*
 * Installs the text editor's own Save As action as the global Save As handler each time a new
 * editor becomes active, on top of the standard text editor action contributions.
 */
package com.ibm.cics.zos.ui.editor;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.editors.text.TextEditorActionContributor;
import org.eclipse.ui.texteditor.ITextEditor;

public class ZEditorActionContributor extends TextEditorActionContributor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public ZEditorActionContributor() {
		super();
	}

	/*
	 * (non-javadoc) Method declared in EditorActionBarContributor
	 */
	@Override
	public void setActiveEditor(IEditorPart part) {
		super.setActiveEditor(part);
		IActionBars actionBars = getActionBars();
		ITextEditor editor = null;
		if (part instanceof ITextEditor) {
			editor = (ITextEditor) part;
		}
		// If the part is not a text editor, editor stays null and the Save As lookup is done with
		// null instead of an editor.
		actionBars.setGlobalActionHandler(ActionFactory.SAVE_AS.getId(), getAction(editor, ActionFactory.SAVE_AS.getId()));
	}
}
