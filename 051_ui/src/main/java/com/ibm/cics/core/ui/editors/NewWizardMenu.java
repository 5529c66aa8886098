package com.ibm.cics.core.ui.editors;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ContributionItemFactory;

/**
 * Provider of a drop-down menu of new wizard type shortcuts, equivalent to File -> New.
 */
public class NewWizardMenu extends Action {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 (c) Copyright Acme Software Ltd 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#getStyle()
	 */
	@Override
	public int getStyle() {
		return AS_DROP_DOWN_MENU;
	}

	/**
	 * @param text
	 */
	public NewWizardMenu(String text) {
		super(text);
	}

	/**
	 * @param text
	 * @param style
	 */
	public NewWizardMenu(String text, int style) {
		super(text, style);
	}

	/**
	 * @param text
	 * @param image
	 */
	public NewWizardMenu(String text, ImageDescriptor image) {
		super(text, image);
	}

	public NewWizardMenu() {
		// Only this constructor attaches the menu creator; the other constructors leave the action
		// with no drop-down.
		setMenuCreator(getMenuCreator());
	}
	
	/**
	 * @return a menu creator based on the short list of new wizard type shortcuts from the workbench
	 */
	public IMenuCreator getMenuCreator() {
		// The shortlist is built from the window that is active when the creator is made, not when
		// the menu opens.
		final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		final IContributionItem create = ContributionItemFactory.NEW_WIZARD_SHORTLIST.create(window);
			
		return new IMenuCreator() {

			Menu childMenu;
			
			public void dispose() {
				if (childMenu != null && !childMenu.isDisposed()) {
					childMenu.dispose();
				}
			}

			public Menu getMenu(Control parent) {
				// Only the menu form is supplied; a drop-down request with a control parent gets
				// no menu.
				return null;
			}

			public Menu getMenu(Menu parent) {
				// The previous child menu is disposed before a new one is built, so repeated opens
				// do not leak menus.
				dispose();
				childMenu = new Menu(parent);
				// The shortlist item fills the new menu from index 0.
				create.fill(childMenu, 0);
				return childMenu;
			}
		
		};
	}
	
}
