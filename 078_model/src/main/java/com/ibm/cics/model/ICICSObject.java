package com.ibm.cics.model;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An interface representing a CICS object
 */
public interface ICICSObject extends ITypedObject {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Returns the name of the object.
	 * 
	 * The name is fixed after object creation.
	 * 
	 * @return the name of the CICS object, cannot be <code>null</code>
	 */
	String getName();

	/**
	 * Subtypes narrow this to their own type.
	 */
	ICICSType<? extends ICICSObject> getObjectType();

	/**
	 * Deprecated. getObjectType declares the same return type.
	 */
	@Deprecated
	ICICSType<? extends ICICSObject> getCICSType();

	ICICSObjectReference<? extends ICICSObject> getCICSObjectReference();

	ICICSObjectContainer<? extends ICICSObject> getCICSContainer();

}
