/*
 * Shows the description of an EventInformationItem in a text data link as a display-only value.
 * getData reads it from the item, and setDataToModel drops every edit, so the model is never
 * changed from here.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;

public class DLinkEiDescription extends AbstractDataLink
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private EventInformationItem eventInformationItem = null;
	

	public DLinkEiDescription(EMEventBinding eMevent, EventInformationItem eventInformationItem)
	{
		super(eMevent, eventInformationItem.validateDescription());
		this.eventInformationItem = eventInformationItem;
	}
	
	public String getData()
	{
		return eventInformationItem.getDescription();
	}
	public void setDataToModel(String newData)
	{
		// Leave model alone
	}
	
	/**
	 * Multi-line text for this field does not accept new lines.
	 */
	public NewLinesPermitted getNewLinesPermittedInMultiLineText()
	{
		return NewLinesPermitted.No;
	}

}
