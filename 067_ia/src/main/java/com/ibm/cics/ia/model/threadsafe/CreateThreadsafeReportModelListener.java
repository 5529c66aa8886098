package com.ibm.cics.ia.model.threadsafe;

/**
 * Told of the progress while the details of a threadsafe report are read.
 */
public interface CreateThreadsafeReportModelListener {

	/**
	 * Called after the details of one more program were read.
	 */
	public void afterCreatingDetails(int didSoFar, int howMany);
}
