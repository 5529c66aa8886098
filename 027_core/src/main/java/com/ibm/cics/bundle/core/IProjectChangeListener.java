/*
 * Callback whose implementers receive project change events through projectsChanged.
 */
package com.ibm.cics.bundle.core;

public interface IProjectChangeListener {

	void projectsChanged(IProjectChangeEvent event);

}
