/*
 * Editor for an RTA spec element whose page is built by AbstractSpecEditor; this class sets the
 * part title, narrows the element to RTASpec and reports the element type and editor ID.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RTASpec;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class RTASpecEditor extends AbstractSpecEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public static String ID = "com.ibm.cics.cda.ui.rtaspec.rich.editor"; //$NON-NLS-1$

	
	@Override
	public void init(IEditorSite site,
			IEditorInput input) throws PartInitException {
		// Runs before the title is set, as the title text comes from getModelElement().
		super.init(site,input);
		//set title
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_RTASpec,
				CDAUIActivator.getText(getModelElement())));
	}
	
	@Override
	public RTASpec getModelElement() {
		// Throws ClassCastException if the editor's element is not an RTASpec; getModelElementType
		// names the same class.
		return (RTASpec)super.getModelElement();
	}
	
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return RTASpec.class;
	}
	
	
	@Override
	String getID() {
		return ID;
	}

	
}
