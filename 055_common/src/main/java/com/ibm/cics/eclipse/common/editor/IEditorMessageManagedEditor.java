package com.ibm.cics.eclipse.common.editor;

import java.util.List;

import org.eclipse.ui.IEditorPart;

/**
 * Interface that a {@link FormEditor} can implement to indicate that it coordinates with the error messages of all the
 * pages that it manages.
 */
public interface IEditorMessageManagedEditor extends IEditorPart {

	/**
	 * Get a list of pages managed by the editor that must be updated with any message changes.
	 * 
	 * @return managed pages list
	 */
	public List<? extends IEditorMessageManagedPage> getManagedPages();

}
