package com.ibm.cics.eclipse.common.ops;

/**
 * The state of an item in the execution queue
 */
public enum ExecutionQueueItemState {
	/**
	 * Ordinals follow the declaration order, so reordering changes ordinal() and compareTo.
	 */
	QUEUED, RUNNING, SUCCEEDED, FAILED;
}
