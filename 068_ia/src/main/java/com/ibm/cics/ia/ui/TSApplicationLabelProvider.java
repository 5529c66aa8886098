/*
 * Labels application elements for JFace viewers, with one cloud image for every element and, for a
 * TSApplication, its full name as text.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.TSApplication;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TSApplicationLabelProvider extends LabelProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 "
		+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";
	
	@Override
	public Image getImage(Object element) {
		return ImageFactory.getApplicationCloudImage();
	}
	
	@Override
	public String getText(Object element) {
		String text = "";
		if (element instanceof TSApplication){
			String qualifiercount = ((TSApplication)element).getFullName();
			text = qualifiercount;
		} else {
			// Any other element falls back to its own toString.
			text = element.toString();
		}
		return text;
	}

}
