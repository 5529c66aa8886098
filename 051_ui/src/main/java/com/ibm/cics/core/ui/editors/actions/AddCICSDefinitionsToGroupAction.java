/*
 * Adds the selected CICS definitions to a group through AddCICSDefinitionsToGroupUIDelegate.
 * getTargets keeps the whole selection in a field, and getOperationUIDelegate reads it back. The
 * selection therefore has to be set, and non-empty, before the delegate is built.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.AddCICSDefinitionsToGroupUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddCICSDefinitionsToGroupAction extends
		AbstractPerformOperationActionDelegate<ICICSDefinition> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private List<? extends ICICSDefinition> definitions;
	
	@Override
	protected IOperationUIDelegate<? super ICICSDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		// The parent context of the first definition's primary key becomes the origin for the
		// whole list. This treats all selected definitions as coming from one context.
		IPrimaryKey aKey = (IPrimaryKey) ((ICoreObject) definitions.get(0)).getAdapter(IPrimaryKey.class);
		IContext origin = aKey.getParentContext();
		return new AddCICSDefinitionsToGroupUIDelegate(definitions, origin);
	}

	@Override
	protected List<? extends ICICSDefinition> getTargets(ISelection selection) {
		return definitions = ((IStructuredSelection)selection).toList();
	}
	
}
