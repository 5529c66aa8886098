/*
 * Value object holding a context string and an optional scope string, copied at construction from
 * two strings, from a plain IContext or from another IScopedContext. Equality compares both fields
 * null-safely against any IScopedContext implementation, and hashCode hashes the toString text.
 */
package com.ibm.cics.sm.comm;

/**
 * Context implementation for attributes that have a scope.
 */
public class ScopedContext implements IScopedContext {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";
     
    private String context;
    private String scope;

    /**
     * Constructor
     * @param basicContext
     * @param scope 
     */
    public ScopedContext(IContext basicContext, String scope) {
    	// Only the context string is kept; basicContext must be non-null or this line throws
    	// NullPointerException.
    	this.context = basicContext.getContext();
        this.scope = scope;
    }

    /**
     * Constructor
     * @param context
     * @param scope 
     */
    public ScopedContext(String context, String scope) {
    	this.context = context;
        this.scope = scope;
    }
    
    public ScopedContext(IScopedContext scopedContext) {
    	this.context = scopedContext.getContext();
        this.scope = scopedContext.getScope();
	}

    
	/**
     * @return the context        
     */
    public String getContext() {
        return context;
    }

    /**
     * Get scope if relevant (may be null)
     * @return the scope        
     */
    public String getScope() {
        return scope;
    }
    
	public boolean equals(Object obj) {
		// Accepts any IScopedContext, not just ScopedContext; the cast routes the call to the
		// typed overload below.
		if (obj instanceof IScopedContext) {
			return equals((IScopedContext) obj);
		}
		return false;
	}	

	private static boolean contextsEqual(IScopedContext one, IScopedContext two) {
		// Two null contexts count as equal, while a null on only one side makes them unequal.
		return one.getContext()==null?two.getContext()==null:one.getContext().equals(two.getContext());
	}
	
	private static boolean scopesEquals(IScopedContext one, IScopedContext two) {
		return one.getScope()==null?two.getScope()==null:one.getScope().equals(two.getScope());
	}

	public boolean equals(IScopedContext that) {
		if (null == that) { return false; }
		if (!contextsEqual(this, that)) { return false; }		
		if (!scopesEquals(this, that)) { return false; }
		return true;
	}
	
	public int hashCode() {
		// The toString text covers the class name, context and scope, and a null field appears in
		// it as the text null.
		return toString().hashCode(); 
	}
	
	public String toString() {
		return getClass().getName() + "[" + context + "/" + scope + "]";
	}    
}
