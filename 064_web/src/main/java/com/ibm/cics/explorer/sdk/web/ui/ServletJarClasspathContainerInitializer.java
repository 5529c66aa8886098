/*
 * Supplies the library jars for a project's Liberty classpath container. initialize reads CICS and
 * Liberty release qualifiers from the container path segments, falling back to 51 and 855.
 * listCorrectJarsForReleaseCombination then asks the ClasspathEntryAdder to collect every jar
 * under the matching targets folders of two bundles. The collected entries become an
 * application-kind container registered for that single project. initialize stores the project in
 * a field first, because the inner adder reads it to name the project when a folder has no jars.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.BundleUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.ClasspathContainerInitializer;
import org.eclipse.jdt.core.IAccessRule;
import org.eclipse.jdt.core.IClasspathAttribute;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * This class is invoked when a project gains the com.ibm.cics.explorer.sdk.web.LIBERTY_LIBRARIES classpath container.
 */
public class ServletJarClasspathContainerInitializer extends ClasspathContainerInitializer {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. "
                + "US Government Users Restricted Rights - Use, duplication or "
                + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final Debug debug = new Debug(ServletJarClasspathContainerInitializer.class);

    /**
     * Set at the start of each initialize call and read by ClasspathEntryAdder only to name the
     * project in its error status.
     */
    private IJavaProject projectBeingBuilt;
    
    ClasspathEntryAdder adder;

    /**
     * Uses the supplied adder. Because ClasspathEntryAdder is an inner class, its error messages
     * read projectBeingBuilt from the instance that created it, not necessarily from this one.
     */
    public ServletJarClasspathContainerInitializer(ClasspathEntryAdder adder) {
        this.adder = adder;
    }
    
    /**
     * Default constructor. Needed for eclipse.
     */
    public ServletJarClasspathContainerInitializer() {
        adder = new ClasspathEntryAdder();
    }

    /**
     * Infers the CICS and Liberty versions from the container path and sets the matching jars
     * as the container's entries. An IOException is only logged to debug.
     * 
     * @see ClasspathContainerInitializer#initialize(IPath, IJavaProject)
     */
    public void initialize(IPath containerPath, IJavaProject project) throws CoreException {
        // Must be set before the jar search, which reports failures against this project.
        projectBeingBuilt = project;
        try {
            debug.event("initialize", containerPath);
            final List<IClasspathEntry> entries;

            // Defaults used when the path carries no qualifier, for example a container path with
            // only its first segment.
            final String CICS_RELEASE = "51"; //$NON-NLS-1$
            final String LIBERTY_PROFILE_RELEASE = "855"; //$NON-NLS-1$

            String inferredTsQualifier = CICS_RELEASE;
            String inferredLibertyQualifier = LIBERTY_PROFILE_RELEASE;
            // For the path com.ibm.cics.explorer.sdk.web.LIBERTY_LIBRARIES/L.855/V.52, the first
            // segment contains neither marker, "L.855" yields extension 855 and "V.52" yields 52.
            // A segment containing both markers is read as the Liberty one, and an empty or
            // missing extension keeps the previous value.
            for (String segment : containerPath.segments()) {
                if (segment.contains("L.")) { //$NON-NLS-1$
                    // The extension
                    Path path = new Path(segment);
                    String ext = path.getFileExtension();
                    if (ext != null && !ext.isEmpty()) {
                        inferredLibertyQualifier = ext;
                    }
                } else if (segment.contains("V.")) { //$NON-NLS-1$
                    // The extension
                    Path path = new Path(segment);
                    String ext = path.getFileExtension();
                    if (ext != null && !ext.isEmpty()) {
                        inferredTsQualifier = ext;
                    }
                }
            }

            debug.event("initialize", inferredTsQualifier, inferredLibertyQualifier);
            entries = listCorrectJarsForReleaseCombination(inferredTsQualifier, inferredLibertyQualifier);

            // The captured entries list is copied into a new array on each getClasspathEntries
            // call, and the path returned is the one that was requested.
            final IClasspathContainer classpathContainer = new IClasspathContainer() {

                public IClasspathEntry[] getClasspathEntries() {
                    return entries.toArray(new IClasspathEntry[0]);
                }

                public String getDescription() {
                    return Messages.LIBERTY_PROFILE_LIBRARY;
                }

                public int getKind() {
                    return K_APPLICATION;
                }

                public IPath getPath() {
                    return containerPath;
                }

            };
            // Only IOException is caught below, so a CoreException from a folder without jars
            // reaches the caller and no container is set.
            JavaCore.setClasspathContainer(containerPath, new IJavaProject[] { project }, new IClasspathContainer[] { classpathContainer }, null);

        } catch (IOException e) {
            debug.error("initialize", "Couldn't initialize classpath for servlet jar", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    private List<IClasspathEntry> listCorrectJarsForReleaseCombination(String inferredTsQualifier, String inferredLibertyQualifier) throws CoreException,
            IOException {

        // With qualifiers 51 and 855 these become /targets/liberty855/ and /targets/cics51/.
        final String LIBERTY_JARS = "/targets/liberty" + inferredLibertyQualifier + "/"; //$NON-NLS-1$ //$NON-NLS-2$
        final String CICS_JARS = "/targets/cics" + inferredTsQualifier + "/"; //$NON-NLS-1$ //$NON-NLS-2$

        Bundle internalBundle = Platform.getBundle("com.ibm.cics.explorer.sdk"); //$NON-NLS-1$
        Bundle webBundle = FrameworkUtil.getBundle(getClass());
        List<IClasspathEntry> entries = new ArrayList<IClasspathEntry>();
        
        // The order of these calls sets the classpath order: CICS jars of the internal bundle,
        // then CICS jars of this web bundle, then Liberty jars of this web bundle. Each bundle
        // must hold at least one jar under its folder, or the adder throws.
        adder.addClasspathEntriesForBundlePathJars(internalBundle, CICS_JARS, entries);
        adder.addClasspathEntriesForBundlePathJars(webBundle, CICS_JARS, entries);
        
        adder.addClasspathEntriesForBundlePathJars(webBundle, LIBERTY_JARS, entries);

        debug.exit("addCorrectJarsForCICSRelease"); //$NON-NLS-1$
        return entries;
    }
    
    public class ClasspathEntryAdder {
                
        /**
         * Appends one library entry for each jar found recursively under bundlePath, resolving
         * each jar to a path under the bundle's location on disk. When findEntries returns null,
         * it throws CoreException with a multi-status that names the project, the bundle and the
         * folder.
         */
        public void addClasspathEntriesForBundlePathJars(Bundle bundle, String bundlePath, List<IClasspathEntry> entries) throws IOException, CoreException {
            debug.event("addClasspathEntriesForBunclePathJars", bundle, bundlePath, entries); //$NON-NLS-1$
            IPath bundleLocation = BundleUtils.getBundlePath(bundle);
            Enumeration<URL> enumeration = bundle.findEntries(bundlePath, "*.jar", true); //$NON-NLS-1$
            if (enumeration == null) {

                MultiStatus multiStatus = new MultiStatus("com.ibm.cics.explorer.sdk.web", Status.ERROR, //$NON-NLS-1$
                        "Error initializing CICS Explorer SDK Liberty classpath container for project " //$NON-NLS-1$
                        + projectBeingBuilt.getElementName(), null);
                multiStatus.add(new Status(Status.ERROR, "com.ibm.cics.explorer.sdk.web", //$NON-NLS-1$
                        "No entries found for " + bundle.getSymbolicName() + ", " + bundlePath)); //$NON-NLS-1$ //$NON-NLS-2$

                throw new CoreException(multiStatus);
            }

            while (enumeration.hasMoreElements()) {
                URL entry = enumeration.nextElement();

                // For example, an entry path /targets/cics51/a.jar is appended to the bundle
                // location.
                IPath jarLocation = bundleLocation.append(entry.getPath().toString());
                
                IClasspathAttribute[] extraAttributes;
                // The server jar also gets a javadoc location:
                // /targets/cics51/com.ibm.cics.server.jar becomes
                // /targets/cics51/com.ibm.cics.server.doc/javadoc/ under the bundle location.
                if (entry.toString().endsWith("com.ibm.cics.server.jar")) { //$NON-NLS-1$
                    String jarPath = entry.getPath().toString();
                    
                    // Point at the javadoc folder in place of the server jar
                    final String javaDocEntry = jarPath.replaceAll("com.ibm.cics.server.jar", "com.ibm.cics.server.doc/javadoc/"); //$NON-NLS-1$ //$NON-NLS-2$
                    
                    final String bundledJavaDocLocation = bundleLocation.append(javaDocEntry).toString();
                    
                    String javadocPath;
                    // We need 3 slashes for a file URL but paths have one at the beginning usually
                    if(bundledJavaDocLocation.startsWith("/")) {
                        javadocPath = "file://";
                    } else {
                        javadocPath = "file:///";
                    }
                    javadocPath += bundledJavaDocLocation;
                    
                    extraAttributes = new IClasspathAttribute[] { 
                            JavaCore.newClasspathAttribute(IClasspathAttribute.JAVADOC_LOCATION_ATTRIBUTE_NAME, javadocPath)
                       };
                } else {
                    extraAttributes = new IClasspathAttribute[]{};
                }
                addClasspathEntry(entries, jarLocation, extraAttributes);
            }
        }

        private void addClasspathEntry(List<IClasspathEntry> entries, IPath jarLocation, IClasspathAttribute[] extraAttributes) {
            // No source attachment and no access rules, and the entry is not exported to dependent
            // projects.
            IClasspathEntry newLibraryEntry = JavaCore.newLibraryEntry(jarLocation, null, null, new IAccessRule[] {}, extraAttributes, false);
            entries.add(newLibraryEntry);
        }
        
    }
}
