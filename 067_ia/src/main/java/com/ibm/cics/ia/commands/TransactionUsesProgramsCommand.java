/*
 * Builds a query for the distinct region APPLID and program pairs that one transaction has in four
 * data tables (CICS, DB2, IMS and MQ), and turns each result row into an Interaction.
 * getSelectionObject builds one selection per table through getGenericSelection, chains them into
 * a union and returns the head; processRow maps one row of that query's result. The transaction
 * given to the constructor feeds both the TRANSID filter and every Interaction built.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Command which returns all program interactions in a transaction
 */
public class TransactionUsesProgramsCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y22 " //$NON-NLS-1$ 
			+ "(c) Copyright IBM Corp. 2009, 2013 " //$NON-NLS-1$ 
			+ "All Rights Reserved. " //$NON-NLS-1$ 
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$ 
			+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$ 
			+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private final static Logger logger = Logger.getLogger(TransactionUsesProgramsCommand.class.getPackage().getName());
		
	private Transaction transaction;

	public TransactionUsesProgramsCommand(Transaction aTransaction) {
		super();
		this.transaction = aTransaction;
		setAsync(false);
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, TransactionUsesProgramsCommand.class.getName(), "processRow", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		
		// Columns 1 and 2 follow the select list from getGenericSelection, APPLID then PROGRAM;
		// both must be non-null because each is trimmed.
		String applID = resultSet.getString(1);
		String programID = resultSet.getString(2);
		
		// Trimming removes surrounding blanks before the factory lookup, e.g. 'PROG1   ' becomes
		// 'PROG1'.
		Region region = ResourceFactory.getSingleton().getRegion(applID.trim());
		Program program = ResourceFactory.getSingleton().getProgram(programID.trim());
		
		Object result = new Interaction(region, transaction, "", program, region);

		Debug.exit(logger, TransactionUsesProgramsCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return result;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, TransactionUsesProgramsCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		String cicsTable = IAUtilities.getCICSDataTableName();
		String db2Table = IAUtilities.getDB2DataTableName();
		String imsTable = IAUtilities.getIMSDataTableName();
		String mqTable = IAUtilities.getMQDataTableName();
		
		Selection cicsSelect = getGenericSelection(cicsTable);
		Selection db2Select = getGenericSelection(db2Table);
		Selection imsSelect = getGenericSelection(imsTable);
		Selection mqSelect = getGenericSelection(mqTable);
		
		// The selections are linked CICS, then DB2, then IMS, then MQ; only the head, cicsSelect,
		// is returned, so a table only takes part in the query if its link is set.
		cicsSelect.setUnion(db2Select, false);
		db2Select.setUnion(imsSelect, false);
		imsSelect.setUnion(mqSelect, false);
		
		// Ordering goes on the last selection of the chain; the references '1' and '2' match the
		// positions of APPLID and PROGRAM in each select list.
		mqSelect.addOrderByCondition("1", cicsTable, Direction.ASC);
		mqSelect.addOrderByCondition("2", cicsTable, Direction.ASC);
		Debug.exit(logger, TransactionUsesProgramsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return cicsSelect;
	}
	
	/**
	 * Create a full DB2QueryElement tree for a given table.
	 * @param tableName
	 * @return a new Selection
	 */
	private Selection getGenericSelection(String tableName) {
		Selection selectElement = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		// DISTINCT keeps each APPLID and PROGRAM pair once per table, however many records share
		// it.
		selectElement.getSelect().setDistinct(true);
		selectElement.getSelect().addSelectionColumn("APPLID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectElement.getSelect().addSelectionColumn("PROGRAM", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		// collectionId comes from the superclass; when it has no content, the COLLECTION_ID filter
		// is left out and rows from every collection match.
		if (IAUtilities.hasContent(collectionId)) {
			selectElement.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId}, QueryElement.Predicate.AND, false);
		}
		// The TRANSID filter is always added, so each table contributes only rows for this
		// command's transaction.
		selectElement.appendCondition("TRANSID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, QueryElement.Predicate.AND, false);

		return selectElement;
	}
}
