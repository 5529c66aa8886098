package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.Version;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * <p>This class verifies compatibility of a query with DB function version</p>
 */
public class QueryCompatibilityHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(QueryCompatibilityHelper.class.getPackage().getName());

	private static AdjustableSqlAttributes adjustableAttributes;

	/**
	 * <p> Tests compatibility of a query with repository type.
	 * Preconditions: input query is not null </p>
	 * 
	 * @param query input query
	 * @param reason info, why a query is not compatible with repository
	 * @return <code>true</code> if compatible, <code>false</code> otherwise.
	 */
	public static boolean isCompatible(Presentation query, StringBuilder reason) {
		Debug.enter(logger, QueryCompatibilityHelper.class.getName(), "isCompatible", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		boolean result = true;
		// Every presentation is expected to carry a query type parameter; a missing one throws on
		// the equals calls below.
		String queryType = query.getParameter(Query.QUERY_TYPE);

		String columnPrefix = "Column.";
		// This static field is cleared and reassigned on every call, so concurrent calls can see
		// each other's value.
		adjustableAttributes = null;
		if(queryType.equals(Query.QUERY_TYPE_COMMANDFLOW)) {				
			adjustableAttributes = SQLDefinitions.CMDFLOW_ATTRIBUTES;
		} else if(queryType.equals(Query.QUERY_TYPE_CICS)) {				
			adjustableAttributes = SQLDefinitions.CICS_ATTRIBUTES;
			// CICS queries look up column names under their own message key prefix.
			columnPrefix = "CICS.Column.";
		} else if(queryType.equals(Query.QUERY_TYPE_DB2)) {				
			adjustableAttributes = SQLDefinitions.DB2_ATTRIBUTES;
		} else if(queryType.equals(Query.QUERY_TYPE_IMS)) {				
			adjustableAttributes = SQLDefinitions.IMS_ATTRIBUTES;
		} else if(queryType.equals(Query.QUERY_TYPE_MQ)) {				
			adjustableAttributes = SQLDefinitions.MQ_ATTRIBUTES;
		} else if(queryType.equals(Query.QUERY_TYPE_NATURAL)) {				
			adjustableAttributes = SQLDefinitions.NATURAL_ATTRIBUTES;
		}

		// Queries of generic, scanner, affinity or unknown type skip the column check.
		if(adjustableAttributes != null) {
			Selection selection = query.getSelection();
			List<String> columns = getColumns(selection);
			Map<String, String> unsupportedColumns = adjustableAttributes.checkCompatibility(columns);
			result = getCompatibilityInfo(columnPrefix, reason, unsupportedColumns);	
		}

		// Scanner queries need repository version 3200 or higher and are rejected below it, even
		// when the column check passed.
		if (queryType.equals(Query.QUERY_TYPE_SCANNER) && Version.getInstance().getDBVersion() < Version.CIU_32_VERSION) {
			// the scanner query needs a repository version of 3200 or
			// above - if we are below, then the query is not compatible.
			result = false;
			reason.append(Messages.getString("QueryCompatibilityHelper.unsupportedScannerQuery.text")); //$NON-NLS-1$
		}		
		Debug.exit(logger, QueryCompatibilityHelper.class.getName(), "isCompatible"); //$NON-NLS-1$
		return result;
	}	



	/**
	 * <p>Prepares needed information for 
	 * compatibility report - column requirements and list of columns</p>
	 * 
	 * @param columnPrefix a column pattern for constructing the column name in msg key
	 * @param reason string builder to append a constructed text to 
	 * @param unsupportedColumns columns requirements map
	 * @return true if query is compatible with repository
	 */
	public static boolean getCompatibilityInfo(String columnPrefix, StringBuilder reason,
			Map<String, String> unsupportedColumns) {
		Debug.enter(logger, QueryCompatibilityHelper.class.getName(), "getCompatibilityInfo", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		boolean result = true;
		// An empty requirements map means every column is supported. Otherwise the query is
		// rejected and each column is named in the reason text.
		if(unsupportedColumns.size() > 0) {
			result = false;
			String columnRequrementPrefix = "QueryCompatibilityHelper.columnRequirement.text."; //$NON-NLS-1$
			StringBuilder columnsRequirements = new StringBuilder("\n"); //$NON-NLS-1$
			StringBuilder columnList = new StringBuilder(" \n"); //$NON-NLS-1$
			Set<Map.Entry<String, String>> unsupportedColumnEntries = unsupportedColumns.entrySet();
			for (Iterator<Map.Entry<String, String>> iter = unsupportedColumnEntries.iterator(); iter.hasNext();) {
				Map.Entry<String, String> columnRequirement = iter.next();
				// Each map key is a column ID, and its message key is the prefix plus the ID, for
				// example "Column.TRANSID".
				columnList.append(Messages.getString(columnPrefix + columnRequirement.getKey()));
				// Separators go only between entries, so the last one has no trailing comma.
				if(iter.hasNext()) {
					columnList.append(",\n"); //$NON-NLS-1$
				}				
				columnsRequirements.append(Messages.getString(columnPrefix + columnRequirement.getKey()));
				columnsRequirements.append(" "); //$NON-NLS-1$
				columnsRequirements.append(Messages.getString(columnRequrementPrefix + columnRequirement.getValue()));
				if(iter.hasNext()) {
					columnsRequirements.append(",\n"); //$NON-NLS-1$
				}				
			}
			reason.append(MessageFormat.format(Messages.getString("QueryCompatibilityHelper.unsupportedFields.text"), Version.getInstance().getName(), columnList.toString())); //$NON-NLS-1$
			// Full details about each column requirement go to the log, while the caller's reason
			// gets only the list of column names.
			IAPlugin.getDefault().logInformation(MessageFormat.format(Messages.getString("QueryCompatibilityHelper.columnRequirements.message.text"), columnsRequirements));
		}
		Debug.exit(logger, QueryCompatibilityHelper.class.getName(), "getCompatibilityInfo");
		return result;
	}

	/**
	 * <p>Gets columns used in a query...
	 * Preconditions: selection is not null 
	 * Postconditions: a list with the column names of the select list and the condition is returned
	 * 
	 * @param selection the selection to inspect
	 */
	private static List<String> getColumns(Selection selection) {
		Debug.enter(logger, QueryCompatibilityHelper.class.getName(), "getColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		List<String> result = new ArrayList<String>();
		// Selected columns come first, then columns from the condition; a column used in both
		// places is listed twice.
		for(ColumnReference columnReference : selection.getSelect().getColumns()) {
			result.add(columnReference.getColumnName());
		}
		ConstraintElement condition = selection.getCondition();
		result.addAll(getColumns(condition));
		Debug.exit(logger, QueryCompatibilityHelper.class.getName(), "getColumns"); //$NON-NLS-1$
		return result;
	}

	/**
	 * <p>Recursively gets all columns used in a clause</p>
	 * 
	 * @param constraint see {@link Clause}, {@link ClauseGroup}
	 * @return the column names used in the constraint
	 */
	private static List<String> getColumns(ConstraintElement constraint) {
		Debug.enter(logger, QueryCompatibilityHelper.class.getName(), "getColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		List<String> result = new ArrayList<String>();					
		// Clauses add their columns and groups are searched recursively. Any other element,
		// including null, adds nothing.
		if(constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			for(ColumnReference columnReference : clause.getColumns()) {
				result.add(columnReference.getColumnName());				 
			}
		} else if(constraint instanceof ClauseGroup) {
			ClauseGroup clauseGroup = (ClauseGroup) constraint;
			for(ConstraintElement nextConstraint : clauseGroup.getClauses()) {
				result.addAll(getColumns(nextConstraint));
			}
		}
		Debug.exit(logger, QueryCompatibilityHelper.class.getName(), "getColumns"); //$NON-NLS-1$
		return result;
	}
}
