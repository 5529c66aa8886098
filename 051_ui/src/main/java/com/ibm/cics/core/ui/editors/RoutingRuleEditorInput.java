/*
 * Holds a routing rule's editor input together with the input for its workload transaction group,
 * the name of the page to open and a target scope. Saving the rule through update also saves the
 * group input.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.model.ICPSMDefinitionReference;
import com.ibm.cics.model.meta.ITypedObject;

public class RoutingRuleEditorInput extends TypedObjectExplorerEditorInput {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. " + //$NON-NLS-1$ 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
		"with Example Vendor."; //$NON-NLS-1$
	
	private TypedObjectExplorerEditorInput workloadTransactionGroupInput;
	private String openPage;
	private ICPSMDefinitionReference<?> targetScope;

	public RoutingRuleEditorInput(ITypedObjectPropertySource propertySource, ITypedObject object,
			IUpdateProvider updateProvider, IInputAccepter parent,
			TypedObjectExplorerEditorInput workloadTransactionGroupInput, String openPage, ICPSMDefinitionReference<?> targetScope) {
		super(propertySource, object, updateProvider, parent);
		this.workloadTransactionGroupInput = workloadTransactionGroupInput;
		this.openPage = openPage;
		this.targetScope = targetScope;
	}

	public TypedObjectExplorerEditorInput getWorkloadTransactionGroupInput() {
		return workloadTransactionGroupInput;
	}

	@Override
	public String getOpenPage() {
		return openPage;
	}

	public ICPSMDefinitionReference<?> getTargetScope() {
		return targetScope;
	}
	
	@Override
	public void update() throws UpdateException {
		super.update();
		// Runs after the rule's own update; if that throws UpdateException, the group input is not
		// updated.
		workloadTransactionGroupInput.update();
	}
}
