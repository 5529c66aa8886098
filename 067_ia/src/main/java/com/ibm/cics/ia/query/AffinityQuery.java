/*
 * Query over the affinity view table. It returns resources from the shared ResourceFactory, and it
 * turns itself into a QueryCommand through the presentation exported by
 * QueryToDBFuncSelectionHelper. By default it selects the affinity type, group type and program
 * columns.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * A Query for the Affinity View table
 * 
 * 
 */
public class AffinityQuery extends Query {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y22 " +
		"(c) Copyright Acme Ltd. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Ltd.";

	private static final long serialVersionUID = 907226696239129845L;
	
	public AffinityQuery() {
		setTableName(IAUtilities.getAffinityViewTableName());
	}
	
	/**
	 * Unlike the no-argument constructor, this one sets no table name; getTableName fills it in
	 * when first asked.
	 */
	public AffinityQuery(String iResultName) {
		setName(iResultName);
		setDefaultQueryDBVersion();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.query.Query#getResource(java.lang.String, java.lang.String)
	 */
	public Resource getResource(String iResourceType, String iResourceName) {
		return ResourceFactory.getSingleton().getResource(iResourceType, iResourceName);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.query.Query#createQueryCommand()
	 */
	public QueryCommand createQueryCommand() {				
		// Unlike ApplicationSubQuery, this leaves the command's saveable flag unset.
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));								
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.query.Query#getDefaultColumns()
	 */
	protected String[] getDefaultColumns() {
		return new String[] {"AFFTYPE", "GROUPTYPE", "PROGRAM"};
	}
	
	/**
	 * Get the table name for this query
	 * 
	 * @return table name for this query
	 * 
	 */
	public String getTableName() {
		
		// The name is read again from IAUtilities on every call, so the result follows the current
		// setting and replaces any value stored earlier by setTableName.
		setTableName(IAUtilities.getAffinityViewTableName());
		return tableName;
	}
 }
