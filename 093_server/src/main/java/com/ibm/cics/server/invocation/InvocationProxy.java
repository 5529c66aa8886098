package com.ibm.cics.server.invocation;

import java.lang.reflect.InvocationTargetException;

/**
 * An interface for a generated class used to invoke a bean
 *
 */
public interface InvocationProxy {

	/**
	 * Invoke the method for this proxy
	 * @throws InvocationTargetException if the invoked method throws
	 */
	void invoke() throws InvocationTargetException;
	
}
