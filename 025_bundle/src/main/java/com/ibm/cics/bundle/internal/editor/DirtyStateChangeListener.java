/*
 * Callback through which a define list reports dirty-state changes.
 */
package com.ibm.cics.bundle.internal.editor;

public interface DirtyStateChangeListener {

	public void dirtyStateChanged();
	
}
