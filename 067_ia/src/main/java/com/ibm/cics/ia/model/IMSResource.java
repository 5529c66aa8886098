/*
 * Models an IMS resource whose interaction lists are fetched on first request and then cached in
 * fields inherited from Resource. Each of the three getters builds a command bound to this
 * resource and marks it non-asynchronous before starting it. It calls start() again for as long as
 * status() returns 3, then stores getResults(). Later calls return the stored list without running
 * a query. The getters are synchronized on the instance, so one thread finishes its query before
 * another thread checks the cache.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.RegionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForIMSResourceCommand;
import com.ibm.cics.ia.commands.SourceProgramInteractionsForIMSResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForIMSResourceCommand;

import java.util.List;
import java.util.logging.Logger;

public class IMSResource extends Resource {


	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " +
	 		"(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " +
	 		"US Government Users Restricted Rights - Use, duplication or disclosure " +
	 		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(IMSResource.class
			.getPackage().getName());

	private static final long serialVersionUID = -2123544884839756799L;

public IMSResource(String resourceTypeName, String resourceName) {
		super(resourceTypeName, resourceName);
	}
	@Override
	public synchronized List getSourceInteractions(){
    	Debug.enter(logger, IMSResource.class.getName(), "getSourceInteractions", 
    			"Thread ID: " + Thread.currentThread().getId());
		// A null field means not fetched yet; once getResults() gives a non-null list, even an
		// empty one, this command is not built again for this object.
		if(sourceInteractions==null){
			SourceInteractionsForIMSResourceCommand sifrc = new SourceInteractionsForIMSResourceCommand(this);
			sifrc.setAsync(false);
			sifrc.start();
			// start() is repeated for as long as status() returns 3, with no cap on the number of
			// retries.
			while(sifrc.status()==3){
				sifrc.start();
			}
			sourceInteractions = sifrc.getResults();
		}
    	Debug.exit(logger, IMSResource.class.getName(), "getSourceInteractions");

		return sourceInteractions;
	}
	
	/**
	 * Region and platform lookups are only created here; the caller decides when to run the
	 * returned command.
	 */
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
	 * Uses the same fetch-and-cache steps as getSourceInteractions, but without entry and exit
	 * trace logging.
	 */
	public synchronized List getSourceProgramInteractions() {
		if(sourceProgramInteractions==null){
			SourceProgramInteractionsForIMSResourceCommand sifmcc = new SourceProgramInteractionsForIMSResourceCommand(this);
			sifmcc.setAsync(false);
			sifmcc.start();
			while(sifmcc.status()==3){
				sifmcc.start();
			}
			sourceProgramInteractions = sifmcc.getResults();
		}
		return sourceProgramInteractions;
	}
	public synchronized List getSourceTransactionInteractions(){
		if (sourceTransactionInteractions == null) {
			SourceTransactionInteractionsForIMSResourceCommand cmd = new SourceTransactionInteractionsForIMSResourceCommand(this);
			cmd.setAsync(false);
			cmd.start();
			while(cmd.status() == 3){
				cmd.start();
			}
			sourceTransactionInteractions = cmd.getResults();
		}
		return sourceTransactionInteractions;
	}	
}
