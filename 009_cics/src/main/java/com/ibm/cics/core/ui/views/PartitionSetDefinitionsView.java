/*
 * Lists partition set definitions. The constructor passes the partition set definition type
 * singleton to the base view, and the overrides supply a help context id and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.PartitionSetDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PartitionSetDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public PartitionSetDefinitionsView() {
		super(PartitionSetDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_partitionSetDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All five columns are referenced through AbstractCICSDefinitionType rather than
		// PartitionSetDefinitionType, and the same five appear in PartnerDefinitionsView.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME, 
				AbstractCICSDefinitionType.CHANGE_TIME, 
				AbstractCICSDefinitionType.DESCRIPTION);
	}
}
