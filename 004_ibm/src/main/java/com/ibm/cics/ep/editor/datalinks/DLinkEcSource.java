/*
 * Binds the source string of a DataCapture to a text data link. getData reads it from the capture,
 * and setDataToModel writes edits back unchanged; the capture's source validation is handed to the
 * superclass.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

public class DLinkEcSource extends AbstractDataLink {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private DataCapture dataCapture = null;


	public DLinkEcSource(EMEventBinding eMevent, DataCapture dTP)
	{
		super(eMevent, dTP.validateSource());
		this.dataCapture = dTP;
	}
	
	
	public String getData()
	{
		return dataCapture.getSource();
	}
	
	public void setDataToModel(String newData)
	{
		dataCapture.setSource(newData);
	}
	
}
