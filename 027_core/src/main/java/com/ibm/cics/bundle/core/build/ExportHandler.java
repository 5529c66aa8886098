package com.ibm.cics.bundle.core.build;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.IBundleProjectDependencyReference;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.io.FileUtils;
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
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Abstract class for handling the pre-exporting of dependent projects
 */
public abstract class ExportHandler implements IExportHandler {
	
	final static String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights " +  //$NON-NLS-1$
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * The id used by the manifest file to indicate an OSGi bundle
     */
	public static final String OSGI_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/OSGIBUNDLE"; //$NON-NLS-1$
	/**
	 * The id used by the manifest file to indicate an OSGi bundle produced by WDT projects
	 */
	public static final String WDT_OSGI_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/OSGIBUNDLE$WDT"; //$NON-NLS-1$
    
	/**
     * The id used by the manifest file to indicate a WAR bundle.
     */
    public static final String WAR_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/WARBUNDLE"; //$NON-NLS-1$
    
    /**
     * The id used by the manifest file to indicate an EBA bundle.
     */
    public static final String EBA_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/EBABUNDLE"; //$NON-NLS-1$
    
    /**
     * The id used by the manifest file to indicate an EAR bundle.
     */
    public static final String EAR_TYPE_ID = "http://www.ibm.com/xmlns/prod/cics/bundle/EARBUNDLE"; //$NON-NLS-1$

	protected static Debug debug = new Debug(ExportHandler.class);
	protected IProject cicsBundleProject;
	protected List<IBundleProjectDependencyReference> dependencies = new ArrayList<IBundleProjectDependencyReference>();
	protected Map<IBundleProjectDependencyReference,IProject> dependenciesToProjects = new HashMap<IBundleProjectDependencyReference,IProject>();
	protected QualifiedName propertyName;
	

	/**
	 * The directory name is only unique to the millisecond, and the directory itself is not
	 * created here; callers must mkdirs it. It is removed at JVM exit by the shutdown hook,
	 * because deleteOnExit alone cannot remove a directory that still has files in it.
	 */
	protected File createTemporaryDirectory() throws IOException {
		final File temporaryDirectory = new File(System.getProperty("java.io.tmpdir"), new StringBuilder("explorer").append(System.currentTimeMillis()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			public void run() {
				try {
					FileUtils.deleteDirectory(temporaryDirectory);
				} catch (IOException e) {
					debug.info(Messages.ExportHandler_failedToDeleteTempDir, temporaryDirectory, e);
				}
			}
		}));
		temporaryDirectory.deleteOnExit();
		return temporaryDirectory;
	}
	
	/**
	 * Gets the qualified name of our property.
	 * @return the qualified name
	 */
	protected QualifiedName getExportPropertyName(String suffix) {
		// The key includes the concrete handler class name, so two handler types exporting the
		// same suffix keep separate "done" flags on the same bundle project.
		return new QualifiedName("com.ibm.cics.bundle.ui", "export.done." + getClass().getName() + "." + suffix); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
	
	/**
	 * Any failure while locating dependencies is wrapped in an InvocationTargetException. A
	 * dependency with no matching open project is tolerated only when its binary archive already
	 * exists in the bundle project.
	 */
	public boolean setProject(IProject cicsBundleProject) throws InvocationTargetException {
		debug.enter("setProject", this, cicsBundleProject); //$NON-NLS-1$
		try{
			this.cicsBundleProject = cicsBundleProject;
			locateDependentProjects();
		} catch (Exception ex) {
			throw new InvocationTargetException(ex);
		}

		Iterator<IBundleProjectDependencyReference> dIt = dependencies.iterator();

		while (dIt.hasNext()) {
			IBundleProjectDependencyReference d = dIt.next();
	
			// An unresolved reference that has an existing archive stays in the dependencies list
			// but gets no entry in the map, so export never rebuilds it.
			if (dependenciesToProjects.get(d) == null) {
				if(!d.binaryArchiveExists(cicsBundleProject)){
					String projectNotFound = MessageFormat.format(getProjectNotFoundErrorMsg(), d.getSymbolicName());
					throw  new InvocationTargetException(new UpdateFailedException(projectNotFound));
				}else{
					continue;
				}
			} 
		}
		
		debug.event("setProject", dependencies, dependenciesToProjects); //$NON-NLS-1$
		// Returns true only when at least one dependency resolved to a workspace project. A bundle
		// whose dependencies all use existing archives returns false.
		boolean result = dependenciesToProjects.size() > 0;
		debug.exit("setProject",result); //$NON-NLS-1$
		return result;
	}

	/**
	 * Gets the filter to be used to locate the dependent project
	 * @return the filter
	 */
	protected abstract FilenameFilter getFilenameFilter();

	/**
	 * Locates the open workspace projects referenced by the dependency
	 * definitions listed in the CICS bundle manifest.
	 * 
	 * @throws InvocationTargetException 
	 */
	protected void locateDependentProjects() throws InvocationTargetException {
		// State is added to, never cleared, so calling setProject twice on one handler collects
		// the dependencies twice.
		debug.enter("locateDependentProjects", cicsBundleProject); //$NON-NLS-1$

		
		IFile cicsManifest;
		try {
			cicsManifest = BundleProjectBuilder.getManifestResource(cicsBundleProject);
			List<String> depPaths = getDependentProjectPaths(cicsManifest);
			
			Iterator<String> it = depPaths.iterator();
			while(it.hasNext()){
				String dep = it.next();
				IPath definitionPath = new Path(dep);
				IFile definitionFile = cicsBundleProject.getFile(definitionPath);
				IBundleProjectDependencyReference dependencyReference;

				dependencyReference = getDependencyReference(definitionFile.getContents());
				// The path as written in the manifest is stored on the reference, relative to the
				// bundle project.
				dependencyReference.setPath(dep);
				
				
				debug.event("locateDependentProjects", definitionFile, dependencyReference); //$NON-NLS-1$
				dependencies.add(dependencyReference);
				
				List<IProject> candidateProjects = new ArrayList<IProject>();
				
				// The open projects are collected again for every dependency. Closed projects can
				// never match.
				for (IProject project : cicsBundleProject.getWorkspace().getRoot().getProjects()) {
					if(project.isOpen()){
						candidateProjects.add(project);
					}
				}
			
				IProject proj = getMatchingProject(dependencyReference,candidateProjects);
                if (proj != null) {
                	// A matching project, or any project it directly references, that has error
                	// markers fails the whole lookup instead of being skipped. Only the direct
                	// references are checked.
                	if (isProjectErrorFree(proj)) {
                	    // Now we have a desired project, other dependent projects should be in error free state as well
                		try {
    						for (IProject dependency : proj.getReferencedProjects()) {
    							if (!isProjectErrorFree(dependency)) {
    							    String errorInOSGiProject = Messages.BundleExportWizard_message_errorfilesinrelatedproject;
    							    errorInOSGiProject = MessageFormat.format(errorInOSGiProject, dependency.getName());
    								throw new InvocationTargetException(new UpdateFailedException(errorInOSGiProject));
    							}
    						}
    					} catch (CoreException e) {
    						throw new InvocationTargetException(e);
    					}                		        		
                		dependenciesToProjects.put(dependencyReference, proj);
                	} else {
						String errorInOSGiProject = Messages.BundleExportWizard_message_errorfilesinrelatedproject;
						errorInOSGiProject = MessageFormat.format(errorInOSGiProject, proj.getName());
						throw new InvocationTargetException(new UpdateFailedException(errorInOSGiProject));
                	}
                }
			}

		} catch (ParserConfigurationException e) {			
			throw new InvocationTargetException(e);
		} catch (SAXException e) {
			throw new InvocationTargetException(e);
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
		
		debug.exit("locateDependentProjects", dependencies); //$NON-NLS-1$
	}
	
	
	/**
	 * Searches the list of projects, returns the first that matches the dependency reference.
	 * 
	 * @param dep
	 * @param candidateProjects
	 * @return the matching project, or null if none matches
	 */
	protected IProject getMatchingProject(
			IBundleProjectDependencyReference dep,
			List<IProject> candidateProjects) {
		
		for (IProject proj : candidateProjects) {
			if (isMatchingProject(dep, proj)) {
				return proj;
			}
		}
		
		return null;
	}

	/**
	 * Matching is by exact, case-sensitive equality of the symbolic name and the project name.
	 */
	protected boolean isMatchingProject(IBundleProjectDependencyReference dep,
			IProject proj) {
		return dep.getSymbolicName().equals(proj.getName());
	}
	
	/**
	 * The flag is a session property, so it lasts only while the workbench is running. A failure
	 * to set it is ignored, and the export will then run again next time.
	 */
	protected void setExported(String name) {
		try{
			cicsBundleProject.setSessionProperty(getExportPropertyName(name), Boolean.TRUE);
			debug.event("setExported",getExportPropertyName(name));  //$NON-NLS-1$
		}catch(CoreException ce){
			//ignore
		}
	}
	
	/**
	 * A failure to read the flag counts as not exported, so the export is done rather than
	 * skipped.
	 */
	protected boolean isExported(String name) {
		try{
			Object obj = cicsBundleProject.getSessionProperty(getExportPropertyName(name));
			if(obj == null){
				return false;
			}else{
				return true;
			}
		}catch(CoreException ce){
			return false;
		}
	}

	/**
	 * Each define is exported at most once per session, keyed by its name. Once it is marked,
	 * later calls return an empty map without doing any work.
	 */
	public Map<File,ExpectedEncoding> export(Manifest.Define def, File destination, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("export", this, def.getName()!=null?def.getName():def, destination, monitor); //$NON-NLS-1$

		Map<File,ExpectedEncoding> exportHints = new HashMap<File,ExpectedEncoding>();
		
		if(isExported(def.getName())){
			debug.event("export", "skipping build of "+def.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			return exportHints;
		}
		
		if (dependenciesToProjects.size() > 0) {
			try {
				monitor.beginTask(MessageFormat.format(Messages.ExportHandler_exporting,
						cicsBundleProject.getName()), 10);
				exportHints = exportDependentProjects(destination, monitor);
			} catch (Exception ex) {
				throw new InvocationTargetException(ex);
			}
		}
		
		// The define is marked even when no dependent projects resolved, so a later call skips it.
		setExported(def.getName());
		
		debug.exit("export"); //$NON-NLS-1$
		
		return exportHints;
	}

	/**
	 * Exports dependent projects.
	 * 
	 * @param destination
	 * @param monitor
	 * @return an empty map of export hints
	 * @throws Exception
	 */
	protected Map<File,ExpectedEncoding> exportDependentProjects(File destination, IProgressMonitor monitor) throws Exception {
		// Cancellation is checked only once, before the loop. A cancel during a project export is
		// left to exportProject.
		if (monitor.isCanceled()) {
			throw new UpdateFailedException(Messages.ExportHandler_cancelled);
		}
		
		monitor.worked(1);
		for(Map.Entry<IBundleProjectDependencyReference,IProject> dependencyToProject : dependenciesToProjects.entrySet()){
			// The output file name comes from the reference's binary file name and is placed
			// directly inside the destination.
			File destFile = new File(destination, dependencyToProject.getKey().getBinaryFilename());
			IProject project = dependencyToProject.getValue();
			// The per-project flag key is itself a full property-name string, wrapped again by
			// isExported. A project shared by several defines is therefore exported only once.
			String exportProp = getExportPropertyName(project.toString()).toString();
			if(!isExported(exportProp)){
				exportProject(destFile, project, monitor);
				setExported(exportProp);
			}
		}
		
		monitor.done();
		
		return new HashMap<File,ExpectedEncoding>();
	}

	protected abstract void exportProject(File destination, IProject project, IProgressMonitor monitor) throws Exception;

	protected List<String> getDependentProjectPaths(IFile cicsManifest) throws ParserConfigurationException, SAXException, IOException, CoreException {
		// The parser still accepts an internal DTD. Only external entities and external DTD
		// loading are turned off.
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// Do not resolve external entities or DTDs from the manifest
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			SAXParser parser =     parserFactory.newSAXParser();
			CICSManfiestHandler handler = new CICSManfiestHandler();
			parser.parse(cicsManifest.getContents(), handler);
			return handler.getPaths();			
	}
	
	protected abstract String getFileExtension(); 

	private class CICSManfiestHandler extends DefaultHandler{
		private List<String> paths = new LinkedList<String>();
		
		
		
		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {
			// Matching uses the qualified name and is namespace-blind. A define with no type
			// attribute makes endsWith throw a NullPointerException.
			if(name.equals("define")){ //$NON-NLS-1$
				String type = attributes.getValue("type"); //$NON-NLS-1$
				String path = attributes.getValue("path"); //$NON-NLS-1$
				// The filter is a suffix match on the type URI. For example, "OSGIBUNDLE" also
				// matches the type ending "...$WDT" only if the extension is written to cover it.
				if(type.endsWith(getFileExtension())){
					debug.event("startElement", new Object[] { this, name, type, path }); //$NON-NLS-1$
					paths.add(path);
				}
			}
		}

		public List<String> getPaths(){
			return paths;
		}
	}

	/**
	 * Gets the message used to report an error when a project can not be resolved.
	 * @return an error message
	 */
	protected abstract String getProjectNotFoundErrorMsg();
		
	public String isValid() {
		return null;
	}
	
	/**
	 * Returns true only if the project has no error markers
	 * @param project
	 * @return false if an error marker is found or the markers cannot be read
	 */
	protected boolean isProjectErrorFree(IProject project) {
		debug.enter("isProjectErrorFree", project); //$NON-NLS-1$
		
		boolean result = true;
		try {
			IMarker[] markers = project.findMarkers(
					IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
			for (IMarker marker : markers) {
				// Assumes that every problem marker carries an Integer severity. If the attribute
				// is missing, unboxing throws a NullPointerException.
				int severity = (Integer) marker.getAttribute(IMarker.SEVERITY);
				if (severity == IMarker.SEVERITY_ERROR) {
					debug.event("isProjectErrorFree", "Project contained error: " + marker.getAttribute(IMarker.MESSAGE)); //$NON-NLS-1$ //$NON-NLS-2$
					result = false;
					// The method returns on the first error marker. Warnings and infos never make
					// a project count as failed.
					return result;
				}
			}
		} catch (CoreException e) {
			debug.error("isProjectErrorFree", e); //$NON-NLS-1$
			// Markers that cannot be read are treated as errors, which blocks the export.
			return false;
		} finally {
			debug.exit("isProjectErrorFree", result); //$NON-NLS-1$;
		}
		
		return result;
	}

	protected abstract IBundleProjectDependencyReference getDependencyReference(InputStream definitionFileContents) throws SAXParseException,
			ParserConfigurationException, IOException, SAXException, CoreException;

	protected abstract String getElementName();

}
