/*
 * Shows the name of an EventInformationItem in a text data link and validates candidate names
 * against that item, but never writes an edited name back. getData reads the name, setDataToModel
 * ignores edits, and validate(Object) delegates to the item's checkName.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.validation.ValidationResponse;

public class DLinkEiName extends AbstractDataLink {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private EventInformationItem eventInformationItem = null;


	public DLinkEiName(EMEventBinding eMevent, EventInformationItem eventInformationItem)
	{
		super(eMevent, eventInformationItem.validateName());
		this.eventInformationItem = eventInformationItem;
	}
	

	public String getData()
	{
		return eventInformationItem.getName();
	}
	
	public void setDataToModel(String newData)
	{
		// Leave model alone
	}
	
	
	public ValidationResponse validate()
	{
		return validator.validate();
	}
	
	public ValidationResponse validate(Object validationTarget)
	{
		// Throws ClassCastException if the target is not a String; a null target passes the cast
		// and reaches checkName.
		String nameToValidate = (String) validationTarget;
		return eventInformationItem.checkName(nameToValidate); 
	}
	
}
