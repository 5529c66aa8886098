/*
 * Builds a workbench view that searches for resources by a wildcard name filter plus a region or
 * application context, runs the search as a background job and lists the matches in a table. Every
 * trigger leads into runSearch: Enter in either history box, the run action, setInput or
 * setApplicationInput, first focus, and connection or collection-ID events. runSearch clears the
 * previous state, asks the subclass for an SQLCommand and schedules a job that runs it
 * synchronously. One shared engine listener takes result batches and status changes off the UI
 * thread and hands them to the display, where programsFound appends rows without duplicates and
 * the status handlers reset the cursor and the scroll-limit controls. Subclasses supply the query,
 * the task name, the resource description and the help IDs.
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
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.ICollectionIdListener;
import com.ibm.cics.ia.ui.composites.HistoryBox;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.ViewPart;

/**
 * This is an implementation of a query view.
 */
public abstract class ResourceExplorer extends ViewPart {

	/**
	 * Named after the package rather than the class, so every class in this package that does the
	 * same logs to one logger.
	 */
	private static final Logger logger = Logger.getLogger(ResourceExplorer.class.getPackage()
			.getName());

	/**
	 * Command of the latest search, set by runSearch and nulled by clear; the job and the Paused
	 * handler read this field when they run, so they always act on the current command.
	 */
	private SQLCommand findCommand;
	/**
	 * Created once by getCommandListener and reused for every command, so clear can remove the
	 * same instance that runSearch added.
	 */
	private EngineShell.EngineListener commandListener;
	private Display display;
	/**
	 * The table that lists the resources found by the {@link Command}
	 */
	Table table;
	private Composite c;
	private UIUtilities.FocusKeeper focusKeeper;
	private HistoryBox searchHB; // the history combo used to filter the found
	// results with wildcards

	private Label searchLabel;

    /**
     * Context name box owned by contextComposite; its text is a region or an application name
     * depending on currentContext.
     */
    private HistoryBox contextHB;
	

	/**
	 * Resources already shown for the current search, used to skip duplicates across data batches;
	 * emptied by clear.
	 */
	private List programs = new ArrayList();

	/**
	 * Placeholder row, either the loading row added by runSearch or the "none found" row added on
	 * completion; while it is set, the focus listener disables copy, and programsFound disposes it
	 * before adding real rows.
	 */
	private TableItem dummyTableItem;

	/**
	 * True once a search has been scheduled and false after clear; setFocus uses it to start the
	 * first search lazily.
	 */
	private boolean isPopulated = false;


	private ScrollLimitManager scrollLimitManager;

	private Action runAction;

	private Action copyAction;
	private Composite parent;
	private Job findResourcesJob;

	protected ExplorerQueryContextComposite contextComposite;
    /**
     * Kept in step with the composite by its listener and by the two input setters; runSearch
     * passes it to createFindCommand.
     */
    private ExplorerQueryContext currentContext = ExplorerQueryContext.REGION;
	private SelectionProvider selectionProvider;

	private ConnectionServiceListener connectionServiceListener;
	/**
	 * Cached so dispose removes the very instance that createPartControl registered.
	 */
	private ICollectionIdListener collectionIdListener;
	
	public ResourceExplorer() {
	}

	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger, ResourceExplorer.class.getName(), "createPartControl", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		// Root composite with one column: the filter row on top, the table below it, and the
		// scroll-limit composite when shown.
		c = new Composite(parent, SWT.NONE);
		this.parent = parent;
		GridLayout gridLayout;
		{
			gridLayout = new GridLayout(1, true);
			gridLayout.marginHeight = 0;
			gridLayout.verticalSpacing = 0;
			c.setLayout(gridLayout);
		}

		Composite topComposite = new Composite(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		{
			gridLayout = new GridLayout(3, false);
			gridLayout.marginWidth = 0;
			gridLayout.marginHeight = 2;
			topComposite.setLayout(gridLayout);
		}
		// find filter
		{
			searchHB = new HistoryBox(topComposite, SWT.SEARCH);
			searchHB.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					e.toString();
					e.result = Messages.getString("ResourceExplorer.access.msg.filterbyname");
				}
			});
			searchHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname"));
		}
		
		{
			// Only region and application contexts are offered, with region preselected to match
			// the initial currentContext.
			EnumSet<ExplorerQueryContext> contexts = EnumSet.of(ExplorerQueryContext.REGION, ExplorerQueryContext.APPLICATION);
			contextComposite = new ExplorerQueryContextComposite(topComposite, contexts, ExplorerQueryContext.REGION, true);
			contextComposite.addListener(new ExplorerQueryContextComposite.Listener(){
				@Override
				public void contextChanged(ExplorerQueryContext context) {
					currentContext = context;
				}});
			
			// region context filter
			contextHB = contextComposite.contextHB;
			contextHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname"));
		}

		{
			// label for number of resources found
			searchLabel = new Label(topComposite, SWT.NONE);
			data = new GridData(SWT.END, SWT.CENTER, true, false);
			searchLabel.setLayoutData(data);
			// Starts blank; programsFound replaces it with the row count in parentheses and clear
			// blanks it again.
			searchLabel.setText("     ");
		}

		// Shared by both boxes for Enter: when not connected it only asks for a connection, and
		// the search then comes from the connection listener's connected() handler. The name is
		// added to the program history either way.
		SelectionListener selectionRunListener = new SelectionAdapter() {
		    @Override
			public void widgetDefaultSelected(SelectionEvent e) {
		        IConnectable db2Manager = ConnectionsPlugin.getDefault().getConnectionService()
                        .getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		        if (!db2Manager.isConnected()) {
		            Activator.getDefault().ensureConnected();
		        } else {
		            runSearch();
		        }
		        HistoryContentProposalRegistry.addValue(searchHB.getText(true), "com.ibm.cics.eclipse.common.programhistory"); //$NON-NLS-1$
			}
		};
		searchHB.addSelectionListener(selectionRunListener);
		contextHB.addSelectionListener(selectionRunListener);

		// table
		{
			table = new Table(c, SWT.BORDER);
			data = new GridData(SWT.FILL, SWT.FILL, true, true);
			table.setLayoutData(data);
		}
		
		// Relayouts the root so the scroll-limit composite appears under the table when the limit
		// is hit, and lays out the table alone when that composite is disposed.
		scrollLimitManager = new ScrollLimitManager(c, getResourceTypesDescription(), this) {
			@Override
			public void scrollLimitReached(Command command) {
				super.scrollLimitReached(command);
				ResourceExplorer.this.c.layout(new Control[] { ResourceExplorer.this.table,
						ResourceExplorer.this.scrollLimitManager.scrollLimitComposite });
			}

			@Override
			public void dispose() {
				ResourceExplorer.this.c.layout(new Control[] { ResourceExplorer.this.table });
				super.dispose();
			}
		};
		display = parent.getDisplay();

		createActions();

		// The copy key writes the table as CSV only while the copy action is enabled, so the
		// placeholder row is not copied.
		table.addKeyListener(new UIUtilities.CopyListener() {
			@Override
			public void copy() {
				if (copyAction.isEnabled()) {
					Resource2CSV.parse(table, display);
				}
			}
		});
		table.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				copyAction.setEnabled(true);
			}

			// Selects the first row when nothing is selected, so keyboard copy and the selection
			// provider have a row to act on; copy stays disabled while a placeholder row is shown.
			public void focusGained(FocusEvent e) {
				if (table.getSelectionIndex() < 0 && table.getItemCount() > 0) {
					table.setSelection(0);
				}
				if(dummyTableItem != null){
					copyAction.setEnabled(false);
				} else{
					copyAction.setEnabled(true);
				}
			}
		});

		// selection provider -> select the selected resource in the
		// resource table
		selectionProvider = new TableSelectionProvider(table);
		getSite().setSelectionProvider(selectionProvider);

		// Hook the context menu.
		MenuManager menuMgr = new MenuManager();
		// The menu is rebuilt on each show with only the "additions" group, which
		// registerContextMenu lets other plug-ins fill.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("additions")); //$NON-NLS-1$	
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(table);
		table.setMenu(popupMenu);

		// register the context menu for extension
		getSite().registerContextMenu(menuMgr, selectionProvider);
		
		setHelpContextIDs(parent);

		// Tracks focus among the two boxes and the table, with the table as the fallback used by
		// setFocus.
		focusKeeper = new UIUtilities.FocusKeeper(searchHB, contextHB, table);
		focusKeeper.setDefault(table);

		connectionServiceListener = getConnectionServiceListener();

		// Both listeners can start a search by themselves; dispose undoes these registrations.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		IAPlugin.getDefault().addCollectionIDListener(getCollectionIdListener());
		Debug.exit(logger, ResourceExplorer.class.getName(), "createPartControl");
	}

	/**
	 * The run action is bound to a global action ID. The copy action is routed by focus: the table
	 * is copied as CSV, and a history box copies its own text; when none of the three has focus it
	 * does nothing.
	 */
	private void createActions() {
		runAction = new Action() {
			@Override
			public void run() {
				runSearch();
			}
		};
		getViewSite().getActionBars().setGlobalActionHandler("com.ibm.cics.ia.action.run", runAction); //$NON-NLS-1$

		copyAction = new Action("Copy", null) { //$NON-NLS-1$
			@Override
            public void run() {
				if(table.isFocusControl()) {
					Resource2CSV.parse(table, display);
				} else if(searchHB.isFocusControl()) {
					searchHB.copyToClipboard();
				} else if(contextHB.isFocusControl()) {
                    contextHB.copyToClipboard();
				}
			}
		};
		
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);
	}

	protected abstract String getResourceTypesDescription();

	/**
	 * Forces the region context and sets both the composite and currentContext before searching.
	 * An empty program name becomes the user wildcard, and an empty region keeps the current
	 * context text; for example setInput(null, "R1") searches all names in R1.
	 */
	public void setInput(String programName, String regionName) {
		Debug.enter(logger, ResourceExplorer.class.getName(), "setInput", new String[] { //$NON-NLS-1$
	        new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), //$NON-NLS-1$
	        new StringBuilder("programName: ").append(programName).toString(), //$NON-NLS-1$
	        new StringBuilder("regionName: ").append(regionName).toString() //$NON-NLS-1$
        });

		contextComposite.forceContext(ExplorerQueryContext.REGION);
        currentContext = ExplorerQueryContext.REGION;
		if (IAUtilities.hasContent(programName)) {
			searchHB.setText(programName);
		} else {
			searchHB.setText(IAUtilities.USER_WILD_STRING);
		}
		if (IAUtilities.hasContent(regionName)) {
			contextHB.setText(regionName);
		}

		runSearch();
		Debug.exit(logger, ResourceExplorer.class.getName(), "setInput");
	}
	
	/**
	 * Same as setInput but forces the application context, so the context box text is treated as
	 * an application name.
	 */
	public void setApplicationInput(String programName, String applicationName) {
		Debug.enter(logger, ResourceExplorer.class.getName(), "setApplicationInput", new String[] { //$NON-NLS-1$
	        new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), //$NON-NLS-1$
	        new StringBuilder("programName: ").append(programName).toString(), //$NON-NLS-1$
	        new StringBuilder("applicationName: ").append(applicationName).toString() //$NON-NLS-1$
        });

		contextComposite.forceContext(ExplorerQueryContext.APPLICATION);
        currentContext = ExplorerQueryContext.APPLICATION;
		if (IAUtilities.hasContent(programName)) {
			searchHB.setText(programName);
		} else {
			searchHB.setText(IAUtilities.USER_WILD_STRING);
		}
		if (IAUtilities.hasContent(applicationName)) {
			contextHB.setText(applicationName);
		}

		runSearch();
		Debug.exit(logger, ResourceExplorer.class.getName(), "setApplicationInput");
	}

	/**
	 * Run the {@link Command} that retrieves the resources that match the
	 * search criteria
	 * 
	 * @return Job
	 */
	public Job runSearch() {
		// Returns the scheduled job, or null when not connected, because clear has just nulled
		// findResourcesJob.
		Debug.enter(logger, ResourceExplorer.class.getName(), "runSearch", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		// Clearing first cancels any running job and command, so results of an older search cannot
		// mix with the new table.
		clear();
		IConnectable db2Manager = ConnectionsPlugin.getDefault().getConnectionService()
                .getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		if (!db2Manager.isConnected()) {
		    Debug.exit(logger, ResourceExplorer.class.getName(), "runSearch", new StringBuilder("findResourcesJob: ").append((findResourcesJob == null ? findResourcesJob : findResourcesJob.getName())).toString());
			return findResourcesJob;
		}
			
			// Loading row shown until the first batch arrives or the search completes.
			this.dummyTableItem = UIUtilities.createDummyTableItem(this.table);

			this.findCommand = createFindCommand(searchHB.getText(true), contextHB.getText(true), currentContext);
		
	
			
			// Description example: task name T, search text PAY* and context R1 give "T PAY*",
			// which is then formatted with R1 through the message resource; with an empty context
			// the description is just "T PAY*".
			StringBuffer buffer = new StringBuffer();
			buffer.append(getTaskName());
			final String description;
			if (IAUtilities.hasContent(searchHB.getText(true))) {
				buffer.append(" " + searchHB.getText(true)); //$NON-NLS-1$
			}

			if (IAUtilities.hasContent(contextHB.getText(true))) {
				description = MessageFormat.format(Messages.getString("ResourceExplorer.findCommand.description"), buffer, contextHB.getText(true)); //$NON-NLS-1$
			} else {
				description = buffer.toString();
			}
			this.findCommand.setDescription(description);

			// Attached before the job starts, so no status or data event of this command is
			// missed.
			this.findCommand.addListener(getCommandListener());

			// Busy cursor; each status handler except Error resets it when the command completes,
			// pauses or is cancelled, and Error resets it before clearing.
			this.c.setCursor(this.parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
			
			// Cancelling the job cancels the command and reports the task as ended. runSub runs
			// the command synchronously on the job thread, so the job stays active until the
			// command returns. It reads findCommand when it runs, so if clear nulled the field
			// first, nothing starts.
			this.findResourcesJob = new JobWithCancelingSupport(getTaskName()) {
				@Override
				protected void cancelingSub() {
					if (findCommand != null) {
						findCommand.cancel();
					}
					IAPlugin.getDefault().taskEnded();
				}

				@Override
				protected IStatus runSub(IProgressMonitor monitor) {
					Debug.enter(logger, "ResourceExplorer.runSearch().findResourcesJob", "runSub", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
					Activator.getDefault().ensureConnected();
					// -1 is IProgressMonitor.UNKNOWN, so the progress bar shows indeterminate
					// work.
					monitor.beginTask(getTaskName(), -1);
					if (findCommand != null) {
						findCommand.setAsync(false);
						findCommand.start();
					}
					monitor.done();
					IAPlugin.getDefault().taskEnded();
					Debug.exit(logger, "ResourceExplorer.runSearch().findResourcesJob", "runSub"); //$NON-NLS-1$ //$NON-NLS-2$
					return Status.OK_STATUS;
				}				
			};
			this.scrollLimitManager.setTaskName(getTaskName());

			
			UIUtilities.scheduleWorkbenchPartJob(this, this.findResourcesJob);

			// Set on scheduling, before any result arrives, so setFocus does not start a second
			// search meanwhile.
			isPopulated = true;
		Debug.exit(logger, ResourceExplorer.class.getName(), "runSearch", new StringBuilder("findResourcesJob: ").append(findResourcesJob.getName()).toString());

		return findResourcesJob;
	}

	protected abstract String getTaskName();

	protected abstract SQLCommand createFindCommand(String name, String context, ExplorerQueryContext contextType);

	/**
	 * Engine events come from a non-UI thread. dataAvailable uses syncExec, so the engine waits
	 * until each batch is in the table; status events use asyncExec and check that the composite
	 * still exists, because the view may close before they run.
	 */
	private EngineShell.EngineListener getCommandListener() {
		if (commandListener == null) {
			commandListener = new EngineShell.EngineListener() {
				public void dataAvailable(final Collection<Object> items) {
					ResourceExplorer.this.display.syncExec(new Runnable() {
						public void run() {
							programsFound(items);
						}
					});
				}

				// Ignored; the label count comes from the table itself.
				public void notifyResultCount(int size) {
				}

				public void statusUpdate(EngineShell.EngineStatus es) {
					switch (es) {
					// The error message is set after clear(), because clear() resets the
					// status-line error message to null.
					case Error:
						ResourceExplorer.this.display.asyncExec(new Runnable() {
							public void run() {
								if (!c.isDisposed()) {
									if (scrollLimitManager != null) {
										scrollLimitManager.dispose();
									}
									c.setCursor(null);
									clear();
								}
								getViewSite().getActionBars().getStatusLineManager().setErrorMessage(MessageFormat.format(Messages.getString("QueryResultsView.errorMessage"), "")); //$NON-NLS-1$ //$NON-NLS-2$
							}
						});
						break;

					// When no rows arrived, a "none found" row is added and stored in
					// dummyTableItem, so copy stays disabled for it.
					case Complete:
						ResourceExplorer.this.display.asyncExec(new Runnable() {
							public void run() {
								if (!c.isDisposed()) {
									// remove the scroll limit button composite
									if (scrollLimitManager != null) {
										scrollLimitManager.dispose();
									}
								
									searchLabel.setEnabled(true);
									
									c.setCursor(null);
									if (table.getItemCount() == 0) {
										dummyTableItem = new TableItem(table, SWT.NONE);
										String noResourcesFoundMessage = MessageFormat.format(Messages.getString("ResourceExplorer.none.found.message"), getResourceTypesDescription());
										dummyTableItem.setText(noResourcesFoundMessage);
									}
								}
							}
						});
						break;

					// The engine stopped at its scroll limit; the manager shows its controls for
					// the current findCommand so the user can continue.
					case Paused:
						ResourceExplorer.this.display.asyncExec(new Runnable() {
							public void run() {
								if (!c.isDisposed()) {
									// display the scroll limit button
									// composite
									if (scrollLimitManager != null) {
										scrollLimitManager.scrollLimitReached(findCommand);
									}
									c.setCursor(null);
								}
							}
						});
						break;

					case Cancelled:
						ResourceExplorer.this.display.asyncExec(new Runnable() {
							public void run() {
								if (!c.isDisposed()) {
									if (scrollLimitManager != null) {
										scrollLimitManager.dispose();
									}
									c.setCursor(null);
								}
							}
						});
						break;
					}
				}
			};
		}
		return commandListener;
	}

	@SuppressWarnings("unchecked")
    private void programsFound(Collection items) {
		Debug.enter(logger, ResourceExplorer.class.getName(), "programsFound", new String[] { //$NON-NLS-1$
	        new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), //$NON-NLS-1$
	        new StringBuilder("items size: ").append(items.size()).toString() //$NON-NLS-1$
        });

		if (table != null && !table.isDisposed()) {

			table.setRedraw(false);
			if (dummyTableItem != null) {
				dummyTableItem.dispose();
				dummyTableItem = null;
			}

			for (Iterator iter = items.iterator(); iter.hasNext();) {
				Resource resource = (Resource) iter.next();

				if (programs.contains(resource)) {
					continue;
				}

				programs.add(resource);

				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(resource.getName());
				item.setData(resource);
				item.setImage(ResourceRenderer.asImage(resource));
				
			}

			searchLabel.setText("(" + table.getItemCount() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			// Relayouts only the label so its new width fits without moving the rest of the row.
			searchLabel.getParent().layout(new Control[] { searchLabel });

			table.setRedraw(true);

		}
		Debug.exit(logger, ResourceExplorer.class.getName(), "programsFound");

	}

	/**
	 * Marks the connection listener stale and removes the collection listener;
	 * getCollectionIdListener returns the cached instance, so this removal matches the one that
	 * was added.
	 */
	public void dispose() {
		Debug.enter(logger, ResourceExplorer.class.getName(), "dispose", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		IAPlugin.getDefault().removeCollectionIDListener(getCollectionIdListener());
		super.dispose();
		Debug.exit(logger, ResourceExplorer.class.getName(), "dispose");

	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		Debug.enter(logger, ResourceExplorer.class.getName(), "init", new String[] { //$NON-NLS-1$
	        new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), //$NON-NLS-1$
	        new StringBuilder("site: ").append(site.getId()).toString() //$NON-NLS-1$
        });
		super.init(site);
		setTitleToolTip(getTitle());
		Debug.exit(logger, ResourceExplorer.class.getName(), "init");
	}

	/**
	 * Builds a new listener that reacts only to events of this view's connection category. Connect
	 * work runs later with asyncExec; disconnect work runs with syncExec, so the table and
	 * selection are cleared before the event handling returns.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {

		return new ConnectionServiceListener() {

			public void event(ConnectionServiceListener.ConnectionServiceEvent event) {
				
				if("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
						
						if(event instanceof ConnectionServiceListener.ConnectedEvent) {
							connected();
							
						} else if(event instanceof ConnectionServiceListener.DisconnectedEvent) {
							disconnected();
						} 
				}
			}


			public void connected() {
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {

						clear();
						IWorkbenchPartSite part = getSite();
						if (part != null) {
							ISelectionProvider provider = part.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}

						// A new search needs the table, which exists only after createPartControl
						// has run.
						if(table != null) {
							if (findCommand == null) {
								runSearch();
							} else if (findCommand != null && findCommand.status() != 0
									&& findCommand.status() != 3 &&
									findCommand.status() != 1) {
								runSearch();
							}
						}
					}
				});
			}

			public void disconnected() {
				Display.getDefault().syncExec(new Runnable() {

					public void run() {								
						clear();
						IWorkbenchPartSite part = getSite();
						if (part != null) {
							ISelectionProvider provider = part.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}

					}

				});

			}

		};
	}
	
	/**
	 * On a collection ID change a search is rerun unless the current command has status 0 or 3;
	 * runSearch clears the old results itself.
	 */
	private ICollectionIdListener getCollectionIdListener() {
		
		if (collectionIdListener == null) {
			collectionIdListener = new ICollectionIdListener() {

				public void collectionIdChanged(String collectionID) {
					
					if (findCommand == null) {
						runSearch();
					} else if (findCommand != null && findCommand.status() != 0
							&& findCommand.status() != 3) {
						runSearch();
					}

				}
				
			};
		}
		
		return collectionIdListener;
	}

	/**
	 * Resets the view to empty: rows, scroll-limit controls, placeholder, seen resources, count
	 * label, job, command, error message, populated flag and selection. The job is cancelled
	 * before the command is released.
	 */
	private void clear() {
		Debug.enter(logger, ResourceExplorer.class.getName(), "clear", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		if (table != null && !table.isDisposed()) {
			table.removeAll();
			if (scrollLimitManager != null) {
				scrollLimitManager.dispose();
			}
		}
		if (dummyTableItem != null && !dummyTableItem.isDisposed()) {
			dummyTableItem.dispose();
		}
		if (programs != null) {
			programs.clear();
		}
		if (searchLabel != null && !searchLabel.isDisposed()) {
			searchLabel.setText("    ");
			searchLabel.setEnabled(false);
		}
		if (findResourcesJob != null) {
			findResourcesJob.cancel();
			findResourcesJob = null;
		}
		if (findCommand != null) {
			// Only a command with status 0 is detached and cancelled, and it is detached first so
			// the events its cancel triggers do not reach this view.
			if (findCommand.status() == 0) {
				findCommand.removeListener(getCommandListener());
				findCommand.cancel();
			}
			findCommand = null;
		}
		getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		isPopulated = false;
		if (selectionProvider != null) {
			selectionProvider.setSelection(StructuredSelection.EMPTY);
		}

		Debug.exit(logger, ResourceExplorer.class.getName(), "clear");
	}

	@Override
	public String getPartProperty(String key) {
		// Reports this view's connection category to callers that ask for IConnectionCategory
		// through the part property.
		if(IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
		} else {
			return super.getPartProperty(key);
		}
	}
	/**
	 * Starts the first search when the view gains focus while empty, then returns focus to the
	 * last focused control.
	 */
	public void setFocus() {
		if (!isPopulated) {
			runSearch();
		}
		focusKeeper.setFocus();
	}
	
	protected abstract void setHelpContextIDs(Composite parent);
}
