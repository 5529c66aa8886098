/*
 * Label provider that gives every element the same program image from ImageFactory, leaving
 * element text to the inherited LabelProvider behaviour.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ProgramLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	@Override
	public Image getImage(Object element) {
		return ImageFactory.getProgramImage();
	}
}
