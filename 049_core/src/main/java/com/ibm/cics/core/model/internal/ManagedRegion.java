/*
 * Represents a managed region with its own scoped context, built from a scope name and the
 * region's name and handed out by getIContext. One constructor takes the owning plex, which
 * becomes the parent and supplies the scope name. The other builds the scope from the supplied
 * context's own context value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IDescribable;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class ManagedRegion extends ManagedRegionGen implements IChild, IContextProvider, IDescribable {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	private IContext context;
	private ICICSplex cicsPlex;

	/**
	 * The plex must be non-null here, because getPlexName reads its name while the scoped context
	 * is built. That is why cicsPlex is assigned before the ScopedContext line.
	 */
	public ManagedRegion(ICPSM objectFactory, IContext context,	ICICSplex plex, SMConnectionRecord record) {
		super(objectFactory, context, record);
		this.cicsPlex = plex;
		this.context = new ScopedContext(getPlexName(), getName());
	}

	public ManagedRegion(ICPSM objectFactory, IContext context,
			SMConnectionRecord record) {
		super(objectFactory, context, record);
		// Here context is the constructor parameter, not the field, so the scope comes from the
		// caller's context value rather than from a plex.
		this.context = new ScopedContext(context.getContext(), getName());
	}

	public void dispose() {
	}

	@Override
	public ICICSObject getParent() {
		return cicsPlex;
	}

	public String getPlexName() {
		return cicsPlex.getName();
	}

	@Override
	public String toString() {
		return "ManagedRegion[" + getName() + "]";
	}

	@Override
	public IContext getIContext() {
		return context;
	}

}
