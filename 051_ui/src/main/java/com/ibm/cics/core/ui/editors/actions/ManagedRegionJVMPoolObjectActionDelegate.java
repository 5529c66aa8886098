/*
 * Builds the pop-up menu for a JVM pool whose parent is a region. The Open item is enabled only
 * when the user may GET the JVM pool type, and canOpen treats any failed permission check as
 * permission granted. After a separator come Enable, Disable and Phase out, all enabled by a
 * single canUpdate result. When a menu action runs, createActionDelegate sends an action named
 * PHASEOUT to JVMPoolPhaseOutAction and any other action to a generic simple delegate.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * Defines the pop-up menu for a JVM pool, whose parent is a region.
 *
 *
 */
public class ManagedRegionJVMPoolObjectActionDelegate extends
		RegionObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ManagedRegionJVMPoolObjectActionDelegate.class.getName());



	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void fillChildMenu() {

		MenuItem openItem = createOpenMenuItem();
		openItem.setEnabled(canOpen());

		createSeparator();
		
		// canUpdate is evaluated once and shared by all three update items.
		boolean canUpdate = canUpdate();
		
		MenuItem item = createMenuItem(Messages.getString("ManagedRegionJVMPoolObjectActionDelegate.enable"), SystemManagerActions.Enable); //$NON-NLS-1$
		item.setEnabled(canUpdate);
		
		item = createMenuItem(Messages.getString("ManagedRegionJVMPoolObjectActionDelegate.disable"), SystemManagerActions.Disable); //$NON-NLS-1$
		item.setEnabled(canUpdate);

		item = createMenuItem(Messages.getString("ManagedRegionJVMPoolObjectActionDelegate.phaseOut"), new SystemManagerActions.JVMPoolPhaseOutAction()); //$NON-NLS-1$
		item.setEnabled(canUpdate);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean areAllChildMenuitemsDisabled() {

		// The submenu counts as fully disabled only when a managed region and a CPSM are both
		// present and GET is denied. The update permissions are not consulted here, and in every
		// other case the answer is false.
		if (managedRegion != null && getCPSM() != null) {
			if (!canOpen()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 
	 * @return if the current user has permission to get this type
	 */
	private boolean canOpen() {

		try {
			// The permission is checked against getCICSType, which is the JVM pool type.
			return getCPSM().checkPermission(ICICSOperation.GET,
					getCICSType());

		} catch (Exception exc) {
			logger.logp(Level.SEVERE, ManagedRegionJVMPoolObjectActionDelegate.class.getName(), "canOpen",  //$NON-NLS-1$
					"defaulting to true", exc); //$NON-NLS-1$
			// A failed permission check enables the item rather than hiding it, and the exception
			// is logged at SEVERE.
			return true;
		}

	}

	@Override
	protected ICICSType getCICSType() {
		return JVMPoolType.getInstance();
	}

	@Override
	protected ActionDelegate createActionDelegate(ICICSAction action) {
		// The match is exact and case-sensitive, so only the action name PHASEOUT gets the
		// phase-out delegate.
		if (action.getActionName().equals("PHASEOUT")){ //$NON-NLS-1$
			return new JVMPoolPhaseOutAction();
		}
		return new CICSObjectSimpleActionDelegate(action);
	}
	
}
