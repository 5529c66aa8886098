/*
 * Removes a fixed list of CSD groups from the CSD list named by an association context. The
 * targets are always the groups given to the constructor; the selection is ignored. getTargets
 * also builds the CSD list's primary key from the context's context and scope.
 * getOperationUIDelegate hands that key to the execution delegate, so getTargets must run first or
 * the delegate receives null.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.CSDDefinitionPrimaryKey;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveFromCSDListExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;

public class RemoveFromCSDListAction extends AbstractPerformOperationActionDelegate<ICSDGroupDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final IAssociationContext associationContext;
	private final List<ICSDGroupDefinition> csdGroups;
	/**
	 * Assigned only in getTargets and rebuilt on every call; it stays null until then.
	 */
	private CSDDefinitionPrimaryKey csdListPrimaryKey;

	public RemoveFromCSDListAction(IAssociationContext associationContext, List<ICSDGroupDefinition> csdGroups) {
		this.associationContext = associationContext;
		this.csdGroups = csdGroups;
	}

	@Override
	protected IOperationUIDelegate<? super ICSDGroupDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
		return new DefaultOperationUIDelegate(
				new RemoveFromCSDListExecutionDelegate(csdListPrimaryKey), new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends ICSDGroupDefinition> getTargets(ISelection selection) {
		// associationContext is cast to IScopedContext to read its scope, so the object passed in
		// must implement both interfaces.
		IScopedContext primaryKeyParentContext = new ScopedContext(associationContext.getContext(),
				((IScopedContext)associationContext).getScope());

		// The association's resource name identifies the CSD list whose key is built.
		csdListPrimaryKey = new CSDDefinitionPrimaryKey(primaryKeyParentContext, associationContext.getResourceName());
		// The constructor's list is returned as is, whatever the selection holds.
		return csdGroups;	
	}

}
