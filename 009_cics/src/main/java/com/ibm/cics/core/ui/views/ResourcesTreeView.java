/*
 * Shows resources in a workbench tree whose children are fetched in background jobs, and keeps the
 * status line in step with the workbench selection. createPartControl builds the viewer, installs
 * the deferred content provider and decorated label provider, then wires double-click, the
 * toolbar, the context menu, accessibility and the refresh command. The content provider defers
 * each fetch to a DeferredTreeContentManager, which looks up an adapter for every element and
 * first consults the overridable getAdapter hook. While a fetch runs, the tree holds a
 * PendingUpdateAdapter placeholder, which the label provider draws with a pending label and a
 * waiting image. The part and selection listeners registered at creation are removed again in
 * dispose.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.model.IDescribable;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.model.ICICSObject;

import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelDecorator;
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
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IDecoratorManager;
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
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * A view that shows resources in a tree.
 */
public abstract class ResourcesTreeView extends ViewPart {

	/**
	 * Created in createPartControl, so setFocus and refresh must not be called before the part
	 * control exists.
	 */
	protected TreeViewer viewer;
	private IPartListener2 partListener;
	private ISelectionListener selectionListener;

	private IAction refreshAction;
	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());
	
	/**
	 * The constructor.
	 */
	public ResourcesTreeView() {
		super();
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger, ResourcesTreeView.class.getName(), "createPartControl", this, parent);
		// The view starts out marked as disconnected until something else replaces the content
		// description.
		setContentDescription(Messages.getString("ResourcesView.status.disconnected"));	//$NON-NLS-1$
		viewer = new TreeViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		// Passing the site lets the deferred manager run its fetch jobs with the part's progress
		// feedback.
		viewer.setContentProvider(new ExplorerDeferredTreeContentProvider(viewer, getSite()));
		/*
		 * The label provider is wrapped in a DelegateLabelProvider, then in a
		 * DecoratingStyledCellLabelProvider using the workbench's label decorator.
		 */
		IDecoratorManager decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
		ILabelDecorator labelDecorator = decoratorManager.getLabelDecorator();
		if (Debug.DEBUG_DECORATORS) Debug.event(logger, ResourcesTreeView.class.getName(), "createPartControl", "labelDecorator="
				+ labelDecorator);
		if (Debug.DEBUG_DECORATORS) Debug.event(logger, ResourcesTreeView.class.getName(), "createPartControl",
				"com.ibm.cics.core.ui.decorators.cicsPlex=" + decoratorManager.getEnabled("com.ibm.cics.core.ui.decorators.cicsPlex"));
		if (Debug.DEBUG_DECORATORS) Debug.event(logger, ResourcesTreeView.class.getName(), "createPartControl",
				"com.ibm.cics.ad.ui.decorators.managedRegion=" + decoratorManager.getEnabled("com.ibm.cics.ad.ui.decorators.managedRegion"));
		// The innermost provider supplies text, image and tooltip; the decorating wrapper adds
		// workbench decorations such as overlays and suffixes to the styled label.
		viewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(new ExplorerLabelProvider()),
				PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator(), null));
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Only a single selected ICICSObject opens anything; multiple selections and other
				// element types, including pending placeholders, are ignored.
				if (selection.size() == 1 && selection.getFirstElement() instanceof ICICSObject) {
					ICICSObject aCICSObject = (ICICSObject) selection.getFirstElement();
					// Shows a busy cursor on the viewer's display while the default action runs
					// synchronously on the UI thread.
					BusyIndicator.showWhile(event.getViewer().getControl().getDisplay(), new Runnable() {
						@Override
						public void run() {
							UIPlugin.performDefaultViewAction(aCICSObject);
						}
					});
				}
			}
		});
		// Without this call the tooltip methods of the label provider would never be consulted.
		ColumnViewerToolTipSupport.enableFor(viewer);

		// makeActions must run before the handler is activated below, because it is what assigns
		// commandHandler.
		makeActions(getViewSite().getWorkbenchWindow());
		fillActionBar(getViewSite().getActionBars());
		addListeners();

		// Register the context menu and selection provider with the site.
		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());
		//Allows pluggable parts to add to this menu
		menuMgr.add(new Separator("open"));  //$NON-NLS-1$
		viewer.getControl().setMenu(popupMenu);
		getSite().registerContextMenu(menuMgr, viewer);
		getViewSite().setSelectionProvider(viewer);
		// On each tree selection the accessible focus moves to the tree itself and a selection
		// change is reported, so assistive tools re-read the current item.
		viewer.getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				viewer.getTree().getAccessible().setFocus(ACC.CHILDID_SELF);
				viewer.getTree().getAccessible().selectionChanged();
			}
		});

		viewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Reads only the first selected element, which is null when nothing is selected;
				// subclasses decide what name to report.
				Object selected = ((StructuredSelection) viewer.getSelection()).getFirstElement();
				accessibilitySelectionHandling(e, selected);
			}
		});

		// Add the refresh command handler.
		IHandlerService handlerService = getSite().getService(IHandlerService.class);
		// Binds the standard workbench refresh command to this view's refresh while the view is
		// active.
		handlerService.activateHandler("org.eclipse.ui.file.refresh", commandHandler);
		Debug.exit(logger, ResourcesTreeView.class.getName(), "createPartControl");
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}
	
	@Override
	public void dispose() {
		Debug.enter(logger, ResourcesTreeView.class.getName(), "dispose", this);
		// Listeners are detached before the superclass disposes the part.
		removeListeners();
		super.dispose();
		Debug.exit(logger, ResourcesTreeView.class.getName(), "dispose");
	}

	/**
	 * Creates the refresh action and the refresh command handler.
	 */
	protected void makeActions(IWorkbenchWindow window) {
		refreshAction = new Action(Messages.getString("ResourcesTreeView.refreshAction.name")) {
			@Override
			public void run() {
				refresh();
			}
		};
		refreshAction.setToolTipText(Messages.getString("ResourcesTreeView.refreshAction.tooltip"));
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);
		
		// Both the toolbar action and this command handler run the same refresh, so the two paths
		// behave the same way.
		commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};

	}

	/**
	 * Fill in the Actions
	 */
	protected void fillActionBar(IActionBars actionBars) {
		IToolBarManager toolBar = actionBars.getToolBarManager();
		
		fillToolBar(toolBar);
	}

	/* Fill in the toolbar */
	protected void fillToolBar(IToolBarManager toolBar) {
		// The "refresh" group must be added before appendToGroup, which places the action inside
		// that group; "additions" leaves a slot for subclasses or contributions.
		toolBar.add(new Separator("refresh"));  //$NON-NLS-1$
		toolBar.appendToGroup("refresh", refreshAction);  //$NON-NLS-1$
		toolBar.add(new Separator("additions"));  //$NON-NLS-1$
	}

	/**
	 * Add listeners
	 */
	private void addListeners() {
		// The window is taken from this part's own page, so both listeners observe only that
		// window.
		final IWorkbenchWindow workbenchWindow = getSite().getPage().getWorkbenchWindow();

		partListener = new IPartListener2() {
			
			@Override
			public void partVisible(IWorkbenchPartReference partRef) {
			}
			
			@Override
			public void partOpened(IWorkbenchPartReference partRef) {
			}
			
			@Override
			public void partInputChanged(IWorkbenchPartReference partRef) {
			}
			
			@Override
			public void partHidden(IWorkbenchPartReference partRef) {
			}
			
			@Override
			public void partDeactivated(IWorkbenchPartReference partRef) {
				// getPart(false) asks for the part without restoring it; the status line is
				// cleared only when it is this view that loses activation.
				if (partRef.getPart(false) == ResourcesTreeView.this) {
					Debug.event(logger, ResourcesTreeView.class.getName(), "partDeactivated", this, partRef.getPartName());
					clearStatusMessage();
				}
			}
			
			@Override
			public void partClosed(IWorkbenchPartReference partRef) {
			}
			
			@Override
			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}
			
			@Override
			public void partActivated(IWorkbenchPartReference partRef) {
			}
		};
		Debug.event(logger, ResourcesTreeView.class.getName(), "addListeners", this, partListener);
		workbenchWindow.getPartService().addPartListener(partListener);
		
		
		// Listens to the selection of every part in the window, not only this tree, so the status
		// line describes whatever is selected anywhere.
		selectionListener = new ISelectionListener() {	
			@Override
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// Non-structured selections leave the status line untouched; structured ones set
				// it to the first element's description, or to an empty message when that element
				// is not describable or the selection is empty.
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					Object firstElement = structuredSelection.getFirstElement();
					Debug.event(logger, ResourcesTreeView.class.getName(), "selectionChanged", firstElement);
					if (firstElement instanceof IDescribable) {
						showStatusMessage(((IDescribable)firstElement).getDescription());
					} else {
						showStatusMessage("");
					}
				}

			}
		};
		Debug.event(logger, ResourcesTreeView.class.getName(), "addListeners", this, selectionListener);
		workbenchWindow.getSelectionService().addSelectionListener(selectionListener);
	}

	/**
	 * Remove listeners
	 */
	private void removeListeners() {
		// Listeners are removed from whichever window is active when dispose runs; when no window
		// is active, nothing is removed.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		Debug.event(logger, ResourcesTreeView.class.getName(), "removeListeners", new Object[] {this, workbenchWindow, partListener,
				selectionListener});
		if (workbenchWindow != null) {
			workbenchWindow.getPartService().removePartListener(partListener);
			workbenchWindow.getSelectionService().removeSelectionListener(selectionListener);
		}
	}


	/**
	 * Clears both the normal and the error message, then pushes the change to the action bars.
	 */
	protected void clearStatusMessage() {
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(null);
		actionBars.getStatusLineManager().setErrorMessage(null);
		actionBars.updateActionBars();
	}

	/**
	 * Display a status message.
	 * @param message
	 */
	protected void showStatusMessage(String message) {
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(message);
		actionBars.updateActionBars();
	}
	
	/**
	 * Assigned in makeActions and activated in createPartControl.
	 */
	private IHandler commandHandler;

	protected void refresh() {
		Debug.enter(logger, ResourcesTreeView.class.getName(), "refresh", this);
		// Passing true also updates the labels of existing items, not only the tree structure.
		viewer.refresh(true);
		Debug.exit(logger, ResourcesTreeView.class.getName(), "refresh");
	}

	/* 
	 * Allow the subclasses to have a chance to return an adapter based on the input, before the super class check for adapter is performed.
	 */
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		// Don't do anything here.

		return null;
	}

	/**
	 * Enables subclasses to handle the selection of this object. 
	 * @param e accessible event
	 * @param selected selected component
	 */
	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected) {
		// do nothing
	}

	/**
	 * Content provider for the tree.
	 */
	protected class ExplorerDeferredTreeContentProvider implements ITreeContentProvider {
		static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp."; //$NON-NLS-1$
	

		/**
		 * Performs every fetch for this provider; children are returned immediately as a pending
		 * placeholder while a background job gathers the real ones.
		 */
		private DeferredTreeContentManager manager;
		
		public ExplorerDeferredTreeContentProvider(TreeViewer viewer, IWorkbenchPartSite site) {
			manager = new DeferredTreeContentManager(viewer, site) {
				protected IDeferredWorkbenchAdapter getAdapter(Object element) {
					/* Try to get an adapter for the provided object via overrideable method on this class. */
					IDeferredWorkbenchAdapter adapter = ResourcesTreeView.this.getAdapter(element);
					if (adapter == null) {
						adapter = super.getAdapter(element);
					}
					Debug.event(logger, getClass().getName(), "getAdapter", element, adapter);
					return adapter;
				}

			};
		}
		
		@Override
		public Object[] getChildren(Object parentElement) {
			return manager.getChildren(parentElement);
		}
		
		/**
		 * Exposes the manager so callers can reach the deferred loading directly.
		 */
		public DeferredTreeContentManager getManager() {
			return manager;
		}

		@Override
		public Object getParent(Object element) {
			// Parents are not tracked; this always returns null.
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Asks the adapter whether an element may have children, so expand arrows can show
			// before any fetch has run.
			return manager.mayHaveChildren(element);
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Root elements go through the same deferred path as any other node, so the input
			// itself is fetched in the background.
			return manager.getChildren(inputElement);
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Cancels any fetch still running for the old input so its results are not added after
			// the input has changed; a null old input, as on first assignment, has nothing to
			// cancel.
			if (oldInput != null) {
				manager.cancel(oldInput);
			}
			
		}
		
	}

	/**
	 * Serves both the plain label interface and the styled interface used by the decorating
	 * wrapper, drawing text and image from the same adapter lookup.
	 */
	protected class ExplorerLabelProvider extends CellLabelProvider implements ILabelProvider, DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		@Override
		public String getText(Object element) {
			// Placeholders inserted by the deferred manager get a fixed pending label instead of
			// an adapter lookup.
			if (element instanceof PendingUpdateAdapter) {
				return Messages.getString("pending");
			} else {
				IWorkbenchAdapter adapter = getAdapter(element);
				if (adapter != null) {
					return adapter.getLabel(element);
				} else {
					// Falls back to toString when no adapter is registered for the element.
					return element.toString();
				}
			}
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof PendingUpdateAdapter) {
				return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
			}
			Image image = null; 
			// A null adapter leaves image null, so the element is shown without an icon.
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				ImageDescriptor imageDescriptor = adapter.getImageDescriptor(element);
					image = UIPlugin.getImage(imageDescriptor);
			}
			return image;
		}

		/**
		 * Uses only the platform adapter manager and bypasses the view's overridable hook;
		 * loadAdapter may activate the plug-in that contributes the adapter, and returns null when
		 * none exists.
		 */
		private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
			String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
			return (IDeferredWorkbenchAdapter) Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
		}

		@Override
		public String getToolTipText(Object element) {
			// Describable elements show their description as the tooltip, which is the same text
			// the selection listener writes to the status line.
			if (element instanceof IDescribable) {
				return ((IDescribable)element).getDescription();
			}
			return super.getToolTipText(element);
		}

		@Override
		public Point getToolTipShift(Object object) {
			// The tooltip appears 5 pixels right of and 10 pixels below the cursor.
			return new Point(5, 10);
		}

		@Override
		public int getToolTipDisplayDelayTime(Object object) {
			// Waits 500 ms before showing a tooltip and keeps it up for 5000 ms.
			return 500;
		}

		@Override
		public int getToolTipTimeDisplayed(Object object) {
			return 5000;
		}

		@Override
		public void update(ViewerCell cell) {
			// Cell updates reuse getText and getImage, so placeholders and adapted elements render
			// the same way in every path.
			cell.setText(getText(cell.getElement()));
			cell.setImage(getImage(cell.getElement()));		
		}
		
		@Override
		public StyledString getStyledText(Object element) {
			// Produces an unstyled string; any styling comes from the decorators applied by the
			// wrapper.
			return new StyledString(getText(element));
		}
	}
	
	/*
	 * Reports the connection category used by this view.
	 */
	@Override
	public String getPartProperty(String key) {
		// Reports a fixed connection category for the IConnectionCategory key; every other key
		// falls through to the superclass.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.sm.connection";
		}
		return super.getPartProperty(key);
	}
	
}
