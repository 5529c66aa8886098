/*
 * Adapts a CSD list definition into a scoped association context. Context and scope come from the
 * primary key that the wrapped definition adapts to, while resource name and type are read from
 * the definition itself.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;

/**
 * Association context for list elements.
 */
public class CSDListDefinitionAssociationContext implements IScopedContext, IAssociationContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * Set once by the constructor and not null-checked, so it must be non-null for every getter to
	 * work.
	 */
	private final ICSDListDefinition definition;

	/**
	 * Create a new CSDListDefinitionAssociationContext
	 * @param csdListDefinition CSD List element
	 */
	public CSDListDefinitionAssociationContext(ICSDListDefinition csdListDefinition) {
		definition = csdListDefinition;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getContext() {
		// The definition must also be an ICoreObject, or this cast throws ClassCastException.
		ICoreObject coreObject = (ICoreObject) definition;
		IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		return primaryKey.getContext();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getScope() {
		ICoreObject coreObject = (ICoreObject) definition;
		IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		// The adapted primary key must also implement IScopedContext for this cast to succeed.
		return ((IScopedContext) primaryKey).getScope();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getResourceName() {
		return definition.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getResourceType() {
		return definition.getCICSType().getResourceTableName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Produces the form "<class name>[context/scope/type=name]", so it fails in the same cases
		// as the four getters it calls.
		return new StringBuilder(getClass().getName()).append("[").append(getContext()).append("/").append(getScope()).append("/").append(getResourceType()).append("=").append(getResourceName()).append("]").toString();
	}

}
