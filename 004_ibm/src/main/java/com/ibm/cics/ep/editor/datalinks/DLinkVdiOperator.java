package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting values in the 
 * Filter operator field of a string value data filter. It is a read-only
 * Combo model link which uses the editor mediator to translate between
 * the friendly operator names and their raw values.
 */
public class DLinkVdiOperator extends AbstractDataLinkReadOnlyCombo implements EMConstants {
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
	 * @param aFilter Filter where the Filter operator comes from
	 */
	public DLinkVdiOperator (EMEventBinding eventBinding, StringValueDataFilter aFilter) {
		// Construction needs a non-null filter because its validator is read here.
		super(eventBinding, aFilter.validateOperator());
		stringValueDataFilter = aFilter;
	}

	@Override
	public String getData() {
		// "Off" is the raw value shown when there is no filter; it still goes through the
		// friendly-name mapping.
		String filterOperator = "Off"; //$NON-NLS-1$
		if (stringValueDataFilter != null) {
			filterOperator = stringValueDataFilter.getOperator().getValue();
		}

		// The combo shows the friendly name, never the raw operator value.
		return eMeventBinding.getEditorMediator().rawValueToFriendlyString(filterOperator);
	}

	@Override
	public void setDataToModel(String newData) {
		if(stringValueDataFilter != null) {
			// Converts back to the raw value before storing, keeping the model free of display
			// strings.
			String filterOpName = 
				eMeventBinding.getEditorMediator().friendlyStringToRawValue(newData);
			stringValueDataFilter.setOperator(filterOpName);
		}		
	}
}
