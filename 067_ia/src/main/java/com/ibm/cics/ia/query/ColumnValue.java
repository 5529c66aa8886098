package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

/**
 *         <p>
 *         Represents a value for a field expression that comes from another
 *         column in the DB2 table. This is needed for any comparison of columns
 *         in the WHERE clause.
 *         </p>
 */

public class ColumnValue extends Value
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2012 All Rights Reserved.";

	private static final Logger logger = Logger.getLogger (ColumnValue.class.getPackage ().getName ());

	private static final long serialVersionUID = -6049818394560008442L;

	/**
	 * The name of the column to compare the expression against.
	 */
	
	private String columnName;

	public ColumnValue ()
	{
		;
	}

	public ColumnValue (String aColumnName)
	{
		columnName = aColumnName;
	}
	
	@Override
	public String getWhereClause (FieldExpression aFieldExpression)
	{
		Debug.enter (logger, ColumnValue.class.getName (), "getWhereClause", "Thread ID: " + Thread.currentThread ().getId ()); //$NON-NLS-1$
		
		StringBuffer whereClauseBuffer = new StringBuffer();
		// The result is field name, comparison and column name joined with no separators, so the
		// comparison string must carry its own spaces; for example "TRANSID", " = " and "APPLID"
		// give "TRANSID = APPLID".
		whereClauseBuffer.append (aFieldExpression.getFieldName ());
		whereClauseBuffer.append (aFieldExpression.getComparison ());
		// LIKE is matched case-sensitively, ignoring any surrounding spaces, so a comparison
		// held as " LIKE " also takes the LIKE branch.
		if (aFieldExpression.getComparison ().trim ().equals ("LIKE"))
		{
			whereClauseBuffer.append (IAUtilities.toLikeString (columnName));
		}
		else
		{
			whereClauseBuffer.append (columnName);
		}
		
		Debug.exit (logger, ColumnValue.class.getName (), "getWhereClause"); //$NON-NLS-1$ 

		return whereClauseBuffer.toString ();
	}

	@Override
	public String toUserString ()
	{
		// Shows the column's description, not its name, so the user text differs from what
		// getWhereClause emits.
		return SQLDefinitions.getColumnDescription (columnName);
	}

	public String getColumnName ()
	{
		return columnName;
	}

	public void setColumnName (String columnName)
	{
		this.columnName = columnName;
	}

}
