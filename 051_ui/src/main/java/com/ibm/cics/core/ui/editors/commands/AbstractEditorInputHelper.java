package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Performs validation and generates the input for the editor. Should only be invoked if the enabled checks have passed.
 */
public abstract class AbstractEditorInputHelper implements IEditorInputHelper {

	/**
	 * Generates the input for the editor
	 * 
	 * @throws EditCICSObjectException
	 */
	@Override
	public final TypedObjectExplorerEditorInput getEditorInput() throws EditCICSObjectException {
		// Guards against callers that skip the enablement check; subclasses implement only
		// doGetEditorInput.
		if (!canGetEditorInput()) {
			throw new EditCICSObjectException(
					new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", "Helper was not enabled, getEditorInput should not be invoked"));
		}
		return doGetEditorInput();
	}

	/**
	 * Generates the input for the editor
	 * 
	 * @throws EditCICSObjectException
	 */
	protected abstract TypedObjectExplorerEditorInput doGetEditorInput() throws EditCICSObjectException;
}
