/*
 * Builds the CIUSPEP3 input parameters from a Platform, TSApplication or Operation and turns each
 * result row into three EntryPoint objects. getSelectionObject picks the call type and fills the
 * platform, application name, three version numbers and operation name as far as the resource
 * provides them. It builds the procedure's selection object once and reuses it. processRow chooses
 * a row layout by column count. It appends to one list that lives for the command's lifetime and
 * returns that same list for every row.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPEP3;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Command class that handles the CIUSPEP3 stored procedure row processor.
 * This stored procedure gives back transaction, program and uri entry
 * points.
 */
class Ciuspep3StoredProcedureCommand extends StoredProcedureCommand {
	
	private SelectionObject selectionObject;
	private Object resource;
	/**
	 * This list is shared by all rows and never cleared here, so after n rows it holds 3n entries.
	 */
	final List<EntryPoint> entryPoints = new ArrayList<EntryPoint>();
	
	public Ciuspep3StoredProcedureCommand(Object _resource){
		this.resource = _resource;
	}

	/**
	 * Processes the result set from CICS IA DB2 procedure.
	 */
	@Override
	public Object processRow(ResultSet rs) throws SQLException
	{
		ResultSetMetaData rsmd = rs.getMetaData();
		EntryPoint entryPoint = null;
		Map<String, String> additionalAttributes = new HashMap<String, String>();
		
		// The layout of the row depends on the number of columns returned
		if(rsmd.getColumnCount() == 11){
			// For 11 columns, columns 1 to 8 become attributes keyed by column name, with null
			// stored as "" and other values trimmed. Columns 9, 10 and 11 then give a transaction
			// and two programs. All three entry points share the same attribute map.
			for (int i = 1; i <= 8; i++) {
				additionalAttributes.put(rsmd.getColumnName(i), rs.getString(i) == null ? "" : rs.getString(i).trim());
			}

			// The second argument is the trimmed name plus "_OPER", so "PAY1" gives "PAY1_OPER".
			entryPoint = new EntryPoint(rs.getString(9).trim(), rs.getString(9).trim() + "_OPER", BundlePartType.TRANSACTION, additionalAttributes);			
			entryPoints.add(entryPoint);
			// The display type is the column's own name, so each entry point carries the label of
			// the column it came from.
			entryPoint.setUserFriendlyType(rsmd.getColumnName(9));
			
			entryPoint = new EntryPoint(rs.getString(10).trim(), rs.getString(10).trim()+"_OPER", BundlePartType.PROGRAM, additionalAttributes);
			entryPoints.add(entryPoint);
			entryPoint.setUserFriendlyType(rsmd.getColumnName(10));
			
			entryPoint = new EntryPoint(rs.getString(11).trim(), rs.getString(11).trim()+"_OPER", BundlePartType.PROGRAM,additionalAttributes);
			entryPoints.add(entryPoint);
			entryPoint.setUserFriendlyType(rsmd.getColumnName(11));
		}else{
			// Any other column count is read as the wider layout and needs at least 12 columns.
			// Columns 1 to 9 are attributes, then column 10 is a program, 11 a URIMAP and 12 a
			// program.
			for (int i = 1; i <= 9; i++) {
				additionalAttributes.put(rsmd.getColumnName(i), rs.getString(i) == null ? "" : rs.getString(i).trim());
			}

			entryPoint = new EntryPoint(rs.getString(10).trim(), rs.getString(10).trim()+"_OPER", BundlePartType.PROGRAM,additionalAttributes);			
			entryPoints.add(entryPoint);
			entryPoint.setUserFriendlyType(rsmd.getColumnName(10));
			
			entryPoint = new EntryPoint(rs.getString(11).trim(), rs.getString(11).trim()+"_OPER", BundlePartType.URIMAP, additionalAttributes);
			entryPoints.add(entryPoint);
			entryPoint.setUserFriendlyType(rsmd.getColumnName(11));
			
			entryPoint = new EntryPoint(rs.getString(12).trim(), rs.getString(12).trim()+"_OPER", BundlePartType.PROGRAM, additionalAttributes);			
			entryPoints.add(entryPoint);
			entryPoint.setUserFriendlyType(rsmd.getColumnName(12));
		}
		return entryPoints;
	}
	
	@Override
	public SelectionObject getSelectionObject()
	{
		// These defaults are sent as they are when the resource is none of the three recognised
		// types: an empty call type, empty names and zero versions.
		String IN_CALLTYPE = "";
		String IN_PLATFORM ="";
		String IN_APPLNAME ="";
		int IN_APPLVER1 = 0;
		int IN_APPLVER2 = 0;
		int IN_APPLVER3 = 0;
		String IN_APPLOPER = "";
		if(resource instanceof Platform){
			Platform platform = (Platform) resource ;
			IN_CALLTYPE = EntryPointsModel.CallType.P.name();
			IN_PLATFORM = platform.getName();
		}
		else if(resource instanceof TSApplication){
			IN_CALLTYPE = EntryPointsModel.CallType.A.name();
			TSApplication tsApplication = (TSApplication) resource;
			Platform platform = tsApplication.getPlatform();
			// Without a platform, IN_PLATFORM stays "" while the application fields are still
			// filled.
			if(platform != null)
				IN_PLATFORM = platform.getName();
			IN_APPLNAME = tsApplication.getName();
			IN_APPLVER1 = tsApplication.getMajorVersion();
			IN_APPLVER2 = tsApplication.getMinorVersion();
			IN_APPLVER3= tsApplication.getMicroVersion();
		}else if(resource instanceof Operation){
			IN_CALLTYPE = EntryPointsModel.CallType.O.name();
			Operation tsApplicationOperation = (Operation) resource;
			TSApplication tsApplication = tsApplicationOperation.getApplication();
			// An operation with no application still sends its own name, with the platform and
			// application fields left at their defaults.
			if(tsApplication != null){
				Platform platform = tsApplication.getPlatform();
				if(platform !=null)
					IN_PLATFORM = platform.getName();
				IN_APPLNAME = tsApplication.getName();
				IN_APPLVER1  = tsApplication.getMajorVersion();
				IN_APPLVER2 = tsApplication.getMinorVersion();
				IN_APPLVER3 = tsApplication.getMicroVersion();
			}
			IN_APPLOPER = tsApplicationOperation.getName();	
		}
		
		// An empty collection id is replaced by "%" before it is passed to the procedure.
		String IN_COLLID = IASQLCommand.getCollectionId().isEmpty() ? "%" :IASQLCommand.getCollectionId();
		
		return getSelectionObject(IN_CALLTYPE,IN_COLLID,IN_PLATFORM,IN_APPLNAME,IN_APPLVER1,IN_APPLVER2,IN_APPLVER3,IN_APPLOPER);
	}

	/**
	 * Only the first call's arguments are used; later calls return the cached object, so changes
	 * to the resource or collection id after that have no effect on this command.
	 */
	public SelectionObject getSelectionObject(String IN_CALLTYPE,String IN_COLLID,String IN_PLATFORM,String IN_APPLNAME,int IN_APPLVER1,int IN_APPLVER2,int IN_APPLVER3,String IN_APPLOPER) 
	{
		// The selection object is created once and then reused
		if (selectionObject == null)
			selectionObject = 
			new ProcedureCIUSPEP3().getSelectionObject(IN_CALLTYPE,IN_COLLID,IN_PLATFORM,IN_APPLNAME,IN_APPLVER1,IN_APPLVER2,IN_APPLVER3,IN_APPLOPER);
		return selectionObject;
	}
}
