/*
 * Validates a CICS management bundle project on each build and reports problems as error markers.
 * Full, incremental and auto builds all take the same path. First, every problem marker of the
 * builder's type is cleared from the project. Then the manifest file is checked for existence,
 * parsed and validated through EMF's Diagnostician. The resources whose markers were removed or
 * added collect in a set shared by these steps, and build hands that set to MarkerManager once, in
 * a finally block, then empties it for the next run.
 */
package com.ibm.cics.management.ui.project;

import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.management.model.managementbundle.Manifest;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.Activator;
import com.ibm.cics.management.ui.util.ValidationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * A CICS management bundle project builder
 */
public class ManagementBuilder extends IncrementalProjectBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * The ID of this builder
	 */
	public static final String BUILDER_ID = "com.ibm.cics.management.ui.managementbundlebuilder"; //$NON-NLS-1$

	static final String SOURCE = "CICS Application Tooling"; //$NON-NLS-1$

	
	/**
	 * Resources whose markers have changed
	 */
	private Set<IResource> changedResources = new HashSet<IResource>();

	/**
	 * Returns null in every case, so no other projects are asked for deltas on the next build; any
	 * other build kind does no work.
	 */
	protected IProject[] build(int kind, @SuppressWarnings("rawtypes") Map args, IProgressMonitor monitor)
			throws CoreException {
		try {
			switch (kind) {
			case FULL_BUILD:
				return fullBuild();
			case AUTO_BUILD:
			case INCREMENTAL_BUILD:
				return incrementalBuild();
			default:
				return null;
			}
		} finally {
			// Runs even when validation throws, so listeners still learn of markers already
			// cleared; the set is copied first, so clearing it does not empty the list just passed
			// on.
			MarkerManager.getDefault().fireMarkerChanges(new ArrayList<IResource>(changedResources));
			changedResources.clear();
		}
	}

	private IProject[] fullBuild() {

		// Clearing first means markers from earlier runs never survive, so each build's markers
		// reflect only the current manifest.
		clearMarkers(getProject());

		validateLayout();

		return null;
	}

	private void validateLayout() {
		// Projects that do not adapt to IManagementProject get no validation and no markers.
		IManagementProject managementBundleProject = getProject().getAdapter(IManagementProject.class);
		if (managementBundleProject == null) {
			return;
		}
		IFile manifestXmlFile = managementBundleProject.getManifestXml();

		try {
			// A missing manifest is reported on the project itself, since the absent file cannot
			// carry a marker.
			if (!manifestXmlFile.exists()) {
				IMarker marker = getProject().createMarker("com.ibm.cics.management.ui.problem_marker"); //$NON-NLS-1$
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
				marker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ManagementBundleBuilder_manifestDoesNotExistMarkerMessage, manifestXmlFile.getProjectRelativePath()));
				
				changedResources.add(getProject());
				
			}
			else {
				// read the manifest
				
				try {
					Manifest manifest = managementBundleProject.getManifest();
					
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					
					// Diagnostician walks the whole model and fills diagnostics with a tree of
					// results; only the leaves become markers, one error marker per leaf message.
					boolean valid = Diagnostician.INSTANCE.validate(manifest, diagnostics);
					
					if (!valid) {
						List<IMarker> problemMarkers = new ArrayList<IMarker>();
						for (Diagnostic diagnostic: ValidationUtil.getLeafDiagnostics(diagnostics)) {
							IMarker marker = manifestXmlFile.createMarker("com.ibm.cics.management.ui.problem_marker"); //$NON-NLS-1$
							marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
							marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
							
							// Records the file and each of its ancestors up to the project; the
							// set ignores repeats across loop passes.
							changedResources.addAll(getTree(manifestXmlFile));
						}
						
						return;
					}
				} catch (WrappedException failure) {
					IMarker marker = manifestXmlFile.createMarker("com.ibm.cics.management.ui.problem_marker"); //$NON-NLS-1$
					marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ManagementBundleBuilder_manifestCouldNotBeReadMarkerMessage, manifestXmlFile.getProjectRelativePath()));
					
					changedResources.addAll(getTree(manifestXmlFile));
					
					return;
				}

			}
		} catch (CoreException e) {
			// Failures from marker creation or manifest access are only logged; markers already
			// made stay in place.
			Activator.logException(e);
			return;
		}
	}

	private void clearMarkers(IResource resource) {
		try {

			// Null or inaccessible resources, such as closed projects, have no markers to remove.
			if (resource == null || !resource.isAccessible()) {
				// nothing to do
				return;
			}

			// remember what was cleared

			IMarker[] foundMarkers = resource.findMarkers("com.ibm.cics.management.ui.problem_marker", false, IResource.DEPTH_INFINITE); //$NON-NLS-1$
			// Markers are looked up before deletion so that the resources losing them, and their
			// ancestors, can be reported as changed.
			for (IMarker marker : foundMarkers) {
				changedResources.addAll(getTree(marker.getResource()));
			}

			resource.deleteMarkers("com.ibm.cics.management.ui.problem_marker", false, IResource.DEPTH_INFINITE); //$NON-NLS-1$
		} catch (CoreException e) {
			Activator.logException(e);
		}
	}

	private IProject[] incrementalBuild() {
		// No resource delta is consulted; every incremental build repeats the full validation.
		return fullBuild();
	}

	/**
	 * Obtains the tree of resources from argument to root, exclusive of the root.
	 */
	private static List<IResource> getTree(final IResource start) {
		List<IResource> tree = new ArrayList<IResource>();
		IResource resource = start;
		// For a file F in folder D of project P the loop yields [F, D, P]; the walk stops at the
		// workspace root, whose type is ROOT.
		while (resource.getType() != IResource.ROOT) {
			tree.add(resource);
			resource = resource.getParent();
		}
		return tree;
	}
	
	

}
