/*
 * Builds and reads a query for the regions, applications and initial programs of one transaction.
 * getSelectionObject asks the transaction property table for distinct region, version-gated
 * platform and application columns, and the initial program, filtered by transaction and by the
 * optional region and application given at construction. processRow turns each returned row into a
 * three-element Resource array through the shared ResourceFactory. Both methods test the same
 * database version thresholds, so the columns processRow reads by position are the ones
 * getSelectionObject added, in the same order.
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
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Selects the region, application and initial program rows of a transaction
 * from the transaction property table, with a DFHMIRS* condition on the initial program.
 */
public class TransactionInitialProgramCommand1 extends IASQLCommand
{	
	static final String COPYRIGHT =
				"Licensed Materials - Property of IBM " +
	            "5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. "
	            + "US Government Users Restricted Rights - Use, duplication or "
	            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(TransactionInitialProgramCommand1.class.getPackage().getName());

	/**
	 * Transaction whose TRANSID every selected row must match; it must be non-null when
	 * getSelectionObject runs, because its name is read there.
	 */
	private Transaction transaction = null;

	/**
	 * Optional region filter: when null, no APPLID condition is added and rows from every region
	 * are returned.
	 */
	private Region region = null;

	private Platform platform = null;
	/**
	 * Optional application filter: when null, no application name or version condition is added.
	 */
	private TSApplication tsApplication = null;

	/**
	 * Form with no platform or application filter.
	 */
	public TransactionInitialProgramCommand1(Transaction transaction, Region region)
	{
		this(transaction, region, null, null);
	}

	public TransactionInitialProgramCommand1(Transaction transaction, Region region, Platform platform, TSApplication tsApplication)
	{
		Debug.enter(logger, TransactionInitialProgramCommand1.class.getName(), TransactionInitialProgramCommand1.class.getSimpleName(), "Thread ID: " + Thread.currentThread().getId());				
		this.transaction = transaction;
		this.region = region;
		this.platform = platform;
		this.tsApplication = tsApplication;
		// Clears the async flag held by IASQLCommand for this command.
		setAsync(false);
		Debug.exit(logger, TransactionInitialProgramCommand1.class.getName(), TransactionInitialProgramCommand1.class.getSimpleName());				
	}

	/**
	 * Reads one row by position, in the column order of getSelectionObject. At CIU_52_VERSION or
	 * later the program is column 7 (APPLID 1, PLATFORM 2, APPL_NAME 3, versions 4 to 6). At
	 * CIU_51_VERSION but below CIU_52_VERSION it is column 6. Below CIU_51_VERSION it is column 2.
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException
	{
		Debug.enter(logger, TransactionInitialProgramCommand1.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());				
		//APPLID,[PLATFORM,] APPL_NAME, APPL_VER<xxx>, Initial_Program
		int pos = 1;
		String applidString = resultSet.getString(pos++).trim();
		// This local region comes from the row's APPLID and hides the region field, which only
		// filters the query.
		Region region = ResourceFactory.getSingleton().getRegion(applidString);
		
		//get the tsApplication
		TSApplication currentApplication = null;
        // Below CIU_51_VERSION no application columns are selected, so currentApplication stays
        // null in the returned row.
        if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION)
        {
            Platform currentPlatform = null;
            // Platform is only selected from CIU_52_VERSION on; older databases look the
            // application up with a null platform.
            if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) 
            {
            	String platformName = resultSet.getString(pos++).trim();
                currentPlatform = ResourceFactory.getSingleton().getPlatform(platformName);
            }
            
            String applName = resultSet.getString(pos++).trim();
            int applVer1 = resultSet.getInt(pos++);
            int applVer2 = resultSet.getInt(pos++);
            int applVer3 = resultSet.getInt(pos++);
        	currentApplication = ResourceFactory.getSingleton().getTSApplication(currentPlatform, applName, applVer1, applVer2, applVer3);
        }

		String programID = resultSet.getString(pos++);
		Program program = ResourceFactory.getSingleton().getProgram(programID.trim());		
		
		// Fixed layout: index 0 region, 1 application or null, 2 initial program.
		Resource[] row = new Resource[3];
		row[0] = region;
		row[1] = currentApplication;
		row[2] = program;

		Debug.exit(logger, TransactionInitialProgramCommand1.class.getName(), "processRow");				
		return row;
	}

	@Override
	public SelectionObject getSelectionObject()
	{		
		Debug.enter(logger, TransactionInitialProgramCommand1.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());				
		String table = IAUtilities.getTransactionPropertyTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		// Identical combinations of the selected columns come back once.
		result.getSelect().setDistinct(true);

		result.getSelect().addSelectionColumn("APPLID", table, DataType.String, Function.NONE);
		// These version checks must stay identical to those in processRow, or the positional reads
		// there land on the wrong columns.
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

		result.getSelect().addSelectionColumn("INITIAL_PROGRAM", table, DataType.String, null);
		
		// Conditions are joined with AND, so each optional filter below narrows the transaction's
		// rows further.
		result.appendCondition("TRANSID", table, DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, Predicate.AND, false); 

		if (region != null)
		{
			result.appendCondition("APPLID", table, DataType.String, Comparator.EQ, new Object[] {region.getName()}, Predicate.AND, false);
		}
		
        if (tsApplication != null)
        {
        	result.appendCondition("APPL_NAME", table, DataType.String, Comparator.EQ, new Object[] {tsApplication.getName()}, Predicate.AND, false);
        	result.appendCondition("APPL_VER1", table, DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMajorVersion()}, Predicate.AND, false);
        	result.appendCondition("APPL_VER2", table, DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMinorVersion()}, Predicate.AND, false);
        	result.appendCondition("APPL_VER3", table, DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMicroVersion()}, Predicate.AND, false);
        }		
		
		// Added last, with the pattern value DFHMIRS* and a final flag of true, where every
		// earlier condition passes false.
		result.appendCondition("INITIAL_PROGRAM", table, DataType.String, Comparator.LI, new Object[] {"DFHMIRS*"}, Predicate.AND, true);
		
		Debug.exit(logger, TransactionInitialProgramCommand1.class.getName(), "getSelectionObject");				
		return result;
	}

}
