package com.ibm.cics.dbfunc.model;

import com.ibm.cics.dbfunc.internal.model.QueryElementImpl;

import java.util.Map;

/**
 * Renders one resolver into SQL text, using parameters to fill values.
 */
public interface IResolver {

	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";
	
	/**
	 * Appends the SQL of this resolver to the buffer.
	 * @param stringBuffer to append the resulting string to
	 * @param parameters the parameters used to resolve the SQL
	 * @param n an index passed on to the implementation
	 */
	public abstract void appendSQL(StringBuffer stringBuffer,
			Map<String, Object> parameters, int n);

	/**
	 * @return the ID of the resolver
	 */
	String getId();
	
	/**
	 * Returns the concrete model object this resolver was built for.
	 */
	public QueryElementImpl getAdaptedClass();
}
