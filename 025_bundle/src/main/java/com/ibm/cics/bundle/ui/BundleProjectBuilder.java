/*
 * Keeps a bundle project's manifest in step with the files in the project and reports naming and
 * content problems as workspace markers. The platform calls build, which runs partialBuild for
 * incremental, auto and clean builds and fullBuild for full builds. Both walk resources, validate
 * each one, bring the manifest's define entries in line with the files, and write the manifest
 * back through writeManifestImpl. Parsed manifests live in a static per-project cache, and any
 * cache access must run under a job rule that contains the project. File types, validators and
 * export handlers come lazily from the extension registry. resourceChanged reacts to workspace
 * events by scheduling a job that adds defines for new files and revalidates affected files.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.internal.editor.DefineWrapper;
import com.ibm.cics.bundle.internal.editor.DefineWrapperList;
import com.ibm.cics.bundle.core.BundleProjectNature;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.bundle.internal.editor.ModifyWrapperList;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * The array that build returns names the other projects whose deltas the platform should supply on
 * the next build; validators that resolve references across projects fill it.
 */
public class BundleProjectBuilder extends IncrementalProjectBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";  //$NON-NLS-1$

	/**
	 * Each constant's toString returns its own name, and that text is stored in a marker's
	 * ERROR_TYPE_ID attribute so that markers of one kind can be found again; build uses this to
	 * delete only the BROKEN_DEPENDENCY markers.
	 */
	public enum ERROR_TYPE {
		SPACES_NOT_ALLOWED {
			public String toString() {
				return "SPACES_NOT_ALLOWED"; //$NON-NLS-1$
			};
		},
		INVALID_HFS_CHARACTER {
			public String toString() {
				return "INVALID_HFS_CHARACTER"; //$NON-NLS-1$
			};
		},		
		INVALID_MANIFEST {
			public String toString() {
				return "INVALID_MANIFEST"; //$NON-NLS-1$
			};
		},
		DUPLICATE_BUNDLES {
			public String toString() {
				return "DUPLICATE_BUNDLES"; //$NON-NLS-1$
			}
		},
		BROKEN_DEPENDENCY {
			public String toString() {
				return "BROKEN_DEPENDENCY"; //$NON-NLS-1$
			}
		},
		DUPLICATE_DEFINES {
			public String toString() {
				return "DUPLICATE_DEFINES"; //$NON-NLS-1$
			}
		},
		DUPLICATE_ENTRYPOINTS {
			public String toString() {
				return "DUPLICATE_ENTRYPOINTS"; //$NON-NLS-1$
			}
		},
		DUPLICATE_POLICYSCOPES {
			public String toString() {
				return "DUPLICATE_POLICYSCOPES"; //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * BUNDLE_ID and the three version keys below are looked up in the args map of a FULL_BUILD;
	 * getManifest parses the version values as decimal integers and applies only non-empty values.
	 */
	public static String BUNDLE_ID = "bundleID"; //$NON-NLS-1$
	public static String MAJOR_VERSION = "majorVersion"; //$NON-NLS-1$
	public static String MINOR_VERSION = "minorVersion"; //$NON-NLS-1$
	public static String MICRO_VERSION = "microVersion"; //$NON-NLS-1$
	/**
	 * The ID of this builder.
	 * This string has the value <code>com.ibm.cics.bundle.ui.bundlebuilder</code>
	 */
	public static final String ID = "com.ibm.cics.bundle.ui.bundlebuilder"; //$NON-NLS-1$
	/**
	 * The ID of the marker used to report problems.
	 * This string has the value <code>com.ibm.cics.bundle.ui.bundleproblem</code>
	 */
	public static final String ERROR_MARKER_ID = "com.ibm.cics.bundle.ui.bundleproblem"; //$NON-NLS-1$
	/**
	 * The ID of the marker used to report warnings.
	 * This string has the value <code>com.ibm.cics.bundle.ui.bundlewarning</code>
	 */
	public static final String WARNING_MARKER_ID = "com.ibm.cics.bundle.ui.bundlewarning"; //$NON-NLS-1$
	/**
	 * The ID of the marker used to report informational messages.
	 * This string has the value <code>com.ibm.cics.bundle.ui.bundleinfo</code>
	 */	public static final String INFO_MARKER_ID = "com.ibm.cics.bundle.ui.bundleinfo"; //$NON-NLS-1$
	/**
	 * Registry lookups keyed by the declared define type; this map and the two below stay null
	 * until ensureBundleConfigurationElementsInitialized first runs.
	 */
	private static Map<String, IConfigurationElement> bundleConfigurationElementsByType;
	/**
	 * Keyed by file suffix without the dot, for example "pipeline" rather than ".pipeline".
	 */
	private static Map<String, IConfigurationElement>  bundleConfigurationElements;
	/**
	 * One validator instance per suffix, created once and then shared by every builder instance
	 * and every call.
	 */
	private static Map<String, IBundleResourceValidator> bundleResourceValidators;

	/**
	 * Resources touched during the current walk, handed to MarkerManager so that marker views
	 * refresh; fullBuild clears it after firing and partialBuild clears it at its start.
	 */
	private List<IResource> changedResources = new ArrayList<IResource>(50);
	private final static Logger logger = Logger.getLogger(BundleActivator.class.getPackage().getName());

	private static final String SUFFIX = "suffix"; //$NON-NLS-1$
	private static final String TYPE = "type"; //$NON-NLS-1$
	private static final String TEXT = "text"; //$NON-NLS-1$
	public static final String VALIDATOR = "validator"; //$NON-NLS-1$
	public static final String SUFFIX_MATCHING_STRATEGY = "suffixMatchingStrategy"; //$NON-NLS-1$
	public static final String META_FOLDER_NAME =  "META-INF"; //$NON-NLS-1$
	public static final String MANIFEST_FILE_NAME = "cics.xml"; //$NON-NLS-1$
	/**
	 * File names that validateFile skips entirely; the static block below puts only ".project" in
	 * it.
	 */
	private static final List<String> filesToIgnore;
	/**
	 * Persistent property holding an IResourceDelta kind as decimal text; processManifestEntry
	 * reads it and clears it after acting on ADDED or REMOVED.
	 */
	private static final QualifiedName LAST_KIND = new QualifiedName("","LAST_KIND"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QualifiedName QUALIFIED_NAME_ID = new QualifiedName("","EVENT_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Static, so shared by every builder instance; HashMap has no locking of its own, and each
	 * access instead asserts through checkCacheOperationRule that the current job rule contains
	 * the project.
	 */
	private static Map<IProject, ManifestImpl> manifests = new HashMap<IProject, ManifestImpl>();
	
	static {
		filesToIgnore = new ArrayList<String>();
		filesToIgnore.add(".project"); //$NON-NLS-1$
	}
	
	/**
	 * Files that validators said must be revalidated, collected by the resourceChanged visitor and
	 * drained by rebuildAffectedFiles.
	 */
	public Set<IFile> affectedFiles = new HashSet<IFile>();
	public static String ERROR_TYPE_ID = "ERROR_TYPE_ID"; //$NON-NLS-1$
	public static final String NAMESPACE = "http://www.ibm.com/xmlns/prod/CICS/smw2int"; //$NON-NLS-1$
	
	// Projects this bundle depends on, returned from build
	private Set<IProject> requiredProjects;
	/**
	 * Static flags set by the delta pass of partialBuild and read by its proxy pass; every
	 * instance shares them, and partialBuild resets both at its start.
	 */
	private static boolean isRemoved;
	private static boolean isAdded;
	/**
	 * Starting value for the index in removeOrphanedDefines; real indices from indexOf on the
	 * define list are zero or more, so a key of -2 means no define was removed.
	 */
	private static final int UNCHANGED = -2;

	public final static Debug debug = new Debug(BundleProjectBuilder.class);
	
	/**
	 * Resets the dependency set, clears stale BROKEN_DEPENDENCY markers anywhere in the project,
	 * picks a build path by kind, and returns the projects collected along the way.
	 */
	protected IProject[] build(int kind, @SuppressWarnings("rawtypes") Map args, IProgressMonitor monitor) throws CoreException {
		Debug.event(logger, BundleProjectBuilder.class.getName(), "build(" + Utilities.getBuildKind(kind) + ")", " Build taking place for " + getProject()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// A fresh set each build, so a dependency that has disappeared is not reported again.
		requiredProjects = new HashSet<IProject>();
		
		/*
		 * Throw away any BROKEN_DEPENDENCY markers before building
		 */
		for (IMarker marker : getProject().findMarkers(BundleProjectBuilder.ERROR_MARKER_ID, false, IResource.DEPTH_INFINITE)) {
			if (ERROR_TYPE.BROKEN_DEPENDENCY.toString().equals(marker.getAttribute(BundleProjectBuilder.ERROR_TYPE_ID))) {
				marker.delete();
			}
		}
		
		// Incremental, auto and clean builds all work from the resource delta; only a full build
		// reads an id and versions from args.
		switch (kind) {
		case INCREMENTAL_BUILD:
			partialBuild();
			break;
		case AUTO_BUILD:
			partialBuild();
			break;
		case CLEAN_BUILD:
			partialBuild();
			break;
		case FULL_BUILD:
			// Any of these may be null, and getManifest then leaves the corresponding manifest
			// value as it is.
			String id = (String)args.get(BUNDLE_ID);
			String majorVersion = (String)args.get(MAJOR_VERSION);
			String minorVersion = (String)args.get(MINOR_VERSION);
			String microVersion = (String)args.get(MICRO_VERSION);
			fullBuild(getProject(), true, id, majorVersion, minorVersion, microVersion);
			break;
		}
		return requiredProjects.toArray(new IProject[0]);
	}
	
	/**
	 * Dropping the entry makes the next getManifest parse the manifest file from disk again.
	 */
	public static void removeProjectFromCache(IProject project) {
		Debug.enter(logger, BundleProjectBuilder.class.getName(), "removeProjectFromCache", project); //$NON-NLS-1$
		checkCacheOperationRule(project);
		manifests.remove(project);
		Debug.exit(logger, BundleProjectBuilder.class.getName(), "removeProjectFromCache"); //$NON-NLS-1$
	}
		
	/**
	 * Returns null when the project has no cached manifest.
	 */
	public static ManifestImpl getManifestImplFromCache(IProject project) {
		debug.enter("getManifestImplFromCache", project); //$NON-NLS-1$
		checkCacheOperationRule(project);
		ManifestImpl impl = manifests.get(project);
		debug.exit("getManifestImplFromCache", impl); //$NON-NLS-1$
		return impl;
	}
	
	/**
	 * Assert throws an AssertionFailedException when no rule is held or the held rule does not
	 * contain the project; a WorkspaceModifyOperation built on the project, or a job whose rule is
	 * the workspace root, both pass.
	 */
	private static void checkCacheOperationRule(IProject project) {
		Assert.isNotNull(Job.getJobManager().currentRule(), "No current rule when altering manifest cache"); //$NON-NLS-1$
		Assert.isTrue(Job.getJobManager().currentRule().contains(project));
	}

	/**
	 * Replaces any manifest already cached for the project.
	 */
	public static void addProjectToCache(IProject project, ManifestImpl impl) {
		Debug.enter(logger, BundleProjectBuilder.class.getName(), "addProjectToCache", project, impl); //$NON-NLS-1$
		checkCacheOperationRule(project);
		Debug.event(logger, BundleProjectBuilder.class.getName(), "addProjectToCache -  put project: "+project.getFullPath()); //$NON-NLS-1$
		Debug.event(logger, BundleProjectBuilder.class.getName(), "addProjectToCache -  put manifest: "+impl.getId()+" ("+impl.getBundleMajorVer()+"."+impl.getBundleMinorVer()+"."+impl.getBundleMicroVer()+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		manifests.put(project, impl);
		Debug.exit(logger, BundleProjectBuilder.class.getName(), "addProjectToCache"); //$NON-NLS-1$
	}
	
	/**
	 * Returns the cached manifest when there is one; otherwise it parses the file in META-INF, or
	 * starts a new empty manifest when the file is missing or unreadable, applies the non-empty id
	 * and versions, and caches the result. It runs inside a WorkspaceModifyOperation on the
	 * project so that the cache rule checks pass.
	 */
	private ManifestImpl getManifest(final IProject aProject, final String id, final String majorVersion, final String minorVersion, final String microVersion) {
		Debug.enter(logger, BundleProjectBuilder.class.getName(), "getManifest", aProject, id, majorVersion, minorVersion, microVersion);//$NON-NLS-1$

		
		/*
		 * Arrays required for final variables used inside inner classes
		 */
		final ManifestImpl[] manifestHolder = new ManifestImpl[1];
		try {
			// The project given as the operation's rule is what makes checkCacheOperationRule
			// succeed for the calls inside.
			new WorkspaceModifyOperation(aProject) {
				protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
					ManifestImpl result = getManifestImplFromCache(aProject);
					// On a cache hit the id and version arguments are not applied; they only take
					// effect when the manifest is read fresh.
					if (result != null) {
						Debug.exit(logger, BundleProjectBuilder.class.getName(), "getManifest"); //$NON-NLS-1$
						manifestHolder[0] = result;
						return;
					} 

					try {
						IFolder metaInfFolder = aProject.getFolder(META_FOLDER_NAME);
						if (!metaInfFolder.exists()) {
							// Creates the META-INF folder with force and local set, so fullBuild
							// also produces the folder for a new project.
							metaInfFolder.create(true, true, null);
						}
						IFile manifestFile = metaInfFolder.getFile(MANIFEST_FILE_NAME);
						if (manifestFile.exists()) {
							result = new ManifestImpl(manifestFile.getContents());
						}	
					}
					catch (CoreException e) {
						logger.log(Level.SEVERE, "Unable to parse existing manifest file for project "+aProject.getName() + e); //$NON-NLS-1$
					} 
					catch (JAXBException e) {
						logger.log(Level.SEVERE, "Unable to parse existing manifest file for project "+aProject.getName() + e); //$NON-NLS-1$
					} 

					// Reached both when the file does not exist and when reading or parsing it
					// failed above.
					if (result == null) {
						result = new ManifestImpl();
					}

					if (id != null && !id.isEmpty()) {
						result.setId(id);
					}
					if (majorVersion != null && !majorVersion.isEmpty())
						result.setBundleMajorVer(new Integer(majorVersion).intValue());
					if (minorVersion != null && !minorVersion.isEmpty())
						result.setBundleMinorVer(new Integer(minorVersion).intValue());
					if (microVersion != null && !microVersion.isEmpty())
						result.setBundleMicroVer(new Integer(microVersion).intValue());
					
					// Later calls in the same build get this same object and edit it in place
					// until writeManifestImpl removes it from the cache.
					addProjectToCache(aProject, result);
					Debug.exit(logger, BundleProjectBuilder.class.getName(), "getManifest"); //$NON-NLS-1$
					manifestHolder[0] = result;
				}
			}.run(null);
		} catch (InvocationTargetException e) {
			logger.log(Level.SEVERE, "Unable to parse existing manifest file for project "+aProject.getName(), e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			logger.log(Level.SEVERE, "Unable to parse existing manifest file for project "+aProject.getName(), e); //$NON-NLS-1$
		}
		// Still null if the operation threw before storing a manifest.
		return manifestHolder[0];
	}

	/**
	 * Create the manifest file and folders if it does not exist.
	 * @param aProject
	 */
	public void createManifestFileAndFolder(IProject aProject){
		// getManifest creates the META-INF folder and a cache entry, and writeManifestImpl then
		// serialises that entry, creating cics.xml if it is absent.
		getManifest(aProject, null, null, null, null);
		writeManifestImpl(aProject);
	}
	
	/**
	 * Ensures the manifest is cached, applying the id and versions only when it was not cached
	 * yet, then visits every resource in the project: the project is checked for duplicate
	 * bundles, folders and files for their names, and each file may have a define added or
	 * removed.
	 */
	public void fullBuild(final IProject aProject, final boolean validate, final String id, final String majorVersion, final String minorVersion, final String microVersion) {
		getManifest(aProject, id, majorVersion, minorVersion, microVersion);
		
		try {
			aProject.accept(new IResourceVisitor() {

				@Override
				public boolean visit(IResource resource) throws CoreException {
					// Every visited resource is recorded, so marker changes are fired for the
					// whole project.
					changedResources.add(resource);
					if (resource instanceof IProject) {
						IProject project = (IProject)resource;
						validateProject(project);
					}
					else if (resource instanceof IFolder) {
						validateFolder((IFolder)resource);
					}
					else if (resource instanceof IFile) {
						IFile file = (IFile)resource;
						if (validate) {
							/*
							 * Validate the file; a manifest is also checked for being well formed
							 */
							validateFile(file);
						}
						/*
						 * Add or remove the file's define in the manifest if appropriate.
						 */
						processManifestEntry(file);
					}
					// Returning true makes the visitor descend into every folder.
					return true;
				}});
		} catch (CoreException e) {
			BundleActivator.getDefault().logError("Unable to rebuild manifest for " + aProject, e); //$NON-NLS-1$
			return;
		}
		finally {
			// The finally block runs even after the return in the catch block, so the manifest is
			// written and marker changes are fired even when the visit failed partway.
			writeManifestImpl(aProject);
			MarkerManager.getDefault().fireMarkerChanges(changedResources);
			changedResources.clear();
		}
	}
	
	/**
	 * Acts only on files whose suffix is registered and that carry a LAST_KIND property: ADDED
	 * adds a define and REMOVED removes one, and both clear the property so a later full build
	 * does not repeat the change; any other kind leaves the property in place.
	 */
	private void processManifestEntry(IFile aFile) {
		String type;
		try {
			type = getManifestType(aFile);
			if (type == null) {
				/*
				 * An unrecognized file type
				 */
				return;
			}
			String kindAsString = aFile.getPersistentProperty(LAST_KIND);
			if (kindAsString != null) {
				// Integer.valueOf throws NumberFormatException for non-numeric text, and only
				// CoreException is caught below.
				int kind = Integer.valueOf(kindAsString);
				switch (kind) {
				case IResourceDelta.ADDED:
					addManifestDefine(aFile, type);
					aFile.setPersistentProperty(LAST_KIND, null);
					break;
				case IResourceDelta.REMOVED:
					removeManifestDefine(aFile, type);
					aFile.setPersistentProperty(LAST_KIND, null);
					break;
				case IResourceDelta.CHANGED:
					break;
				case IResourceDelta.CONTENT:
					break;
				case IResourceDelta.NO_CHANGE:
					break;
				}
			}
		} catch (CoreException e) {
			Debug.error(logger, getClass().getName(), "processManifestEntry(IFile)", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * Adds an error marker when the name contains a space, for example "my file.pipeline"; it
	 * deletes no markers itself, so callers clear the old error markers first to stop them piling
	 * up.
	 */
	private static void checkEmbeddedSpaces(IResource resource) {
		if (resource.getName().indexOf(' ') != -1) {
			try {
				IMarker marker = resource.createMarker(BundleProjectBuilder.ERROR_MARKER_ID);
				marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.SPACES_NOT_ALLOWED.toString());	
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
				marker.setAttribute(IMarker.PROBLEM, true);
				marker.setAttribute(IMarker.MESSAGE, NLS.bind(BundleUIMessages.BundleProjectBuilder_error_embeddedspaces, resource.getName()));
			} catch (CoreException e1) {
				BundleActivator.getDefault().logError("Exception adding markers to resource " + resource, e1); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Run validation against the project. Currently the only thing validated is the
	 * uniqueness of bundles.
	 * @param project
	 * @throws CoreException 
	 */
	private void validateProject(IProject project) throws CoreException {
		// DEPTH_ZERO deletes markers on the project itself only; markers on children are left for
		// their own validation.
		project.deleteMarkers(ERROR_MARKER_ID, false, IResource.DEPTH_ZERO);
		checkForDuplicateBundles(project);
	}
	
	/**
	 * Run validation against the folder. The name of the folder is validated against
	 * the HFS naming rules and checked for embedded spaces.
	 * @param aFolder
	 * @throws CoreException 
	 */
	private void validateFolder(IFolder aFolder) throws CoreException {
		// Old markers are cleared first because both checks below add new markers without looking
		// for existing ones.
		aFolder.deleteMarkers(ERROR_MARKER_ID, false, IResource.DEPTH_ZERO);
		
		try {
			com.ibm.cics.common.util.Utilities.validateHFSDirectory(aFolder.getName());
		} catch (IllegalArgumentException e) {
			IMarker marker = aFolder.createMarker(ERROR_MARKER_ID);
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_HFS_CHARACTER.toString());	
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
			marker.setAttribute(IMarker.PROBLEM, true);
			marker.setAttribute(IMarker.MESSAGE, NLS.bind(BundleUIMessages.BundleProjectBuilder_error_invalidHFSfolder, new String[] {aFolder.getName(), e.getLocalizedMessage()}));
		}
		checkEmbeddedSpaces(aFolder);
	}
	
	/**
	 * Run validation against the file. 
	 * @param aFile
	 * @throws CoreException
	 */
	private void validateFile(final IFile aFile) throws CoreException {
		// The ignored file gets no marker cleanup and no checks at all.
		if (filesToIgnore.contains(aFile.getName())) {
			return;
		}
		// Warning markers are cleared as well because resource validators may have added them on
		// an earlier pass.
		aFile.deleteMarkers(ERROR_MARKER_ID, false, IResource.DEPTH_ZERO);
		aFile.deleteMarkers(WARNING_MARKER_ID, false, IResource.DEPTH_ZERO);

		try {
			com.ibm.cics.common.util.Utilities.validateHFSFile(aFile.getName());
		} catch (IllegalArgumentException e) {
			IMarker marker = aFile.createMarker(ERROR_MARKER_ID);
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_HFS_CHARACTER.toString());
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
			marker.setAttribute(IMarker.PROBLEM, true);
			marker.setAttribute(IMarker.MESSAGE, NLS.bind(BundleUIMessages.BundleProjectBuilder_error_invalidHFSfile,
					new String[] {aFile.getName(), e.getMessage()}));
		}
		
		checkEmbeddedSpaces(aFile);

		// The manifest gets parse and content checks in place of an extension-based validator.
		if (aFile.getName().equals(MANIFEST_FILE_NAME)) {
			validateManifestContents(aFile);
			return;
		}
		// The extension is taken without its dot and is null for a name that has none.
		String fileExtension = aFile.getProjectRelativePath().getFileExtension();
		
		final IBundleResourceValidator resourceValidator = getBundleResourceValidator(fileExtension);
		
		if (resourceValidator != null) {
			// SafeRunner keeps a failing validator from aborting the build; handleException logs
			// the error and the build goes on.
			SafeRunner.run(new ISafeRunnable() {

				public void handleException(Throwable exception) {
					BundleActivator.getDefault().logError("Unable to validate bundle project "+aFile.getName() + " using validator class " + resourceValidator.getClass().getName(), exception); //$NON-NLS-1$ //$NON-NLS-2$
				}

				public void run() throws Exception {
					resourceValidator.validateFile(aFile);
					// A BundleReferenceValidator also reports the projects the file refers to, and
					// these are added to the set that build returns.
					if (resourceValidator instanceof BundleReferenceValidator) {
						BundleReferenceValidator bundleReferenceLookup = (BundleReferenceValidator)resourceValidator;
						IProject[] dependentProjects = bundleReferenceLookup.getDependentProjects(aFile.getWorkspace());
						// requiredProjects is null when no build has run on this instance, and the
						// dependencies are then dropped.
						if (dependentProjects != null && requiredProjects != null) {
							requiredProjects.addAll(Arrays.asList(dependentProjects));
						}
					}
				}});
		}
	}
	
	/**
	 * Lazily loads the registry first, so it returns every validator created from the extension
	 * registry.
	 */
	private static Collection<IBundleResourceValidator> getBundleResourceValidators() {
	     ensureBundleConfigurationElementsInitialized();		
		return bundleResourceValidators.values();
	}

	/**
	 * Returns null when no validator is registered for the extension.
	 */
	private static IBundleResourceValidator getBundleResourceValidator(String aFileExtension) {
		 ensureBundleConfigurationElementsInitialized();		
		return bundleResourceValidators.get(aFileExtension);
	}

	/**
	 * Parses the file with a new ManifestImpl, independent of the cache, so the checks see what is
	 * on disk; both parse failures and read failures become an INVALID_MANIFEST error marker on
	 * the file.
	 */
	private void validateManifestContents(IFile aFile) throws CoreException {
		try {
			ManifestImpl manifest = new ManifestImpl(aFile.getContents());
			validateManifestID(manifest, aFile);
			validateManifestElement(manifest, aFile);
		} catch (JAXBException e) {
			// The message comes from the exception linked inside the JAXBException, which carries
			// the parser's own text.
			IMarker marker = createError(aFile, e.getLinkedException().getLocalizedMessage(), IMarker.SEVERITY_ERROR);	
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_MANIFEST.toString());
		} catch (CoreException e) {
			IMarker marker = createError(aFile, e.getLocalizedMessage(), IMarker.SEVERITY_ERROR);	
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_MANIFEST.toString());	
		}
	}

	/**
	 * Skips both checks when the manifest has no id; otherwise the space check and the
	 * directory-name check are independent, so one id can get two markers.
	 */
	private void validateManifestID(ManifestImpl manifest, IFile aFile) throws CoreException{
		String id = manifest.getId();
		if (id != null ){
			if (id.contains(" ")){ //$NON-NLS-1$
				IMarker marker = createError(aFile, BundleUIMessages.BundleProjectBuilder_bundleIDMustNotContainSpaces, IMarker.SEVERITY_ERROR);
				marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.SPACES_NOT_ALLOWED.toString());	
			}
			try {
				com.ibm.cics.common.util.Utilities.validateHFSDirectory(id);
			} catch (IllegalArgumentException e) {
				IMarker marker = createError(aFile, BundleUIMessages.bind(BundleUIMessages.BundleProjectBuilder_bundleIDIsInvalid, e.getLocalizedMessage()), IMarker.SEVERITY_ERROR);	
				marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_HFS_CHARACTER.toString());	
			}
		}
	}

	/**
	 * Loads entry points, policy scopes and defines into wrapper lists over fresh observable
	 * lists, then asks each list for a duplicate; each kind yields at most one marker, since each
	 * search returns a single wrapper.
	 */
	private void validateManifestElement(ManifestImpl manifest, IFile aFile) throws CoreException{

		ModifyWrapperList entryPointList = new ModifyWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null, Manifest.Modify.Entrypoint.class);
		ModifyWrapperList policyScopeList = new ModifyWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null, Manifest.Modify.Policyscope.class);
		DefineWrapperList definesList = new DefineWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null);
		// rebase fills each wrapper list from the parsed manifest; the duplicate searches below
		// rely on it.
		entryPointList.rebase(manifest);
		policyScopeList.rebase(manifest);
		definesList.rebase(manifest);
		ModifyWrapper duplicateEntryPoint = entryPointList.findDuplicateModify();
		ModifyWrapper duplicatePolicyScope = policyScopeList.findDuplicateModify();
		DefineWrapper duplicateDefine = definesList.findDuplicateDefine();
		
		if (duplicateEntryPoint != null) {
			IMarker marker = createError(aFile, BundleUIMessages.bind(BundleUIMessages.EntryPointSection_duplicate, duplicateEntryPoint.getEntryPoint().getName(), duplicateEntryPoint.getEntryPoint().getType()), IMarker.SEVERITY_ERROR);	
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_ENTRYPOINTS.toString());	
		}
		if (duplicatePolicyScope != null) {
			IMarker marker = createError(aFile, BundleUIMessages.bind(BundleUIMessages.PolicyScopeSection_duplicate, duplicatePolicyScope.getPolicyscope().getName(), duplicatePolicyScope.getPolicyscope().getType()), IMarker.SEVERITY_ERROR);	
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_POLICYSCOPES.toString());	
		}
		if (duplicateDefine != null) {
			IMarker marker = createError(aFile, BundleUIMessages.bind(BundleUIMessages.DefinedResourcesSection_duplicate, duplicateDefine.getDefine().getName(), duplicateDefine.getDefine().getType()), IMarker.SEVERITY_ERROR);	
			marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_DEFINES.toString());	
		}

	}
	
	/**
	 * Marks this project when another bundle project in the workspace has the same id and the same
	 * major, minor and micro version. For example, two projects both with id "app" and version
	 * 1.0.0 each get a marker when each one is validated. The first match adds one marker and
	 * stops the search.
	 */
	private void checkForDuplicateBundles(IProject project) throws CoreException {
		ICICSBundleProject thisProject = project.getAdapter(ICICSBundleProject.class);
		// instanceof is false when getAdapter returns null, so projects that cannot be adapted are
		// skipped.
		if (thisProject instanceof ICICSBundleProject) {
			String pID;
			int pMajor, pMinor, pMicro;
			try {
				ManifestImpl manifest = thisProject.getManifestImpl();
				pID = manifest.getId();
				// A manifest without an id is never reported as a duplicate.
				if (pID == null) return;
				pMajor = manifest.getBundleMajorVer();
				pMinor = manifest.getBundleMinorVer();
				pMicro = manifest.getBundleMicroVer();
			} catch (CICSBundleException ex) {
				debug.warning("checkForDuplicates", "Couldn't read bundle manifest for project: " + thisProject, ex);
				return;
			}
			
			// The false argument is passed straight to BundleProjectService.getBundleProjects,
			// which supplies the projects to compare against.
			List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
			for (ICICSBundleProject bundleProject : bundleProjects) {
				// Skips the project being checked, so it does not match itself.
				if (bundleProject.getProject()!=thisProject.getProject()) {
					if (matches(bundleProject, pID,pMajor,pMinor,pMicro)) {
						IMarker marker = thisProject.getProject().createMarker(BundleProjectBuilder.ERROR_MARKER_ID);
						marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
						marker.setAttribute(IMarker.PROBLEM, true);
						marker.setAttribute(IMarker.MESSAGE, NLS.bind(BundleUIMessages.BundleProjectBuilder_duplicateBundlesExist, new String[]{pID,String.valueOf(pMajor),String.valueOf(pMinor),String.valueOf(pMicro)}));
						marker.setAttribute(BundleProjectBuilder.ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_BUNDLES.toString());
						return;
					}
				}
			}
		}
	}
	
	/**
	 * True only when the id is non-null and equal and all three version numbers are equal; a
	 * manifest that cannot be read counts as no match.
	 */
	private static boolean matches(ICICSBundleProject project, String id, int major, int minor, int micro) {
		try {
			ManifestImpl manifest = project.getManifestImpl();
			if (id != null && id.equals(manifest.getId()) && 
					major == manifest.getBundleMajorVer() &&
					minor == manifest.getBundleMinorVer() &&
					micro == manifest.getBundleMicroVer()) 
				return true;
		} catch (CICSBundleException ex) {
			debug.warning("matches", "Couldn't read bundle manifest for project: " + project, ex);
		}
		return false;
	}

	/**
	 * Removes every define whose path equals the file's project-relative portable path, for
	 * example "folder/a.pipeline"; the manifest type argument plays no part in the matching.
	 */
	private void removeManifestDefine(IFile aFile, String manifestType) {
		debug.enter("removeManifestDefine", aFile, manifestType); //$NON-NLS-1$
		ManifestImpl manifest = getManifest(aFile.getProject(), null, null, null, null);
		
		/*
		 * Find the defines whose path matches this file.
		 */
		synchronized (manifest) {
			Iterator<Manifest.Define> defines = manifest.getDefine().iterator();
			List<Manifest.Define> definesToDelete = new ArrayList<Manifest.Define>();
			while (defines.hasNext()) {
				Manifest.Define define = defines.next();
				if (define.getPath().equals(aFile.getProjectRelativePath().toPortableString())) {
					/*
					 * Mark them for removal from the manifest implementation
					 */
					definesToDelete.add(define);
				}
			}
			
			// Deleting only after the scan means the iterator over getDefine() is not used while
			// deleteDefine changes that list.
			for (Manifest.Define define : definesToDelete) {
				debug.event("removeManifestDefine", "define deleted", define.getPath()); //$NON-NLS-1$ //$NON-NLS-2$
				manifest.deleteDefine(define.getName(), define.getType(), define.getPath());
			}
		}
		debug.exit("removeManifestDefine"); //$NON-NLS-1$
	}

	private void manifestFileChanged(IFile aFile) {
		
	}

	/**
	 * Add this filename to the manifest.
	 * @param aFile
	 * @return true if the file is a bundle entry and a define was added
	 */
	private boolean manifestFileAdded(IFile aFile) {
		Debug.event(logger, getClass().getName(), "manifestFileAdded(IFile)", aFile); //$NON-NLS-1$
		boolean isBundleEntry = isBundleEntry(aFile);

		if (isBundleEntry) {
			addManifestDefine(aFile, getManifestType(aFile));
			return true;
		}
		return false;
	}

	private void manifestFileRemoved(IFile aFile) {
		
	}

	
	/**
	 * Builds the define name and path from the file's location and inserts the define unless one
	 * already has that path. Removed orphan defines decide the insert position, so a renamed file
	 * keeps its predecessor's place. For example, renaming top-level old.jvmserver, which sat at
	 * index 1, to new.jvmserver gives an orphan key of 1, and because folderName "" is contained
	 * in any path, the new define goes in at index 1.
	 */
	private void addManifestDefine(IFile aFile, String manifestType) {
		debug.enter("addManifestDefine", aFile, manifestType); //$NON-NLS-1$
		/*
		 * The name of the define will be the name of the file without its suffix.
		 * The define path is the file name prefixed with its intermediate folders.
		 */
		String folderName = ""; //$NON-NLS-1$
		// For the path a/b/x.jvmserver the segments are a, b and x.jvmserver, so folderName
		// becomes "a/b/", the name "x" and the path "a/b/x.jvmserver"; a top-level file leaves
		// folderName empty.
		if (aFile.getProjectRelativePath().segmentCount() > 1) {
			String[] segments = aFile.getProjectRelativePath().segments();
			for (int i = 0; i < segments.length - 1; i++) {
				folderName += segments[i]+"/"; //$NON-NLS-1$
			}
		}
		String fileNameWithoutSuffix = getFileNameWithoutSuffix(aFile);
		String eventCICSName = fileNameWithoutSuffix;
		String path = folderName+aFile.getName();
		ManifestImpl manifest = getManifest(aFile.getProject(), null, null, null, null);

		/*
		 * Check for an existing define with this path.
		 */
		synchronized (manifest) {
			Iterator<Manifest.Define> defines = manifest.getDefine().iterator();
			while (defines.hasNext()) {
				Manifest.Define define = defines.next();
				if (define.getPath().equals(path)) {
					debug.exit("addManifestDefine", "Found define with path: "+path); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}
			}
			debug.event("addManifestDefine", new Object[] {"Adding new define statement", eventCICSName, manifestType, path}); //$NON-NLS-1$ //$NON-NLS-2$
		
			// The orphans are deleted from the manifest inside this call, and the map keys are
			// their positions before any deletion.
			Map<Integer, Manifest.Define> removedDefineMap = removeOrphanedDefines(aFile.getProject());
			// With no orphans, the define goes at the top for pipeline and JVM server types and at
			// the end for anything else.
			if (removedDefineMap.isEmpty()) {
				addNewResourceTypeRequiredAtManifestTop(manifest, manifestType, eventCICSName, path);
			} else {
				for (Map.Entry<Integer, Manifest.Define> entry : removedDefineMap.entrySet()) {
					int indexOfRemovedDefine = (int)entry.getKey();
					Manifest.Define orphanedDefine = entry.getValue();
					if (indexOfRemovedDefine >= UNCHANGED) {
						// The orphan's index is reused only when its path contains the new file's
						// folder prefix, which keeps a rename inside one folder in place.
						if (indexOfRemovedDefine >=0 && orphanedDefine.getPath().contains(folderName)) {
							//should be added at the position of the removed define entry
							manifest.addDefine(eventCICSName, manifestType, path, indexOfRemovedDefine);
						} else {
						//New Resource Type will be added at top if it is relevant.
							addNewResourceTypeRequiredAtManifestTop(manifest, manifestType, eventCICSName, path);
						}
					}
				}
			}
			debug.exit("addManifestDefine"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Types for which isTypeRequiredAtManifestTop is true are inserted at index 0 so they come
	 * before the other defines; all other types are appended.
	 */
	private void addNewResourceTypeRequiredAtManifestTop(ManifestImpl manifest, String manifestType, String eventCICSName, String path){
		if (isTypeRequiredAtManifestTop(manifestType)) {
			manifest.addDefine(eventCICSName, manifestType, path, 0);
		} else {
			manifest.addDefine(eventCICSName, manifestType, path);
		}
	}

	/**
	 * Cuts at the last dot, so "x.y.pipeline" gives "x.y"; a name without a dot makes lastIndexOf
	 * return -1, and substring then throws StringIndexOutOfBoundsException.
	 */
	private static String getFileNameWithoutSuffix(IFile file) {
		return file.getName().substring(0, file.getName().lastIndexOf("."));
	}
	
	/**
	 * Get the bundle metadata manifest resource for this project, creating its parent folder if necessary.
	 * @param aProject the project
	 * @return the bundle metadata manifest resource
	 * @throws IOException
	 * @throws CoreException
	 */
	public static IFile getManifestResource(IProject aProject) throws IOException, CoreException {
		IPath projectAbsolutePath = aProject.getWorkspace().getRoot().getLocation();
		projectAbsolutePath = projectAbsolutePath.append(aProject.getFullPath());
		IFolder metaInfFolder = aProject.getFolder(new Path(META_FOLDER_NAME));
		if (!metaInfFolder.exists()) {
			try {
				metaInfFolder.create(true, true, null);
			} catch (CoreException e) {
				Debug.error(logger,BundleProjectBuilder.class.getName(), "getManifestResource()",e); //$NON-NLS-1$
			}
		}
		return metaInfFolder.getFile(MANIFEST_FILE_NAME);
	}
	
	/**
	 * Partial build of this bundle project. 
	 */
	public void partialBuild() {
		// A one-element array, because the anonymous visitor below can only change a final local
		// through its contents.
		final boolean[] fileAdded = new boolean[1];
		
		isAdded = false;
		isRemoved = false;
		
		changedResources.clear();
		IResourceDelta projectDelta = getDelta(getProject());
		try {
			projectDelta.accept(new IResourceDeltaVisitor() {
				public boolean visit(IResourceDelta delta) throws CoreException {
					int kind = delta.getKind();
					if (kind == IResourceDelta.ADDED) {
						fileAdded[0] = true;
						isAdded = true;
					}
					// Removed resources are not validated since they no longer exist, but the flag
					// triggers revalidation of dependent types in the second pass.
					if (kind == IResourceDelta.REMOVED || kind == IResourceDelta.REMOVED_PHANTOM) {
						isRemoved = true;
					} else {
						IResource resource = delta.getResource();
						changedResources.add(resource);
						if (resource instanceof IFile) {
							validateFile((IFile)resource);
						} else if (resource instanceof IFolder) {
							validateFolder((IFolder)resource);
						} else if (resource instanceof IProject) {
							validateProject((IProject)resource);
						}
					}
					return true;
				}
			});
			
			// removeOrphanedDefines is called first and always runs, deleting defines for missing
			// files from the cached manifest; the write then happens when something was deleted or
			// any resource, even a folder, was added.
			if (!removeOrphanedDefines(getProject()).isEmpty() || fileAdded[0]) {
				writeManifestImpl(getProject());
			}
		} catch (CoreException e) {
			BundleActivator.getDefault().logError("Unable to rebuild manifest for " + getProject(), e); //$NON-NLS-1$
		}
		finally {
			// Marker changes are fired even when the delta pass failed.
			MarkerManager.getDefault().fireMarkerChanges(changedResources);
		}
		try {
			// A proxy visitor with flags 0 reads names and types without creating resource handles
			// until requestResource is called.
			getProject().accept(new IResourceProxyVisitor() {
				public boolean visit(final IResourceProxy proxy) throws CoreException {
					if (proxy.getType() == IResource.FILE) {
						IPath qPath = proxy.requestFullPath();
						String fileExtension = qPath.getFileExtension();
						
						/*
						 * Revalidate WEBSERVICE, PIPELINE and JVMSERVER files
						 * when one or more file(s) have been added/removed
						 */					
						if (("webservice".equals(fileExtension) || //$NON-NLS-1$
							"pipeline".equals(fileExtension) || //$NON-NLS-1$
							"jvmserver".equals(fileExtension)) && //$NON-NLS-1$
							(isRemoved || isAdded)) {
							IFile file = (IFile) proxy.requestResource();
							/* 	validateFile() may have side effects, such as the setting of markers. */
							validateFile(file);
						}
					
						final IBundleResourceValidator resourceValidator = getBundleResourceValidator(fileExtension);
						
						// Reference validators run for every matching file on every partial build,
						// not just changed ones, so the returned dependency set covers the whole
						// project.
						if (resourceValidator != null && resourceValidator instanceof BundleReferenceValidator) {
							SafeRunner.run(new ISafeRunnable() {

								public void handleException(Throwable exception) {
									BundleActivator.getDefault().logError("Unable to calculate dependencies for bundle project file "+proxy.getName() + " using validator class " + resourceValidator.getClass().getName(), exception); //$NON-NLS-1$ //$NON-NLS-2$
								}

								public void run() throws Exception {
									IFile file = (IFile) proxy.requestResource();
									BundleReferenceValidator bundleReferenceLookup = (BundleReferenceValidator)resourceValidator;
									resourceValidator.validateFile(file);
									IProject[] dependentProjects = bundleReferenceLookup.getDependentProjects(file.getWorkspace());
									if (dependentProjects != null) {
										requiredProjects.addAll(Arrays.asList(dependentProjects));
									}
								}});
					}
					}
					return true;
				}
			}, 0);
		} catch (CoreException e) {
			BundleActivator.getDefault().logError("Unable to calculate project dependencies for " + getProject(), e); //$NON-NLS-1$
		} 
	}

	/**
	 * Purges orphan defines when the manifest file exists, serialises the cached manifest into
	 * memory and creates or overwrites the file inside an operation on the project. It then
	 * refreshes the project, drops the cached copy and revalidates the written file. Any failure,
	 * including serialisation, is logged rather than thrown.
	 */
	private void writeManifestImpl(final IProject aProject) {
		try {
			final IFile manifestFile = getManifestResource(aProject);
			if (manifestFile.exists()) {
				removeOrphanedDefines(aProject);
			}
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			new WorkspaceModifyOperation(aProject) {
				protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
				InterruptedException {
					ManifestImpl manifest = getManifest(aProject, null, null, null, null);
					try {
						// The builder's class loader is passed to writeManifest for the
						// serialisation.
						manifest.writeManifest(byteArrayOutputStream, BundleProjectBuilder.this.getClass().getClassLoader());
					} catch (Exception e) {
						// Wrapping the failure lets it leave execute, whose signature does not
						// allow a checked Exception, and reach the outer catch.
						throw new InvocationTargetException(e);
					}
					ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
					
					if (!manifestFile.exists()) {
						Debug.event(logger, BundleProjectBuilder.class.getName(), "writeManifestImpl - "+aProject.getName()+" - created with ", byteArrayOutputStream); //$NON-NLS-1$ //$NON-NLS-2$
						manifestFile.create(byteArrayInputStream, true, null);
					}
					else {
						Debug.event(logger, BundleProjectBuilder.class.getName(), "writeManifestImpl - "+aProject.getName()+" - replaced contents with ", byteArrayOutputStream); //$NON-NLS-1$ //$NON-NLS-2$
						// The UTF-8 charset is set only when an existing file is replaced, not
						// when a new one is created.
						manifestFile.setCharset("UTF-8", null); //$NON-NLS-1$
						manifestFile.setContents(byteArrayInputStream, true, true, null);
					}
					aProject.refreshLocal(IResource.DEPTH_INFINITE, null);
					// Dropping the cache after the write makes the file on disk the source for the
					// next getManifest.
					removeProjectFromCache(aProject);
				}
			}.run(null);

			// Revalidating after the write turns any problem in the written manifest into markers.
			validateFile(manifestFile);
		} catch (Exception e) {
			BundleActivator.getDefault().logError("Unable to rebuild manifest for "+aProject, e); //$NON-NLS-1$
		} 
	}
	
	/**
	 * Finds every define whose path does not resolve to an existing file in the project, maps its
	 * position in the define list to the define, then deletes all of them from the cached
	 * manifest. For example, defines a.x (exists), b.y (missing) and c.z (missing) give {1: b.y,
	 * 2: c.z} and leave only a.x. The map is empty when nothing is orphaned, and as a HashMap it
	 * does not iterate in index order.
	 */
	private Map<Integer, Manifest.Define> removeOrphanedDefines (IProject aProject) {
		debug.enter("removeOrphanedDefines"); //$NON-NLS-1$
		List<Manifest.Define> orphanedDefines = new ArrayList<Manifest.Define>();
		Map<Integer, Manifest.Define> orphanedDefineMap = new HashMap<Integer, Manifest.Define>();
		ManifestImpl manifest = getManifest(aProject, null, null, null, null);
		int indexOfRemovedOrphanedDefine = UNCHANGED;
		synchronized (manifest) {
			Iterator<Manifest.Define> defines = manifest.getDefine().iterator();
			while (defines.hasNext()) {
				Manifest.Define define = defines.next();
				Path path = new Path(define.getPath());
				IFile file = aProject.getFile(path);
				if (!file.exists()) {
					orphanedDefines.add(define);
					// Indices are taken before any deletion, because all deletions wait until the
					// scan ends.
					indexOfRemovedOrphanedDefine = manifest.getDefine().indexOf(define);
					orphanedDefineMap.put(indexOfRemovedOrphanedDefine, define);
				}
			}
			for (Manifest.Define define : orphanedDefines) {
				debug.event("removeOrphanedDefines", "deleting define", define.getName(), define.getType()); //$NON-NLS-1$ //$NON-NLS-2$
				manifest.deleteDefine(define.getName(), define.getType(), define.getPath());
			}
		}
		debug.exit("removeOrphanedDefines and return the index of last RemovedOrphanedDefine", indexOfRemovedOrphanedDefine); //$NON-NLS-1$
		return orphanedDefineMap;
	}
	
	/**
	 * On the first call, reads every element of the declaration extension point and records it by
	 * suffix and by type; a later element with the same key overwrites an earlier one. A validator
	 * is created only when the element names one, and a creation failure is logged and leaves that
	 * suffix without a validator. Only the first map is tested, and all three are assigned
	 * together in this block.
	 */
	public static void ensureBundleConfigurationElementsInitialized() {
	
		if (bundleConfigurationElements == null) {
			bundleConfigurationElements = new HashMap<String, IConfigurationElement>();
			bundleConfigurationElementsByType = new HashMap<String, IConfigurationElement>();
			bundleResourceValidators = new HashMap<String, IBundleResourceValidator>();
			IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor("com.ibm.cics.bundle.ui.declaration"); //$NON-NLS-1$
			IConfigurationElement element;
			for (int i = 0; i < elements.length; i++) {
				element = elements[i];
				String fileSuffix = element.getAttribute(SUFFIX);
				bundleConfigurationElements.put(fileSuffix, element);
				bundleConfigurationElementsByType.put(element.getAttribute(TYPE), element);
				if (element.getAttribute(VALIDATOR) != null) {
					try {
						bundleResourceValidators.put(fileSuffix, (IBundleResourceValidator)element.createExecutableExtension(VALIDATOR));
					} catch (CoreException e) {
						BundleActivator.getDefault().logError("Unable to create bundle resource validator for " + fileSuffix + " using class name "+element.getAttribute(VALIDATOR),e);
					}
				}
			}
		}
	}
	
	/**
	 * Return the configuration element for this define type.
	 * @param type the define type to map
	 * @return the configuration element or null.
	 */
	public static IConfigurationElement getBundleConfigurationElementByType(String type) {
		ensureBundleConfigurationElementsInitialized();
		return bundleConfigurationElementsByType.get(type);
	}
	
	/**
	 * Return the configuration element for the content type of this file suffix.
	 * The suffix MUST NOT contain the leading separator ".".
	 * @param fileExtension the file suffix to map
	 * @return the content type or null.
	 */
	public static IConfigurationElement getBundleConfigurationElement(String fileExtension) {
		ensureBundleConfigurationElementsInitialized();
		return bundleConfigurationElements.get(fileExtension);
	}
	
	/**
	 * Return the export handler for this configuration element.
	 * @param configurationElement the configuration element to map
	 * @return an export handler for this configuration element or null.
	 */
	private static IExportHandler getExportHandler(IConfigurationElement configurationElement) throws CoreException {
		if (configurationElement != null) {
		 	/*
			 * Get the export handler for the configured content type
			 */
			String exportHandler = configurationElement.getAttribute("exportHandler"); //$NON-NLS-1$
			debug.event("getExportHandler", exportHandler); //$NON-NLS-1$
			if (exportHandler != null) {
				Object executableExtension = configurationElement.createExecutableExtension("exportHandler"); //$NON-NLS-1$
				debug.event("getExportHandler", executableExtension); //$NON-NLS-1$
				if (executableExtension != null && executableExtension instanceof IExportHandler) {
					debug.exit("getExportHandler", executableExtension); //$NON-NLS-1$
					return (IExportHandler)executableExtension;
				}
				else {
					debug.warning("getExportHandler", "executableExtension is not as expected.", executableExtension); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} 
		}
		return null;
	}
	

	/**
	 * Return the export handler for this file suffix.
	 * The suffix MUST NOT contain the leading separator ".".
	 * @param fileExtension the file suffix to map
	 * @return the export handler or null.
	 */
	public static IExportHandler getExportHandler(String fileExtension) throws CoreException {
		// Combines the suffix lookup with the element-based lookup above, so a new handler
		// instance is created on each call.
		IConfigurationElement element = getBundleConfigurationElement(fileExtension);
		return element!=null ? getExportHandler(element) : null;
	}
	
	/**
	 * Return the export handler for this define type.
	 * @param defineType the define type to map
	 * @return the export handler or null.
	 */
	public static IExportHandler getExportHandlerByType(String defineType) throws CoreException {
		// Same as the suffix variant, but looks the element up by its declared define type.
		IConfigurationElement element = getBundleConfigurationElementByType(defineType);
		return element!=null ? getExportHandler(element) : null;
	}
	
	
	/**
	 * Always creates a marker of ERROR_MARKER_ID whatever the severity; callers add the
	 * ERROR_TYPE_ID attribute themselves.
	 */
	public static IMarker createError(IResource resource, String message, int severity) throws CoreException {
		IMarker marker = resource.createMarker(ERROR_MARKER_ID);	
		marker.setAttribute(IMarker.SEVERITY, severity);
		marker.setAttribute(IMarker.PROBLEM, true);
		marker.setAttribute(IMarker.MESSAGE, message);
		return marker;
	}
	
	/**
	 * Used only for debug logging; any other kind value, such as a combination of flags, is
	 * printed as its number.
	 */
	private String getKindDescription(int kind) {
		switch(kind) {
		case IResourceDelta.ADDED:
			return "ADDED"; //$NON-NLS-1$
		case IResourceDelta.REMOVED:
			return "REMOVED"; //$NON-NLS-1$
		case IResourceDelta.CHANGED:
			return "CHANGED"; //$NON-NLS-1$
		case IResourceDelta.CONTENT:
			return "CONTENT"; //$NON-NLS-1$
		case IResourceDelta.REPLACED:
			return "REPLACED"; //$NON-NLS-1$
		default:
			return String.valueOf(kind);
		}
	}
	
	/**
	 * Get the associated manifest type based on the file suffix.
	 * @param aFile
	 * @return the manifest type or null
	 */
	private String getManifestType(IFile aFile) {
		String fileExtension = aFile.getProjectRelativePath().getFileExtension();
		
		IConfigurationElement element = getBundleConfigurationElement(fileExtension);
		return element == null ? null : element.getAttribute(TYPE);
	}
	
	/**
	 * A file needs a registered suffix; with no matching strategy declared every such file counts,
	 * and otherwise the strategy decides. The strategy is created fresh on each call, and a
	 * creation failure is logged and counts as no match.
	 */
	private boolean isBundleEntry(IFile aFile) {
		String fileExtension = aFile.getProjectRelativePath().getFileExtension();
		final IConfigurationElement element = getBundleConfigurationElement(fileExtension);
		if (element == null) return false;
		String matchingStrategyClassName = element.getAttribute(SUFFIX_MATCHING_STRATEGY);
		if (matchingStrategyClassName == null) return true;
		IBundleResourceSuffixMatchingStrategy matchingStrategy;
		try {
			matchingStrategy = (IBundleResourceSuffixMatchingStrategy) element.createExecutableExtension(SUFFIX_MATCHING_STRATEGY);
			return isMatch(aFile, matchingStrategy);
		} catch (CoreException exception) {
			BundleActivator.getDefault().logError("Unable to create bundle matching strategy for bundle project " +
					aFile.getName() + " using matching strategy class name " + element.getAttribute(SUFFIX_MATCHING_STRATEGY), exception);
			return false;
		}
	}
	
	/**
	 * Defaults to BINARY and returns ASCII only when the suffix is registered with a type and its
	 * text attribute reads as true; Boolean.valueOf ignores case and treats null as false, so
	 * "TRUE" gives ASCII and a missing attribute gives BINARY.
	 */
	public static IZOSConstants.FileType getFileType(IFile aFile) {
		String fileExtension = aFile.getProjectRelativePath().getFileExtension();
		
		final IConfigurationElement element = getBundleConfigurationElement(fileExtension);
		if (element == null || element.getAttribute(TYPE) == null) {
			return IZOSConstants.FileType.BINARY;
		}
		final IZOSConstants.FileType[] result = new IZOSConstants.FileType[] { IZOSConstants.FileType.BINARY };
		final String fileType = element.getAttribute(TEXT);
		SafeRunner.run(new ISafeRunnable() {
			public void handleException(Throwable exception) {
			}

			public void run() throws Exception {
				if (Boolean.valueOf(fileType).booleanValue()) {
					result[0] = IZOSConstants.FileType.ASCII;
				}
			}
		});
		return result[0];
	}
	

	/**
	 * The result stays false when the strategy throws, because handleException only logs.
	 */
	private boolean isMatch(final IFile aFile, final IBundleResourceSuffixMatchingStrategy matchingStrategy) {
		final boolean[] finalMatch = new boolean[1];
		SafeRunner.run(new ISafeRunnable() {

			public void handleException(Throwable exception) {
				BundleActivator.getDefault().logError("Unable to check matching strategy for bundle project " +
						aFile.getName() + " using matching strategy class " + matchingStrategy.getClass().getName(), exception);
			}

			public void run() throws Exception {
				finalMatch[0] = matchingStrategy.matches(aFile);
			}});
		
		return finalMatch[0];
	}

	/**
	 * Schedules a job rather than working in the event notification itself; the job's rule is the
	 * workspace root, which contains every project, so the cache checks pass and manifests can be
	 * written. The visitor drops the cache entry when a manifest changes or a project is removed,
	 * adds defines for new files of registered types, and otherwise asks every validator which
	 * files need revalidating. After the visit it revalidates those files and writes each manifest
	 * that gained a define.
	 */
	public void resourceChanged(final IResourceChangeEvent event) {
		
		WorkspaceJob job = new WorkspaceJob(BundleUIMessages.BundleProjectBuilder_resourceChangedJobName) {
			
			@Override
			public IStatus runInWorkspace(final IProgressMonitor monitor)
					throws CoreException {
				
				// Projects are collected in a set so each manifest is written once, after the
				// visit, however many files were added to it.
				final Set<IProject> manifestRequiresSaving = new HashSet<IProject>();
				 
				try {
					// The delta is null for some event types, and the job then only revalidates
					// and writes nothing.
					if (event.getDelta() != null) {
						event.getDelta().accept(new IResourceDeltaVisitor() {

							public boolean visit(IResourceDelta delta) throws CoreException {
								if (delta.getResource() instanceof IFile &&
										BundleProjectNature.hasBundleBuilder(delta.getResource().getProject())) {
									Debug.event(logger, BundleProjectBuilder.class.getName(),"resourceChanged.visit(IResourceDelta)", getKindDescription(delta.getKind()) +" - "+delta.getResource()); //$NON-NLS-1$ //$NON-NLS-2$
									IFile file = (IFile)delta.getResource();
									/*
									 * A changed manifest invalidates the cached copy for its project.
									 */
									if (file.getName().equals(MANIFEST_FILE_NAME)) {
										// A changed manifest file, including one this builder
										// wrote itself, invalidates the cached copy so the next
										// read parses it again.
										removeProjectFromCache(file.getProject());
										return true;
									}
									else {
										String manifestType = getManifestType(file);
										if (manifestType != null) {
											
												switch (delta.getKind()) {
												case IResourceDelta.ADDED:
													if (manifestFileAdded(file)) {
														manifestRequiresSaving.add(file.getProject());
													}
													break;
												case IResourceDelta.CHANGED:
													manifestFileChanged(file);
													break;
												case IResourceDelta.REMOVED:
													manifestFileRemoved(file);
													break;
												}
										}
									}
								}
								else if (delta.getResource() instanceof IProject) {
									if (delta.getKind() == IResourceDelta.REMOVED) {
							            final ManifestImpl[] manifestHolder = new ManifestImpl[1];
						            	try {
											// This nested operation uses the project as its rule,
											// which is allowed inside the job because the
											// workspace root rule contains it.
											new WorkspaceModifyOperation(delta.getResource()) {
												protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
												InterruptedException {
													manifestHolder[0] = getManifestImplFromCache((IProject) delta.getResource());
													removeProjectFromCache((IProject) delta.getResource());
												}
								            }.run(null);
										} catch (InvocationTargetException e) {
											debug.error("Deleting project. Removed manifest.", e);
										} catch (InterruptedException e) {
											debug.error("Deleting project. Removed manifest.", e);
										}
										if (manifestHolder[0]!=null){
											Debug.event(logger, BundleProjectBuilder.class.getName(),"Deleting project. Removed manifest.", getKindDescription(delta.getKind()) +" - "+delta.getResource()); //$NON-NLS-1$ //$NON-NLS-2$
										}
									}
								}
								else {	
									// some other file or folder may have affected a manifest generation
									for (IBundleResourceValidator bundleResourceValidator: getBundleResourceValidators()) {
										List<IFile> filesRequiringValidation = bundleResourceValidator.validateFollowing(delta);
										affectedFiles.addAll(filesRequiringValidation);
									}
								}
								
								return true;
							}});
					}
				} catch (CoreException e) {
					logger.log(Level.SEVERE, "Unable to process event change for " + event, e); //$NON-NLS-1$
				}
				// Runs even when visiting failed, so files already collected are still
				// revalidated.
				rebuildAffectedFiles();
				for (IProject project : manifestRequiresSaving) {
					writeManifestImpl(project);
				}
				
				return Status.OK_STATUS;
			}
		};
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		job.schedule();
	}
	
	/**
	 * Sets the name of the define for the file, where a null name means the file name without its
	 * suffix. The first matching define is renamed and the method returns early without writing
	 * when the name is already the one wanted. Without a matching define a new one is added,
	 * placed first for types that must head the manifest. The manifest is then written.
	 */
	public void setFileName(final IFile oneFile, final String diff_name) {
		debug.enter("setFileName", oneFile, diff_name);
		try {
			new WorkspaceModifyOperation(oneFile.getProject()) {
				protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
					String different_name = diff_name;
					ManifestImpl aManifest = getManifest(oneFile.getProject(), null, null, null, null);
					
					boolean defineExists = false;
					List<Manifest.Define> define = aManifest.getDefine();
					for ( Manifest.Define aDefine : define ) {
						// Matches by path, accepting a leading "/" for top-level files, as the
						// matches method below shows.
						if ( BundleProjectBuilder.matches(aDefine, oneFile) ) {
							String existingDefineName = aDefine.getName();
							if ( existingDefineName.equals(different_name) || 
								((different_name == null) && 
								 existingDefineName.equals(BundleProjectBuilder.getFileNameWithoutSuffix(oneFile))) ) {
								debug.exit("setFileName - names match already");
								return;
							}
							if ( null == different_name ) {
								aDefine.setName(BundleProjectBuilder.getFileNameWithoutSuffix(oneFile));
							} else {
								aDefine.setName(different_name);
							}
							defineExists = true;					
							break;
						}
					}
					
					if ( null == different_name ) {
						different_name = BundleProjectBuilder.getFileNameWithoutSuffix(oneFile);
					}
					
					if ( !defineExists ) {
						debug.event("setFileName", "Adding define", different_name, oneFile);
						if ( isTypeRequiredAtManifestTop(getManifestType(oneFile)) ) {
							// In an empty manifest appending and inserting at index 0 give the
							// same result.
							if ( aManifest.getDefine().isEmpty() ) {
								aManifest.addDefine(different_name, getManifestType(oneFile), oneFile.getProjectRelativePath().toString());
							} else {
								aManifest.addDefine(different_name, getManifestType(oneFile), oneFile.getProjectRelativePath().toString(), 0);
							}
						} else {
							aManifest.addDefine(different_name, getManifestType(oneFile), oneFile.getProjectRelativePath().toString());
						}							
					}
					
					// writeManifestImpl runs its own operation on the project, nested inside this
					// one with the same rule.
					writeManifestImpl(oneFile.getProject());
				}
			}.run(null);
		} catch (InvocationTargetException e) {
			logger.log(Level.SEVERE, "Unable to parse existing manifest file for project "+oneFile.getProject().getName(), e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			logger.log(Level.SEVERE, "Unable to parse existing manifest file for project "+oneFile.getProject().getName(), e); //$NON-NLS-1$
		}
		debug.exit("setFileName");
	}
	
	/**
	 * The define's path must equal the file's project-relative path; for a top-level file a
	 * leading "/" is also accepted, so x.pipeline matches "x.pipeline" or "/x.pipeline", while
	 * a/x.pipeline matches only "a/x.pipeline".
	 */
	private static boolean matches(Manifest.Define aDefine, IFile aFile) {
		boolean result = false;
		String expectedPath;

		expectedPath = aFile.getProjectRelativePath().toString();
		result = aDefine.getPath().toString().equals(expectedPath);
		if ( result ) return result;

		if ( aFile.getProjectRelativePath().segmentCount() == 1 ) {
			expectedPath = "/" + expectedPath;
			result = aDefine.getPath().toString().equals(expectedPath);
		}
		return result;
	}
	
	/**
	 * Uses a fresh builder instance to update the name, then asks the platform for a full build of
	 * the project with a null args map.
	 */
	public static void setDefineName(IFile file, String text) throws CoreException {
		debug.enter("setDefineName", file, text);
		BundleProjectBuilder builder = new BundleProjectBuilder();
		builder.setFileName(file, text);
		file.getProject().build(FULL_BUILD, null);
		debug.enter("setDefineName");
		
	}
	
	/**
	 * The text argument is not used; the define goes back to the default name, and no build is
	 * triggered.
	 */
	public static void clearDefineName(IFile file, String text) throws CoreException {
		debug.enter("clearDefineName", file, text);
		BundleProjectBuilder builder = new BundleProjectBuilder();
		builder.setFileName(file, null);
		debug.enter("clearDefineName");
	}
	
	/**
	 * Returns a name only when it differs from the default; for file x.pipeline a define named "x"
	 * or "/x" gives null, and "custom" gives "custom". It also returns null when no define matches
	 * the file.
	 */
	public static String getDefineName(IFile file) {
		debug.enter("getDefineName", file);
		BundleProjectBuilder builder = new BundleProjectBuilder();
		ManifestImpl manifest = builder.getManifest(file.getProject(), null, null, null, null);
		for ( Manifest.Define define : manifest.getDefine() ) {
			if ( matches(define, file) ) {
				String noSuffix = getFileNameWithoutSuffix(file);
				if ( noSuffix.equals(define.getName()) ) {
					debug.exit("getDefineName", null);
					return null;
				}
				if ( (file.getProjectRelativePath().segmentCount() == 1) &&
					 ("/" + noSuffix).equals(define.getName()) ) {
					debug.exit("getDefineName", null);
					return null;
				}
				debug.exit("getDefineName", define.getName());
				return define.getName();
			}
		}
		debug.exit("getDefineName", null);
		return null;
	}
	
	/**
	 * Validates each collected file in turn; a failure on one file is logged and the rest still
	 * run, and the set is emptied afterwards.
	 */
	public void rebuildAffectedFiles() {
		for (IFile affectedFile:affectedFiles){
			try {
				validateFile(affectedFile);
			} catch (CoreException e) {
				Debug.error(logger, getClass().getName(), "rebuidAffectedFiles", e); //$NON-NLS-1$
			}
		}
		affectedFiles.clear();
	}

	/**
	 * Compares with endsWith, so a type string that merely ends with the pipeline or JVM server
	 * part type name also counts.
	 */
	private boolean isTypeRequiredAtManifestTop(String type){
		boolean isTypeRequiredAtManifestTop = false;
		if (type.endsWith(BundleTypeHelper.BundlePartType.PIPELINE.getBundlePartTypeName())|| 
				type.endsWith(BundleTypeHelper.BundlePartType.JVMSERVER.getBundlePartTypeName())) {
			isTypeRequiredAtManifestTop = true;
		}
		
		return isTypeRequiredAtManifestTop;
	}
}
