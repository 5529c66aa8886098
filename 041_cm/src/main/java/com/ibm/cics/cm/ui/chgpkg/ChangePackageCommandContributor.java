/*
 * Builds the dynamic context menu for a change package. Each time the menu fills,
 * getContributionItems reads the first element of the active menu selection from the workbench's
 * Eclipse context and stores it in cPackage. getMenuItems then adds push commands chosen by the
 * package's status and attributes: unready, migrate and backout, in that order. When no change
 * package is selected, an empty item array is returned.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ChangePackageCommandContributor extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2012, 2015 All Rights Reserved."; //$NON-NLS-1$
	
	/**
	 * Set at the start of every menu fill and read by getMenuItems, so it must be assigned before
	 * items are built.
	 */
	protected ChangePackage cPackage = null;  // This is the current users selection
	
	protected IContributionItem[] getContributionItems() {
	
		// This has to run before getMenuItems, which builds items from cPackage.
		cPackage = getChangePackageFromActiveSelection();
		
		// The zero-length array serves two roles: it is returned as is when getMenuItems gives
		// null, and it acts as the type template for toArray, which allocates an array of the
		// right size.
		IContributionItem[] results = new IContributionItem[0];
		
		ArrayList<IContributionItem> items = getMenuItems();
		
		if (items != null) {
			results = items.toArray(results);
		}
		return results;
	}

	private ArrayList<IContributionItem> getMenuItems() {
		
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		ArrayList<IContributionItem> items = null;
		
		// With no change package selected, items stays null and the caller turns that into an
		// empty menu.
		if (cPackage != null) {

			
			items = new ArrayList<IContributionItem>();
			
			/*
			 * Unready Action 
			 */
			if (cPackage.getStatus().equals("READY") ||  //$NON-NLS-1$
					cPackage.getStatus().equals("APPROVE")) { //$NON-NLS-1$
				// Unready is offered only in READY or APPROVE status. It calls the ready command
				// with the unready parameter set to TRUE, so a package in BACKOUT status gets no
				// Unready entry.
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						"com.ibm.cics.cm.ui.chgpkg.unready", //$NON-NLS-1$
						"com.ibm.cics.cm.ui.chgpkg.command.ready", //$NON-NLS-1$
						CommandContributionItem.STYLE_PUSH);
				ccip.label = Messages.getString("package.command.unready"); //$NON-NLS-1$
				ccip.parameters = new HashMap<String, String>();
				ccip.parameters.put("com.ibm.cics.cm.ui.chgpkg.parm.unready", "TRUE"); //$NON-NLS-1$ //$NON-NLS-2$
				items.add(new CommandContributionItem(ccip));
			}
			/*
			 * Migrate Action
			 */
			if (cPackage.getStatus().equals("READY") ||  //$NON-NLS-1$
					cPackage.getStatus().equals("APPROVE") ||  //$NON-NLS-1$
					cPackage.getStatus().equals("BACKOUT")) { //$NON-NLS-1$
				// Migrate is offered in READY, APPROVE or BACKOUT status. For example, a READY
				// package shows both Unready and Migrate, in that order.
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						"com.ibm.cics.cm.ui.chgpkg.migrate", //$NON-NLS-1$
						"com.ibm.cics.cm.ui.chgpkg.command.migrate", //$NON-NLS-1$
						CommandContributionItem.STYLE_PUSH);
				ccip.label = Messages.getString("package.command.migrate"); //$NON-NLS-1$
				items.add(new CommandContributionItem(ccip));
			}
			/*
			 * Backout.
			 */
			if (cPackage.getAttributes().get("LC_SCHEME") != null && !cPackage.getAttributes().get("LC_SCHEME").isEmpty()) { //$NON-NLS-1$ //$NON-NLS-2$
				// Backout depends only on LC_SCHEME being present and non-empty, not on status. So
				// a package in any status with that attribute set gets this entry, while a null or
				// empty value adds nothing.
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						"com.ibm.cics.cm.ui.chgpkg.backout", //$NON-NLS-1$
						"com.ibm.cics.cm.ui.chgpkg.command.backout", //$NON-NLS-1$
						CommandContributionItem.STYLE_PUSH);
				ccip.label = Messages.getString("package.command.backout"); //$NON-NLS-1$
				items.add(new CommandContributionItem(ccip));
			}
		}
		return items;
	}

	/*
	 * Returns the active leaf of the workbench's Eclipse context.
	 */
	private static IEclipseContext getActiveContext () {
		// The active leaf is the innermost active context, which is where activeMenuSelection is
		// looked up.
		IEclipseContext parentContext = PlatformUI.getWorkbench().getService(IEclipseContext.class);
		return parentContext.getActiveLeaf();
	}
	
	/*
	 * Returns the change package in the active menu selection, if there is one.
	 */
    protected ChangePackage getChangePackageFromActiveSelection() {
        // Only the first selected element counts. A multi-selection whose first element is not a
        // ChangePackage gives null and therefore no menu items.
        Object selection = getActiveContext().get("activeMenuSelection"); //$NON-NLS-1$

        if (selection instanceof IStructuredSelection) {
            IStructuredSelection isSel = (IStructuredSelection) selection;
            Object firstElement = isSel.getFirstElement();
            if (firstElement != null && firstElement instanceof ChangePackage) {
            	return (ChangePackage)firstElement;            	
            }
        }
        return null;
    }

}
