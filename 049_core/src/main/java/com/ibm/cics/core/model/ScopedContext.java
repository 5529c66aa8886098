package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IApplicationContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

/**
 * Implementation of IScopedContext
 */
public class ScopedContext implements IScopedContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems " +
			"5655-Y04 " +
			"(c) Copyright Northwind Systems 2009, 2014 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication " +
			"or disclosure restricted by GSA ADP Schedule Contract " +
			"with Northwind Systems";

	private final String context;
	
	private final String scope;

	/**
	 * Instantiate a ScopedContext from the supplied context in the given scope
	 * 
	 * @param context the base context to scope
	 * @param scope the name of the scope
	 */
	public ScopedContext(IContext context, String scope) {
		// Only the serialized form of the context is kept; the IContext object itself is not
		// retained, so later changes to it are not seen here.
		this.context = context.getContext();
		this.scope = scope;
	}

	/**
	 * Instantiate a ScopedContext from the supplied scope and serializedContext
	 * 
	 * @param context The context which is already serialized.
	 * @param scope the name of the scope
	 */
	public ScopedContext(String context, String scope) {
		this.context = context;
		this.scope = scope;
	}

	/**
	 * Instantiate a ScopedContext from the supplied scoped context
	 * 
	 * @param scopedContext
	 *            the scoped context to copy
	 */
	public ScopedContext(IScopedContext scopedContext) {
		// Copies both fields by value from the other scoped context, so the new object does not
		// depend on the source afterwards.
		context = scopedContext.getContext();
		scope = scopedContext.getScope();
	}

	public String getContext() {
		return context;
	}

	public String getScope() {
		return scope;
	}

	public boolean equals(Object obj) {
		if (obj instanceof IScopedContext) {
			// Context and scope strings must match first; only then are the application contexts
			// of both sides extracted and compared as well.
			if(equals((IScopedContext) obj)){
				IApplicationContext objAppCtxt = ContextHelper.getContextFrom((IScopedContext) obj, IApplicationContext.class);
				IApplicationContext thisAppCtxt = ContextHelper.getContextFrom(this, IApplicationContext.class);
				return ApplicationContext.isApplicationContextTheSame(objAppCtxt, thisAppCtxt);
			}
		}
		return false;
	}

	/**
	 * Internal only
	 */
	private static boolean contextsEqual(IScopedContext one,
			IScopedContext two) {
		// Null-tolerant comparison: two null contexts count as equal, a null and a non-null never
		// do.
		return one.getContext() == null ? two.getContext() == null : one.getContext().equals(two.getContext());
	}

	/**
	 * Internal only
	 */
	private static boolean scopesEquals(IScopedContext one,
			IScopedContext two) {
		// Same null rule as for contexts: both scopes null compare equal.
		return one.getScope() == null ? two.getScope() == null : one.getScope().equals(two.getScope());
	}

	/**
	 * A strongly typed equals(Object)
	 * 
	 * @param that
	 *            to compare to
	 * @return true if the scoped contexts are the same
	 */
	public boolean equals(IScopedContext that) {
		// A null argument is simply unequal rather than an error.
		if ((that != null)
				&& contextsEqual(this, that)
				&& scopesEquals(this, that)) {
			return true;
		}
		return false;
	}

	/**
	 * Derived from toString, so any two objects with the same class name, context and scope hash
	 * alike, which is consistent with equals since equal objects share both strings.
	 */
	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		// The form is ClassName[context/scope]; for example context "X" and scope "S" give
		// "com.ibm.cics.core.model.ScopedContext[X/S]". A null field prints as "null".
		return new StringBuilder(getClass().getName()).append("[")
				.append(context).append("/").append(scope).append("]")
				.toString();
	}
}
