package com.ibm.cics.cda.comm;

import com.ibm.cics.core.comm.IConnection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A class wrapping a connection to provide a way of overriding the
 * <code>disconnect()</code> method.
 */
public class ChildConnectionFactory {

	/**
	 * Create a proxy that isolates it from the normal connection methods
	 * 
	 * @param <T>
	 *            connection type
	 * @param interfaceType
	 *            - class
	 * @return new instance of the connection.
	 */
	public static <T extends IConnection> T newChildConnection(Class<T> interfaceType, T aConnection) {
		// The proxy only implements interfaceType, so callers cannot cast it back to the concrete
		// connection class.
		return (T) Proxy.newProxyInstance(aConnection.getClass().getClassLoader(),
				new Class[] { interfaceType },
				new ChildConnectionInvocationHandler(aConnection));
	}

	private static class ChildConnectionInvocationHandler implements InvocationHandler {

		private final IConnection connection;

		public ChildConnectionInvocationHandler(IConnection aConnection) {
			this.connection = aConnection;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String methodName = method.getName();
			// Swallows disconnect so a child cannot close the shared parent connection; the parent
			// must still be disconnected separately. Matching is by name only, so every overload
			// is ignored.
			if ("disconnect".equals(methodName)) {
				return null;
			}
			try {
				return method.invoke(connection, args);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so callers see the exception the connection
				// really threw.
				throw e.getTargetException();
			}
		}
	}
}
