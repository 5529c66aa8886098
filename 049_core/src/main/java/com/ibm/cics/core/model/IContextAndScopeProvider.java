package com.ibm.cics.core.model;

/**
 * An IContextAndScopeProvider is an object model object that can provide a 
 * CICSplex context and scope. 
 */
public interface IContextAndScopeProvider {
	
	/**
	 * Return the context that this object provides in the CICSplex
	 * 
	 * @return the context for this object
	 */
	public String getContext();
	
	/**
	 * Return the scope that this object provides within the context in the CICSplex
	 * 
	 * @return the scope for this object
	 */
	public String getScope();

}
