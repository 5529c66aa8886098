/*
 * Binds the expiry time of the message-queue adapter to a spinner data link, reading and writing
 * the integer through the dispatcher on each call. Unlike the combo links here, it has no
 * constructing flag, so every value handed to setIntegerDataToModel is stored.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkMqExpiryTime extends AbstractDataLinkSpinner
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public DLinkMqExpiryTime(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().validateExpiryTime());
	}

	protected int getIntegerData()
	{
		return eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().getExpiryTime();
	}

	protected void setIntegerDataToModel(int newInteger)
	{
		eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().setExpiryTime(newInteger);
	}
}
