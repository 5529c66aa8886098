/*
 * Stateless EJB with bean-managed transactions whose invoke calls UserClass.staticMethod without
 * creating an instance and wraps any Throwable in InvocationTargetException. getProxyVersion
 * returns the constant 2.
 */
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
@jakarta.ejb.Stateless
@jakarta.ejb.LocalBean
@jakarta.ejb.TransactionManagement(jakarta.ejb.TransactionManagementType.BEAN)
public class StaticInvocationProxyTemplate implements InvocationProxy {
	private static final int PROXY_VERSION = 2;
	
	@Override
	public void invoke() throws InvocationTargetException {
		try {
			doInvoke();
		} catch(Throwable t) {
			// Catching Throwable rather than Exception means errors as well as exceptions reach
			// the caller as the wrapper's cause.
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
