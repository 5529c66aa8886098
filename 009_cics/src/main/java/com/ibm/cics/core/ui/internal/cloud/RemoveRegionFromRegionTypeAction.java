/*
 * Menu action that runs a region removal against one platform: the platform is its only target,
 * and the request names the region and the region type it leaves.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationAction;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.DefaultActionUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.Arrays;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Menu action that removes a managed region from a region type of a platform: the REMOVEREGION
 * action on the platform, naming the region and the region type.
 */
public class RemoveRegionFromRegionTypeAction extends AbstractPerformOperationAction<ICICSObject> {

	private final SystemManagerActions.RemoveRegionFromRegionTypeAction action;

	public RemoveRegionFromRegionTypeAction(ICICSRegionGroupDefinition regionType, IPlatform platform, IManagedRegion region,
			IWorkbenchPart targetPart) {
		super(Arrays.asList(platform), targetPart);
		// Built once from the region's name and the region type's name; the platform is not part
		// of this request but is the target handed to the superclass.
		action = new SystemManagerActions.RemoveRegionFromRegionTypeAction(region.getName(), regionType.getRegiontype());
	}

	@Override
	protected IOperationUIDelegate<? super ICICSObject> getOperationUIDelegate()
			throws AbstractPerformOperationActionDelegate.CICSObjectActionException {
		// Each call wraps the same request in a new default delegate.
		return new DefaultActionUIDelegate(action);
	}

	public String getText() {
		// Binding with no arguments gives the label text as it stands.
		return NLS.bind(CloudMessages.RemoveRegionFromRegionTypeAction_menuLabel, null);
	}
}
