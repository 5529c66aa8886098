package com.ibm.cics.bundle.ui;

import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Listens to updates to markers.
 * 
 *
 */
public interface IProblemChangedListener {

	/**
	 * Receives the resource list passed to fireMarkerChanges, in the caller's order.
	 */
	public void markersChanged(List<IResource> changedResources);

}
