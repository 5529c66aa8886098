/*
 * Customizes keyboard navigation in the resource visualizations. Space toggles a nested resource
 * section unless that section's button holds focus. Up and down move between graph nodes that have
 * no incoming connections, ordered by on-screen position. On a connection, left and right jump to
 * its end nodes, and up and down cycle through the source node's outgoing connections.
 * getNavigationSiblings narrows the default sibling set to a node's connections, or to the visible
 * children of its parent.
 */
package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsDiagramRootEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsEdgeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsGraphEditPart;
import com.ibm.cics.ia.ui.viz.editparts.NestedResourceEditPart;
import com.ibm.cics.ia.ui.viz.editparts.NestedResourceGraphNodeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ResourceNodeGraphEditPart;
import com.ibm.cics.ia.ui.viz.figures.TitledExpandableFigure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * Key handler for the resource visualizations.
 */
public class ResourceVizualizationKeyHandler extends GraphicalViewerKeyHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme Inc. 2014, 2015 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$
	/**
	 * Kept so keyPressed can map sibling model objects to their edit parts through the viewer's
	 * registry.
	 */
	public GraphicalViewer viewer;

	/**
	 * Constructor for ResourceVizualizationKeyHandler.
	 * @param viewer GraphicalViewer
	 */
	public ResourceVizualizationKeyHandler(GraphicalViewer viewer) {
		super(viewer);
		this.viewer = viewer;
	}
	
	/**
	 * @see org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler#keyPressed(KeyEvent)
	 */
	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.keyCode;
		GraphicalEditPart editPart = getFocusEditPart();
		if(editPart instanceof NestedResourceEditPart){
			if(event.keyCode == SWT.SPACE /*the space bar*/){
				NestedResourceEditPart resourceEditPart = (NestedResourceEditPart) editPart;
				TitledExpandableFigure figure = (TitledExpandableFigure) resourceEditPart.getFigure();
				// While the figure's own button holds focus, space is left unhandled here instead
				// of toggling the section.
				if(figure.isButtonFocused()){
					return false;
				}
				resourceEditPart.setExpanded(!resourceEditPart.isExpanded(), false);
				return true;
			}
			return super.keyPressed(event);
		}	
		else if(editPart instanceof ResourceNodeGraphEditPart || editPart instanceof NestedResourceGraphNodeEditPart){
			ConnectionsGraphEditPart resourceGraphEditPart = (ConnectionsGraphEditPart) editPart;
			// Custom up/down stepping applies only to graph nodes with no incoming connections,
			// and only without Alt; any other key or node falls through to the default handler at
			// the end.
			if(editPart.getTargetConnections().size() == 0 && (key == SWT.ARROW_DOWN || key == SWT.ARROW_UP) && ((event.stateMask & SWT.ALT) == 0)){
				List<ConnectionsGraphEditPart> siblings = new ArrayList<ConnectionsGraphEditPart>();
				INestedNode parentNode = null;
				// Siblings come from the parent's model, either an enclosing nested graph node or
				// the diagram root. For any other parent the list stays empty, so up/down moves
				// nothing yet still consumes the key.
				if(editPart.getParent() instanceof NestedResourceGraphNodeEditPart){
					NestedResourceGraphNodeEditPart nestedGraphNodePart = (NestedResourceGraphNodeEditPart) editPart.getParent();
					parentNode = (INestedNode) nestedGraphNodePart.getModel();
				}else if(editPart.getParent() instanceof ConnectionsDiagramRootEditPart){
					ConnectionsDiagramRootEditPart rootPart = (ConnectionsDiagramRootEditPart) editPart.getParent();
					parentNode = (INestedNode) rootPart.getModel();
				}
				if(parentNode != null){
					Collection children = parentNode.getChildren().values();
					for (Object object : children) {
						EditPart part = (EditPart) viewer.getEditPartRegistry().get(object);
						if(part instanceof ConnectionsGraphEditPart){
							ConnectionsGraphEditPart sibling = (ConnectionsGraphEditPart) part;
							// Only parts without incoming connections join the list, and that
							// includes the focused part itself so its position can be found.
							if(sibling.getTargetConnections().size() == 0){
								siblings.add(sibling);
							}
						}
					}
				}
				ConnectionsGraphEditPart[] siblingsArray = siblings.toArray(new ConnectionsGraphEditPart[0]);
				// Orders siblings top to bottom by figure centre, breaking ties left to right; for
				// example, centres (10,50), (40,20), (5,20) sort as (5,20), (40,20), (10,50).
				Arrays.sort(siblingsArray, new Comparator<ConnectionsGraphEditPart>() {					
					public int compare(ConnectionsGraphEditPart o1, ConnectionsGraphEditPart o2) {
						IFigure f1 = o1.getFigure();
						IFigure f2 = o2.getFigure();
						if(f1.getBounds().getCenter().y < f2.getBounds().getCenter().y){
							return -1;
						}
						if(f1.getBounds().getCenter().y > f2.getBounds().getCenter().y){
							return 1;
						}
						if(f1.getBounds().getCenter().x < f2.getBounds().getCenter().x){
							return -1;
						}
						if(f1.getBounds().getCenter().x > f2.getBounds().getCenter().x){
							return 1;
						}
						return 0;
					}
				});
				if(key == SWT.ARROW_UP){
					//up arrow
					ConnectionsGraphEditPart previous = null;
					// Keeps the last visible part before the focused one. If the focused part
					// comes first, the loop runs on and ends on the last visible part, so up wraps
					// around. For example, [A, hidden B, current C] selects A.
					for (ConnectionsGraphEditPart sibling : siblingsArray) {						
						if(sibling.equals(resourceGraphEditPart) && previous != null){
							break;
						}
						if(sibling.isVisible()){
							previous = sibling;
						}
					}
					if(previous != null){
						navigateTo(previous, event);
					}
					return true;
				}
				else if(key == SWT.ARROW_DOWN){
					//down arrow
					ConnectionsGraphEditPart next = null; 
					boolean hitCurrent = false;
					// The first visible part before the current one is kept as a wrap-around
					// target. The first visible part after the current one replaces it and ends
					// the loop. For example, [A, current B, hidden C] wraps to A.
					for (ConnectionsGraphEditPart sibling : siblingsArray) {
						if(!hitCurrent){
							if(sibling.equals(resourceGraphEditPart)){
								hitCurrent = true;
							}else{
								if(sibling.isVisible() && next == null){
									next = sibling;
								}
							}
						}
						else{
							if(sibling.isVisible()){
								next = sibling;
								break;
							}
						}
					}
					if(next != null){
						navigateTo(next, event);
					}
					return true;
				}
			}
		}
		else if (editPart instanceof ConnectionsEdgeEditPart) {
			ConnectionsEdgeEditPart conn = (ConnectionsEdgeEditPart) editPart;
			// On an edge, left and right jump to the node at its source or target end.
			if (key == SWT.ARROW_LEFT) {
				navigateTo(conn.getSource(), event);
				return true;
			}
			if (key == SWT.ARROW_RIGHT) {
				navigateTo(conn.getTarget(), event);
				return true;
			}
			if (key == SWT.ARROW_UP) {
				// Up and down cycle through the outgoing connections of this edge's source node in
				// list order, skipping hidden ones and wrapping at either end as in the node case.
				ResourceNodeGraphEditPart resourceEditPart = (ResourceNodeGraphEditPart) conn.getSource();
				List sourceConnections = resourceEditPart.getSourceConnections();
				ConnectionsEdgeEditPart previous = null;
				for (Object object : sourceConnections) {
					ConnectionsEdgeEditPart conn2 = (ConnectionsEdgeEditPart) object;
					if(conn2.equals(conn) && previous != null){
						break;
					}					
					if(conn2.isVisible()){
						previous = conn2;
					}
				}
				if(previous != null){
					navigateTo(previous, event);
				}
				return true;
			} 			
			if (key == SWT.ARROW_DOWN) {
				ResourceNodeGraphEditPart resourceEditPart = (ResourceNodeGraphEditPart) conn.getSource();
				List sourceConnections = resourceEditPart.getSourceConnections();
				ConnectionsEdgeEditPart next = null; 	
				boolean hitCurrent = false;
				for (Object object : sourceConnections) {
					ConnectionsEdgeEditPart conn2 = (ConnectionsEdgeEditPart) object;
					if(!hitCurrent){
						if(conn2.equals(conn)){
							hitCurrent = true;
						}else{
							if(conn2.isVisible() && next == null){
								next = conn2;
							}
						}
					}
					else{
						if(conn2.isVisible()){
							next = conn2;
							break;
						}
					}
				}
				if(next != null){
					navigateTo(next, event);
				}
				return true;
			} 			
		}
	return super.keyPressed(event);
	}
	
	/**
	 * @see org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler#getNavigationSiblings()
	 */
	@SuppressWarnings("unchecked")
	protected List getNavigationSiblings() {
		// For a resource graph node, the navigation candidates are its connections, outgoing first
		// and then incoming.
		EditPart focusPart = getFocusEditPart();
		if(focusPart instanceof ResourceNodeGraphEditPart){
			ResourceNodeGraphEditPart graphEditPart = (ResourceNodeGraphEditPart) focusPart;
			ArrayList list = new ArrayList();
			list.addAll(graphEditPart.getSourceConnections());
			list.addAll(graphEditPart.getTargetConnections());
			return list;
		}else{
			if(focusPart.getParent() != null){
				List aList = new ArrayList(focusPart.getParent().getChildren());
				//leave out hidden resource nodes and connections
				for (Object aChild : aList.toArray()) {
					GraphicalEditPart editPart = (GraphicalEditPart) aChild;
					if(editPart instanceof ResourceNodeGraphEditPart){
						if (!((ResourceNodeGraphEditPart) editPart).isVisible()) {
								aList.remove(aChild);
						}
					}else if(editPart instanceof ConnectionsEdgeEditPart){
						if (!((ConnectionsEdgeEditPart) editPart).isVisible()) {
							aList.remove(aChild);
						}
					}
				}			
			return aList;
			}
			else if(focusPart.getParent() != null){
				return focusPart.getParent().getChildren();
			}
		}
		// Reached only when the focused part has no parent, so it is its own sole sibling.
		List list = new ArrayList();
		list.add(focusPart);
		return list;
	}
}
