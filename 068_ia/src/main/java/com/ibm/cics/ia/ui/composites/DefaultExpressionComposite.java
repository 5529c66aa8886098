/*
 * Expression composite that builds nothing: it returns an empty composite and its initialize does
 * no work.
 */
package com.ibm.cics.ia.ui.composites;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * An expressions composite that does nothing
 */
public class DefaultExpressionComposite extends ExpressionComposite {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	@Override
	public Composite createComposite(Composite parent) {
		// No children or listeners are added, so the constraint is never changed or reported.
		return new Composite(parent, SWT.NONE);
	}

	@Override
	public void initialize() {
	}

}
