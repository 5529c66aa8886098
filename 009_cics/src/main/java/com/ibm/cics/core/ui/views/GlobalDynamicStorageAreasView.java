/*
 * Presents global dynamic storage areas in a ResourcesView built on their type, and overrides the
 * help context id and the starting columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for Global Dynamic Storage Areas.
 */
public class GlobalDynamicStorageAreasView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public GlobalDynamicStorageAreasView() {
		// The storage area type given here decides what the inherited view fetches and shows.
		super(GlobalDynamicStorageAreaType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// A fixed id, returned on every call and excluded from translation.
		return "com.ibm.cics.core.ui.view_cicsstors"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Six columns, with region first, taken in this order. The trailing comma after the last
		// element is legal in an array initializer and adds no seventh entry.
		return Arrays.asList(new ICICSAttribute<?>[] { 
				GlobalDynamicStorageAreaType.REGION_NAME, 
				GlobalDynamicStorageAreaType.SMSSOSSTATUS,
				GlobalDynamicStorageAreaType.SMSDSALIMIT,
				GlobalDynamicStorageAreaType.SMSDSATOTAL,
				GlobalDynamicStorageAreaType.SMSEDSALIMIT,
				GlobalDynamicStorageAreaType.SMSEDSATOTAL, 
			});
	}

}
