/*
 * Removes the selected region definitions from the region group named by the plugin's current
 * definition context, which serves as the workload's target group. getTargets reads that context,
 * records its name and group, and builds a region group definition key. The execution delegate
 * wraps that key in a region-removal delegate and is itself wrapped with a label provider for the
 * UI. Because the delegate reads fields that only getTargets sets, getTargets has to run before
 * getOperationUIDelegate.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveRegionFromRegionGroupExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RemoveFromWorkloadAction extends AbstractPerformOperationActionDelegate<ICICSRegionDefinition> {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Co. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co."; //$NON-NLS-1$

	/**
	 * Group name taken from the current definition context; null when the context is of another
	 * kind.
	 */
	private String resourceGroupName;

	/**
	 * Context name captured with the group; it is null whenever resourceGroupName is null.
	 */
	private String context;

	/**
	 * Key of the target region group, rebuilt on every getTargets call.
	 */
	private CPSMDefinitionPrimaryKey resourceGroupPrimaryKey;

	protected IOperationUIDelegate<? super ICICSRegionDefinition> getOperationUIDelegate() throws CICSObjectActionException {

		return new DefaultOperationUIDelegate(getExecutionDelegate(), new CICSObjectLabelProvider());

	}

	/**
	 * Refuses to build a delegate when getTargets found no definition context or group.
	 */
	private IOperationExecutionDelegate<ICICSRegionDefinition> getExecutionDelegate() throws CICSObjectActionException {

		if (context == null || resourceGroupName == null) {
			throw new CICSObjectActionException("Target resource group could not be determined"); //$NON-NLS-1$
		}
		// The same removal delegate is used for every target; they are all removed from this one
		// region group.
		return new RemoveRegionFromRegionGroupExecutionDelegate(resourceGroupPrimaryKey);

	}

	protected List<? extends ICICSRegionDefinition> getTargets(ISelection selection) {

		// The group is taken from the plugin's current context, not from the selected regions.
		IContext context = UIPlugin.getDefault().getContext();
		if (context instanceof IDefinitionContext) {
			this.context = context.getContext();
			resourceGroupName = ((IDefinitionContext) context).getResourceGroup();
		} else {
			this.context = null;
			resourceGroupName = null;
		}
		// The key is typed as a region group definition within the context's scope, named by the
		// captured group.
		resourceGroupPrimaryKey = new CPSMDefinitionPrimaryKey(CICSRegionGroupDefinitionType.getInstance(), new Context(context.getContext()), resourceGroupName);

		// All selected elements are returned as targets without type filtering.
		return ((IStructuredSelection) selection).toList();

	}
}
