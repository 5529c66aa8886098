/*
 * Binds the priority of the message-queue adapter to a spinner data link. getIntegerData reads the
 * priority and setIntegerDataToModel stores each new value, both going through the dispatcher each
 * time, and the priority validation is supplied to the superclass.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkMqPriority extends AbstractDataLinkSpinner
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public DLinkMqPriority(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().validatePriority());
	}

	protected int getIntegerData()
	{
		return eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().getPriority();
	}

	protected void setIntegerDataToModel(int newInteger)
	{
		eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().setPriority(newInteger);
	}
}
