package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting values
 * from the Offset field of a string value data filter.
 * It is a spinner model link.
 */
public class DlinkVdiOffset extends AbstractDataLinkSpinner implements EMConstants {
	/**
	 * Copyright Statement
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Sample Vendor 2009, 2012 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private final StringValueDataFilter stringValueDataFilter;

	/**
	 * Datalink constructor
	 * @param anEventBinding the eventbinding which should be used to 
	 * validate the Offset value
	 * @param aDataFilter the Filter Object for which the Offset value
	 * has to be read and set. 
	 */

	public DlinkVdiOffset(EMEventBinding anEventBinding, StringValueDataFilter aDataFilter) {
		// The offset validator is taken from the filter, which must be non-null.
		super(anEventBinding, aDataFilter.validateOffset());
		stringValueDataFilter = aDataFilter;
	}


	@Override
	protected int getIntegerData() {
		// Read through the filter with no null guard.
		return stringValueDataFilter.getOffset();
	}


	@Override
	protected void setIntegerDataToModel(int newInteger) {
		// Stored as an int with no narrowing, unlike the length link.
		stringValueDataFilter.setOffset(newInteger);
	}
}
