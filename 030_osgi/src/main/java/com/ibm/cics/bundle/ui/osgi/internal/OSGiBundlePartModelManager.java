/*
 * Finds which workspace plug-in projects a CICS bundle project depends on through its .osgibundle
 * parts. The base model manager calls interestedInProject to choose which projects to track, and
 * getUpdateDependenciesJobName to label its update job. getDependencies walks the resources of the
 * bundle project and validates each .osgibundle file with a single shared BundleOSGIValidator. It
 * gathers the projects that the validator reports for each part. Variable values for each part
 * come from the session-property variable manager created in the constructor.
 */
package com.ibm.cics.bundle.ui.osgi.internal;

import com.ibm.cics.bundle.core.AbstractModelManager;
import com.ibm.cics.bundle.core.IBundlePartModelManager;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.IVariableManager;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.bundle.core.internal.WorkspaceBundleResource;
import com.ibm.cics.bundle.ui.osgi.BundleOSGIValidator;
import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.SAXException;

public class OSGiBundlePartModelManager extends AbstractModelManager implements IBundlePartModelManager {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 " +
					"All Rights Reserved. US Government Users Restricted Rights - " +
					"Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with Example Corp.";

	private static final Debug DEBUG = new Debug(OSGiBundlePartModelManager.class);
	
	private IVariableManager vm;

	public OSGiBundlePartModelManager() {
		super();
		// A single variable manager per instance supplies, for each visited file, the variables of
		// that file's project.
		vm = new SessionPropertiesVariableManager();
	}
	
	
	@Override
	protected String getUpdateDependenciesJobName() {
		return Messages.OSGiBundlePartModelManager_updateDependenciesJobName;
	}
	
	@Override
	protected boolean interestedInProject(IProject project) {
		try {
			// Only projects with the PDE plug-in nature are tracked; a CoreException, such as one
			// for a closed or missing project, counts as not interested.
			return project.hasNature("org.eclipse.pde.PluginNature");
		}
		catch (CoreException e) {
			return false;
		}
	}

	@Override
	public Set<IProject> getDependencies(final ICICSBundleProject bundleProject) {
		DEBUG.enter("getDependencies", bundleProject);
		// A set collapses duplicates when several parts refer to the same project.
		final Set<IProject> dependencies = new HashSet<IProject>();
		try {
			// One validator is reused for every part, and its dependent projects are read straight
			// after each validateResource call.
			final BundleOSGIValidator bundleOSGIValidator = new BundleOSGIValidator();
			// A proxy visitor with IResource.NONE avoids building full resource objects until
			// requestResource is called for a matching file.
			bundleProject.getProject().accept(new IResourceProxyVisitor() {
				@Override
				public boolean visit(IResourceProxy proxy) throws CoreException {
					try{
						// Only files whose extension is osgibundle are validated; folders and
						// other files are passed over.
						if (proxy.getType() == IResource.FILE && "osgibundle".equals(proxy.requestFullPath().getFileExtension())) {
							IFile file = (IFile) proxy.requestResource();
							bundleOSGIValidator.validateResource(new WorkspaceBundleResource(file, vm.getVariables(file.getProject())));
							dependencies.addAll(Arrays.asList(bundleOSGIValidator.getDependentProjects(file.getWorkspace()))) ;
						}
					// bundle parts that cannot be validated are skipped
					} catch (SAXException e) {
						
					} catch (IOException e) {
						
					} catch (ParserConfigurationException e) {
	
					}
					catch (CoreException e) {
						
					} catch (Exception e) {
						
					}
					// Returning true makes the walk descend into child folders, so parts in
					// subfolders are found too.
					return true;
				}
			}, IResource.NONE);
		} catch (CoreException e) {
			// If the walk itself fails, it is logged and the dependencies found up to that point
			// are still returned.
			DEBUG.warning("getDependencies", e);
		}
		
		DEBUG.exit("getDependencies", dependencies);
		// The result may be empty but is never null.
		return dependencies;
	}
}
