/*
 * Wraps a ResolverImpl built from an id and a clause, and forwards each IResolver call to it.
 * Instances come only from findResolverFor, because the constructor is private.
 */
package com.ibm.cics.dbfunc.model;

import com.ibm.cics.dbfunc.internal.model.ClauseImpl;
import com.ibm.cics.dbfunc.internal.model.QueryElementImpl;
import com.ibm.cics.dbfunc.internal.model.ResolverImpl;

import java.util.Map;

public class Resolver implements IResolver {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";
	private ResolverImpl impl;
	
	public static Resolver findResolverFor(String id, Clause adaptedClass){
		// The cast throws ClassCastException for any Clause that is not a ClauseImpl.
		return new Resolver(id, (ClauseImpl) adaptedClass);
	}
	
	private Resolver(String id, ClauseImpl adaptedClass) {
		impl = new ResolverImpl(id, adaptedClass);
	}

	public void appendSQL(StringBuffer stringBuffer,
			Map<String, Object> parameters, int n) {
		impl.appendSQL(stringBuffer, parameters, n);
	}
	
	/**
	 * The two-argument form passes -1 as the index to the implementation.
	 */
	public void appendSQL(StringBuffer stringBuffer,
			Map<String, Object> parameters) {
		impl.appendSQL(stringBuffer, parameters, -1);
	}
	
	public QueryElementImpl getAdaptedClass() {
		return impl.getAdaptedClass();
	}

	public String getId() {
		return impl.getId();
	}
}
