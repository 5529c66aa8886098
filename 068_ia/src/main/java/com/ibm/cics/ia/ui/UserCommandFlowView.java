/*
 * Builds and fills the user command flow branch of the navigator's tree, using a background job
 * that runs a FindUserCommandFlowRunsCommand over the DB2 connection. Result rows reach the engine
 * listener's dataAvailable on the command's thread and are passed to the UI thread. There
 * insertResources groups them into nested levels keyed by column values. A connection listener
 * adds a placeholder child on connect and clears the branch on disconnect. The retrieve-more view
 * and presenter pair shows a fetch-more control when the command pauses. createPartControl must
 * run before runSearch, clear or any listener callback, because they use the parent, display and
 * retrieve-more objects it sets up.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.FindUserCommandFlowRunsCommand;
import com.ibm.cics.ia.model.ProgramFlowsModel;
import com.ibm.cics.ia.model.ProgramFlowsModelImpl;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.actions.DeleteCommandFlowDataAction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;

public class UserCommandFlowView {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp " +
        "5655-YB1 " +
        "(c) Copyright Example Corp. 2009, 2015 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final Logger logger = Logger.getLogger(UserCommandFlowView.class.getPackage().getName());

    /**
     * Keys for TreeItem.setData: RESOURCE holds the item's column value, CHILDREN a map from
     * column value to child item, and ITEMTYPE the column name that item's level stands for.
     */
    public static final String RESOURCE = "RESOURCE";
    private static final String CHILDREN = "CHILDREN";
    private static final String ITEMTYPE = "ITEMTYPE";

    /**
     * Used as the job name, the progress task name and the presenter's task name.
     */
    private String taskName = "";
    /**
     * Set from the check-box action; it picks which column order insertResources nests rows by, so
     * changing it needs a full reload.
     */
    private boolean sortByTime;
    private Display display;
    private Composite parent;
    private Tree usersTree;

    private Action                                  sortByTimeAction;
    private Action                                  refreshAction;
    private Action                                  programFlowAction;

	private Action deleteAssociatedData;

    /**
     * Placeholder child under root that shows an expand arrow before any data is loaded;
     * rootExpanded only searches while it still exists.
     */
    private TreeItem                                dummyTreeItem;
    /**
     * Command currently running or last started; clear cancels it and sets it to null.
     */
    private SQLCommand                              sqlCommand;
    private EngineShell.EngineListener              commandListener;
    private ConnectionServiceListener               connectionServiceListener;

    private Label                                   descLabel;
    /**
     * Running total of rows passed to insertResources, reset to 0 in clearUIElements.
     */
    private int resultsCount;
    private TreeItem root;

    private NavigatorView navigatorView;

    private RetrieveMoreView retrieveMoreCommandFlowRunsView;
    private RetrieveMorePresenter retrieveMoreCommandFlowRunsPresenter;

    /**
     * The root item is created at once in the navigator's shared tree, so getRoot works before
     * createPartControl is called.
     */
    public UserCommandFlowView(NavigatorView navigatorView) {
        this.navigatorView = navigatorView;
        usersTree = navigatorView.getTree();
        root = UIUtilities.createTreeItem(usersTree,
            Messages.getString("NavigatorView.category.userCommandFlow"), ImageFactory.getUserCommandFlowImage());
    }

    public void createPartControl(Composite parent) {
        Debug.enter(logger, UserCommandFlowView.class.getName(), "createPartControl", "Thread ID: " +
            Thread.currentThread().getId());
        
        this.parent = parent;
        display = parent.getDisplay();

        // View and presenter refer to each other; runSearch later hands the presenter each new
        // command and the task name.
        retrieveMoreCommandFlowRunsView = new DefaultRetrieveMoreViewImpl(this.usersTree, this.navigatorView);
        retrieveMoreCommandFlowRunsPresenter = new DefaultRetrieveMorePresenterImpl(retrieveMoreCommandFlowRunsView);
        retrieveMoreCommandFlowRunsView.setPresenter(retrieveMoreCommandFlowRunsPresenter);
        
        // The placeholder is added only when already connected; otherwise the connection listener
        // adds it when a connection is made.
        if (NavigatorView.isConnected()) {
            dummyTreeItem = UIUtilities.createDummyTreeItem(root);
        }
        
        createActions();
        connectionServiceListener = getConnectionServiceListener();
        ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
        Debug.exit(logger, UserCommandFlowView.class.getName(), "createPartControl");

    }

    public void setFocus() {
    }

    public void dispose() {
        Debug.enter(logger, UserCommandFlowView.class.getName(), "dispose", "Thread ID: " +
            Thread.currentThread().getId());
        // The listener is only marked stale here; it is not removed from the connection service.
        if (connectionServiceListener != null) {
            connectionServiceListener.makeStale();
        }
        Debug.exit(logger, UserCommandFlowView.class.getName(), "dispose");
    }

    public void init(IViewSite site) throws PartInitException {
    }
    
    private String getTaskName() {
        return taskName;
    }

    /**
     * Create all actions
     */
    private void createActions() {
        // Toggling discards the tree and queries again, because the nesting order is fixed when
        // items are inserted.
        sortByTimeAction = new Action(Messages.getString("UserCommandFlowView.groupByTime"), 
        		ImageDescriptor.createFromImage(ImageFactory.getTimeStampImage())) {
            @Override
            public void run() {
                sortByTime = isChecked();
                clear();
                runSearch();
            }

            @Override
            public int getStyle() {
                // Check-box style makes isChecked report the toggled state read in run.
                return IAction.AS_CHECK_BOX;
            }           

        };

        refreshAction = new Action(Messages.getString("UserCommandFlowView.refreshButtonText"), 
        		ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())) {
            @Override
            public void run() {
                // An empty Action is passed as the after-refresh callback, so nothing extra runs
                // when the search ends.
                refresh(new Action() { });
            }
        };
        
        programFlowAction = new Action(Messages.getString("UserCommandFlowView.programFlow"),
        		ImageDescriptor.createFromImage(ImageFactory.getResourceConnectionsImage())) {
        	@Override
            public void run() {
        		// Both the presenter and the model are shared singletons, so the editor shows
        		// whatever state the model already holds.
        		ProgramFlowsPresenter presenter = ProgramFlowsPresenterImpl.getInstance();
        		ProgramFlowsModel model = ProgramFlowsModelImpl.getInstance();
        		presenter.setModel(model);
        		
                IEditorInput input = new ProgramFlowsViewInput(presenter);
                
                Activator.openEditor(input, "com.ibm.cics.ia.ui.ProgramFlowsViewImpl", false); //$NON-NLS-1$
        	}
        };
        
        deleteAssociatedData = new DeleteCommandFlowDataAction(Messages.getString("UserCommandFlowView.deleteAssociatedData"), navigatorView, this);
    }

	/**
	 * Clears the branch and starts a new search. afterRefreshAction runs once the job is done, or
	 * at once when no job was scheduled (not connected, or no tree). The job framework calls done
	 * when the job ends, which need not be on the UI thread.
	 */
	public void refresh(final Action afterRefreshAction) {
		clear();
		Job runJob = runSearch();
		if (runJob != null) {
			runJob.addJobChangeListener(new JobChangeAdapter() {
				public void done(IJobChangeEvent event) {
					afterRefreshAction.run();
				}
			});
		} else {
			afterRefreshAction.run();
		}
	}

    private ConnectionServiceListener getConnectionServiceListener() {
        return new ConnectionServiceListener() {
            
            @Override
            public void event(ConnectionServiceEvent event) {

                // Events for any other connection category are ignored.
                if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) {
                    if (event instanceof ConnectedEvent) {
                        connected();
                    } else if (event instanceof DisconnectedEvent) {
                        disconnected();
                    } 
                }
            }

            public void connected() {
                // asyncExec moves the tree change onto the UI thread. createDummyIfNotExists
                // returns the current placeholder or a new one.
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        dummyTreeItem = NavigatorView.createDummyIfNotExists(dummyTreeItem, root);
                    }
                });
            }
            
            public void disconnected() {
                // syncExec makes the branch empty before the disconnect event handling returns.
                Display.getDefault().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        clear();
                    }
                });
            }
            
        };
    }

    /**
     * Gives root a fresh, empty CHILDREN map so that the next insertResources groups rows from
     * scratch. The old map may still point at items that removeAll disposes.
     */
    private void clear() {
        HashMap<Object, TreeItem> childItems = new HashMap<Object, TreeItem>();
        root.setData(CHILDREN, childItems);
        clearUIElements();
        
        // The listener is detached before cancel, so status updates from the cancelled command no
        // longer reach this view.
        if (sqlCommand != null && sqlCommand.status() == 0) {
            sqlCommand.removeListener(getCommandListener());
            sqlCommand.cancel();
        }
        
        sqlCommand = null;
        
        if (navigatorView.getSelectionProvider() != null) {
            navigatorView.getSelectionProvider().setSelection(StructuredSelection.EMPTY);
        }
        
    }

    /**
     * Removes all items under root, hides the retrieve-more control and restores the cursor; it
     * does nothing once the parent composite is disposed.
     */
    private void clearUIElements() {
        Debug.enter(logger, UserCommandFlowView.class.getName(), "clearUIElements", "Thread ID: " +
            Thread.currentThread().getId());
        
        if (!parent.isDisposed()) {
            if (dummyTreeItem != null) {
                dummyTreeItem.dispose();
            }
            root.removeAll();
            resultsCount = 0;
            if (retrieveMoreCommandFlowRunsView != null) {
                retrieveMoreCommandFlowRunsView.hide();
            }
            // Resets the busy cursor that runSearch sets.
            parent.setCursor(null);
        }
        Debug.exit(logger, UserCommandFlowView.class.getName(), "clearUIElements");
    }

    /**
     * Initiate search for all resources
     */
    public Job runSearch() {
        Debug.enter(logger, UserCommandFlowView.class.getName(), "runSearch", "Thread ID: " +
            Thread.currentThread().getId());
        
        // Returns null without scheduling a job when DB2 is not connected; refresh treats null as
        // nothing to wait for.
        IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2");
        if (!resourceManager.isConnected()) {
            return null;
        }
        
        if (usersTree == null) {
            Debug.exit(logger, UserCommandFlowView.class.getName(), "runSearch");
            return null;
        }
        // Placeholder shown while the query runs; insertResources removes it on the first rows,
        // and the listener removes it when the command completes or is cancelled.
        dummyTreeItem = UIUtilities.createDummyTreeItem(root);

        // The listener is attached before the command starts, so no early batch or status update
        // is missed.
        sqlCommand = new FindUserCommandFlowRunsCommand();
        sqlCommand.addListener(getCommandListener());
        retrieveMoreCommandFlowRunsPresenter.setCommand(sqlCommand);
        // A final local copy keeps the job working on this command even if clear later sets the
        // field to null.
        final SQLCommand command = sqlCommand;
        parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));

        // The job name comes from taskName.
        final Job findResourceJob = new JobWithCancelingSupport(getTaskName()) {

            @Override
            protected void cancelingSub() {
                if (command != null) {
                    command.cancel();
                }
                IAPlugin.getDefault().taskEnded();
            }

            @Override
            protected IStatus runSub(IProgressMonitor monitor) {
                Debug.enter(logger, "UserCommandFlowView.runSearch().findResourcesJob", "runSub", 
                    "Thread ID: " + Thread.currentThread().getId());
                // Refresh and sort stay disabled while the command runs, so a second search cannot
                // be started over this one.
                Activator.getDefault().ensureConnected();
                refreshAction.setEnabled(false);
                sortByTimeAction.setEnabled(false);

                // -1 is IProgressMonitor.UNKNOWN, giving an indeterminate progress bar.
                monitor.beginTask(getTaskName(), -1);

                if (command != null) {
                    // Runs the command synchronously on the job thread, so the job ends only when
                    // the command stops; rows come in through the listener meanwhile.
                    command.setAsync(false);
                    command.start();
                }

                monitor.done();
                IAPlugin.getDefault().taskEnded();
                refreshAction.setEnabled(true);
                sortByTimeAction.setEnabled(true);
                Debug.exit(logger, "UserCommandFlowView.runSearch().findResourcesJob", "runSub");
                return Status.OK_STATUS;
            }
        };
        retrieveMoreCommandFlowRunsPresenter.setTaskName(getTaskName());
        findResourceJob.schedule();
        Debug.exit(logger, UserCommandFlowView.class.getName(), "runSearch");
        return findResourceJob;
    }

    /**
     * Created once and reused, so the same instance given to addListener in runSearch can be
     * removed in clear.
     */
    private EngineShell.EngineListener getCommandListener() {
        if (commandListener == null) {
            commandListener = new EngineShell.EngineListener() {
                @Override
                public void statusUpdate(EngineShell.EngineStatus status) {
                    switch (status) {
                    // Every status is applied through asyncExec, because the command reports from
                    // its own thread and widgets may only be touched on the UI thread.
                    case Complete:
                        display.asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                // The parent may have been disposed between the status update and
                                // this runnable running.
                                if (!parent.isDisposed()) {
                                    if (retrieveMoreCommandFlowRunsView != null) {
                                        retrieveMoreCommandFlowRunsView.hide();
                                    }
                                    if (parent != null && !parent.isDisposed()) {
                                        parent.setCursor(null);
                                        if (dummyTreeItem != null) {
                                            dummyTreeItem.dispose();
                                            dummyTreeItem = null;
                                        } 
                                    }
                                }
                            }
                        });
                        break;
                    // Paused means one batch is delivered; showing the retrieve-more control lets
                    // the user ask the presenter for the next one.
                    case Paused:
                        display.asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                if (!parent.isDisposed()) {
                                    if (retrieveMoreCommandFlowRunsView != null) {
                                        retrieveMoreCommandFlowRunsView.show();
                                    }
                                    parent.setCursor(null);
                                }
                            }
                        });
                        break;
                    case Error:
                    	display.asyncExec(new Runnable() {
                    		@Override
                    		public void run() {
                    			if (!parent.isDisposed()) {
                    				if (retrieveMoreCommandFlowRunsView != null) {
                    					retrieveMoreCommandFlowRunsView.hide();
                    				}
                    				parent.setCursor(null);
                    				if (dummyTreeItem != null) {
                    					dummyTreeItem.dispose();
                    					dummyTreeItem = null;
                    				}
                    			}
                    		}
                    	});
                    // Cancelled also drops the placeholder, so a cancelled search leaves no
                    // loading item behind.
                    case Cancelled:
                        display.asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                if (!parent.isDisposed()) {
                                	if (retrieveMoreCommandFlowRunsView != null) {
                                        retrieveMoreCommandFlowRunsView.hide();
                                    }
                                    parent.setCursor(null);
                                    if (dummyTreeItem != null) {
                                        dummyTreeItem.dispose();
                                        dummyTreeItem = null;
                                    }
                                }
                            }
                        });
                        break;
                    default:
                        break;
                    }
                }

                // Result counts are not used; resultsCount is kept from the rows actually
                // inserted.
                @Override
                public void notifyResultCount(int count) { }

                @Override
                public void dataAvailable(final Collection<Object> items) {
                    if (display != null) {
                        // syncExec blocks the command thread until a batch is in the tree, so
                        // batches are inserted one at a time in arrival order.
                        display.syncExec(new Runnable() {
                            @Override
                            public void run() {
                                // An exception while inserting is caught inside the runnable, so
                                // it does not propagate out of syncExec into the command thread.
                                try {
                                    if (items.size() > 0) {
                                        insertResources(items);
                                    }          
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                    }
                }
            };
        }
        return commandListener;
    }
    
    /**
     * Must run on the UI thread, as dataAvailable ensures. Each row map becomes a path of items
     * from root, one level per column in treeNodes. At each level the parent's CHILDREN map is
     * searched for a child with that column's value. For example, rows {OWNER_USERID=A,
     * CMDFLOW_ID=F1, USERID=U} and {A, F1, V} share the A and F1 items and split at USERID.
     */
    public void insertResources(Collection<Object> items) {
        Debug.enter(logger, UserCommandFlowView.class.getName(), "insertResources", "Thread ID: " +
            Thread.currentThread().getId());
    
        if (dummyTreeItem != null) {
            dummyTreeItem.dispose();
            dummyTreeItem = null;
        }
        Iterator<Object> iterator =  items.iterator();
        HashMap<Object, TreeItem> childItems = new HashMap<Object, TreeItem>();
        HashMap<String, TreeItem> grandChildItems = null;

        UserCommandFlowViewHelper helper = new UserCommandFlowViewHelper();

        // Default nesting: owner, command flow, user, local time, task.
        final String[] treeNodesWithoutTime = new String[] {
             "OWNER_USERID"
            ,"CMDFLOW_ID"
            ,"USERID"
            ,"CMD_TIME_LOCAL"
            ,"TASKID"
        };

        // When sorting by time, local time moves up to the second level, so runs are grouped by
        // time under each owner.
        final String[] treeNodesWithTime = new String[] {
            "OWNER_USERID"
           ,"CMD_TIME_LOCAL"
           ,"CMDFLOW_ID"
           ,"USERID"
           ,"TASKID"
       };


        String[] treeNodes = treeNodesWithoutTime;
        if (sortByTime) {
            treeNodes = treeNodesWithTime;
        } 

        while (iterator.hasNext()) {
            TreeItem parentItem = root;
            Object nextItem = iterator.next();

            // Non-map entries get no item, though they still add to resultsCount below.
            if (!(nextItem instanceof Map<?, ?>)) {
                continue;
            }
            Map<String, Object> map = (Map<String, Object>) nextItem;

            for (int i = 0; i < treeNodes.length; i++) {
                childItems = (HashMap<Object, TreeItem>) parentItem.getData(CHILDREN);
                // Lookup uses the raw column value, so rows that lack a column, or hold null in
                // it, share one child keyed by null.
                TreeItem childItem = childItems.get(map.get(treeNodes[i]));
                // A cached item that has been disposed is replaced by a new one instead of being
                // reused.
                if (childItem == null || childItem.isDisposed()) {
                    childItem = new TreeItem(parentItem, SWT.NONE);
                    // Each new item gets its own empty child map for the next level down.
                    grandChildItems = new HashMap<String, TreeItem>();
                    
                    childItem.setData(CHILDREN, grandChildItems);
                    childItem.setData(RESOURCE, map.get(treeNodes[i]));
                    childItem.setData(ITEMTYPE, treeNodes[i]);
                    
                    LabelProvider labelProvider = LabelProviderFactory.getLabelProvider(treeNodes[i]);
                    childItem.setImage(labelProvider.getImage(treeNodes[i]));
                    // The helper adds TRANSID to task and time labels before the label provider
                    // formats the text.
                    childItem.setText(labelProvider.getText(helper.getDisplayText(treeNodes[i], map)));
                    childItems.put(map.get(treeNodes[i]), childItem);
                    // The retrieve-more view records the parent of the most recently created item.
                    retrieveMoreCommandFlowRunsView.setParentItem(parentItem);
                }
                // Descends one level, so the next column is looked up under this item.
                parentItem = childItem;
         
            }
        }
        // Adds the whole batch size, including any skipped non-map entries.
        resultsCount = resultsCount + items.size();
        Debug.exit(logger, UserCommandFlowView.class.getName(), "insertResources");
    }

    public TreeItem getRoot() {
        return root;
    }

    /**
     * Create popup menu 
     */
    public void buildPopupMenu(final IMenuManager manager, final TreeItem[] selectedItems) {
        // Only the first selected item decides the menu: root gets sort, refresh and program flow
        // actions.
        if (selectedItems.length > 0 && selectedItems[0] == root) {
            manager.add(sortByTimeAction);
            manager.add(refreshAction);
            manager.add(programFlowAction);
        } else {
            if(selectedItems.length > 0) {
            	TreeItem item = selectedItems[0];
            	Object itemData = item.getData(ITEMTYPE);
            	
            	// ITEMTYPE holds the interned literal from treeNodes, so this reference comparison
            	// matches command-flow-id items; items on other levels get no menu entries.
            	if(itemData == "CMDFLOW_ID") {
            		manager.add(deleteAssociatedData);
            	}
            }
        }
    }

    /**
     * Searches only while the placeholder exists and a command can run, so expanding again after a
     * load does not repeat the query.
     */
    public void rootExpanded() {
        if (NavigatorView.canRunCommand(sqlCommand) && UIUtilities.widgetExists(dummyTreeItem) && NavigatorView.isConnected()) {
            clear();
            runSearch();
        }
    }
    
    public void selected() {
        // Selecting this branch lets the navigator show its default top composite.
        navigatorView.createDummyTopComposite();
    }
    
}
