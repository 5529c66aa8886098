package com.ibm.cics.bundle.core.build;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.BundleProjectNature;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.DefineWrapper;
import com.ibm.cics.bundle.core.DefineWrapperList;
import com.ibm.cics.bundle.core.IBundleReferenceValidator;
import com.ibm.cics.bundle.core.IBundleResourceValidator;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.core.ModifyWrapperList;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.bundle.core.policy.PolicyBundleHelper;
import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.eclipse.common.runtime.WorkspaceUtilities;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IContainer;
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
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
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
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.xml.sax.SAXException;

/**
 * Builds {@link Manifest manifests} for CICS bundle projects that are associated with
 * {@link BundleProjectNature bundle project natures}. 
 */
public class BundleProjectBuilder extends IncrementalProjectBuilder {

  /**
   * Notice text kept as a constant; nothing in this class reads it.
   */
  final static String COPYRIGHT = "Licensed Materials - Property of Example Corp" + //$NON-NLS-1$
      " 5655-Y04 " + //$NON-NLS-1$
      "(c) Copyright Example Corp. 2009, 2017" + //$NON-NLS-1$
      " All Rights Reserved. US Government Users Restricted Rights" + //$NON-NLS-1$
      " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
      " Contract with Example Corp."; //$NON-NLS-1$//$NON-NLS-2$
  
  /**
   * The toString values are stored on markers under ERROR_TYPE_ID, and build() compares against
   * them to find BROKEN_DEPENDENCY markers. Renaming a value leaves markers already saved in
   * workspaces unmatched.
   */
  public enum ERROR_TYPE {
    SPACES_NOT_ALLOWED {
      public String toString() {
        return "SPACES_NOT_ALLOWED"; //$NON-NLS-1$
      }
    },

    INVALID_HFS_CHARACTER {
      public String toString() {
        return "INVALID_HFS_CHARACTER"; //$NON-NLS-1$
      }
    },

    INVALID_MANIFEST {
      public String toString() {
        return "INVALID_MANIFEST"; //$NON-NLS-1$
      }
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
    },

    MORE_THAN_ONE_PACKAGESET {
      public String toString() {
        return "MORE_THAN_ONE_PACKAGESET"; //$NON-NLS-1$
      }
    },

    VERSION_MUST_BE_SPECIFIED {
      public String toString() {
        return "VERSION_MUST_BE_SPECIFIED"; //$NON-NLS-1$
      }
    },

    ID_MUST_BE_SPECIFIED {
      public String toString() {
        return "ID_MUST_BE_SPECIFIED"; //$NON-NLS-1$
      }
    },
    POLICY_CONTAINS_SYSTEM_RULE {
      public String toString() {
        return "POLICY_CONTAINS_SYSTEM_RULE"; //$NON-NLS-1$
      }
    }
  }

  /**
   * Keys looked up in the build arguments map for a FULL_BUILD. They apply only when the manifest
   * is not already cached.
   */
  public static String BUNDLE_ID = "bundleID"; //$NON-NLS-1$
  public static String MAJOR_VERSION = "majorVersion"; //$NON-NLS-1$
  public static String MINOR_VERSION = "minorVersion"; //$NON-NLS-1$
  public static String MICRO_VERSION = "microVersion"; //$NON-NLS-1$

  /** temp upload folder which should not be scanned for content. */
  public static final String HIDDEN_UPLOAD_FOLDER_PREFIX = ".cicsbin"; //$NON-NLS-1$

  /** Builder identifier for CICS bundle projects */
  public static final String ID = "com.ibm.cics.bundle.ui.bundlebuilder"; //$NON-NLS-1$


  /** Marker identifier for error markers */
  public static final String ERROR_MARKER_ID = "com.ibm.cics.bundle.ui.bundleproblem";//$NON-NLS-1$

  private final static Logger logger = Logger.getLogger(ICICSBundleProject.class
      .getPackage().getName());

  public static final String SUFFIX = "suffix"; //$NON-NLS-1$
  public static final String TYPE = "type"; //$NON-NLS-1$
  public static final String PRIORITY = "priority"; //$NON-NLS-1$
  public static final String VALIDATOR = "validator"; //$NON-NLS-1$

  public static final String SUFFIX_MATCHING_STRATEGY = "suffixMatchingStrategy"; //$NON-NLS-1$

  /**
   * Folder containing META information
   */
  public static final String META_FOLDER_NAME = "META-INF"; //$NON-NLS-1$

  /**
   * Name of manifest file
   */
  public static final String MANIFEST_FILE_NAME = "cics.xml"; //$NON-NLS-1$

  public static final String POLICY_FILE_SUFFIX = "policy"; //$NON-NLS-1$

  /**
   * Names of Meta files which should be ignored during manifest generation
   */
  private static final List<String> filesToIgnore;

  static {
    filesToIgnore = new ArrayList<String>();
    filesToIgnore.add(".project"); //$NON-NLS-1$
    filesToIgnore.add(".DS_Store"); //$NON-NLS-1$
  }

  /*
   * Persistent property holding the last resource delta kind recorded for a file
   */
  private static final QualifiedName LAST_KIND = new QualifiedName(
      "", "LAST_KIND"); //$NON-NLS-1$ //$NON-NLS-2$

  public static final QualifiedName QUALIFIED_NAME_ID = new QualifiedName(
      "", "EVENT_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
  /*
   * Maintain a map of com.ibm.cics.bundle.Manifests associated with a particular project.
   */
  private static Map<IProject, ManifestImpl> manifests = new HashMap<IProject, ManifestImpl>();
  
  /**
   * Filled by resourceChanged with files whose validity depends on another change.
   * rebuildAffectedFiles validates them and then empties the set.
   */
  public Set<IFile> affectedFiles = new HashSet<IFile>();
  
  public static String ERROR_TYPE_ID = "ERROR_TYPE_ID";//$NON-NLS-1$
  
    public static final String NAMESPACE = "http://www.ibm.com/xmlns/prod/CICS/smw2int";
    private BundlePartRegistry bpr;

    private Set<IProject> requiredProjects;

    /**
     * Reads and stores the variables from the project's variables.properties file
     */
    private BundleProjectPropertiesFileManager variablesHelper = new BundleProjectPropertiesFileManager(new SessionPropertiesVariableManager());

    public static final String CICS_NAMESPACE_PREFIX = "http://www.ibm.com/xmlns/prod/cics/bundle/"; //$NON-NLS-1$
    public static final String PACKAGESET_NAMESPACE = CICS_NAMESPACE_PREFIX + "PACKAGESET"; //$NON-NLS-1$


  /** Whether files have been removed as part of partial build */
  private boolean isRemoved;
  
  /** Whether files have been added as part of partial build */
  private boolean isAdded;

  private static final Debug debug = new Debug(BundleProjectBuilder.class);

  /**
   * Starting value for the orphan index in removeOrphanedDefines. It is below any real list index
   * and below the -1 that indexOf returns.
   */
  private static final int UNCHANGED = -2;

  /**
   * File extensions that are revalidated in a partial build when files have been added or removed.
   */
  private static final List<String> RESOURCES_WITH_DEPENDENCY_FILES = Arrays.asList(
      "webservice",
      "pipeline",
      "jvmserver",
      "nodejsapp");

  /**
   * Constructor
   */
  public BundleProjectBuilder() {
      bpr = new BundlePartRegistry();
  }


  @Override
  protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
  throws CoreException {
    Debug.event(logger, BundleProjectBuilder.class.getName(), 
        "build(" + WorkspaceUtilities.getBuildKind(kind) + ")", //$NON-NLS-1$ //$NON-NLS-2$
        " Build taking place for " + getProject()); //$NON-NLS-1$
    
    // Reset on every build and returned at the end. Validators add the projects they reference, so
    // Eclipse also hands this builder deltas for those projects.
    this.requiredProjects = new HashSet<IProject>();

    // BROKEN_DEPENDENCY markers are dropped at the start of every build, because the reference
    // validators recreate them while validating. Other marker types are cleared per resource by
    // the validate methods.
    IMarker[] projectMarkers = getProject().findMarkers(ERROR_MARKER_ID,
        false, IResource.DEPTH_INFINITE);
    for (IMarker marker : projectMarkers) {
      if (ERROR_TYPE.BROKEN_DEPENDENCY.toString().equals(marker.getAttribute(ERROR_TYPE_ID))) {
        marker.delete();
      }
    }
    // Validators read values from variables.properties. A change to that file can affect any file,
    // so the build is promoted to a full build.
    IResourceDelta delta = getDelta(getProject());
    if (delta != null
        && delta.findMember(new Path("variables.properties")) != null) { //$NON-NLS-1$
      kind = FULL_BUILD;
    }
    switch (kind) {
    case FULL_BUILD:
      String id = (String) args.get(BUNDLE_ID);
      String majorVersion = (String) args.get(MAJOR_VERSION);
      String minorVersion = (String) args.get(MINOR_VERSION);
      String microVersion = (String) args.get(MICRO_VERSION);
      // Passing validate=true makes every file be revalidated, not only given a manifest update.
      fullBuild(getProject(), true, id, majorVersion, minorVersion, microVersion);
      break;
    case AUTO_BUILD:
      // AUTO, INCREMENTAL and CLEAN builds all take the same delta-driven path.
      partialBuild();
      break;
    case INCREMENTAL_BUILD:
      partialBuild();
      break;
    case CLEAN_BUILD:
      partialBuild();
      break;
    }
    return requiredProjects.toArray(new IProject[]{});
  }

  /**
   * Removes a manifest from the cache.
   * @param project
   */
  public static void removeProjectFromCache(IProject project) {
    Debug.enter(logger, BundleProjectBuilder.class.getName(), "removeProjectFromCache", project); //$NON-NLS-1$
    checkCacheOperationRule(project);

    manifests.remove(project);

    Debug.exit(logger, BundleProjectBuilder.class.getName(), "removeProjectFromCache"); //$NON-NLS-1$
  }

  /**
   * Returns the com.ibm.cics.bundle.Manifest associated with this project or <code>null</code>
   * if one doesn't exist.
   * @return
   */
  public static ManifestImpl getManifestImplFromCache(IProject project) {
    debug.enter("getManifestImplFromCache", project); //$NON-NLS-1$
    checkCacheOperationRule(project);
    ManifestImpl impl = manifests.get(project);
    debug.exit("getManifestImplFromCache", impl); //$NON-NLS-1$
    return impl;
  }

  /**
   * Asserts that a job rule covering the given project is in place.
   * <b>Assumption:</b> only people who are allowed to alter the cache are 
   * using the job manager to do so.  Therefore make alterations to the cache 
   * only if an appropriate rule is in place.
   */
  private static void checkCacheOperationRule(IProject project) {
    // Both checks run on every cache read and write. A caller without a rule containing the
    // project fails the assertion instead of touching the shared map.
    Assert.isNotNull(Job.getJobManager().currentRule(), "No current rule when altering manifest cache");
    Assert.isTrue(Job.getJobManager().currentRule().contains(project));
  }


  /**
   * Add a <code>ManifestImpl</code> to the project cache
   * @param project
   * @param impl
   */
  public static void addProjectToCache(IProject project, ManifestImpl impl) {
    Debug.enter(logger, BundleProjectBuilder.class.getName(), "addProjectToCache", project, impl); //$NON-NLS-1$
    checkCacheOperationRule(project);
    
    Debug.event(logger, BundleProjectBuilder.class.getName(), "addProjectToCache - " + " put project: " + project.getFullPath()); //$NON-NLS-1$ //$NON-NLS-2$
    Debug.event(logger, BundleProjectBuilder.class.getName(), "addProjectToCache - " + " put manifest: " + impl.getId() + " (" + impl.getBundleMajorVer() + "." + impl.getBundleMinorVer() + "." + impl.getBundleMicroVer()+ ")"); //$NON-NLS-1$ //$NON-NLS-2$
    manifests.put(project, impl);
    Debug.exit(logger, BundleProjectBuilder.class.getName(), "addProjectToCache"); //$NON-NLS-1$
  }

  /**
   * Returns an always-valid manifest for the specified project. If a manifest is currently held
   * in the cache for the project, a reference to that is returned. Otherwise, the manifest is
   * read from the project's manifest file, or a new blank one is generated, then stored in the
   * cache and returned to the caller.
   * @param aProject
   * @param id The ID of the bundle, applied when the manifest is not cached.  Ignored if 
   * 	<code>null</code> or empty.
   * @param majorVersion The major version of the bundle, applied when the manifest is not cached.
   * @param minorVersion The minor version of the bundle.
   * @param microVersion The micro version of the bundle.
   * @return The cached, or newly generated, manifest for the project.
   */
  private ManifestImpl getManifest(final IProject aProject, final String id, final String majorVersion, final String minorVersion, final String microVersion) {
    Debug.enter(logger, BundleProjectBuilder.class.getName(), "getManifest", aProject, id, majorVersion, minorVersion, microVersion); //$NON-NLS-1$
    // Single-element array, because the anonymous runnable cannot assign a local variable of the
    // enclosing method.
    final ManifestImpl[] manifestHolder = new ManifestImpl[1];
    try {
      // Running with the project as the rule gives checkCacheOperationRule the rule it demands.
      // AVOID_UPDATE holds back resource change notifications until the runnable ends.
      aProject.getWorkspace().run(new IWorkspaceRunnable() {
        public void run(IProgressMonitor monitor) throws CoreException  {
          ManifestImpl result = getManifestImplFromCache(aProject);
          if (result != null) {
            Debug.exit(logger, BundleProjectBuilder.class.getName(), "getManifest"); //$NON-NLS-1$
            manifestHolder[0] = result;
            return;
          }

          try {
            IFolder metaInfFolder = aProject.getFolder(META_FOLDER_NAME);
            // META-INF is created even when only reading, so later writes always have a parent
            // folder.
            if (!metaInfFolder.exists()) metaInfFolder.create(true, true, null);
            IFile manifestFile = metaInfFolder.getFile(MANIFEST_FILE_NAME);
            if (manifestFile.exists()) {
              result = new ManifestImpl(manifestFile.getContents(), getClass().getClassLoader());
            }
          } catch (CoreException e) {
            logger.log(Level.SEVERE, "Unable to parse existing manifest file for project " + aProject.getName() + e); //$NON-NLS-1$
          } catch (JAXBException e) {
            logger.log(Level.SEVERE, "Unable to parse existing manifest file for project " + aProject.getName() + e); //$NON-NLS-1$
          } catch (SAXException e) {
            logger.log(Level.SEVERE, "Unable to parse existing manifest file for project " + aProject.getName() + e); //$NON-NLS-1$
          }
          if (result == null) {
            result = new ManifestImpl();
          }
          // The ID and versions are applied only when the manifest is loaded fresh. On a cache hit
          // the method returns earlier and ignores them.
          if (id != null && !id.isEmpty()) {
            result.setId(id);	
          }
          // new Integer throws NumberFormatException for text such as "1a". That exception is not
          // among those caught here.
          if (majorVersion != null && !majorVersion.isEmpty()) result.setBundleMajorVer(new Integer(majorVersion).intValue());
          if (minorVersion != null && !minorVersion.isEmpty()) result.setBundleMinorVer(new Integer(minorVersion).intValue());
          if (microVersion != null && !microVersion.isEmpty()) result.setBundleMicroVer(new Integer(microVersion).intValue());

          // Stored before returning, so later calls in the same rule return this same object and
          // edits go to one shared instance.
          addProjectToCache(aProject, result);	
          Debug.exit(logger, BundleProjectBuilder.class.getName(), "getManifest"); //$NON-NLS-1$
          manifestHolder[0] = result;
        }
      }, aProject, IWorkspace.AVOID_UPDATE, null);
    } catch (CoreException e) {
      logger.log(Level.SEVERE,"Unable to parse existing manifest file for project " + aProject.getName(), e);//$NON-NLS-1$
    }
    return manifestHolder[0];
  }

  public void createManifestFileAndFolder(IProject aProject){	
    // Loads the manifest, or creates a blank one, so that writeManifestImpl has something to
    // serialize. The write creates META-INF/cics.xml if it is absent.
    getManifest(aProject, null, null, null, null);	
    writeManifestImpl(aProject);
  }
  
  /**
   * Rebuilds the whole manifest and optionally validates all files.
   * 
   * @param aProject
   */
  public void fullBuild(IProject aProject, final boolean validate, String id, String majorVersion, String minorVersion, String microVersion) {
    // Loaded first so the cache holds the manifest with the given ID and versions before any file
    // is processed.
    getManifest(aProject, id, majorVersion, minorVersion, microVersion);
    // Passing true forces a re-read of variables.properties. Partial validation passes false.
    variablesHelper.getAndStoreVariables(aProject.getFile("variables.properties"), true);
    try {
      aProject.accept(new IResourceVisitor() {
        @Override
        public boolean visit(IResource resource) throws CoreException {
          if (resource instanceof IProject) {
            IProject project = (IProject) resource;
            validateProject(project);
          }
          if (resource instanceof IFolder) {
            IFolder aFolder = (IFolder) resource;
            validateFolder(aFolder);
          }
          if (resource instanceof IFile) {
            IFile file = (IFile) resource;
            // When validate is false, only the manifest entries are updated, from the recorded
            // change kind.
            if (validate)
              validateFile(file);
            processManifestEntry(file);
          }
          return true;
        }
      });
    } catch (CoreException e) {
      logger.log(Level.SEVERE, "Unable to rebuild manifest for " + aProject, e); //$NON-NLS-1$
    } finally {
      // Written in finally, so manifest changes made before a visitor failure are still saved.
      writeManifestImpl(aProject);
    }
  }

  /**
   * Process the given <code>aFile</code>, applying the change recorded in its
   * last kind property to the manifest. Files with unrecognised extensions
   * are ignored.
   * 
   * @param aFile
   *            File to be processed.
   */
  private void processManifestEntry(IFile aFile) {
    try {
      String manifestType = getManifestType(aFile);
      if (manifestType == null) {
        return;
      }

      // LAST_KIND holds a delta kind as a decimal string. Files without it are left alone.
      String changeState = aFile.getPersistentProperty(LAST_KIND);
      if (changeState != null) {
        int lastKind = Integer.valueOf(changeState);
        switch (lastKind) {
        case IResourceDelta.ADDED:
          addManifestDefine(aFile, manifestType);
          // Cleared after applying the change, so a later full build does not add the define
          // again.
          aFile.setPersistentProperty(LAST_KIND, null);
          break;
        case IResourceDelta.REMOVED:
          removeManifestDefine(aFile, manifestType);
          // Cleared after applying the change, so a later full build does not remove the define
          // again.
          aFile.setPersistentProperty(LAST_KIND, null);
          break;
        }
      }
    } catch (CoreException e) {
      Debug.error(logger, getClass().getName(), "processManifestEntry(IFile)", e); //$NON-NLS-1$
    }

  }

  /**
   * Validate specified resource. Generates appropriate marker if the resource
   * file contains embedded spaces.
   * 
   * @param resource
   *            Resource to be validated
   */
  private static void checkEmbeddedSpaces(IResource resource) {
    // Reports a marker only. The name itself is not changed.
    if (resource.getName().indexOf(' ') != -1) {
      try {
        IMarker marker = resource.createMarker(ERROR_MARKER_ID);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.SPACES_NOT_ALLOWED
            .toString());
        marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
        marker.setAttribute(IMarker.PROBLEM, true);
        marker.setAttribute(IMarker.MESSAGE, NLS.bind(
            Messages.BundleProjectBuilder_error_embeddedspaces, resource
            .getName()));
      } catch (CoreException e) {
        logger.log(Level.SEVERE, "Exception adding markers to resource " //$NON-NLS-1$
            + resource, e);
      }
    }
  }

  /**
   * Remove existing marker validation for specified project.
   * 
   * @param project
   *            IProject to be validated
   * @throws CoreException
   *             Unable to delete existing markers
   */
  private void validateProject(IProject project) throws CoreException {
    // DEPTH_ZERO clears only the project's own markers. Files and folders clear theirs when they
    // are visited.
    project.deleteMarkers(ERROR_MARKER_ID, true, IResource.DEPTH_ZERO);
    checkForDuplicateBundles();
  }

  /**
   * Remove existing marker validation for specified folder and generate
   * appropriate markers if the foldername is invalid
   * 
   * @param aFolder
   *            IFolder to be validated
   * @throws CoreException
   *             Unable to delete or create markers
   */
  private void validateFolder(IFolder aFolder) throws CoreException {
    // Markers are cleared before the hidden-folder check, so a folder renamed to the upload prefix
    // loses its old markers.
    aFolder.deleteMarkers(ERROR_MARKER_ID, true, IResource.DEPTH_ZERO);
    // Prefix match: ".cicsbin" and any name starting with it are skipped.
    if (isHiddenUploadFolderToBeIgnored(aFolder))
      return;

    try {
      Utilities.validateHFSDirectory(aFolder.getName());
    } catch (IllegalArgumentException e) {
      IMarker marker = aFolder.createMarker(ERROR_MARKER_ID);
      marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_HFS_CHARACTER.toString());
      marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
      marker.setAttribute(IMarker.PROBLEM, true);
      marker.setAttribute(IMarker.MESSAGE, NLS.bind(
          Messages.BundleProjectBuilder_error_invalidHFSfolder, 
          new String[] { aFolder.getName(), e.getLocalizedMessage() }));
    }
    checkEmbeddedSpaces(aFolder);
  }

  /**
   * Remove existing marker validation for specified file and generate
   * appropriate markers if the filename is invalid
   * 
   * @param aFile
   *            File to be validated
   * @throws CoreException
   *             Unable to delete or create markers
   */
  private void validateFile(final IFile aFile) throws CoreException {

    // Ignored names return before marker deletion, so any markers on them are left untouched.
    if (filesToIgnore.contains(aFile.getName()))
      return;

    // Runs before the hidden-folder check, so stale markers on files in the upload folder are
    // removed even though the files are not validated.
    aFile.deleteMarkers(ERROR_MARKER_ID, true, IResource.DEPTH_ZERO);

    if (isFileInHiddenUploadFolderToBeIgnored(aFile))
      return;

    try {
      Utilities.validateHFSFile(aFile.getName());
    } catch (IllegalArgumentException e) {
      IMarker marker = aFile.createMarker(ERROR_MARKER_ID);
      marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_HFS_CHARACTER
          .toString());
      marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
      marker.setAttribute(IMarker.PROBLEM, true);
      marker.setAttribute(IMarker.MESSAGE, NLS.bind(
          Messages.BundleProjectBuilder_error_invalidHFSfile,
          new String[] { aFile.getName(), e.getMessage() }));
    }
    checkEmbeddedSpaces(aFile);
    
    // The manifest gets content validation instead of bundle-part validation.
    if (aFile.getName().equals(MANIFEST_FILE_NAME)) {
      validateManifestContents(aFile);
      return;
    }
    
    String fileExtension = aFile.getProjectRelativePath().getFileExtension();
    // Only files the registry treats as bundle entries are handed to a validator.
    if (bpr.isBundleEntry(aFile)) {
        final IBundleResourceValidator resourceValidator;
        if ((resourceValidator = bpr.getBundleResourceValidator(fileExtension)) != null) {
            // SafeRunner contains validator failures, so one failing validator logs an error
            // instead of stopping the build visitor.
            SafeRunner.run(new ISafeRunnable() {
                
                public void handleException(Throwable exception) {
                    logger.log(Level.SEVERE, "Unable to validate bundle project "
                            + aFile.getName() + " using validator class "
                            + resourceValidator.getClass().getName(), exception);
                }

                public void run() throws Exception {
                  // false reuses the stored variables rather than re-reading the properties file
                  // for every file.
                  resourceValidator.validateFile(aFile, variablesHelper.getAndStoreVariables(aFile.getProject().getFile("variables.properties"), false));
                    if (resourceValidator instanceof IBundleReferenceValidator) {
                        IBundleReferenceValidator bundleReferenceValidator = (IBundleReferenceValidator) resourceValidator;
                        IProject[] dependentProjects = bundleReferenceValidator
                                .getDependentProjects(aFile.getWorkspace());
                        // requiredProjects is null when this runs outside build(), for example
                        // from rebuildAffectedFiles before any build. Dependencies are then simply
                        // not recorded.
                        if (dependentProjects != null && requiredProjects != null) {
                            requiredProjects.addAll(Arrays
                                    .asList(dependentProjects));
                        }
                    }
                }
            });
        }
    }
  }

  /**
   * Return true iff the given <code>file</code> is in the hidden upload folder which
   * should  be ignored in terms of contents of the bundle
   * 
   * @param aFile
   *            IFile to be tested
   * @return true for files in the hidden upload folder, false otherwise
   */
  private boolean isFileInHiddenUploadFolderToBeIgnored(IFile aFile) {
    // Only the immediate parent is checked. A file at the project root, or one nested below a
    // subfolder of the upload folder, is not treated as hidden.
    IContainer parent = aFile.getParent();

    if (parent instanceof IFolder) {
      return isHiddenUploadFolderToBeIgnored((IFolder) parent);
    }

    return false;
  }

  /**
   * Return true iff the directory is a hidden folder used for uploads which
   * should be ignored in terms of contents of the bundle.
   * 
   * @param aFolder
   *            folder to be tested
   * @return true if the folder is the temporary upload folder, false otherwise
   */
  private boolean isHiddenUploadFolderToBeIgnored(IFolder aFolder) {
    return aFolder.getName().startsWith(HIDDEN_UPLOAD_FOLDER_PREFIX);
  }

  /**
   * @param aFile
   * @throws CoreException
   */
  private void validateManifestContents(IFile aFile) throws CoreException {
    try {
      // Parses the file on disk, not the cached manifest, so the markers describe what is actually
      // saved.
      ManifestImpl manifest = new ManifestImpl(aFile.getContents(), getClass().getClassLoader());
      validateManifestIDAndVersion(manifest, aFile);
      validateManifestElement(manifest, aFile);
    } catch (JAXBException e) {
      // The linked exception usually carries the parser's message, which is more specific than the
      // JAXB wrapper's.
      String message = e.getLocalizedMessage();
      if (e.getLinkedException() != null) {
        message = e.getLinkedException().getLocalizedMessage();
      }
      IMarker marker = createError(aFile, message, IMarker.SEVERITY_ERROR);
      marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_MANIFEST.toString());
    } catch (SAXException e) {
      IMarker marker = createError(aFile, e.getLocalizedMessage(), IMarker.SEVERITY_ERROR);
      marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_MANIFEST.toString());
    } catch (CoreException e) {
        IMarker marker = createError(aFile, e.getLocalizedMessage(), IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_MANIFEST.toString());
    }
  }


  /**
   * An ID requires all three version parts. Any version part requires an ID. Having neither ID nor
   * versions is accepted.
   */
  private void validateManifestIDAndVersion(ManifestImpl manifest, IFile aFile) throws CoreException {
    String id = manifest.getId();
    if (id != null) {
      if (id.contains(" ")) {
        IMarker marker = createError(aFile, Messages.BundleProjectBuilder_bundleIDMustNotContainSpaces, IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.SPACES_NOT_ALLOWED.toString());
      }
      if (manifest.getBundleMajorVer() == null || manifest.getBundleMinorVer() == null || manifest.getBundleMicroVer() == null) {
        IMarker marker = createError(aFile, Messages.BundleProjectBuilder_bundleVersionsMustBeSpecified, IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.VERSION_MUST_BE_SPECIFIED.toString());
      }
      try {
        // The bundle ID must also be valid as an HFS directory name. The exception message is
        // passed on into the marker text.
        Utilities.validateHFSDirectory(id);
      } catch (IllegalArgumentException e) {
        IMarker marker = createError(aFile, Messages.bind(Messages.BundleProjectBuilder_bundleIDIsInvalid, e.getLocalizedMessage()), IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.INVALID_HFS_CHARACTER.toString());
      }
    } else {
      if (manifest.getBundleMajorVer() != null || manifest.getBundleMinorVer() != null || manifest.getBundleMicroVer() != null) {
        IMarker marker = createError(aFile, Messages.BundleProjectBuilder_bundleIDMustBeSpecified, IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.ID_MUST_BE_SPECIFIED.toString());
      }
    }
  }

  private void validateManifestElement(ManifestImpl manifest, IFile aFile) throws CoreException {
      
      // The wrapper lists are built empty and then filled by rebase from the parsed manifest,
      // which gives them the duplicate-finding logic.
      ModifyWrapperList entryPointList = new ModifyWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null, Manifest.Modify.Entrypoint.class);
      ModifyWrapperList policyScopeList = new ModifyWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null, Manifest.Modify.Policyscope.class);
      DefineWrapperList definesList = new DefineWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null);
      
      entryPointList.rebase(manifest);
      policyScopeList.rebase(manifest);
      definesList.rebase(manifest);
      
      ModifyWrapper duplicateEntryPoint = entryPointList.findDuplicateModify();
      ModifyWrapper duplicatePolicyScope = policyScopeList.findDuplicateModify();
      DefineWrapper duplicateDefine = definesList.findDuplicateDefine();
      
      if (duplicateEntryPoint != null) {
        IMarker marker = createError(aFile, Messages.bind(Messages.EntryPointSection_duplicate, 
            duplicateEntryPoint.getEntryPoint().getName(), duplicateEntryPoint.getEntryPoint().getType()), IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_ENTRYPOINTS.toString());
      }
      
      if (duplicatePolicyScope != null) {
          IMarker marker = createError(aFile, Messages.bind(Messages.PolicyScopeSection_duplicate, 
              duplicatePolicyScope.getPolicyscope().getName(), duplicatePolicyScope.getPolicyscope().getType()), IMarker.SEVERITY_ERROR);
          marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_POLICYSCOPES.toString());
      }
      
      // More than one packageset is reported here. That is why the duplicate-define check below
      // skips packagesets, which would otherwise be reported twice.
      if (definesList.findPackagesets().size() > 1) {
        IMarker marker = createError(aFile, Messages.DefinedResourcesSection_moreThanOnePackageset, IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.MORE_THAN_ONE_PACKAGESET.toString());
      }
      
      // ignore packagesets
      if (duplicateDefine != null && !duplicateDefine.getDefine().getType().equals(PACKAGESET_NAMESPACE)) {
        IMarker marker = createError(aFile, Messages.bind(Messages.DefinedResourcesSection_duplicate, 
            duplicateDefine.getDefine().getName(), duplicateDefine.getDefine().getType()), IMarker.SEVERITY_ERROR);
        marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_DEFINES.toString());
      }

      // Tests each policy that has a policy scope definition to see if it might contain system rules.
      // If it does then it is marked as having an error.
      testPolicyScopeForSystemRules(policyScopeList, aFile, manifest);
  }

  /**
   * Tests each policy that has a policy scope definition to see if it might contain system rules.
   * If it does then it is marked as having an error.
   * 
   * @param policyScopeList
   * @param aFile
   * @param manifest
   * @throws CoreException
   */
  private void testPolicyScopeForSystemRules(ModifyWrapperList policyScopeList, IFile aFile, Manifest manifest) throws CoreException {
      
    ObservableList<ModifyWrapper> list = policyScopeList.getList();
    if(list == null){
        return;
    }
    for (ModifyWrapper modifyWrapper : list) {
        // Each scoped policy is checked on its own, so each policy containing system rules gets
        // its own marker.
        String policyName = testPolicyForSystemRules(modifyWrapper, aFile.getProject(), manifest);
        if(policyName != null){
            IMarker marker = createError(aFile, 
                Messages.bind(Messages.PolicyScopeSection_PolicyContainsSystemRules, policyName), IMarker.SEVERITY_ERROR);
            marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.POLICY_CONTAINS_SYSTEM_RULE.toString());
        }
    }
  }
  
  /**
   * For the one policy being scope, check to see if the policy contains
   * at least one system defined rule.
   * 
   * @param modifyWrapper
   * @param project
   * @param manifest
   * @return the trimmed policy name if one or more system rules were detected, otherwise null
   */
  private String testPolicyForSystemRules(ModifyWrapper modifyWrapper, IProject project, Manifest manifest) {
      
      String policyName = null;
      Manifest.Modify.Policyscope policyscope = modifyWrapper.getPolicyscope();
      if(policyscope != null){
          policyName = policyscope.getName();
      }
      if (policyName != null) {
          // Names are trimmed, so a whitespace-only name counts as absent and is not checked.
          policyName = policyName.trim();
          if (!policyName.isEmpty()) {
              List<PolicyBundleSystemRules> policyBundleSystemRules = new ArrayList<PolicyBundleSystemRules>();
              boolean foundSystemRules = PolicyBundleHelper.checkBundleForPolicySystemRules(policyBundleSystemRules, project, manifest, policyName);
              if(foundSystemRules){
                  return policyName;
              }
          }
      }
      return null; // no system rules detected
  }


  /**
   * @throws CoreException
   */
  private void checkForDuplicateBundles() throws CoreException {
    // The adapter may be null. The instanceof test below also covers null.
    final ICICSBundleProject thisProject = getProject()
    .getAdapter(ICICSBundleProject.class);
    String pID;
    Integer pMajor, pMinor, pMicro;
    if (thisProject instanceof ICICSBundleProject) {
      try {
        ManifestImpl manifest = thisProject.getManifestImpl();
        pID = manifest.getId();
        // A manifest without an ID takes no part in duplicate checks.
        if (pID == null) return;
        pMajor = BundleHelper.getVersionAsInt(manifest.getBundleMajorVer());
        pMinor = BundleHelper.getVersionAsInt(manifest.getBundleMinorVer());
        pMicro = BundleHelper.getVersionAsInt(manifest.getBundleMicroVer());
      } catch (CICSBundleException e) {
        debug.warning("checkForDuplicates", "Couldn't read bundle manifest for project: " +thisProject, e); //$NON-NLS-1$ //$NON-NLS-2$
        return;
      }

      List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
      for (ICICSBundleProject bundleProject : bundleProjects) {
        // Compares handles by reference so the project does not match itself.
        if (bundleProject.getProject() != thisProject.getProject()
            && matches(bundleProject, pID, pMajor, pMinor, pMicro)) {
          // We found a duplicate
          IMarker marker = thisProject.getProject().createMarker(ERROR_MARKER_ID);
          marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
          marker.setAttribute(IMarker.PROBLEM, true);
          marker.setAttribute(IMarker.MESSAGE, NLS.bind(Messages.BundleProjectBuilder_duplicateBundlesExist, 
              new String[] { pID, String.valueOf(pMajor), String.valueOf(pMinor), String.valueOf(pMicro) }));
          marker.setAttribute(ERROR_TYPE_ID, ERROR_TYPE.DUPLICATE_BUNDLES.toString());
          // At most one duplicate marker is created per validation, however many projects clash.
          break;
        }
      }
    }
  }


  private static boolean matches(ICICSBundleProject project, String id, int major, int minor, int micro) {
    try {
      ManifestImpl manifest = project.getManifestImpl();
      String aID=manifest.getId(); 
      // A null ID never matches. Versions are compared only when the IDs are equal.
      if (id == null || !id.equals(aID)) {
        return false;
      } else if (!BundleHelper.areVersionsEqual(major, manifest.getBundleMajorVer()) 
          || !BundleHelper.areVersionsEqual(minor, manifest.getBundleMinorVer()) 
          || !BundleHelper.areVersionsEqual(micro, manifest.getBundleMicroVer())) {
        return false;
      }
      return true;
    } catch (CICSBundleException e) {
      debug.warning("matches", "Couldn't read bundle manifest for project: " +project, e); //$NON-NLS-1$ //$NON-NLS-2$
      return false;
    }
  }

  /**
   * Removes every manifest define element whose path matches the project
   * relative path of the specified file.
   * 
   * @param aFile
   *            File whose defines are removed
   */
  private void removeManifestDefine(IFile aFile, String manifestType) {
    debug.enter("removeManifestDefine", aFile, manifestType); //$NON-NLS-1$

    ManifestImpl manifest = getManifest(getProject(), null, null, null, null);
    // Locks on the shared cached instance, because other methods edit the same define list.
    synchronized (manifest) {
      Iterator<Manifest.Define> defines = manifest.getDefine().iterator();
      // Matches are collected first and deleted afterwards, so the list is not changed while it is
      // being iterated.
      List<Manifest.Define> definesToDelete = new ArrayList<Manifest.Define>();
      while (defines.hasNext()) {
        Manifest.Define define = defines.next();
        // Compares against the portable, forward-slash form of the project-relative path.
        if (define.getPath().equals(aFile.getProjectRelativePath().toPortableString())) {
          definesToDelete.add(define);
        }
      }

      for (Manifest.Define define : definesToDelete) {
        debug.event("removeManifestDefine", "define deleted", define.getPath()); //$NON-NLS-1$ //$NON-NLS-2$

        manifest.deleteDefine(define.getName(), define.getType(), define.getPath());
      }
    }

    debug.exit("removeManifestDefine"); //$NON-NLS-1$
  }

  /**
   * This method will not be called from within a synchronized block on the manifest.
   */
  private void manifestFileChanged(IFile aFile) {
  }

  /**
   * Adds a manifest define element for a newly added bundle part file, unless
   * the file is in the hidden upload folder.
   * 
   * @param aFile
   *            File to be added
   * @return true iff the resource had a complying file type
   */
  private boolean manifestFileAdded(IFile aFile) {
    // Returns true only when a define was considered for adding. The caller uses that to decide
    // whether the manifest needs saving.
    Debug.event(logger, getClass().getName(), "manifestFileAdded(IFile)", //$NON-NLS-1$
       aFile);

    // Files under the upload folder never get defines.
    if (isFileInHiddenUploadFolderToBeIgnored(aFile)) {
      debug.exit("manifestFileAdded", "Ignoring file in temporary upload folder: " + aFile.getFullPath());
      return false;
    }

    boolean isBundleEntry = bpr.isBundleEntry(aFile);
    if (isBundleEntry) {
      addManifestDefine(aFile, getManifestType(aFile));
      return true;
    }
    return false;
  }

  /**
   * Removed files are not handled here; their defines are removed as orphans
   * when the manifest is written.
   * 
   * This method will not be called from within a synchronized block on the CICS manifest.
   * 
   * @param aFile
   *            File that was removed
   */
  private void manifestFileRemoved(IFile aFile) {
  }

  private void addManifestDefine(IFile aFile, String manifestType) {
    debug.enter("addManifestDefine", aFile, manifestType); //$NON-NLS-1$

    // Builds the folder part of the path with a trailing slash. For example, "a/b/x.jvmserver"
    // gives "a/b/", and a file at the root gives "".
    String folderName = ""; //$NON-NLS-1$
    if (aFile.getProjectRelativePath().segmentCount() > 1) {
      String[] segments = aFile.getProjectRelativePath().segments();
      for (int i = 0; i < segments.length - 1; i++) {
        folderName += segments[i] + "/"; //$NON-NLS-1$
      }
    }

    String fileNameWithoutSuffix = getFileNameWithoutSuffix(aFile);
    // The define name is the file name without its last extension. For example, "x.y.pipeline"
    // gives "x.y".
    String eventCICSName=fileNameWithoutSuffix;
    String path = folderName + aFile.getName();

    ManifestImpl manifest = getManifest(aFile.getProject(), null, null, null, null);
    synchronized (manifest) {
      // A define with the same path means the file is already listed, so nothing is added.
      for (Iterator iterator = manifest.getDefine().iterator(); iterator
          .hasNext();) {
        Manifest.Define define = (Manifest.Define) iterator.next();
        if (define.getPath().equals(path)) {
          debug.exit("addManifestDefine", "Found define with path: " + path); //$NON-NLS-1$ //$NON-NLS-2$
          return;
        }
      }

      debug.event(
          "addManifestDefine", new Object[] { "Adding new define statement",  //$NON-NLS-1$ //$NON-NLS-2$
          eventCICSName, manifestType, path }); 

      // if file that is being modified happens to match a previously deleted
      // Define (one in our orphaned list), we should place the new define in
      // the same location of the old define
      Map<Integer, Manifest.Define> removedDefineMap = removeOrphanedDefines(aFile
          .getProject());
      if (!removedDefineMap.isEmpty()) {
        // Each entry in the map leads to one addDefine call.
        for(Map.Entry<Integer, Manifest.Define> entry : removedDefineMap.entrySet()) {
          int indexOfRemovedDefine = entry.getKey();
          Manifest.Define orphanedDefine = entry.getValue();
          if (indexOfRemovedDefine >= UNCHANGED) {
            // contains(folderName) is always true for root files, since folderName is then "".
            if(indexOfRemovedDefine >= 0 && orphanedDefine.getPath().contains(folderName)) {
              manifest.addDefine(eventCICSName, manifestType, path, indexOfRemovedDefine);
            } else {
              // add a new resource type, which may or may not need to be added at top
              addNewResourceTypeRequiredAtManifestTop(manifest, manifestType, eventCICSName, path);
            }
          }
        }
      } else {
        // With no orphans, the define is appended, or put first for types that must lead the
        // manifest.
        addNewResourceTypeRequiredAtManifestTop(manifest, manifestType, eventCICSName, path);
      }
    }

    debug.exit("addManifestDefine"); //$NON-NLS-1$
  }

  /**
   * Adds new {@link Manifest.Define} to {@link Manifest}. If resource type needs to be
   * added at top of manifest, {@link Manifest.Define} is added at index 0.
   * 
   * @param manifest to add to
   * @param manifestType of the resource
   * @param eventCICSName of the resource
   * @param path of the resource
   */
  private void addNewResourceTypeRequiredAtManifestTop(ManifestImpl manifest, String manifestType, String eventCICSName, String path) {
    // PIPELINE and JVMSERV defines are inserted at index 0. All other types are appended.
    if (isTypeRequiredAtManifestTop(manifestType)) {
        manifest.addDefine(eventCICSName, manifestType, path, 0);
    } else {
        manifest.addDefine(eventCICSName, manifestType, path);
    }
  }

  public static String getFileNameWithoutSuffix(IFile file){
    // Cuts at the last dot only. "a.b.c" gives "a.b". A name with no dot is returned whole, and
    // ".x" gives "".
    if (file.getName().lastIndexOf('.') >=0 ) {
      return file.getName().substring(0, file.getName().lastIndexOf("."));
    }
    else return file.getName();
  }
  
  /**
   * Return <code>IFile</code> handle to the Manifest file
   * 
   * @param aProject
   *            <code>IProject</code> to be searched
   * @return <code>IFile</code> handle to the manifest file
   * @throws IOException
   * @throws CoreException
   */
  public static IFile getManifestResource(IProject aProject) throws IOException,
  CoreException {
    IPath projectAbsolutePath = aProject.getWorkspace().getRoot()
    .getLocation();
    projectAbsolutePath = projectAbsolutePath.append(aProject.getFullPath());
    IFolder metaInfFolder = aProject.getFolder(new Path(META_FOLDER_NAME));

    // Creates META-INF so the returned handle has an existing parent. A failure is logged, and the
    // handle is still returned.
    if (!metaInfFolder.exists())
      try {
        metaInfFolder.create(true, true, null);
      } catch (CoreException e) {
        Debug.error(logger, BundleProjectBuilder.class.getName(),
        "getManifestResource()", e); //$NON-NLS-1$
      }
      return metaInfFolder
      .getFile(BundleProjectBuilder.MANIFEST_FILE_NAME);
  }

   /**
    * Validates the resources in the build delta, rewrites the manifest if
    * files were added or orphaned defines removed, and recalculates the
    * project dependencies.
    */
   public void partialBuild() {
     isRemoved = false;
     isAdded = false;
     IResourceDelta projectDelta = getDelta(getProject());
     try {
       // Array, because the anonymous visitor cannot assign a local variable.
       final boolean[] fileAdded = new boolean[1];
       projectDelta.accept(new IResourceDeltaVisitor() {

         public boolean visit(final IResourceDelta delta) throws CoreException {

           int kind = delta.getKind();
           if (kind == IResourceDelta.ADDED) {
             fileAdded[0] = true;
             isAdded = true;
           }
           
           // Removed resources no longer exist and cannot be validated. Removal only sets a flag
           // that triggers dependency revalidation.
           if (kind == IResourceDelta.REMOVED || kind == IResourceDelta.REMOVED_PHANTOM) {
             isRemoved = true;
           } else {
             IResource resource = delta.getResource();
             if (resource instanceof IFile) {
               validateFile((IFile) resource);
             } else if (resource instanceof IFolder) {
               validateFolder((IFolder) resource);
             } else if (resource instanceof IProject) {
               validateProject((IProject) resource);
             }
           }
           return true;
         }
       });
       
       // removeOrphanedDefines changes the cached manifest. The manifest is written whenever
       // anything was pruned or a resource was added.
       if (!removeOrphanedDefines(getProject()).isEmpty() || fileAdded[0]) {
         writeManifestImpl(getProject());
       }
     } catch (CoreException e) {
       logger.log(Level.SEVERE, "Unable to rebuild manifest for " + getProject(), e); //$NON-NLS-1$
     }

     try {
       // Calculate the dependencies of all files in the project
       getProject().accept(new IResourceProxyVisitor() {

         public boolean visit(final IResourceProxy proxy)
         throws CoreException {
           if (proxy.getType() == IResource.FILE) {
             final IBundleResourceValidator resourceValidator;
             String fileExtension = proxy.requestFullPath().getFileExtension();
             // Dependency-bearing files are revalidated only when this delta added or removed
             // something, since only then can their references change.
             if (RESOURCES_WITH_DEPENDENCY_FILES.contains(fileExtension)) {
               if (isRemoved || isAdded) {
                 IFile file = (IFile) proxy.requestResource();
                 validateFile(file);
               }
             }
             
             // Every reference validator runs on every matching file, so the dependency set is
             // complete even for files the delta did not touch.
             if (((resourceValidator = bpr.getBundleResourceValidator(fileExtension)) != null) && (resourceValidator instanceof IBundleReferenceValidator)) {
               SafeRunner.run(new ISafeRunnable() {

                 public void handleException(Throwable exception) {
                   logger.log(Level.SEVERE, "Unable to calculate dependencies for bundle project file "
                       + proxy.getName() + " using validator class "
                       + resourceValidator.getClass().getName(), exception);
                 }

                 public void run() throws Exception {
                   IFile file = (IFile) proxy.requestResource();
                   // Markers are cleared first, so only the validator's fresh results remain on
                   // the file.
                   file.deleteMarkers(ERROR_MARKER_ID, true,
                       IResource.DEPTH_ZERO);

                   IBundleReferenceValidator bundleReferenceValidator = (IBundleReferenceValidator) resourceValidator;
                   resourceValidator.validateFile(file, variablesHelper.getAndStoreVariables(file.getProject().getFile("variables.properties"), false));
                   IProject[] dependentProjects = bundleReferenceValidator
                   .getDependentProjects(file.getWorkspace());
                   if (dependentProjects != null) {
                     // Not null-checked here, because partialBuild runs inside build(), which sets
                     // requiredProjects first.
                     requiredProjects.addAll(Arrays
                         .asList(dependentProjects));
                   }
                 }
               });
             }
           }
           return true;
         }
       }, IResource.NONE);
     } catch (CoreException e) {
       logger.log(Level.SEVERE,
           "Unable to calculate project dependencies for " + getProject(), //$NON-NLS-1$
           e);
     }
   }

  /**
   * Write out the manifest from the ManifestImpl
   * 
   * @param aProject
   */
  private void writeManifestImpl(final IProject aProject) {
    try {

      final IFile manifestFile = getManifestResource(aProject);
      // Pruning happens only when a manifest file already exists on disk. A first write keeps
      // every define.
      if (manifestFile.exists()) {
        removeOrphanedDefines(aProject);
      }
      // Serialized to memory first, so a serialization failure leaves the existing file untouched.
      final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      final Exception[] exceptionHolder = new Exception[1];
      aProject.getWorkspace().run(new IWorkspaceRunnable() {
         public void run(IProgressMonitor monitor) throws CoreException {
            // Gets the manifest inside the rule, so the cache check passes. If the cache is empty,
            // the manifest is read from disk.
            ManifestImpl manifest = getManifest(aProject, null, null, null, null);
            try {
               manifest.writeManifest(byteArrayOutputStream, BundleProjectBuilder.this.getClass().getClassLoader());
           } catch (Exception e) {
               exceptionHolder[0] = e;
               return;
           }
           
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                  byteArrayOutputStream.toByteArray());
            if (!manifestFile.exists()) {
               Debug.event(logger, BundleProjectBuilder.class.getName(), "writeManifestImpl - " + aProject.getName() + " - created with ",  byteArrayOutputStream); //$NON-NLS-1$ //$NON-NLS-2$ 
               
               manifestFile.create(byteArrayInputStream, true, null);
           } else {
               Debug.event(logger, BundleProjectBuilder.class.getName(), "writeManifestImpl - " + aProject.getName() + " - replaced contents with ",  byteArrayOutputStream); //$NON-NLS-1$ //$NON-NLS-2$
              
               // The charset is set when replacing an existing file. A newly created file does not
               // get it here.
               manifestFile.setCharset("UTF-8", null); //$NON-NLS-1$
               manifestFile.setContents(byteArrayInputStream, true, true,
                     null);
           }
            // Removed from the cache after writing, so the next getManifest re-reads the file just
            // written.
            aProject.refreshLocal(IResource.DEPTH_INFINITE, null);
            removeProjectFromCache(aProject);
         }
      }, aProject, IWorkspace.AVOID_UPDATE, null);
     
      // Exceptions caught inside the runnable are rethrown here so they are logged below. They
      // cannot escape the runnable as a CoreException.
      if (exceptionHolder[0] != null) throw exceptionHolder[0];
      
   } catch (Exception  e) {
      logger.log(Level.SEVERE,
               "Unable to rebuild manifest for " + aProject, e); //$NON-NLS-1$
   } 
    
  }

  /**
   * Remove define items for any files which may have been removed and do not
   * exist in the filesystem but still refer to the filesystem.
   * 
   * @param aProject
   *            Project containing the CICS manifest
   * @return the removed defines keyed by their former index in the manifest
   */
  private Map<Integer, Manifest.Define> removeOrphanedDefines(IProject aProject) {
    debug.enter("removeOrphanedDefines"); //$NON-NLS-1$
    List<Manifest.Define> orphanedDefines = new ArrayList<Manifest.Define>();
    Map<Integer, Manifest.Define> orphanedDefineMap = new HashMap<Integer, Manifest.Define>();
    ManifestImpl manifest = getManifest(aProject, null, null, null, null);
    int indexOfRemovedOrphanedDefine = UNCHANGED;
    synchronized (manifest) {
      Iterator<Manifest.Define> defines = manifest.getDefine().iterator();
      while (defines.hasNext()) {
        Manifest.Define define = defines.next();
        IPath path = new Path(define.getPath());
        // A define counts as orphaned when no file exists at its path, resolved relative to the
        // project.
        if (!aProject.getFile(path).exists()) {
          orphanedDefines.add(define);
          // Indexes are taken before any deletion, so they are positions in the original list. For
          // example, orphans at 1 and 3 are recorded as 1 and 3, even though 3 becomes 2 once 1 is
          // gone.
          indexOfRemovedOrphanedDefine = manifest.getDefine().indexOf(define);
          // Keyed by index. If indexOf returns -1, which happens when an element is absent, a
          // second such case replaces the first.
          orphanedDefineMap.put(indexOfRemovedOrphanedDefine, define);
        }
      }
      for (Manifest.Define orphanedDefine : orphanedDefines) {
        debug.event("removeOrphanedDefines", "deleting define", //$NON-NLS-1$ //$NON-NLS-2$
            orphanedDefine.getName(), orphanedDefine.getType());
        // Deletion happens after the scan, so the iteration above is not disturbed.
        manifest.deleteDefine(orphanedDefine.getName(), orphanedDefine.getType(), orphanedDefine.getPath());
      }
    }

    debug.exit("removeOrphanedDefines and return the index of last RemovedOrphanedDefine", indexOfRemovedOrphanedDefine); //$NON-NLS-1$
    return orphanedDefineMap;
  }

  /**
   * Constructs a new problem marker on the given resource, with the
   * given severity and message.
   * 
   * @param resource
   * @param message
   * @param severity
   * @throws CoreException
   */
  public static IMarker createError(IResource resource, String message,
      int severity) throws CoreException {
    IMarker marker = resource.createMarker(ERROR_MARKER_ID);
    marker.setAttribute(IMarker.SEVERITY, severity);
    marker.setAttribute(IMarker.PROBLEM, true);
    marker.setAttribute(IMarker.MESSAGE, message);
    return marker;
  }

  /*
   * Used by resource change listener to provide familiar textual names for the
   * resource events
   */
  private String getKindDescription(int kind) {
    switch (kind) {

    case IResourceDelta.ADDED:
      return "ADDED"; //$NON-NLS-1$

    case IResourceDelta.CHANGED:
      return "CHANGED"; //$NON-NLS-1$

    case IResourceDelta.CONTENT:
      return "CONTENT"; //$NON-NLS-1$

    case IResourceDelta.REMOVED:
      return "REMOVED"; //$NON-NLS-1$

    case IResourceDelta.REPLACED:
      return "REPLACED"; //$NON-NLS-1$

    default:
      return String.valueOf(kind);
    }

  }

    private String getManifestType(IFile aFile) {
        String fileExtension = aFile.getProjectRelativePath().getFileExtension();
        IConfigurationElement bundleConfigurationElement = bpr.getBundleConfigurationElement(fileExtension);
        return bundleConfigurationElement == null ? null : bundleConfigurationElement.getAttribute(TYPE);
    }

    public void resourceChanged(final IResourceChangeEvent event) {
    // The work runs as a job holding the workspace root rule. That rule covers every project,
    // which satisfies checkCacheOperationRule, and the job can modify resources.
    WorkspaceJob job = new WorkspaceJob(Messages.BundleProjectBuilder_resourceChangedJobName) {

      public IStatus runInWorkspace (final IProgressMonitor monitor) throws CoreException {
        final Set<IProject> manifestRequiresSaving = new HashSet<IProject>();
        try {
          if (event.getDelta() != null) {
            event.getDelta().accept(new IResourceDeltaVisitor() {

              @Override
              public boolean visit(IResourceDelta delta) throws CoreException {
                // Only files in projects that have the bundle builder are handled.
                if (delta.getResource() instanceof IFile && BundleProjectNature.hasBundleBuilder(delta.getResource().getProject())) {
                  Debug.event(logger, BundleProjectBuilder.class.getName(), 
                      "resourceChanged.visit(IResourceDelta)", //$NON-NLS-1$
                      getKindDescription(delta.getKind()) + " - " //$NON-NLS-1$
                          + delta.getResource());
                  IFile file = (IFile) delta.getResource();
                  // A change to cics.xml invalidates the cached copy, so the next read picks up
                  // the edited file.
                  if (file.getName().equals(MANIFEST_FILE_NAME)) {
                    removeProjectFromCache(file.getProject());
                    return true; 
                  }
                  
                  Debug.event(logger, BundleProjectBuilder.class.getName(),
                  "try to getManifesttype", file.getName()); //$NON-NLS-1$
              String manifestType = getManifestType(file);
              Debug.event(logger, BundleProjectBuilder.class.getName(),
                      "after getManifesttype", manifestType); //$NON-NLS-1$
              
              // Files whose extension maps to no bundle part type get no manifest handling.
              if(manifestType != null) {
                  switch (delta.getKind()) {
                      case IResourceDelta.ADDED:
                          if(manifestFileAdded(file)){
                              manifestRequiresSaving.add(file.getProject());
                          }
                          break;
    
                      case IResourceDelta.REMOVED:
                          // Removals are handled as orphans when the manifest is next written, so
                          // this call does nothing.
                          manifestFileRemoved(file);
                          break;
                      case IResourceDelta.CHANGED:
                          manifestFileChanged(file);
                          break;
                      }
              }
              
              // if the policy file was added/removed/changed then validate content of manifest
              if(POLICY_FILE_SUFFIX.equals(file.getProjectRelativePath().getFileExtension())){
                IFile manifestFile = getManifestFile(file.getProject());
                if(manifestFile != null){
                  affectedFiles.add(manifestFile);
                }
              }
           
            } else if (delta.getResource() instanceof IProject) {
              if (delta.getKind() == IResourceDelta.REMOVED){
                final ManifestImpl[] manifestHolder = new ManifestImpl[1];
                // Cache access needs a rule covering the removed project.
                delta.getResource().getWorkspace().run(new IWorkspaceRunnable() {
                    public void run(IProgressMonitor mon) throws CoreException {
                  manifestHolder[0] = getManifestImplFromCache((IProject)delta.getResource());
                  removeProjectFromCache((IProject)delta.getResource()); 
                    }
                }, delta.getResource(), IWorkspace.AVOID_UPDATE, null);
                  if (manifestHolder[0] != null) Debug.event(logger, BundleProjectBuilder.class.getName(), "Deleting project. Removed manifest.", getKindDescription(delta.getKind()) + " - " + delta.getResource()); //$NON-NLS-1$ //$NON-NLS-2$
              }
            }
            
            else {
              // For other resources, each validator names the files whose validity follows from
              // this change.
              for (IBundleResourceValidator bundleResourceValidator : bpr.getBundleResourceValidators()) {
                List<IFile> filesRequiringValidation = bundleResourceValidator.validateFollowing(delta);
                affectedFiles.addAll(filesRequiringValidation);
              }
            }
            return true;
          }
        });


          }
        } catch (CoreException e) {
          logger.log(Level.SEVERE,"Unable to process event change for " //$NON-NLS-1$
              + event, e);
        }
        
        // Runs after the whole delta is visited, so each affected file is validated once per
        // event.
        rebuildAffectedFiles();

        // Each project is written once, even if several of its files were added.
        for (IProject project : manifestRequiresSaving) {
          writeManifestImpl(project);
        }
        
        return Status.OK_STATUS;
      }
    };
    
    job.setRule(ResourcesPlugin.getWorkspace().getRoot());
    job.schedule();
    }
  
  private IFile getManifestFile(IProject project) {
        IPath path = new Path(META_FOLDER_NAME).append(MANIFEST_FILE_NAME);

        IFile file = project.getFile(path);
        if (file.exists()) {
          return file;
        } else {
          return null;
        }
    }

  /**
   * Blocking way to change the name of the <i>define</i> matching a particular
   * file to <code>diff_name</code>, adding the define if it does not exist.
   * 
   * @param oneFile
     * the file. It must exist.
   * @param diff_name
     * alternative name for the define.
   */
  public void setFileName(final IFile oneFile, final String diff_name) {
    debug.enter("setFileName", oneFile, diff_name); //$NON-NLS-1$

    try {
      oneFile.getWorkspace().run(new IWorkspaceRunnable(){

        public void run(IProgressMonitor monitor) throws CoreException {
          final String different_name = diff_name;
          ManifestImpl aManifest = getManifest(oneFile.getProject(), null, null, null, null);
          boolean defineExists = false;
          List<Manifest.Define> define = aManifest.getDefine();
          for (Manifest.Define aDefine : define) {
            if (matches(aDefine, oneFile)) {
                String existingDefineName = aDefine.getName();
                if (existingDefineName.equals(different_name)) {
                    debug.exit("setFileName - names match already");  //$NON-NLS-1$
                    return; //bail because theres nothing to do
                } else {
                    aDefine.setName(different_name);
                    defineExists = true;
                    break;
                }
            }
          }
          
          if(!defineExists){
            debug.event("setFileName", new Object[] {"Adding define", different_name, oneFile});  //$NON-NLS-1$ //$NON-NLS-2
            if(isTypeRequiredAtManifestTop(getManifestType(oneFile))) {
              // With an empty list, inserting at 0 and appending give the same result.
              if (aManifest.getDefine().isEmpty()) {
                aManifest.addDefine(different_name, getManifestType(oneFile), oneFile.getProjectRelativePath().toString());
                } else {
                    // PIPELINE/JVMSERV defines go at the top of the manifest
                  aManifest.addDefine(different_name, getManifestType(oneFile), oneFile.getProjectRelativePath().toString(), 0);
                }
            } else {
                aManifest.addDefine(different_name, getManifestType(oneFile), oneFile.getProjectRelativePath().toString());
            }
          }

          // Written inside the same rule, so the cache holds the edited manifest when it is
          // serialized.
          writeManifestImpl(oneFile.getProject());
        }}, oneFile.getProject(), IWorkspace.AVOID_UPDATE, null);
    } catch (CoreException e) {
      logger.log(Level.SEVERE, "Unable to parse existing manifest file for project " //$NON-NLS-1$
          + oneFile.getProject().getName(), e);
    }

    debug.exit("setFileName"); //$NON-NLS-1$
  }

  /**
   * Returns whether the define's path refers to the given file, either as a
   * project relative path or, for files at the project root, with a leading slash.
   * 
   * @param aDefine
   * @param aFile
   * @return
   */
  private static boolean matches(Manifest.Define aDefine, IFile aFile) {
    boolean result = false;
    String expectedPath = aFile.getProjectRelativePath().toString();
    // Exact project-relative match first. For example, "x.pipeline" matches "x.pipeline".
    result = aDefine.getPath().toString().equals(expectedPath);

    /*
     * amend for possible absolute path
     */
    if (result) return true;

    // A root file also matches a define path with a leading slash. For example, "x.pipeline"
    // matches "/x.pipeline".
    if (aFile.getProjectRelativePath().segmentCount() == 1) {
      expectedPath = "/" + expectedPath; //$NON-NLS-1$
      result = aDefine.getPath().toString().equals(expectedPath);
    }
    return result;
  }

  public static void setDefineName(IFile file, String text) throws CoreException {
    debug.enter("setDefineName", file, text); //$NON-NLS-1$
    // A fresh builder instance is enough, because the manifest cache is static and shared.
    BundleProjectBuilder builder = new BundleProjectBuilder();
    builder.setFileName(file, text);
    // A full build afterwards revalidates the files and manifest against the new name.
    file.getProject().build(IncrementalProjectBuilder.FULL_BUILD, null);
    debug.exit("setDefineName"); //$NON-NLS-1$
  }
  
  public static String getDefineName(IFile file){
    debug.enter("getDefineName", file); //$NON-NLS-1$
    BundleProjectBuilder builder = new BundleProjectBuilder();
    ManifestImpl manifest = builder.getManifest(file.getProject(), null, null, null, null);
    for (Iterator iterator = manifest.getDefine().iterator(); iterator.hasNext();) {
      Manifest.Define define = (Manifest.Define) iterator.next();
      if(matches(define, file)){
          String fileNameWithoutSuffix = getFileNameWithoutSuffix(file);
          // Returns null when the define uses the default name, so callers see only names that
          // differ from it.
          if (fileNameWithoutSuffix.equals(define.getName())) {
              debug.exit("getDefineName", null);  //$NON-NLS-1$
              return null; // name actually matches the define, no different name
          }
        
        // For root files, a define name equal to "/" plus the default also counts as the default.
        if (file.getProjectRelativePath().segmentCount() == 1) {
          String expectedPath = "/" + fileNameWithoutSuffix; //$NON-NLS-1$
          if (expectedPath.equals(define.getName())) {
            debug.exit("getDefineName", null);  //$NON-NLS-1$
            return null;// name actually matches the define, no different name
          }
        }
                
                debug.exit("getDefineName", define.getName()); //$NON-NLS-1$
        return define.getName();
      }
    }
    debug.exit("getDefineName", null); //$NON-NLS-1$
    return null;
  }
  
  public void rebuildAffectedFiles() {
    for (IFile affectedFile : affectedFiles){
        try {
            validateFile(affectedFile);
        } catch (CoreException e) {
             Debug.error(logger, getClass().getName(),
                  "rebuidAffectedFiles", e); //$NON-NLS-1$
        }
    }
        // Emptied after validation, so files are not validated again by the next job.
        affectedFiles.clear();
     }
  
    /**
     * Returns whether defines of the given type (PIPELINE or JVMSERV) must be
     * added at the top of the manifest file.
     * 
     * @param type
     * @return
     */
    private boolean isTypeRequiredAtManifestTop(String type) {
        boolean isTypeRequiredAtManifestTop = false;
        // Matched with endsWith on the full namespace-qualified type.
        if (type.endsWith(CICS_NAMESPACE_PREFIX + "PIPELINE") || //$NON-NLS-1$
                type.endsWith(CICS_NAMESPACE_PREFIX + "JVMSERV")) { //$NON-NLS-1$
            isTypeRequiredAtManifestTop = true;
        }
        return isTypeRequiredAtManifestTop;
    }

}
