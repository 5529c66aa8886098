/*
 * Provides a toolbar drop-down button that switches the sort order of one viewer between three
 * radio actions: unsorted, by name using the default comparator, and by ImportWrapper type. The
 * constructor applies and checks the by-name action. Pressing the button moves the check to the
 * next action in turn. The menu lists these same action instances, so the button and the menu
 * share one checked state.
 */
package com.ibm.cics.bundle.ui.actions;

import com.ibm.cics.bundle.core.ImportWrapper;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

public class SortDropDownAction extends Action implements IMenuCreator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Menu menu;

	private final SortAction[] sortActions = new SortAction[3];
	/**
	 * Index into sortActions of the by-name action, which is applied when the drop-down is built.
	 */
	private static final int DEFAULT_ACTION = 1;
	private static final String SORT_GROUP = "com.ibm.cics.bundle.ui.import.sort"; //$NON-NLS-1$

	public SortDropDownAction(StructuredViewer viewer) {
		super(BundleUIMessages.SortDropDownAction_text, IAction.AS_DROP_DOWN_MENU);
		setToolTipText(BundleUIMessages.SortDropDownAction_text);
		setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_ALPHAB_SORT_CO")); //$NON-NLS-1$

		sortActions[0] = new SortAction(BundleUIMessages.SortDropDownAction_doNotSort, viewer);
		sortActions[1] = new SortAction(BundleUIMessages.SortDropDownAction_sortByName, viewer) {

			public ViewerComparator createViewerComparator() {
				return new ViewerComparator();
			}

		};
		sortActions[2] = new SortAction(BundleUIMessages.SortDropDownAction_sortByType, viewer) {
			public ViewerComparator createViewerComparator() {
				return new ViewerComparator() {
					public int compare(Viewer viewer, Object e1, Object e2) {
						// Assumes every element in the viewer is an ImportWrapper, because any
						// other element fails this cast.
						ImportWrapper w1 = (ImportWrapper) e1;
						ImportWrapper w2 = (ImportWrapper) e2;

						return w1.getType().compareTo(w2.getType());
					}
				};
			}
		};

		sortActions[DEFAULT_ACTION].run();
		sortActions[DEFAULT_ACTION].setChecked(true);
		setMenuCreator(this);
	}

	public void run() {
		
		int i;
		
		// The loop body is empty and only moves i to the first checked action, or to length if
		// none is checked.
		for (i = 0; i < sortActions.length && !sortActions[i].isChecked(); i++) {

		}
		
		if (i == sortActions.length) {
			// None checked
			i = 0;
		} else {
			// Moves to the next action and wraps around, so a checked by-type action at index 2
			// gives (2+1)%3 = 0, which is unsorted.
			i = (i + 1) % sortActions.length;
		}
		
		sortActions[i].run();
		// Clears every other check so that only one radio action stays selected.
		for (int j = 0; j < sortActions.length; j++) {
			sortActions[j].setChecked(i == j);
		}
		
		notifyResult(true);
	}

	public void dispose() {
		if (menu != null)
			menu.dispose();
	}

	public Menu getMenu(Control parent) {
		// Returns the cached menu, so the actions are added to a menu only on the first call.
		if (menu != null)
			return menu;

		MenuManager manager = new MenuManager();
		manager.add(new Separator(SORT_GROUP));
		for (SortAction action : sortActions) {
			manager.appendToGroup(SORT_GROUP, action);
		}

		menu = manager.createContextMenu(parent);

		return menu;
	}

	public Menu getMenu(Menu parent) {
		// Returning null means no cascading submenu form is offered.
		return null;
	}

}
