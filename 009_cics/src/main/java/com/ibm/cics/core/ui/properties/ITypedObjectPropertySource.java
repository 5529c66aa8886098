package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IType;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Properties view source for CICS objects (bundle, connection etc.)
 */
public interface ITypedObjectPropertySource extends IPropertySource {

	/**
	 * Implementations expose their descriptors through the narrower IAttributePropertyDescriptor
	 * type, so callers can reach attribute data without casting.
	 */
	String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return property descriptors for the attributes that are part of an object type
	 */
	public IAttributePropertyDescriptor[] getPropertyDescriptors();
	
	/**
	 * @return the CICS object type of the object for which the properties are being displayed
	 */
	public IType getObjectType();
}
