/*
 * Shared base for the manifest editor's form pages. It turns an ErrorStateManager's view of the
 * page into form header messages and a tab icon. updateErrors clears the form's messages, finds
 * the most severe error among the page body's controls, and shows it in the header and on the
 * page's tab. If there is no such error, the tab image is cleared. Nothing happens before the
 * page's managed form exists.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.eclipse.common.editor.ErrorStateManager;
import com.ibm.cics.eclipse.common.editor.IEditorMessageManagedPage;
import com.ibm.cics.eclipse.common.editor.IError;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class BundleManifestEditorPage extends FormPage implements IEditorMessageManagedPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights -" 
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * A null error adds nothing. The error object itself is the message key.
	 */
	private static void addErrorToMessageManager(IMessageManager messageManager, IError error) {
		if (error != null) {
			messageManager.addMessage(error, error.getFullMessage(), null, error.getSeverity());
		}
	}
		
	public BundleManifestEditorPage(String id, String title){
		super(id, title);
		
	}
	
	public BundleManifestEditorPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}
	/**
	 * Requires the owning editor to be a BundleManifestEditor, whose public setPageImage lets the
	 * page set its tab icon by index.
	 */
	public void updateErrors(ErrorStateManager errorStateManager) {
		
		IManagedForm managedForm = this.getManagedForm();
		if( managedForm != null ){
			
			ScrolledForm form = managedForm.getForm();
			IMessageManager messageManager = form.getMessageManager();
			messageManager.removeAllMessages();
	
			IError pageError = errorStateManager.getMostSevereErrorOnComposite(form.getBody());
			if(pageError != null) {
				addErrorToMessageManager(messageManager, pageError);
				((BundleManifestEditor)getEditor()).setPageImage(getIndex(), pageError.getImage());
			} else {
				((BundleManifestEditor)getEditor()).setPageImage(getIndex(), null);
			}
		}
	}

}
