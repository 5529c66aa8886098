/*
 * Builds the change-package submenu from whatever is selected when a context menu opens. If the
 * first selected element is a ChangePackage, the menu holds just that package. Otherwise every
 * selected element must resolve to a Configuration. If any fails, the menu is one placeholder item
 * bound to a dummy command. If all resolve, the menu has a "new" item, the recently changed
 * packages (newest first), and a "more" item. Each real item fires triggeredCommand and passes the
 * package name, if any, in the package parameter. Resolving the selection also sets isList, which
 * stays set for later menus.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition2;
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

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ChangePackageMenuContributor extends CompoundContributionItem {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Corp. 2012, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * Command fired by every item except the placeholder; a subclass can assign a different
	 * command to reuse the same menu layout.
	 */
	protected String triggeredCommand = "com.ibm.cics.cm.ui.chgpkg.command.add"; //$NON-NLS-1$

	/**
	 * Set to true during selection resolution when any selected element is a CSD list or resource
	 * description. This class never sets it back to false, so once true it stays true for this
	 * contributor.
	 */
	protected boolean isList = false;
	
	/**
	 * Reads from the innermost active Eclipse context, because that is where the workbench
	 * publishes the selection of the menu currently being shown.
	 */
	private static IEclipseContext getActiveContext() {
		IEclipseContext parentContext = PlatformUI.getWorkbench().getService(IEclipseContext.class);
		return parentContext .getActiveLeaf();
	}
	
	@Override
	protected IContributionItem[] getContributionItems() {
		
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		
		// get active selection
		Object selection = getActiveContext().get("activeMenuSelection"); //$NON-NLS-1$
		IStructuredSelection isSel = null;
		if (selection instanceof IStructuredSelection) {
			isSel = (IStructuredSelection) selection;
		}
		
		// A null selection or a non-ChangePackage first element takes the general path. Only the
		// first element decides, so a ChangePackage followed by other objects still gets the
		// single-package menu.
		if (isSel == null || !(isSel.getFirstElement() instanceof ChangePackage)) {
			
			// A missing selection counts as unresolved, so it also gets the placeholder.
			boolean cmManagedResources = (isSel == null) ? false : resolveCMConfigurationsFromActiveSelection(isSel);
			if (!cmManagedResources) {
				IContributionItem[] list = new IContributionItem[1];
				CommandContributionItemParameter ccip;
				ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
								 							"com.ibm.cics.cm.ui.chgpkg.recent", //$NON-NLS-1$
								 							"com.ibm.cics.cm.ui.chgpkg.command.dummy", //$NON-NLS-1$
								 							CommandContributionItem.STYLE_PUSH
															);
				ccip.label = Messages.getString("package.menu.noCMConfiguration");
				Map<String, String> parms = new HashMap<String, String>();
				ccip.parameters = parms;
				list[0] = new CommandContributionItem(ccip);
				
				return list;
			}
			// Five recent packages are requested; the array size follows the size of the list
			// actually returned.
			List<ChangePackage> 	recentlyChangedPackages = ConfigurationManager.getCurrent().getRecentlyChangedPackages(5, null);
			// The four fixed slots are "new", two separators and "more". For example, 3 packages
			// give 7 slots: 0 new, 1 separator, 2 to 4 packages, 5 separator, 6 more.
			IContributionItem[]		list					= new IContributionItem[4 + recentlyChangedPackages.size()];		
	
			Comparator<ChangePackage> cpComp = new Comparator<ChangePackage>() {
					
				@Override
				public int compare(ChangePackage o1, ChangePackage o2) {
					// Arguments are swapped (o2 against o1), so the sort is descending: the latest
					// change date comes first.
					return o2.getAttributes().get("LC_DATIME").compareTo(o1.getAttributes().get("LC_DATIME")); //$NON-NLS-1$ //$NON-NLS-2$
				}
			};
			Collections.sort(recentlyChangedPackages, cpComp);
			
			int i = 0;
			CommandContributionItemParameter ccip;
	// add common "new package"
			ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						 								"com.ibm.cics.cm.ui.chgpkg.new", //$NON-NLS-1$
						 								triggeredCommand,
						 								CommandContributionItem.STYLE_PUSH
														);
			ccip.label = Messages.getString("package.menu.new");
			Map<String, String> parms = new HashMap<String, String>();
			// An empty package name tells the triggered command to create a new package instead of
			// opening a named one.
			parms.put("com.ibm.cics.cm.ui.chgpkg.parm.package", ""); //$NON-NLS-1$ //$NON-NLS-2$
			ccip.parameters = parms;
			list[i++] = new CommandContributionItem(ccip);
	// add a separator
			list[i++] = new Separator();
	// add list of recently edited packages
			for (ChangePackage next : recentlyChangedPackages) {
				
				ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						 									"com.ibm.cics.cm.ui.chgpkg.recent", //$NON-NLS-1$
						 									triggeredCommand,
							 								CommandContributionItem.STYLE_PUSH
															);
				ccip.label = next.getName();
				parms = new HashMap<String, String>();
				parms.put("com.ibm.cics.cm.ui.chgpkg.parm.package", next.getName()); //$NON-NLS-1$
				ccip.parameters = parms;
				list[i++] = new CommandContributionItem(ccip);
			}
	// add a separator
			list[i++] = new Separator();
	// add a "more..."
			ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						 								"com.ibm.cics.cm.ui.chgpkg.select", //$NON-NLS-1$
						 								triggeredCommand,
						 								CommandContributionItem.STYLE_PUSH
														);
			ccip.label = Messages.getString("package.menu.more");
			parms = new HashMap<String, String>();
			ccip.parameters = parms;
			// No increment here, because this is the last slot; i then equals list.length - 1.
			list[i] = new CommandContributionItem(ccip);
			
			return list;
		
		} else {
			ChangePackage one = (ChangePackage) isSel.getFirstElement();
							
			IContributionItem[] list = new IContributionItem[1];
			CommandContributionItemParameter ccip;
			ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
							 							"com.ibm.cics.cm.ui.chgpkg.recent", //$NON-NLS-1$
							 							triggeredCommand,
						 								CommandContributionItem.STYLE_PUSH
														);
			ccip.label = one.getName();
			Map<String, String> parms = new HashMap<String, String>();
			parms.put("com.ibm.cics.cm.ui.chgpkg.parm.package", one.getName()); //$NON-NLS-1$
			ccip.parameters = parms;
			list[0] = new CommandContributionItem(ccip);
			
			return list;
		}
	}
		

	/**
	 * Returns true only if the selection is non-empty and every element maps to a non-null
	 * Configuration. It stops at the first element that fails. Element types not listed below
	 * leave resolvedConfig null, so they also make it return false.
	 */
	private boolean resolveCMConfigurationsFromActiveSelection(IStructuredSelection isSel) {
		
		Iterator<?> iterator = isSel.iterator();
		if (!iterator.hasNext()) {
			return false;
		}
		
		while (iterator.hasNext()) {
			Object nextObj = iterator.next();
			Configuration resolvedConfig = null;		
			
			if (nextObj instanceof ICICSDefinition) {
				ICICSDefinition icd = (ICICSDefinition) nextObj;
				// CICS model objects find their configuration through the primary-key adapter; the
				// result is assigned to IContext, which CMSMConnection.getConfiguration accepts.
				IContext context = (IPrimaryKey) ((ICoreObject) icd).getAdapter(IPrimaryKey.class);
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICSDListDefinition || nextObj instanceof IResourceDescriptionDefinition) { //List
				isList = true;
				IContext context = (IPrimaryKey) ((ICoreObject) nextObj).getAdapter(IPrimaryKey.class);
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICSDGroupDefinition || nextObj instanceof IResourceGroupDefinition) { //Group
				IContext context = (IPrimaryKey) ((ICoreObject) nextObj).getAdapter(IPrimaryKey.class);
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICICSRegionDefinition || nextObj instanceof ICICSRegionGroupDefinition || nextObj instanceof IWorkloadSpecification) { //Region
				IContext context = (IPrimaryKey) ((ICoreObject) nextObj).getAdapter(IPrimaryKey.class);
				if (context != null) {
					resolvedConfig = CMSMConnection.getConfiguration(context);
				}
			} else if (nextObj instanceof ICMDefinition2) {
				// Objects from the configuration model itself carry their Configuration directly,
				// so no server lookup is needed.
				resolvedConfig = ((ICMDefinition2) nextObj).getConfiguration();
			} else if (nextObj instanceof ResourceList) {
				resolvedConfig = ((ResourceList) nextObj).getConfiguration();
			} else if (nextObj instanceof ResourceDefinitionGroup) {
				resolvedConfig = ((ResourceDefinitionGroup) nextObj).getConfiguration();
			}				
			if (resolvedConfig == null) {
				return false;
			}
		}
		return true;
	}
}
