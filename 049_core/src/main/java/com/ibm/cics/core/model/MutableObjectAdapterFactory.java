/*
 * Lets the Eclipse adapter mechanism turn core model objects into their mutable form.
 * getAdapterList reports IMutableCoreObject as the only target type, and getAdapter delegates to
 * the object's own getAdapter, returning null for anything that is not an ICoreObject.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * An adapter factory for mutable objects
 */
public class MutableObjectAdapterFactory implements IAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.model");
	public MutableObjectAdapterFactory() {
	}
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		Debug.enter(logger, MutableObjectAdapterFactory.class.getName(), "getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		// Stays null unless the object is an ICoreObject, so callers must handle a null result.
		Object adapter = null;
		
		if (adaptableObject instanceof ICoreObject) {
			ICoreObject coreObject = (ICoreObject) adaptableObject;
			// Always asks for IMutableCoreObject, whatever adapterType was passed in.
			adapter = coreObject.getAdapter(IMutableCoreObject.class);
		}
		
		Debug.exit(logger, MutableObjectAdapterFactory.class.getName(), "getAdapter", adapter); //$NON-NLS-1$
		return adapter;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[]{IMutableCoreObject.class};
	}

}
