/*
 * Provides an action whose drop-down menu lets the user choose how the explorer hierarchy is
 * organised, with one radio entry per HierarchyStyle. An entry that runs while checked stores its
 * style under the cloudExplorerHierarchy preference, the same key that
 * HierarchyStyle.getPreferenceHierarchyStyle reads. Running the action itself, rather than an
 * entry, moves on to the next style in turn. The menu is built on first request and cached until
 * dispose.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The drop down on the Cloud Explorer that allows the user to change the 
 * hierarchy mode between Platform style and Application style.
 */
public class HierarchyDropDownAction extends Action implements IMenuCreator {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2012, 2013 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Menu menu;

	/**
	 * Holds one entry per style, filled by index in the constructor. A new HierarchyStyle value
	 * needs its own entry added there, or its slot stays null.
	 */
	private HierarchyAction[] actions;

	public HierarchyDropDownAction() {
		super(NLS.bind(CloudMessages.HierarchyDropDownAction_switchHierarchyText, Integer.valueOf(0x04), null));
		actions = new HierarchyAction[HierarchyStyle.values().length];
		actions[0] = new HierarchyAction(NLS.bind(CloudMessages.HierarchyDropDownAction_platformText, null), HierarchyStyle.PLATFORM);
		actions[1] = new HierarchyAction(NLS.bind(CloudMessages.HierarchyDropDownAction_applicationText, null), HierarchyStyle.APPLICATION);
		// The button's icon is taken from the stored style at the time the action is created.
		HierarchyStyle hierarchyStyle = HierarchyStyle.getPreferenceHierarchyStyle(true);
		setImageDescriptor(hierarchyStyle.getImageDescriptor());
		setMenuCreator(this);
	}

	public class HierarchyAction extends Action {

		private final HierarchyStyle style;

		public HierarchyAction(String text, HierarchyStyle style) {
			// The radio style keeps a single checked entry. The first check follows the stored
			// preference, which is PLATFORM when nothing is set.
			super(text, AS_RADIO_BUTTON);
			this.style=style;
			setImageDescriptor(style.getImageDescriptor());

			HierarchyStyle prefHierarchyStyle = HierarchyStyle.getPreferenceHierarchyStyle(true);

			setChecked(prefHierarchyStyle == this.style);
		}

		@Override
		public void run() {
			DEBUG.enter("run"); //$NON-NLS-1$
			if (isChecked()) {
				IEclipsePreferences prefs = UIPlugin.getPluginInstancePreferences();

				if(prefs!=null){
					// Stored as the enum constant's name so HierarchyStyle.valueOf can read it
					// back. A failed flush is only logged.
					prefs.put("cloudExplorerHierarchy", style.name()); //$NON-NLS-1$
					try {
						prefs.flush();
					} catch (BackingStoreException e) {
						DEBUG.error("run","Unable flush preferences",e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				} 
			}
			DEBUG.exit("run"); //$NON-NLS-1$
		}

	}

	public void dispose() {
		if (menu != null) {
			menu.dispose();
		}
	}

	private static Debug DEBUG = new Debug(HierarchyDropDownAction.class);

	/**
	 * Builds the menu once from the entries and returns the same menu on later calls until dispose
	 * releases it.
	 */
	public Menu getMenu(Control parent) {
		if(menu != null) {
			return menu;
		}
		MenuManager manager = new MenuManager();
		for (HierarchyAction action: actions) {
			manager.add(action);
		}
		menu = manager.createContextMenu(parent);
		return menu;
	}

	/**
	 * No submenu form is offered when the action is placed inside another menu.
	 */
	public Menu getMenu(Menu parent) {
		return null;
	}

	@Override
	public void run() {
		DEBUG.enter("run"); //$NON-NLS-1$

		// Finds the checked entry and runs the one after it, wrapping around. With two styles, i =
		// 1 gives (1 + 1) % 2 = 0, so APPLICATION goes back to PLATFORM. Afterwards only that next
		// entry is checked. If no entry is checked, nothing runs.
		for (int i = 0; i < actions.length; i++) {
			Action action = actions[i];
			if (action.isChecked()) {
				try {
					new ActionHandler(actions[(i+1) % actions.length]).execute(new ExecutionEvent());
					for (int j =0; j < actions.length; j++) {
						actions[j].setChecked(((i+1) % actions.length) == j);
					}
					notifyResult(true);
					DEBUG.exit("run"); //$NON-NLS-1$
					return;
				} catch (ExecutionException e) {
					DEBUG.error("run",e); //$NON-NLS-1$
					notifyResult(false);
					DEBUG.exit("run"); //$NON-NLS-1$
					return;
				}
			}
		}
		DEBUG.exit("run"); //$NON-NLS-1$
	}

}
