/*
 * Uses the superclass's handling of rows, but reads the DB2 data table and selects APPLID, PROGRAM
 * and FUNCTION for rows whose RESTYPE and RESNAME match the resource's type name and name.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.runtime.Host;

public class SourceProgramInteractionsForDB2ResourceCommand extends SourceProgramInteractionsForResourceCommand {

	public SourceProgramInteractionsForDB2ResourceCommand(Resource aResource) {
		super(aResource);
	}

	protected void initializeSQLStatement(SQLStatement sqlStatement) {
		sqlStatement.setTableName(Host.getDefault().getDB2DataTableName());
		sqlStatement.includeColumns(new String[]{
			"APPLID",
			"PROGRAM",
			"FUNCTION"
		});
		sqlStatement.addExpression("RESTYPE", "=", resource.getTypeName());
		sqlStatement.addExpression("RESNAME", "=", resource.getName());
	}
	


}
