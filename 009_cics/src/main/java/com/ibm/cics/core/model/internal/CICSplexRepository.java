/*
 * Adapts an ICICSplex to the repository, context-provider and core-object roles, so callers can
 * reach the plex's CPSM, name and communication context through one object. The constructor sets
 * all three fields once, and every later call only reads them. The kind of context depends on the
 * CMAS name, and mpCMASActive combines two status attributes of the plex.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectContainer;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;

public class CICSplexRepository implements ICICSplexRepository, IContextProvider,ICoreObject {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	private ICPSM cpsm;
	private ICICSplex cicsPlex;
	private IContext context;

	public CICSplexRepository(ICICSplex cicsPlex) {
		
		// The plex passed in must also implement ICoreObject; otherwise this cast throws
		// ClassCastException before any field is set.
		cpsm = (((ICoreObject)cicsPlex).getCPSM());
		this.cicsPlex = cicsPlex;
		
		// When the CMAS name equals the unsupported marker value, a ScopedContext is built with
		// the plex name passed twice; otherwise a plain Context names only the plex. A null CMAS
		// name throws NullPointerException here.
		if (cicsPlex.getCMASName().equals(CICSplexType.CMAS_NAME.getUnsupportedValue())){
			context = new ScopedContext(cicsPlex.getName(), cicsPlex.getName());
		} else {
			context = new Context(cicsPlex.getName());
		}
	}
		
	public ICPSM getCPSM() {
		return cpsm;
	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object getAdapter(Class adapter) {
		return null;
	}

	public String getName() {
		return cicsPlex.getName();
	}

	public ICICSplex getCICSplex() {
		return cicsPlex;
	}

	/**
	 * @see com.ibm.cics.core.model.IContextProvider#getIContext()
	 */
	public IContext getIContext() {
		return context;
	}

	/**
	 * @deprecated Use {@link #getObjectType()} instead
	 */
	@Deprecated
	public ICICSType<?> getCICSType() {
		return null;
	}
	
	@Override
	public ICICSType<?> getObjectType() {
		// Delegates to the deprecated getCICSType, so it returns null just as that method does.
		return getCICSType();
	}

	public boolean mpCMASActive() {
		ICICSplex cicsPlex = getCICSplex();
		final ICICSEnums.YesNoValue mpStatus = cicsPlex.getMPStatus();
		// True only when the MP status is YES and the CMAS status is ACTIVE; a null MP status
		// gives false.
		return mpStatus != null
				&& mpStatus == ICICSEnums.YesNoValue.YES
				&& cicsPlex.getCMASStatus() == ICICSplex.CMASStatusValue.ACTIVE;
	}

	public <T> T getAttributeValue(IAttribute<T> attribute) {
		return null;
	}

	public ICICSObjectReference<?> getCICSObjectReference() {
		return null;
	}

	public ICICSObjectContainer<? extends ICICSObject> getCICSContainer() {
		return null;
	}

}
