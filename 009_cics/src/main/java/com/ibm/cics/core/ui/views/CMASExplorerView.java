/*
 * A tree view whose accessible text, adapter choice, help context and context menu are fitted to
 * lists of CMASs under an ICPSM root. The superclass drives the tree, and this class supplies the
 * per-element answers. For screen readers, a selected ICMASList is described by its name and a
 * localized active or inactive status.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.model.ICMASList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * Implementation of the CMAS explorer view
 */
public class CMASExplorerView extends AbstractResourcesTreeView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String ID = "com.ibm.cics.core.ui.view.cmasExplorer"; //$NON-NLS-1$

	/**
	 * Sets the accessible result only for an ICMASList selection and leaves the event untouched
	 * for any other object, including null.
	 */
	@Override
	protected void accessibilitySelectionHandling(AccessibleEvent e,
			Object selected) {
		if (selected != null && selected instanceof ICMASList) {
			// Builds name, a single space, then a status word. Only StatusValue.ACTIVE gives the
			// active message, and every other status gives the inactive one. A null name prints as
			// "null" through String.valueOf.
			e.result = new StringBuilder(String.valueOf(((ICMASList) selected).getName()))
					.append(" ") //$NON-NLS-1$
					.append(((ICMASList) selected).getStatus().equals(
							ICMASList.StatusValue.ACTIVE) ? Messages
							.getString("ResourcesView.status.active") : Messages //$NON-NLS-1$
							.getString("ResourcesView.status.inactive")) //$NON-NLS-1$
					.toString();
		}
	}

	/**
	 * Only ICPSM elements get the shared CMAS-explorer adapter. Every other element gets null.
	 */
	@Override
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		if (element instanceof ICPSM) {
			return WorkbenchAdapterFactory.cpsmAdapterForCMASExplorer;
		}
		return null;
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.core.ui.view_cmasExplorer"; //$NON-NLS-1$
	}

	/**
	 * Adds no entries, so the context menu for this view stays empty.
	 */
	@Override
	protected void fillContextMenu(IMenuManager aMenuManager) {
		// Nothing to do
	}
}
