/*
 * Pairs up the two end containers of each CMASConnection and draws one line between them. The
 * first container to report a connection is only remembered. When a different container later
 * reports the same connection, a line is created and registered with both containers, and it is
 * recorded so it is never drawn twice. On each selection change, the previously highlighted CMAS
 * container's lines go back to thin light gray, and a newly selected CMAS container's lines turn
 * thick and orange.
 */
package com.ibm.cics.cda.ui.model;

import com.ibm.cics.cda.cpsm.model.CMASConnection;
import com.ibm.cics.cda.ui.AggregatedSelectionManager;
import com.ibm.cics.cda.ui.widgets.CMASContainer;
import com.ibm.cics.cda.ui.widgets.ConnectedContainerNode;
import com.ibm.cics.cda.ui.widgets.ContainerNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.widgets.Display;

/**
 * Manager for connections between containers.
 * This manager listens to the AggregatedSelectionManager and highlights the
 * connections of the selected CMAS container.
 *
 */
public class FigureConnectionManager implements IFigureConnectionManager, AggregatedSelectionManager.Listener {

	/**
	 * Maps each connection to the first container that reported it. Because the keys are weak, an
	 * entry can disappear once nothing else references that connection.
	 */
	private Map<CMASConnection, ConnectedContainerNode> knownConnections = new WeakHashMap<CMASConnection, ConnectedContainerNode>();
	/**
	 * The CMAS container whose lines are currently highlighted, or null when none is.
	 */
	private CMASContainer currentContainer;
	private final ConnectionLayer connectionLayer;
	/**
	 * Connections that already have a line. This is checked first, so a third report of the same
	 * connection adds nothing. Lookup uses equals and scans the list linearly.
	 */
	protected List<CMASConnection> connectionsDone = new ArrayList<CMASConnection>();
	
	public FigureConnectionManager(ConnectionLayer connections) {
		this.connectionLayer = connections;
	}

	@Override
	public void addEndPointFor(ConnectedContainerNode cMASContainer,
			List<CMASConnection> connections) {
		
		for (final CMASConnection cmasConnection : connections) {
			if(connectionsDone.contains(cmasConnection)){
				continue;
			}
			ConnectedContainerNode targetAnchor = knownConnections.get(cmasConnection);
			// On a first report, only the endpoint is stored. A repeat report from the same
			// container falls through both branches and does nothing.
			if(targetAnchor == null){
				knownConnections.put(cmasConnection, cMASContainer);
			} else if (targetAnchor != cMASContainer){
				
				final PolylineConnection connection = new PolylineConnection();
				final Point point1 = cMASContainer.getLocation();
				Point point2 = targetAnchor.getLocation();
				ChopboxAnchor anchor1 = new ChopboxAnchor(cMASContainer);
				ChopboxAnchor anchor2 = new ChopboxAnchor(targetAnchor);
				// The higher figure, or the left one when both are level, becomes the source. When
				// both locations are equal, the earlier-seen figure becomes the source.
				if(point1.y < point2.y){
					connection.setSourceAnchor(anchor1);
					connection.setTargetAnchor(anchor2);
				} else if(point1.y > point2.y) {
					connection.setSourceAnchor(anchor2);
					connection.setTargetAnchor(anchor1);
				} else if(point1.x < point2.x) {
					connection.setSourceAnchor(anchor1);
					connection.setTargetAnchor(anchor2);
				} else {
					connection.setSourceAnchor(anchor2);
					connection.setTargetAnchor(anchor1);
				}
				
				connection.setLineWidth(1);
				connection.setForegroundColor(ColorConstants.lightGray);
				connectionsDone.add(cmasConnection);
				// Adding the line to the layer is queued on the display thread, while registering
				// it with both containers happens immediately on the calling thread.
				Display.getDefault().asyncExec(new Runnable() {
					
					@Override
					public void run() {
						connection.setForegroundColor(ColorConstants.gray);
						connectionLayer.add(connection);
					}
				});
	
				targetAnchor.addConnection(connection);
				cMASContainer.addConnection(connection);
			}
		}
		
	}

	@Override
	public void selectionChanged(ContainerNode containerNode) {
		// The old highlight is cleared even when the new selection is null or not a CMAS
		// container, so selecting anything else removes all highlighting.
		if(currentContainer != null){
			List<PolylineConnection> connections = currentContainer.getConnections();
			for (PolylineConnection polylineConnection : connections) {
				polylineConnection.setLineWidth(1);
				polylineConnection.setForegroundColor(ColorConstants.lightGray);
			}
			currentContainer = null;
		}
		if(containerNode instanceof CMASContainer){
			currentContainer = (CMASContainer)containerNode;
			List<PolylineConnection> connections = currentContainer.getConnections();
			for (PolylineConnection polylineConnection : connections) {
				polylineConnection.setLineWidth(3);
				polylineConnection.setForegroundColor(ColorConstants.orange);
			}
		} else {
			// For a selection that is not a CMAS container, currentContainer stays null after the
			// reset above.
			return;
		}
	}

}
