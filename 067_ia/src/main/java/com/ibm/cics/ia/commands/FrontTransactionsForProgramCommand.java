/*
 * Given a program and an optional region, queries the CICS data table for the distinct TRANSID
 * values of rows whose PROGRAM equals the program's name, optionally narrowed to a collection and
 * to the region's APPLID. Each transaction ID becomes a Transaction from the ResourceFactory
 * singleton. The constructor stores both arguments, marks the command synchronous and builds its
 * description from the program name, so the program must be non-null when the command is
 * constructed.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Find the Front End Transactions for a Program to a given region
 * or all regions.  
 */
public class FrontTransactionsForProgramCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	private static final  Logger logger = Logger.getLogger(FrontTransactionsForProgramCommand.class.getPackage().getName());
	
	/**
	 * This field is read only when the query is built, where its name becomes the PROGRAM
	 * condition.
	 */
	private Program program;
	/**
	 * A null region means the APPLID condition is left out and all regions are searched.
	 */
	private Region region;

	/**
	 * Creates a new instance of FrontTransactionsForProgramCommand
	 * 
	 * @param aProgram The program being called by a transaction(front end)
	 * @param aRegion The region to find the program on, or null for all regions
	 */
	public FrontTransactionsForProgramCommand(Program aProgram, Region aRegion) {
		super();
		program = aProgram;
		region = aRegion;

		// This command runs synchronously
		setAsync(false); 
		// For example, a program named ABC gives the description "Get transactions for ABC".
		StringBuffer buff = new StringBuffer();
		buff.append("Get transactions for " + aProgram.getName());

		setDescription(buff.toString());
		
	}
	
	public Object processRow(ResultSet rs) throws SQLException {

		int columnIndex = 1;
		String transID = null;

		// The transaction ID is passed to getTransaction without trimming, unlike the other
		// commands, so any padding stays in the key.
		transID = rs.getString(columnIndex++);
		Transaction transaction =  ResourceFactory.getSingleton().getTransaction(transID);
		return transaction;
	}

	public SelectionObject getSelectionObject(){
		Debug.enter(logger, FrontTransactionsForProgramCommand.class.getName(), "getSelectionObject",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		String table = IAUtilities.getCICSDataTableName();
		Selection sel = PresentationFactory.getInstance().createSelectForTable(table,null);
		sel.getSelect().setDistinct(true);
		// The function argument here is null rather than Function.NONE.
		sel.getSelect().addSelectionColumn("TRANSID", table, ColumnReference.DataType.String, null);
		if (IAUtilities.hasContent(collectionId))
			sel.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId},QueryElement.Predicate.AND,false);
		// The program name is matched with EQ, so no pattern matching applies to it.
		sel.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {program.getName()}, QueryElement.Predicate.AND, false);

		// Because this check runs at query time, a command built with a null region always
		// searches every region.
		if (region != null) {
			sel.appendCondition("APPLID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {region.getName()}, QueryElement.Predicate.AND, false);
		}
			
		Debug.exit(logger, FrontTransactionsForProgramCommand.class.getName(), "getSelectionObject");
		return sel;
	} 

}
