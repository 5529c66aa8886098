/*
 * A builder that checks a management project's manifest.xml and reports what it finds as problem
 * markers. Auto, incremental and full builds all run fullBuild. fullBuild first deletes the
 * existing problem markers across the project, then validates the manifest. Validation gets the
 * project as an IManagementProject, loads the manifest through it and runs the EMF Diagnostician.
 * Each leaf diagnostic becomes one error marker on manifest.xml. A manifest that can't be read, or
 * one that is missing, gives a single error marker instead. CoreExceptions are logged and not
 * rethrown.
 */
package com.ibm.cics.management.core.project;

import com.ibm.cics.bundle.core.ValidationUtil;
import com.ibm.cics.management.core.IManagementMarkerConstants;
import com.ibm.cics.management.core.LogUtils;
import com.ibm.cics.management.core.Messages;
import com.ibm.cics.management.model.managementbundle.Manifest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Handles builds for a management project, validating its manifest.xml
 */
public class ManagementBuilder extends IncrementalProjectBuilder {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
				+ "5655-Y04 " //$NON-NLS-1$
				+ "(c) Copyright Example Vendor 2012, 2015 " //$NON-NLS-1$
				+ "All Rights Reserved. US Government Users Restricted " //$NON-NLS-1$
				+ "Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
				+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/** Builder identifier */
	public static final String BUILDER_ID = "com.ibm.cics.management.ui.managementbundlebuilder"; //$NON-NLS-1$

	static final String SOURCE = "CICS Application Tooling"; //$NON-NLS-1$

	@SuppressWarnings("rawtypes")
	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
			throws CoreException {
		// Clean builds and any other kind reach the default case, which returns null without
		// clearing or adding markers.
		switch (kind){
		case IncrementalProjectBuilder.AUTO_BUILD:
		case IncrementalProjectBuilder.INCREMENTAL_BUILD:
			return incrementalBuild();
		case IncrementalProjectBuilder.FULL_BUILD:
			return fullBuild();
		default:
			break;
		}
		return null;
	}
	
	/**
	 * Performs a full build on the project
	 * @return null
	 */
	private IProject[] fullBuild() {
		// delete the markers at the start of every build.		
		clearMarkers(getProject());
		// Markers are cleared before validation so that repeated builds don't pile up duplicate
		// markers.
		validateLayout();
		return null;
	}
	
	private void validateLayout() {	
		// If the project can't be adapted, validateLayout does nothing, so the build adds no
		// markers.
		IManagementProject project = getProject().getAdapter(IManagementProject.class);		
		if(project != null) {
			IFile manifestXml = project.getManifestXml();
			try {
				if(manifestXml.exists()){
					try {
						
						// A manifest that is empty or unreadable makes loading throw
						// WrappedException, which is handled below with a single "could not be
						// read" marker.
						Manifest manifest = project.getManifest();
						

						BasicDiagnostic diagnostics = new BasicDiagnostic();

						if (Diagnostician.INSTANCE.validate(manifest, diagnostics)) {
							// everything ok, for now
						} else {
							// For now just show everything as an ERROR:
							List<Diagnostic> leafDiagnostics = new ArrayList<Diagnostic>();
							// Only the diagnostics returned here become markers, and each is set
							// to ERROR whatever severity it carried.
							leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
							for(Diagnostic subDiagnostics : leafDiagnostics ) {
								IMarker marker = manifestXml.createMarker(IManagementMarkerConstants.PROBLEM_MARKER);
								marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
								marker.setAttribute(IMarker.MESSAGE, subDiagnostics.getMessage());
							}
							return;
						}
					}catch (WrappedException e) {
						// manifest.xml is empty or cannot be read
						IMarker marker = manifestXml.createMarker(IManagementMarkerConstants.PROBLEM_MARKER);
						marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
						// The message is bound with the file's project-relative path, for example
						// META-INF/manifest.xml.
						marker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ManagementBundleBuilder_manifestCouldNotBeReadMarkerMessage, manifestXml.getProjectRelativePath()));
					}
				} else {
					// file doesn't exist
					IMarker marker = getProject().createMarker(IManagementMarkerConstants.PROBLEM_MARKER);
					marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ManagementBundleBuilder_manifestDoesNotExistMarkerMessage, manifestXml.getProjectRelativePath()));
				}
			} catch (CoreException e) {
				// A failure while checking the file or creating markers is logged, and the build
				// goes on with whatever markers were made.
				LogUtils.logException(e);
			}
		}
	}
	
	/**
	 * Clear the management problem markers
	 * @param resource
	 */
	private void clearMarkers(IResource resource) {
		try {
			// A null, closed or missing project is skipped, because deleteMarkers would throw on
			// it.
			if (resource == null || !resource.isAccessible()) {
				// Do not attempt to clear the markers of an inaccessible resource
				return;
			}
			// false removes only markers of exactly this type, not its subtypes; DEPTH_INFINITE
			// reaches manifest.xml and every other member of the project.
			resource.deleteMarkers(IManagementMarkerConstants.PROBLEM_MARKER, false, IResource.DEPTH_INFINITE);
		} catch (CoreException e) {
			LogUtils.logException(e);
		}
	}

	/**
	 * The resource delta is ignored, so an incremental build does exactly the same work as a full
	 * one.
	 */
	private IProject[] incrementalBuild() {
		return fullBuild();
	}
	

}
