/*
 * Defines a resources view for dynamic storage areas. It supplies the DynamicStorageAreaType
 * instance to ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for Dynamic Storage Areas
 */
public class DynamicStorageAreasView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DynamicStorageAreasView() {
		super(DynamicStorageAreaType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_dynamicStorageAreas"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// This returns seven columns in a fixed-size list. Region name is referenced through
		// DynamicStorageAreaType rather than AbstractCICSResourceType and is followed by name,
		// access type, size, cushion and two storage attributes.
		return Arrays.asList(
			DynamicStorageAreaType.REGION_NAME,
			DynamicStorageAreaType.NAME,
			DynamicStorageAreaType.ACCESSTYPE,
			DynamicStorageAreaType.SIZE,
			DynamicStorageAreaType.CUSHION, 
			DynamicStorageAreaType.STGSOSC,
			DynamicStorageAreaType.STGFSIZE
		);
	}
}
