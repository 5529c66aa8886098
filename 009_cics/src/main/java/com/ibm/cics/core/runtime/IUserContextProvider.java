package com.ibm.cics.core.runtime;

/**
 * Interface that provides a method for retrieving an IUserContext from an object
 */
public interface IUserContextProvider {
	
	/**
	 * Returns a user context object given the object of interest
	 * @param object an object
	 * @return an IUserContext
	 */
	IUserContext getUserContext(Object object);

}
