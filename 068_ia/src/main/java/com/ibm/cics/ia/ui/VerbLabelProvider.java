package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Returns the label to display for a verb.
 * See {@link VerbFormatter} for methods which return more meaningful verb descriptions.
 */
public class VerbLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * Overloads rather than overrides getText(Object), so viewers calling the Object form do not
	 * reach this method.
	 */
	public String getText(String verb) {
		return Messages.getVerb(verb);
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ILabelProvider#getImage(Object)
	 */
	public Image getImage(Object element) {
		// Every element gets the same verb image, whatever it is.
		return ImageFactory.getVerbImage();
	}

}
