/*
 * Plain InvocationProxy that calls UserClass.staticMethod directly, creating no instance. Any
 * Throwable, including errors that are not exceptions, is rethrown wrapped in
 * InvocationTargetException.
 */
package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

public class OSGiStaticInvocationProxyTemplate implements InvocationProxy {
	private static final int PROXY_VERSION = 1;
	
	@Override
	public void invoke() throws InvocationTargetException {
		try {
			doInvoke();
		} catch(Throwable t) {
			throw new InvocationTargetException(t);
		}
	}
	
	@Override
	public int getProxyVersion() {
		return PROXY_VERSION;
	}
	
	private static void doInvoke() throws Throwable {
		UserClass.staticMethod();
	}
}
