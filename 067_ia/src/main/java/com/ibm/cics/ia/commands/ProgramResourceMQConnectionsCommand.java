/*
 * Runs the shared program-to-resource query against the table named by
 * IAUtilities.getMQDataTableName. The base class selects PROGRAM, TYPE, OBJECT and FUNCTION and
 * turns each row into a program, resource and access triple.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.List;

public class ProgramResourceMQConnectionsCommand extends ProgramResourceConnectionsCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Hands every filter to the base class unchanged; region, platform and application may be null
	 * to skip their conditions.
	 */
	public ProgramResourceMQConnectionsCommand(Region region, Platform platform, TSApplication tsApplication, List<Program> programs, List<String> resources) {
		super(region, platform, tsApplication, programs, resources);
	}

	@Override
	public String getTableName() {
		return IAUtilities.getMQDataTableName();
	}

}
