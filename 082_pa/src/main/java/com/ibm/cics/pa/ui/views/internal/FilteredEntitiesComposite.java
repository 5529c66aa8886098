/*
 * A search field above a table of strings, used by a profile wizard page. Typing in the field or
 * pressing Enter refreshes the table, whose filter re-reads the field text on each pass. Each
 * selection change reports this composite and the first selected string, or null, to the page. The
 * table has no rows until init supplies a list.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.wizards.ProfileWizardEntityPage;

import java.text.MessageFormat;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class FilteredEntitiesComposite extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y04 "
			+ "(c) Copyright IBM Corp. 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(FilteredEntitiesComposite.class);

	Text filterField;
	TableViewer viewer;
	ProfileWizardEntityPage page;
	private ViewerFilter filter;
	private String label;

	/**
	 * Private; instances come from createFilteredEntityComposite.
	 */
	private FilteredEntitiesComposite(Composite outerparent, ProfileWizardEntityPage parent, String label) {
		super(outerparent, SWT.NONE);

		debug.enter("FilteredEntitiesComposite", label);
		page = parent;
		setLayout(new GridLayout(1, true));

		this.label = label;
		filterField = new Text(this, SWT.SINGLE | SWT.BORDER | SWT.SEARCH | SWT.CANCEL | SWT.ICON_CANCEL);
		filterField.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		filterField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				// Each key release re-runs the filter, so the table follows the field as the user
				// types.
				viewer.refresh();
			}
		});

		// Default selection fires on Enter, and for search fields also on the cancel icon where
		// the platform shows one.
		filterField.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				viewer.refresh();
			}
		});

		viewer = new TableViewer(this, SWT.MULTI | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		Table table = viewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		table.setHeaderVisible(false);
		table.setLinesVisible(true);

		viewer.setContentProvider(new ArrayContentProvider());

		// Null input means an empty table until init is called.
		viewer.setInput(null);
		GridData gridData = new GridData();
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		// The table asks for 80 pixels of height but grabs any extra vertical space.
		gridData.heightHint = 80;
		viewer.getControl().setLayoutData(gridData);

		filter = new ViewerFilter() {

			public boolean select(Viewer viewer, Object parentElement, Object element) {
				String searchString = filterField.getText();
				// An empty search string shows every row.
				if ((searchString == null) || (searchString.length() == 0)) {
					return true;
				}

				// Text containing '*' is converted by wildcardToRegexp and must match the whole
				// element, so "AB*" is tested against the entire string; without '*' a
				// case-sensitive substring test is used, and elements are cast to String.
				if (searchString.indexOf('*') > -1) {
					return Pattern.matches(DataTypeUtilities.wildcardToRegexp(searchString), (String) element);
				}

				if (((String) element).contains(searchString)) {
					return true;
				}

				return false;
			}
		};
		viewer.addFilter(filter);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				// Only the first element is reported, even when several are selected; an empty
				// selection is sent as null.
				page.selectionChanged(
						FilteredEntitiesComposite.this,
						event.getSelection().isEmpty() ? null : (String) ((StructuredSelection) event.getSelection())
								.getFirstElement());
			}
		});

		filterField.setMessage(Messages.getString("Profiler_Filter_text"));

		debug.exit("FilteredEntitiesComposite");
	}

	public static FilteredEntitiesComposite createFilteredEntityComposite(Composite oparent,
			ProfileWizardEntityPage page, String label) {
		return new FilteredEntitiesComposite(oparent, page, label);
	}

	/**
	 * @see org.eclipse.swt.widgets.Composite#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// The field and the table are enabled explicitly as well as the composite itself.
		debug.enter("setEnabled", enabled);
		filterField.setEnabled(enabled);
		viewer.getTable().setEnabled(enabled);

		super.setEnabled(enabled);
		debug.exit("setEnabled");
	}

	public void init(List<Object> list, final ISelection iSelection, String part_label) {
		debug.enter("init");
		// If the table is already disposed, nothing happens and the input is left as it was.
		if (!viewer.getTable().isDisposed()) {
			viewer.setInput(list);
			viewer.refresh();
			// Both tooltips substitute part_label into their message patterns.
			filterField.setToolTipText(MessageFormat.format(Messages.getString("Profiler_Tooltip_Filter_List"),
					part_label));
			viewer.getTable().setToolTipText(
					MessageFormat.format(Messages.getString("Profiler_Tooltip_Content_List"), part_label));
			// Runs on the UI thread and waits for completion; the selection is applied after the
			// new input is in place, and through the listener above it also notifies the page.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					viewer.setSelection(iSelection);
				}
			});
		}
		debug.exit("init");
	}

	public List<Object> getContent() {
		debug.enter("getContent");

		debug.exit("getContent");
		// Returns the list given to init, or null before init.
		return (List<Object>) viewer.getInput();
	}

	public ISelection getSelection() {
		debug.enter("getSelection");

		debug.exit("getSelection", viewer.getSelection());
		return viewer.getSelection();
	}

	public void setSelection(ISelection selection) {
		debug.enter("setSelection", selection);
		viewer.setSelection(selection);
		debug.exit("setSelection");
	}

	public String getSelectedValue() {
		debug.enter("getSelectedValue");
		// Returns an empty string when nothing is selected, unlike the selection listener, which
		// sends null.
		String defaultResult = "";
		if (!getSelection().isEmpty()) {
			defaultResult = (String) ((StructuredSelection) getSelection()).getFirstElement();
		}
		debug.exit("getSelectedValue", defaultResult);
		return defaultResult;
	}

	@Override
	public String toString() {
		// The label given at construction, used as this composite's text form.
		return label;
	}

}
