/*
 * Labels command flow index entries by giving every element the same command flow image; the text
 * comes from the inherited JFace label provider.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class CommandFlowIndexLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	public Image getImage(Object element) {
		// The element is ignored, so every entry shows an identical icon.
		return ImageFactory.getCommandFlowImage();
	}

	
}
