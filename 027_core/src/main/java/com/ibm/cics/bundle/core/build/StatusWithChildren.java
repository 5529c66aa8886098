/*
 * A status that keeps child statuses and reports the highest severity found in itself and,
 * recursively, in all of its children. The combined severity is written back into this status's
 * own severity each time it is read.
 */
package com.ibm.cics.bundle.core.build;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Implementation of an IStatus object that supports adding of child status objects
 */
public class StatusWithChildren extends Status {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights " +  //$NON-NLS-1$
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Children in the order they were added.
	 */
	private List<StatusWithChildren> children = new ArrayList<StatusWithChildren>();
	
	public StatusWithChildren(int severity, String pluginId, String message) {
		super(severity, pluginId, message);
	}
	
	public StatusWithChildren(int severity, String pluginId, String message,
			Throwable exception) {
		super(severity, pluginId, message, exception);
	}

	public StatusWithChildren(int severity, String pluginId, int code, String message,
			Throwable exception) {
		super(severity, pluginId, code, message, exception);
	}

	/**
	 * Returns the max severity of this IStatus and all children of this IStatus
	 */
	@Override
	public int getSeverity() {
		// Example: own WARNING (2) with children INFO (1) and ERROR (4) gives 4.
		int severity = super.getSeverity();
		for (StatusWithChildren childStatus : children) {
			int childSeverity = childStatus.getSeverity();
			if (childSeverity > severity) {
				severity = childSeverity;
			}
		}
		// Storing the maximum means later calls start from it, so the reported severity can only
		// rise.
		setSeverity(severity);
		return super.getSeverity();
	}
	
	/**
	 * Equals the status's own severity only until getSeverity has run.
	 */
	protected int getLocalSeverity() {
		return super.getSeverity();
	}
	
	public void addChildStatus(StatusWithChildren childStatus) {
		children.add(childStatus);
	}
	
	@Override
	public IStatus[] getChildren() {
		// Returns a new array on each call, empty when no child was added.
		return children.toArray(new IStatus[]{});
	}
}
