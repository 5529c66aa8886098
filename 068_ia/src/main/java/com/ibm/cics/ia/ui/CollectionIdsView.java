/*
 * Shows the collection IDs found in the connected DB2 database in a single-column table, filtered
 * by the name typed into a search box. Pressing Enter in the box runs runSearch, which clears old
 * results, adds a placeholder row and schedules a Job that starts a FindCollectionIdsCommand. The
 * command reports back through one shared listener, which inserts rows on the UI thread and ends
 * the busy state. A small state machine, kept in the state field and driven by
 * updateAccordingToDBLevel on connect and at startup, enables or disables the search box by
 * connection and database version. On disconnect the view is cleared.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.ia.commands.FindCollectionIdsCommand;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.composites.HistoryBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.ViewPart;

public class CollectionIdsView extends ViewPart implements DBLevelAdjustable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM" + " " //$NON-NLS-1$ //$NON-NLS-2$
			+ "5655-YB1" + " " + "(c) Copyright IBM Corp. 2009, 2015" //$NON-NLS-1$ //$NON-NLS-2$
			+ " " + "All Rights Reserved." //$NON-NLS-1$ //$NON-NLS-2$
			+ " " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Logger named after this package
	 */
	private final static Logger logger = Logger.getLogger(CollectionIdsView.class.getPackage().getName());

	public static final String ID = "com.ibm.cics.ia.ui.CollectionIdsView"; //$NON-NLS-1$

	private Display display;

	private Composite rootComp;
	private Composite parent;
	private Table collectionIdsTable;
	/**
	 * Mirrors the text of every row added by insertResources, so repeated values across result
	 * batches are skipped; emptied by clear.
	 */
	private ArrayList<String> collectionIds;

	private State lowerThan3200State = new LevelLowerThan3200();
	private State level3200State = new Level3200();
	private State level5100State = new Level5100();
	private State disconnectedState = new DisconnectedState();
	/**
	 * Current level state; stays null until the first updateAccordingToDBLevel call picks one,
	 * after which only the State classes change it through setState.
	 */
	private State state;
	
	/**
	 * Set at the end of createPartControl so connection events arriving earlier do not touch
	 * widgets that do not exist yet.
	 */
	private boolean viewInitialized;

	private String taskName = ""; //$NON-NLS-1$

	/**
	 * Placeholder row shown while a search runs; removed by the first non-empty batch, by
	 * completion, by error or by clear.
	 */
	private TableItem dummyTableItem;

	/**
	 * Most recent command, read by the Paused handler and by isCommandExecutable to decide whether
	 * a new search may start.
	 */
	private FindCollectionIdsCommand sqlCommand;

	private EngineShell.EngineListener commandListener;
	private HistoryBox searchHB;
	private Label searchLabel;
	private ScrollLimitManager scrollLimitManager;
	private SelectionProvider selectionProvider;
	private ConnectionServiceListener connectionServiceListener;

	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger,CollectionIdsView.class.getName(),"createPartControl", "Thread ID: " + Thread.currentThread().getId());

		this.parent = parent;
		display = parent.getDisplay();
		rootComp = new Composite(parent, SWT.FILL);
		GridLayout gridLayout = new GridLayout( 1, true);
		gridLayout.marginHeight = 0;
		gridLayout.verticalSpacing = 0;
		rootComp.setLayout( gridLayout);

		Composite topComposite = new Composite( rootComp, SWT.NONE);
		GridData data = new GridData( SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		// FormLayout pins the search box to the left edge and the count label to the right edge of
		// the top row.
		topComposite.setLayout( new FormLayout());

		searchHB = new HistoryBox( topComposite, SWT.SEARCH);
		FormData formData = new FormData();
		formData = new FormData();
		formData.left = new FormAttachment( 0,0);
		formData.top = new FormAttachment( 0,2);
		formData.bottom = new FormAttachment( 100,-2);
		searchHB.setLayoutData( formData);

		searchLabel = new Label( topComposite, SWT.NONE);
		formData = new FormData();
		formData.right = new FormAttachment( 100,-5);
		formData.top = new FormAttachment( 0,5);
		searchLabel.setLayoutData( formData);
		// Blank text holds the label's width until insertResources writes the row count; clear
		// restores this same blank text.
		searchLabel.setText("      ");
		searchLabel.setEnabled(true);
		searchHB.addSelectionListener( new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected( SelectionEvent e) {
				Debug.enter(CollectionIdsView.logger,"CollectionIdsView.searchHB.SelectionAdapter","widgetDefaultSelected", "Thread ID: " + Thread.currentThread().getId());
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				// When not connected, this press only asks the activator to connect and runs no
				// search; the search runs on a later press once connected.
				if (!resourceManager.isConnected()) {
					Activator.getDefault().ensureConnected();
				}
				else {
					runSearch();
				}
				Debug.exit(CollectionIdsView.logger,"CollectionIdsView.searchHB.SelectionAdapter","widgetDefaultSelected");
			};
		});

		searchHB.getAccessible().addAccessibleListener( new AccessibleAdapter() {
			@Override
			public void getName( AccessibleEvent e) {
				AccessibleEvent i = e;
				i.toString();
				e.result = Messages.getString( "CollectionIdsView.access.msg.filterbyname"); //$NON-NLS-1$
			}
		});
		searchHB.setToolTipText( com.ibm.cics.ia.controller.Messages.getString( "FindResourceContributionItem.tooltiptxt.usewildcardname")); //$NON-NLS-1$

		collectionIdsTable = new Table( rootComp, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		data = new GridData( SWT.FILL, SWT.FILL, true, true);
		collectionIdsTable.setLayoutData( data);

		// The overrides re-lay out rootComp so the scroll-limit composite is shown under the table
		// when the limit is reached, and the table takes the space back when the manager is
		// disposed.
		scrollLimitManager = new ScrollLimitManager( rootComp,
				Messages.getString("QueryResultsView.txt.resource"), this) { //$NON-NLS-1$
			@Override
			public void scrollLimitReached( Command command) {
				super.scrollLimitReached( command); 

				rootComp.layout( new Control[]{collectionIdsTable,
						scrollLimitManager.scrollLimitComposite});
			}
			@Override
			public void dispose() {
				rootComp.layout( new Control[]{collectionIdsTable});
				super.dispose();
			}
		};

		rootComp.pack();

		createPopupMenu();

		// Register this view with the workbench help system
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.collection_ids_view"); //$NON-NLS-1$
		
		// The list must exist before viewInitialized is set, because updateAccordingToDBLevel
		// below may start a search that calls clear and insertResources.
		collectionIds = new ArrayList<String>();
		viewInitialized = true;
		
		connectionServiceListener = getConnectionServiceListener();
		// Registered only after the widgets exist, so a connect or disconnect event always finds
		// an initialized view.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		
		updateAccordingToDBLevel();
		Debug.exit(logger,CollectionIdsView.class.getName(),"createPartControl");
	}

	private void updateAccordingToDBLevel() {
		Debug.enter(logger,CollectionIdsView.class.getName(),"updateAccordingToDBLevel", "Thread ID: " + Thread.currentThread().getId());
		if (!viewInitialized) {
			Debug.exit(logger,CollectionIdsView.class.getName(),"updateAccordingToDBLevel");
			return;
		}

		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		// The first call picks the state that matches the current condition; each later call sends
		// the request to the current state, which either handles it or switches state and
		// re-dispatches. Example: state is level3200State and the DB version reaches
		// CIU_51_VERSION, so Level3200.switchToLevel5100 sets level5100State and calls back, and
		// Level5100 enables the box and searches.
		if(!resourceManager.isConnected()) {
			if(state == null) {
				state = disconnectedState;
			}
			state.switchToDisconnectedState();
		}
		else {
			if(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {
				if(state == null) {
					state = level5100State;
				}
				state.switchToLevel5100();
			}
			else if(Version.getInstance().getDBVersion() == Version.CIU_32_VERSION) {
				if(state == null) {
					state = level3200State;
				}
				state.switchToLevel3200();
			}
			else if (Version.getInstance().getDBVersion() < Version.CIU_32_VERSION) {
				if(state == null) {
					state = lowerThan3200State;
				}
				state.switchToLevelLowerThan3200(Version.getInstance().getDBVersion());
			}
		}
		Debug.exit(logger,CollectionIdsView.class.getName(),"updateAccordingToDBLevel");
	}

	private void createPopupMenu() {
		Debug.enter(logger,CollectionIdsView.class.getName(),"createPopupMenu", "Thread ID: " + Thread.currentThread().getId());
		selectionProvider = new TableSelectionProvider(collectionIdsTable);
		getSite().setSelectionProvider(selectionProvider);

		MenuManager menuMgr = new MenuManager();
		// The menu is rebuilt each time it opens, so the listener adds the "additions" separator
		// every time, giving registered workbench contributions a place to appear.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(collectionIdsTable);
		collectionIdsTable.setMenu(popupMenu);
		// Registering with the table's selection provider lets workbench actions act on the
		// selected collection ID row.
		getSite().registerContextMenu(menuMgr, selectionProvider);
		Debug.exit(logger,CollectionIdsView.class.getName(),"createPopupMenu");
	}

	@Override
	public void setFocus() {
		if ((collectionIdsTable != null) && (!collectionIdsTable.isDisposed()) ) {
			collectionIdsTable.setFocus();
		}
	}

	private String getTaskName() {
		return taskName;
	}

	/**
	 * Returns the scheduled Job, or null when the table does not exist yet or DB2 is not
	 * connected; in both null cases no command is created, although the not-connected path has
	 * already cleared the old results.
	 */
	public Job runSearch() {
		Debug.enter(logger,CollectionIdsView.class.getName(),"runSearch", "Thread ID: " + Thread.currentThread().getId());
		if (collectionIdsTable != null) {
			// First clear the last result and counters.
			clear();
			IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
			if (!resourceManager.isConnected()) {
				Debug.exit(logger,CollectionIdsView.class.getName(),"runSearch", "return null");
				return null;
			}

			dummyTableItem = UIUtilities.createDummyTableItem(collectionIdsTable);

			sqlCommand = new FindCollectionIdsCommand();
			// The filter text is read here on the UI thread and captured in the command, so later
			// edits to the box do not affect a running search.
			sqlCommand.setFilterCriteria(searchHB.getText(true));
			sqlCommand.addListener(getCommandListener());
			// A final local copy lets the Job run the command chosen now, even if sqlCommand is
			// replaced by a later search.
			final FindCollectionIdsCommand command = sqlCommand;
			// Busy cursor; it is reset by the listener's Cancelled, Complete, Paused and Error
			// handlers and by clear.
			rootComp.setCursor( parent.getDisplay().getSystemCursor( SWT.CURSOR_APPSTARTING));

			Job findResourceJob = new Job(getTaskName()) {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					Debug.enter(logger,"CollectionIdsView.runSearch().Job","run", "Thread ID: " + Thread.currentThread().getId());
					// A total of -1 (IProgressMonitor.UNKNOWN) gives an indeterminate progress
					// bar, since the number of results is not known in advance.
					monitor.beginTask( getTaskName(), -1);
					if ( null != command) {
						// The command is started on the Job's worker thread, keeping the query off
						// the UI thread.
						command.setAsync( false);
						command.start();
					}
					monitor.done();
					Debug.exit(logger,"CollectionIdsView.runSearch().Job","run", "return: " + Status.OK_STATUS);
					return Status.OK_STATUS;
				}
			};
			
			scrollLimitManager.setTaskName( getTaskName());
			findResourceJob.schedule();
			Debug.exit(logger,CollectionIdsView.class.getName(),"runSearch", "return: " + findResourceJob.getName());
			return findResourceJob;
		}
		Debug.exit(logger,CollectionIdsView.class.getName(),"runSearch", "return null");
		return null;
	}

	/**
	 * Created once and reused, so every command started by runSearch reports to the same handlers,
	 * which act on the view's current fields.
	 */
	private EngineShell.EngineListener getCommandListener() {
		if (commandListener == null) {
			commandListener = new EngineShell.EngineListener() {

				@Override
				public void notifyResultCount(int count) {

				}

				@Override
				public void statusUpdate(EngineShell.EngineStatus s) {
					// Each case posts its UI work with asyncExec and checks that rootComp is still
					// alive, because the view may close before the runnable runs.
					switch (s) {
					// A cancelled search clears the table and counters, dropping any partial
					// results.
					case Cancelled:
						display.asyncExec(new Runnable() {
							public void run() {
								if (!rootComp.isDisposed()) {
									if ( null != scrollLimitManager) {
										scrollLimitManager.dispose();
									}
									rootComp.setCursor( null);

									clear();
								}
							}
						});
						break;
					// Completed and failed searches keep the rows already inserted and only remove
					// the placeholder, the scroll-limit composite and the busy cursor.
					case Complete:
						display.asyncExec(new Runnable() {
							public void run() {
								if (!rootComp.isDisposed()) {
									if ( null != scrollLimitManager) {
										scrollLimitManager.dispose();
									}
									rootComp.setCursor( null);
									disposeDummyTableItem();
								}
							}
						});
						break;
					// On pause the manager is kept and told the limit was reached for sqlCommand,
					// so the user can continue fetching from it.
					case Paused:
						display.asyncExec(new Runnable() {
							public void run() {
								if (!rootComp.isDisposed()) {
									if ( null != scrollLimitManager) {scrollLimitManager.scrollLimitReached( sqlCommand);}
									rootComp.setCursor( null);
								}
							}
						});
						break;
					case Error:
						display.asyncExec(new Runnable() {
							public void run() {
								if (!rootComp.isDisposed()) {
									if ( null != scrollLimitManager) {
										scrollLimitManager.dispose();
									}
									rootComp.setCursor( null);
									disposeDummyTableItem();
								}
							}
						});
						break;
					}
				}
				@Override
				public void dataAvailable(final Collection<Object> items) {
					if (display != null) {
						// syncExec makes the reporting thread wait until the batch is in the table
						// before it delivers more data.
						display.syncExec(new Runnable() {
							public void run() {
								try {
									// Empty batches are skipped so the placeholder row stays until
									// real data or a final status arrives.
									if (items.size() > 0) {
										insertResources(items);
										}
								} catch (Exception e) {
									e.printStackTrace();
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
	 * Expects every item to be a String; any other type fails the cast and is caught by the caller
	 * in dataAvailable. Example: a batch of "A", "B", "A" into an empty table adds two rows and
	 * sets the label to "(2)".
	 */
	private void insertResources(Collection<Object> items) {
		Debug.enter(logger,CollectionIdsView.class.getName(),"insertResources", new String[]{"Thread ID: " + Thread.currentThread().getId(), "items size: " + items.size()});
		if ( (collectionIdsTable != null) && (!collectionIdsTable.isDisposed()) ) {
			// The placeholder is removed before rows are added, so it is neither left above the
			// results nor counted in the label.
			disposeDummyTableItem();

			Iterator<Object> iter = items.iterator();
			while (iter.hasNext()) {
				String value = (String)iter.next();
				// contains is a linear scan of collectionIds, so duplicate checks grow with the
				// number of rows already shown.
				if(collectionIds.contains(value)) {
					continue;
				}
				TableItem newItem = new TableItem(collectionIdsTable, SWT.NONE);
				newItem.setText(value);
				newItem.setData(value);
				newItem.setImage(ImageFactory.getCollectionIdImage());
				collectionIds.add(value);
			}
			// The count is read from the table after insertion, so it covers all batches of this
			// search, not only the current one.
			searchLabel.setText("(" + collectionIdsTable.getItemCount() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			searchLabel.getParent().layout(new Control[]{searchLabel});
			collectionIdsTable.setRedraw(true);

		}
		Debug.exit(logger,CollectionIdsView.class.getName(),"insertResources");
	}

	private void disposeDummyTableItem() {
		Debug.enter(logger,CollectionIdsView.class.getName(),"disposeDummyTableItem", "Thread ID: " + Thread.currentThread().getId());
		if (dummyTableItem != null){
			dummyTableItem.dispose();
			dummyTableItem = null;
		}
		Debug.exit(logger,CollectionIdsView.class.getName(),"disposeDummyTableItem");
	}

	/**
	 * Resets the table, the placeholder, the count label, the id list, the scroll-limit composite,
	 * the selection and the cursor; does nothing once rootComp is disposed.
	 */
	private void clear() {
		Debug.enter(logger,CollectionIdsView.class.getName(),"clear", "Thread ID: " + Thread.currentThread().getId());
		if ( rootComp != null && !rootComp.isDisposed()) {
			collectionIdsTable.removeAll();
			disposeDummyTableItem();
			if(searchLabel!=null){
				searchLabel.setText("      "); //$NON-NLS-1$
			}
			if(collectionIds!=null){
				collectionIds.clear(); 
			}

			if ( null != scrollLimitManager) {
				scrollLimitManager.dispose();
			}
			if ( null != selectionProvider) {
				// Empties the selection so workbench actions do not keep pointing at a row that
				// was just removed.
				selectionProvider.setSelection(StructuredSelection.EMPTY);
			}
			if ( rootComp != null && !rootComp.isDisposed()) {
				rootComp.setCursor( null);
			}
		}
		Debug.exit(logger,CollectionIdsView.class.getName(),"clear");
	}
	
	@Override
	public void dispose() {
		Debug.enter(logger, CollectionIdsView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId());
		if(connectionServiceListener != null) {
			// The listener is marked stale rather than removed here, before the part itself is
			// disposed.
			connectionServiceListener.makeStale();
		}
		super.dispose();
		Debug.exit(logger,CollectionIdsView.class.getName(),"enclosing_method");
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		Debug.enter(logger, CollectionIdsView.class.getName(), "init", new String[]{"Thread ID: " + Thread.currentThread().getId(), "site: " + site.getId()});
		super.init(site);
		// Uses the view's title as its tooltip.
		setTitleToolTip(getTitle());
		Debug.exit(logger,CollectionIdsView.class.getName(),"enclosing_method");
	}
	
	@Override
	public String getPartProperty(String key) {
		// Reports the DB2 connection category to callers that ask for IConnectionCategory, tying
		// this view to that connection.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.ia.connection.db2";
		} else {
			return super.getPartProperty(key);
		}
	}
	
	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				// Events for any other connection category are ignored.
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) {
					if(event instanceof ConnectedEvent) {
						connected();
					}
					else if(event instanceof DisconnectedEvent) {
						disconnected();
					}
				}
			}
		
			public void connected() {
				// asyncExec posts the level update to the UI thread without making the event
				// thread wait.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						updateAccordingToDBLevel();
					}});
			}
		
			public void disconnected() {
				// syncExec makes the event thread wait until the view has been cleared.
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						clear();				
					}});
			}
		};
	}

	/**
	 * Used by the level states that allow searching; reruns the current filter only when
	 * isCommandExecutable agrees.
	 */
	private void insertResults() {
		if(collectionIdsTable != null) {
			if(isCommandExecutable()){
				runSearch();
			}
		}
	}

	/**
	 * Returns true when no command has been created yet, or when the latest command's status() is
	 * neither 0 nor 3. Example: at first connect sqlCommand is null, so the result is true and a
	 * search starts.
	 */
	private boolean isCommandExecutable() {
		if(sqlCommand!=null && (sqlCommand==null || sqlCommand.status()==0 || sqlCommand.status()==3)){
			return false;
		}
		return true;
	}

	/**
	 * State for versions at or above CIU_51_VERSION: searching is enabled, and a request for any
	 * other state switches to it and re-dispatches through the view.
	 */
	class Level5100 implements State{

		@Override
		public void switchToLevelLowerThan3200(int dbLevel) {
			setState(lowerThan3200State);
			CollectionIdsView.this.switchToLevelLowerThan3200(dbLevel);
		}

		@Override
		public void switchToLevel3200() {
			setState(level3200State);
			CollectionIdsView.this.switchToLevel3200();
		}

		@Override
		public void switchToLevel5100() {
			searchHB.setEnabled(true);
			insertResults();
		}

		@Override
		public void switchToDisconnectedState() {
			setState(disconnectedState);
			CollectionIdsView.this.switchToDisconnectedState();
		}
		
	}

	/**
	 * State for version CIU_32_VERSION; it behaves like Level5100 when asked for its own level.
	 */
	class Level3200 implements State{

		@Override
		public void switchToLevelLowerThan3200(int dbLevel) {
			setState(lowerThan3200State);
			CollectionIdsView.this.switchToLevelLowerThan3200(dbLevel);
		}

		@Override
		public void switchToLevel3200() {
			searchHB.setEnabled(true);
			insertResults();
		}

		@Override
		public void switchToLevel5100() {
			setState(level5100State);
			CollectionIdsView.this.switchToLevel5100();
		}

		@Override
		public void switchToDisconnectedState() {
			setState(disconnectedState);
			CollectionIdsView.this.switchToDisconnectedState();
		}
		
	}

	/**
	 * State for versions below CIU_32_VERSION: the search box is emptied and disabled.
	 */
	class LevelLowerThan3200 implements State{

		@Override
		public void switchToLevelLowerThan3200(int dbLevel) {
			// A non-zero level adds a message row to the table; a level of 0 leaves the table as
			// it is.
			if(dbLevel!=0){
				TableItem tableItem = new TableItem(collectionIdsTable,SWT.NONE);
				tableItem.setText(Messages.getString("CollectionIdsView.access.msg.dblevel")); //$NON-NLS-1$
			}
			searchHB.setText(""); //$NON-NLS-1$
			searchHB.setEnabled(false);				
		}

		@Override
		public void switchToLevel3200() {
			setState(level3200State);
			CollectionIdsView.this.switchToLevel3200();
		}

		@Override
		public void switchToLevel5100() {
			setState(level5100State);
			CollectionIdsView.this.switchToLevel5100();
		}

		@Override
		public void switchToDisconnectedState() {
			setState(disconnectedState);
			CollectionIdsView.this.switchToDisconnectedState();
		}

	}

	/**
	 * State while DB2 is disconnected: the box is emptied but stays enabled, so pressing Enter
	 * triggers a connection attempt.
	 */
	class DisconnectedState implements State{

		@Override
		public void switchToLevelLowerThan3200(int dbLevel) {
			setState(lowerThan3200State);
			CollectionIdsView.this.switchToLevelLowerThan3200(dbLevel);
		}

		@Override
		public void switchToLevel3200() {
			setState(level3200State);
			CollectionIdsView.this.switchToLevel3200();
		}

		@Override
		public void switchToLevel5100() {
			setState(level5100State);
			CollectionIdsView.this.switchToLevel5100();
		}

		@Override
		public void switchToDisconnectedState() {
			searchHB.setText(""); //$NON-NLS-1$
			searchHB.setEnabled(true);	
		}
		
		
	}

	/**
	 * Called by the State classes before they re-dispatch, so the view's switch methods reach the
	 * new state.
	 */
	public void setState(State state) {
		this.state = state;
	}

	/**
	 * These four methods only delegate to the current state; they assume state was set by
	 * updateAccordingToDBLevel first.
	 */
	@Override
	public void switchToLevelLowerThan3200(int dbLevel) {
		state.switchToLevelLowerThan3200(dbLevel);
	}

	@Override
	public void switchToLevel3200() {
		state.switchToLevel3200();
	}

	@Override
	public void switchToLevel5100() {
		state.switchToLevel5100();
	}

	@Override
	public void switchToDisconnectedState() {
		state.switchToDisconnectedState();
	}

	/**
	 * Returns the live list, not a copy; it changes with each search and each clear.
	 */
	public ArrayList<String> getCollectionIds() {
		return collectionIds;
	}

}
