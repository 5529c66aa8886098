/*
 * Binds the queue name of the message-queue adapter to a text data link in both directions. The
 * adapter is reached through the dispatcher on each call, and edits are stored unchanged with no
 * constructing guard.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkMqMqName extends AbstractDataLink
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	
	public DLinkMqMqName(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().validateName());
	}

	
		
	public String getData()
	{
		return eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().getQueueName();
	}

	public void setDataToModel(String newData)
	{
		eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().setQueueName(newData);
	}
	
	
}
