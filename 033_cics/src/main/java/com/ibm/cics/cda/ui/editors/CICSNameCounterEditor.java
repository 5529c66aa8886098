/*
 * Editor for named counter elements. It reuses SubSystemEditor and adds only its element type, its
 * editor ID, and a tab title built from the element's display text.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * Editor for {@link CICSNameCounter}
 *
 */
public class CICSNameCounterEditor extends SubSystemEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 "//$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US " //$NON-NLS-1$
 		+ "Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
 		+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
 		+ "IBM Corp."; //$NON-NLS-1$

	/** The ID of this editor */
	public static final String ID = "com.ibm.cics.cda.ui.cicsnamecounter.rich.editor"; //$NON-NLS-1$

	/**
	 * Reports CICSNameCounter as the element type this editor handles.
	 */
	@Override
	protected Class<? extends IModelElement> getModelElementType() {	
		return CICSNameCounter.class;
	}
	
	/**
	 * The title is set after super.init has handled the input. It is the Editor_title_NameCounter
	 * pattern with the element's display text put into its first argument.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_NameCounter, CDAUIActivator.getText(getModelElement())));
	}

	/**
	 * Returns the ID constant declared above.
	 */
	@Override
	String getID() {
		return ID;
	}
}
