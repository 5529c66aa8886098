/*
 * View that fills its area with an SWT Browser and loads one fixed web page into it. No other
 * state or behaviour is kept.
 */
package com.ibm.cics.ia.core.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * A view for showing information relevant to creating a PMR.
 */
public class PMR extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users" //$NON-NLS-1$
			+ " Restricted Rights - Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public PMR() {
	}

	@Override
	public void createPartControl(Composite parent){
		Browser browser = new Browser(parent, SWT.NONE);
		// The page is requested once, when the view's control is first created. Reopening the view
		// loads it again.
		browser.setUrl("http://www-306.ibm.com/software/htp/cics/support/help-esr.html"); //$NON-NLS-1$
	}

	/**
	 * Left empty, so focus is not moved into the browser when the view is activated.
	 */
	@Override
	public void setFocus() {

	}

}
