/*
 * An Eclipse view that shows a tree whose children are fetched in background jobs through a
 * DeferredTreeContentManager, rooted at the connectable of one connection category.
 * createPartControl builds the viewer, content and label providers, double-click handling, refresh
 * action and command handler, context menu and workbench listeners, in an order where later steps
 * use fields set by earlier ones. Connection service events for the category are moved onto the UI
 * thread, where connected, disconnected and exception set the viewer input, the cpsm field and the
 * content description. Subclasses supply the deferred adapters, the context menu entries and the
 * help context id, and dispose unregisters the page listeners.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IDescribable;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.OpenRelevantActiveRuleEditorAction;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public abstract class AbstractResourcesTreeView extends ViewPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government" //$NON-NLS-1$
			+ " Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected TreeViewer viewer;
	private IPartListener2 partListener;
	private ISelectionListener selectionListener;
	private IAction refreshAction;
	static final Debug debug = new Debug(AbstractResourcesTreeView.class);
	private IHandler commandHandler;
	private IPartListener connectionPartListener;
	private ConnectionServiceListener connectionServiceListener;
	private ICPSM cpsm;
	private ExplorerLabelProvider labelProvider;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		debug.enter("createPartControl", parent); //$NON-NLS-1$
		
		// The view starts in the disconnected state; addConnectionListener replaces this text once
		// a connection exists or an event arrives.
		setContentDescription(Messages.getString("ResourcesView.status.disconnected"));
		
		viewer = createTreeViewer(parent);
		// The deferred provider asks this view's getAdapter first for every element, so subclass
		// adapters decide which children appear.
		viewer.setContentProvider(new ExplorerDeferredTreeContentProvider(viewer, getSite()));
		// labelProvider must be assigned before getLabelProvider runs, because that method wraps
		// this field rather than creating its own provider.
		labelProvider = new ExplorerLabelProvider();
		viewer.setLabelProvider(getLabelProvider());

		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// Only single selections act; a multi-selection double-click does nothing.
				IStructuredSelection selection = ((IStructuredSelection) event
						.getSelection());
				if (selection.size() == 1) {
					Object firstElement = selection.getFirstElement();
					// Workbench-adapter and workload nodes are checked first, so an element that
					// is both an IWorkbenchAdapter and an ICICSObject takes this branch and never
					// reaches the default view action.
					if (firstElement instanceof IWorkbenchAdapter || firstElement instanceof IWorkload) {
						if (firstElement instanceof IWLMActiveRuleEditorSource || firstElement instanceof IWorkload) {
							OpenRelevantActiveRuleEditorAction action = new OpenRelevantActiveRuleEditorAction();
							action.runTriggeredByDoubleClick(event);
						} 
						// Other nodes of these types serve only as folders.
					}
					else if (firstElement instanceof ICICSObject) {
						performDefaultViewAction(event, (ICICSObject)firstElement);
					} else {
						// Elements that are not CICS objects themselves may still adapt to one
						// through the platform adapter manager; the instanceof check guards
						// against an adapter of another type.
						if (Platform.getAdapterManager().hasAdapter(firstElement, ICICSObject.class.getName())) {
							Object object = Platform.getAdapterManager().getAdapter(firstElement, ICICSObject.class);
							if (object instanceof ICICSObject) {
								performDefaultViewAction(event, (ICICSObject)object);
							} 
						}
					}
				}
			}

			// Runs the default view action under a busy cursor on the viewer's display, since the
			// action can block the UI thread.
			private void performDefaultViewAction(DoubleClickEvent event, final ICICSObject aCICSObject) {
				BusyIndicator.showWhile(event.getViewer().getControl()
						.getDisplay(), new Runnable() {
					public void run() {
						UIPlugin.performDefaultViewAction(aCICSObject);
					}
				});
			}
		});

		ColumnViewerToolTipSupport.enableFor(viewer);

		// makeActions must run before the handler activation below, because it creates
		// commandHandler, and before fillActionBar, which adds refreshAction.
		makeActions(getViewSite().getWorkbenchWindow());
		fillActionBar(getViewSite().getActionBars());
		addListeners();
		createPopupMenu();
		getViewSite().setSelectionProvider(viewer);
		viewer.getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moving accessible focus to the tree itself and firing selectionChanged makes
				// screen readers announce the newly selected item.
				viewer.getTree().getAccessible().setFocus(ACC.CHILDID_SELF);
				viewer.getTree().getAccessible().selectionChanged();
			}
		});
		viewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// The first element is null when the selection is empty; subclasses get it
				// unchanged through accessibilitySelectionHandling.
				Object selected = ((StructuredSelection) viewer.getSelection()).getFirstElement();
				accessibilitySelectionHandling(e, selected);
			}
		});

		IHandlerService handlerService = getSite().getService(
				IHandlerService.class);
		// Binds the standard workbench Refresh command to this view while it is active, so the
		// global refresh key calls refresh() just like the toolbar button.
		handlerService.activateHandler(
				org.eclipse.ui.actions.ActionFactory.REFRESH.getCommandId(),
				commandHandler);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), getHelpContextID());
		debug.exit("createPartControl"); //$NON-NLS-1$
	}

	protected abstract String getHelpContextID();
	/**
	 * Creates the context menu that appears when performing a right click.
	 */
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// With remove-all-when-shown, the menu is emptied before each showing and rebuilt by
		// fillContextMenu, so entries can depend on the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(popupMenu);
		// Registering the menu with the site lets other plug-ins contribute entries into it for
		// this viewer's selection.
		getSite().registerContextMenu(menuMgr, viewer);
	}

	/**
	 * Configure the context menu.
	 * 
	 * @param menuMgr The menu that will be shown
	 */
	protected abstract void fillContextMenu(IMenuManager menuMgr);

	protected IBaseLabelProvider getLabelProvider() {
		// The explorer provider is wrapped in a DelegateLabelProvider and then decorated with the
		// workbench decorators, with no decoration context.
		return new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(labelProvider),
				PlatformUI.getWorkbench().getDecoratorManager()
						.getLabelDecorator(), null);
	}
	
	public TreeViewer createTreeViewer(Composite parent) {
		return new TreeViewer(parent, SWT.H_SCROLL|SWT.V_SCROLL);
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		debug.enter("dispose"); //$NON-NLS-1$
		removeListeners();

		super.dispose();

		debug.exit("dispose"); //$NON-NLS-1$
	}

	protected void makeActions(final IWorkbenchWindow window) {
		refreshAction = new Action(Messages
				.getString("ResourcesTreeView.refreshAction.name")) { //$NON-NLS-1$
			@Override
			public void run() {
				refresh();
			}
		};

		refreshAction.setToolTipText(Messages
				.getString("ResourcesTreeView.refreshAction.tooltip")); //$NON-NLS-1$
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
			    refresh();
				return null;
			}
		};
	}

	/**
	 * Configure your toolbar
	 * 
	 * This default implementation adds a refresh button;
	 * 
	 * To change override this method, and then call super.fillActionBar() and then add your own items
	 * 
	 * @param actionBars The action bars whose toolbar you can add your items to
	 */
	protected void fillActionBar(IActionBars actionBars) {
		IToolBarManager toolBar = actionBars.getToolBarManager();
		fillToolBar(toolBar);
	}

	protected void fillToolBar(IToolBarManager toolBar) {
		// The "refresh" group must exist before appendToGroup targets it, so the separator is
		// added first; "additions" is left last for contributed or subclass items.
		toolBar.add(new Separator("refresh")); //$NON-NLS-1$
		
		toolBar.appendToGroup("refresh", refreshAction); //$NON-NLS-1$
		
		toolBar.add(new Separator("additions")); //$NON-NLS-1$
	}
	
	private void addListeners() {
		partListener = new IPartListener2() {
			public void partVisible(IWorkbenchPartReference partRef) {
			}

			public void partOpened(IWorkbenchPartReference partRef) {
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			public void partHidden(IWorkbenchPartReference partRef) {
			}

			// Clears this view's status line text when it stops being the active part, so object
			// descriptions do not linger.
			public void partDeactivated(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == AbstractResourcesTreeView.this) {
					debug.event("partDeactivated", this, partRef.getPartName()); //$NON-NLS-1$
					clearStatusMessage();
				}
			}

			public void partClosed(IWorkbenchPartReference partRef) {

			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {

			}

			public void partActivated(IWorkbenchPartReference partRef) {

			}
		};
		debug.event("addListeners", partListener); //$NON-NLS-1$
		getSite().getPage().addPartListener(partListener);

		selectionListener = new ISelectionListener() {

			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// The page-wide listener sees every part's selection, so it filters to this view;
				// a non-describable element writes an empty message to overwrite the previous
				// description.
				if (part.equals(AbstractResourcesTreeView.this)
						&& selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					Object firstElement = structuredSelection.getFirstElement();
					debug.event("selectionChanged", selection); //$NON-NLS-1$
					if (firstElement instanceof IDescribable) {
						showStatusMessage(((IDescribable) firstElement).getDescription());
					} else {
						showStatusMessage(""); //$NON-NLS-1$
					}
				}
			}

		};
		debug.event("addListeners", selectionListener); //$NON-NLS-1$
		getSite().getPage().addSelectionListener(selectionListener);
		
		addConnectionListener();
	}

	private void addConnectionListener() {
		connectionPartListener = new IPartListener() {

			public void partActivated(IWorkbenchPart part) {}
			public void partBroughtToTop(IWorkbenchPart part) {}

			// connectionServiceListener is created in partOpened for this view, and here it is
			// marked stale when the view closes.
			public void partClosed(IWorkbenchPart part) {
				if (part==AbstractResourcesTreeView.this) {
					connectionServiceListener.makeStale();
				}
			}

			public void partDeactivated(IWorkbenchPart part) {}

			public void partOpened(IWorkbenchPart part) {
				if (part==AbstractResourcesTreeView.this) {
					connectionServiceListener = new ConnectionServiceListener() {
						public void event(final ConnectionServiceEvent event) {
							// Only events for the same category id that getPartProperty returns
							// are handled; the work is posted with asyncExec because events may
							// arrive off the UI thread and the handlers touch the viewer.
							if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) {
								viewer.getTree().getDisplay().asyncExec(new Runnable() {

									public void run() {
										if (event instanceof ConnectedEvent) {
											connected(event.getConnectable());
										}
										else if (event instanceof ConnectingEvent) {
											setContentDescription(Messages.getString("ResourcesView.status.connecting"));
										}
										else if (event instanceof DisconnectedEvent) {
											disconnected(event.getConnectable());
										}
										else if (event instanceof ExceptionEvent) {
											exception(event.getConnectable(), ((ExceptionEvent)event).getException());
										}
									}
								});
							}
						}
					};
					// A connection that already existed before this view opened produces no
					// ConnectedEvent, so its current state is read directly and applied before
					// listening for changes.
					IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection");
					if (connectable != null && connectable.isConnected()) {
						connected(connectable);
					}
					ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
				}
			}
		};
		getSite().getPage().addPartListener(connectionPartListener);
	}
	
	protected void connected(IConnectable cpsm) {
		// The connectable is cast to ICPSM, so any connectable of this category must implement it
		// or this throws a ClassCastException.
		this.cpsm = (ICPSM) cpsm;
		// Setting a new input makes the content provider cancel pending fetches for the old input
		// and start loading the tree from this connectable.
		viewer.setInput(cpsm);
		String description = Messages.getString("ResourcesView.status.connected", this.cpsm.getName());
		setContentDescription(description);
	}

	protected void exception(IConnectable cpsm, Exception ex) {
		// This is reached from the UI-thread runnable, where syncExec on the same display runs the
		// update at once; the viewer input and cpsm are left as they were.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				setContentDescription(Messages.getString("ResourcesView.status.disconnected"));
			}
		});
	}

	protected void disconnected(IConnectable cpms) {
		// Clearing cpsm as well as the input stops refresh from restoring the connected
		// description afterwards.
		viewer.setInput(null);
		cpsm = null;
		setContentDescription(Messages.getString("ResourcesView.status.disconnected"));
	}
	
	private void removeListeners() {
		debug.enter("removeListeners"); //$NON-NLS-1$
		getSite().getPage().removePartListener(partListener);
		getSite().getPage().removeSelectionListener(selectionListener);
		getSite().getPage().removePartListener(connectionPartListener);
	}

	protected void clearStatusMessage() {
		IActionBars actionBars = getViewSite().getActionBars();
		// Both the normal and the error message are cleared, and updateActionBars pushes the
		// change to the status line.
		actionBars.getStatusLineManager().setMessage(null);
		actionBars.getStatusLineManager().setErrorMessage(null);
		actionBars.updateActionBars();
	}

	protected void showStatusMessage(String message) {
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(message);
		actionBars.updateActionBars();
	}

	/**
	 * Supplies tree structure by delegating to a DeferredTreeContentManager, which returns a
	 * pending placeholder first and adds real children later from a background job.
	 */
	protected class ExplorerDeferredTreeContentProvider implements
			ITreeContentProvider {
		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government" //$NON-NLS-1$
				+ " Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

		private DeferredTreeContentManager manager;

		public ExplorerDeferredTreeContentProvider(TreeViewer viewer,
				IWorkbenchPartSite site) {
			manager = new DeferredTreeContentManager(viewer, site) {

				// A null result from the view's getAdapter falls back to the manager's default
				// lookup, which uses the platform adapters for the element.
				protected IDeferredWorkbenchAdapter getAdapter(Object element) {
					IDeferredWorkbenchAdapter adapter = AbstractResourcesTreeView.this.getAdapter(element);
					
					if (adapter == null)
						adapter = super.getAdapter(element);
					
					debug.event("getAdapter", element, adapter); //$NON-NLS-1$
					return adapter;
				}

				protected IElementCollector createElementCollector(
						final Object parent, final PendingUpdateAdapter placeholder) {
					return new IElementCollector() {

						// A single element is wrapped in a one-item array so both add forms take
						// the same path.
						public void add(Object element, IProgressMonitor monitor) {
							add(new Object[] { element }, monitor);
						}

						public void add(Object[] elements,
								IProgressMonitor monitor) {
							// Results arriving after the fetch was cancelled are dropped instead
							// of being added to a parent that may no longer be shown.
							if (monitor.isCanceled())
								return;
							
							addChildren(parent, elements, monitor);
						}

						public void done() {
							// Removing the placeholder only when the collector is done keeps the
							// pending node visible while batches are still arriving.
							runClearPlaceholderJob(placeholder);
						}
					};
				}

			};
		}

		public Object[] getChildren(Object parentElement) {
			return manager.getChildren(parentElement);
		}

		public DeferredTreeContentManager getManager() {
			return manager;
		}

		/**
		 * No parent is tracked; elements are reached only by expanding from the input downwards.
		 */
		public Object getParent(Object element) {
			return null;
		}

		public boolean hasChildren(Object element) {
			// mayHaveChildren lets a node show an expand arrow before its children have been
			// fetched.
			return manager.mayHaveChildren(element);
		}

		public Object[] getElements(Object inputElement) {
			// The top-level elements are the children of the input, fetched the same deferred way
			// as any other node.
			return manager.getChildren(inputElement);
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {
			// Cancelling the old input's jobs stops stale results from a previous connection from
			// being added to the new tree.
			if (oldInput != null)
				manager.cancel(oldInput);
		}

	}

	/**
	 * Produces text, image and tooltips for tree cells; unlike the content provider, its adapter
	 * lookup uses only the platform adapter manager, not this view's getAdapter.
	 */
	protected class ExplorerLabelProvider extends CellLabelProvider implements ILabelProvider, DelegatingStyledCellLabelProvider.IStyledLabelProvider {
		public String getText(Object element) {
			// The placeholder node from the deferred manager gets a localized pending label
			// instead of its own text.
			if (element instanceof PendingUpdateAdapter)
				return Messages.getString("pending");

			IWorkbenchAdapter adapter = getAdapter(element);
			
			if (adapter != null)
				return adapter.getLabel(element);

			// With no adapter, the element's toString is the label.
			return element.toString();
		}

		public Image getImage(Object element) {
			if (element instanceof PendingUpdateAdapter)
				return UIPlugin.getImage(UIPlugin.IMGD_WAITING);

			Image image = null;
			IWorkbenchAdapter adapter = getAdapter(element);
			
			if (adapter != null)
				image = UIPlugin.getImage(adapter.getImageDescriptor(element));

			return image;
		}

		private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
			String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
			// loadAdapter may activate a plug-in to find an adapter, unlike getAdapter, which only
			// uses adapters already loaded.
			return (IDeferredWorkbenchAdapter) Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
		}
		
		@Override
		public String getToolTipText(Object element) {
			if (element instanceof IDescribable) {
				return ((IDescribable) element).getDescription();
			}
			return super.getToolTipText(element);
		}

		public Point getToolTipShift(Object object) {
			// The tooltip appears 5 pixels right and 10 pixels below the pointer.
			return new Point(5, 10);
		}

		public int getToolTipDisplayDelayTime(Object object) {
			// The tooltip waits 500 ms before showing and stays for 5000 ms.
			return 500;
		}

		public int getToolTipTimeDisplayed(Object object) {
			return 5000;
		}

		@Override
		public void update(ViewerCell cell) {
			// Cells are filled from the same getText and getImage used by the plain label-provider
			// interfaces, so both paths show identical labels.
			cell.setText(getText(cell.getElement()));
			cell.setImage(getImage(cell.getElement()));
		}

		public StyledString getStyledText(Object element) {
			// The styled text has no styling ranges; the decorating provider wrapping this class
			// adds any decorations.
			return new StyledString(this.getText(element));
		}
	}

	protected void refresh() {
		debug.enter("refresh"); //$NON-NLS-1$

		// Passing true also updates the labels of existing elements, not just the structure.
		viewer.refresh(true);
		// The connected description is rewritten only while a connection is held, so a
		// disconnected view keeps its disconnected text.
		if (cpsm != null) setContentDescription(Messages.getString("ResourcesView.status.connected", cpsm.getName()));

		debug.exit("refresh"); //$NON-NLS-1$
	}

	/**
	 * If you return an adapter, return an IDeferredWorkbenchAdapter whose children match those of the associated ITreeContentProvider.
	 * For all other types of object, super.getAdapter(Object) will be called instead.
	 */
	protected abstract IDeferredWorkbenchAdapter getAdapter(Object object);

	/**
	 * This is a callback when the accessible name of the tree is requested, to allow modification of accessibility descriptions
	 */
	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected) {
	}
	
	/**
	 * This method supplies the part with a property representing which connection it connects too
	 * @see {@link com.ibm.cics.core.comm.IConnectionCategory} Defines the available category types.
	 */
	@Override
	public String getPartProperty(String property) {
		// Other components can ask which connection this view follows; the answer is the same
		// category id the connection listener filters on.
		if (IConnectionCategory.class.getName().equals(property)) {
			return "com.ibm.cics.sm.connection";
		}
		return super.getPartProperty(property);
	}
}
