package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A definition builder.
 * 
 * <p/>This class is not intended to be extended or implemented by clients.
 * 
 * 
 */
public interface IDefinitionBuilder extends ICICSObject {

	/** Copyright statement */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted"
			+ " by GSA ADP Schedule Contract with IBM Corp.";
	

	/**
	 * The resource name with which the resulting definition will be known 
	 * at runtime.
	 * 
	 * @return the resource name
	 */
	public String getResourceName();

	
	/**
	 * The record contained by the definition with any modified values.
	 * 
	 * @return the record
	 */
	public SMConnectionRecord getRecord();

	/**
	 * @return the description the definition is built with
	 */
	public String getDescription();
}
