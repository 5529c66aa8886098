package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting the filter value
 * of a string value data filter. It is a Text model link.
 */
public class DLinkVdiValue extends AbstractDataLink implements EMConstants {
	/**
	 * Copyright Statement
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Sample Vendor 2009, 2011 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private final StringValueDataFilter stringValueDataFilter;

	/**
	 * Datalink constructor
	 * @param eventBinding the eventBinding used to validate the Filter Value
	 * @param aDataFilter the Filter object which should be used to get the
	 * actual filter value
	 */
	public DLinkVdiValue(EMEventBinding eventBinding, StringValueDataFilter aDataFilter) {
		// The filter must be non-null because its validator is taken at construction.
		super(eventBinding, aDataFilter.validateFilterValue());
		stringValueDataFilter = aDataFilter;
	}

	@Override
	public String getData() {
		// A missing filter reads as empty text.
		return stringValueDataFilter == null ? "" :  stringValueDataFilter.getFilterValue(); //$NON-NLS-1$
	}

	@Override
	public void setDataToModel(String newData) {
		if(stringValueDataFilter != null) {
			// Text edits are dropped when no filter is attached.
			stringValueDataFilter.setFilterValue(newData);
		}
	}

}
