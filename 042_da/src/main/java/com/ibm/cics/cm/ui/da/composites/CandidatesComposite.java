/*
 * An empty SWT Composite subclass: its constructor passes the parent and style to Composite and
 * adds no children, layout or state of its own.
 */
package com.ibm.cics.cm.ui.da.composites;

import org.eclipse.swt.widgets.Composite;

public class CandidatesComposite extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public CandidatesComposite(Composite parent, int style) {
		super(parent, style);
	}

}
