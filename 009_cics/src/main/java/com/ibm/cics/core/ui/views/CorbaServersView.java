/*
 * A resources view of installed CORBA servers. It binds the superclass to the CORBA server type
 * and shows name, status, state, host, host type and install time by default.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View to show CORBA servers
 */
public class CorbaServersView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	public CorbaServersView() {
		// Binds the view to the single shared CORBA server type instance.
		super(CorbaServerType.getInstance());
	}

	
	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_corbaServers"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// A fixed-size list from Arrays.asList, so changing the defaults means editing this array.
		return Arrays.asList(new ICICSAttribute<?>[] {
				CorbaServerType.NAME,
				CorbaServerType.STATUS,
				CorbaServerType.STATE,
				CorbaServerType.HOST,
				CorbaServerType.HOST_TYPE,
				CorbaServerType.INSTALL_TIME });
	}
}
