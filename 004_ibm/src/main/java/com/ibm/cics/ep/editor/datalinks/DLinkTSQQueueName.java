/*
 * Binds the queue name of the TSQ event adapter to a text data link. Reads and writes go through
 * the dispatcher on each call, edits are stored as typed, and the queue-name validation is given
 * to the superclass.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkTSQQueueName extends AbstractDataLink
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	
	public DLinkTSQQueueName(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMTSQAdapter().getCicsTSQEventAdapter().validateQueueName());
	}

	
		
	public String getData()
	{
		return eMeventBinding.getEMDispatcher().getEMTSQAdapter().getCicsTSQEventAdapter().getQueueName();
	}

	public void setDataToModel(String newData)
	{
		eMeventBinding.getEMDispatcher().getEMTSQAdapter().getCicsTSQEventAdapter().setQueueName(newData);
	}
	
	
}
