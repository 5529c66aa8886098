/*
 * Finds every region holding the given resource: the lazily built statement selects APPLID from
 * the resources table filtered on TYPE and OBJECT. Each row becomes a Region added to the results
 * on the calling thread, because async is switched off.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.runtime.Host;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RegionsForMQResourceCommand extends SQLCommand {

	private Resource resource;

	public RegionsForMQResourceCommand(Resource aResource) {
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

	/**
	 * Column 1 is APPLID, the only selected column.
	 */
	protected void processRow(ResultSet resultSet) throws SQLException {
		String regionID = resultSet.getString(1);

		Region region = ResourceFactory.getSingleton().getRegion(regionID);

		add(region);
	}
}
