/*
 * Checks a CICS bundle's OSGi bundle definition file and attaches an error marker to it for each
 * problem found. The file is parsed with SAX into an OSGiHandlerBase, whose version, symbolicName
 * and jvmServer fields are then checked in turn. The symbolic name is matched against open OSGi
 * projects in the workspace through getVersionForProject, with projectIncludesJAR as a fallback
 * when no project matches. validateFollowing lists every .osgibundle file in bundle-nature
 * projects whenever a MANIFEST.MF changes, so the caller can check them again.
 */
package com.ibm.cics.bundle.ui.osgi.internal;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.IBundleResourceValidator;
import com.ibm.cics.bundle.ui.osgi.PluginDetails;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.common.util.ValidationRules;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.osgi.framework.Version;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class BundleOSGIValididator implements IBundleResourceValidator {

	/**
	 * Marker attribute key that holds the symbolic name when neither a workspace project nor a JAR
	 * in the bundle project matches it.
	 */
	public static final String MISSING_PROJECT_NAME = "MISSING_PROJECT_NAME"; //$NON-NLS-1$
	
	List<String> sample_project_names =new ArrayList<String>();
	public static final String PDE_PROJECT_NATURE_ID = "org.eclipse.pde.PluginNature"; //$NON-NLS-1$
 
	public static final Logger logger = Logger
			.getLogger(BundleOSGIValididator.class.getPackage().getName());

	/**
	 * Marker attribute keys set on version-mismatch markers: the version from the bundle file and
	 * the version from the matching project.
	 */
	public static final String CICS_BUNDLE_VERSION = "CICS_BUNDLE_VERSION"; //$NON-NLS-1$
	public static final String MANIFEST_VERSION = "MANIFEST_VERSION"; //$NON-NLS-1$
	private static Debug debug = new Debug(BundleOSGIValididator.class);

	/**
	 * Allowed-character pattern for the JVM server name, passed to validateMatchRegEx; the
	 * backslashes keep '.', '-', '?' and '|' literal.
	 */
	public static final String VALID_JVMSERVER_CHARS="A-Za-z0-9\\$@#\\.\\-_%\\?!:\\|,;";  //$NON-NLS-1$
	
	/**
	 * Every problem becomes a marker rather than an exception, and several markers can result from
	 * one file. Only a non-positional SAXException ends validation early; CoreException from
	 * reading the contents propagates to the caller.
	 */
	public void validateFile(IFile myFile) throws CoreException, Exception {
   
		debug.enter("validateFile",myFile.toString()); //$NON-NLS-1$

		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities from the parsed file
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

		OSGiHandlerBase h = new OSGiHandlerBase();

		SAXParser saxParser;
		try {
			saxParser = factory.newSAXParser();
				
			InputStream contents = myFile.getContents();
			saxParser.parse(contents, h);
		
		} catch(SAXParseException e){
			// SAXParseException extends SAXException, so this catch must stay first. The marker
			// records the reported position, and the checks below still run on whatever the
			// handler captured before the failure.
			int lineNumber = e.getLineNumber();
			int column = e.getColumnNumber();
			String error =MessageFormat.format(Messages.BundleOSGIValidator_BadCharacterAtColumnAndLine,
 
					column, lineNumber);
			IMarker marker = BundleProjectBuilder.createError(myFile,
					error, IMarker.SEVERITY_ERROR); 
			marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
		} catch (SAXException e) {

				String error =MessageFormat.format(Messages.BundleOSGIValidator_Bad_XML,
						e.getMessage());
			BundleProjectBuilder.createError(myFile,
					error, IMarker.SEVERITY_ERROR); 
		
			// Nothing useful was captured, so the remaining checks are skipped.
			return;
		}
	 
		String version = h.version;
		
		if(version == null){
			IMarker marker = BundleProjectBuilder.createError(myFile,
					Messages.BundleOSGIValidator_version_mandatory,
					IMarker.SEVERITY_ERROR); 
			 marker.setAttribute(IMarker.LINE_NUMBER, 2);
		}else {
			// A literal suffix, as in 1.0.0.qualifier, is rejected before the format check.
			if(version.endsWith("qualifier")){ //$NON-NLS-1$
				
				IMarker marker = BundleProjectBuilder.createError(myFile,
						Messages.BundleOSGIValidator_version_qualifier_not_allowed ,
						IMarker.SEVERITY_ERROR); 
				 marker.setAttribute(IMarker.LINE_NUMBER, 2);
			} else {
 				try {
					// Constructed only to check the format; the object is discarded.
					new Version(version); 
				} catch(NumberFormatException e){

					String error = MessageFormat.format(Messages.BundleOSGIValidator_version_bad ,
							version);
					IMarker marker = BundleProjectBuilder.createError(myFile,
							error,IMarker.SEVERITY_ERROR );
					marker.setAttribute(IMarker.LINE_NUMBER, 2);
				}
 
			}
		}

		String symbolicName = h.symbolicName;
		// Checking continues after this marker. A null name makes getVersionForProject return null
		// and projectIncludesJAR return false, so a missing-project marker is added as well. An
		// empty name instead matches any top-level JAR by prefix.
		if(StringUtil.isEmpty(symbolicName)){

			IMarker marker = BundleProjectBuilder.createError(myFile,
					Messages.BundleOSGIValidator_SymbolicName_mandatory, 
					IMarker.SEVERITY_ERROR); 
			
			 marker.setAttribute(IMarker.LINE_NUMBER, 2);
		} 
		
		// Need to validate across the workspace
        String pvers = getVersionForProject(symbolicName,myFile.getWorkspace());

        // Null means no open OSGi project has this symbolic name, or the matching project has no
        // version.
        if(pvers ==null){
        	
        	// It's ok if the bundle project itself contains a matching JAR
        	if(!projectIncludesJAR(myFile.getProject(),symbolicName)){
        	
        		String error = MessageFormat.format(
        				Messages.BundleOSGIValidator_Unable_To_Find_Matching_Project,
 
        				symbolicName, version);
        		IMarker marker = BundleProjectBuilder.createError(myFile,
        				error, IMarker.SEVERITY_ERROR); 
        		marker.setAttribute(IMarker.LINE_NUMBER, 2);
        		marker.setAttribute(MISSING_PROJECT_NAME,symbolicName);
        		
        	}
        } else if(!pvers.equals(version)){
        	
        	String error = MessageFormat.format(
        			Messages.BundleOSGIValidator_matching_project_version_mismatch,
					symbolicName, pvers, version);
        	IMarker marker = BundleProjectBuilder.createError(myFile,
        			error, IMarker.SEVERITY_ERROR); 
        	
        	marker.setAttribute(IMarker.LINE_NUMBER, 2);
        	marker.setAttribute(CICS_BUNDLE_VERSION, version);
        	marker.setAttribute(MANIFEST_VERSION, pvers);
        }
        
       String jvmsvr = h.jvmServer;
       
       // The JVM server value is optional; when it is absent or has no content, no check runs.
       if(Utilities.hasContent(jvmsvr)){
    		   // Measured after trimming: an eight-character name passes, and nine characters
    		   // gives the length marker without the character checks.
    		   if(jvmsvr.trim().length()>8){

					String error = MessageFormat.format(
							Messages.BundleOSGIValidator_jvmServer_lengthmustbelessthanorequalto8,
							symbolicName, pvers, version);
					IMarker marker = BundleProjectBuilder.createError(myFile,
							error, IMarker.SEVERITY_ERROR); 
					marker.setAttribute(IMarker.LINE_NUMBER, 2);
    		   } else {
    			   try {
    			   	// Both checks report through IllegalArgumentException, whose message is
    			   	// appended to the field label to form the marker text.
    			   	ValidationRules.validateNoEmbeddedSpaces(jvmsvr);
    			   	ValidationRules.validateMatchRegEx(jvmsvr, VALID_JVMSERVER_CHARS);
    			   } catch(IllegalArgumentException e){
    				   
    				   String error = Messages.BundleOSGIValidator_jvmServer_lbl +" " + e.getMessage();
    				   IMarker marker = BundleProjectBuilder.createError(myFile,
    						   error, IMarker.SEVERITY_ERROR); 
    				   marker.setAttribute(IMarker.LINE_NUMBER, 2);
    			   }
    		   }
       
       }
   
        
	    debug.exit("validateFile",myFile.toString());
	}

	
	// Utility function to get the version for a plugin.
	public static String getVersionForProject(String pluginID,IWorkspace ws){
		
		debug.enter("getVersionForProject", pluginID); //$NON-NLS-1$
		if(pluginID == null){
			return null;
		}
		// Projects are checked in the order the workspace root returns them, and the first match
		// wins.
		IProject[] projects = ws.getRoot().getProjects();
		for(IProject project : projects){
			
			if(project.isOpen() && Utilities.isOSGIProject(project)){
				
				// A project whose plugin details cannot be read is logged and skipped instead of
				// stopping the scan.
				PluginDetails pdet = PluginDetails.getPluginDetails(project).orElse(null);
				if(pdet == null){
					debug.warning("getOSGiBundleProjectsFor", project); //$NON-NLS-1$
					continue;
				} else { 
					String testID =pdet.symbolicName;
					String pvers =pdet.version;
					
					debug.event("getOSGiBundleProjectsFor", testID, pvers); //$NON-NLS-1$
					if(pluginID
							.equals(testID)){
 						debug.exit("getVersionForProject", pluginID); //$NON-NLS-1$
						// The version is trimmed before it is returned; a null version stays null.
						return pvers == null ? null : pvers.trim();
					}
 
				}
			}
		}
		
		// Unhappy path
		debug.exit("getVersionForProject", pluginID); //$NON-NLS-1$
		return null;
	}

	/**
	 * Looks only at files directly in the project, not in subfolders, and matches by name prefix.
	 * For symbolic name my.bundle, both my.bundle_1.0.0.jar and my.bundlex.jar return true.
	 */
	public static boolean projectIncludesJAR(IProject project, String symbolicName) throws CoreException{

		IResource[] memberResources = project.members();
        for(IResource resource : memberResources){
        	if(resource instanceof IFile){
        		IFile file = (IFile)resource;
        		// check to see if its a JAR
        		if("jar".equals(file.getFileExtension())){ //$NON-NLS-1$
        			// check to see if its prefixed with the symbolic name
        			if(symbolicName != null && file.getName().startsWith(symbolicName)){
        				return true;
        			}
        		}
         	}
        }
        return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.bundle.ui.IBundleResourceValidator#validateName(java.lang.String)
	 */
	public String validateName(String name) {
		// Name validation is handed to the shared HFS file-name rule; its returned string is
		// passed back as is.
		return com.ibm.cics.common.util.Utilities.validateHFSFile(name);
	}

	/*
	 * check for changes to the OSGI MANIFEST.MF. If a change is found in this file check all the osgibundle files
	 * in the CICS bundle projects of the workspace
	 * 
	 * (non-Javadoc)
	 * @see com.ibm.cics.bundle.ui.IBundleResourceValidator#validateFollowing(org.eclipse.core.resources.IResourceDelta)
	 */
	public List<IFile> validateFollowing(IResourceDelta delta) {
		List<IFile> files = new ArrayList<IFile>();
	
		// Only file deltas are considered, and the kind of change (added, removed or changed) is
		// not checked.
		if(delta.getResource() instanceof IFile){
			IFile candidate =(IFile)delta.getResource();
			if(candidate.getName().equals("MANIFEST.MF")){
				// Collects bundle projects by their nature ID, then gathers their .osgibundle
				// files.
				TreeSet<IProject> projects = Utilities.getProjects("com.ibm.cics.bundle.ui.bundlenature");
				for(IProject project : projects){
					List<IFile> allProjectFiles = Utilities.getAllFiles(project);
					for(IFile file : allProjectFiles){
						// getFileExtension can return null for files without an extension, hence
						// the null check before equals.
						if(file.getFileExtension() !=null && file.getFileExtension().equals("osgibundle")){
							files.add(file);
						}
					}
				}
			}
		}
		return files;
	}
	
}
