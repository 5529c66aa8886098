package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.cpsm.comm.CMUtils;
import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.DateRange;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryEntry;
import com.ibm.cics.cm.model.HistoryFilterAttribute;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.ui.DateRangeDialog;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.adapters.ICSDGroupDefinitionToIHistoryProviderAdapterFactory;
import com.ibm.cics.cm.ui.adapters.IResourceGroupDefinitionToIHistoryProviderAdapterFactory;
import com.ibm.cics.cm.ui.history.HistoryFilter;
import com.ibm.cics.cm.ui.history.HistoryFilterFactory;
import com.ibm.cics.cm.ui.history.ResourceDefinitionType;
import com.ibm.cics.cm.utilities.TreeSelectionProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeAdapter;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionService;

/**
 * This view displays the history for a given object.
 * 
 */
@SuppressWarnings("unchecked")
public class HistoryView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * ID of this view.
	 */
	public static final String ID = "com.ibm.cics.cm.view.history"; //$NON-NLS-1$

	/*
	 * SWT Components
	 */
	public Tree tree;
	private TreeSelectionProvider selectionProvider;

	private Table compareTable;

	/*
	 * The job to populate the tree
	 */
	private Job job;

	// Keys used to get values from data of SWT Items
	private static final String DUMMY_CHILD = "DUMMY_CHILD"; //$NON-NLS-1$
	private static final String PROVIDER = "PROVIDER"; //$NON-NLS-1$
	private static final String SORTPROPERTY = "SORTPROPERTY"; //$NON-NLS-1$
	private static final String RESOURCETYPE = "RESOURCETYPE"; //$NON-NLS-1$

	/*
	 * Actions
	 */
	private Action groupByDateAction;
	private boolean groupByDate = false;
	private Collection<History> currentSortedHistory;
	private SortedSet<History> currentHistory = History.getDescendingSortedHistorySet();
	private TreeItem busyTreeItem;
	private boolean isRefreshingExistingInput;

	protected String sortProperty;
	protected int sortDirection;

	/*
	 * Filters
	 */
	private Action removeFilterAction;
	private Action dateRangeAction;
	protected Date fromDate;
	protected Date toDate;
	protected boolean datesSetByUser = false;
	private List<IContributionItem> filterToolBarContributionItems = new ArrayList<>();
	private IContributionItem runFilterContribution;
	private Action runFilterAction;
	private Action clearFilterAction;
	private ActionContributionItem clearFilterContribution;
	private boolean cancelled;
	private Collection<HistoryFilter> filters;
	private List<HistoryFilter> currentFilters = new ArrayList<>();

	private static final Logger logger = Logger.getLogger(CMViewPart.class.getPackage().getName());
	Job adapterJob;
	private int itemCount; // count of the number of items displayed in the tree

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.cics.cm.ui.views.CMViewPart#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	protected Control createControl(Composite aParent) {

		setContentDescription(""); //$NON-NLS-1$

		SashForm sashForm = new SashForm(aParent, SWT.HORIZONTAL);

		/*
		 * The tree to hold the History Objects
		 */
		tree = new Tree(sashForm, SWT.FULL_SELECTION | SWT.MULTI);
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);

		TreeColumn lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelRevisionTime")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipRevisionTime")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "CREATETIME"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelResourceNameAfter")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipResourceNameAfter")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "OBJNAME"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelResourceTypeBefore")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipResourceTypeBefore")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "TYPE"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelGroup")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipGroup")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "OBJGROUP"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelUserName")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipUserName")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "USERID"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelConfiguration")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipConfiguration")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "CCONFIG"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelCommand")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipCommand")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "API_COMMAND"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelChangePackage")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipChangePackage")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "CPID"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		lColumn = new TreeColumn(tree, SWT.NONE);
		lColumn.setText(Messages.getString("HistoryView.ColumnLabelScheme")); //$NON-NLS-1$
		lColumn.setToolTipText(Messages.getString("HistoryView.ColumnToolTipScheme")); //$NON-NLS-1$
		lColumn.setData(SORTPROPERTY, "SCHEME"); //$NON-NLS-1$
		lColumn.addSelectionListener(getSortSelectionAdapter());

		TableLayout layout = new TableLayout();
		// One width per column, in the same order as the nine columns created above.
		layout.addColumnData(new ColumnPixelData(150));
		layout.addColumnData(new ColumnPixelData(140));
		layout.addColumnData(new ColumnPixelData(140));
		layout.addColumnData(new ColumnPixelData(75));
		layout.addColumnData(new ColumnPixelData(75));
		layout.addColumnData(new ColumnPixelData(100));
		layout.addColumnData(new ColumnPixelData(75));
		layout.addColumnData(new ColumnPixelData(100));
		layout.addColumnData(new ColumnPixelData(75));

		tree.setLayout(layout);

		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(tree);
		tree.setMenu(popupMenu);

		selectionProvider = new TreeSelectionProvider(tree);
		selectionProvider.allowMultipleSelections(true);
		getSite().setSelectionProvider(selectionProvider);
		getSite().registerContextMenu(menuMgr, selectionProvider);

		/*
		 * The table to compare against the current version of a resource.
		 */
		Composite lParent = new Composite(sashForm, SWT.NONE);

		compareTable = new Table(lParent, SWT.BORDER);

		tree.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
			}

			public void widgetDefaultSelected(SelectionEvent event) {
				// A double click opens the related definition only when exactly one history row is
				// selected and that row adapts to a definition.
				if (tree.getSelectionCount() == 1) {
					final Object selectedItem = tree.getSelection()[0].getData();
					if (selectedItem instanceof History) {
						final ICICSObject aCICSObject = Platform.getAdapterManager()
								.getAdapter(selectedItem, ICICSDefinition.class);
						if (aCICSObject != null) {
							BusyIndicator.showWhile(tree.getDisplay(), new Runnable() {
								public void run() {
									UIPlugin.performDefaultViewAction(aCICSObject);
								}
							});
						}
					}
				}
			}
		});

		tree.addTreeListener(new TreeAdapter() {
			public void treeExpanded(TreeEvent e) {
				final TreeItem treeItem = (TreeItem) e.item;
				// Date group rows and attribute rows hold other data, so only history rows load
				// their attribute changes on expand.
				if (treeItem.getData() instanceof History) {
					createHistoryFor(treeItem);
				}
			}
		});

		// The second weight is left at 0, so the compare table gets no space and the tree takes
		// the whole sash.
		int[] weights = new int[2];
		weights[0] = 1;
		sashForm.setWeights(weights);

		createActions();

		return sashForm;
	}

	/**
	 * Fill the view's tool bar, with a section for filter actions.
	 * 
	 * @param a ToolBarManager
	 */
	protected void fillToolBar(IToolBarManager aManager) {
		super.fillToolBar(aManager);
		// The view does not start linked to the workbench selection.
		linkToSelectionAction.setChecked(false); // don't want the History view
													// selection button to be
													// automatically clicked.
		Separator additionsGroup = new Separator("additions"); //$NON-NLS-1$
		aManager.add(additionsGroup);
		Separator filters = new Separator("filter"); //$NON-NLS-1$
		aManager.add(filters);
		GroupMarker filterActionsMarker = new GroupMarker("filterActions"); //$NON-NLS-1$
		aManager.add(filterActionsMarker);
	}

	/**
	 * Add all filter-related tool bar contributions, including removing all
	 * existing ones first. Add the labels, operators and controls in the
	 * correct order for all filters.
	 * 
	 * @param a ToolBarManager
	 */
	private void addFilterToolBarContributions(IToolBarManager aToolBarManager) {

		// If there are filter items, remove the runFilter and clearFilter
		// actions and disable the removeFilter action.
		if (filterToolBarContributionItems.size() > 0) {
			aToolBarManager.remove(runFilterContribution);
			aToolBarManager.remove(clearFilterContribution);
			removeFilterAction.setEnabled(false);
		}

		// Remove all items of filter rows.
		for (IContributionItem item : filterToolBarContributionItems) {
			aToolBarManager.remove(item);
		}
		filterToolBarContributionItems.clear();

		for (HistoryFilter f : currentFilters) {
			createFilter(aToolBarManager, f);
		}

		// If there are any filter items, add the runFilter and clearFilter
		// actions after them.
		if (filterToolBarContributionItems.size() > 0) {
			aToolBarManager.add(runFilterContribution);
			aToolBarManager.add(clearFilterContribution);
		}

		// The remove action is enabled only while at least one filter row is shown.
		removeFilterAction.setEnabled(filterToolBarContributionItems.size() > 0);
	}

	/**
	 * Creates a filter by creating and adding the label, operator and values
	 * controls to the filters group.
	 * 
	 * @param a ToolBarManager
	 * @param the HistoryFilter for this filter
	 */
	private void createFilter(IToolBarManager aToolBarManager, final HistoryFilter filter) {

		// Create and add the label
		IContributionItem ci = new ControlContribution(null) {
			protected Control createControl(Composite parent) {
				Composite composite = new Composite(parent, SWT.NONE);
				composite.setLayout(new GridLayout(1, false));
				Label label = new Label(composite, SWT.NONE);
				label.setText(MessageFormat.format(Messages.getString("HistoryView.ControlSetLabelTextFilterName"),
						filter.getDisplayName()));
				GridData g = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
				label.setLayoutData(g);
				return composite;
			}
		};
		aToolBarManager.appendToGroup("filter", ci); //$NON-NLS-1$
		filterToolBarContributionItems.add(ci);

		// Create and add the operator as an action
		Action operatorAction = new Action("foo", UIActivator.IMGD_EQUALS) { //$NON-NLS-1$
			public void run() {
				if (FilterExpression.Operator.EQ.equals(filter.getOperator())) {
					filter.setOperator(FilterExpression.Operator.NE);
					setImageDescriptor(UIActivator.IMGD_NOT_EQUALS);
				} else {
					filter.setOperator(FilterExpression.Operator.EQ);
					setImageDescriptor(UIActivator.IMGD_EQUALS);
				}
			}
		};
		operatorAction.setToolTipText(Messages.getString("HistoryView.OperatorToolTipSetOperator"));
		IContributionItem operatorContributionItem = new ActionContributionItem(operatorAction);
		aToolBarManager.appendToGroup("filter", operatorContributionItem); //$NON-NLS-1$
		filterToolBarContributionItems.add(operatorContributionItem);

		// Create and add either a combo or text field for values
		ci = new ControlContribution(null) {

			protected Control createControl(Composite aParent) {
				Control control;
				if (filter.getValues() != null) {
					control = createCombo(aParent, filter.getValues());
				} else {
					control = createText(aParent);
				}
				return control;
			}

			// Create items if the combo
			private Control createCombo(Composite aParent, String[] aValueList) {
				final Combo combo = new Combo(aParent, SWT.READ_ONLY | SWT.DROP_DOWN);
				// The leading empty entry lets the user select no value for the filter.
				combo.add(""); //$NON-NLS-1$
				for (int i = 0; i < aValueList.length; i++) {
					combo.add(aValueList[i]);
				}
				if (filter.getDisplayValue() != null) {
					String currentValue = filter.getDisplayValue();
					int index = combo.indexOf(currentValue);
					// A saved value missing from the value list leaves the combo with no
					// selection.
					if (index != -1) {
						combo.select(index);
					}
				}
				combo.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(final SelectionEvent event) {
						String value = combo.getText();
						filter.setDisplayValue(value);
					}
				});
				// The editor lets the filter clear its own control when clear is called.
				filter.setControlEditor(new IControlEditor() { // give the control to the filter
					public void clearControl() {
						combo.setText("");
					}
				});
				return combo;
			}

			// Create a text field and containing composite
			private Control createText(Composite aParent) {
				Composite composite = new Composite(aParent, SWT.NONE) {
					// A fixed width stops the text item from re-sizing
					public Point computeSize(int wHint, int hHint, boolean changed) {
						Point size = super.computeSize(wHint, hHint, changed);
						// A fixed 62-pixel width keeps the field from resizing the toolbar as text
						// is typed.
						return new Point(62, size.y);
					}
				};
				composite.setLayout(new FillLayout());
				final Text text = new Text(composite, SWT.SINGLE | SWT.SEARCH);
				String displayValue = filter.getDisplayValue();
				if (displayValue != null && displayValue.length() > 0) {
					text.setText(displayValue);
				}
				text.setToolTipText(MessageFormat.format(Messages.getString("HistoryView.FilterToolTipText"),
						filter.getDisplayName()));
				text.addSelectionListener(new SelectionAdapter() {
					// Pressing Enter in the field saves the value and runs every current filter.
					public void widgetDefaultSelected(final SelectionEvent event) {
						filter.setDisplayValue(text.getText());
						runFilterAction.run();
					}
				});
				text.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						filter.setDisplayValue(text.getText());
					}
				});
				filter.setControlEditor(new IControlEditor() { // give the control to the filter
					public void clearControl() {
						text.setText("");
					}
				});
				return composite;
			}
		};
		aToolBarManager.appendToGroup("filter", ci); //$NON-NLS-1$
		filterToolBarContributionItems.add(ci);

		// Create and add a label just for whitespace
		IContributionItem ci1 = new ControlContribution(null) {
			protected Control createControl(Composite parent) {
				Label label = new Label(parent, SWT.NONE);
				label.setText(" ");
				return label;
			}
		};
		aToolBarManager.appendToGroup("filter", ci1); //$NON-NLS-1$
		filterToolBarContributionItems.add(ci1);
	}

	/**
	 * Get the SelectionAdapter for sorting the tree.
	 * 
	 * @return the SelectionAdapter.
	 */
	private SelectionListener getSortSelectionAdapter() {
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent aEvent) {
				TreeColumn column = (TreeColumn) aEvent.getSource();
				Tree parent = column.getParent();
				// Clicking the current sort column toggles direction; clicking a new column always
				// starts ascending.
				if (column == parent.getSortColumn()) {
					int currentDirection = parent.getSortDirection();
					if (currentDirection == SWT.UP) {
						parent.setSortDirection(SWT.DOWN);
						sortDirection = SWT.DOWN;
					} else {
						parent.setSortDirection(SWT.UP);
						sortDirection = SWT.UP;
					}
				} else {
					parent.setSortDirection(SWT.UP);
					sortDirection = SWT.UP;
				}

				parent.setSortColumn(column);
				// The tree is cleared and refreshed without a forced reload, so sorting reuses the
				// cached history instead of querying the provider.
				tree.setVisible(false);
				tree.setLayoutDeferred(true);
				tree.removeAll();
				itemCount = 0;
				createBusyTreeItem();
				tree.setLayoutDeferred(false);
				tree.setVisible(true);
				sortProperty = (String) column.getData(SORTPROPERTY);
				refresh(false);
			}
		};
	}

	/**
	 * Creates the actions that can be bound to toolbar buttons or menu items.
	 */
	private void createActions() {

		groupByDateAction = new Action(Messages.getString("HistoryView.groupByDateAction"), UIActivator.IMGD_GROUP_BY_DATE) {
			public void run() {
				groupByDate = isChecked();
				refresh(false);
			}

			public int getStyle() {
				return AS_CHECK_BOX;
			}
		};

		dateRangeAction = new Action(Messages.getString("HistoryView.DateRangeToolTipSetDateRange"),
				UIActivator.IMGD_DATE_RANGE) {
			public void run() {
				DateRangeDialog dateRangeDialog = new DateRangeDialog(getSite().getShell());
				dateRangeDialog.setFromDate(fromDate);
				dateRangeDialog.setToDate(toDate);
				if (dateRangeDialog.open() == Window.OK) {
					fromDate = dateRangeDialog.getFromDate();
					toDate = dateRangeDialog.getToDate();
					datesSetByUser = true;
					// Before any input exists, the chosen dates are only stored and are applied
					// when the next input arrives.
					if (existingInput != null) {
						((IHistoryProvider) existingInput).setFromDate(fromDate);
						((IHistoryProvider) existingInput).setToDate(toDate);
						// Dropping the cache makes the refresh query the provider again with the
						// new range.
						currentSortedHistory = null;
						refresh(false);
					}
				}
			}
		};

		runFilterAction = new Action(Messages.getString("HistoryView.FilterActionRun"), UIActivator.IMGD_RUN) {
			public void run() {
				Debug.enter(HistoryView.logger, this.getClass().getName(), "runFilterAction.run"); //$NON-NLS-1$
				if (currentFilters.size() > 0) {
					removeFilterAction.setEnabled(true);
				}
				// A new query is needed because filter values become restriction criteria only
				// when the provider is queried.
				currentSortedHistory = null;
				refresh(false);
				Debug.exit(HistoryView.logger, this.getClass().getName(), "runFilterAction.run"); //$NON-NLS-1$
			}

		};
		runFilterContribution = new ActionContributionItem(runFilterAction);

		clearFilterAction = new Action(Messages.getString("HistoryView.FilterActionClearFilters"),
				UIActivator.IMGD_CLEAR_FILTER) {
			public void run() {
				Debug.enter(HistoryView.logger, this.getClass().getName(), "run"); //$NON-NLS-1$
				for (HistoryFilter f : currentFilters) {
					f.clear();
				}
				runFilterAction.run();
				Debug.exit(HistoryView.logger, this.getClass().getName(), "run"); //$NON-NLS-1$
			}
		};
		clearFilterContribution = new ActionContributionItem(clearFilterAction);

		removeFilterAction = new Action(Messages.getString("HistoryView.FilterActionRemoveFilters"),
				UIActivator.IMGD_REMOVE_FILTERS) {
			public void run() {
				for (HistoryFilter f : currentFilters) {
					f.reset();
					f.getAction().setChecked(false);
				}
				// updateToolBar must run after the list is emptied so that all filter controls and
				// the run and clear buttons are taken off the toolbar.
				currentFilters.clear();
				updateToolBar();
				runFilterAction.run();
			}
		};
		removeFilterAction.setEnabled(false);
		
		/* Add the Group By Date action directly to the view tool bar.
		 */
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager manager = actionBars.getToolBarManager();
		manager.add(groupByDateAction);
	}

	/**
	 * Fill the view's menu with actions.
	 */
	protected void fillMenu(IMenuManager aMenuManager) {
		aMenuManager.add(dateRangeAction);

		IMenuManager filtersMenu = new MenuManager(Messages.getString("HistoryView.FiltersMenuSelectFilters"));
		fillFilterMenu(filtersMenu);
		aMenuManager.add(filtersMenu);

		aMenuManager.add(removeFilterAction);
	}

	/**
	 * Fill the view's filter menu. Create all filters and add them to the menu.
	 * Check all "checked" filters to indicate that there are current filter
	 * actions for those filters.
	 */
	private void fillFilterMenu(IMenuManager aMenuManager) {

		filters = HistoryFilterFactory.getFilters();

		for (final HistoryFilter filter : filters) {

			final IAction action = new Action(filter.getDisplayName(), IAction.AS_CHECK_BOX) {
				public void run() {
					if (isChecked()) {
						addFilter(filter);
					} else {
						removeFilter(filter);
					}
					updateToolBar();
				}
			};

			// Check the action if that filter is indicating that there is a
			// current filter action.
			if (currentFilters.contains(filter)) {
				action.setChecked(true);
			}

			// Add the action to the filter so that it can be unchecked when
			// the current filters are replaced or removed.
			filter.setAction(action);
			aMenuManager.add(action);
		}
	}

	/**
	 * Remove a filter from the current list of filters.
	 * 
	 * @param the
	 *            HistoryFilter to remove
	 */
	protected void removeFilter(HistoryFilter aFilter) {
		currentFilters.remove(aFilter);
		aFilter.reset();
	}

	/**
	 * Add a filter to the current list of filters.
	 * 
	 * @param the
	 *            HistoryFilter to add
	 */
	public void addFilter(HistoryFilter aFilter) {
		currentFilters.add(aFilter);
	}

	/**
	 * Clear all existing filter toolbar contributions and add the current
	 * filters in the correct order.
	 */
	protected void updateToolBar() {
		Debug.enter(HistoryView.logger, this.getClass().getName(), "updateToolBar"); //$NON-NLS-1$
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager manager = actionBars.getToolBarManager();
		addFilterToolBarContributions(manager);
		manager.update(true);
		Debug.exit(HistoryView.logger, this.getClass().getName(), "updateToolBar"); //$NON-NLS-1$
	}

	/**
	 * Fill the view's menu and tool bars with actions.
	 */
	protected void fillActionBar(IActionBars aActionBars) {
		// Getting the menu...
		IMenuManager menuMgr = aActionBars.getMenuManager();
		fillMenu(menuMgr);

		// Getting the tool bar manager
		IToolBarManager manager = aActionBars.getToolBarManager();
		fillToolBar(manager);
		Separator additionsGroup = new Separator("additions");
		manager.add(additionsGroup);
		Separator filters = new Separator("filter"); //$NON-NLS-1$
		manager.add(filters);
	}

	/**
	 * Create the History tree for a TreeItem that is selected in the tree
	 * structure.
	 * 
	 * @param aTreeItem
	 */
	private void createHistoryFor(final TreeItem aTreeItem) {
		// Expanding a row cancels any running top-level load, because job holds only one job at a
		// time.
		cancelJob();
		for (TreeItem eachTreeItem : aTreeItem.getItems()) {
			eachTreeItem.dispose();
		}

		// Put a dummy item as a child of the item above to hold a waiting icon.
		final TreeItem dummyItem = new TreeItem(aTreeItem, SWT.NONE);
		dummyItem.setData(DUMMY_CHILD);
		dummyItem.setText(Messages.getString("HistoryView.DummyItemTextFetching")); //$NON-NLS-1$
		dummyItem.setImage(UIActivator.getBusyImage());
		aTreeItem.setData(DUMMY_CHILD, dummyItem);

		final Object treeItemData = aTreeItem.getData();

		job = new JobWithCancelingSupport(Messages.getString("HistoryView.JobFetchingHistory")) { //$NON-NLS-1$
			private boolean isCancelled;

			/**
			 * Dispose of the dummy tree item that states we're fetching
			 * history.
			 */
			private void disposeDummyChild() {
				// Disposing must run on the UI thread, and the disposed check covers a row already
				// removed by a tree reset.
				aTreeItem.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (!dummyItem.isDisposed()) {
							dummyItem.dispose();
						}
					}
				});

			}

			protected void cancelingSub() {
				isCancelled = true;

			}

			@Override
			protected IStatus runSub(final IProgressMonitor aMonitor) {

				if (treeItemData instanceof History) {
					final History selectedHistory = (History) treeItemData;
					final Map<String, HistoryEntry.Change> changes = selectedHistory.getHistoryEntry().getChanges();

					if (aMonitor.isCanceled()) {
						disposeDummyChild();
						return Status.CANCEL_STATUS;
					}

					// Build the attribute items in the UI thread.
					aTreeItem.getDisplay().asyncExec(new Runnable() {
						public void run() {
							// The dummy row is removed before the cancel check so that a cancelled
							// fetch does not leave a lasting busy row.
							dummyItem.dispose();
							if (isCancelled) {
								return;
							}

							ResourceDefinitionType resourceType = getResourceType(selectedHistory);
							String[] attributeNameList = changes.keySet().toArray(new String[] {});
							// The ordered name list replaces the raw key set; a name with no
							// matching change is skipped below.
							attributeNameList = resourceType.getOrderedAttributeNames(changes);
							for (String lAttName : attributeNameList) {

								HistoryEntry.Change change = changes.get(lAttName);
								if (isCancelled) {
									return;
								}
								// An ordered attribute name may have no entry in the changes map;
								// such names produce no row.
								if (change == null) {
									continue;
								}
								TreeItem childTreeItem = new TreeItem(aTreeItem, SWT.NONE);
								childTreeItem.setText(0, getAttributeDescription(lAttName));
								String afterValue = change.getAfterValue();
								if (afterValue != null) {
									childTreeItem.setText(1, afterValue);
								}
								String beforeValue = change.getBeforeValue();
								if (beforeValue != null) {
									childTreeItem.setText(2, beforeValue);
								}
								childTreeItem.setImage(UIActivator.getImage(UIActivator.IMGD520_HISTORY_ATTRIBUTE));
								childTreeItem.setExpanded(true);
								childTreeItem.getParentItem().setExpanded(true);
							}
						}
					});
				}

				if (aMonitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				return Status.OK_STATUS;
			}
		};

		schedule(job);
	}

	private ResourceDefinitionType getResourceType(History selectedHistory) {
		// The resource type is cached on the tree for the whole input, so it is looked up from the
		// first expanded entry and reused for all others.
		ResourceDefinitionType resourceType = (ResourceDefinitionType) tree.getData(RESOURCETYPE);
		if (resourceType == null) {
			resourceType = ResourceDefinitionType.getResourceDefinitionType(selectedHistory.getType());
			tree.setData(RESOURCETYPE, resourceType);
		}
		return resourceType;
	}

	/**
	 * Falls back to the raw attribute name when no resource type has been cached yet.
	 */
	private String getAttributeDescription(String anAttributeName) {
		ResourceDefinitionType resourceType = (ResourceDefinitionType) tree.getData(RESOURCETYPE);
		if (resourceType != null) {
			return resourceType.getAttributeName(anAttributeName);
		} else {
			return anAttributeName;
		}
	}

	/**
	 * Obtain the history from a History provider (ie Resource Group or CSD
	 * Group) and present the list in the current sorted order.
	 * 
	 * @param aProvider
	 * @return List of sorted history
	 */
	private Collection<History> getSortedHistoryFor(IHistoryProvider aProvider) {
		Debug.enter(HistoryView.logger, this.getClass().getName(), "getSortedHistoryFor", aProvider); //$NON-NLS-1$
		Collection<History> sortedHistory;
		if (aProvider != null) {
			List<History> listOfHistory = new ArrayList<>();
			// A null cache means the provider must be queried with the current filter
			// restrictions; otherwise only the local sort is redone on the cached list.
			if (currentSortedHistory == null) {
				List<IRestrictionCriteria> restrictions = new ArrayList<>();
				for (HistoryFilter f : currentFilters) {
					// Filters whose display value is null add no restriction; the restrictions
					// list may therefore be empty, which queries without filtering.
					if (f.getDisplayValue() != null) {
						restrictions.add(f.getRestrictionCriteria());
					}
				}
				IFilteredCollection<History> collection = aProvider.getHistory(true, restrictions);
				// A null collection from the provider yields an empty list and leaves
				// currentSortedHistory unchanged.
				if (collection == null) {
					sortedHistory = new ArrayList<>();
					return sortedHistory;
				} else {
					currentSortedHistory = collection.getResults();
					listOfHistory.addAll(currentSortedHistory);
				}
			} else {
				listOfHistory.addAll(currentSortedHistory);
			}

			// Unless we sort by creation time, sort on the chosen property
			if (sortProperty == null || sortProperty.equals("CREATETIME")) { //$NON-NLS-1$
				if (sortDirection == SWT.UP) {
					sortedHistory = History.asAscendingChangeDate(listOfHistory);
				} else {
					sortedHistory = History.asDescendingChangeDate(listOfHistory);
				}
			} else {
				if (sortDirection == SWT.UP) {
					sortedHistory = History.asAscending(listOfHistory, sortProperty);
				} else {
					sortedHistory = History.asDescending(listOfHistory, sortProperty);
				}
			}
		} else {
			// A null provider gives an empty set rather than null, so callers can always iterate
			// the result.
			sortedHistory = new TreeSet<>();
		}
		Debug.exit(HistoryView.logger, this.getClass().getName(), "getSortedHistoryFor", sortedHistory); //$NON-NLS-1$
		return sortedHistory;
	}

	/**
	 * Cancels the current job, if any exists. Usually this may be the
	 * population of the tree top level.
	 */
	private void cancelJob() {
		if ((job != null) && (job.getState() == Job.RUNNING)) {
			job.cancel();
		}
		job = null;
	}

	/**
	 * Sets the history provider as the input.
	 * 
	 * @param aProvider
	 */
	public void setInput(IHistoryProvider aProvider) {
		Debug.enter(HistoryView.logger, this.getClass().getName(), "setInput", aProvider); //$NON-NLS-1$
		setInput(aProvider, null);
		Debug.exit(HistoryView.logger, this.getClass().getName(), "setInput"); //$NON-NLS-1$
	}

	/**
	 * Sets the history provider as the input, optionally with filters built
	 * from a list of attributes.
	 * 
	 * @param aProvider
	 * @param anAttributeFilterList
	 */
	public void setInput(IHistoryProvider aProvider, List<HistoryFilterAttribute> anAttributeFilterList) {

		Debug.enter(HistoryView.logger, this.getClass().getName(), "setInput", aProvider, anAttributeFilterList); //$NON-NLS-1$
		if (tree.isDisposed()) {
			return;
		}
		if (aProvider == null) {
			Debug.exit(HistoryView.logger, this.getClass().getName(), "setInput"); //$NON-NLS-1$
			return;
		}
		// If an input comes in that we have already set, and there is no
		// filtering involved and the input change time is the same, don't
		// do anything, just return
		if (existingInput instanceof IHistoryProvider && anAttributeFilterList == null && existingInput != null
				&& existingInput.equals(aProvider)) {
			Date lastTime = ((IHistoryProvider) existingInput).getChangeTime();
			Date thisTime = aProvider.getChangeTime();
			if (lastTime != null && thisTime != null) {
				if (lastTime.equals(thisTime)) {
					if (!cancelled) {
						Debug.exit(HistoryView.logger, this.getClass().getName(), "setInput"); //$NON-NLS-1$
						return;
					}
				}
			}
		}

		// The cached resource type belongs to the previous input and would give wrong attribute
		// names for a different definition type.
		tree.setData(RESOURCETYPE, null);
		// Computed before existingInput is overwritten: a refresh of the same provider that
		// already shows items takes the incremental path, which only inserts history not yet in
		// currentHistory instead of clearing the tree.
		isRefreshingExistingInput = existingInput != null && existingInput.equals(aProvider) && itemCount > 0;

		existingInput = aProvider;
		cancelJob();
		setContentDescription(aProvider);
		tree.setSortColumn(null);
		currentSortedHistory = null;

		// If the dates have been set by the user, then reset on the provider
		if (datesSetByUser) {
			aProvider.setFromDate(fromDate);
			aProvider.setToDate(toDate);
			setContentDescription(aProvider);
		}
		// Otherwise get the dates from the provider
		else {
			fromDate = aProvider.getHistoryFromDate();
			toDate = aProvider.getHistoryToDate();
		}

		// If a list of attributes has been passed in, reset all current filters
		// and their associated actions, and set
		// the list of current filters to filters obtained from the factory,
		// using the list of attributes passed in.
		// Then check the actions of all current filters.
		if (anAttributeFilterList != null) {
			// Filters passed with the input replace the user's current filters completely, and
			// their menu check marks are kept in step.
			for (HistoryFilter filter : currentFilters) {
				filter.reset();
				filter.getAction().setChecked(false);
			}

			currentFilters = HistoryFilterFactory.getFiltersFromListOfAttributes(anAttributeFilterList);

			for (HistoryFilter filter : currentFilters) {
				filter.getAction().setChecked(true);
			}

			updateToolBar();
		}

		populateTreeWithHistory(aProvider);

		Debug.exit(HistoryView.logger, this.getClass().getName(), "setInput"); //$NON-NLS-1$
	}

	/**
	 * The content description is the line just under the view tab and shows
	 * information other than the actual tab title. Build the description here
	 * from the history provider and history provider data.
	 * 
	 * @param aProvider
	 */
	private void setContentDescription(IHistoryProvider aProvider) {
		String theDescription = ""; //$NON-NLS-1$
		String providerName = aProvider.getIHistoryProvider().getName();
		String fromDate = aProvider.getHistoryFromDateAsDisplay();
		if (fromDate == null) {
			fromDate = ""; //$NON-NLS-1$
		}
		String toDate = aProvider.getHistoryToDateAsDisplay();
		if (toDate != null) {
			// The display dates are compared by identity with the sentinel values
			if (fromDate != "EARLIEST") { //$NON-NLS-1$
				if (toDate != "LATEST") { //$NON-NLS-1$
					theDescription = MessageFormat.format(Messages.getString("HistoryView.HistoryDescription1"),
							providerName, fromDate, toDate);
				} else {
					theDescription = MessageFormat.format(Messages.getString("HistoryView.HistoryDescription2"),
							providerName, fromDate);
				}
			} else {
				if (toDate != "LATEST") { //$NON-NLS-1$
					theDescription = MessageFormat.format(Messages.getString("HistoryView.HistoryDescription3"),
							providerName, toDate);
				} else {
					theDescription = MessageFormat.format(Messages.getString("HistoryView.HistoryDescription4"),
							providerName);
				}
			}
		} else {
			if (fromDate != "EARLIEST") { //$NON-NLS-1$
				theDescription = MessageFormat.format(Messages.getString("HistoryView.HistoryDescription5"),
						providerName, fromDate);
			} else {
				theDescription = MessageFormat.format(Messages.getString("HistoryView.HistoryDescription6"),
						providerName);
			}
		}
		setContentDescription(theDescription);
	}

	private void createBusyTreeItem() {
		busyTreeItem = new TreeItem(tree, SWT.NONE);
		busyTreeItem.setText(Messages.getString("HistoryView.BusyItemTextFetching")); //$NON-NLS-1$
		busyTreeItem.setImage(UIActivator.getBusyImage());

	}

	private void disposeBusyTreeItem() {
		busyTreeItem.dispose();
	}

	/**
	 * Create the tree contents in a job.
	 * 
	 * @param aProvider
	 */
	private void populateTreeWithHistory(final IHistoryProvider aProvider) {
		Debug.enter(HistoryView.logger, this.getClass().getName(), "populateTreeWithHistory", aProvider); //$NON-NLS-1$

		// Set the provider on the tree so we can make sure that the job has not
		// been cancelled due to a new
		// selection
		tree.setData(PROVIDER, aProvider);

		// A full rebuild clears the tree and shows a busy row; an incremental refresh keeps the
		// existing rows and adds to them later.
		if (!isRefreshingExistingInput) {
			tree.setVisible(false);
			tree.setLayoutDeferred(true);
			tree.removeAll();

			itemCount = 0;

			tree.setVisible(true);

			createBusyTreeItem();
			tree.setLayoutDeferred(false);
		}
		job = new JobWithCancelingSupport(MessageFormat.format(
				Messages.getString("HistoryView.JobFetchingHistoryFor1"), aProvider.getIHistoryProvider().getName())) { // $NON-NLS-1$
			boolean isCancelled = false;

			@Override
			protected IStatus runSub(final IProgressMonitor aMonitor) {
				aMonitor.beginTask(
						MessageFormat.format(Messages.getString("HistoryView.JobFetchingHistoryFor2"),
								aProvider.getIHistoryProvider().getName()),
						-1);
				Debug.enter(HistoryView.logger, this.getClass().getName(), "runSub", aMonitor); //$NON-NLS-1$

				// The result is cached in currentSortedHistory so that a later re-sort or regroup
				// reuses it without asking the provider again; any change of filter, date range or
				// input sets it back to null to force a fetch.
				currentSortedHistory = getSortedHistoryFor(aProvider);
				if (aMonitor.isCanceled()) {
					Debug.exit(HistoryView.logger, this.getClass().getName(), "runSub", Status.CANCEL_STATUS); //$NON-NLS-1$
					return Status.CANCEL_STATUS;
				}

				if (!tree.isDisposed()) {
					tree.getDisplay().asyncExec(new Runnable() {
						public void run() {
							Debug.enter(HistoryView.logger, this.getClass().getName(), "run"); //$NON-NLS-1$
							if (!isCancelled && !tree.isDisposed()) {
								// If the tree data has already changed, we are
								// probably resetting the tree
								if (tree.getData(PROVIDER) != aProvider) {
									Debug.exit(HistoryView.logger, this.getClass().getName(), "run"); //$NON-NLS-1$
									return;
								}
								disposeBusyTreeItem();
								if (!groupByDate) {
									createFlatHistoryItems(aProvider);
								} else {
									createDateGroupedHistoryItems(aProvider);
								}
							}
							Debug.exit(HistoryView.logger, this.getClass().getName(), "run"); //$NON-NLS-1$
						}
					});
				}
				aMonitor.done();
				// A completed load clears the cancelled flag, which re-enables the unchanged-input
				// shortcut in setInput.
				cancelled = false;
				Debug.exit(HistoryView.logger, this.getClass().getName(), "runSub", Status.OK_STATUS); //$NON-NLS-1$
				return Status.OK_STATUS;
			}

			@Override
			protected void cancelingSub() {
				Debug.enter(HistoryView.logger, this.getClass().getName(), "cancelingSub"); //$NON-NLS-1$
				isCancelled = true;
				// Only clears the tree if this job is still the view's current job, so cancelling
				// a superseded job leaves the newer contents alone.
				cancelled(this);
				Debug.exit(HistoryView.logger, this.getClass().getName(), "cancelingSub"); //$NON-NLS-1$
			}
		};
		schedule(job);

		Debug.exit(HistoryView.logger, this.getClass().getName(), "populateTreeWithHistory"); //$NON-NLS-1$
	}

	/**
	 * Create the history items one after the other, without any grouping.
	 * 
	 * @param aProvider
	 */
	private void createFlatHistoryItems(IHistoryProvider aProvider) {

		Debug.enter(HistoryView.logger, this.getClass().getName(), "createFlatHistoryItems", aProvider); //$NON-NLS-1$
		tree.setVisible(false);
		if (isRefreshingExistingInput) {
			// Ascending order combined with inserting at index 0 leaves the newest new entry at
			// the top, so the last item created is the one revealed and expanded.
			SortedSet<History> set = History.getAscendingSortedHistorySet();
			SortedSet<History> possibleContainedHistorySet = History.getDescendingSortedHistorySet();
			possibleContainedHistorySet.addAll(currentSortedHistory);
			for (History h : possibleContainedHistorySet) {
				// currentHistory holds what the tree already shows; only entries missing from it
				// are added, so a forced refresh does not duplicate existing rows.
				if (!currentHistory.contains(h)) {
					set.add(h);
				}
			}

			TreeItem topNewTreeItem = null;
			// Insert the new history at the top and reveal the newest item
			for (Iterator iterator = set.iterator(); iterator.hasNext();) {
				History lHistory = (History) iterator.next();
				// The same token is rechecked for each item because the tree can be reset by
				// another input while this loop runs on the UI thread.
				if (tree.getData(PROVIDER) != aProvider) {
					return;
				}
				TreeItem lTreeItem = new TreeItem(tree, SWT.NONE, 0);
				topNewTreeItem = lTreeItem;
				alter(lTreeItem, lHistory);
				currentHistory.add(lHistory);
			}
			if (topNewTreeItem != null) {
				final TreeItem finalTopNewTreeItem = topNewTreeItem;
				// Expanding and fetching attributes is deferred to a later UI cycle so that the
				// inserted items exist and the tree has been made visible again before
				// createHistoryFor cancels jobs and adds children.
				tree.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						finalTopNewTreeItem.setExpanded(true);
						createHistoryFor(finalTopNewTreeItem);
						tree.showItem(finalTopNewTreeItem);

					}

				});
			}
		} else {
			currentHistory.clear();
			for (Iterator iterator = currentSortedHistory.iterator(); iterator.hasNext();) {
				History lHistory = (History) iterator.next();
				// If the tree data has already changed, we are probably
				// resetting the tree
				if (tree.getData(PROVIDER) != aProvider) {
					return;
				}
				TreeItem lTreeItem = new TreeItem(tree, SWT.NONE);
				alter(lTreeItem, lHistory);
				currentHistory.add(lHistory);
			}
		}
		
		tree.setVisible(true);
		Debug.exit(HistoryView.logger, this.getClass().getName(), "createFlatHistoryItems"); //$NON-NLS-1$
	}

	/**
	 * Alter the TreeItem with the given History data
	 * 
	 * @param aTreeItem
	 * @param aHistory
	 */
	private void alter(TreeItem aTreeItem, History aHistory) {
		// itemCount counts every history row created, nested or top level, and is the value that
		// makes isRefreshingExistingInput true.
		itemCount++;
		aTreeItem.setText(0, CMUtilities.toStringyyyyMMddDate(aHistory.getCreationTime()));
		aTreeItem.setText(1, aHistory.getName());
		aTreeItem.setText(2, aHistory.getType());
		aTreeItem.setText(3, aHistory.getResourceGroup());
		aTreeItem.setText(4, aHistory.getChangedBy());
		aTreeItem.setText(5, aHistory.getConfiguration());
		aTreeItem.setText(6, aHistory.getCommand());
		aTreeItem.setText(7, aHistory.getPackage());
		aTreeItem.setText(8, aHistory.getScheme());
		aTreeItem.setData(aHistory);
		aTreeItem.setImage(UIActivator.getImage(UIActivator.IMGD520_HISTORY_ITEM));

		ICICSType findForResourceTableName = CICSTypes.findForResourceTableName(aHistory.getType());
		// ZFSFILE is not a CICS type, so we handle it separately.
		if (findForResourceTableName != null || aHistory.getType().equals("ZFSFILE")) { //$NON-NLS-1$
			TreeItem childTreeItem = new TreeItem(aTreeItem, SWT.NONE);
			childTreeItem.setData(DUMMY_CHILD);
			childTreeItem.setText(Messages.getString("HistoryView.DummyChildItemTextFetching")); //$NON-NLS-1$
			childTreeItem.setImage(UIActivator.getBusyImage());
		}
	}

	/**
	 * Create the history items for all history objects, grouped by date range.
	 * 
	 * @param aProvider
	 */
	private void createDateGroupedHistoryItems(IHistoryProvider aProvider) {
		// Grouped mode always rebuilds from scratch, unlike flat mode, so the incremental refresh
		// path does not apply here.
		currentHistory.clear();
		tree.removeAll();
		itemCount = 0;
		Map<DateRange, Collection<History>> historyByDateMap = History.groupByDate(currentSortedHistory);

		// For each of the ranges, create a tree item with the text of the
		// range, and add a list of History objects that fit in this date range.
		Iterator<Map.Entry<DateRange, Collection<History>>> iterator = historyByDateMap.entrySet().iterator();
		while (iterator.hasNext()) {
			// Stops building as soon as the tree has been given another provider.
			if (tree.getData(PROVIDER) != aProvider) {
				return;
			}
			Map.Entry<DateRange, Collection<History>> entry = iterator.next();
			TreeItem dateTreeItem = new TreeItem(tree, SWT.NONE);
			dateTreeItem.setImage(UIActivator.getImage(UIActivator.IMGD_GROUP_BY_DATE));
			dateTreeItem.setText(entry.getKey().toString());
			dateTreeItem.setData(entry.getKey());
			Iterator<History> dateIterator = entry.getValue().iterator();
			while (dateIterator.hasNext()) {
				if (tree.getData(PROVIDER) != aProvider) {
					return;
				}
				History lHistory = dateIterator.next();

				TreeItem lTreeItem = new TreeItem(dateTreeItem, SWT.NONE);
				alter(lTreeItem, lHistory);
				currentHistory.add(lHistory);
			}
		}
		tree.setVisible(false);
		for (TreeItem item : tree.getItems()) {
			item.setExpanded(true);
		}
		tree.setVisible(true);
	}

	/**
	 * Sets the input. This may be of any type that can resolve to IHistory.
	 * 
	 * @param input
	 */
	protected void setInput(Object input) {
		if (input instanceof ICICSDefinition) {
			if (adapterJob != null) {
				adapterJob.cancel();
			}
			adapterJob = new JobWithCancelingSupport(Messages.getString("HistoryView.JobFetchHistory")) { //$NON-NLS-1$

				private boolean cancelled = false;

				@Override
				protected void cancelingSub() {
					cancelled = true;
				}

				@Override
				protected IStatus runSub(IProgressMonitor monitor) {
					// The input is resolved to a definition off the UI thread because adapting or
					// searching the first resource group may need a connection; the result is
					// applied back through setInput on the UI thread.
					if (!cancelled) {
						ICMDefinition aCMDefinition = Platform.getAdapterManager().getAdapter(input,
								ICMDefinition.class);
						// When no adapter exists, the first resource group containing the
						// definition is looked up over the CICSPlex SM connection; if that
						// connection is missing, the input becomes null, which setInput ignores.
						if (aCMDefinition == null && input instanceof ICICSDefinition) {

							IConnectable connection = ConnectionsPlugin.getDefault()
									.getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
							if (connection != null && connection.getConnection() instanceof ICMSMConnection) {
								aCMDefinition = ((ICMSMConnection) connection.getConnection())
										.getCMDefinitionByFindingFirstResourceGroup((ICICSDefinition) input);
							}
						}
						final ICMDefinition finalCMDefinition = aCMDefinition;
						if (!tree.isDisposed()) {
							tree.getDisplay().asyncExec(new Runnable() {
								public void run() {
									// A cancelled adapter job must not set its result over a newer
									// selection.
									if (!cancelled) {
										setInput(finalCMDefinition);
									}
								}
							});
						}
						return Status.OK_STATUS;
					} else {
						return Status.CANCEL_STATUS;
					}
				}
			};
			schedule(adapterJob);
		} else if (input instanceof IResourceGroupDefinition) {
			IResourceGroupDefinitionToIHistoryProviderAdapterFactory adapter = new IResourceGroupDefinitionToIHistoryProviderAdapterFactory();
			IHistoryProvider provider = (IHistoryProvider) adapter.getAdapter((IResourceGroupDefinition) input,
					IHistoryProvider.class);
			setInput(provider);
		} else if (input instanceof ICSDGroupDefinition) {
			ICSDGroupDefinitionToIHistoryProviderAdapterFactory adapter = new ICSDGroupDefinitionToIHistoryProviderAdapterFactory();
			IHistoryProvider provider = (IHistoryProvider) adapter.getAdapter((ICSDGroupDefinition) input,
					IHistoryProvider.class);
			setInput(provider);
		} else if (input instanceof IApplicationDefinition) {
			IApplicationDefinition iAppDef = (IApplicationDefinition) input;
			IPrimaryKey context = (IPrimaryKey) ((ICoreObject) iAppDef).getAdapter(IPrimaryKey.class);
			ICMDefinition applDefCM = CMUtils.getCMApplDefByListingWithKeyValues(context);
			setInput(applDefCM);
		} else if (input instanceof IPlatformDefinition) {
			IPrimaryKey context = (IPrimaryKey) ((ICoreObject) input).getAdapter(IPrimaryKey.class);
			Configuration c = CMSMConnection.getConfiguration(context);
			ICMDefinition cmd = null;
			// With no configuration found, cmd stays null and the null input is ignored.
			if (c != null) {
				cmd = c.getDefinition(((IPlatformDefinition) input).getObjectType().getResourceTableName(),
						context.getAttributeValue("NAME")); //$NON-NLS-1$
			}
			setInput(cmd);
		} else if (input instanceof ICICSRegionDefinition) {
			IPrimaryKey context = (IPrimaryKey) ((ICoreObject) input).getAdapter(IPrimaryKey.class);
			Configuration c = CMSMConnection.getConfiguration(context);
			ICMDefinition cmd = null;
			if (c != null) {
				cmd = c.getDefinition(((ICICSRegionDefinition) input).getObjectType().getResourceTableName(),
						context.getAttributeValue("NAME")); //$NON-NLS-1$
			}
			setInput(cmd);
		} else if (input instanceof ICICSRegionGroupDefinition) {
			IPrimaryKey context = (IPrimaryKey) ((ICoreObject) input).getAdapter(IPrimaryKey.class);
			Configuration c = CMSMConnection.getConfiguration(context);
			ICMDefinition cmd = null;
			if (c != null) {
				cmd = c.getDefinition(((ICICSRegionGroupDefinition) input).getObjectType().getResourceTableName(),
						context.getAttributeValue("GROUP")); //$NON-NLS-1$
			}
			setInput(cmd);
		} else if (input instanceof IWorkloadSpecification) {
			IPrimaryKey context = (IPrimaryKey) ((ICoreObject) input).getAdapter(IPrimaryKey.class);
			Configuration c = CMSMConnection.getConfiguration(context);
			ICMDefinition cmd = null;
			if (c != null) {
				cmd = c.getDefinition(((IWorkloadSpecification) input).getObjectType().getResourceTableName(),
						context.getAttributeValue("NAME")); //$NON-NLS-1$
			}
			setInput(cmd);
		} else if (input instanceof IHistoryProvider) {
			setInput((IHistoryProvider) input);
		}
	}

	public interface IControlEditor {
		void clearControl();
	}

	protected void setVisible(boolean isVisible) {
		super.setVisible(isVisible);

		if (!isVisible) {
			// if the view is not visible, cancel the job
			if (job != null) {
				job.cancel();
			}
			if (adapterJob != null) {
				adapterJob.cancel();
			}
			// Clearing PROVIDER makes any in-flight UI callback from the load job discard its
			// results while the view is hidden.
			tree.setData(PROVIDER, null);
			tree.removeAll();
			itemCount = 0;
			setContentDescription(""); //$NON-NLS-1$
		} else { // if the view has become visible, check if there is an object
					// selected in the workbench window
			ISelectionService service = getSite().getWorkbenchWindow().getSelectionService();

			ISelection sel = service.getSelection();
			if (sel instanceof IStructuredSelection) {
				IStructuredSelection sl = (IStructuredSelection) sel;
				Object element = sl.getFirstElement();
				// if selected element is a resource instance or history
				// provider then set it to be the
				// input for the history view. Otherwise, refresh the last
				// known input.
				if (element instanceof ICICSDefinition || element instanceof IHistoryProvider) {
					setInput(element);
				} else {
					refresh(false);
				}
			} else {
				refresh(false);
			}
		}
	}

	public void connected() {
		Runnable runnable = new Runnable() {
			public void run() {

				HistoryView.super.connected();
				tree.removeAll();
				itemCount = 0;
			}
		};

		// connected() may be called from a background thread, and SWT widgets may only be changed
		// on the UI thread.
		if (Display.getCurrent() == null) {
			// Current thread is not the UI thread, will cause an exception if
			// UI components are updated
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * Give the focus to the tree.
	 */
	public void setFocus() {
		tree.setFocus();
	}

	/**
	 * Refresh the tree.
	 * 
	 * @param anIsForcingReload
	 *            true if we are forcing a reload of the History, otherwise false
	 */
	protected void refresh(boolean anIsForcingReload) {
		Debug.enter(HistoryView.logger, this.getClass().getName(), "refresh", anIsForcingReload); //$NON-NLS-1$
		// cancelJob already cancels a running job and nulls the field, so the later check on job
		// finds it null.
		cancelJob();
		if (anIsForcingReload) {
			// The History has changed, requiring a "force" reload
			currentSortedHistory = null;
			// A forced reload drops the cache and adds only new entries to the current rows; a
			// non-forced refresh rebuilds the tree from the cached history, for example after a
			// sort or grouping change.
			isRefreshingExistingInput = true;
		} else {
			// The definition has changed, but the History has not requiring a
			// "deletion and re-creation" reload
			isRefreshingExistingInput = false;
		}
		if ((job != null) && (job.getState() == Job.RUNNING)) {
			job.cancel();
		}
		if (existingInput == null) {
			return;
		}
		final IHistoryProvider aProvider = (IHistoryProvider) existingInput;
		setContentDescription(aProvider);
		job = new JobWithCancelingSupport(MessageFormat.format(
				Messages.getString("HistoryView.JobFetchingHistoryFor3"), aProvider.getIHistoryProvider().getName())) { //$NON-NLS-1$

			protected IStatus runSub(IProgressMonitor aMonitor) {
				Debug.enter(HistoryView.logger, this.getClass().getName(), "runSub"); //$NON-NLS-1$
				aMonitor.beginTask(
						MessageFormat.format(Messages.getString("HistoryView.JobFetchingHistoryFor4"),
								aProvider.getIHistoryProvider().getName()),
						-1);
				if (aMonitor.isCanceled()) {
					Debug.exit(HistoryView.logger, this.getClass().getName(), "runSub", Status.CANCEL_STATUS); //$NON-NLS-1$
					return Status.CANCEL_STATUS;
				}
				if (!tree.isDisposed()) {
					tree.getDisplay().asyncExec(new Runnable() {
						public void run() {
							// populateTreeWithHistory touches SWT widgets and starts its own job,
							// so it is run on the UI thread.
							populateTreeWithHistory(aProvider);

						}
					});

				}
				aMonitor.done();
				Debug.exit(HistoryView.logger, this.getClass().getName(), "runSub", Status.OK_STATUS); //$NON-NLS-1$
				return Status.OK_STATUS;

			}

			@Override
			protected void cancelingSub() {
				cancelled(this);

			}
		};

		schedule(job);
		Debug.exit(HistoryView.logger, this.getClass().getName(), "refresh"); //$NON-NLS-1$

	}

	/**
	 * Clear the tree and mark the description as cancelled when the current
	 * job has been cancelled.
	 * 
	 * @param job
	 */
	protected void cancelled(final Job job) {
		// Compares by identity with the current job; cancellations from older jobs are ignored.
		if ((this.job == job) && !tree.isDisposed()) {
			tree.getDisplay().asyncExec(new Runnable() {
				public void run() {
					if (!tree.isDisposed()) {
						tree.removeAll();

					}
					itemCount = 0;
					currentSortedHistory = null;
					StringBuffer description = new StringBuffer();
					description.append(getContentDescription());
					description.append(Messages.getString("HistoryView.JobCancelled")); //$NON-NLS-1$

					setContentDescription(description.toString());
					// Setting this flag makes the next setInput of the same provider reload
					// instead of returning early.
					cancelled = true;
				}
			});
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#canLinkToSelection()
	 */
	protected boolean canLinkToSelection() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#getHelpContextID()
	 */
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_history"; //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#getPrimaryControl()
	 */
	protected Control getPrimaryControl() {
		return tree;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#getSelectionProvider()
	 */
	protected ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	/**
	 * Refresh the history.
	 * 
	 * @param aProvider
	 */
	public void refreshInput(IHistoryProvider aProvider) {
		if (existingInput != null && existingInput.equals(aProvider)) {
			refresh(true);
		}
	}

	/**
	 * Refresh the history.
	 */
	public void refreshInput() {
		refresh(true);
	}

	/**
	 * get the number of revisions in the history set
	 * 
	 * @return integer; the number of revisions retrieved
	 */
	public int getItemCount() {
		return itemCount;
	}

}
