package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.FindIAApplicationsCommand;
import com.ibm.cics.ia.model.IAApplication;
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
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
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
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;

/**
 * <p>ApplicationExplorer is responsible for providing a view of the Applications
 * defined in the Analyzer repository.
 * </p>
 */
public class ApplicationExplorer {
	
	/**
	 * Copyright notice.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";
	
	
	/**
	 * Logger for this class.
	 */
	private static final Logger logger = Logger.getLogger(ApplicationExplorer.class.getPackage().getName());
	
	/**
	 * The results tree.
	 */
	private Tree tree;
	
	/**
	 * The command that finds the applications.
	 */
	private FindIAApplicationsCommand findIAApplicationsCommand;

	/**
	 * The display.
	 */
	private Display display;

	/**
	 * The history box used to enter the filter.
	 */
	private HistoryBox searchHB;

	/**
	 * The model for the history box.
	 */
	private HistoryBoxModel searchHbModel;

	/**
	 * The dummy item used to show command in progress.
	 */
	private TreeItem dummyTreeItem;

	/**
	 * The inner listener class used to get the results
	 * from the command while it runs.
	 */
	private EngineShell.EngineListener commandListener;

	/**
	 * The Run Action
	 */
	private Action runAction;

	/**
	 * Copy action.
	 */
	private Action copyAction;

	private Action refreshAction;
	
	/**
	 * The parent composite.
	 */
	private Composite parent;
	
	/**
	 * Key to store the resource type in the run report command parms.
	 */
	protected static final String RESOURCE_TYPE = "RESOURCE_TYPE";
	
	/**
	 * The connections listener.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * The node that represents all Applications.
	 */
	private TreeItem root;

	/**
	 * The view.
	 */
	private NavigatorView navigatorView;
	
	/**
	 * The view that lets the user retrieve more results from the command.
	 */
	private RetrieveMoreView retrieveMoreApplicationsView;

	/**
	 * The presenter that handles the logic for retrieving more results
	 * from the command.
	 */
	private RetrieveMorePresenter retrieveMoreApplicationsPresenter;
	
	/**
	 * A composite for the history box and related items that gets displayed 
	 * when the user selects this resource type.
	 */
	private Composite topComposite;
	/**
	 * Construct this ApplicationExplorer object.
	 * 
	 * @param navigatorView the navigator view to place resources into.
	 */
	public ApplicationExplorer(NavigatorView navigatorView) {
		this.navigatorView = navigatorView;
		this.tree = navigatorView.getTree();
		root = UIUtilities.createTreeItem(tree, Messages.getString("NavigatorView.category.applications"), //$NON-NLS-1$
				ImageFactory.getApplicationImage()); //NON-NLS-1$
	}

	/**
	 * Create the part control.
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger, ApplicationExplorer.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		this.parent = parent;
		display = parent.getDisplay();
		createActions();

		// The placeholder child is only added when connected; rootExpanded needs it to exist
		// before it will run a search.
		if (NavigatorView.isConnected()) {
			dummyTreeItem = UIUtilities.createDummyTreeItem(root);
		}

		tree.addKeyListener(new UIUtilities.CopyListener() {
			@Override
			public void copy() {
				// The keyboard copy follows the same enablement as the global Copy action, which
				// is disabled while the tree is empty.
				if (copyAction.isEnabled()) {
					Resource2CSV.parse(tree, display);
				}
			}
		});

		tree.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				copyAction.setEnabled(true);
			}

			public void focusGained(FocusEvent e) {
				// Gaining focus with nothing selected selects the first item so that Copy has
				// something to act on.
				if (tree.getSelection().length == 0 && tree.getItemCount() > 0) {
					tree.setSelection(tree.getItem(0));
				}

				if (tree.getItemCount() == 0) {
					copyAction.setEnabled(false);
				} else {
					copyAction.setEnabled(true);
				}
			}
		});
		//create retrieveMore view and presenter
		retrieveMoreApplicationsView = new DefaultRetrieveMoreViewImpl(tree, navigatorView);
		retrieveMoreApplicationsView.setParentItem(root);
		retrieveMoreApplicationsPresenter = new DefaultRetrieveMorePresenterImpl(retrieveMoreApplicationsView);
		retrieveMoreApplicationsView.setPresenter(retrieveMoreApplicationsPresenter);
		
		connectionServiceListener = getConnectionServiceListener();
		// The listener is registered here and only marked stale in dispose, never removed in the
		// shown code.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		Debug.exit(logger, ApplicationExplorer.class.getName(), "createPartControl"); //$NON-NLS-1$

	}

	/**
	 * Clean up any existing state, used when a new search is run.
	 */
	private void clear() {
		Debug.enter(logger, ApplicationExplorer.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		if (dummyTreeItem != null) {
			dummyTreeItem.dispose();
		}
		
		if (retrieveMoreApplicationsView != null) {
			retrieveMoreApplicationsView.hide();
		}
		
		// A command whose status is 0, or -1 when its job has not begun, is cancelled; the listener
		// is removed first so that a late callback from the old command cannot add items to the
		// tree after it has been cleared.
		if (findIAApplicationsCommand != null
				&& findIAApplicationsCommand.status() <= 0) {
			// getCommandListener returns the single cached listener, so this removes the same
			// instance that runSearch added.
			findIAApplicationsCommand.removeListener(getCommandListener());
			findIAApplicationsCommand.cancel();
		}

		findIAApplicationsCommand = null;
		if (tree != null) {
			root.removeAll();
		}
		navigatorView.getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		if (navigatorView.getSelectionProvider() != null) {
			navigatorView.getSelectionProvider()
					.setSelection(StructuredSelection.EMPTY);			
		}
		Debug.exit(logger, ApplicationExplorer.class.getName(), "clear"); //$NON-NLS-1$
	}

	/**
	 * Run the command that finds the applications.
	 */
	public Job runSearch() {

		Debug.enter(logger, ApplicationExplorer.class.getName(), "runSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		IConnectable resourceManager = ConnectionsPlugin
				.getDefault().getConnectionService().getConnectable(
						"com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		
		// When there is no connection no search is started and null is returned; refresh relies on
		// this null to detect the disconnected case.
		if( !resourceManager.isConnected() ) {
			Debug.exit(logger, ApplicationExplorer.class.getName(), "runSearch"); //$NON-NLS-1$
			return null;
		}
		
		// Clearing must come before the new dummy item is created, because clear disposes whatever
		// dummy item is current.
		clear();

		dummyTreeItem = UIUtilities.createDummyTreeItem(root);
		findIAApplicationsCommand = new FindIAApplicationsCommand();
		//User could use * as a wildcard in the filter/HistoryBox
		findIAApplicationsCommand.setApplicationMask(UIUtilities.widgetExists(searchHB) ? searchHB.getText(true) : ""); //$NON-NLS-1$
		findIAApplicationsCommand.addListener(getCommandListener());
		// The presenter is given the new command before it starts so retrieve-more acts on this
		// search and not a cancelled earlier one.
		retrieveMoreApplicationsPresenter.setCommand(findIAApplicationsCommand);
		
		parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
		final String taskNameIA = Messages.getString("ApplicationExplorer.TaskName.IA");
		final FindIAApplicationsCommand command = findIAApplicationsCommand;
		Job findIAApplicationJob = new Job(taskNameIA) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {				
				monitor.beginTask(taskNameIA, IProgressMonitor.UNKNOWN);
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if(UIUtilities.widgetExists(searchHB)){
							searchHB.setEnabled(false);
						}
					}});
				// The command is forced to run synchronously here because this Job thread is the
				// one that should block until the search ends; the re-enable of the history box
				// below depends on start() returning only when the command stops.
				// A command cancelled by a new search before this job began is not started.
				if (command.status() != FindIAApplicationsCommand.CANCELLED) {
					command.setAsync(false);
					command.start();
				}
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if(UIUtilities.widgetExists(searchHB)){
							searchHB.setEnabled(true);
						}
					}});
				monitor.done();				
				return Status.OK_STATUS;
			}
			
			@Override 
			protected void canceling() {
				super.canceling();
				
				// Cancelling the job only pauses the command rather than cancelling it, so results
				// retrieved so far stay in the tree and the Paused status can offer the
				// retrieve-more option.
				command.pause();
			}
		};
		
		findIAApplicationJob.schedule();
		// The task name is set after scheduling; the presenter uses it for any further retrieval
		// job.
		retrieveMoreApplicationsPresenter.setTaskName(taskNameIA);
		
		
		Debug.exit(logger, ApplicationExplorer.class.getName(), "runSearch"); //$NON-NLS-1$
		return  findIAApplicationJob;

		
	}

	/**
	 * Return the inner listener class for the commmand. 
	 * 
	 * @return the listener.
	 */
	private EngineShell.EngineListener getCommandListener() {
		if (commandListener == null) {
			commandListener = new EngineShell.EngineListener() {
				public void dataAvailable(final Collection<Object> items) {
					Debug.enter(logger, "ApplicationExplorer.getCommandListener()", "dataAvailable", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					// syncExec blocks the command thread until the items are in the tree, so the
					// next batch cannot arrive before this one is shown.
					display.syncExec(new Runnable() {
						@Override
						public void run() {
							Debug.enter(logger, "ApplicationExplorer.getCommandListener().dataAvailavble().syncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							applicationsFound(items);
							Debug.exit(logger, "ApplicationExplorer.getCommandListener().dataAvailable().syncExec", "run"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					});
					Debug.exit(logger, "ApplicationExplorer.getCommandListener()", "dataAvailable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				public void notifyResultCount(int count) {
				}

				public void statusUpdate(EngineShell.EngineStatus es) {
					Debug.enter(logger, "ApplicationExplorer.getCommandListener()", "statusUpdate", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					switch (es) {
					case Paused: {
						// Status updates arrive on the command thread, so all widget work is
						// handed to the display thread; asyncExec means the command does not wait
						// for it.
						display.asyncExec(new Runnable(){
							@Override
							public void run() {
								// The view may already be disposed when a Paused status is
								// delivered after shutdown, so the parent is checked before use.
								if(parent != null && !parent.isDisposed()){
									if(retrieveMoreApplicationsView != null){
										retrieveMoreApplicationsView.show();
									}
										parent.setCursor(null);
									}
									}
								});
						break;
					}	
					case Complete: {
						display.asyncExec(new Runnable() {
							@Override
							public void run() {
								Debug.enter(logger, "ApplicationExplorer.getCommandListener().statusUpdate.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								if (parent != null && !parent.isDisposed()) {
									parent.setCursor(null);
								}
								if (dummyTreeItem != null && !dummyTreeItem.isDisposed()) {
									dummyTreeItem.dispose();
									dummyTreeItem = null;
								}
								
								Debug.exit(logger, "ApplicationExplorer.getCommandListener().statusUpdate.asyncExec", "run"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						});
						break;
					}
					case Error: {
						display.asyncExec(new Runnable() {
							@Override
							public void run() {
								Debug.enter(logger, "ApplicationExplorer.getCommandListener().statusUpdate.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								if (parent != null && !parent.isDisposed()) {
									parent.setCursor(null);
									// On error all partial results are dropped and the tree is left
									// with only the root, with no dummy item.
									clear();
								}
								Debug.exit(logger, "ApplicationExplorer.getCommandListener().statusUpdate.asyncExec", "run"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						});
						break;
					}
					// no action for other states
					default:
					}
					Debug.exit(logger, "ApplicationExplorer.getCommandListener()", "statusUpdate"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			};
		}

		return commandListener;
	}

	/**
	 * Callback when the command finds data.
	 * 
	 * @param items the applications found.
	 */
	private void applicationsFound(final Collection items) {
		Debug.enter(logger, ApplicationExplorer.class.getName(), "applicationsFound", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Redraw is suspended while items are added so a large batch repaints once instead of per
		// item.
		tree.setRedraw(false);
		// The first batch of data replaces the in-progress placeholder; later batches find it
		// already null and simply append.
		if (dummyTreeItem != null) {
			dummyTreeItem.dispose();
			dummyTreeItem = null;
		}
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			IAApplication iaApplication = (IAApplication) iter.next();
			TreeItem item = new TreeItem(root, SWT.NONE);
			// The label is always name, " - ", then description, so an application with no
			// description still gets the separator.
			item.setText(iaApplication.getName()+" - "+iaApplication.getApplicationDescription());//$NON-NLS-1$
			item.setData(iaApplication);
			item.setImage(ResourceRenderer.asImage(iaApplication));
		}
		tree.setRedraw(true);
		Debug.exit(logger, ApplicationExplorer.class.getName(), "applicationsFound"); //$NON-NLS-1$

	}

	/**
	 * Does nothing.
	 */
	public void setFocus() {
	}

	/**
	 * Called when the view is disposed so that this object can tidy up.
	 */
	public void dispose() {
		Debug.enter(logger, ApplicationExplorer.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (connectionServiceListener != null) {
			// Marking the listener stale is the only clean-up done on dispose; the tree, actions
			// and command are left as they are.
			connectionServiceListener.makeStale();
		}
		Debug.exit(logger, ApplicationExplorer.class.getName(), "dispose"); //$NON-NLS-1$
	}

	/**
	 * Called when the view is created to do normal initialisation activities.
	 * 
	 * @param site
	 *            the site for the view.
	 */
	public void init(IViewSite site) throws PartInitException {
	}

	/**
	 * Return a connection service listener for this explorer.
	 * @return a connection listener.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				Debug.enter(logger,
						ConnectionServiceListener.class.getName(), "event", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Only events for the db2 connection category are handled; events for other
				// connections are ignored.
				if( "com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId()) ) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						connected();
					} else if (event instanceof DisconnectedEvent) {
						disconnected();
					}
				}
				Debug.exit(logger, ConnectionServiceListener.class.getName(), "event"); //$NON-NLS-1$
			}			
			public void connected() {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						Debug.enter(logger,
								"ConnectionServiceListener.connected().Runnable.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						clear();
						// After clearing, a dummy item is put back so that expanding the root
						// triggers a fresh search on the new connection.
						dummyTreeItem = NavigatorView
								.createDummyIfNotExists(dummyTreeItem,
										root);
						IWorkbenchPartSite site = navigatorView
								.getSite();
						if (site != null) {
							ISelectionProvider provider = site
									.getSelectionProvider();
							if (provider != null) {
								provider
										.setSelection(StructuredSelection.EMPTY);
							}
						}
						Debug.exit(logger,
								"ConnectionServiceListener.connected().Runnable.asyncExec", "run"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				});
			}

			public void disconnected() {
				// Disconnect uses syncExec, unlike connect, so the tree is cleared before the
				// disconnect event handling returns.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						Debug.enter(logger,
								"ConnectionServiceListener.disconnected().Runnable.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						clear();
						IWorkbenchPartSite site = navigatorView
								.getSite();
						if (site != null) {
							ISelectionProvider provider = site
									.getSelectionProvider();
							if (provider != null) {
								provider
										.setSelection(StructuredSelection.EMPTY);
							}
						}
						Debug.exit(logger,
								"ConnectionServiceListener.disconnected().Runnable.asyncExec", "run"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				});
			}
		};
	}

	/**
	 * Create the actions for this view.
	 */
	private void createActions() {

		runAction = new Action() {
			@Override
			public void run() {
				runSearch();
			}
		};
		refreshAction = new Action(Messages.getString("ApplicationExplorer.refreshButtonText"), //$NON-NLS-1$
				ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())) { 
			@Override
			public void run() {
				runSearch();
			}
		};
		// Register the action's handler globally.
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.run", runAction); //$NON-NLS-1$

		copyAction = new Action("Copy", null) { //$NON-NLS-1$
			@Override
			public void run() {
				if (tree.isFocusControl()) {
					Resource2CSV.parse(tree, display);
				}
			}
		};
		// Register the action's handler globally.
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				ActionFactory.COPY.getId(), copyAction);

	}

	/**
	 * Return the tree item which represents the root of this explorer.
	 * @return the root.
	 */
	public TreeItem getRoot() {
		return root;
	}

	/**
	 * Build the popup menu.
	 */
	public void buildPopupMenu(IMenuManager manager, TreeItem[] selectedItems) {
		manager.add(new Separator("additions")); //$NON-NLS-1$

		if (selectedItems.length == 1) {
			TreeItem item = selectedItems[0];
			// Refresh is offered only when the single selected item is the root node.
			if (item == root) {
				manager.add(refreshAction);
			}
			MenuManager showCommandsMenu = new MenuManager();
			manager.add(showCommandsMenu);
		}

	}

	/**
	 * Called when the root node is expanded in the results tree.
	 */
	public void rootExpanded() {
		// A search starts on expansion only if no command is running, the placeholder item is
		// still present and a connection exists; once results replace the placeholder, further
		// expansions do nothing.
		if (NavigatorView.canRunCommand(findIAApplicationsCommand)
				&& UIUtilities.widgetExists(dummyTreeItem)
				&& NavigatorView.isConnected()) {
			// The filter composite is rebuilt only when the view is showing another composite, so
			// the history box exists before runSearch reads its text.
			if (navigatorView.getTopComposite() != topComposite) {
				createTopComposite();
			}
			runSearch();
		}
	}
	
	/**
	 * Called when this resource type gets selected by the user.
	 */
	public void selected() {
		// Selecting this resource type swaps the view's top area to this explorer's filter box,
		// creating it again if another type replaced it.
		if (navigatorView.getTopComposite() != topComposite) {
			createTopComposite();
		}
	}
	
	/**
	 * Creates the top composite that gets placed into the view when
	 * this resource gets selected.
	 */
	private void createTopComposite() {
		topComposite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, 0, true, false);
		topComposite.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		topComposite.setLayout(gridLayout);
		topComposite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				// The history model is saved when the composite is disposed so that a recreated
				// history box keeps earlier filter entries.
				searchHbModel = searchHB.getModel();
			}
		});
		
		Label filterName = new Label(topComposite, SWT.NONE);
		filterName.setText(Messages.getString("NavigatorView.category.applications")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		filterName.setLayoutData(data);
		
		searchHB = new HistoryBox(topComposite, SWT.SEARCH);
		// A model saved from an earlier history box is reused so previous filters remain
		// available.
		if (searchHbModel != null) {
			searchHB.setModel(searchHbModel);
		}
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		data.widthHint = 70;
		searchHB.setLayoutData(data);
		searchHB.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		searchHB.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				Debug.enter(logger,
						"ApplicationExplorer.searchHB.SelectionAdapter", "widgetDefaultSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IConnectable resourceManager = ConnectionsPlugin
						.getDefault().getConnectionService().getConnectable(
								"com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				// Pressing Enter while disconnected only asks for a connection; the search is not
				// started until the user presses Enter again.
				if (!resourceManager.isConnected()) {
					Activator.getDefault().ensureConnected();
				} else {
					runSearch();
				}
				Debug.exit(logger,
						"ApplicationExplorer.searchHB.SelectionAdapter", "widgetDefaultSelected"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		searchHB.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				e.toString();
				e.result = Messages
						.getString("ApplicationExplorer.access.msg.filterByName"); //$NON-NLS-1$
			}
		});
		searchHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname")); //$NON-NLS-1$
		// The view takes this composite as its current top composite, which is what the identity
		// checks in selected and rootExpanded compare against.
		navigatorView.setTopComposite(topComposite);
	}

	/**
	 * Runs a new search and calls afterRefreshAction once the search job is done, or at once when
	 * no job was started because there is no connection.
	 */
	public void refresh(final Action afterRefreshAction) {
		final Job runJob = runSearch();
		if (runJob != null) {
			runJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					// done is called once the job ends, whether it completed, failed or was
					// cancelled, so the follow-up action always runs.
					afterRefreshAction.run();
				}
			});
		} else {
			// we have been disconnected
			afterRefreshAction.run();
		}
	}
}
