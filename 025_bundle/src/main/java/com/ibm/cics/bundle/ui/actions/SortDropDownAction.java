package com.ibm.cics.bundle.ui.actions;

import com.ibm.cics.bundle.internal.editor.ImportWrapper;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

/**
 * 
 * Sort drop down action which sets a sort order on a given StructuredViewer.
 * 
 * Note that this must be disposed when no longer required.
 * 
 */
public class SortDropDownAction extends Action implements IMenuCreator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private Menu menu;
	/**
	 * One entry per menu choice; the run() cycling and DEFAULT_ACTION both index into this fixed
	 * order of none, name, type.
	 */
	private final SortAction sortActions[] = new SortAction[3];

	// Index of the sort action that is run initially
	private static final int DEFAULT_ACTION = 1;

	/**
	 * Sort group id.
	 */
	private static final String SORT_GROUP = "com.ibm.cics.bundle.ui.import.sort"; //$NON-NLS-1$

	/**
	 * Construct a sort drop down action for the given viewer.
	 * 
	 * @param viewer
	 *            the viewer which will have it's sort order changed.
	 */
	public SortDropDownAction(final StructuredViewer viewer) {
		super(BundleUIMessages.SortDropDownAction_text, SWT.DROP_DOWN);
		setToolTipText(BundleUIMessages.SortDropDownAction_text);
		setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_ALPHAB_SORT_CO")); //$NON-NLS-1$

		this.sortActions[0] = new SortAction(BundleUIMessages.SortDropDownAction_doNotSort, viewer);
		this.sortActions[1] = new SortAction(BundleUIMessages.SortDropDownAction_sortByName, viewer) {
			@Override
			public ViewerComparator createViewerComparator() {
				return new ViewerComparator();
			}
		};
		this.sortActions[2] = new SortAction(BundleUIMessages.SortDropDownAction_sortByType, viewer) {
			@Override
			public ViewerComparator createViewerComparator() {
				return new ViewerComparator() {
					public int compare(Viewer viewer, Object e1, Object e2) {
						// Assumes every element shown by the viewer is an ImportWrapper; any other
						// element type fails here with a ClassCastException.
						ImportWrapper w1 = (ImportWrapper) e1;
						ImportWrapper w2 = (ImportWrapper) e2;
						return w1.getType().compareTo(w2.getType());
					}
				};
			}
		};
		// Applies the by-name sort immediately and marks it checked, so run() has a checked entry
		// to advance from on the first click.
		this.sortActions[DEFAULT_ACTION].run();
		this.sortActions[DEFAULT_ACTION].setChecked(true);
		setMenuCreator(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// move to the next comparator
		int i;
		for (i = 0; i < sortActions.length; i++) {
			if (sortActions[i].isChecked()) {
				break;
			}
		}
		// No entry checked (possible if checks were cleared elsewhere) restarts the cycle at "do
		// not sort" rather than failing.
		if (i == sortActions.length) {
			i = 0;
		} else {
			// Wraps round, so with three entries a checked index of 2 becomes (2 + 1) % 3 = 0.
			i = ((i + 1) % sortActions.length);
		}
		sortActions[i].run();
		// Clears every other check so exactly one entry is checked, keeping the next run() lookup
		// unambiguous.
		for (int j = 0; j < sortActions.length; j++) {
			sortActions[j].setChecked(i == j);
		}
		notifyResult(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.IMenuCreator#dispose()
	 */
	public void dispose() {
		if (menu != null) {
			menu.dispose();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.IMenuCreator#getMenu(org.eclipse.swt.widgets.Control)
	 */
	public Menu getMenu(Control parent) {
		// The menu is built once and reused; dispose() is what releases it.
		if (menu != null) {
			return menu;
		}

		MenuManager manager = new MenuManager();
		manager.add(new Separator(SORT_GROUP));
		for (SortAction action : sortActions) {
			manager.appendToGroup(SORT_GROUP, action);
		}
		menu = manager.createContextMenu(parent);
		return menu;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.IMenuCreator#getMenu(org.eclipse.swt.widgets.Menu)
	 */
	public Menu getMenu(Menu parent) {
		// This action offers no cascading submenu form, only the drop-down built from a Control.
		return null;
	}
}
