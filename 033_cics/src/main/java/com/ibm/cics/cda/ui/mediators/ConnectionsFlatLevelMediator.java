/*
 * Adds connection lookups to the flat level tree by forwarding each of the four connection
 * queries, unchanged, to its own ConnectionsMediatorHelper. FlatLevelMediator, constructed with
 * the typed flag, supplies the tree structure.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.IConnection;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/*
 * A flat level mediator to find the source and/or target connections to/from any model element 
 */
public class ConnectionsFlatLevelMediator extends FlatLevelMediator implements IConnectionsMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 " +
			"(c) Copyright Example Corp. 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication " +
			"or disclosure restricted by GSA ADP Schedule Contract " +
			"with Example Corp."; //$NON-NLS-1$

	/**
	 * Created with the mediator and used by all four connection methods.
	 */
	ConnectionsMediatorHelper helper = new ConnectionsMediatorHelper();

	public ConnectionsFlatLevelMediator(boolean typed) {
		super(typed);
	}

	@Override
	public List<IConnection> getSourceConnections(IModelElement modelElement) {
		return helper.getSourceConnections(modelElement);
	}

	@Override
	public List<IConnection> getTargetConnections(IModelElement modelElement) {
		return helper.getTargetConnections(modelElement);
	}

	@Override
	public List<IModelElement> getSourceConnectionsGrouped(IModelElement modelElement) {
		return helper.getSourceConnectionsGrouped(modelElement);
	}

	@Override
	public List<IModelElement> getTargetConnectionsGrouped(IModelElement modelElement) {
		return helper.getTargetConnectionsGrouped(modelElement);
	}
}
