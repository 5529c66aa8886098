/*
 * Wraps one system-manager request that adds an already-defined region to a region type on a
 * platform. The constructor builds the action once from the region name and the group's region
 * type. execute sends that action through the platform's CPSM interface, with the platform as the
 * object acted on, and turns a CICSSystemManagerException into an ExecutionFailedException that
 * carries a status. getOperationDescription and getOperationName reuse the same fields and action,
 * so they give text before execute runs; the target argument is never read.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;

public class AddExistingRegionToRegionTypeExecutionDelegate<T> implements IOperationExecutionDelegate<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2013 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private ICICSRegionGroupDefinition group;
	private IPlatform platform;
	private ICICSAction action;
	private String regionName;

	public AddExistingRegionToRegionTypeExecutionDelegate(IPlatform platform, ICICSRegionGroupDefinition group, String regionName) {
		this.group = group;
		this.platform = platform;
		this.regionName = regionName;
		// Building the action here means group must be non-null at construction, because
		// getRegiontype is read immediately.
		this.action = new SystemManagerActions.AddExistingRegionToRegionTypeAction(regionName, this.group.getRegiontype());
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#execute(java.lang.Object)
	 */
	public void execute(T target) throws ExecutionFailedException {
		try {
			ICPSM cpsm = ((ICoreObject) platform).getCPSM();
			// The action is performed against the platform object alone, not the region group and
			// not the execute target.
			cpsm.perform(new ICICSObject[] { this.platform }, this.action);
		} catch (CICSSystemManagerException ex) {
			// The status is built from the exception and the platform's object type, so errors are
			// reported against the platform.
			IStatus status = ExceptionMessageHelper.getStatus(ex, platform.getObjectType(), 2);
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationDescription(java.lang.Object)
	 */
	public String getOperationDescription(T target) {
		String context = ""; //$NON-NLS-1$
		// When the platform has no primary key adapter, context stays the empty string and the
		// description shows no context.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) this.platform).getAdapter(IPrimaryKey.class);
		if (key != null) {
			context = key.getContext();
		}

		// Placeholder order is {0} region name, {1} region type, {2} platform name, {3} context.
		return NLS.bind(CloudMessages.AddExistingRegionToRegionTypeDelegate_operation,
				new Object[] { 	this.regionName,
				this.group.getRegiontype(), this.platform.getName(), context });
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationName()
	 */
	public String getOperationName() {
		return this.action.getActionName();
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getID()
	 */
	public int getID() {
		return 611;
	}

}
