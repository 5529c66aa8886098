/*
 * Editor input that wraps a single ChangePackage and supplies its name as both the editor name and
 * the tooltip. equals compares the wrapped package by reference, which the workbench uses to find
 * an already-open editor for the same input. The input reports that it does not exist and has no
 * persistable form, image or adapters.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ChangePackage;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input for a Change Package
 *
 */
public class ChangePackageEditorInput implements IEditorInput {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2012, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The wrapped package; getName, getToolTipText and equals all read it.
	 */
	private ChangePackage chgpackage;

    /**
     * Constructs a ChangePackageEditorInput
     * from a ChangePackage
     * @param cp
     */
    public ChangePackageEditorInput(ChangePackage cp) {
        chgpackage = cp;
    }

    public ChangePackage getChangePackage() {
        return chgpackage;
    }

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#exists()
	 */
	@Override
	public boolean exists() {
		// Returning false keeps the input out of the workbench's list of recently opened editors.
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
	 */
	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getName()
	 */
	@Override
	public String getName() {
		return chgpackage.getName();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 */
	@Override
	public IPersistableElement getPersistable() {
		// Without a persistable element, the editor is not reopened when the workbench restarts.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	@Override
	public String getToolTipText() {
		return chgpackage.getName();
	}
	
	public boolean equals(Object o) {
	
		if (o instanceof ChangePackageEditorInput) {
			// Identity, not equals: two inputs match only when they wrap the same ChangePackage
			// instance, so a separately loaded copy of the same package opens a second editor.
			if (this.chgpackage == ((ChangePackageEditorInput) o).getChangePackage()) {
				return true;
			} else {
				return false;
			}
		} else {
			// Any other type falls to Object.equals, which cannot match because this object is
			// itself a ChangePackageEditorInput.
			return super.equals(o);
		}
	}
}
