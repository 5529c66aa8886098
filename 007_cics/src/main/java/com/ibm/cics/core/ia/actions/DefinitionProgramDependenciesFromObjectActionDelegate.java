/*
 * Links a selected ICICSDefinition to a UsedByProgramAction. On each selection change, a first
 * element whose object type maps to an IA type is turned into an IA Resource by type and name.
 * That resource is handed to the single action instance this delegate owns, and run just runs that
 * instance.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.actions.UsedByProgramAction;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DefinitionProgramDependenciesFromObjectActionDelegate implements IObjectActionDelegate {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " + //$NON-NLS-1$ 
			"(c) Copyright IBM Corp. 2009, 2012 " +  //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$	
	private ICICSDefinition cicsDefinition;
	private String iaType;
	/**
	 * Created once and reused, with setResource replacing its target each time a mappable
	 * definition is selected.
	 */
	private UsedByProgramAction iaUsedByProgramAction = new UsedByProgramAction();
	
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}
	public void run(IAction action) {
		// Runs on whatever resource the last successful selectionChanged set.
		iaUsedByProgramAction.run();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || ((StructuredSelection) selection).isEmpty() 
				|| !(((StructuredSelection) selection).getFirstElement() instanceof ICICSDefinition)) {
			cicsDefinition = null;
			iaType = null;
			action.setEnabled(false);
		} else {
			cicsDefinition = (ICICSDefinition) ((StructuredSelection) selection).getFirstElement();
			ICICSType<?> cicsDefinitionType = cicsDefinition.getObjectType();
			iaType = IntegrationUtilities.getIAType(cicsDefinitionType);
			// An unmapped type disables the action and returns before setResource, so the held
			// action keeps its previous resource.
			if (iaType == null) {
				action.setEnabled(false);
				return;			
			}
			iaUsedByProgramAction.setResource(
					ResourceFactory.getSingleton().getResource(iaType, cicsDefinition.getName()));
		}
	}

}
