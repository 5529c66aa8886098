/*
 * Locates the workspace projects that a CICS bundle project's manifest refers to and uploads their
 * exported files to a z/OS UNIX folder. setProject reads every define element whose type ends with
 * the subclass's file extension, parses each referenced file for the subclass's element name, and
 * maps each definition to an open, error-free project of that name. export then calls the
 * subclass's exportDependentProjects, which can use transferExportedFiles to upload matching local
 * files in binary. After an upload, a session property marks the bundle project as done, so a
 * later setProject from the same handler class returns false.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ExportHandler implements IExportHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "+ //$NON-NLS-1$
    		"(c) Copyright IBM Corp. 2012, 2014 All Rights " +  //$NON-NLS-1$
    		"Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
    		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	public static final String OSGI_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/OSGIBUNDLE"; //$NON-NLS-1$
	public static final String WDT_OSGI_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/OSGIBUNDLE$WDT"; //$NON-NLS-1$
	public static final String WAR_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/WARBUNDLE"; //$NON-NLS-1$
	public static final String EBA_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/EBABUNDLE"; //$NON-NLS-1$
	
	protected static Debug debug = new Debug(ExportHandler.class);
	
	protected IProject cicsBundleProject;
	/**
	 * One entry per matching define in manifest order, added even when no project was found for
	 * it.
	 */
	protected List<IDependentProjectDefinition> definitions = new LinkedList<IDependentProjectDefinition>();
	/**
	 * Holds only definitions whose project was found open and free of errors; setProject requires
	 * it to cover every entry in definitions.
	 */
	protected Map<IDependentProjectDefinition, IProject> definitionsToProjects = new HashMap<IDependentProjectDefinition, IProject>();
	protected QualifiedName propertyName;
	

	/**
	 * 
	 * @return true if this handler has found at least one bundle project of the correct type
	 * @throws InvocationTargetException if any exceptions occur
	 */
	@Override
	public boolean setProject(IProject cicsBundleProject) throws InvocationTargetException {
		debug.enter("setProject", this, cicsBundleProject);
		try {
			// The key includes the runtime class name, so each handler subclass records its own
			// completion on a project.
			propertyName = new QualifiedName("com.ibm.cics.bundle.ui", "export.done."+getClass().getName());
			if (cicsBundleProject.getSessionProperty(propertyName)!=null) {
				return false;
			}
			this.cicsBundleProject = cicsBundleProject;
			// An InvocationTargetException thrown here is caught below and wrapped again, so
			// callers see it nested one level deeper.
			locateDependentProjects();
		} catch (Exception ex) {
			//rethrow InvocationTargetException
			throw new InvocationTargetException(ex);
		}
		// The first definition without a project is reported, with its symbolic name put into the
		// subclass's message.
		for (IDependentProjectDefinition def : definitions) {
			//all projects must be found as this function is going to be used to link 
			//with the project and do some builds
		    if (definitionsToProjects.get(def) == null) {
		    	String msg = MessageFormat.format(getProjectNotFoundErrorMsg(), def.getSymbolicName());
		    	throw new InvocationTargetException(new UpdateFailedException(msg));
		    }
		}
		debug.event("setProject", definitions, definitionsToProjects);
		// False when the manifest has no matching define elements, because then nothing is mapped.
		boolean result = definitionsToProjects.size() > 0 ? true : false;
		debug.exit("setProject", result);
		return result;
	}
    
    protected abstract FilenameFilter getFilenameFilter();
    
	protected void transferExportedFiles(File workingDir, HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException, PermissionDeniedException, FileNotFoundException {
		
		debug.enter("transferExportedFiles", this, workingDir, aFolder, monitor);
		
        // File.listFiles returns null when workingDir is not a directory or cannot be read.
        File[] eclipseBundles = workingDir.listFiles(getFilenameFilter());
        if (eclipseBundles == null) {
        	throw new UpdateFailedException(BundleUIMessages.ExportHandler_projectsCannotBeExported);
        }
        // One unit of work per file, so progress moves evenly across the upload.
        monitor.beginTask("", eclipseBundles.length);
        for (File bundle : eclipseBundles) {
        	// Cancellation is checked before each file; files already uploaded stay on the host.
        	if (monitor.isCanceled()) {
        		throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
        	}
        	debug.event("transferExportedFiles", bundle, aFolder, monitor);
        	transferBundle(bundle, aFolder, monitor);
        	monitor.worked(1);
        }
		monitor.done();
		
		// The project is marked only after every file has been sent; if setting the property
		// fails, a warning is logged and the upload still counts as done.
		try {
			//mark this project's session properties as complete
			cicsBundleProject.setSessionProperty(propertyName, Boolean.TRUE);
		} catch (CoreException ex) {
			debug.warning("transferExportedFiles", ex);
		}
		
		debug.exit("transferExportedFiles");
	}
	
	protected void locateDependentProjects() throws InvocationTargetException {
		debug.enter("locateDepenedentProjects", cicsBundleProject);
		
		List<String> paths;
		try {
			final IFile file = BundleProjectBuilder.getManifestResource(cicsBundleProject);
			paths = getDependentProjectPaths(file);
		} catch (ParserConfigurationException e) {
			throw new InvocationTargetException(e);
		} catch (SAXException e) {
			throw new InvocationTargetException(e);
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
		
		// A new handler is created for each path because each one becomes its own definition and
		// map key.
		DependentProjectHandler handler = null;
		for (String path: paths) {

			IPath pathObj = new Path(path);
			// Manifest paths are resolved relative to the bundle project root.
			IFile resource = cicsBundleProject.getFile(pathObj);
			SAXParser parser = null;
			
			try {
				parser = SAXParserFactory.newInstance().newSAXParser();

				handler = getProjectDefinitionHander();

				parser.parse(resource.getContents(), handler);
			} catch (ParserConfigurationException e) {
				throw new InvocationTargetException(e);
			} catch (SAXException e) {
				throw new InvocationTargetException(e);
			} catch (IOException e) {
				throw new InvocationTargetException(e);
			} catch (CoreException e) {
				throw new InvocationTargetException(e);
			}
			// The path is set only after parsing, since the parser fills in just the symbolic
			// name.
			handler.setPath(path);
			debug.event("locateDependentProjects", resource, handler);
			definitions.add(handler);
			
			IProject[] projects = cicsBundleProject.getWorkspace().getRoot().getProjects();
			for (IProject project: projects) {
				// Closed projects are skipped, and the first open match wins.
				if (project.isOpen() && isMatchingProject(handler, project)) {
						
						// A matching project with errors fails the whole lookup at once rather
						// than trying later projects.
						if (isProjectErrorFree(project)) {
							definitionsToProjects.put(handler, project);
							break;
						} else {
							String msg = BundleUIMessages.BundleExportWizard_message_errorfilesinrelatedproject;
		            		msg = MessageFormat.format(msg, project.getName());
		            		throw new InvocationTargetException(new UpdateFailedException(msg));
						}			 		
				}
			}
		}
		debug.enter("locateDepenedentProjects", definitions);

	}

	/**
	 * By default the match is on the exact project name; subclasses can override it.
	 */
	protected boolean isMatchingProject(IDependentProjectDefinition def, IProject proj) {
		return def.getSymbolicName().equals(proj.getName());
	}
	
	/**
	 * Uploads one local file into aFolder under the same file name, always as binary.
	 */
	private void transferBundle(File bundle, HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException, PermissionDeniedException, FileNotFoundException {
		debug.enter("transferBundle");
		
		IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();
		
        String zfileName = bundle.getName();
        
        HFSFile aFile = new HFSFile(zOSConnectable, aFolder.getPath(), zfileName);
        
        String msg = BundleUIMessages.BundleExportWizard_msg_transferring;
        msg = MessageFormat.format(msg, aFile.getPath());
        monitor.subTask(msg);
        
        IZOSConstants.FileType ft = IZOSConstants.FileType.BINARY;
        
        debug.event("transferBundle", bundle, aFolder, monitor);
        
        // The input stream is opened here, so a vanished local file raises FileNotFoundException
        // to the caller.
        zOSConnectable.save(aFile, new FileInputStream(bundle), ft);
        
        debug.exit("transferBundle");
		
	}

	
	@Override
	public void export(Manifest.Define definition, HFSFolder aFolder, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("export", this, aFolder, monitor);
        // When no project was mapped, nothing is exported and no error is raised.
        if (definitionsToProjects.size() > 0) {
        	try {
        		exportDependentProjects(aFolder, monitor);
        	} catch (Exception ex) {
        		throw new InvocationTargetException(ex);
        	}
        }
        debug.exit("export");
	}
	
	/**
	 * Exports the located dependent projects into the given folder.
	 * 
	 * @param aFolder
	 * @param monitor
	 * @throws Exception
	 */
	protected abstract void exportDependentProjects(HFSFolder aFolder, IProgressMonitor monitor) throws Exception;
	
	/**
	 * Returns the path attribute of each selected define element, in document order.
	 */
	protected List<String> getDependentProjectPaths(IFile resource) throws ParserConfigurationException, SAXException, IOException, CoreException {
		SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
		CICSManfiestHandler handler = new CICSManfiestHandler();
		parser.parse(resource.getContents(), handler);
		return handler.getPaths();
	}

	private class CICSManfiestHandler extends DefaultHandler {

		private List<String> paths = new LinkedList<String>();
		
		@Override
		public void startElement(String uri, String localName, String name,	Attributes att) throws SAXException {
			// Compares the qualified element name, so a namespace-prefixed define element would
			// not be selected.
			if (name.equals("define")) {
				String type = att.getValue("type");
				String path = att.getValue("path");
				if (type.endsWith(getFileExtension())) {
					debug.event("startElement", new Object[] { this, name, type, path });
					paths.add(path);
				}
			}
		}

		public List<String> getPaths() {
			return paths;
		}
	} 
	
	/**
	 * The suffix that a define element's type must end with for its path to be picked up.
	 */
	protected abstract String getFileExtension();
	
	/**
	 * Subclasses can override this to return a handler that reads more from the referenced file.
	 */
	protected DependentProjectHandler getProjectDefinitionHander() {
		return new DependentProjectHandler();
	}
	
	/**
	 * The element whose symbolicname attribute names the dependent project.
	 */
	protected abstract String getElementName();
	
	protected abstract String getProjectNotFoundErrorMsg();
	
	/**
	 * Acts as both the SAX handler and the resulting definition; if the element appears more than
	 * once, the last symbolicname read is kept.
	 */
	protected class DependentProjectHandler extends DefaultHandler implements IDependentProjectDefinition {
		protected String symbolicName, path;

		public String getSymbolicName() {
			return symbolicName;
		}
		
		public String getPath() {
			return path;
		}
		
		public void setPath(String path) {
			this.path = path;
		}
		
		@Override
		public void startElement(String uri, String localName, String name,
				Attributes att) throws SAXException {
			if (name.equals(getElementName())) {
				symbolicName = att.getValue("symbolicname");
				debug.event("startElement", this, name, symbolicName);
			}
		}
	};
	
	protected interface IDependentProjectDefinition {
		/**
		 * the user friendly name of the project
		 * @return
		 */
		public String getSymbolicName();
		
		/**
		 * the path relative to the parent folder in the CICSBundleProject
		 * @return
		 */
		public String getPath();
	}
	
	/**
	 * Searches problem markers and their subtypes at every depth, returning false at the first
	 * error-severity marker or when markers cannot be read.
	 */
	protected boolean isProjectErrorFree(IProject project) {
		debug.enter("isProjectErrorFree", project);
		boolean result = true;
		try {
			IMarker[] problems = (project.findMarkers("org.eclipse.core.resources.problemmarker", true, IResource.DEPTH_INFINITE));
            for (IMarker m: problems) {
            	int sev = (Integer) m.getAttribute(IMarker.SEVERITY);
            	if (sev == IMarker.SEVERITY_ERROR) {
            		debug.event("isProjectErrorFree", "Project contained error: "+ m.getAttribute(IMarker.MESSAGE));
            		result = false;
            		// The finally block still runs on this early return, so the exit is logged
            		// with false.
            		return result;
            	}
            }
		} catch (CoreException ex) {
			debug.error("isProjectErrorFree", ex);
			result = false;
		} finally {
			debug.exit("isProjectErrorFree", result);
		}
		return result;
	}

	/**
	 * Gives no message for any handler; subclasses can override it.
	 */
	@Override
	public String isValid() {
		return null;
	}

	/**
	 * Keeps the directory part of the definition path and appends it to aFolder's path with no
	 * separator added, e.g. "lib/app.war" in "/u/b/" gives "/u/b/lib", while a path with no slash
	 * gives "/u/b/".
	 */
	protected HFSFolder getDestinationFolder(IDependentProjectDefinition depdef,
			HFSFolder aFolder) {
		String path = depdef.getPath();
		int splitIdx = path.lastIndexOf('/');
		String folderPath = (splitIdx > -1) ? path.substring(0, splitIdx) : "";
		return new HFSFolder(aFolder.getZOSConnectable(), aFolder.getPath() + folderPath);
	}

	protected File createTemporaryDirectory() throws IOException {
		// Only builds a File under java.io.tmpdir and does not create the directory; nextInt can
		// be negative, giving names such as "explorer-42".
		File tempFile = new File(System.getProperty("java.io.tmpdir"),"explorer"+new Random().nextInt());
		// Deletion on JVM exit is registered, but it removes the path only if it exists and, for a
		// directory, only if it is empty.
		tempFile.deleteOnExit();
		return tempFile;
	}
	
	
}
