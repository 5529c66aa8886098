/*
 * Fills the scanner branch of a navigator tree with query results: programs grouped under dataset
 * items, and control sections (csects) under a program once it is expanded. A program search runs
 * a FindScannerDataCommand in a background job. Its listener moves each batch to the UI thread,
 * where dataset and program items are created in sorted order and per-item counts kept in item
 * data. Expanding a program that still holds its search marker starts a csect search the same way.
 * createPartControl must run before any search, since it sets parent, display, refreshAction and
 * both retrieve-more view/presenter pairs.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.FindCSectsCommand;
import com.ibm.cics.ia.commands.FindScannerDataCommand;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.model.CSect;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.actions.ScannerCommandsAction;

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
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;

/**
 * A subview showing scanner search results.
 * 
 */
public class ScannerView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Named after the package, so every class that asks for the same name shares this logger and
	 * its configuration.
	 */
	private static final Logger logger = Logger.getLogger(ScannerView.class
			.getPackage().getName());

	// keys
	private static final String DSN = "DSN";
	/**
	 * Public because other classes look up the Program on a selected item by this key, as the
	 * details strategy in createPartControl does.
	 */
	public static final String PROGRAM = "PROGRAM";
	/**
	 * Key on a program item for its placeholder child; while that child exists, expanding the
	 * program triggers a csect search.
	 */
	private static final String SEARCH_IN_PROGRESS_ITEM = "SEARCH_IN_PROGRESS_ITEM";
	public static final String CSECT = "CSECT";
	private static final String COUNT = "COUNT";

	// Padding to the left of the search in progress label in the tree view
	private static final String SEARCH_LABEL_PADDING = "      ";

	/**
	 * display and parent are set in createPartControl; listener callbacks use them to get back
	 * onto the UI thread and to change the cursor.
	 */
	private Display display;
	private Composite parent;
	private Tree scannerTree;
	/**
	 * Stays empty here; it is passed as the job name, the monitor task name and the presenters'
	 * task name.
	 */
	private String taskName = "";

	/**
	 * Placeholder child under root. rootExpanded starts a program search only while this widget
	 * exists, and the command listener disposes it if a search ends without data.
	 */
	private TreeItem dummyTreeItem;

	// utilty tree item / label to indicate the csect search is in progress
	private TreeItem csectsSearchInProgressItem;

	/**
	 * Most recent program and csect commands; on reconnect either one is cancelled when its
	 * status() is 3.
	 */
	private IASQLCommand programCommand;
	private IASQLCommand csectsCommand;

	/**
	 * Created lazily and reused, so each new command of a kind reports to the same listener
	 * instance.
	 */
	private EngineShell.EngineListener programsCommandListener;
	private EngineShell.EngineListener csectsCommandListener;

	/**
	 * Shared by program and csect searches; it holds whichever job was scheduled last.
	 */
	private Job findResourceJob;
	private Action refreshAction;
	/**
	 * Reset by each program search and incremented for each new dataset item created.
	 */
	private int searchCount;

	/**
	 * Registered in createPartControl and made stale in dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * Top-level scanner category item. clear removes its children but keeps the item itself.
	 */
	private TreeItem root;

	private NavigatorView navigatorView;

	/**
	 * One view/presenter pair pages program results and the other pages csect results, so each has
	 * its own command and parent item.
	 */
	private RetrieveMoreView retrieveMoreProgramsView;

	private RetrieveMorePresenter retrieveMoreProgramsPresenter;

	private RetrieveMoreView retrieveMoreCsectsView;

	private RetrieveMorePresenter retrieveMoreCsectsPresenter;

	/**
	 * @param navigatorView the navigator view owning the tree
	 * 
	 */
	public ScannerView(NavigatorView navigatorView) {
		// The root item is built here rather than in createPartControl, so getRoot returns a live
		// item as soon as the object exists.
		super();
		this.navigatorView = navigatorView;
		this.scannerTree = navigatorView.getTree();
		root = UIUtilities.createTreeItem(scannerTree, Messages.getString("NavigatorView.category.scanner"), ImageFactory.getScannerImage()); //$NON-NLS-1$
	}

	/**
	 * Each view gets its presenter after both exist, because the presenter is constructed from the
	 * view.
	 */
	private void initRetrieveMoreViews() {
		retrieveMoreProgramsView = new DefaultRetrieveMoreViewImpl(this.scannerTree, navigatorView);
		retrieveMoreProgramsPresenter = new DefaultRetrieveMorePresenterImpl(this.retrieveMoreProgramsView);
		retrieveMoreProgramsView.setPresenter(retrieveMoreProgramsPresenter);

		retrieveMoreCsectsView = new DefaultRetrieveMoreViewImpl(this.scannerTree, navigatorView);
		retrieveMoreCsectsPresenter = new DefaultRetrieveMorePresenterImpl(this.retrieveMoreCsectsView);
		retrieveMoreCsectsView.setPresenter(retrieveMoreCsectsPresenter);
	}

	/**
	 * Create the tree part.
	 *
	 * @param parent The parent composite
	 */
	public void createPartControl(Composite parent) {

		// Fields set in this method are used by every later search and listener callback.
		Debug.enter(logger, ScannerView.class.getName(), "createPartControl",
				"Thread ID: " + Thread.currentThread().getId());
		this.parent = parent;
		this.display = parent.getDisplay();

		initRetrieveMoreViews();
		// The placeholder makes the root expandable; without it rootExpanded would never start the
		// first search.
		if (NavigatorView.isConnected()) {
			dummyTreeItem = UIUtilities.createDummyTreeItem(root);
		}

		// Refresh empties the branch first so programSearch starts from a root with only the new
		// placeholder.
		refreshAction = new Action(Messages.getString("ScannerView.refreshButtonText"), ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())) { //$NON-NLS-1$
			public void run() {
				clear();
				programSearch();
			}
		};

		// The strategy object is not stored in a field; its extractSource supplies the Program
		// found under the PROGRAM key of the tree selection.
		new ShowDetailsStrategy(scannerTree) {
			public Object extractSource() {
				return extractSourceFromTree(scannerTree, PROGRAM);
			}
		};

		scannerTree.addListener(SWT.Expand, new Listener() {
			public void handleEvent(Event e) {
				// Expand events can arrive for items already disposed, for instance after clear
				// emptied the root.
				if (e.item == null || e.item.isDisposed()) {
					return;
				}

				TreeItem item = (TreeItem) e.item;
				// The field is reassigned only when the expanded item still holds its marker, so
				// insertCSects disposes the marker of whichever such program was expanded last. A
				// program whose marker is already gone has been searched once and is not searched
				// again.
				TreeItem searchInProgressItem = (TreeItem) item.getData(SEARCH_IN_PROGRESS_ITEM);
				if (searchInProgressItem == null || searchInProgressItem.isDisposed()) {

					return;
				}
				csectsSearchInProgressItem = searchInProgressItem;

				// Only program items carry PROGRAM, so expanding a dataset item or the root does
				// nothing here. The program's parent dataset item supplies the dataset the csect
				// query needs.
				Object data = item.getData(PROGRAM);
				if (data != null) {
					Program program = (Program) data;
					TreeItem parent = item.getParentItem();
					if (parent != null) {
						Resource dsn = (Resource) parent.getData(DSN);
						csectSearch(program, dsn);
					}
				}
			}

		});

		// Keeps the view in step with the DB2 connection: a disconnect empties the tree and a
		// reconnect restores the placeholder.
		connectionServiceListener = getConnectionServiceListener();
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		Debug.exit(logger, ScannerView.class.getName(), "createPartControl");
	}

	/**
	 * Only program items get a menu. It is a Show Commands submenu with three
	 * ScannerCommandsAction entries that share the program and dataset and differ in text and id.
	 */
	private void showMenu(IMenuManager mgr, TreeItem item) {
		Object itemData = item.getData(PROGRAM);
		if (itemData instanceof Program) {
			Program program = (Program) itemData;
			// A program item's parent is a dataset item, because createProgramItem only creates
			// programs under dataset items, so DSN is present there.
			TreeItem dsnItem = item.getParentItem();
			Resource dsn = (Resource) dsnItem.getData(DSN);

			ScannerCommandsAction showAllCommandsAction = new ScannerCommandsAction();
			showAllCommandsAction.setText(Messages.getString("ScannerView.ShowAllCommands.action.text")); //$NON-NLS-1$
			showAllCommandsAction.setId("SHOW_ALL_COMMANDS"); //$NON-NLS-1$
			showAllCommandsAction.setEnabled(true);
			showAllCommandsAction.setProgram(program);
			showAllCommandsAction.setDsn(dsn);

			ScannerCommandsAction showCommandsAffinitiesAction = new ScannerCommandsAction();
			showCommandsAffinitiesAction.setText(Messages.getString("ScannerView.ShowCommandsAffinities.action.text")); //$NON-NLS-1$
			showCommandsAffinitiesAction.setId("SHOW_COMMANDS_AFFINITIES"); //$NON-NLS-1$
			showCommandsAffinitiesAction.setEnabled(true);
			showCommandsAffinitiesAction.setProgram(program);
			showCommandsAffinitiesAction.setDsn(dsn);

			ScannerCommandsAction showCommandsDependenciesAction = new ScannerCommandsAction();
			showCommandsDependenciesAction.setText(Messages.getString("ScannerView.ShowCommandsDependencies.action.text")); //$NON-NLS-1$
			showCommandsDependenciesAction.setId("SHOW_COMMANDS_DEPENDENCIES"); //$NON-NLS-1$
			showCommandsDependenciesAction.setEnabled(true);
			showCommandsDependenciesAction.setProgram(program);
			showCommandsDependenciesAction.setDsn(dsn);

			MenuManager showCommandsMenu = new MenuManager(Messages.getString("ScannerView.ShowCommands.menu.text")); //$NON-NLS-1$
			showCommandsMenu.add(showAllCommandsAction);
			showCommandsMenu.add(showCommandsAffinitiesAction);
			showCommandsMenu.add(showCommandsDependenciesAction);

			mgr.add(showCommandsMenu);
		}
	}

	public void setFocus() {

	}

	/**
	 * makeStale is the only step here; the tree and its items are not touched.
	 */
	public void dispose() {
		Debug.enter(logger, ScannerView.class.getName(), "dispose",
				"Thread ID: " + Thread.currentThread().getId());

		// remove the listener for this view's tree
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}

		Debug.exit(logger, ScannerView.class.getName(), "dispose");
	}

	public void init(IViewSite site) throws PartInitException {
	}

	private String getTaskName() {
		return taskName;
	}

	/**
	 * Returns the scheduled job so refresh can run a follow-up action when it ends. Returns null
	 * when the connection is down or the tree is null, and then no job is started.
	 */
	private Job programSearch() {

		Debug.enter(logger, ScannerView.class.getName(), "programSearch",
				"Thread ID: " + Thread.currentThread().getId());
		// The connection is looked up by category id; the connection listener filters events by
		// the same id.
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2");

		// Bail out if the database connection has gone away.
		if (!resourceManager.isConnected()) {
			return null;
		}

		if (scannerTree != null) {

			// A fresh placeholder shows the root as pending; insertPrograms disposes it on the
			// first batch, or the Complete and Error handlers dispose it if no data ever came.
			searchCount = 0;
			dummyTreeItem = UIUtilities.createDummyTreeItem(root);

			// A new command is built for each search, but the listener is shared, so results of
			// every program search reach the same handlers.
			programCommand = new FindScannerDataCommand();
			programCommand.addListener(getProgramsCommandListener());

			// The presenter gets the command so the retrieve-more view can act on this search when
			// it pauses.
			retrieveMoreProgramsPresenter.setCommand(programCommand);
			// The job captures this final copy, so it starts and cancels the command of this
			// search even if programCommand is replaced later.
			final IASQLCommand command = programCommand;

			// Busy cursor until the listener resets it on Complete, Error or Cancelled, or clears
			// it on Paused.
			parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));

			findResourceJob = new JobWithCancelingSupport(getTaskName()) {

				// Cancelling stops the command and still reports the task as ended, as a normal
				// run does.
				protected void cancelingSub() {
					if (command != null) {
						command.cancel();
					}
					IAPlugin.getDefault().taskEnded();
				}

				protected IStatus runSub(IProgressMonitor monitor) {

					Debug.enter(logger, "ScannerView.programSearch().findResourceJob",
							"runSub",
							"Thread ID: " + Thread.currentThread().getId());

					// Ensure DB2 is alive
					Activator.getDefault().ensureConnected();

					monitor.beginTask(getTaskName(), IProgressMonitor.UNKNOWN);

					// Refresh is disabled for as long as start runs in this job, and enabled again
					// after it returns.
					refreshAction.setEnabled(false);
					if (command != null) {
						command.setAsync(false);
						command.start();
					}
					refreshAction.setEnabled(true);
					monitor.done();

					IAPlugin.getDefault().taskEnded();

					Debug.exit(logger, "ScannerView.programSearch().findResourceJob", "runSub");
					return Status.OK_STATUS;
				}
			};

			// The presenter's task name is set before the job is scheduled.
			retrieveMoreProgramsPresenter.setTaskName(getTaskName());
			findResourceJob.schedule();

			return findResourceJob;
		}
		Debug.exit(logger, ScannerView.class.getName(), "programSearch");
		return null;
	}

	private EngineShell.EngineListener getProgramsCommandListener() {
		if (programsCommandListener == null) {
			programsCommandListener = new EngineShell.EngineListener() {

				// Runs on whatever thread the command reports from, so each case hands its UI work
				// to the display with asyncExec.
				public void statusUpdate(EngineShell.EngineStatus es) {
					switch (es) {
						case Complete:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreProgramsView != null) {
											retrieveMoreProgramsView.hide();
										}
										parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));

										// If no data available, destroy the dummy tree item that we introduced when we started the query
										if (dummyTreeItem != null) {
											dummyTreeItem.dispose();
											dummyTreeItem = null;
										}
									}
								}
							});
							break;
						// Error falls through to Cancelled, so two runnables are posted; the
						// second repeats the hide and cursor reset.
						case Error:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreProgramsView != null) {
											retrieveMoreProgramsView.hide();
										}
										parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));

										// If no data available, destroy the dummy tree item that we introduced when we started the query
										if (dummyTreeItem != null) {
											dummyTreeItem.dispose();
											dummyTreeItem = null;
										}
									}
								}
							});
							// fall through to code below
						case Cancelled:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreProgramsView != null) {
											retrieveMoreProgramsView.hide();
										}
										parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
									}
								}
							});

							break;
						// The search is waiting for the user, so the retrieve-more view is shown
						// and the cursor is left as the control's default instead of busy.
						case Paused:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreProgramsView != null) {
											retrieveMoreProgramsView.show();
										}
										// Unset wait cursor.
										// Re-set upon user choice in Retrieve More View.
										parent.setCursor(null);
									}
								}
							});
							break;
						default:
					}
				}

				// Batches arrive off the UI thread and are inserted in order with asyncExec; empty
				// batches are skipped, so the placeholder survives until Complete. An exception in
				// one batch is printed and does not reach the display loop.
				public void dataAvailable(final Collection<Object> items) {

					if (display != null) {
						display.asyncExec(new Runnable() {
							public void run() {
								try {
									if (items.size() > 0) {
										insertPrograms(items);
									}
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						});
					}
				}

				public void notifyResultCount(int resultCount) {
					// Not implemented here
				}
			};
		}
		return programsCommandListener;
	}

	/**
	 * Creates a new DSN item under the root of the tree and adds that to the tree data.  The tree data are used for quick
	 * access to get an existing DSN item.
	 *
	 * @param dsn dataset name
	 */
	private TreeItem createDsnItem(Resource dsn) {

		Debug.enter(logger, ScannerView.class.getName(), "createDsnItem",
				"Thread ID: " + Thread.currentThread().getId());
		TreeItem dsnItem = (TreeItem) scannerTree.getData(dsn.getName());

		if (dsnItem == null || dsnItem.isDisposed()) {
			dsnItem = new TreeItem(root, SWT.NONE);
			dsnItem.setData(DSN, dsn);
			// Starts at 0; createProgramItem raises it and shows it in the label.
			dsnItem.setData(COUNT, 0);
			dsnItem.setText(ResourceRenderer.asText(dsn));
			dsnItem.setImage(ImageFactory.getFolderImage());
			scannerTree.setData(dsn.getName(), dsnItem);
			// Only newly created dataset items are counted; reused ones are not.
			searchCount++;
		}
		Debug.exit(logger, ScannerView.class.getName(), "createDsnItem");
		return dsnItem;
	}

	/**
	 * Creates a new program item under the DSN in the tree.
	 *
	 * @param program program name
	 * @param dsnItem DSN item to hold the program.
	 * @param dsn dataset the program belongs to
	 * @return the tree item for the program.
	 */
	private TreeItem createProgramItem(Program program, TreeItem dsnItem, Resource dsn) {

		Debug.enter(logger, ScannerView.class.getName(), "createProgramItem",
				"Thread ID: " + Thread.currentThread().getId());
		// Looked up in the dataset item's data by program name, so a program repeated in later
		// batches or in csect results is not added twice.
		TreeItem programItem = (TreeItem) dsnItem.getData(program.getName());

		if (programItem == null || programItem.isDisposed()) {
			// Inserted at the sorted position among the dataset's existing children.
			programItem = new TreeItem(dsnItem, SWT.NONE, getInsertIndexPoint(dsnItem, ResourceRenderer.asText(program)));
			programItem.setData(PROGRAM, program);
			programItem.setData(COUNT, 0);
			programItem.setText(ResourceRenderer.asText(program));
			programItem.setImage(ResourceRenderer.asImage(program));
			dsnItem.setData(program.getName(), programItem);
			// Example: a dataset with 2 programs gets its third, the count becomes 3 and the label
			// becomes the dataset text followed by " (3)".
			int count = (Integer) dsnItem.getData(COUNT);
			count++;
			dsnItem.setData(COUNT, count);
			dsnItem.setText(ResourceRenderer.asText(dsn) + " (" + count + ")");

			// for each program, create a special tree item to indicate search in progress.
			// When the program is expanded we initiate searching.
			programItem.setData(SEARCH_IN_PROGRESS_ITEM, UIUtilities.createDummyTreeItem(programItem));
			// Points program paging at the dataset that received the latest program.
			retrieveMoreProgramsView.setParentItem(dsnItem);
		}
		Debug.exit(logger, ScannerView.class.getName(), "createProgramItem");
		return programItem;
	}

	/**
	 * Insert programs and related datasets into Scanner's tree.
	 *
	 * @param items list of resources.  The pair represents DSN and its program
	 */
	private void insertPrograms(Collection<Object> items) {
		Debug.enter(logger, ScannerView.class.getName(), "insertPrograms",
				"Thread ID: " + Thread.currentThread().getId());
		if (!scannerTree.isDisposed()) {
			scannerTree.setRedraw(false);
			// The placeholder is a child of root and is removed before the first real items are
			// added.
			if (dummyTreeItem != null) {
				dummyTreeItem.dispose();
			}

			// Each element is expected to be a two-element Resource array, dataset first and
			// program second; elements of any other type are skipped.
			for (Iterator iter = items.iterator(); iter.hasNext();) {
				Object item = iter.next();
				if (item instanceof Resource[]) {
					Resource[] resources = (Resource[]) item;
					Resource dsn = resources[0];
					Program program = (Program) resources[1];
					TreeItem dsnItem = createDsnItem(dsn);
					createProgramItem(program, dsnItem, dsn);
				}
			}
			scannerTree.setRedraw(true);
		}
		Debug.exit(logger, ScannerView.class.getName(), "insertPrograms");
	}

	/**
	 * Same flow as programSearch, but the result is not returned. The job reads the csectsCommand
	 * field when it runs rather than a captured copy, and refreshAction is not toggled.
	 */
	private void csectSearch(Program program, Resource dsn) {
		Debug.enter(logger, ScannerView.class.getName(), "csectSearch",
				"Thread ID: " + Thread.currentThread().getId());
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2");

		// Bail out if the database connection has gone away.
		if (!resourceManager.isConnected()) {
			return;
		}

		if (scannerTree != null) {

			csectsCommand = new FindCSectsCommand(program, dsn);
			csectsCommand.addListener(getCSectsCommandListener());

			// The csect presenter gets this command, replacing any earlier csect search's command.
			retrieveMoreCsectsPresenter.setCommand(csectsCommand);

			parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));

			findResourceJob = new JobWithCancelingSupport(getTaskName()) {

				protected void cancelingSub() {
					if (csectsCommand != null) {
						csectsCommand.cancel();
					}
					IAPlugin.getDefault().taskEnded();
				}

				protected IStatus runSub(IProgressMonitor monitor) {

					Debug.enter(logger, "ScannerView.csectSearch().findResourceJob",
							"runSub",
							"Thread ID: " + Thread.currentThread().getId());

					// Ensure DB2 is alive
					Activator.getDefault().ensureConnected();

					monitor.beginTask(getTaskName(), IProgressMonitor.UNKNOWN);

					if (csectsCommand != null) {
						csectsCommand.setAsync(false);
						csectsCommand.start();
					}
					monitor.done();

					IAPlugin.getDefault().taskEnded();

					Debug.exit(logger, "ScannerView.csectSearch().findResourceJob", "runSub");
					return Status.OK_STATUS;
				}
			};

			retrieveMoreCsectsPresenter.setTaskName(getTaskName());
			findResourceJob.schedule();
		}
		Debug.exit(logger, ScannerView.class.getName(), "csectSearch");
	}

	private EngineShell.EngineListener getCSectsCommandListener() {
		if (csectsCommandListener == null) {
			csectsCommandListener = new EngineShell.EngineListener() {

				// Same status handling as the program listener, minus the placeholder cleanup; the
				// csect marker is removed by insertCSects instead.
				public void statusUpdate(EngineShell.EngineStatus es) {
					switch (es) {
						case Complete:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreCsectsView != null) {
											retrieveMoreCsectsView.hide();
										}
										// Unset wait cursor
										parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
									}
								}
							});
							break;
						case Error:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreCsectsView != null) {
											retrieveMoreCsectsView.hide();
										}
										// Unset wait cursor
										parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
									}
								}
							});
							// fall through to code below
						case Cancelled:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreCsectsView != null) {
											retrieveMoreCsectsView.hide();
										}
										parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
									}
								}
							});

							break;
						case Paused:
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parent.isDisposed()) {
										if (retrieveMoreCsectsView != null) {
											retrieveMoreCsectsView.show();
										}
										// Unset wait cursor. 
										// Re-set upon user choice in Retrieve More View.
										parent.setCursor(null);
									}
								}
							});
							break;
						default:
					}
				}

				// Unlike the program listener, an empty batch is still passed on, so the expanded
				// program's marker is disposed even when it has no csects.
				public void dataAvailable(final Collection<Object> items) {

					if (display != null) {
						display.asyncExec(new Runnable() {
							public void run() {
								try {
									insertCSects(items);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						});
					}
				}

				public void notifyResultCount(int resultCount) {
					// Not implemented here
				}

			};
		}
		return csectsCommandListener;
	}

	/**
	 * Runs on the UI thread. It disposes the marker of the program expanded last, then adds each
	 * CSect under its program in sorted order.
	 */
	private void insertCSects(Collection<Object> items) {
		Debug.enter(logger, ScannerView.class.getName(), "insertCSects",
				"Thread ID: " + Thread.currentThread().getId());
		if (!scannerTree.isDisposed()) {
			scannerTree.setRedraw(false);

			csectsSearchInProgressItem.dispose();

			for (Iterator iter = items.iterator(); iter.hasNext();) {
				CSect csect = (CSect) iter.next();
				Resource dsn = csect.getDsn();
				Program program = csect.getProgram();
				// Dataset and program items are found or recreated, so a csect batch arriving
				// after clear rebuilds its path from the root.
				TreeItem dsnItem = createDsnItem(dsn);
				TreeItem programItem = createProgramItem(program, dsnItem, dsn);
				TreeItem csectItem = (TreeItem) programItem.getData(csect.getName());

				if (csectItem == null || csectItem.isDisposed()) {
					// The sorted position compares with sibling labels, which for program children
					// are csect names only.
					csectItem = new TreeItem(programItem, SWT.NONE, getInsertIndexPoint(programItem, csect.getName()));
					csectItem.setData(CSECT, csect);
					csectItem.setText(csect.getName());
					csectItem.setImage(ImageFactory.getCSectImage());

					programItem.setData(csect.getName(), csectItem);
					int count = (Integer) programItem.getData(COUNT);
					count++;
					programItem.setData(COUNT, count);
					// The program label shows its csect count, e.g. the program text followed by "
					// (4)" after the fourth csect.
					programItem.setText(ResourceRenderer.asText(program) + " (" + count + ")");
					// Points csect paging at the program that received the latest csect.
					retrieveMoreCsectsView.setParentItem(programItem);
				}
			}
			scannerTree.setRedraw(true);
		}
		Debug.exit(logger, ScannerView.class.getName(), "insertCSects");
	}

	/**
	 * Runs on the UI thread and is also called from disconnected through syncExec.
	 */
	private void clear() {
		Debug.enter(logger, ScannerView.class.getName(), "clear",
				"Thread ID: " + Thread.currentThread().getId());
		scannerTree.setRedraw(false);

		// The placeholder is a root child and is disposed first. The field keeps the disposed
		// widget, which UIUtilities.widgetExists then reports as absent.
		if (dummyTreeItem != null) {
			dummyTreeItem.dispose();
		}

		root.removeAll();

		scannerTree.setRedraw(true);
		// Clearing the selection keeps the details view from holding items that were just
		// disposed.
		if (navigatorView.getSelectionProvider() != null) {
			navigatorView.getSelectionProvider().setSelection(StructuredSelection.EMPTY);
		}

		// Both retrieve-more views are hidden because their parent items no longer exist.
		if (retrieveMoreProgramsView != null) {
			retrieveMoreProgramsView.hide();
		}
		if (retrieveMoreCsectsView != null) {
			retrieveMoreCsectsView.hide();
		}

		Debug.exit(logger, ScannerView.class.getName(), "clear");
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {

			public void event(ConnectionServiceEvent event) {
				// Only events for the DB2 connection category matter; events for other connections
				// are ignored.
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) {
					if (event instanceof ConnectionServiceListener.ConnectedEvent) {
						connected();
					} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
						disconnected();
					}
				}
			}

			public void connected() {

				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (scannerTree != null) {

							// createDummyIfNotExists restores the placeholder so the root can be
							// expanded again to search.
							dummyTreeItem = NavigatorView.createDummyIfNotExists(dummyTreeItem, root);

							if (csectsCommand != null && csectsCommand.status() == 3) {
								csectsCommand.cancel();
							}

							if (programCommand != null && programCommand.status() == 3) {
								programCommand.cancel();
							}
						}
					}
				});
			}

			public void disconnected() {
				// syncExec makes the tree empty before the disconnect event handler returns.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						clear();
					}
				});
			}
			
		};
	}
	
	// Return a insert point that is in sorted order
	private int getInsertIndexPoint(TreeItem parent, String itemName) {
		int result;
		TreeItem[] childItems = parent.getItems(); 
		if (childItems.length > 0) {
			for (int i = 0; i < childItems.length; i++) {
				// Labels of dataset and program items can carry a " (n)" count suffix, and that
				// suffix is part of the comparison.
				result = itemName.compareToIgnoreCase(childItems[i].getText());
				if (result < 0) {
					return i;
				}
			}
			return childItems.length;
		} else {
			return 0;
		}
	}

	public TreeItem getRoot() {
		return root;
	}

	/**
	 * Build the menu for the given list of Tree objects
	 *
	 * @param mgr
	 * @param selectedItems
	 */
	public void buildPopupMenu(IMenuManager mgr, TreeItem[] selectedItems) {

		// if only one item is selected, build that
		// popup menu
		if (selectedItems.length == 1) {
			TreeItem item = selectedItems[0];

			// Item is the root?, add a refresh
			if (item == this.root) {
				mgr.add(refreshAction);
			}

			showMenu(mgr, item);
		}
	}

	/**
	 * The placeholder is disposed once results arrive, so expanding the root again does not rerun
	 * the search.
	 */
	public void rootExpanded() {
		// Run the search when the root is expanded and still holds the dummy item
		if (NavigatorView.canRunCommand(programCommand) && UIUtilities.widgetExists(dummyTreeItem) && NavigatorView.isConnected()) {
			clear();
			programSearch();
		}
	}

	public void selected() {
		// Show the top composite
		navigatorView.createDummyTopComposite();
	}

	/**
	 * clear runs before programSearch so the new placeholder is the only root child. The follow-up
	 * action runs when the job finishes, called by the jobs framework and not necessarily on the
	 * UI thread, or at once when no job was started.
	 */
	public void refresh(final Action afterRefreshAction) {

		clear();
		Job runJob = programSearch();

		if (runJob != null) {
			runJob.addJobChangeListener(new JobChangeAdapter() {
				public void done(IJobChangeEvent event) {
					afterRefreshAction.run();
				}
			});
		} else {
			// No search was started
			afterRefreshAction.run();
		}
	}
}
