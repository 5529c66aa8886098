package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This link represents the Precision field of a string value data filter.
 * It is a spinner model link.
 * 
 */
public class DLinkVdiPrecision extends AbstractDataLinkSpinner implements EMConstants {
	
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
	 * @param eventBinding the eventBinding used to validate the field.
	 * @param aFilter Filter where the precision comes from
	 */
	public DLinkVdiPrecision(EMEventBinding eventBinding, StringValueDataFilter aFilter) {
		// The validator comes from the filter, so the filter must be non-null here.
		super(eventBinding, aFilter.validateDataPrecision());
		stringValueDataFilter = aFilter;
	}


	@Override
	protected int getIntegerData() {
		// No null check: this link relies on the constructor having received a filter.
		return stringValueDataFilter.getDataPrecision();
	}


	@Override
	protected void setIntegerDataToModel(int newInteger) {
		// The spinner's int is stored unchanged; range limits are left to the validator.
		stringValueDataFilter.setDataPrecision(newInteger);
	}
	
}
