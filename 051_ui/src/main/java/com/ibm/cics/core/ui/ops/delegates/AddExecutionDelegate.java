/*
 * Adds each target CICS definition to one resource group, fixed at construction, through the
 * target's own CPSM connection. A CICSSystemManagerException is turned into an
 * ExecutionFailedException that carries an IStatus.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.runtime.IStatus;

/**
 * The operation delegate for adding a CICS definition to a group
 */
public class AddExecutionDelegate implements IOperationExecutionDelegate<ICICSDefinition> {

	private IResourceGroupDefinition group;

	/**
	 * Constructor
	 * 
	 * @param group the group
	 */
	public AddExecutionDelegate(IResourceGroupDefinition group) {
		this.group = group;
	}

	/**
	 * @see IOperationExecutionDelegate#execute(Object)
	 */
	public void execute(ICICSDefinition target) throws ExecutionFailedException {
		try {
			((ICoreObject) target).getCPSM().add(group, target);
		}
		catch (CICSSystemManagerException ex) {
			// The status is built from the target's object type.
			IStatus status = ExceptionMessageHelper.getStatus(ex, target.getObjectType(), 2);
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * @see IOperationExecutionDelegate#getOperationDescription(Object)
	 */
	public String getOperationDescription(ICICSDefinition target) {
		// Message inserts in order: type description, definition name, its context or scope name,
		// and the receiving group's name.
		Object[] inserts = new Object[4];
		inserts[0] = ExceptionMessageHelper.getObjectTypeDescription(target);
		inserts[1] = target.getName();
		inserts[2] = ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target);
		inserts[3] = group.getName();

		return Messages.getString("operation.add.description", inserts); //$NON-NLS-1$
	}

	/**
	 * @see IOperationExecutionDelegate#getOperationName()
	 */
	public String getOperationName() {
		// Reports the name of the shared AddToGroup action.
		return SystemManagerActions.AddToGroup.getActionName();
	}

	/**
	 * @see IOperationExecutionDelegate#getID()
	 */
	public int getID() {
		return 601;
	}

}
