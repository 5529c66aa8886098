/*
 * Extends GEF's viewer key handling for the command flow diagram. With an edge in focus, arrow
 * keys jump to one of the edge's end nodes. Node navigation can also land on a node's edges.
 * keyPressed handles the edge case first and defers everything else to the standard handler.
 * getNavigationSiblings supplies the candidate list that the standard handler moves through.
 */
package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.ui.viz.editparts.SortedGraphEdgeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphNodeEditPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * This class handles any keyboard short cuts.
 * 
 * 
 */
public class CommandFlowDiagramKeyHandler extends GraphicalViewerKeyHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The viewer this handler was created for. */
	public GraphicalViewer viewer = null;

	/**
	 * Constructor
	 * @param viewer
	 */
	public CommandFlowDiagramKeyHandler(GraphicalViewer viewer) {
		super(viewer);
		this.viewer = viewer;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		GraphicalEditPart focusEditPart = getFocusEditPart();
		int keyCode = event.keyCode;
		if (focusEditPart instanceof SortedGraphEdgeEditPart) {
			SortedGraphEdgeEditPart sel = (SortedGraphEdgeEditPart) focusEditPart;
			// Both ends are cast to node edit parts, so the edge must connect two
			// SortedGraphNodeEditPart instances.
			SortedGraphNodeEditPart source = (SortedGraphNodeEditPart) sel.getSource();
			SortedGraphNodeEditPart target = (SortedGraphNodeEditPart) sel.getTarget();
			// Only edges whose two ends share a parent are handled here, and only without ALT. UP
			// or LEFT moves to the source, DOWN or RIGHT moves to the target, and other keys fall
			// through.
			if (  (target.getParent() == source.getParent()) && ((event.stateMask & SWT.ALT) == 0)) {
				if (keyCode == SWT.ARROW_UP || keyCode == SWT.ARROW_LEFT) {
					navigateTo(source, event);
					return true;
				} else if (keyCode == SWT.ARROW_DOWN || keyCode == SWT.ARROW_RIGHT) {
					navigateTo(target, event);
					return true;
				} 
			}
		} 
		// Keys not consumed above use default handling, including any ALT combination and edges
		// that cross parents.
		return super.keyPressed(event);
	}

	/**
	 * For a node, the parent's children are joined by the node's incoming and outgoing edges, so
	 * edges can be reached by keyboard. A focus part with no parent yields a list holding only
	 * itself.
	 */
	protected List getNavigationSiblings() {
		EditPart focusPart = getFocusEditPart();
		if (focusPart.getParent() != null) {
			List list = new ArrayList();
			List children = focusPart.getParent().getChildren();
			list.addAll(children);
			if (focusPart instanceof SortedGraphNodeEditPart) {
				List<SortedGraphEdgeEditPart> edges = new ArrayList<SortedGraphEdgeEditPart>();
				edges.addAll(((SortedGraphNodeEditPart) focusPart).getTargetConnections());
				edges.addAll(((SortedGraphNodeEditPart) focusPart).getSourceConnections());
				list.addAll(edges);
			}
			return list;
		}
		List list = new ArrayList();
		list.add(focusPart);
		return list;
	}
	
}
