package com.ibm.cics.operations.internal;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.operations.IOperation;
import com.ibm.cics.operations.IOperationContext;
import com.ibm.cics.operations.IOperationMonitor;
import com.ibm.cics.operations.OperationException;
import com.ibm.cics.operations.OperationMonitorEvent;
import com.ibm.cics.operations.OperationMonitorListener;

/** 
 * Internal version of OperationMonitor which enables sub-operations to be run.
 * This class stores listeners and uses these to broadcast events as the underlying
 * operation proceeds.
 */
public class OperationContext implements IOperationContext, IOperationMonitor {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software " +
			"5655EXP (c) Copyright Acme Software 2011 All Rights Reserved. US Government Users Restricted Rights - Use, " +
			"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private EventManager<OperationMonitorEvent> eventManager = new EventManager<OperationMonitorEvent>();
	private final IOperation operation;

	public OperationContext(IOperation operation) {
		this.operation = operation;
	}

	public void addOperationMonitorListener(OperationMonitorListener listener) {
		eventManager.addListener(listener);
	}

	public IOperation getOperation() {
		return operation;
	}

	/**
	 * Run this operation. Once this method completes the operation has succeeded, or failed.
	 * 
	 * @return The result of running this operation
	 */
	public OperationMonitorEvent.OperationResultEvent run() {
		OperationMonitorEvent.OperationResultEvent event;
		try {
			eventManager.notifyListeners(new OperationMonitorEvent.OperationStartedEvent(this));
			// A sub-operation started here through runSub shares this call stack and completes
			// before run returns.
			Object result = operation.run(this);
			// Only OperationException is caught; a RuntimeException from the operation or a
			// listener skips both result events and reaches the caller.
			eventManager.notifyListeners(event = new OperationMonitorEvent.OperationSucceededEvent(this, result));
		} catch (OperationException e) {
			eventManager.notifyListeners(event = new OperationMonitorEvent.OperationFailedEvent(this, e));
		}
		// The event is always assigned on every path that reaches this return, because both
		// branches set it.
		return event;
	}

	/**
	 * Run a sub-operation, and block until it has completed.
	 * 
	 * @return The result of the sub-operation
	 */
	public Object runSub(IOperation operation)
			throws OperationException {

		OperationContext subOperationContext = new OperationContext(operation);

		// This is broadcast before the sub-operation starts, so listeners can attach to
		// subOperationContext and still see all of its events.
		eventManager.notifyListeners(new OperationMonitorEvent.NewSubOperationEvent(this, subOperationContext, operation));

		// The sub-operation runs on the current thread, not through the executor.
		OperationMonitorEvent.OperationResultEvent resultEvent = subOperationContext.run();

		if (resultEvent instanceof OperationMonitorEvent.OperationFailedEvent) {
			// Sub-operation failed
			throw new OperationException("Operation failed due to an error in a sub-step", ((OperationMonitorEvent.OperationFailedEvent) resultEvent).getException());
		} else if (resultEvent instanceof OperationMonitorEvent.OperationSucceededEvent) {
			return ((OperationMonitorEvent.OperationSucceededEvent) resultEvent).getResult();
		} else {
			throw new RuntimeException("Unrecognised completion state");
		}
	}
}
