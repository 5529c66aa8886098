/*
 * Builds the menu bar of the application's workbench window from standard actions. The workbench
 * calls makeActions first: it creates each action for the window through ActionFactory and
 * registers it, so the advisor disposes it with the window and its key binding works. fillMenuBar
 * then places those same field instances into File, Window and Help menus, so it depends on
 * makeActions having already filled the fields.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Configures the action bars, adds workbench actions that respond to menu actions
 * 
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ActionFactory.IWorkbenchAction exitAction;
	private ActionFactory.IWorkbenchAction helpAction;
	private ActionFactory.IWorkbenchAction preferencesAction;
	private ActionFactory.IWorkbenchAction aboutAction;
	private ActionFactory.IWorkbenchAction nextViewAction;
	private ActionFactory.IWorkbenchAction prevViewAction;
	private ActionFactory.IWorkbenchAction maximiseAction;
	private ActionFactory.IWorkbenchAction minimiseAction;
	private ActionFactory.IWorkbenchAction resetPerspectiveAction;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	protected void makeActions(final IWorkbenchWindow window) {
		exitAction = ActionFactory.QUIT.create(window);
		register(exitAction);

		helpAction = ActionFactory.ABOUT.create(window);
		register(helpAction);

		// This overwrites the field, so the Help menu's second entry is the help-contents action.
		helpAction = ActionFactory.HELP_CONTENTS.create(window);
		register(helpAction);

		preferencesAction = ActionFactory.PREFERENCES.create(window);
		register(preferencesAction);

		aboutAction = ActionFactory.ABOUT.create(window);
		register(aboutAction);

		nextViewAction = ActionFactory.NEXT_PART.create(window);
		register(nextViewAction);

		prevViewAction = ActionFactory.PREVIOUS_PART.create(window);
		register(prevViewAction);

		// Links the two actions so that they cycle through parts in opposite directions as one
		// pair.
		ActionFactory.linkCycleActionPair(nextViewAction, prevViewAction);

		maximiseAction = ActionFactory.MAXIMIZE.create(window);
		register(maximiseAction);

		minimiseAction = ActionFactory.MINIMIZE.create(window);
		register(minimiseAction);

		resetPerspectiveAction = ActionFactory.RESET_PERSPECTIVE.create(window);
		register(resetPerspectiveAction);

		register(resetPerspectiveAction);
	}

	protected void fillMenuBar(IMenuManager menuBar) {
		// The second argument is the menu id that contributions use to find this menu. The label
		// text comes from the message bundle.
		MenuManager fileMenu = new MenuManager(Messages.getString("ApplicationActionBarAdvisor.6"), "file"); //$NON-NLS-1$ //$NON-NLS-2$
		MenuManager windowMenu = new MenuManager(Messages.getString("ApplicationActionBarAdvisor.9"), "window"); //$NON-NLS-1$ //$NON-NLS-2$
		MenuManager helpMenu = new MenuManager(Messages.getString("ApplicationActionBarAdvisor.10"), "help"); //$NON-NLS-1$ //$NON-NLS-2$

		menuBar.add(fileMenu);
		// This marker between File and Window is where contributed top-level menus are inserted.
		menuBar.add(new GroupMarker("additions")); //$NON-NLS-1$

		menuBar.add(windowMenu);
		menuBar.add(helpMenu);

		// The markers give contributions slots above the separator, so Exit stays last in the File
		// menu.
		fileMenu.add(new GroupMarker("new.ext")); //$NON-NLS-1$
		fileMenu.add(new GroupMarker("additions")); //$NON-NLS-1$
		fileMenu.add(new Separator());
		fileMenu.add(exitAction);

		helpMenu.add(aboutAction);
		helpMenu.add(helpAction);

		windowMenu.add(resetPerspectiveAction);

		// This submenu has no id, so contributions cannot target it by path.
		MenuManager navigationMenu = new MenuManager(Messages.getString("ApplicationActionBarAdvisor.12")); //$NON-NLS-1$
		windowMenu.add(navigationMenu);

		navigationMenu.add(maximiseAction);
		navigationMenu.add(minimiseAction);
		navigationMenu.add(new Separator());
		navigationMenu.add(nextViewAction);
		navigationMenu.add(prevViewAction);

		// The separator puts Preferences apart from the reset and navigation entries at the end of
		// the Window menu.
		windowMenu.add(new Separator());
		windowMenu.add(preferencesAction);
	}

}
