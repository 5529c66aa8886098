/*
 * Wraps one context name as an IContext value; equality, hash code and the bracketed text form all
 * come from that name alone.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.sm.comm.IContext;

public class Context implements IContext {
	
	private String contextName;
	
	public Context(String name) {
		contextName = name;
	}
	
	public String getContext() {
		return contextName;
	}

	/**
	 * Two Context objects are equal when their names match; any other type falls back to Object
	 * identity.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Context) {
			return equals((Context)obj);
		}
		return super.equals(obj);
	}

	private boolean equals(Context context) {
		return contextName.equals(context.getContext());
	}

	public int hashCode() {
		return contextName.hashCode();
	}
	
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(getClass().getName());
		b.append("[");
		b.append(contextName);
		b.append("]");
		return b.toString();
	}
}
