/*
 * Models one task of a Transaction as a Resource keyed by TASKID, holding optional region, trace,
 * unit-of-work and time details. Its command list is loaded lazily through a
 * CommandExecutionForTaskCommand bound to this task. Interaction lists are fetched from the owning
 * transaction on first request and then cached.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.commands.CommandExecutionForTaskCommand;
import com.ibm.cics.ia.commands.RegionsForTaskCommand;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class Task extends Resource {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " + 
	"(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " + 
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(Task.class.getPackage().getName());
	private String distributedUOW;
	private final Transaction transaction;
	private Timestamp commandTime;
	private final String taskID;
	private String applId;
	private String traceId;
	private List commands;
	private StringBuffer buffer;
	
	private List sourceTransactionInteractions;
	
	private List sourceProgramInteractions;
	
	/**
	 * Created during field initialization, so it receives this before any constructor body has
	 * assigned taskID or transaction.
	 */
	private CommandExecutionForTaskCommand command = new CommandExecutionForTaskCommand(this);

	public Task(Transaction transaction, String taskID, String distributedUOW, Timestamp commandTime) {
		super("TASKID", taskID); //$NON-NLS-1$
		this.taskID = taskID;
		this.transaction = transaction;
		this.distributedUOW = distributedUOW;
		this.commandTime = commandTime;
	}
	
	/**
	 * Leaves distributedUOW and commandTime null.
	 */
	public Task(String taskID, Transaction transaction) {
		super("TASKID", taskID); //$NON-NLS-1$
		this.transaction = transaction;
		this.taskID = taskID;
	}

	/**
	 * A task of a region (APPLID) and command flow trace (TRACE_ID), either of which may be null.
	 */
	public Task(String taskID, Transaction transaction, String applId, String traceId) {
		// Delegates so the TASKID key and the final fields are set in one place.
		this(taskID, transaction);
		this.applId = applId;
		this.traceId = traceId;
	}

	public String getApplId() {
		return applId;
	}

	public String getTraceId() {
		return traceId;
	}

	public String getDistributedUOW() {
		return distributedUOW;
	}

	public Transaction getTransaction() {
		return transaction;
	}

	public Timestamp getCommandTime() {
		return commandTime;
	}

	public String getTaskID() {
		return taskID;
	}
	
	public SQLCommand getCommand() {
		return command;
	}
	
	public List getCommands() {
		
		Debug.enter(logger, Task.class.getName(), "getCommands", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		
		// Results are fetched once; when the command reports status 2, commands stays null, so the
		// next call starts the command again.
		if (commands == null) {
			command.start();
			
			if (command.status() != 2) 
				commands = command.getResults();
		}
		
		Debug.exit(logger, Task.class.getName(), "getCommands"); //$NON-NLS-1$
		return commands;
	}
	
	public String toString() { 
		
		// Built once and reused since taskID is final; a task with ID 00042 prints TASKID (00042).
		if (buffer == null) {
			buffer = new StringBuffer();
			buffer.append("TASKID").append(" (").append(taskID).append(")");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		
		return buffer.toString();
	}
	

	@Override
	public Command createGetRegionsCommand() {
		return new RegionsForTaskCommand(this);
	}
	

	@Override
	public Command createGetPlatformsCommand() {
		// Returns null, so a task cannot be asked for its platforms.
		return null;
	}

	/**
	 * Tasks expose no property rows; null is returned rather than an empty list.
	 */
	@Override
	public List getProperties() {
		return null;
	}

	@Override
	public List getSourceInteractions() {
		// Returns the shared immutable empty list, so callers must not add to it.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getSourceProgramInteractions() {
		
		Debug.enter(logger, Task.class.getName(), "getSourceProgramInteractions", //$NON-NLS-1$ 
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		
		// Both interaction lists are cached from the transaction on first use; a null answer is
		// asked for again on the next call, and transaction must be non-null by then.
		if (sourceProgramInteractions == null)
			sourceProgramInteractions = transaction.getSourceProgramInteractions();
		
		Debug.exit(logger, Task.class.getName(), "getSourceProgramInteractions"); //$NON-NLS-1$ 
		return sourceProgramInteractions;
	}

	@Override
	public List getSourceTransactionInteractions() {
		
		Debug.enter(logger, Task.class.getName(), "getSourceTransactionInteractions", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
		
		if (sourceTransactionInteractions == null)
			sourceTransactionInteractions = transaction.getSourceTransactionInteractions();
		
		Debug.exit(logger, Task.class.getName(), "getSourceTransactionInteractions"); //$NON-NLS-1$ 
		return sourceTransactionInteractions;
	}

	/**
	 * Columns come from the static column set of the command type, not from any loaded result.
	 */
	public String[] getCommandColumns() {
		return CommandExecutionForTaskCommand.getColumns();
	}

}
