/*
 * Lists installed Atom services in the generic resources view, configured with the service type, a
 * help context id and four default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AtomServiceType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class AtomServicesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public AtomServicesView() {
		super(AtomServiceType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_atomServices"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name leads the four columns, ahead of name, enable status and install time.
		return Arrays.<ICICSAttribute<?>> asList(
				AtomServiceType.REGION_NAME,
				AtomServiceType.NAME, 
				AtomServiceType.ENABLESTATUS,
				AtomServiceType.INSTALL_TIME);
	}
}
