/*
 * Wraps the selection provider of a multi-page editor. A read falls back to the selection provider
 * of the editor's own site when the wrapped provider's selection is null or empty. Setting the
 * selection, and every listener registration, go straight to the wrapped provider, so listeners
 * hear only of its changes and not of the fallback's.
 */
package com.ibm.cics.eclipse.common.editor;

import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.MultiPageSelectionProvider;

/**
 * The selection provider of a multi-page editor: it provides the selection of the active nested
 * editor, and, while that has none, the selection of the editor it was made with.
 */
public class MultiPageSelectionProviderWrapper implements IPostSelectionProvider {

	private final MultiPageSelectionProvider provider;
	private final IEditorPart editor;

	public MultiPageSelectionProviderWrapper(MultiPageSelectionProvider provider, IEditorPart editor) {
		this.provider = provider;
		this.editor = editor;
	}

	public ISelection getSelection() {
		ISelection selection = provider.getSelection();
		// The fallback runs only when an editor was given. For example, an empty selection from
		// the active page, with a site provider present, returns that provider's selection, which
		// may itself be null or empty.
		if ((selection == null || selection.isEmpty()) && editor != null) {
			ISelectionProvider editorProvider = editor.getSite().getSelectionProvider();
			if (editorProvider != null) {
				selection = editorProvider.getSelection();
			}
		}
		return selection;
	}

	/**
	 * Only the wrapped provider is set, so a later read can still return the fallback's selection
	 * if the wrapped one stays empty.
	 */
	public void setSelection(ISelection selection) {
		provider.setSelection(selection);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		provider.addSelectionChangedListener(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		provider.removeSelectionChangedListener(listener);
	}

	public void addPostSelectionChangedListener(ISelectionChangedListener listener) {
		provider.addPostSelectionChangedListener(listener);
	}

	public void removePostSelectionChangedListener(ISelectionChangedListener listener) {
		provider.removePostSelectionChangedListener(listener);
	}
}
