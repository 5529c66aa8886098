package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This model link is responsible for getting and setting the value of the
 * 'Code page' field of a string value data filter. It is a read-only
 * Combo model link.
 */
public class DLinkVdiCodepage extends AbstractDataLinkReadOnlyCombo implements EMConstants {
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
	 * @param aFilter Filter where the code page comes from
	 */
	public DLinkVdiCodepage(EMEventBinding eventBinding, StringValueDataFilter aFilter) {
		// The filter is dereferenced here, so a null filter fails at construction and the null
		// checks below never see null from this constructor.
		super(eventBinding, aFilter.validateCodepage());
		stringValueDataFilter = aFilter;
	}

	@Override
	public String getData() {
		// An absent filter shows an empty code page rather than failing.
		return stringValueDataFilter == null?
				"" :  //$NON-NLS-1$
				stringValueDataFilter.getCodepage();
	}

	@Override
	public void setDataToModel(String newData) {
		if (stringValueDataFilter != null) {
			// With no filter the new value is silently dropped.
			stringValueDataFilter.setCodepage(newData);
		}
	}

}
