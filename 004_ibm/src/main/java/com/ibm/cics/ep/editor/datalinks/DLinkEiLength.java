/*
 * Shows the length of an EventInformationItem through a spinner data link without letting edits
 * reach the model. getIntegerData reads the item's length, and setIntegerDataToModel discards
 * whatever value the spinner supplies.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;

public class DLinkEiLength extends AbstractDataLinkSpinner {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final EventInformationItem eventInformationItem;

	public DLinkEiLength(EMEventBinding eMevent, EventInformationItem eii) {
		// The length validation comes from the item passed in, before the field is assigned.
		super(eMevent, eii.validateLength());
		this.eventInformationItem = eii;
	}

	protected void setIntegerDataToModel(int newInteger) {
        // Ignore - leave model alone
    }

	protected int getIntegerData() {
        return eventInformationItem.getLength();
    }

}
