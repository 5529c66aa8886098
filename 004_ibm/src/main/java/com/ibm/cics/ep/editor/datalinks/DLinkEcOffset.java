/*
 * Binds the offset of a DataCapture to a spinner data link. getIntegerData reads the offset from
 * the capture, and setIntegerDataToModel writes each edit straight back to the same capture
 * object.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

public class DLinkEcOffset extends AbstractDataLinkSpinner {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private DataCapture dataCapture = null;

	public DLinkEcOffset(EMEventBinding eMevent, DataCapture dTP) {
		// The offset validation is taken from the capture before the field is set, so a null
		// capture fails here.
		super(eMevent, dTP.validateOffset());
		this.dataCapture = dTP;
	}
	
	protected int getIntegerData() {
        return dataCapture.getOffset();
    }
	
	protected void setIntegerDataToModel(int newInteger) {
        dataCapture.setOffset(newInteger);
    }

}
