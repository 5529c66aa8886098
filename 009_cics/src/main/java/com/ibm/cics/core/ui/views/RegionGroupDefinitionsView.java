/*
 * Lists region group definitions in the shared resources view. It gives the superclass the region
 * group definition type, a help context ID and the columns shown by default.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RegionGroupDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$

	public RegionGroupDefinitionsView() {
		// The type singleton tells the superclass which kind of record this view lists.
		super(CICSRegionGroupDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_regionGroupDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Seven columns in display order, starting with the group name. Arrays.asList gives a
		// fixed-size list, so callers cannot add or remove entries.
		return Arrays.<ICICSAttribute<?>>asList(
				CICSRegionGroupDefinitionType.GROUP,
				CICSRegionGroupDefinitionType.DESCRIPTION,
				CICSRegionGroupDefinitionType.PLATDEF,
				CICSRegionGroupDefinitionType.REGIONTYPE,
				CICSRegionGroupDefinitionType.CREATE_ORIGIN,
				CICSRegionGroupDefinitionType.CHANGE_TIME,
				CICSRegionGroupDefinitionType.CHANGE_USER_ID
		);
	}
}
