/*
 * Represents a resource group definition that also acts as a parent of other definitions. On
 * construction it builds its own context scoped to the group's name, and it uses that context when
 * it asks the CPSM for child definitions of a given type.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.GroupContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ResourcesModel;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A resource group
 */
public class ResourceGroupDefinition extends ResourceGroupDefinitionGen implements IContextProvider, IParent {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets " +
    "5655-Y04 " +
    "(c) Copyright Acme Widgets " +
    "2009, " +
    "2013 " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Widgets.";

	/**
	 * This is not the context passed to the constructor: it is the group-scoped one built from it.
	 * getIContext returns it.
	 */
	private final IContext context;

	public ResourceGroupDefinition(ICPSM cpsm, IContext context, SMConnectionRecord pa) {
		super(cpsm, context, pa);
		// This must run after super: getName() returns the RESGROUP value that the superclass
		// constructor stores.
		this.context = new GroupContext(new Context(context.getContext()), getName());
	}

	public IList getChildren(ICICSType type) {
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType type) {
		// Of the three child methods, only this one returns data. It asks the CPSM for definitions
		// of the given type under the group context built in the constructor.
		return super.getCPSM().getDefinitions(type, context);
	}

	public ResourcesModel getChildrenAsModel(ICICSType type) {
		return null;
	}

	public IContext getIContext() {
		return context;
	}

}
