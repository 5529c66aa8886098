/*
 * Plain InvocationProxy with no EJB annotations that, on each invoke, builds a fresh UserClass and
 * calls instanceMethod, wrapping any Throwable in InvocationTargetException.
 */
package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

public class OSGiInvocationProxyTemplate implements InvocationProxy {
	/**
	 * Version 1, whereas the EJB-annotated proxies here report 2.
	 */
	private static final int PROXY_VERSION = 1;
	
	@Override
	public void invoke() throws InvocationTargetException {
		try {
			doInvoke();
		} catch (Throwable t) {
			throw new InvocationTargetException(t);
		}
	}
	
	@Override
	public int getProxyVersion() {
		return PROXY_VERSION;
	}
	
	private static void doInvoke() throws Throwable {
		UserClass clazz = new UserClass();
		clazz.instanceMethod();
	}
}
