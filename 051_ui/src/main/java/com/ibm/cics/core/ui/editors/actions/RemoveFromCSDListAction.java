/*
 * Removes the selected CSD group definitions from the CSD list they belong to. getTargets builds
 * the list's key from the first selected group's parent association context, using its context,
 * its scope and the list's resource name. It stores that key in a field. getOperationUIDelegate
 * then wraps the key in a removal execution delegate, so it depends on getTargets having run
 * first, which the base class run method ensures.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.CSDDefinitionPrimaryKey;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveFromCSDListExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RemoveFromCSDListAction extends AbstractPerformOperationActionDelegate<ICSDGroupDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This is null until getTargets runs, and each run overwrites it with the list that owns the
	 * first selected group.
	 */
	private CSDDefinitionPrimaryKey csdListPrimaryKey;
	
	@Override
	protected IOperationUIDelegate<? super ICSDGroupDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
    	IOperationUIDelegate theOperationUIDelegate = new DefaultOperationUIDelegate(new RemoveFromCSDListExecutionDelegate(csdListPrimaryKey), new CICSObjectLabelProvider());
				
		return theOperationUIDelegate;
	}

	@Override
	protected List<? extends ICSDGroupDefinition> getTargets(ISelection selection) {
		// The cast assumes a structured selection; any other selection type throws
		// ClassCastException.
		List<? extends ICSDGroupDefinition> csdGroups = ((IStructuredSelection)selection).toList();
		// Only the first group is read, so all selected groups are taken to sit in the same list.
		// An empty selection makes get(0) throw.
		IPrimaryKey aGroupPrimaryKey = (IPrimaryKey) ((ICoreObject) csdGroups.get(0)).getAdapter(IPrimaryKey.class);
		IAssociationContext associationContext = (IAssociationContext)aGroupPrimaryKey.getParentContext();
		// The association context must also be an IScopedContext, because its scope is combined
		// with its context to form the list's location.
		ScopedContext csdContext = new ScopedContext(associationContext.getContext(), ((IScopedContext) associationContext).getScope());
		csdListPrimaryKey = new CSDDefinitionPrimaryKey(csdContext, associationContext.getResourceName());

		return csdGroups;
	}
    
}
