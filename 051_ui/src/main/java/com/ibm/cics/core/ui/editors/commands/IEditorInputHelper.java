package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.editors.actions.ITypedObjectExplorerEditorInputProvider;

/**
 * Gives the editor input of the object an edit command works on, when it can.
 */
public interface IEditorInputHelper extends ITypedObjectExplorerEditorInputProvider {

	/**
	 * @return whether {@link #getEditorInput()} may be called
	 */
	boolean canGetEditorInput();
}
