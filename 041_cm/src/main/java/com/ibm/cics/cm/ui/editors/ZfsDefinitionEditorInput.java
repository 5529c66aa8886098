/*
 * Wraps one ZfsDefinition so an editor can be opened on it, taking both its name and its tooltip
 * from the definition's name. Two inputs are equal only when they hold the same definition object,
 * so opening that definition again matches the editor that is already open.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ZfsDefinition;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * This is the editor input for the Zfs Definition editor
 * <p> 
 * It refers to an existing ZfsDefinition object.
 */
public class ZfsDefinitionEditorInput implements IEditorInput {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017 All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set once by the constructor; getName and getToolTipText dereference it, so it must not be
	 * null.
	 */
	private ZfsDefinition definition;

	public ZfsDefinitionEditorInput(ZfsDefinition definition) {
		this.definition = definition;
	}

	public ZfsDefinition getZfsDefinition() {
		return definition;
	}

	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		return null;
	}

	/**
	 * Returning false keeps the input out of the workbench's recently opened list.
	 */
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return definition.getName();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return definition.getName();
	}

	@Override
	public boolean equals(Object o) {
		// A match requires the identical definition object; an object of any other type falls back
		// to Object identity.
		if (o instanceof ZfsDefinitionEditorInput) {
			if (this.definition == ((ZfsDefinitionEditorInput)o).getZfsDefinition()) {
				return true;
			}
			return false;
		}
		return super.equals(o); 
	}
}
