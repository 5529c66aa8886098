/*
 * Queries the resources table for the APPLID of each row whose TYPE and OBJECT equal the
 * resource's type name and name, and turns each ID into a Region. Synchronous mode makes start()
 * fetch rows on the caller's thread.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.runtime.Host;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Command to get the regions that have an IMS resource.
 * 
 */

public class RegionsForIMSResourceCommand extends SQLCommand {

	private Resource resource;

	public RegionsForIMSResourceCommand(Resource aResource) {
		super();
		resource = aResource;
		setAsync(false);
		setDescription("Regions for " + aResource.toString());
	}

	/**
	 * The filter uses the resource's type name and name, so both must be set before start() builds
	 * the statement.
	 */
	protected void initializeSQLStatement(SQLStatement sqlStatement) {
		sqlStatement.setTableName(Host.getDefault().getResourcesTableName());
		sqlStatement.includeColumns(new String[]{
			"APPLID"
		});
		sqlStatement.addExpression("TYPE", "=", resource.getTypeName());
		sqlStatement.addExpression("OBJECT", "=", resource.getName());
	}

	protected void processRow(ResultSet resultSet) throws SQLException {
		String regionID = resultSet.getString(1);

		// Regions come from the shared factory, so repeated IDs are resolved by that singleton.
		Region region = ResourceFactory.getSingleton().getRegion(regionID);

		add(region);
	}

}
