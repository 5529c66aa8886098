package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveRegionFromRegionGroupExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSRegionDefinition;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RemoveFromWorkloadAction extends AbstractPerformOperationActionDelegate<ICICSRegionDefinition> {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Co. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co."; //$NON-NLS-1$

	private String resourceGroupName;

	private String context;

	private CPSMDefinitionPrimaryKey resourceGroupPrimaryKey;

	protected IOperationUIDelegate<? super ICICSRegionDefinition> getOperationUIDelegate() throws CICSObjectActionException {

		return new DefaultOperationUIDelegate(getExecutionDelegate(), new CICSObjectLabelProvider());

	}

	/**
	 * context, resourceGroupName and the key are never assigned in this class, so this check fails
	 * unless they are set somewhere else.
	 */
	private IOperationExecutionDelegate<ICICSRegionDefinition> getExecutionDelegate() throws CICSObjectActionException {

		if (context == null || resourceGroupName == null) {
			throw new CICSObjectActionException("Target resource group could not be determined"); //$NON-NLS-1$
		}
		return new RemoveRegionFromRegionGroupExecutionDelegate(resourceGroupPrimaryKey);

	}

	protected List<? extends ICICSRegionDefinition> getTargets(ISelection selection) {

		return ((IStructuredSelection) selection).toList();

	}
}
