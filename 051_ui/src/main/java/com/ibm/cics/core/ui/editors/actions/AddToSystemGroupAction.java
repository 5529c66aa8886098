/*
 * Adds the selected CPSM definitions to a system group through
 * AddCPSMDefinitionsToGroupUIDelegate. getTargets keeps the selection in a field, and
 * getOperationUIDelegate reads it back. The selection therefore has to be stored, and non-empty,
 * before the delegate is built.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.AddCPSMDefinitionsToGroupUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Action for add to system group level
 * 
 */
public class AddToSystemGroupAction extends AbstractPerformOperationActionDelegate<ICPSMDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private List<? extends ICPSMDefinition> definitions;

	@Override
	protected IOperationUIDelegate<? super ICPSMDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		// The parent context of the first definition's primary key is used as the origin for the
		// whole list, so all selected definitions are treated as sharing that context.
		IPrimaryKey aKey = (IPrimaryKey) ((ICoreObject) definitions.get(0)).getAdapter(IPrimaryKey.class);
		IContext origin = aKey.getParentContext();
		return new AddCPSMDefinitionsToGroupUIDelegate(definitions, origin);
	}

	@Override
	protected List<? extends ICPSMDefinition> getTargets(ISelection selection) {
		return definitions = ((IStructuredSelection) selection).toList();
	}

}
