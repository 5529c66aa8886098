/*
 * Region action that opens the program explorer for the IA Region resolved by the base class,
 * passing null and the region's name.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.Activator;

public class ProgramsUsedForRegionMenuAction extends
		AbstractIARegionObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	/**
	 * Reached only after the base run found an application ID for the selection.
	 */
	@Override
	protected void runImpl(Region iaRegion) {
		Activator.getProgramExplorer().setInput(null, iaRegion.getName());
	}

}
