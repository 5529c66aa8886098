/*
 * Lists the distinct values of one column of the CICS data table, optionally narrowed by
 * collection, name pattern and region, and maps each transaction ID found to a Transaction model
 * object. Callers set the transaction and region names through the setters before the query is
 * built. getSelectionObject delegates to a static helper that takes the column to select as a
 * parameter, here TRANSID. processRow reads only the first column, which is that selected column.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindStartingTransactionCommand extends IASQLCommand {

	/* Static definition of plug-in provider's copyright string */
	static final String COPYRIGHT =	//$NON-NLS-1$
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindStartingTransactionCommand.class.getPackage().getName());

	/**
	 * Used as a LIKE value against TRANSID; when it has no content by IAUtilities.hasContent, no
	 * name condition is added.
	 */
	private String transactionName;
	
	private String regionName;
	
	public Object processRow(ResultSet resultSet) throws SQLException {

		Debug.enter(logger, FindStartingTransactionCommand.class.getName(), "processRow", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Column 1 is the single column chosen by getCommonSelectionObject, which is TRANSID for
		// this command.
		String transID = resultSet.getString(1);

		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transID);
		
		Debug.exit(logger, FindStartingTransactionCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return transaction;
	}
	
	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public SelectionObject getSelectionObject() {
		
		return getCommonSelectionObject(transactionName,regionName,"TRANSID"); //$NON-NLS-1$
	}
	
	/**
	 * Selects only the sqlName column, with DISTINCT so each value appears once, and ANDs in a
	 * condition only for each filter that has content; with no filters set it returns every
	 * distinct value in the table. Because the method is static, the collectionId it reads must be
	 * a static field, so its value is shared rather than taken from one command instance.
	 */
	protected static SelectionObject getCommonSelectionObject(String resourceName, String regionName, String sqlName) {
		

		Debug.enter(logger, FindStartingTransactionCommand.class.getName(), "getCommonSelectionObject", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		String table = IAUtilities.getCICSDataTableName();

		// Retrieve all rows from the table that match the criteria

		Selection result = PresentationFactory.getInstance().createSelectForTable(table,null);
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn(sqlName,table,ColumnReference.DataType.String,null);

		if (IAUtilities.hasContent(collectionId)) {
			// The collection is matched exactly with EQ, while the name and region below use LI,
			// the LIKE comparator.
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String,Comparator.EQ,new Object[]{collectionId}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}
		if (IAUtilities.hasContent(resourceName)) {
			// resourceName is passed unchanged as the LIKE value, so any wildcards must already be
			// in SQL LIKE form when the setter is called.
			result.appendCondition(sqlName, table, ColumnReference.DataType.String,Comparator.LI,new Object[]{resourceName}, QueryElement.Predicate.AND, false);
		}
		if (IAUtilities.hasContent(regionName)) {
			result.appendCondition("APPLID", table, ColumnReference.DataType.String,Comparator.LI,new Object[]{regionName}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}


		Debug.exit(logger, FindStartingTransactionCommand.class.getName(), "getCommonSelectionObject"); //$NON-NLS-1$
		return result;
	}
}
