package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * Rich editor for CICSTG elements - those things representing a connected CICS
 * TG.
 * 
 */
public class CICSTGEditor extends SubSystemEditor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The editor's ID. * */
	public static String ID = "com.ibm.cics.cda.ui.cicstg.rich.editor"; //$NON-NLS-1$

	public CICSTGEditor() {
	}

	/**
	 * Initialize this editor. Ensure the part name is changed to show this
	 * CICSTG's name.
	 * 
	 * @parameter site The workbench site to initialize in.
	 * @parameter input The data to present in this editor.
	 * @exception PartInitException if the initialization of this editor does
	 *            not succeed..
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// This runs after super.init, so the part name set here replaces any name the superclass
		// set. The title is the CICSTG message pattern filled with the element's display text.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_CICSTG, CDAUIActivator.getText(getModelElement())));
	}

	/**
	 * Returns the ModelElement type.
	 * 
	 * @return the ModelElement type.
	 */
	protected Class<? extends IModelElement> getModelElementType() {
		// The superclass uses this to decide which model element class this editor handles.
		return CICSTG.class;
	}

	/**
	 * Save this editor's model element by delegating to the superclass.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// This only delegates, so saving behaves exactly as it does in the superclass.
		super.doSave(monitor);
	}

	@Override
	String getID() {
		// This returns the static ID, so the value this editor reports always matches the constant
		// other code uses to open it.
		return ID;
	}

}
