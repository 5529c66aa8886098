package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.ui.actions.RequestSchedulingRule;
import com.ibm.cics.ia.ui.compareresources.CompareCollectionResDialog;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.ViewPart;

/**
 * NavigatorView is the view that acts as the launch point for the IA
 * plug-in.
 *
 */
public class NavigatorView extends ViewPart 
{
    public static final String ID = "com.ibm.cics.ia.ui.navigatorview"; //$NON-NLS-1$
    
    private static final Logger logger = Logger.getLogger(NavigatorView.class.getPackage().getName());

    /** The top level widget associated with the view */
    private Tree tree;
    
    private Composite parent;
    
    private QueryExplorer queryExplorer;
    private RegionExplorer regionExplorer;
    private ApplicationExplorer applicationExplorer;
    private CloudExplorer cloudExplorer;
    private UserCommandFlowView userCommandFlowView;
    private ScannerView scannerView;
    private ReportExplorer reportExplorer;

    private SelectionProvider selectionProvider;
    
    /** An action for collapsing the tree */
    private Action collapseTreeAction;
    
    /** An action for refreshing the tree */
    private Action refreshAction;    
    
    /** An action for compare resources */
    private Action compareResourcesAction;

    /** The current top composite shown above the tree **/
    private Composite topComposite;
    /** The dummy top composite, if it is the one currently shown **/
    private Composite dummyTopComposite;

    /** Scheduling rule to be used to prevent parallel operations from running. This is static so that it can be used
     * in other classes, and it must be shared so that the rule is used across the entire plugin. A local rule
     * would mean that multiple operations could run at the same time (one for each rule used). */
    public static final RequestSchedulingRule mutexRule = new RequestSchedulingRule();

    /**
   	 * Update the number of categories in the value below if any new
   	 * top level categories are added to the view.
   	 */
   	public static final int NUMBER_OF_CATEGORIES = 7;

    /**
     * Constructor for the NavigatorView
     */
    public NavigatorView() {
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.part.ViewPart#createPartControl(org.eclipse.swt.widgets.Composite)
     */
    @Override
	public void createPartControl(Composite aParent) 
    {
    	// Entry and exit are traced with the thread id so UI-thread work can be told apart from
    	// background work in the log.
    	Debug.enter(logger, this.getClass().getName(),"createPartControl","Thread ID: " + Thread.currentThread().getId());

        // Assign the parent composite
        parent = aParent;
        
        // Set the layout of the composite to have a grid with one column
        parent.setLayout(new GridLayout());
        
        // Set up the structure of the tree control
        tree = new Tree(aParent, SWT.BORDER);
        
        // Set the layout details of the grid
        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        tree.setLayoutData(layoutData);
        
        // The explorers are created in this order, and the refresh, expand, selection, popup-menu
        // and dispose code below handles the same set of explorers. A new category has to be added
        // in each of those places.
        queryExplorer = new QueryExplorer(this);
        queryExplorer.createPartControl(aParent);
        
        regionExplorer = new RegionExplorer(this);
        regionExplorer.createPartControl(aParent);
        
        applicationExplorer = new ApplicationExplorer(this);
        applicationExplorer.createPartControl(aParent);
        
        cloudExplorer = new CloudExplorer(this);
        cloudExplorer.createPartControl(aParent);
        
        userCommandFlowView = new UserCommandFlowView(this);
        userCommandFlowView.createPartControl(aParent);
        
        scannerView = new ScannerView(this);
        scannerView.createPartControl(aParent);
        
        reportExplorer = new ReportExplorer(this);
        reportExplorer.createPartControl(aParent);
        
        // This provider is used by the popup menu, so it must exist before createPopupMenu runs.
        selectionProvider = new TreeSelectionProvider(tree,
                null,
                "RESOURCE",
                "PROGRAM",
                "CSECT");
        
        getSite().setSelectionProvider(selectionProvider);
        
        // registerContextMenu inside createPopupMenu passes the selection provider set just above,
        // so these two steps must stay in this order.
        createPopupMenu();
        
        // Create the refresh action
        refreshAction = new Action(Messages.getString("Button.tooltip.refresh")) { //$NON-NLS-1$
        	
        	// Run method is called when the action is performed
            @Override
			public void run() {
                // Disable the button once clicked so that it cannot be pressed more than once
                refreshAction.setEnabled(false);
                // collapseTreeAction is assigned later in createPartControl, but run only happens
                // when the button is pressed, after this method has finished, so the field is set
                // by then.
                collapseTreeAction.setEnabled(false);
                // A fresh counter is made for each refresh. Each explorer calls it once, and the
                // buttons come back only on the NUMBER_OF_CATEGORIES-th call, for example after
                // the 7th of 7. The method is synchronized so that count++ is not lost when
                // explorers report back from different threads. If an explorer never calls back,
                // both buttons stay disabled.
                Action afterRefreshAction = new Action() {
                	private int count = 0;

                	@Override
                	public synchronized void run() {
                		count++;
                		if (count>=NavigatorView.NUMBER_OF_CATEGORIES){
                			// Enable the buttons once every category has refreshed
                            // This action is called by the category explorers
                            refreshAction.setEnabled(true);
                            collapseTreeAction.setEnabled(true);
                		}
                	}
                };
                // There are seven refresh calls here, matching NUMBER_OF_CATEGORIES = 7. Adding or
                // removing a call without changing the constant either re-enables the buttons too
                // early or never re-enables them.
                queryExplorer.refresh(afterRefreshAction);
                regionExplorer.refresh(afterRefreshAction);
                applicationExplorer.refresh(afterRefreshAction);
                cloudExplorer.refresh(afterRefreshAction);
                userCommandFlowView.refresh(afterRefreshAction);
                scannerView.refresh(afterRefreshAction);
                reportExplorer.refresh(afterRefreshAction);
            }
            
            // Used to set the image on the button
            @Override
			public ImageDescriptor getImageDescriptor() {
                return ImageDescriptor.createFromImage(ImageFactory.getRefreshImage());
            }
        };
        refreshAction.setToolTipText(Messages.getString("Button.tooltip.refresh")); //$NON-NLS-1$
        // Add the action to the toolbar
        getViewSite().getActionBars().getToolBarManager().add(refreshAction);

        // Create the compare resource action
        compareResourcesAction = new Action(Messages.getString("ComparisonResource.dialogTitle")) { //$NON-NLS-1$
        	
        	// Run method is called when the action is performed
            @Override
			public void run() {
                // Create the compare resources dialog
                CompareCollectionResDialog compareDialog = new CompareCollectionResDialog(Display.getDefault().getActiveShell());
                compareDialog.open();
                
            }
            
            // Used to set the image on the button
            @Override
			public ImageDescriptor getImageDescriptor() {
                return ImageDescriptor.createFromImage(ImageFactory.getCompareResourceImage());
            }
        };
        compareResourcesAction.setToolTipText(Messages.getString("ComparisonResource.dialogTitle")); //$NON-NLS-1$
        // Add the action to the toolbar
        getViewSite().getActionBars().getToolBarManager().add(compareResourcesAction);
        
        // Create the collapse tree action
        collapseTreeAction = new Action(Messages.getString("Button.tooltip.minimise")) { //$NON-NLS-1$
        	
        	// Run method is called when the action is performed
            @Override
			public void run() {
                UIUtilities.expandTree(tree, false);
            }
            
            // Used to set the image on the button
            @Override
			public ImageDescriptor getImageDescriptor() {
                return ImageDescriptor.createFromImage(ImageFactory.getCollapseImage());
            }
        };
        collapseTreeAction.setToolTipText(Messages.getString("Button.tooltip.minimise")); //$NON-NLS-1$
        // Add the action to the toolbar
        getViewSite().getActionBars().getToolBarManager().add(collapseTreeAction);
        
        // Add a listener so that when the user expands a dummy node we can fill the node in
        tree.addListener(SWT.Expand, new Listener() {
            @Override
			public void handleEvent(Event event) {
            	// Only these five roots react to being expanded. Expanding a query or report root,
            	// or any non-root item, does nothing here.
            	if (event.item != null) {
            		if (event.item==regionExplorer.getRoot()) {
            			regionExplorer.rootExpanded();
            		} else if (event.item==applicationExplorer.getRoot()) {
            			applicationExplorer.rootExpanded();
            		} else if (event.item==cloudExplorer.getRoot()) {
            			cloudExplorer.rootExpanded();
            		} else if (event.item==userCommandFlowView.getRoot()) {
            			userCommandFlowView.rootExpanded();
            		} else if (event.item==scannerView.getRoot()) {
            			scannerView.rootExpanded();
            		}
            	}
            }
        });

        // Add a listener so that a selection is passed on to the explorer owning the selected item's root
        tree.addListener(SWT.Selection, new Listener() {
            @Override
			public void handleEvent(Event event) 
            {
                // With a multi-selection only the first item decides which explorer is notified.
                // An empty selection notifies no explorer.
                TreeItem [] selected = tree.getSelection();
              if (selected.length > 0)
              {
                TreeItem root = UIUtilities.getRoot(selected[0]);
                if (root.equals(queryExplorer.getRoot())) {
                	queryExplorer.selected();
                } else if (root.equals(regionExplorer.getRoot())) {
                	regionExplorer.selected();
                } else if (root.equals(applicationExplorer.getRoot())) {
                	applicationExplorer.selected();
                } else if (root.equals(cloudExplorer.getRoot())) {
                	cloudExplorer.selected();
                } else if (root.equals(userCommandFlowView.getRoot())) {
                	userCommandFlowView.selected();
                } else if (root.equals(scannerView.getRoot())) {
                	scannerView.selected();
                } else if (root.equals(reportExplorer.getRoot())){
                	reportExplorer.selected();
                }
              }
            }
        });

        // Create the dummy top composite
        createDummyTopComposite();
        // This needs tree and parent to be set already, since the dummy composite is laid out and
        // moved above the tree.
        setHelpContextIDs();
        
        Debug.exit(logger, this.getClass().getName(),"createPartControl");      
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.part.ViewPart#init(org.eclipse.ui.IViewSite)
     */
    @Override
	public void init(IViewSite site) throws PartInitException 
    {
    	Debug.enter(logger, this.getClass().getName(),"init","Thread ID: " + Thread.currentThread().getId());

        super.init(site);

        setTitleToolTip(getTitle());
        
        Debug.exit(logger, this.getClass().getName(),"init");

    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.part.ViewPart#dispose()
     */
    @Override
	public void dispose() 
    {
    	Debug.enter(logger, this.getClass().getName(),"dispose","Thread ID: " + Thread.currentThread().getId());

        // The explorers are disposed before super.dispose so they act while the view's widgets and
        // site are still in place.
        queryExplorer.dispose();
        regionExplorer.dispose();
        applicationExplorer.dispose();
        cloudExplorer.dispose();
        userCommandFlowView.dispose();
        scannerView.dispose();
        reportExplorer.dispose();
        
        super.dispose();
        
        Debug.exit(logger, this.getClass().getName(),"dispose");
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
     */
    @Override
	public void setFocus() {
        // Nothing to do
    }
    
    /**
     * Set up ids for the help system
     */
    private void setHelpContextIDs() 
    {
    	Debug.enter(logger, this.getClass().getName(),"setHelpContextIDs","Thread ID: " + Thread.currentThread().getId());

        IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
        helpSystem.setHelp(tree, "com.ibm.cics.ia.help.navigator_view"); //$NON-NLS-1$
        
        Debug.exit(logger, this.getClass().getName(),"setHelpContextIDs");
    }
    
    /**
     * @return the top level widget associated with the view
     */
    public Tree getTree()
    {
        return tree;
    }

    public Composite getComposite()
    {
        return parent;
    }

	/**
	 * @return the regionExplorer
	 */
	public RegionExplorer getRegionExplorer() {
		return regionExplorer;
	}
      
    private void createPopupMenu() {
    	Debug.enter(logger, this.getClass().getName(),"createPopupMenu","Thread ID: " + Thread.currentThread().getId());

        MenuManager menuMgr = new MenuManager();
        // The menu is emptied before every showing, so each menuAboutToShow builds it again from
        // scratch for the current selection.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            @Override
			public void menuAboutToShow(IMenuManager theMgr) {
                // As with selection, the owning explorer is chosen from the first selected item's
                // root. That explorer then receives the whole selection. With nothing selected the
                // menu stays empty.
                TreeItem[] selected = tree.getSelection();
              if (selected.length > 0)
              {
                TreeItem root = UIUtilities.getRoot(selected[0]);
                if (root.equals(queryExplorer.getRoot())) {
                	queryExplorer.buildPopupMenu(theMgr, selected);
                } else if (root.equals(regionExplorer.getRoot())) {
                	regionExplorer.buildPopupMenu(theMgr, selected);
                } else if (root.equals(applicationExplorer.getRoot())) {
                	applicationExplorer.buildPopupMenu(theMgr, selected);
                } else if (root.equals(cloudExplorer.getRoot())) {
                	cloudExplorer.buildPopupMenu(theMgr, selected);
                } else if (root.equals(userCommandFlowView.getRoot())) {
                	userCommandFlowView.buildPopupMenu(theMgr, selected);
                } else if (root.equals(scannerView.getRoot()))
          		{
          		  scannerView.buildPopupMenu(theMgr, selected);
          		} else if (root.equals(reportExplorer.getRoot()))
          		{
          			reportExplorer.buildPopupMenu(theMgr, selected);
          		}
              }
            }
        });
        
        // The menu is bound to the tree widget itself, so it appears only when the tree is
        // right-clicked.
        Menu menu = menuMgr.createContextMenu(tree);
        tree.setMenu(menu);
        getSite().registerContextMenu(menuMgr, selectionProvider);
        
        Debug.exit(logger, this.getClass().getName(),"createPopupMenu");
    }

    /**
     * Get the Part property. If the key is the IConnectionCategory name,
     * return the db2 category.
     * 
     */
    @Override
	public String getPartProperty(String key) {
    	Debug.enter(logger, this.getClass().getName(),"getPartProperty","Thread ID: " + Thread.currentThread().getId());

    	// Requests for the connection category get the DB2 connection id, the same id that
    	// isConnected checks. Any other key goes to the superclass.
    	if (IConnectionCategory.class.getName().equals(key)) {
            Debug.exit(logger, this.getClass().getName(),"getPartProperty");
    		return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
    	}
        Debug.exit(logger, this.getClass().getName(),"getPartProperty");
    	return super.getPartProperty(key);
    }

    /**
     * Whether a given command can currently be run.  
     * A command in status 0 or 3 cannot be run.
     * @param sqlCommand the current or last SQLCommand
     * @return whether a command can be run
     */
    public static boolean canRunCommand(SQLCommand sqlCommand) {
    	// A null command means nothing has run yet, so the answer is true. Status 0 or 3 gives
    	// false, and every other status gives true.
    	boolean result = true;
    	if (sqlCommand != null) {
	    	if ((sqlCommand==null) || (sqlCommand.status()==0) || (sqlCommand.status()==3)) {
	    		result = false;
	    	}
    	}
    	return result;
    }

    public static boolean isConnected() {
    	return ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2").isConnected();
    }
    
    public static boolean isAtomConnected() {
    	return ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.atom").isConnected();
    }

    /**
     * Returns the given item if its widget still exists. Otherwise it adds a new dummy child under
     * parentItem, collapses the parent, and returns the dummy, so callers must use the returned
     * item.
     */
    public static TreeItem createDummyIfNotExists(TreeItem treeItem, TreeItem parentItem) {
		// The item no longer exists, so replace it with a temporary child
		if (!UIUtilities.widgetExists(treeItem)) {
			// Create a fresh dummy child
			treeItem = UIUtilities.createDummyTreeItem(parentItem);
			// Collapse the parent
			UIUtilities.expandTree(parentItem, false);
		}
		return treeItem;
    }

    /**
     * sets the top composite, disposing the previous one. 
     * @param topComposite top composite to be set.
     */
    public void setTopComposite(Composite topComposite) {
        Debug.enter(logger, this.getClass().getName(),"setTopComposite","Thread ID: " + Thread.currentThread().getId());
        // The previous top composite is disposed even if it was the dummy. Clearing
        // dummyTopComposite below makes the next createDummyTopComposite build a new dummy instead
        // of thinking one is still shown.
        if(this.topComposite!=null){
            this.topComposite.dispose();
        }
        // Moving the composite above the tree places it first in the parent's one-column grid, and
        // layout() then moves the tree down beneath it.
        topComposite.moveAbove(tree);
        parent.layout();
        this.topComposite = topComposite;
        this.dummyTopComposite = null;
        Debug.exit(logger, this.getClass().getName(),"setTopComposite");
    }

    /**
     * return the top composite
     */
    public Composite getTopComposite() {
        return topComposite;
    }

    /**
     * This method creates a new empty dummy top composite above the tree,
     * unless the dummy is already the one shown.
     */
    public void createDummyTopComposite(){
        // When the dummy is already the composite shown, this does nothing, so repeated calls do
        // not create more composites.
        if(dummyTopComposite==null){

            if (topComposite!=null){
                topComposite.dispose();
            }

            topComposite = new Composite(parent, SWT.NONE);

            GridData layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
            // The dummy has a fixed height of 25 pixels and does not grab extra vertical space, so
            // the area above the tree keeps a steady size.
            layoutData.heightHint = 25;
            topComposite.setLayoutData(layoutData);

            // Two columns of unequal width, with no side margin and 2 pixels above and below.
            GridLayout gridLayout = new GridLayout(2, false);
            gridLayout.marginWidth = 0;
            gridLayout.marginHeight = 2;
            topComposite.setLayout(gridLayout);
            topComposite.moveAbove(tree);
            parent.layout();
            dummyTopComposite = topComposite;
        }
    }

    public SelectionProvider getSelectionProvider()
    {
        return selectionProvider;
    }

	public ApplicationExplorer getApplicationExplorer() {
		return applicationExplorer;
	}

	/**
	 * @return the cloudExplorer
	 */
	public CloudExplorer getCloudExplorer() {
		return cloudExplorer;
	}

	/**
	 * @return the reportExplorer
	 */
	public ReportExplorer getReportExplorer() {
		return reportExplorer;
	}
	
}
