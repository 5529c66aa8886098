/*
 * Supplies text and image for CICS objects shown in JFace viewers. The text is the object's name.
 * The image is looked up from the plugin by the resource table name of the object's CICS type.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels CICS objects with their name and the image of their resource table.
 */
public class CICSObjectLabelProvider extends LabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	public Image getImage(Object element) {
		// Every element passed in must be an ICICSObject; any other element fails this cast, here
		// and in getText.
		ICICSType cicsType = ((ICICSObject) element).getCICSType();
		return UIPlugin.getTableImage(cicsType.getResourceTableName());
	}

	@Override
	public String getText(Object element) {
		return ((ICICSObject) element).getName();
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	/**
	 * False means a property change never requires the label to be recomputed.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

}
