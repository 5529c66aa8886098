/*
 * Selects program resources from the resources table, filtered on TYPE = PROGRAM and grouped by
 * OBJECT. Its default column is OBJECT. getResource ignores the type and asks the ResourceFactory
 * singleton for a program by name.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * <p>
 * This class represents an SQLStatement for a program. 
 * </p>
 *
 */
public class ProgramQuery extends Query {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        
	private static final long serialVersionUID = -1541632903444961596L;

	public ProgramQuery(String name) {	
		this();
		setName(name);
		setDefaultQueryDBVersion();
	}	
	
	public ProgramQuery() {
		super();
		
		// The no-argument constructor fixes the grouping, the TYPE filter and the table, so
		// instances built either way share them.
		groupByColumns(new String[] {"OBJECT"});

		addExpression("TYPE", "=", "PROGRAM");

		setTableName(IAUtilities.getResourcesTableName());
	}

	public QueryCommand createQueryCommand() {		
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));
	}
	
	public String getType() {
		return "PROGRAM";
	}

	public Resource getResource(String resourceType, String resourceName) {
		// resourceType is ignored; the lookup is always by program name.
		return ResourceFactory.getSingleton().getProgram(resourceName);
	}

	/**
	 * When prepare falls back to this, adjustColumns sees OBJECT at index 0 without TYPE. It
	 * yields {TYPE, OBJECT} and maps column 0 to 1.
	 */
	protected String[] getDefaultColumns() {
		return new String[] {"OBJECT"};
	}

}
