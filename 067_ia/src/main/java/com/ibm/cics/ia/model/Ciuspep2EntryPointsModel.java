/*
 * Fetches the entry points of a transaction, program or web service by running a stored procedure
 * in a background job and turning each returned row into three EntryPoint objects. The constructor
 * picks the call type from the resource's class, and that call type later chooses both the
 * procedure argument and how processRow reads the row's columns. getFreshEntryPoints blocks until
 * the job ends, replaces the inherited entryPoints list with a deduplicated one, and then calls
 * enableEntryPointsBasedOnCicsTsLevel.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPEP2;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class Ciuspep2EntryPointsModel extends CiuspepsEntryPointsModel {

	private static final Logger logger = Logger
			.getLogger(Ciuspep2EntryPointsModel.class.getPackage().getName());

	public Ciuspep2EntryPointsModel(Resource resource) {
		super(resource);
		// Transaction maps to T, Program to P and Webservice to U; any other resource class leaves
		// the call type as the superclass set it.
		if (resource instanceof Transaction)
			setCallTypeParam(EntryPointsModel.CallType.T);
		else if (resource instanceof Program)
			setCallTypeParam(EntryPointsModel.CallType.P);
		else if (resource instanceof Webservice)
			setCallTypeParam(EntryPointsModel.CallType.U);
	}

	@Override
	public List<EntryPoint> getFreshEntryPoints() {
		Debug.enter(logger, getClass().getName(), "getFreshEntryPoints", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Collects the rows returned by the stored procedure
		List<EntryPoint> entryPoints = new ArrayList<EntryPoint>();

		final String taskName = Messages.getString("Task.retrieveEntryPoints"); //$NON-NLS-1$
		Job job = new Job(taskName) {
			protected IStatus run(final IProgressMonitor monitor) {
				Debug.enter(
						logger,
						"Ciuspep2EntryPointsModel.getFreshEntryPoints()" //$NON-NLS-1$
								+ ".ProgressMonitorDialog", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$

				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

				StoredProcedureCommand command = new StoredProcedureCommand() {

					private SelectionObject selectionObject;

					@Override
					public Object processRow(ResultSet rs) throws SQLException {
						ResultSetMetaData metaData = rs.getMetaData();
						EntryPoint entryPoint = null;

						Map<String, String> additionalAttributes = new HashMap<String, String>();

						// T and P rows share one column layout and U rows use another; any other
						// call type adds nothing for the row.
						switch (getCallTypeParam()) {
						case T:
						case P:
							// Columns 1 to 8 plus column 12 become attributes, and the three entry
							// points built from this row all share that one map.
							for (int i = 1; i <= 8; i++) // columns 1 - 8
							{
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}
							additionalAttributes
									.put(metaData.getColumnName(12),
											rs.getString(12).trim());

							// Column 9 becomes a TRANSACTION entry point whose second argument is
							// the name plus _OPER, so a column value of ABCD gives ABCD and
							// ABCD_OPER; columns 10 and 11 follow as PROGRAM entries, each
							// labelled with its column name as the user-friendly type.
							entryPoint = new EntryPoint(rs.getString(9).trim(),
									rs.getString(9).trim() + "_OPER", //$NON-NLS-1$
									BundleTypeHelper.BundlePartType.TRANSACTION,
									additionalAttributes);
							entryPoints.add(entryPoint);
							entryPoint.setUserFriendlyType(metaData
									.getColumnName(9)); // column 9

							entryPoint = new EntryPoint(
									rs.getString(10).trim(), rs.getString(10)
											.trim() + "_OPER", //$NON-NLS-1$
									BundleTypeHelper.BundlePartType.PROGRAM,
									additionalAttributes);
							entryPoints.add(entryPoint);
							entryPoint.setUserFriendlyType(metaData
									.getColumnName(10)); // column 10

							entryPoint = new EntryPoint(
									rs.getString(11).trim(), rs.getString(11)
											.trim() + "_OPER", //$NON-NLS-1$
									BundleTypeHelper.BundlePartType.PROGRAM,
									additionalAttributes);
							entryPoints.add(entryPoint);
							entryPoint.setUserFriendlyType(metaData
									.getColumnName(11)); // column 11
							break;
						case U:
							// Columns 1 to 9 plus column 13 become attributes, and columns 10, 11
							// and 12 give PROGRAM, URIMAP and PROGRAM entry points in that order.
							for (int i = 1; i <= 9; i++) // columns 1 - 9
							{
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}
							additionalAttributes
									.put(metaData.getColumnName(13),
											rs.getString(13).trim()); // column
																		// 13

							entryPoint = new EntryPoint(
									rs.getString(10).trim(), rs.getString(10)
											.trim() + "_OPER", //$NON-NLS-1$
									BundleTypeHelper.BundlePartType.PROGRAM,
									additionalAttributes);
							entryPoints.add(entryPoint);
							entryPoint.setUserFriendlyType(metaData
									.getColumnName(10)); // column 10

							entryPoint = new EntryPoint(
									rs.getString(11).trim(), rs.getString(11)
											.trim() + "_OPER", //$NON-NLS-1$
									BundleTypeHelper.BundlePartType.URIMAP,
									additionalAttributes);
							entryPoints.add(entryPoint);
							entryPoint.setUserFriendlyType(metaData
									.getColumnName(11)); // column 11

							entryPoint = new EntryPoint(
									rs.getString(12).trim(), rs.getString(12)
											.trim() + "_OPER", //$NON-NLS-1$
									BundleTypeHelper.BundlePartType.PROGRAM,
									additionalAttributes);
							entryPoints.add(entryPoint);
							entryPoint.setUserFriendlyType(metaData
									.getColumnName(12)); // column 12
							break;
						default:
							break;
						}

						return entryPoints;
					}

					@Override
					public SelectionObject getSelectionObject() {
						// An empty collection id and a null region both become %; they are
						// computed on every call but only used when the selection object is first
						// built.
						String collectionId = IASQLCommand.getCollectionId()
								.isEmpty() ? "%" : IASQLCommand //$NON-NLS-1$
								.getCollectionId();
						String applid = (getRegionParam() != null) ? getRegionParam()
								: "%"; //$NON-NLS-1$
						// Built once per command, so the arguments from the first call are the
						// ones the procedure receives.
						if (selectionObject == null) {
							selectionObject = new ProcedureCIUSPEP2()
									.getSelectionObject(getCallTypeParam()
											.name(), collectionId, applid,
											((Resource) Ciuspep2EntryPointsModel.this.resource).getName(),
											getObjectType1Param(),
											getObjectType2Param());
						}
						return selectionObject;
					}
				};

				command.setCategory("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				command.setAsync(false);
				command.start();

				List<?> results = command.getResults();

				// The list is cleared and refilled before being replaced below; entries repeat
				// when results hold the same accumulating list more than once.
				Ciuspep2EntryPointsModel.this.entryPoints.clear();
				for (Object object : results) { // add all the resources in the
												// list to the entry points
					@SuppressWarnings("unchecked")
					List<EntryPoint> object1 = (List<EntryPoint>) object;
					Ciuspep2EntryPointsModel.this.entryPoints.addAll(object1);
				}

				// Entries equal under EntryPoint equals and hashCode are dropped in first-seen
				// order, and enableEntryPointsBasedOnCicsTsLevel only runs after the field holds
				// this deduplicated list.
				Ciuspep2EntryPointsModel.this.entryPoints = new ArrayList<EntryPoint>(
						new LinkedHashSet<EntryPoint>(
								Ciuspep2EntryPointsModel.this.entryPoints)); // remove
																				// duplicates

				enableEntryPointsBasedOnCicsTsLevel();

				Debug.exit(
						logger,
						"Ciuspep2EntryPointsModel.getFreshEntryPoints().ProgressMonitorDialog", "run"); //$NON-NLS-1$ //$NON-NLS-2$
				monitor.done();
				return Status.OK_STATUS;
			}
		};
		job.schedule();
		try {
			job.join();
		} catch (InterruptedException e) {
			Debug.warning(logger, getClass().getName(), "run", e, //$NON-NLS-1$
					new HashMap<String, String>());
			IAPlugin.getDefault().logError("Unable to get entry points", e); //$NON-NLS-1$
		}
		return this.entryPoints;
	}
}
