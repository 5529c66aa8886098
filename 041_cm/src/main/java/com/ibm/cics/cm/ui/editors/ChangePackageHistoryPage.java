/*
 * Builds a form-editor page that shows a change package's schemes as a checklist and, below it, a
 * sortable table of the events recorded for the checked schemes. The page's input comes from the
 * editor's ChangePackageEditorInput and is given to both viewers. Checking or unchecking a scheme
 * rebuilds the set held by the history content provider, refreshes the event table and re-packs
 * its columns on a later pass of the UI event loop. Clicking a column header changes the column
 * and direction of a shared comparator that orders the rows. Selecting a row pushes that event to
 * the history view when that view is open.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.PackageScheme;
import com.ibm.cics.cm.model.PackageSchemeEvent;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.views.HistoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * This page is used to list the changes for a change package in date order and allows the user to filter out
 * specific package schemes to look at.
 */
public class ChangePackageHistoryPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The unique identifier for this page.
	 */
	public static final String PAGE_ID = "packagehistory"; //$NON-NLS-1$

	/**
	 * The form editor containing this page.
	 */
	private FormEditor editor;

	/**
	 * The history viewer within the page.
	 */
	private TableViewer eventViewer;

	/**
	 * The package scheme viewer within the page.
	 */
	private CheckboxTableViewer pschemeViewer;

	/**
	 * Content provider for the event viewer
	 */
	private PackageHistoryContentProvider eventContentProvider;

	/**
	 * Comparator for the event viewer.
	 */
	private HistoryEventComparator comparator;

	/**
	 * Constructs a package history page for the specified editor.
	 * 
	 * @param changePackageEditor
	 *            the editor.
	 */
	public ChangePackageHistoryPage(FormEditor changePackageEditor) {
		// The page is registered under PAGE_ID with a localized title. initialize binds it to the
		// editor, and the editor reference is then kept so createFormContent can read its input.
		super(PAGE_ID, Messages.getString("ChangePackageHistoryPage.title")); //$NON-NLS-1$
		initialize(changePackageEditor);
		editor = changePackageEditor;
	}

	/**
	 * Builds the page as two stacked sections in a one-column wrap layout: a checklist of the
	 * package's schemes on top and the event table beneath it. Listeners are attached before the
	 * input is set. The input is applied only when the editor input is a ChangePackageEditorInput;
	 * otherwise both viewers stay empty. The history provider starts with an empty scheme set, so
	 * the event table shows nothing until at least one scheme is checked.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		final IManagedForm mForm = managedForm;
		FormToolkit toolkit = mForm.getToolkit();

		Composite body = managedForm.getForm().getBody();
		TableWrapLayout layout = new TableWrapLayout();
		layout.numColumns = 1;
		body.setLayout(layout);

		// Create selection section
		Section schemeSection = toolkit.createSection(body, Section.TITLE_BAR | Section.DESCRIPTION | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
		schemeSection.setText(Messages.getString("ChangePackageHistoryPage.section.migrationscheme"));
		schemeSection.setDescription(Messages.getString("ChangePackageHistoryPage.section.migrationscheme.description"));

		schemeSection.setLayoutData(new TableWrapData(256));

		Composite schemeArea = toolkit.createComposite(schemeSection, SWT.NONE);
		layout = new TableWrapLayout();
		layout.numColumns = 1;
		schemeArea.setLayout(layout);
		schemeSection.setClient(schemeArea);

		TableWrapData tableWrapData = new TableWrapData(128);
		tableWrapData.colspan = 2;

		schemeArea.setData(tableWrapData);

		// Create checkbox viewer to allow selection of the package schemes to look at
		pschemeViewer = CheckboxTableViewer.newCheckList(schemeArea, SWT.NONE);
		pschemeViewer.setContentProvider(new PSchemeContentProvider());
		// Labels each scheme from its attribute map as package, scheme and change time, and falls
		// back to toString for other elements. The provider keeps no listeners, so labels change
		// only when the viewer refreshes.
		pschemeViewer.setLabelProvider(new ILabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void dispose() {
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public String getText(Object element) {
				if (element instanceof PackageScheme) {
					PackageScheme pscheme = (PackageScheme) element;
					Map<String, String> attributes = pscheme.getAttributes();
					String packageName = attributes.get("CPID");
					String schemeName = attributes.get("SCHEME");
					String changeTime = attributes.get("CHANGETIME");

					// For CPID "P1", SCHEME "S1" and CHANGETIME "T" this yields "P1:S1 (T)". A
					// missing attribute is concatenated as the text null.
					return packageName + ":" + schemeName + " (" + changeTime + ")";
				} else {
					return element.toString();
				}
			}

			@Override
			public Image getImage(Object element) {
				return null;
			}
		});
		// Every check or uncheck rebuilds the selection from the viewer's checked elements rather
		// than applying the single change, so the provider always receives exactly the schemes
		// that are checked now.
		pschemeViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				Object[] checkedElements = pschemeViewer.getCheckedElements();
				Set<PackageScheme> inputSchemes = new HashSet<PackageScheme>();
				for (Object next : checkedElements) {
					if (next instanceof PackageScheme) {
						inputSchemes.add((PackageScheme) next);
					}
				}
				// If the checked scheme changes update the stuff that needs it
				if (eventContentProvider != null) {
					// The new set replaces the provider's set outright; an empty set leaves the
					// event table empty after the refresh.
					eventContentProvider.setPSchemes(inputSchemes);
				}
				if (eventViewer != null) {
					// Refreshing asks the provider for its elements again, and the columns are
					// then packed so their widths fit the new rows.
					eventViewer.refresh();
					packColumns(eventViewer.getTable());
				}

			}
		});

		// Create the history section
		Section historySection = toolkit.createSection(body, Section.TITLE_BAR | Section.DESCRIPTION | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
		historySection.setText(Messages.getString("ChangePackageHistoryPage.section.history"));
		historySection.setDescription(Messages.getString("ChangePackageHistoryPage.section.history.description"));

		tableWrapData = new TableWrapData(256, 256);
		tableWrapData.colspan = 1;
		historySection.setLayoutData(tableWrapData);

		Composite historyArea = toolkit.createComposite(historySection, SWT.NONE);
		historySection.setClient(historyArea);
		GridLayout gLay = new GridLayout();
		historyArea.setLayout(gLay);
		// The event viewer and its content provider are assigned only here; the check listener
		// above tolerates either being null.
		eventViewer = new TableViewer(historyArea);
		eventContentProvider = new PackageHistoryContentProvider();
		eventViewer.setContentProvider(eventContentProvider);
		GridData gData = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, true);
		// The table asks for 400 pixels of height, is anchored top-left and grabs spare space in
		// both directions.
		gData.heightHint = 400;
		eventViewer.getTable().setLayoutData(gData);
		eventViewer.getTable().setHeaderVisible(true);
		comparator = new HistoryEventComparator();
		// The comparator starts on the timestamp key in ascending order. Once set on the viewer,
		// it re-sorts whatever the content provider returns, so it decides the row order that is
		// displayed.
		eventViewer.setComparator(comparator);
		// Only the first selected row is forwarded. An empty selection, or one that is not an
		// event, is ignored, and nothing happens when the history view is not open.
		eventViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				Object firstElement = selection.getFirstElement();
				if (firstElement instanceof PackageSchemeEvent) {
					PackageSchemeEvent psEvent = (PackageSchemeEvent) firstElement;

					HistoryView historyView = UIActivator.getHistoryView();
					if (historyView != null) {
						historyView.setInput(psEvent);
					}
				}
			}

		});
		addColumns(eventViewer);
		// This first pack sizes the columns to their headers, since the table has no rows until a
		// scheme is checked.
		packColumns(eventViewer.getTable());

		// Help ID
		PlatformUI.getWorkbench().getHelpSystem().setHelp(body, getHelpContextID());
		// Both viewers share the same ChangePackage input, and each content provider takes its own
		// children from it.
		IEditorInput input = editor.getEditorInput();
		if (input instanceof ChangePackageEditorInput) {
			ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
			pschemeViewer.setInput(changePackage);
			eventViewer.setInput(changePackage);
		}

	}

	/**
	 * @return the help context ID for the page.
	 */
	protected String getHelpContextID() {

		// Subclasses can override this to attach a different help topic to the page body.
		return "com.ibm.cics.cm.ui.editor_changepackage"; //$NON-NLS-1$
	}

	/**
	 * Adds seven columns in a fixed order: scheme, API command, timestamp, user id, return code,
	 * reason code and event id. Every column after the first reads one event attribute through
	 * customColumnLabelProvider and passes that attribute's name as its sort key.
	 */
	private void addColumns(TableViewer table) {

		// add the Scheme name column
		CellLabelProvider labelProv = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof PackageSchemeEvent) {
					return ((PackageSchemeEvent) element).getParentScheme().getAttributes().get("SCHEME");
				}
				return "";
			}
		};
		// The scheme column shows SCHEME from the event's parent scheme, while its sort key is
		// "CPID", which the comparator looks up on the event itself.
		TableViewerColumn column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.scheme"),
				"CPID", labelProv, true, true);

		// add the event command column
		labelProv = new customColumnLabelProvider(PackageSchemeEvent.EventAttribute.CH_APICMD);
		column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.apicommand"),
				PackageSchemeEvent.EventAttribute.CH_APICMD.toString(), labelProv, true, true);

		// add the time stamp column
		labelProv = new customColumnLabelProvider(PackageSchemeEvent.EventAttribute.CH_DATIME);
		column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.timestamp"), PackageSchemeEvent.EventAttribute.CH_DATIME.toString(),
				labelProv, true, true);

		// add the user id column
		labelProv = new customColumnLabelProvider(PackageSchemeEvent.EventAttribute.CH_USERID);
		column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.userid"), PackageSchemeEvent.EventAttribute.CH_USERID.toString(), labelProv, true, true);

		// add the return code column
		labelProv = new customColumnLabelProvider(PackageSchemeEvent.EventAttribute.CH_RC);
		column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.return"), PackageSchemeEvent.EventAttribute.CH_RC.toString(), labelProv, true, true);

		// add the reason code column
		labelProv = new customColumnLabelProvider(PackageSchemeEvent.EventAttribute.CH_RSN);
		column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.reason"), PackageSchemeEvent.EventAttribute.CH_RSN.toString(), labelProv, true, true);

		// add the event id column
		labelProv = new customColumnLabelProvider(PackageSchemeEvent.EventAttribute.CH_EVID);
		column = createColumn(table, SWT.NONE, Messages.getString("ChangePackageHistoryPage.column.eventid"), PackageSchemeEvent.EventAttribute.CH_EVID.toString(), labelProv, true, true);

	}

	/*
	 * Creates a column in the supplied TableViewer
	 */
	private TableViewerColumn createColumn(TableViewer viewer, int swtFlags, String text, String attribute, CellLabelProvider labelProv, boolean resizable, boolean movable) {
		// Creates one header with the given flags, text and label provider, and wires in a sort
		// listener keyed by the attribute string.
		TableViewerColumn column = new TableViewerColumn(viewer, swtFlags);

		column.getColumn().setResizable(resizable);
		column.getColumn().setMoveable(movable);
		column.getColumn().setText(text);
		column.setLabelProvider(labelProv);

		column.getColumn().addSelectionListener(getSortListener(column, attribute));
		return column;
	}

	/*
	 * returns a selection listener that can be attached to a column such that when selected, the table is sorted on the corresponding attribute for that column
	 */
	private SelectionAdapter getSortListener(final TableViewerColumn column, final String columnID) {
		// Each header click first updates the comparator, which either flips direction for the
		// same key or switches key and resets to ascending. It then mirrors that state in the
		// table header and refreshes, so the comparator re-sorts the rows.
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// set the sort column and sort direction of the comparator
				comparator.setColumn(columnID);
				boolean sortAscending = comparator.isSortAscending();

				// update the table with new sorting direction
				eventViewer.getTable().setSortColumn(column.getColumn());
				// The header shows SWT.DOWN while the comparator is ascending and SWT.UP while it
				// is descending. For example, the first click on the timestamp header flips the
				// initial ascending state, so the rows become descending and the indicator shows
				// UP.
				eventViewer.getTable().setSortDirection(sortAscending ? SWT.DOWN : SWT.UP);
				eventViewer.refresh();
			}
		};
	}

	/*
	 * packs all columns
	 */
	private void packColumns(final Table table) {

		// Packing is deferred with asyncExec so it runs after the pending refresh, on a later pass
		// of the UI event loop. Display.getCurrent returns a display only on the UI thread, so
		// this must be called there.
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				// The page may have been closed before the runnable runs, so a disposed table is
				// skipped rather than touched.
				if (!table.isDisposed()) {
					for (TableColumn next : table.getColumns()) {
						next.pack();
					}
					// Relayout the table's parent
					eventViewer.getTable().getParent().layout(true);
				}

			}
		});
	}

	/**
	 * Refreshes both viewers from their current inputs. Each viewer is guarded because it exists
	 * only after createFormContent has run.
	 */
	public void refresh() {
		if (pschemeViewer != null) {
			pschemeViewer.refresh();
		}
		if (eventViewer != null) {
			eventViewer.refresh();
		}
	}

	/**
	 * Shows one event attribute as text. It gives an empty string for a null value or for any
	 * element that is not a PackageSchemeEvent.
	 */
	private class customColumnLabelProvider extends ColumnLabelProvider {

		private PackageSchemeEvent.EventAttribute attribute;

		public customColumnLabelProvider(PackageSchemeEvent.EventAttribute attribute) {
			this.attribute = attribute;
		}

		public String getText(Object element) {

			StringBuffer result = new StringBuffer();

			if (element instanceof PackageSchemeEvent) {
				PackageSchemeEvent thing = (PackageSchemeEvent) element;
				String string = thing.getAttribute(attribute);
				if (string != null) {
					result.append(string);
				}
			}

			return result.toString();
		}
	};

	/**
	 * Content provider for the package scheme list
	 */
	private class PSchemeContentProvider implements IStructuredContentProvider {

		/**
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		@Override
		public void dispose() {
		}

		/**
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			// Any input other than a ChangePackage, including null, yields no schemes.
			if (inputElement instanceof ChangePackage) {
				// The schemes are requested with a null argument, and the whole returned
				// collection is listed.
				IFilteredCollection<PackageScheme> packageSchemes = ((ChangePackage) inputElement).getPackageSchemes(null);
				return packageSchemes.toArray();
			}
			return new Object[0];
		}

	}

	/**
	 * Content provider for the history viewer
	 */
	private class PackageHistoryContentProvider implements IStructuredContentProvider {

		/**
		 * Used to decide which entries will be listed in the viewer
		 */
		Set<PackageScheme> pschemes = new HashSet<PackageScheme>();
		boolean interleaveHistoryItems = true;

		/**
		 * A null argument is ignored, so pschemes is never null. The given set is stored as is,
		 * and the check listener passes a freshly built set on each change.
		 */
		public void setPSchemes(Set<PackageScheme> pschemes) {
			if (pschemes != null) {
				this.pschemes = pschemes;
			}
		}

		/**
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		@Override
		public void dispose() {
		}

		/**
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}

		/**
		 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof ChangePackage) {
				// Orders events by their timestamp text in reverse, so an event whose CH_DATIME
				// string compares greater comes first. This is plain string comparison, with no
				// date parsing.
				Comparator<PackageSchemeEvent> comparator = new Comparator<PackageSchemeEvent>() {

					@Override
					public int compare(PackageSchemeEvent object1, PackageSchemeEvent object2) {
						return object2.getAttribute(PackageSchemeEvent.EventAttribute.CH_DATIME).compareTo(object1.getAttribute(PackageSchemeEvent.EventAttribute.CH_DATIME));
					}
				};
				List<PackageSchemeEvent> list = new ArrayList<PackageSchemeEvent>();
				// Events of all checked schemes are merged into one list, with no removal of
				// duplicates. The HashSet's iteration order does not matter because the list is
				// sorted next.
				for (PackageScheme ps : pschemes) {
					list.addAll(ps.getEvents());
				}
				Collections.sort(list, comparator);

				return list.toArray();
			} else {
				return new Object[0];
			}
		}

	}

	// a comparator to compare the package scheme events
	private class HistoryEventComparator extends ViewerComparator {

		/**
		 * ascending and columnIndex together describe the current sort, and they change only
		 * through setColumn.
		 */
		private boolean ascending = true; // sort the event based on the columnIndex
		private String columnIndex = PackageSchemeEvent.EventAttribute.CH_DATIME.toString();

		/**
		 * is the current sort showing the events sorted ascending or not
		 */
		public boolean isSortAscending() {
			return ascending;
		}

		/**
		 * Compares the two events' values for the current key as strings and negates the result
		 * when descending. If either element is not an event, the two are treated as equal.
		 */
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// compare only occurs if both objects supplied are PackageSchemeEvents
			if (e1 instanceof PackageSchemeEvent & e2 instanceof PackageSchemeEvent) {
				PackageSchemeEvent pse1 = (PackageSchemeEvent) e1;
				PackageSchemeEvent pse2 = (PackageSchemeEvent) e2;

				// For key CH_USERID with values "A" and "B", result is negative, so A sorts first
				// when ascending and after B when descending.
				int result = pse1.getAttribute(columnIndex).compareTo(pse2.getAttribute(columnIndex));

				return (ascending ? result : -result);
			} else {
				return 0;
			}
		}

		/*
		 * sets the column to be used for sorting and toggles sort order
		 */
		public void setColumn(String columnID) {
			// matches treats columnID as a regular expression matched against the whole current
			// key, so a key made only of letters, digits and underscores matches only itself.
			// Clicking the same header again toggles direction, while a different header starts
			// ascending.
			if (columnIndex.matches(columnID)) {
				ascending = !ascending;
			} else {
				columnIndex = columnID;
				ascending = true;
			}
		}
	}
}
