/*
 * Builds and drives a table view of resources of one element type, fetched through a model-based
 * connectable. createControl lays out a status label and a table viewer, then wires listeners, a
 * popup menu, actions and the view's menu and toolbar. init must run before it, because it creates
 * the table, sort, preference and filter managers and stores the site that those steps use.
 * Connection callbacks (connected, disconnected, setCPSM, opened) set the cpsm field. Filter,
 * sort, base-context and element-type changes mark the table dirty and call maybeSetInput.
 * maybeSetInput works on the display thread and, once connected, visible and given a base context,
 * builds a filtered and sorted context and sets the model it yields as the viewer input.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.internal.ConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.IModelBasedConnectable;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.ui.CopyCICSObjectHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.PreferenceInvocationHandler;
import com.ibm.cics.core.ui.viewers.ResourcesTableContentProvider;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SortOrder;
import com.ibm.cics.sm.comm.context.OrderedContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.HandlerEvent;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ResourcesTable {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";
	
	/**
	 * Handler for the workbench Copy command, activated only while the table has focus (see
	 * createTableViewer). It fires a handler event on every selection change so the command
	 * framework asks isEnabled again.
	 */
	private final class CopyHandler extends AbstractHandler {

		/**
		 * Listener to notify the handler that it might become enabled/disabled
		 */
		private final ISelectionChangedListener tableSelectionListener = new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The event's second argument marks enablement as changed, so the Copy item is
				// greyed or ungreyed as the selection changes.
				fireHandlerChanged(new HandlerEvent(CopyHandler.this, true, false));
			}
		};
		
		public CopyHandler() {
			// Registered at construction, so tableViewer must already exist; dispose removes this
			// listener again.
			tableViewer.addSelectionChangedListener(tableSelectionListener);
		}
		
		@Override
		public void dispose() {
			super.dispose();
			tableViewer.removeSelectionChangedListener(tableSelectionListener);
		}
		
		@Override
		public boolean isEnabled() {
			// Disabled for an empty selection and also when the last selection change found fewer
			// loaded elements than selected rows, so rows whose data was not returned are never
			// copied.
			if (tableViewer.getSelection().isEmpty() || !isCurrentSelectionLoaded()) {
				return false;
			}
			return true;
		}
		@Override
		public Object execute(ExecutionEvent event) throws ExecutionException {
			IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
			// The clipboard receives both the selected model objects and the text cells the table
			// manager reports for the selection, labelled with the element type's resource table
			// name.
			String[][] data = tableManager.getSelectionData();
			CopyCICSObjectHelper.setClipboardContent(getElementTypeService().getElementType().getResourceTableName(),
					selection, data);
			return null;
		}
	}
	/**
	 * Passes connection-service events for this table's connection category to the UI thread;
	 * makeStale releases the table once the table is disposed.
	 */
	static class ResourcesTableConnectionServiceListener extends ConnectionServiceListener {

		ResourcesTable table;

		public ResourcesTableConnectionServiceListener(ResourcesTable table) {
			this.table = table;
		}

		@Override
		public synchronized void makeStale() {
			super.makeStale();
			// Drops the reference so the listener no longer holds the disposed table.
			this.table = null;
		}

		@Override
		public void event(final ConnectionServiceListener.ConnectionServiceEvent event) {
			// Events for other categories are ignored. The closure runs later through asyncExec on
			// the default display, so it executes on the UI thread whichever thread raised the
			// event.
			if (table.connectionCategoryId.equals(event.getConnectionCategoryId())) {
				Display.getDefault().asyncExec(new ResourcesTableResourcesTableConnectionServiceListenerClosure(this, event));
			}
		}
	}
	private static final Debug DEBUG = new Debug(ResourcesTable.class);
	
	/**
	 * Maximum sort depth handed to SortManager in init.
	 */
	private static final int DEFAULT_MAX_SORT_DEPTH = 1;
	
	private final IElementTypeService elementTypeService;
	
	/**
	 * Stable wrapper the constructor listens to; setBaseContextProvider swaps the real provider in
	 * behind it, so that listener survives every swap.
	 */
	private final DelegateBaseContextProvider baseContextProvider = new DelegateBaseContextProvider();
	
	private IWorkbenchPartSite site;
	private IMenuManager menuManager;
	private IToolBarManager toolBarManager;
	private IStatusLineManager statusLineManager;
	
	private Composite resourcesAvailableComposite;
	private Composite resourcesTableComposite;
	private Label status;
	private TableViewer tableViewer;
	private IModelBasedConnectable cpsm;
	private TableManager tableManager;
	private ResourcesTableContentProvider contentProvider;
	private SortManager sortManager;
	private PreferenceService preferenceService;
	private FilterManager filterManager;
	private final IDefaultColumnsProvider defaultColumnsProvider;
	/**
	 * Listener for changes in the sort data
	 *
	 */
	private SortManager.SortListener sortListener;
	private ResourcesTableConnectionServiceListener connectionServiceListener;
	private IAction refreshAction;
	private IAction resetColumnsAction;
	private IAction resetWidthsAction;
	private Menu popupMenu;
	private final boolean multiSelect;
	private final String connectionCategoryId;
	/**
	 * Set by visible(); maybeSetInput only rebuilds input while it is true.
	 */
	private boolean visible;
	/**
	 * Set by every change that needs a new input, and cleared once maybeSetInput has rebuilt the
	 * input.
	 */
	private boolean dirty;
	/**
	 * False while selected table rows outnumber the elements the viewer has loaded; CopyHandler
	 * reads it through isCurrentSelectionLoaded.
	 */
	private boolean currentSelectionIsLoaded = true;
	
	public ResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider,
			String connectionCategoryId,
			boolean multiSelect) {
		
		this.elementTypeService = elementTypeService;
		this.defaultColumnsProvider = defaultColumnsProvider;
		this.connectionCategoryId = connectionCategoryId;
		this.multiSelect = multiSelect;
		
		// Any base-context event, including the one setDelegate fires when a new delegate arrives,
		// marks the input stale and queues a rebuild.
		getBaseContextProvider().addListener(new IBaseContextProvider.Listener() {
			@Override
			public void event(IBaseContextProvider.Event event) {
				setDirty();
				maybeSetInput();
			}
		});
	}
	
	public Composite getComposite() {
		return resourcesTableComposite;
	}
	
	public IElementTypeService getElementTypeService() {
		return elementTypeService;
	}
	
	public TableViewer getTableViewer() {
		return tableViewer;
	}
	
	public SortManager getSortManager() {
		return sortManager;
	}
	
	public TableManager getTableManager() {
		return tableManager;
	}
	
	public FilterManager getFilterManager() {
		return filterManager;
	}
	
	public PreferenceService getPreferenceService() {
		return preferenceService;
	}
	
	public void setBaseContextProvider(IBaseContextProvider baseContextProvider) {
		// The given provider is wrapped with connection state for this table's category before it
		// becomes the delegate. setDelegate disposes any earlier delegate and fires a
		// context-changed event, which reaches the constructor's listener and triggers a reload.
		baseContextProvider = new ConnectionStateContextProvider(connectionCategoryId,
				ConnectionsPlugin.getDefault().getConnectionService(),
				baseContextProvider);
		getBaseContextProvider().setDelegate(baseContextProvider);
	}
	
	public DelegateBaseContextProvider getBaseContextProvider() {
		return baseContextProvider;
	}
	
	public IStatusLineManager getStatusLineManager() {
		return statusLineManager;
	}
	
	private void setDirty() {
		dirty = true;
	}

	/**
	 * Sets the description in the space at the top of the table area.
	 * 
	 * @param description
	 */
	public void setContentDescription(String description) {
		// The label can already be disposed when this is called after the control has gone.
		if (!status.isDisposed()) {
			status.setText(description);
		}
	}

	public void createControl(Composite parent) {
		
		resourcesTableComposite = new Composite(parent, SWT.NONE);
		// A zero size hint with grab makes the composite's size come from the space the parent
		// grants rather than from the preferred size of its content.
		resourcesTableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(0,0).create());
		resourcesTableComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).create());
		
		status = new Label(resourcesTableComposite, SWT.WRAP);
		status.setText("");
		status.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(2, 0).create());

		resourcesAvailableComposite = new Composite(resourcesTableComposite, SWT.NONE);
		resourcesAvailableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// The disconnected text stays until another call replaces it, for example the unavailable
		// message in connected.
		setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$

		// The viewer must exist first, because the listeners, popup menu and actions that follow
		// all attach to it.
		createTableViewer();
		
		addListeners();
		
		createPopupMenu();
		makeActions();
		fillBars();
	}
	
	private void addListeners() {
		/*
		 * To Enable/disable the popup menu for multiselections
		 */
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				/*
				 * Disable the view popup when we have a multiselection where some attributes were not returned by the server.
				 * Comparing the size of the selection with the number of selected attributes in the table
				 */
				ISelection selection = event.getSelection();
				// The viewer selection counts only elements it has loaded, while the SWT table
				// counts selected rows. With 5 rows selected and 3 loaded, 3 < 5, so the menu is
				// removed, a warning is shown and Copy is disabled.
				if (selection instanceof IStructuredSelection) {
					int viewerSelectionSize = ((IStructuredSelection) selection).size();
					int tableSelectionSize = tableViewer.getTable().getSelection().length;
					if (viewerSelectionSize < tableSelectionSize) {
						DEBUG.event("selectionChanged", this, viewerSelectionSize, tableSelectionSize); //$NON-NLS-1$
						tableViewer.getControl().setMenu(null);
						String message = Messages.getString("ResourcesView.popupmenu.disabled", viewerSelectionSize, tableSelectionSize); //$NON-NLS-1$
						setWarningStatusMessage(message);
						currentSelectionIsLoaded = false;
					} else {
						DEBUG.event("selectionChanged", this, viewerSelectionSize, popupMenu); //$NON-NLS-1$
						DEBUG.event("selectionChanged", event, ((IStructuredSelection)event.getSelection()).getFirstElement()); //$NON-NLS-1$
						// Restores the menu built in createPopupMenu once every selected row is
						// loaded.
						tableViewer.getControl().setMenu(popupMenu);
						clearStatusMessage();
						currentSelectionIsLoaded = true;
					}
				}
			}
		});
		
		// Disposing the SWT table releases the connection listener and the base context provider
		// as well.
		tableViewer.getTable().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
	}

	public boolean isCurrentSelectionLoaded() {
		return currentSelectionIsLoaded;
	}

	public void init(IWorkbenchPartSite site, IToolBarManager toolBarManager, IMenuManager menuManager,
			IStatusLineManager statusLineManager, boolean savePreferences) {
		this.site = site;
		this.toolBarManager = toolBarManager;
		this.menuManager = menuManager;
		this.statusLineManager = statusLineManager;
		
		// Each viewer this manager creates gets a bordered table.
		this.tableManager = new TableManager(multiSelect) {
			@Override
			public TableViewer createTableViewer(Composite parent) {
				return super.createTableViewer(parent, SWT.BORDER);
			}
		};
		this.sortManager = new SortManager(tableManager, DEFAULT_MAX_SORT_DEPTH);
		this.preferenceService = new PreferenceService(tableManager, savePreferences, elementTypeService, defaultColumnsProvider);
		// An element-type change clears the sort and reloads. The work is queued on the current
		// display when called on a UI thread, otherwise on the table's display, so tableViewer
		// must exist by the time such an event arrives.
		elementTypeService.addElementTypeServiceListener(new IElementTypeService.ElementTypeServiceListener() {
			@Override
			public void event(IElementTypeService.Event event) {
				((Display.getCurrent() != null) ? Display.getCurrent() : tableViewer.getTable().getDisplay())
					.asyncExec(new Runnable() {
					@Override
					public void run() {
						updateSortFiltersAndData();
					}
				});
			}
		});
		this.filterManager = new FilterManager(tableManager, elementTypeService, preferenceService, savePreferences,
				toolBarManager);
		// filterListener is a field initialised at construction, so it is ready here.
		filterManager.addListener(filterListener);
	}
	
	/**
	 *
	 * @return The table settings
	 */
	protected IPreferenceStore getPreferenceStore() {
		// Defaults to the plugin's store. While a connected connectable is held, the store is
		// replaced by a dynamic proxy implementing IPreferenceStore whose calls go to a
		// PreferenceInvocationHandler built from the name of the plug-in contributing the
		// connection's descriptor and the default store.
		IPreferenceStore store = UIPlugin.getDefault().getPreferenceStore();
		if (cpsm != null) {
			IConnection connection = cpsm.getConnection();
			if (connection != null && connection.isConnected()) {
				ConnectionProfile profile = ConnectionsPlugin.getDefault().getConnectionManager()
						.getConnectionProfile(connection.getConfiguration().getID());
				IConnectionDescriptor descriptor = profile.getConnectionDescriptor();
				// The cast requires the profile's descriptor to be a ConnectionDescriptor; any
				// other implementation raises ClassCastException.
				String pluginId = ((ConnectionDescriptor) descriptor).getElement().getContributor().getName();
				InvocationHandler handler = new PreferenceInvocationHandler(pluginId, store);
				store = (IPreferenceStore) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class[] { IPreferenceStore.class }, handler);
			}
		}
		return store;
	}
	
	public void connected(IConnectable cpsm) {
		DEBUG.enter("connected", this, cpsm); //$NON-NLS-1$
		// Only the first connectable is adopted. A call while one is held leaves cpsm unchanged,
		// but it still refreshes the preference store and the layout below.
		if (this.cpsm == null) {
			this.cpsm = (IModelBasedConnectable) cpsm;
			boolean resourceAvailable = this.cpsm.checkPermission(ICICSOperation.GET, elementTypeService.getElementType());
			// Without GET permission for the element type no sort listener is registered, and the
			// status text says the resource is unavailable.
			if (!resourceAvailable) {
				setContentDescription(Messages.getString("ResourcesView.status.resource.unavailable")); //$NON-NLS-1$
			} else {
				sortListener = new SortListener();
				sortManager.addListener(sortListener);
			}
		}
		// Recomputed because the connection state decides whether the proxied store applies.
		preferenceService.setPreferenceStore(getPreferenceStore());
		tableViewer.getTable().getParent().layout();
		DEBUG.exit("connected"); //$NON-NLS-1$
	}

	public void exception(IConnectable cpsm, Exception ex) {
	}
	
	public boolean disconnecting(IConnectable cpsm) {
		return false;
	}

	public void disconnected(IConnectable cpsm) {
		DEBUG.enter("disconnected", this, cpsm); //$NON-NLS-1$
		preferenceService.setPreferenceStore(getPreferenceStore());
		// Only the connectable currently held is torn down; for any other only the preference
		// store is refreshed. The input is cleared before cpsm is nulled, and a later
		// maybeSetInput does nothing until a new connectable arrives.
		if (cpsm != null && cpsm.equals(this.cpsm)) {
			filterManager.disableActions();
			tableViewer.setInput(null);
			this.cpsm = null;
			sortManager.removeListener(sortListener);
			tableViewer.setSelection(StructuredSelection.EMPTY);
		}
		DEBUG.exit("disconnected"); //$NON-NLS-1$
	}

	public void connecting(IConnectable cpsm) {
	}
	
	private boolean isConnectedWithAccess() {
		// Used by setInput so no model is requested without read access to this element type.
		if (cpsm != null && cpsm.checkPermission(ICICSOperation.GET, elementTypeService.getElementType())) {
			return true;
		}
		return false;
	}

	private void createTableViewer() {
		tableViewer = tableManager.createTableViewer(resourcesAvailableComposite);
		preferenceService.setPreferenceStore(getPreferenceStore());
		contentProvider = new ResourcesTableContentProvider(this);
		tableViewer.setContentProvider(contentProvider);
		
		// Listen to when the focus is in the table and enable the copy action
		final CopyHandler copyHandler = new CopyHandler();
		// site is set in init, so init must run before createControl.
		final IHandlerService handlerService = site.getService(IHandlerService.class);
		tableViewer.getTable().addFocusListener(new FocusListener() {

			private IHandlerActivation handlerActivation;
			
			@Override
			public void focusLost(FocusEvent e) {
				if (handlerActivation != null) {
					handlerService.deactivateHandler(handlerActivation);
					handlerActivation = null;
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				// Each focus gain replaces the activation (focus that left while a menu was open,
				// e.g. to a view a menu item opened, brought no focusLost). focusLost deactivates
				// it so that Copy in other parts does not reach this table.
				focusLost(e);
				handlerActivation = handlerService.activateHandler(ActionFactory.COPY.getCommandId(), copyHandler);
			}
		});
	}
	
	protected IModelBasedConnectable getCPSM() {
		return cpsm;
	}

	public boolean setCPSM(IModelBasedConnectable cpsm) {
		// With disconnecting as defined here returning false, this always disconnects the old
		// connectable and connects the new one, returning true.
		if (!disconnecting(getCPSM())) {
			disconnected(getCPSM());
			connecting(cpsm);
			connected(cpsm);
			return true;
		}
		return false;
	}
	
	public void maybeSetInput() {
		if (tableViewer != null) {
			// The check runs later on the UI thread. If several triggers queue runnables, the
			// first to run with dirty set rebuilds the input and clears dirty; the rest find a
			// non-null input and dirty false and do nothing.
			tableViewer.getControl().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (cpsm != null 
						&& baseContextProvider.getContext() != null 
						&& visible) {
						Object oldInput = tableViewer.getInput();
						// A rebuild happens when there is no input yet or a change marked the
						// table dirty; otherwise the current input is kept.
						if (oldInput == null || dirty) {
							DEBUG.event("maybeSetInput", this); //$NON-NLS-1$
							clearStatusMessage();
							setInput();
							dirty = false;
							filterManager.enableActions();
						}
					}
				}
			});
		}
	}

	/**
	 * Turns sort data into an ordered context. A null input returns null; an empty list returns
	 * the input unchanged. One entry whose attribute's getCicsName gives NAME with ascending
	 * direction yields an OrderedContext wrapping the input with a single SortOrder(NAME,
	 * ascending). A null list, a non-attribute sort id or a non-IContext input throws
	 * IllegalArgumentException.
	 */
	protected IContext applySort(List<SortManager.SortData> sortDatas, Object input) {
		IContext context = null;
		if (input == null) {
			// Don't put any sort data in as we're not replacing the old input
			context = (IContext) input;
		} else if (input instanceof IContext) {
			if (sortDatas == null) {
				throw new IllegalArgumentException("Sort data is null"); //$NON-NLS-1$
			} else {
				context = (IContext) input;
				List<SortOrder> sortOrders = new ArrayList<SortOrder>();				
				if (!sortDatas.isEmpty()) {
					for (SortManager.SortData sortData : sortDatas) {
						if (sortData.getId() instanceof ICICSAttribute<?>) {
							ICICSAttribute<?> attribute = (ICICSAttribute<?>)sortData.getId();
							sortOrders.add(new SortOrder(attribute.getCicsName(), sortData.getDirection()));
						} else {
							throw new IllegalArgumentException("ID not an instance of ICICSAttribute"); //$NON-NLS-1$
						}
					}
					context = new OrderedContext(context, sortOrders);
				}
			}
		} else {
			throw new IllegalArgumentException("Input not an instance of IContext"); //$NON-NLS-1$
		}
		
		return context;
	}

	private void setInput() {
		IContext context;
		// Filters are applied first, and the sort order then wraps the filtered context.
		context = filterManager.applyFilters(baseContextProvider.getContext());
		context = applySort(sortManager.getSortData(), context);
		// Nothing is set when there is no context or the connection lacks GET permission, so the
		// previous input stays.
		if (context != null && isConnectedWithAccess()) {
			IResourcesModel model = getInput(cpsm, context, contentProvider);
			if (!tableViewer.getTable().isDisposed()) {
				tableViewer.setInput(model);
			}
		}
	}
	
	/**
	 * Asks the connectable for the model of this element type under the given context; subclasses
	 * can override how the model is obtained.
	 */
	protected IResourcesModel getInput(IModelBasedConnectable cpsm, IContext context, IModelListener modelListener) {
		return cpsm.getModel(elementTypeService.getElementType(), context);
	}
	
	protected void updateSortFiltersAndData() {
		DEBUG.enter("updateViewer", this); //$NON-NLS-1$
        
		// Sort columns from the previous element type are cleared before the reload.
		sortManager.clearSort();

    	updateViewerFilterAndData();
    	DEBUG.exit("updateViewer"); //$NON-NLS-1$
	}
	
	protected void updateViewerFilterAndData() {
		setDirty();
		maybeSetInput();
	}
	
	public void clearStatusMessage() {
		if (statusLineManager != null) {
			statusLineManager.setMessage(null);
			statusLineManager.setErrorMessage(null);
		}
	}

	protected void setStatusMessage(String message) {
		if (statusLineManager != null) {
			statusLineManager.setMessage(message);
		}
	}

	protected void setWarningStatusMessage(String message) {
		if (statusLineManager != null) {
			// Shows the message with the plug-in's warning image, as used for partly loaded
			// selections.
			statusLineManager.setMessage(UIPlugin.getImage(UIPlugin.IMGD_WARNING), message);
		}
	}
	
	public IWorkbenchPartSite getSite() {
		return site;
	}

	/**
	 * Only FilterChangedEvent triggers a reload; other filter events only reach the debug trace.
	 */
	private final FilterManager.FilterListener filterListener = new FilterManager.FilterListener() {
        @Override
		public void event(FilterManager.FilterEvent event) {
            DEBUG.enter("FilterListener.event", event); //$NON-NLS-1$
            if (event instanceof FilterManager.FilterChangedEvent) {
                setDirty();
                maybeSetInput();
            }
            DEBUG.exit("FilterListener.event"); //$NON-NLS-1$
        }
    };
	
	/**
	 * Base context provider that forwards events and context from a replaceable delegate, and
	 * returns a null context until a delegate is set.
	 */
	protected final class DelegateBaseContextProvider extends BaseContextProvider {
		
		private IBaseContextProvider delegate;
		
		public void setDelegate(IBaseContextProvider delegate) {
			// The previous delegate is disposed before the new one is stored.
			if (this.delegate != null) {
				this.delegate.dispose();
			}
			this.delegate = delegate;
			// Forward the events from the delegate
			this.delegate.addListener(new IBaseContextProvider.Listener() {
				@Override
				public void event(IBaseContextProvider.Event event) {
					eventManager.notifyListeners(event);
				}
			});
			// Mimic the initial context changed event
			eventManager.notifyListeners(new IBaseContextProvider.ContextChangedEvent(delegate.getContext(), getDescription()));
		}
		
		@Override
		public IContext getContext() {
			if (delegate == null) {
				return null;
			} else {
				return delegate.getContext();
			}
		}
		
		@Override
		public String getDescription() {
			// With no context the no-context message is returned instead of the delegate's
			// description.
			if (delegate.getContext() == null) {
				return Messages.getString("ResourcesView.status.noContext");
			} else {
				return delegate.getDescription();
			}
		}
		
		@Override
		public void dispose() {
			if (delegate != null) {
				delegate.dispose();
			}
			super.dispose();
		}
	}

	/**
	 * Guards and follows sorting. preSort vetoes a sort the connection may not perform or that is
	 * requested while disconnected; postSort queues a reload with the new order.
	 */
	final class SortListener implements SortManager.SortListener {
		@Override
		public void preSort(List<SortManager.SortData> sortDatas) {
			boolean allowSort = false;
			// applySort wraps a new Context in an OrderedContext when sortDatas is non-empty, and
			// checkPermission is then asked about that ordered context.
			IContext orderedContext = applySort(sortDatas, new Context(null));
			if (getCPSM() != null) {
				allowSort = getCPSM().checkPermission(ICICSOperation.GET, getElementTypeService().getElementType(), orderedContext);
			}
			// allowSort stays false when no connectable is held, so sorting is vetoed while
			// disconnected.
			if (!allowSort) {
				getSortManager().vetoSort();
			}
		}
		@Override
		public void postSort(List<SortManager.SortData> sortDatas) {
			// Deferred so the reload runs on the UI thread after the sort manager has finished.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					setDirty();
					maybeSetInput();
				}
			});
		}
	}

	/**
	 * Becoming visible queues a reload. Hiding only clears the flag, so runnables already queued
	 * skip their rebuild.
	 */
	public void visible(boolean isVisible) {
		if (isVisible) {
			visible = true;
			maybeSetInput();
		} else {
			visible = false;
		}
	}

	/**
	 * Registers the connection listener, then connects at once when the category's connectable is
	 * already connected, since no connect event would follow for it.
	 */
	public void opened() {
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		connectionService.addConnectionServiceListener(connectionServiceListener = new ResourcesTableConnectionServiceListener(this));
		IConnectable cpsm = connectionService.getConnectable(connectionCategoryId);
		if (cpsm != null && cpsm.isConnected()) {
			connected(cpsm);
		}
	}

	/**
	 * Called from the table's dispose listener.
	 */
	private void dispose() {
		connectionServiceListener.makeStale();
		baseContextProvider.dispose();
	}
	
	protected void createPopupMenu() {
		// Calls the menuAboutToUpdate hook before every update of the menu.
		MenuManager menuMgr = new MenuManager() {
			@Override
			protected void
			update(boolean force, boolean recursive) {
				menuAboutToUpdate(this);
				super.update(force, recursive);
			}
		};
		// Removing all items on each show lets menuAboutToShow rebuild the groups each time the
		// menu opens.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ResourcesTable.this.menuAboutToShow(manager);
			}
		});
		
		popupMenu = menuMgr.createContextMenu(tableViewer.getControl());
		// This is the menu the selection listener removes and restores.
		tableViewer.getControl().setMenu(popupMenu);

		IWorkbenchPartSite site = getSite();
		if (site != null) {
			// Registering the menu lets contributions from other plug-ins reach the named groups
			// below.
			site.registerContextMenu(menuMgr, tableViewer);
		}
	}

	/**
	 * Called when the menu is about to update.
	 *
	 * @param menuManager
	 *            The menu manager
	 */
	protected void menuAboutToUpdate(IMenuManager menuManager) {
	}
	
	/**
	 * Implemented to create the context menu. If overriding, implement like
	 * this: manager.add(someAction); // add some actions
	 * super.menuAboutToShow(manager); // allow other contributions
	 *
	 * @param manager
	 */
	protected void menuAboutToShow(IMenuManager manager) {
		// Named groups give contributions fixed places in the menu. The Copy item uses the
		// workbench copy command, so it runs CopyHandler while that handler is active.
		manager.add(new Separator("new")); //$NON-NLS-1$
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		// Other plug-ins can contribute their actions here
		manager.add(new Separator("commonActions")); //$NON-NLS-1$
		manager.appendToGroup("commonActions", new CommandContributionItem(new CommandContributionItemParameter(site, null, ActionFactory.COPY.getCommandId(), CommandContributionItem.STYLE_PUSH)));
		manager.add(new Separator("enableActions")); //$NON-NLS-1$
		manager.add(new Separator("availableActions")); //$NON-NLS-1$
		manager.add(new Separator("discardAction")); //$NON-NLS-1$
		manager.add(new Separator("clipboard")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}
	
	public void refresh() {
		// refreshAction is created in makeActions, which createControl calls, so refresh needs the
		// control to exist.
		refreshAction.run();
	}

	protected void makeActions() {
		refreshAction = new RefreshAction(contentProvider, tableViewer);
		resetColumnsAction = new ResetColumnsAction(preferenceService);
		resetWidthsAction = new ResetWidthsAction(getTableManager());
		final Table table = getTableViewer().getTable();
		// add double-click action to table
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// only enable the open action when there is only one item
				// selected (element is not null)
				// when there is one item selected it is the ICICSObject
				if(table.getSelectionCount() == 1 && table.getSelection()[0].getData() instanceof ICICSObject ) {
					ICICSObject aCICSObject = (ICICSObject) table.getSelection()[0].getData();
					performDefaultViewAction(aCICSObject);
				}
			}
		});
	}
	
	/**
	 * Given the selection, perform the double-click action
	 * 
	 * @param aCICSObject
	 *            the element to perform the double-click action on
	 */
	protected void performDefaultViewAction(final ICICSObject aCICSObject) {
		// Runs the action synchronously on the table's display while a busy cursor is shown.
		BusyIndicator.showWhile(tableViewer.getTable().getDisplay(), new Runnable() {
			public void run() {
				UIPlugin.performDefaultViewAction(aCICSObject);
			} });
	}

	/**
	 * Toolbar order: refresh and clear-sort, then additions, then filter contributions.
	 */
	protected void fillToolBar(IToolBarManager toolBar) {
		toolBar.add(new Separator("refresh")); //$NON-NLS-1$
		ActionContributionItem refreshItem = new ActionContributionItem(refreshAction);
		toolBar.appendToGroup("refresh", refreshItem); //$NON-NLS-1$
		toolBar.appendToGroup("refresh", getSortManager().getClearSortAction()); //$NON-NLS-1$
		toolBar.add(new Separator("additions")); //$NON-NLS-1$
		// Something needs to be added to ensure the right order.
		// This is the location
		toolBar.add(new Separator("filter")); //$NON-NLS-1$
		
		// Filter contributions are reloaded from preferences before the filter manager adds them
		// to the toolbar.
		filterManager.refreshFilterToolBarContributionsFromPreferences();
		
		toolBar.add(new GroupMarker("filterActions")); //$NON-NLS-1$
		filterManager.fillToolBar(toolBar);
	}

	/**
	 * Fill the local pull-down.
	 *
	 * @param menu The menu to fill
	 */
	protected void fillMenu(IMenuManager menu) {
		// Add the sort actions to the top
		menu.add(getSortManager().getClearSortAction());
		menu.add(refreshAction);
		menu.add(new Separator());
		menu.add(resetColumnsAction);
		menu.add(resetWidthsAction);
		menu.add(preferenceService.getCustomizeColumnsAction());
		// Give subclasses the chance to contribute
		addExtraContributions(menu);
		menu.add(new Separator());
		menu.add(filterManager.createFilterMenu());
	}

	/**
	 * @param menu
	 *            The menu to which any contributions should be added
	 */
	protected void addExtraContributions(IMenuManager menu) {
		// Does nothing by default
	}
	
	protected void fillBars() {
		// Both managers come from init, so this runs only after init.
		fillMenu(menuManager);
		fillToolBar(toolBarManager);
	}
}
