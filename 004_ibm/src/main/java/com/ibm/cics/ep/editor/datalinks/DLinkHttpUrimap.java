/*
 * Binds the URIMAP name of the HTTP event adapter to a text data link. The adapter is looked up
 * through the dispatcher on every read and write, and edits are stored unchanged.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkHttpUrimap extends AbstractDataLink
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private boolean constructing = true;
	

	public DLinkHttpUrimap(EMEventBinding eMevent)
	{
		super(eMevent, eMevent.getEMDispatcher().getEMHttpAdapter().getHttpEventAdapter().validateUrimap());
		this.constructing = false;
	}

	
		
	public String getData()
	{
		return eMeventBinding.getEMDispatcher().getEMHttpAdapter().getHttpEventAdapter().getUrimap();
	}

	public void setDataToModel(String newData)
	{
		// Edits are ignored until the constructor has cleared the constructing flag.
		if (!constructing) {
			eMeventBinding.getEMDispatcher().getEMHttpAdapter().getHttpEventAdapter().setUrimap(newData);
		}
	}	
}
