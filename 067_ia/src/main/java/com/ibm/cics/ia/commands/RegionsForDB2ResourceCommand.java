/*
 * Lists the regions that hold a given resource by selecting APPLID from the resources table where
 * TYPE and OBJECT match the resource's type name and name. The command runs synchronously, so rows
 * are fetched on the thread that calls start().
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.runtime.Host;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RegionsForDB2ResourceCommand extends SQLCommand {

	private Resource resource;

	public RegionsForDB2ResourceCommand(Resource aResource) {
		super();
		resource = aResource;
		setAsync(false);
		setDescription("Regions for " + aResource.toString());
	}

	protected void initializeSQLStatement(SQLStatement sqlStatement) {
		sqlStatement.setTableName(Host.getDefault().getResourcesTableName());
		sqlStatement.includeColumns(new String[]{
			"APPLID"
		});
		sqlStatement.addExpression("TYPE", "=", resource.getTypeName());
		sqlStatement.addExpression("OBJECT", "=", resource.getName());
	}

	protected void processRow(ResultSet resultSet) throws SQLException {
		// Only APPLID is selected, so column 1 is the region ID.
		String regionID = resultSet.getString(1);

		Region region = ResourceFactory.getSingleton().getRegion(regionID);

		// add() also counts the row toward the page size and may pause the command.
		add(region);
	}
}
