/*
 * Defines a query over the DB2 data table, whose table name comes from IAUtilities, where
 * resources are named by the RESNAME column and typed by RESTYPE. Lookups become DB2 resources
 * from the ResourceFactory singleton, and running the query goes through a QueryCommand built from
 * the helper's exported presentation of this query.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

public class DB2Query extends Query {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22" + " (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final long serialVersionUID = -7702070784274557799L;
	
	public DB2Query(String name){

		// Chains to the no-argument constructor first, so the name and default database version
		// are set on the fully initialised base query.
		this();
		setName(name);
		setDefaultQueryDBVersion();
	}
	
	public DB2Query() {
		super();
	}
	
	public QueryCommand createQueryCommand() {
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));
	}

	protected String getResourceNameColumnID() {
		return "RESNAME";
	}

	protected String getResourceTypeColumnID() {
		return "RESTYPE";
	}
	
	public Resource getResource(String resourceType, String resourceName){
		return ResourceFactory.getSingleton().getDB2Resource(resourceType, resourceName);
	}

	@Override
	protected String[] getDefaultColumns() {
		// Matches the two column IDs returned above, listing type before name.
		return new String[] {"RESTYPE", "RESNAME"};
	}

	@Override
	public String getTableName() {
		return IAUtilities.getDB2DataTableName();
	}
	
}
