/*
 * Labels operations by their name, and gives every element the one operation image; any other
 * element shows its toString text.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.Operation;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Shows an application's operation with the operation image.
 */
public class OperationLabelProvider extends LabelProvider {

	@Override
	public Image getImage(Object element) {
		return ImageFactory.getOperationImage();
	}

	@Override
	public String getText(Object element) {
		return element instanceof Operation ? ((Operation) element).getName() : element.toString();
	}
}
