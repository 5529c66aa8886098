/*
 * Removes the selected definitions from the resource group named by the plugin's current
 * definition context. getTargets reads that context, records its name and group, and builds the
 * group's primary key. getExecutionDelegate then wraps that key in a removal delegate, which the
 * UI delegate pairs with a label provider. The execution delegate depends on fields that only
 * getTargets sets, so getTargets has to run first.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveFromResourceGroupExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RemoveFromResourceGroupAction extends AbstractPerformOperationActionDelegate<ICICSDefinition> {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Co. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co."; //$NON-NLS-1$

	/**
	 * Group name from the current definition context, or null when the context is not a definition
	 * context.
	 */
	private String resourceGroupName;

	/**
	 * Context name captured alongside the group; null together with resourceGroupName.
	 */
	private String context;

	/**
	 * Key of the target resource group definition, rebuilt on each getTargets call.
	 */
	private CPSMDefinitionPrimaryKey resourceGroupPrimaryKey;

	protected IOperationUIDelegate<? super ICICSDefinition> getOperationUIDelegate() throws CICSObjectActionException {

		return new DefaultOperationUIDelegate(getExecutionDelegate(), new CICSObjectLabelProvider());

	}

	private IOperationExecutionDelegate<ICICSDefinition> getExecutionDelegate() throws CICSObjectActionException {

		// Stops here when getTargets found no definition context, rather than building a delegate
		// with a null group name.
		if (context == null || resourceGroupName == null) {
			throw new CICSObjectActionException("Target resource group could not be determined"); //$NON-NLS-1$
		}
		return new RemoveFromResourceGroupExecutionDelegate(resourceGroupPrimaryKey);

	}

	protected List<? extends ICICSDefinition> getTargets(ISelection selection) {

		// The target group comes from the plugin's current context and not from the selected
		// definitions.
		IContext context = UIPlugin.getDefault().getContext();
		if (context instanceof IDefinitionContext) {
			this.context = context.getContext();
			resourceGroupName = ((IDefinitionContext) context).getResourceGroup();
		} else {
			this.context = null;
			resourceGroupName = null;
		}

		// The key is a resource group definition key within the context's scope, named by the
		// captured group.
		resourceGroupPrimaryKey = new CPSMDefinitionPrimaryKey(ResourceGroupDefinitionType.getInstance(), new Context(context.getContext()), resourceGroupName);

		// Every selected element becomes a target; the list is not filtered by type.
		return ((IStructuredSelection) selection).toList();

	}

}
