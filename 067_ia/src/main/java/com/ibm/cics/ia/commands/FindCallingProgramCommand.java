/*
 * Looks up programs related to a named program within a named region and returns each one as a
 * Program object. The query itself comes from
 * FindStartingTransactionCommand.getCommonSelectionObject, which is given the two names and the
 * PROGRAM literal. processRow takes only the first column of each row as the program identifier.
 * Both setters need to be called before getSelectionObject, because the class has no constructor
 * to fill the fields.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.ResourceFactory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Query command returning Program objects; it is set up through its setters rather than a
 * constructor.
 */
public class FindCallingProgramCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
			"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(FindCallingProgramCommand.class.getPackage().getName());

	/**
	 * Null until setProgramName is called, and passed unchanged to the shared query builder.
	 */
	private String programName;
	private String regionName;

	
	/*
	 * @param resultSet ResultSet
	 * @return Program Object for the program named in the first column of the row
	 * @throws SQLException on SQL execution Failure 
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, FindCallingProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Column 1 is read untrimmed and handed to the factory as the program identifier.
		String programID = resultSet.getString(1);
		Program program = ResourceFactory.getSingleton().getProgram(programID);
		Debug.exit(logger, FindCallingProgramCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return program;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	@Override
	public SelectionObject getSelectionObject() {
		// Delegates the whole query to the shared builder, passing the program name, the region
		// name and the PROGRAM literal.
		return FindStartingTransactionCommand.getCommonSelectionObject(programName, regionName, "PROGRAM");
	}
	
	
}
