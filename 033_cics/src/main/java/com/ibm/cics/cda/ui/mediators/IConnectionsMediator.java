package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.IConnection;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/** The connections that start or end at a model element, one by one or grouped by the other end. */
public interface IConnectionsMediator {

	List<IConnection> getSourceConnections(IModelElement modelElement);

	List<IConnection> getTargetConnections(IModelElement modelElement);

	/**
	 * The grouped forms list the elements at the other ends instead of the connections themselves.
	 */
	List<IModelElement> getSourceConnectionsGrouped(IModelElement modelElement);

	List<IModelElement> getTargetConnectionsGrouped(IModelElement modelElement);
}
