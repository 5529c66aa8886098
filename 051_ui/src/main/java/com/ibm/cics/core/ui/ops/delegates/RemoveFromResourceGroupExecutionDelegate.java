/*
 * Removes a CICS definition from a resource group over the target's CPSM connection. The group is
 * named by a primary key given at construction. It is fetched through a GetExecutionDelegate the
 * first time execute needs it, then cached. A system-manager failure is turned into an
 * ExecutionFailedException carrying a status. getOperationDescription reads the cached group's
 * name, so it must be called after execute has fetched the group.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.actions.GetExecutionDelegate;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

/**
 * Delegate to remove a {@link ICICSDefinition} from a
 * {@link IResourceGroupDefinition}.
 */
public class RemoveFromResourceGroupExecutionDelegate implements IOperationExecutionDelegate<ICICSDefinition> {

	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM " + "5655-Y04" + //$NON-NLS$
					" (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved." + //$NON-NLS-1$
					" US Government Users Restricted Rights - Use, duplication or disclosure restricted" + //$NON-NLS-1$
					" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The key is stored as given; nothing is fetched until execute runs.
	 */
	private final IPrimaryKey resourceGroupPrimaryKey;

	/**
	 * The resource group, fetched on first use.
	 */
	private IResourceGroupDefinition group;

	public RemoveFromResourceGroupExecutionDelegate(IPrimaryKey resourceGroupPrimaryKey) {
		this.resourceGroupPrimaryKey = resourceGroupPrimaryKey;
	}

	/**
	 * @param cpsm to be used to obtain a copy of the group
	 * @return the group
	 */
	private IResourceGroupDefinition getGroup(ICPSM cpsm) throws ExecutionFailedException {
		// Once set, the cached group is reused on every later call, whichever cpsm is passed.
		if (group == null) {
			GetExecutionDelegate <IResourceGroupDefinition> executionDelegate = 
				new GetExecutionDelegate <IResourceGroupDefinition> 
				(ResourceGroupDefinitionType.getInstance(), cpsm);
			executionDelegate.execute(resourceGroupPrimaryKey);
			group = executionDelegate.getCICSObject();
		}

		return group;
	}

	public void execute(ICICSDefinition target) throws ExecutionFailedException {

		// The target must also be an ICoreObject, because the connection is taken from it by
		// casting.
		ICPSM cpsm = ((ICoreObject) target).getCPSM();

		try {
			// getGroup runs inside the try, but its ExecutionFailedException is not a
			// CICSSystemManagerException, so a failed fetch passes through unchanged.
			cpsm.remove(getGroup(cpsm), target);
		} catch (CICSSystemManagerException ex) {

			// The status is built from the target's object type, so the message is about the
			// definition being removed.
			IStatus status = ExceptionMessageHelper.getStatus(ex, target.getObjectType(), 4);
			throw new ExecutionFailedException(status);
		}
	}

	public String getOperationDescription(ICICSDefinition target) {
		// The order of the inserts fills the message's placeholders: type description, definition
		// name, context or scope, and group name.
		String[] inserts =
				new String[] {
						ExceptionMessageHelper.getObjectTypeDescription(target),
						target.getName(),
						ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target),
						group.getName() };
		return Messages.getString("operation.remove.description", inserts); //$NON-NLS-1$
	}

	public String getOperationName() {
		return Messages.getString("RemoveDefinitionAction.remove"); //$NON-NLS-1$
	}

	public int getID() {
		return 617;
	}

}
