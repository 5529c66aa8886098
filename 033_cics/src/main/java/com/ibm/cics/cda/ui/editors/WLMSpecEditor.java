/*
 * Hosts the editor for a WLM specification. It sets the editor title from the element's text and
 * ties the editor to the WLMSpec model type and its own editor ID.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.WLMSpec;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class WLMSpecEditor extends AbstractSpecEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y29 (c) Copyright Exemplar Systems 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.cda.ui.wlmspec.rich.editor"; //$NON-NLS-1$

	@Override
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		super.init(site, input);

		// Update the editor's title
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_WLMSpec, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	public WLMSpec getModelElement() {
		return (WLMSpec) super.getModelElement();
	}

	/**
	 * Returns the type that the cast in getModelElement relies on.
	 */
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return WLMSpec.class;
	}

	@Override
	String getID() {
		return ID;
	}

}
