/*
 * Shows the current configuration's change packages in a sortable, filterable tree with one column
 * per package attribute and a totals label above it. createControl builds the layout, content
 * provider, comparator, text filter, toolbar filter box, columns, menu action and listeners, then
 * calls refresh(false) to load data. refresh disposes the per-package listeners from the last
 * load, fetches the packages from ConfigurationManager.getCurrent(), registers a fresh listener on
 * each, sets them as viewer input and updates the totals. A package notification posts another
 * refresh to the display thread, so the listeners are rebuilt on each load. Column header clicks
 * drive the shared comparator, and typed filter text drives the shared PackageFilter.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageLabelProvider;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageTreeContentProvider;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * A view that shows a list of change packages
 */
public class ChangePackagesView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5697-CIC (c) Copyright IBM Corp. 2011, 2018 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The view ID */
	public static final String ID = "com.ibm.cics.cm.view.changepackages";

	/**
	 * Created in createControl; getPrimaryControl, getSelectionProvider and refresh all
	 * dereference it, so they need createControl to have run first.
	 */
	private TreeViewer packageTreeViewer;

	/**
	 * Both flags are copied into the content provider when it is created; showPackageChildren is
	 * later changed only by the check box action in the view menu.
	 */
	private boolean groupResourceTypes = true;
	private boolean showPackageChildren = false;

	private ChangePackageTreeContentProvider content;

	/**
	 * Listeners registered on the packages of the latest load; refresh disposes and clears them
	 * before getInput adds one per package, so the list tracks the current input.
	 */
	private List<ChangePackage.ChangePackageListener> listeners = new ArrayList<ChangePackage.ChangePackageListener>();
	private TreeViewerColumn treeColumn;
	private ChangePackageComparator comparator;
	/**
	 * Holds stringFilter and is handed to the viewer as an array.
	 */
	private List<ViewerFilter> filters = new ArrayList<ViewerFilter>();
	private PackageFilter stringFilter;
	private Label totalsLabel;

	@Override
	protected void setInput(Object input) {
		// Not used
	}

	/**
	 * Copies each edit of the given text into stringFilter without refreshing the viewer, and lets
	 * the down arrow move focus into the tree.
	 */
	private void linkFilterTextToViewer(final Text filterText) {
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				stringFilter.setValue(filterText.getText());
			}
		};
		filterText.addListener(SWT.Modify, listener);

		filterText.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.ARROW_DOWN) {
					packageTreeViewer.getTree().setFocus();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}
		});
	}

	@Override
	protected Control createControl(Composite aComposite) {

		// A single-column grid with no margins except 5 pixels on top, so the totals label sits
		// directly above the tree.
		Composite controls = new Composite(aComposite, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 5;
		layout.verticalSpacing = 0;
		controls.setLayout(layout);

		// Created before the viewer so it takes the first grid row.
		createTotalsLabel(controls);

		packageTreeViewer = new TreeViewer(controls, SWT.FULL_SELECTION | SWT.BORDER);
		packageTreeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		content = new ChangePackageTreeContentProvider();
		content.setGroupByResourceType(groupResourceTypes);
		content.setShowPackageChildren(showPackageChildren);

		packageTreeViewer.setContentProvider(content);

		comparator = new ChangePackageComparator();
		packageTreeViewer.setComparator(comparator);

		stringFilter = new PackageFilter();
		filters.add(stringFilter);
		packageTreeViewer.setFilters(filters.toArray(new ViewerFilter[0]));

		ChangePackageFilterControl filterBox = new ChangePackageFilterControl(stringFilter, packageTreeViewer);

		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// appendToGroup needs the group to exist, so the separator is added only when the toolbar
		// has no "ADDITIONS" group yet.
		if (toolBarManager.find("ADDITIONS") == null) {
			Separator filterGroup = new Separator("ADDITIONS");
			toolBarManager.add(filterGroup);
		}
		toolBarManager.appendToGroup("ADDITIONS", filterBox);

		getSite().setSelectionProvider(packageTreeViewer);

		ILabelProvider labels = new ChangePackageLabelProvider();
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();

		// Keyed to "CPID", the comparator's default column, so the initial sort indicator matches
		// the initial ordering; this column is not moveable.
		TreeViewerColumn column = createColumn(Messages.getString("ChangePackagesView.column.packages"), "CPID", packageTreeViewer, true, false, 100, 0);

		// Replaces the attribute label provider set by createColumn with the package label
		// provider wrapped with the workbench decorator; the sort listener still sorts by "CPID".
		column.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(labels), decorator, null));

		treeColumn = column;

		createAdditionalColumns(packageTreeViewer);

		packageTreeViewer.getTree().setHeaderVisible(true);
		packageTreeViewer.getTree().setLinesVisible(true);
		packageTreeViewer.getTree().setSortColumn(treeColumn.getColumn());
		// SWT.DOWN is shown while sorting ascending, the same mapping getSortListener uses.
		packageTreeViewer.getTree().setSortDirection(SWT.DOWN);

		// Loads data only after all columns exist, so packColumns has columns to size.
		refresh(false);

		packageTreeViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		Action showPackageContentsAction = new Action(Messages.getString("ChangePackagesView.option.showContents"), Action.AS_CHECK_BOX) {
			@Override
			public void run() {
				// Acts only when the check state differs from the flag, so no refresh happens when
				// nothing changed.
				if (showPackageChildren != isChecked()) {
					showPackageChildren = isChecked();
					content.setShowPackageChildren(showPackageChildren);
					refresh(true);
				}
			}
		};

		org.eclipse.jface.action.IMenuManager dropDownMenu = getViewSite().getActionBars().getMenuManager();
		dropDownMenu.add(showPackageContentsAction);

		packageTreeViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Double-click runs the open command through the handler service; any exception is
				// ignored, so a failed open has no visible effect.
				IHandlerService handlerService = getSite().getService(IHandlerService.class);
				try {
					handlerService.executeCommand("com.ibm.cics.cm.ui.chgpkg.command.open", null);
				} catch (Exception e) {
					// Do nothing
				}
			}
		});

		// Expanding or collapsing changes which rows are visible, so the columns are re-packed to
		// fit them.
		packageTreeViewer.addTreeListener(new ITreeViewerListener() {

			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				packColumns(packageTreeViewer.getTree());
			}

			@Override
			public void treeCollapsed(TreeExpansionEvent event) {
				packColumns(packageTreeViewer.getTree());
			}
		});

		getSite().setSelectionProvider(packageTreeViewer);
		createPopupMenu();

		return controls;
	}

	@Override
	protected void fillContextMenu(IMenuManager aMenuManager, boolean isCICSConfiguration) {
		aMenuManager.add(new NewDefinitionWizardDropdownAction("com.ibm.cics.cm.ui.chgpkg.newwizard", isCICSConfiguration));
		aMenuManager.add(new Separator("new"));
		aMenuManager.add(new Separator("open"));
		aMenuManager.add(new Separator("actions"));
		aMenuManager.add(new Separator("commonActions"));
		aMenuManager.add(new Separator("clipboard"));
		aMenuManager.add(new Separator("additions"));
	}

	private void createAdditionalColumns(TreeViewer tv) {

		createColumn(Messages.getString("ChangePackagesView.column.description"), "DESCRIPTION", tv, true, true, 200, 2);
		createColumn(Messages.getString("ChangePackagesView.column.lastAction"), "LC_APICMD", tv, true, true, 100, 3);
		createColumn(Messages.getString("ChangePackagesView.column.changetime"), "LC_DATIME", tv, true, true, 200, 4);
		createColumn(Messages.getString("ChangePackagesView.column.lastUser"), "LC_USERID", tv, true, true, 100, 5);
		createColumn(Messages.getString("ChangePackagesView.column.lastScheme"), "LC_SCHEME", tv, true, true, 100, 6);
		createColumn(Messages.getString("ChangePackagesView.column.lastReturnCode"), "LC_RC", tv, true, true, 120, 7);
		createColumn(Messages.getString("ChangePackagesView.column.lastReasonCode"), "LC_RSN", tv, true, true, 120, 8);
		createColumn(Messages.getString("ChangePackagesView.column.externalRef"), "EXTREF", tv, true, true, 100, 9);
	}

	/**
	 * Returns a column whose label provider and sort listener are both keyed to the attribute
	 * name; for example "DESCRIPTION" shows each package's DESCRIPTION value and sorts on it. The
	 * width is only the starting size.
	 */
	private TreeViewerColumn createColumn(String text, String attribute, TreeViewer tv, boolean resize, boolean moveable, int width, int columnIDnum) {

		TreeViewerColumn column = new TreeViewerColumn(tv, SWT.NONE);
		// The width is only a suggestion. The column
		// may get packed later.
		column.getColumn().setWidth(width);
		column.getColumn().setResizable(resize);
		column.getColumn().setMoveable(moveable);
		column.getColumn().setText(text);
		// Set the label provider for the column
		column.setLabelProvider(new CustomColumnLabelProvider(attribute));
		// Add the sort listener....
		String columnID = attribute;
		column.getColumn().addSelectionListener(getSortListener(column, columnID));

		return column;
	}

	/**
	 * setColumn is called before reading the direction: a first click on "LC_USERID" sorts
	 * ascending with SWT.DOWN, a second click on it flips to descending with SWT.UP. The viewer
	 * refresh re-sorts with the new settings.
	 */
	private SelectionAdapter getSortListener(final TreeViewerColumn column, final String columnID) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				comparator.setColumn(columnID);
				boolean sortAscending = comparator.isSortAscending();

				packageTreeViewer.getTree().setSortColumn(column.getColumn());
				packageTreeViewer.getTree().setSortDirection(sortAscending ? SWT.DOWN : SWT.UP);
				packageTreeViewer.refresh();
			}
		};
	}

	private void packColumns(final Tree tree) {
		// Display.getCurrent() is non-null only on the UI thread, so callers must be on it;
		// asyncExec defers packing until the current event has finished, so widths reflect the
		// rows just rendered.
		Display.getCurrent().asyncExec(new Runnable() {
			@Override
			public void run() {
				for (TreeColumn next : tree.getColumns()) {
					next.pack();
				}
			}
		});
	}

	/**
	 * Has a side effect: adds a listener to every package and records it, so the previous
	 * listeners must already be disposed, as refresh does.
	 */
	private Object getInput() {
		IFilteredCollection<ChangePackage> changePackages = ConfigurationManager.getCurrent().getChangePackages();
		for (final ChangePackage next : changePackages) {
			ChangePackage.ChangePackageListener newListener = next.new ChangePackageListener(next) {
				@Override
				public void notify(boolean changed, ChangePackage source) {
					// Notifications may come from any thread, so the refresh is posted to the
					// display thread; every notification, changed or not, reloads the whole view.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							ChangePackagesView.this.refresh(false);
						}
					});
				}
			};
			listeners.add(newListener);
			next.addListener(newListener);
		}
		return changePackages;
	}

	@Override
	protected Control getPrimaryControl() {
		return packageTreeViewer.getControl();
	}

	@Override
	protected ISelectionProvider getSelectionProvider() {
		return packageTreeViewer;
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_changepackages";
	}

	@Override
	public void refresh(boolean isUser) {

		// Disposes before clearing, so no listener from the old input stays registered once its
		// reference is dropped.
		for (ChangePackage.ChangePackageListener next : listeners) {
			next.dispose();
		}
		listeners.clear();

		Object input = getInput();
		packageTreeViewer.setInput(input);

		packColumns(packageTreeViewer.getTree());
		// The cast holds because getInput returns an IFilteredCollection; the count covers all
		// packages, so with 12 packages and a filter showing 3, the label still reports 12.
		setTotalsCount(((IFilteredCollection<?>) input).size(), Messages.getString("CMObjects.ChangePackages"));
	}

	/** create the Totals Count Label **/
	protected void createTotalsLabel(Composite aComposite) {
		totalsLabel = new Label(aComposite, SWT.WRAP);
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);
		data.widthHint = 100;
		totalsLabel.setLayoutData(data);
		totalsLabel.setText("");
	}

	/** method to set the Totals Count Label **/
	public void setTotalsCount(int size, String objectType) {
		String connectionName = Messages.getString("ChangePackagesView.label.notConnected");
		// Each link in the chain is checked for null; if any is missing the label uses the
		// not-connected text.
		if (ConfigurationManager.getCurrent() != null && ConfigurationManager.getCurrent().getICMSMConnection() != null
				&& ConfigurationManager.getCurrent().getICMSMConnection().getConfiguration() != null
				&& ConfigurationManager.getCurrent().getICMSMConnection().getConfiguration().getName() != null) {
			connectionName = ConfigurationManager.getCurrent().getICMSMConnection().getConfiguration().getName();
		}
		// Connection name, object type and count are arguments 0, 1 and 2 of the message pattern.
		String totals = MessageFormat.format(Messages.getString("FilteredTableComposite.label.description"), connectionName, objectType, size);
		totalsLabel.setText(totals);
		// Re-lays out the parent so the wrapping label gets the height its new text needs.
		totalsLabel.getParent().layout();
		totalsLabel.setEnabled(true);
	}

	@Override
	public void dispose() {
		// Disposing the listeners stops packages from calling back into a view that is gone.
		for (ChangePackage.ChangePackageListener listener : listeners) {
			listener.dispose();
		}

		super.dispose();
	}

	private class CustomColumnLabelProvider extends ColumnLabelProvider {

		private String attribute;

		public CustomColumnLabelProvider(String attribute) {
			this.attribute = attribute;
		}

		@Override
		public String getText(Object element) {
			// Yields an empty string for non-package rows and for packages lacking the attribute.
			StringBuffer result = new StringBuffer();

			if (element instanceof ChangePackage) {
				ChangePackage thing = (ChangePackage) element;
				String string = thing.getAttributes().get(attribute);
				if (string != null) {
					result.append(string);
				}
			}

			return result.toString();
		}
	}

	private class ChangePackageComparator extends ViewerComparator {

		private boolean ascending = true;
		/**
		 * Defaults to "CPID" and ascending, matching the first column and the indicator set in
		 * createControl.
		 */
		private String columnIndex = "CPID";

		public boolean isSortAscending() {
			return ascending;
		}

		/**
		 * Only pairs of packages are ordered; any other pair compares as equal.
		 */
		public int compare(Viewer viewer, Object e1, Object e2) {

			if ((e1 instanceof ChangePackage) & (e2 instanceof ChangePackage)) {
				ChangePackage cp1 = (ChangePackage) e1;
				ChangePackage cp2 = (ChangePackage) e2;
				String value1 = cp1.getAttributes().get(columnIndex);
				String value2 = cp2.getAttributes().get(columnIndex);
				// Missing values count as "", so ascending puts a package without the attribute
				// before one with "A". String.compareTo is case-sensitive, so "Z" sorts before
				// "a".
				int result = (value1 == null ? "" : value1).compareTo(value2 == null ? "" : value2);
				return (ascending ? result : -result);
			}

			return 0;
		}

		public void setColumn(String columnID) {
			// For the plain attribute names passed in here, this behaves as an equality test on
			// the current column.
			if (columnIndex.matches(columnID)) {
				// if we're already using this column, toggle the direction.
				ascending = !ascending;
			} else {
				// Otherwise, reset and sort ascending
				columnIndex = columnID;
				ascending = true;
			}
		}
	}

	private class PackageFilter extends ViewerFilter {

		/**
		 * Empty means every package is shown.
		 */
		private String filterValue = "";

		public void setValue(String filterValue) {
			this.filterValue = filterValue;
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof ChangePackage) {
				if (StringUtil.hasContent(filterValue)) {
					boolean match = false;

					ChangePackage cp = (ChangePackage) element;
					Map<String, String> attributes = cp.getAttributes();
					Collection<String> values = attributes.values();
					for (String next : values) {
						if (next.contains(filterValue)) {
							match = true;
						}
					}
					return match;
				}
			}
			return true;
		}
	}

	private class ChangePackageFilterControl extends ControlContribution {
		/**
		 * Text equal to this hint is treated as an empty filter in the modify listener below.
		 */
		private final String EMPTY_BOX_HINT = Messages.getString("ChangePackageFilterControl.emptyBoxHint");
		private PackageFilter packageFilter;
		private TreeViewer treeViewer;

		protected ChangePackageFilterControl(PackageFilter pf, TreeViewer tv) {
			super("com.ibm.cics.cm.changepackagefilter");
			packageFilter = pf;
			treeViewer = tv;
		}

		@Override
		protected Control createControl(Composite parent) {
			Composite thisComp = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout(2, false);
			layout.marginHeight = 0;
			thisComp.setLayout(layout);
			Label filterLabel = new Label(thisComp, SWT.NONE);
			filterLabel.setText(Messages.getString("ChangePackagesView.label.filter"));
			// SWT.SEARCH gives the platform's search-field look for the filter box.
			final Text filterText = new Text(thisComp, SWT.SINGLE | SWT.SEARCH);
			TextInput.setAccessibleLabel(filterText, filterLabel);
			GridData data = new GridData(SWT.TOP, SWT.TOP, true, true);
			filterText.setLayoutData(data);

			filterText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					AccessibleEvent i = e;
					i.toString();
					// Gives screen readers the filter tooltip text as the field's name.
					e.result = Messages.getString("ChangePackagesView.tooltip.filter");
				}
			});

			filterText.addListener(SWT.Modify, new Listener() {
				public void handleEvent(Event e) {
					String filterValue = filterText.getText();
					// Stops the hint text from being used as a filter, which could hide all
					// packages.
					if (filterValue.matches(EMPTY_BOX_HINT)) {
						filterValue = "";
					}
					packageFilter.setValue(filterValue);
					// The filter only takes effect once the viewer re-runs its filters, which
					// refresh does.
					treeViewer.refresh();
				}
			});

			filterText.addKeyListener(new KeyListener() {
				@Override
				public void keyPressed(KeyEvent e) {
					// The down arrow moves keyboard focus from the filter box into the tree.
					if (e.keyCode == SWT.ARROW_DOWN) {
						treeViewer.getTree().setFocus();
					}
				}

				@Override
				public void keyReleased(KeyEvent e) {
				}
			});

			return thisComp;
		}

	}

	@Override
	protected boolean canLinkToSelection() {
		// This view never follows the selection of other views.
		return false;
	}
}
