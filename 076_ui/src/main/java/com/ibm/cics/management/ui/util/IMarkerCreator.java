/*
 * Callback through which validation code reports a problem message against a resource.
 */
package com.ibm.cics.management.ui.util;

import org.eclipse.core.resources.IResource;

public interface IMarkerCreator {
	
	public void createMarker(IResource target, String message);

}
