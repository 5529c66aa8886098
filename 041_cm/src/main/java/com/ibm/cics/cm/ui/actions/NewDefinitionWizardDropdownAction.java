/*
 * A toolbar action shown as a dropdown whose menu is rebuilt each time it opens, from the
 * workbench's new-wizard shortlist. Outside a CICS configuration the shortlist is cut down to the
 * entries from its first separator onwards, and a zFS definition wizard is put at the top. An
 * optional wizard id from the constructor is then put above everything else. The shortlist
 * contribution item is created once and shared by all instances through a static field.
 */
package com.ibm.cics.cm.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.internal.actions.NewWizardShortcutAction;
import org.eclipse.ui.wizards.IWizardDescriptor;

/**
 * This action has a drop down menu, containing the set of new wizard shortcuts.
 */
public class NewDefinitionWizardDropdownAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2018 All Rights Reserved. Restricted Rights - Use, duplication or disclosure restricted by contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Static and lazily created, so every instance and every menu build reuses one shortlist item,
	 * bound to the window that was active at first use.
	 */
	static IContributionItem createContributionItem;
	private final String additionalFirstWizardId;
	private final boolean isCICSConfiguration;

	/**
	 * additionalFirstWizardId may be null to add no extra wizard; isCICSConfiguration true keeps
	 * the whole shortlist and adds no zFS entry.
	 */
	public NewDefinitionWizardDropdownAction(String additionalFirstWizardId, boolean isCICSConfiguration) {
		super(com.ibm.cics.core.ui.actions.Messages.getString("NewDefinitionWizardDropdownAction.new")); //$NON-NLS-1$
		this.additionalFirstWizardId = additionalFirstWizardId;
		this.isCICSConfiguration = isCICSConfiguration;
	}

	@Override
	public int getStyle() {
		return Action.AS_DROP_DOWN_MENU;
	}

	private static IContributionItem getCreateWizardItemsContributionItem() {
		// Created only on the first call; later calls return the same item even if another window
		// has become active since.
		if (createContributionItem == null) {
			createContributionItem = ContributionItemFactory.NEW_WIZARD_SHORTLIST.create(PlatformUI.getWorkbench().getActiveWorkbenchWindow());

		}
		return createContributionItem;
	}

	@Override
	public IMenuCreator getMenuCreator() {
		return new IMenuCreator() {
			private Menu childMenu;

			// Releases the menu built by the last getMenu call; the null and disposed checks let
			// this run repeatedly.
			public void dispose() {
				if (childMenu != null && !childMenu.isDisposed()) {
					childMenu.dispose();
				}
			}

			// No menu is built for a control parent; only the Menu overload builds one.
			public Menu getMenu(Control parent) {
				return null;
			}

			public Menu getMenu(Menu parent) {

				// Disposes the previous menu first, so each open starts from a fresh copy of the
				// shortlist.
				dispose();
				childMenu = new Menu(parent);
				getCreateWizardItemsContributionItem().fill(childMenu, 0);

				if (!isCICSConfiguration) {

					Menu tempMenu = new Menu(parent);

					// keep only the items from the first separator onwards
					boolean foundSeparator = false;
					// Items with no contribution data are treated as separators; items before the
					// first one are skipped, and each action item after it is refilled into
					// tempMenu as a new ActionContributionItem. For [A, B, separator, C, D] the
					// result is [separator, C, D].
					for (MenuItem item : childMenu.getItems()) {
						ContributionItem ci = (ContributionItem) item.getData();
						if (ci == null) {
							foundSeparator = true;
							ci = new Separator();
							ci.fill(tempMenu, -1);
						}
						if (foundSeparator && ci instanceof ActionContributionItem) {
							ci = new ActionContributionItem(((ActionContributionItem) ci).getAction());
							ci.fill(tempMenu, -1);
						}
					}

					// The original menu is disposed once the wanted items are copied into
					// tempMenu.
					dispose();
					childMenu = tempMenu;

					// addWizard fills at index 0, so the zFS wizard sits at the top of the menu.
					addWizard(childMenu, "com.ibm.cics.cm.ui.zfsdef.newwizard"); //$NON-NLS-1$
				}

				// Also inserted at index 0, after the zFS entry, so this wizard ends up first.
				if (additionalFirstWizardId != null) {
					addWizard(childMenu, additionalFirstWizardId);
				}

				return childMenu;
			}

			private void addWizard(Menu childMenu, String wizardId) {
				// The registry returns null for an unknown id, and then nothing is added.
				IWizardDescriptor wizardDesc = PlatformUI.getWorkbench().getNewWizardRegistry().findWizard(wizardId);
				if (wizardDesc != null) {
					NewWizardShortcutAction newWizardShortcutAction = new NewWizardShortcutAction(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), wizardDesc);
					ActionContributionItem actionContributionItem = new ActionContributionItem(newWizardShortcutAction);
					actionContributionItem.fill(childMenu, 0);
				}
			}
		};
	}
}
