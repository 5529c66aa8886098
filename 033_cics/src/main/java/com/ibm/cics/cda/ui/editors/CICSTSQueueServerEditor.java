/*
 * Editor for a CICS TS queue server model element that keeps the subsystem editor's behaviour and
 * supplies only the element class, the editor ID and a part title naming the element.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class CICSTSQueueServerEditor extends SubSystemEditor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returned by getID.
	 */
	public static final String ID = "com.ibm.cics.cda.ui.cicstsqueueserver.rich.editor"; //$NON-NLS-1$

	/**
	 * Returns the ModelElement type.
	 * 
	 * @return the ModelElement type.
	 */
	protected Class<? extends IModelElement> getModelElementType() {
		// Names the model element class this editor handles.
		return CICSTSQueueServer.class;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Set after super.init has taken the site and input; the title template is filled with the
		// element's display text.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_TSQ, CDAUIActivator.getText(getModelElement())));

	}

	@Override
	String getID() {
		return ID;
	}
}
