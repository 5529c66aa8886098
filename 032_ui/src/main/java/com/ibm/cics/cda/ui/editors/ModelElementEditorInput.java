/*
 * Wraps a model element and a workspace file as an editor input: the element drives existence,
 * name, tooltip, equality and hash, while the file is only handed out by getFile and by getAdapter
 * for IFile.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/** The input of a model element's editor: the element, and the file it is kept in if known. */
public class ModelElementEditorInput implements IEditorInput {

	private final IModelElement modelElement;
	/**
	 * Handed out unchanged, null included, by getFile and getAdapter.
	 */
	final IFile file;

	public ModelElementEditorInput(IModelElement modelElement, IFile file) {
		this.modelElement = modelElement;
		this.file = file;
	}

	public IModelElement getModelElement() {
		return modelElement;
	}

	public IFile getFile() {
		return file;
	}

	public boolean exists() {
		return modelElement != null;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return modelElement == null ? "" : CDAUIActivator.getText(modelElement); //$NON-NLS-1$
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return getName();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapter) {
		// The element is tried first; a null element fails isInstance, so the request falls
		// through to the IFile case.
		if (adapter.isInstance(modelElement)) {
			return (T) modelElement;
		}
		if (adapter == IFile.class) {
			return (T) file;
		}
		return null;
	}

	@Override
	public boolean equals(Object other) {
		// Two inputs for one element but different files are equal, matching hashCode below.
		return other instanceof ModelElementEditorInput && modelElement != null
				&& modelElement.equals(((ModelElementEditorInput) other).modelElement);
	}

	@Override
	public int hashCode() {
		return modelElement == null ? 0 : modelElement.hashCode();
	}
}
