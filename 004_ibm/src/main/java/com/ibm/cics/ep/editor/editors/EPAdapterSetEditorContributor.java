package com.ibm.cics.ep.editor.editors;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Routes the global edit actions (undo, redo, cut, copy, paste) to the active adapter set editor.
 */
public class EPAdapterSetEditorContributor extends EditorActionBarContributor {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	private EPAdapterSetEditor fActiveEditor;
	
	/**
	 * Notify the contributor of the current editor
	 */
	public void setActiveEditor(IEditorPart targetEditor) {
		// Nothing is done when the same editor is activated again. Any non-null editor must be an
		// EPAdapterSetEditor, or the cast throws ClassCastException.
		if (fActiveEditor == targetEditor)
			return;

		fActiveEditor = ((EPAdapterSetEditor) targetEditor);

		IActionBars actionBars = getActionBars();

		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(),
				getAction(ActionFactory.UNDO.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(),
				getAction(ActionFactory.REDO.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(),
				getAction(ActionFactory.CUT.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(),
				getAction(ActionFactory.COPY.getId()));
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(),
				getAction(ActionFactory.PASTE.getId()));
	}

	/**
	 * Returns the action registed with the given text editor
	 * @param anActionID the action id
	 * @return action or null if not found
	 */
	private IAction getAction(String anActionID) {

		// When there is no active editor, every handler is set to null, which detaches the
		// actions.
		return (fActiveEditor == null || anActionID == null) ? null
				: fActiveEditor.getAction(anActionID);

	}

	/**
	 * Dispose the editor contributor
	 */
	public void dispose() {
		// Passing null clears the global action handlers through getAction.
		setActiveEditor(null);
	}

}
