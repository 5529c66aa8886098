/*
 * Eclipse builder for deployment projects. Whatever build kind is requested, it walks every
 * resource of the project, records each one, validates files and keeps the deployment registry up
 * to date. The project itself is registered, and any file with a region, cmas or subsystem
 * extension causes the project's sysplex to be registered. Region files are also parsed as XML to
 * check the CMCI port. Problems become error markers on the file. When the walk ends, whether it
 * finished or failed, the recorded resources are handed to MarkerManager and the list is emptied.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A Deployment Project builder
 */
@SuppressWarnings("unchecked")
public class DeploymentProjectBuilder extends IncrementalProjectBuilder {

	/**
	 * Builder id; it holds the same string as MARKER_ID.
	 */
	public static final String ID = "com.ibm.cics.cda.ui.cicsdeployment"; //$NON-NLS-1$

	/**
	 * Logger named after the activator's package rather than this class.
	 */
	private static final Logger logger = Logger.getLogger(CDAUIActivator.class.getPackage().getName());
	
	/**
	 * Resources visited during a build, passed to the marker manager afterwards
	 */
	private List<IResource> changedResources = new ArrayList<IResource>(50);

	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
			throws CoreException {
		Debug.event(logger, 
				DeploymentProjectBuilder.class.getName(),
				"build(" + getBuildKind(kind) + ")", //$NON-NLS-1$ //$NON-NLS-2$
				" Build taking place for " + getProject()); //$NON-NLS-1$
		// Full, auto, incremental and clean builds all run the same full walk with validation on,
		// and the resource delta is never read.
		switch (kind) {
		case IncrementalProjectBuilder.FULL_BUILD:
			fullBuild(getProject(), true);
			break;
		case IncrementalProjectBuilder.AUTO_BUILD:
			fullBuild(getProject(), true);
			break;
		case IncrementalProjectBuilder.INCREMENTAL_BUILD:
			fullBuild(getProject(), true);
			break;
		case IncrementalProjectBuilder.CLEAN_BUILD:
			fullBuild(getProject(), true);
			break;
		}
		// Returning null means no other projects are named for this builder.
		return null;
	}

	
	/**
	 * Visits every resource of the project, validating files and updating the model.
	 * 
	 */
	public void fullBuild(final IProject aProject, final boolean validate) {
		try {
			// accept visits the project first and then its members; returning true from visit
			// makes it descend into every folder.
			aProject.accept(new IResourceVisitor() {
				public boolean visit(IResource resource) throws CoreException {
					// Every visited resource is recorded, including folders and the project, so
					// that marker changes are fired for all of them.
					changedResources.add(resource);
					if (resource instanceof IProject) {
						IProject project = (IProject)resource;
						// The project is registered before any of its files are visited.
						updateModel(project);
					} else if (resource instanceof IFolder) {
						// folders are not processed
					} else if (resource instanceof IFile) {
						IFile file = (IFile)resource;
						// When validate is false, files are only passed to updateModel and get no
						// markers.
						if(validate) {
							validateFile(file);
						}
						updateModel(file);
					}
					return true;
				}
			});
		} catch (CoreException e) {
			logger.log( Level.SEVERE, 
					"Unable to build deployment project " + aProject, e); //$NON-NLS-1$
			// The finally block still runs after this return, so markers are fired for whatever
			// was visited before the failure.
			return;
		} finally {
			MarkerManager.getDefault().fireMarkerChanges(changedResources);
			// Clearing the list keeps resources from one build out of the next build.
			changedResources.clear();
		}
	}

	protected void updateModel(IProject project) throws CoreException {
		DeploymentProjectRegistry.register(project);
	}

	/**
	 * If the file is a region, CMAS or subsystem file, register the project's sysplex
	 * 
	 * @param file
	 * @throws CoreException 
	 */
	private void updateModel(IFile file) throws CoreException {
		String fileExtension = file.getFileExtension();
		// The three empty branches all fall through to the registration below. Any other
		// extension, or a file with no extension (getFileExtension returns null), returns early.
		// For example, "a.cmas" registers the sysplex, while "a.txt" does not.
		if (FILE_EXT_REGION.equals(fileExtension)) {
		} else if ("cmas".equals(fileExtension)) { //$NON-NLS-1$
		} else if ("subsystem".equals(fileExtension)) { //$NON-NLS-1$
		} else {
			return;
		}
		DeploymentProjectRegistry.registerAndGetSysplex(file.getProject());
	}

	private void validateFile(IFile aFile) throws CoreException {
		// Removes earlier markers of MARKER_ID and its subtypes from this file only, so rebuilding
		// does not stack up duplicates.
		aFile.deleteMarkers(MARKER_ID, true, IResource.DEPTH_ZERO);
		// The space check applies to every file, not only region files.
		checkEmbeddedSpaces(aFile);
		if (FILE_EXT_REGION.equals(aFile.getFileExtension())) {
			validateRegion(aFile);
		} 
	}
	
	/**
	 * Perform a check on the region. Checks that the CMCI port, if present, is numeric.
	 * @param aFile
	 */
	private void validateRegion(IFile aFile) {
		
		
		// A new factory is created for each region file that is validated.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder documentBuilder;

		try {
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			documentBuilder = factory.newDocumentBuilder();
			Document document = documentBuilder.parse(aFile.getContents());
			// getAttribute returns an empty string for a missing attribute; applid is used only in
			// the error message.
			String applid = document.getDocumentElement().getAttribute("applid"); //$NON-NLS-1$
			String cmciPort = document.getDocumentElement().getAttribute("cmciport"); //$NON-NLS-1$
			// An absent or empty port is accepted. Otherwise "1490" passes and "14x0" gets a
			// marker; Integer.valueOf also accepts a sign, so "-5" passes.
			if (Utilities.hasContent(cmciPort)) {
				try {
					Integer.valueOf(cmciPort);
				} catch (NumberFormatException e) {
					String errorMsg = NLS.bind(
							DAUIMessages.DeploymentProjectBuilder_port_validation_message,
							cmciPort, applid);
					// This marker uses the nonnumeric id rather than MARKER_ID.
					createErrorMarker(aFile, MARKER_NONNUMERIC_ID,
							errorMsg);
				}
			}

			// getElementsByTagName matches startPolicy elements at any depth below the root, in
			// document order.
			NodeList startPolicies = document.getDocumentElement().getElementsByTagName("startPolicy"); //$NON-NLS-1$
			for (int startPolicyNum = 0; startPolicyNum < startPolicies
					.getLength(); startPolicyNum++) {
				Node startPolicy = startPolicies.item(startPolicyNum);
				NamedNodeMap attributes = startPolicy.getAttributes();
				Node type = attributes.getNamedItem("type"); //$NON-NLS-1$
				// A startPolicy without a type attribute makes getNamedItem return null, so it is
				// skipped.
				if (type == null) {
					continue;
				}
				if ("JCL".equals(type.getNodeValue())) {
					type.toString();
				} else if ("TASK".equals(type.getNodeValue())) {
					type.toString();
				} 
			}
		} catch (ParserConfigurationException e) {
			logger.log(Level.SEVERE,
					"Unable to open and parse file " //$NON-NLS-1$
							+ aFile.getName(), e);
			// Each parse or read failure is logged and gives the file the same invalid-region
			// marker under MARKER_ID.
			createErrorMarker(aFile, MARKER_ID, DAUIMessages.DeploymentProjectBuilder_error_marker_invalid_region);
		} catch (CoreException e) {
			logger.log(Level.SEVERE,
					"Unable to open file " + aFile.getName(), e); //$NON-NLS-1$
			createErrorMarker(aFile, MARKER_ID, DAUIMessages.DeploymentProjectBuilder_error_marker_invalid_region);
		} catch (IOException e) {
			logger.log(Level.SEVERE,
					"Unable to open file " + aFile.getName(), e); //$NON-NLS-1$
			createErrorMarker(aFile, MARKER_ID, DAUIMessages.DeploymentProjectBuilder_error_marker_invalid_region);
		} catch (SAXException e) {
			logger.log(Level.SEVERE,
					"Unable to open file " + aFile.getName(), e); //$NON-NLS-1$
			createErrorMarker(aFile, MARKER_ID, DAUIMessages.DeploymentProjectBuilder_error_marker_invalid_region);
		}
	}

	private static void checkEmbeddedSpaces(IResource resource) {
		// A name containing any space, such as "my region.region", gets an error marker.
		if (resource.getName().indexOf(' ') != -1) {
			createErrorMarker(resource, MARKER_ID, DAUIMessages.DeploymentProjectBuilder_error_marker_spaces_not_allowed);
		}
	}

	private static void createErrorMarker(IResource resource, String ID,
			String message) {
		try {
			// If the marker cannot be created, the failure is only logged and the build goes on.
			IMarker marker = resource.createMarker(ID);
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
			marker.setAttribute(IMarker.PROBLEM, true);
			marker.setAttribute(IMarker.MESSAGE, message);
		} catch (CoreException e) {
			logger
					.log(Level.SEVERE,
							"Exception adding markers to resource " //$NON-NLS-1$
							+ resource, e);
		}
	}

	/**
	 * Used only for the build trace; unknown kinds appear as their number.
	 */
	private String getBuildKind(int kind) {
		switch (kind) {
		case IncrementalProjectBuilder.FULL_BUILD:
			return "FULL"; //$NON-NLS-1$
		case IncrementalProjectBuilder.AUTO_BUILD:
			return "AUTO"; //$NON-NLS-1$
		case IncrementalProjectBuilder.INCREMENTAL_BUILD:
			return "INCREMENT"; //$NON-NLS-1$
		case IncrementalProjectBuilder.CLEAN_BUILD:
			return "CLEAN"; //$NON-NLS-1$
		default:
			return String.valueOf(kind);
		}
	}
	
	/**
	 * The problem marker's identifier
	 */
	public static final String MARKER_ID = "com.ibm.cics.cda.ui.cicsdeployment"; //$NON-NLS-1$

	/** Problem marker for nonnumeric strings */
	public static final String MARKER_NONNUMERIC_ID = "com.ibm.cics.cda.ui.nonnumeric"; //$NON-NLS-1$

	/** Problem marker for invalid regions */
	public static final String MARKER_INVALID_REGION = "com.ibm.cics.cda.ui.invalidregion"; //$NON-NLS-1$
	
	/**
	 * Compared case-sensitively against getFileExtension, which returns the extension without its
	 * dot.
	 */
	public static final String FILE_EXT_REGION = "region"; //$NON-NLS-1$

}
