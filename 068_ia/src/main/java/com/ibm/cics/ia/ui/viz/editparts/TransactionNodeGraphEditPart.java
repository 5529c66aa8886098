package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceConnectionsView;
import com.ibm.cics.ia.ui.viz.ResourceConnEditorInput;

import org.eclipse.gef.Request;

/**
 * Edit part which is specific to the TransactionView.
 * Specifically, a request on a Transaction will open the 
 * Resource Connections view on that Transaction 
 */
public class TransactionNodeGraphEditPart extends ResourceNodeGraphEditPart {

	final static String COPYRIGHT="Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public TransactionNodeGraphEditPart(INode resourceNode, ResourceFilter rootFilter) {
		super(resourceNode, rootFilter);
	}
	
	@Override
	public void performRequest(Request request) {

		// Every request type, not only open, runs the search on this node.
		showOutgoingConnections((INode) getModel());
	}

	/**
	 * Open the Resource Connections view for the node's Transaction,
	 * filtered by the Region, Platform and Application of its parents.
	 * Any of these the parents do not supply are taken from the
	 * root's model, if that is a RootNode.
	 * @param node
	 */
	private void showOutgoingConnections(INode node){
		
		Region region = null;
		Platform platform = null; 
		TSApplication application = null;
		
		// This cast expects the node's object to be a Transaction.
		Transaction selected = (Transaction) node.getObject();		
		// Build up the context
		INestedNode parent = node.getParent();
		// The walk goes outward to the top. A later match overwrites an earlier one, so for each
		// type the outermost ancestor wins.
		while (parent != null) {
			
			Object object = parent.getObject();
			if (object != null) {
				
				if (object instanceof Region) {
					region = (Region) object;
				}
				else if (object instanceof Platform) {
					platform = (Platform) object;
				}
				else if (object instanceof TSApplication) {
					application = (TSApplication) object;
				}
				
			}
			
			parent = parent.getParent();
			
		}
		
		
		//Fill in any Region, Platform or Application not found above
		//from the root's context, if the root's model is a RootNode
		final Object objectReference = getRoot().getModel();
		// Root context values only fill gaps. A value found among the ancestors is never replaced.
		if (objectReference != null && objectReference instanceof RootNode) {
			RootNode contextNode = (RootNode) objectReference; //Context is a rootNode
			if (region == null && contextNode.getData("CONTEXT_REGION") != null && 
					contextNode.getData("CONTEXT_REGION") instanceof Region) {
				region = (Region) contextNode.getData("CONTEXT_REGION");
			}
			if (platform == null && contextNode.getData("CONTEXT_PLATFORM") != null &&
					 contextNode.getData("CONTEXT_PLATFORM") instanceof Platform) {
				platform = (Platform) contextNode.getData("CONTEXT_PLATFORM");
			}
			if (application == null && contextNode.getData("CONTEXT_APPLICATION") != null &&
					 contextNode.getData("CONTEXT_APPLICATION") instanceof TSApplication) {
				application = (TSApplication) contextNode.getData("CONTEXT_APPLICATION");
			}
		}		
		
		// Create an editor input for the resource view
		ResourceConnEditorInput input = new ResourceConnEditorInput(selected, region, platform, application, selected);
		// Get the resource connections view
		ResourceConnectionsView newView = Activator.getResourceConnectionsView(input);
		// The selected Transaction is passed both as the search target and as the final argument
		// of the editor input.
		newView.runSearch();		
	}
}
