package com.ibm.cics.pa.ui.editors;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of an editor restored without its data: the editor opens only to close again.
 */
public class DummyEditorInput implements IEditorInput {

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Null, so the input is not saved with the workbench's editor state.
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return ""; //$NON-NLS-1$
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}
}
