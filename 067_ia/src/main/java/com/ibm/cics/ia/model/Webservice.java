/*
 * Models a resource of type "WEBSERVICE" that loads its related data by running database command
 * objects and keeping the results in fields. Its synchronized getters check a cached list, build
 * and start the matching command, call start again while status() reports 3, and then store
 * getResults(). The implementing-programs cache is also tied to the region it was loaded for.
 * getProperties is not cached, and getAdapter creates one WebservicePropertySource the first time
 * and returns it from then on.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.ProgramsForWebserviceCommand;
import com.ibm.cics.ia.commands.PropertiesCommand;
import com.ibm.cics.ia.commands.RegionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceProgramInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForResourceCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * 
 * Representation of a WebService resource
 * 
 */
public class Webservice extends Resource {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	
	private static final Logger logger = Logger.getLogger(Webservice.class.getPackage().getName());
	private static final long serialVersionUID = 9058246018029955636L;

	/**
	 * Programs in the current region that implement this webservice
	 */
	protected List programs;
	/**
	 * The programs list is valid only for this region, and the region is compared by object
	 * identity.
	 */
	private Region programsRegion;
	protected List properties;

	/**
	 * Creates a WebService with the given name
	 */
	public Webservice(String resourceName) {
		// This type string matches what getTypeName returns.
		super("WEBSERVICE", resourceName);
	}
	
	/**
	 * Constructor for subclasses
	 */
	protected Webservice(String resourceType, String resourceName){
		// Subclasses pass their own type here, but getTypeName still returns "WEBSERVICE" unless
		// they override it.
		super(resourceType, resourceName);
	}

	@Override
	public Command createGetRegionsCommand() {
		return new RegionsForResourceCommand(this);
	}

	@Override
	public Command createGetPlatformsCommand() {
		return new PlatformsForResourceCommand(this);
	}

	/**
	 * Returns the programs that currently implement this
	 * webservice
	 * 
	 * @return list of programs
	 */

	public synchronized List getImplementingPrograms(Region aRegion) {
		Debug.enter(logger, Webservice.class.getName(), "getImplementingPrograms", "Thread ID: " + Thread.currentThread().getId());
		if (programs == null || programsRegion != aRegion) {
			// Clearing first means that if the command ends with status 2, the method returns null
			// instead of the previous region's list.
			programs = null;
			ProgramsForWebserviceCommand command = new ProgramsForWebserviceCommand(this, aRegion);
			command.start();
			// restart while the command reports status 3; keep results unless status is 2
			while (command.status() == 3) {
				command.start();
			}
			if (command.status() != 2) {
				programs = command.getResults();
				// The region is recorded only on success, so a failed load is retried on the next
				// call.
				programsRegion = aRegion;
			}
		}
		Debug.exit(logger, Webservice.class.getName(), "getImplementingPrograms");
		return programs;
	}

	@Override
	public String getTypeName() {
		return "WEBSERVICE";
	}

	/**
	 * Returns the InteractionProperties for the current SourceInteraction set
	 * corresponding to this resource
	 */
	@Override
	public synchronized List getSourceInteractions() {
		Debug.enter(logger, Webservice.class.getName(), "getSourceInteractions", "Thread ID: " + Thread.currentThread().getId());
		if (sourceInteractions == null) {
			SourceInteractionsForResourceCommand command = new SourceInteractionsForResourceCommand(this);
			// Unlike getImplementingPrograms, this command is marked non-async before it starts.
			command.setAsync(false);
			command.start();
			while (command.status() == 3) {
				command.start();
			}
			// The result is stored whatever the final status is. If it is null, the null check
			// makes the next call query again.
			sourceInteractions = command.getResults();
		}
		Debug.exit(logger, Webservice.class.getName(), "getSourceInteractions");
		return sourceInteractions;
	}

	@Override
	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			// The property source is created once and then reused for later adapter requests.
			if (propertySource == null) {
				propertySource = new WebservicePropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapterType);
	}

	/**
	 * Get this resource's properties.
	 */
	@Override
	public List getProperties() {
		Debug.enter(logger, Webservice.class.getName(), "getProperties", "Thread ID: " + Thread.currentThread().getId());
		// This runs a new command on every call. It is not synchronized, and each call overwrites
		// the properties field.
		PropertiesCommand command = new PropertiesCommand(this);
		command.start();
		properties = command.getResults();
		Debug.exit(logger, Webservice.class.getName(), "getProperties");
		return properties;
	}

	@Override
	public synchronized List getSourceProgramInteractions() {
		Debug.enter(logger, Webservice.class.getName(), "getSourceProgramInteractions", "Thread ID: " + Thread.currentThread().getId());
		if (sourceProgramInteractions == null) {
			SourceProgramInteractionsForResourceCommand command = new SourceProgramInteractionsForResourceCommand(this);
			command.setAsync(false);
			command.start();
			while (command.status() == 3) {
				command.start();
			}
			sourceProgramInteractions = command.getResults();
		}
		Debug.exit(logger, Webservice.class.getName(), "getSourceProgramInteractions");
		return sourceProgramInteractions;
	}

	@Override
	public synchronized List getSourceTransactionInteractions() {
		Debug.enter(logger, Webservice.class.getName(), "getSourceTransactionInteractions", "Thread ID: " + Thread.currentThread().getId());
		if (sourceTransactionInteractions == null) {
			SourceTransactionInteractionsForResourceCommand command = new SourceTransactionInteractionsForResourceCommand(this);
			command.setAsync(false);
			command.start();
			while (command.status() == 3) {
				command.start();
			}
			sourceTransactionInteractions = command.getResults();
		}
		Debug.exit(logger, Webservice.class.getName(), "getSourceTransactionInteractions");
		return sourceTransactionInteractions;
	}

}
