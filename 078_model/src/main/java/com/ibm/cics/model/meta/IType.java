package com.ibm.cics.model.meta;

/**
 * Interface to the metadata about a particular type. 
 * Offers a static view of the attributes of 
 * each type.
 *  
 */
public interface IType<T extends ITypedObject> {
	/**
	 * In AbstractType, findAttributeByID returns the first attribute whose property id equals the
	 * argument, or null when none does.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$

	/**
	 * Returns an array of attributes in this type
	 */
	public IAttribute<?>[] attributes();
	

	/**
	 * Finds an attribute in this type
	 */
	public IAttribute<?> findAttributeByID(String propertyId);

	/**
	 * The java interface type of this object type. 
	 */
	public Class<? extends T> getInterfaceType();
	
}
