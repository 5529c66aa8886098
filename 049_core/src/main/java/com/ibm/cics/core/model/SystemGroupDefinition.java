/*
 * Represents a system group definition from a CPSM record, named by its GROUP attribute. It lists
 * child definitions through a scoped context that pairs the parent context string with the group
 * name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IList;
import com.ibm.cics.model.ISystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A CICS System group
 * 
 * 
 */
public class SystemGroupDefinition extends Definition implements
		ISystemGroup, IContextProvider, IParent {

	private static final String NAME = "GROUP"; //$NON-NLS-1$

	private IScopedContext context;

	public SystemGroupDefinition(ICPSM cpsm, IContext aContext,
			SMConnectionRecord record) {
		super(cpsm, aContext, record.get(NAME), record);
		context = new ScopedContext(aContext.getContext(), getName());
	}

	public IContext getContext() {
		return context;
	};

	public CICSRegionGroupDefinitionReference getCICSObjectReference() {
		return new CICSRegionGroupDefinitionReference(getCICSContainer(), getName());
	}

	@Override
	public void dispose() {
		// We don't currently have anything to dispose
	}

	public IList getChildren(ICICSType type) {
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType type) {
		// Queries the CPSM with the group's scoped context rather than the context given to the
		// constructor.
		return super.getCpsm().getDefinitions(type, context);
	}

	public ResourcesModel getChildrenAsModel(ICICSType type) {
		return null;
	}

}
