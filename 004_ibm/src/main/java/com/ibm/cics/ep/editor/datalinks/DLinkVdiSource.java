package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting values in the 
 * 'Source' field of a string value data filter. It is a read-only
 * combo model link.
 */
public class DLinkVdiSource extends AbstractDataLinkReadOnlyCombo {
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
	 * @param eventBinding the eventBinding used to validate the field.
	 * @param aFilter Filter where the source comes from
	 */
	public DLinkVdiSource(EMEventBinding eventBinding, StringValueDataFilter aFilter) {
		// Reads the filter's validator, so a null filter fails here.
		super(eventBinding, aFilter.validateSource());
		stringValueDataFilter = aFilter;
	}

	@Override
	public String getData() {
		// No filter gives an empty source in the combo.
		return stringValueDataFilter == null? "" :  //$NON-NLS-1$
				stringValueDataFilter.getSource();
	}

	@Override
	public void setDataToModel(String newData) {
		if (stringValueDataFilter != null) {
			// Writes are ignored when there is no filter.
			stringValueDataFilter.setSource(newData);
		}
	}

}
