/*
 * Extends the OSGi export so that projects carrying the "osgi.bundle" facet are exported with the
 * Aries BundleExportCommand, while other projects go through the inherited OSGi export.
 * exportSingleProject is called once per dependent project with a temporary directory. For a
 * faceted project, it checks that Aries core version 2 or later is installed and writes a .jar
 * named after the project into that directory. It then transfers the directory to the destination
 * folder for the project's definition. isWDTOSGiProject is the public facet test that picks the
 * route.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.ui.ExportHandler;
import com.ibm.cics.bundle.ui.osgi.OSGIExportHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.web.ui.Messages;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.etools.aries.internal.provisional.core.datatransfer.commands.BundleExportCommand;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.osgi.framework.Bundle;

public class WDTOSGiBundleProjectExportHandler extends OSGIExportHandler {

  static final String COPYRIGHT =
      "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  private static Debug DEBUG = new Debug(WDTOSGiBundleProjectExportHandler.class);

  protected void exportSingleProject(final HFSFolder aFolder, final IProgressMonitor monitor,
      final Map.Entry<ExportHandler.IDependentProjectDefinition, IProject> definitionToProject,
      final File tempDirectory) throws Exception {
    IProject proj = definitionToProject.getValue();
    // The facet test decides the route; projects without the facet keep the superclass behaviour
    // unchanged.
    if (isWDTOSGiProject(proj)) {
      Bundle ariesCore = Platform.getBundle("com.ibm.etools.aries.core"); //$NON-NLS-1$
      // The version check runs per faceted project, so a bundle with no faceted projects exports
      // without Aries core. Unlike EBAExportHandler.setProject, this throws a plain
      // RuntimeException.
      if (ariesCore == null || ariesCore.getVersion().getMajor() < 2) {
        throw new RuntimeException(MessageFormat.format(
            Messages.EBAExportHandler_installWDT, cicsBundleProject.getName()));
      }
      String timestamp = new SimpleDateFormat("yyyyMMddHHmm").format(new Date()); //$NON-NLS-1$
      // The output path is the temporary directory plus the project name and ".jar", and a
      // twelve-digit, minute-precision timestamp is passed alongside.
      BundleExportCommand comm =
          new BundleExportCommand(definitionToProject.getValue(), new Path(tempDirectory
              .getAbsolutePath()
              + File.separator + proj.getName() + ".jar"), timestamp); //$NON-NLS-1$

      comm.run(monitor);

      // The transfer is given four work units of the caller's monitor.
      transferExportedFiles(tempDirectory, getDestinationFolder(definitionToProject.getKey(),
          aFolder), new SubProgressMonitor(monitor, 4));
    } else {
      super.exportSingleProject(aFolder, monitor, definitionToProject, tempDirectory);
    }
  }

  /**
   * Returns true only when a faceted-project view of proj can be created and that view has the
   * "osgi.bundle" facet. A CoreException is logged and treated as false, and so is a null view.
   */
  public static boolean isWDTOSGiProject(IProject proj) {
    IProjectFacet ebaFacet = ProjectFacetsManager.getProjectFacet("osgi.bundle"); //$NON-NLS-1$
    IFacetedProject fp = null;
    try {
      fp = ProjectFacetsManager.create(proj);
    } catch (CoreException e) {
      DEBUG.error("isWDTOSGiProject", e); //$NON-NLS-1$
      return false;
    }
    if (fp != null && fp.hasProjectFacet(ebaFacet)) {
      return true;
    }
    return false;
  }

}
