/*
 * Resource view for system dumps, passing the system dump type to ResourcesView along with a help
 * context id and seven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.SystemDumpType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class SystemDumpsView extends ResourcesView {
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2013, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	/**
	 * Constructor
	 */
	public SystemDumpsView() {
		super( SystemDumpType.getInstance());
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_systemDumps"; //$NON-NLS-1$
	}
	
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Columns run region name, then dump code, then the counts of dumps since reset, maximum,
		// taken and suppressed, and finally the dump option; region name comes from
		// AbstractCICSResourceType, the rest from SystemDumpType.
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSResourceType.REGION_NAME,SystemDumpType.SYSTEM_DUMP_CODE, SystemDumpType.SYSTEM_DUMPS_SINCE_RESET, SystemDumpType.MAXIMUM_SYSTEM_DUMPS,
				SystemDumpType.SYSTEM_DUMPS_TAKEN, SystemDumpType.SYSTEM_DUMPS_SUPPRESSED, SystemDumpType.SYSTEM_DUMP_OPTION);
	}

}
