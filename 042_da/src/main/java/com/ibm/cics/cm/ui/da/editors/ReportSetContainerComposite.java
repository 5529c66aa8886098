/*
 * A one-column grid composite whose style comes from the caller and which grows both horizontally
 * and vertically in its parent, unlike the section composites, which grow only in width.
 */
package com.ibm.cics.cm.ui.da.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ReportSetContainerComposite extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$

	public ReportSetContainerComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	}

}
