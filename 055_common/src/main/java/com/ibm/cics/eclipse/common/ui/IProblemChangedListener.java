package com.ibm.cics.eclipse.common.ui;

import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Listens to changes of problem markers.
 */
public interface IProblemChangedListener {

	/**
	 * @param changedResources the resources whose markers changed
	 */
	public void markersChanged(List<IResource> changedResources);
}
