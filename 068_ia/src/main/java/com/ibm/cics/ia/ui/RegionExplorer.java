/*
 * Fills the regions branch of a navigator tree with Region items found by a background search over
 * the db2 connection category, and keeps each region's collector image current. The root item is
 * created at construction, and createPartControl must run next: it builds the actions and the
 * retrieve-more view and presenter, and registers the atom controller, connection service and
 * collection id listeners, which dispose later removes or marks stale. runSearch clears the
 * branch, adds a placeholder child, and runs a FindRegionsCommand synchronously inside a Job. The
 * command listener hands each batch to regionsFound on the UI thread, which replaces the
 * placeholder with one item per region and indexes the items by region name in the tree's keyed
 * data, so collector status updates can find them; a search box in a top composite supplies the
 * region mask.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.FindRegionsCommand;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAtomControllerListener;
import com.ibm.cics.ia.runtime.ICollectionIdListener;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.actions.AffinityReportAction;
import com.ibm.cics.ia.ui.actions.CollectorAction;
import com.ibm.cics.ia.ui.composites.HistoryBox;
import com.ibm.cics.ia.ui.composites.HistoryBoxModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;

public class RegionExplorer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted" + //$NON-NLS-1$
			" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Named by the package rather than the class, so this logger shares its configuration with the
	 * rest of the package.
	 */
	private static final Logger logger = Logger.getLogger(RegionExplorer.class.getPackage().getName());

	private Tree tree;

	/**
	 * The search this explorer currently owns, or null. clear cancels it when its status is 0 and
	 * always sets it to null, and rootExpanded asks NavigatorView.canRunCommand about it before
	 * starting another.
	 */
	private FindRegionsCommand findRegionsCommand;

	/**
	 * Captured in createPartControl and used by the command listener to move work onto the UI
	 * thread, so it is null until then.
	 */
	private Display display;

	// search
	private HistoryBox searchHB;
	/**
	 * Holds the search box history while no top composite exists; the composite's dispose listener
	 * saves it and the next HistoryBox built by createTopComposite gets it back.
	 */
	private HistoryBoxModel searchHbModel;

	/**
	 * Placeholder child that makes the collapsed root show as expandable. rootExpanded only
	 * searches while it exists, and the first result batch in regionsFound disposes it.
	 */
	private TreeItem dummyTreeItem;

	private ResourceFactory.Listener resourceFactoryListener;

	/**
	 * Created once by getCommandListener, so clear removes exactly the instance that runSearch
	 * added to each command.
	 */
	private EngineShell.EngineListener commandListener;
	
	private Action runAction;

	private Action copyAction;

	private MenuItem startCollector;

	private MenuItem stopCollector;

	private MenuItem pauseCollector;

	private MenuItem continueCollector;

	private Composite parent;
	
	private ICollectionIdListener collectionIdListener;
	
	private IAtomControllerListener atomControllerListener;

	private ContributionItem collectorContributionItem;

	private CollectorAction collectorStatusRefreshAction;

	private Action refreshAction;
	
	/**
	 * Regions category node; every region item is created as its direct child, and clear empties
	 * it with removeAll.
	 */
	private TreeItem root;
	
	protected final static String RESOURCE_TYPE = "RESOURCE_TYPE"; //$NON-NLS-1$
	
	private ConnectionServiceListener connectionServiceListener;

	private NavigatorView navigatorView;

	/**
	 * The top composite this explorer last built; compared by identity with the navigator's
	 * current one to decide whether to build a new one.
	 */
	private Composite topComposite;

	/**
	 * Creates the root item at once, so getRoot returns a live node even before createPartControl
	 * has run.
	 */
	public RegionExplorer(NavigatorView navigatorView) {
		this.navigatorView = navigatorView;
		this.tree = navigatorView.getTree();
		root = UIUtilities.createTreeItem(tree, Messages.getString("NavigatorView.category.regions"), ImageFactory.getRegionImage()); //$NON-NLS-1$
	}

	public void createPartControl(Composite parent) {
		Debug.enter(logger, RegionExplorer.class.getName(), "createPartControl", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		this.parent = parent;

		// Collector status refresh. Besides the popup menu it runs after each Complete or Paused
		// search status and on every atom controller connect, and the search job disables it while
		// the command runs.
		collectorStatusRefreshAction = new CollectorAction();
		collectorStatusRefreshAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getRefreshImage()));
		collectorStatusRefreshAction.setToolTipText(Messages.getString("RegionExplorer.button.refresh"));
		collectorStatusRefreshAction.setText(Messages.getString("RegionExplorer.button.refresh"));
		collectorStatusRefreshAction.setId(CollectorAction.REFRESH_ACTION);
		collectorStatusRefreshAction.setEnabled(true);

		display = parent.getDisplay();

		// Must run before the listeners below, which call copyAction when events arrive and would
		// hit null without it.
		createActions();

		/*
		 * When already connected, add a dummy node so the root can be expanded.
		 */
		if (NavigatorView.isConnected()) {
			// Without a connection no placeholder is added, so the root cannot be expanded into a
			// search until a connect event creates one.
			dummyTreeItem = UIUtilities.createDummyTreeItem(root);
		}

		/*
		 * Copies the tree contents from the keyboard, but only while the copy action is enabled.
		 */
		tree.addKeyListener(new UIUtilities.CopyListener() {

			@Override
			public void copy() {
				if (copyAction.isEnabled()){
					Resource2CSV.parse(tree, display);
				}

			}

		});

		tree.addFocusListener(new FocusListener() {

			// Losing focus re-enables copy, undoing any disable that focusGained set for an empty
			// tree.
			public void focusLost(FocusEvent e) {
				copyAction.setEnabled(true);
			}

			public void focusGained(FocusEvent e) {
				// With nothing selected, gaining focus selects the first top-level item, so a
				// non-empty tree always has a selection to copy.
				if (tree.getSelection().length == 0 && 
					tree.getItemCount() > 0) {
					tree.setSelection(tree.getItem(0));
				}
							
				// An empty tree disables copy, which also stops the key listener above from
				// copying.
				if (tree.getItemCount() == 0) {
					copyAction.setEnabled(false);
					return;
				}
				
				copyAction.setEnabled(true);
			}
			
		});	
		
		// A factory reset reruns the whole search, which starts by clearing the branch.
		resourceFactoryListener = new ResourceFactory.Listener() {

			public void reset() {
				runSearch();
			}

		};

		// The retrieve-more view is anchored at root. runSearch gives the presenter each new
		// command and the task name, and a Paused status shows the view.
		retrieveMoreRegionsView = new DefaultRetrieveMoreViewImpl(tree, navigatorView);
		retrieveMoreRegionsView.setParentItem(root);
		retrieveMoreRegionsPresenter = new DefaultRetrieveMorePresenterImpl(retrieveMoreRegionsView);
		retrieveMoreRegionsView.setPresenter(retrieveMoreRegionsPresenter);
		// Kept in a field so dispose can reach it; getConnectionServiceListener builds a new
		// instance on every call.
		connectionServiceListener = getConnectionServiceListener();
		// The atom controller and collection id getters cache their listeners, so dispose removes
		// the same objects that are added here.
		AtomController.getInstance().addAtomControllerListener(getAtomControllerListener());
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		IAPlugin.getDefault().addCollectionIDListener(getCollectionIDListener());

		Debug.exit(logger, RegionExplorer.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Returns the branch to empty: it removes all root children, disposes any placeholder, hides
	 * retrieve-more, stops the current search, and clears the status line error and the view
	 * selection. It touches SWT widgets, so it must run on the UI thread.
	 */
	private void clear() {
		Debug.enter(logger, RegionExplorer.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (tree != null && !tree.isDisposed()) {
			// removeAll disposes root's children, the placeholder included, which is why the next
			// check tests isDisposed before disposing it.
			root.removeAll();
		}
		if (dummyTreeItem != null && !dummyTreeItem.isDisposed()) {
			dummyTreeItem.dispose();
		}
		if (retrieveMoreRegionsView != null) {
			retrieveMoreRegionsView.hide();
		}

		if (findRegionsCommand != null) {
			// The listener is detached before cancel, so later notifications from the old command
			// don't reach this explorer. A command whose status is not 0 is only dropped, without
			// a cancel.
			if (findRegionsCommand.status() == 0) {
				findRegionsCommand.removeListener(getCommandListener());
				findRegionsCommand.cancel();
			}
			findRegionsCommand = null;
		}

		// clear the status bar
		IStatusLineManager slm = navigatorView.getViewSite().getActionBars().getStatusLineManager();
		slm.setErrorMessage(null);
		if (navigatorView.getSelectionProvider() != null) {
			navigatorView.getSelectionProvider().setSelection(StructuredSelection.EMPTY);
		}
		Debug.exit(logger, RegionExplorer.class.getName(), "clear"); //$NON-NLS-1$
	}

	/**
	 * Runs the region search as a background job.
	 * 
	 * @return the job, or null if there is no connection or the tree is disposed
	 */
	public Job runSearch() {
		Debug.enter(logger, RegionExplorer.class.getName(), "runSearch", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Clearing comes first, so even a call without a connection leaves the branch empty, with
		// no placeholder.
		clear();

		// Only the db2 connection category is checked. Without a connection the method returns
		// null, and refresh then runs its follow-up action at once.
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService()
				.getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		if (!resourceManager.isConnected()) {
			Debug.exit(logger, RegionExplorer.class.getName(), "runSearch", "return null"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}

		if (tree != null && !tree.isDisposed()) {
			// The placeholder shows while the job runs and keeps root expandable until the first
			// batch replaces it.
			dummyTreeItem = UIUtilities.createDummyTreeItem(root);
	
			findRegionsCommand = new FindRegionsCommand();
			// The mask comes from the search box when that widget still exists; otherwise an empty
			// string is passed.
			findRegionsCommand.setRegionMask((UIUtilities.widgetExists(searchHB)) ? searchHB.getText(true) : ""); //$NON-NLS-1$
			findRegionsCommand.addListener(getCommandListener());
			// The presenter is handed the same command object that the job starts.
			retrieveMoreRegionsPresenter.setCommand(findRegionsCommand);
			// Captured in a final local because the job and canceling run later, when clear may
			// already have set the field to null or replaced it with another command.
			final FindRegionsCommand command = findRegionsCommand;
			
			// Busy cursor. The command listener resets it on a Complete, Paused, Error or
			// Cancelled status.
			parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
			String taskName = Messages.getString("RegionExplorer.taskname"); //$NON-NLS-1$
			Job findRegionsJob = new Job(taskName) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					Debug.enter(logger, "RegionExplorer.runSearch().findRegionsJob", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
					monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
					// These calls run on the job thread. The search box is disabled through
					// asyncExec on the UI thread, and all three controls are enabled again once
					// start returns.
					refreshAction.setEnabled(false);
					collectorStatusRefreshAction.setEnabled(false);
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (UIUtilities.widgetExists(searchHB)) {
								searchHB.setEnabled(false);
							}
						}
					});
					/*
					 * Run the command synchronously on this job's thread;
					 * results arrive through the command listener.
					 */
					if (command != null) {
						command.setAsync(false);
						command.start();
					}
					monitor.done();
					refreshAction.setEnabled(true);
					collectorStatusRefreshAction.setEnabled(true);
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (UIUtilities.widgetExists(searchHB)) {
								searchHB.setEnabled(true);
							}
						}
					});
					Debug.exit(logger, "RegionExplorer.runSearch().findRegionsJob", "run"); //$NON-NLS-1$ //$NON-NLS-2$
					return Status.OK_STATUS;
				}
	
				@Override
				protected void canceling() {
					super.canceling();
					command.pause();
				}
			};
			findRegionsJob.schedule();
			// The task name is given to the presenter after the job has been scheduled.
			retrieveMoreRegionsPresenter.setTaskName(taskName);
	
			Debug.exit(logger, RegionExplorer.class.getName(), "runSearch", "findRegionsJob: " + findRegionsJob.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			return findRegionsJob;
		
		}

		Debug.exit(logger, RegionExplorer.class.getName(), "runSearch", "return null"); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	/**
	 * Lazily created and reused, so addListener and removeListener always see the same instance.
	 */
	private EngineShell.EngineListener getCommandListener() {
		if (commandListener == null) {
			commandListener = new EngineShell.EngineListener() {

				public void notifyResultCount(int count) {
				}

				// syncExec blocks the command's thread until the batch is in the tree, so batches
				// enter the tree one at a time, in arrival order.
				public void dataAvailable(final Collection<Object> items) {
					display.syncExec(new Runnable() {
						public void run() {
							regionsFound(items);
						}
					});
				}

				public void statusUpdate(EngineShell.EngineStatus es) {
					switch (es) {
						case Complete:
							// Complete resets the cursor, if the parent still exists, and
							// refreshes collector status for the regions now listed.
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										parent.setCursor(null);
									}
									collectorStatusRefreshAction.run();
								}
							});
							break;
						case Paused:
							// Show the retrieve-more item so the user can continue the search.
							display.asyncExec(new Runnable() {
								public void run() {
									if (parent != null && !(parent.isDisposed())) {
										if (retrieveMoreRegionsView != null) {
											retrieveMoreRegionsView.show();
										}
										parent.setCursor(null);
									}
									collectorStatusRefreshAction.run();
								}
							});
							break;
						// Error and Cancelled reset the cursor and clear the branch, which removes
						// any regions already added and stops the command if its status is still
						// 0.
						case Error:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										parent.setCursor(null);
										clear();
									}
								}
							});
						case Cancelled:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										parent.setCursor(null);
										clear();
									}
								}
							});
						default:
							break;
					}
				}
			};
		}
		return commandListener;
	}

	@SuppressWarnings("unchecked") //$NON-NLS-1$
	private void regionsFound(Collection items) {
		Debug.enter(logger, RegionExplorer.class.getName(), "regionsFound", //$NON-NLS-1$
				new String[] {
						"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
						"items size: " + items.size() //$NON-NLS-1$
				});
		
		tree.setRedraw(false);
		
		// Only the first batch finds the placeholder; later batches append to the regions already
		// shown.
		if (dummyTreeItem != null) {
			dummyTreeItem.dispose();
			dummyTreeItem = null;
		}

		/*
		 * Create a tree item for each region found and index it by region name.
		 */
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			// Every item in the batch must be a Region, or this cast throws.
			Region region = (Region) iter.next();

			TreeItem item = new TreeItem(root, SWT.NULL);
			item.setText(region.getName());
			item.setData(region);
			item.setImage(ResourceRenderer.asImage(region));
			// The tree's keyed data is the name index that updateCollectorStatus reads. A later
			// region with the same name replaces the earlier entry, so only the last such item
			// gets status updates.
			tree.setData(region.getName(), item);
			
		}
		
		tree.setRedraw(true);
		
		Debug.exit(logger, RegionExplorer.class.getName(), "regionsFound"); //$NON-NLS-1$
	}

	private RetrieveMoreView retrieveMoreRegionsView;
	private RetrieveMorePresenter retrieveMoreRegionsPresenter;
	private void errorFound(final Throwable e) {
	}

	public void setFocus() {
	}

	/**
	 * Removes the cached atom controller and collection id listeners and marks the connection
	 * service listener stale.
	 */
	public void dispose() {
		Debug.enter(logger, RegionExplorer.class.getName(), "dispose", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		AtomController.getInstance().removeAtomControllerListener(getAtomControllerListener());
		IAPlugin.getDefault().removeCollectionIDListener(getCollectionIDListener());
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		Debug.exit(logger, RegionExplorer.class.getName(), "dispose"); //$NON-NLS-1$
	}

	public void init(IViewSite site) throws PartInitException {
	}

	/**
	 * Only events for the db2 category are acted on; connect and disconnect both clear the branch
	 * and empty the view's selection.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {

			@Override
			public void event(ConnectionServiceEvent event) {
				if (!"com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					return;
				}

				if (event instanceof ConnectedEvent) {
					connected();
				} else if (event instanceof DisconnectedEvent) {
					disconnected();
				}
			}

			// Connect runs asynchronously and makes sure a placeholder exists, so expanding root
			// afterwards starts a search.
			public void connected() {
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {
						clear();
						// Make sure we still have a dummy item.
						dummyTreeItem = NavigatorView.createDummyIfNotExists(dummyTreeItem, root);
						/* 
						 * Clear the current selection.
						 */
						IWorkbenchPartSite site = navigatorView.getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
					}
				});
			}

			public void disconnected() {
				// Disconnect uses syncExec, so the branch is already empty when this handler
				// returns.
				Display.getDefault().syncExec(new Runnable() {

					public void run() {
						clear();
						/* 
						 * Clear the current selection.
						 */
						IWorkbenchPartSite site = navigatorView.getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
					}
				});
			}
		};
	}

	private ICollectionIdListener getCollectionIDListener() {
		Debug.enter(logger, getClass().getName(), "getCollectionIDListener", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (collectionIdListener == null) {
			collectionIdListener = new ICollectionIdListener() {

				// Acts only while connected and when no placeholder exists; the branch is then
				// cleared, given a new placeholder, and passed to UIUtilities.expandTree.
				public void collectionIdChanged(String collectionId) {
					if (NavigatorView.isConnected() && !UIUtilities.widgetExists(dummyTreeItem)) {
						clear();
						dummyTreeItem = UIUtilities.createDummyTreeItem(root);
						UIUtilities.expandTree(root, false);
					}
				}
				
			};
		}
		Debug.exit(logger, getClass().getName(), "getCollectionIDListener"); //$NON-NLS-1$
		return collectionIdListener ;
		
	}
	
	private void createActions() {
		// Run and refresh both call runSearch. Run is registered under the plugin's run action id,
		// and copy as the workbench Copy handler.
		runAction = new Action() {
			@Override
			public void run() {
				runSearch();
			}
		};
		
		refreshAction = new Action(Messages.getString("RegionExplorer.refreshButtonText"), ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())) {
			@Override
			public void run() {
				runSearch();
			}
		};
		
		IActionBars actions = navigatorView.getViewSite().getActionBars();
		actions.setGlobalActionHandler("com.ibm.cics.ia.action.run", //$NON-NLS-1$
				runAction);
		
		
		copyAction = new Action("Copy", null) { //$NON-NLS-1$
			@Override
			public void run() {
				// The global Copy does something only while the tree has focus, and then hands the
				// tree to Resource2CSV.
				if (tree.isFocusControl()){
					Resource2CSV.parse(tree, display); 
				}
			}
		};
		
		actions.setGlobalActionHandler(ActionFactory.COPY.getId(),
				copyAction);		
	}
	
	private IAtomControllerListener getAtomControllerListener() {
		Debug.enter(logger, getClass().getName(), "getAtomControllerListener", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (atomControllerListener == null) {
			atomControllerListener = new IAtomControllerListener() {

				// Runs on the atom controller's thread and posts the tree walk to the UI thread,
				// which only touches direct children of root that hold a Region.
				public void disconnected(final IConnection connection) {
					Debug.enter(logger, RegionExplorer.class.getName()
							+ "." + this.getClass().getName(), "disconnected", new String[] { //$NON-NLS-1$ //$NON-NLS-2$
							"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
							"connection: " + connection.getName()}); //$NON-NLS-1$
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							for (TreeItem item : root.getItems()) {
								if (item.getData() instanceof Region) {
									Region region = (Region)item.getData();
									
									// Verify the connection that the region is 
									// to is the connection that has been disconnected.
									CintCollector cintCollector = region.getCollector();
									// A region is reset when it has no collector, or when its
									// collector's connection ID equals the disconnected
									// connection's configuration ID. Regions tied to other
									// connections keep their collectors.
									if (cintCollector == null || (cintCollector != null && connection.getConfiguration().getID().equals(cintCollector.getConnectionID())) ) {
										region.setCintCollector(null);
										if (!item.isDisposed()) {
											 item.setImage(ResourceRenderer.asImage(region));
										} else {
											 // An item found disposed has its name entry dropped
											 // from the index instead of being redrawn.
											 tree.setData(region.getName(), null);
										}
									}
								}
							}
						}
					});
					Debug.exit(logger, RegionExplorer.class.getName()
							+ "." + this.getClass().getName(), "disconnected"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// A connect only triggers a collector status refresh, posted to the UI thread.
				public void connected(IConnection connection) {
					Debug.enter(logger, RegionExplorer.class.getName()
							+ "." + this.getClass().getName(), "connected", new String[] { //$NON-NLS-1$ //$NON-NLS-2$
							"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
							"connection: " + connection.getName()}); //$NON-NLS-1$
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							collectorStatusRefreshAction.run();
						}
					});
					Debug.exit(logger, RegionExplorer.class.getName()
							+ "." + this.getClass().getName(), "connected"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
			};
		}
		Debug.exit(logger, getClass().getName(), "getAtomControllerListener"); //$NON-NLS-1$
		return atomControllerListener;
	}
	
	/**
	 * Looks up each CintCollector's region item through the name index built by regionsFound and
	 * redraws its image. Other AtomContent types, and names with no index entry, are skipped.
	 */
	public void updateCollectorStatus(final Collection<AtomContent> collectors) {
		Debug.enter(logger, RegionExplorer.class.getName(), "updateCollectorStatus", //$NON-NLS-1$
				new String[] {
						"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
						"collectors size: " + collectors.size() //$NON-NLS-1$
				});
		
		if (tree != null && !tree.isDisposed()) {
			for (Iterator<AtomContent> iter = collectors.iterator(); iter.hasNext();) {
				AtomContent content = iter.next();
	
				if (content instanceof CintCollector) {
					CintCollector cintCollector = (CintCollector)content;
					Region region = cintCollector.getRegion();
					
					TreeItem item = (TreeItem)tree.getData(region.getName());
					if (item != null) {
						if (!item.isDisposed()) {
							item.setImage(ResourceRenderer.asImage(region));
						} else {
							 // The item was disposed, for example by clear, so its stale index
							 // entry is removed instead.
							 tree.setData(region.getName(), null);
						}
					}
				}
				
			}
		}
		Debug.exit(logger, RegionExplorer.class.getName(), "updateCollectorStatus"); //$NON-NLS-1$
	}

	public TreeItem getRoot() {
		return root;
	}

	public void buildPopupMenu(IMenuManager manager, TreeItem[] selectedItems) {
		Debug.enter(logger, getClass().getName(), "buildPopupMenu", new String[] { //$NON-NLS-1$ 
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"selectedItems length: " + selectedItems.length}); //$NON-NLS-1$
		// Refresh and collector status refresh are offered only when root is the first selected
		// item.
		if (selectedItems.length > 0 && selectedItems[0] == root) {
			manager.add(refreshAction);
			manager.add(collectorStatusRefreshAction);
		}
		
		// With two or more items selected, each item's data is cast to Region for an affinity
		// report. The report is added to the menu but disabled when the database version is below
		// CIU_32_VERSION.
		if (selectedItems.length > 1) {
			Region[] regions = new Region[selectedItems.length];
			for (int i = 0; i < selectedItems.length; i++) {
				regions[i] = (Region)selectedItems[i].getData();
			}
			
			AffinityReportAction affinityReportAction = new AffinityReportAction(regions);
			affinityReportAction.setText(Messages.getString("RegionExplorer.AffinityReport.Action")); //$NON-NLS-1$
			if (Version.getInstance().getDBVersion() < Version.CIU_32_VERSION) {
				affinityReportAction.setEnabled(false);
			}
			manager.add(affinityReportAction);
			
		}
		Debug.exit(logger, getClass().getName(), "buildPopupMenu"); //$NON-NLS-1$
	}

	public void rootExpanded() {
		/*
		 * Run the search when the command can run, the root still shows its dummy item
		 * and there is a connection.
		 */
		Debug.enter(logger, getClass().getName(), "rootExpanded", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (NavigatorView.canRunCommand(findRegionsCommand) && UIUtilities.widgetExists(dummyTreeItem) && NavigatorView.isConnected()) {
			// The top composite is built first when the navigator shows a different one, so the
			// search below reads its mask from a live box.
			if (navigatorView.getTopComposite() != topComposite) {
				createTopComposite();
			}
			runSearch();
		}
		Debug.exit(logger, getClass().getName(), "rootExpanded"); //$NON-NLS-1$
	}
	
	private void createTopComposite() {
		Debug.enter(logger, getClass().getName(), "createTopComposite", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Builds a two-column strip, a label and a search HistoryBox, then registers it with the
		// navigator so later identity checks match it.
		topComposite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		topComposite.setLayout(gridLayout);

		topComposite.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				// Saves the history model on disposal, so the next strip built here starts with
				// the same history.
				searchHbModel = searchHB.getModel();
			}
			
		});

		Label filterName = new Label(topComposite, SWT.NONE);
		filterName.setText(Messages.getString("NavigatorView.category.regions"));
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		filterName.setLayoutData(data);

		searchHB = new HistoryBox(topComposite, SWT.SEARCH);
		if (searchHbModel != null) {
			searchHB.setModel(searchHbModel);
		}
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		// A width hint of 70 and no horizontal grab keep the search box narrow.
		data.widthHint = 70;
		searchHB.setLayoutData(data);
		searchHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.usewildcardregion")); //$NON-NLS-1$
		searchHB.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection in the box either asks the Activator to connect, without
				// searching, or runs a search that uses the box text as its mask.
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService()
						.getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				if (!resourceManager.isConnected()) {
					Activator.getDefault().ensureConnected();
				} else {
					runSearch();
				}
			}
		});
		searchHB.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.toString();
				// Gives the search box an accessible name.
				e.result = Messages.getString("RegionExplorer.access.msg.filterbyname"); // $NON-NLS-1$
			}
		});
		
		navigatorView.setTopComposite(topComposite);
		Debug.exit(logger, getClass().getName(), "createTopComposite"); //$NON-NLS-1$
	}

	/**
	 * Selected from the navigator view.
	 */
	public void selected() {
		Debug.enter(logger, getClass().getName(), "selected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Selecting the category only restores this explorer's strip when another strip is shown;
		// no search starts.
		if (navigatorView.getTopComposite() != topComposite) {
			createTopComposite();
		}
		
		Debug.exit(logger, getClass().getName(), "selected"); //$NON-NLS-1$
	}

	/**
	 * Do the refresh and add the passed in action to the job so it runs
	 * after refresh is complete.
	 * 
	 * @param afterRefreshAction action to run after refresh.
	 */
	public void refresh(final Action afterRefreshAction) {
		Debug.enter(logger, getClass().getName(), "refresh", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// afterRefreshAction runs once the search job is done, or immediately when runSearch
		// returned null because there was no connection or no live tree.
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
		Debug.exit(logger, getClass().getName(), "refresh"); //$NON-NLS-1$
	}

}
