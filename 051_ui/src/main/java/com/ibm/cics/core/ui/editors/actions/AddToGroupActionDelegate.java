/*
 * Adds a fixed set of definitions to one resource group through the inherited wizard flow.
 * getCICSObjects returns the constructor's array instead of the workbench selection. perform calls
 * add on each object's CPSM connection with the stored group.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

/**
 * An action to carry out the ADD
 */
public class AddToGroupActionDelegate extends AbstractCICSResourceActionDelegate{

	/**
	 * The array is stored as given, so later changes by the caller show up in the wizard.
	 */
	private final ICICSDefinition [] definitions;
	private final IResourceGroupDefinition resourceGroup;
	
	/**
	 * Creates a AddToGroupActionDelegate based on the specified <code>definitions</code> and the specified
	 * <code>resourceGroup</code>
	 * @param definitions 
	 * @param resourceGroup
	 */
	public AddToGroupActionDelegate(ICICSDefinition [] definitions, IResourceGroupDefinition resourceGroup){
		this.definitions=definitions;
		this.resourceGroup=resourceGroup;
	}
		
	/**
	 * The action's display name doubles as this delegate's name.
	 */
	public String getName() {
		return getAction().getActionName();
	}


	@Override
	public void perform(ICICSObject cicsObject) throws CICSSystemManagerException {
		ICPSM cpsm = ((ICoreObject)cicsObject).getCPSM();
		// The cast holds for the objects the wizard receives, since they come from the definitions
		// array.
		cpsm.add(resourceGroup, (ICICSDefinition)cicsObject);
	}

	@Override
	public ICICSAction getAction() {
		return SystemManagerActions.AddToGroup;
	}

	@Override
	protected ICICSObject[] getCICSObjects() {
		return definitions;
	}
}
