/*
 * Labels tree elements by handing any ICICSObject to a CICSObjectLabelProvider for both its image
 * and its text. Any other element gets neither, because both methods then return null.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.swt.graphics.Image;

public class PlatformTreeLabelProvider extends StyledCellLabelProvider implements ILabelProvider{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * One delegate instance serves every element this provider labels.
	 */
	CICSObjectLabelProvider delegate = new CICSObjectLabelProvider();
	@Override
	public Image getImage(Object element) {
		
		if(element instanceof ICICSObject)
			return delegate.getImage(element);
		else
			return null;
	}

	@Override
	public String getText(Object element) {
		if(element instanceof ICICSObject)
			return delegate.getText(element);
		else
			return null;
	}

	

}
