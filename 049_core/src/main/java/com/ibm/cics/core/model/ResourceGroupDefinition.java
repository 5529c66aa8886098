/*
 * Represents a resource group definition whose own context object carries the group name, so child
 * definitions can be fetched from the CPSM for this group. The name and description come from the
 * RESGROUP and DESCRIPTION record attributes.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IList;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A CICS resource group
 *
 */
public class ResourceGroupDefinition extends Definition implements IResourceGroupDefinition, IContextProvider, IParent {

	private static final String NAME = "RESGROUP"; //$NON-NLS-1$
	private static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$

	/**
	 * This object is built when the definition is created, but it reads getName only when called,
	 * so it reports the name current at call time.
	 */
	private IContext context = new IDefinitionContext() {

		public String getContext() {
			// Reads the superclass context, because getIContext on this class returns this very
			// object and would recurse.
			return ResourceGroupDefinition.super.getIContext().getContext();
		}

		public String getResourceGroup() {
			return ResourceGroupDefinition.this.getName();
		}

		@Override
		public String toString() {
			return new StringBuilder(getClass().getName())
			.append("[") //$NON-NLS-1$
			.append(getContext())
			.append("/") //$NON-NLS-1$
			.append(getResourceGroup())
			.append("]") //$NON-NLS-1$
			.toString();
		}

	};

	public ResourceGroupDefinition(ICPSM cpsm, IContext context,
			SMConnectionRecord record) {
		super(cpsm,context,record.get(NAME), record.get(DESCRIPTION));
		
	}

	public IList getChildren(ICICSType type) {
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType type) {
		// Asks the CPSM for definitions of the given type and passes the group context instead of
		// the inherited one.
		return super.getCpsm().getDefinitions(type, context);
	}

	public ResourcesModel getChildrenAsModel(ICICSType type) {
		return null;
	}

	@Override
	public IContext getIContext() {
		return context;
	}

	public ResourceGroupDefinitionReference getCICSObjectReference() {
		return new ResourceGroupDefinitionReference(getCICSContainer(), getName());
	}

	
}
