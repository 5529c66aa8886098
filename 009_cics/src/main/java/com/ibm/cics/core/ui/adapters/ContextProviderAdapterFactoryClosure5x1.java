/*
 * Association context for one resource description definition. The context comes from the
 * definition's primary key, the resource type from its type's resource table name, and the name
 * from the definition itself. Equality and hashing both go through toString.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.context.IAssociationContext;

/* default */ class ContextProviderAdapterFactoryClosure5x1 implements IAssociationContext {
	
	final ContextProviderAdapterFactoryClosure5 owner;
	private final IResourceDescriptionDefinition definition;

	ContextProviderAdapterFactoryClosure5x1(ContextProviderAdapterFactoryClosure5 owner, IResourceDescriptionDefinition definition) {
		this.owner = owner;
		this.definition = definition;
	}

	@Override
	public String getContext() {
		// The primary key is fetched on every call and not cached, so each toString, equals and
		// hashCode repeats this lookup.
		IPrimaryKey pk = (IPrimaryKey) ((ICoreObject)definition).getAdapter(IPrimaryKey.class);
		return pk.getContext();
	}

	public String getResourceType() {
		return definition.getCICSType().getResourceTableName();
	}

	@Override
	public String getResourceName() {
		return definition.getName();
	}
	
	@Override
	public boolean equals(Object o) {
		// Two instances are equal when their strings match, which needs the same class name,
		// context, resource type and name.
		return toString().equals(o.toString());
	}
	
	@Override
	public int hashCode() {
		return toString().hashCode();
	}
	
	@Override
	public String toString() {
		return getClass().getName() + "[" + getContext() + "/" + getResourceType() + "=" + getResourceName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

}
