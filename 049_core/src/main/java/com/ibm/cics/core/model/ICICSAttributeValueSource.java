package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;

import java.util.Set;

/**
 * A source which can be queried for attribute values.
 * 
 * <br/>
 * This class is not intended to be extended or implemented by clients.
 * 
 * 
 */
public interface ICICSAttributeValueSource {

	/** Copyright statement */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted"
			+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Get the attribute value.
	 * 
	 * @param <T> the type of the attribute
	 * 
	 * @param attribute the attribute
	 * @return the value of the attribute, may be <code>null</code>
	 */
	public abstract <T> T getAttributeValue(ICICSAttribute<T> attribute);

	/**
	 * Get the attributes in this object.
	 * 
	 * @return a set of the attributes contained in the object.
	 */
	public abstract Set<ICICSAttribute<?>> getAttributes();

}
