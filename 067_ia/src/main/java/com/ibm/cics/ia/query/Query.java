package com.ibm.cics.ia.query;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

/**
 * <p>
 * This class represents an SQLStatement which is associated with a database function call
 * </p>
 * 
 */
public abstract class Query extends SQLStatement implements IAdaptable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        
	/**
	 * Positions of known columns in the last list passed to adjustColumns; -1 means absent.
	 */
	public int typeColumnIndex = -1, objectIndex = -1, programIndex = -1, transactionIndex = -1, tableIndex = -1, taskIndex = -1;

	private String[] userColumns;
	private int queryDBVersion;
	private String name, longDescription;
	private int[] columnMappings;
	
	public final static String QUERY_TYPE = "query_type"; //$NON-NLS-1$
	public final static String QUERY_TYPE_GENERIC = "com.ibm.cics.query.type.generic"; //$NON-NLS-1$
	public final static String QUERY_TYPE_CICS = "com.ibm.cics.query.type.cics"; //$NON-NLS-1$
	public final static String QUERY_TYPE_SCANNER = "com.ibm.cics.query.type.scanner"; //$NON-NLS-1$
	public final static String QUERY_TYPE_AFFINITY = "com.ibm.cics.query.type.affinity"; //$NON-NLS-1$
	public final static String QUERY_TYPE_DB2 = "com.ibm.cics.query.type.db2"; //$NON-NLS-1$
	public final static String QUERY_TYPE_IMS = "com.ibm.cics.query.type.ims"; //$NON-NLS-1$
	public final static String QUERY_TYPE_MQ = "com.ibm.cics.query.type.mq"; //$NON-NLS-1$
	public final static String QUERY_TYPE_COMMANDFLOW = "com.ibm.cics.query.type.commandflow"; //$NON-NLS-1$
	public final static String QUERY_TYPE_NATURAL = "com.ibm.cics.query.type.natural"; //$NON-NLS-1$

	public String getName() {
		return name;
	}	

	public void setName(String string) {
		name = string;
	}
	
	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String string) {
		longDescription = string;	
	}


	/**
	 * Gets the WHERE clause for this query
	 */
	public String getWhereClause() {
		return expression == null ? IAUtilities.EMPTY_STRING : expression.getWhereClause();
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	/**
	 * Get the default columns for this query
	 * @return the default column identifiers
	 */
	protected abstract String[] getDefaultColumns();

	public int getGroupByColumnsSize() {
		return groupByColumns.size();
	}
	
	protected String getResourceNameColumnID() {		
		return "OBJECT"; //$NON-NLS-1$
	}
	
	protected String getResourceTypeColumnID()  {
		return "TYPE"; //$NON-NLS-1$
	}
	
	protected String getTransactionColumnID() {
		return "TRANSID"; //$NON-NLS-1$
	}

	/**
	 * Set the columns that have been chosen for this query by the user 
	 * @param aColumnList the column identifiers chosen by the user
	 */
	public void setUserColumns(String[] aColumnList) {
		
		userColumns = aColumnList;		
		String[] adjustedColumns = adjustColumns(aColumnList);
		includeColumns(adjustedColumns);
		groupByColumns(adjustedColumns);
	}
	
	public String[] getUserColumns() {
		return userColumns;
	}
	
	public List getIncludeColumns() {
		return includeColumns;
	}

	/**
	 * <p>If someone has specified just the {@link #getResourceNameColumnID()} ID then we should add the {@link #getResourceTypeColumnID()} too. 
	 * Or if the request is for the TASKID without the {@link #getTransactionColumnID()} then add the {@link #getTransactionColumnID()} too. 
	 * </p>
	 * 
	 * @param userColumns2 the column identifiers chosen by the user
	 * @return the adjusted column identifiers
	 */
	public String[] adjustColumns(String[] userColumns2) {
		// tableIndex is not reset here, so it can keep a position from an earlier call.
		taskIndex = transactionIndex = programIndex = objectIndex = typeColumnIndex = -1;
		String[] result = userColumns2;
		// Holds, for each input position, its position in the adjusted list; sized to the input,
		// so a null list throws.
		this.columnMappings = new int[result.length];

		// figure out which column is which in the input
		// so we can fiddle below
		for (int i = 0; i < result.length; i++) {
			if (getResourceNameColumnID().equals(result[i]))
				objectIndex = i;
			else if (getResourceTypeColumnID().equals(result[i]))
				typeColumnIndex = i;
			else if ("PROGRAM".equals(result[i])) //$NON-NLS-1$
				programIndex = i;
			else if ("TABLE".equals(result[i])) //$NON-NLS-1$
				tableIndex = i;
			else if ("TRANSID".equals(result[i])) //$NON-NLS-1$
				transactionIndex = i;
			else if ("TASKID".equals(result[i])) //$NON-NLS-1$
				taskIndex = i;
		}

		if (objectIndex != -1) {
			// objectIndex is known not to be -1 here, so only a missing TYPE column leads to
			// insertion.
			if ((objectIndex == -1) || (typeColumnIndex == -1)) {
				// adjust for object name but no type column
				result = new String[userColumns2.length + 1];
				if (objectIndex > -1) {
					System.arraycopy(userColumns2, 0, result, 0, objectIndex);
					for (int i = 0; i < (objectIndex); i++)
						columnMappings[i] = i;
				}
				// TYPE is inserted at OBJECT's old position and OBJECT moves one right. Example:
				// TRANSID, OBJECT becomes TRANSID, TYPE, OBJECT with mappings 0, 2.
				result[objectIndex] = getResourceTypeColumnID();

				typeColumnIndex = objectIndex;

				System.arraycopy(userColumns2, objectIndex, result, objectIndex + 1, result.length - 1 - objectIndex);
				// Have to add one to all indexes above objectIndex
				for (int i = objectIndex; i < columnMappings.length; i++)
					columnMappings[i] = i + 1;
			} else {
				// don't need to adjust so just set up identify mappings
				for (int i = 0; i < columnMappings.length; i++) {
					columnMappings[i] = i;
				}
			}
		}
		else {
			// don't need to adjust so just set up identify mappings
			for (int i = 0; i < columnMappings.length; i++) {
				columnMappings[i] = i;
			}
		}

		// Second pass works on the list already widened for TYPE, while taskIndex still refers to
		// the original input positions.
		if (taskIndex != -1) {
			if (transactionIndex == -1) {
				// adjust for transaction field
				String[] result2 = new String[result.length + 1];
				int taskPos = columnMappings[taskIndex];
				if (taskPos > -1) {
					System.arraycopy(result, 0, result2, 0, taskPos);
				}
				// TRANSID is inserted before TASKID. Example: TASKID alone becomes TRANSID, TASKID
				// with mapping 1.
				result2[taskPos] = getTransactionColumnID();
				transactionIndex = taskPos;

				System.arraycopy(result, taskPos, result2, taskPos + 1, result2.length - 1 - taskPos);
				// Have to add one to all mapped indexes at or above the TASKID position
				for (int i = 0; i < columnMappings.length; i++)
					if (columnMappings[i] >= taskPos)
						columnMappings[i] = columnMappings[i] + 1;

				result = result2;
			}
		}
		

		return result;
	}

	public void prepare() {
		super.prepare();
		// fall back to the default columns when the user has chosen none
		if (userColumns == null) {
			setUserColumns(getDefaultColumns());
		}
	}

	public abstract QueryCommand createQueryCommand();

	/**
	 * Gets the query type
	 * @return the query type, null by default
	 */
	public String getType() {
		return null;
	}
	
	public abstract Resource getResource(String resourceType, String resourceObject);
	
	/**
	 * Converts a column position in the user's list to its position in the adjusted list; valid
	 * only after adjustColumns has run.
	 */
	public int getColumnMappings(int i) {
		return columnMappings[i];
	}

	public int getQueryDBVersion() {
		return queryDBVersion;
	}
	
	public void setQueryDBVersion(int aVersion) {
		queryDBVersion = aVersion;
	}
	
	public void setDefaultQueryDBVersion() {
		// The default repository version that the constructors taking a name apply.
		queryDBVersion = Version.CIU_52_VERSION;
	}

	/**
	 * Checks if this query includes the TRANSACTION_ID to get this we check to see if it is including
	 * TRANSID in the selection list
	 * @return boolean
	 */
	public boolean includeTransaction() {
		// Throws if no user columns have been set yet; call prepare or setUserColumns first.
		for (String attr : userColumns) {
			if (attr.equals("TRANSID"))
				return true;
		}
		return false;
	}

	/**
	 * <p>
	 * Export a definition of a DB2 presentation for this query
	 * </p>
	 * 
	 * @return Presentation
	 */
	public Presentation getDB2PresentationFromQuery() {
		return QueryToDBFuncSelectionHelper.exportPresentation(this);
	}

	/**
	 * A presentation with the title that selects the columns of one table, one row for each set of
	 * values (grouped by the columns); callers add their conditions and groupings to its selection.
	 */
	public static Presentation createPresentation(String title, String table, String[] columns) {
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);
		for (String column : columns) {
			selection.getSelect().addSelectionColumn(column, table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
			selection.addGroupByCondition(column, table);
		}
		return PresentationFactory.getInstance().createPresentation(title, "", "", selection); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
