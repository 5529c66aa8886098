package com.ibm.cics.cda.ui.model;

import com.ibm.cics.cda.cpsm.model.CMASConnection;
import com.ibm.cics.cda.ui.widgets.ConnectedContainerNode;

import java.util.List;

/**
 * Manages figure connections for CMASs of MVS Images
 *
 */
public interface IFigureConnectionManager {
	/**
	 * Add an end point for a connection for the passed container. The connection may be known or unknown.
	 * @param endPointContainer The container representing the end point of the connection
	 * @param connections The connections to be drawn
	 */
	public void addEndPointFor(ConnectedContainerNode endPointContainer, final List<CMASConnection> connections);
}
