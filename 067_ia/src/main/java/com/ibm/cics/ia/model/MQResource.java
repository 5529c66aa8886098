/*
 * Models an MQ resource whose source, program and transaction interaction lists are each loaded
 * once and kept in fields inherited from Resource. A getter builds a command bound to this
 * resource and sets it non-asynchronous before starting it. It calls start() again for as long as
 * status() returns 3, then caches getResults(). Each getter traces entry with the current thread
 * ID and traces exit, including calls answered from the cache. Because the getters are
 * synchronized on the instance, concurrent callers wait rather than start duplicate queries.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.RegionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForMQResourceCommand;
import com.ibm.cics.ia.commands.SourceProgramInteractionsForMQResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForMQResourceCommand;

import java.util.List;
import java.util.logging.Logger;

public class MQResource extends Resource {


	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " +
	 		"(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " +
	 		"US Government Users Restricted Rights - Use, duplication or disclosure " +
	 		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(MQResource.class
			.getPackage().getName());

	private static final long serialVersionUID = -2123544884839756799L;

public MQResource(String resourceTypeName, String resourceName) {
		super(resourceTypeName, resourceName);
	}
	/**
	 * The entry trace records the thread ID, so blocked and repeated callers show up in the log
	 * even when the cached list is returned.
	 */
	@Override
	public synchronized List getSourceInteractions(){
    	Debug.enter(logger, MQResource.class.getName(), "getSourceInteractions", 
    			"Thread ID: " + Thread.currentThread().getId());
		// The command runs only while the field is null; a non-null result, even an empty list, is
		// reused for the life of this object.
		if(sourceInteractions==null){
			SourceInteractionsForMQResourceCommand sifrc = new SourceInteractionsForMQResourceCommand(this);
			sifrc.setAsync(false);
			sifrc.start();
			// start() is repeated for as long as status() returns 3, and no retry limit is
			// applied.
			while(sifrc.status()==3){
				sifrc.start();
			}
			sourceInteractions = sifrc.getResults();
		}
    	Debug.exit(logger, MQResource.class.getName(), "getSourceInteractions");

		return sourceInteractions;
	}
	
	@Override
	public Command createGetRegionsCommand(){
		return new RegionsForResourceCommand(this);
	}
	@Override
	public Command createGetPlatformsCommand(){
		return new PlatformsForResourceCommand(this);
	}
	/**
	 * Always returns null, so callers must allow for a null list.
	 */
	@Override
	public List getProperties(){
		return null;
	}
	/**
	 * Uses the same load-once steps as getSourceInteractions with its own command and cache field;
	 * it shares the instance lock with the other getters.
	 */
	public synchronized List getSourceProgramInteractions() {
    	Debug.enter(logger, MQResource.class.getName(), "getSourceProgramInteractions", 
    			"Thread ID: " + Thread.currentThread().getId());
		if(sourceProgramInteractions==null){
			SourceProgramInteractionsForMQResourceCommand sifmcc = new SourceProgramInteractionsForMQResourceCommand(this);
			sifmcc.setAsync(false);
			sifmcc.start();
			while(sifmcc.status()==3){
				sifmcc.start();
			}
			sourceProgramInteractions = sifmcc.getResults();
		}
    	Debug.exit(logger, MQResource.class.getName(), "getSourceProgramInteractions");

		return sourceProgramInteractions;
	}
	/**
	 * Its exit trace runs on both the fetching path and the cached path.
	 */
	public synchronized List getSourceTransactionInteractions(){
    	Debug.enter(logger, MQResource.class.getName(), "getSourceTransactionInteractions", 
    			"Thread ID: " + Thread.currentThread().getId());
		if (sourceTransactionInteractions == null) {
			SourceTransactionInteractionsForMQResourceCommand cmd = new SourceTransactionInteractionsForMQResourceCommand(this);
			cmd.setAsync(false);
			cmd.start();
			while(cmd.status() == 3){
				cmd.start();
			}
			sourceTransactionInteractions = cmd.getResults();
		}
    	Debug.exit(logger, MQResource.class.getName(), "getSourceTransactionInteractions");

		return sourceTransactionInteractions;
	}	
}
