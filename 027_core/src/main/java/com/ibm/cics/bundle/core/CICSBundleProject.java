/*
 * Wraps an Eclipse IProject as a CICS bundle project whose manifest is META-INF/cics.xml. Reads
 * and writes of the manifest both run as workspace operations scheduled on the project. They share
 * the manifest cache held by BundleProjectBuilder: getManifestImpl fills it on a miss, and
 * setManifestImpl empties it before writing, so the next read parses the new file. When no
 * manifest file exists, a manifest is built in memory from the bundle builder's arguments.
 * Equality and hashing follow the wrapped project, so separate wrappers for one project compare
 * equal.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.common.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.xml.sax.SAXException;

/**
 * This class is an implementation of the {@link ICICSBundleProject} for a CICS bundle project
 * 
 */
public class CICSBundleProject implements ICICSBundleProject {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2012, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$

    final IProject project;

    public CICSBundleProject(IProject project) {
        this.project = project;
    }

    @Override
    public ManifestImpl getManifestImpl() throws CICSBundleException {
        // One-element arrays carry the result and any failure out of the anonymous runnable. The
        // runnable can only change elements of effectively final locals, and its run method may
        // only throw CoreException.
        final ManifestImpl[] manifestHolder = new ManifestImpl[1];
        final CICSBundleException[] exceptionHolder = new CICSBundleException[1];
        try {
            // Using the project as scheduling rule keeps the cache check, file read and cache fill
            // from interleaving with other changes to the project. AVOID_UPDATE holds back change
            // notifications until the operation ends, which matters because getManifestFile may
            // create META-INF.
            project.getWorkspace().run(new IWorkspaceRunnable() {

                public void run(IProgressMonitor monitor) throws CoreException {
                    ManifestImpl result = null;
                    // A cached manifest is returned as it is, without looking at the file on disk.
                    result = BundleProjectBuilder.getManifestImplFromCache(project);
                    if (result != null) {
                        manifestHolder[0] = result;
                        return;
                    }
                    try {
                        IFile manifestFile = getManifestFile();
                        if (manifestFile.exists()) {
                            // Parses with the class loader of the runnable's class. A JAXB or SAX
                            // failure is kept in exceptionHolder and rethrown once the operation
                            // returns.
                            result = new ManifestImpl(manifestFile.getContents(), getClass().getClassLoader());
                        }
                        if (result == null) {
                            // we are backwards compatible and return an empty manifest
                            result = new ManifestImpl();

                            // Without a manifest file, the id and versions come from the first
                            // build command named as the bundle builder. A missing or empty
                            // argument leaves that field at the empty manifest's default. Version
                            // arguments must be decimal integer strings, because they go straight
                            // to Integer.parseInt.
                            Map args = null;
                            
                            // take the values from the build arguments, if present
                            for (ICommand command : project.getDescription().getBuildSpec()) {
                                if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())) { //$NON-NLS-1$
                                    args = command.getArguments();
                                    break;
                                }
                            }
                            
                            if (args != null) {
                                if (!StringUtil.isEmpty((String) args.get(BundleProjectBuilder.BUNDLE_ID))) {
                                    result.setId((String) args.get(BundleProjectBuilder.BUNDLE_ID));
                                }

                                if (!StringUtil.isEmpty((String) args.get(BundleProjectBuilder.MAJOR_VERSION))) {
                                    result.setBundleMajorVer(Integer.parseInt((String) args.get(BundleProjectBuilder.MAJOR_VERSION)));
                                }

                                if (!StringUtil.isEmpty((String) args.get(BundleProjectBuilder.MINOR_VERSION))) {
                                    result.setBundleMinorVer(Integer.parseInt((String) args.get(BundleProjectBuilder.MINOR_VERSION)));
                                }

                                if (!StringUtil.isEmpty((String) args.get(BundleProjectBuilder.MICRO_VERSION))) {
                                    result.setBundleMicroVer(Integer.parseInt((String) args.get(BundleProjectBuilder.MICRO_VERSION)));
                                }
                            }
                        }
                        // The fallback manifest is cached as well as a parsed one, so later reads
                        // skip the build spec until the entry is removed.
                        BundleProjectBuilder.addProjectToCache(project, result);
                        manifestHolder[0] = result;
                    } catch (JAXBException e) {
                        exceptionHolder[0] = new CICSBundleException(e);
                    } catch (SAXException e) {
                        exceptionHolder[0] = new CICSBundleException(e);
                    }
                }
            }, project, IWorkspace.AVOID_UPDATE, null);
        } catch (CoreException e) {
            throw new CICSBundleException(e);
        }
        if (exceptionHolder[0] != null) {
            throw exceptionHolder[0];
        }
        return manifestHolder[0];
    }

    @Override
    public IProject getProject() {
        return project;
    }

    @Override
    public void setManifestImpl(ManifestImpl manifest) throws CICSBundleException {
        // The manifest is serialized into memory before any workspace change, so a JAXB or SAX
        // failure leaves both the file and the cache untouched.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            manifest.writeManifest(byteArrayOutputStream, getClass().getClassLoader());
        } catch (JAXBException e) {
            throw new CICSBundleException(e);
        } catch (SAXException e) {
            throw new CICSBundleException(e);
        }
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

        try {
            project.getWorkspace().run(new IWorkspaceRunnable() {

                public void run(IProgressMonitor monitor) throws CoreException {
                    // The cache entry is dropped before writing, so the next getManifestImpl
                    // parses the new contents instead of returning a stale manifest.
                    BundleProjectBuilder.removeProjectFromCache(project);
                    IFile manifestFile = getManifestFile();
                    // A new file needs create, and an existing one needs setContents. Both pass
                    // force true, and setContents keeps no local history.
                    if (!manifestFile.exists()) {
                        manifestFile.create(byteArrayInputStream, true, null);
                    } else {
                        manifestFile.setContents(byteArrayInputStream, true, false, null);
                    }
                }
            }, project, IWorkspace.AVOID_UPDATE, null);
        } catch (CoreException e) {
            throw new CICSBundleException(e);
        }
    }

    /**
     * Returns a handle to META-INF/cics.xml, creating the folder if it is absent but never the
     * file, so callers must still check exists().
     */
    IFile getManifestFile() throws CoreException {
        IFile result = null;
        IFolder metaInfFolder = project.getFolder("META-INF"); //$NON-NLS-1$
        if (!metaInfFolder.exists()) {
            // create it if not
            metaInfFolder.create(true, true, null);
        }
        result = metaInfFolder.getFile("cics.xml"); //$NON-NLS-1$
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof CICSBundleProject))
            return false;
        CICSBundleProject other = (CICSBundleProject) o;
        if (this.project == null) {
            if (other.project == null)
                return true;
            return false;
        } else {
            return this.project.equals(other.project);
        }
    }

    @Override
    public int hashCode() {
        return project.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + project.toString(); //$NON-NLS-1$
    }

    /**
     * Compares the parts in major, minor, micro order and returns the first non-zero difference,
     * not just its sign. For example, 2.0.0 against 1.9.9 gives 1, 1.2.5 against 1.3.0 gives -1,
     * and equal versions give 0.
     */
    @Override
    public int compareVersionTo(ICICSBundleProject highestVersion) throws CICSBundleException {
        int majorVersion = BundleHelper.getVersionAsInt(this.getManifestImpl().getBundleMajorVer());
        int minorVersion = BundleHelper.getVersionAsInt(this.getManifestImpl().getBundleMinorVer());
        int microVersion = BundleHelper.getVersionAsInt(this.getManifestImpl().getBundleMicroVer());

        int highestMajorVersion = BundleHelper.getVersionAsInt(highestVersion.getManifestImpl().getBundleMajorVer());
        int highestMinorVersion = BundleHelper.getVersionAsInt(highestVersion.getManifestImpl().getBundleMinorVer());
        int highestMicroVersion = BundleHelper.getVersionAsInt(highestVersion.getManifestImpl().getBundleMicroVer());

        int majorCompare = majorVersion - highestMajorVersion;
        int minorCompare = minorVersion - highestMinorVersion;
        int microCompare = microVersion - highestMicroVersion;

        if (majorCompare == 0) {
            if (minorCompare == 0) {
                return microCompare;
            }
            return minorCompare;
        }
        return majorCompare;

    }

}
