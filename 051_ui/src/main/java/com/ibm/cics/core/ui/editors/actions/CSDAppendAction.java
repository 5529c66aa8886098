/*
 * Appends the selected CSD lists through CSDAppendUIDelegate. getTargets stores the selection, and
 * getOperationUIDelegate passes that list together with an origin context taken from its first
 * element.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.CSDAppendUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class CSDAppendAction extends AbstractPerformOperationActionDelegate<ICSDListDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private List<? extends ICSDListDefinition> targets;

	@Override
	protected IOperationUIDelegate<ICSDListDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		// The first list's primary key supplies the parent context, cast to a scoped context. That
		// one origin is used for every selected list.
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) targets.get(0)).getAdapter(IPrimaryKey.class);
		IScopedContext origin = (IScopedContext) primaryKey.getParentContext();
		return new CSDAppendUIDelegate(targets, origin);
	}

	@Override
	protected List<? extends ICSDListDefinition> getTargets(ISelection selection) {
		return targets = ((IStructuredSelection) selection).toList();
	}

}
