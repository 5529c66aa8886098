/*
 * Loads the distinct interactions of one program. It queries APPLID, FUNCTION, TYPE and OBJECT for
 * rows whose PROGRAM equals the program's name. processRow turns each row into an Interaction from
 * that row's region, through the program and verb, to the object, and passes it to add.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.Host;

import java.sql.ResultSet;
import java.sql.SQLException;

public class TargetInteractionsForProgramCommand extends SQLCommand {
	private static final String COPYRIGHT = "Northwind Confidential \n" + " OCO Source Materials \n" + "5697-J23/CA5D \n"
			+ "(C) Copyright Northwind Ltd. 2005, 2007" + "The source code for the program is not published or"
			+ " otherwise divested of its trade secrets, irrespective of what has" + " been deposited with the U.S. Copyright Office. \n"
			+ "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer" + "\n" + "This applies to all the files listed in the table of contents for this jar file";
	private Program program;

	public TargetInteractionsForProgramCommand(Program aProgram) {
		program = aProgram;
		// Calls setAsync(false) at construction, so every instance is built with this setting.
		setAsync(false);
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The program name has its quotes doubled by escapeQuotes before it is placed between the
	 * quotes.
	 */
	protected String getSQLString() {
		// SELECT DISTINCT APPLID, FUNCTION, TYPE, OBJECT FROM <tablename> WHERE PROGRAM = '<program>'
		StringBuffer buffer = new StringBuffer();
		buffer.append("SELECT DISTINCT APPLID, FUNCTION, TYPE, OBJECT FROM ");
		buffer.append(Host.getDefault().getCICSDataTableName());
		buffer.append(" WHERE PROGRAM = '");
		buffer.append(escapeQuotes(program.getName()));
		buffer.append("'");

		return buffer.toString();
	}

	protected void processRow(ResultSet resultSet) throws SQLException {
		// read each row, create the Resources, and create the Interaction
		String applID = resultSet.getString(1);
		String verb = resultSet.getString(2).trim();
		String objectType = resultSet.getString(3);
		String objectID = resultSet.getString(4);

		Region sourceRegion = ResourceFactory.getSingleton().getRegion(applID);
		Resource object = ResourceFactory.getSingleton().getResource(objectType, objectID);

		// The same region is passed as both the first and the last argument.
		Interaction interaction = new Interaction(sourceRegion, program, verb, object, sourceRegion);
		add(interaction);
	}
}
