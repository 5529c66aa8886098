/*
 * Sets up a table view of programs by passing the ProgramType singleton to ResourcesView. It gives
 * a help context id and a nine-column default list that starts with the shared region name
 * attribute and then lists program attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * Browse a table of programs for a CICSplex.
 * 
 */
public class ProgramsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ProgramsView() {
		super(ProgramType.getInstance());
	}
	
	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_programs"; //$NON-NLS-1$
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The array order is the display order. REGION_NAME is taken from
		// AbstractCICSResourceType, and the other eight columns are ProgramType attributes.
		return Arrays.asList(new ICICSAttribute<?>[] { 
				AbstractCICSResourceType.REGION_NAME,
				ProgramType.NAME, 
				ProgramType.STATUS,
				ProgramType.USE_COUNT, 
				ProgramType.CONCURRENT_USE_COUNT,
				ProgramType.LANGUAGE,
				ProgramType.SHARE_STATUS,
				ProgramType.CEDF_STATUS, 
				ProgramType.NEWCOPY_STATUS
		});
	}

}
