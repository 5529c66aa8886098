package com.ibm.cics.core.ui.table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog choosing which columns of a table or tree are shown: each known column is listed with a
 * check box, checked when it is shown; OK applies the change to the list of shown columns (columns
 * unchecked are removed from it, columns newly checked are added), Restore Defaults checks the
 * default columns only. Written from its callers (the core UI's property tree search result pages).
 */
public class ColumnSelectionDialog extends Dialog {

	/**
	 * A view of the columns a table or tree shows, which the dialog reads and changes. Subclasses
	 * give {@link #toArray()} (the shown columns in order), {@link #contains(Object)},
	 * {@link #addAll(Collection)}, {@link #removeAll(Collection)} and {@link #clear()} against the
	 * table itself.
	 */
	public abstract static class ColumnSelectionDialogList<T> extends AbstractList<T> {

		@SuppressWarnings("unchecked")
		@Override
		public T get(int index) {
			// Every get and size call rebuilds the array from the table, so the list always
			// reflects the table as it is at that call.
			return (T) toArray()[index];
		}

		@Override
		public int size() {
			return toArray().length;
		}

		@Override
		public abstract Object[] toArray();
	}

	private final String title;
	private final List<Object> allColumns;
	private final List<Object> displayedColumns;
	private final List<Object> defaultColumns;
	private final ILabelProvider labelProvider;
	private CheckboxTableViewer viewer;

	@SuppressWarnings("unchecked")
	private ColumnSelectionDialog(Shell shell, String title, Collection<?> allColumns, List<?> displayedColumns,
			List<?> defaultColumns, ILabelProvider labelProvider) {
		super(shell);
		this.title = title;
		this.allColumns = new ArrayList<Object>(allColumns);
		// The displayed list is kept, not copied, so OK changes the caller's list. The other two
		// are copied, so later changes by the caller do not reach the dialog.
		this.displayedColumns = (List<Object>) displayedColumns;
		this.defaultColumns = new ArrayList<Object>(defaultColumns);
		this.labelProvider = labelProvider;
		// RESIZE lets the table, which grabs both directions, grow with the dialog.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * @param allColumns the ids of every column that can be shown
	 * @param displayedColumns the ids of the shown columns; changed when the dialog is OK'd
	 * @param defaultColumns the ids Restore Defaults shows
	 * @param labelProvider gives each id's name
	 */
	public static <T> ColumnSelectionDialog create(Shell shell, String title, Collection<T> allColumns,
			List<T> displayedColumns, List<T> defaultColumns, ILabelProvider labelProvider) {
		return new ColumnSelectionDialog(shell, title, allColumns, displayedColumns, defaultColumns, labelProvider);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		viewer = CheckboxTableViewer.newCheckList(composite, SWT.BORDER | SWT.V_SCROLL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The hints set only the initial size of the table.
		data.heightHint = 300;
		data.widthHint = 250;
		viewer.getTable().setLayoutData(data);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(labelProvider);
		viewer.setInput(allColumns);
		List<Object> shown = new ArrayList<Object>();
		// Only ids in allColumns are listed and can be checked.
		for (Object id : allColumns) {
			if (displayedColumns.contains(id)) {
				shown.add(id);
			}
		}
		viewer.setCheckedElements(shown.toArray());
		return composite;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// BACK_ID serves as the Restore Defaults id. The button is created before OK and Cancel so
		// it comes first in the bar.
		createButton(parent, IDialogConstants.BACK_ID, JFaceResources.getString("defaults"), false); //$NON-NLS-1$
		super.createButtonsForButtonBar(parent);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.BACK_ID) {
			// Restore Defaults only changes the checks. The dialog stays open, nothing is applied
			// until OK, and Cancel drops it.
			viewer.setCheckedElements(defaultColumns.toArray());
		} else {
			super.buttonPressed(buttonId);
		}
	}

	@Override
	protected void okPressed() {
		List<Object> checked = Arrays.asList(viewer.getCheckedElements());
		List<Object> removed = new ArrayList<Object>();
		// The loop iterates a toArray snapshot rather than the live view. A displayed id missing
		// from allColumns is never checked, so OK removes it.
		for (Object id : displayedColumns.toArray()) {
			if (!checked.contains(id)) {
				removed.add(id);
			}
		}
		List<Object> added = new ArrayList<Object>();
		for (Object id : checked) {
			if (!displayedColumns.contains(id)) {
				added.add(id);
			}
		}
		// Both lists are computed before either change, so removing does not alter the additions.
		// An empty list leaves the table untouched.
		if (!removed.isEmpty()) {
			displayedColumns.removeAll(removed);
		}
		if (!added.isEmpty()) {
			// Newly checked columns are added after the removals.
			displayedColumns.addAll(added);
		}
		super.okPressed();
	}
}
