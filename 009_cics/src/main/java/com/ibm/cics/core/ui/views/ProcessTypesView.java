/*
 * Sets up a table view of process types by passing the ProcessTypeType singleton to ResourcesView.
 * It supplies a help context id and a default column list that begins with the shared region name
 * attribute.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * Browse a table of process types for a CICSplex.
 * 
 */
public class ProcessTypesView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ProcessTypesView() {
		super(ProcessTypeType.getInstance());
	}
	
	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_processtypes"; //$NON-NLS-1$
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// REGION_NAME comes from AbstractCICSResourceType rather than ProcessTypeType, so it is
		// the same attribute object that other resource views use. The array order is the display
		// order.
		return Arrays.asList(new ICICSAttribute<?>[] { 
				AbstractCICSResourceType.REGION_NAME,
				ProcessTypeType.NAME, 
				ProcessTypeType.FILE, 
				ProcessTypeType.AUDIT_LOG,
				ProcessTypeType.AUDIT_LEVEL, 
				ProcessTypeType.STATUS
		});
	}
}
