package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

/**
 * Helper class to create a sub-query presentation to allow searching by TS Application.
 * 
 *
 */
public class InitialProgram2SubQuery {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(InitialProgram2SubQuery.class.getPackage().getName());
	
	/**
	 * Represents a presentation (so a Selection).
	 */
	private Presentation presentation;

	
	/**
	 * Create the subquery to return program names for a TS Application.
	 * @param transaction
	 * @param region if not null specifies the APPLID
	 */
	public InitialProgram2SubQuery(Transaction transaction, Region region) {
		this(transaction, region, null);
	}
	
	/**
	 * Only rows whose FUNCTION is one of these four program-transfer actions count as program
	 * references.
	 */
	private static final String inValues [] = new String[]{"LOAD", "LINK", "XCTL", "CALL"};
	
	/**
	 * Create the subquery to return program names for a TS Application.
	 * @param transaction
	 * @param region if not null specifies the APPLID
	 * @param tsApplication
	 */
	public InitialProgram2SubQuery(Transaction transaction, Region region, TSApplication tsApplication) {
		Debug.enter(logger, InitialProgram2SubQuery.class.getName(), "InitialProgram2SubQuery", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		String queryName;
		if(transaction != null) {
			queryName = transaction.getName();
		} else {
			// With no transaction, the name falls back to the region name, or to "All regions"
			// when the region is also null.
			queryName = "No tran-" + (region != null ? region.getName() : "All regions");
			// TODO find a good name for this.
		}
		
		String table = IAUtilities.getCICSDataTableName();
		
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);
		
		//Set to distinct and set the columns
		selection.getSelect().setDistinct(true);
		
		selection.getSelect().addSelectionColumn("OBJECT", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		
		// Every condition is ANDed, so each optional filter below only narrows the result.
		selection.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.IN, inValues, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		// All four name and version parts must match, so an application of a different micro
		// version is excluded.
		if(tsApplication != null) {
			selection.appendCondition("APPL_NAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{tsApplication.getName()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
			selection.appendCondition("APPL_VER1", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[]{tsApplication.getMajorVersion()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
			selection.appendCondition("APPL_VER2", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[]{tsApplication.getMinorVersion()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
			selection.appendCondition("APPL_VER3", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[]{tsApplication.getMicroVersion()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}
		
		if(transaction != null) {
			selection.appendCondition("TRANSID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{transaction.getName()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}

		// Restricts the rows to program resources so that OBJECT holds program names.
		selection.appendCondition("TYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"PROGRAM"}, QueryElement.Predicate.AND, false); //$NON-NLS-1$ //$NON-NLS-2$
		
		if(region != null) {
			selection.appendCondition("APPLID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{region.getName()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}
		presentation = PresentationFactory.getInstance().createPresentation(queryName, "", "", selection);

		// The exit trace names createQueryCommand, not the constructor, so traces show mismatched
		// enter and exit names.
		Debug.exit(logger, InitialProgram2SubQuery.class.getName(), "createQueryCommand"); //$NON-NLS-1$
	}

	/**
	 * Returns a {@link QueryCommand} that can be used
	 * to execute this Query.
	 * @return a QueryCommand.
	 */
	public QueryCommand createQueryCommand() {
		
		QueryCommand command = new QueryCommand(presentation);
		// Marked not saveable because this sub-query is built on the fly rather than stored by the
		// user.
		command.setSaveable(false);
		return command;
	}
	
	/**
	 * Get the presentation for this object.
	 * @return
	 */
	public Presentation getPresentation() {
		return presentation;
	}

}
