package com.ibm.cics.ia.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the analyser's editors that show results held in memory: a name and tool tip, nothing
 * to save or restore.
 */
public class DefaultEditorInputImpl implements IEditorInput {

	private final String name;
	private final String toolTipText;

	public DefaultEditorInputImpl() {
		// Empty name and tool tip for inputs that set their own.
		this("", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public DefaultEditorInputImpl(String name, String toolTipText) {
		this.name = name;
		this.toolTipText = toolTipText;
	}

	public boolean exists() {
		// False, so Eclipse does not list the input among recently opened files.
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return name;
	}

	public IPersistableElement getPersistable() {
		// No persistable element, so the editor is not restored on restart.
		return null;
	}

	public String getToolTipText() {
		return toolTipText;
	}

	public <T> T getAdapter(Class<T> adapter) {
		// No adapters are offered.
		return null;
	}
}
