package com.ibm.cics.operations;

/**
 * Something which fires {@link OperationMonitorEvent}s as an operation proceeds.
 */
public interface IOperationMonitor {

	/**
	 * @param listener a listener to be told of the events of the operation
	 */
	void addOperationMonitorListener(OperationMonitorListener listener);
}
