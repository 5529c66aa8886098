/*
 * Binds the data format of the message-queue adapter to a read-only combo, fetching the adapter
 * through the dispatcher for every call. getData turns the stored raw value into the mediator's
 * display string, and setDataToModel turns the chosen string back into a raw value before storing
 * it.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkMqDataFormat extends AbstractDataLinkReadOnlyCombo
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Cleared at the end of the constructor; setDataToModel writes nothing while it is true.
	 */
	private boolean constructing = true;
	

	public DLinkMqDataFormat(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().validateDataFormat());
		this.constructing = false;
	}

	
		
	public String getData()
	{
		String data = eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().getDataFormat();
		return eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);
	}

	public void setDataToModel(String newData)
	{
		if (!constructing) {
			String rawData = eMeventBinding.getEditorMediator().friendlyStringToRawValue(newData);
			eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().setDataFormat(rawData);
		}
	}
	
}
