/*
 * Shows rows of string arrays in editor tabs, each as a flat table or as a tree grouped under
 * string keys, optionally beside a checkbox tree of resource filters that chooses which value
 * columns appear. createPages takes the presenter from the editor input, binds it to this view and
 * hands control to it, and pages are then added, removed and refreshed through the public methods.
 * A list of page wrappers is kept in tab order beside the editor's own pages. Each structure keeps
 * its full column order, its viewer lists only the shown ids, and the label provider maps between
 * them.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.ia.model.viz.ResourceFilter;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.MultiPageEditorPart;

public class DetailsView extends MultiPageEditorPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Logger used for tracing
	 */
	private static final Logger logger = Logger.getLogger(DetailsView.class.getPackage().getName());
	public static String ID = "com.ibm.cics.ia.ui.DetailsView";
	/**
	 * Set in createPages from the editor input; until then getTitleToolTip falls back to the
	 * default tooltip.
	 */
	private DetailsPresenter presenter;
	/**
	 * One wrapper per editor tab, in tab order: every add and remove here changes both this list
	 * and the editor's pages, so getPage(i) matches tab i.
	 */
	private List<DetailsPage> pages;

	@Override
	protected void createPages() {
		Debug.enter(logger, DetailsView.class.getName(), "createPages",
				"Thread ID: " + Thread.currentThread().getId());
		// Created before the presenter is called, so any page added during handleViewCreation can
		// be recorded in it.
		pages = new LinkedList<DetailsPage>();
		DetailsViewInput input = (DetailsViewInput) getEditorInput();
		setPresenter(input.getPresenter());
		// Binding happens before handleViewCreation so the presenter can reach this view during
		// that call.
		presenter.setView(this);
		setPartName(getEditorInput().getName());
		presenter.handleViewCreation();
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		// Help context is attached to the whole tab container, so it applies on every page.
		helpSystem.setHelp(getContainer(), presenter.getViewContextHelpId());
		Debug.exit(logger, DetailsView.class.getName(), "createPages");
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Not required
	}

	@Override
	public void doSaveAs() {
		// Not required
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		Debug.enter(logger, DetailsView.class.getName(), "dispose",
				"Thread ID: " + Thread.currentThread().getId());
		// The presenter is told before the parts are disposed, while pages and widgets still
		// exist.
		presenter.handleViewClosing();
		super.dispose();
		Debug.exit(logger, DetailsView.class.getName(), "dispose");
	}

	/**
	 * Appends a tab holding only a help button and a placeholder label; its wrapper has no
	 * structure and no filter viewer, so refresh and the filter methods skip it.
	 */
	public DetailsPage addEmptyPage() {
		Debug.enter(logger, DetailsView.class.getName(), "addEmptyPage",
				"Thread ID: " + Thread.currentThread().getId());
		Composite pageComposite = new Composite(getContainer(), SWT.FILL);
		pageComposite.setLayout(new GridLayout(1, true));
		ToolBar toolbar = UIUtilities.createToolBar(pageComposite);
		final ToolBarManager toolBarManager = new ToolBarManager(toolbar);
		toolBarManager.add(new HelpAction(presenter.getViewContextHelpId()));
		toolBarManager.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				// A childID above -1 names one toolbar item rather than the toolbar itself; the
				// spoken name is the content description followed by that item's tooltip.
				if (e.childID > -1) {
					ActionContributionItem action = (ActionContributionItem) toolBarManager.getItems()[e.childID];
					e.result = getContentDescription() + action.getAction().getToolTipText();
				}
			}
		});
		// Forces the contributions into tool items before pack sizes the toolbar.
		toolBarManager.update(true);
		toolbar.pack();
		Label label = new Label(pageComposite, SWT.NONE);
		label.setText(Messages.getString("DetailsView.page.empty"));
		addPage(pageComposite);
		DetailsPage page = new DetailsPage();
		pages.add(page);
		Debug.exit(logger, DetailsView.class.getName(), "addEmptyPage");
		return page;
	}

	/**
	 * Index 0 inserts the new tab before all others; the overloads taking a Map build a tree
	 * instead of a table.
	 */
	public DetailsPage addFirstDataPage(String tabName, List<String> columnIds, List<String> headers, List<String[]> rows, ResourceFilter[] filters) {
		return addDataPage(0, tabName, columnIds, headers, rows, filters);
	}

	public DetailsPage addLastDataPage(String tabName, List<String> columnIds, List<String> headers, List<String[]> rows, ResourceFilter[] filters) {
		// The page-list size as index appends after the last tab, since the list and the tabs have
		// equal length.
		return addDataPage(pages.size(), tabName, columnIds, headers, rows, filters);
	}

	public DetailsPage addFirstDataPage(String tabName, List<String> columnIds, List<String> headers,
			final Map<String, List<String[]>> rows, ResourceFilter[] filters) {
		return addDataPage(0, tabName, columnIds, headers, rows, filters);
	}

	public DetailsPage addLastDataPage(String tabName, List<String> columnIds, List<String> headers,
			final Map<String, List<String[]>> rows, ResourceFilter[] filters) {
		return addDataPage(pages.size(), tabName, columnIds, headers, rows, filters);
	}

	/**
	 * rows is a List of String[] for a table, and anything else is cast to a Map from group key to
	 * rows for a tree. columnIds and headers are parallel, with the identifier first; it is the
	 * only column shown at first. Null filters give a page without a filter pane, whose filter
	 * button is disabled.
	 */
	private DetailsPage addDataPage(int index, String tabName, List<String> columnIds, List<String> headers, Object rows, ResourceFilter[] filters) {
		Debug.enter(logger, DetailsView.class.getName(), "addDataPage",
				"Thread ID: " + Thread.currentThread().getId());
		Composite pageComposite = new Composite(getContainer(), SWT.FILL);
		pageComposite.setLayout(new GridLayout(1, true));
		ToolBar toolbar = UIUtilities.createToolBar(pageComposite);
		Composite viewComp = new Composite(pageComposite, SWT.FILL);
		viewComp.setLayout(new GridLayout(1, true));
		// Lets the view area take all space left under the toolbar.
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.FILL;
		viewComp.setLayoutData(data);
		final DetailsStructure structure;
		final Action showFilters;
		final ContainerCheckedTreeViewer filterViewer;
		final SashForm cmdSash;
		DetailsPage page;
		if (filters == null) {
			if (rows instanceof List<?>) {
				structure = new DetailsTable(viewComp, columnIds.toArray(new String[columnIds.size()]), headers.toArray(new String[headers.size()]),
						(List<String[]>) rows);
			} else {
				structure = new DetailsTree(viewComp, columnIds.toArray(new String[columnIds.size()]), headers.toArray(new String[headers.size()]),
						(Map<String, List<String[]>>) rows);
			}
			showFilters = new FiltersAction();
			showFilters.setEnabled(false);
			page = new DetailsPage(structure);
		} else {
			// With filters, the structure and a checkbox filter tree share a horizontal sash,
			// weighted 8 to 2 when both are shown.
			cmdSash = new SashForm(viewComp, SWT.HORIZONTAL);
			if (rows instanceof List<?>) {
				structure = new DetailsTable(cmdSash, columnIds.toArray(new String[columnIds.size()]), headers.toArray(new String[headers.size()]),
						(List<String[]>) rows);
			} else {
				structure = new DetailsTree(cmdSash, columnIds.toArray(new String[columnIds.size()]), headers.toArray(new String[headers.size()]),
						(Map<String, List<String[]>>) rows);
			}
			// Maximizing the structure hides the filter pane until the filters button is first
			// pressed.
			cmdSash.setMaximizedControl(structure.getControl());
			data = new GridData(SWT.FILL, SWT.FILL, true, true);
			cmdSash.setLayoutData(data);
			filterViewer = new ContainerCheckedTreeViewer(cmdSash);
			filterViewer.setLabelProvider(new FilterLabelProvider());
			filterViewer.setContentProvider(new FilterContentProvider());
			cmdSash.setWeights(new int[] { 8, 2 });
			showFilters = new FiltersAction() {
				private boolean filterHidden;

				// Alternates the panes: the first run clears the maximized control so both show
				// and sets filterHidden, the next maximizes the structure again, and so on.
				@Override
				public void run() {
					cmdSash.setMaximizedControl(filterHidden ? structure.getControl() : null);
					filterHidden = !filterHidden;
				}
			};
			// The filter array is the viewer's input; DetailsPage casts getInput back to
			// ResourceFilter[] when it reads checks.
			filterViewer.setInput(filters);
			filterViewer.expandAll();
			page = new DetailsPage(structure, filterViewer);
		}
		final ToolBarManager toolBarManager = new ToolBarManager(toolbar);
		toolBarManager.add(showFilters);
		toolBarManager.add(new HelpAction(presenter.getViewContextHelpId()));
		toolBarManager.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				if (e.childID > -1) {
					ActionContributionItem action = (ActionContributionItem) toolBarManager.getItems()[e.childID];
					e.result = getContentDescription() + action.getAction().getToolTipText();
				}
			}
		});
		toolBarManager.update(true);
		toolbar.pack();
		// Tab, tab label and wrapper all use the same index, keeping the wrapper list aligned;
		// inserting shifts later entries in both by one.
		addPage(index, pageComposite);
		setPageText(index, tabName);
		pages.add(index, page);
		Debug.exit(logger, DetailsView.class.getName(), "addDataPage");
		return page;
	}

	@Override
	public void removePage(int index) {
		// The wrapper is dropped first, then the tab, so both sequences shrink together;
		// removeAllPages relies on this override.
		pages.remove(index);
		super.removePage(index);
	}

	public void removeAllPages() {
		Debug.enter(logger, DetailsView.class.getName(), "removeAllPages",
				"Thread ID: " + Thread.currentThread().getId());
		// Removes from the last tab down, so each index passed is valid while the count falls.
		while (getPageCount() > 0) {
			removePage(getPageCount() - 1);
		}
		// Empties the list even if it held wrappers with no matching tab.
		pages.clear();
		Debug.exit(logger, DetailsView.class.getName(), "removeAllPages");
	}

	@Override
	public int getPageCount() {
		return super.getPageCount();
	}

	@Override
	public void setActivePage(int index) {
		super.setActivePage(index);
	}

	/**
	 * Returns the wrapper for a tab index, or null for a negative or too large index instead of
	 * throwing.
	 */
	public DetailsPage getPage(int index) {
		Debug.enter(logger, DetailsView.class.getName(), "getPage",
				"Thread ID: " + Thread.currentThread().getId());
		if ((index >= 0) && (pages.size() > index)) {
			Debug.exit(logger, DetailsView.class.getName(), "getPage");
			return pages.get(index);
		} else {
			Debug.exit(logger, DetailsView.class.getName(), "getPage");
			return null;
		}
	}

	public void refresh() {
		Debug.enter(logger, DetailsView.class.getName(), "refresh",
				"Thread ID: " + Thread.currentThread().getId());
		for (DetailsPage page : pages) {
			// Empty pages have a null structure and are skipped.
			if (page.getDetailsStructure() != null) {
				page.getDetailsStructure().refresh();
			}
		}
		Debug.exit(logger, DetailsView.class.getName(), "refresh");
	}

	public void setPresenter(DetailsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public String getTitleToolTip() {
		// Null before createPages binds a presenter, so the default tooltip is used then.
		if (presenter != null) {
			return presenter.getViewTitle();
		} else {
			return super.getTitleToolTip();
		}
	}

	/**
	 * Holds one tab's viewer structure and, when the tab was built with filters, its filter tree;
	 * both are null for an empty tab. Each filter method does nothing when there is no filter
	 * tree.
	 */
	public static class DetailsPage {
		private DetailsStructure structure;
		private ContainerCheckedTreeViewer filterViewer;

		private DetailsPage() {
		}

		private DetailsPage(DetailsStructure structure) {
			this.structure = structure;
		}

		private DetailsPage(DetailsStructure structure, ContainerCheckedTreeViewer filter) {
			this.structure = structure;
			this.filterViewer = filter;
		}

		public DetailsStructure getDetailsStructure() {
			return structure;
		}

		public ContainerCheckedTreeViewer getFilter() {
			return filterViewer;
		}

		public void showFilteredColumns() {
			if (filterViewer != null) {
				List<String> columnIdsToShow = new LinkedList<String>();
				// Gathers checked leaf names from each root filter in turn, used as column ids;
				// showColumns puts the identifier id in front if it is absent.
				for (ResourceFilter filter : (ResourceFilter[]) filterViewer.getInput()) {
					columnIdsToShow.addAll(filter.getCheckedSubtreeLeafNames());
				}
				structure.showColumns(columnIdsToShow);
			}
		}

		public void checkAllFilters() {
			if (filterViewer != null) {
				// Marks each root filter's subtree checked in the model and checks the root in the
				// viewer; columns do not change until showFilteredColumns runs.
				for (ResourceFilter filter : (ResourceFilter[]) filterViewer.getInput()) {
					filter.setCheckedSubtree(true);
					filterViewer.setChecked(filter, true);
				}
			}
		}

		/**
		 * Checks only direct children of the root filters whose name equals one of filterNames; a
		 * name matching nothing is ignored, a name given twice just repeats the check, and an
		 * empty list changes nothing.
		 */
		public void checkChildFilters(String... filterNames) {
			if (filterViewer != null) {
				for (ResourceFilter filter : (ResourceFilter[]) filterViewer.getInput()) {
					for (ResourceFilter child : filter.getChildren()) {
						for (String name : filterNames) {
							if (name.equals(child.getName())) {
								child.setCheckedSubtree(true);
								filterViewer.setChecked(child, true);
							}
						}
					}
				}
			}
		}

	}

	/**
	 * columnProperties and headers hold every column in a fixed order with the identifier first,
	 * while the viewer's column properties list only the ids now shown; each row array is indexed
	 * by the full order.
	 */
	public static abstract class DetailsStructure {


		protected String[] columnProperties;
		protected String[] headers;
		protected ColumnViewer viewer;

		public DetailsStructure(String[] columnProperties, String[] headers, ColumnViewer viewer) {
			this.columnProperties = columnProperties;
			this.headers = headers;
			this.viewer = viewer;
		}

		/**
		 * columnIds must be mutable: the identifier id is inserted at its front when missing.
		 * Example: full ids {id, a, b, c} and columnIds {c} give viewer properties {id, c}, keep
		 * the identifier column and add one column headed headers[3].
		 */
		public void showColumns(List<String> columnIds) {
			if (!columnIds.contains(columnProperties[0])) {
				columnIds.add(0, columnProperties[0]);
			}
			// Old value columns go before the new properties are set, and new ones are added
			// after, so widget columns and properties match.
			removeValueColumns();
			String[] newProperties = new String[columnIds.size()];
			columnIds.toArray(newProperties);
			viewer.setColumnProperties(newProperties);
			addValueColumns(columnIds);
		}

		protected abstract void removeValueColumns();

		protected abstract void addValueColumns(List<String> columnIds);

		/**
		 * Position of an id in the full column order, or -1 if absent; this is the index into each
		 * row array.
		 */
		public int getConstantColumnIndex(String columnProperty) {
			for (int i = 0; i < columnProperties.length; i++) {
				if (columnProperties[i].equals(columnProperty)) {
					return i;
				}
			}
			return -1;
		}

		public Object[] getColumnProperties() {
			return viewer.getColumnProperties();
		}

		public abstract void refresh();

		/**
		 * For each shown column, its position in the full order: shown {id, c} over full {id, a,
		 * b, c} gives {0, 3}.
		 */
		public int[] getConstantColumnIndices() {
			int[] indices = new int[getColumnProperties().length];
			for (int i = 0; i < getColumnProperties().length; i++) {
				indices[i] = getConstantColumnIndex((String) getColumnProperties()[i]);
			}
			return indices;
		}

		public void setLabelProvider(DetailsLabelProvider labelProvider) {
			viewer.setLabelProvider(labelProvider);
		}
	
		/**
		 * Replaces the full column order, headers and input, and resets the viewer properties to
		 * the identifier id alone; showColumns can then add value columns.
		 */
		public void setInput(String[] columnIds, String[] headers, Object input) {
			this.columnProperties = columnIds;
			this.headers = headers;
			viewer.setColumnProperties(new String[] { columnIds[0] });
			viewer.setInput(input);
			makeInputVisible();
		}

		protected abstract void makeInputVisible();

		public Control getControl() {
			return viewer.getControl();
		}
	}

	public static class DetailsLabelProvider implements ITableLabelProvider, ITableColorProvider {

		protected final DetailsStructure structure;

		public DetailsLabelProvider(DetailsStructure structure) {
			this.structure = structure;
		}

		@Override
		public void addListener(ILabelProviderListener listener) {
		}

		@Override
		public void dispose() {
		}

		@Override
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		@Override
		public void removeListener(ILabelProviderListener listener) {
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			// A String element is a tree group key: it shows in the first column and leaves the
			// others blank.
			if (element instanceof String) {
				int index = (columnIndex > 0) ? -1 : 0;
				return (index < 0) ? "" : element.toString();

			} else{
				// For a row array, the shown column's id is mapped to its place in the full order,
				// which indexes the row: with shown {id, c} over full {id, a, b, c}, column 1
				// reads row[3]. A column index past the shown properties gives null.
				if (structure.getColumnProperties().length > columnIndex) {
					Object property = structure.getColumnProperties()[columnIndex];//Properties are IDs (not names)
					int index = structure.getConstantColumnIndex(property.toString());
					String[] detail = (String[]) element;
					return detail[index];
				} else {
					return null;
				}
			}
		}

		@Override
		public Color getForeground(Object element, int columnIndex) {
			return null;
		}

		@Override
		public Color getBackground(Object element, int columnIndex) {
			// The identifier column always gets the widget background colour, for rows and group
			// keys alike; other cells of a row array take getHighlightingColor, where null means
			// the default colour.
			if( columnIndex == 0){
				return Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
			}
			if( element instanceof String[]){
				return getHighlightingColor(element, columnIndex);
			} 
			return null;
		}

		public Color getHighlightingColor(Object element, int columnIndex) {
			// Null here, so every value cell keeps the default colour.
			return null;
		}
	}
	
	/**
	 * Each map key is a top-level node and its list of row arrays are its children. Construction
	 * creates only the identifier column, expands all nodes and packs the column.
	 */
	public static class DetailsTree extends DetailsStructure {

		private final Tree tree;
		DetailsTreePresenter presenter; 	

		public DetailsTree(Composite parent, final String[] columnIds, String[] headers, final Map<String, List<String[]>> rows) {
			super(columnIds, headers, new TreeViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION));
			viewer.setContentProvider(new DetailsTreeContentProvider());
			viewer.setLabelProvider(new DetailsLabelProvider(this));
			viewer.setColumnProperties(new String[] { columnIds[0] });
			tree = ((TreeViewer) viewer).getTree();
			tree.setLayoutData(new GridData(GridData.FILL_BOTH));
			TreeColumn detailsColumn = new TreeColumn(tree, SWT.LEFT);
			detailsColumn.setText(headers[0]);
			detailsColumn.pack();
			tree.setHeaderVisible(true);
			tree.setLinesVisible(true);
			// Hash lookup lets the viewer map elements to items quickly; the elements are String
			// keys and row arrays.
			viewer.setUseHashlookup(true);
			viewer.setInput(rows);
			viewer.setComparator(new DetailsViewDetailsTreeClosure(this));
			tree.setSortDirection(SWT.DOWN);
			tree.addHelpListener(new DetailsViewDetailsTreeClosure2(this));
			((TreeViewer)viewer).expandAll();
			refresh();
		}

		public void setPresenter(DetailsTreePresenter presenter){
			this.presenter = presenter;
		}
		
		/**
		 * Reads the viewer input as the map from group key to rows; input must be set before the
		 * tree asks for elements.
		 */
		static class DetailsTreeContentProvider implements ITreeContentProvider {

			private Map<String, List<String[]>> input;

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				input = (Map<String, List<String[]>>) newInput;
			}

			@Override
			public void dispose() {
			}

			@Override
			public boolean hasChildren(Object element) {
				// Only keys have children; a key with an empty list still reports true.
				return input.containsKey(element);
			}

			@Override
			public Object getParent(Object element) {
				// Keys are roots. A row's parent is found by scanning every list, and since arrays
				// compare by identity the row must be the same array object stored in the map; a
				// row in no list gets null.
				if (input.containsKey(element)) {
					return null;
				}
				for (Map.Entry<String, List<String[]>> entry : input.entrySet()) {
					if (entry.getValue().contains(element)) {
						return entry.getKey();
					}
				}
				return null;
			}

			@Override
			public Object[] getElements(Object inputElement) {
				return input.keySet().toArray();
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				// The parent is looked up by its string form, which for a key is the key itself.
				return input.get(parentElement.toString()).toArray();
			}
		}
		
		@Override
		protected void removeValueColumns() {
			// Disposes columns from the right, keeping column 0 for keys and identifiers.
			while (tree.getColumnCount() > 1) {
				tree.getColumn(tree.getColumnCount() - 1).dispose();
			}
		}

		@Override
		protected void addValueColumns(List<String> columnIds) {
			// Starts at 1 because column 0 already exists; each new column takes its header from
			// the full-order position of its id.
			for (int i = 1; i < columnIds.size(); i++) {
				int index = getConstantColumnIndex(columnIds.get(i));
				TreeColumn column = new TreeColumn(tree, SWT.LEFT);
				column.setText(headers[index]);
			}
			refresh();
		}

		@Override
		public void refresh() {
			viewer.refresh();
			// Columns are packed after the refresh so widths fit the new contents.
			for (TreeColumn column : tree.getColumns()) {
				column.pack();
			}
		}

		/**
		 * Expands the new input fully, as the constructor does, so rows show under their keys
		 * without user action.
		 */
		@Override
		protected void makeInputVisible() {
			((TreeViewer)viewer).expandAll();
			viewer.refresh();
		}

		public TreeItem[] getSelection() {
			return tree.getSelection();
		}
	}
	
	/**
	 * A flat list of row arrays with the same column handling as the tree; after construction only
	 * the identifier column exists.
	 */
	public static class DetailsTable extends DetailsStructure {

		private final Table table;

		public DetailsTable(Composite parent, String[] columnIds, String[] headers, List<String[]> rows) {
			super(columnIds, headers, new TableViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION));
			viewer.setContentProvider(new ContentProvider());
			viewer.setLabelProvider(new DetailsLabelProvider(this));
			viewer.setColumnProperties(new String[] { columnIds[0] });
			table = ((TableViewer) viewer).getTable();
			table.setLayoutData(new GridData(GridData.FILL_BOTH));
			TableColumn detailsColumn = new TableColumn(table, SWT.LEFT);
			detailsColumn.setText(headers[0]);
			detailsColumn.pack();
			table.setHeaderVisible(true);
			table.setLinesVisible(true);
			viewer.setInput(rows);
			viewer.setComparator(new DetailsViewDetailsTableClosure(this));
			table.setSortDirection(SWT.DOWN);
		}

		@Override
		public void refresh() {
			viewer.refresh();
			for (TableColumn column : table.getColumns()) {
				column.pack();
			}

		}

		@Override
		protected void removeValueColumns() {
			while (table.getColumnCount() > 1) {//always keep first column for identifier values
				table.getColumn(table.getColumnCount() - 1).dispose();
			}
		}
		
		@Override
		protected void addValueColumns(List<String> columnIds) {
			// Column 0 already exists, so value columns start at position 1 of columnIds.
			for (int i = 1; i < columnIds.size(); i++) {
				int index = getConstantColumnIndex(columnIds.get(i));
				TableColumn column = new TableColumn(table, SWT.LEFT);
				column.setText(headers[index]);
			}
			refresh();
		}

		@Override
		protected void makeInputVisible() {
			// Nothing necessary
		}

		/**
		 * Treats the viewer input as a List of row arrays and returns them as the table's
		 * elements.
		 */
		private static class ContentProvider implements IStructuredContentProvider {

			@Override
			public void dispose() {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				return ((List<String[]>)inputElement).toArray();
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

		}

	}
}
