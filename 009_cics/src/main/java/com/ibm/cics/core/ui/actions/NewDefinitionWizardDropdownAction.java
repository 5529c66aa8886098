/*
 * Supplies a toolbar action whose drop-down lists the workbench's "New" wizard shortlist. Each
 * time the menu is requested, the menu creator disposes the previous menu and builds a fresh one
 * from the shortlist. If a wizard id was given, it also adds that wizard as the first entry. The
 * shortlist contribution item is created once and cached in a static field that all instances
 * share.
 */
package com.ibm.cics.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.internal.actions.NewWizardShortcutAction;
import org.eclipse.ui.wizards.IWizardDescriptor;

/**
 * <P>
 * Creates actions to display a dropdown menu. 
 * <ul>
 * <li>Any contributed "New" menu options.</li>
 * </ul>
 * <P>
 * The downside is that we are leaning on internal APIs which may move/disappear.
 *
 */
public class NewDefinitionWizardDropdownAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Creates new instance.
	 */
	public NewDefinitionWizardDropdownAction() {
		// A null id means no extra wizard is added to the menu.
		this(null);
	}

	/**
	 * Creates new instance.
	 */
	public NewDefinitionWizardDropdownAction(String addtionalFirstWizardId) {
		super(Messages.getString("NewDefinitionWizardDropdownAction.new")); //$NON-NLS-1$
		this.addtionalFirstWizardId = addtionalFirstWizardId;
	}

	/**
	 * @see org.eclipse.jface.action.IAction#getStyle()
	 */
	public int getStyle() {
		// The drop-down style makes the action obtain its menu through getMenuCreator.
		return AS_DROP_DOWN_MENU;
	}
	
	/**
	 * Shared by every instance and built for the workbench window that is active at the first
	 * request; later requests reuse it.
	 */
	static IContributionItem createContributionItem;
	private final String addtionalFirstWizardId;
	
	private static IContributionItem getCreateWizardItemsContributionItem() {
		// Built on first use only; after that the cached item is returned without checking the
		// window.
		if (createContributionItem == null) {
			createContributionItem =
				ContributionItemFactory.NEW_WIZARD_SHORTLIST.create(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		}
		return createContributionItem;
	}

	/**
	 * @see org.eclipse.jface.action.IAction#getMenuCreator()
	 */
	public IMenuCreator getMenuCreator() {
		return new IMenuCreator() {
			// The menu built by the last getMenu(Menu) call; it is disposed before the next one is
			// built and by dispose().
			private Menu childMenu;
			/**
			 * @see org.eclipse.jface.action.IMenuCreator#dispose()
			 */
			public void dispose() {
				if (childMenu != null && !childMenu.isDisposed())
					childMenu.dispose();
				}

			/**
			 * @see org.eclipse.jface.action.IMenuCreator#getMenu(Control)
			 */
			public Menu getMenu(Control parent) {
				// No menu is supplied for a Control parent; only the Menu-parent path builds one.
				return null;
			}

			/**
			 * @see org.eclipse.jface.action.IMenuCreator#getMenu(Menu)
			 */
			public Menu getMenu(Menu parent) {
				// Disposing first keeps repeated openings from leaving earlier menus behind.
				dispose();
				childMenu = new Menu(parent);
				
				getCreateWizardItemsContributionItem().fill(childMenu, 0);
				
				if (addtionalFirstWizardId!=null) {
					// This runs after the shortlist fill but inserts at index 0, so the extra
					// wizard appears above the shortlist entries.
					addFirstWizard(childMenu);
				}
				
				return childMenu;
			}

			private void addFirstWizard(Menu childMenu) {
				IWizardDescriptor wizardDesc = PlatformUI.getWorkbench().getNewWizardRegistry().findWizard(addtionalFirstWizardId);
				// An id the registry does not know is ignored and the menu shows only the
				// shortlist.
				if (wizardDesc!=null) {
					NewWizardShortcutAction newWizardShortcutAction = new NewWizardShortcutAction(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), wizardDesc);
					ActionContributionItem actionContributionItem = new ActionContributionItem(newWizardShortcutAction);
					actionContributionItem.fill(childMenu, 0);
				}
			}
		};
	}

}
