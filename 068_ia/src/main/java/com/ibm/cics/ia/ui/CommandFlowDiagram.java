/*
 * Shows the command flow of one transaction task as a graph in a GEF editor, with a toolbar
 * holding an orientation toggle and an outline page showing a scrollable thumbnail. runSearch
 * clears the viewer, cancels any analyzer still running, picks a new analyzer from the editor
 * input's mode and schedules it as a Job. The analyzer calls back onRootNodeUpdated, which moves
 * to the UI thread to install the new RootNode, apply the current orientation and rebuild the
 * outline thumbnail. The vertical flag is shared by the toggle action and every content refresh
 * through getLayoutOrientation. A connection-service listener clears the diagram when a
 * db2-category connection disconnects. createPartControl must run before runSearch, because it
 * builds the viewer and captures the display.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.commands.CommandFlowApplicationSwitchAnalyzer;
import com.ibm.cics.ia.commands.CommandFlowRegionSwitchAnalyzer;
import com.ibm.cics.ia.commands.CommandFlowTCBSwitchAnalyzer;
import com.ibm.cics.ia.commands.ICommandFlowAnalyzer;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.IConnectionsAnalyzerListener;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.viz.CommandFlowDiagramEditPartFactory;
import com.ibm.cics.ia.ui.viz.CommandFlowDiagramEditorInput;
import com.ibm.cics.ia.ui.viz.CommandFlowDiagramEditorInput.Mode;
import com.ibm.cics.ia.ui.viz.CommandFlowDiagramKeyHandler;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphRootEditPart;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.SelectionManager;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.print.PrintGraphicalViewerOperation;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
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
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * Read-only diagram editor: isDirty always returns false and doSave does nothing, so the workbench
 * never offers to save it.
 */
public class CommandFlowDiagram extends GraphicalEditor implements
		IConnectionsAnalyzerListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CommandFlowDiagram.class.getPackage().getName());
	
	/** Part ID for this class */
	public static String ID = "com.ibm.cics.ia.ui.CommandFlowDiagram"; //$NON-NLS-1$

	/** Diagram viewer */
	private ScrollingGraphicalViewer viewer;
	
	/**
	 * Captured in createPartControl so that onRootNodeUpdated, which is called from the analyzer
	 * job's thread, can pass its work to the UI thread.
	 */
	private Display display;

	/** Print action */
	private Action printAction;

	/** Orientation action */
	private Action changeOrientation;

	/**
	 * false (the initial value) lays the graph out toward EAST and true lays it out toward SOUTH;
	 * only the changeOrientation action flips it.
	 */
	private boolean vertical;

	private ToolBar toolbar;

	/**
	 * Created in createActions only when the toolbar exists and is not disposed, so it stays null
	 * if createActions runs first.
	 */
	private ToolBarManager toolbarManager;
	
	/** Search job */
	private ICommandFlowAnalyzer analyzer;
	
	Control viewerControl;
	
	private RootNode rootNode;

	/**
	 * Holds the page most recently handed out by getAdapter; onRootNodeUpdated refreshes it only
	 * while its control exists and is not disposed.
	 */
	private OutlinePage outlinePage;

	/** Child control of this part's control */
	private Composite viewComp;
	
	private Composite rootComp;
	
	/**
	 * Added to the connection service in createPartControl; dispose calls makeStale on it.
	 */
	private ConnectionServiceListener connectionServiceListener;

	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger, CommandFlowDiagram.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		display = parent.getDisplay();

		// One-column grid with the toolbar on top and the bordered diagram area below it.
		rootComp = new Composite(parent, SWT.FILL);
		GridLayout layout = new GridLayout(1, true);
		rootComp.setLayout(layout);
		
		/* Create the toolbar */
		toolbar = new ToolBar(rootComp, SWT.FLAT | SWT.WRAP
				| SWT.HORIZONTAL);
		// The toolbar stretches horizontally only, so it keeps its natural height.
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		toolbar.setLayoutData(data);

	
		/* Create the view */
		Composite viewComp = new Composite(rootComp, SWT.BORDER | SWT.FILL);
		viewComp.setLayout(new GridLayout(1, true));
		viewComp.setBackground(ColorConstants.white);
		
		// Fills both directions so the diagram area takes all the space left under the toolbar;
		// the same GridData object is then also given to the viewer control.
		data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		viewComp.setLayoutData(data);
		
		viewer = new ScrollingGraphicalViewer();
		viewerControl = viewer.createControl(viewComp);
		viewer.getControl().setBackground(ColorConstants.white);


		viewer.setEditPartFactory(new CommandFlowDiagramEditPartFactory());
		// initializeOverview casts the root edit part to ScalableFreeformRootEditPart and reads
		// its "Printable Layers" layer, and the outline's zoom adapter reads the ZoomManager this
		// root registers, so the outline depends on this choice of root.
		viewer.setRootEditPart(new ScalableFreeformRootEditPart());
		viewer.setKeyHandler(new CommandFlowDiagramKeyHandler(viewer));
		viewerControl.setLayoutData(data);

		// configure the viewer
		EditDomain eDomain = new DefaultEditDomain(null);
		// This viewer joins a new edit domain that has no editor, not the domain that init sets on
		// the editor.
		eDomain.addViewer(viewer);

		// Runs after the toolbar exists so that createActions can fill it through a
		// ToolBarManager.
		createActions();

		// In order to override marquee selection, only keep a single selected part
		viewer.setSelectionManager(new SelectionManager() {
		    @Override
		    public void appendSelection(EditPart editpart) {
		        // Clearing before every append limits the selection to one part; for example, a
		        // marquee over three nodes ends with only the last appended node selected.
		        deselectAll();
		        super.appendSelection(editpart);
		    }
		});

		// Setup context menu
		final MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it opens, so the listener adds the "additions" separator
		// again; contributions registered through registerContextMenu below are placed there.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				menuMgr.add(new Separator("additions")); //$NON-NLS-1$
			}
		});

		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		
		rootComp.pack();
		// Registering the menu with the site lets other plug-ins contribute to it, and making the
		// viewer the selection provider publishes the diagram's selection to the workbench.
		getSite().registerContextMenu(menuMgr, viewer);
		getSite().setSelectionProvider(viewer);

		connectionServiceListener = getConnectionServiceListener();
		// Without this listener a lost database connection would leave a stale diagram on screen.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.commandflow_diagram"); //$NON-NLS-1$
		
		Debug.exit(logger, CommandFlowDiagram.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Returns the tool tip text for the editor title.
	 * Inherited from IWorkbenchPart.
	 */
	public String getTitleToolTip() {
		// The tooltip is the same text as the editor title.
		return getTitle();
	}

	/**
	 * Each request for an outline creates a new page and overwrites outlinePage, so
	 * onRootNodeUpdated refreshes only the newest page. The GEF TreeViewer goes to the superclass,
	 * but the page draws a thumbnail on its own canvas instead.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == IContentOutlinePage.class) {
			outlinePage = new OutlinePage(new TreeViewer());
			return outlinePage;
		}

		return super.getAdapter(adapter);
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus() {
		// Skips the call once the widget tree is gone, since setFocus on a disposed composite
		// throws.
		if (rootComp != null && !rootComp.isDisposed())
			rootComp.setFocus();
	}

	/**
	 * Clear the editor
	 */
	public void clear() {
		// Removes every edit part and figure; runSearch, dispose and the disconnect handler use it
		// to drop the old graph.
		viewer.setContents(null);
	}

	/**
	 * Create and configure actions for this part
	 */
	public void createActions() {
		Debug.enter(logger, CommandFlowDiagram.class.getName(), "createActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The toolbar shows only the icon. The first tooltip and icon describe switching to
		// vertical, because vertical starts as false.
		changeOrientation = new Action(Messages.getString("ResourceConnectionsView.Action.VerticalOrientation.Action.Text"), //$NON-NLS-1$
				IAction.AS_UNSPECIFIED) {
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.jface.action.Action#run()
			 */
			public void run() {
				Debug.enter(logger, "CommandFlowDiagram.createActions().changeOrientation", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				// After the flip, the tooltip and icon describe the opposite layout that the next
				// click will give. Turning vertical on therefore shows the horizontal text with a
				// right arrow.
				vertical = !vertical;
				if (vertical) {
					setToolTipText(Messages
							.getString("CommandFlowDiagram.Action.HorizontalOrientation.Action.Text")); //$NON-NLS-1$
					setImageDescriptor(ImageDescriptor
							.createFromImage(ImageFactory.getArrowRightImage()));
				} else {
					setToolTipText(Messages
							.getString("CommandFlowDiagram.Action.VerticalOrientation.Action.Text")); //$NON-NLS-1$
					setImageDescriptor(ImageDescriptor
							.createFromImage(ImageFactory.getArrowDownImage()));
				}

				((FigureCanvas) viewer.getControl()).getViewport()
						.setViewLocation(new Point(0, 0));

				// The view is scrolled back to the origin first so the relaid graph starts in
				// view. Contents is null when no result is shown; then only the flag changes, and
				// the next onRootNodeUpdated applies it.
				SortedGraphRootEditPart contents = (SortedGraphRootEditPart) viewer
						.getContents();
				if (contents != null) {
					contents.setDirection(getLayoutOrientation());
				}
				Debug.exit(logger, "CommandFlowDiagram.createActions().changeOrientation", "run"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

		};
		// The accessibility listener below matches on this id.
		changeOrientation
				.setId("CommandFlowDiagram.action.changeorientation"); //$NON-NLS-1$
		changeOrientation
				.setToolTipText(Messages
						.getString("CommandFlowDiagram.Action.VerticalOrientation.Action.Text")); //$NON-NLS-1$
		changeOrientation.setImageDescriptor(ImageDescriptor
				.createFromImage(ImageFactory.getArrowDownImage()));

		/* Printing */
		printAction = new Action() {
			// The temporary shell copies the workbench window's right-to-left mirroring, so the
			// print dialog opens with the same text direction.
			public void run() {
				// SWT code for preparing the shell
				int style = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell().getStyle();
				Shell shell = new Shell(
						((style & SWT.MIRRORED) != 0) ? SWT.RIGHT_TO_LEFT : SWT.NONE);
				PrintDialog dialog = new PrintDialog(shell, SWT.NONE);
				PrinterData data = dialog.open();
				// A cancelled dialog returns null and nothing is printed. TILE mode prints the
				// diagram at full size across as many pages as it needs.
				if (data != null) {
					PrintGraphicalViewerOperation op = new PrintGraphicalViewerOperation(
							new Printer(data), viewer);
					op.setPrintMode(PrintGraphicalViewerOperation.TILE);
					op.run(Messages.getString("Printing.Operation")); //$NON-NLS-1$
				}
			}
		};
		printAction.setText(Messages.getString("Print.Action")); //$NON-NLS-1$
		// Makes this action the handler for the workbench's global Print command while this editor
		// is active.
		this.getEditorSite().getActionBars()
				.setGlobalActionHandler(ActionFactory.PRINT.getId(),
						printAction);
		printAction.setEnabled(true);

		// Create toolbarManager and add actions
		if (toolbar != null && !toolbar.isDisposed()) {
			toolbarManager = new ToolBarManager(toolbar);
			toolbarManager.add(changeOrientation);

			// Update the toolbarManager
			toolbarManager.update(true);

			// Hook up the toolbar to the accessibility tools
			toolbarManager.getControl().getAccessible()
					.addAccessibleListener(new AccessibleAdapter() {
						@Override
						public void getName(AccessibleEvent e) {
							// A childID of -1 stands for the toolbar itself; values from 0 up are
							// item indexes used to look up the toolbar contribution.
							if (e.childID > -1) {

								String id = toolbarManager.getItems()[e.childID]
										.getId();
								ActionContributionItem action = (ActionContributionItem) toolbarManager
										.getItems()[e.childID];

								if (id.equals("CommandFlowDiagram.action.changeorientation")) { //$NON-NLS-1$
									// The accessible name is the content description immediately
									// followed by the current tooltip, so screen readers announce
									// the toggle's current target layout.
									e.result = ""+getContentDescription() + changeOrientation.getToolTipText(); //$NON-NLS-1$
								}

							}
						}
					});

			// Re-pack the toolbar
			toolbar.pack();
		}

		Debug.exit(logger, CommandFlowDiagram.class.getName(), "createActions"); //$NON-NLS-1$
	}

	/**
	 * Converts the vertical flag into the direction constant that
	 * SortedGraphRootEditPart.setDirection accepts.
	 */
	private int getLayoutOrientation() {
		return vertical ? PositionConstants.SOUTH
				: PositionConstants.EAST;
	}

	/**
	 * Run the command flow diagram job
	 * @return the job that was started
	 */
	public Job runSearch() {
		// Called after the part has been created and its input set; each call discards the
		// previous graph and the previous job.
		Debug.enter(logger, CommandFlowDiagram.class.getName(), "runSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Don't keep any old visualisation
		clear();
		
		new RootNode();

		// Get the inputs
		CommandFlowDiagramEditorInput input = (CommandFlowDiagramEditorInput)getEditorInput();
		
		// The editor input must be a CommandFlowDiagramEditorInput, because the cast above throws
		// for any other input type.
		Transaction t = input.getTransaction();
		Task task = input.getTask();
		Mode diagramMode = input.getMode();
		
		// If currently analysing, stop it
		if (analyzer != null) {
			((Job) analyzer).cancel();
		}
	
		
		// Create a new job to query the data
		if (diagramMode.equals(Mode.TCBSwitches)) {
			// TCBSwitches picks the TCB analyzer and RegionSwitches picks the region analyzer;
			// every other mode falls through to the application analyzer. Any earlier analyzer was
			// cancelled just above, and the field now points to the new one.
			analyzer = new CommandFlowTCBSwitchAnalyzer(t, task);
		} else if (diagramMode.equals(Mode.RegionSwitches)) {
			analyzer = new CommandFlowRegionSwitchAnalyzer(t, task);
		} else {
			analyzer = new CommandFlowApplicationSwitchAnalyzer(t, task);
		}
		
		// Listen for results and start the job
		analyzer.addListener(this);
		((Job) analyzer).schedule();
		Debug.exit(logger, CommandFlowDiagram.class.getName(), "runSearch"); //$NON-NLS-1$
		// Returns the same scheduled job so the caller can watch or cancel it.
		return (Job)analyzer;
	}

	/**
	 * The viewer is configured in createPartControl and gets its contents only from
	 * onRootNodeUpdated, so this hook has nothing to do.
	 */
	@Override
	protected void initializeGraphicalViewer() {
		// No-op - overridden
	}

	public void doSave(IProgressMonitor monitor) {
		// Cannot save
	}

	/**
	 * Stores the site and input without checking the input's type, and gives the editor its own
	 * edit domain; runSearch performs the cast later.
	 */
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		Debug.enter(logger, CommandFlowDiagram.class.getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		setSite(site);
		setInput(input);
		setEditDomain(new DefaultEditDomain(this));
		Debug.exit(logger, CommandFlowDiagram.class.getName(), "init"); //$NON-NLS-1$
	}

	public boolean isDirty() {
		return false;
	}

	@Override
	public void dispose() {
		Debug.enter(logger, CommandFlowDiagram.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The listener is marked stale before the widgets are disposed. clear runs after
		// super.dispose, and it still uses the viewer field.
		connectionServiceListener.makeStale();
		super.dispose();
		clear();
		Debug.exit(logger, CommandFlowDiagram.class.getName(), "dispose"); //$NON-NLS-1$
	}
	
	/**
	 * Reacts only to DisconnectedEvent in the db2 connection category. syncExec on the default
	 * display runs the clearing on the UI thread and blocks the caller until it finishes. This
	 * class never re-enables the orientation action afterward.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {

			public void event(ConnectionServiceEvent event) {
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
						disconnected();
					}
				}
			}
			
			public void disconnected() {
				Display.getDefault().syncExec(
						new Runnable() {
							public void run() {
								clear();
								changeOrientation.setEnabled(false);
							}
						});

			}
			
		};
	}

	@Override
	public void onRootNodeUpdated(final RootNode rootNode) {
		// syncExec blocks the analyzer thread until the UI thread has applied the result. The
		// guard skips the update when the editor has already been closed.
		display.syncExec(new Runnable() {
			/*
			 * (non-Javadoc)
			 * @see java.lang.Runnable#run()
			 */
			public void run() {
				Debug.enter(logger, "CommandFlowDiagram.onRootNodeUpdated().Runnable()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (viewer != null && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
					viewer.setContents(rootNode);
					((SortedGraphRootEditPart) viewer
							.getContents())
							.setDirection(getLayoutOrientation());
					// The thumbnail is tied to the root figure, so after each content change it is
					// rebuilt to follow the new graph.
					if (outlinePage != null && outlinePage.getControl() != null && !outlinePage.getControl().isDisposed()) {
						outlinePage.refreshRootFromViewer();
					}
				}
				
				Debug.exit(logger, "CommandFlowDiagram.onRootNodeUpdated().Runnable()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

		});

	}
	
	/**
	 * Outline page that draws a scrollable thumbnail of the diagram on a plain canvas. Inside it,
	 * viewer refers to the enclosing editor's diagram viewer.
	 */
	class OutlinePage extends ContentOutlinePage implements IAdaptable {

		private Canvas overview;
		private Thumbnail thumbnail;
		/**
		 * Registered on the diagram's control so the thumbnail is deactivated if the diagram is
		 * disposed before this page.
		 */
		private DisposeListener disposeListener;
		final Logger logger = Logger.getLogger(OutlinePage.class.getPackage().getName());


		public OutlinePage(EditPartViewer viewer) {
			super(viewer);
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.gef.ui.parts.ContentOutlinePage#createControl(org.eclipse.swt.widgets.Composite)
		 */
		public void createControl(Composite parent) {
			Debug.enter(logger, OutlinePage.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

			// The canvas is the page's only control; getControl returns it, and onRootNodeUpdated
			// checks it before refreshing.
			overview = new Canvas(parent, SWT.NONE);
			initializeOverview(overview);
			Debug.exit(logger, OutlinePage.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.gef.ui.parts.ContentOutlinePage#dispose()
		 */
		public void dispose() {
			Debug.enter(logger, OutlinePage.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			// Detaches from the diagram control and deactivates the thumbnail, so it stops
			// following the source figure, before the base page is disposed.
			unhookOutlineViewer();
			if (thumbnail != null) {
				thumbnail.deactivate();
				thumbnail = null;
			}
			super.dispose();
			Debug.exit(logger, OutlinePage.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		/**
		 * The ZoomManager is read from the diagram viewer property that the scalable root edit
		 * part registers. An outline request returns the editor's current page, and every other
		 * type returns null.
		 */
		public Object getAdapter(@SuppressWarnings("rawtypes") Class type) {
			if (type == ZoomManager.class)
				return viewer
						.getProperty(ZoomManager.class.toString());
			if (type == IContentOutlinePage.class)
				return outlinePage;
			return null;
		}

		public Control getControl() {
			return overview;
		}

		/**
		 * The root figure of a ScalableFreeformRootEditPart is a Viewport, so the thumbnail can
		 * follow its scrolling. Using the printable layers as the source keeps the thumbnail in
		 * step with what gets printed. Each call creates a new LightweightSystem and a new
		 * thumbnail on the given canvas.
		 */
		protected void initializeOverview(Canvas canvas) {
			Debug.enter(logger, OutlinePage.class.getName(), "initializeOverview", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			LightweightSystem lws = new LightweightSystem(canvas);
			RootEditPart rep = viewer.getRootEditPart();
			ScalableFreeformRootEditPart root = ((ScalableFreeformRootEditPart) rep);
			thumbnail = new ScrollableThumbnail((Viewport) root.getFigure());
			thumbnail.setBorder(new MarginBorder(3));

			thumbnail.setSource(root.getLayer("Printable Layers")); //$NON-NLS-1$
			lws.setContents(thumbnail);

			class DisposeListenerImpl implements DisposeListener {
				public void widgetDisposed(DisposeEvent e) {
					if (thumbnail != null) {
						thumbnail.deactivate();
						thumbnail = null;
					}
				}
			}

			disposeListener = new DisposeListenerImpl();
			viewer.getControl().addDisposeListener(disposeListener);
			Debug.exit(logger, OutlinePage.class.getName(), "initializeOverview", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		protected void unhookOutlineViewer() {
			Debug.enter(logger, OutlinePage.class.getName(), "unhookOutlineViewer", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			// The listener is removed only while the diagram control is still alive, since a
			// disposed control can no longer take listener changes.
			if (disposeListener != null && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
				viewer.getControl().removeDisposeListener(disposeListener);
			}
			Debug.exit(logger, OutlinePage.class.getName(), "unhookOutlineViewer", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		/**
		 * Removes the old thumbnail and listener and then builds new ones on the same canvas, so
		 * createControl must already have created overview.
		 */
		public void refreshRootFromViewer() {
			Debug.enter(logger, OutlinePage.class.getName(), "refreshRootFromViewer", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			unhookOutlineViewer();
			if (thumbnail != null) {
				thumbnail.deactivate();
				thumbnail = null;
			}
			initializeOverview(overview);
			Debug.exit(logger, OutlinePage.class.getName(), "refreshRootFromViewer", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
