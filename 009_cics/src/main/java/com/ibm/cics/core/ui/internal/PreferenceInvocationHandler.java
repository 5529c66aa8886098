/*
 * Serves as the handler for a dynamic proxy over a preference store: each call on the proxy is
 * replayed by reflection on an instance-scoped ScopedPreferenceStore, while a second store
 * supplies defaults. Writes through putValue keep the instance store free of values that equal the
 * default. Getter results that come back empty are replaced by calling the same getter on the
 * default store. Both stores are held in a shared data object set up by the constructor.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.views.PreferenceInvocationHandlerData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Invocation handler that stores preference values in an instance scoped store,
 * falling back to a default store for empty values.
 */
public class PreferenceInvocationHandler implements InvocationHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger
			.getLogger(PreferenceInvocationHandler.class.getPackage().getName());
	
	private PreferenceInvocationHandlerData data = new PreferenceInvocationHandlerData();

	public PreferenceInvocationHandler(String qualifier, IPreferenceStore defaultPreferenceStore) {

		if (Debug.DEBUG_PREFERENCES) {
			Debug.enter(logger, PreferenceInvocationHandler.class.getName(),
					"PreferenceInvocationHandler", "qualifier=" + qualifier); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
        // The qualifier names the instance-scope preference node that holds this handler's values.
        data.store = new ScopedPreferenceStore(new InstanceScope(), qualifier);
        data.defaultStore = defaultPreferenceStore;
		
		if (Debug.DEBUG_PREFERENCES) {
			Debug.exit(logger, PreferenceInvocationHandler.class.getName(),
					"PreferenceInvocationHandler", data.store + ", " + data.defaultStore); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}


	/* (non-Javadoc)
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		
		if (Debug.DEBUG_PREFERENCES) {
			Debug.enter(logger, PreferenceInvocationHandler.class.getName(),
					"invoke", "method=" + method + ", object=" + Arrays.asList(args)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		Object object;
		if (method.getName().equals("putValue")) { //$NON-NLS-1$
			String name = (String)args[0];
			String newValue = (String)args[1];
			String defaultValue = data.defaultStore.getDefaultString(name);
			// newValue must be non-null, since equals is called on it. For example,
			// putValue("k","a") with a default of "a" resets k to its default instead of storing
			// "a".
			if (!newValue.equals(defaultValue)) {
				object = method.invoke(data.store, args);
				if (Debug.DEBUG_PREFERENCES) {
					Debug.event(logger, PreferenceInvocationHandler.class.getName(),
							"invoke", "name=" + name + ", newValue=" + newValue + ", defaultValue=" + defaultValue + ", object=" + object); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				data.store.setToDefault(name);
				object = null;
				if (Debug.DEBUG_PREFERENCES) {
					Debug.event(logger, PreferenceInvocationHandler.class.getName(),
							"invoke", "name=" + name + ", newValue=" + newValue + ", defaultValue=" + defaultValue); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			// The store is saved in both branches, so the write or the reset is persisted straight
			// away.
			data.store.save();
		} else {
			// The same Method object is invoked on the store, so the proxied methods must be ones
			// that the store's class implements.
			object = method.invoke(data.store, args);
			if (method.getName().startsWith("get")) { //$NON-NLS-1$
				// For example, if getString("k") returns "" from the instance store, the answer
				// comes from getString("k") on the default store.
				if (isDefault(method, object)) {
					if (Debug.DEBUG_PREFERENCES) {
						Debug.event(logger, PreferenceInvocationHandler.class.getName(),
								"invoke", "object=" + object); //$NON-NLS-1$ //$NON-NLS-2$
					}
					object = method.invoke(data.defaultStore, args);
				}
			}
		}
		
		if (Debug.DEBUG_PREFERENCES) {
			Debug.exit(logger, PreferenceInvocationHandler.class.getName(),
					"invoke", object); //$NON-NLS-1$
		}
		return object;
	}
	
	private boolean isDefault(Method method, Object object) {
		// Only an empty string counts as unset, so getters that return numbers or booleans never
		// fall back to the default store.
		return object.equals("");
	}
	
}
