/*
 * Builds a ProfilerPairing for a base and a variant APPLID and transaction by reading the profile
 * summary table in up to four queries, and fills the pairing's two buckets from the results.
 * createPairing builds each selection from every layout column, equality on APPLID and
 * transaction, an optional date range and the manifest alias mapping, then passes it to
 * runDBQuery. When connected, runDBQuery schedules a workbench job whose Engine hands each row to
 * the bucket, gathers the converted rows in a listener, and adds them to the bucket when the
 * engine reports Paused or Complete. Each query starts a named status on the pairing and stops it
 * on every outcome; callers get the pairing back before any rows arrive.
 */
package com.ibm.cics.pa.ui.model.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.ProfilerBucket;
import com.ibm.cics.pa.model.ProfilerPairing;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.sql.ResultSet;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Controls the population of profiler buckets.
 * 
 * @see ProfilerBucket
 */
public class ProfileBucketController {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of IBM"
			+ " 5655-Y04 (c) Copyright IBM Corp. 2015"
			+ " All Rights Reserved."
			+ " US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted"
			+ " by GSA ADP Schedule Contract with IBM Corp.";

	/* Set up debugging */
	private static final Debug debug = new Debug(ProfileBucketController.class);

	/** Table the profile data is read from */
	private static String tableused = "CMFPSUM"; //$NON-NLS-1$

	/** singleton pattern */
	static ProfileBucketController instance = new ProfileBucketController();

	/** private constructor, singleton pattern */
	private ProfileBucketController() {
	}

	/**
	 * Singleton factory method
	 * 
	 * @return controller
	 */
	public static ProfileBucketController getInstance() {
		// The instance is created during class initialisation, so every caller shares the same
		// controller without locking.
		return instance;
	}

	/**
	 * Not supported; nothing is fetched.
	 * 
	 * @param existingBucket
	 * @return always false
	 */
	public boolean getLaterData(ProfilerBucket existingBucket) {
		return false;
	}

	/**
	 * Not supported; nothing is fetched.
	 * 
	 * @param existingBucket
	 * @return always false
	 */
	public boolean getPreviousData(ProfilerBucket existingBucket) {
		return false;
	}

	/**
	 * Creates profile buckets across the range of dates given and populates
	 * them
	 * 
	 * @param baseApplid
	 * @param baseTransaction
	 * @param baseDate
	 * @param baseTime
	 * 
	 * @param variantApplid
	 * @param variantTransaction
	 * @param variantDate
	 * @param variantTime
	 * 
	 * @return created profiler pairing
	 */
	public ProfilerPairing createPairing(String baseApplid, String baseTransaction, Date baseDate, Time baseTime,
									  String variantApplid, String variantTransaction, Date variantDate, Time variantTime) {

		// With no base date and time, both tokens stay unspecified, so the base query gets no
		// date condition and reads every row for the APPLID and transaction; the post query is
		// then skipped.
		DateCaveat preDateToken = DateCaveat.createSpecificDateCaveat(null, null);
		// Both tokens point at the same object, and the identity tests before the Post queries
		// depend on that to skip them when no date was given.
		DateCaveat postDateToken = preDateToken;

		// Date and time must both be present; one alone is ignored. Pre covers rows up to the
		// joined moment and post covers rows from it, both built from the same join call so they
		// meet at one point.
		if (baseDate != null && baseTime != null) {
			preDateToken = DateCaveat.createRangeDateCaveat(null, DateCaveat.join(baseDate, baseTime, null, 1));
			postDateToken = DateCaveat.createRangeDateCaveat(DateCaveat.join(baseDate, baseTime, null, 1), null);
		}

		// Status is initialised before any runDBQuery call starts a named status on this pairing.
		ProfilerPairing pairing = ProfilerPairing.createProfilePairing(
						baseApplid, baseTransaction, baseDate, baseTime, 
						variantApplid, variantTransaction, variantDate, variantTime);
		pairing.initialiseStatus();

		// A fresh selection is built for each query because the previous one is captured by a job
		// that may not have run yet, so adding conditions to it would change that query.
		Selection selectionObj = PresentationFactory.getInstance().createSelectForTable(new String[] { tableused }, new String[] { ":schema"}); //$NON-NLS-1$ $NON-NLS-2$
		// Every layout column is selected raw, with no function, so each row carries all fields
		// that bucket.processRow reads.
		for (int i = 0; i < ProfilerLayout.allColumns().length; i++) {
			selectionObj.getSelect().addSelectionColumn(ProfilerLayout.allColumns()[i].getDBColumnRef(),
					tableused,
					ProfilerLayout.allColumns()[i].getType(),
					ColumnReference.Function.NONE);
		}
		// APPLID and transaction equality are ANDed, so only rows matching both base values reach
		// the base bucket.
		selectionObj.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableused, ColumnDefinition.APPLID.getType(), Comparator.EQ, new Object[]{baseApplid}, QueryElement.Predicate.AND, false);
		selectionObj.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), tableused, ColumnDefinition.TRAN.getType(), Comparator.EQ, new Object[]{baseTransaction}, QueryElement.Predicate.AND, false);
		// The manifest's performance-list flag is passed so the date constraint is built for the
		// kind of data loaded.
		if (preDateToken.isSpecified()) {
			selectionObj.appendCondition(preDateToken.getConstraint(tableused, PAContextTracker.getInstance()
					.getCurrentManifest().isPerformanceList()), QueryElement.Predicate.AND);
		}

		// Modify the selection to accommodate the table mapping
		selectionObj.applyTableMapping(ManifestRecord.getAliasMapping());

		// The returned status text is discarded; the bucket fills later on the job's thread.
		runDBQuery("Base Pre", selectionObj, pairing, pairing.getBaseBucket());
		
		// The post selection is built even when no date was given, though it is then not run.
		selectionObj = PresentationFactory.getInstance().createSelectForTable(new String[] { tableused }, new String[] { ":schema"}); //$NON-NLS-1$ $NON-NLS-2$
		for (int i = 0; i < ProfilerLayout.allColumns().length; i++) {
			selectionObj.getSelect().addSelectionColumn(ProfilerLayout.allColumns()[i].getDBColumnRef(),
					tableused,
					ProfilerLayout.allColumns()[i].getType(),
					ColumnReference.Function.NONE);
		}
		selectionObj.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableused, ColumnDefinition.APPLID.getType(), Comparator.EQ, new Object[]{baseApplid}, QueryElement.Predicate.AND, false);
		selectionObj.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), tableused, ColumnDefinition.TRAN.getType(), Comparator.EQ, new Object[]{baseTransaction}, QueryElement.Predicate.AND, false);
		if (postDateToken.isSpecified()) {
			selectionObj.appendCondition(postDateToken.getConstraint(tableused, PAContextTracker.getInstance()
					.getCurrentManifest().isPerformanceList()), QueryElement.Predicate.AND);
		}

		// Modify the selection to accommodate the table mapping
		selectionObj.applyTableMapping(ManifestRecord.getAliasMapping());

		// The tokens are the same object only when base date or time was missing, which stops the
		// unbounded query from loading the same rows twice.
		if (postDateToken != preDateToken) {
			runDBQuery("Base Post", selectionObj, pairing, pairing.getBaseBucket());
		}
		
		// With variant date or time null, the tokens keep what the base step left: either the
		// shared unspecified token or the ranges around the base moment.
		if (variantDate != null && variantTime != null) {
			preDateToken = DateCaveat.createRangeDateCaveat(null, DateCaveat.join(variantDate, variantTime, null, 1));
			postDateToken = DateCaveat.createRangeDateCaveat(DateCaveat.join(variantDate, variantTime, null, 1), null);
		}


		selectionObj = PresentationFactory.getInstance().createSelectForTable(new String[] { tableused }, new String[] { ":schema"}); //$NON-NLS-1$ $NON-NLS-2$
		for (int i = 0; i < ProfilerLayout.allColumns().length; i++) {
			selectionObj.getSelect().addSelectionColumn(ProfilerLayout.allColumns()[i].getDBColumnRef(),
					tableused,
					ProfilerLayout.allColumns()[i].getType(),
					ColumnReference.Function.NONE);
		}
		// Same shape as the base query but filtered on the variant APPLID and transaction.
		selectionObj.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableused, ColumnDefinition.APPLID.getType(), Comparator.EQ, new Object[]{variantApplid}, QueryElement.Predicate.AND, false);
		selectionObj.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), tableused, ColumnDefinition.TRAN.getType(), Comparator.EQ, new Object[]{variantTransaction}, QueryElement.Predicate.AND, false);
		if (preDateToken.isSpecified()) {
			selectionObj.appendCondition(preDateToken.getConstraint(tableused, PAContextTracker.getInstance()
					.getCurrentManifest().isPerformanceList()), QueryElement.Predicate.AND);
		}

		// Modify the selection to accommodate the table mapping
		selectionObj.applyTableMapping(ManifestRecord.getAliasMapping());

		runDBQuery("Variant Pre", selectionObj, pairing, pairing.getVariantBucket());

		selectionObj = PresentationFactory.getInstance().createSelectForTable(new String[] { tableused }, new String[] { ":schema"}); //$NON-NLS-1$ $NON-NLS-2$
		for (int i = 0; i < ProfilerLayout.allColumns().length; i++) {
			selectionObj.getSelect().addSelectionColumn(ProfilerLayout.allColumns()[i].getDBColumnRef(),
					tableused,
					ProfilerLayout.allColumns()[i].getType(),
					ColumnReference.Function.NONE);
		}
		selectionObj.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableused, ColumnDefinition.APPLID.getType(), Comparator.EQ, new Object[]{variantApplid}, QueryElement.Predicate.AND, false);
		selectionObj.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), tableused, ColumnDefinition.TRAN.getType(), Comparator.EQ, new Object[]{variantTransaction}, QueryElement.Predicate.AND, false);
		if (postDateToken.isSpecified()) {
			selectionObj.appendCondition(postDateToken.getConstraint(tableused, PAContextTracker.getInstance()
					.getCurrentManifest().isPerformanceList()), QueryElement.Predicate.AND);
		}

		// Modify the selection to accommodate the table mapping
		selectionObj.applyTableMapping(ManifestRecord.getAliasMapping());

		// Same identity test as for the base post query.
		if (postDateToken != preDateToken) {
			runDBQuery("Variant Post", selectionObj, pairing, pairing.getVariantBucket());
		}

		// Queries may still be running, so the buckets can be empty or partly filled when the
		// pairing is returned.
		return pairing;
	}

	/**
	 * Utility to push off selection as asynchronous job.
	 * 
	 * @param jobString
	 * @param selectionObj
	 * @param pairing
	 * @param bucket
	 * @return status message
	 */
	private String runDBQuery(final String jobString, final Selection selectionObj, final ProfilerPairing pairing, final ProfilerBucket bucket) {
		debug.enter("runDBQuery", jobString); //$NON-NLS-1$
		
		// The status is started even when disconnected, and is stopped again on that path.
		pairing.startStatus(jobString);
		// Kept as the result when the job is scheduled; replaced only on the disconnected path.
		String response = Messages.getString("SheetProxy.Initializing"); //$NON-NLS-1$
		// The connection is checked once, at call time; a later disconnect is not seen here.
		if (PAConnectionTracker.getInstance().isConnected()) {
			/* Create fetch job. */
			Job job = new Job(jobString) {
				
				protected IStatus run(IProgressMonitor monitor) {
					final Engine engine = new Engine("com.ibm.cics.pa.connection", 	//$NON-NLS-1$
							new RowProcessor() {
	
								public Map<String, Object> getParameterMap() {
									// A new, empty map each time, so no named parameters are bound
									// into the selection.
									return new HashMap<String, Object>();
								}
	
								public SelectionObject getSelectionObject() {
									return selectionObj;
								}
	
								public Object processRow(ResultSet resultSet) {
									// The bucket converts each result row, and that returned
									// object is what later arrives in dataAvailable.
									return bucket.processRow(resultSet);
								}
							});
	
					/* Fetch rows in pages of 250. */
					engine.setPageSize(250);

					/* Collect the rows and stop the status once the engine finishes */
					engine.addListener(new EngineShell.EngineListener() {

								// Rows gather here across pages and reach the bucket only once the
								// engine reports Paused or Complete.
								private List<Object> res = new ArrayList<Object>();

								public void dataAvailable(Collection<Object> items) {
									getRes().addAll(items);
								}

								public void notifyResultCount(int count) {
								}

								// Paused and Complete hand over the collected rows; Cancelled and
								// Error drop them. Either way the listener removes itself so later
								// status changes are not handled twice.
								public void statusUpdate(EngineShell.EngineStatus es) {
									switch (es) {
									case Paused:
									case Complete:
										engine.removeListener(this);
										bucket.addAll(getRes());

										// stopStatus is posted to the UI thread because this
										// listener runs off it, on the engine's thread.
										Display.getDefault().asyncExec(new Runnable() {
											@Override
											public void run() {
												pairing.stopStatus(jobString);
											}
										});
										break;
									case Cancelled:
									case Error:
										engine.removeListener(this);
										Display.getDefault().asyncExec(new Runnable() {
											@Override
											public void run() {
												pairing.stopStatus(jobString);
											}
										});
										break;
									// Any other status leaves the listener attached and the status
									// running.
									default:
										return;
									}
								}

								public List<Object> getRes() {
									return res;
								}
							});
	
					// Count notifications are switched off, so notifyResultCount stays empty.
					engine.setNotifyOnCount(false);

					engine.start();

					// The job reports OK however the engine ends; success or failure reaches the
					// pairing only through the listener.
					return Status.OK_STATUS;
				}
				
			};

			job.setPriority(Job.SHORT);
			// Needs an active window, page and part at call time; if any is null this chain throws
			// a NullPointerException.
			IWorkbenchSiteProgressService siteService = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow()
					.getActivePage()
					.getActivePart()
					.getSite()
					.getAdapter(IWorkbenchSiteProgressService.class);
			// Scheduled with no delay; the flag asks the site to show a half-busy cursor while the
			// job runs.
			siteService.schedule(job, 0, true);
		} else {
			response = Messages.getString("Resource.status.disconnected"); //$NON-NLS-1$
			// Nothing is fetched and the bucket stays as it was; the status started above is
			// stopped on the calling thread.
			pairing.stopStatus(jobString);
		}
		debug.exit("runDBQuery", response); //$NON-NLS-1$
		
		return response;
	}

}
