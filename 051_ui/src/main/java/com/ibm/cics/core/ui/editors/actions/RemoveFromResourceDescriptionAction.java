/*
 * Removes the selected resource group definitions from their parent resource description.
 * getTargets builds the description's key from the first selected group: the type is the resource
 * description definition type, the context is copied from the group's own key, and the name is the
 * parent association's resource name. The key is stored in a field, and getOperationUIDelegate
 * passes it to the removal execution delegate, so the base class must call getTargets first.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveFromResourceDescriptionExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RemoveFromResourceDescriptionAction extends AbstractPerformOperationActionDelegate<IResourceGroupDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This is null until getTargets sets it, and it is replaced on every run.
	 */
	private IPrimaryKey resourceDescriptionPrimaryKey;
	
	@Override
	protected IOperationUIDelegate<? super IResourceGroupDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
    	IOperationUIDelegate theOperationUIDelegate = new DefaultOperationUIDelegate(new RemoveFromResourceDescriptionExecutionDelegate(resourceDescriptionPrimaryKey), new CICSObjectLabelProvider());
				
		return theOperationUIDelegate;
	}

	@Override
	protected List<? extends IResourceGroupDefinition> getTargets(ISelection selection) {
		// A selection that is not an IStructuredSelection throws ClassCastException here.
		List<? extends IResourceGroupDefinition> resourceGroups = ((IStructuredSelection)selection).toList();
		// Only the first group is used to find the description, so an empty selection fails at
		// get(0).
		IPrimaryKey aPrimaryKey = (IPrimaryKey) ((ICoreObject) resourceGroups.get(0)).getAdapter(IPrimaryKey.class);
		IAssociationContext associationContext = (IAssociationContext)aPrimaryKey.getParentContext();
		// The context comes from the group's primary key rather than from the association, and
		// only the resource name is taken from the association.
		resourceDescriptionPrimaryKey = new CPSMDefinitionPrimaryKey(ResourceDescriptionDefinitionType.getInstance(), new Context(aPrimaryKey.getContext()), associationContext.getResourceName());

		return resourceGroups;
	}
    
}
