package com.ibm.cics.model.meta;

/**
 * Interface to represent an object with a particular type and attached
 * values
 */
public interface ITypedObject {
	/**
	 * The result type follows the IAttribute passed in. A null result can mean the value was not
	 * resolved, not only that it is empty.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$

	/**
	 * Returns the type of this object
	 * @return the type
	 */
	public IType<? extends ITypedObject> getObjectType();
	
	/**
	 * Returns the value of a particular attribute
	 * @param attribute the attribute to fetch
	 * @return the value of the attribute, or <code>null</code> if the value 
	 * 		   could not be resolved
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute);
}
