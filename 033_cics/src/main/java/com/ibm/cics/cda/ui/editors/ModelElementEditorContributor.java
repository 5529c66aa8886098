package com.ibm.cics.cda.ui.editors;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * This class provides and manages the actions common to this system's editors.
 * This contributor will make sure that the editor's actions always affect the
 * contributing editor.
 */
public class ModelElementEditorContributor extends EditorActionBarContributor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private ModelElementEditor fActiveEditor;

	/**
	 * This method set the global action handlers.
	 * @param targetEditor the IEditorPart of the switched to editor
	 */
	public void setActiveEditor(IEditorPart targetEditor) {
		// Re-activating the same editor skips rebinding the handlers.
		if (fActiveEditor == targetEditor) {
			return;
		}
		// Throws a ClassCastException for any editor that is not a ModelElementEditor; null is
		// allowed.
		fActiveEditor = (ModelElementEditor) targetEditor;
		
		IActionBars actionBars = getActionBars();

		// Every global handler is rebound to the new editor's actions, so edits apply to the
		// active editor; with a null editor the handlers become null.
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), getAction(ActionFactory.UNDO.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), getAction(ActionFactory.REDO.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), getAction(ActionFactory.CUT.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), getAction(ActionFactory.COPY.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), getAction(ActionFactory.PASTE.getId()));
	}

	private IAction getAction(String anActionID) {
		// Returns null when there is no active editor, which clears that handler.
		return fActiveEditor == null || anActionID == null? null: fActiveEditor.getAction(anActionID);
	}
	
	@Override
	public void dispose() {
		// Passing null drops the editor reference and unbinds all the global handlers.
		setActiveEditor(null);
	}
}
