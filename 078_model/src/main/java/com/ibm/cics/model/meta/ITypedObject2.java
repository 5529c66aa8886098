package com.ibm.cics.model.meta;

/**
 * An {@link ITypedObject} whose attribute values can be queried.
 */
public interface ITypedObject2 extends ITypedObject {

	/**
	 * Interface fields are implicitly public, static and final, so this constant is shared by
	 * every implementing class without needing an instance.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems"; //$NON-NLS-1$
	
	/**
	 * Gets the value of an attribute.
	 * 
	 * @param attribute the attribute to query
	 * 
	 * @return the value of the attribute
	 */
	public Object getAttributeValue(IAttribute attribute);
	
}
