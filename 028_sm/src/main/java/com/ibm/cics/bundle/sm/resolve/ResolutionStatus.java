/*
 * A status node in the tree of resolution results, tagged with the kind of artifact and its path.
 * Bundle part statuses also carry the ResolutionResult and, when validation failed, the validation
 * errors. Constructors chain to the one that fixes the plugin id. The result-only constructor
 * gives OK and the one with errors gives ERROR. Fields a constructor does not set stay null.
 */
package com.ibm.cics.bundle.sm.resolve;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.build.StatusWithChildren;

import java.util.List;

import org.eclipse.core.runtime.IStatus;

public class ResolutionStatus extends StatusWithChildren {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public enum ResolvableArtifact {
		PLATFORM_HOME,
		BINDING,
		BUNDLE,
		BUNDLEPART
	}

	private ResolutionResult result;
	/**
	 * Set only by the constructor that takes validation errors; otherwise null.
	 */
	private List<BundleResourceValidationError> errors;
	private ResolvableArtifact type;
	private String artifact;

	public ResolutionStatus(int severity, String pluginId, String message) {
		super(severity, pluginId, message);
	}

	public ResolutionStatus(int severity, String message, Throwable t) {
		// The plugin id is fixed for every constructor except the first.
		super(severity, "com.ibm.cics.buildtoolkit", message, t);
	}

	public ResolutionStatus(int severity, String message, ResolvableArtifact artifactType, String artfiact) {
		this(severity, "com.ibm.cics.buildtoolkit", message);
		this.type = artifactType;
		this.artifact = artfiact;
	}

	/**
	 * Always ERROR severity, whatever the list holds.
	 */
	public ResolutionStatus(ResolutionResult result, List<BundleResourceValidationError> validationErrors, String message, ResolvableArtifact artifactType, String artifact) {
		this(IStatus.ERROR, message, artifactType, artifact);
		this.errors = validationErrors;
		this.result = result;
	}

	/**
	 * Always OK severity; used both when variables were replaced and when none were found.
	 */
	public ResolutionStatus(ResolutionResult result, String message, ResolvableArtifact artifactType, String artifact) {
		this(IStatus.OK, message, artifactType, artifact);
		this.result = result;
	}

	public ResolutionResult getResult() {
		return result;
	}

	public List<BundleResourceValidationError> getErrors() {
		return errors;
	}

	public ResolvableArtifact getType() {
		return type;
	}

	public String getArtifact() {
		return artifact;
	}

}
