/*
 * Adapts a ClauseImpl to the IResolver interface under a fixed id: appendSQL passes the buffer,
 * parameter map and number straight to the clause's resolveSQLNoResolver.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.IResolver;

import java.util.Map;

public class ResolverImpl implements IResolver {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	private String id;
	private ClauseImpl adaptedClass;

	public ResolverImpl(String id, ClauseImpl adaptedClass) {
		this.id = id;
		this.adaptedClass = adaptedClass;
	}

	public void appendSQL(StringBuffer buffer, Map<String, Object> parameterMap, int nr) {
		adaptedClass.resolveSQLNoResolver(buffer, parameterMap, nr);
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the wrapped clause typed as its QueryElementImpl base.
	 */
	public QueryElementImpl getAdaptedClass() {
		return adaptedClass;
	}


}
