/*
 * Binds the name of an EventSpecification to a text data link and keeps the spec page in step with
 * renames. An edit is stored on the specification first, and then the page is told which
 * specification was renamed. Name checks go to the specification's checkName.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.validation.ValidationResponse;

public class DLinkEsName extends AbstractDataLink
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private EventSpecification eventSpecification = null;
	

	public DLinkEsName(EMEventBinding eMevent, EventSpecification eventSpecification)
	{
		super(eMevent, eventSpecification.validateName());
		this.eventSpecification = eventSpecification;
	}

	
		
	public String getData()
	{
		return eventSpecification.getName();
	}

	public void setDataToModel(String newData)
	{
		// The name is stored before the page is notified, so the specification already carries the
		// new name when it is passed to the page.
		eventSpecification.setName(newData); 
		EditorMediator editorMediator = eMeventBinding.getEditorMediator();
		// Either the mediator or the spec page may be missing; the model is still updated, and
		// only the page notification is skipped.
		if (editorMediator != null) {
			SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
			if (specPageSimple != null) {
				specPageSimple.renameEventSpecificationSelected(eventSpecification);
			}			
		}
	}

	public ValidationResponse validate()
	{
		return validator.validate();
	}
	
	public ValidationResponse validate(Object validationTarget)
	{
		// A non-String target throws ClassCastException.
		String nameToValidate = (String) validationTarget;
		return eventSpecification.checkName(nameToValidate); 
	}
	
}
