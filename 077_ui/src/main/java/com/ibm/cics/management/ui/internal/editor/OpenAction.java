/*
 * Callback run on the object chosen when an open is requested.
 */
package com.ibm.cics.management.ui.internal.editor;

public interface OpenAction {

	void run(Object selectedObject);
	
}
