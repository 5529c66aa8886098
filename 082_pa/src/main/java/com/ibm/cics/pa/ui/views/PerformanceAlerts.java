/*
 * Builds and runs the query behind the performance alerts tree view. tableSelected cancels any
 * waiting or running AlertsCommand. Then, if connected and the manifest's table is present, it
 * builds a select over that table with severity, user-filter, date-range and APPLID-link
 * conditions plus an ordering, writes a matching content description, and starts a new
 * AlertsCommand in a workbench job. The command's listener feeds result rows to the viewer and, on
 * pause, completion, cancel or error, updates the scroll-limit manager, filter control and status
 * line on the UI thread. initialise waits in a background job for the alert manifest to be
 * populated before calling tableSelected. The viewer, command, selection and filter state are
 * inherited fields that tableSelected and the listener both use.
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
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class PerformanceAlerts extends AlertsView {

	final static String COPYRIGHT = 
	    "Licensed Materials - Property of Example Corp. 5655-Y23 " + //$NON-NLS-1$
	    "(c) Copyright Example Corp. 2008, 2015 All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - " + //$NON-NLS-1$
	    "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	    "GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	
	/**
	 * Column layout of the view in display order; resetColumns walks this array by index, so the
	 * entry at position i sets the width and alignment of tree column i.
	 */
	private static final ColumnDefinition[] FIELDS = new ColumnDefinition[]{
		ColumnDefinition.START,
		ColumnDefinition.STOP,
		ColumnDefinition.APPLID,
		ColumnDefinition.TRAN,
		ColumnDefinition.TASKNO,		
		ColumnDefinition.ALT_FIELD_NAME,
		ColumnDefinition.ALT_FIELD_VALUE,
		ColumnDefinition.THRESHOLD,		
		ColumnDefinition.RES_NAME1,
		ColumnDefinition.RES_VALUE1,
		ColumnDefinition.RES_NAME2,
		ColumnDefinition.RES_VALUE2,
		ColumnDefinition.RES_NAME3,
		ColumnDefinition.RES_VALUE3,
		ColumnDefinition.SEQNO,
		ColumnDefinition.ALT_DEF_NAME};
	
	public PerformanceAlerts() {
	}

	/**
	 * Once the inherited controls are built, a default-selection handler (double-click or Enter)
	 * on the tree opens the first selected alert.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		viewer.getTree().addSelectionListener(new SelectionAdapter(){
			public void widgetDefaultSelected(SelectionEvent e) {
				if (!viewer.getSelection().isEmpty()) {				
					try{
						IHandlerService handlerService = getSite().getService(IHandlerService.class);
						AlertElement row = (AlertElement) ((StructuredSelection) viewer.getSelection()).getFirstElement();
						ManifestRecord originTable = ManifestRecord.getAlias(row.getTableAlias());						
						
						// An alert whose table alias resolves to a present performance-list
						// manifest opens as a performance record; any other row, including one
						// whose alias resolves to nothing, opens through the spreadsheet command.
						if (originTable != null && originTable.isPresent() && originTable.isPerformanceList()){
							handlerService.executeCommand("com.ibm.cics.pa.ui.performance.record", null); //$NON-NLS-1$
						} else {
							handlerService.executeCommand("com.ibm.cics.pa.ui.commands.spreadsheet", null); //$NON-NLS-1$
						}											
					} catch (Exception ex){
						// Any failure here, including a first element that is not an AlertElement,
						// is only logged and the view stays open.
						Debug.error(logger, this.getClass().getName(), "createPartControl", ex); //$NON-NLS-1$						
					}
				}
			}				
		});
			

	}

	/**
	 * Rebuilds and reruns the alert query; a null manifest reuses the previously selected one.
	 */
	public void tableSelected(ManifestRecord manifest){

		Debug.enter(logger, getClass().getName(), "tableSelected"); //$NON-NLS-1$
		
		initialised = true;
		
		// A command still waiting to start (-1) or already running (0) is cancelled before the
		// replacement is created; a command in any other status is left alone.
		if (command != null && command.status() == -1){ //Waiting to start
			command.cancel();
			ViewHelper.setStatusInformationMessage(this, Messages
					.getString("RemoteEditorInput.SearchHalted1"));
			Debug.event(logger, this.getClass().getName(),
					"Overview Listener selectionChanged",
					"Cancelled already waiting command");
		} else if (command != null && command.status() == 0){ //Already running
			command.cancel();
			ViewHelper.setStatusInformationMessage(this, Messages
					.getString("RemoteEditorInput.SearchHalted2"));
			Debug.event(logger, this.getClass().getName(),
					"A command already in progress");
			try {
				// After a running command is cancelled there is a 250 ms pause before the new
				// query is built.
				Thread.sleep(250);
			} catch (InterruptedException e) {
				Debug.error(logger, this.getClass().getName(), "tableSelected", e);
			}
		}

		// While disconnected nothing is queried; only the initialised flag and any cancellation
		// above take effect.
		if (connected){

			if (manifest != null)
				currentManifest  = manifest;

			// When no manifest has ever been supplied, or its table is not present, the status
			// line reports that this view has no data instead.
			if (currentManifest != null && currentManifest.isPresent()){
				
				// The previous query's scroll-limit manager is disposed before the new query
				// starts.
				scrollLimitManager = getScrollLimitManager();
				if (scrollLimitManager != null) {
					scrollLimitManager.dispose();
				}
				
				initialiseBuckets();

				String newDescription = ""; //$NON-NLS-1$

				Map<String, Object> parameterMap = new HashMap<String, Object>();
				
				// Starts from a select-all over the manifest's table, passing ":schema" as the
				// schema argument; every later step appends conditions and ordering to this one
				// selection.
				selection = PresentationFactory.getInstance().createSelectAllForTable(currentManifest.getName(), ":schema"); //$NON-NLS-1$

				List<String> whereByClause = new ArrayList<String>();
				
				// Each severity preference defaults to true when it is unset.
				if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.critical", true, null)){ //$NON-NLS-1$
					whereByClause.add("Critical"); //$NON-NLS-1$
				}
				
				if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.warning", true, null)){ //$NON-NLS-1$
					whereByClause.add("Warning"); //$NON-NLS-1$
				}
				
				if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.information", true, null)){ //$NON-NLS-1$
					whereByClause.add("Info"); //$NON-NLS-1$
				}
				
				// A severity IN condition is added only when one or two severities are chosen;
				// with all three no restriction is needed, and with none no severity condition is
				// added either. Example: Critical and Info on gives SEVERITY IN (Critical, Info).
				if (!whereByClause.isEmpty() && whereByClause.size() < 3) {
					selection.appendCondition(
							ColumnDefinition.SEVERITY.getDBColumnRef(),
							currentManifest.getName(),
							ColumnDefinition.SEVERITY.getType(), 
							Comparator.IN, 
							whereByClause.toArray(),
							QueryElement.Predicate.AND, false);
				}

				// User filters are ANDed into a single constraint that stays outside the selection
				// and reaches the command through the parameter map under the
				// TemporaryConstraintAnd key.
				if (filters != null && !filters.isEmpty()) {
					ConstraintElement aClause = null;
					// Each filter appends its text and a trailing comma to the description, so two
					// filters give "f1,f2,", and adds one condition to the clause.
					for (FilterElement filter : filters) {
						//Adjoin the current settings to the description
						newDescription += filter.toString();
						newDescription += new Character(',').toString();

						//Work out the corresponding column
						ColumnDefinition column = (ColumnDefinition) filter.getColumn();

						String attribute = filter.getOperator();
						boolean isNot = false;
						Comparator comparator = Comparator.EQ;

						// Operators map to comparators: "!=" becomes EQ with the negation flag
						// set, and any operator not recognised falls back to EQ.
						if (!attribute.trim().equals("=")){
							if (attribute.trim().equals("!=")){
								comparator = Comparator.EQ;
								isNot = true;
							} else if (attribute.trim().equals(">")){
								comparator = Comparator.GT;
							} else	if (attribute.trim().equals(">=")){
								comparator = Comparator.GE;
							} else	if (attribute.trim().equals("<")){
								comparator = Comparator.LT;
							}	else if (attribute.trim().equals("<=")){
								comparator = Comparator.LE;
							}
						} 
						
						String value = filter.getValue();
						
						// An alternative value replaces the typed literal with that column's DB
						// reference.
						if (filter.getAlternativeValue() != null){
							value = filter.getAlternativeValue().getDBColumnRef();
						}
						
						// The wildcard "*" becomes SQL "%", and any "%" switches the comparator to
						// LI whatever operator was chosen; for example ">" with "PAY*" ends up as
						// LI "PAY%".
						if (value.indexOf('*') > -1){
							value = value.replace('*', '%');
						} 						
						
						if (value.indexOf('%') > -1){
							comparator = Comparator.LI;
						}

						//Combine the conditions
						if (aClause == null){
							// The first filter creates the clause and later ones are appended with
							// AND, each keeping its own negation flag.
							aClause =
								PresentationFactory.getInstance().createSimpleCondition(column.getDBColumnRef(),
										currentManifest.getName(), column.getType(), comparator, new Object[]{value}, isNot);
						} else {
							aClause = aClause.appendCondition(column.getDBColumnRef(), currentManifest.getName(), column.getType(), comparator, new Object[]{value}, QueryElement.Predicate.AND, isNot);
						}
					}

					parameterMap.put("TemporaryConstraintAnd", aClause); //$NON-NLS-1$
				}

				// A user sort column takes precedence, with SWT.UP meaning ascending; otherwise
				// rows are ordered by START descending, newest first.
				if (sortColumnDefinition != null){
					selection.addOrderByCondition(sortColumnDefinition.getDBColumnRef(), currentManifest.getName(), (sortDirection == SWT.UP ? Direction.ASC : Direction.DESC));
				} else {
					selection.addOrderByCondition(ColumnDefinition.START.getDBColumnRef(), currentManifest.getName(), Direction.DESC);
				}

				// A date range narrows the query and labels the description unless the token is a
				// NullRangeDateCaveat, which adds neither.
				if (currentDateToken != null && !(currentDateToken instanceof NullRangeDateCaveat)){
					selection.appendCondition(currentDateToken.getConstraint(null, true), QueryElement.Predicate.AND);
					newDescription += currentDateToken.getLabel()+relativeDateText();
				}

				// When linked to a selection, alerts are limited to the linked APPLIDs and the
				// description lists them; for A and B it reads "<APPLID label> A, B.".
				if (isLinkedToSelection && !linkToSelection.isEmpty()){
					selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), currentManifest.getName(), ColumnDefinition.APPLID.getType(), Comparator.IN, linkToSelection.toArray(), QueryElement.Predicate.AND, false);

					StringBuffer desc = new StringBuffer();
					for (int i = 0, objects = linkToSelection.toArray().length; i < objects; i++){
						if (i==0)
							desc.append(ColumnDefinition.APPLID.getLabel(null));
						else
							desc.append(',');
						desc.append(' ');
						desc.append((String)linkToSelection.toArray()[i]);
						if (i==objects-1)
							desc.append('.');
					}
					newDescription += " " + desc.toString(); //$NON-NLS-1$

				}

				setContentDescription(newDescription);

				// The command takes the selection, column definitions and parameter map built
				// above; its listener keeps a running row total across dataAvailable batches for
				// the completion message.
				command = new AlertsCommand(this, selection, defns, parameterMap);

				command.setAsync(false);
				command.addListener(new EngineShell.EngineListener(){
					private int rows_returned = 0;

					public void dataAvailable(Collection<Object> results) {
						setRows_returned(getRows_returned() + results.size());
						updateResults(viewer, results);
					}

					public void notifyResultCount(int count) {
					}

					public void statusUpdate(EngineShell.EngineStatus status) {

						switch (status){
						// On pause the UI work is posted asynchronously; the scroll-limit manager
						// is told the limit was reached and given the collecting task name only
						// when the command reports status 3.
						case Paused:
							Display.getDefault().asyncExec(new Runnable(){
								public void run() {
									if (filterControl != null)
										filterControl.revalidate();

									ScrollLimitManager scrollLimitManager = getScrollLimitManager();
									if (scrollLimitManager != null) {
										if (command != null && command.status() == 3){
											scrollLimitManager.setCursor(null);
											scrollLimitManager.scrollLimitReached(command);
											scrollLimitManager.setTaskName(MessageFormat.format(Messages.getString("SheetView.collecting"), Messages.getString("Alerts"))); 
										}
									}
								}
							});
							break;
						// Completion detaches the listener and waits 250 ms. Then, synchronously
						// on the UI thread, it disposes the scroll-limit manager, revalidates the
						// filter control and shows the row total.
						case Complete:
							command.removeListener(this);
							
							try {
								Thread.sleep(250);
							} catch (InterruptedException e) {
								Debug.error(logger, this.getClass().getName(), "tableSelected", e);
							}
							
							Display.getDefault().syncExec(new Runnable(){
								public void run() {
									
									scrollLimitManager = getScrollLimitManager();
									if (scrollLimitManager != null) {
										scrollLimitManager.dispose();
									}

									if (filterControl != null)
										filterControl.revalidate();

									if ("Critical".isEmpty() && "Warning".isEmpty() && "Info".isEmpty()){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										setContentDescription(getContentDescription() + " " + Messages.getString("PAX0103I.Results.NoData"));//$NON-NLS-1$ 
										ViewHelper.setStatusInformationMessage(PerformanceAlerts.this, ""); //$NON-NLS-1$
									} else {							
										ViewHelper.setStatusInformationMessage(PerformanceAlerts.this, MessageFormat.format(Messages.getString("CSVDataExtract.Rows"), getRows_returned())); //$NON-NLS-1$
									}
								}
							});
							break;
						// Cancel and error share one path: the listener detaches and the
						// scroll-limit manager is disposed asynchronously.
						case Cancelled:
						case Error:
							command.removeListener(this);
							Display.getDefault().asyncExec(new Runnable(){
								public void run() {
									ScrollLimitManager scrollLimitManager = getScrollLimitManager();
									if (scrollLimitManager != null) {
										scrollLimitManager.dispose();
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

				// The job title comes from the description set above; the job starts the command
				// only if the connection is still up when it runs, and returns OK either way.
				Job job = new Job(MessageFormat.format(Messages.getString("AlertsView.collecting"), getContentDescription())) { //$NON-NLS-1$ 
					protected IStatus run(IProgressMonitor monitor) {
						if (PAConnectionTracker.getInstance().isConnected())
							command.start();
						return Status.OK_STATUS;
					}
				};
				job.setPriority(Job.LONG);

				IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
				siteService.schedule(job);

			} else {
				ViewHelper.setStatusInformationMessage(PerformanceAlerts.this, MessageFormat.format(Messages.getString("PAX0109I.Results.NoData.view"), getPartName()));
			}
		}
			
	Debug.exit(logger, getClass().getName(), "tableSelected"); //$NON-NLS-1$
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.pa.ui.performance_alertsview"; //$NON-NLS-1$
	}

	public ColumnDefinition[] getFields(){
		return FIELDS;
	}

	public String getPersistenceLabel() {
		return "CMFALERT"; //$NON-NLS-1$
	}

	/**
	 * Restores the identity column order and the default widths: APPLID 80, TRAN 50, the alert
	 * field name 100, timestamps 270, other strings 75 centred, and everything else 65
	 * right-aligned.
	 */
	public void resetColumns() {
		int[] order = new int[getFields().length];
		for (int i = 0; i < getFields().length; i++){
			order[i]= i;
		}
		viewer.getTree().setColumnOrder(order);

		for (int i = 0; i < getFields().length; i++){
			if (getFields()[i] == ColumnDefinition.APPLID)
				viewer.getTree().getColumn(i).setWidth(80);
			else if (getFields()[i] == ColumnDefinition.TRAN)
				viewer.getTree().getColumn(i).setWidth(50);
			else if (getFields()[i] == ColumnDefinition.ALT_FIELD_NAME)
				viewer.getTree().getColumn(i).setWidth(100);
			else if (getFields()[i] == ColumnDefinition.ALT_FIELD_TYPE)
				viewer.getTree().getColumn(i).setWidth(100);
			else if (getFields()[i] == ColumnDefinition.TRAN)
				viewer.getTree().getColumn(i).setWidth(50);
			else if (getFields()[i].getType() == ColumnReference.DataType.Timestamp)
				viewer.getTree().getColumn(i).setWidth(270);			
			else if (getFields()[i].getType() == ColumnReference.DataType.String){
				viewer.getTree().getColumn(i).setWidth(75);		
				viewer.getTree().getColumn(i).setAlignment(SWT.CENTER);
			} else {
				viewer.getTree().getColumn(i).setWidth(65);
				viewer.getTree().getColumn(i).setAlignment(SWT.RIGHT);
			}
		}

		viewer.refresh();
	}

	/**
	 * Waits off the UI thread for the alert manifest, then runs the first query on the UI thread;
	 * nothing happens when the tracker has no manifest.
	 */
	public void initialise() {

		Job job = new Job(Messages.getString("ExplorerViewContentProvider.initialization")) { //$NON-NLS-1$ 
			
			protected IStatus run(IProgressMonitor monitor) {

				final ManifestRecord manifest = PAConnectionTracker.getInstance().getPerformanceAlertManifest();
				
				if (manifest != null) {

					// Wait until the manifest has been populated
					while (!manifest.isPresent()){
						try {
							Thread.yield();
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							Debug.error(logger, PerformanceAlerts.class.getName(), "initialise", e);
						}
					}

					
					// syncExec keeps the job running until the query is set up and, if the
					// Overview view is open, its current selection has been applied.
					Display.getDefault().syncExec(new Runnable(){
						public void run() {

							tableSelected(manifest);

							//Pick up the current Overview selection, if the view is open
							Overview overview = (Overview)getSite().getPage().findView("com.ibm.cics.pa.ui.overview"); //$NON-NLS-1$
							if (overview != null){
								selectionChanged(overview, overview.getSelection());
							}

						}
					});
				}	
				return Status.OK_STATUS;
			}

		};
		job.setPriority(Job.LONG);
		IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job);
	}

}
