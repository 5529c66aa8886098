/*
 * Collects monitor listeners for an operation and, on start, builds a new OperationContext
 * carrying each collected listener, then passes it to the executor. Listeners must be added before
 * start; one added afterwards reaches only contexts built by later start calls. Each start call
 * builds a new context, so starting twice submits the operation twice.
 */
package com.ibm.cics.operations;

import com.ibm.cics.operations.internal.OperationContext;
import com.ibm.cics.operations.internal.OperationExecutor;

import java.util.ArrayList;
import java.util.List;

/** 
 * An operation which is ready to run, but has not been submitted for execution yet.
 */
public class PreparedOperation implements IOperationMonitor {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software " +
			"5655EXP (c) Copyright Acme Software 2011 All Rights Reserved. US Government Users Restricted Rights - Use, " +
			"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private final IOperation operation;
	private final OperationExecutor executor;
	private List<OperationMonitorListener> listeners = new ArrayList<OperationMonitorListener>();

	PreparedOperation(IOperation operation, OperationExecutor executor) {
		this.operation = operation;
		this.executor = executor;
	}

	public void addOperationMonitorListener(OperationMonitorListener listener) {
		listeners.add(listener);
	}

	public IOperation getOperation() {
		return operation;
	}

	/**
	 * Start running the underlying operation
	 */
	public void start() {
		executor.execute(createContext());
	}

	private OperationContext createContext() {
		OperationContext operationContext = new OperationContext(operation);
		// Copies every listener onto the new context so each hears the started, sub-operation and
		// result events.
		for (OperationMonitorListener listener : listeners) {
			operationContext.addOperationMonitorListener(listener);
		}
		return operationContext;
	}
}
