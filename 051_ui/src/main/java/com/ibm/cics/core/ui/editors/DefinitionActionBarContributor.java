/*
 * Routes the workbench's global undo, redo, cut, copy and paste to the matching actions of the
 * active multi-page form editor whenever that editor changes.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * The global actions for a definition editor.
 */
public class DefinitionActionBarContributor extends EditorActionBarContributor {

	private MultiPageFormEditorPart fActiveEditor;

	@Override
	public void setActiveEditor(IEditorPart targetEditor) {
		// Choosing the same editor again is skipped; an editor of any other kind leaves the stored
		// editor and the existing handlers as they are.
		if (fActiveEditor == targetEditor) {
			return;
		}
		if (targetEditor instanceof MultiPageFormEditorPart) {
			fActiveEditor = (MultiPageFormEditorPart) targetEditor;
			IActionBars actionBars = getActionBars();
			actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), getAction(ActionFactory.UNDO.getId()));
			actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), getAction(ActionFactory.REDO.getId()));
			actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), getAction(ActionFactory.CUT.getId()));
			actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), getAction(ActionFactory.COPY.getId()));
			actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), getAction(ActionFactory.PASTE.getId()));
		}
	}

	private IAction getAction(String anActionID) {
		// Null when there is no editor or no id, and setGlobalActionHandler treats a null action
		// as removing that handler.
		return (fActiveEditor == null || anActionID == null ? null : fActiveEditor.getAction(anActionID));
	}

	@Override
	public void dispose() {
		setActiveEditor(null);
	}
}
