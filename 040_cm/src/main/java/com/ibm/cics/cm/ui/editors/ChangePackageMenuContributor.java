/*
 * Builds the dynamic menu of change packages for the workbench's current selection.
 * getContributionItems reads the active page's selection and returns one of three menu shapes. If
 * the first selected element is a ChangePackage, the menu is a single item for that package. If
 * resolveCMConfigurationsFromActiveSelection cannot map every element to a CM configuration, the
 * menu is a single placeholder item. Otherwise the menu is a new-package item, the recently
 * changed packages newest first, and a More item, with separators between them. Every item except
 * the placeholder runs the command held in triggeredCommand.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ChangePackageMenuContributor extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";



	/**
	 * Command id run by the package, new and More items; because it is protected and not final, a
	 * subclass can point these items at another command.
	 */
	protected String triggeredCommand = "com.ibm.cics.cm.ui.chgpkg.command.add";

	@Override
	protected IContributionItem[] getContributionItems() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		// the active selection determines which entities and configurations are relevant
		ISelection selection = activeWorkbenchWindow.getActivePage().getSelection();
		// Stays null for a selection that is not structured, which skips the package shortcut and
		// the configuration check and leads straight to the placeholder item.
		IStructuredSelection isSel = null;
		if (selection instanceof IStructuredSelection) {
			isSel = (IStructuredSelection) selection;
		}

		// Single selection of a package? Return this as menu content.
		if (isSel != null && isSel.getFirstElement() instanceof ChangePackage) {
			// Only the first element is tested, so a multi-selection whose first element is a
			// package also gets just this one item, naming that package.
			ChangePackage one = (ChangePackage)isSel.getFirstElement();

			IContributionItem[] list = new IContributionItem[1];

			CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow, "com.ibm.cics.cm.ui.chgpkg.recent", triggeredCommand,
					CommandContributionItem.STYLE_PUSH);
			ccip.label = one.getName();
			Map parms = new HashMap();
			parms.put("com.ibm.cics.cm.ui.chgpkg.parm.package", one.getName());
			ccip.parameters = parms;
			list[0] = new CommandContributionItem(ccip);
			return list;
		}


		// If there is no selected CM related stuff, we can't very well present packages.
		// When the user clicks on those, we wouldn't know which CM would be involved in the add command.
		boolean cmManagedResources = false;
		// A null selection leaves cmManagedResources false, as does an empty selection or any
		// element without a resolvable configuration.
		if (isSel != null) {
			cmManagedResources = resolveCMConfigurationsFromActiveSelection(isSel);
		}

		if (cmManagedResources == false) {
			IContributionItem[] list = new IContributionItem[1];

			// The placeholder runs a separate dummy command id with an empty parameter map, and
			// its label comes from the message bundle rather than a package name.
			CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow, "com.ibm.cics.cm.ui.chgpkg.recent", "com.ibm.cics.cm.ui.chgpkg.command.dummy",
					CommandContributionItem.STYLE_PUSH);
			ccip.label = Messages.getString("package.menu.noCMConfiguration");
			Map parms = new HashMap();
			ccip.parameters = parms;
			list[0] = new CommandContributionItem(ccip);
			return list;
		}

		// Let's add the menu entries for the most recently updated change packages
		List<ChangePackage> recentlyChangedPackages = ConfigurationManager.getCurrent().getRecentlyChangedPackages(5, null);
		// The slots are the new item, a separator, one per package, a separator and More, hence
		// size plus 4; with 3 recent packages the array holds 7 items at indexes 0 to 6.
		IContributionItem[] list = new IContributionItem[recentlyChangedPackages.size()+4];

		// Sort in descending date order -- therefore compare the reverse way around (b first)
		Comparator<ChangePackage> cpComp = new Comparator<ChangePackage>() {
			public int compare(ChangePackage a, ChangePackage b) {
				// LC_DATIME values are compared as strings, so the order is lexical; putting b
				// first reverses it, so if a's value sorts before b's, the result is positive and
				// b is placed first.
				return ((String) b.getAttributes().get("LC_DATIME")).compareTo((String) a.getAttributes().get("LC_DATIME"));
			}
		};
		Collections.sort(recentlyChangedPackages, cpComp);

		// i is the next free slot, and each add post-increments it, except the final More item,
		// which fills the last slot without advancing.
		int i = 0;

		// Create a new package dialog
		CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow, "com.ibm.cics.cm.ui.chgpkg.new", triggeredCommand,
				CommandContributionItem.STYLE_PUSH);
		ccip.label = Messages.getString("package.menu.new");
		Map parms = new HashMap();
		// This item uses the same command as the recent items, but with its own item id and an
		// empty string in the package parameter.
		parms.put("com.ibm.cics.cm.ui.chgpkg.parm.package", "");
		ccip.parameters = parms;
		list[i++] = new CommandContributionItem(ccip);

		// separator
		list[i++] = new Separator();

		// the most-recently-active change packages, listed from most recent to not-so-recent
		for (ChangePackage next : recentlyChangedPackages) {
			ccip = new CommandContributionItemParameter(activeWorkbenchWindow, "com.ibm.cics.cm.ui.chgpkg.recent", triggeredCommand,
					CommandContributionItem.STYLE_PUSH);
			ccip.label = next.getName();
			parms = new HashMap();
			parms.put("com.ibm.cics.cm.ui.chgpkg.parm.package", next.getName());
			ccip.parameters = parms;
			list[i++] = new CommandContributionItem(ccip);
		}

		// separator
		list[i++] = new Separator();
		
		// More...
		ccip = new CommandContributionItemParameter(activeWorkbenchWindow, "com.ibm.cics.cm.ui.chgpkg.select", triggeredCommand,
				CommandContributionItem.STYLE_PUSH);
		// The More item uses its own select id and an empty parameter map, so no package name
		// reaches the command.
		ccip.label = Messages.getString("package.menu.more");
		parms = new HashMap();
		ccip.parameters = parms;
		list[i] = new CommandContributionItem(ccip);

		return list;
	}

	// Checks whether every element of the active selection resolves to a CM configuration.
	// An empty selection, or any element without a configuration, yields false.
	private boolean resolveCMConfigurationsFromActiveSelection(IStructuredSelection isSel) {
		// resolvedConfig is reset for each element, so a configuration found for an earlier
		// element cannot carry over and mask a later one that resolves to none.
		Configuration resolvedConfig = null;
		IContext context = null;

		@SuppressWarnings("unchecked")
		Iterator<Object> iterator = isSel.iterator();

		// An empty selection is rejected up front; without this check the loop would be skipped
		// and the method would return true.
		if (!iterator.hasNext()) {
			return false;
		}

		// Resource selections will be processed individually as they can be mixed
		while (iterator.hasNext()) {
			Object nextObj = iterator.next();
			resolvedConfig = null;

			// Branch order matters, because an element matching several interfaces takes the first
			// matching branch. The CICS model branches adapt the element to an IPrimaryKey and
			// look the configuration up through CMSMConnection, and a null key leaves
			// resolvedConfig null.
			if (nextObj instanceof ICICSDefinition) {
				ICICSDefinition icd = (ICICSDefinition) nextObj;
				context = ((IPrimaryKey)((ICoreObject)icd).getAdapter(IPrimaryKey.class));
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICSDListDefinition
					|| nextObj instanceof IResourceDescriptionDefinition) {
				context = ((IPrimaryKey)((ICoreObject)nextObj).getAdapter(IPrimaryKey.class));
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICSDGroupDefinition
					|| nextObj instanceof IResourceGroupDefinition) {
				context = ((IPrimaryKey)((ICoreObject)nextObj).getAdapter(IPrimaryKey.class));
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICICSRegionDefinition
					|| nextObj instanceof ICICSRegionGroupDefinition
					|| nextObj instanceof IWorkloadSpecification) {
				context = ((IPrimaryKey)((ICoreObject)nextObj).getAdapter(IPrimaryKey.class));
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICMDefinition) {
				resolvedConfig = ((ICMDefinition)nextObj).getConfiguration();
			} else if (nextObj instanceof ResourceList) {
				resolvedConfig = ((ResourceList)nextObj).getConfiguration();
			} else if (nextObj instanceof ResourceDefinitionGroup) {
				resolvedConfig = ((ResourceDefinitionGroup)nextObj).getConfiguration();
			}

			// Case 1: non-CM selection
			if (resolvedConfig == null) {
				// Any element that matched no branch, or whose lookup found nothing, fails the
				// whole selection at once, and the remaining elements are not examined.
				return false;
			}
		}

		// Reached only when a non-empty selection had a configuration for each element; the
		// configurations themselves are neither kept nor compared.
		return true;
	}
}
