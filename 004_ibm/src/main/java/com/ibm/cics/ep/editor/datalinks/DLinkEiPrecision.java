/*
 * Shows the data precision of an EventInformationItem through a spinner data link while keeping
 * the model read-only. getIntegerData reads the precision, and setIntegerDataToModel throws away
 * the spinner's value.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;

public class DLinkEiPrecision extends AbstractDataLinkSpinner {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final EventInformationItem eventInformationItem;

	public DLinkEiPrecision(EMEventBinding eMevent, EventInformationItem eii) {
		// The precision validation is taken from the item before the item is stored in the field.
		super(eMevent, eii.validateDataPrecision());
		this.eventInformationItem = eii;
	}

	protected void setIntegerDataToModel(int newInteger) {
        // Ignore - leave model alone
    }

	protected int getIntegerData() {
        return eventInformationItem.getDataPrecision();
    }
	

}
