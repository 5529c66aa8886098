/*
 * Toolbar button that shows a supplied menu manager's menu, both when the button is pressed and
 * when the toolbar asks it for a drop-down menu.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

/**
 * Toolbar action that opens the toolbar menu when pressed
 */
public class ResourcesTableMenuAction extends Action implements IMenuCreator {

	private MenuManager menuManager;

	public ResourcesTableMenuAction(MenuManager menuManager) {
		// Radio style with an empty label; run clears the checked state again so the button does
		// not stay selected.
		super("", AS_RADIO_BUTTON); //$NON-NLS-1$
		this.menuManager = menuManager;

		setMenuCreator(this);
		setToolTipText(Messages.getString("ResourcesTableMenuAction.resourcesTableMenuActionTooltip")); //$NON-NLS-1$
		setImageDescriptor(UIPlugin.IMGD_DOWN_ARROW);
	}

	@Override
	public void run() {
		menuManager.getMenu().setVisible(true);
		setChecked(false);
	}

	/**
	 * Disposing the action also disposes the menu manager it was given.
	 */
	public void dispose() {
		menuManager.dispose();
	}

	public Menu getMenu(Control parent) {
		return menuManager.getMenu();
	}

	/**
	 * No submenu is offered when the action sits inside another menu.
	 */
	public Menu getMenu(Menu parent) {
		return null;
	}
}
