/*
 * Discards a CICS object through the CPSM connection that owns it, and supplies the description,
 * name and identifier used to show and track the discard. Failures from the system are reported as
 * an ExecutionFailedException whose status names the object's type.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.runtime.IStatus;

/**
 * {@link IOperationExecutionDelegate} for the discard ICICSObjectAction operation
 * 
 *
 */
public class DiscardExecutionDelegate implements IOperationExecutionDelegate<ICICSObject> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	 
	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public void execute(ICICSObject target) throws ExecutionFailedException {
		try {
			// Assumes the target is also an ICoreObject; any other ICICSObject makes the cast
			// throw ClassCastException, which escapes uncaught.
			ICPSM cpsm = ((ICoreObject)target).getCPSM();
			cpsm.discard(target);
		} catch (CICSSystemManagerException e) {
			// Only CICSSystemManagerException is wrapped; the status is built from the target's
			// object type.
			IStatus errorMessage = ExceptionMessageHelper.getStatus(e, target.getObjectType(), 2);
			throw new ExecutionFailedException(errorMessage);
		}

	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public String getOperationDescription(ICICSObject target) {
		String[] inserts = new String[3];
		inserts[0] = ExceptionMessageHelper.getObjectTypeDescription(target);
		inserts[1] = target.getName();
		inserts[2] = ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject)target);
		// Inserts are filled by position: type description, name, then the context or scope name
		// of the target itself.
		return Messages.getString("operation.discard.description", inserts); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public String getOperationName() {
		return SystemManagerActions.Discard.getActionName();
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public int getID() {
		// Fixed identifier; each delegate in this package returns its own constant (603, 605, 609,
		// 611, 629).
		return 605;
	}
}
