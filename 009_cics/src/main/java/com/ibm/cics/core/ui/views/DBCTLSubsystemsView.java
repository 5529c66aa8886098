/*
 * Defines a resources view for DBCTL subsystems. It hands the DBCTLSubsystemType instance to
 * ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for Dbctl subsystems
 */
public class DBCTLSubsystemsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DBCTLSubsystemsView() {
		super(DBCTLSubsystemType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_dbctlsss"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name is referenced through DBCTLSubsystemType rather than
		// AbstractCICSResourceType. It is followed by location, status and the minimum and maximum
		// thread attributes, in a fixed-size list.
		return Arrays.asList(
			DBCTLSubsystemType.REGION_NAME,
			DBCTLSubsystemType.NAME,
			DBCTLSubsystemType.LOCATION,
			DBCTLSubsystemType.CICSNAME,
			DBCTLSubsystemType.STATUS,
			DBCTLSubsystemType.MINTHREAD,
			DBCTLSubsystemType.MAXTHREAD
		);
	}
}
