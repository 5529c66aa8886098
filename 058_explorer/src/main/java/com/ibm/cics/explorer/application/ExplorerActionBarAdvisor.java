/*
 * Builds the window's menu bar in two steps that the workbench calls in order. makeActions creates
 * the standard workbench actions for the window and registers them, which also lets the advisor
 * dispose of them with the window. fillMenuBar then fetches those actions by id and places them in
 * the File, Edit, Window and Help menus. Menu ids, group markers and additions separators give
 * other plug-ins named places to put their own items.
 */
package com.ibm.cics.explorer.application;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * The workbench window's menus: File (with the import and export wizards), Edit, Window and Help with
 * the standard workbench actions and the groups that the plug-ins and editors contribute to.
 */
public class ExplorerActionBarAdvisor extends ActionBarAdvisor {

	public ExplorerActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	/**
	 * Each id that fillMenuBar looks up with getAction must be registered here, because getAction
	 * returns null for an id it does not have.
	 */
	protected void makeActions(IWorkbenchWindow window) {
		register(ActionFactory.SAVE.create(window));
		register(ActionFactory.SAVE_ALL.create(window));
		register(ActionFactory.IMPORT.create(window));
		register(ActionFactory.EXPORT.create(window));
		register(ActionFactory.CLOSE.create(window));
		register(ActionFactory.QUIT.create(window));
		register(ActionFactory.UNDO.create(window));
		register(ActionFactory.REDO.create(window));
		register(ActionFactory.CUT.create(window));
		register(ActionFactory.COPY.create(window));
		register(ActionFactory.PASTE.create(window));
		register(ActionFactory.DELETE.create(window));
		register(ActionFactory.SELECT_ALL.create(window));
		register(ActionFactory.RESET_PERSPECTIVE.create(window));
		register(ActionFactory.PREFERENCES.create(window));
		register(ActionFactory.INTRO.create(window));
		register(ActionFactory.HELP_CONTENTS.create(window));
		register(ActionFactory.ABOUT.create(window));
	}

	protected void fillMenuBar(IMenuManager menuBar) {
		// The shortlist items need the window so they can list the wizards, perspectives and views
		// that belong to it.
		IWorkbenchWindow window = getActionBarConfigurer().getWindowConfigurer().getWindow();

		// The second argument is the menu's id, which contributions use to find this menu.
		MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE); //$NON-NLS-1$
		MenuManager newMenu = new MenuManager("&New", ActionFactory.NEW.getId()); //$NON-NLS-1$
		// Fills New with the wizard shortcuts of the window's current perspective.
		newMenu.add(ContributionItemFactory.NEW_WIZARD_SHORTLIST.create(window));
		fileMenu.add(newMenu);
		// A named place in File where contributed New items go.
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.NEW_EXT));
		fileMenu.add(new Separator());
		fileMenu.add(getAction(ActionFactory.CLOSE.getId()));
		fileMenu.add(getAction(ActionFactory.SAVE.getId()));
		fileMenu.add(getAction(ActionFactory.SAVE_ALL.getId()));
		fileMenu.add(new Separator());
		fileMenu.add(getAction(ActionFactory.IMPORT.getId()));
		fileMenu.add(getAction(ActionFactory.EXPORT.getId()));
		// The additions separator sits just above Quit, so items contributed to File appear before
		// it.
		fileMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		fileMenu.add(getAction(ActionFactory.QUIT.getId()));
		menuBar.add(fileMenu);

		MenuManager editMenu = new MenuManager("&Edit", IWorkbenchActionConstants.M_EDIT); //$NON-NLS-1$
		editMenu.add(getAction(ActionFactory.UNDO.getId()));
		editMenu.add(getAction(ActionFactory.REDO.getId()));
		editMenu.add(new Separator());
		editMenu.add(getAction(ActionFactory.CUT.getId()));
		editMenu.add(getAction(ActionFactory.COPY.getId()));
		editMenu.add(getAction(ActionFactory.PASTE.getId()));
		editMenu.add(getAction(ActionFactory.DELETE.getId()));
		editMenu.add(getAction(ActionFactory.SELECT_ALL.getId()));
		editMenu.add(new Separator());
		// the text editors' find and replace actions go here
		editMenu.add(new GroupMarker(IWorkbenchActionConstants.FIND_EXT));
		editMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		menuBar.add(editMenu);

		// Other plug-ins' top-level menus go here, between Edit and Window.
		menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));

		MenuManager windowMenu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW); //$NON-NLS-1$
		// This submenu has no id, so contributions cannot find it by id.
		MenuManager perspectiveMenu = new MenuManager("&Open Perspective"); //$NON-NLS-1$
		// Lists the shortcut perspectives of the window's current perspective.
		perspectiveMenu.add(ContributionItemFactory.PERSPECTIVES_SHORTLIST.create(window));
		windowMenu.add(perspectiveMenu);
		MenuManager viewMenu = new MenuManager("Show &View"); //$NON-NLS-1$
		// Lists the shortcut views of the window's current perspective.
		viewMenu.add(ContributionItemFactory.VIEWS_SHORTLIST.create(window));
		windowMenu.add(viewMenu);
		windowMenu.add(getAction(ActionFactory.RESET_PERSPECTIVE.getId()));
		windowMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		windowMenu.add(getAction(ActionFactory.PREFERENCES.getId()));
		menuBar.add(windowMenu);

		MenuManager helpMenu = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP); //$NON-NLS-1$
		helpMenu.add(getAction(ActionFactory.INTRO.getId()));
		helpMenu.add(getAction(ActionFactory.HELP_CONTENTS.getId()));
		// Items contributed to Help go above About.
		helpMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		helpMenu.add(getAction(ActionFactory.ABOUT.getId()));
		menuBar.add(helpMenu);
	}
}
