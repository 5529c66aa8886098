package com.ibm.cics.bundle.core;

/**
 * A notification to let listeners know that a dirty state within the MANIFEST has changed
 *
 */
public interface DirtyStateChangeListener {
	/**
	 * Called after each user-made change to the defines list.
	 */
	void dirtyStateChanged();
}
