package com.ibm.cics.sm.comm;

/**
 * Context whose value is settable.
 * 
 */
public class Context implements IContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
	                      "5655-Y04 (c) Copyright Acme Systems 2009, 2011 " +
	                      "All Rights Reserved. US Government Users Restricted Rights - Use, " +
	                      "duplication or disclosure restricted by GSA ADP Schedule " +
	                      "Contract with Acme Systems";

	/**
	 * Name of the context.
	 */
	private String contextName;
	
	/**
	 * Constructor for the Context class.
	 *
	 * @param name of the context
	 */
	public Context(String name) {
		this.contextName = name;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IContext#getContext()
	 */
	@Override
	public String getContext() {
		return contextName;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Only Context instances are compared by name. Any other object falls back to identity
		// equality.
		return obj instanceof Context ? equals((Context) obj)
				: super.equals(obj);
	}

	/**
	 * Answers whether this Context is equivalent to another, using the name.
	 *
	 * @param context
	 *  the Context for comparison
	 *
	 * @return boolean <em>true</em> if the supplied Context is equals to this
	 * Context
	 */
	private boolean equals(Context context) {
		// Two contexts whose names are both null count as equal. This matches hashCode, which
		// returns 0 for a null name.
		return context == null ? false
				: contextName == null ? context.getContext() == null
						: contextName.equals(context.getContext());
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// This must stay consistent with equals, so it hashes on the name alone.
		return contextName == null ? 0 : contextName.hashCode();
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append("[").append(contextName).append("]").toString();
	}  
}
