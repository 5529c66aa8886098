/*
 * Builds connections from an extension element by instantiating its "class" attribute and wrapping
 * the result in a dynamic proxy that also implements IConfigurationElement, so callers can read
 * the extension's configuration straight from the connection object. The handler sends calls
 * declared on IConfigurationElement to the element and all other calls to the real connection.
 * Child connecting infos come from the first "connecting-info-parent" child element when one
 * exists, otherwise from the superclass.
 */
package com.ibm.cics.core.comm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnectionDescriptor;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectingInfoParent;
import com.ibm.cics.core.comm.IConnection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class ConnectionDescriptor extends AbstractConnectionDescriptor {

	static final String COPYRIGHT = 
		  "Licensed Materials - Property of Example Vendor Ltd. 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2011 "  + //$NON-NLS-1$
		  "All Rights Reserved. US Government Users Restricted Rights - " +   //$NON-NLS-1$
		  "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		  "Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ConnectionDescriptor.class.getPackage().getName());

	public IConnection createConnection() throws ConnectionException {
		try {
			IConnection connection = (IConnection) getElement().createExecutableExtension("class"); //$NON-NLS-1$
			
			// The first directly implemented interface that extends IConnection is proxied; if there
			// is none, IConnection itself is proxied.
			Class<?>[] interfaces = connection.getClass().getInterfaces();
			Class<?> connectionInterface = IConnection.class;
			for (Class<?> candidate : interfaces) {
				if (IConnection.class.isAssignableFrom(candidate)) {
					connectionInterface = candidate;
					break;
				}
			}
			
			InvocationHandler handler = new ConnectionInvocationHandler(connection, getElement());
			// Proxy.newProxyInstance requires both interfaces to be visible from this class
			// loader; if they are not, it throws IllegalArgumentException.
			return (IConnection) Proxy.newProxyInstance(connectionInterface.getClassLoader(), new Class[] { connectionInterface, IConfigurationElement.class }, handler);
		} catch (CoreException ex) {
			// Only instantiation failures are wrapped here; runtime exceptions pass through
			// unchanged.
			throw new ConnectionException(ex);
		}
	}

	private class ConnectionInvocationHandler implements InvocationHandler {

		private IConnection connection;
		private Map delegates;

		public ConnectionInvocationHandler(IConnection connection, IConfigurationElement configurationElement) {
			this.connection = connection;
			delegates = new HashMap();
			delegates.put(IConnection.class, connection);
			delegates.put(IConfigurationElement.class, configurationElement);
		}
		
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			// Lookup is by exact declaring class, so methods declared on a subinterface of
			// IConnection, or on Object such as toString, miss the map and fall back to the
			// connection.
			Object target = delegates.get(method.getDeclaringClass());
			if (target == null) {
				target = connection;
			}
			try { 
				return method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				// Unwrapping rethrows the connection's own exception, so callers see, for example,
				// a ConnectionException instead of the reflection wrapper.
				throw ex.getCause();
			}
		}
		
	}
	

	public Collection<IConnectingInfo> getChildInfos(IConnectingInfo connectingInfo) {
		IConfigurationElement[] infoParents = getElement().getChildren("connecting-info-parent"); //$NON-NLS-1$
		if (infoParents.length > 0) {
			try {
				// Only the first such child is used; if it cannot be created, the error is logged
				// and the superclass result is returned.
				IConnectingInfoParent connectingInfoParent = (IConnectingInfoParent) infoParents[0].createExecutableExtension("class"); //$NON-NLS-1$
				return connectingInfoParent.getChildInfos(connectingInfo);
			} catch (CoreException ex) {
				Debug.error(logger, ConnectionDescriptor.class.getName(), "getChildInfos", ex); //$NON-NLS-1$
			}
		
		}
		return super.getChildInfos(connectingInfo);
	}
	
}
