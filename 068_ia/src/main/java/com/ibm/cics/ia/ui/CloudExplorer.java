/*
 * Fills one branch of a navigator tree with applications found by a background database search,
 * grouped under platforms, with operations beneath each application. The constructor creates the
 * root item, and createPartControl must run next: it sets the parent, display, actions, tree
 * listeners, retrieve-more view and connection listener that later calls use. runSearch clears the
 * branch, builds a FindTSApplicationsCommand from the two filter boxes, and runs it in a Job. A
 * single shared engine listener passes result batches to applicationsFound on the UI thread, and
 * status changes adjust the cursor, placeholder and error items. Connect and disconnect events for
 * the db2 connection category reset the branch, and a filter bar built on demand supplies the
 * search text.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.FindTSApplicationsCommand;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.composites.HistoryBox;
import com.ibm.cics.ia.ui.composites.HistoryBoxModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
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
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;

public class CloudExplorer {


	static final String COPYRIGHT =
		"Licensed Materials - Property of Example " + //$NON-NLS-1$
		"5655-YB1 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2009, 2015" + //$NON-NLS-1$
		" All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
		" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Named after the package rather than the class, so every Debug enter/exit trace in this class
	 * shares that package's logger.
	 */
	private static final Logger logger = Logger.getLogger(CloudExplorer.class.getPackage().getName());

	private Tree tree;

	private FindTSApplicationsCommand findTSApplicationsCommand;

	private Display display;

	private HistoryBox searchHB;

	private HistoryBoxModel searchHbModel;

	private HistoryBox platformHB;

	private HistoryBoxModel platformHbModel;

	/**
	 * Placeholder child that makes the root show an expand sign. rootExpanded treats its existence
	 * as the sign that no search has filled the branch yet. It is disposed when results arrive, on
	 * Complete status, or by clear.
	 */
	private TreeItem dummyTreeItem;

	/**
	 * Built lazily by getCommandListener and reused for every command, so clear can detach exactly
	 * the instance that runSearch attached.
	 */
	private EngineShell.EngineListener commandListener;

	private Action runAction;

	private Action refreshAction;

	private Composite parent;

	protected static final String RESOURCE_TYPE = "RESOURCE_TYPE"; //$NON-NLS-N$

	/**
	 * Top-level items are keyed by platform name, or by application full name when an application
	 * has no platform. Applications under a platform are keyed instead as named data on the
	 * platform item. clear replaces the map.
	 */
	private HashMap<Object, TreeItem> treeItems = new HashMap<Object, TreeItem>();  // <platform name or application full name, item>

	private ConnectionServiceListener connectionServiceListener;

	private TreeItem root;

	private Action copyAction;

	private NavigatorView navigatorView;

	/**
	 * Shown when the running command pauses; its parent item moves to the newest application item
	 * created.
	 */
	private RetrieveMoreView retrieveMoreApplicationsView;

	private RetrieveMorePresenter retrieveMoreApplicationsPresenter;

	/**
	 * The filter bar this class built last. Comparing it by identity with the navigator view's
	 * current top composite tells selected and rootExpanded whether it must be rebuilt.
	 */
	private Composite topComposite;

	public CloudExplorer(NavigatorView navigatorView) {
		this.navigatorView = navigatorView;
		this.tree = navigatorView.getTree();
		// The root is created straight away, before createPartControl, so getRoot and
		// buildPopupMenu can refer to it at once.
		this.root = UIUtilities.createTreeItem(tree, Messages.getString("NavigatorView.category.cloudExplorer"), ImageFactory.getCloudImage()); //$NON-NLS-1$
	}

	/**
	 * Must run before runSearch or any listener callback, because display, parent, copyAction and
	 * the retrieve-more presenter are only set here, and runSearch uses the presenter without a
	 * null check.
	 */
	public void createPartControl(Composite parent) {

		Debug.enter(logger, CloudExplorer.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.parent = parent;
		display = parent.getDisplay();

		// Actions come first because the key and focus listeners added below read copyAction.
		createActions();
		// Create a dummy tree item so the application expand sign is display
		if (NavigatorView.isConnected()){
			// Added only when already connected; when the connection arrives later, the connected
			// handler adds the placeholder instead.
			dummyTreeItem = UIUtilities.createDummyTreeItem(root);
		}

		// Add a listener to the tree so you can copy the contents of the table to the clipboard using CTL-C
		tree.addKeyListener(new UIUtilities.CopyListener(){
			public void copy(){
				// The focus listener turns copyAction off when the tree is empty, so CTRL-C then
				// copies nothing.
				if(copyAction.isEnabled()){
					Resource2CSV.parse(tree, display);
				}
			}
		});
		
		tree.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				copyAction.setEnabled(true);
			}
			
			public void focusGained(FocusEvent e) {
				// Selecting the first item when nothing is selected gives keyboard navigation and
				// copy a starting point as soon as the tree gains focus.
				if(tree.getSelection().length == 0 && tree.getItemCount() > 0){
					tree.setSelection(tree.getItem(0));
				}
				if(tree.getItemCount()==0){
					copyAction.setEnabled(false);
				} else {
					copyAction.setEnabled(true);
				}
			}

		});

		// The view and presenter refer to each other: the view is made first, the presenter is
		// built around it, and the presenter is then handed back to the view.
		this.retrieveMoreApplicationsView = new DefaultRetrieveMoreViewImpl(tree, navigatorView);
		this.retrieveMoreApplicationsPresenter = new DefaultRetrieveMorePresenterImpl(retrieveMoreApplicationsView);
		retrieveMoreApplicationsView.setPresenter(retrieveMoreApplicationsPresenter);

		connectionServiceListener = getConnectionServiceListener();
		// Registration lets connect and disconnect events reset this branch; dispose only marks
		// the listener stale.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		Debug.exit(logger, CloudExplorer.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Returns the branch to an empty root and drops the current command. It is called from
	 * runSearch, the Error status handler and both connection handlers, and must run on the UI
	 * thread because it disposes widgets.
	 */
	private void clear() {
		Debug.enter(logger, CloudExplorer.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Remove the dummy node from the tree
		if (dummyTreeItem != null){
			dummyTreeItem.dispose();
		}

		if (retrieveMoreApplicationsView != null){
			retrieveMoreApplicationsView.hide();
		}

		// A command whose status is 0, or -1 when its job has not begun, is detached and cancelled;
		// any other command is just dropped, so its listener stays attached.
		if (findTSApplicationsCommand != null && findTSApplicationsCommand.status() <= 0){
			findTSApplicationsCommand.removeListener(getCommandListener());
			findTSApplicationsCommand.cancel();
		}
		// The field is cleared in both cases, so a later canRunCommand check in rootExpanded sees
		// no command.
		findTSApplicationsCommand = null;

		treeItems = new HashMap<Object, TreeItem>();
		if (tree != null){
			// removeAll disposes every platform, application, operation and error item below the
			// root, leaving it empty for the next placeholder or results.
			root.removeAll();
		}

		// Wipes any error message left on the view's status line by an earlier search.
		navigatorView.getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		if (navigatorView.getSelectionProvider() != null) {
			navigatorView.getSelectionProvider().setSelection(StructuredSelection.EMPTY);
		}

		Debug.exit(logger, CloudExplorer.class.getName(), "clear"); //$NON-NLS-1$
	}

	/**
	 * Returns null and leaves the tree untouched when the db2 connection is down. Otherwise it
	 * returns the scheduled Job, which refresh uses to run a follow-up action. For example, "PAY*"
	 * in the application box and no filter bar yields a command with application name "PAY*" and
	 * platform name "".
	 */
	public Job runSearch() {

		Debug.enter(logger, CloudExplorer.class.getName(), "runSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$

		if (! resourceManager.isConnected()){
			Debug.exit(logger, CloudExplorer.class.getName(), "runSearch"); //$NON-NLS-1$
			return null;
		}

		// clear runs before the new placeholder is made, because its removeAll would otherwise
		// dispose that placeholder at once.
		clear();
		dummyTreeItem = UIUtilities.createDummyTreeItem(root);

		findTSApplicationsCommand = new FindTSApplicationsCommand();

		// Either filter box may not exist yet, or may be disposed, so an empty string stands in
		// for its text.
		findTSApplicationsCommand.setApplicationName(UIUtilities.widgetExists(searchHB) ? searchHB.getText(false) : "");
		findTSApplicationsCommand.setPlatformName(UIUtilities.widgetExists(platformHB) ? platformHB.getText(false) : "");
		
		// The listener is attached before the job is scheduled, so no data or status event from
		// the command can arrive before it.
		findTSApplicationsCommand.addListener(getCommandListener());
		// The presenter keeps the command so the retrieve-more view can act on it after a pause.
		retrieveMoreApplicationsPresenter.setCommand(findTSApplicationsCommand);

		final String taskNameTS = Messages.getString("CloudExplorer.TaskName.TS"); //$NON-NLS-1$  
		// The job captures this command in a final local, so a later runSearch that replaces the
		// field does not change what this job starts or pauses.
		final FindTSApplicationsCommand command = findTSApplicationsCommand;
		Job findTSApplicationJob = new Job (taskNameTS) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				monitor.beginTask(taskNameTS, IProgressMonitor.UNKNOWN);
				// Job.run executes off the UI thread, so the filter boxes are disabled through
				// asyncExec while the command runs.
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {
						if (UIUtilities.widgetExists(searchHB)) searchHB.setEnabled(false);
						if (UIUtilities.widgetExists(platformHB)) platformHB.setEnabled(false);
					}
				});
				// The command is told not to run asynchronously, so start runs within this job's
				// thread before the boxes are re-enabled below.
				command.setAsync(false);
				
				try {
					// A command cancelled by a new search before this job began is not started.
					if (command.status() != FindTSApplicationsCommand.CANCELLED) {
						command.start();
					}
				} catch (Exception ex) {
					IAPlugin.getDefault().logInformation(Messages.getString("CloudExplorer.Error.ProcedureCIUSPAP1.isUnavailable"));
				}

				// Re-enables the filter boxes even when start threw, because the exception is
				// caught above.
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {
						if (UIUtilities.widgetExists(searchHB)) searchHB.setEnabled(true);
						if (UIUtilities.widgetExists(platformHB)) platformHB.setEnabled(true);
					}
				});
				monitor.done();
				return Status.OK_STATUS;
			}

			@Override
			protected void canceling() {
				super.canceling();
				command.pause();
			}
		};

		findTSApplicationJob.schedule();
		retrieveMoreApplicationsPresenter.setTaskName(taskNameTS);		
		Debug.exit(logger, CloudExplorer.class.getName(), "runSearch"); //$NON-NLS-1$
	
		return findTSApplicationJob;
	}

	/**
	 * Returns the same listener on every call, creating it on the first.
	 */
	private EngineShell.EngineListener getCommandListener() {
		if (commandListener == null) {
			commandListener = new EngineShell.EngineListener() {

				public void dataAvailable(final Collection<Object> items) {
					Debug.enter(logger, "CloudExplorer.getCommandListener()", "dataAvailable", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
					// syncExec blocks the engine's thread until the batch is in the tree, so each
					// batch is consumed before the engine goes on.
					display.syncExec(new Runnable() {
						public void run() {
							Debug.enter(logger, "CloudExplorer.getCommandListener().dataAvailavble().syncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
							applicationsFound(items);
							Debug.exit(logger, "CloudExplorer.getCommandListener().dataAvailavble().syncExec", "run"); //$NON-NLS-1$
						}
					});
					Debug.exit(logger, "CloudExplorer.getCommandListener()", "dataAvailable"); //$NON-NLS-1$
				}

				// The total result count is not used by this branch.
				public void notifyResultCount(int resultCount) {}

				public void statusUpdate(EngineShell.EngineStatus es) {
					Debug.enter(logger, "CloudExplorer.getCommandListener()", "statusUpdate", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
					switch(es){
					// On pause the retrieve-more view is shown and the busy cursor is reset, but
					// only while the parent composite still exists.
					case Paused:{
						display.asyncExec(new Runnable(){
							public void run() {
								if (parent != null && !parent.isDisposed()){
									if (retrieveMoreApplicationsView != null) {
										retrieveMoreApplicationsView.show();
									}
									parent.setCursor(null);
								}
							}
						});
						break;
					}
					// Disposing the placeholder here covers a search that returned no data, where
					// applicationsFound never ran to remove it.
					case Complete:{
						display.asyncExec(new Runnable(){
							public void run() {
								if (parent == null || parent.isDisposed()) return;
								Debug.enter(logger, "CloudExplorer.getCommandListener().statusUpdate.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
								parent.setCursor(null);
								if (dummyTreeItem != null && ! dummyTreeItem.isDisposed()){
									dummyTreeItem.dispose();
									dummyTreeItem = null;
								}
								Debug.exit(logger, "CloudExplorer.getCommandListener().statusUpdate.asyncExec", "run"); //$NON-NLS-1$
							}
						});
						break;
					}
					// Replaces whatever was shown with one error item: clear empties the branch,
					// then a String passed to applicationsFound becomes an error node.
					case Error:{
						display.asyncExec(new Runnable(){
							public void run() {
								if (parent == null || parent.isDisposed()) return;
								Debug.enter(logger, "CloudExplorer.getCommandListener().statusUpdate.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
								parent.setCursor(null);
								clear();

								Collection<String> error = new ArrayList<String>();
								error.add(Messages.getString("CloudExplorer.Error.ProcedureCIUSPAP1.isUnavailable")); //$NON-NLS-1$
								applicationsFound(error);
								Debug.exit(logger, "CloudExplorer.getCommandListener().statusUpdate.asyncExec", "run"); //$NON-NLS-1$
							}
						});
						break;
					}
					// Other statuses change nothing in the tree.
					default:
						break;
					}
					Debug.exit(logger, "CloudExplorer.getCommandListener()", "statusUpdate", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			};
		}
		return commandListener;
	}

	/**
	 * Merges one batch of results into the tree. Strings become error items under the root; each
	 * TSApplication is placed under its platform (or under the root when it has none), reusing
	 * existing items by key so repeated batches merge. For example, two applications on platform
	 * "P1" give one "P1" item: it is created for the first and found in treeItems for the second.
	 */
	private void applicationsFound(Collection items) {
		Debug.enter(logger, CloudExplorer.class.getName(), "applicationsFound", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Redraw is suspended while items are added and restored at the end, so a large batch is
		// painted once.
		tree.setRedraw(false);
		if (dummyTreeItem != null){
			dummyTreeItem.dispose();
			dummyTreeItem = null;
		}
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			Object value = iter.next();
			// String values are the error messages built in the Error status handler; their text
			// doubles as their data.
			if (value instanceof String){
				TreeItem item = new TreeItem(root, SWT.NONE);
				item.setText((String)value);  
				item.setData((String)value);
				item.setImage(ImageFactory.getErrorImage());
			} else {
				if (value instanceof TSApplication){

					TSApplication application = (TSApplication)value;
					Platform platform = application.getPlatform();

					TreeItem applicationItem = null;

					if (platform != null){
						// Platform items are looked up by platform name, so applications from
						// different batches on the same platform share one node.
						TreeItem platformItem = treeItems.get(platform.getName());
						if (platformItem == null){
							platformItem = new TreeItem(root, SWT.NONE);
							platformItem.setText(platform.getName());
							platformItem.setImage(ImageFactory.getPlatformImage());
							treeItems.put(platform.getName(), platformItem);
							platformItem.setData(platform);
						}
						
						// Keyed per platform item by full name, so the same full name under two
						// platforms gives two separate application items.
						applicationItem = (TreeItem)platformItem.getData(application.getFullName());
						if (applicationItem == null){
							applicationItem = new TreeItem(platformItem, SWT.NONE);
							// The label is the name with a three-part version, e.g. name ORDERS at
							// versions 1, 2, 3 gives "ORDERS (1.2.3)".
							applicationItem.setText(new StringBuilder(String.valueOf(application.getName()))
								.append(" (").append(application.getMajorVersion()).append(".").append(application.getMinorVersion()) //$NON-NLS-1$ 
								.append(".").append(application.getMicroVersion()).append(")").toString()); //$NON-NLS-1$
							applicationItem.setImage(ResourceRenderer.asImage(application));
							applicationItem.setData(application);							
							platformItem.setData(application.getFullName(), applicationItem);
							// The retrieve-more view follows the most recently created application
							// item.
							retrieveMoreApplicationsView.setParentItem(applicationItem);
						}						
					} else {
						// An application without a platform is looked up in the same map as
						// platform names, but by its full name.
						applicationItem = treeItems.get(application.getFullName());
						if (applicationItem == null){
							applicationItem = new TreeItem(root, SWT.NONE);
							applicationItem.setText(new StringBuilder(String.valueOf(application.getName()))
									.append(" (").append(application.getMajorVersion()).append(".").append(application.getMinorVersion()) //$NON-NLS-1$ 
									.append(".").append(application.getMicroVersion()).append(")").toString()); //$NON-NLS-1$
							applicationItem.setImage(ResourceRenderer.asImage(application));
							applicationItem.setData(application);
							treeItems.put(application.getFullName(), applicationItem);
							retrieveMoreApplicationsView.setParentItem(root);
						}
					}

					// Add operation for TSApplication no matter if exists
					for (Operation operation : application.getOperations()) {
						// Operations are keyed by name on their application item, so an operation
						// seen again in a later batch is not added twice.
						TreeItem operationItem = (TreeItem)applicationItem.getData(operation.getName());
						if (operationItem == null){
							operationItem = new TreeItem(applicationItem, SWT.NONE);
							operationItem.setText(operation.getName());  
							operationItem.setImage(ImageFactory.getOperationImage());
							operationItem.setData(operation);
							applicationItem.setData(operation.getName(), operationItem);
						}
					}
				}
			}
		}
		tree.setRedraw(true);
		Debug.exit(logger, CloudExplorer.class.getName(), "applicationsFound"); //$NON-NLS-1$
	}

	private void errorFound(Throwable e) {
	}

	public void setFocus() {

	}

	/**
	 * Only marks the connection listener stale; tree items and the running command are left as
	 * they are.
	 */
	public void dispose() {
		Debug.enter(logger, CloudExplorer.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (connectionServiceListener != null){
			connectionServiceListener.makeStale();
		}
		Debug.exit(logger, CloudExplorer.class.getName(), "dispose"); //$NON-NLS-1$
	}

	public void init(IViewSite site) throws PartInitException {
	}

	private ConnectionServiceListener getConnectionServiceListener(){
		return new ConnectionServiceListener(){
			// Events for other connection categories are ignored.
			public void event(ConnectionServiceEvent event) {
				Debug.enter(logger, ConnectionServiceListener.class.getName(), "event", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				if("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())){ //$NON-NLS-1$
					if (event instanceof ConnectionServiceListener.ConnectedEvent  ) {
						connected();
					} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
						disconnected();
					}
				}
				Debug.exit(logger, ConnectionServiceListener.class.getName(), "event"); //$NON-NLS-1$
			}

			public void connected(){
				// The event may arrive off the UI thread, so the reset is posted with asyncExec.
				// The placeholder is restored so that expanding the root starts a new search.
				Display.getDefault().asyncExec(new Runnable(){
					public void run() {
						Debug.enter(logger, "ConnectionServiceListener.connected().Runnable.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
						clear();
						dummyTreeItem = NavigatorView.createDummyIfNotExists(dummyTreeItem, root);

						IWorkbenchPartSite site = navigatorView.getSite();
						if(site != null ) {
							ISelectionProvider provider = site.getSelectionProvider();
							if(provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
						// The platform filter is enabled only when the connected database version
						// is at least Version.CIU_52_VERSION.
						if (UIUtilities.widgetExists(platformHB))  platformHB.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION);
						Debug.exit(logger, "ConnectionServiceListener.connected().Runnable.asyncExec", "run"); //$NON-NLS-1$
					}
				});
			}

			public void disconnected(){
				// syncExec makes the event handler wait until the branch is cleared and the
				// platform box disabled.
				Display.getDefault().syncExec(new Runnable(){
					public void run() {
						Debug.enter(logger, "ConnectionServiceListener.disconnected().Runnable.asyncExec", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
						clear();
						IWorkbenchPartSite site = navigatorView.getSite();
						if(site != null ) {
							ISelectionProvider provider = site.getSelectionProvider();
							if(provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
						if (UIUtilities.widgetExists(platformHB)) platformHB.setEnabled(false);
						Debug.exit(logger, "ConnectionServiceListener.disconnected().Runnable.asyncExec", "run"); //$NON-NLS-1$
					}
				});		
			}		
		};

	}

	/**
	 * Run and refresh both just call runSearch. Run is registered as the global handler for a
	 * custom action id, and copy for the workbench's standard copy id.
	 */
	private void createActions() {

		runAction = new Action(){
			public void run(){
				runSearch();
			}
		};

		refreshAction = new Action(Messages.getString("CloudExplorer.refreshButtonText"), ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())){ //$NON-NLS-1$
			public void run(){ 
				runSearch();
			}
		};

		navigatorView.getViewSite().getActionBars().setGlobalActionHandler("com.ibm.cics.ia.action.run",  runAction); //$NON-NLS-1$

		copyAction = new Action("Copy", null){ //$NON-NLS-1$
			public void run(){ 
				// Copying acts only while the tree has focus, so the global copy handler does
				// nothing for other controls.
				if(tree.isFocusControl()){
					Resource2CSV.parse(tree, display);
				}
			}
		};
		
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);
		
	}

	public TreeItem getRoot() {
		return root;
	}

	/**
	 * An empty menu manager is added for any single selection; refresh is offered only when that
	 * item is the root.
	 */
	public void buildPopupMenu(IMenuManager manager, TreeItem[] selectedItems) {
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));

		if (selectedItems.length == 1){
			TreeItem item = selectedItems[0];
			if (item == root){
				manager.add(refreshAction);
			}

			MenuManager showCommandsMenu = new MenuManager();
			manager.add(showCommandsMenu);
		}
	}

	public void rootExpanded() {
		// A search starts only when no command blocks it, the placeholder still exists (the branch
		// is unfilled) and the connection is up; the filter bar is built first so runSearch can
		// read its boxes.
		if (NavigatorView.canRunCommand(findTSApplicationsCommand) && UIUtilities.widgetExists(dummyTreeItem) && NavigatorView.isConnected()){
			if (navigatorView.getTopComposite() != topComposite) createTopComposite();
			runSearch();
		}
	}

	public void selected() {
		// Rebuilds the filter bar when the navigator view currently shows another top composite.
		if (navigatorView.getTopComposite() != topComposite) createTopComposite();
	}

	/**
	 * Builds a four-column bar: platform label, platform box, application label, application box.
	 * It then registers the bar with the navigator view as its top composite.
	 */
	private void createTopComposite() {
		topComposite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		topComposite.setLayout(gridLayout);
		
		// Saving both box models on dispose lets a rebuilt bar restore their search history
		// through the setModel calls below.
		topComposite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				searchHbModel = searchHB.getModel();
				platformHbModel = platformHB.getModel();
			}
		});
		
		final Label platformLabel = new Label(topComposite, SWT.NONE);
		platformLabel.setText(Messages.getString("CloudExplorer.Platform.Label")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		platformLabel.setLayoutData(data);
		
		platformHB = new HistoryBox(topComposite, SWT.SEARCH);
		if (platformHbModel != null)  {
			platformHB.setModel(platformHbModel);
		}
		
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		data.widthHint = 70;
		platformHB.setLayoutData(data);
		
		// Platform filtering needs DB version 5200 or later
		platformHB.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION);
		
		// Align the field vertically with the label
		final GridData searchGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		platformHB.setLayoutData(searchGridData);
		
		platformHB.addSelectionListener( new SelectionAdapter() {
			// Pressing Enter asks for a connection when there is none and otherwise runs a search
			// with both filters.
			public void widgetDefaultSelected(SelectionEvent e) {
				Debug.enter(logger, "CloudExplorer.platformHB.SelectionAdapter", "widgetDefaultSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				if (! resourceManager.isConnected()){
					Activator.getDefault().ensureConnected();
				} else {
					runSearch();
				}
				Debug.exit(logger, "CloudExplorer.platformHB.SelectionAdapter", "widgetDefaultSelected"); //$NON-NLS-1$
			}
		});

		
		platformHB.getAccessible().addAccessibleListener( new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				String i = e.toString();
				i.toString();
				// Screen readers announce the box by this fixed message rather than its contents.
				e.result = Messages.getString("CloudExplorer.access.msg.filterByPlatform"); //$NON-NLS-1$
			}
		});
		
		platformHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname")); //$NON-NLS-1$
		// Platform filtering needs DB version 5200 or later
		platformHB.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION);
				
		
		final Label applicationLabel = new Label(topComposite, SWT.NONE);
		applicationLabel.setText(Messages.getString("CloudExplorer.Application.Label")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		applicationLabel.setLayoutData(data);
		
		
		searchHB = new HistoryBox(topComposite, SWT.SEARCH);
		if (searchHbModel != null)  {
			searchHB.setModel(searchHbModel);
		}
		
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		data.widthHint = 70;
		searchHB.setLayoutData(data);
		
		
		// Align the field vertically with the label
		searchHB.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// Same Enter behaviour as the platform box: connect first if needed, else search.
		searchHB.addSelectionListener( new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				Debug.enter(logger, "CloudExplorer.searchHB.SelectionAdapter", "widgetDefaultSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				if (! resourceManager.isConnected()){
					Activator.getDefault().ensureConnected();
				} else {
					runSearch();

				}
				Debug.exit(logger, "CloudExplorer.searchHB.SelectionAdapter", "widgetDefaultSelected"); //$NON-NLS-1$
			}
		});

		
		searchHB.getAccessible().addAccessibleListener( new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				String i = e.toString();
				i.toString();
				e.result = Messages.getString("CloudExplorer.access.msg.filterByName"); //$NON-NLS-1$
			}
		});
		
		searchHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname")); //$NON-NLS-1$

		// Registering the bar makes the identity checks in selected and rootExpanded pass until
		// the view gets a different top composite.
		navigatorView.setTopComposite(topComposite);
	}

	/**
	 * Runs afterRefreshAction once the search job finishes, whatever status it ends with, or at
	 * once when runSearch returns null because there is no connection.
	 */
	public void refresh(final Action afterRefreshAction) {
		Job runJob = runSearch();
		if (runJob != null) {
			runJob.addJobChangeListener(new JobChangeAdapter() {
	
				@Override
				public void done(IJobChangeEvent event) {
					afterRefreshAction.run();
				}
	
			});
		} else {
			afterRefreshAction.run();
		}

	}


}
