package com.ibm.cics.eclipse.common.editor;

/**
 * Interface to mark that a {@link FormPage} is managed by a {@link FormEditor} to handle error messages or warning
 * messages. The page is considered managed by the editor. The managed page can use the editor as an
 * {@link IMessageController}. The editor can notify the managed page of an update to the error state. When the editor
 * notifies the managed page, the managed page updates its state.
 */
public interface IEditorMessageManagedPage {

	/**
	 * The editor has reset its error manager. The page should update itself based on the current state of the page and
	 * whether any errors are linked to any controls on the page.
	 * 
	 * @param errorStateManager
	 *            new error state
	 */
	public void updateErrors(ErrorStateManager errorStateManager);

}
