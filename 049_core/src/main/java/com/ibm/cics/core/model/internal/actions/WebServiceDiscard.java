/*
 * Parameterless action; getObjectType returns the WebServiceDiscardType singleton, and there are
 * no attributes to read.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WebServiceDiscardType;
import com.ibm.cics.model.actions.IWebServiceDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class WebServiceDiscard implements IWebServiceDiscard {

	public WebServiceDiscard(){
	}

	public WebServiceDiscardType getObjectType() {
		return WebServiceDiscardType.getInstance();
	}
	
	/**
	 * Every attribute is rejected with IllegalArgumentException naming its property id.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
