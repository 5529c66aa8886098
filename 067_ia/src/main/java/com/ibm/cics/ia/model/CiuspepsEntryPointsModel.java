/*
 * Refreshes the inherited entry point list for a Resource by running an anonymous CIUSPEPS stored
 * procedure command inside an Eclipse Job and waiting for it. The command's getSelectionObject
 * derives its parameters from the resource name and type name, the region and a resource family of
 * CICS, DB2, IMS or MQ. processRow picks the row layout from the call type and appends to a local
 * list. The job copies the results into the field, drops repeats and applies the CICS TS level
 * check before the caller receives the field.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPEPS;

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

/**
 * Retrieves entry points using stored procedure CIUSPEPS
 */
public class CiuspepsEntryPointsModel extends EntryPointsModelBaseImpl {

	private static final Logger logger = Logger.getLogger(CiuspepsEntryPointsModel.class.getPackage().getName());

	/**
	 * The resource must be a Resource, because getSelectionObject casts it to call getName and
	 * getTypeName.
	 */
	public CiuspepsEntryPointsModel(Resource _resource) {
		this.resource = _resource;
	}

	@Override
	/**
	 * This method overrides the base method and handles the retrieval of entry points
	 */
	public List<EntryPoint> getFreshEntryPoints() {
        Debug.enter(logger, this.getClass().getName(), "getFreshEntryPoints", "Thread ID: " + Thread.currentThread().getId());
        // This local list only gathers rows inside processRow; the method returns the entryPoints
        // field, which the job rebuilds from the command results.
        final List<EntryPoint> entryPoints = new ArrayList<EntryPoint>();
        final String taskName = Messages.getString("Task.retrieveEntryPoints");
        
        Job job = new Job(taskName) {
			
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Debug.enter(logger, "CiuspepsEntryPointsModel.getFreshEntryPoints().ProgressMonitorDialog", "run", "Thread ID: " + Thread.currentThread().getId());
		        monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);    

				StoredProcedureCommand command = new StoredProcedureCommand() {
					// This cache belongs to one command instance, and run creates a new command on
					// every refresh, so each refresh builds its parameters once.
					private SelectionObject selectionObject;

					@Override
					public Object processRow(ResultSet rs) throws SQLException {
						ResultSetMetaData rsmd = rs.getMetaData();

						EntryPoint entryPoint = null;
						Map<String,String> additionalAttributes = new HashMap<String, String>();
						
						// Call types T and P use the 8-attribute layout: column 9 gives a
						// transaction and columns 10 and 11 give programs. U uses the 9-attribute
						// layout: column 10 gives a program, 11 a URIMAP and 12 a program. Any
						// other call type adds nothing but still returns the list.
						switch (getCallTypeParam()) {
							case T:
							case P:
								for (int i = 1; i <= 8; i++) {
									// As in the other layout, null attribute values become "" and
									// all others are trimmed; the entry points from one row share
									// this map.
									additionalAttributes.put(rsmd.getColumnName(i), rs.getString(i) == null ? "" : rs.getString(i).trim());
								}

								entryPoint = new EntryPoint(rs.getString(9).trim(), rs.getString(9).trim() + "_OPER", BundlePartType.TRANSACTION, additionalAttributes);
								entryPoints.add(entryPoint);
								entryPoint.setUserFriendlyType(rsmd.getColumnName(9));
								
								entryPoint = new EntryPoint(rs.getString(10).trim(), rs.getString(10).trim()+"_OPER", BundlePartType.PROGRAM, additionalAttributes);
								entryPoints.add(entryPoint);
								entryPoint.setUserFriendlyType(rsmd.getColumnName(10));
								
								entryPoint = new EntryPoint(rs.getString(11).trim(), rs.getString(11).trim()+"_OPER", BundlePartType.PROGRAM,additionalAttributes);
								entryPoints.add(entryPoint);
								entryPoint.setUserFriendlyType(rsmd.getColumnName(11));
								break;
								
							case U:
								for (int i = 1; i <= 9; i++) {
									additionalAttributes.put(rsmd.getColumnName(i), rs.getString(i) == null ? "" : rs.getString(i).trim());
								}
								entryPoint = new EntryPoint(rs.getString(10).trim(), rs.getString(10).trim()+"_OPER", BundlePartType.PROGRAM, additionalAttributes);
								entryPoints.add(entryPoint);
								entryPoint.setUserFriendlyType(rsmd.getColumnName(10));
								
								entryPoint = new EntryPoint(rs.getString(11).trim(), rs.getString(11).trim()+"_OPER", BundlePartType.URIMAP, additionalAttributes);
								entryPoints.add(entryPoint);
								entryPoint.setUserFriendlyType(rsmd.getColumnName(11));
								
								entryPoint = new EntryPoint(rs.getString(12).trim(), rs.getString(12).trim()+"_OPER", BundlePartType.PROGRAM, additionalAttributes);
								entryPoints.add(entryPoint);
								entryPoint.setUserFriendlyType(rsmd.getColumnName(12));
								break;
						}

						return entryPoints;
					
					}
					
					@Override
					public SelectionObject getSelectionObject() {
						String callType = getCallTypeParam().name();
				        String collectionId = IASQLCommand.getCollectionId().isEmpty() ? "%" : IASQLCommand.getCollectionId();
						// A null region is sent as "%", and the same replacement is used for an
						// empty collection id.
						String applid = getRegionParam() != null ? getRegionParam() : "%";
						String object = ((Resource) CiuspepsEntryPointsModel.this.resource).getName();
						// CICS is set first as the default family, so a resource of none of the
						// four subclasses is still sent as CICS.
						setObjectType1Param(ResourceFilter.CICS);
						setObjectType2Param(((Resource) CiuspepsEntryPointsModel.this.resource).getTypeName());
						if (CiuspepsEntryPointsModel.this.resource instanceof CICSResource) {
							setObjectType1Param(ResourceFilter.CICS);
						} else if (CiuspepsEntryPointsModel.this.resource instanceof DB2Resource) {
							setObjectType1Param(ResourceFilter.DB2);
						} else if (CiuspepsEntryPointsModel.this.resource instanceof IMSResource) {
							setObjectType1Param(ResourceFilter.IMS);
						} else if (CiuspepsEntryPointsModel.this.resource instanceof MQResource) {
							setObjectType1Param(ResourceFilter.MQ);
						}
				
						// The selection object is created once and then reused
						if (selectionObject == null)
							selectionObject = new ProcedureCIUSPEPS().getSelectionObject(callType, collectionId, applid, object, getObjectType1Param(), getObjectType2Param());
						return selectionObject;
					}
				};
				
				command.setCategory("com.ibm.cics.ia.connection.db2");
				command.setAsync(false);
				command.start();
		
				List<?> results = command.getResults();
				
				// The field is cleared before the refill; each result is the same local list, so
				// its entries are added once per row.
				CiuspepsEntryPointsModel.this.entryPoints.clear();
				
				for (Object result : results) {
			            List<EntryPoint> _entryPoints = (List<EntryPoint>)result ;
			            CiuspepsEntryPointsModel.this.entryPoints.addAll(_entryPoints);
				}
				// Repeats from the row-by-row additions collapse here, keeping the first
				// occurrence of each entry by EntryPoint equality and in its original order.
				CiuspepsEntryPointsModel.this.entryPoints = new ArrayList<EntryPoint>(new LinkedHashSet<EntryPoint>(CiuspepsEntryPointsModel.this.entryPoints));
		        
				// The CICS TS level check runs on the job thread after the list has been rebuilt,
				// so it sees the final set of entry points.
				enableEntryPointsBasedOnCicsTsLevel();
				
		        Debug.exit(logger, "CiuspepsEntryPointsModel.getFreshEntryPoints().ProgressMonitorDialog", "run");    
		    
		        monitor.done();    
		    
		        return Status.OK_STATUS;
			}
		};
        
        job.schedule();
        
        try {
			// The caller blocks until run returns; on interruption the error is logged and the
			// field is returned in whatever state the job left it.
			job.join();
		} catch (InterruptedException e) {
		    Debug.warning(logger, this.getClass().getName(), "run", e, new HashMap());
		    IAPlugin.getDefault().logError("Unable to get entry points", e);
		}
        
		return this.entryPoints;
	}
}
