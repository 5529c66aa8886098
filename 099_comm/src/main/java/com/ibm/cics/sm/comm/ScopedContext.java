/*
 * Holds a context string and a scope string, and defines equality on both of them plus the
 * application context that ContextHelper finds for each side. equals(Object) first calls the
 * IScopedContext overload, which compares only context and scope with null-safe checks, then
 * requires ApplicationContext.isApplicationContextTheSame. The hash and the string form come from
 * the class name, context and scope.
 */
package com.ibm.cics.sm.comm;

public class ScopedContext implements IScopedContext {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$ 
				+ "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government" //$NON-NLS-1$ 
				+ " Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$  
				+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	private String context;
	private String scope;
	
	public ScopedContext(IContext context, String scope) {
		// Reads the context string once, so later changes in the IContext are not reflected here.
		this.context = context.getContext();
		this.scope = scope;
	}
	
	public ScopedContext(String context, String scope) {
		this.context = context;
		this.scope = scope;
	}
	
	public ScopedContext(IScopedContext scopedContext) {
		this.context = scopedContext.getContext();
		this.scope = scopedContext.getScope();	
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IScopedContext#getContext()
	 */
	public String getContext() {
		return context;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IScopedContext#getScope()
	 */
	public String getScope() {
		return scope;
	}

	public boolean equals(Object obj) {
		if (obj instanceof IScopedContext) {
			// Java binds this call to the IScopedContext overload, because the argument has been
			// cast to that type.
			if (equals((IScopedContext)obj)) {
				IApplicationContext objAppCtxt = ContextHelper.getContextFrom((IScopedContext)obj, IApplicationContext.class);
				IApplicationContext thisAppCtxt = ContextHelper.getContextFrom(this, IApplicationContext.class);
				return ApplicationContext.isApplicationContextTheSame(objAppCtxt, thisAppCtxt);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	private static boolean contextsEqual(IScopedContext one, IScopedContext two) {
		// Two null contexts count as equal; a null on only one side does not.
		return one.getContext() == null ? two.getContext() == null : one.getContext().equals(two.getContext());
	}

	private static boolean scopesEquals(IScopedContext one, IScopedContext two) {
		return one.getScope() == null ? two.getScope() == null : one.getScope().equals(two.getScope());
	}
	
	/**
	 * Callers whose argument has the static type IScopedContext get this overload, which leaves
	 * out the application-context check.
	 */
	public boolean equals(IScopedContext that) {

		if (that == null) return false;

		if (contextsEqual(this, that)) {
			if (scopesEquals(this, that)) return true;
		}

		return false;
	}


	public int hashCode() {
		// Context "A" and scope "B" give "com.ibm.cics.sm.comm.ScopedContext[A/B]", and its hash;
		// a subclass shows its own class name.
		return toString().hashCode();
	}
	
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getName()).append("[").append(context).append("/").append(scope).append("]");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return sb.toString();
	}	
}
