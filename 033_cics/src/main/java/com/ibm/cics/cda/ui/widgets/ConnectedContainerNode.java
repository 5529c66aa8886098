/*
 * Adds connection lines to a container node. addConnections passes the given CMAS connections,
 * with this node as the end point, to the shared figure connection manager, while addConnection
 * appends a line to a list that getConnections returns.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.CMASConnection;
import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.ui.model.IFigureConnectionManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.PolylineConnection;

/**
 * A container node that can have connections between it and another node.
 * 
 */
public abstract class ConnectedContainerNode extends ContainerNode {

	private final IFigureConnectionManager figureConnectionManager;
	/**
	 * getConnections returns this same list rather than a copy, so changes made by callers show up
	 * here.
	 */
	private List<PolylineConnection> connections = new ArrayList<PolylineConnection>();

	public ConnectedContainerNode(ICMASModelContainer cmas, IFigureConnectionManager figureConnectionManager) {
		super(cmas);
		this.figureConnectionManager = figureConnectionManager;
	}

	public void addConnections(List<CMASConnection> connections) {
		figureConnectionManager.addEndPointFor(this, connections);
	}

	public List<PolylineConnection> getConnections() {
		return connections;
	}

	public void addConnection(PolylineConnection connection) {
		connections.add(connection);
	}
}
