/*
 * Builds and reads one query for the regions, applications and programs of a transaction across
 * four data tables. getGenericSelection gives each table the same column list and filters, and
 * getSelectionObject chains the four selections with the CICS one at the head. Only that CICS
 * branch also limits PROGRAM by a subquery built in getInValue. processRow maps each row to a
 * three-element Resource array, reading columns in the order getGenericSelection adds them under
 * the same database version checks.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.query.InitialProgram2SubQuery;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Selects the region, application and program rows of a transaction from the
 * CICS, DB2, IMS and MQ data tables, combined as a union.
 */
public class TransactionInitialProgramCommand2 extends IASQLCommand
{	
	static final String COPYRIGHT =
	 			"Licensed Materials - Property of IBM " +
			    "5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. "
			    + "US Government Users Restricted Rights - Use, duplication or "
			    + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(TransactionInitialProgramCommand2.class.getPackage().getName());

	private Transaction transaction = null;

	/**
	 * Optional region filter, applied to every branch and also passed to the subquery in
	 * getInValue.
	 */
	private Region region = null;

	/**
	 * Optional application filter for every branch; it is not passed to the subquery in
	 * getInValue.
	 */
	private TSApplication tsApplication = null;

	private Platform platform = null;


	public TransactionInitialProgramCommand2(Transaction transaction, Region region, Platform platform, TSApplication tsApplication)
	{
		Debug.enter(logger, TransactionInitialProgramCommand2.class.getName(), TransactionInitialProgramCommand2.class.getSimpleName(), "Thread ID: " + Thread.currentThread().getId());				
		this.transaction = transaction;
		this.region = region;
		this.tsApplication = tsApplication;
		this.platform = platform;
		setAsync(false);
		Debug.exit(logger, TransactionInitialProgramCommand2.class.getName(), TransactionInitialProgramCommand2.class.getSimpleName());				
	}

	public TransactionInitialProgramCommand2(Transaction transaction, Region region)
	{
		this(transaction, region, null, null);
	}

	
	/**
	 * Wraps the selection of InitialProgram2SubQuery for this transaction and region as a
	 * one-element value array. The subquery selection itself, not a literal, then becomes the
	 * value of the PROGRAM condition in getSelectionObject.
	 */
	private Object [] getInValue()
	{
		Debug.enter(logger, TransactionInitialProgramCommand2.class.getName(), "getInValue", "Thread ID: " + Thread.currentThread().getId());				
		InitialProgram2SubQuery subQuery2 = new InitialProgram2SubQuery(transaction, region);
		SelectionObject selectionObject = subQuery2.getPresentation().getSelection();
		// The subquery's ordering is cleared because it is embedded only as a condition value, not
		// returned as a result set.
		selectionObject.getSelection().setOrderBy(null);
		Debug.exit(logger, TransactionInitialProgramCommand2.class.getName(), "getInValue");				
		return new Object[] { selectionObject };
	}

	
	
	/**
	 * Reads one row by position. At CIU_52_VERSION or later the program is column 7, after APPLID,
	 * PLATFORM, APPL_NAME and three version numbers. At CIU_51_VERSION but below CIU_52_VERSION it
	 * is column 6, and below CIU_51_VERSION it is column 2. Rows from all four tables share this
	 * layout because each branch comes from getGenericSelection.
	 */
	@Override
	public Resource[] processRow(ResultSet resultSet) throws SQLException
	{
		Debug.enter(logger, TransactionInitialProgramCommand2.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());				
		//APPLID,[PLATFORM,] APPL_NAME, APPL_VER<xxx>, PROGRAM
		int pos = 1;
		// get the Region
		String applidString = resultSet.getString(pos++).trim();
		// The row's own region hides the region field, which only filters the query.
		Region region = ResourceFactory.getSingleton().getRegion(applidString);

		// get the TS Application
		TSApplication application = null;
        // Below CIU_51_VERSION no application columns are selected, so the application slot stays
        // null.
        if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION)
        {
            Platform platform = null;
            // Platform is only present from CIU_52_VERSION on; earlier databases look the
            // application up with a null platform.
            if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) 
            {
            	String platformName = resultSet.getString(pos++).trim();
                platform = ResourceFactory.getSingleton().getPlatform(platformName);
            }
            
        	String applName = resultSet.getString(pos++).trim();
            int majorVer = resultSet.getInt(pos++);
            int minorVer = resultSet.getInt(pos++);
            int microVer = resultSet.getInt(pos++);
            application = ResourceFactory.getSingleton().getTSApplication(platform, applName, majorVer, minorVer, microVer);
        }
		
		
		// get the Program name
		String programID = resultSet.getString(pos++);
		Program program = ResourceFactory.getSingleton().getProgram(programID.trim());		

		// Resource[] need 3 values
		Resource[] row = new Resource[3];
		row[0] = region;						// Region
		row[1] = application;					// TS Application
		row[2] = program;					// Program ID (not to be confused with Initial Program)

		Debug.exit(logger, TransactionInitialProgramCommand2.class.getName(), "processRow");				
		return row;
	}

	
	
	
	/**
	 * The CICS branch alone gets the PROGRAM subquery condition; the DB2, IMS and MQ branches keep
	 * only the filters from getGenericSelection.
	 */
	@Override
	public SelectionObject getSelectionObject()
	{		
		Debug.enter(logger, TransactionInitialProgramCommand2.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());				
		String table1 = IAUtilities.getCICSDataTableName();
		Selection result1 = getGenericSelection(IAUtilities.getCICSDataTableName());
		result1.appendCondition("PROGRAM", table1, DataType.String, Comparator.IN, getInValue(), Predicate.AND, true);
		
		Selection result2 = getGenericSelection(IAUtilities.getDB2DataTableName());
		Selection result3 = getGenericSelection(IAUtilities.getIMSDataTableName());
		Selection result4 = getGenericSelection(IAUtilities.getMQDataTableName());
		
	
		// Linked pairwise, CICS to DB2 to IMS to MQ, and result1 is the selection returned at the
		// head of that chain.
		result1.setUnion(result2, false);
		result2.setUnion(result3, false);
		result3.setUnion(result4, false);
		
		Debug.exit(logger, TransactionInitialProgramCommand2.class.getName(), "getSelectionObject");				
		return result1;
	}
	
	/**
	 * Builds one branch for the given table. It selects distinct APPLID, version-gated platform
	 * and application columns, and PROGRAM. It filters by transaction and by the optional
	 * collection id, region and application. Every branch gets this identical column list, as a
	 * union needs the same columns in each branch and processRow reads them by position.
	 */
	private Selection getGenericSelection(String table)
	{
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		result.getSelect().setDistinct(true);
		
		result.getSelect().addSelectionColumn("APPLID", table, DataType.String, Function.NONE);
		// Same version checks as processRow; changing one without the other shifts every
		// positional read.
		if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) 
		{	    
		    if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) 
		    {
		    	result.getSelect().addSelectionColumn("PLATFORM", table, DataType.String, Function.NONE);
		    }
		    
	        result.getSelect().addSelectionColumn("APPL_NAME", table, DataType.String, Function.NONE);
	        result.getSelect().addSelectionColumn("APPL_VER1", table, DataType.Integer, Function.NONE);
	        result.getSelect().addSelectionColumn("APPL_VER2", table, DataType.Integer, Function.NONE);
	        result.getSelect().addSelectionColumn("APPL_VER3", table, DataType.Integer, Function.NONE);
		}

		result.getSelect().addSelectionColumn("PROGRAM", table, DataType.String, null);
		
		// Every branch is limited to the command's transaction, so transaction must not be null
		// here.
		result.appendCondition("TRANSID", table, DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, Predicate.AND, false);
		
		// The collection id condition is added only when IAUtilities.hasContent accepts it;
		// otherwise no COLLECTION_ID condition is added.
		if (IAUtilities.hasContent(collectionId))
		{
			result.appendCondition("COLLECTION_ID", table, DataType.String, Comparator.EQ, new Object[] {collectionId}, Predicate.AND, false);
		}
		
		if (region != null)
		{
			result.appendCondition("APPLID", table, DataType.String, Comparator.EQ, new Object[] {region.getName()}, Predicate.AND, false);
		}
		
        // Name and all three version numbers are matched together. With a filter on version 1.0.0,
        // a row of the same application at 1.1.0 fails the APPL_VER2 test and is left out.
        if (tsApplication != null)
        {
        	result.appendCondition("APPL_NAME", table, DataType.String, Comparator.EQ, new Object[] {tsApplication.getName()}, Predicate.AND, false);
        	result.appendCondition("APPL_VER1", table, DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMajorVersion()}, Predicate.AND, false);
        	result.appendCondition("APPL_VER2", table, DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMinorVersion()}, Predicate.AND, false);
        	result.appendCondition("APPL_VER3", table, DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMicroVersion()}, Predicate.AND, false);
        }
		
		return result;

	}
}
