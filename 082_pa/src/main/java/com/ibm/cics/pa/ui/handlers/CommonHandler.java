/*
 * Base for the plugin's command handlers. It always reports itself enabled and handled, ignores
 * listener registration, and offers two helpers: one turns a record into named query parameters,
 * the other runs a database query in a background job. dbQuery refuses to start outside the plugin
 * perspective when there is no connection. Otherwise it schedules a job that runs the query
 * through a callback customer. That customer receives the row count, then on refresh opens a chart
 * or sheet view on the UI thread and hands the running command to the view's scroll limit manager.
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
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public abstract class CommonHandler implements IHandler2 {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Written on the UI thread when dbQuery opens a view. It holds the most recently shown view
	 * and is shared by every query this handler starts.
	 */
	IViewPart part=null;

	/**
	 * Returns an empty string at once; the results arrive later through the scheduled job and its
	 * callbacks.
	 */
	public String dbQuery(final IWorkbenchPart activePart, final Selection select,
			final String contentDescription, final Map<String, Object> parameterMap,
			final ChartSpecification chartReference, final String tabLabel,
			final ManifestRecord manifestRecord) {
		String msg=null;
		// The connection check applies only outside the plugin perspective. Inside it, the job is
		// scheduled whatever the connection state.
		if(!activePart.getSite().getPage().getPerspective().getId().equals("com.ibm.cics.pa.ui.perspective")){
			if(!PAConnectionTracker.getInstance().isConnected()){
				msg=Messages.getString("PAX0102I.Not_Connected");
				ViewHelper.setDeferredStatusErrorMessage(msg);
				return "";
			}
		}

		Job job = new Job(Messages.getString("PAConnections.checking")) {
			protected IStatus run(IProgressMonitor monitor) {
				// A one-element array lets the anonymous callbacks, which can capture only final
				// locals, record the total. The value -1 means no count has arrived yet.
				final int totalrows[]={-1};

				ViewHelper.setStatusInformationMessage(activePart, Messages.getString("Query.update"));
				DBQueryFactoryCustomer customer = new DBQueryFactoryCustomer() {
					private Command currentEngine;
					@Override
					public void receiveNotification(final int total) {
						totalrows[0] = total;
						// SWT widgets may only be touched from the display thread, so status
						// updates are posted with asyncExec.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								// With a total of 250, the status shows Results.CollectedOf
								// formatted with 0 and 250. A total of 0 or less shows the no-data
								// message instead.
								if (total>0) {
                                    ViewHelper.setStatusInformationMessage(activePart, MessageFormat.format(Messages.getString("Results.CollectedOf"), 0, total));//$NON-NLS-1$
								} else {
									ViewHelper.setStatusInformationMessage(activePart, Messages.getString("PAX0103I.Results.NoData"));
								}

							}
						});
					}

					@Override
					public void refresh(final RemoteEditorInput dataProvider, final boolean isInterimRefresh) {

						// Refresh does nothing until column definitions exist and a positive total
						// has been received, so an empty result never opens a view.
						if (dataProvider.getColumnDefinitions()!=null&&totalrows[0]>0){

							Display.getDefault().asyncExec(new Runnable() { 
								@Override
								public void run() {

									// The returned id serves as the view's secondary id. When it
									// has no content no chart was built, and the tab label is
									// reported instead.
									final String id = ChartManager.getInstance().createChart(chartReference, dataProvider, contentDescription,
											null, null);
									Display.getDefault().asyncExec(new Runnable() {
										@Override
										public void run() {			
											if (Utilities.hasContent(id)){
												try {

													// Only a sheet definition with at least one target
													// table opens as a sheet view. Every other case
													// casts the opened part to ChartView.
													if((chartReference instanceof SheetViewDefinition)&& select.getTargetTables().size() > 0){
														dataProvider.setSpecification((SheetViewDefinition)chartReference);

														// Using the chart id as the secondary id lets each
														// query open its own instance of the view type.
														part = activePart.getSite().getPage().showView(chartReference.getType().getId(), id, IWorkbenchPage.VIEW_ACTIVATE);
														// status 3: the command has completed
														if(part != null && getCurrentCommand().status()==3 && ((SheetView)part).getScrollLimitManager()!=null){
															((SheetView)part).getScrollLimitManager().scrollLimitReached(getCurrentCommand());
															((SheetView)part).getScrollLimitManager().setTaskName(MessageFormat.format(Messages.getString("SheetView.collecting"),manifestRecord.getDescription()));
															// Makes the opened view the data provider's
															// customer, so later updates from the query go to
															// the view rather than to this callback.
															dataProvider.updateCustomer((DBQueryFactoryCustomer)part);
														}


													}else{

														part = activePart.getSite().getPage().showView(chartReference.getType().getId(), id, IWorkbenchPage.VIEW_ACTIVATE);

														// Unlike the sheet branch, the chart branch also
														// pushes the current data into the view with refresh
														// before handing over.
														if(part != null && getCurrentCommand().status()==3 && ((ChartView)part).getScrollLimitManager()!=null){
															((ChartView)part).refresh(dataProvider, isInterimRefresh);
															((ChartView)part).getScrollLimitManager().scrollLimitReached(getCurrentCommand());
															((ChartView)part).getScrollLimitManager().setTaskName(MessageFormat.format(Messages.getString("SheetView.collecting"),manifestRecord.getDescription()));
															dataProvider.updateCustomer((DBQueryFactoryCustomer)part);
														}
													}
													ViewHelper.setStatusInformationMessage(activePart,null);

												} catch (PartInitException e) {
													// When the view fails to open, the status clearing
													// above is skipped, and the error is logged under
													// another handler's class name.
													logger.logp(Level.SEVERE,
															VisualizationHandler.class.getName(),
															"specificTranJob", "Part initialization", e);
												}
											} else {
												String errMsg = MessageFormat.format(Messages.getString("PAX0109I.Results.NoData.view"), tabLabel);
												ViewHelper.setStatusInformationMessage(activePart, errMsg);
											}
										}
									});
								}
							});
						}
					}

					@Override
					public void upDateCommand(Command engine) {
						// The query engine reports its command here. getCurrentCommand returns
						// null until this is called.
						currentEngine = engine;
					}

					@Override
					public Command getCurrentCommand() {
						return currentEngine;
					}

					@Override
					public ScrollLimitManager getScrollLimitManager() {

						// This callback customer has no scroll limit manager of its own.
						return null;
					}

					@Override
					public void abort() {
						Display.getDefault().asyncExec(new java.lang.Runnable() {
							public void run() {
								// On failure the message goes to whichever part is active at that
								// moment. Nothing is shown when no part is active.
								IWorkbenchPart apart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
								if (apart!=null)ViewHelper.setStatusInformationMessage(apart, Messages.getString("PAX0101E.FailureOcurred"));
							}
						});   
					}

					@Override
					public IWorkbenchSite getSite() {
						return activePart.getSite();
					}
				};

				RemoteEditorInput dataProvider = RemoteEditorInput.runQuery(
						customer,
						select,
						parameterMap,
						chartReference,
						contentDescription,
						manifestRecord, 0);	
				// A null provider ends the job as cancelled rather than failed.
				if (dataProvider!=null) {
					dataProvider.setInitialTab(tabLabel);
					return Status.OK_STATUS;
				}
				else {
					return Status.CANCEL_STATUS;
				}
			}

		};

		job.setPriority(Job.SHORT);

		// Scheduled with no delay through the part's progress service. The true flag requests the
		// half-busy cursor while the job runs.
		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService) activePart.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job,0,true);

		return "";
	}

	/**
	 * Listener registration is ignored because the enablement reported here never changes.
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {


	}


	public void dispose() {
	}




	/**
	 * Always enabled and handled; a subclass that needs conditions must override these.
	 */
	public boolean isEnabled() {
		return true;
	}



	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

	public void setEnabled(Object evaluationContext) {
	}

	/**
	 * Keys each column's value by its DB column reference with a colon in front, the
	 * named-parameter form. For example, a reference TRAN becomes the key ":TRAN". Two definitions
	 * with the same reference leave only the later value.
	 */
	protected Map<String,Object> convertToWhereParameters(IUniqueRecord record) {

		Map<String,Object> parameterMap = new HashMap<String,Object>();

		Map<ColumnDefinition, Object> dataMap = record.getCompleteMapping(true);

		for (ColumnDefinition defn : dataMap.keySet()) {

			parameterMap.put(':'+defn.getDBColumnRef(), dataMap.get(defn));

		}

		return parameterMap;		

	}


}
