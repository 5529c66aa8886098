/*
 * A one-column grid composite with no style bits that fills its parent's width but keeps its
 * natural height; ReportSetElementSection uses it as the client of a Candidates section.
 */
package com.ibm.cics.cm.ui.da.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ReportSetCandidatesComposite extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Create the composite.
	 * 
	 * @param parent
	 */
	public ReportSetCandidatesComposite(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(1, false));

		// GridData takes effect only when the parent lays out its children with GridLayout.
		GridData gd_composite = new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1);
		setLayoutData(gd_composite);
	}
}
