package com.ibm.cics.management.core;

import org.eclipse.core.resources.IResource;

/**
 * Interface to allow a marker to be created on a resource.
 */
public interface IMarkerCreator {
	
	/**
	 * Creates a marker on a resource.
	 * @param resource the resource to create the marker on
	 * @param message the marker's message
	 */
	void createMarker(IResource resource, String message);

}
