/*
 * Wraps a single name as an IContext value, deriving equality, hashing and the string form from
 * that name alone, so two instances with the same name are interchangeable.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IContext;

public class Context implements IContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft.";

	private String contextName;

	public Context(String name) {
		this.contextName = name;
	}

	public String getContext() {
		return contextName;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Context) {
			return equals((Context) obj);
		} else {
			// A non-Context argument, null included, falls back to Object.equals, which compares
			// identity and so never matches this Context.
			return super.equals(obj);
		}
	}

	private boolean equals(Context context) {
		if (context == null)
			return false;
		if (contextName == null)
			return context.getContext() == null;
		return contextName.equals(context.getContext());
	}

	@Override
	public int hashCode() {
		// A null name hashes to 0, which keeps hashCode consistent with equals, since two
		// null-named contexts compare equal.
		return contextName == null ? 0 : contextName.hashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder().append(getClass().getName()).append("[").append(contextName).append("]").toString();
	}

}
