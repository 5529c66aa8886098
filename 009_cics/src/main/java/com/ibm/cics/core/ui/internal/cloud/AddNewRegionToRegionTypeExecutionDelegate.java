/*
 * Wraps one system-manager request that creates a new region in a region type on a platform. The
 * constructor builds the action once from the region name, the group's region type, and the
 * applid, sysid, primary CMAS and description. execute sends that action through the platform's
 * CPSM interface, with the platform as the object acted on, and turns a CICSSystemManagerException
 * into an ExecutionFailedException that carries a status. getOperationDescription and
 * getOperationName reuse the stored fields and action, so they work before execute; the target
 * argument is never read.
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

public class AddNewRegionToRegionTypeExecutionDelegate<T> implements IOperationExecutionDelegate<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2013 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private ICICSRegionGroupDefinition group;
	private IPlatform platform;
	private ICICSAction action;
	private String regionName;

	public AddNewRegionToRegionTypeExecutionDelegate(IPlatform platform, ICICSRegionGroupDefinition group, String regionName, String applid, String sysid, String primaryCMAS, String description) {
		this.group = group;
		this.platform = platform;
		this.regionName = regionName;
		// The applid, sysid, primaryCMAS and description values go only into the action and are
		// not kept in fields. group must be non-null because its region type is read here.
		this.action = new SystemManagerActions.AddNewRegionToRegionTypeAction(regionName, this.group.getRegiontype(), applid, sysid, primaryCMAS, description);
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#execute(java.lang.Object)
	 */
	public void execute(T target) throws ExecutionFailedException {
		try {
			ICPSM cpsm = ((ICoreObject) platform).getCPSM();
			// The action is performed against the platform object alone, not the region group or
			// the execute target.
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
		// If the platform has no primary key adapter, the context shown in the description is the
		// empty string.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) this.platform).getAdapter(IPrimaryKey.class);
		if (key != null) {
			context = key.getContext();
		}

		// Placeholder order is {0} region name, {1} region type, {2} platform name, {3} context;
		// the creation values are not part of the text.
		return NLS.bind(CloudMessages.AddNewRegionToRegionTypeDelegate_operation,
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
