/*
 * Binds the description of an EventSpecification to a text data link in both directions. getData
 * reads it from the specification, setDataToModel stores the edited text back on it, and the
 * description validation is passed to the superclass.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;

public class DLinkEsDescription extends AbstractDataLink
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private EventSpecification eventSpecification = null;
	

	public DLinkEsDescription(EMEventBinding eMevent, EventSpecification eventSpecification)
	{
		super(eMevent, eventSpecification.validateDescription());
		this.eventSpecification = eventSpecification;
	}

	
		
	public String getData()
	{
		return eventSpecification.getDescription();
	}

	public void setDataToModel(String newData)
	{
		// The new text is stored as given, with no conversion.
		eventSpecification.setDescription(newData); 
	}
	
	
}
