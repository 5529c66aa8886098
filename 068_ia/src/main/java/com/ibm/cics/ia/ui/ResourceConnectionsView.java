/*
 * Shows, in a GEF editor, a diagram of the resources connected to one program or transaction, next
 * to a checkbox tree of resource filters and a wildcard name box. init stores the editor input.
 * createPartControl builds the widgets, the filter tree and the actions. runSearch reads the
 * input, starts a ResourceConnectionsAnalyzer job, and starts a second job that queries the
 * checked resource categories. The analyzer reports back through onRootNodeUpdated, which installs
 * the root node in the viewer on the UI thread and refreshes the outline thumbnail. Every search
 * job of every instance carries one static scheduling rule, and clear, a DB2 disconnect and the
 * figure budget in the presenter each cancel the running analyzer.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.commands.ResourceConnectionsAnalyzer;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.IConnectionsAnalyzerListener;
import com.ibm.cics.ia.model.viz.IModelChangeListener;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.actions.RequestSchedulingRule;
import com.ibm.cics.ia.ui.viz.ResourceConnEditorInput;
import com.ibm.cics.ia.ui.viz.ResourceConnectionsEditPartFactory;
import com.ibm.cics.ia.ui.viz.ResourceConnectionsEditPartFactoryPresenter;
import com.ibm.cics.ia.ui.viz.ResourceVizualizationKeyHandler;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsDiagramRootEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ResourceNodeGraphEditPart;

import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.print.PrintGraphicalViewerOperation;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class ResourceConnectionsView extends GraphicalEditor implements IConnectionsAnalyzerListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ResourceConnectionsView.class.getPackage().getName());
	
	public static String ID = "com.ibm.cics.ia.ui.ResourceConnectionsView"; //$NON-NLS-1$
	/**
	 * Diagram viewer; its contents are set only in onRootNodeUpdated and set to null by clear.
	 */
	private ScrollingGraphicalViewer viewer;
	/**
	 * Counts the figures the edit part factory creates and cancels the search when the budget is
	 * reached; it is reset before each new root is shown.
	 */
	private ResourceConnectionsEditPartFactoryPresenter resourceConnectionsEditPartFactoryPresenter;
	/**
	 * Captured in createPartControl so onRootNodeUpdated can move analyzer callbacks onto the UI
	 * thread.
	 */
	private Display display;
	private Text nameFilterText;
	private Action showFilters;
	private Action changeOrientation;
	private Action showOutgoingConnections;
	private Action printAction;
	
	ResourceConnectionsEditPartFactory resourceConnectionsEditPartFactory;
	
	/**
	 * Search subject taken from the editor input; while it is null, the filter model listener and
	 * runSearch do no search work.
	 */
	private Resource programOrTransaction;
	/**
	 * Scope values from the editor input; runSearch sets each one to null when the matching
	 * grouping filter is checked, so the analyzer then searches across all regions, platforms or
	 * applications.
	 */
	private Region region;
	private Platform platform;
	private TSApplication tsApplication;
	
	/**
	 * Transaction passed to the analyzer as context; for the outgoing-connections action it is the
	 * same transaction as the subject.
	 */
	private Transaction contextTransaction;
	
	private SashForm sash;
	private ContainerCheckedTreeViewer filterViewer;
	/**
	 * Root of the tree built by initializeResourceFilters; it is shared with the edit part
	 * factory, and runSearch reads the grouping flags and checked leaves from it.
	 */
	private ResourceFilter rootFilter;
	
	/**
	 * Tracks whether the sash currently shows the filter tree; it starts false because the diagram
	 * pane is maximized at creation.
	 */
	private boolean filterShown;
	/**
	 * False gives an east-flowing layout and true a south-flowing one; see getLayoutOrientation.
	 */
	private boolean vertical;
	
	/**
	 * Current analyzer job; runSearch replaces it, clear(true) drops it, and the check-state
	 * listener ignores changes while it is null.
	 */
	private ResourceConnectionsAnalyzer connectionsAnalyzer;
	/**
	 * Root model of the current search; it is non-null from runSearch until clear, and the name
	 * filter and setRootStale both do nothing while it is null.
	 */
	private RootNode rootNode;
	/**
	 * Last outline page handed out by getAdapter; it is refreshed whenever a new root is shown.
	 */
	private OutlinePage outlinePage;
	private ToolBar topToolbar;
	private ToolBarManager toolBar;
	private Composite viewComp;
	private Composite rootComp;
	
	private ConnectionServiceListener connectionServiceListener;
	
	/**
	 * One rule instance shared by the analyzer and by every query job of all open instances, so
	 * the job manager orders them by this rule's conflict check.
	 */
	private static final RequestSchedulingRule mutexRule = new RequestSchedulingRule();
	
	@Override
	public void createPartControl(Composite parent) {

		Debug.enter(logger, ResourceConnectionsView.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		display = parent.getDisplay();
		
		// Three rows stacked in one column: the toolbar, the name filter box, and the sash holding
		// the diagram and the filter tree.
		rootComp = new Composite(parent, SWT.FILL);
		rootComp.setLayout(new GridLayout(1,true));
		topToolbar = new ToolBar(rootComp, SWT.FLAT | SWT.HORIZONTAL | SWT.WRAP);
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		topToolbar.setLayoutData(data);
		nameFilterText = new Text(rootComp, SWT.BORDER);

		data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		nameFilterText.setLayoutData(data);
		
		nameFilterText.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname")); //$NON-NLS-1$
		
		sash = new SashForm(rootComp,SWT.HORIZONTAL);
		
		// The same grab-and-fill layout data is reused for the sash, the diagram composite and the
		// viewer control, so the diagram takes all spare space.
		data = new GridData(SWT.FILL,SWT.FILL,true,true);
		sash.setLayoutData(data);
	
		viewComp = new Composite(sash, SWT.BORDER | SWT.FILL);
		viewComp.setLayout(new GridLayout(1,true));
		viewComp.setBackground(ColorConstants.white);
		viewComp.setLayoutData(data);
		
		viewer = new ScrollingGraphicalViewer();
		Control viewerControl = viewer.createControl(viewComp);
		viewerControl.setLayoutData(data);
		filterViewer = new ContainerCheckedTreeViewer(sash, SWT.BORDER | SWT.V_SCROLL);
		
		filterViewer.setLabelProvider(new FilterLabelProvider());
		filterViewer.setContentProvider(new FilterContentProvider());
		// The tree is built before the listener so that the listener can be attached to the nodes
		// it names.
		rootFilter = initializeResourceFilters();

		// Only changes to the grouping nodes and the top-level type nodes rerun the whole search.
		// Category leaves are handled by the check-state listener below, which queries only the
		// newly checked types.
		IModelChangeListener listener = new IModelChangeListener() {
			public void onModelChanged(Object model) {
				if (model instanceof ResourceFilter) {
					if (((ResourceFilter)model).getName().equals("APPLID") || //$NON-NLS-1$
						((ResourceFilter)model).getName().equals("PLATFORM") || //$NON-NLS-1$
						((ResourceFilter)model).getName().equals("TS_APPLICATION") || //$NON-NLS-1$
						((ResourceFilter)model).getName().equals("TRANSID") || //$NON-NLS-1$
						((ResourceFilter)model).getName().equals("PROGRAM")) { //$NON-NLS-1$
						// With no subject (before the first search or after clear) there is
						// nothing to rerun.
						if (programOrTransaction != null) {
							runSearch();
						}
					}
				}
			}
		};
		
		rootFilter.addModelChangeListener(listener);
		rootFilter.getFilter("APPLID").addModelChangeListener(listener); //$NON-NLS-1$
		// PLATFORM and TS_APPLICATION are added only for a recent enough database version, so they
		// may be absent. APPLID, TRANSID and PROGRAM are always present.
		if (rootFilter.getFilter("TS_APPLICATION") != null) { //$NON-NLS-1$
			rootFilter.getFilter("TS_APPLICATION").addModelChangeListener(listener); //$NON-NLS-1$
		}
		if (rootFilter.getFilter("PLATFORM") != null) { //$NON-NLS-1$
			rootFilter.getFilter("PLATFORM").addModelChangeListener(listener); //$NON-NLS-1$
		}
		rootFilter.getFilter("TRANSID").addModelChangeListener(listener); //$NON-NLS-1$
		rootFilter.getFilter("PROGRAM").addModelChangeListener(listener); //$NON-NLS-1$
			
		filterViewer.setInput(new ResourceFilter[] { rootFilter });
		
		// Expanding first creates the tree items, so the explicit setChecked calls can mirror the
		// model defaults (TRANSID and PROGRAM checked) in the checkboxes.
		filterViewer.expandAll();
		filterViewer.setChecked(rootFilter.getFilter("TRANSID"), rootFilter.getFilter("TRANSID").isChecked()); //$NON-NLS-1$ //$NON-NLS-2$
		filterViewer.setChecked(rootFilter.getFilter("PROGRAM"), rootFilter.getFilter("PROGRAM").isChecked()); //$NON-NLS-1$ //$NON-NLS-2$
		// The diagram gets four fifths of the width when the tree is shown. The diagram starts
		// maximized, though, which hides the tree until showFilters is run.
		sash.setWeights(new int[] { 8, 2});
		sash.setMaximizedControl(viewComp);
		
		filterShown = false;
		
		viewer.getControl().setBackground(ColorConstants.white);
		// The scalable freeform root provides the zoom manager the outline page adapts to, and the
		// viewport and printable layers the thumbnail draws.
		viewer.setRootEditPart(new ScalableFreeformRootEditPart());
		// The factory receives the filter tree and reports each created figure to the presenter,
		// which enforces the figure budget.
		ResourceConnectionsEditPartFactory resourceConnectionsEditPartFactory = new ResourceConnectionsEditPartFactory(rootFilter);
		resourceConnectionsEditPartFactoryPresenter = new ResourceConnectionsEditPartFactoryPresenterImpl();
		resourceConnectionsEditPartFactory.setPresenter(resourceConnectionsEditPartFactoryPresenter);
		viewer.setEditPartFactory(resourceConnectionsEditPartFactory);
		viewer.setKeyHandler(
				new ResourceVizualizationKeyHandler(viewer));
				
		// The viewer is joined to an edit domain so that mouse and key input reach its tools.
		final EditDomain eDomain = new DefaultEditDomain(null);
		eDomain.addViewer(viewer);

		createActions();
		MenuManager menuMgr = new MenuManager();
		// The menu is rebuilt on every show, so its entries always match the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {			
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// Resource actions are offered only when exactly one resource node is selected.
				ISelection selection = viewer.getSelection();
				
				if (selection instanceof IStructuredSelection) {
					if (((IStructuredSelection) selection).size() == 1) {
						Object object = ((IStructuredSelection)viewer.getSelection()).getFirstElement();
						if (object instanceof ResourceNodeGraphEditPart) {
							ResourceNodeGraphEditPart editPart = (ResourceNodeGraphEditPart)object;
							INode resourceNode = (INode)editPart.getModel();
							Resource resource = (Resource)resourceNode.getObject();
							
							// Walks up the nesting and stops at the nearest Region ancestor. When
							// the diagram is not grouped by region there is none, and the view's
							// own region is used; that may be null too.
							INestedNode parentNode = resourceNode.getParent();
							Region region = null;
							while (parentNode != null) {
								Object parent = parentNode.getObject();
								if (parent != null && parent instanceof Region) {
									region = (Region)parent;
									break;
								} else {
									parentNode = parentNode.getParent();
								}
							}
							if (region == null) {
								region = ResourceConnectionsView.this.region;
							}

							CaptureEPSpecMenu.createResourceActions(manager, resource, region);
							
							if (resource instanceof Transaction) {
								manager.add(showOutgoingConnections);
							}
						}
					}
				}
				
				// The named additions group is where contributions registered through the site at
				// the end of createPartControl are placed.
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});

		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		
		filterViewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {
				Debug.enter(logger, "ResourceConnectionsView.createPartControl.filterViewer.checkStateListener", "checkStateChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				
				// Before the first search there is no analyzer to add results to, so a check
				// change only updates the tree.
				if (connectionsAnalyzer == null) {
					Debug.exit(logger, "ResourceConnectionsView.createPartControl.filterViewer.checkStateListener", "checkStateChanged"); //$NON-NLS-1$
					return;
				}
				
				if (event.getElement() instanceof ResourceFilter) {
					final ResourceFilter filter = (ResourceFilter)event.getElement();
									
					// Applies the new state to the whole subtree, so checking a category node
					// checks all of its type leaves as well.
					filter.setCheckedSubtree(event.getChecked());
					
					// Finds the CICS, DB2, IMS or MQ category node on the path to the root.
					// Grouping and top-level type nodes have none and are handled by the model
					// change listener instead.
					final ResourceFilter categoryFilter = filter.findFilterInPath(new String[] { ResourceFilter.CICS, ResourceFilter.DB2, ResourceFilter.IMS, ResourceFilter.MQ });
					
					// Only checking triggers a query; unchecking schedules nothing here. The query
					// runs as a job so the UI thread is not blocked, and it takes the shared rule
					// so it is ordered with the analyzer.
					if (filter.isChecked() && categoryFilter != null) {
						Job job = new Job("") //$NON-NLS-1$
						{
							@Override
							protected IStatus run(IProgressMonitor monitor)
							{
								findResources(filter.getCheckedSubtreeLeafNames(), categoryFilter.getName());
								return Status.OK_STATUS;
							}  
						};
						job.setRule(mutexRule);
						job.schedule();
					}
				}
				Debug.exit(logger, "ResourceConnectionsView.createPartControl.filterViewer.checkStateListener", "checkStateChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
			}
			
		});
		
		nameFilterText.addModifyListener(new ModifyListener() {			
			public void modifyText(ModifyEvent e) {
				String text = nameFilterText.getText();
				// Filtering needs a shown diagram and a live control; before a search or after
				// clear, typing does nothing.
				if (rootNode != null && viewer != null && viewer.getControl() != null && ! viewer.getControl().isDisposed()) 
				{
					ConnectionsDiagramRootEditPart rootEditPart = (ConnectionsDiagramRootEditPart)viewer.getContents();
					// Turns wildcard text into a pattern that matches anywhere in a name: "AB*C"
					// becomes "(.*)AB(.*)C(.*)", and empty text becomes "(.*)(.*)", which matches
					// every name.
					text = "(.*)" + text.replace("*", "(.*)") + "(.*)"; //$NON-NLS-1$ //$NON-NLS-2$
					rootEditPart.filterOut(text);
				}
			}
		});

		rootComp.pack();
		
		// Registering the menu lets other contributions extend it. Making the viewer the selection
		// provider lets workbench actions see the selected edit parts.
		getSite().registerContextMenu(menuMgr, viewer);
		getSite().setSelectionProvider(viewer);
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent,"com.ibm.cics.ia.help.resource_connections_view"); //$NON-NLS-1$
		
		// Kept in a field so that dispose can mark it stale.
		connectionServiceListener = getConnectionServiceListener();
		
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		Debug.exit(logger, ResourceConnectionsView.class.getName(), "createPartControl"); //$NON-NLS-1$
	}
	
	/**
	 * Builds a fresh filter tree: a checked root, an unchecked EMPTY node, grouping nodes for
	 * regions, platforms and applications, checked TRANSID and PROGRAM nodes, and four unchecked
	 * category nodes whose leaves are the resource types from SQLDefinitions. It is static and
	 * uses no view state, so each call returns an independent tree.
	 */
	public static ResourceFilter initializeResourceFilters() {
		Debug.enter(logger, ResourceConnectionsView.class.getName(), "initializeResourceFilters", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		ResourceFilter rootFilter = new ResourceFilter();
		rootFilter.setChecked(true);
		rootFilter.setName(ResourceFilter.ROOT);
		rootFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.All.Text")); //$NON-NLS-1$
		rootFilter.setParent(null);
		
		ResourceFilter emptyFilter = new ResourceFilter();
		emptyFilter.setName(ResourceFilter.EMPTY);
		emptyFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.Empty.Text")); //$NON-NLS-1$
		emptyFilter.setChecked(false);
		rootFilter.getChildren().add(emptyFilter);
		emptyFilter.setParent(rootFilter);
		
		// Grouping and type nodes are fully created here but attached to the root only further
		// down, where the version checks decide which appear; the order of those adds is the order
		// shown in the tree.
		ResourceFilter regionFilter = new ResourceFilter();
		regionFilter.setChecked(false);
		regionFilter.setName("APPLID"); //$NON-NLS-1$
		regionFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.Regions.Text")); //$NON-NLS-1$
		regionFilter.setParent(rootFilter);
		
		ResourceFilter platformFilter = new ResourceFilter();
		platformFilter.setChecked(false);
		platformFilter.setName("PLATFORM"); //$NON-NLS-1$
		platformFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.Platforms.Text")); //$NON-NLS-1$
		platformFilter.setParent(rootFilter);
		
		ResourceFilter applicationFilter = new ResourceFilter();
		applicationFilter.setChecked(false);
		applicationFilter.setName("TS_APPLICATION"); //$NON-NLS-1$
		applicationFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.Applications.Text")); //$NON-NLS-1$
		applicationFilter.setParent(rootFilter);
		
		ResourceFilter transactionFilter = new ResourceFilter();
		transactionFilter.setChecked(true);
		transactionFilter.setName("TRANSID"); //$NON-NLS-1$
		transactionFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.Transactions.Text")); //$NON-NLS-1$
		transactionFilter.setParent(rootFilter);
		
		ResourceFilter programFilter = new ResourceFilter();
		programFilter.setChecked(true);
		programFilter.setName("PROGRAM"); //$NON-NLS-1$
		programFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.Programs.Text")); //$NON-NLS-1$
		programFilter.setParent(rootFilter);
		
		ResourceFilter cicsResourceFilter = new ResourceFilter();
		cicsResourceFilter.setChecked(false);
		cicsResourceFilter.setName(ResourceFilter.CICS);
		cicsResourceFilter.setDescription(Messages.getString("ResourceConnectionsView.Fiter.CICS.Text")); //$NON-NLS-1$
		cicsResourceFilter.setParent(rootFilter);
		
		ResourceFilter db2ResourceFilter = new ResourceFilter();
		db2ResourceFilter.setChecked(false);
		db2ResourceFilter.setName(ResourceFilter.DB2);
		db2ResourceFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.DB2.Text")); //$NON-NLS-1$
		db2ResourceFilter.setParent(rootFilter);
		
		ResourceFilter imsResourceFilter = new ResourceFilter();
		imsResourceFilter.setChecked(false);
		imsResourceFilter.setName(ResourceFilter.IMS);
		imsResourceFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.IMS.Text")); //$NON-NLS-1$
		imsResourceFilter.setParent(rootFilter);
		
		ResourceFilter mqResourceFilter = new ResourceFilter();
		mqResourceFilter.setChecked(false);
		mqResourceFilter.setName(ResourceFilter.MQ);
		mqResourceFilter.setDescription(Messages.getString("ResourceConnectionsView.Filter.MQ.Text")); //$NON-NLS-1$
		mqResourceFilter.setParent(rootFilter);
		
		rootFilter.getChildren().add(regionFilter);
		// PLATFORM needs database version CIU_52 or later and TS_APPLICATION needs CIU_51 or
		// later. With an older database the nodes are left out, and callers treat a null from
		// getFilter as unchecked.
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			rootFilter.getChildren().add(platformFilter);
		}
		if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {
			rootFilter.getChildren().add(applicationFilter);
		}
		rootFilter.getChildren().add(transactionFilter);
		rootFilter.getChildren().add(programFilter);
		rootFilter.getChildren().add(cicsResourceFilter);
		rootFilter.getChildren().add(db2ResourceFilter);
		rootFilter.getChildren().add(imsResourceFilter);
		rootFilter.getChildren().add(mqResourceFilter);
		
		for (String type : SQLDefinitions.CICS_TYPES) {
			// PROGRAM and TRANSID are skipped because they already have their own top-level nodes;
			// listing them under CICS as well would give two nodes for one type.
			if (!type.equals("PROGRAM") && !type.equals("TRANSID")) { //$NON-NLS-1$ //$NON-NLS-2$
				ResourceFilter filter = new ResourceFilter();
				filter.setName(type);
				filter.setDescription(type);
				filter.setChecked(false);
				cicsResourceFilter.getChildren().add(filter);
				filter.setParent(cicsResourceFilter);
			}
		}
		
		// Each DB2, IMS and MQ type becomes an unchecked leaf, with its type name used as both
		// name and label.
		for (String type : SQLDefinitions.DB2_TYPES) {
			ResourceFilter filter = new ResourceFilter();
			filter.setName(type);
			filter.setDescription(type);
			filter.setChecked(false);
			db2ResourceFilter.getChildren().add(filter);
			filter.setParent(db2ResourceFilter);
		}
	
		for (String type : SQLDefinitions.IMS_TYPES) {
			ResourceFilter filter = new ResourceFilter();
			filter.setName(type);
			filter.setDescription(type);
			filter.setChecked(false);
			imsResourceFilter.getChildren().add(filter);
			filter.setParent(imsResourceFilter);
		}
		
		for (String type : SQLDefinitions.MQ_TYPES) {
			ResourceFilter filter = new ResourceFilter();
			filter.setName(type);
			filter.setDescription(type);
			filter.setChecked(false);
			mqResourceFilter.getChildren().add(filter);
			filter.setParent(mqResourceFilter);
		}
		
		Debug.exit(logger, ResourceConnectionsView.class.getName(), "initializeResourceFilters"); //$NON-NLS-1$
		
		return rootFilter;
	}
	
	@Override
	public Object getAdapter(Class adapter)
	{	
        // Each outline request creates a new page and overwrites outlinePage, so onRootNodeUpdated
        // refreshes only the most recently created page.
        if (adapter == IContentOutlinePage.class)
        {
        	outlinePage = new OutlinePage(new TreeViewer());
        	
        	return outlinePage;
        }
        return super.getAdapter(adapter);
	}
	
	/**
	 * Returns the live tree, not a copy; changes made through it fire the listeners attached in
	 * createPartControl.
	 */
	public ResourceFilter getFilters() {
		return rootFilter;
	}

	public void setFocus() {
		// Guarded because focus can be requested after the controls are disposed.
		if (rootComp != null && ! rootComp.isDisposed()) {
			rootComp.setFocus();
		}
	}
	
	/**
	 * Empties the diagram, forgets the search subject and scope, and cancels the analyzer and
	 * detaches this view from it. runSearch passes false so the reference survives until it is
	 * replaced. init, dispose and a DB2 disconnect pass true, after which the check-state listener
	 * ignores changes until the next search.
	 */
	public void clear(boolean clearConnectionAnalyzer) {
		if (viewer != null) {
			viewer.setContents(null);
		}
		programOrTransaction = null;
		tsApplication = null;
		platform = null;
		region = null;
		cancelSearchJob();
		if (clearConnectionAnalyzer) {
			connectionsAnalyzer = null;
		}
		// Nulling the root also stops the name filter and setRootStale from touching the diagram.
		rootNode = null;
	}
	
	/**
	 * Creates the toolbar, print and context menu actions. The toolbar manager is built only when
	 * topToolbar exists, so this must run after that widget is created. The print handler is
	 * installed in the editor's action bars, which needs the site set by init.
	 */
	public void createActions() {
		Debug.enter(logger, ResourceConnectionsView.class.getName(), "createActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Check box action that toggles the filter pane; filterShown, not the action's checked
		// state, decides which way it goes.
		showFilters = new Action(Messages.getString("ResourceConnectionsView.Action.ShowFilters.Tooltip.Text"), Action.AS_CHECK_BOX) //$NON-NLS-1$
		{
			@Override
			public void run()
			{
				// Maximizing the diagram hides the filter tree; passing null restores both panes
				// at their 8:2 weights.
				if (filterShown)
				{
					sash.setMaximizedControl(viewComp);
					filterShown = ! filterShown;
				}
				else 
				{
					sash.setMaximizedControl(null);
					filterShown = ! filterShown;
				}
			}
			
			@Override
			public ImageDescriptor getImageDescriptor()
			{
				return ImageDescriptor.createFromImage(ImageFactory.getFilterImage());
			}
		};
		showFilters.setId("ResourceConnections.action.showfilters"); //$NON-NLS-1$

		showFilters.setToolTipText(Messages.getString("ResourceConnectionsView.Action.ShowFilters.Tooltip.Text")); //$NON-NLS-1$
		
		changeOrientation = new Action(Messages.getString("ResourceConnectionsView.Action.VerticalOrientation.Action.Text"), Action.AS_UNSPECIFIED) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(logger, "ResourceConnectionsView.createActions().changeOrientation", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				
				// The tooltip and image describe the orientation a further click would switch to,
				// not the current one.
				vertical = ! vertical;
				
				if (vertical) {
					setToolTipText(Messages.getString("ResourceConnectionsView.Action.HorizontalOrientation.Action.Text")); //$NON-NLS-1$
					setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getHorizontalLayoutImage()));
				} else {
					setToolTipText(Messages.getString("ResourceConnectionsView.Action.VerticalOrientation.Action.Text")); //$NON-NLS-1$
					setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getVerticalLayoutImage()));
				}
				
				// Contents are null before a diagram is shown; the direction is then applied later
				// by onRootNodeUpdated through getLayoutOrientation.
				ConnectionsDiagramRootEditPart diagram = (ConnectionsDiagramRootEditPart)viewer.getContents();
				if (diagram != null) {
					diagram.setDirection(getLayoutOrientation());
				}
				Debug.exit(logger, "ResourceConnectionsView.createActions().changeOrientation", "run"); //$NON-NLS-1$
			}
		};
		changeOrientation.setToolTipText(Messages.getString("ResourceConnectionsView.Action.VerticalOrientation.Action.Text")); //$NON-NLS-1$
		changeOrientation.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getVerticalLayoutImage()));
		changeOrientation.setId("ResourceConnections.action.changeorientation"); //$NON-NLS-1$
		
		printAction = new Action()
		{
			@Override
			public void run()
			{
				// The print dialog's parent shell takes over the workbench shell's mirroring.
				int style = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getStyle();
				Shell parentShell = new Shell((style & SWT.MIRRORED) != 0 ? SWT.RIGHT_TO_LEFT : SWT.NULL);
				PrintDialog dialog = new PrintDialog(parentShell, SWT.NULL);

				// Null means the dialog was cancelled. FIT_PAGE scales the whole diagram onto one
				// page.
				PrinterData data = dialog.open();
				if (data != null)
				{
					PrintGraphicalViewerOperation pgvOperation = new PrintGraphicalViewerOperation(new Printer(data), viewer);
					pgvOperation.setPrintMode(PrintGraphicalViewerOperation.FIT_PAGE);
					pgvOperation.run(Messages.getString("Printing.Operation")); //$NON-NLS-1$
				}
			}
		};
		printAction.setText(Messages.getString("Print.Action"));
		// Registering under the global PRINT id makes the workbench Print command run this action
		// while the editor is active.
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.PRINT.getId(), printAction);
		printAction.setEnabled(true);
		
		if (topToolbar != null && ! topToolbar.isDisposed()) {
			
			toolBar = new ToolBarManager(topToolbar);
			
			toolBar.add(changeOrientation);

			toolBar.add(showFilters);
			
			toolBar.update(true);
			
			// Screen readers get each toolbar button's name as the editor's content description
			// followed by the button's current tooltip. childID is the button index; -1 stands for
			// the toolbar itself, which gets no name here.
			toolBar.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					if (e.childID > -1) {
						String id = toolBar.getItems()[e.childID].getId();
						ActionContributionItem action = (ActionContributionItem)toolBar.getItems()[e.childID];
						if (id.equals("ResourceConnections.action.changeorientation")) { //$NON-NLS-1$
							e.result = getContentDescription() + changeOrientation.getToolTipText();
						} else if (id.equals("ResourceConnections.action.showfilters")) { //$NON-NLS-1$
							e.result = getContentDescription() + showFilters.getToolTipText();
						}
					}
				}
			});
			 
			topToolbar.pack();
		}
		
		// Opens a connections editor for the selected transaction and starts its search, carrying
		// over the region, platform and application that scope the transaction in this diagram.
		showOutgoingConnections = new Action()
		{
			@Override
			public void run() {
				Debug.enter(logger, "ResourceVisualizationView.createActions().new Action()", "run()"); //$NON-NLS-1$
				
				ISelection selection = viewer.getSelection();

				if (selection instanceof IStructuredSelection) {
					if (((IStructuredSelection) selection).size() == 1) {
						Object object = ((IStructuredSelection)selection).getFirstElement();
						if (object instanceof ResourceNodeGraphEditPart) {
							ResourceNodeGraphEditPart editPart = (ResourceNodeGraphEditPart)object;
							Object model = editPart.getModel();
							if (model instanceof INode) {
								Object modelObject = ((INode)model).getObject();
								if (modelObject instanceof Transaction) {
									Region region = null;
									Platform platform = null;
									TSApplication application = null;
									
									Transaction transaction = (Transaction)modelObject;
									INestedNode parentNode = ((INode)model).getParent();
									// Unlike the context menu walk, this loop does not stop at the
									// first match but runs to the top, so for each kind the
									// outermost matching ancestor wins.
									while (parentNode != null) {
										Object parent = parentNode.getObject();
										if (parent != null) {
											if (parent instanceof Region) {
												region = (Region)parent;
											} else if (parent instanceof Platform) {
												platform = (Platform)parent;
											} else if (parent instanceof TSApplication) {
												application = (TSApplication)parent;											
											} 
										}
										parentNode = parentNode.getParent();
									}
									// Any kind not found in the diagram nesting falls back to this
									// view's own scope, which may also be null.
									if (region == null && ResourceConnectionsView.this.region != null) {
										region = ResourceConnectionsView.this.region;
									}
									if (platform == null && ResourceConnectionsView.this.platform != null) {
										platform = ResourceConnectionsView.this.platform;
									}
									if (application == null && ResourceConnectionsView.this.tsApplication != null) {
										application = ResourceConnectionsView.this.tsApplication;
									}
									// The transaction is both the search subject and the context
									// transaction of the new input.
									ResourceConnEditorInput input = new ResourceConnEditorInput(transaction, region, platform, application, transaction);
									ResourceConnectionsView newView = Activator.getResourceConnectionsView(input);
									// The search is started explicitly; obtaining the editor alone
									// leaves it empty.
									newView.runSearch();
								}
							}
						}
					}
				}
				Debug.exit(logger, "ResourceVisualizationView.createActions().new Action() {...}", "run()"); //$NON-NLS-1$
			}
			
			@Override
			public ImageDescriptor getImageDescriptor()
			{
				return ImageDescriptor.createFromImage(ImageFactory.getResourceConnectionsImage());
			}
		};

		showOutgoingConnections.setToolTipText(Messages.getString("ResourceVisualizationView.action.showConnections.Tooltip")); //$NON-NLS-1$
		showOutgoingConnections.setText(Messages.getString("ResourceVisualizationView.action.showConnections.Tooltip")); //$NON-NLS-1$
		showOutgoingConnections.setId("ResourceConnectionsView.action.showOutgoingConnections"); //$NON-NLS-1$
		
		Debug.exit(logger, ResourceConnectionsView.class.getName(), "createActions"); //$NON-NLS-1$
	}
	
	/**
	 * Maps the vertical flag to the direction given to the diagram root: SOUTH when vertical, EAST
	 * otherwise, which is the default.
	 */
	private int getLayoutOrientation() {
		if (vertical) {
			return PositionConstants.SOUTH;
		} else {
			return PositionConstants.EAST;
		}
	}
	
	/**
	 * Asks the analyzer to stop and detaches this view so that late callbacks no longer reach
	 * onRootNodeUpdated. The field itself is kept; callers decide whether to drop it.
	 */
	private void cancelSearchJob() {
		if (connectionsAnalyzer != null) {			
			connectionsAnalyzer.canceling();
			connectionsAnalyzer.removeListener(this);
		}
	}
	
	/**
	 * Starts a fresh search for the editor input and returns the analyzer job. It returns null
	 * when the input has no subject or the DB2 connection is down. The analyzer builds the diagram
	 * model, and a second job adds the checked category resources to it; both carry the shared
	 * rule. It touches the viewer through clear, so it needs the SWT UI thread.
	 */
	public Job runSearch() {
		Debug.enter(logger, ResourceConnectionsView.class.getName(), "runSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// False keeps the old analyzer reference, so it is cancelled again below before the
		// replacement is created.
		clear(false);
		
		// The cast requires the editor to have been opened with a ResourceConnEditorInput.
		final ResourceConnEditorInput input = (ResourceConnEditorInput)getEditorInput();
		programOrTransaction = input.getProgramOrTransaction();
		region = input.getRegion();
		tsApplication = input.getTsApplication();
		platform = input.getPlatform();
		rootNode = new RootNode();
		
		contextTransaction = input.getTransaction();
		
		if (programOrTransaction == null) {
			Debug.exit(logger, ResourceConnectionsView.class.getName(), "runSearch"); //$NON-NLS-1$
			return null;
		}
		
		// The search needs the DB2 connection registered under this category id; when it is not
		// connected the view stays empty and null is returned.
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		
		if (!resourceManager.isConnected()) {
			Debug.exit(logger, ResourceConnectionsView.class.getName(), "runSearch"); //$NON-NLS-1$
			return null;
		}
		
		// A checked grouping filter means that level is shown as containers, so the matching scope
		// is dropped and the analyzer covers every value. Example: with APPLID checked and an
		// input naming one region, region becomes null and showRegions becomes true.
		boolean showRegions = rootFilter.getFilter("APPLID").isChecked(); //$NON-NLS-1$ 
		boolean showPlatforms = rootFilter.getFilter("PLATFORM") != null ? rootFilter.getFilter("PLATFORM").isChecked() : false; //$NON-NLS-1$ //$NON-NLS-2$
		boolean showApps = rootFilter.getFilter("TS_APPLICATION") != null ? rootFilter.getFilter("TS_APPLICATION").isChecked() : false; //$NON-NLS-1$ //$NON-NLS-2$
		
		if (showRegions) {
			region = null;
		}
		if (showPlatforms) {
			platform = null;
		}
		if (showApps) {
			tsApplication = null;
		}
		
		cancelSearchJob();
		
		// The analyzer receives both the remaining scope and the grouping flags. This view is
		// added as a listener before scheduling, so no root update is missed.
		connectionsAnalyzer = new ResourceConnectionsAnalyzer(programOrTransaction, region, platform, tsApplication, contextTransaction, showRegions, showPlatforms, showApps);
		
		connectionsAnalyzer.addListener(this);
		connectionsAnalyzer.setRule(mutexRule);
		connectionsAnalyzer.schedule();
		
		// The second job queries each category that has checked leaves and skips categories with
		// none. It then has the analyzer notify its listeners again, so the diagram is rebuilt
		// with the added resources, and marks the root stale.
		Job job = new Job("") //$NON-NLS-1$
		{
			protected IStatus run(IProgressMonitor monitor)
			{
				List<String> resources = rootFilter.getFilter(ResourceFilter.CICS).getCheckedSubtreeLeafNames();
				if (resources.size() > 0) {
					findResources(resources, ResourceFilter.CICS);
				}
				
				resources = rootFilter.getFilter(ResourceFilter.DB2).getCheckedSubtreeLeafNames();
				if (resources.size() > 0) {
					findResources(resources, ResourceFilter.DB2);
				}
				
				resources = rootFilter.getFilter(ResourceFilter.IMS).getCheckedSubtreeLeafNames();
				if (resources.size() > 0) {
					findResources(resources, ResourceFilter.IMS);
				}
				
				resources = rootFilter.getFilter(ResourceFilter.MQ).getCheckedSubtreeLeafNames();
				if (resources.size() > 0) {
					findResources(resources, ResourceFilter.MQ);
				}

				if (connectionsAnalyzer != null) {
					connectionsAnalyzer.notifyListeners();
					setRootStale();
				}
				
				return Status.OK_STATUS;
			}  
			
			// Cancelling this job also cancels the analyzer it feeds.
			protected void canceling() {
				super.canceling();
				connectionsAnalyzer.canceling();
			}
		};
		job.setRule(mutexRule);
		job.schedule();
		
		Debug.exit(logger, ResourceConnectionsView.class.getName(), "runSearch"); //$NON-NLS-1$
		// The analyzer is itself a Job, so callers can join or observe it.
		return connectionsAnalyzer;
	}

	/**
	 * Sets the site and input before any control exists. clear(true) drops any earlier analyzer
	 * state, and the part name formats the input's name into the localized title.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(logger, ResourceConnectionsView.class.getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		setSite(site);
		clear(true);
		setInput(input);
		// This edit domain is the one GraphicalEditor keeps; the viewer built in createPartControl
		// is added to a separate domain.
		setEditDomain(new DefaultEditDomain(this));
		setPartName(MessageFormat.format(Messages.getString("ResourceConnectionsView.name.resourceConnections"), input.getName())); //$NON-NLS-1$
		Debug.exit(logger, ResourceConnectionsView.class.getName(), "init"); //$NON-NLS-1$
	}
	
	@Override
	public void dispose() {
		Debug.enter(logger, ResourceConnectionsView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Marks the connection listener stale and cancels any running analyzer before the widgets
		// are disposed.
		connectionServiceListener.makeStale();
		clear(true);
		super.dispose();
		Debug.exit(logger, ResourceConnectionsView.class.getName(), "dispose"); //$NON-NLS-1$
	}
	
	/**
	 * Returns a listener that clears the view, analyzer included, when the DB2 connection category
	 * reports a disconnect; other events and categories are ignored.
	 */
	private ConnectionServiceListener getConnectionServiceListener(){
		return new ConnectionServiceListener() {			
			public void event(ConnectionServiceEvent event) {
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())){ //$NON-NLS-1$
					if(event instanceof ConnectionServiceListener.DisconnectedEvent) {
						disconnected();
					}
				}
			}
			
			public void disconnected(){
				// clear touches the viewer, so it is run on the UI thread via syncExec whatever
				// thread delivers the event.
				Display.getDefault().syncExec(new Runnable() {					
					public void run() {
						clear(true);								
					}
				});
			}			
		};
	}

	/**
	 * Analyzer callback that may come from a job thread. syncExec blocks the caller until the UI
	 * thread has installed the new root.
	 */
	public void onRootNodeUpdated(final RootNode rootNode) {
		display.syncExec(new Runnable() {
			
			public void run() {
				Debug.enter(logger, "ResourceConnectionsView.onRootNodeUpdated()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				if (viewer != null && viewer.getControl() != null && ! viewer.getControl().isDisposed()) 
				{
					// The figure budget counts per rendering, so it restarts before setContents
					// creates the edit parts and their figures.
					resourceConnectionsEditPartFactoryPresenter.resetFigureCount();
					viewer.setContents(rootNode);
					((ConnectionsDiagramRootEditPart)viewer.getContents()).setDirection(getLayoutOrientation());
					((ConnectionsDiagramRootEditPart)viewer.getContents()).deepRefresh();
					// The outline is refreshed only once its canvas exists, because
					// refreshRootFromViewer rebuilds the thumbnail on that canvas.
					if (outlinePage != null && outlinePage.getControl() != null && !outlinePage.getControl().isDisposed()) {
						outlinePage.refreshRootFromViewer();
					}
				}
				Debug.exit(logger, "ResourceConnectionsView.onRootNodeUpdated()", "run"); //$NON-NLS-1$
			}
		});
	}

	@Override
	protected void initializeGraphicalViewer() {
		// now in onRootNodeUpdated
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Do nothing
	}

	@Override
	public boolean isDirty() {
		// Never dirty, so the workbench never prompts to save.
		return false;
	}

	@Override
	public String getTitleToolTip() {
		return getTitle();
	}
	
	/**
	 * Marks the diagram root edit part stale after resources are added. Nothing happens before the
	 * root model has an edit part in the registry, or after clear has nulled rootNode.
	 */
	private void setRootStale() {
		if (rootNode != null) {
			ConnectionsDiagramRootEditPart rootPart = (ConnectionsDiagramRootEditPart)viewer.getEditPartRegistry().get(rootNode); 
			if (rootPart != null) {
				rootPart.setStale(true);
			}
		}
	}
	
	/**
	 * Reads the field once into a local, so a clear(true) on another thread between the null check
	 * and the call cannot make it null. Resources are added only while an analyzer exists, and the
	 * root is then marked stale.
	 */
	void findResources(List<String> resourceNames, String category) {
		ResourceConnectionsAnalyzer analyzer = connectionsAnalyzer;
		if (analyzer != null) {
			analyzer.findResources(resourceNames, category);
			setRootStale();
		}
	}
	
	/**
	 * Outline page that shows a scrollable thumbnail of the whole diagram on its own canvas rather
	 * than a tree; it reads the enclosing editor's viewer for the root figure and zoom manager.
	 */
	class OutlinePage extends ContentOutlinePage implements IAdaptable
	{
		private Canvas overview;
		private Thumbnail thumbnail;
		private DisposeListener disposeListener;
		
		final Logger logger = Logger.getLogger(OutlinePage.class.getPackage().getName());
		
		public OutlinePage(EditPartViewer viewer)
		{
			super(viewer);
		}
		
		public void createControl(Composite parent)
		{
			Debug.enter(logger, "ResourceConnectionsView.OutlinePage", "createControl(parent)"); //$NON-NLS-1$
			overview = new Canvas(parent, 0);			
			initializeOverview(overview);
			Debug.exit(logger, "ResourceConnectionsView.OutlinePage", "createControl(parent)"); //$NON-NLS-1$			
		}

		/**
		 * Removes the dispose hook from the diagram control and stops the thumbnail before the
		 * page itself is disposed.
		 */
		public void dispose()
		{
			Debug.enter(logger, "ResourceConnectionsView.OutlinePage", "dispose()");
			unhookOutlineViewer();			
			if (thumbnail != null)
			{
				thumbnail.deactivate();
				thumbnail = null;
			}
			super.dispose();
			Debug.exit(logger, "ResourceConnectionsView.OutlinePage", "dispose()");
		}

		public Object getAdapter(Class type)
		{
			// ScalableFreeformRootEditPart registers its zoom manager as a viewer property under
			// this key.
			if (type == ZoomManager.class)
				return viewer.getProperty(ZoomManager.class.toString());
			
			if (type == IContentOutlinePage.class)
		    	return outlinePage;
			
			return null;
		}

		public Control getControl()
		{
			// The thumbnail canvas; it stays null until createControl has run.
			return overview;
		}

		/**
		 * Draws a thumbnail of the printable layers of the diagram's root viewport; the cast
		 * requires the ScalableFreeformRootEditPart set in createPartControl. A dispose listener
		 * on the diagram control deactivates the thumbnail if the diagram goes away first.
		 */
		protected void initializeOverview(Canvas canvas)
		{
			Debug.enter(logger, "ResourceConnectionsView.OutlinePage", "initializeOverview(canvas)");
			LightweightSystem lws = new LightweightSystem(canvas);
			RootEditPart rep = viewer.getRootEditPart();
			ScalableFreeformRootEditPart root;
			root = (ScalableFreeformRootEditPart) rep;

			thumbnail = new ScrollableThumbnail((Viewport) root.getFigure());
			thumbnail.setBorder(new MarginBorder(3));
			thumbnail.setSource(root.getLayer(LayerConstants.PRINTABLE_LAYERS));
			lws.setContents(thumbnail);
			disposeListener = new DisposeListener()
			{
				public void widgetDisposed(DisposeEvent e)
				{
					if (thumbnail != null)
					{
						thumbnail.deactivate();
						thumbnail = null;
					}
				}
			};
			viewer.getControl().addDisposeListener(disposeListener);
			Debug.exit(logger, "ResourceConnectionsView.OutlinePage", "initializeOverview(canvas)");
		}
		
		protected void unhookOutlineViewer() {
			// The listener is removed only while the diagram control is alive; on a disposed
			// control it has already fired.
			if (disposeListener != null && viewer.getControl() != null && ! viewer.getControl().isDisposed()) {
				viewer.getControl().removeDisposeListener(disposeListener);
			}
		}
		
		/**
		 * Rebuilds the thumbnail against the viewer's current root. The old listener and thumbnail
		 * are removed first, so repeated refreshes do not pile them up.
		 */
		public void refreshRootFromViewer() {
			unhookOutlineViewer();
			if (thumbnail != null) {
				thumbnail.deactivate();
				thumbnail = null;
			}
			initializeOverview(overview);
		}
	}
	
	/**
	 * Enforces a figure budget scaled to the JVM's maximum heap, stopping the search and warning
	 * the user when it is reached.
	 */
	class ResourceConnectionsEditPartFactoryPresenterImpl implements ResourceConnectionsEditPartFactoryPresenter {

		public long currentFigureCount;
		public long maxFigureCount;

		
		public ResourceConnectionsEditPartFactoryPresenterImpl() {
			// The budget is 100000 figures per 512 MiB of maximum heap, computed in long
			// arithmetic. With a 1 GiB heap, 1073741824 * 100000 / 536870912 gives 200000.
			int xmx512mInBytes = (512 * 1024 * 1024);
			int figuresForXmx512 = 100000;
			maxFigureCount = ((Runtime.getRuntime().maxMemory() * figuresForXmx512) / xmx512mInBytes);
		}

		public void onFigureCreated() {
			currentFigureCount++;
			// On reaching the budget the counter restarts at zero and the analyzer is cancelled;
			// figures already drawn stay in the diagram.
			if (currentFigureCount >= maxFigureCount) {
				currentFigureCount = 0;
				cancelSearchJob();
				
				MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
				messageBox.setText(Messages.getString("ResourceConnectionsView.msg.stopLoading.title")); //$NON-NLS-1$
				messageBox.setMessage(MessageFormat.format(Messages.getString("ResourceConnectionsView.msg.stopLoading.body"), maxFigureCount)); //$NON-NLS-1$
				// The message box is modal, so this call returns only after the user dismisses the
				// warning.
				messageBox.open();
				
			}
		}

		/**
		 * Called by onRootNodeUpdated before each new root is set, so every rendering starts with
		 * a full budget.
		 */
		public void resetFigureCount() {
			currentFigureCount = 0;
		}

		public long getCurrentFigureCount() {
			return currentFigureCount;
		}

	}

}
