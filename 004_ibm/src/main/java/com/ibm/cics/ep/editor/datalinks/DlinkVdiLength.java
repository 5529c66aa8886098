package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting values in the 
 * 'Length' field of a string value data filter. It is a spinner
 * link; the value is stored in the model as a short.
 */
public class DlinkVdiLength extends AbstractDataLinkSpinner {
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
	 * @param anEventBinding the eventBinding used to validate the field.
	 * @param aFilter the filter for which the value will be set
	 */
	public DlinkVdiLength(EMEventBinding anEventBinding, 
			StringValueDataFilter aFilter) {
		// Construction needs a non-null filter for its length validator.
		super(anEventBinding, aFilter.validateLength());
		stringValueDataFilter = aFilter;
	}

	@Override
	protected int getIntegerData() {
		// The short length widens to int for the spinner.
		return stringValueDataFilter.getLength();
	}

	@Override
	protected void setIntegerDataToModel(int newInteger) {
		// The cast keeps only the low 16 bits, so values above 32767 wrap, e.g. 40000 becomes
		// -25536; the spinner range should stay within short.
		stringValueDataFilter.setLength((short) newInteger);
	}

}
