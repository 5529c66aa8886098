/*
 * Lists partner definitions. The constructor hands the partner definition type singleton to the
 * base view, and the overrides supply a help context id and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PartnerDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public PartnerDefinitionsView() {
		super(PartnerDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_partnerDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// These attributes are declared on AbstractCICSDefinitionType and match the list in
		// PartitionSetDefinitionsView, but each view keeps its own copy, so a change to one does
		// not reach the other.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME, 
				AbstractCICSDefinitionType.CHANGE_TIME, 
				AbstractCICSDefinitionType.DESCRIPTION);
	}
}
