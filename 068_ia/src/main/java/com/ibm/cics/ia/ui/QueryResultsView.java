/*
 * An Eclipse editor part that runs a search command and shows its column results as a grouped SWT
 * tree, with a title, a leaf total and toolbar actions above it. executeSearch clears the view,
 * records the command as currentSearch and builds per-column label providers. It then either
 * schedules a background Job that starts an SQLCommand, or inserts results the command already
 * holds. Rows from a running query arrive through one lazily created EngineListener that inserts
 * each batch on the display thread and refreshes the totals; its status callbacks end the busy
 * state. A connection-service listener clears the view when the connection category disconnects
 * and reruns the current search when it reconnects. Enabling the save action also marks the part
 * dirty, and that happens only when no search is in progress.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.IColumnResultsCommand;
import com.ibm.cics.ia.commands.IQueryCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.QueryResultsCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.query.QueryResults;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

/**
 * init rejects every input except the shared DEFAULT_EDITOR_INPUT, compared by identity, so this
 * editor is always opened with that one object.
 */
@SuppressWarnings({ "restriction", "rawtypes" })
public class QueryResultsView extends EditorPart implements ISaveablePart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	// Named after the package and used only for Debug enter, exit and warning tracing.
	private final static Logger logger = Logger.getLogger(QueryResultsView.class.getPackage().getName());
	public final static String ID = "com.ibm.cics.ia.ui.queryresultsview"; //$NON-NLS-1$
	// Data key under which each grouping TreeItem keeps a HashMap from group key to child
	// TreeItem, so a later batch with the same key adds to the existing node rather than creating
	// a duplicate.
	private final static String ITEMS_MAP = "ITEMS_MAP"; //$NON-NLS-1$
	// Data key holding the Resource behind a tree item; the same key is handed to
	// TreeSelectionProvider, which builds the part's selection from it.
	private final static String RESOURCE = "RESOURCE"; //$NON-NLS-1$

	public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() {
	};

	private Tree queryResultsTree;
	private Label titleLabel;
	private Label totalsLabel;
	private ToolBar toolBar;
	private Display display;
	private CommandHistoryManager commandHistoryManager;
	private Action saveResultsAction;
	private Action copyResultsAction;
	private ScrollLimitManager scrollLimitManager;
	// The command whose results are shown; set by executeSearch and cancelSearch and read by the
	// listeners, actions, totals and accessible name.
	private IColumnResultsCommand currentSearch;
	// Created once by getCommandListener and then reused, so the same instance can be added to and
	// removed from commands and compared by identity in dataAvailable.
	private EngineShell.EngineListener commandListener;
	// Top-level group key to TreeItem, filled only when results are inserted as a Map; cleared
	// together with the tree, and doCopy copies nothing while it is empty.
	private Map rootItems = new HashMap();

	// One provider per result column, indexed by tree depth; null after clear() until
	// executeSearch rebuilds it, and an entry may itself be null, which asText and asImage handle.
	private LabelProvider[] columnLabelProviders;

	protected Composite c;
	private Clipboard clipboard;
	private Composite parent;
	// Placeholder item shown while a query runs or when nothing was found; insertResults disposes
	// it before real rows go in.
	private TreeItem dummyTreeItem;
	// Background job for the current SQL search; executeSearch returns it and cancelSearch cancels
	// it and sets it to null.
	private Job queryJob;
	private Action compareHistoryAction;
	private String currentTitle;
	// Leaf count from the last updateTotals call, read together with currentTitle by the
	// accessible name.
	private int searchTotal;
	private boolean isSaveAllowed;

	// Mirrors the enabled state of saveResultsAction, because that action's setEnabled writes it;
	// unDirty resets it.
	private boolean isDirty;
	private Action maximiseTreeAction;
	private Action minimiseTreeAction;
	private SelectionProvider selectionProvider;
	private ConnectionServiceListener connectionServiceListener;
	
	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger, QueryResultsView.class.getName(), "createPartControl", new String[] { "Thread ID: " + Thread.currentThread().getId() }); //$NON-NLS-1$ //$NON-NLS-2$
		// Kept so setSearchInProgress can fetch the busy cursor from this parent's display.
		this.parent = parent;
		IWorkbenchHelpSystem helpSystem = this.getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.resources_explorer"); //$NON-NLS-1$
		clipboard = new Clipboard(parent.getDisplay());

		// Replaying a command from the history first cancels the running search and detaches the
		// listener, then starts the chosen command, so two searches never feed the same tree.
		commandHistoryManager = new CommandHistoryManager() {

			@Override
			void executeCommand(Command aCommand) {
				cancelSearch(aCommand);
				executeSearch(aCommand);
			}
		};

		// One-column grid holding, from top to bottom, the toolbar, the heading row, the tree and,
		// when shown, the scroll-limit area.
		c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);


		// Create first row with tool bar
		toolBar = UIUtilities.createToolBar(c);
		
		// headings
		Composite searchComposite = new Composite(c, SWT.NONE);
		// Two columns: the wrapping title takes the spare width and the totals label sits at the
		// right end.
		gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		searchComposite.setLayout(gridLayout);
		searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		titleLabel = new Label(searchComposite, SWT.WRAP);
		titleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		totalsLabel = new Label(searchComposite, SWT.NONE);
		GridData data = new GridData(SWT.END, SWT.NONE, false, false);
		totalsLabel.setLayoutData(data);
		// A few spaces give the totals label some width before the first count is written.
		totalsLabel.setText("    "); //$NON-NLS-1$
		
		// content
		createResultsArea(c);

		// When the scroll limit is reached the tree and the limit panel are laid out again so the
		// panel becomes visible; dispose lays out the tree again so it takes back the space.
		scrollLimitManager = new ScrollLimitManager(c, Messages.getString("QueryResultsView.txt.resource"), this) { //$NON-NLS-1$

			@Override
			public void scrollLimitReached(Command command) {
				super.scrollLimitReached(command);
				// TODO is this line required?
				c.layout(new Control[] { queryResultsTree, scrollLimitManager.scrollLimitComposite });
			}

			public void dispose() {
				c.layout(new Control[] { queryResultsTree });
				super.dispose();
			}
		};

		// Has to follow createResultsArea, because createActions, called from there, is what
		// creates compareHistoryAction.
		this.updateCompareHistoryActionState();

		// Kept in a field so dispose can mark this same listener stale.
		connectionServiceListener = getConnectionServiceListener();
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);		
		Debug.exit(logger, QueryResultsView.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	@Override
	public String getTitleToolTip() {
		return this.getTitle();
	}

	// Enables compare only when currentSearch has a non-null results collection and, for an
	// SQLCommand, status() also returns 1; for example, an SQLCommand with results but status 0
	// leaves compare disabled.
	private boolean updateCompareHistoryActionState() {
		Debug.enter(logger, QueryResultsView.class.getName(), "updateCompareHistoryActionState", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		boolean result = currentSearch != null && currentSearch.getResults() != null;
		if (currentSearch instanceof SQLCommand)
			result = result && ((SQLCommand) currentSearch).status() == 1;
		compareHistoryAction.setEnabled(result);
		Debug.exit(logger, QueryResultsView.class.getName(), "updateCompareHistoryActionState"); //$NON-NLS-1$
		return result;
	}

	
	@Override
	public void dispose() {
		Debug.enter(logger, QueryResultsView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (connectionServiceListener!=null) {
			connectionServiceListener.makeStale();
		}
		super.dispose();
		Debug.exit(logger, QueryResultsView.class.getName(), "dispose"); //$NON-NLS-1$
	}
	
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", new String[] { "Thread ID: " + Thread.currentThread().getId(), "site:" + site.getRegisteredName(), "input: " + input.getName() //$NON-NLS-1$ //$NON-NLS-2$
		});
		// Identity test: any other IEditorInput object fails part creation, even one that is equal
		// to it.
		if (DEFAULT_EDITOR_INPUT != input) {
			throw new PartInitException("Invalid Input: Must be QueryResultsView.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		}
		setSite(site);
		setInput(input);
		Debug.exit(logger, getClass().getName(), "init"); //$NON-NLS-1$
	}
	
	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {
			
			public void event(ConnectionServiceEvent event) {
				// Events for any other connection category are ignored.
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						connected();
					} else if (event instanceof DisconnectedEvent) {
						disconnected();
					} else if (event instanceof ExceptionEvent) {
						exception();
					}
				}
			}

			// Runs in syncExec, so the view is cleared before the event returns: tree, selection,
			// scroll-limit panel and title are reset, and then the current search runs again
			// unless it is an SQLCommand whose status is 0, 1, 2 or 3.
			public void connected() {
				Debug.enter(logger, QueryResultsView.class.getName(), "connected", "ThreadID :" + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						QueryResultsView.this.clear();
						IWorkbenchPartSite site = getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
						if (queryResultsTree != null && !queryResultsTree.isDisposed()) {
							
							if (scrollLimitManager != null)
								scrollLimitManager.dispose();
							if (titleLabel != null && !titleLabel.isDisposed())
							{
								setTitleLabel("");
							}
							if (currentSearch != null){
								if (currentSearch instanceof SQLCommand){
									SQLCommand search = ((SQLCommand)currentSearch);
									// For example, status -1 causes a rerun while status 1 keeps
									// the view empty; a command that is not an SQLCommand is
									// always rerun.
									if (search.status() != 1 && search.status() != 0 && search.status() != 3 && search.status() != 2){
										rerun();
									}
								} else {
									rerun();
								}
							}
						}
					}

				});
				Debug.exit(logger, QueryResultsView.class.getName(), "connected"); //$NON-NLS-1$
			}

			// Unlike connected, this also empties the command history and never reruns anything.
			public void disconnected() {
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						commandHistoryManager.clear();
						QueryResultsView.this.clear();
						IWorkbenchPartSite site = getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
						if (queryResultsTree != null && !queryResultsTree.isDisposed()) {
							scrollLimitManager.dispose();
						}
						if (titleLabel != null && !titleLabel.isDisposed())
						{
							setTitleLabel("");
						}
					}
				});
			}

			// Posted asynchronously; an SQL search whose status is not 1 is cancelled, and the
			// listener is detached so the view gets no later callbacks from it.
			public void exception() {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (currentSearch != null && currentSearch instanceof SQLCommand) {
							SQLCommand search = ((SQLCommand) currentSearch);
							if (search.status() != 1)
								search.cancel();
							search.removeListener(getCommandListener());
						}
					}
				});
			}
		};
	}

	// Deferred to c's display thread; an SQLCommand is reset before the view is cleared and
	// executeSearch runs it again.
	protected void rerun() {
		c.getDisplay().asyncExec(new Runnable(){
			
			public void run() {
				if (currentSearch != null){
					if (currentSearch instanceof SQLCommand){
						((SQLCommand)currentSearch).reset();
					}
					clear();
					executeSearch((Command) currentSearch);						
				}
			}
			
		});
	}

	// Builds the single-selection tree and wires it to the selection provider, context menu,
	// actions, copy key and accessibility; it must run after the toolbar exists, because
	// createActions adds to it.
	private Control createResultsArea(Composite aComposite) {
		Debug.enter(logger, QueryResultsView.class.getName(), "createResultsArea", new String[] { "Thread ID: " + Thread.currentThread().getId() }); //$NON-NLS-1$ //$NON-NLS-2$
		display = aComposite.getDisplay();
		queryResultsTree = new Tree(aComposite, SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
		queryResultsTree.setLayoutData(data);
		selectionProvider = new TreeSelectionProvider(queryResultsTree, RESOURCE);

		// The part's selection now comes from the tree's RESOURCE data, so the registered context
		// menu contributions act on the selected Resource.
		getSite().setSelectionProvider(selectionProvider);

		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(queryResultsTree);
		queryResultsTree.setMenu(popupMenu);
		getSite().registerContextMenu(menuMgr, selectionProvider);
		createActions();

		this.queryResultsTree.addKeyListener(new UIUtilities.CopyListener() {
			public void copy() {
				doCopy();
			}
		});

		// The accessible name is the search text, formatted from currentTitle and searchTotal (or
		// the no-search text), then ". " and the name already in the event, which defaults to the
		// no-results text when null.
		this.queryResultsTree.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			
			public void getName(AccessibleEvent e) {
								
				if (e.result == null) {
					e.result = Messages.getString("QueryResultsView.noResultsAccessText");
				}
				
				StringBuffer buffer = new StringBuffer();
				if (currentSearch != null) {					
					buffer.append(MessageFormat.format(Messages.getString("QueryResultsView.searchresultsAccessText"), currentTitle, Integer.toString(searchTotal))); //$NON-NLS-1$
				} else {
					buffer.append(Messages.getString("QueryResultsView.noSearchTextAccessibility")); //$NON-NLS-1$
				}
				buffer.append(". "); //$NON-NLS-1$
				buffer.append(e.result);					
				
				e.result = buffer.toString();
				
				super.getName(e);
			}
		});
		
		Debug.exit(logger, QueryResultsView.class.getName(), "createResultsArea"); //$NON-NLS-1$
		return queryResultsTree;
	}

	// Wrapped in syncExec so any thread can call it; the grandparent of the label is c, and laying
	// it out lets a wrapped title change the height of the heading row.
	private void setTitleLabel(final String aString) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (titleLabel != null) {
					titleLabel.setText(aString);
					titleLabel.getParent().getParent().layout(true);
				}
			}
		});
	}

	public void showDummyTree() {
		this.clear();
		this.dummyTreeItem = UIUtilities.createDummyTreeItem(queryResultsTree);
	}

	// Synchronized so two callers cannot interleave their setup of currentSearch and queryJob; a
	// new job is scheduled only for an SQLCommand with status -1 or with null results, and
	// otherwise the previous queryJob reference is returned unchanged.
	public synchronized Job executeSearch(Command aCommand) {
		Debug.enter(logger, QueryResultsView.class.getName(), "executeSearch", new String[] { "Thread ID: " + Thread.currentThread().getId(), "command: " + aCommand.getDescription() }); //$NON-NLS-1$ //$NON-NLS-2$
		clear();
		scrollLimitManager.dispose();

		// The description from DisplayableData becomes the title label, the job name and the
		// command's own description.
		DisplayableData data = aCommand.getAdapter(DisplayableData.class);
		if (data != null) {
			this.currentTitle = data.getDescription();
			this.setTitleLabel(currentTitle);
			aCommand.setDescription(currentTitle);
		} else
			this.setTitleLabel(IAUtilities.EMPTY_STRING);

		// aCommand must implement IColumnResultsCommand or this cast throws.
		this.currentSearch = (IColumnResultsCommand) aCommand;

		final IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		
		// When the connection category is not connected the view stays cleared but currentSearch
		// is already recorded, so the connected handler can rerun it later.
		if (!resourceManager.isConnected()) {
			return queryJob;
			
		}
		
		// Disables copy and save and shows the busy cursor until processCommandResults or a
		// Cancelled or Error status ends it.
		setSearchInProgress(true);
		
		this.commandHistoryManager.searchStarted(aCommand);

		if (this.currentSearch instanceof IQueryCommand) {
			IQueryCommand currentSearch = (IQueryCommand) this.currentSearch;
		}
		// clear() at the top of this method has just nulled the array, so providers are rebuilt
		// here for this command's columns, one per column id in order.
		if (columnLabelProviders == null) {
			columnLabelProviders = new LabelProvider[this.currentSearch.getColumns().length];
			String[] columnLabels = this.currentSearch.getColumns();
			for (int i = 0; i < columnLabels.length; i++) {
				String columnID = columnLabels[i];
				columnLabelProviders[i] = LabelProviderFactory.getLabelProvider(columnID);
			}
		}

		if (this.currentSearch instanceof SQLCommand) {

			final SQLCommand currentSQLSearch = (SQLCommand) this.currentSearch;
			// Status -1: the listener is attached before the job starts, so no batch is lost, and
			// a placeholder row is shown until the first data arrives.
			if (currentSQLSearch.status() == -1) {
				currentSQLSearch.addListener(getCommandListener());
				this.dummyTreeItem = UIUtilities.createDummyTreeItem(queryResultsTree);
				final String jobName = data != null ? this.currentTitle : "";
				
				queryJob = new JobWithCancelingSupport(jobName) {
					protected IStatus runSub(IProgressMonitor monitor) {
						Debug.enter(logger, "QueryResultsView.executeSearch.queryJob", "run", new String[] { "Thread ID: " + Thread.currentThread().getId() }); //$NON-NLS-1$ //$NON-NLS-2$

						monitor.beginTask(jobName, IProgressMonitor.UNKNOWN);
						// Running synchronously inside the job keeps the job alive, and
						// cancelable, for the whole query.
						currentSQLSearch.setAsync(false);

						currentSQLSearch.start();							
						monitor.done();
						// Reported on both normal completion and cancellation through
						// cancelingSub.
						IAPlugin.getDefault().taskEnded();
						Debug.exit(logger, "QueryResultsView.executeSearch.queryJob", "run"); //$NON-NLS-1$ //$NON-NLS-2$
						return Status.OK_STATUS;
					}

					@Override
					protected void cancelingSub() {
						super.canceling();
						IAPlugin.getDefault().taskEnded();
					}
					
				};
				scrollLimitManager.setTaskName(jobName);
				UIUtilities.scheduleWorkbenchPartJob(this, queryJob);
			} else {
				// The command has run before: with no results it is reset and run again, and with
				// results they are shown at once.
				Collection results = currentSQLSearch.getResults();
				if (results == null) {

					List<EngineShell.EngineListener> listeners = currentSQLSearch.getListeners();
					// The listener is added only when missing; otherwise every batch would reach
					// dataAvailable twice and be inserted twice.
					if (!listeners.contains(this.getCommandListener())) {
						currentSQLSearch.addListener(this.getCommandListener());
					}

					this.dummyTreeItem = UIUtilities.createDummyTreeItem(queryResultsTree);
					if (data != null) {
						// The displayable data status goes back to -1 before the rerun, and the
						// title is refreshed from its description.
						data.setStatus(-1);
						currentTitle = data.getDescription();
						this.setTitleLabel(currentTitle);
						aCommand.setDescription(currentTitle);
					} else
						this.setTitleLabel(IAUtilities.EMPTY_STRING);

					final String jobName = data != null ? this.currentTitle : "";
					queryJob = new JobWithCancelingSupport(jobName) {
						protected IStatus runSub(IProgressMonitor monitor) {
							Debug.enter(logger, "QueryResultsView.executeSearch.queryJob", "run", new String[] { "Thread ID: " + Thread.currentThread().getId() }); //$NON-NLS-1$ //$NON-NLS-2$
							monitor.beginTask(jobName, IProgressMonitor.UNKNOWN);
							currentSQLSearch.reset();
							currentSQLSearch.start();

							monitor.done();
							IAPlugin.getDefault().taskEnded();

							Debug.exit(logger, "QueryResultsView.executeSearch.queryJob", "run"); //$NON-NLS-1$ //$NON-NLS-2$
							return Status.OK_STATUS;
						}

						@Override
						protected void cancelingSub() {
							super.canceling();
							IAPlugin.getDefault().taskEnded();
						}

					};
					scrollLimitManager.setTaskName(jobName);
					UIUtilities.scheduleWorkbenchPartJob(this, queryJob);
				} else {
					// Already run
					insertResults(results);
					processCommandResults(true);
				}
			}
		} else {
			// A command that is not an SQLCommand is started on the calling thread if its status
			// is -1, then shown at once.
			if (aCommand.status() == -1)
				aCommand.start();
			insertResults(aCommand.getResults());
			processCommandResults(true);
		}

		// During a background query the placeholder keeps the item count at 1, so the no-results
		// row is only added later by queryCompleted.
		this.checkIfNoResultsFound();
		Debug.exit(logger, QueryResultsView.class.getName(), "executeSearch"); //$NON-NLS-1$
		return queryJob;
	}

	// Resets the tree, group maps, label providers, labels, status-line error and selection;
	// currentSearch, queryJob and the scroll-limit panel are left alone.
	private void clear() {
		Debug.enter(logger, QueryResultsView.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (this.queryResultsTree != null && !this.queryResultsTree.isDisposed()) {
			this.queryResultsTree.removeAll();
		}
		this.rootItems.clear();



		// Forces executeSearch to build providers again for the next command's columns.
		this.columnLabelProviders = null;

		if (this.titleLabel != null && !this.titleLabel.isDisposed())
			this.titleLabel.setText("");
		if (this.totalsLabel != null && !this.totalsLabel.isDisposed())
			this.totalsLabel.setText("");
		// Also removes any error that setSearchInProgress put on the status line.
		getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		
		if (selectionProvider!=null) {
			selectionProvider.setSelection(StructuredSelection.EMPTY);
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "clear"); //$NON-NLS-1$
	}

	// Reached through the Complete status on the display thread; it hides the scroll-limit panel,
	// ends the busy state, refreshes totals and adds the no-results row if needed.
	private void queryCompleted() {
		Debug.enter(logger, QueryResultsView.class.getName(), "queryCompleted", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		scrollLimitManager.dispose();
		processCommandResults(false);
		this.checkIfNoResultsFound();
		Debug.exit(logger, QueryResultsView.class.getName(), "queryCompleted"); //$NON-NLS-1$
	}

	private void checkIfNoResultsFound() {
		Debug.enter(logger, QueryResultsView.class.getName(), "checkIfNoResultsFound", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (

		this.queryResultsTree.getItemCount() == 0) {
			this.dummyTreeItem = new TreeItem(queryResultsTree, SWT.NONE);
			this.dummyTreeItem.setText(Messages.getString("QueryResultsView.noResultsText")); //$NON-NLS-1$
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "checkIfNoResultsFound"); //$NON-NLS-1$
	}

	// Returns the field as it is, without creating a listener, so the stale check in dataAvailable
	// does not create one.
	private EngineShell.EngineListener getCurrentCommandListener() {
		return this.commandListener;
	}

	// Lazily creates the single listener; handing out the same instance every time is what lets
	// removeListener and the contains check in executeSearch match it.
	private EngineShell.EngineListener getCommandListener() {
		Debug.enter(logger, QueryResultsView.class.getName(), "getCommandListener", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (this.commandListener == null) {
			this.commandListener = new EngineShell.EngineListener() {

				public void notifyResultCount(int count) {
				}

				public void dataAvailable(final Collection<Object> items) {

					/*
					 * Check to see if I'm the stale listener, i.e. have I been replaced with a different listener. If so, discard my results.
					 */

					final EngineShell.EngineListener localListener = this;
					// The listener compares itself with the field both before and after switching
					// to the display thread, and drops the batch when they differ.
					if (this == getCommandListener()) {
						// syncExec holds the engine thread until the batch is in the tree, so
						// batches are inserted in the order they arrive.
						display.syncExec(new Runnable() {
							public void run() {
								if (localListener != getCurrentCommandListener()) {
									return;
								}
								try {
									if (!c.isDisposed()) {
										// Redraw is off during the insert; the finally block
										// updates totals and turns redraw back on even if the
										// insert throws.
										queryResultsTree.setRedraw(false);
										insertResults(items);
									}
								} catch (Exception e) {

									// Be lenient
									Debug.warning(logger, QueryResultsView.class.getName(), "getCommandListener", "Unable to insert results", e); //$NON-NLS-1$ //$NON-NLS-2$
									IAPlugin.getDefault().logError("Unable to insert results", e);

								} finally {
									updateTotals(false);
									if (!c.isDisposed()) {
										queryResultsTree.setRedraw(true);
									}
								}
							}
						});
					}
				}

				// Paused shows the scroll-limit panel and clears the busy cursor; Complete
				// finishes through queryCompleted; Cancelled and Error only end the busy state,
				// which setSearchInProgress moves to the display thread itself.
				public void statusUpdate(EngineShell.EngineStatus es) {

					switch (es) {
					case Paused:
						display.asyncExec(new Runnable() {
							public void run() {
								if (!c.isDisposed()) {
									updateCompareHistoryActionState();
									scrollLimitManager.scrollLimitReached((Command) currentSearch);
									c.setCursor(null);
								}
							}
						});
						break;
					case Complete:
						display.asyncExec(new Runnable() {
							public void run() {
								if (!c.isDisposed()) {
									queryCompleted();
								}
							}
						});
						break;
					case Cancelled:
						if (!c.isDisposed()) {
							setSearchInProgress(false);
						}
						break;
					case Error:
						if (!c.isDisposed()) {
							setSearchInProgress(false);
						}
						break;
					default:
						break;
					}
				}

			};
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "getCommandListener"); //$NON-NLS-1$
		return this.commandListener;
	}

	// Writes the leaf count as "(n)" beside the title and stores it both in the search's
	// DisplayableData and in searchTotal for the accessible name.
	private void updateTotals(boolean isComplete) {
		Debug.enter(logger, QueryResultsView.class.getName(), "updateTotals", new String[] { "Thread ID: " + Thread.currentThread().getId(), "isComplete: " + isComplete }); //$NON-NLS-1$ //$NON-NLS-2$
		if (!c.isDisposed()) {
			int total = this.updateTotals(queryResultsTree.getItems());

			totalsLabel.setText("(" + total + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			totalsLabel.getParent().layout(true);

			// now update the dataobject with the search total
			DisplayableData displayableData = DisplayableData.getDisplayableData((IAdaptable) this.currentSearch);
			displayableData.setSize(total);
			this.searchTotal = total;
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "updateTotals"); //$NON-NLS-1$
	}

	// Counts leaves recursively and appends each group's direct child count to its text; for
	// example, root A with children a1 and a2 plus leaf B shows "A  (2)" and returns 3.
	private int updateTotals(TreeItem[] treeItems) {
		Debug.enter(logger, QueryResultsView.class.getName(), "updateTotals", new String[] { "Thread ID: " + Thread.currentThread().getId(), "treeItems: " + treeItems.toString() }); //$NON-NLS-1$ //$NON-NLS-2$

		int total = 0;
		for (int i = 0; i < treeItems.length; i++) {
			TreeItem item = treeItems[i];
			int childCount = item.getItemCount();
			String itemText = getItemText(item);
			if (childCount > 0) {
				item.setText(itemText + "  (" + childCount + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				total = total + this.updateTotals(item.getItems());
			} else {
				total++;
			}
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "updateTotals"); //$NON-NLS-1$
		return total;
	}

	// The item's first text is cached under "TEXT", so a later update rebuilds "A  (3)" from "A"
	// rather than producing "A  (2)  (3)".
	private String getItemText(TreeItem aTreeItem) {
		Debug.enter(logger, QueryResultsView.class.getName(), "getItemText", new String[] { "Thread ID: " + Thread.currentThread().getId(), "atreeItem: " + aTreeItem.toString() }); //$NON-NLS-1$ //$NON-NLS-2$

		String itemText = (String) aTreeItem.getData("TEXT"); //$NON-NLS-1$
		if (itemText == null) {
			itemText = aTreeItem.getText();
			aTreeItem.setData("TEXT", itemText); //$NON-NLS-1$
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "getItemText"); //$NON-NLS-1$
		return itemText;
	}

	// Removes the placeholder, then inserts a flat list when there is one column and a nested map
	// keyed by column values when there are more.
	private void insertResults(Collection results) {
		Debug.enter(logger, QueryResultsView.class.getName(), "insertResults", new String[] { "Thread ID: " + Thread.currentThread().getId(), "results: " + results.toString() }); //$NON-NLS-1$ //$NON-NLS-2$
		if (this.dummyTreeItem!= null)
			this.dummyTreeItem.dispose();
		this.queryResultsTree.setRedraw(false);

		if (this.currentSearch instanceof IQueryCommand) {
			IQueryCommand queryCommand = (IQueryCommand) this.currentSearch;
			Presentation presentationObject = queryCommand.getQuery();
			String[] userColumns;
			// For a query that is not a QueryResultsCommand the column count comes from the
			// order-by columns; for example, two order-by columns choose the nested map.
			if (!(this.currentSearch instanceof QueryResultsCommand)) {
				Iterator iter = presentationObject.getSelection().getOrderBy().getColumns().iterator();
				int i = 0;
				userColumns = new String[presentationObject.getSelection().getOrderBy().getColumns().size()];
				while (iter.hasNext()) {
					userColumns[i] = ((ColumnReference) iter.next()).getColumnName();
					i++;
				}

				iter = presentationObject.getSelection().getOrderBy().getColumns().iterator();
				i = 0;
				List groupByColumns = new ArrayList();
				while (iter.hasNext()) {
					groupByColumns.add(((ColumnReference) iter.next()).getColumnName());
				}
			} else {
				userColumns = ((QueryResultsCommand) this.currentSearch).getColumns();
			}

			if (userColumns.length == 1) {
				List queryRows = QueryResultRow.getRows(results);
				insertResults(queryRows, null, 0);
			} else {
				// The grouping itself always uses the command's full getColumns list.
				Map queryRows = QueryResultRow.getRowsByColumn(this.currentSearch.getColumns(), results);
				insertResults(queryRows, null, 0);
			}
		} else {
			String[] columns = this.currentSearch.getColumns();;
			if (columns.length == 1) {
				List queryRows = QueryResultRow.getRows(results);
				insertResults(queryRows, null, 0);
			} else {
				Map queryRows = QueryResultRow.getRowsByColumn(columns, results);
				insertResults(queryRows, null, 0);
			}
		}
		
		this.queryResultsTree.setRedraw(true);
		this.updateCompareHistoryActionState();
		Debug.exit(logger, QueryResultsView.class.getName(), "insertResults"); //$NON-NLS-1$

	}

	// Each key reuses the existing item from rootItems or from the parent's ITEMS_MAP, so a later
	// batch with a known key only adds children; depth selects the label provider for the key.
	private void insertResults(Map results, TreeItem parentItem, int depth) {
		Debug.enter(logger, QueryResultsView.class.getName(), "insertResults", new String[] { "Thread ID: " + Thread.currentThread().getId(), "results: " + results, "parentItem: " + parentItem, "depth: " + depth }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		Map.Entry keyAndValue;
		TreeItem keyItem;
		Object key;
		Object value;
		Iterator keysAndValues = results.entrySet().iterator();

		while (keysAndValues.hasNext()) {
			keyAndValue = (Map.Entry) keysAndValues.next();
			key = keyAndValue.getKey();
			value = keyAndValue.getValue();

			if (parentItem == null) {
				keyItem = (TreeItem) this.rootItems.get(key);
			} else {
				// The parent came from this method, which always attaches an ITEMS_MAP to items it
				// creates, so the lookup has a map to read.
				keyItem = (TreeItem) ((java.util.Map) parentItem.getData(ITEMS_MAP)).get(key);
			}

			if (keyItem == null) {
				if (parentItem == null) {
					keyItem = UIUtilities.createTreeItem(queryResultsTree, this.asText(depth, key), this.asImage(depth, key));
					this.rootItems.put(key, keyItem);
				} else {
					keyItem = UIUtilities.createTreeItem(parentItem, this.asText(depth, key), this.asImage(depth, key));
					Map itemsMap = (Map) parentItem.getData(ITEMS_MAP);
					itemsMap.put(key, keyItem);
				}
				if (key instanceof Resource) {
					keyItem.setData(RESOURCE, key);
				}
				keyItem.setData(ITEMS_MAP, new HashMap());
			}

			if (value instanceof Map) {
				this.insertResults((Map) value, keyItem, depth + 1);
			} else if (value instanceof List) {
				this.insertResults((List) value, keyItem, depth + 1);
			}
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "insertResults"); //$NON-NLS-1$
	}

	// depth is used as a column index, so a result nested deeper than the provider array throws; a
	// null provider falls back to toString.
	private String asText(int columnNumber, Object column) {
		if (this.columnLabelProviders[columnNumber] == null) {
			return column.toString();
		} else {
			return this.columnLabelProviders[columnNumber].getText(column);
		}
	}

	// A null provider falls back to the generic folder image.
	private Image asImage(int columnNumber, Object column) {
		if (this.columnLabelProviders[columnNumber] == null) {
			return ImageFactory.getFolderImage();
		} else {
			return this.columnLabelProviders[columnNumber].getImage(column);
		}
	}

	// Leaf values are never merged: each element adds a new item, and Resources are stored under
	// RESOURCE for the selection provider.
	private void insertResults(List results, TreeItem parentItem, int depth) {
		Debug.enter(logger, QueryResultsView.class.getName(), "insertResults", new String[] { "Thread ID: " + Thread.currentThread().getId(), "results: " + results, "parentItem: " + parentItem, "depth: " + depth }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		Iterator values = results.iterator();
		TreeItem treeItem;
		Object value;
		while (values.hasNext()) {
			value = values.next();
			if (parentItem == null) {
				treeItem = UIUtilities.createTreeItem(queryResultsTree, asText(depth, value), asImage(depth, value));
			} else {
				treeItem = UIUtilities.createTreeItem(parentItem, asText(depth, value), asImage(depth, value));
			}
			treeItem.setText(this.asText(depth, value));
			treeItem.setImage(this.asImage(depth, value));
			if (value instanceof Resource) {
				treeItem.setData(RESOURCE, value);
			}
		}
		this.updateCompareHistoryActionState();
		Debug.exit(logger, QueryResultsView.class.getName(), "insertResults"); //$NON-NLS-1$
	}

	// Ends the busy state and recounts the totals.
	private void processCommandResults(boolean isHistoricSearch) {
		Debug.enter(logger, QueryResultsView.class.getName(), "processCommandResults", new String[] { "ThreadID: " + Thread.currentThread().getId(), "isHistoricSearch: " + isHistoricSearch }); //$NON-NLS-1$ //$NON-NLS-2$
		setSearchInProgress(false);
		updateTotals(true);
		Debug.exit(logger, QueryResultsView.class.getName(), "processCommandResults"); //$NON-NLS-1$
	}

	// Runs the UI update directly when already on a display thread, otherwise posts it
	// asynchronously to the saved display.
	private void setSearchInProgress(final boolean aBool) {
		Debug.enter(logger, QueryResultsView.class.getName(), "setSearchInProgress", new String[] { "ThreadID: " + Thread.currentThread().getId(), "aBool: " + aBool }); //$NON-NLS-1$ //$NON-NLS-2$

		Runnable r = new Runnable() {
			public void run() {
				totalsLabel.setEnabled(!aBool);
				copyResultsAction.setEnabled(!aBool);
				if (currentSearch instanceof QueryCommand) {
					QueryCommand queryCommand = (QueryCommand) currentSearch;
					// Save is enabled only for a saveable QueryCommand that is not running, and
					// enabling it also marks the part dirty.
					saveResultsAction.setEnabled(!aBool && queryCommand.isSaveable());
				} else {
					saveResultsAction.setEnabled(false);
				}
				if (aBool) {
					c.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
				} else {
					c.setCursor(null);
				}

				if (currentSearch instanceof SQLCommand) {
					final SQLCommand currentSQLSearch = (SQLCommand) currentSearch;
					Throwable error = currentSQLSearch.getError();
					if (error != null) {
						// clear() would wipe the status line, so the error message is set after
						// it; the title then shows the description recorded with the failed
						// command's status.
						clear();
						getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(MessageFormat.format(Messages.getString("QueryResultsView.errorMessage"), //$NON-NLS-1$
								error.toString()));
						DisplayableData displayableData = DisplayableData.getDisplayableData(currentSQLSearch);
						displayableData.setStatus(currentSQLSearch.status());
						setTitleLabel(displayableData.getDescription());
					}
				}
			}
		};
		if (Display.getCurrent() == null) {
			display.asyncExec(r);
		} else {
			r.run();
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "setSearchInProgress"); //$NON-NLS-1$
	}

	private void createActions() {
		maximiseTreeAction = new Action() {

			public void run() {
				UIUtilities.expandTree(queryResultsTree, true);
			}

			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getExpandImage());
			}
		};
		maximiseTreeAction.setToolTipText(Messages.getString("Button.tooltip.maximise")); //$NON-NLS-1$

		minimiseTreeAction = new Action() {

			public void run() {
				UIUtilities.expandTree(queryResultsTree, false);
			}

			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getCollapseImage());
			}
		};
		minimiseTreeAction.setToolTipText(Messages.getString("Button.tooltip.minimise")); //$NON-NLS-1$

		// A drop-down action: pressing the button opens the compare dialog for the current search
		// and its history, and the arrow shows the history menu.
		this.compareHistoryAction = new Action(Messages.getString("QueryResultsView.compareResourcesText"), ImageDescriptor.createFromImage(ImageFactory.getSearchHistoryImage())) { //$NON-NLS-1$

			public void run() {
				CompareResourcesDialog compareDialog = new CompareResourcesDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				compareDialog.setCurrentSearch(currentSearch);
				compareDialog.setSearchHistory(commandHistoryManager.searchHistory);
				compareDialog.open();
			}

			public int getStyle() {
				return IAction.AS_DROP_DOWN_MENU;
			}
		};
		this.compareHistoryAction.setMenuCreator(commandHistoryManager.getHistoryMenuCreator());

		this.copyResultsAction = new Action(Messages.getString("QueryResultsView.action.copy"), ImageDescriptor.createFromImage(ImageFactory.getSaveImage())) { //$NON-NLS-1$
			public void run() {
				doCopy();
			}
		};

		// this is the save button
        
		this.saveResultsAction = new Action(Messages.getString("QueryResultsView.action.save"), ImageDescriptor.createFromImage(ImageFactory.getSaveImage())) { //$NON-NLS-1$

			// Sharing the workbench SAVE id lets it act as the global save handler registered
			// below.
			public String getId() {
				return ActionFactory.SAVE.getId();
			}
			public void run() {
				doSave(null);
			}

			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getSaveImage());
			}

			// Tracks the last enabled value so fireDirty fires only on a real change.
			private boolean oldenabled;

			// Enabling save also sets isDirty and isSaveAllowed, so the workbench treats the part
			// as having something to save.
			public void setEnabled(boolean enabled) {
				super.setEnabled(enabled);
				// make the first save available
				QueryResultsView.this.isDirty = enabled;
				QueryResultsView.this.isSaveAllowed = enabled;
				if (oldenabled != enabled) {
					fireDirty();
				}
				oldenabled = enabled;
			}
		};
		

		// Both start disabled; because oldenabled also starts false, this first call fires no
		// dirty change.
		saveResultsAction.setEnabled(false);
		copyResultsAction.setEnabled(false);
		IToolBarManager toolBarManager = new ToolBarManager(toolBar);
		toolBarManager.add(minimiseTreeAction);
		toolBarManager.add(maximiseTreeAction);
		commandHistoryManager.createActions(toolBarManager);
		toolBarManager.add(compareHistoryAction);
		toolBarManager.update(true);
		toolBar.pack();
		// Routes the workbench Copy and Save commands to this part's actions while it is active.
		this.getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), copyResultsAction);
		this.getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.SAVE.getId(), saveResultsAction);
	}

	protected void fireDirty() {
		firePropertyChange(IWorkbenchPartConstants.PROP_DIRTY);
	}

	public void setFocus() {
		queryResultsTree.setFocus();
	}

	// Only SQL searches get a queryJob, so a non-null job means currentSearch can be cast to
	// SQLCommand; the listener is detached before the new command is recorded as current.
	public void cancelSearch(Command command) {
		Debug.enter(logger, QueryResultsView.class.getName(), "cancelSearch", new String[] { "ThreadId: " + Thread.currentThread().getId(), "command: " + command.getDescription() }); //$NON-NLS-1$ //$NON-NLS-2$

		if (this.queryJob != null) {
			SQLCommand currentSQLSearch = (SQLCommand) currentSearch;
			UIUtilities.cancel(currentSQLSearch);
			DisplayableData displayableData = DisplayableData.getDisplayableData(currentSQLSearch);
			this.setTitleLabel(displayableData.getDescription());
			queryJob.cancel();
			queryJob = null;
		}
		if (this.currentSearch instanceof SQLCommand) {
			SQLCommand currentSQLSearch = (SQLCommand) currentSearch;
			UIUtilities.cancel(currentSQLSearch);
			currentSQLSearch.removeListener(getCommandListener());
		}

		this.currentSearch = (IColumnResultsCommand) command;

		Debug.exit(logger, QueryResultsView.class.getName(), "cancelSearch"); //$NON-NLS-1$
	}

	// Does nothing if the dialog is cancelled; on OK it saves the current QueryCommand's results
	// under the entered description and only logs IO or core failures. currentSearch must be a
	// QueryCommand, which the save action's enabled rule ensures.
	public void doSave(IProgressMonitor monitor) {
		Debug.enter(logger, QueryResultsView.class.getName(), "doSave", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String resultName = Messages.getString("QueryResultsView.txt.saveresult.enterdescription"); //$NON-NLS-1$
		InputDialog inputDialog = new InputDialog(queryResultsTree.getShell(), Messages.getString("QueryResultsView.dialog.savequeryresults"), Messages.getString("QueryResultsView.dialog.enterdesc"), //$NON-NLS-1$ //$NON-NLS-2$
				resultName, null);
		if (inputDialog.open() == InputDialog.OK) {
			ArrayList results = new ArrayList(currentSearch.getResults().size());
			results.addAll(currentSearch.getResults());
			QueryCommand queryCommand = (QueryCommand) currentSearch;
			Presentation presentationObject = queryCommand.getQuery();
			try {
				queryCommand.getDescription();
				QueryResults result = new QueryResults(inputDialog.getValue(), queryCommand.getResults(), presentationObject, queryCommand.getCollectionIdAtRuntime());
				QueryManager.getSingleton().saveQueryResults(presentationObject, result);
			} catch (IOException e) {
				Debug.warning(logger, QueryResultsView.class.getName(), "doSave", "Unable to save results", e); //$NON-NLS-1$ //$NON-NLS-2$
				IAPlugin.getDefault().logError("Unable to save results for query " + presentationObject.getTitle(), e);
			} catch (CoreException e) {
				// Be lenient
				Debug.warning(logger, QueryResultsView.class.getName(), "doSave", "Unable to save results", e); //$NON-NLS-1$ //$NON-NLS-2$
				IAPlugin.getDefault().logError("Unable to save results for query " + presentationObject.getTitle(), e);
			}
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "doSave"); //$NON-NLS-1$
	}

	// Copies only when there is a search, rootItems is not empty and the results are not empty;
	// the text comes from the column names and results, not from the tree labels.
	public void doCopy() {
		Debug.enter(logger, QueryResultsView.class.getName(), "doCopy", "ThreadId: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		List results = null;
		if (this.currentSearch != null) {
			if (!this.rootItems.isEmpty()) {
				results = this.currentSearch.getResults();
			}
		}
		if (results != null) {
			if (results.size() > 0) {
				String copyString = UIUtilities.getClipboardData(this.currentSearch.getColumns(), this.currentSearch.getResults());
				clipboard.setContents(new Object[] { copyString }, new Transfer[] { TextTransfer.getInstance() });
			}
		}
		Debug.exit(logger, QueryResultsView.class.getName(), "doCopy"); //$NON-NLS-1$
	}

	public void doSaveAs() {
	}

	public boolean isDirty() {
		return this.isDirty;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	// The part never asks to save on close, even when dirty.
	public boolean isSaveOnCloseNeeded() {
		return false;
	}

	// Reports the connection category the view depends on, and defers any other key to the
	// superclass.
	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}

	public Command getCurrentSearch() {
		return (Command) this.currentSearch;
	}

	// Clears the dirty flag and notifies listeners without changing the save action's enabled
	// state.
	public void unDirty() {
		this.isDirty = false;
		this.fireDirty();
	}
}
