package com.ibm.cics.ia.model;

/**
 * Told when the program flows model has read the program flows it was asked for.
 */
public interface ProgramFlowsModelListener {

	/**
	 * No data comes with this call. The flows are not passed in.
	 */
	public void onProgramFlowsAvailable();
}
