/*
 * Editor for an IMS region subcomponent whose sections and contents come from SubSystemEditor;
 * this class only sets the part title, names the model element type and returns its editor ID.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class IMSRegionEditor extends SubSystemEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2014 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public static String ID = "com.ibm.cics.cda.ui.imsregion.rich.editor"; //$NON-NLS-1$


	@Override
	public void init(IEditorSite site,
			IEditorInput input) throws PartInitException {
		// Must run first, because the title text is read from getModelElement().
		super.init(site,input);
		//set title
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_IMSRegion,
				CDAUIActivator.getText(getModelElement())));
	}
	
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		// No getModelElement override narrows the element here, so callers get the inherited
		// return type.
		return IMSRegionSubcomponent.class;
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		
	
		// Adds nothing beyond the inherited save.
		super.doSave(monitor);
	}

	@Override
	String getID() {
		return ID;
	}
	
	

	

	

	

}
