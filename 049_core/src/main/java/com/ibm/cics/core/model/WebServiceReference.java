/*
 * A reference to a web service in a container, identified only by its NAME value and typed through
 * the shared WebServiceType instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IWebService;
import com.ibm.cics.model.IWebServiceReference;

public class WebServiceReference extends CICSResourceReference<IWebService> implements IWebServiceReference {
	public WebServiceReference(ICICSResourceContainer container, String _name) {
		super(WebServiceType.getInstance(), container, AttributeValue.av(WebServiceType.NAME, _name));
	}
	/**
	 * Copies just the NAME attribute from the given object, so the reference holds the name rather
	 * than the object. A null object throws NullPointerException here.
	 */
	public WebServiceReference(ICICSResourceContainer container, IWebService cicsObject) {
		super(WebServiceType.getInstance(), container, AttributeValue.av(WebServiceType.NAME, cicsObject.getAttributeValue(WebServiceType.NAME)));
	}
	public WebServiceType getObjectType() {
    	return WebServiceType.getInstance();
    }
	
	
	public java.lang.String getName() { return getAttributeValue(WebServiceType.NAME); }
}
