/*
 * Wraps a change package as workbench editor input, using the package's name for both the editor
 * name and the tooltip. The input has no image, adapters or persistable form. Because exists
 * returns false, the workbench will not put it in its list of recently opened editors.
 */
package com.ibm.cics.cm.ui.chgpkg.editor;

import com.ibm.cics.cm.model.ChangePackage;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class ChangePackageEditorInput implements IEditorInput {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5697-CIC "
			+ "(c) Copyright Sample Vendor 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Sample Vendor.";

	private ChangePackage chgpackage;
	
	public ChangePackageEditorInput(ChangePackage cp) {
		chgpackage = cp;
	}
	
	public ChangePackage getChangePackage() {
		return chgpackage;
	}
	
	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return chgpackage.getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return chgpackage.getName();
	}

	/**
	 * Returns true if both editor inputs refer to the same change package
	 * @param o
	 * @return boolean true if equal; false otherwise
	 */
	public boolean equals(Object o) {
		if (o instanceof ChangePackageEditorInput) {
			ChangePackageEditorInput input = (ChangePackageEditorInput)o;
			
			// Packages must be the same instance
			return (chgpackage == input.getChangePackage());
		}
		// For any other type this falls back to Object identity.
		return super.equals(o);
	}
}
