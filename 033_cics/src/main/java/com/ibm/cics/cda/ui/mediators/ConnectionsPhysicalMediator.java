/*
 * Adds connection queries to PhysicalMediator's tree: structure comes from the superclass, and the
 * four IConnectionsMediator methods forward to a helper owned by this instance. Because the helper
 * caches grouped lists, each mediator keeps its own groups for as long as it lives.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.IConnection;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

public class ConnectionsPhysicalMediator extends PhysicalMediator implements
		IConnectionsMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * One helper per mediator, so groups and caches are not shared with other mediator instances.
	 */
	ConnectionsMediatorHelper helper = new ConnectionsMediatorHelper();

	public ConnectionsPhysicalMediator(boolean typed) {
		super(typed);
	}

	public List<IConnection> getSourceConnections(IModelElement modelElement) {
		return helper.getSourceConnections(modelElement);
	}

	public List<IConnection> getTargetConnections(IModelElement modelElement) {
		return helper.getTargetConnections(modelElement);
	}

	public List<IModelElement> getSourceConnectionsGrouped(
			IModelElement modelElement) {
		return helper.getSourceConnectionsGrouped(modelElement);
	}

	public List<IModelElement> getTargetConnectionsGrouped(
			IModelElement modelElement) {
		return helper.getTargetConnectionsGrouped(modelElement);
	}

}
