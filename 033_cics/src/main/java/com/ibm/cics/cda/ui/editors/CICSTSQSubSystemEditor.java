/*
 * Editor for a CICSTSQSubSystem model element. It tells the SubSystemEditor base which element
 * type it edits and, after the base init, sets its own tab title.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSTSQSubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.ui.DAUIMessages;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * This is the editor for a CICS TSQ subsystem.
 *
 */
public class CICSTSQSubSystemEditor extends SubSystemEditor {
	
	public static final String ID = "com.ibm.cics.cda.ui.cicstsq.rich.editor";
	
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return CICSTSQSubSystem.class;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cda.ui.editors.SubSystemEditor#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		// The element's name is passed as the first format argument to the Editor_title_TSQ
		// pattern.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_TSQ, getModelElement().getName()));
	}	


	
}
