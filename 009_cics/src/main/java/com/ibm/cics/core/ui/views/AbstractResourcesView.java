/*
 * Provides the shared base for a workbench view that lists CICS resources in a virtual,
 * multi-select table whose columns, filters and input are supplied by subclasses through abstract
 * hooks. createPartControl builds the table, actions, menus and listeners in a fixed order. A part
 * listener tracks whether the view is visible and calls maybeSetInput, which loads the table only
 * when a connectable, a context and visibility are all present and the input is absent or marked
 * dirty. Connection service events for the one connection category this view accepts are re-posted
 * to the UI thread and routed to the connected, connecting, disconnecting, disconnected and
 * exception hooks. Filter values typed into tool bar editors become a filtered context that wraps
 * the current context.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.PreferenceInvocationHandler;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.viewers.AbstractResourcesViewContentProvider;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IScopedContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPluginContribution;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A view which is used to show related CICS resources.
 */
public abstract class AbstractResourcesView extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
			"5655-Y04 (c) Copyright Example Vendor Inc. 2009, 2014 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$

	/**
	 * The listener is attached to the connection service and is used to 
	 * "redispatch" the connected, disconnected, etc., actions on the UI 
	 * thread.
	 *
	 */
	private class ResourcesViewConnectionServiceListener extends ConnectionServiceListener {

		/**
		 * Handle the connection service event "redispatching" it on the UI thread.
		 */
		public void event(final ConnectionServiceEvent event) {
			// Only events for this category are handled; getPartProperty reports the same id, so
			// the view and this filter agree on which connections it follows.
			if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
				// asyncExec queues the runnable and returns at once, so each hook runs later on
				// the UI thread, in the order the events were posted.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (event instanceof ConnectedEvent) {
							AbstractResourcesView.this.connected(event.getConnectable());
						} else if (event instanceof ConnectingEvent) {
							AbstractResourcesView.this.connecting(event.getConnectable());
						} else if (event instanceof DisconnectingEvent) {
							AbstractResourcesView.this.disconnecting(event.getConnectable());
						} else if (event instanceof DisconnectedEvent) {
							AbstractResourcesView.this.disconnected(event.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							// The disconnecting hook returns a boolean, but this dispatch ignores
							// it.
							AbstractResourcesView.this.exception(event.getConnectable(),((ExceptionEvent)event).getException());
						}
					}
				});
			} 
		}
	}
	
	/** Filter properties selected to be used in filter. */
	protected List<IPropertyDescriptor> filterProperties = new ArrayList<IPropertyDescriptor>();

	/** Current values to filter on for the properties in filterProperties */
	protected Map<IPropertyDescriptor, String> filterPropertyValues;	

	/**
	 * Registered on the window's part service in addListeners and removed in removeListeners.
	 */
	protected IPartListener2 partListener;

	/**
	 * Only removed in removeListeners; a null value is passed on as is.
	 */
	protected ISelectionListener selectionListener;

	/**
	 * Created in createPartControl; most methods here assume it exists, so they must not run
	 * before the part control is built.
	 */
	protected TableViewer tableViewer;

	/**
	 * Layout of the table's parent; every column must get its ColumnLayoutData from it, which is
	 * why it is created before addColumns runs.
	 */
	protected TableColumnLayout layout;

	protected AbstractResourcesViewContentProvider contentProvider;

	/**
	 * Treated as "not connected" when null: maybeSetInput does nothing,
	 * FilterPropertySelectionAction skips the re-query and getPreferenceStore uses the plug-in
	 * store unwrapped. disconnected resets it to null.
	 */
	protected IConnectable cpsm;

	/**
	 * Set by updateViewerFilterAndData and cleared by maybeSetInput right after it sets the input,
	 * so a change made while the view is hidden is applied when the view next becomes visible.
	 */
	protected boolean dirty;
	/**
	 * Driven by partVisible and partHidden; maybeSetInput will not load data while this is false.
	 */
	protected boolean visible;

	/**
	 * Both filter actions are created disabled in fillToolBar, enabled by maybeSetInput once input
	 * is set, and disabled again by disconnected.
	 */
	protected IAction runFilterAction;
	protected IAction clearFilterAction;

	/**
	 * Activated for the workbench refresh command in createPartControl, so it must already exist
	 * when that runs; makeActions creates it.
	 */
	protected IHandler refreshCommandHandler;
	
	private Action refreshAction;
	private IAction resetColumnsAction;
	private IAction resetWidthsAction;
	private IAction customizeColumnsActions;
	/**
	 * The table's context menu; the selection listener detaches and reattaches this same instance,
	 * so it must be built before addListeners.
	 */
	private Menu popupMenu;

	/**
	 * Default layout for every new column and for the equalize-widths action: weight 1 each, so
	 * spare width is shared equally, and at least 75 pixels.
	 */
	protected static final int COLUMN_WEIGHT = 1;
	protected static final int COLUMN_MIN_WIDTH = 75;

	/**
	 * The current CICS context; getFilteredContext wraps it and getScope reads it. disconnected
	 * sets it to null, which stops maybeSetInput.
	 */
	IContext context;

	/**
	 * Width returned by getColumns when a width entry is missing or is not an integer.
	 */
	public static final Integer NO_WIDTH_SPECIFIED = new Integer(-1);
	public static final String NO_FILTER_PROPERTIES = "NONE";

	/** ID for the customize columns action */
	protected static final String CCID = "CustomColumnActionId"; //$NON-NLS-1$

	/**
	 * An editor for one filter value; getFilteredContext reads every editor in filterEditors
	 * through getValue.
	 */
	protected interface IPropertyValueEditor {
		public String getValue();

		public void setValue(String value);
	}

	private static final Logger logger = Logger.getLogger(AbstractResourcesView.class.getPackage().getName()); 

	private static final Debug debug = new Debug(AbstractResourcesView.class) ;

	public AbstractResourcesView() {
		super();
	}

	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		com.ibm.cics.core.ui.Debug.enter(logger, AbstractResourcesView.class.getName(), "init", this, site); //$NON-NLS-1$
		com.ibm.cics.core.ui.Debug.exit(logger, AbstractResourcesView.class.getName(), "init"); //$NON-NLS-1$
	}

	/**
	 * The descriptor id, cast to String, becomes the column's default data, and the column gets
	 * the default weighted layout.
	 */
	protected void addColumn(IPropertyDescriptor descr) {
		addColumn(tableViewer.getTable(), (String) descr.getId(), descr);
	}

	/**
	 * Matches by reference identity against the descriptor stored by addColumn, and disposes every
	 * column that matches, not only the first.
	 */
	protected void removeColumn(IPropertyDescriptor descr) {
		TableColumn[] columns = tableViewer.getTable().getColumns();
		for (TableColumn tableColumn : columns) {
			IPropertyDescriptor propertyDescriptor = (IPropertyDescriptor) tableColumn.getData(IPropertyDescriptor.class.getName());
			if (propertyDescriptor == descr) {
				tableColumn.dispose();
			}
		}
	}

	private void addColumn(Table table, String columnName, IPropertyDescriptor descr) {
		addColumn(table, columnName, descr, new ColumnWeightData(COLUMN_WEIGHT, COLUMN_MIN_WIDTH));
	}

	/**
	 * The descriptor is also stored under the key IPropertyDescriptor's class name, which is how
	 * removeColumn finds the column again. Columns are movable, so their display order can differ
	 * from their creation order.
	 */
	private TableColumn addColumn(Table table, String columnName, IPropertyDescriptor descr, ColumnLayoutData layoutData) {
		TableColumn tableColumn = new TableColumn(table, SWT.LEFT);
		tableColumn.setData(columnName);
		tableColumn.setData(IPropertyDescriptor.class.getName(), descr);
		tableColumn.setText(descr.getDisplayName());
		tableColumn.setToolTipText(descr.getDescription());
		layout.setColumnData(tableColumn, layoutData);
		tableColumn.setAlignment(SWT.LEFT);
		tableColumn.setMoveable(true);
		return tableColumn;
	}

	/**
	 * The order of steps matters: the layout must exist before addColumns, popupMenu before
	 * addListeners (the selection listener swaps it in and out), makeActions before fillActionBar
	 * (the menu adds those actions), and fillToolBar creates the filter actions that disconnected
	 * and maybeSetInput enable and disable.
	 */
	public void createPartControl(Composite parent) {
		com.ibm.cics.core.ui.Debug.enter(logger, AbstractResourcesView.class.getName(), "createPartControl", this, parent); //$NON-NLS-1$
		// The view starts in the disconnected state until a connection hook updates the
		// description.
		setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
		layout = new TableColumnLayout();
		parent.setLayout(layout);
		tableViewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.VIRTUAL);

		addColumns();

		contentProvider = createContentProvider();
		tableViewer.setContentProvider(contentProvider);

		ITableLabelProvider labelProvider = createLabelProvider();
		tableViewer.setLabelProvider(labelProvider);

		// Exposes the table's selection to the workbench selection service.
		getViewSite().setSelectionProvider(tableViewer);
		
		createPopupMenu();

		makeActions(getViewSite().getWorkbenchWindow());

		fillActionBar(getViewSite().getActionBars());

		addListeners(tableViewer);

		IHandlerService handlerService = getSite().getService(IHandlerService.class);
		// Binds the standard workbench refresh command to refreshCommandHandler while this view is
		// active; the handler was created in makeActions.
		handlerService.activateHandler("org.eclipse.ui.file.refresh", refreshCommandHandler); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());

		com.ibm.cics.core.ui.Debug.exit(logger, AbstractResourcesView.class.getName(),"createPartControl"); //$NON-NLS-1$
	}

	public void setContentDescription(String contentDescription) {
		super.setContentDescription(contentDescription);
	}

	public void setFocus() {
		tableViewer.getControl().setFocus();
	}

	public void exception(IConnectable cpsm, Exception ex) {
	}

	public boolean disconnecting(IConnectable cpsm) {
		return false;
	}

	/**
	 * Resets the view to its disconnected state by clearing the cpsm field, not the parameter.
	 */
	public void disconnected(IConnectable cpms) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesView.class.getName(),"disconnected", this, cpsm); //$NON-NLS-1$
		runFilterAction.setEnabled(false);
		clearFilterAction.setEnabled(false);
		// Column state is saved before the input is cleared.
		saveColumns();
		tableViewer.setInput(null);
		// With both cpsm and context null, maybeSetInput no longer loads anything until they are
		// set again.
		cpsm = null;
		context = null;
		setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
		IWorkbenchPart activePart = PlatformUI.getWorkbench()
		.getActiveWorkbenchWindow().getActivePage()
		.getActivePart();
		// Clears the selection only when this view is the active part, so selection listeners see
		// an empty selection coming from this view.
		if (this == activePart) {
			tableViewer.setSelection(StructuredSelection.EMPTY);
		}
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesView.class.getName(), "disconnected"); //$NON-NLS-1$
	}

	public void connecting(IConnectable cpsm) {
	}

	protected void addListeners(final StructuredViewer viewer) {
		com.ibm.cics.core.ui.Debug.enter(logger, AbstractResourcesView.class.getName(),"addListeners", this, viewer);//$NON-NLS-1$
		// Saves the column layout when the table control is disposed, for example when the view is
		// closed.
		viewer.getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				saveColumns();
			}
		});

		// The part service reports events for every part in the window, so each callback first
		// checks that the part is this view.
		partListener = new IPartListener2() {
			public void partActivated(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					com.ibm.cics.core.ui.Debug.event(logger, AbstractResourcesView.class.getName(), "partActivated", AbstractResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					// Activation can load the table if it has no input yet or was marked dirty.
					maybeSetInput();
				}
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) {
						debug.event("partBroughtToTop()", "partRef=" + partRef.getPartName()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) {
						debug.event("partClosed()", "partRef=" + partRef.getPartName()); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// closed makes the connection listener stale and removes the part and
					// selection listeners.
					closed();
				}
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					debug.event("partDeactivated", AbstractResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					// Clears the selection-size warning that the selection listener may have put
					// on the status line.
					clearStatusMessage();
				}
			}

			public void partHidden(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					debug.event("partHidden", AbstractResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					visible = false;
				}				
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) {
						debug.event("partInputChanged()", "partRef=" + partRef.getPartName()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}

			public void partOpened(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) {
						debug.event("partOpened()", "partRef=" + partRef.getPartName()); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// Opening the view is what registers the connection service listener, so
					// connection events are only received between open and close.
					opened();
				}
			}

			public void partVisible(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == AbstractResourcesView.this) {
					com.ibm.cics.core.ui.Debug.event(logger, AbstractResourcesView.class.getName(), "partVisible", AbstractResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					// visible must be set before maybeSetInput, which checks it.
					visible = true;
					maybeSetInput();
				}
			}
		};
		getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(partListener);

		tableViewer.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					// Compares the number of elements in the viewer's selection with the number of
					// rows selected in the SWT table. For example, with 10 rows selected but 4
					// elements in the viewer selection, the menu is removed and a warning naming
					// both counts is shown; once both counts are 10 the menu and a cleared status
					// line come back.
					int viewerSelectionSize = ((IStructuredSelection)selection).size();
					int tableSelectionSize = tableViewer.getTable().getSelection().length;
					if(viewerSelectionSize<tableSelectionSize) {
						com.ibm.cics.core.ui.Debug.event(logger, AbstractResourcesView.class.getName(), "selectionChanged", this, viewerSelectionSize, tableSelectionSize); //$NON-NLS-1$
						
						//Popup disabled while selection being formed
						tableViewer.getControl().setMenu(null);
						String message = Messages.getString("ResourcesView.popupmenu.disabled", viewerSelectionSize, tableSelectionSize); //$NON-NLS-1$
						setWarningStatusMessage(message);
					} else {
						com.ibm.cics.core.ui.Debug.event(logger, AbstractResourcesView.class.getName(), "selectionChanged", this, viewerSelectionSize, popupMenu); //$NON-NLS-1$
						tableViewer.getControl().setMenu(popupMenu);
						clearStatusMessage();
					}
				}
				
			}
		});

		com.ibm.cics.core.ui.Debug.exit(logger,AbstractResourcesView.class.getName(),"addListeners"); //$NON-NLS-1$
	}

	/**
	 * Creates the menu actions and the refresh command handler; the filter actions are created in
	 * fillToolBar instead.
	 */
	protected void makeActions(IWorkbenchWindow window) {
		refreshAction = new Action(Messages.getString("ResourcesView.refreshAction.text")) { //$NON-NLS-1$
					public void run() {
						refresh();
					}
				};
				refreshAction.setToolTipText(Messages.getString("ResourcesView.refreshAction.tooltip")); //$NON-NLS-1$
				refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		// Lets the workbench refresh command do the same as the refresh menu action.
		refreshCommandHandler = new AbstractHandler() {
					public Object execute(ExecutionEvent event) throws ExecutionException {
						refresh();
						return null;
					}
				};

		resetColumnsAction = new Action(Messages.getString("ResourcesView.resetColumnsAction.text")) { //$NON-NLS-1$
					@Override
					public void run() {
						resetColumns();
					}
				};

		customizeColumnsActions = new Action(Messages.getString("ResourcesView.customizeColumnsAction.text")) { //$NON-NLS-1$
					@Override
					public void run() {
						customizeColumnsActions();
					}
				};
		
		// Gives this action a fixed id so it can be found by CCID.
		customizeColumnsActions.setId(CCID);

		// Gives every column the default weight and minimum width again and re-lays out the
		// parent, so all columns end up the same width, each at least 75 pixels.
		resetWidthsAction = new Action(Messages.getString("ResourcesView.equalizeColumnWidthsAction.text")) { //$NON-NLS-1$
					public void run() {

						for (TableColumn col : tableViewer.getTable().getColumns()) {
							layout.setColumnData(col, new ColumnWeightData(COLUMN_WEIGHT, COLUMN_MIN_WIDTH));
						}
						tableViewer.getTable().getParent().layout();

					}
				};
	}

	protected void fillActionBar(IActionBars actionBars) {
		IMenuManager menu = actionBars.getMenuManager();
		fillMenu(menu);

		IToolBarManager toolBar = actionBars.getToolBarManager();
		fillToolBar(toolBar);
	}

	/**
	 * The filter submenu is filled lazily: its placeholder item is dropped and fillFilterMenu
	 * rebuilds the entries each time it is about to show.
	 */
	protected void fillMenu(IMenuManager menu) {
		menu.add(refreshAction);
		menu.add(new Separator()); 
		menu.add(resetColumnsAction);
		menu.add(resetWidthsAction);
		menu.add(customizeColumnsActions);
		menu.add(new Separator());
	
		IMenuManager columnsMenu = new MenuManager(Messages.getString("ResourcesView.filterMenu.text")); //$NON-NLS-1$
		// An empty action so the submenu has an item before it is first shown; the menu listener
		// removes it.
		columnsMenu.add(new Action(){});
		columnsMenu.addMenuListener(new IMenuListener(){
			public void menuAboutToShow(IMenuManager manager) {
				manager.removeAll();
				fillFilterMenu(manager);
			}
		});
		menu.add(columnsMenu);
	}

	/**
	 * Callback used by accept for each table column.
	 */
	private interface ITableColumnVisitor {
		void visit(TableColumn tableColumn);
	}

	/**
	 * Gives a visitor the opportunity to visit all the columns of this view,
	 * ordered by the column order.
	 * @param visitor the visitor
	 */
	protected void accept(ITableColumnVisitor visitor) {
		debug.enter("accept", this, visitor);
		Table table = tableViewer.getTable();
		TableColumn[] columns = table.getColumns();
		int[] columnOrder = table.getColumnOrder();
		for (int i = 0; i < columns.length; i++)
		{
			// columnOrder maps display position to creation index. For example, if columns were
			// created as A, B, C and the user dragged C to the front, the order is [2, 0, 1] and
			// the visitor sees C, A, B.
			TableColumn tableColumn = columns[columnOrder[i]];
			visitor.visit(tableColumn);
		}
		debug.exit("accept");
	}

	/** The tool bar contribution items for editing the filter. */
	protected List<IContributionItem> filterToolBarContributionItems = new LinkedList<IContributionItem>();
	/**
	 * Maps each filter property shown on the tool bar to its value editor; getFilteredContext
	 * reads every entry.
	 */
	protected Map<ICICSObjectPropertyDescriptor,IPropertyValueEditor> filterEditors = new HashMap<ICICSObjectPropertyDescriptor, IPropertyValueEditor>();

	/**
	 * Created in opened and made stale in closed.
	 */
	private ResourcesViewConnectionServiceListener connectionServiceListener;

	/**
	 * Get the filtered context.
	 * @return the filter that has been typed into the filter items currently on 
	 * the tool bar.
	 */
	protected IContext getFilteredContext() {
		// Apply any filtering 
		final Properties attributes = new Properties();
		// Values that are null or only whitespace are skipped. For example, NAME set to "ABC*" and
		// STATUS left blank give attributes {NAME=ABC*}, keyed by the attribute's CICS name.
		for (ICICSObjectPropertyDescriptor descr : filterEditors.keySet()) {
			IPropertyValueEditor editor = filterEditors.get(descr);
			final String value = editor.getValue();
			if (value != null && value.trim().length()>0) {
				IAttribute attribute = descr.getAttribute();
				attributes.put(((ICICSAttribute) attribute).getCicsName(), value);
			}
		}
		debug.event("run", attributes);
		// With no non-blank value the unwrapped context is returned as it is; otherwise the
		// context is wrapped so that its attribute names and values come from the collected
		// properties.
		if (!attributes.isEmpty()) {
			return new AbstractFilteredContext(context) {

				public String getAttributeValue(String name) {
					return attributes.getProperty(name);
				}

				@SuppressWarnings({ "unchecked", "rawtypes" })
				public Set getAttributeNames() {
					return attributes.keySet();
				}
			};
		}
		return context;
	}

	/**
	 * Builds the groups in this order: refresh, additions, filter, filterActions. Subclass filter
	 * editors go after the filter separator, and the run and clear filter actions are appended to
	 * filterActions.
	 */
	protected void fillToolBar(final IToolBarManager toolBar) {
		toolBar.add(new Separator("refresh")); //$NON-NLS-1$
		toolBar.appendToGroup("refresh", refreshAction);
		toolBar.add(new Separator("additions")); //$NON-NLS-1$
		Separator filterGroup = new Separator("filter");
		toolBar.add(filterGroup);
		addFilterToolBarContributions(toolBar);
		
		GroupMarker filterActionsGroup = new GroupMarker("filterActions"); //$NON-NLS-1$
		toolBar.add(filterActionsGroup);

		// Allows screen-readers to "see" the tooltip
		((ToolBarManager) toolBar).getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						// Only tool bar items (child ids of 0 and above) are named here; the tool
						// bar control itself keeps its default accessible name.
						if (e.childID > -1) {
							String id = ((ToolBarManager) toolBar).getItems()[e.childID].getId();
							if ("refresh".equals(id)) { //$NON-NLS-1$
								// The accessible name of the refresh item is the content
								// description followed directly by the refresh tooltip, with no
								// separator added between them.
								e.result = new StringBuilder(String.valueOf(getContentDescription())).append(Messages.getString("ResourcesView.refreshAction.tooltip")).toString(); //$NON-NLS-1$
							}
						}
					}
				});
		// Listen to changes in description for focus purposes
		this.addPropertyListener(new IPropertyListener() {
					public void propertyChanged(Object source, int propId) {
						// On a title change, accessible focus moves to the first tool bar item
						// whose id is "refresh", and the loop stops there.
						if (propId == IWorkbenchPart.PROP_TITLE) {
							// the title has changed, move the accessible focus to the refresh item
							for (int i = 0; i < ((ToolBarManager) toolBar).getItems().length; i++) {
								IContributionItem tbItem = ((ToolBarManager) toolBar).getItems()[i];
								if (tbItem.getId().equals("refresh")) { //$NON-NLS-1$
									((ToolBarManager) toolBar).getControl().getAccessible().setFocus(i);
									return;
								}
							}
						}
					}
				});
		
		runFilterAction = new Action() {
			public void run() {
				runFilterAction();
			}

			public String toString() {
				return "IAction[runFilterAction]"; //$NON-NLS-1$
			}
		};
		// The filter actions stay disabled until maybeSetInput has set an input.
		runFilterAction.setEnabled(false);
		runFilterAction.setToolTipText(Messages.getString("ResourcesView.runFilterAction.tooltip")); //$NON-NLS-1$
		runFilterAction.setImageDescriptor(UIPlugin.getImageDescriptor("icons/full/elcl16/run.gif")); //$NON-NLS-1$
		toolBar.appendToGroup("filterActions", runFilterAction);
		
		clearFilterAction = new Action() {
			public void run() {
				clearFilterAction();
			}

			public String toString() {
				return "IAction[clearFilterAction]"; //$NON-NLS-1$
			}
		};
		clearFilterAction.setEnabled(false);
		clearFilterAction.setToolTipText(Messages.getString("ResourcesView.clearFilterAction.tooltip")); //$NON-NLS-1$
		clearFilterAction.setImageDescriptor(UIPlugin.getImageDescriptor("icons/clear_filter.gif"));
		toolBar.appendToGroup("filterActions", clearFilterAction);
	}

	/**
	 * The menu is emptied before each show and rebuilt by menuAboutToShow, and registering it with
	 * the site lets other plug-ins add items to the named groups.
	 */
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager() {
			@Override
			protected void update(boolean force, boolean recursive) {
				// Subclasses get a hook before every update of the menu manager, not only before
				// it is shown.
				menuAboutToUpdate(this);
				super.update(force, recursive);
			}
		};
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				AbstractResourcesView.this.menuAboutToShow(manager);
			}
		});
		popupMenu = menuMgr.createContextMenu(tableViewer.getControl());
		tableViewer.getControl().setMenu(popupMenu);
		getSite().registerContextMenu(menuMgr, tableViewer);
	}

	/**
	 * Because the menu is emptied before each show, these group separators are added again every
	 * time; subclasses add their items to these groups.
	 */
	protected void menuAboutToShow(IMenuManager manager) {
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator ("actions"));
		manager.add(new Separator("commonActions"));
		manager.add(new Separator("enableActions")); //$NON-NLS-1$
		manager.add(new Separator("availableActions")); //$NON-NLS-1$
		manager.add(new Separator("discardAction")); //$NON-NLS-1$
		manager.add(new Separator("clipboard")); //$NON-NLS-1$
		// Other plug-ins can contribute their actions here
		manager.add(new Separator("additions")); //$NON-NLS-1$
		
	}

	/**
	 * Hook that does nothing by default; called from the popup menu manager's update.
	 */
	protected void menuAboutToUpdate(IMenuManager menuManager) {
	}

	/**
	 * Registers a new connection service listener each time the view opens.
	 */
	protected void opened() {
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(
						connectionServiceListener = new ResourcesViewConnectionServiceListener());
	}

	/**
	 * Expects opened to have run first, since it uses the listener created there.
	 */
	protected void closed() {
		connectionServiceListener.makeStale();
		removeListeners();
	}

	/**
	 * Schedule a job. 
	 * @param job the job to schedule
	 */
	protected void schedule(Job job) {
		IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		// Schedules with no delay and asks for the half-busy cursor while the job runs, through
		// the view site's progress service.
		siteService.schedule(job, 0, true);
	}

	/**
	 * Columns are saved before addColumns rebuilds them, so the current state is persisted first;
	 * the data is then reloaded through the dirty flag.
	 */
	protected void updateViewerColumnsAndData() {
		com.ibm.cics.core.ui.Debug.enter(logger, AbstractResourcesView.class.getName(), "updateViewer", this); //$NON-NLS-1$

		// save columns
		saveColumns();
		// add columns
		addColumns();
		// re-populate
		updateViewerFilterAndData();

		com.ibm.cics.core.ui.Debug.exit(logger, AbstractResourcesView.class.getName(), "updateViewer");//$NON-NLS-1$
	}

	protected void updateViewerFilterAndData() {
		// re set input (causing re-population)
		dirty=true;
		// The tool bar is rebuilt before the input is set, so the filter editors match what will
		// be queried.
		updateToolBar();
		maybeSetInput();
	}

	/**
	 * Clear any status message
	 */
	protected void clearStatusMessage() {
		// Clears both the normal message and the error message.
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(null);
		actionBars.getStatusLineManager().setErrorMessage(null);
		actionBars.updateActionBars();
	}
	
	/**
	 * Set a status message
	 * @param message the status message
	 */
	protected void setStatusMessage(String message) {
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(message);
		actionBars.updateActionBars();
	}
	
	/**
	 * Set a warning status message
	 * @param message the status message
	 */
	protected void setWarningStatusMessage(String message) {
		IActionBars actionBars = getViewSite().getActionBars();
		// Shows the message with the plug-in's warning image.
		actionBars.getStatusLineManager().setMessage(UIPlugin.getImage(UIPlugin.IMGD_WARNING), message);
		actionBars.updateActionBars();
	}


	public void dispose() {
		com.ibm.cics.core.ui.Debug.event(logger, AbstractResourcesView.class.getName(), "dispose", this); //$NON-NLS-1$
		super.dispose();  
	}

	/**
	 * Chooses the label from the context type: the scope for a scoped context, the resource group
	 * for a definition context, and otherwise the context name. It reads context directly, so it
	 * is meant for use while connected.
	 */
	protected String getScope() {
		if (context instanceof IScopedContext) {
			return ((IScopedContext)context).getScope();
		} else if (context instanceof IDefinitionContext) {
			return ((IDefinitionContext)context).getResourceGroup();
		}
		return context.getContext();
	}

	/**
	 * Re-populates the view after a change of context.
	 */
	protected void contextChanged() {
		updateViewerFilterAndData();
	}

	protected void refresh() {
		com.ibm.cics.core.ui.Debug.enter(logger, AbstractResourcesView.class.getName(), "refresh", this); //$NON-NLS-1$
		// Delegates the reload to the content provider; the table input itself is not replaced.
		contentProvider.refresh();
		com.ibm.cics.core.ui.Debug.exit(logger, AbstractResourcesView.class.getName(), "refresh"); //$NON-NLS-1$
	}

	protected abstract AbstractResourcesViewContentProvider createContentProvider();

	protected abstract ITableLabelProvider createLabelProvider();

	protected void updateToolBar() {
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager manager = actionBars.getToolBarManager();
		addFilterToolBarContributions(manager);
		// Forces the tool bar to update after the filter contributions are added.
		manager.update(true);
	}

	/**
	 * Adds a filter property to the filterProperties list. This should only be
	 * called from within FilterPropertySelectionAction 
	 */
	protected void addFilterProperty(IPropertyDescriptor propDesc) {
		// filterPropertyValues has no initializer here, so it must be assigned before this runs.
		// The property starts with an empty value, and the list accepts duplicates.
		filterProperties.add(propDesc);
		filterPropertyValues.put(propDesc, ""); //$NON-NLS-1$
	}

	/**
	 * Removes a filter property from the filterProperties list. This should
	 * only be called from within FilterPropertySelectionAction 
	 */
	protected void removeFilterProperty(IPropertyDescriptor propDesc) {
		// Removes only the first matching entry from the list; any value stored in
		// filterPropertyValues is left in place.
		filterProperties.remove(propDesc);
	}

	/**
	 * Check box menu item that adds or removes one filter property; fillFilterMenu implementations
	 * create these.
	 */
	protected class FilterPropertySelectionAction extends Action {

		private IPropertyDescriptor descriptor;

		public FilterPropertySelectionAction(IPropertyDescriptor descr) {
			super(descr.getDisplayName(), IAction.AS_CHECK_BOX);
			this.descriptor = descr;
		}

		public void run() {
			debug.enter("run", this, isChecked(), descriptor);
			boolean setInput = false;
			// Checking only adds an empty filter field, so the table is not reloaded; unchecking
			// drops a field that may have held a value, so the input is set again, but only when
			// connected.
			if (isChecked()) {
				addFilterProperty(descriptor);
			} else {
				removeFilterProperty(descriptor);
				setInput = cpsm!=null;
			}
			//store any change of attribute on exit of the viewer
			saveFilterProperties();
			updateToolBar();
			if(setInput) {
				AbstractResourcesView.this.setInput();
			}
			debug.exit("run");
		}

		public String toString() {
			return new StringBuilder(getClass().getName()).append("[") //$NON-NLS-1$
					.append(descriptor).append(", ").append(isChecked()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	protected IPreferenceStore getPreferenceStore() {
		IPreferenceStore preferenceStore = UIPlugin.getDefault().getPreferenceStore();
		// With no connectable, or when its connection is not a plug-in contribution, the plug-in's
		// own store is returned.
		if (cpsm != null) {
			IConnection connection = cpsm.getConnection();
			// only scope on plugin for non default connectable
			if (connection instanceof IPluginContribution) {
				String pluginId = ((IPluginContribution)connection).getPluginId();
				InvocationHandler handler = new PreferenceInvocationHandler(pluginId, preferenceStore);
				// Wraps the store in a dynamic proxy so that every IPreferenceStore call goes
				// through PreferenceInvocationHandler with the connection's plug-in id.
				preferenceStore = (IPreferenceStore) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class[] { IPreferenceStore.class }, handler);			
			}
		}
		return preferenceStore;
	}

	protected abstract String getHelpContextId();

	protected abstract void fillFilterMenu(IMenuManager manager);

	protected abstract void saveFilterProperties();

	protected void removeListeners() {
		// Listeners are removed from the active window, and nothing is removed when there is none.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			window.getPartService().removePartListener(partListener);
			window.getSelectionService().removeSelectionListener(selectionListener);
		}
	}

	/**
	 * Only set once there is a connection and only if the view is not already done.
	 */
	protected void maybeSetInput() {
		// only set input if connected and visible
		if (cpsm != null && context != null && visible) {
			Object oldInput = tableViewer.getInput();
			// Loads only when the table has no input yet or dirty was set, so activating or
			// showing the view again does not reload unchanged data.
			if (oldInput == null || dirty) {
				com.ibm.cics.core.ui.Debug.event(logger, ResourcesView.class.getName(), "maybeSetInput", this); //$NON-NLS-1$
				clearStatusMessage();
				setInput();
				// prevent further refresh until explicitly requested
				dirty=false;
				// resource is provided, so that runFilter can be called
				runFilterAction.setEnabled(true);
				clearFilterAction.setEnabled(true);
			}
		}
	}

	/**
	 * Default does nothing; subclasses that load data override it, and both maybeSetInput and
	 * FilterPropertySelectionAction call it.
	 */
	protected void setInput(){
	}
	/**
	 * This is where the table columns are added
	 */
	protected abstract void addColumns();

	/**
	 * Saves table columns.
	 */
	protected abstract void saveColumns();

	protected abstract void customizeColumnsActions() ;
	
	protected abstract void runFilterAction();

	protected abstract void clearFilterAction();


	/**
	 * Adds any necessary tool bar items for filtering.
	 * @param toolBar to add the filter tool bar items to
	 */
	protected abstract void addFilterToolBarContributions(IToolBarManager toolBar);

	protected abstract void resetColumns();

	/**
	 * Re-lays out the table's parent and then refreshes the viewer, so column layout changes take
	 * effect before the rows are redrawn.
	 */
	void refreshTableLayout() {
		tableViewer.getTable().getParent().layout();
		tableViewer.refresh();
	}

	/**
	 * Pairs names with widths by position, keeping the names' order. For example, names
	 * "NAME,STATUS,USE" with widths "120,abc" give NAME=120, STATUS=-1 (not a number) and USE=-1
	 * (no width given). String.split drops trailing empty entries, so "120,," yields only one
	 * width.
	 */
	public static LinkedHashMap<String, Integer> getColumns(String columnNames, String columnWidths) {
		LinkedHashMap<String,Integer> columns = new LinkedHashMap<String, Integer>();
		String cns [] = columnNames.split(","); //$NON-NLS-1$
		String cws [] = columnWidths.split(","); //$NON-NLS-1$
		for(int i=0;i<cns.length;i++) {
			Integer cw ;
			if (i < cws.length) {
				try {
					cw = Integer.parseInt(cws[i]);
				} catch (NumberFormatException e) {
					cw = NO_WIDTH_SPECIFIED;
				}
			} else {
				cw = NO_WIDTH_SPECIFIED;
			}
			// A repeated name keeps its first position but takes the width from its later
			// occurrence.
			columns.put(cns[i], cw);
		}
		return columns;
	}

	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.sm.connection"; //$NON-NLS-1$
		} else {
			return super.getPartProperty(key);
		}
	}
	
	/**
	 * Hook that does nothing by default; the connection listener calls it on the UI thread when a
	 * connectable in this view's category connects.
	 */
	protected void connected(IConnectable connectable) {
		
	}

}
