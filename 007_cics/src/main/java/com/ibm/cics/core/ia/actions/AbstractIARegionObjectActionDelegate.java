/*
 * Base for workbench actions that act on a region. selectionChanged stores the first selected
 * element in one of four fields, chosen by its type, and enables the action only if an element was
 * kept. run later turns whichever field is set into an application ID, looks up the matching
 * Region from the ResourceFactory singleton, and passes it to the subclass's runImpl. The two
 * methods share these fields, so run always works on what the last selection change stored.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public abstract class AbstractIARegionObjectActionDelegate implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * At most one of these four fields is non-null after selectionChanged, because all four are
	 * cleared before the new element is stored.
	 */
	private ICICSRegionDefinition systemDefinition;
	private IManagedRegion managedRegion;

	private IRegion region;
	private IHistoricalApplid historicalApplid;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * Fields are read in the same order in which selectionChanged tests the types. If no field is
	 * set, or the chosen source yields a null ID, nothing happens and runImpl is not called.
	 */
	public void run(IAction action) {
		String applID = null;
		if (systemDefinition != null) {
			applID = systemDefinition.getApplID();
		} else if (managedRegion != null) {
			// Here the ID comes from ModelUtilities, not from a getter on the object itself.
			applID = ModelUtilities.findApplID(managedRegion);
		} else if (region != null) {
			applID = region.getApplID();
		} else if (historicalApplid != null) {
			applID = historicalApplid.getApplid();
		}

		if (applID != null) {
			Region iaRegion = ResourceFactory.getSingleton().getRegion(applID);
			runImpl(iaRegion);
		}
	}

	/**
	 * Receives the IA Region for the application ID taken from the selection; it is called only
	 * when that ID was non-null.
	 */
	protected abstract void runImpl(Region iaRegion);

	public void selectionChanged(IAction action, ISelection selection) {
		if ((selection == null) || (selection.isEmpty())) {
			systemDefinition = null;
		}
		Object firstElement = ((StructuredSelection) selection).getFirstElement();

		systemDefinition = null;
		managedRegion = null;
		region = null;
		historicalApplid = null;

		// The first matching type wins, so an element that implements several of these interfaces
		// is stored under the earliest one listed.
		if (firstElement instanceof ICICSRegionDefinition) {
			systemDefinition = (ICICSRegionDefinition) firstElement;
		} else if (firstElement instanceof IManagedRegion) {
			managedRegion = (IManagedRegion) firstElement;
			// Only active managed regions can be queried
			if (managedRegion.getState() != IManagedRegion.StateValue.ACTIVE)
				managedRegion = null;
		} else if (firstElement instanceof IRegion) {
			region = (IRegion) firstElement;
		} else if (firstElement instanceof IHistoricalApplid) {
			historicalApplid = (IHistoricalApplid) firstElement;
		}

		// The action is enabled only when one field survived, so an unrecognised element or an
		// inactive managed region disables it.
		action.setEnabled(((systemDefinition != null) || (managedRegion != null) ||
				(region != null) || (historicalApplid != null)));
	}

}
