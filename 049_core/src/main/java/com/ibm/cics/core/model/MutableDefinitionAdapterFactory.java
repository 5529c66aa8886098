/*
 * Eclipse adapter factory that turns core objects into their mutable form by asking each object
 * for an IMutableCICSObject adapter, and logs entry and exit around the lookup.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.mutable.IMutableCICSObject;
import com.ibm.cics.sm.comm.Debug;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapts an ICoreObject to an IMutableCICSObject by asking the ICoreObject for that adapter.
 */
public class MutableDefinitionAdapterFactory implements IAdapterFactory {
	
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.model"); //$NON-NLS-1$
	
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		Debug.enter(logger, MutableDefinitionAdapterFactory.class.getName(), "getAdapter", new Object[]{adaptableObject, adapterType}); //$NON-NLS-1$
		Object adapter = null;
		// Whatever adapterType is requested, only IMutableCICSObject is looked up, so the
		// adapterType argument has no effect on the result. An input that is not an ICoreObject,
		// including null, gives null.
		if(adaptableObject instanceof ICoreObject){
			adapter = ((ICoreObject)adaptableObject).getAdapter(IMutableCICSObject.class);
		}
		Debug.exit(logger, MutableDefinitionAdapterFactory.class.getName(), "getAdapter", adapter); //$NON-NLS-1$
		return adapter;
	}

	public Class[] getAdapterList() {
		return new Class[] { IMutableCICSObject.class, };
	}

}
