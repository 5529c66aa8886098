package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

/**
 * The CloneBuilder provides access to a Common Data model
 * for a subsystem being populated during a wizard type
 * user interface.
 */
public class CloneUnmanagedRegionBuilder extends CloneBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private final UnmanagedCICSRegion sourceSubSystem; 
	
	/**
	 * Construct a clone builder from an existing subsystem.
	 *
	 */
	public CloneUnmanagedRegionBuilder(UnmanagedCICSRegion cicsSubSystem) {
		super(cicsSubSystem);
		this.sourceSubSystem = cicsSubSystem;
	}

	@Override
	protected ICICSRegion getSourceSubSystem() {
		return sourceSubSystem;
	}
	
	@Override
	public boolean isSysidFieldRequired() {
		boolean showSysidField = false;
		String sysid = sourceSubSystem.getSysid();
		// The SYSID field is needed only for a non-empty SYSID other than the literal "CICS";
		// null, empty or "CICS" hide it.
		if ( sysid != null && sysid.length() > 0  && !"CICS".equals(sysid) ) {
			showSysidField = true;
		} 
		return showSysidField;
	}
	
}
