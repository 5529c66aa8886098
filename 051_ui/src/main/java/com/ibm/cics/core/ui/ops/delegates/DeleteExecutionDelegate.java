/*
 * Deletes a definition through the CPSM connection that owns it, and supplies the description,
 * name and identifier used to show and track the delete. Only execute talks to the system; the
 * other methods build strings or return constants.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.ICICSOperation;

import org.eclipse.core.runtime.IStatus;

/**
 * {@link IOperationExecutionDelegate} for the delete ICICSObjectAction operation
 * 
 *
 */
public class DeleteExecutionDelegate implements IOperationExecutionDelegate<IDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
 
	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public void execute(IDefinition target) throws ExecutionFailedException {
		try {
			// The target must also be an ICoreObject; if it is not, the cast throws
			// ClassCastException, which the catch below does not handle.
			ICPSM cpsm = ((ICoreObject)target).getCPSM();
			cpsm.delete(target);
		} catch (CICSSystemManagerException e) {
			// Only CICSSystemManagerException is turned into an ExecutionFailedException, carrying
			// a status built from the target's object type.
			IStatus status = ExceptionMessageHelper.getStatus(e, target.getObjectType(), 2);		
			throw new ExecutionFailedException(status);
		}

	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public String getOperationDescription(IDefinition target) {
		// Inserts are filled by position: type description, object name, then the object's context
		// or scope name.
		String[] inserts = new String[3];
		inserts[0] = ExceptionMessageHelper.getObjectTypeDescription(target);
		inserts[1] = target.getName();
		inserts[2] = ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject)target);
		return Messages.getString("operation.delete.description", inserts); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public String getOperationName() {
		// Unlike the discard and install delegates, the name comes from the DELETE operation type
		// rather than from SystemManagerActions.
		return ICICSOperation.DELETE.getOperationType().toString();
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public int getID() {
		return 603;
	}
}
