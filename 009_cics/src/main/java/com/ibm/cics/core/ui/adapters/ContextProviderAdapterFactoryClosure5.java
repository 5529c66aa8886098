package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.sm.comm.context.IAssociationContext;

/**
 * The association context of a resource description definition: its context, type and name.
 */
/* default */ class ContextProviderAdapterFactoryClosure5 implements IAssociationContextProvider {

	@Override
	public IAssociationContext getContext(ICICSObject source) {
		// The source must be an IResourceDescriptionDefinition, or this throws ClassCastException.
		// ContextProviderAdapterFactoryClosure5x1 builds the context from it.
		return new ContextProviderAdapterFactoryClosure5x1(this, (IResourceDescriptionDefinition) source);
	}
}
