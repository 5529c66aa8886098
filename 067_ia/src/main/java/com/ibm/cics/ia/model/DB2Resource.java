/*
 * DB2Resource gives DB2 resources their lookups. Region and platform lookups are built as generic
 * command objects, and the resource reports no property list. Each of the three interaction
 * getters fills an inherited cache field on first use: it runs a command with async off, starts it
 * again while its status is 3, and stores the results. These getters are synchronized, so callers
 * on one object share a single query per cache.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.RegionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForDB2ResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForDB2ResourceCommand;

import java.util.List;
import java.util.logging.Logger;

/**
 * Model class for a DB2 resource.
 */
public class DB2Resource extends Resource {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; 

	private static final Logger logger = Logger.getLogger(DB2Resource.class.getPackage().getName());
	private static final long serialVersionUID = -2123544884839756799L;

	/**
	 * The type name and resource name pass straight to Resource.
	 */
	public DB2Resource(String resourceTypeName, String resourceName) {
		super(resourceTypeName, resourceName);
	}
	
	@Override
	public synchronized List getSourceInteractions() {
		Debug.enter(logger, DB2Resource.class.getName(), "getSourceInteractions", "Thread ID: " + Thread.currentThread().getId());
		// Queries only while the field is null; if getResults returns null, the field stays null
		// and the next call queries again.
		if (sourceInteractions==null) {
			SourceInteractionsForDB2ResourceCommand command = new SourceInteractionsForDB2ResourceCommand(this);	
			command.setAsync(false);
			command.start();
			// status 3: the command has not completed, so start it again
			while (command.status() == 3) { 
				command.start();
			} 
			sourceInteractions = command.getResults();
		
		}
		Debug.exit(logger, DB2Resource.class.getName(), "getSourceInteractions");
		return sourceInteractions;
	}
	
	@Override
	public Command createGetRegionsCommand() {
		// A new, unstarted command is returned on each call and nothing is cached here.
		return new RegionsForResourceCommand(this);
	}
	@Override
	public Command createGetPlatformsCommand() {
		return new PlatformsForResourceCommand(this);
	}
	
	@Override
	public List getProperties() {
		// Returns null rather than an empty list, so callers must check for null before iterating.
		return null;
	}
	
	@Override
	public synchronized List getSourceProgramInteractions() {
		Debug.enter(logger, DB2Resource.class.getName(), "getSourceProgramInteractions", "Thread ID: " + Thread.currentThread().getId());
		if (sourceProgramInteractions==null) {
			// Uses the same command class as getSourceInteractions but fills its own field, so
			// both caches are loaded by separate queries.
			SourceInteractionsForDB2ResourceCommand command = new SourceInteractionsForDB2ResourceCommand(this);	
			command.setAsync(false);
			command.start();
			while (command.status() == 3) { 
				command.start();
			} 
			sourceProgramInteractions = command.getResults();
		}
		Debug.exit(logger, DB2Resource.class.getName(), "getSourceProgramInteractions");
		return sourceProgramInteractions;
	}
	
	@Override
	public synchronized List getSourceTransactionInteractions() {
		Debug.enter(logger, DB2Resource.class.getName(), "getSourceTransactionInteractions", "Thread ID: " + Thread.currentThread().getId());
		if (sourceTransactionInteractions==null) {
			// The transaction interactions use their own command class but follow the same run,
			// restart and cache steps.
			SourceTransactionInteractionsForDB2ResourceCommand command = new SourceTransactionInteractionsForDB2ResourceCommand(this);	
			command.setAsync(false);
			command.start();
			// status 3: the command has not completed, so start it again
			while (command.status() == 3) { 
				command.start();
			} 
			sourceTransactionInteractions = command.getResults();
		}
		Debug.exit(logger, DB2Resource.class.getName(), "getSourceTransactionInteractions");
		return sourceTransactionInteractions;
	}
	
}
