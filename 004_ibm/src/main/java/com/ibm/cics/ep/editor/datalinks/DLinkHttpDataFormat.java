/*
 * Binds the data format of the HTTP event adapter to a read-only combo; the adapter is reached
 * through the dispatcher on each call rather than held in a field. Reads convert the raw value to
 * a display string through the editor mediator, and writes convert back before storing.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkHttpDataFormat extends AbstractDataLinkReadOnlyCombo
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Writes are allowed only once this flag is false; the constructor clears it as its last step.
	 */
	private boolean constructing = true;
	

	public DLinkHttpDataFormat(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMHttpAdapter().getHttpEventAdapter().validateDataFormat());
		this.constructing = false;
	}

	
		
	public String getData()
	{
		String data = eMeventBinding.getEMDispatcher().getEMHttpAdapter().getHttpEventAdapter().getDataFormat();	
		return eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);
	}

	public void setDataToModel(String newData)
	{
		if (!constructing) {
			String rawData = eMeventBinding.getEditorMediator().friendlyStringToRawValue(newData);
			eMeventBinding.getEMDispatcher().getEMHttpAdapter().getHttpEventAdapter().setDataFormat(rawData);
		}
	}
	
	
}
