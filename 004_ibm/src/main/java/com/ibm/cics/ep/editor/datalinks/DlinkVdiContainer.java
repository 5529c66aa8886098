package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting values in the 
 * 'Container' field of a string value data filter.
 */
public class DlinkVdiContainer extends AbstractDataLink {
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
	 * @param eventBinding the eventBinding used to validate the container 
	 * field.
	 * @param aStringValueDataFilter where the Container value comes from
	 */
	public DlinkVdiContainer(EMEventBinding  eventBinding, 
			StringValueDataFilter aStringValueDataFilter) {
		// The container filter must be non-null; its validator is read here.
		super(eventBinding, aStringValueDataFilter.validateContainer());
		stringValueDataFilter = aStringValueDataFilter;
	}

	@Override
	public String getData() {
		// No null guard, unlike sibling links; a filter is assumed.
		return stringValueDataFilter.getContainer();
	}

	@Override
	public void setDataToModel(String newData) {
		// The container text is stored without conversion.
		stringValueDataFilter.setContainer(newData);
	}

}
