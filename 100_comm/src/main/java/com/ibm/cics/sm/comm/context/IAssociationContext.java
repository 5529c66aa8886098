package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

/**
 * Context defining a resource context in terms of, that context's association with another object.
 * In general this will be another resource.
 */
public interface IAssociationContext extends IContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Retrieve the resource type for this association
	 * 
	 * @return resource type
	 */
	String getResourceType();

	/**
	 * Retrieve the resource name for this association
	 * 
	 * @return resource name
	 */
	String getResourceName();

}
