/*
 * Finds the programs linked to a web service, optionally within one region, and returns each one
 * as a Program object. getSelectionObject queries distinct PROGRAM values from the web service
 * property table for the service name. It adds an APPLID condition only when a region was given.
 * processRow trims each program ID and resolves it through the ResourceFactory singleton.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Webservice;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ProgramsForWebserviceCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	private static final Logger logger = Logger
		.getLogger(ProgramsForWebserviceCommand.class.getPackage().getName());
	
	private Webservice webservice;
	/**
	 * This Region field hides the inherited static String region, so inside this class region
	 * always means the constructor argument, which may be null.
	 */
	private Region region;

	public ProgramsForWebserviceCommand(Webservice webservice, Region region) {
		super();
		this.webservice = webservice;
		this.region = region;
		// Marks the command synchronous at construction, the same setting that runCommandSynch
		// applies before it calls start.
		setAsync(false);
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		String programID = resultSet.getString(1);
		// The ID is trimmed before the lookup, so padded column values map to the same Program.
		Program program = ResourceFactory.getSingleton().getProgram(programID.trim());
		return program;
	}

	/**
	 * @return A presentation with top level parts:
	 * select distinct program from <DB Schema>.<Webservice Prop Table>
	 * where
	 *   name = "<webservice>" AND
	 *   applid = "<region>" (only when a region is given)
	 */
	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, ProgramsForWebserviceCommand.class.getName(), "getSelectionObject", "Thread ID: "+Thread.currentThread().getId());
		String wspTable = IAUtilities.getWebservicePropertyTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(wspTable,null);
		// Distinct returns each program once, even when several rows for the service name point to
		// it.
		result.getSelect().setDistinct(true);
		
		result.getSelect().addSelectionColumn("PROGRAM", wspTable, DataType.String, null);
		result.appendCondition("NAME",wspTable, DataType.String, Comparator.EQ, new Object[] {webservice.getName()}, Predicate.AND, false);
		// With a null region, no APPLID condition is added and programs from every region are
		// returned.
		if (region != null) {
				result.appendCondition(
					"APPLID",wspTable, DataType.String, Comparator.EQ, new Object[] {region.getName()}, Predicate.AND, false);
		}
		Debug.exit(logger, ProgramsForWebserviceCommand.class.getName(), "getSelectionObject");
		return result;
	}

}
