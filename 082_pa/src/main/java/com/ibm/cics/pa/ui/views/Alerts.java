/*
 * Shows the rows of an alert table in a tree and turns the view's state into one query that is run
 * off the UI thread. tableSelected is the hub: it cancels any earlier command, builds a select-all
 * query, adds a severity filter from preferences, the user's filters, an ordering, a date range
 * and linked applids, then hands the query to an AlertsCommand that runs inside a Job. Results
 * come back through an EngineListener that fills the viewer and, by status, disposes the scroll
 * limit manager or reports the row count. initialise, the perspective listener and a double-click
 * on a row all feed into this path. The listener is registered when the part control is created
 * and removed in dispose.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.AlertsCommand;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.FilterElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * A view of the data recorded by PA as an Alert
 */
public class Alerts extends AlertsView {
	/**
	 * Copyright
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	/**
	 * Logger
	 */
	static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	/**
	 * Created lazily by getPerspectiveListener, so the same instance is both added and removed.
	 */
	private IPerspectiveListener perspectiveListener;
	
	/**
	 * Perspective ids compared with the activated perspective; activating either one switches the
	 * alert table that is queried.
	 */
	private static final String TG = "com.ibm.ctg.ui.perspectives.cicstg"; //$NON-NLS-1$
	private static final String TS = "com.ibm.cics.core.ui.sm.perspective"; //$NON-NLS-1$

	/**
	 * Column order of the tree; resetColumns uses each entry's position as the column index, so
	 * reordering this array changes which column gets which width and alignment.
	 */
	private static final ColumnDefinition[] FIELDS = {
		ColumnDefinition.ALERT,
		ColumnDefinition.START_DATE,
		ColumnDefinition.START_TIME,
		ColumnDefinition.APPLID,
		ColumnDefinition.MVSID,
		ColumnDefinition.RESOURCE_NAME,
		ColumnDefinition.RESOURCE_VALUE,
		ColumnDefinition.ACTUAL,
		ColumnDefinition.THRESHOLD,
		ColumnDefinition.INTERVAL_TYPE,
		ColumnDefinition.VRM,
		ColumnDefinition.INTERVAL_NUMBER,
		ColumnDefinition.INTERVAL_DURATION,
	};
	
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		this.viewer.getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
				// A default selection with nothing selected does nothing, so the cast of the first
				// element below only happens when there is a row.
				if (!viewer.getSelection().isEmpty()) {
					try {
						IHandlerService handlerService = getSite().getService(IHandlerService.class);
						AlertElement alert = (AlertElement) ((StructuredSelection) viewer.getSelection()).getFirstElement();
						
						//
						// Don't open the interval view if the table selected is no longer
						// available
						ManifestRecord table = ManifestRecord.getAlias(alert.getTableAlias());
						// If the row's table alias is unknown or its table is not present, the
						// interval check is skipped and the spreadsheet command runs instead.
						if (table != null && table.isPresent()) {
							String alias = table.getAlias();
							for (String intervalAlias : CategorisationHelper.getPossibleIntervalTables()) {
								// Prefix match: an alias that begins with any possible interval
								// table name opens the interval tracker and returns, so the
								// spreadsheet command is not also run.
								if (alias.startsWith(intervalAlias)) {
									handlerService.executeCommand("com.ibm.cics.pa.ui.intervaltracker", null); //$NON-NLS-1$
									return;
								}
							}
						}
						
						handlerService.executeCommand("com.ibm.cics.pa.ui.commands.spreadsheet", null); //$NON-NLS-1$
					} catch (Exception e1) {
						// Any failure while resolving the row or running a command is only logged;
						// the view stays open.
						Debug.error(logger, this.getClass().getName(), "createPartControl", e1); //$NON-NLS-1$
					}
				}
			}
		});
		// Uses the window that is active at creation time; dispose removes the listener from
		// whichever window is active then.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().addPerspectiveListener(getPerspectiveListener());
	}
			
	@Override
	public void tableSelected(ManifestRecord newManifest) {
		Debug.enter(logger, this.getClass().getName(), "tableSelected"); //$NON-NLS-1$
		initialised = true;
		
		// A command whose status() is -1 is cancelled with the first halted message, and one whose
		// status is 0 is cancelled with the second; any other status is left alone and a new
		// command replaces the field below.
		if (command!=null && command.status()==-1) {
			//
			// Cancel the waiting command
			command.cancel();
			ViewHelper.setStatusInformationMessage(this, Messages.getString("RemoteEditorInput.SearchHalted1")); //$NON-NLS-1$
			Debug.event(logger, this.getClass().getName(), "Overview Listener selectionChanged", "Cancelled already waiting command"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (command != null && command.status() == 0) {
			command.cancel();
			ViewHelper.setStatusInformationMessage(this, Messages.getString("RemoteEditorInput.SearchHalted2"));
			Debug.event(logger, this.getClass().getName(), "A command already in progress");
			try {
				// Pauses 250 ms after cancelling a command that was in progress; an interrupt is
				// only logged and the method carries on.
				Thread.sleep(250);
			} catch (InterruptedException e) {
				Debug.error(logger, this.getClass().getName(), "tableSelected", e); //$NON-NLS-1$
			}
		}
		
		// When not connected, nothing beyond the cancel above happens, not even an update of
		// currentManifest.
		if (connected) {
			// A null argument keeps the table chosen earlier, so callers can re-run the current
			// query with changed filters.
			if (newManifest!=null) {
				currentManifest = newManifest;
			}

			String aDescription = ""; //$NON-NLS-1$
	
			// Cleared first so the applid text built later from getContentDescription starts from
			// an empty string.
			this.setContentDescription(""); //$NON-NLS-1$

			if(currentManifest != null && currentManifest.isPresent()) {
	
				//
				// Release any existing cursors for this viewer
				scrollLimitManager = getScrollLimitManager();
				if (scrollLimitManager != null) {
					scrollLimitManager.dispose();
				}
				
				initialiseBuckets();
				
				Map<String, Object> tempParameters = new HashMap<String, Object>();

				this.selection = PresentationFactory.getInstance().createSelectAllForTable(currentManifest.getName() ,":schema"); //$NON-NLS-1$
	
				List<String> listOfClauses = new ArrayList<String>();
				// All three severity preferences default to true when unset.
				if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.critical", true, null)) { //$NON-NLS-1$
					listOfClauses.add("Critical"); //$NON-NLS-1$
				}
				if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.warning", true, null)) { //$NON-NLS-1$
					listOfClauses.add("Warning"); //$NON-NLS-1$
				}
				if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.information", true, null)) { //$NON-NLS-1$
					listOfClauses.add("Info"); //$NON-NLS-1$
				}
	
				
				// A condition is only added for one or two severities: with all three on, or none,
				// no severity filter is applied and every row is returned. Example: Critical and
				// Warning on, Info off gives SEVERITY IN ("Critical", "Warning").
				if (!listOfClauses.isEmpty() && listOfClauses.size()<3) {
					this.selection.appendCondition(
							ColumnDefinition.SEVERITY.getDBColumnRef(),
							currentManifest.getName(),
							ColumnDefinition.SEVERITY.getType(), 
							Comparator.IN,
							listOfClauses.toArray(),
							QueryElement.Predicate.AND,
							false
							);
				}
	
	
	
	
				// All filters are ANDed into one constraint that goes to the command through the
				// parameter map, not into the selection itself.
				if (filters!=null && !filters.isEmpty()) {
					ConstraintElement theConstraint = null;
					
					for (FilterElement filter : filters) {
						// Each filter adds its text and a comma, so the description always ends
						// with a comma after the last filter.
						aDescription += filter.toString();
						aDescription += ',';
									
						
						ColumnDefinition aColumnVal = (ColumnDefinition) filter.getColumn();
						
						String opText = filter.getOperator();
						
						boolean bitNot = false;
						Comparator op = Comparator.EQ;
						// Operator text is trimmed before matching; "!=" becomes EQ with the
						// negation flag set, and any text not listed keeps EQ.
						if (!opText.trim().equals("=")) { //$NON-NLS-1$
							if (opText.trim().equals("!=")) { //$NON-NLS-1$
								bitNot = true;
								op = Comparator.EQ;
							} else if (opText.trim().equals(">")) { //$NON-NLS-1$
								op = Comparator.GT;
							} else if (opText.trim().equals(">=")) { //$NON-NLS-1$
								op = Comparator.GE;
							} else if (opText.trim().equals("<")) { //$NON-NLS-1$
								op = Comparator.LT;
							} else if (opText.trim().equals("<=")) { //$NON-NLS-1$
								op = Comparator.LE;
							} 
						} 
						
						String aValue = filter.getValue();
						
						// When the filter compares against another column, that column's DB
						// reference replaces the typed value.
						if (filter.getAlternativeValue()!=null) {
							aValue = filter.getAlternativeValue().getDBColumnRef();
						}
						
	
						// Wildcards: "*" becomes "%", so "AB*" becomes "AB%"; any "%" then forces
						// LI, overriding an operator such as ">" chosen above.
						if (aValue.indexOf('*')>-1) {
							aValue = aValue.replace('*', '%');
						}
						
						if (aValue.indexOf('%')>-1) {
							op = Comparator.LI;
						}
	
						// The first filter creates the constraint; each later one is appended to
						// it with AND.
						if (theConstraint == null) {
							theConstraint = PresentationFactory.getInstance().createSimpleCondition(
									aColumnVal.getDBColumnRef(), 
									currentManifest.getName(), 
									aColumnVal.getType(), 
									op, 
									new Object[] {aValue}, 
									bitNot);
						} else {
							theConstraint = theConstraint.appendCondition(
									aColumnVal.getDBColumnRef(), 
									currentManifest.getName(), 
									aColumnVal.getType(), 
									op, 
									new Object[] {aValue}, 
									QueryElement.Predicate.AND,
									bitNot);
						}
					}
					
					tempParameters.put("TemporaryConstraintAnd", theConstraint); //$NON-NLS-1$
				}
	
				// With no user sort, rows are ordered newest first by start date, then start time,
				// then applid descending; otherwise the chosen column sorts ascending only when
				// sortDirection is SWT.UP.
				if (sortColumnDefinition == null) {
					this.selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(), currentManifest.getName(), Direction.DESC);
					this.selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(), currentManifest.getName(), Direction.DESC);
					this.selection.addOrderByCondition(ColumnDefinition.APPLID.getDBColumnRef(), currentManifest.getName(), Direction.DESC);
				} else {
					this.selection.addOrderByCondition(sortColumnDefinition.getDBColumnRef(), currentManifest.getName(), (sortDirection == SWT.UP ? Direction.ASC : Direction.DESC));
				}
	
				//
				// Add date range to query - if required.
				if (currentDateToken!=null && !(currentDateToken instanceof NullRangeDateCaveat)) {
					this.selection.appendCondition(
							currentDateToken.getConstraint(null, false), 
							QueryElement.Predicate.AND);
					
					aDescription += currentDateToken.getLabel();
					aDescription += relativeDateText();
				}
	
	
				//
				// Check to see if the query needs to be linked to some applids
				if (isLinkedToSelection && !linkToSelection.isEmpty()) {
					this.selection.appendCondition(
							ColumnDefinition.APPLID.getDBColumnRef(), 
							currentManifest.getName(),
							ColumnDefinition.APPLID.getType(), 
							Comparator.IN, 
							linkToSelection.toArray(),
							QueryElement.Predicate.AND,
							false
							);
	
					StringBuffer stringBuffer = new StringBuffer(this.getContentDescription() );
					Object[] applIds = linkToSelection.toArray();
					// Builds "label A, B." for applids A and B: the APPLID label before the first,
					// a comma before each later one, a space before every applid and a full stop
					// after the last.
					for (int i = 0; i < applIds.length; i++) {
						if (i==0) {
							stringBuffer.append(ColumnDefinition.APPLID.getLabel(null));
						} else {
							stringBuffer.append(',');
						}
						stringBuffer.append(' ');
						stringBuffer.append((String) applIds[i]);
						if (i==applIds.length-1) {
							stringBuffer.append('.');
						}
					}
					aDescription += " "; //$NON-NLS-1$
					aDescription += stringBuffer.toString();
				}
				
				this.setContentDescription(aDescription);
				
				this.command = new AlertsCommand(
						this, 
						this.selection,
						this.defns,
						tempParameters
						);

				// Each query gets a new command and a new listener; the listener removes itself on
				// Cancelled, Error and Complete.
				command.setAsync(false);
				command.addListener( new EngineShell.EngineListener() {
					// Running count of rows delivered to the viewer, summed over every
					// dataAvailable chunk, and shown when the query completes.
					private int rows_returned = 0;
					
					public void dataAvailable(Collection<Object> data) {
						setRows_returned(getRows_returned() + data.size());
						updateResults(viewer, data);
					}
	
					public void notifyResultCount(int count) {
						// Not interested
					}
					
					public void statusUpdate(EngineShell.EngineStatus aStatus) {
						switch(aStatus) {
						case Cancelled:
						case Error:
							// On cancel or error the listener detaches and the cursors are
							// released on the UI thread.
							command.removeListener(this);
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									ScrollLimitManager scrollLimitManager = getScrollLimitManager();
									if (scrollLimitManager!=null) {
										scrollLimitManager.dispose();
									}
								}
							});
							break;
						case Paused:
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									if (filterControl != null) {
										filterControl.revalidate();
									}
									final ScrollLimitManager scrollLimitManager = getScrollLimitManager();
									if (scrollLimitManager!=null) {
										// Only when the command's status() is 3 is the scroll
										// limit treated as reached and the manager told which
										// command to page through.
										if (command != null && command.status() == 3) {
											scrollLimitManager.setCursor(null);
											scrollLimitManager.scrollLimitReached(command);
											scrollLimitManager.setTaskName(MessageFormat.format(
													Messages.getString("SheetView.collecting"), //$NON-NLS-1$
													Messages.getString("Alerts"))); //$NON-NLS-1$
										}
									}
								}
							});
							break;
						case Complete:
							command.removeListener(this);
	
							try {
								// Waits 250 ms on the listener's thread before the UI work; an
								// interrupt is only logged.
								Thread.sleep(250);
							} catch (InterruptedException e) {
								Debug.error(logger, this.getClass().getName(), "tableSelected", e); //$NON-NLS-1$
							}
							
							
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									scrollLimitManager = getScrollLimitManager();
									if (scrollLimitManager!=null) {
										scrollLimitManager.dispose();
									}
									
									if (filterControl != null) {
										filterControl.revalidate();
									}
									
									if ("Critical".isEmpty() //$NON-NLS-1$
									    && "Warning".isEmpty() //$NON-NLS-1$
									    && "Info".isEmpty() ) { //$NON-NLS-1$
										setContentDescription(getContentDescription() + " " + Messages.getString("PAX0103I.Results.NoData")); //$NON-NLS-1$ //$NON-NLS-2$
										ViewHelper.setStatusInformationMessage(Alerts.this, ""); //$NON-NLS-1$
									} else {
										// Reports the total number of rows the listener counted
										// for this query.
										ViewHelper.setStatusInformationMessage(Alerts.this, MessageFormat.format(Messages.getString("CSVDataExtract.Rows"), getRows_returned()));
									}
								}
							});					
							break;
						}
					}
					
					public int getRows_returned() {
						return rows_returned;
					}
	
					public void setRows_returned(int rows_returned) {
						this.rows_returned = rows_returned;
					}
				});
				
				Job job = new Job(MessageFormat.format(Messages.getString("AlertsView.collecting"), //$NON-NLS-1$
						this.getContentDescription())) {
					@Override
					protected IStatus run(IProgressMonitor arg0) {
						// The command is only started if the connection tracker still reports a
						// connection when the job runs; the job returns OK either way.
						if (PAConnectionTracker.getInstance().isConnected()) {
							command.start();
						}
						return Status.OK_STATUS;
					}
				};
				job.setPriority(Job.LONG);
				// Scheduling through the site's progress service ties the job's progress to this
				// view.
				IWorkbenchSiteProgressService siteService = this.getSite().getAdapter(IWorkbenchSiteProgressService.class);
				siteService.schedule(job); 
			} else {
				ViewHelper.setStatusInformationMessage(this, MessageFormat.format(
						Messages.getString("PAX0109I.Results.NoData.view"), this.getPartName())); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, this.getClass().getName(), "tableSelected"); //$NON-NLS-1$
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.pa.ui.alertsview"; //$NON-NLS-1$
	}

	@Override
	public ColumnDefinition[] getFields() {
		return FIELDS;
	}

	@Override
	public String getPersistenceLabel() {
		return "HST0SAA"; //$NON-NLS-1$
	}
	
	@Override
	public void initialise() {
		Job job = new Job(Messages.getString("ExplorerViewContentProvider.initialization")) { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor arg0) {
				// Without an alert manifest the job ends at once and no query is issued.
				final ManifestRecord manifest = PAConnectionTracker.getInstance().getAlertManifest();
				if (manifest!=null) {
					// Polls once a second until the manifest is present, with no time limit; an
					// interrupt is logged and polling continues.
					while (!manifest.isPresent()) {
						try {
							Thread.yield();
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							Debug.error(logger, Alerts.class.getName(), "initialise", e); //$NON-NLS-1$
						}							
					}
					
					// Runs on the UI thread: selects the manifest, then replays the overview
					// view's current selection, if that view is open, so the linked applids match
					// it.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							tableSelected(manifest);
							
							Overview overviewView = (Overview) getSite().getPage().findView("com.ibm.cics.pa.ui.overview"); //$NON-NLS-1$
							if (overviewView!=null) {
								selectionChanged(overviewView, overviewView.getSelection());
							}
						}
					});
				}
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.LONG);
		IWorkbenchSiteProgressService siteService = this.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job); 		
	}
	
	
	@Override
	public void resetColumns() {
		// Restores the natural column order 0..n-1, matching the FIELDS array.
		int[] order = new int[getFields().length];
		for (int i=0; i<getFields().length; i++) {
			order[i] = i;
		}
		viewer.getTree().setColumnOrder(order);


		for (int i=0; i<getFields().length; i++) {
			// The alert column gets 300 pixels; other string columns 75 centred, and all remaining
			// types 65 right-aligned.
			if (getFields()[i]==ColumnDefinition.ALERT) {
				viewer.getTree().getColumn(i).setWidth(300);
			} else if (getFields()[i].getType() == ColumnReference.DataType.String) {
				viewer.getTree().getColumn(i).setWidth(75);
				viewer.getTree().getColumn(i).setAlignment(SWT.CENTER);
			} else {
				viewer.getTree().getColumn(i).setWidth(65);
				viewer.getTree().getColumn(i).setAlignment(SWT.RIGHT);
			}			
		}
		viewer.refresh();
	}
	
	@Override
	protected void fillActionBar(IActionBars bars) {
		super.fillActionBar(bars);
		
		// Rechecked each time the menu opens, because linking to a selection can change after the
		// action bar is filled.
		bars.getMenuManager().addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				for (String contributor : new String[]{"com.ibm.cics.pa.ui.alert.table.tg", "com.ibm.cics.pa.ui.alert.table.ts"}) { //$NON-NLS-1$ //$NON-NLS-2$
					IContributionItem item = manager.find(contributor); 
					if (item != null ) {
						// The two table-choice items are hidden while the view is linked to a
						// selection and shown otherwise; the menu is only updated when the
						// visibility actually changes.
						if (isLinkedToSelection == item.isVisible()) {
							item.setVisible(!isLinkedToSelection);
							item.update();
							manager.update(true);
						}
					}
				}
			}
		});		
		
	}

	@Override
	protected void fillViewMenuDropdown(IMenuManager manager) {
		super.fillViewMenuDropdown(manager);

		// Same visibility rule as the menu listener in fillActionBar, applied once when the
		// dropdown is filled.
		for (String contributor : new String[]{"com.ibm.cics.pa.ui.alert.table.tg", "com.ibm.cics.pa.ui.alert.table.ts"}) { //$NON-NLS-1$ //$NON-NLS-2$
			IContributionItem item = manager.find(contributor); 
			if (item != null ) {
				if (isLinkedToSelection == item.isVisible()) {
					item.setVisible(!isLinkedToSelection);
					item.update();
					manager.update(true);
				}
			}			
		}
	}

	/**
	 * @return the perspectiveListener
	 */
	private IPerspectiveListener getPerspectiveListener() {
		if (perspectiveListener == null) {
			perspectiveListener = new IPerspectiveListener() {
				
				@Override
				public void perspectiveChanged(IWorkbenchPage page,
						IPerspectiveDescriptor perspective, String changeId) {
				}
				
				@Override
				public void perspectiveActivated(IWorkbenchPage page,
						IPerspectiveDescriptor perspective) {
					
					Debug.enter(logger, this.getClass().getName(), "perspectiveActivated"); //$NON-NLS-1$
					
					// Switches only when the preference for the other table is set (true if
					// unset): it marks the tg table as chosen and the ts table as not, then
					// queries alias "HSTG0SAA".
					if (perspective.getId().equals(TG) && Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.table.ts", true, null)) { //$NON-NLS-1$
						Debug.event(logger, this.getClass().getName(), "perspectiveActivated TG"); //$NON-NLS-1$

						Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.table.tg", true); //$NON-NLS-1$
						Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.table.ts", false); //$NON-NLS-1$

						ManifestRecord manifest = ManifestRecord.getAlias("HSTG0SAA"); //$NON-NLS-1$
						tableSelected(manifest);

					} else if (perspective.getId().equals(TS) && Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.table.tg", true, null)) { //$NON-NLS-1$
						Debug.event(logger, this.getClass().getName(), "perspectiveActivated TS"); //$NON-NLS-1$
						Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.table.tg", false); //$NON-NLS-1$
						Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.table.ts", true); //$NON-NLS-1$
						ManifestRecord manifest = ManifestRecord.getAlias("HST0SAA"); //$NON-NLS-1$
						tableSelected(manifest);
					}
					
					Debug.exit(logger, this.getClass().getName(), "perspectiveActivated"); //$NON-NLS-1$
				}
			};
		}
		return perspectiveListener;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Goes through getPerspectiveListener so the same instance that was added is removed.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().removePerspectiveListener(getPerspectiveListener());
	}

}
