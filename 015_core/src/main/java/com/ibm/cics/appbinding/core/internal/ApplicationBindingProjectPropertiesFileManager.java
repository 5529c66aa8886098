/*
 * Keeps bundle projects' binding-scope variables in step with each binding project's
 * variables.properties file. resourceChanged walks each workspace change down to project level and
 * hands binding projects to bindingProjectChanged and application projects to
 * applicationProjectChanged. Those methods schedule workspace jobs that load the properties
 * through propertiesCache and push them, via setVariableValues, into every bundle the binding or
 * its application references. Some paths also clear that scope from bundles that are no longer
 * referenced. Every touched project goes into a shared projectsToBuild set, and that set is also
 * the job family, so a final job can join the update jobs and then full-build what they collected.
 * populateVariableSessionProperties does the same push for all open binding projects at once and
 * builds in the calling thread.
 */
package com.ibm.cics.appbinding.core.internal;

import com.ibm.cics.appbinding.core.ApplicationBindingProjectService;
import com.ibm.cics.appbinding.core.IApplicationBindingConstants;
import com.ibm.cics.appbinding.core.project.ApplicationBindingProjectNature;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.internal.IApplicationConstants;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.IVariableManager;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ApplicationBindingProjectPropertiesFileManager implements IResourceChangeListener {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private Debug debug = new Debug(ApplicationBindingProjectPropertiesFileManager.class);
	/**
	 * Last-loaded properties for each variables.properties file. A file is read again only when a
	 * caller passes updated=true or the file is not cached yet. Entries are only added or replaced
	 * here, never removed.
	 */
	private Map<IFile,Properties> propertiesCache = new HashMap<IFile,Properties>();
	private IVariableManager variableManager;

	public ApplicationBindingProjectPropertiesFileManager(IVariableManager variableManager) {
		this.variableManager = variableManager;
	}
	
	/**
	 * Merges bindingProperties into the bundle project's variables under bindingScope and stores
	 * the result back on the project. Callers pass null for bindingProperties on bundles that have
	 * left the binding or application, and the logs call that removing the scope's properties.
	 */
	private void setVariableValues(Properties bindingProperties, IVariableScope bindingScope,
			ICICSBundleProject bundleProject) {
		IProject project = bundleProject.getProject();
		Variables variables = variableManager.getVariables(project);
		variables.setVariableValues(bindingScope, bindingProperties);
		variableManager.setVariables(project, variables);
	}
	
	/**
	 * Drains the set: each project is removed before its full build, so the set always ends empty.
	 * A failed build is only logged and is not retried. Removing through the iterator avoids a
	 * ConcurrentModificationException.
	 */
	private void buildProjects(Set<IProject> projectsToBuild) {
		for (Iterator<IProject> it = projectsToBuild.iterator(); it.hasNext(); ) {
			IProject project = it.next();
			it.remove();
			try {
				// FULL_BUILD rebuilds the whole project rather than only changed resources. A null
				// monitor means no progress is reported.
				project.build(IncrementalProjectBuilder.FULL_BUILD, null);
			} catch (CoreException e) {
				debug.warning("setVariableValues", e);
			}
		}
	}
	
	/**
	 * With updated=false, a cached entry is returned as is. Otherwise the file is read again and
	 * the cache is overwritten. Example: getProperties(f, false) called twice reads f once, while
	 * getProperties(f, true) reads it every time. If updated is true and the file is gone, null is
	 * returned and any old cache entry stays. If opening or reading fails, the error is logged and
	 * the possibly empty Properties object is returned without being cached.
	 */
	private Properties getProperties(IFile propertiesFile, boolean updated) {
		if (!updated && propertiesCache.containsKey(propertiesFile)) {
			return propertiesCache.get(propertiesFile);
		} else if (propertiesFile.exists()) {
			Properties bindingProperties = new Properties();
			try (InputStream contents = propertiesFile.getContents()) {
				bindingProperties.load(contents);
				propertiesCache.put(propertiesFile, bindingProperties);
			} catch (IOException e) {
				debug.error("bindingProjectsChanged", e);
			} catch (CoreException e) {
				debug.error("bindingProjectsChanged", e);
			}
			return bindingProperties;
		} 
		return null;
	}

	
	private void bindingProjectChanged(final IProject project, IResourceDelta delta, final Set<IProject> projectsToBuild) {
		// findMember is relative to this project's delta, so only a variables.properties directly
		// under the project root matches.
		IResourceDelta propertiesFileDelta = delta.findMember(new Path("variables.properties")); //$NON-NLS-1$
		// Any delta on the file itself (added, changed or removed) forces a fresh read. If the
		// file was deleted, getProperties returns null and each referenced bundle is given null
		// values for this scope.
		if (propertiesFileDelta != null) {
			//Properties file has changed
			final IFile propertiesFile = (IFile)propertiesFileDelta.getResource();
			// The update runs in a WorkspaceJob rather than inside the listener. belongsTo puts
			// the job in the projectsToBuild family so the build job in resourceChanged can join
			// it.
			WorkspaceJob job = new WorkspaceJob(Messages.ApplicationBindingProjectPropertiesFileManager_updateJobName) {
				@Override
				public IStatus runInWorkspace(IProgressMonitor monitor)
						throws CoreException {
					// removeOldProperties is false, so on this path bundles outside the binding
					// are not checked for a stale scope.
					updateBindingRelatedBundles(project, propertiesFile, getProperties(propertiesFile, true), projectsToBuild, false);				
					return Status.OK_STATUS;
				}
				@Override
				public boolean belongsTo(Object family) {
					return family == projectsToBuild;
				}
			};
			job.schedule();
		} else {
			//Properties file has not changed - but the binding or its bundle list may have
			IFile propertiesFile = project.getFile("variables.properties"); //$NON-NLS-1$
			// Without a properties file there is nothing to push, so changes to the binding's
			// files are ignored.
			if (propertiesFile.exists()) {
				IResourceDelta appbindingDelta = delta.findMember(IApplicationBindingConstants.APPBINDING_XML_PATH);
				IResourceDelta bundlesDelta = delta.findMember(IApplicationBindingConstants.DEFAULT_BUNDLES_XML_PATH);
				// Only content changes count; a delta on these files with other flags, such as a
				// marker change, does not trigger an update.
				if ((appbindingDelta != null && (appbindingDelta.getFlags() & IResourceDelta.CONTENT) != 0) || 
					(bundlesDelta != null && (bundlesDelta.getFlags() & IResourceDelta.CONTENT) != 0)) {
					final IFile finalPropertiesFile = propertiesFile;
					WorkspaceJob job = new WorkspaceJob(Messages.ApplicationBindingProjectPropertiesFileManager_updateJobName) {
							@Override
							public IStatus runInWorkspace(IProgressMonitor monitor)
									throws CoreException {
								// Reuses the cached properties because the file itself did not
								// change. removeOldProperties=true makes bundles dropped from the
								// binding or its application lose this scope.
								updateBindingRelatedBundles(project, finalPropertiesFile, getProperties(finalPropertiesFile, false), projectsToBuild, true);				
								return Status.OK_STATUS;
							}
							@Override
							public boolean belongsTo(Object family) {
								return family == projectsToBuild;
							}
						};
					job.schedule();
				} 
			}
		}
	}

	private void updateBindingRelatedBundles(IProject project, IFile propertiesFile, Properties bindingProperties, Set<IProject> projectsToBuild, boolean removeOldProperties) {
		// getAdapter may give null for a project that cannot act as a binding project; the
		// overload below then does nothing.
		IApplicationBindingProject bindingProject = project.getAdapter(IApplicationBindingProject.class);
		updateBindingRelatedBundles(bindingProject, propertiesFile, bindingProperties, projectsToBuild, removeOldProperties);
	}


	/**
	 * Pushes bindingProperties into every bundle referenced by the binding and by its application,
	 * recording each bundle for rebuild. When removeOldProperties is set, it also clears the scope
	 * from all other bundles that still carry it.
	 */
	private void updateBindingRelatedBundles(
			IApplicationBindingProject bindingProject, IFile propertiesFile, Properties bindingProperties,
			Set<IProject> projectsToBuild, boolean removeOldProperties) {
		if (bindingProject != null) {
			// The scope has BINDING precedence and uses the file's workspace path as its location;
			// for a project named MyBinding that is /MyBinding/variables.properties.
			VariableScope scope = new VariableScope(IVariableScope.VariablePrecedence.BINDING, propertiesFile.getFullPath().toString(), bindingProject.getProject().getName());
			List<ICICSBundleProject> applicationAndBindingBundles = new ArrayList<ICICSBundleProject>();
			// A failure listing the binding's own bundles is logged, and the application's bundles
			// are still processed.
			try {
				applicationAndBindingBundles.addAll(ApplicationBindingBuilder.getReferencedCICSBundleProjects(bindingProject));
			} catch (CICSBundleException e1) {
				debug.error("bindingProjectsChanged", e1);
			}
			IApplicationProject appProject = ApplicationBindingBuilder.getReferencedApplicationProject(bindingProject);
			if (appProject != null) {
				try {
					applicationAndBindingBundles.addAll(ApplicationProjectService.getReferencedCICSBundleProjects(appProject));
				} catch (CICSBundleException e) {
					debug.error("updateBindingRelatedBundles", e);
				}
			}
			// A bundle referenced by both the binding and the application appears twice in the
			// list and is updated twice, but the build set holds it once.
			for (ICICSBundleProject bundleProject : applicationAndBindingBundles) {
				debug.event("updateBindingRelatedBundles", new StringBuilder("Updating bundle project")
					.append(bundleProject)
					.append(" with properties from ")
					.append(scope.getLocation()).toString());
				
				setVariableValues(bindingProperties, scope, bundleProject);
				projectsToBuild.add(bundleProject.getProject());
			}
	
			if (removeOldProperties) {
				// removeAll changes the returned list in place, leaving only bundles outside this
				// binding and its application.
				List<ICICSBundleProject> notReferencedBundles = BundleProjectService.getBundleProjects(false);
				notReferencedBundles.removeAll(applicationAndBindingBundles);
				for (ICICSBundleProject bundleProject : notReferencedBundles) {
					// Only bundles that still hold this scope are cleared and rebuilt, so
					// unrelated bundles are left alone.
					if (variableManager.getVariables(bundleProject.getProject()).getScopes().contains(scope)) {
						debug.event("updateBindingRelatedBundles", new StringBuilder("Updating bundle project")
							.append(bundleProject)
							.append(" removing properties for  ")
							.append(scope.getLocation()).toString());
						
						setVariableValues(null, scope, bundleProject);
						projectsToBuild.add(bundleProject.getProject());
					}
				}
			}
		}
	}

	/**
	 * Only a content change to the application's bundles list matters. The update itself runs
	 * later in a job of the projectsToBuild family.
	 */
	private void applicationProjectChanged(final IProject project, IResourceDelta delta,  final Set<IProject> projectsToBuild) {
		IResourceDelta bundlesDelta = delta.findMember(IApplicationConstants.DEFAULT_BUNDLES_XML_PATH);
		if (bundlesDelta != null && (bundlesDelta.getFlags() & IResourceDelta.CONTENT) != 0) {
			WorkspaceJob job = new WorkspaceJob(Messages.ApplicationBindingProjectPropertiesFileManager_updateJobName) {
					@Override
					public IStatus runInWorkspace(IProgressMonitor monitor)
							throws CoreException {
						applicationBundlesChanged(project, projectsToBuild);				
						return Status.OK_STATUS;
					}
					@Override
					public boolean belongsTo(Object family) {
						return family == projectsToBuild;
					}
				};
			job.schedule();
		} 
	}

	/**
	 * Gets all the binding projects in this application
	 * For each, check if there is a cached properties file 
	 * if so we are in business
	 */
	protected void applicationBundlesChanged(IProject project, Set<IProject> projectsToBuild) {
		// getAdapter gives null for a project that cannot act as an application project; then
		// nothing happens.
		IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
		if (applicationProject != null) {
			try {
				// appBundles are the bundles the application now references; notAppBundles are all
				// other bundles in the workspace.
				Set<ICICSBundleProject> appBundles = ApplicationProjectService.getReferencedCICSBundleProjects(applicationProject);
				List<ICICSBundleProject> notAppBundles = BundleProjectService.getBundleProjects(false);
				notAppBundles.removeAll(appBundles);
				for (IProject bindingProject : ApplicationBindingProjectService.getAssociatedBindingProjects(applicationProject)) {
					IFile bindingPropertiesFile = bindingProject.getProject().getFile("variables.properties"); //$NON-NLS-1$
					// Only bindings whose properties are already in propertiesCache are handled. A
					// binding whose file has not been loaded yet is skipped even though the file
					// exists.
					if (bindingPropertiesFile.exists() && propertiesCache.containsKey(bindingPropertiesFile)) {
						// updated=false returns the cached copy without reading the file again.
						Properties bindingProperties = getProperties(bindingPropertiesFile, false);
						// Built from the same inputs as the scope in updateBindingRelatedBundles,
						// so bundles updated there are matched by contains() below.
						VariableScope scope = new VariableScope(IVariableScope.VariablePrecedence.BINDING, 
								bindingPropertiesFile.getFullPath().toString(), bindingProject.getName());
						for (ICICSBundleProject bundleProject : appBundles) {
							debug.event("applicationProjectsChanged", new StringBuilder("Updating bundle project")
								.append(bundleProject)
								.append(" with properties from ")
								.append(scope.getLocation()).toString());
							setVariableValues(bindingProperties, scope, bundleProject);
							projectsToBuild.add(bundleProject.getProject());
						}
						// Bundles that are no longer in the application lose this binding's scope
						// if they still carry it.
						for (ICICSBundleProject bundleProject : notAppBundles) {
							if (variableManager.getVariables(bundleProject.getProject()).getScopes().contains(scope)) {
								debug.event("applicationProjectsChanged", new StringBuilder("Updating bundle project")
									.append(bundleProject)
									.append(" removing properties for  ")
									.append(scope.getLocation()).toString());
								
								setVariableValues(null, scope, bundleProject);
								projectsToBuild.add(bundleProject.getProject());
							}
						}
					}
				}
			} catch (CICSBundleException e) {
				// Reached when listing bundles or bindings fails, in which case the rest of the
				// update for this application is dropped.
				debug.error("bindingProjectsChanged", e);
			}
		}
	}

	
	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		// Synchronized because update jobs on worker threads add to it. The same object is the job
		// family for this event's jobs.
		final Set<IProject> projectsToBuild = Collections.synchronizedSet(new HashSet<IProject>());
		try {
			if (event.getDelta() != null){
				event.getDelta().accept(new IResourceDeltaVisitor() {
					
					@Override
					public boolean visit(IResourceDelta delta) throws CoreException {
						// Returning false at a project stops the descent; the per-project handlers
						// inspect their own subtree with findMember.
						if (delta.getResource() instanceof IProject) {
							IProject project = (IProject) delta.getResource();
							// Deleted or closed projects are skipped because their natures cannot
							// be read.
							if (project.exists() && project.isOpen()) {
								if (project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID)) {
									bindingProjectChanged(project, delta, projectsToBuild);
								} else if (project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID)) {									
									applicationProjectChanged(project, delta, projectsToBuild);
								}
							}
							return false;
						}
						// Keep descending from the workspace root until project level is reached.
						return true;
					}
				});
			}
		} catch (CoreException e) {
			debug.error("resourceChanged", e);
		}
		// Scheduled after the update jobs; it waits for them to finish before building the
		// projects they added to projectsToBuild.
		WorkspaceJob job = new WorkspaceJob(Messages.ApplicationBindingProjectPropertiesFileManager_updateJobName) {
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor)
					throws CoreException {
				try {
					// join blocks until no job whose belongsTo returns true for this set is
					// running or waiting.
					Job.getJobManager().join(projectsToBuild, monitor);
				} catch (InterruptedException e) {
					debug.warning("resourceChanged", e);
				}
				// If the join is interrupted, this builds whatever has been collected so far.
				buildProjects(projectsToBuild);				
				return Status.OK_STATUS;
			}
		};
		// Scheduled for every event, even when no update job was created; the set is then empty
		// and nothing is built.
		job.schedule();
	}

	/**
	 * Goes through every open binding project, reads its variables.properties fresh and pushes it
	 * into the referenced bundles, then builds them synchronously without any job.
	 */
	public void populateVariableSessionProperties() {
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		final Set<IProject> projectsToBuild = new HashSet<IProject>();
		for (IProject project : projects) {
			try {
				if (project.isOpen() && project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID)){
					// The project is adapted directly through a new factory instead of through
					// project.getAdapter.
					ApplicationBindingProjectAdapterFactory factory = new ApplicationBindingProjectAdapterFactory();
					IApplicationBindingProject bindingProject = (IApplicationBindingProject) factory.getAdapter(project, IApplicationBindingProject.class);					
					IFile propsFile = project.getProject().getFile("variables.properties"); //$NON-NLS-1$					
					// If the file is missing, getProperties returns null and the bundles get null
					// values for this scope. removeOldProperties is false, so unreferenced bundles
					// are not checked.
					updateBindingRelatedBundles(bindingProject, propsFile, getProperties(propsFile, true), projectsToBuild, false);
				}
			} catch (CoreException e) {
				// A project whose nature cannot be read is logged, and the remaining projects are
				// still processed.
				debug.error("populateVariableSessionProperties", project.getName(), e);
			}
		}
		// The set here is a plain HashSet because all work happens on the calling thread.
		buildProjects(projectsToBuild);	
	}
}
