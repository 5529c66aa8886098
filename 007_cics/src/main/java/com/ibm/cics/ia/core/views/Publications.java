/*
 * Eclipse view whose whole content is an SWT Browser placed in the parent composite, loading a
 * fixed publications index page when the part control is created.
 */
package com.ibm.cics.ia.core.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class Publications extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public void createPartControl(Composite composite) {
		Browser webpage = new Browser(composite, SWT.NONE);
		// The page is loaded once here, no reference to the browser is kept, and setFocus does
		// nothing.
		webpage.setUrl("http://docs.vendor.example/software/htp/cics/library/indexes/infocenters.html");
	}

	@Override
	public void setFocus() {
	}

}
