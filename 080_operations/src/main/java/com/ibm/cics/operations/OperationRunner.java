package com.ibm.cics.operations;

import com.ibm.cics.operations.internal.OperationContext;
import com.ibm.cics.operations.internal.OperationExecutor;

/** 
 * Entry-point to run operations.
 */
public class OperationRunner {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software " +
	"5655EXP (c) Copyright Acme Software 2011 All Rights Reserved. US Government Users Restricted Rights - Use, " +
	"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	
	private OperationExecutor executor;
	
	/**
	 * All run and prepare calls share this one executor, so any threading or scheduling it applies
	 * covers every operation started here.
	 */
	public OperationRunner(OperationExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Run the given operation.
	 * 
	 * The main job of this method is to convert from the external monitor interface to the
	 * internal context interface.
	 * 
	 * @param operation The operation to run
	 */
	public void run(IOperation operation) {
		// A new context per call means listeners never carry over between runs; to listen to a
		// run, use prepare instead.
		OperationContext context = new OperationContext(operation);
		executor.execute(context);
	}

	/**
	 * Prepare a given operation for execution.
	 * 
	 * Usage of this method is typically as follows:
	 * 
	 * PreparedOperation preparedOperation = operationRunner.prepare(operation);
	 * preparedOperation.addOperationMonitorListener(listener);
	 * preparedOperation.start();
	 * 
	 * @param operation The operation to start
	 * @return An object which allows monitor-listeners to be added prior to running the operation 
	 */
	public PreparedOperation prepare(IOperation operation) {
		// Nothing executes yet; the operation runs only when start is called on the returned
		// object.
		return new PreparedOperation(operation, executor);
	}
}
