/*
 * Exports every EBA project that the CICS bundle project depends on into its own file inside a
 * target folder. setProject must succeed first: it checks that a required tooling bundle is
 * present at major version 2 or later, and only then hands the project to the superclass.
 * exportDependentProjects walks the inherited dependenciesToProjects map and builds each
 * destination from the folder plus the reference's binary filename. It then calls exportProject,
 * which runs the application export command. isMatchingProject and getDependencyReference narrow
 * and parse the references that fill that map.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.core.IBundleProjectDependencyReference;
import com.ibm.cics.bundle.core.build.ExportHandler;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.explorer.sdk.web.runtime.WebProjectUtilities;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.etools.aries.internal.provisional.core.datatransfer.commands.ApplicationExportCommand;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
* Added to customise the export handler for the
* CICS bundle project to export one or more EBA projects. 
*/
public class EBAExportHandler extends ExportHandler{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The filter accepts a name only when it ends in lowercase ".eba", so "app.eba" passes but
	 * "app.EBA" is rejected.
	 */
	protected FilenameFilter getFilenameFilter() {
		
		return new FilenameFilter() {
			
			public boolean accept(File dir, String name) {
			    return name.endsWith(".eba"); //$NON-NLS-1$
			  }
		};
		
	}
	
	@Override
	public boolean setProject(IProject cicsBundleProject)  throws InvocationTargetException {
		/**
		 * The EBA export requires functionality from the Liberty profile tooling for Eclipse. If that's not installed
		 * throw an InvocationTargetException. 
		 */
		Bundle ariesCore = Platform.getBundle("com.ibm.etools.aries.core");
		// A missing bundle (null) and a bundle at major version 1 both go to the exception branch.
		// Version 2.0 or higher passes through.
		if(ariesCore!=null && ariesCore.getVersion().getMajor()>=2){
			return super.setProject(cicsBundleProject);
		}else{
			// The failure is wrapped as a RuntimeException inside the InvocationTargetException.
			// The message is formatted with the bundle project's name.
			throw new InvocationTargetException(new RuntimeException(MessageFormat.format(Messages.EBAExportHandler_installWDT,cicsBundleProject.getName())));
		}
	}
	
	@Override
	protected Map<File, IExportHandler.ExpectedEncoding> exportDependentProjects(File aFolder, IProgressMonitor monitor) throws Exception  {
		// Cancellation is checked only once, before any project is exported. It is not checked
		// again inside the loop.
		if (monitor.isCanceled()) {
			throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
		}
		
		String exportingMessage = Messages.BundleExportWizard_message_exporting;
		exportingMessage = MessageFormat.format(exportingMessage, new Object[] {cicsBundleProject.getName()});
		// The task is sized at 10 units and one unit is used at once. The rest of the progress
		// comes from the export commands sharing this monitor.
		monitor.beginTask(exportingMessage, 10);
		monitor.worked(1);
		
		
		Set<Map.Entry<IBundleProjectDependencyReference, IProject>> dependenciesToProjectsEntrySet = dependenciesToProjects.entrySet();
		for(Map.Entry<IBundleProjectDependencyReference, IProject> dependencyToProject : dependenciesToProjectsEntrySet ){
			IProject value = dependencyToProject.getValue();
			IPath destFile = new Path(aFolder.getAbsolutePath());
			// For example, folder "/tmp/out" and binary filename "app.eba" give the destination
			// "/tmp/out/app.eba".
			destFile = destFile.append(dependencyToProject.getKey().getBinaryFilename());
			exportProject(destFile.toFile(), value, monitor);
		}
		
		// A new empty map is returned on each call, so no exported file is reported with an
		// expected encoding.
		return new HashMap<File, IExportHandler.ExpectedEncoding>();
	}
	
	@Override
	protected void exportProject(File destination, IProject project, IProgressMonitor monitor) throws Exception {
		// The timestamp has minute precision as twelve digits. Two exports started within the same
		// minute get the same value.
		String timestamp = new SimpleDateFormat("yyyyMMddHHmm").format(new Date());
		ApplicationExportCommand comm = new ApplicationExportCommand(project, new Path(destination.getAbsolutePath()), timestamp);
		comm.run(monitor);
	}

	@Override
	protected boolean isMatchingProject(IBundleProjectDependencyReference def, IProject proj) {
		
		// A reference matches only when the superclass match holds and the project is also an EBA
		// project. Either check failing gives false.
		if(super.isMatchingProject(def,proj) && WebProjectUtilities.isEBAProject(proj)){
			return true;
		}
		
		
		return false;
	}
	
	@Override
	protected String getElementName() {
		// The element name is lowercase, while the file extension below is the uppercase form
		// "EBABUNDLE".
		return "ebabundle";
	}
	@Override
	protected String getFileExtension() {
		return "ebabundle".toUpperCase();
	}

	@Override
	public String isValid() {
		// This always returns null and does no checking of its own.
		return null;
	}
	
	@Override
	protected String getProjectNotFoundErrorMsg() {
		return Messages.EBAExportHandler_projectNotFound;
	}

	@Override
	protected IBundleProjectDependencyReference getDependencyReference(
			InputStream defineFileContents) throws SAXParseException,
			ParserConfigurationException, IOException, SAXException,
			CoreException {
		// Parsing is delegated entirely, so malformed define content surfaces as the declared SAX,
		// parser or IO exceptions.
		return BundleEBAProjectReference.newFromStream(defineFileContents);
	}

}
