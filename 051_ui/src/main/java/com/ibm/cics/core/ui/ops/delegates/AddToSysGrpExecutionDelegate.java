/*
 * Adds CPSM definitions to a named group by running an ADDTOGRP action with the group as its
 * TOGROUP parameter, one target per execute call. The action is built once in the constructor and
 * reused for every target. A CICSSystemManagerException from perform is converted to a
 * warning-level status and rethrown as ExecutionFailedException.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.sm.comm.AbstractCICSAction;
import com.ibm.cics.sm.comm.ICICSAction;

import org.eclipse.core.runtime.IStatus;

public class AddToSysGrpExecutionDelegate implements IOperationExecutionDelegate<ICPSMDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
			+ " disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String group;

	private ICICSAction action;

	public AddToSysGrpExecutionDelegate(String group) {
		this.group = group;
		// Anonymous subclass of AbstractCICSAction carrying the action name and a single TOGROUP
		// parameter pair.
		this.action = new AbstractCICSAction("ADDTOGRP", new String[][] { { "TOGROUP", group } } ) { }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void execute(ICPSMDefinition target) throws ExecutionFailedException {
		try {
			((ICoreObject)target).getCPSM().perform(new ICICSObject[] { target }, action);
		} catch (CICSSystemManagerException ex) {
			IStatus status = ExceptionMessageHelper.getStatus(ex, target.getObjectType(), IStatus.WARNING);
			throw new ExecutionFailedException(status);
		}
	}
	
	public String getOperationDescription(ICPSMDefinition target) {
		// The order matches the message placeholders: object type, name, context or scope, then
		// group.
		Object[] inserts = new Object[] {
				ExceptionMessageHelper.getObjectTypeDescription(target),
				target.getName(),
				ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target),
				group};
		return Messages.getString("operation.add.description", inserts); //$NON-NLS-1$
	}

	public String getOperationName() {
		// Yields the action name given in the constructor.
		return action.getActionName();
	}

	public int getID() {
		return 601;
	}

}
