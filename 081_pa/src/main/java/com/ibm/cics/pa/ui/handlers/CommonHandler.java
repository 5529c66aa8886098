/*
 * Base class for the plugin's command handlers. It supplies a shared logger and default IHandler2
 * behaviour: always enabled and handled, with listener calls ignored. It also turns a record's
 * column values into named query parameters. dbQuery runs a database query in a background job,
 * passing RemoteEditorInput.runQuery an anonymous customer. The customer first receives the row
 * count; on refresh it creates a chart through ChartManager and opens the matching view on the UI
 * thread. If the current command's status is 3, the customer hands that command to the view's
 * scroll limit manager and makes the view the data provider's customer. The field part keeps the
 * view opened last.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.IHandler2;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * The Common handler class extends the two handler interfaces allowing handlers to use
 * any of the handler methods or user to invoke a new Job
 *
 */
public abstract class CommonHandler implements IHandler2 {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * static logger object from the Logger class which is used for logging error messages
	 */
	public final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * The view most recently opened by the query to show its results
	 */
	IViewPart part = null;
	
	/**
	 * The query method which allows the handler to Invoke a new Job to run a query
	 */
	public String dbQuery(final IWorkbenchPart activePart, final  Selection select, final String viewTitle, 
			final Map<String, Object> paramMap, final ChartSpecification chartSpec, final String initialTabLabel, final ManifestRecord manifestRecord) { 

		// The query starts when the active page shows the PA perspective or a connection exists.
		// Otherwise a deferred not-connected error is shown and no job is created. Either way the
		// method returns an empty string at once, since the work happens in the job.
		if(activePart.getSite().getPage().getPerspective().getId().equals("com.ibm.cics.pa.ui.perspective") || PAConnectionTracker.getInstance().isConnected()){	 //$NON-NLS-1$

			// run executes off the UI thread, so every widget or status update below is posted
			// with Display.asyncExec.
			Job job = new Job(Messages.getString("PAConnections.checking")) { //$NON-NLS-1$
				@Override
				protected IStatus run(IProgressMonitor monitor) {

					// Single-element arrays give the anonymous classes a mutable slot. totalrows
					// starts at -1, so refresh ignores data until a positive row count has been
					// received.
					final RemoteEditorInput[] dataProvider = new RemoteEditorInput[1];
					final int[] totalrows = new int[] {-1};

					ViewHelper.setStatusInformationMessage(activePart, Messages.getString("Query.update")); //$NON-NLS-1$

					DBQueryFactoryCustomer customer = new DBQueryFactoryCustomer() {

						private Command currentEngine;
						
						// The count is stored before the UI task is posted, so refresh can check
						// it. For example, 250 shows a collected-0-of-250 message, while 0 or a
						// negative count shows the no-data message.
						public void receiveNotification(final int totalRows) {
							
							totalrows[0] = totalRows;
							Display.getDefault().asyncExec(new Runnable() {
								
								public void run() {					
									if(totalRows > 0){
										ViewHelper.setStatusInformationMessage(activePart, MessageFormat.format(Messages.getString("Results.CollectedOf"), new Object[]{0, totalRows})); //$NON-NLS-1$
									}else{
										ViewHelper.setStatusInformationMessage(activePart, Messages.getString("PAX0103I.Results.NoData")); //$NON-NLS-1$
									}
								}
							});
						}
						
						// Does nothing without column definitions or with a row count of zero or
						// less. Otherwise chart creation and view opening are queued as two
						// separate UI tasks, so the second runs after createChart has returned the
						// id.
						public void refresh(final RemoteEditorInput dataProvider, final boolean isInterimRefresh) {
							if(dataProvider.getColumnDefinitions() != null && totalrows[0] > 0){
								Display.getDefault().asyncExec(new Runnable() {
									public void run() {
										// The returned id becomes the view's secondary id. An id
										// without content leads to the no-data message naming
										// initialTabLabel.
										final String id = ChartManager.getInstance().createChart(chartSpec, dataProvider, viewTitle, null, null);
										Display.getDefault().asyncExec(new Runnable() {
											public void run() {
												if(Utilities.hasContent(id)){
													try {
														if(chartSpec instanceof SheetViewDefinition && select.getTargetTables().size() > 0){
															dataProvider.setSpecification((SheetViewDefinition) chartSpec);
															// Mode 1 is IWorkbenchPage.VIEW_ACTIVATE, so the
															// opened view becomes active. The secondary id lets
															// several views of one type exist side by side.
															part = activePart.getSite().getPage().showView(chartSpec.getType().getId(), id, 1);
															// when the scroll limit was reached, hand the running query over to the opened view
															if(part != null && getCurrentCommand().status() == 3 && ((SheetView) part).getScrollLimitManager() != null){
																((SheetView) part).getScrollLimitManager().scrollLimitReached(getCurrentCommand());
																((SheetView) part).getScrollLimitManager().setTaskName(MessageFormat.format(Messages.getString("SheetView.collecting"), manifestRecord != null ? manifestRecord.getDescription() : "")); //$NON-NLS-1$ //$NON-NLS-2$
																// From here the data provider reports to the opened
																// view instead of this temporary customer.
																dataProvider.updateCustomer((DBQueryFactoryCustomer) part);
															}
														}else{
															// Any specification other than a sheet definition
															// with target tables opens here, and the cast below
															// treats the part as a ChartView.
															part = activePart.getSite().getPage().showView(chartSpec.getType().getId(), id, 1);
															if(part != null && getCurrentCommand().status() == 3 && ((ChartView) part).getScrollLimitManager() != null){
																((ChartView) part).refresh(dataProvider, isInterimRefresh);
																((ChartView) part).getScrollLimitManager().scrollLimitReached(getCurrentCommand());
																((ChartView) part).getScrollLimitManager().setTaskName(MessageFormat.format(Messages.getString("SheetView.collecting"), manifestRecord != null ? manifestRecord.getDescription() : "")); //$NON-NLS-1$ //$NON-NLS-2$
																dataProvider.updateCustomer((DBQueryFactoryCustomer) part);
															}
														}
														// Clears the querying status on the originating part
														// once the view is shown.
														ViewHelper.setStatusInformationMessage(activePart, null);
													} catch (PartInitException e) {
														// A view that fails to open is only logged; the
														// status message is left as it was.
														logger.logp(Level.SEVERE, VisualizationHandler.class.getName(), "specificTranJob", "Part initialization", e); //$NON-NLS-1$ //$NON-NLS-2$
													}
												}else{
													ViewHelper.setStatusInformationMessage(activePart, MessageFormat.format(Messages.getString("PAX0109I.Results.NoData.view"), initialTabLabel)); //$NON-NLS-1$
												}
											}
										});
									}
								});
							}
						}
						
						public void upDateCommand(Command engine) {
							// Stores the running engine so refresh can test its status and pass it
							// to the opened view.
							this.currentEngine = engine;
						}
						
						public Command getCurrentCommand() {
							return currentEngine;
						}
						
						public ScrollLimitManager getScrollLimitManager() {
							// This temporary customer has no scroll limit manager of its own.
							return null;
						}
						
						public void abort() {
							// The failure is reported on whatever part is active when the task
							// runs, which may differ from the part that started the query.
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									IWorkbenchPart apart =  PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
									if (apart != null) {
										ViewHelper.setStatusInformationMessage(apart, Messages.getString("PAX0101E.FailureOcurred")); //$NON-NLS-1$
									}
								}
							});
						}

						public IWorkbenchSite getSite() {
							return activePart.getSite();
						}
						
					};

					// runQuery calls back into the customer. A null result ends the job with
					// CANCEL_STATUS and sets no tab label.
					dataProvider[0] = RemoteEditorInput.runQuery(customer, select, paramMap, chartSpec, viewTitle, manifestRecord, 0);

					if(dataProvider[0] != null) {
						// The initial tab label is attached to the returned input only when the
						// query produced one.
						dataProvider[0].setInitialTab(initialTabLabel);

						return Status.OK_STATUS;
					}

					return Status.CANCEL_STATUS;
				}

			};
			// The true argument to schedule below requests the half-busy cursor while the job
			// runs.
			job.setPriority(Job.SHORT);
			IWorkbenchSiteProgressService siteService = activePart.getSite().getAdapter(IWorkbenchSiteProgressService.class);
			siteService.schedule(job, 0, true); /* 0 so job executes immediately */
		}else{	
			ViewHelper.setDeferredStatusErrorMessage(Messages.getString("PAX0102I.Not_Connected")); //$NON-NLS-1$
		}

		return ""; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler2#setEnabled(java.lang.Object)
	 */
	public void setEnabled(Object evaluationContext) {
	}
	
	/**
	 * Converts the record's column data into query where-parameters, keyed by ':' followed by the column reference
	 * @param uniqueRecord the record whose column values are used
	 * @return the parameter map
	 */
	@SuppressWarnings("rawtypes")
	protected Map<String, Object> convertToWhereParameters(IUniqueRecord uniqueRecord){
		// Each key is a colon followed by the column's database reference. For example, a column
		// whose reference is TRAN with value "ABCD" becomes the entry ":TRAN" mapped to "ABCD".
		// Two columns with the same reference leave only the last value, and an empty mapping
		// gives an empty map.
		Map<String,Object> parameterMap = new HashMap<String, Object>();

		Iterator it;
		ColumnDefinition defn;
		Map<ColumnDefinition, Object> dataMap = uniqueRecord.getCompleteMapping(true);

		for(it = dataMap.keySet().iterator(); it.hasNext();){ 
			defn = (ColumnDefinition) it.next(); 
			parameterMap.put(":" +defn.getDBColumnRef(), dataMap.get(defn)); //$NON-NLS-1$
		}

		return parameterMap;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		// Default is always enabled; subclasses override this to restrict when they run.
		return true;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
		
	}

}
