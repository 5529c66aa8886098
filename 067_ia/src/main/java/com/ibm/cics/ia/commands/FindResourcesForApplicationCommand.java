/*
 * Shared base for commands that list the resources of an application, turning each row of a
 * stored-procedure result into a two-slot row holding the resource type and a Resource object.
 * Subclasses build the selection and may keep it in the protected presentation field. The type
 * field picks, through SourceTable, which parameter is sent to the procedure. getColumns names the
 * two slots in the same order that processRow fills them.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.QueryResultRow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class FindResourcesForApplicationCommand extends IASQLCommand implements IColumnResultsCommand 
{
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2009, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	public enum SourceTable {
		ALL, CICS, IMS, MQ, DB2, NAT;
		/**
		 * Each constant except ALL maps to its own name; ALL and the default branch both map to
		 * RES. For example, MQ yields "MQ".
		 */
		public String getProcedureParameter(){
			Debug.enter(logger,SourceTable.class.getName(),"getProcedureParameter", "Thread ID: " + Thread.currentThread().getId());	
			String procedureParameter = null;
			switch(this){
			case ALL:
				procedureParameter = "RES";
				break;
			case CICS:
				procedureParameter = "CICS";
				break;
			case IMS:
				procedureParameter = "IMS";
				break;
			case MQ:
				procedureParameter = "MQ";
				break;
			case DB2:
				procedureParameter = "DB2";
				break;
			case NAT:
				procedureParameter = "NAT";
				break;
			default:
				procedureParameter = "RES";
				break;
			}
			Debug.exit(logger,SourceTable.class.getName(),"getProcedureParameter");
			return procedureParameter;		
		}
	}
	private static final Logger logger = Logger.getLogger(SourceTable.class.getPackage().getName());
	public static final String ALL_RESOURCES_NAMED_APPLICATION = "RES";
	public static final String CICS_RESOURCES_NAMED_APPLICATION = "CICS";
	public static final String DB2_RESOURCES_NAMED_APPLICATION = "DB2";	
	public static final String IMS_RESOURCES_NAMED_APPLICATION = "IMS";
	public static final String MQ_RESOURCES_NAMED_APPLICATION = "MQ";
	public static final String NATURAL_RESOURCES_NAMED_APPLICATION = "NAT";
	/**
	 * processRow reads columns only while this flag is true; when it is false, the returned row's
	 * data slots are all null.
	 */
	boolean storedProcedure = true;
	/**
	 * The two names label the slots processRow fills: data[0] holds the type text and data[1]
	 * holds the Resource for the object.
	 */
	protected String[] columnArray = new String[] { "TYPE", "OBJECT" };
	protected Presentation presentation = null;
	/**
	 * Defaults to ALL, which sends RES to the procedure.
	 */
	protected SourceTable type = SourceTable.ALL; 
	
	public Object processRow(ResultSet aRS) throws SQLException{
		Debug.enter(logger,FindResourcesForApplicationCommand.class.getName(),"processRow", "Thread ID: " + Thread.currentThread().getId());
		QueryResultRow row = new QueryResultRow();
		Object[] data = new Object[columnArray.length];
		String resourceType = "";
		String resourceName = "";
		if(storedProcedure){
			Map<String, Integer> colRefMap = null;		
			try {
				// A failure to read the column map is logged as a warning and not thrown. The map
				// then stays null and the row is returned with null data slots.
				colRefMap = DBUtilities.getColumnsFromResultSet(aRS); 
			} catch (SQLException se) {
				Debug.warning(logger, getClass().getName(), "processRow", se, new HashMap());
			}
			if( colRefMap != null){
				//ResourceType
				if(colRefMap.containsKey("TYPE")){
					int columnRef = colRefMap.get("TYPE");			
					resourceType = aRS.getString(columnRef).trim();
				}
				if(colRefMap.containsKey("RESTYPE")){
					int columnRef = colRefMap.get("RESTYPE");			
					resourceType = aRS.getString(columnRef).trim();
				}
				//ResourceName
				if(colRefMap.containsKey("OBJECT")){
					int columnRef = colRefMap.get("OBJECT");			
					resourceName = aRS.getString(columnRef).trim();
				}	
				if(colRefMap.containsKey("RESNAME")){
					int columnRef = colRefMap.get("RESNAME");			
					resourceName = aRS.getString(columnRef).trim();
				}
				// The factory is asked for the resource even when the type or name is still the
				// empty default.
				Resource resource = ResourceFactory.getSingleton().getResource(resourceType, resourceName); 				
				data[0] = resourceType;
				data[1] = resource;
			}
		}		
		
		//Set data and return
		row.setData(data);
		Debug.exit(logger,FindResourcesForApplicationCommand.class.getName(),"processRow");
		return row;
	}

	public String[] getColumns() {
		return columnArray;
	}

	public SourceTable getType() {
		return type;
	}

	public void setType(SourceTable aType) {
		this.type = aType;
	}

}
