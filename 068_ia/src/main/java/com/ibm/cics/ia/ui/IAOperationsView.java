/*
 * Builds an Eclipse view with a tree of collector connections, where each connection node holds a
 * Regions node of CintCollector items and a Users node of CincCollector items, plus a toolbar and
 * context menu of CollectorAction instances that act on the selected collector. createPartControl
 * builds the widgets and actions, registers listeners with AtomController and the connection
 * manager, then calls refresh and runs a CollectorAction with the REFRESH_ACTION id. refresh
 * matches the top-level nodes to the collector connection profiles, and setInput inserts or
 * updates collector items beneath them. Selecting an item calls refreshActions, which points the
 * shared actions at the selected collector and enables them by its state. dispose removes the
 * controller listener and marks the connection listener stale.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.commands.WebServiceRequest;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAtomControllerListener;
import com.ibm.cics.ia.ui.actions.CollectorAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.ViewPart;

/**
 * View part that shows the collectors of each collector connection and lets the user control them.
 */
public class IAOperationsView extends ViewPart {

	/**
	 * The COPYRIGHT marker.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-YB1 " +
			"(c) Copyright Sample Vendor 2009, 2015 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	/**
	 * Named after the package and used by every Debug.enter and Debug.exit trace call in this
	 * class.
	 */
	private static final Logger logger = Logger.getLogger(IAOperationsView.class.getPackage().getName());
	/** The ID. */
	public static final String ID = "com.ibm.cics.ia.ui.IAOperationsView";

	private static final String COLLECTOR_ACTION = "COLLECTOR_ACTION";
	/**
	 * Marker values stored as item data on the group nodes, so the group nodes are found by data
	 * rather than by their localized text.
	 */
	private static final String REGIONS = "REGIONS";
	private static final String USERS = "USERS";
	
	private Composite parent;
	private Composite topComposite;
	private Composite fillComposite;
	private ToolBar topToolBar;
	private ToolBarManager toolBar;
	private Tree collectorTree;
	private Display display;
	/**
	 * Created lazily by the getters and cached, so dispose removes the same listener instance that
	 * createPartControl registered.
	 */
	private IAtomControllerListener atomControllerListener;
	private ConnectionManagerListener connectionManagerListener;
	
	/**
	 * One instance of each action serves both collector kinds; refreshActions resets each action's
	 * target collector and id on every selection.
	 */
	private CollectorAction startAction;
	private CollectorAction stopAction;
	private CollectorAction pauseAction;
	private CollectorAction continueAction;
	private CollectorAction refreshAction;
	private CollectorAction editCollectorAction;
	private CollectorAction startScenarioBasedCollectionAction;
	private CollectorAction resetDefaultsAction;
	/**
	 * The most recently selected collectors. selectedCintCollector is null when the actions are
	 * built, so they start with no target.
	 */
	private CintCollector selectedCintCollector;
	private CincCollector selectedCincCollector;
	
	/**
	 * Kept in a field so setInput can call widgetSelected directly, passing a null event.
	 */
	private SelectionListener treeSelectionListener;
	private TreeSelectionProvider selectionProvider;
	
	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 * @see org.eclipse.ui.part.ViewPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger, IAOperationsView.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$//$NON-NLS-2$
		// Clears the selected collector so that every action built below is given a null target.
		selectedCintCollector = null;
		// fillComposite is the root and uses FormLayout: the toolbar strip is pinned to its top
		// and the tree fills the space below.
		fillComposite = new Composite(parent, SWT.NONE);
		this.parent = parent;
		display = parent.getDisplay();

		FormLayout formLayout = new FormLayout();

		fillComposite.setLayout(formLayout);  
		
		topComposite = new Composite(fillComposite, SWT.NONE);
		FormData formData = new FormData();
		// The top, left and right attachments span the strip across the full width. No bottom
		// attachment is set, so the strip keeps its preferred height.
		formData.top = new FormAttachment(0,0);
		formData.left = new FormAttachment(0,0);
		formData.right = new FormAttachment(100,0);
		topComposite.setLayout(formLayout);
		topComposite.setLayoutData(formData);
		
		topToolBar = new ToolBar(topComposite, SWT.FLAT | SWT.HORIZONTAL); 
		// The ToolBarManager turns the actions added below into tool items on the SWT toolbar.
		toolBar = new ToolBarManager(topToolBar);
		
		// Setup the start collector action
		startAction = new CollectorAction();
		startAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollectorStartImage()));
		startAction.setToolTipText(Messages.getString("IAOperationsView.startButtonText")); //$NON-NLS-1$
		startAction.setText(Messages.getString("IAOperationsView.startButtonText")); //$NON-NLS-1$
		// The id selects the operation the action performs. refreshActions switches start and stop
		// to the CINC ids when a user collector is selected.
		startAction.setId(CollectorAction.CINT_START_ACTION);			
		startAction.setCintCollector(selectedCintCollector);
		// Stays disabled until refreshActions sees a selected collector in a suitable state.
		startAction.setEnabled(false);

		// Setup the stop collector action
		stopAction = new CollectorAction();
		stopAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollectorStopImage()));
		stopAction.setToolTipText(Messages.getString("IAOperationsView.stopButtonText")); //$NON-NLS-1$
		stopAction.setText(Messages.getString("IAOperationsView.stopButtonText")); //$NON-NLS-1$
		stopAction.setId(CollectorAction.CINT_STOP_ACTION);			
		stopAction.setCintCollector(selectedCintCollector);
		stopAction.setEnabled(false);

		// Setup the pause collector action
		pauseAction = new CollectorAction();
		pauseAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollectorPauseImage()));
		pauseAction.setToolTipText(Messages.getString("IAOperationsView.pauseButtonText")); //$NON-NLS-1$
		pauseAction.setText(Messages.getString("IAOperationsView.pauseButtonText")); //$NON-NLS-1$
		pauseAction.setId(CollectorAction.CINT_PAUSE_ACTION);			
		pauseAction.setCintCollector(selectedCintCollector);
		pauseAction.setEnabled(false);
		
		// Setup the continue collector action
		continueAction = new CollectorAction();
		continueAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollectorContinueImage()));
		continueAction.setToolTipText(Messages.getString("IAOperationsView.continueButtonText")); //$NON-NLS-1$
		continueAction.setText(Messages.getString("IAOperationsView.continueButtonText")); //$NON-NLS-1$
		continueAction.setId(CollectorAction.CINT_CONTINUE_ACTION);			
		continueAction.setCintCollector(selectedCintCollector);
		continueAction.setEnabled(false);
		
		// Setup the refresh action
		refreshAction = new CollectorAction();
		refreshAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getRefreshImage()));
		refreshAction.setToolTipText(Messages.getString("IAOperationsView.refreshButtonText")); //$NON-NLS-1$
		refreshAction.setText(Messages.getString("IAOperationsView.refreshButtonText")); //$NON-NLS-1$
		refreshAction.setId(CollectorAction.REFRESH_ACTION);			
		refreshAction.setCintCollector(selectedCintCollector);
		// Refresh is the only toolbar action enabled at creation, because it does not need a
		// selection.
		refreshAction.setEnabled(true);

		// Setup the edit collector options action
		editCollectorAction = new CollectorAction();
		editCollectorAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollectorStatsImage()));
		editCollectorAction.setToolTipText(Messages.getString("IAOperationsView.editCollectorOptionsButtonText")); //$NON-NLS-1$
		editCollectorAction.setText(Messages.getString("IAOperationsView.editCollectorOptionsButtonText")); //$NON-NLS-1$
		// No id is set here; refreshActions sets EDIT_REGION_ACTION or EDIT_USER_ACTION to match
		// the kind of item selected.
		editCollectorAction.setEnabled(false);
		
		// Setup the start scenario based collection dialog action
		startScenarioBasedCollectionAction = new CollectorAction();
		startScenarioBasedCollectionAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollectorStartScenarioBasedCollectionImage()));
		startScenarioBasedCollectionAction.setToolTipText(Messages.getString("IAOperationsView.startScenarioBasedCollectionButtonText")); //$NON-NLS-1$
		startScenarioBasedCollectionAction.setText(Messages.getString("IAOperationsView.startScenarioBasedCollectionButtonText")); //$NON-NLS-1$
		startScenarioBasedCollectionAction.setId(CollectorAction.CINT_START_SCENARIO_BASED_COLLECTION_ACTION);			
		startScenarioBasedCollectionAction.setCintCollector(selectedCintCollector);
		startScenarioBasedCollectionAction.setEnabled(false);
		
		// Setup the reset to defaults action
		resetDefaultsAction = new CollectorAction();
		resetDefaultsAction.setToolTipText(Messages.getString("IAOperationsView.resetDefaultsButtonText")); //$NON-NLS-1$
		resetDefaultsAction.setText(Messages.getString("IAOperationsView.resetDefaultsButtonText")); //$NON-NLS-1$
		// Its id comes from WebServiceRequest rather than CollectorAction.
		resetDefaultsAction.setId(WebServiceRequest.CINT_RESET_REGION_DEFAULTS_ACTION);			
		resetDefaultsAction.setCintCollector(selectedCintCollector);
		resetDefaultsAction.setEnabled(false);
		
		// Add the actions to the toolbar
		toolBar.add(startAction);
		toolBar.add(stopAction);
		toolBar.add(pauseAction);
		toolBar.add(continueAction);
		toolBar.add(editCollectorAction);
		toolBar.add(new Separator());
		toolBar.add(refreshAction);
		toolBar.add(new Separator());
		// Forces the tool items to be created now; pack then gives the toolbar its size, and that
		// size sets the height of the strip.
		toolBar.update(true);
		
		topToolBar.pack();

		// Supplies screen-reader names for the tool items: the view's content description followed
		// by the action label.
		toolBar.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				// childID indexes toolBar.getItems(). A value of -1 means the toolbar itself and
				// is left with its default name. Separators are not ActionContributionItems, so
				// they get no name. For example, childID 5 is the first Separator and is skipped.
				if (e.childID > -1 && toolBar.getItems()[e.childID] instanceof ActionContributionItem) {
					ActionContributionItem action = (ActionContributionItem)toolBar.getItems()[e.childID];
					if (action.getAction().equals(startAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.startButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(stopAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.stopButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(pauseAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.pauseButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(continueAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.continueButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(editCollectorAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.editCollectorOptionsButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(refreshAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.refreshButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(startScenarioBasedCollectionAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.startScenarioBasedCollectionButtonText"); //$NON-NLS-1$
					else if (action.getAction().equals(resetDefaultsAction))
						e.result = getContentDescription() + Messages.getString("IAOperationsView.resetDefaultsButtonText"); //$NON-NLS-1$
				}
			}
			
		});
		
		// SWT.SINGLE means a selection holds 0 or 1 items, which is why the handlers act only when
		// the length is 1.
		collectorTree = new Tree(fillComposite, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		formData = new FormData();
		formData.left = new FormAttachment(0,0);
		formData.right = new FormAttachment(100,0);
		// Attaches the tree's top edge to the bottom of the toolbar strip, so the tree takes all
		// the remaining height.
		formData.top = new FormAttachment(topComposite);
		formData.bottom = new FormAttachment(100,0);

		collectorTree.setLayoutData(formData);

		// Add the columns
		final TreeColumn collectorTreeCol1 = new TreeColumn(collectorTree, SWT.NONE);
		new TreeColumn(collectorTree, SWT.NONE);
		collectorTree.setHeaderVisible(false);
		collectorTree.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				collectorTreeCol1.setWidth((int)Math.round(collectorTree.getClientArea().width*0.7));
			}
		});
		
		// Add the listener
		treeSelectionListener = new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reads the tree's current selection and ignores the event, which is why setInput
				// can call this method with a null event.
				TreeItem[] items = collectorTree.getSelection();
				if (items.length == 1) {
					TreeItem item = items[0];
					Object itemData = item.getData();
					// An empty selection leaves the actions as they were.
					refreshActions(itemData);
				}
				
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
		};
		collectorTree.addSelectionListener(treeSelectionListener);
		
		// Add mouse listener for double click - for editing collector options
		collectorTree.addMouseListener(new MouseListener() 
		{
			// Points the edit action at the double-clicked collector and runs it only if it is
			// enabled. The enabled state is whatever refreshActions last set. For a group or
			// connection node, the action's target is left unchanged.
			public void mouseDoubleClick(MouseEvent e) {
				TreeItem[] items = collectorTree.getSelection();
				if (items.length == 1) {
					TreeItem item = items[0];
					Object itemData = item.getData();
					if (itemData instanceof CincCollector) {
						CincCollector collector = (CincCollector)itemData;
						editCollectorAction.setCincCollector(collector);
					}
					else if (itemData instanceof CintCollector) {
						CintCollector collector = (CintCollector)itemData;
						editCollectorAction.setCintCollector(collector);
					}
					// If the action is enabled we can run it.
					if (editCollectorAction.isEnabled() == true) {
						editCollectorAction.run();
					}
				}
			}
			
			public void mouseUp(MouseEvent e) {}
			public void mouseDown(MouseEvent e) {}
		});

		// Names the tree for screen readers from the single selected item. A region collector
		// named REG1 in state RUNNING reads as "REG1 running". A user collector uses its user id
		// instead of a name, and any other node uses its text.
		collectorTree.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {

					@Override
					public void getName(AccessibleEvent e) {

						TreeItem[] treeItems = collectorTree.getSelection();
						if (treeItems.length == 1) {
							TreeItem treeItem = treeItems[0];
							Object data = treeItem.getData();
							if (data instanceof CintCollector) {
								CintCollector collector = (CintCollector)data;
								e.result = collector.getName()+" "+collector.getState().toLowerCase(); //$NON-NLS-1$
							} else if (data instanceof CincCollector) {
								CincCollector collector = (CincCollector)data;
								e.result = collector.getUserId()+" "+collector.getState().toLowerCase(); //$NON-NLS-1$
							} else {
								e.result = treeItem.getText();								
							}
						}
					
					}
			
				});

		
		// Publishes the tree selection to the workbench site; it is also passed when the context
		// menu is registered below.
		selectionProvider = new TreeSelectionProvider(collectorTree);
		getSite().setSelectionProvider(selectionProvider);

		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(collectorTree);
		// With remove-all-when-shown set, the menu is emptied before each display and rebuilt in
		// menuAboutToShow from the current selection. Without it, actions would pile up on each
		// opening.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				TreeItem[] items = collectorTree.getSelection();
				if (items.length == 1) {
					TreeItem item = items[0];
					Object itemData = item.getData();
					showCollectorSubMenu(manager, itemData);		
				}
			}
		});
		collectorTree.setMenu(popupMenu);
		// Registering the menu with the site allows other contributions to be added to it.
		getSite().registerContextMenu(menuMgr, selectionProvider);

		
		IWorkbenchHelpSystem helpSystem =
			getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		
		// Attaches the help context id to the parent composite, so help requested inside the view
		// resolves to that topic.
		helpSystem.setHelp(this.parent, "com.ibm.cics.ia.help.operation_explorer");
		
		// The listeners are registered only after collectorTree exists, because their callbacks
		// refresh the tree.
		AtomController.getInstance().addAtomControllerListener(getAtomControllerListener());

		ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().
		addListener(getConnectionManagerListener());

		// refresh builds a connection node for each profile. The CollectorAction with
		// REFRESH_ACTION that follows is the same step the connected callback runs.
		refresh();
		
		CollectorAction action = new CollectorAction();
		action.setId(CollectorAction.REFRESH_ACTION);
		action.run();
		Debug.exit(logger, IAOperationsView.class.getName(), "createPartControl"); //$NON-NLS-1$
	}
	
	/**
	 * Asking the Workbench to set the focus to this view.
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus() {
		collectorTree.setFocus();
	}
	
	/**
	 * Adds the given collectors to the tree, under the Regions or Users node
	 * of their connection.
	 * 
	 * @param collectors the collectors to show
	 */
	public void setInput(Collection<AtomContent> collectors) {
		Debug.enter(logger, IAOperationsView.class.getName(), "setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$//$NON-NLS-2$
		// Each collector is placed under its connection's node, which is looked up or created by
		// id and kept in name order. Region collectors go under Regions and user collectors under
		// Users, and the connection node is expanded.
		Iterator<AtomContent> iter = collectors.iterator(); 
		AtomController controller = AtomController.getInstance();
		while (iter.hasNext()) {
			AtomContent content = iter.next();
			if (content instanceof CintCollector) {
				CintCollector cintCollector = (CintCollector)content;
				String connectionID = cintCollector.getConnectionID();
				IConnection connection = controller.getConnection(connectionID);
				// A collector whose connection the controller does not return is skipped and added
				// nowhere.
				if (connection == null)
					continue;
				String connectionName = connection.getConfiguration().getName();
				TreeItem connectionItem = getConnectionTreeItem(collectorTree, connectionID, connectionName);
				TreeItem regionsItem = getRegionsTreeItem(connectionItem);
				connectionItem.setExpanded(true);
				getRegionItem(regionsItem, cintCollector);
			} else if (content instanceof CincCollector) {
				CincCollector cincCollector = (CincCollector)content;
				String connectionID = cincCollector.getConnectionID();
				IConnection connection = controller.getConnection(connectionID);
				if (connection == null)
					continue;
				String connectionName = controller.getConnection(connectionID).getConfiguration().getName();
				TreeItem connectionItem = getConnectionTreeItem(collectorTree, connectionID, connectionName);
				// The return value is not used. The call makes sure the Regions node exists before
				// Users is appended, so Regions stays first under the connection.
				getRegionsTreeItem(connectionItem);
				TreeItem usersItem = getUsersTreeItem(connectionItem);
				connectionItem.setExpanded(true);
				getUserItem(usersItem, cincCollector);
				
			}
		}
		
		// Update the selections
		if (collectorTree.getSelection().length == 1) {
			selectionProvider.setSelection(StructuredSelection.EMPTY);
			// A null event is allowed because widgetSelected never reads its argument.
			treeSelectionListener.widgetSelected(null);
			selectionProvider.setSelection(new StructuredSelection(collectorTree.getSelection()[0].getData()));
			treeSelectionListener.widgetSelected(null);
		}
		
		Debug.exit(logger, IAOperationsView.class.getName(), "setInput"); //$NON-NLS-1$
	}
	
	/**
	 * Refresh the view.
	 */
	public void refresh()
	{
		Debug.enter(logger, IAOperationsView.class.getName(), "refresh", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$//$NON-NLS-2$
		// Does nothing before createPartControl has created the tree.
		if (collectorTree != null) {
			AtomController controller = AtomController.getInstance();
			
			// Get the list of configurations
			Collection<ConnectionProfile> connConfigurations = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getConnectionProfiles("com.ibm.cics.ia.collectorConnection"); //$NON-NLS-1$
			Iterator<ConnectionProfile> iter = connConfigurations.iterator();
			
			// Check the tree for any nodes that have been deleted
			collectorTree.setRedraw(false);
			TreeItem[] currentItems = collectorTree.getItems();
			for (int i = 0; i < currentItems.length; i++) {
				// Top-level item data is always a connection id String, set in
				// getConnectionTreeItem, so the cast holds.
				String connectionID = (String)currentItems[i].getData();
				boolean exists = false;
				for (Iterator<ConnectionProfile> iterator = connConfigurations.iterator(); iterator.hasNext();) {
					ConnectionProfile config = iterator.next();
					if (config.getId().equals(connectionID)) {
						exists = true;
					}
				}
				// A node whose id matches no current profile is disposed together with its
				// children.
				if (exists == false) {
					currentItems[i].removeAll();
					currentItems[i].dispose();
					currentItems[i] = null;
				}
			}
			
			// Makes sure each profile has a node and updates its text to the profile name. If the
			// controller has no connection for the profile, its children are removed, leaving a
			// bare node.
			while (iter.hasNext()) {
				ConnectionProfile configuration = iter.next();
				String connectionName = configuration.getName();
				String connectionID = configuration.getId();
				TreeItem item = getConnectionTreeItem(collectorTree, connectionID, connectionName);
				if (controller.getConnection(connectionID) == null) {
					item.removeAll();
				}
			}
			collectorTree.setRedraw(true);
		
			// Clears the published selection after the rebuild; the enabled state of the actions
			// is not changed here.
			if (selectionProvider != null) {
				selectionProvider.setSelection(StructuredSelection.EMPTY);	
			}
		}
		Debug.exit(logger, IAOperationsView.class.getName(), "refresh"); //$NON-NLS-1$
	}
	
	/**
	 * Clears the children of the given connection's node in the view.
	 * @param configurationId configuration id.
	 * @param name connection name.
	 */
    public void refresh(String configurationId, String name)
    {    	
    	Debug.enter(logger, IAOperationsView.class.getName(), "refresh", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$//$NON-NLS-2$
    	// Finds or creates the connection node and removes its children. The connected callback
    	// then runs the refresh action, which refills the node.
    	TreeItem connectionTreeItem = getConnectionTreeItem(collectorTree, configurationId, name);
    	connectionTreeItem.removeAll(); 
    	Debug.exit(logger, IAOperationsView.class.getName(), "refresh"); //$NON-NLS-1$
    }

    /**
     * Returns the top-level node whose data equals connectionID, creating it if there is none; if
     * several match, the last one wins.
     */
    private TreeItem getConnectionTreeItem(Tree tree, String connectionID, String connectionName)
    {
    	Debug.enter(logger, IAOperationsView.class.getName(), "getConnectionTreeItem", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
    	TreeItem[] items = tree.getItems();
    	TreeItem item = null;
    	for (int i = 0; i < items.length; i++) {
    		if (connectionID.equals(items[i].getData()))
    			item = items[i];
    	}
    	
    	if (item == null) {
    		// A new node goes before the first existing node whose text sorts after the name,
    		// using case-sensitive String.compareTo, or at the end if there is none. For the nodes
    		// "ALPHA" and "DELTA", a new "BETA" gets position 1.
    		int position = items.length;
    		for (int i = 0; i < items.length; i++) {
    			if (items[i].getText().compareTo(connectionName) > 0)
    			{
    				position = i;
    				break;
    			}
    		}
    		item = new TreeItem(tree, SWT.NONE, position);
    		
    		Image connectionImage = ImageFactory.getConnectionImage();
    		item.setData(connectionID);
    		item.setText(connectionName);
    		item.setImage(connectionImage);
    	}
    	else {
    		// An existing node keeps its position; only its text is updated, so a rename does not
    		// re-sort it.
    		if (item.getText() != connectionName)
    		item.setText(connectionName);
    	}

    	Debug.exit(logger, IAOperationsView.class.getName(), "getConnectionTreeItem");	
    	return item;
    }
    

    /**
     * Finds the child marked REGIONS or appends a new one after the connection's existing
     * children.
     */
    private TreeItem getRegionsTreeItem(TreeItem connectionItem)
    {
    	Debug.enter(logger, IAOperationsView.class.getName(), "getRegionsTreeItem", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
    	TreeItem[] items = connectionItem.getItems();
    	TreeItem item = null;
    	for (int i = 0; i < items.length; i++) {
    		if (REGIONS.equals(items[i].getData()))
    			item = items[i];
    	}
    	
    	if (item == null) {
    		item = new TreeItem(connectionItem, SWT.NONE);
    		item.setData(REGIONS);
    		item.setText(Messages.getString("IAOperationsView.Regions.MenuItem.Text")); //$NON-NLS-1$
    		item.setImage(ImageFactory.getRegionsImage());
    	}
    	
    	Debug.exit(logger, IAOperationsView.class.getName(), "getRegionsTreeItem");	 //$NON-NLS-1$
    	return item;
    }
    

    /**
     * Same as getRegionsTreeItem, but for the USERS marker.
     */
    private TreeItem getUsersTreeItem(TreeItem connectionItem)
    {
    	Debug.enter(logger, IAOperationsView.class.getName(), "getUsersTreeItem", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
    	TreeItem[] items = connectionItem.getItems();
    	TreeItem item = null;
    	for (int i = 0; i < items.length; i++) {
    		if (USERS.equals(items[i].getData()))
    			item = items[i];
    	}
    	
    	if (item == null) {
    		item = new TreeItem(connectionItem, SWT.NONE);
    		item.setData(USERS);
    		item.setText(Messages.getString("IAOperationsView.Users.MenuItem.Text")); //$NON-NLS-1$
    		item.setImage(ImageFactory.getUsersImage());
    	}
    	
    	Debug.exit(logger, IAOperationsView.class.getName(), "getUsersTreeItem");	 //$NON-NLS-1$
    	return item;
    }
    
    /**
     * Every child is cast to CintCollector, so a Regions node must hold only region collector
     * items. Items are matched by region equality, and a match is reused with its text, data and
     * image replaced by the new collector's.
     */
    private TreeItem getRegionItem(TreeItem regionsItem, CintCollector collector)
    {
    	Debug.enter(logger, IAOperationsView.class.getName(), "getRegionItem", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
    	TreeItem[] items = regionsItem.getItems();
    	TreeItem item = null;
    	for (int i = 0; i < items.length; i++) {
    		CintCollector data = (CintCollector)(items[i].getData());
    		if (data.getRegion().equals(collector.getRegion()))
    			item = items[i];
    	}
    	
    	if (item == null) {
    		item = new TreeItem(regionsItem, SWT.NONE);
    	}
    	else
    		item.setData(null);
    	
    	item.setText(collector.getRegion().getName());
    	item.setData(collector);
    	item.setImage(ResourceRenderer.asImage(collector.getRegion()));
    	
    	Debug.exit(logger, IAOperationsView.class.getName(), "getRegionItem");	 //$NON-NLS-1$
    	return item;
    }

    private TreeItem getUserItem(TreeItem usersItem, CincCollector collector)
    {
    	Debug.enter(logger, IAOperationsView.class.getName(), "getUserItem", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$

    	// A collector with an empty user id gets no item, and the method returns null.
    	if (!"".equals(collector.getUserId())) { //$NON-NLS-1$
	    	TreeItem[] items = usersItem.getItems();
	    	TreeItem item = null;
	    	for (int i = 0; i < items.length; i++) {
	    		// Every child is cast to CincCollector, so a Users node must hold only user
	    		// collector items. The search stops at the first item with the same user id.
	    		CincCollector data = (CincCollector)(items[i].getData());
	    		if (data.getUserId().equals(collector.getUserId())) {
	    			item = items[i];
	    			break;
	    		}
	    	}
	    	
	    	// A deleted collector removes its existing item and returns null, so deletions
	    	// arriving through setInput prune the Users node.
	    	if (collector.isDeleted()) {
	    		if (item != null) {
	    			item.dispose();
	    		}
	    		Debug.exit(logger, IAOperationsView.class.getName(), "getUserItem"); //$NON-NLS-1$	
	    		return null;
	    	}
	    	
	    	if (item == null) {
	    		item = new TreeItem(usersItem, SWT.NONE);
	    	}
	    	else
	    		item.setData(null);
	    	
	    	item.setData(collector);
	    	item.setImage(ResourceRenderer.userImage(collector));
	    	
	    	// Get the user id
	    	item.setText(collector.getUserId());
    		Debug.exit(logger, IAOperationsView.class.getName(), "getUserItem"); //$NON-NLS-1$	
	    	return item;
    	}
    	
    	Debug.exit(logger, IAOperationsView.class.getName(), "getUserItem"); //$NON-NLS-1$	
    	return null;
    }
    
	/**
	 * Points the shared actions at the selected collector and enables them from its state string.
	 * Any other item, such as a group or connection node, disables start, stop, pause, continue
	 * and edit.
	 */
	private void refreshActions(Object itemData) {
		Debug.enter(logger, IAOperationsView.class.getName(), "refreshActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (itemData instanceof CintCollector) {
			boolean enabledEditRegionAction = false;
			selectedCintCollector = (CintCollector)itemData;
			startAction.setCintCollector(selectedCintCollector);
			// Start and stop ids are reset on every selection, because the user-collector branch
			// switches them to the CINC ids.
			startAction.setId(CollectorAction.CINT_START_ACTION);
			stopAction.setCintCollector(selectedCintCollector);
			stopAction.setId(CollectorAction.CINT_STOP_ACTION);
			pauseAction.setCintCollector(selectedCintCollector);
			continueAction.setCintCollector(selectedCintCollector);
			refreshAction.setCintCollector(selectedCintCollector);
			editCollectorAction.setCintCollector(selectedCintCollector);

			String state = selectedCintCollector.getState();
			
			// Region states: RUNNING allows stop and pause; FAILING and STOPFAIL allow stop only;
			// STOPPED allows start and edit; PAUSED allows stop and continue. Any other state
			// disables all four.
			if (state.equals("RUNNING")) { //$NON-NLS-1$
				startAction.setEnabled(false);
				stopAction.setEnabled(true);
				pauseAction.setEnabled(true);
				continueAction.setEnabled(false);
			}
			else if (state.equals("FAILING") || state.equals("STOPFAIL")) { //$NON-NLS-1$ //$NON-NLS-2$
				startAction.setEnabled(false);
				stopAction.setEnabled(true);
				pauseAction.setEnabled(false);
				continueAction.setEnabled(false);
			}
			else if (state.equals("STOPPED")) { //$NON-NLS-1$
				startAction.setEnabled(true);
				stopAction.setEnabled(false);
				pauseAction.setEnabled(false);
				continueAction.setEnabled(false);
				enabledEditRegionAction = true;
			}
			else if (state.equals("PAUSED")) { //$NON-NLS-1$
				startAction.setEnabled(false);
				stopAction.setEnabled(true);
				pauseAction.setEnabled(false);
				continueAction.setEnabled(true);
			} else {
				startAction.setEnabled(false);
				stopAction.setEnabled(false);
				pauseAction.setEnabled(false);
				continueAction.setEnabled(false);
			}
			
			editCollectorAction.setEnabled(enabledEditRegionAction);
			editCollectorAction.setId(CollectorAction.EDIT_REGION_ACTION);
			// Both actions are enabled only when start is enabled and the collector is not
			// connected to an atom. For example, STOPPED and not connected enables them, while
			// RUNNING disables them because start is off.
			startScenarioBasedCollectionAction.setEnabled(startAction.isEnabled() && !selectedCintCollector.isConnectedToAtom());
			startScenarioBasedCollectionAction.setCintCollector(selectedCintCollector);		
			resetDefaultsAction.setEnabled(startAction.isEnabled() && !selectedCintCollector.isConnectedToAtom());
			resetDefaultsAction.setCintCollector(selectedCintCollector);		
			
		}
		else if (itemData instanceof CincCollector) {
			selectedCincCollector = (CincCollector)itemData;
			startAction.setCincCollector(selectedCincCollector);
			startAction.setId(CollectorAction.CINC_START_ACTION);
			stopAction.setCincCollector(selectedCincCollector);
			stopAction.setId(CollectorAction.CINC_STOP_ACTION);
			pauseAction.setCincCollector(selectedCincCollector);
			continueAction.setCincCollector(selectedCincCollector);
			refreshAction.setCincCollector(selectedCincCollector);
			editCollectorAction.setCincCollector(selectedCincCollector);

			String state = selectedCincCollector.getState();
			
			// A collector that is not controllable has start, stop and edit disabled whatever its
			// state.
			if (selectedCincCollector.isControllable()) {
				// These states count as stopped, so start and edit are enabled and stop is
				// disabled.
				if ("STOPPED".equals(state) //$NON-NLS-1$
						|| "START FAILED".equals(state) //$NON-NLS-1$
						|| "NO APPLIDS".equals(state) //$NON-NLS-1$
						|| "NO CONNECTIONS".equals(state) //$NON-NLS-1$
						|| "NOT ACTIVE".equals(state)) { //$NON-NLS-1$
					startAction.setEnabled(true);
					stopAction.setEnabled(false);
					editCollectorAction.setEnabled(true);
				}
				else if ("RUNNING".equals(state) //$NON-NLS-1$
						|| "PARTLY STARTED".equals(state) //$NON-NLS-1$
						|| "ACTIVE".equals(state)) { //$NON-NLS-1$
					startAction.setEnabled(false);
					stopAction.setEnabled(true);
					editCollectorAction.setEnabled(false);
				} else {
					startAction.setEnabled(false);
					stopAction.setEnabled(true);
					editCollectorAction.setEnabled(true);
				}
			} else {
				startAction.setEnabled(false);
				stopAction.setEnabled(false);
				editCollectorAction.setEnabled(false);
			}
			// Pause and continue never apply to user collectors. Scenario and reset are not
			// changed here, because they are shown only for region collectors.
			pauseAction.setEnabled(false);
			continueAction.setEnabled(false);
			editCollectorAction.setId(CollectorAction.EDIT_USER_ACTION);
		} else {
			startAction.setEnabled(false);
			stopAction.setEnabled(false);
			pauseAction.setEnabled(false);
			continueAction.setEnabled(false);
			editCollectorAction.setEnabled(false);
		}
		Debug.exit(logger, IAOperationsView.class.getName(), "refreshActions"); //$NON-NLS-1$
	}
	
	/**
	 * Fills the context menu from the selected item's kind. Disabled actions are still added and
	 * appear greyed out. Other items add nothing, so their menu is left empty.
	 */
	private void showCollectorSubMenu(IMenuManager mgr, Object itemData) {

		if (itemData instanceof CincCollector) {
			mgr.add(startAction);
			mgr.add(stopAction);
			mgr.add(editCollectorAction);
		} else if (itemData instanceof CintCollector) {
			mgr.add(startAction);
			mgr.add(stopAction);
			mgr.add(pauseAction);
			mgr.add(continueAction);
			mgr.add(editCollectorAction);
			mgr.add(startScenarioBasedCollectionAction);
			mgr.add(resetDefaultsAction);
		}
	
	}
	
	/**
	 * Answers the IConnectionCategory key with the collector connection category id; every other
	 * key goes to the superclass.
	 */
	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key))
			return "com.ibm.cics.ia.connection.atom"; //$NON-NLS-1$
		else
			return super.getPartProperty(key);
	}
	
	public void dispose() {
		Debug.enter(logger, IAOperationsView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$

		// Uses the cached getter so the exact instance registered in createPartControl is the one
		// removed. The connection listener is not removed; makeStale is called on it instead.
		AtomController.getInstance().removeAtomControllerListener(getAtomControllerListener());
		getConnectionManagerListener().makeStale();

		super.dispose();
		Debug.exit(logger, IAOperationsView.class.getName(), "dispose"); //$NON-NLS-1$
	}
	
    public void init(IViewSite site) throws PartInitException 
    {
        super.init(site);
        // Sets the title tooltip to the view title once the site is attached.
        setTitleToolTip(getTitle()); 
    }
 
    private ConnectionManagerListener getConnectionManagerListener() {
        if (connectionManagerListener == null) {
        	connectionManagerListener = new ConnectionManagerListener() {
                public void event(ConnectionManagerEvent event)
                {
                	// Only events for profiles in the collector connection category trigger a
                	// rebuild.
                	if ("com.ibm.cics.ia.connection.atom".equals(event.getConnectionProfile().getConnectionDescriptor().getCategory().getId())) { //$NON-NLS-1$
                        // syncExec runs refresh on the UI thread, which tree changes require, and
                        // blocks the event thread until refresh finishes.
                        Display.getDefault().syncExec(new Runnable() {
                        	public void run() {
                    			Debug.enter(logger, "IAOperationsView.getConnectionManagerListener().event().syncExec", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$//$NON-NLS-2$
                                refresh();
                			    Debug.exit(logger, "IAOperationsView.getConnectionManagerListener().event().syncExec", "run"); //$NON-NLS-1$
                        	}
                        });
                	}
                }
            };
        }
        return connectionManagerListener;
    }
    private IAtomControllerListener getAtomControllerListener() {
        if (atomControllerListener == null) {
        	atomControllerListener = new IAtomControllerListener() {

				public void disconnected(IConnection connection) {
					// The callback may arrive on any thread, so refresh is queued with asyncExec
					// onto the UI thread.
					Display.getDefault().asyncExec(new Runnable() {
                    	public void run() {
		                	refresh();
                    	}
					});
				}

				public void connected(IConnection connection) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
		         			Debug.enter(logger, "IAOperationsView.getAtomControllerListener().Runnable().asyncExec", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$//$NON-NLS-2$
					        // The view may be closed before the queued runnable runs, so a
					        // disposed or missing tree is left alone.
					        if (collectorTree != null && !collectorTree.isDisposed()) {
			                	// With a known connection, that connection's node is cleared
			                	// first. The refresh action runs either way.
			                	if (connection != null) {
									String conf = connection.getConfiguration().getID();
									String name = connection.getConfiguration().getName();
									refresh(conf, name);
				                }
						        CollectorAction action = new CollectorAction();
						        action.setId(CollectorAction.REFRESH_ACTION);
						        action.run();
					        }
						    Debug.exit(logger, "IAOperationsView.getAtomControllerListener().Runnable().asyncExec", "run");  //$NON-NLS-1$//$NON-NLS-2$
						}		           
					});
				}

        	};
        }
        return atomControllerListener;
    }

    /**
     * Expands the connection node to show the regions and user nodes.
     * @param connectionID The connection ID of the connection's node that need to be expanded.
     */
	public void expandConnectionNode(String connectionID) {
		Debug.enter(logger, IAOperationsView.class.getName(), "expandConnectionNode", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
    	// Finds the node whose data equals the id, with the last match winning, and expands it. An
    	// unknown id does nothing.
    	TreeItem[] items = collectorTree.getItems();
    	TreeItem item = null;
    	for (int i = 0; i < items.length; i++) {
    		if (connectionID.equals(items[i].getData()))
    			item = items[i];
    	}
    	
    	if (item != null) {
			item.setExpanded(true);
    	}
    	
    	Debug.exit(logger, IAOperationsView.class.getName(), "expandConnectionNode");	 //$NON-NLS-1$
	}
	
	/**
     * Expands the regions node.
     * @param connectionID The connection ID of the connection's node that need to be expanded.
	 */
	public void expandRegionsNode(String connectionID) {
		Debug.enter(logger, IAOperationsView.class.getName(), "expandRegionsNode", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
		TreeItem[] items= collectorTree.getItems();
		TreeItem item = null;
		for (int i = 0; i < items.length; i++) {
			if (connectionID.equals(items[i].getData())) {
				item = items[i];
			}
		}
		if (item != null) {
			// getRegionsTreeItem creates the Regions node if it is absent, so this can add a
			// Regions node before expanding it.
			TreeItem regionsItem = getRegionsTreeItem(item);
			item.setExpanded(true);
			regionsItem.setExpanded(true);
		}
		Debug.exit(logger, IAOperationsView.class.getName(), "expandRegionsNode");	 //$NON-NLS-1$
	}
	
	/**
     * Expands the users node.
     * @param connectionID The connection ID of the connection's node that need to be expanded.
     */
	public void expandUsersNode(String connectionID) {
		Debug.enter(logger, IAOperationsView.class.getName(), "expandUsersNode", "Thread ID: " + Thread.currentThread().getId());	 //$NON-NLS-1$//$NON-NLS-2$
		TreeItem[] items= collectorTree.getItems();
		TreeItem item = null;
		for (int i = 0; i < items.length; i++) {
			if (connectionID.equals(items[i].getData())) {
				item = items[i];
			}
		}
		if (item != null) {
			// getUsersTreeItem likewise appends a Users node if it is absent.
			TreeItem usersItem = getUsersTreeItem(item);
			item.setExpanded(true);
			usersItem.setExpanded(true);
		}
		Debug.exit(logger, IAOperationsView.class.getName(), "expandUsersNode");	 //$NON-NLS-1$
	}
}
