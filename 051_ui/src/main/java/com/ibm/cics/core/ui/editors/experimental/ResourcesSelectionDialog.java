/*
 * Opens a filtered-items search dialog on the active workbench window's shell, with its title and
 * message taken from localized messages. It installs a selection history whose store and restore
 * hooks write and read nothing. The filter, content, naming, ordering and validation hooks return
 * null or do nothing, so the dialog adds no behaviour of its own to the base search dialog beyond
 * its title, message and history.
 */
package com.ibm.cics.core.ui.editors.experimental;

import com.ibm.cics.core.ui.editors.Messages;

import java.util.Comparator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * A dialog for finding resources.
 */
public class ResourcesSelectionDialog extends FilteredItemsSelectionDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * No item is written to or read from the memento, so no earlier selection is carried from one
	 * opening of the dialog to the next.
	 */
	private static class ResourceSelectionHistory extends SelectionHistory {
		@Override
		protected Object restoreItemFromMemento(IMemento memento) {
			return null;
		}

		@Override
		protected void storeItemToMemento(Object item, IMemento memento) {

		}

	}

	public ResourcesSelectionDialog() {
		// The parent shell comes from the active workbench window, so there must be one when the
		// dialog is constructed.
		super(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
		setTitle(Messages.getString("ResourcesSelectionDialog_findResourcesText")); //$NON-NLS-1$
		setMessage(Messages.getString("ResourcesSelectionDialog_findResourcesMessage")); //$NON-NLS-1$
		setSelectionHistory(new ResourceSelectionHistory());

	}

	@Override
	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	@Override
	protected ItemsFilter createFilter() {
		return null;
	}

	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor)
			throws CoreException {

	}

	@Override
	protected IDialogSettings getDialogSettings() {
		// A fresh, empty settings object is built on every call, so nothing stored through one
		// call is seen by the next.
		return new DialogSettings(""); //$NON-NLS-1$
	}

	@Override
	public String getElementName(Object item) {
		return null;
	}

	@Override
	protected Comparator getItemsComparator() {
		return null;
	}

	@Override
	protected IStatus validateItem(Object item) {
		return null;
	}

}
