package com.ibm.cics.server;

import com.ibm.cics.common.CICSThreadLocalManager;

/**
 * WebAppStateHolder.
 * This class holds, per thread, any exception thrown while a Web App is running.
 * CICSWebAppStateHolder.getWebAppException() API is the public access point to read it.
 * Based on returned value user can implement his own handling/logging.
 *
 */
public class CICSWebAppStateHolder {

	/**
	 * Each thread sees only the value it set itself.
	 */
	private static final ThreadLocal<Throwable> webAppException = CICSThreadLocalManager.createThreadLocal();

	/**
	 * Method retrieves thrown exception.  Exception will be null if no exception has been set.
	 * @return Throwable exception
	 */
	public static Throwable getWebAppException(){
		return webAppException.get();
	}

	/**
	 * Method sets the exception for the current thread.
	 * @param t the exception
	 */
	public static void setWebAppException(Throwable t){
		webAppException.set(t);	
	}

	
	/**
	 * Removes the exception held for the current thread.
	 */
	public static void remove(){
		// A pooled thread keeps its ThreadLocal value between pieces of work, so call this when
		// the work ends so later work does not see this exception.
		webAppException.remove();
	}
}
