/*
 * Gives a CICS resource its program, transaction and combined source interaction lists by running
 * a database query command synchronously on first request. Each list is cached in a field
 * inherited from Resource and returned unchanged on later calls. Region and platform lookups are
 * instead returned as unexecuted Command objects for the caller to run. No property list is
 * offered for this resource type.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.RegionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceProgramInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForResourceCommand;

import java.util.List;

public class CICSResource extends Resource {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
	private static final java.util.logging.Logger logger = java.util.logging.Logger
		.getLogger(CICSResource.class.getPackage().getName());

    /**
     * Fixed serialization id, so the serialized form stays readable while the class shape is
     * compatible.
     */
    private static final long serialVersionUID = -5327992244036503991L;

    /**
     * Create a new resource instance of the given type and name
     * @param type type name
     * @param name resource name
     */
    public CICSResource(String type, String name) {
        // Type and name are held by Resource; this class adds no state of its own.
        super(type, name);
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.ia.model.Resource#getSourceInteractions()
     */
    @Override
    public List getSourceInteractions() {
    	Debug.enter(logger, CICSResource.class.getName(), "getSourceInteractions", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        // The cache test is on null, so if runCommandSynch yields null the query is run again on
        // the next call and callers receive null meanwhile.
        if (sourceInteractions == null) {
            // Passing this lets the command build its query from this resource's type and name.
            sourceInteractions = IASQLCommand.runCommandSynch(new SourceInteractionsForResourceCommand(this));
        }
        Debug.exit(logger, CICSResource.class.getName(), "getSourceInteractions"); //$NON-NLS-1$
        return sourceInteractions;
    }


    /* (non-Javadoc)
     * @see com.ibm.cics.ia.model.Resource#createGetRegionsCommand()
     */
    @Override
    public Command createGetRegionsCommand() {
    	// The command is only constructed here; nothing is queried until the caller runs it.
    	return new RegionsForResourceCommand(this);
    }


    /* (non-Javadoc)
     * @see com.ibm.cics.ia.model.Resource#createGetPlatformsCommand()
     */
    @Override
    public Command createGetPlatformsCommand() {
        return new PlatformsForResourceCommand(this);
    }


    /* (non-Javadoc)
     * @see com.ibm.cics.ia.model.Resource#getProperties()
     */
    @Override
    public List getProperties() {
        // Always null, so callers must handle a missing property list for this type.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.ia.model.Resource#getSourceProgramInteractions()
     */
    @Override
    public List getSourceProgramInteractions() {
    	Debug.enter(logger, CICSResource.class.getName(), "getSourceProgramInteractions", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        // Cached separately from the combined and transaction lists, so each of the three queries
        // runs at most once while it returns non-null.
        if (sourceProgramInteractions == null) {
            sourceProgramInteractions = IASQLCommand.runCommandSynch(new SourceProgramInteractionsForResourceCommand(this));
        }
        Debug.exit(logger, CICSResource.class.getName(), "getSourceProgramInteractions"); //$NON-NLS-1$
        return sourceProgramInteractions;
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.ia.model.Resource#getSourceTransactionInteractions()
     */
    @Override
    public List getSourceTransactionInteractions() {
    	Debug.enter(logger, CICSResource.class.getName(), "getSourceTransactionInteractions", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        if (sourceTransactionInteractions == null) {
            // The walk in CallAnalyzer reads this list and treats a null result as a stop for the
            // whole analysis.
            sourceTransactionInteractions = IASQLCommand.runCommandSynch(new SourceTransactionInteractionsForResourceCommand(this));
        }
        Debug.exit(logger, CICSResource.class.getName(), "getSourceTransactionInteractions"); //$NON-NLS-1$
        return sourceTransactionInteractions;
    }

}
