/*
 * Finds and describes CICS bundle projects in the Eclipse workspace through static helpers. Each
 * helper gets an ICICSBundleProject by adapting an IProject. Most helpers then read the manifest
 * through getManifestImpl. A manifest that cannot be read is logged and treated as a skipped
 * project, a non-match or a fallback name, so none of these helpers throws CICSBundleException to
 * the caller.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class BundleProjectService {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$

    private static final Debug debug = new Debug(BundleProjectService.class);

    /**
     * Returns true when the project adapts to ICICSBundleProject. The manifest is not read, so a
     * project with an unreadable manifest still counts.
     */
    public static boolean isABundleProject(IProject project) {
        if (project.getAdapter(ICICSBundleProject.class) != null) {
            return true;
        } else {
            return false;
        }
    }

    public static List<ICICSBundleProject> getBundleProjects(boolean includeOldStyle) {
        List<ICICSBundleProject> projects = new ArrayList<ICICSBundleProject>();

        // Projects are returned in the order the workspace root lists them. A project whose
        // manifest cannot be read is logged and left out, and the scan carries on.
        for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
            ICICSBundleProject bundleProject = project.getAdapter(ICICSBundleProject.class);
            if (bundleProject != null) {
                try {
                    ManifestImpl manifest = bundleProject.getManifestImpl();
                    // With includeOldStyle false, a project is dropped only when its manifest id
                    // equals the empty string, so a null id is still kept.
                    if (includeOldStyle || !"".equals(manifest.getId())) //$NON-NLS-1$
                        projects.add(bundleProject);
                } catch (CICSBundleException e) {
                    debug.warning("Couldn't read CICS Bundle project manifest: " + project, e); //$NON-NLS-1$
                }
            }
        }

        return projects;
    }

    public static boolean matches(ICICSBundleProject project, String id, int major, int minor, int micro) {
        try {
            ManifestImpl manifest = project.getManifestImpl();
            // The id must be non-null and equal to the manifest id, and all three version parts
            // must pass BundleHelper.areVersionsEqual.
            if (id != null && id.equals(manifest.getId()) && BundleHelper.areVersionsEqual(major, manifest.getBundleMajorVer()) && BundleHelper.areVersionsEqual(minor, manifest.getBundleMinorVer()) && BundleHelper.areVersionsEqual(micro, manifest.getBundleMicroVer())) {
                return true;
            } else {
                return false;
            }
        } catch (CICSBundleException e) {
            debug.warning("matches", "Couldn't read bundle manifest for project: " + project, e); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        }
    }

    /**
     * Builds a label such as MYBUNDLE_1.2.3 from id MYBUNDLE and versions that BundleHelper turns
     * into 1, 2 and 3. It falls back to the project name for a non-bundle project, a null id or an
     * unreadable manifest.
     */
    public static String getCICSBundleProjectIdAndVersionString(IProject project) {
        ICICSBundleProject bundleProject = project.getAdapter(ICICSBundleProject.class);
        if (bundleProject != null) {
            try {
                ManifestImpl manifest = bundleProject.getManifestImpl();
                String id = manifest.getId();
                if (id != null) {
                    int majorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMajorVer());
                    int minorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMinorVer());
                    int microVersion = BundleHelper.getVersionAsInt(manifest.getBundleMicroVer());
                    return id + "_" + majorVersion + "." + minorVersion + "." + microVersion; //$NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
                }
            } catch (CICSBundleException e) {
                debug.error("getStandardFileName", "Unable to calculate file name for " + project, e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return project.getName();
    }

}
