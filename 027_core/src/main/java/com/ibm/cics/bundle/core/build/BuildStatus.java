/*
 * Holds the result of building one project: a status with children, plus the project, its output
 * directory and a flag for a reused earlier build. Its severity is worked out afresh on each call.
 * getSeverity starts from the stored severity and raises it from the problem markers found at that
 * moment on the project and all of its members. The value can therefore change after construction
 * as builds add or clear markers. When no project is set there are no markers, and the stored
 * severity alone counts.
 */
package com.ibm.cics.bundle.core.build;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class BuildStatus extends StatusWithChildren {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private IProject project;
	
	private File destination;
	
	private boolean previouslyBuilt;
	
	public BuildStatus(int severity, String pluginId, String message, IProject project) {
		super(severity, pluginId, message, null);
		this.project = project;
	}
	
	public BuildStatus(int severity, String pluginId, String message, IProject project, Throwable t) {
		super(severity, pluginId, message, t);
		this.project = project;
	}

	/**
	 * Starts at OK with a fixed message and leaves project null.
	 */
	public BuildStatus(String pluginId) {
		super(IStatus.OK, pluginId, "Build completed");
	}
	
	public BuildStatus(String pluginId, IProject project)
	{
		this(pluginId);
		this.project = project;
	}

	@Override
	public int getSeverity() {
		int severity = super.getSeverity();
		
		for (IMarker marker : getMarkers()) {
			int markerSeverity;
			try {
				markerSeverity = ((Integer)marker.getAttribute(IMarker.SEVERITY)).intValue();
			} catch (CoreException e) {
				// A marker whose severity cannot be read is treated as an error.
				markerSeverity = IMarker.SEVERITY_ERROR;
			}
			if (markerSeverity == IMarker.SEVERITY_ERROR) {
				// Severity is only ever raised. For example, stored OK with one warning marker and
				// one error marker gives ERROR in either order, and a stored CANCEL stays CANCEL
				// because it is already above ERROR.
				if (severity < IStatus.ERROR) {
					severity = IStatus.ERROR;
				}
			} else if (markerSeverity == IMarker.SEVERITY_WARNING) {
				if (severity < IStatus.WARNING) {
					severity = IStatus.WARNING;
				}
			}
		}
		
		return severity;
	}

	/**
	 * @return the project
	 */
	public IProject getProject() {
		return project;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(IProject project) {
		this.project = project;
	}
	
	public Collection<IMarker> getMarkers() {
		try {
			// No project was set, as with the single-argument constructor, so there are no markers.
			if (project == null) {
				return Collections.emptyList();
			}
			// The search includes problem subtypes at any depth. The list is read-only because it
			// is a fresh snapshot.
			return Collections.unmodifiableList(Arrays.asList(project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE)));
		} catch (CoreException e) {
			// If the markers cannot be read, the list is empty and getSeverity falls back to the
			// stored severity.
			return Collections.emptyList();
		}
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("BuildStatus@").append(hashCode());
		buffer.append(" project=").append(getProject());
		// getSeverity queries the workspace markers, so each toString call does that lookup too.
		buffer.append(" severity=").append(getSeverity())
			.append(" childCount=" + getChildren().length);

		return buffer.toString();		
	}

	/**
	 * @param projectDir the destination to set
	 */
	public void setDestination(File projectDir) {
		this.destination = projectDir;
		
	}

	/**
	 * @return the destination
	 */
	public File getDestination() {
		return destination;
	}

	/**
	 * @return the previouslyBuilt
	 */
	public boolean wasPreviouslyBuilt() {
		return previouslyBuilt;
	}

	/**
	 * @param previouslyBuilt the previouslyBuilt to set
	 */
	public void setPreviouslyBuilt(boolean previouslyBuilt) {
		this.previouslyBuilt = previouslyBuilt;
	}
	
}
