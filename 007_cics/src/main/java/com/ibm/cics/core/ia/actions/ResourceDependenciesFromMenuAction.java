/*
 * Abstract object-contribution action that turns the first selected ICICSResource into an IA
 * Resource plus an application ID and passes both to a subclass's openUsedByView. selectionChanged
 * stores the IA type, the name and the region name, and enables the action only when type and name
 * are both known. run looks the resource up later and, if found, converts the stored region name
 * to an application ID.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITask;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public abstract class ResourceDependenciesFromMenuAction implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String resourceName;
	private String regionName;
	private String res_type;
	private String applID;
	
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
		if (res_type != null) {
			Resource iaResource =
				ResourceFactory.getSingleton().getResource(res_type, resourceName);
			if (iaResource != null) {
				applID = IntegrationUtilities.getApplid(regionName);
				
				openUsedByView(iaResource, applID);
			}
		}
	}
	
	/**
	 * Receives a resource that the factory returned as non-null, and the ID derived from the
	 * selected resource's region name.
	 */
	abstract protected void openUsedByView(Resource aResource, String theRegionID);

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			regionName = null;
			resourceName = null;
			action.setEnabled(false);
		} else {
			// A non-empty selection is cast without a type check, so it must be a
			// StructuredSelection whose first element is an ICICSResource.
			ICICSResource resource = (ICICSResource) ((StructuredSelection) selection).getFirstElement();

			regionName = resource.getRegionName();
			res_type = null;
			ICICSType<?> cicsType = resource.getObjectType();

			// Tasks map to TRANSID with their transaction ID as the name. Other resources use the
			// IntegrationUtilities type mapping and their getName.
			if (resource instanceof ITask) {
				res_type = "TRANSID";
				resourceName = ((ITask)resource).getTransactionID();
			} else {
				res_type = IntegrationUtilities.getIAType(cicsType);
				resourceName = resource.getName();
			}
			if (res_type == null || resourceName == null) {
				action.setEnabled(false);
			} else {
				action.setEnabled(true);
			}
		}
	}

}
