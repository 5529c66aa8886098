/*
 * Filter composite with no editing controls: it returns an empty child of the parent, and
 * initialize, clearComposite and refresh do nothing. It suits attributes that need no value input.
 */
package com.ibm.cics.cm.ui.composites;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class DefaultFilterComposite extends FilterComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	@Override
	public Composite createComposite(Composite parent) {
		return new Composite(parent, SWT.NONE);
	}

	@Override
	public void initialize() {

	}

	@Override
	public void clearComposite() {

	}

	@Override
	protected void refresh() {

	}
}
