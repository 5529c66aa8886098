package com.ibm.cics.workload.model.workload;

/**
 * The abend thresholds of a rule or transaction group.
 */
public interface AbendDetails extends Creatable {

	boolean isSpecifiesAbendThresholds();

	void setSpecifiesAbendThresholds(boolean value);

	/**
	 * Threshold and critical are plain ints; this interface enforces no range on them.
	 */
	int getThreshold();

	void setThreshold(int value);

	int getCritical();

	void setCritical(int value);
}
