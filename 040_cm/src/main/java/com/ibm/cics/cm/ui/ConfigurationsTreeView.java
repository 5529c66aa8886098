package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.CMDefinition;
import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.adapters.CMObjectAdapterFactory;
import com.ibm.cics.cm.ui.adapters.ConfigurationManagerConfigurationsWorkbenchAdapter;
import com.ibm.cics.cm.utilities.TreeSelectionProvider;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * A view that displays configurations in a tree whose children are fetched in the background.
 * <p>
 * The tree content is supplied through {@link IDeferredWorkbenchAdapter}s obtained from the
 * platform adapter manager; the {@link ConfigurationManager} root uses a dedicated adapter.
 * While the configuration manager connection is not connected, a message label is shown
 * in place of the tree.
 * </p>
 */
@SuppressWarnings("restriction")
public class ConfigurationsTreeView extends ViewPart {

	/**
	 * Swaps the stack between the tree and the explanatory label as connection events arrive.
	 * Events for any connection that is not an ICMSMConnection are ignored, so other connection
	 * types never hide the tree.
	 */
	private class MyConnectionServiceListener extends ConnectionServiceListener {
		
		@Override
		public void event(ConnectionServiceEvent event) {
			if (event.getConnectable().getConnection() instanceof ICMSMConnection) {
				// Only a ConnectedEvent shows the tree; every other event for a configuration
				// manager connection falls back to the label. Calling layout() after changing
				// topControl is what makes the StackLayout actually switch the visible child.
				if (event instanceof ConnectionServiceListener.ConnectedEvent) {
					stackLayout.topControl = viewer.getControl();
					stackComposite.layout();
				} else {
					stackLayout.topControl = cmOnlyLabel;
					stackComposite.layout();
				}
			}
		}
	}
	boolean showLists = true;
	private Action showListsAction;
	private Composite stackComposite;
	private StackLayout stackLayout;
	private Label cmOnlyLabel;
	private IAction refreshAction;

	
	/**
	 * The label provider for the tree. It is a {@link CellLabelProvider} so it can fill the
	 * description column as well as the name column.
	 */
	protected class ConfigurationsViewLabelProvider extends CellLabelProvider implements ILabelProvider {

		/**
		 * Column 0 always gets text and image. Column 1 is filled only for CMObject or
		 * CMDefinition elements, so other elements, including the pending placeholder, leave the
		 * description cell untouched.
		 */
		public void update(ViewerCell cell) {
			TreeItem treeItem = (TreeItem) cell.getItem();
			treeItem.setText(0, getText(cell.getElement()));
			treeItem.setImage(0, getImage(cell.getElement()));
			if (cell.getElement() instanceof CMObject) {
				CMObject cmObject = (CMObject) cell.getElement();
				treeItem.setText(1, cmObject.getDescription());
			} else if (cell.getElement() instanceof CMDefinition) {
				CMDefinition configurationResource = (CMDefinition) cell.getElement();
				treeItem.setText(1, configurationResource.getDescription());
			}
		}
		
		public Image getImage(Object element) {
			
			// The DeferredTreeContentManager inserts a PendingUpdateAdapter child while children
			// are fetched in the background. It is checked before adapter lookup so the
			// placeholder always shows the busy image.
			if (element instanceof PendingUpdateAdapter) {
				//if the element is a special PendingUpdateAdapter then return the appropriate "busy" image
				return UIActivator.getBusyImage();
			}
			
			// Stays null when no adapter is registered for the element, so the cell is drawn with
			// no image.
			Image image = null;
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				image = UIActivator.getImage(adapter.getImageDescriptor(element));
			}
			return image;
		}

		public String getText(Object element) {
			if (element instanceof PendingUpdateAdapter) {
				//if the element is a special PendingUpdateAdapter then show the fetching message
				return Messages.getString("ConfigurationsTreeView.fetchingMessage");
			}

			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				return adapter.getLabel(element);
			}
			// Without an adapter the label falls back to the element's toString().
			return element.toString();
		}

		/**
		 * Get the appropriate adapter for the provided element.
		 * We find one by asking the Platform AdapterManager - see {@link Platform#getAdapterManager()}
		 * 
		 * @param adaptable the object for which we need another object (typically a helper)
		 * @return The preferred adaptor or null
		 */
		private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
			// loadAdapter takes the type name rather than the class, so an adapter contributed by
			// a plug-in that is not yet active can still be loaded.
			String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
			IDeferredWorkbenchAdapter adapter = (IDeferredWorkbenchAdapter) Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
			return adapter;
		}
	}

	/** ID of the view */
	public static final String ID = "com.ibm.cics.cm.view.configurations";

	/** The tree view to display */
	TreeViewer viewer;


	/** The provider for selection services (also responsible for setting up right-click menus etc.) */
	TreeSelectionProvider selectionProvider;

	public void createPartControl(Composite parent) {
		// The lists flag is restored from the plugin preferences before the adapter factory and
		// the toggle action read it.
		showLists = UIActivator.getDefault().getPluginPreferences().getBoolean("SHOW_LISTS");
		stackComposite = new Composite(parent, SWT.NONE);
		stackLayout = new StackLayout();
		stackComposite.setLayout(stackLayout);
		
		// This label is the child shown instead of the tree while the configuration manager
		// connection is not connected.
		cmOnlyLabel = new Label(stackComposite, SWT.WRAP);
		cmOnlyLabel.setText(CMSMConnection.ONLY_CM);

		// Create the tree viewer
		viewer = new TreeViewer(stackComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);

		// The tree is shown first. Only a later connection event moves the label on top.
		stackLayout.topControl = viewer.getControl();
		
		// The adapter factory reads this static flag when it computes children, so it must be set
		// before setInput triggers the first fetch.
		CMObjectAdapterFactory.showLists  = showLists;
		
		//Create the content provider which is responsible for handling child retrieval operations
		DeferredTreeContentProvider provider = new DeferredTreeContentProvider();

		//The configuration manager root gets a dedicated adapter; every other element
		//is resolved through the platform adapter manager
		DeferredTreeContentManager contentManager =	new DeferredTreeContentManager(provider, viewer, getSite()) {
			// A ConfigurationManager root gets a new
			// ConfigurationManagerConfigurationsWorkbenchAdapter on every call; all other elements
			// use the default lookup.
			@Override
			protected IDeferredWorkbenchAdapter getAdapter(Object o) {
				if (o instanceof ConfigurationManager) {
					return new ConfigurationManagerConfigurationsWorkbenchAdapter();
				} else {
					return super.getAdapter(o);
				}
			}
		};
		// The provider and the manager reference each other, so the manager is attached before the
		// provider is given to the viewer.
		provider.setManager(contentManager);
		viewer.setContentProvider(provider);

		ILabelProvider labelProvider = new ConfigurationsViewLabelProvider();
		viewer.setLabelProvider(labelProvider);

		// Setting the input starts the background fetch of the root's children.
		viewer.setInput(ConfigurationManager.getCurrent());
		Tree tree = viewer.getTree();
		tree.setHeaderVisible(true);
		TreeColumn nameColumn = new TreeColumn(tree, SWT.NONE);
		nameColumn.setText(Messages.getString("ConfigurationsTreeView.columnHeading.name"));
		TreeColumn descriptionColumn = new TreeColumn(tree, SWT.NONE);
		descriptionColumn.setText(Messages.getString("ConfigurationsTreeView.columnHeading.desc"));
		TableLayout tableLayout = new TableLayout();
		// Weights of 45 and 55 split the tree width between name and description, for example 450
		// and 550 pixels of a 1000 pixel wide tree.
		tableLayout.addColumnData(new ColumnWeightData(45));
		tableLayout.addColumnData(new ColumnWeightData(55));
		tree.setLayout(tableLayout);
		tree.layout();


		//the selection provider manages a selection based upon operations on the tree
		selectionProvider = new TreeSelectionProvider(tree);
		selectionProvider.allowMultipleSelections(true);
		getSite().setSelectionProvider(selectionProvider);
	
		//setup the popup menu
		MenuManager menuMgr = new MenuManager();
		// The menu starts empty. registerContextMenu below lets contributions from other plug-ins
		// populate it for the current selection.
		Menu menu = menuMgr.createContextMenu(tree);
		tree.setMenu(menu);
		//this registration keeps the menu involved in the current selection service
		getSite().registerContextMenu(menuMgr, selectionProvider);

		addListeners();
		createActions();
	}


	private void createActions() {
		showListsAction = new Action("Lists", UIActivator.IMGD_RESOURCE_LIST) {
			@Override
			public void run() {
				// Toggles the flag, saves it as a preference, and republishes it to the adapter
				// factory so the next child fetch honours it.
				showLists = ! showLists;
				setChecked(showLists);
				UIActivator.getDefault().getPluginPreferences().setValue("SHOW_LISTS", showLists);
				UIActivator.getDefault().savePluginPreferences();

				CMObjectAdapterFactory.showLists = showLists;
				// Redraw is suspended so that refreshing each root item does not repaint the tree
				// once per item.
				viewer.getControl().setRedraw(false);
				TreeItem[] rootItems = viewer.getTree().getItems();
				for (int i = 0; i < rootItems.length; i++) {
					Object element = rootItems[i].getData();
					// The false argument refreshes structure without updating labels of existing
					// items; refreshing from each root re-fetches the children under the new flag.
					viewer.refresh(element, false);
				}
				viewer.getControl().setRedraw(true);
			}
			
			@Override
			public int getStyle() {
				// AS_CHECK_BOX makes the toolbar button toggle and display the checked state.
				return IAction.AS_CHECK_BOX;
			}
		};
		// Aligns the button's initial state with the preference loaded in createPartControl.
		showListsAction.setChecked(showLists);
		
		refreshAction = new Action() {
			@Override
			public void run() {
				viewer.refresh();
			}
		};
		refreshAction.setToolTipText(Messages.getString("ConfigurationsTreeView.tooltip.refresh"));
		refreshAction.setImageDescriptor(Activator.IMGD_REFRESH);

		getViewSite().getActionBars().getToolBarManager().add(refreshAction);
		getViewSite().getActionBars().getToolBarManager().add(showListsAction);
	}

	/**
	 * Asks this part to take focus within the workbench.
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}
	
	private IPartListener partListener;

	private void addListeners() {
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		// The connection listener is registered only when this part opens, and made stale when it
		// closes, so events stop updating disposed widgets.
		partListener = new IPartListener() {

			private MyConnectionServiceListener connectionServiceListener;

			public void partOpened(IWorkbenchPart part) {
				if (part == ConfigurationsTreeView.this) {
					// The field keeps the listener so partClosed can stale the same instance. It
					// stays null if the part was never reported as opened.
					ConnectionsPlugin.getDefault().getConnectionService()
							.addConnectionServiceListener(
									connectionServiceListener = new MyConnectionServiceListener());
				}
			}

			public void partDeactivated(IWorkbenchPart part) {
			}

			public void partClosed(IWorkbenchPart part) {
				if (part == ConfigurationsTreeView.this) {
					if (connectionServiceListener != null) {
						connectionServiceListener.makeStale();
					}
				}
			}

			public void partBroughtToTop(IWorkbenchPart part) {
			}

			public void partActivated(IWorkbenchPart part) {
			}

		};
		// This part listener is attached to the workbench window that is active when the controls
		// are created.
		workbenchWindow.getPartService().addPartListener(partListener);
	}
}
