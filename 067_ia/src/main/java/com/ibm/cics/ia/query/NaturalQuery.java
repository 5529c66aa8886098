/*
 * Builds queries against the table named by IAUtilities.getNaturalTableName(). When the caller
 * sets no columns, Query.prepare falls back to TRANSID and PROGRAM. Rows map back to resources
 * through the ResourceFactory singleton, by both type and name. createQueryCommand wraps the
 * presentation exported from this query.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

public class NaturalQuery extends Query {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        
	public NaturalQuery(String name) {
		this();
		setName(name);
		// The no-argument constructor leaves queryDBVersion at 0, so only this constructor sets
		// CIU_52_VERSION.
		setDefaultQueryDBVersion();
	}
	
	public NaturalQuery() {				
	}

	public QueryCommand createQueryCommand() {
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));
	}

	protected String[] getDefaultColumns() {
		// Neither default column is OBJECT, so adjustColumns inserts no TYPE column and keeps
		// identity mappings.
		return new String[] { "TRANSID", "PROGRAM" };
	}

	public Resource getResource(String resourceType, String resourceName) {
		return ResourceFactory.getSingleton().getResource(resourceType, resourceName);
	}

	public String getTableName() {
		return IAUtilities.getNaturalTableName();
	}
	
	protected String getResourceNameColumnID() {
		return "OBJECT"; //$NON-NLS-1$
	}
}
