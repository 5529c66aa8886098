/*
 * Installs a definition into a scoped context chosen when the delegate is built, using the CPSM
 * connection that owns the definition. On failure execute turns the CICSSystemManagerException
 * into a status. When the exception's cause is an InstallException, that status becomes a
 * MultiStatus with one warning child per install error, built by addGroupMemberStatuses and
 * getInstallErrorStatus. The description names both the definition's own context and the install
 * target.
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
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.InstallError;
import com.ibm.cics.sm.comm.InstallException;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * {@link IOperationExecutionDelegate} for the install ICICSObjectAction operation
 * 
 *
 */
public class InstallExecutionDelegate implements IOperationExecutionDelegate<IDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Fixed for the delegate's lifetime; every execute call installs into this same context.
	 */
	private final IScopedContext installTarget;
 
	/**
	 * @param installTarget the scoped context to install against
	 *  
	 */
	public InstallExecutionDelegate(IScopedContext installTarget) {
		this.installTarget = installTarget;
	}
	
	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public void execute(IDefinition target) throws ExecutionFailedException {
		try {
			ICPSM cpsm = ((ICoreObject)target).getCPSM();
			// The cast needs the definition to also be an ICoreObject.
			cpsm.install(target, installTarget);
		} catch (CICSSystemManagerException ex) {
			IStatus status;
			status = ExceptionMessageHelper.getStatus(ex, target.getObjectType(), 2);
			
			if (ex.getCause() instanceof InstallException) {			
				// The MultiStatus copies the plugin, code and message of the plain status, and its
				// children come from the install errors. Example: an InstallException holding two
				// errors gives a parent with two WARNING children.
				MultiStatus multiStatus = new MultiStatus(status.getPlugin(),status.getCode(), status.getMessage(), null);
		
				addGroupMemberStatuses(target, (InstallException) ex.getCause(), multiStatus);
				status = multiStatus;
			}
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	@Override
	public String getOperationDescription(IDefinition target) {
		// The install target's name is resolved here and passed on as the fourth insert.
		return getOperationDescription(target, ExceptionMessageHelper.getContextOrScopeNameFor(installTarget));
	}

	private static String getOperationDescription(IDefinition target, String scope) {
		String[] inserts = new String[4];
		inserts[0] = ExceptionMessageHelper.getObjectTypeDescription(target);
		inserts[1] = target.getName();
		inserts[2] = ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject)target);
		inserts[3] = scope;
		return Messages.getString("operation.install.description", inserts); //$NON-NLS-1$
	}

	private void addGroupMemberStatuses(IDefinition definition, InstallException installException, MultiStatus status) {
		for (InstallError error : installException.getErrors()) {
			status.add(getInstallErrorStatus(error));
		}
	}

	private IStatus getInstallErrorStatus(InstallError error) {
		String errorMessage;
		// An error that has a function name is reported for its region with the function's
		// response details; otherwise only its error code name is shown.
		if (error.getFunctionName() != null) {
			String em = ExceptionMessageHelper.getPerformErrorMessage(error.getFunctionName(), error.getResp1Name(), error.getResp2());
			errorMessage = Messages.getString("InstallExecutionDelegate.install.region.fail", error.getRegionName(), em); //$NON-NLS-1$
		} else {
			errorMessage = Messages.getString("error.install", error.getErrorCodeName()); //$NON-NLS-1$
		}
		
		// Each per-error status is a WARNING under the fixed plug-in id shown.
		return new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", errorMessage); //$NON-NLS-1$
	}
	
	/**
	 * {@inheritDoc}
	 *  
	 */
	public String getOperationName() {
		return SystemManagerActions.Install.getActionName();
	}

	/**
	 * {@inheritDoc}
	 *  
	 */
	public int getID() {
		return 609;
	}
}
