/*
 * Stateless EJB with bean-managed transactions that implements InvocationProxy by creating a new
 * UserClass and calling its instanceMethod on each invoke. Any Throwable from either the
 * constructor or the call is rethrown wrapped in InvocationTargetException.
 */
package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Both the javax and jakarta EJB annotations are present, so a container using either namespace
 * sees the same bean settings.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.BEAN)
@jakarta.ejb.Stateless
@jakarta.ejb.LocalBean
@jakarta.ejb.TransactionManagement(jakarta.ejb.TransactionManagementType.BEAN)
public class InstanceInvocationProxyTemplate implements InvocationProxy {
	private static final int PROXY_VERSION = 2;
	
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
