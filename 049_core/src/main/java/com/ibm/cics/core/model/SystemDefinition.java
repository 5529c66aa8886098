/*
 * Holds a system definition read from a CPSM record. It keeps the APPLID and SYSID, and a scoped
 * context that pairs the parent context string with the system's name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ISystemDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A CICS system definition
 *
 */
public class SystemDefinition extends Definition implements ISystemDefinition, IContextProvider {
	
	private static final String NAME = "NAME"; //$NON-NLS-1$
	private static final String APPLID = "APPLID"; //$NON-NLS-1$
	private static final String SYSID = "SYSID"; //$NON-NLS-1$

	private IScopedContext context;
	
	private String applID;
	private String sysID;

	public SystemDefinition(ICPSM cpsm, IContext aContext, SMConnectionRecord record) {
		super(cpsm, aContext,record.get(NAME),record);
		// Uses getName, the NAME attribute value passed to the superclass, as the second part of
		// the scoped context.
		context = new ScopedContext(aContext.getContext(), getName());
		applID = record.get(APPLID);
		sysID = record.get(SYSID);
	}

	public String getApplID() {
		return applID;
	}
	
	public String getSysID() {
		return sysID;
	}

	public IContext getContext() {
		return context;
	};

	public CICSRegionDefinitionReference getCICSObjectReference() {
		return new CICSRegionDefinitionReference(getCICSContainer(), getName());
	}

}
