package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * Action delegate responsible for adding the sub menus for EventProcessing
 * actions for a managed region.
 *
 */
public class ManagedRegionEventProcessingObjectActionDelegate extends RegionObjectActionDelegate {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. 5655-Y04 (c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	@Override
	protected void fillChildMenu() {
		createMenuItem(Messages.getString("ManagedRegionEventProcessingObjectActionDelegate.start"), SystemManagerActions.Start); //$NON-NLS-1$
		createMenuItem(Messages.getString("ManagedRegionEventProcessingObjectActionDelegate.drain"), SystemManagerActions.Drain); //$NON-NLS-1$
		createMenuItem(Messages.getString("ManagedRegionEventProcessingObjectActionDelegate.stop"), SystemManagerActions.Stop); //$NON-NLS-1$
	}
	
	@Override
	protected ICICSType getCICSType() {
		return EventProcessingType.getInstance();
	}
	
	@Override
	protected void perform(ICICSAction cicsAction, String actionName, ActionDelegate action, String plexName) {
		// The region is looked up by plex and region name to check its CICS release before sending
		// any event processing command.
		final IScopedContext scopedContext = new ScopedContext(plexName, getRegionName());
		IPrimaryKey regionPrimaryKey = RegionType.getPrimaryKey(scopedContext);

		// try to get the IRegion by doing a get operation with the CPSM object model layer
		try {
			IRegion cicsObject = (IRegion) CICSCore.getCPSM().get(RegionType.getInstance(), regionPrimaryKey);
			// The release string's first character is dropped and the rest must parse as an
			// integer, for example "0660" gives 660, which passes the check; a non-numeric rest
			// throws NumberFormatException, which is not caught here.
			String cicsRelease = cicsObject.getCICSRelease();
			// strip off the first character of the cicsRelease
			cicsRelease = cicsRelease.substring(1);

			// EVENT PROCESSING commands are supported on CICS release 660 or above
			// so here if we get a number less than 660 we display a message dialog to inform the user
			if (Integer.parseInt(cicsRelease) >= 660) {
				super.perform(cicsAction, actionName, action, plexName);
			}
			else {
				// Older regions get an error dialog instead of the command, so nothing is sent to
				// them.
				final MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR);
				messageBox.setMessage(Messages.getString("ManagedRegionEventProcessingObjectActionDelegate.eventProcessingCICSReleaseErrorMessage")); //$NON-NLS-1$
				messageBox.setText(Messages.getString("ManagedRegionEventProcessingObjectActionDelegate.eventProcessingUnavailable")); //$NON-NLS-1$
				messageBox.open();
			}

		} catch (CICSSystemManagerException exception) {
			// can't find the related region, log a warning
			UIPlugin.logWarning("Unable to find the related Region for " + getRegionName(), exception); //$NON-NLS-1$
		}
	}

	@Override
	protected AbstractPerformOperationActionDelegate createActionDelegate(ICICSAction action) {
		return new CICSObjectSimpleActionDelegate(action);
	}

}
