/*
 * Exports a CICS application project by first recalculating application dependencies as a
 * workspace operation, then running the inherited bundle project export. Referenced bundle
 * projects are built through a separate BundleProjectExportHandler given at construction, and
 * their statuses are attached as children of the application's status. The application's output
 * directory sits under applications/ and is named from the application id and version, or from the
 * project name when no id is available. buildApplicationProject, which works on files, hands its
 * arguments straight to the file-based buildBundleProject.
 */
package com.ibm.cics.application.core.build;

import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.Messages;
import com.ibm.cics.application.core.internal.RecalculateApplicationDependenciesOperation;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ProjectImporter;
import com.ibm.cics.bundle.core.build.AbstractProjectExportHandler;
import com.ibm.cics.bundle.core.build.BuildStatus;
import com.ibm.cics.bundle.core.build.BundleProjectExportHandler;
import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.SAXException;

/**
 * Exports CICS application projects, building the referenced bundle
 * projects as dependencies.
 */
public class ApplicationProjectExportHandler extends AbstractProjectExportHandler {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
            "5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright Example Vendor 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
            "Contract with Example Vendor"; //$NON-NLS-1$

    /**
     * Export handler used for every referenced bundle project; recursivelyBuildDependencies calls
     * it without a null check, so it must be set to a non-null handler.
     */
    protected BundleProjectExportHandler bpeh;
    
    public ApplicationProjectExportHandler(BundleProjectExportHandler bpeh) {        
        this.bpeh = bpeh;
    }
    
    /**
     * File-based entry point that reuses the bundle build unchanged.
     */
    BuildStatus buildApplicationProject(File project, File output) throws InvocationTargetException, ProjectImporter.ImportException,
            JAXBException, SAXException, CoreException, IOException, InterruptedException, BuildException {
            // do the same work as a bundle project
            return buildBundleProject(project, output);
    }

    @Override
    public BuildStatus buildBundleProject(IProject bundleProject, File destination) throws BuildException {

        debug.enter("buildBundleProject", bundleProject, destination); //$NON-NLS-1$
        
        // before we run a build, we want to recalculate our 
        // application dependencies so that we know we have an up to date
        // package list
        try {
            // The operation is run with a null progress monitor and is constructed with no
            // arguments, so it is not told which project is being exported.
            ResourcesPlugin.getWorkspace().run(new RecalculateApplicationDependenciesOperation(), null);    
        } catch (CoreException e) {
            debug.error("buildBundleProject", e); //$NON-NLS-1$
            // A failed recalculation stops the export before any bundle build runs; the
            // CoreException is wrapped in a BuildException whose message names the project.
            throw new AbstractProjectExportHandler.BuildException(MessageFormat.format(Messages.ApplicationProjectExportHandler_internalError, bundleProject.getName()), e, true);
        }

        // now we run a normal bundle project export
        BuildStatus status = super.buildBundleProject(bundleProject, destination);
        
        debug.exit("buildBundleProject", status); //$NON-NLS-1$
        
        return status;
    }
    
    private static final Debug debug = new Debug(ApplicationProjectExportHandler.class);

    /**
     * Builds each referenced bundle project with the bundle project export handler
     */
    protected void recursivelyBuildDependencies(BuildStatus parentStatus, IProject project, File destination) throws CoreException, BuildException {

        // getReferencedProjects is called once here for logging and again for the loop below.
        debug.enter("recursivelyBuildDependencies", project, project.getReferencedProjects()); //$NON-NLS-1$

        for (IProject bundleProject : project.getReferencedProjects()) {

            debug.event("recursivelyBuildDependencies", bundleProject); //$NON-NLS-1$
            
            // Referenced projects that are not bundle projects are only logged and add no child
            // status.
            if (BundleProjectService.isABundleProject(bundleProject)) {

                debug.event("recursivelyBuildDependencies", "calling BundleProjectExportHandler");

                // Every bundle is written to the same destination; a BuildException from one stops
                // the loop and propagates, and the child statuses already added stay on the
                // parent.
                BuildStatus childStatus = bpeh.buildBundleProject(bundleProject, destination);

                parentStatus.addChildStatus(childStatus);

            } else {
                debug.event("recursivelyBuildDependencies", "Not a bundle project", bundleProject);
            }
        }
        
        debug.exit("recursivelyBuildDependencies"); //$NON-NLS-1$
    }
    
    protected String getTargetProjectDirectory(IProject project) {
        
        // Example: an application named app at version 1.2.3 gives applications/app_1.2.3; with no
        // id, the project name follows applications/.
        return "applications/" + ApplicationProjectService.getCICSApplicationProjectIdAndVersionString(project);  //$NON-NLS-1$
    }
}
