/*
 * Builds the submenu that lists every affinity type, in two forms: a plain SWT cascade whose push
 * items each carry a type key for one shared listener, and a JFace menu manager of
 * ShowAffinityAction entries bound to a resource. Both label an entry with the type's getName and
 * key it as PREFIX followed by the constant's toString. Both walk the cached AFFINITY_TYPES, so
 * entries appear in enum declaration order.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.actions.ShowAffinityAction;

import java.util.logging.Logger;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class AffinityByTypeMenu
{


	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
		+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AffinityByTypeMenu.class.getPackage().getName());

	/**
	 * Data key stored on each SWT item; the shared listener reads it back to learn which affinity
	 * type was chosen.
	 */
	protected static final String RESOURCE_TYPE = "RESOURCE_TYPE";

	public static final String PREFIX = "AffinityType.";

	public static final AffinityType[] AFFINITY_TYPES = AffinityType.values();

	/**
	 * The same listener is attached to every item, so it has to tell the items apart by their
	 * RESOURCE_TYPE data.
	 */
	static void addAffinitySubmenu(Menu current, SelectionListener listener)
	{
		Debug.enter(logger, AffinityByTypeMenu.class.getName(), "addAffinitySubmenu", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId());

		Menu showMenu = new Menu(current);
		
		for (int i = 0; i < AFFINITY_TYPES.length; i++)
		{
			MenuItem item = new MenuItem(showMenu, SWT.PUSH);
			item.setData(RESOURCE_TYPE, PREFIX + AFFINITY_TYPES[i]);
			item.setText(AFFINITY_TYPES[i].getName());
			item.addSelectionListener(listener);
		}

		MenuItem item = new MenuItem(current, SWT.CASCADE);
		item.setText(Messages.getString("RegionExplorer.menu.showaffinities")); //$NON-NLS-1$
		item.setMenu(showMenu);

		Debug.exit(logger, AffinityByTypeMenu.class.getName(), "addAffinitySubmenu"); //$NON-NLS-1$
	}

	/**
	 * The returned manager is not attached to parent here; the caller adds it wherever it belongs.
	 */
	static MenuManager getAffinityMenuManager(IMenuManager parent, Resource resource)
	{
		Debug.enter(logger, AffinityByTypeMenu.class.getName(), "getAffinityMenuManager", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId());

		MenuManager showMenu;
		showMenu = new MenuManager(Messages.getString("RegionExplorer.menu.showaffinities")); //$NON-NLS-1$
		for (int i = 0; i < AFFINITY_TYPES.length; i++)
		{
			ShowAffinityAction pgmAction = new ShowAffinityAction();
			pgmAction.setText(AFFINITY_TYPES[i].getName());
			pgmAction.setAffinityType(PREFIX + AFFINITY_TYPES[i]);
			pgmAction.setResource(resource);
			showMenu.add(pgmAction);
		}

		Debug.exit(logger, AffinityByTypeMenu.class.getName(), "getAffinityMenuManager"); //$NON-NLS-1$
		return showMenu;
	}

}
