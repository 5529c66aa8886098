/*
 * Shows the data type of an EventInformationItem in a read-only combo, converting the stored raw
 * value to its display string through the editor mediator. Selections made in the combo are not
 * written back.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;

public class DLinkEiType extends AbstractDataLinkReadOnlyCombo {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final EventInformationItem eventInformationItem;

	public DLinkEiType(EMEventBinding eMevent, EventInformationItem eii) {
		super(eMevent, eii.validateDataType());
		this.eventInformationItem = eii;
	}

	public String getData() {
        String dataType;
        // The final field is null until the constructor assigns it, so a read before that returns
        // an empty string instead of failing.
        if (eventInformationItem == null) {
        	dataType = "";
        } else {
        	dataType = eMeventBinding.getEditorMediator().rawValueToFriendlyString(eventInformationItem.getDataType());
        }
        return dataType;
    }

	public void setDataToModel(String newData) {
        // Leave Model alone
    }

}
