/*
 * Shows resources found by a database query as a nested graph in a GEF editor, grouped in one of
 * four modes read from the ResourceVizEditorInput. runSearch clears the view, checks the database
 * connection and, for two of the modes, the database version, then builds the matching command and
 * runs it synchronously inside a background job. The command listener hands each batch of rows to
 * discoveredTS, discoveredIA or discoveredTransactions on the UI thread, and these merge them into
 * the shared rootNode tree through addResourceNode. The viewer is only given rootNode when the
 * command pauses at a scroll limit or completes. Toolbar and context-menu actions expand, collapse
 * or swap the top two levels, or open a connections view for the selected program or transaction,
 * and clear runs on error, on disconnect and on dispose.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.ResourceVisualizationByIACommand;
import com.ibm.cics.ia.commands.ResourceVisualizationByTSCommand;
import com.ibm.cics.ia.commands.ResourceVisualizationByTransactionsCommand;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.NestedNode;
import com.ibm.cics.ia.model.viz.Node;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.viz.ResourceConnEditorInput;
import com.ibm.cics.ia.ui.viz.ResourceVisualizationEditPartFactory;
import com.ibm.cics.ia.ui.viz.ResourceVizEditorInput;
import com.ibm.cics.ia.ui.viz.ResourceVizualizationKeyHandler;
import com.ibm.cics.ia.ui.viz.editparts.NestedResourceEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ResourceNodeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.RootNodeEditPart;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.SelectionManager;
import org.eclipse.gef.editparts.AbstractEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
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
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * A GEF editor to display a graph of resources visualized on the canvas.
 */
public class ResourceVisualizationView extends GraphicalEditor {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor " + "5655-YB1 " + //$NON-NLS-3$
		"(c) Copyright Example Vendor 2012, 2015 All Rights Reserved. " + //$NON-NLS-5$
		"US Government Users Restricted Rights - " + //$NON-NLS-7$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-9$
		+ "Contract with Example Vendor";//$NON-NLS-10$
	
	/**
	 * Named after the package; every Debug.enter and Debug.exit trace call in this class writes
	 * through it.
	 */
	private static final Logger logger = Logger.getLogger(ResourceVisualizationView.class.getPackage().getName()); 
	
	/**
	 * Editor identifier; it is public and not final, so other code can read it as well as this
	 * class.
	 */
	public static String ID = "com.ibm.cics.ia.ui.ResourceVisualizationView";

	private ScrollingGraphicalViewer viewer;
	private Display display;
	/**
	 * Command feeding the graph. runSearch sets it and clear cancels it and sets it to null; it is
	 * read both from the job thread and from the UI callbacks of the command listener.
	 */
	private IASQLCommand resourceVisualizationCommand;
	/**
	 * Created lazily by getCommandListener and then reused, so clear can pass the same instance to
	 * removeListener that runSearch passed to addListener.
	 */
	private EngineShell.EngineListener commandListener;
	ScrollLimitManager scrollLimitManager;
	private Action swapAction;
	private Action maximiseAction;
	private Action minimiseAction;
	private Action showConnectionsAction;
	private Action printAction;
	
	/**
	 * Overwritten by runSearch from the editor input before any rows arrive; dataAvailable tests
	 * it to decide which discovered method builds the tree.
	 */
	private String mode = ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_PLATFORMS;

	/**
	 * Tree the incoming rows are merged into. It is null after clear, and dataAvailable drops any
	 * rows that arrive while it is null; swapTopItems replaces it with a rebuilt tree.
	 */
	RootNode rootNode;

	Composite rootComp;
	Control viewerControl;
	/**
	 * Background job started by runSearch; clear cancels it and sets the field to null.
	 */
	Job discoverResourcesJob;
	/**
	 * Holds the outline page most recently handed out by getAdapter, so the page can return itself
	 * when adapted to IContentOutlinePage.
	 */
	private OutlinePage outlinePage;
	private ToolBar topToolbar;
	private ToolBarManager toolBar;

	/**
	 * Create the part control and all the GEF machinery required for the
	 * editor.
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"createPartControl",
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Stored because command events arrive on the job thread, and the listener must use this
		// display to run its tree and widget updates on the UI thread.
		display = parent.getDisplay();

		// Single-column grid: the toolbar sits in the first row and the bordered viewer area fills
		// the rest. The scroll-limit composite is laid out alongside later, when a limit is
		// reached.
		rootComp = new Composite(parent, SWT.FILL);
		rootComp.setLayout(new GridLayout(1, true));

		topToolbar = new ToolBar(rootComp, SWT.HORIZONTAL | SWT.FLAT | SWT.WRAP);
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		topToolbar.setLayoutData(data);
		
		// Grabs all remaining space in both directions, so the graph area grows with the editor.
		Composite viewComp = new Composite(rootComp, SWT.BORDER | SWT.FILL);
		viewComp.setLayout(new GridLayout(1, true));
		viewComp.setBackground(ColorConstants.white);
		data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		viewComp.setLayoutData(data);

		/* Create viewer */
		viewer = new ScrollingGraphicalViewer();
		viewerControl = viewer.createControl(viewComp);
		viewer.getControl().setBackground(ColorConstants.white);
		viewer.setEditPartFactory(new ResourceVisualizationEditPartFactory());
		viewer.setRootEditPart(new ScalableFreeformRootEditPart());
		viewer.setKeyHandler(new ResourceVizualizationKeyHandler(viewer));
		// Reuses the GridData object already given to viewComp, so the canvas also fills its
		// parent both ways.
		viewerControl.setLayoutData(data);

		/* Configure the viewer */
		EditDomain eDomain = getEditDomain();
		// getEditDomain returns the DefaultEditDomain set in init, so init must run before this
		// method.
		eDomain.addViewer(viewer);
		// appendSelection clears the selection first, so at most one edit part is selected at a
		// time. The single-selection checks in the menu listener and in the actions rely on this.
		viewer.setSelectionManager(new SelectionManager(){
			@Override
			public void appendSelection(EditPart editpart) {
				deselectAll();
				super.appendSelection(editpart);
			}
		});		
		// Re-evaluates action enablement on every selection change, which is how
		// showConnectionsAction follows the selected node type.
		viewer.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event) {
				Debug.enter(logger,"ResourceVisualizationView.createPartControl.viewer.SelectionChangedListener",
						"selectionChanged", //$NON-NLS-1$ 
						"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$ 
				changeActionsEnablement();
				Debug.exit(logger,"ResourceVisualizationView.createPartControl.viewer.SelectionChangedListener",
						"selectionChanged"); //$NON-NLS-1$
			}
		});

		/*
		 * Register the scroll limit manager.
		 */
		scrollLimitManager = new ScrollLimitManager(rootComp, Messages.getString("QueryResultsView.txt.resource"), this) { //$NON-NLS-1$
			// Called when the command pauses at its row limit. After the base class shows its
			// composite, rootComp is laid out again so the viewer and the scroll-limit composite
			// stack vertically.
			public void scrollLimitReached(Command command) {
				super.scrollLimitReached(command);

				/*
				 * Change the layout so that this viewer and the scrollLimitManager composite are one on top
				 * of the other.
				 */
				rootComp.layout(new Control[] {viewerControl, scrollLimitManager.scrollLimitComposite });
			}

			// Lays out rootComp with only the viewer before the base class disposes the
			// scroll-limit composite, so the graph takes back the space.
			@Override
			public void dispose() {

				/*
				 * Change the layout so that only this viewer shows
				 */
				rootComp.layout(new Control[] {viewerControl });

				super.dispose();
			}
		};
		scrollLimitManager.setTaskName(getTaskName());

		/* Set up the actions which show in the local toolbar */
		createActions();
		
		/* 
		 * Set up the context menu on the viewer
		 */
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each showing, so this listener rebuilds it from scratch every
		// time to match the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener(){
			public void menuAboutToShow(IMenuManager manager) {
				menuMgr.add(showConnectionsAction);
				menuMgr.add(new Separator());		
				ISelection selection = viewer.getSelection();
				if (selection instanceof IStructuredSelection){
					if (((IStructuredSelection) selection).size() == 1){
						Object object = ((IStructuredSelection)viewer.getSelection()).getFirstElement();
						// Resource-specific actions are offered only for a single resource node
						// edit part; the model object of that node is cast to Resource.
						if (object instanceof NestedResourceEditPart || 
								object instanceof ResourceNodeEditPart){

							AbstractEditPart editPart = (AbstractEditPart) object;

							INode resourceNode = (INode) editPart.getModel();

							Resource resource = (Resource) resourceNode.getObject();

							// find the enclosing region, if any
							INestedNode parentNode = resourceNode.getParent();
							
							Region region = null;
							
							// Walks up the model parents and stops at the first Region found.
							// Region stays null when no ancestor is a region, for example when the
							// tree is grouped by platforms.
							while (parentNode != null){
								
								Object parent = parentNode.getObject(); 
								
								if (parent != null && parent instanceof Region){
									region = (Region) parent;
									break;
								}
								parentNode = parentNode.getParent();
							}
							
							CaptureEPSpecMenu.createResourceActions(manager, resource, region);
						}
					}
				}
				// The additions group lets contributions registered through registerContextMenu
				// below appear after the built-in entries.
				menuMgr.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));				
			}
		});
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		getSite().registerContextMenu(menuMgr, viewer);

		/* Set the selection provider */
		getSite().setSelectionProvider(viewer);

		/* Pack the composite */
		rootComp.pack();
		
		// Attaches the context help id to the parent composite, so help requests from anywhere in
		// the editor resolve to the same topic.
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.resource_visualization_view"); //$NON-NLS-1$
		
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"createPartControl");
	}
	
	private void changeActionsEnablement() {
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"changeActionsEnablement()", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
		// All four graph actions are disabled when there is nothing to act on: before the viewer
		// exists, after clear has set rootNode to null, or when no rows have been added yet.
		// printAction is never touched here.
		if (viewer == null || rootNode == null || rootNode.getChildren().size() == 0 ){
			showConnectionsAction.setEnabled(false);
			maximiseAction.setEnabled(false);
			minimiseAction.setEnabled(false);
			swapAction.setEnabled(false);
		} else {
			maximiseAction.setEnabled(true);
			minimiseAction.setEnabled(true);
			swapAction.setEnabled(true);
			ISelection selection = viewer.getSelection();
			if (selection instanceof IStructuredSelection){
				// showConnectionsAction is only recomputed when exactly one resource node is
				// selected. For an empty selection or any other edit part, it keeps whatever state
				// it had before.
				if (((IStructuredSelection) selection).size() == 1){
					Object object = ((IStructuredSelection)selection).getFirstElement();
					if (object instanceof ResourceNodeEditPart || 
							object instanceof NestedResourceEditPart){
						INode resourceNode = (INode) ((AbstractGraphicalEditPart) object).getModel();
						Object resource = resourceNode.getObject();
						// Enabled only for Program and Transaction models, the two types the
						// show-connections action searches upward for.
						if (!(resource instanceof Program) && !(resource instanceof Transaction)){
							showConnectionsAction.setEnabled(false);
						} else {
							showConnectionsAction.setEnabled(true);
						}
					}
				}
			}
		}
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"changeActionsEnablement()", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
	}
	
	/**
	 * Create actions which are available in the local toolbar
	 */
	public void createActions(){
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"createActions", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
		// Rebuilds the tree with its first two levels exchanged; see swapTopItems.
		swapAction = new Action(){
			@Override
			public void run() {
				swapTopItems();
			}
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor
						.createFromImage(ImageFactory.getSwapImage());
			}};
		swapAction.setToolTipText(Messages.getString("ResourceVisualizationView.action.swap.Tooltip")); //$NON-NLS-1$
		swapAction.setId("ResourceVisualizationView.action.swap"); //$NON-NLS-1$

		maximiseAction = new Action(){
			@Override
			public void run() {
				Debug.enter(logger,"ResourceVisualizationView.createActions().maximiseAction", //$NON-NLS-1$
						"run","Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				// Acts only when a tree is shown. The first child of the viewer root edit part is
				// expected to be the RootNodeEditPart created for rootNode, and nothing happens if
				// it is not.
				EditPart root = viewer.getRootEditPart();
				if (root != null){
					@SuppressWarnings("unchecked")
					List<Object> children = root.getChildren();
					if (children != null && children.size() > 0){
						if (rootNode != null){
							if (children.get(0) instanceof RootNodeEditPart){
								RootNodeEditPart rootEditPart = (RootNodeEditPart) children.get(0);
								rootEditPart.setExpanded(true, true);
							}
						}
					}
				}
				Debug.exit(logger,"ResourceVisualizationView.createActions().maximiseAction", //$NON-NLS-1$
						"run"); //$NON-NLS-1$
			}
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor
						.createFromImage(ImageFactory.getExpandImage());
			}};
		maximiseAction.setToolTipText(Messages.getString("Button.tooltip.maximise")); //$NON-NLS-1$
		maximiseAction.setId("ResourceVisualizationView.action.maximise"); //$NON-NLS-1$
		
		minimiseAction = new Action(){
			@Override
			public void run() {
				Debug.enter(logger,"ResourceVisualizationView.createActions().minimiseAction", //$NON-NLS-1$
						"run","Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				// Mirror of maximiseAction, passing false as the first argument to collapse from
				// the root edit part.
				EditPart root = viewer.getRootEditPart();
				if (root != null){
					@SuppressWarnings("unchecked")
					List<Object> children = root.getChildren();
					if (children != null && children.size() > 0){
						if (rootNode != null){
							if (children.get(0) instanceof RootNodeEditPart){
								RootNodeEditPart rootEditPart = (RootNodeEditPart) children.get(0);
								rootEditPart.setExpanded(false, true);
							}
						}
					}
				}
				Debug.exit(logger,"ResourceVisualizationView.createActions().minimiseAction", //$NON-NLS-1$
						"run"); //$NON-NLS-1$
			}
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor
						.createFromImage(ImageFactory.getCollapseImage());
			}};
		minimiseAction.setToolTipText(Messages.getString("Button.tooltip.minimise")); //$NON-NLS-1$
		minimiseAction.setId("ResourceVisualizationView.action.minimise"); //$NON-NLS-1$

		showConnectionsAction = new Action(){
			@Override
			public void run() {
				Debug.enter(logger,"ResourceVisualizationView.createActions().new Action() {...}", //$NON-NLS-1$
						"run()"); //$NON-NLS-1$
				ISelection selection = viewer.getSelection();
				if (selection instanceof IStructuredSelection){
					if (((IStructuredSelection) selection).size() == 1){
						Object object = ((IStructuredSelection)selection).getFirstElement();
						if (object instanceof ResourceNodeEditPart || 
								object instanceof NestedResourceEditPart){
							
							// The walk collects context for the connections search from the
							// selected node up through its ancestors.
							INode resourceNode = (INode) ((AbstractGraphicalEditPart) object).getModel();
							Resource resource = null;
							Region region = null;
							Platform platform = null;
							TSApplication regApplication = null;
							Transaction transaction = null;

							// The loop visits every node that has a parent, so the top node of the
							// tree is never examined. resource keeps the nearest Program or
							// Transaction, while transaction, platform, regApplication and region
							// are overwritten at each match and so keep the highest match.
							// Example: a program P under transaction T under region R gives
							// resource=P, transaction=T, region=R.
							while (resourceNode.getParent() != null){
								if (resource == null){
									if (resourceNode.getObject() instanceof Program || resourceNode.getObject() instanceof Transaction){
										resource = (Resource) resourceNode.getObject();
									}
								}
								if (resourceNode.getObject() instanceof Transaction){
									transaction = (Transaction) resourceNode.getObject();
								}
								if (resourceNode.getObject() instanceof Platform){
									platform = (Platform) resourceNode.getObject();
								}
								if (resourceNode.getObject() instanceof TSApplication){
									regApplication = (TSApplication) resourceNode.getObject();
								}
								if (resourceNode.getObject() instanceof Region){
									region = (Region) resourceNode.getObject();
								}
								resourceNode = resourceNode.getParent();
							}

							// resource is null only when no Program or Transaction lies on the
							// path; in that case no connections view is opened.
							if (resource != null){

								ResourceConnEditorInput editorInput = new ResourceConnEditorInput(resource,region,platform,regApplication,transaction);

								// Activator supplies the connections view for this input, and its
								// search is started right away.
								ResourceConnectionsView resourceConnView = Activator.getResourceConnectionsView(editorInput);
								// run search
								resourceConnView.runSearch();
							}
						}
					}
				}
				Debug.exit(logger,"ResourceVisualizationView.createActions().new Action() {...}", //$NON-NLS-1$
						"run()"); //$NON-NLS-1$
			}

			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor
						.createFromImage(ImageFactory.getResourceConnectionsImage());
			} 
		};
		showConnectionsAction.setToolTipText(Messages.getString("ResourceVisualizationView.action.showConnections.Tooltip"));  //$NON-NLS-1$
		showConnectionsAction.setText(Messages.getString("ResourceVisualizationView.action.showConnections.Tooltip")); //$NON-NLS-1$
		showConnectionsAction.setId("ResourceVisualizationView.action.showConnections"); //$NON-NLS-1$
		
		printAction = new Action(){
			@Override
			public void run() {
				int style = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell().getStyle();

				// Mirrors the right-to-left style of the active workbench shell, so the print
				// dialog matches the layout direction of the workbench.
				Shell shell = new Shell((style & SWT.MIRRORED) != 0 ? SWT.RIGHT_TO_LEFT : SWT.NONE);
				PrintDialog pd = new PrintDialog(shell, SWT.NONE);
				PrinterData printData = pd.open();

				if (printData != null) {
					PrintGraphicalViewerOperation operation = new PrintGraphicalViewerOperation(
							new Printer(printData), viewer);

					// TILE spreads the diagram over as many pages as it needs at full size,
					// instead of shrinking it to fit one page.
					operation.setPrintMode(PrintGraphicalViewerOperation.TILE);
					operation.run(Messages
							.getString("Printing.Operation"));
				}				
			}
		};
		printAction.setText(Messages.getString("Print.Action"));
		// Registered as the global PRINT handler, so the workbench print command runs this action
		// while this editor is active.
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.PRINT.getId(), printAction);
		printAction.setEnabled(true);

		// rootNode is still null when createPartControl gets here, so the four graph actions start
		// disabled until data arrives.
		changeActionsEnablement();
		
		/* Add and configure the local toolbar */
		if (topToolbar != null && !topToolbar.isDisposed()){
			toolBar = new ToolBarManager(topToolbar);
			toolBar.add(showConnectionsAction);
			toolBar.add(swapAction);
			toolBar.add(new Separator());
			toolBar.add(minimiseAction);
			toolBar.add(maximiseAction);
			toolBar.update(true);

			/* Add a listener so that screen readers can
			 * read button hover text
			 */
			toolBar.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					// A childID of -1 refers to the toolbar itself, not an item. Other values
					// index the toolbar items in the order they were added above. The separator is
					// not an ActionContributionItem and is skipped, and each named button is
					// announced as the content description followed by its tooltip.
					if (e.childID > -1 && toolBar.getItems()[e.childID] instanceof ActionContributionItem){
						String id = toolBar.getItems()[e.childID].getId();
						ActionContributionItem action = (ActionContributionItem) toolBar.getItems()[e.childID];
						if (id.equals("ResourceVisualizationView.action.minimise")) {
							e.result = getContentDescription()+minimiseAction.getToolTipText();
						} else if (id.equals("ResourceVisualizationView.action.maximise")) {
							e.result = getContentDescription()+maximiseAction.getToolTipText();
						} else if (id.equals("ResourceVisualizationView.action.showConnections")) {
							e.result = getContentDescription()+showConnectionsAction.getToolTipText();
						} else if (id.equals("ResourceVisualizationView.action.swap")) {
							e.result = getContentDescription()+swapAction.getToolTipText();
						}
					}
				}
			});
			topToolbar.pack();
		}
		
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"createActions"); //$NON-NLS-1$
	}
	
	public void swapTopItems() {
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"swapTopItems", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Exchanges levels one and two. Example: root→{R1→{A,B}, R2→{A}} becomes root→{A→{R1,R2},
		// B→{R1}}. Any deeper children stay attached below their level-two node.
		RootNode newRootNode = new RootNode();
		
		// reverse the first two levels of the tree
		Map<Object, INode> rootChildren = rootNode.getChildren();
		Iterator<INode> inodeIterator = rootChildren.values().iterator();
		while (inodeIterator.hasNext()){
			INode level1Node = inodeIterator.next();
			if (level1Node instanceof INestedNode){
				Map<Object, INode> level1NodeChildren = ((INestedNode) level1Node).getChildren();
				Iterator<INode> level2NodesIterator = level1NodeChildren.values().iterator();
				while (level2NodesIterator.hasNext()){
					INode level2Node = level2NodesIterator.next();

					// New level-one nodes are keyed by the old level-two object, so the same
					// object under several old parents is merged into one new parent node.
					INestedNode newLevel1Node = (INestedNode) newRootNode.getChildren().get(level2Node.getObject());
					if (newLevel1Node == null){
						newLevel1Node = new NestedNode();
						newLevel1Node.setObject(level2Node.getObject());
						newLevel1Node.setParent(newRootNode);
						newRootNode.getChildren().put(newLevel1Node.getObject(), newLevel1Node);
					}

					INode newLevel2Node = (INode) newLevel1Node.getChildren().get(level1Node.getObject());
					if (newLevel2Node == null){
						// A nested level-two node passes its children map to the new node, so
						// everything below level two moves across unchanged; a leaf level-two node
						// becomes a plain Node.
						if (level2Node instanceof INestedNode){
							newLevel2Node = new NestedNode();
							@SuppressWarnings("unchecked")
							LinkedHashMap<Object, INode> level2Children = (LinkedHashMap<Object, INode>) ((INestedNode)level2Node).getChildren();
							((INestedNode)newLevel2Node).setChildren(level2Children);
						} else {
							newLevel2Node = new Node();
						}
						newLevel2Node.setObject(level1Node.getObject());
						newLevel2Node.setParent(newLevel1Node);
						newLevel1Node.getChildren().put(newLevel2Node.getObject(), newLevel2Node);
					}
					
				}
			} else if (level1Node instanceof INode){ // node without children
				// A top-level node with no children has nothing to swap with and is carried into
				// the new tree at the top level.
				INode newLevel1Node = (INode) newRootNode.getChildren().get(level1Node.getObject());
				if (newLevel1Node == null){
					newLevel1Node = new Node();
					newLevel1Node.setObject(level1Node.getObject());
					newLevel1Node.setParent(newRootNode);
					newRootNode.getChildren().put(newLevel1Node.getObject(), newLevel1Node);
				}
			}
		}
		
		// The viewer is given the new tree first, and then rootNode is pointed at it, so rows that
		// arrive later are merged into the swapped tree.
		viewer.setContents(newRootNode);
		rootNode = newRootNode;

		Debug.exit(logger,ResourceVisualizationView.class.getName(),"swapTopItems"); //$NON-NLS-1$
	}

	/**
	 * Set the focus to the part control
	 */
	public void setFocus() {
		// Guards against calls after the composite has been disposed, or before createPartControl
		// has built it.
		if (rootComp != null && !rootComp.isDisposed()) {
			rootComp.setFocus();
		}
	}

	/**
	 * Clear this results view, cancelling any required background jobs or
	 * database commands.
	 */
	public void clear(){
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"clear",
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The listener is removed before cancelling, so status and data events from the abandoned
		// command no longer update this view.
		if (resourceVisualizationCommand != null){
			resourceVisualizationCommand.removeListener(getCommandListener());
			resourceVisualizationCommand.cancel();
			resourceVisualizationCommand = null;
		}

		if (discoverResourcesJob != null) {
			discoverResourcesJob.cancel();
			discoverResourcesJob = null;
		}
		
		// Setting rootNode to null also makes dataAvailable drop any rows still in flight from the
		// cancelled command.
		if (viewer != null){
			rootNode = null; 
			viewer.setContents(null);
		}

		// Widget work is skipped once the composite is disposed, because clear also runs from
		// dispose and from the disconnect listener.
		if (rootComp != null && !rootComp.isDisposed()) {

			/*
			 * Clear the busy cursor
			 */
			rootComp.setCursor(null);

			/*
			 * Clear the scroll warning / start button
			 */
			if (scrollLimitManager != null) {
				scrollLimitManager.dispose();
			}

			changeActionsEnablement();
		}

		Debug.exit(logger,ResourceVisualizationView.class.getName(),"clear"); //$NON-NLS-1$
	}

	/**
	 * Run the visualization search.
	 */
	public Job runSearch(){

		Debug.enter(logger,ResourceVisualizationView.class.getName(),"runSearch",
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Any previous command, job and graph are discarded before a new search starts.
		clear();

		/** Check connection */
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().
				getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$

		// Without a connected database no job is started, the view stays empty and null is
		// returned.
		if (!resourceManager.isConnected()){
			Debug.exit(logger,ResourceVisualizationView.class.getName(),"runSearch"); //$NON-NLS-1$
			return null;
		}

		/*
		 * Get mode from editor input
		 */
		mode = ((ResourceVizEditorInput)getEditorInput()).getMode();

		// Grouping by regions needs a database at CIU_51_VERSION or later, and grouping by
		// platforms needs CIU_52_VERSION or later. Older databases give an empty view and a null
		// result.
		if (mode.equals(ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_REGIONS) 
				&& Version.getInstance().getDBVersion() < Version.CIU_51_VERSION){
			Debug.exit(logger,ResourceVisualizationView.class.getName(),"runSearch"); //$NON-NLS-1$
			return null;
		}

		if (mode.equals(ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_PLATFORMS)
				&& Version.getInstance().getDBVersion() < Version.CIU_52_VERSION){
			Debug.exit(logger,ResourceVisualizationView.class.getName(),"runSearch"); //$NON-NLS-1$
			return null;
		}

		// A fresh tree for this search; the discovered methods add to it as rows arrive.
		rootNode = new RootNode();

		Resource resource = ((ResourceVizEditorInput)getEditorInput()).getResource();

		/*
		 * Create the command to run to retrieve data
		 */

		if (mode.equals(ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_REGIONS)){
			// One command per mode: the two TS modes share a command class and differ only in the
			// Mode argument.
			resourceVisualizationCommand = new ResourceVisualizationByTSCommand(resource,ResourceVisualizationByTSCommand.Mode.Regions);
		} else if (mode.equals(ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_PLATFORMS)){
			resourceVisualizationCommand = new ResourceVisualizationByTSCommand(resource,ResourceVisualizationByTSCommand.Mode.Platforms);
		} else if (mode.equals(ResourceVizEditorInput.MODE_IA_APPLICATIONS)){
			resourceVisualizationCommand = new ResourceVisualizationByIACommand(resource);
		} else if (mode.equals(ResourceVizEditorInput.MODE_TRANSACTIONS)){
			resourceVisualizationCommand = new ResourceVisualizationByTransactionsCommand(resource);
		}

		// The listener is attached before the job is scheduled, so no status update or data from
		// the command can be missed.
		resourceVisualizationCommand.addListener(getCommandListener());

		final String taskName = getTaskName();
		// The job wraps the command so the workbench shows progress under the task name and the
		// user can cancel it.
		discoverResourcesJob = new JobWithCancelingSupport(taskName){
			@Override
			protected IStatus runSub(IProgressMonitor monitor) {	
				Debug.enter(logger,"ResourceVisualizationView.runSearch().discoverResourcesJob","runSub", //$NON-NLS-1$ 
						"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
				if (resourceVisualizationCommand != null){
					// run synchronously within this job
					resourceVisualizationCommand.setAsync(false);
					resourceVisualizationCommand.start();
				}		 
				monitor.done();
				Debug.exit(logger,"ResourceVisualizationView.runSearch().discoverResourcesJob","runSub"); //$NON-NLS-1$ //$NON-NLS-2$
				return Status.OK_STATUS;
			}

			@Override
			protected void cancelingSub() {
				// Cancelling the job delegates to the standard Job canceling hook.
				super.canceling();
				return;
			}
		};		
		discoverResourcesJob.schedule();
		
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"runSearch"); //$NON-NLS-1$
		// Returns the scheduled job so callers can track it; null means no search was started.
		return discoverResourcesJob;
	}

	/**
	 * Left empty because createPartControl here builds and configures the viewer itself, in place
	 * of the GraphicalEditor version.
	 */
	protected void initializeGraphicalViewer() {
		// Does nothing
	}

	public void doSave(IProgressMonitor monitor) {
		// Does nothing
	}

	/**
	 * Always false, so the workbench never asks to save this editor when it closes.
	 */
	public boolean isDirty() {
		return false;
	}

	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);
	}

	/**
	 * The tooltip is simply the editor title.
	 */
	public String getTitleToolTip() {
		return getTitle();
	}

	private String getTaskName() {
		return Messages.getString("ResourceVisualizationView.task.Discovering.Text"); //$NON-NLS-1$
	}

	/**
	 * Receive discovered data from the backend database server.
	 * 
	 * @param data rows of discovered resources
	 */
	public void discoveredIA(Collection<Object> data) {
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"discoveredIA", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$

		// Each row is a two-element Resource array: the IAApplication, then a resource in it. Rows
		// sharing an application go under one application node, for example rows (X,P1) and (X,P2)
		// give X→{P1,P2}.
		Iterator<Object> iter = data.iterator();
		IAApplication iaApplication = null;
		Resource application = null;

		while (iter.hasNext()) {
			Object object = iter.next();
			Resource[] resArray = (Resource[]) object;

			iaApplication = (IAApplication) resArray[0];
			application = resArray[1];
			
			INestedNode applicationNode = (INestedNode) addResourceNode(true,rootNode,iaApplication);
			addResourceNode(false,applicationNode,application);
		}
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"discoveredIA"); //$NON-NLS-1$
	}

	/**
	 * Receive discovered data from the backend database server.
	 * 
	 * @param data rows of discovered resources
	 */
	public void discoveredTS(Collection<Object> data) {
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"discoveredTS", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$

		// Each row is a four-element Resource array: region or platform, TS application or null,
		// transaction, program. Example: rows (R1,A1,T1,P1) and (R1,A1,T1,P2) give
		// R1→A1→T1→{P1,P2}.
		Iterator<Object> iter = data.iterator();

		Resource regionOrPlatform = null;
		TSApplication regApplication = null;
		Transaction transaction = null;
		Program program = null;

		while (iter.hasNext()) {

			INestedNode parentNode = rootNode;

			Object object = iter.next();
			Resource[] resArray = (Resource[]) object;

			regionOrPlatform = resArray[0];
			regApplication = (TSApplication) resArray[1];
			transaction = (Transaction) resArray[2];
			program = (Program) resArray[3];

			INestedNode regionOrPlatformNode = (INestedNode) addResourceNode(true,rootNode,regionOrPlatform);
			
			parentNode = regionOrPlatformNode;

			// With no TS application in the row, the transaction hangs directly under the region
			// or platform node.
			if (regApplication != null){
				INestedNode applicationNode = (INestedNode) addResourceNode(true,regionOrPlatformNode,regApplication);
				parentNode = applicationNode;
			}
			
			INestedNode transactionNode = (INestedNode) addResourceNode(true,parentNode,transaction);
			addResourceNode(false,transactionNode,program);
		}
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"discoveredTS"); //$NON-NLS-1$
	}

	public void discoveredTransactions(
			Collection<Object> data) {
		
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"discoveredTransactions", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$

		Iterator<Object> iter = data.iterator();
		Region region = null; 
		Transaction transaction = null;
		Program program = null;

		while (iter.hasNext()) {
			Object object = iter.next();
			Resource[] resArray = (Resource[]) object;

			// Each row is a three-element array: region, transaction, program, merged into a
			// region→transaction→program path.
			region = (Region)resArray[0];
			transaction = (Transaction)resArray[1];
			program = (Program)resArray[2];
			
			INestedNode regionNode = (INestedNode) addResourceNode(true,rootNode,region);
			INestedNode transactionNode = (INestedNode) addResourceNode(true,regionNode,transaction);
			addResourceNode(false,transactionNode,program);
			
			// Unlike the other discovered methods, this one notifies listeners on both nested
			// nodes after every row, so edit parts already showing them can refresh.
			regionNode.fireModelChanged();
			transactionNode.fireModelChanged();
		}
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"discoveredTransactions"); //$NON-NLS-1$

	}
	
	/**
	 * Children are keyed by the resource object itself, so a resource that matches an existing key
	 * returns the existing node and nothing is added. The nested flag only matters when the node
	 * is created: a resource first added as a leaf stays a Node even if a later call asks for a
	 * nested one.
	 */
	public INode addResourceNode(boolean nested,INestedNode parent, Resource resource) {
		INode result = (INode) parent.getChildren().get(resource);
		if (result == null){
			if (nested){
				result = new NestedNode();
			} else {
				result = new Node();
			}
			result.setParent(parent);
			result.setObject(resource);
			parent.getChildren().put(resource, result);
		}
		return result;
	}

	EngineShell.EngineListener getCommandListener() {

		// Built once and reused for the life of the editor, so every command started by runSearch
		// reports to the same instance.
		if (commandListener == null) {

			commandListener = new EngineShell.EngineListener() {

				public void statusUpdate(EngineShell.EngineStatus es) {
					
					switch (es) {

					// The command has stopped at its row limit. asyncExec lets the command thread
					// carry on while the UI shows the partial tree and the scroll-limit prompt.
					case Paused:
						display.asyncExec(new Runnable() {

							public void run() {

								if (rootComp != null && !rootComp.isDisposed()) {

									/*
									 * Add the graph back into the display
									 */
									viewer.setContents(rootNode);
									changeActionsEnablement();

									/*
									 * Check we reached a scrolllimit or not
									 */
									if (scrollLimitManager != null) {
										scrollLimitManager.scrollLimitReached(resourceVisualizationCommand);
									}

									/*
									 * clear the busy cursor
									 */
									rootComp.setCursor(null);
								}

							}
						});
						break;

					// Final rows are in. syncExec makes the command wait until the scroll-limit
					// prompt is gone and the complete tree has been handed to the viewer.
					case Complete:
						display.syncExec(new Runnable() {

							public void run() {

								if (scrollLimitManager != null) {
									scrollLimitManager.dispose();
								}

								if (rootComp != null && !rootComp.isDisposed()) {
									rootComp.setCursor(null);
									viewer.setContents(rootNode);
									changeActionsEnablement();
								}
							}
						});

						break;

					// On failure the view is cleared, which cancels the command and job and
					// empties the graph.
					case Error:

						display.syncExec(new Runnable() {
							public void run() {
								clear();
							}
						});
						break;

					default:
						// Do nothing
						break;
					}
				}

				public void notifyResultCount(int count) {
					// Ignore
				}

				public void dataAvailable(Collection<Object> data) {

					// Rows are merged on the UI thread, and syncExec holds the command until they
					// are in, so rootNode is only ever changed on the UI thread. Both TS modes are
					// handled by discoveredTS.
					display.syncExec(new Runnable() {
						public void run() {
							if (rootNode != null){
								if (mode.equals(ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_REGIONS) || 
										mode.equals(ResourceVizEditorInput.MODE_TS_APPLICATIONS_BY_PLATFORMS)){
									discoveredTS(data);
								} else if (mode.equals(ResourceVizEditorInput.MODE_IA_APPLICATIONS)){
									discoveredIA(data);
								} else if (mode.equals(ResourceVizEditorInput.MODE_TRANSACTIONS)){
									discoveredTransactions(data);
								}
							}
						}
					});
				}
			};
		}

		return commandListener;
	}

    /**
     * A new OutlinePage is created on every request and stored in outlinePage; all other adapter
     * types are left to GraphicalEditor.
     */
    public Object getAdapter(Class adapter) {
        if (adapter == IContentOutlinePage.class) {
        	outlinePage = new OutlinePage(new TreeViewer());
            return outlinePage;
        }
        return super.getAdapter(adapter);
    }
    
    /**
     * Outline page that shows a scrollable thumbnail of the graph on a canvas, in place of a tree.
     */
    class OutlinePage extends ContentOutlinePage
    implements IAdaptable {
    	
		private Canvas overview;
		private Thumbnail thumbnail;
		private DisposeListener disposeListener;
		final Logger logger = Logger.getLogger(OutlinePage.class.getPackage().getName()); 
			

        /**
         * The TreeViewer satisfies the ContentOutlinePage constructor, but getControl returns the
         * thumbnail canvas instead of the tree.
         */
        public OutlinePage(EditPartViewer viewer) {
            super(viewer);
        }

        public void createControl(Composite parent) {
        	Debug.enter(logger,"ResourceVisualizationView.OutlinePage","createControl(parent)"); //$NON-NLS-1$ //$NON-NLS-2$ 
            overview = new Canvas(parent, SWT.NONE);
            initializeOverview(overview);
        	Debug.exit(logger,"ResourceVisualizationView.OutlinePage","createControl(parent)"); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
        
        public void dispose() {
        	Debug.enter(logger,"ResourceVisualizationView.OutlinePage","dispose()"); //$NON-NLS-1$ //$NON-NLS-2$ 
        	// The dispose listener is removed from the viewer control before the thumbnail is
        	// deactivated, so it cannot run again on an outline page that is already gone.
        	unhookOutlineViewer();
        	if (thumbnail != null) {
        		thumbnail.deactivate();
        		thumbnail = null;
        	}
        	super.dispose();
        	Debug.exit(logger,"ResourceVisualizationView.OutlinePage","dispose()"); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
        
        /**
         * The ZoomManager comes from the viewer property under which the scalable root edit part
         * stores it.
         */
        public Object getAdapter(Class type) {
            if (type == ZoomManager.class)
                return viewer.getProperty(ZoomManager.class.toString());
            if (type == IContentOutlinePage.class)
                return outlinePage;
            return null;
        }
        
        public Control getControl() {
            return overview;
        }
        
        protected void initializeOverview(Canvas canvas) {
        	Debug.enter(logger,"ResourceVisualizationView.OutlinePage","initializeOverview(canvas)"); //$NON-NLS-1$ //$NON-NLS-2$ 
            // The thumbnail follows the viewport of the root figure, and its source is the
            // printable layers, so it shows the same content the print action prints.
            LightweightSystem lws = new LightweightSystem(canvas);
            RootEditPart rep = viewer.getRootEditPart();
            ScalableFreeformRootEditPart root = (ScalableFreeformRootEditPart)rep;
            thumbnail = new ScrollableThumbnail((Viewport) root.getFigure());
            thumbnail.setBorder(new MarginBorder(3));
            thumbnail.setSource(root.getLayer(LayerConstants.PRINTABLE_LAYERS));
            lws.setContents(thumbnail);
            // When the viewer control is disposed before this page, the thumbnail is deactivated
            // and dropped so it stops tracking the dead viewport.
            disposeListener =
                new DisposeListener() {
            		public void widgetDisposed(DisposeEvent e) {
                        if (thumbnail != null) {
                            thumbnail.deactivate();
                            thumbnail = null;
                        }                        
                    }            
                };
            viewer.getControl().addDisposeListener(disposeListener);
            Debug.exit(logger,"ResourceVisualizationView.OutlinePage","initializeOverview(canvas)"); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
        
        protected void unhookOutlineViewer() {
            // The listener can only be removed while the viewer control still exists and is not
            // disposed.
            if (disposeListener != null && viewer.getControl() != null && 
            		!viewer.getControl().isDisposed()) {
                viewer.getControl().removeDisposeListener(disposeListener);
            }
        }
        
        /**
         * Rebuilds the overview thumbnail from the current viewer contents.
         */
        public void refreshRootFromViewer() {
        	// Unhooks and deactivates the current thumbnail, then builds a new one on the same
        	// canvas from the viewer's current root edit part.
        	unhookOutlineViewer();
        	if (thumbnail != null) {
        		thumbnail.deactivate();
        		thumbnail = null;
        	}
        	initializeOverview(overview);
        }
    }

	/**
	 * Set up the editor
	 */
	public void init(IEditorSite site, IEditorInput input)
	throws PartInitException {

		Debug.enter(logger,ResourceVisualizationView.class.getName(),"init", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$

		// Site, input and edit domain must be set here, before createPartControl, which adds the
		// viewer to this edit domain.
		setSite(site);
		setInput(input);
		setEditDomain(new DefaultEditDomain(this));
		
		// Clear the view when the database connection is disconnected
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		Debug.exit(logger,ResourceVisualizationView.class.getName(),"init"); //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		Debug.enter(logger,ResourceVisualizationView.class.getName(),"dispose", //$NON-NLS-1$
				"Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
		// The listener is made stale first, so a disconnect event during teardown cannot start a
		// second clear.
		connectionServiceListener.makeStale();
		clear();
		super.dispose();
		Debug.exit(logger,ResourceVisualizationView.class.getName(),"dispose"); //$NON-NLS-1$
	}
	
	/**
	 * Created when the editor object is constructed, so it already exists when init registers it.
	 */
	private ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {

		@Override
		public void event(ConnectionServiceEvent event) {
			// Only events for the database connection category used by runSearch are handled, and
			// of those only DisconnectedEvent.
			if ("com.ibm.cics.ia.connection.db2" //$NON-NLS-1$
					.equals(event.getConnectionCategoryId())) {
				if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
					disconnected();
				}
			}
		}

		public void disconnected() {
			// Connection events can arrive off the UI thread, so clear runs through syncExec on
			// the default display.
			Display.getDefault().syncExec( new Runnable(){

				public void run() {
					clear();	
				}});
		}
	};
}
