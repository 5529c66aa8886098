package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Calculates the regions that a particular program has run in
 * 
 */
public class RegionsForProgramCommand extends IASQLCommand {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft 5655-Y22 " +
					"(c) Copyright Examplesoft 2009, 2013 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule " +
				"Contract with Examplesoft.";

	private Program program;

	/**
	 * Creates the command
	 */
	public RegionsForProgramCommand(Program aProgram){
		program = aProgram;
		// Runs synchronously.
		setAsync(false);
		setDescription("Regions for " + aProgram.toString());
	}

	/**
	 * Returns the region found in the column number 1
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Column 1 is APPLID, the only column the shared selection returns.
		String regionID = resultSet.getString(1);
		Region region = ResourceFactory.getSingleton().getRegion(regionID);
		return region;
	}

	/**
	 * Get the selection of the regions for the program.
	 * @return <code>SelectionObject</code>
	 */
	@Override
	public SelectionObject getSelectionObject(){
		// The program is treated as a resource, so regions are matched on its name and type in the
		// resources table.
		return RegionsForResourceCommand.getCommonSelectionObject(program);
	}
}
