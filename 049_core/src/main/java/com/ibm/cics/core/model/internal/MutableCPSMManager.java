/*
 * Wraps a CPSM-managed object behind the mutable interface, forwarding the name and adapter
 * requests to it and building containers from the inherited cpsm and context. The wrapped object
 * is fixed in the constructor and is the only state this class adds.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.mutable.IMutableCPSMManager;
import com.ibm.cics.sm.comm.IContext;

/**
 * Base of editable wrappers of CPSM-managed objects.
 */
public abstract class MutableCPSMManager extends CICSObject implements IMutableCoreObject, IMutableCPSMManager {

	/**
	 * Dereferenced by getName and getAdapter, so it must not be null when either is called.
	 */
	private final ICPSMManager manager;

	public MutableCPSMManager(ICPSM cpsm, IContext context, ICPSMManager manager) {
		super(cpsm, context);
		this.manager = manager;
	}

	public IContext getIContext() {
		return context;
	}

	/**
	 * The name cannot be changed; it is that of the wrapped object.
	 */
	public String getName() {
		return manager.getName();
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// Throws ClassCastException if the wrapped manager is not also an ICoreObject.
		return ((ICoreObject) manager).getAdapter(adapter);
	}

	public ICPSMManagerContainer getCICSContainer() {
		// Returns a new container on each call.
		return new CPSMManagerContainer(cpsm, context);
	}
}
