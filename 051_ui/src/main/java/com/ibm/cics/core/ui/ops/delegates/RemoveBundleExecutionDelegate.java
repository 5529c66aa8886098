/*
 * Removes a bundle, described by a management part, from the platform that part belongs to. The
 * remove action is built once in the constructor from the part's bundle ID, version parts and
 * region type. execute derives a context from the target's primary key, looks up the platform by
 * name in that context, and performs the action on it only when exactly one platform matches.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * {@link IOperationExecutionDelegate} for removing a bundle.
 * 
 *
 */
public class RemoveBundleExecutionDelegate implements IOperationExecutionDelegate<IManagementPart> {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private IManagementPart part;
	private ICICSAction action;

	public RemoveBundleExecutionDelegate(IManagementPart managepart) {
		part = managepart;
		// The action comes from the constructor's part, not from the target passed to execute.
		// Each version part must be non-null, or toString throws NullPointerException here.
		action = new SystemManagerActions.RemoveBundleAction(part.getBundleID(), part.getBundleMajorVersion().toString(),
				part.getBundleMinorVersion().toString(), part.getBundleMicroVersion().toString(),
				part.getRegionType());
	}

	@Override
	public void execute(IManagementPart target) throws ExecutionFailedException {
		try {
			IPrimaryKey key = (IPrimaryKey) ((ICoreObject) target)
					.getAdapter(IPrimaryKey.class);
			// Without a primary key there is no context to search, so execution fails before any
			// system call.
			if (key == null) {
				throw new ExecutionFailedException(ValidationStatus
						.error(Messages.getString("RemoveBundleExecutionDelegate.getContextFailed"))); //$NON-NLS-1$
			}

			Context context = new Context(key.getContext());

			ICPSM cpsm = ((ICoreObject) target).getCPSM();

			// The filter limits the platform search to the target's platform name.
			FilteredContext filteredContext = new FilteredContext(context);
			filteredContext.setAttributeValue(PlatformType.NAME,
					target.getPlatformName());
			ICICSObject[] platforms = cpsm.getDefinitions2(
					PlatformType.getInstance(), filteredContext);
			// Zero, null or several matches all end in platformNotFound; only a single match is
			// acted on.
			if (platforms != null && platforms.length == 1) {
				cpsm.perform(new ICICSObject[] { platforms[0] }, action);
			} else {
				// Thrown inside the try but not caught, since only CICSSystemManagerException is
				// handled below.
				throw new ExecutionFailedException(
						ValidationStatus.error(Messages
								.getString("RemoveBundleExecutionDelegate.platformNotFound", target.getPlatformName()))); //$NON-NLS-1$
			}
		} catch (CICSSystemManagerException ex) {
			IStatus status = ExceptionMessageHelper.getStatus(ex,
					target.getObjectType(),
					2);
			throw new ExecutionFailedException(status);
		}
	}

	@Override
	public String getOperationDescription(IManagementPart target) {
		// Example: bundle ID B with versions 1, 0 and 2 gives "B (1.0.2)".
		String bundledesc = target.getBundleID()
				+ " (" + target.getBundleMajorVersion() + "." + target.getBundleMinorVersion() + "." + target.getBundleMicroVersion() + ")";  //$NON-NLS-1$//$NON-NLS-2$ 
		// Stays empty when the target has no primary key, so the description still builds.
		String context = ""; //$NON-NLS-1$
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) target).getAdapter(IPrimaryKey.class);
		if (key != null) {
			context = key.getContext();
		}
		return Messages.getString(
				"RemoveBundleOperationUIDelegate.operation", //$NON-NLS-1$
				bundledesc, target.getPlatformName(), context);
	}

	public String getOperationName() {
		return action.getActionName();
	}

	public int getID() {
		return 629;
	}

}
