/*
 * Runs one action, given at construction, on a single CICS object through the CPSM connection that
 * owns it. The description lists the action's parameters after its name, so the same class serves
 * any action, such as the JVM pool phase-out built in this package.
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
import com.ibm.cics.sm.comm.ICICSAction;

import org.eclipse.core.runtime.IStatus;

/**
 * {@link IOperationExecutionDelegate} which corresponds to the perform operation. This
 * operation object contains the action
 * 
 *
 */
public class PerformExecutionDelegate implements IOperationExecutionDelegate<ICICSObject> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	protected ICICSAction cicsAction;

	public PerformExecutionDelegate(ICICSAction cicsAction) {
		this.cicsAction = cicsAction;
	}
	
	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public void execute(ICICSObject target) throws ExecutionFailedException {
		try {
			ICPSM cpsm = ((ICoreObject)target).getCPSM();
			// The target is wrapped in a one-element array, so each call acts on exactly one
			// object.
			cpsm.perform(new ICICSObject[] {target}, cicsAction);			
		} catch (CICSSystemManagerException e) {
			IStatus status = ExceptionMessageHelper.getStatus(e, target.getObjectType(), 2);
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public String getOperationDescription(ICICSObject target) {
		StringBuilder parametersBuilder = new StringBuilder(); 
		// Every parameter is prefixed with ", " and written as name=value, or just as name when
		// its value is null.
		for (String parameterName : cicsAction.getParameterNames()) {
			parametersBuilder.append(", "); //$NON-NLS-1$
			String parameterValue = cicsAction.getParameterValue(parameterName);
			parametersBuilder.append(parameterName);
			if (parameterValue != null) {
				parametersBuilder.append("=").append(parameterValue); //$NON-NLS-1$
			}
		}
		String parameters;
		if (parametersBuilder.length() > 0) {
			// substring(2) drops the leading separator. Example: parameters A=1 and B with a null
			// value build ", A=1, B", giving " (A=1, B)"; with no parameters the text is empty.
			parameters =  " (" + parametersBuilder.substring(2, parametersBuilder.length()) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		else {
			parameters = ""; //$NON-NLS-1$
		}
		String[] inserts = new String[4];
		// The first insert joins the action name and its parameter list; type, name and context or
		// scope follow.
		inserts[0] = getOperationName() + parameters;
		inserts[1] = ExceptionMessageHelper.getObjectTypeDescription(target);
		inserts[2] = target.getName();
		inserts[3] = ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject)target);
		return Messages.getString("operation.perform.description", inserts); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public String getOperationName() {
		return cicsAction.getActionName();
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public int getID() {
		return 611;
	}
}
