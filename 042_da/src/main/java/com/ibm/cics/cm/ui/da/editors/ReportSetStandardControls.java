package com.ibm.cics.cm.ui.da.editors;

import org.eclipse.swt.widgets.Composite;

/**
 * Empty container for report set controls; it adds no children or layout of its own, so callers
 * must populate it after construction.
 */
public class ReportSetStandardControls extends Composite {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme " + "5697-CIC (c) Copyright Acme Corp. 2013 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$ //$NON-NLS-2$
			+ "GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/**
	 * Create a new ReportSetStandardControls.
	 * 
	 * @param parent Composite in which ReportSetStandardControls are created
	 * @param style Style information
	 */
	public ReportSetStandardControls(Composite parent, int style) {
		super(parent, style);
	}
	
}
