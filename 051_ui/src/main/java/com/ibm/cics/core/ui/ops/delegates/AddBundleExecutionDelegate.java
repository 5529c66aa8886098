/*
 * Adds a bundle, given by id and a three-part version, to a platform for the region type of a
 * region group. The constructor builds the CPSM action once, and each call to execute performs
 * that same action. When run, the action is performed against the stored platform, and the target
 * passed to execute is not used. A CICSSystemManagerException is turned into an
 * ExecutionFailedException that carries an IStatus. The description combines the bundle label,
 * region type, platform name and the platform's primary-key context.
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
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.runtime.IStatus;

/**
 * The operation delegate for adding a bundle to a platform for a region group
 */
public class AddBundleExecutionDelegate<T> implements IOperationExecutionDelegate<T> {

	private ICICSRegionGroupDefinition group;
	private IPlatform platform;
	private ICICSAction action;
	private String bundleDescription;

	/**
	 * Constructor
	 * 
	 * @param platform the platform to add at
	 * @param group the group
	 * @param bundleid bundleid
	 * @param bundlemajorver version
	 * @param bundleminorver release
	 * @param bundlemarcover marcover
	 */
	public AddBundleExecutionDelegate(IPlatform platform, ICICSRegionGroupDefinition group, String bundleid,
			String bundlemajorver, String bundleminorver, String bundlemarcover) {
		this.group = group;
		this.platform = platform;
		// Builds the label used in the description, for example bundleid "MYBUN" with parts "1",
		// "0", "2" gives "MYBUN (1.0.2)".
		this.bundleDescription = bundleid + " (" + bundlemajorver + "." + bundleminorver + "." + bundlemarcover + ")";
		// The region type is read from the group here, at construction, so group must be non-null
		// when the delegate is created.
		this.action = new SystemManagerActions.AddBundleAction(bundleid, bundlemajorver, bundleminorver, bundlemarcover,
				this.group.getRegiontype());
	}

	/**
	 * @see IOperationExecutionDelegate#execute(Object)
	 */
	public void execute(T target) throws ExecutionFailedException {
		try {
			// The platform must also be an ICoreObject, because the CPSM connection is taken from
			// it.
			ICPSM cpsm = ((ICoreObject) platform).getCPSM();
			// The action always runs against the single stored platform, whatever target was
			// passed in.
			cpsm.perform(new ICICSObject[] { platform }, action);
		}
		catch (CICSSystemManagerException ex) {
			// The error status is built from the platform's object type, not the target's.
			IStatus status = ExceptionMessageHelper.getStatus(ex, platform.getObjectType(), 2);
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * @see IOperationExecutionDelegate#getOperationDescription(Object)
	 */
	public String getOperationDescription(T target) {
		// Stays empty when the platform adapts to no primary key, so the message still gets four
		// inserts.
		String context = "";
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) platform).getAdapter(IPrimaryKey.class);
		if (key != null) {
			context = key.getContext();
		}
		return Messages.getString("AddBundleExecutionDelegate.operation", bundleDescription, group.getRegiontype(), //$NON-NLS-1$
				platform.getName(), context);
	}

	/**
	 * @see IOperationExecutionDelegate#getOperationName()
	 */
	public String getOperationName() {
		// The name comes from the action built in the constructor.
		return action.getActionName();
	}

	/**
	 * @see IOperationExecutionDelegate#getID()
	 */
	public int getID() {
		return 627;
	}

}
