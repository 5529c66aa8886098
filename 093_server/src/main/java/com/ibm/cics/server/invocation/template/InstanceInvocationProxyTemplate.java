package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.BEAN)
public class InstanceInvocationProxyTemplate implements InvocationProxy{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp @PID###@ (c) Copyright Example Corp. 2016 All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Value reported by getProxyVersion.
	 */
	private static final int PROXY_VERSION = 1;		

	/**
	 * Invokes the application class at the required method
	 * @throws InvocationTargetException
	 */
	public void invoke() throws InvocationTargetException {
		// Throwable is caught so that errors, runtime exceptions and checked exceptions all reach
		// the caller as the target of one InvocationTargetException.
		try {
			doInvoke();
		}
		catch (Throwable t) {
			//At this point, it would be possible to inspect t, and either wrap it in an exception of a different type
			//or modify the message within the current exception
			throw new InvocationTargetException(t);
		}
	}
	
	/**
	 * Calls the instance method on a new user class object.
	 * 
	 * @throws Throwable
	 */
	private void doInvoke() throws Throwable {
		// A new UserClass is created on every call, so nothing carries over between invocations,
		// which suits a stateless bean that the container may pool.
		UserClass userClass = new UserClass();
		userClass.instanceMethod();
	}
	
	public int getProxyVersion() {
		return PROXY_VERSION;
	}

}
