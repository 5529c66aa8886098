package com.ibm.cics.cda.comm;

/**
 * General purpose interface to provide progress messages and identify when discovery cancellation was requested.
 * 
 */
public interface IDiscoveryMonitor {

	/**
	 * Check for cancellation request.
	 * 
	 * @return True if discovery as been cancelled by user or other interruption.
	 */
	boolean isCancelled();

	/**
	 * Provide feedback to user of a subtask being processed.
	 * 
	 * @param task
	 *            The task currently being processed.
	 */
	void subTask(String task);
}
