/*
 * Object-contribution action that runs a UsesAction for the selected object. selectionChanged
 * accepts tasks, resources and definitions: it maps the object type to an IA type, replaces it
 * with TRANSID for tasks, and records a name and, except for definitions, a region name. run turns
 * those values into an IA Resource and, when an application ID exists, an IA Region, then builds
 * and runs a new UsesAction.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.actions.UsesAction;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ITask;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ResourceDependenciesToMenuAction implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private String cicsResourceName;
	private String regionName;
	private String iaType;
	
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
		// Uses the fields as last set; a null lookup ends the run without opening anything.
		Resource iaResource = ResourceFactory.getSingleton().getResource(iaType, cicsResourceName);
		if (iaResource == null) 
			return;
		String applID = IntegrationUtilities.getApplid(regionName);
		final Region iaRegion;
		// With no application ID, the UsesAction gets a null region instead of a region lookup
		// being attempted.
		iaRegion = (applID == null ? null :ResourceFactory.getSingleton().getRegion(applID));
		UsesAction usedByAction = new UsesAction(iaResource, iaRegion);
		usedByAction.run();
	}

	public void dispose() {
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) { 
			cicsResourceName = null;
			regionName = null;
			action.setEnabled(false);
		} else {
			Object selectedObject = ((StructuredSelection) selection).getFirstElement();
			// An element that is not an ICICSObject leaves the fields and the enabled state as
			// they were.
			if (selectedObject instanceof ICICSObject) {
				ICICSObject smObject = (ICICSObject)selectedObject;
				// The mapped type is computed first so that the task branch can override it. ITask
				// is tested before ICICSResource, so a task is keyed by its transaction ID rather
				// than its name.
				iaType = IntegrationUtilities.getIAType(smObject.getObjectType());
				if (smObject instanceof ITask) {			
					iaType = "TRANSID";
					ITask task = (ITask)smObject;				
					regionName = task.getRegionName();
					cicsResourceName = task.getTransactionID();					
				} else if (smObject instanceof ICICSResource) {
					ICICSResource cicsResource = (ICICSResource)smObject;				
					regionName = cicsResource.getRegionName();
					cicsResourceName = cicsResource.getName();
				} else if (smObject instanceof ICICSDefinition) {
					// Definitions carry no region, so the later run passes a null region name to
					// getApplid.
					regionName = null;
					cicsResourceName = ((ICICSDefinition)smObject).getName();
				}
				// Enabled only when both the IA type and the name are known.
				action.setEnabled(iaType != null && cicsResourceName != null);
			}
		}
	}

}
