package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * This is the ResourcesView that all CICS(R) views should extend as it is responsible for
 * initialising the page.
 * 
 */
public abstract class ResourcesView extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String IPROPERTY_DESCRIPTOR = "org.eclipse.ui.views.properties.IPropertyDescriptor"; //$NON-NLS-1$

	@Deprecated
	public static final Integer NO_WIDTH_SPECIFIED = new Integer(-1);

	/**
	 * The resources table which shows the data for the views element type.
	 */
	protected ResourcesTable resourcesTable;

	/**
	 * The command handler used when refreshing the view
	 */
	private IHandler refreshCommandHandler;

	/** This must be set up before the constructor body runs, since the context provider uses it. */
	private final PlatformSelectionProvider selectionProvider = new PlatformSelectionProvider(this, getContextType(),
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService(), ConnectionsPlugin.getDefault()
					.getConnectionService());

	private IPartListener2 partListener;

	protected static final int COLUMN_WEIGHT = 1;

	protected static final int COLUMN_MIN_WIDTH = 75;

	/**
	 * Constructs a new {@link ResourcesView}.
	 * 
	 * @param cicsType
	 *            the cics type the new {@link ResourcesView} is to be for
	 */
	public ResourcesView(ICICSType<?> cicsType) {
		this(new ElementTypeServiceImpl(cicsType));
	}

	/**
	 * Constructs a new {@link ResourcesView}.
	 * 
	 * @param elementTypeService
	 *            the element type to be viewed
	 */
	public ResourcesView(IElementTypeService elementTypeService) {
		// The anonymous provider defers to getDefaultColumns at call time, so a subclass override
		// is used even though the table is built before the subclass constructor body runs.
		IDefaultColumnsProvider defaultColumnsProvider = new IDefaultColumnsProvider() {

			@Override
			public List<ICICSAttribute<?>> getDefaultColumns() {
				return ResourcesView.this.getDefaultColumns();
			}

		};
		// Runs inside the constructor, so an override of createResourcesTable, isMultiSelect or
		// getDefaultColumns runs before subclass fields are set; getDefaultColumns is only reached
		// later through the provider, after construction.
		resourcesTable = createResourcesTable(elementTypeService, defaultColumnsProvider, isMultiSelect());
		// Must follow the assignment of resourcesTable, because createBaseContextProvider calls
		// getContextProviderAdapter, which reads the table's element type service.
		resourcesTable.setBaseContextProvider(createBaseContextProvider());
	}

	/**
	 * Creates the table using the default CICS SM connection category.
	 * 
	 * @param elementTypeService
	 * @param defaultColumnsProvider
	 * @param multiSelect
	 * @return a resources table.
	 */
	private ResourcesTable createResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider, boolean multiSelect) {
		return createResourcesTable(elementTypeService, defaultColumnsProvider,
				"com.ibm.cics.sm.connection", multiSelect); //$NON-NLS-1$
	}

	/**
	 * Allows creation of a table with a specific connection category. Clients should use the default above.
	 * 
	 * @param elementTypeService
	 * @param defaultColumnsProvider
	 * @param connectionCategoryId
	 * @param multiSelect
	 * @return a resources table.
	 */
	protected ResourcesTable createResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
		return new ResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategoryId, multiSelect);
	}

	protected IBaseContextProvider createBaseContextProvider() {
		return new SelectionContextProvider(selectionProvider, getContextProviderAdapter());
	}

	ICICSType<?> getElementType() {
		return resourcesTable.getElementTypeService().getElementType();
	}

	/**
	 * Create context provider adapter for this view. Subclasses may override this for different view types.
	 */
	protected SelectionContextProvider.IContextProviderAdapter getContextProviderAdapter() {
		return new DefaultSelectionContextAdapter(resourcesTable.getElementTypeService());
	}

	protected Class<? extends IContext> getContextType() {
		return IContext.class;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.ViewPart#init(org.eclipse.ui.IViewSite)
	 */
	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		debug.enter("init", this, site); //$NON-NLS-1$
		setTitleToolTip(getTitle());

		final IActionBars actionBars = getViewSite().getActionBars();
		final IToolBarManager actionBarsManager = actionBars.getToolBarManager();
		// We set a toolbar manager up that wraps the real one with one that will update all the other action bars when calling update. We then pass this to
		// our table to be added.
		IToolBarManager toolBarManager = (IToolBarManager) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IToolBarManager.class }, new InvocationHandler() {

					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						// Runs the real call first, so if it throws, updateActionBars is skipped
						// and the exception reaches the caller.
						Object toReturn = method.invoke(actionBarsManager, args);
						if ("update".equals(method.getName())) { //$NON-NLS-1$
							actionBars.updateActionBars();
						}
						return toReturn;
					}

				});
		// A view opened with a secondary id passes false as the last argument, so the table is
		// told it is not the primary instance.
		resourcesTable.init(site, toolBarManager, site.getActionBars().getMenuManager(), site.getActionBars()
				.getStatusLineManager(), !isSecondaryView());

		refreshCommandHandler = new AbstractHandler() {

			public Object execute(ExecutionEvent event) throws ExecutionException {
				resourcesTable.refresh();
				return null;
			}
		};
		final IHandlerService handlerService = getSite().getService(IHandlerService.class);
		// Binds the workbench refresh command to this view's table through the part site's handler
		// service, which limits the handler to this view.
		handlerService.activateHandler("org.eclipse.ui.file.refresh", refreshCommandHandler); //$NON-NLS-1$
		debug.exit("init"); //$NON-NLS-1$
	}

	/**
	 * Returns the table shown by this view.
	 * 
	 * @return ResourcesTable the tables view
	 */
	public ResourcesTable getResourcesTable() {
		return resourcesTable;
	}

	/**
	 * Returns whether the view is a secondary view
	 * 
	 * @return true if the view is a secondary view
	 */
	private boolean isSecondaryView() {
		// If we have a secondary id then we must be a secondary view
		if (getViewSite().getSecondaryId() != null) {
			return true;
		}
		return false;
	}

	/**
	 * Convenience method for debugging which identifies the current instance.
	 * 
	 * @return <code>String</code> indicating the CICS type being viewed.
	 */
	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append("[").append(resourcesTable.getElementTypeService().getElementType())
				.append("]").toString();
	}

	/**
	 * Returns the default columns for this view: the name attribute of the element type.
	 * 
	 * @return a list holding the name attribute
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The name attribute is looked up by its CICS name; if none matches, the list holds one
		// null entry.
		ICICSType<?> type = resourcesTable.getElementTypeService().getElementType();
		String cicsNameOfNameAttribute = type.getNameAttribute();
		ICICSAttribute<?> attribute = type.findAttributeByCicsName(cicsNameOfNameAttribute);
		return Arrays.asList(attribute);
	}

	/**
	 * A simple helper method that returns the property descriptors of the current table columns in their display
	 * order.
	 */
	public List<ICICSObjectPropertyDescriptor> getCurrentColumnData() {
		// getColumns is in creation order and getColumnOrder holds creation indexes in display
		// order; with order {2,0,1} the result lists columns 2, 0, 1 as the user sees them.
		TableColumn[] columns = resourcesTable.getTableViewer().getTable().getColumns();
		int[] order = resourcesTable.getTableViewer().getTable().getColumnOrder();
		List<ICICSObjectPropertyDescriptor> columnsString = new ArrayList<ICICSObjectPropertyDescriptor>(columns.length);

		for (int columnNumber : order) {
			// Columns without a CICS property descriptor are logged and skipped, so the returned
			// list can be shorter than the column count.
			IPropertyDescriptor descriptor = (IPropertyDescriptor) columns[columnNumber].getData(IPROPERTY_DESCRIPTOR);
			if (descriptor instanceof ICICSObjectPropertyDescriptor) {
				columnsString.add((ICICSObjectPropertyDescriptor) descriptor);
			} else {
				debug.warning("getCurrentColumnData", "Column didn't contain IPropertyDescriptor data: " + columns[columnNumber]); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return columnsString;
	}

	/**
	 * Helper method that sets up and fires the sort.
	 * 
	 * @param sortColumnDescriptor
	 */
	public boolean requestSort(ICICSObjectPropertyDescriptor sortColumnDescriptor) {
		return resourcesTable.getSortManager().requestSort(sortColumnDescriptor.getId());
	}

	/**
	 * getSortData.
	 * 
	 * @return List of SortManager.SortData
	 */
	public List<SortManager.SortData> getSortData() {
		return resourcesTable.getSortManager().getSortData();
	}

	/**
	 * Clears any sort keys set in the sort manager
	 */

	public void clearSort() {
		resourcesTable.getSortManager().clearSort();
	}

	/**
	 * Set the view name. This takes precedence over anything defined in a template or elsewhere
	 * 
	 * @param title
	 */
	public void setViewName(String title) {
		setPartName(title);
	}

	/**
	 * Set the column data for this view.
	 * 
	 * @param attributes
	 *            - List<ICICSAttribute<?>> - attribute information about the column and the view they belong to.
	 */
	void setCurrentColumnData(List<ICICSAttribute<?>> attributes) {
		resourcesTable.getTableManager().setColumns(attributes);
	}

	/**
	 * Returns the cics type for this view
	 */

	public ICICSType<?> getCICSType() {
		return resourcesTable.getElementTypeService().getElementType();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		debug.enter("createPartControl", this, parent); //$NON-NLS-1$
		resourcesTable.createControl(parent);
		// The table viewer becomes the site selection provider, so other parts see this table's
		// selection.
		getViewSite().setSelectionProvider(resourcesTable.getTableViewer());
		addListeners(resourcesTable.getTableViewer());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		debug.exit("createPartControl"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setContentDescription(java.lang.String)
	 */
	@Override
	public void setContentDescription(String description) {
		// Goes to the table rather than the part, so the ViewPart content description is left as
		// it is.
		resourcesTable.setContentDescription(description);
	}

	/**
	 * This method needs to be implemented to provide the ID of the help content for this view.
	 * 
	 * @return the help context ID for this view
	 */
	protected abstract String getHelpContextId();

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	@Override
	public void setFocus() {
		// Focus goes to the table control so keyboard input reaches the rows when the view is
		// activated.
		resourcesTable.getTableViewer().getControl().setFocus();
	}

	protected boolean isMultiSelect() {
		return true;
	}

	/**
	 * A method used to add / handle various listeners that should be added to this view in the createPartControl method. By default this method sets up a
	 * part listener so that the view knows when it is activated, hidden, shown or closed.
	 */
	protected void addListeners(StructuredViewer viewer) {
		debug.enter("addListeners", this, viewer); //$NON-NLS-1$
		// The table is marked opened and visible before the listener is registered, since the part
		// is already showing and no partVisible event arrives for that state.
		resourcesTable.opened();
		resourcesTable.visible(true);
		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference partRef) {
				// The listener is registered on the whole window, so each callback acts only when
				// the event concerns this view.
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partActivated", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					// Activation gives the table a chance to set its input if it has none yet.
					resourcesTable.maybeSetInput();
				}
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) {
						debug.event("partClosed()", "partRef=" + partRef.getPartName()); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// Closing disposes the selection provider and removes this listener through
					// closed().
					ResourcesView.this.closed();
				}
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partDeactivated", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					// Deactivation clears the table's status message so it does not linger on the
					// shared status line.
					resourcesTable.clearStatusMessage();
				}
			}

			public void partHidden(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partHidden", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					resourcesTable.visible(false);
				}
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {

			}

			public void partOpened(IWorkbenchPartReference partRef) {

			}

			public void partVisible(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partVisible", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					resourcesTable.visible(true);
				}
			}

		};
		// Added to the part service of the window holding this view; removeListeners takes the
		// active window instead, which can differ when several windows are open.
		getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(partListener);
		debug.exit("addListeners"); //$NON-NLS-1$
	}

	/**
	 * Method used to handle disposing of any listeners when this view is closed. This method is called from closed().
	 */
	protected void removeListeners() {
		// During workbench shutdown there may be no active window, and then the listener is not
		// removed.
		IWorkbenchWindow dw = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// When shutting down workbench, dw can be null
		if (dw != null) {
			dw.getPartService().removePartListener(partListener);
		}
	}

	/**
	 * This gets called when the view is closed. It should be overriden in child classes to handle any relevent close up code.
	 */
	protected void closed() {
		// Stops the selection provider listening to the window's selection service before the part
		// listener goes.
		selectionProvider.dispose();
		removeListeners();
	}

	protected void schedule(Job job) {
		IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		// Delay 0 starts the job at once; true tells the site service to show the view as busy
		// while it runs.
		siteService.schedule(job, 0, true);
	}

	/**
	 * Returns whether sorting must be disabled for this view implementation.
	 * 
	 * @return true for the gateways and connections views
	 */
	protected boolean forceDisableSortRequired() {
		// The canonical name is compared so that only exactly these two classes disable sorting;
		// their subclasses have different names and keep sorting.
		String implName = this.getClass().getCanonicalName();
		if ("com.ibm.ctg.ui.views.GatewaysView".equals(implName) || "com.ibm.ctg.ui.views.ConnectionsView".equals(implName)) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		} else {
			return false;
		}
	}

	public IContext getContext() {
		// TODO rename getContext to getBaseContext
		return resourcesTable.getBaseContextProvider().getContext();
	}

	// TODO Need to use the connection category ids here
	@Override
	public String getPartProperty(String key) {
		// Reports the fixed connection category used by the default table, whatever category a
		// subclass passed to createResourcesTable.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.sm.connection"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}

	protected void setSortColumn(Table table, Object id, boolean direction) {
		// The table argument and the direction meaning both rest on the table manager; table is
		// not used here.
		resourcesTable.getTableManager().setSortColumn(id, direction);
	}

	/**
	 * Static, so it is set before any instance code, including the constructor and init, calls it.
	 */
	private final static Debug debug = new Debug(ResourcesView.class);

}
