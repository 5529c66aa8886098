package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * A transaction query based on a resource query
 *
 */
public class TransactionQuery extends Query {
	/**
	 * Query over the resources table restricted to rows whose TYPE is TRANSID, grouped by OBJECT.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Serial Verision ID
	 */
	private static final long serialVersionUID = -4384312867270749038L;
	
	/**
	 * Create a named transaction query
	 * @param aName name of query
	 */
	public TransactionQuery(String aName) {
		// Runs the no-argument constructor first, so the grouping, the TYPE filter and the table
		// name are in place before the name is set.
		this();
		setName(aName);
	}
	
	/**
	 * Create a new anonymous transaction query
	 */
	public TransactionQuery() {
		groupByColumns(new String[] { "OBJECT" }); //$NON-NLS-1$

		addExpression("TYPE", "=", "TRANSID"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		setTableName(IAUtilities.getResourcesTableName());
	}
	
	@Override
	public QueryCommand createQueryCommand() {
		// The query is built by exporting this object's presentation, not from the where clause
		// text directly.
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));
	}
	/**
	 * @return the query type as a string
	 */
	@Override
	public String getType() {
		return "TRANSID"; //$NON-NLS-1$
	}
	@Override
	public Resource getResource(String resourceType, String resourceName) {
		// resourceType is ignored, because this query only ever yields transactions.
		return ResourceFactory.getSingleton().getTransaction(resourceName);
	}
	@Override
	protected String[] getDefaultColumns() {
		return new String[] { "OBJECT" };
	}
}
