/*
 * Eclipse builder that checks the CICS-MainClass header in each META-INF/manifest.mf file of a
 * project and records problems as markers on that manifest. For auto, full, incremental and clean
 * builds, build calls validateManifest, which visits every resource and passes each manifest to
 * processManifest. That method clears the old markers, reads the file line by line, joins
 * comma-continued header lines and passes each value to validateMainClass. validateMainClass
 * splits the value into entries and asks the Java model whether each named class has an accepted
 * main method; listeners are notified once, after the visit.
 */
package com.ibm.cics.explorer.sdk;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.explorer.sdk.ui.wizards.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

public class CICSJavaOSGiBuilder extends IncrementalProjectBuilder {

    /**
     * Together with PKG this gives com.ibm.cics.server.CommAreaHolder, the one parameter type
     * accepted besides String[] for a main method.
     */
    private static final String TYPE = "CommAreaHolder";
    private static final String PKG = "com.ibm.cics.server";

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder";

    private static final Logger logger = Logger.getLogger(CICSJavaOSGiBuilder.class.getPackage().getName());
	
    /**
     * Marker type of every problem this builder creates, and the only type processManifest
     * deletes.
     */
    public static final String ERROR_MARKER_ID = "com.ibm.cics.explorer.sdk.osgibundle";

	/**
	 *  Validates the CICS-MainClass entries of every manifest in the project
	 * @param aProject - project whose manifest files are to be validated
	 */
	private void validateManifest(IProject aProject) {
		// Collects each manifest reached so that the finally block can report marker changes for
		// all of them in one call.
		final List<IResource> changedResources = new ArrayList<>();
		try {
			aProject.accept(new IResourceVisitor() {
				public boolean visit(IResource resource) throws CoreException {
					// Returning true for the project and for folders makes the visitor descend
					// into them.
					if (resource instanceof IProject || resource instanceof IFolder)
						return true;
					if (resource instanceof IFile) {
						IFile file = (IFile) resource;
						// Has to be in META-INF directory with a filename of
						// "manifest.mf"
						if (file.getName().toLowerCase(Locale.ENGLISH).equals("manifest.mf")
								&& file.getParent().getName().toLowerCase(Locale.ENGLISH).equals("meta-inf")) {
							processManifest(file);
							changedResources.add(file);
						}
					}
					// Keep visiting the rest of the project
					return true;
				}
			});
		} catch (CoreException e) {
			// A failed visit stops validation; markers for manifests reached so far still stand.
		} finally {
			// Marker changes are fired for every manifest reached, whether or not the visit fails.
			MarkerManager.getDefault().fireMarkerChanges(changedResources);
		}
	}

	private void processManifest(IFile aFile) throws CoreException {
		// Clears markers of exactly this type on the file itself (no subtypes, depth zero), so
		// each build shows only current problems.
		aFile.deleteMarkers(ERROR_MARKER_ID, false, 0);
		
        PluginDetails.getPluginDetails(aFile.getProject());
		
		Scanner s = new Scanner(aFile.getContents());
		// Counts from 1 and is incremented before each read, so a marker points at the line that
		// holds the entry.
		int lineNumber = 0;
		try {
			boolean isInMainClass = false;
			while (s.hasNextLine()) {
				lineNumber++;
				String line = s.nextLine();
				// The header match ignores case and leading spaces, so " CICS-MainClass: a.B"
				// matches.
				if (line.trim().toLowerCase(Locale.ENGLISH).startsWith("cics-mainclass:")) {
					// Cuts the 15-character key from the trimmed line but keeps the case of the
					// value, since class names are case-sensitive.
					String mainClassValue = line.trim().substring("cics-mainclass:".length());
					validateMainClass(aFile, mainClassValue, lineNumber);
					// A trailing comma means the list goes on. For "CICS-MainClass: a.B," followed
					// by " c.D", a.B is checked on line n and c.D on line n+1, and the list then
					// ends.
					isInMainClass = mainClassValue.endsWith(",");
				} else if (isInMainClass) {
					// This is another line for the same main class
					// (Note: the final line does NOT have a trailing comma)
					String mainClassValue = line.trim();
					validateMainClass(aFile, mainClassValue, lineNumber);
					isInMainClass = mainClassValue.endsWith(",");
				} // else skip the line

			}
		} finally {
			// Closing the scanner also closes the stream from getContents.
			s.close();
		}
		
	}
	
    private void validateMainClass(IFile aFile, String mainClassValue, int lineNumber) throws CoreException {
        // The CICS-MainClass value is a comma separated list of entries, each
        // a qualified class name optionally followed by ';' and an alias
        
        StringTokenizer st = new StringTokenizer(mainClassValue, ",");
        // StringTokenizer skips empty tokens, so "a.B,,c.D" gives two entries and a lone trailing
        // comma gives none.
        while (st.hasMoreElements()) {
            String mainClass = (String)st.nextElement();
            mainClass = mainClass.trim();
            StringTokenizer aValueST = new StringTokenizer(mainClass, ";");
            // "a.B;svc" gives two tokens: the class a.B is checked and svc goes to the alias
            // check. "a;b;c", or ";" which gives no tokens, falls to the syntax error, and the
            // return skips the remaining entries on that line.
            if (aValueST.countTokens() == 2) {
                mainClass = (String)aValueST.nextElement();
                validateClassWithValidMainMethodExists(aFile, mainClass, lineNumber);
                String service = (String)aValueST.nextElement();
                validateAliasIsValid(aFile, service, lineNumber);
            } else if (aValueST.countTokens() == 1) {
                validateClassWithValidMainMethodExists(aFile, mainClass, lineNumber);
            } else {
                // Neither a class name alone nor a class name and alias
                // separated by a semi-colon
                String errorMessage = Messages.CICSJavaOSGiBuilder_Invalid_Syntax;
                createError(aFile, errorMessage, lineNumber, IMarker.SEVERITY_ERROR);
                return;
            }
        }
    }

	private void validateAliasIsValid(IFile aFile, String mainClass,
			int lineNumber) {
		// Aliases are not validated
	}

	private void validateClassWithValidMainMethodExists(IFile aFile, String mainClass,
                                                        int lineNumber) throws CoreException {
		// Trimmed again because the class part of an entry such as "a.B ;svc" keeps its trailing
		// space.
		mainClass = mainClass.trim();
        IJavaProject javaProject = JavaCore.create(aFile.getProject());

        if(!Utilities.hasContent(mainClass)){
            IMarker marker = createError(aFile, Messages.CICSJavaOSGiBuilder_ValidJavaClassRequired, lineNumber, IMarker.SEVERITY_ERROR);
            marker.setAttribute("lineNumber", lineNumber);
            return;
        }

        // The Java project is opened before findType is called on it.
        javaProject.open(null);
		// A null result means no type of that name was found for the project, which gives the
		// ClassDoesNotExist error.
		IType type = javaProject.findType(mainClass);
        if (type != null) {
        	// A valid main method is either main(String[]) or main(CommAreaHolder),
        	// where CommAreaHolder must resolve to the CICS server package.
        	
			IMethod[] methods = type.getMethods();
			boolean found = false;
			for (IMethod imethod : methods) {
				// isMainMethod accepts the standard main(String[]) form.
				if (imethod.isMainMethod()) {
					found = true;
					break;
				} else if (imethod.getElementName().equals("main")
						&& imethod.getNumberOfParameters() == 1) {
					// Parameter types come back as signatures: a "Q" prefix for a name as written
					// in source and an "L" prefix for a resolved name, both ending in ';', for
					// example "QCommAreaHolder;".
					String pType = imethod.getParameterTypes()[0];
					if (pType.equals("Q" + TYPE + ";")
							|| pType.equals("L" + TYPE + ";")) {
						// A simple name is resolved in the context of the declaring type, and the
						// package of the first match must be com.ibm.cics.server.
						String[][] types = type.resolveType(TYPE);
						if (types != null && types[0] != null
								&& types[0][0].equals(PKG)) {
							found = true;
							break;
						}
					} else if (pType.equals("Q" + PKG + "." + TYPE + ";")
							|| pType.equals("L" + PKG + "." + TYPE + ";")) {
						found = true;
						break;
					}
				}
            }
			// An error is reported only when no method matched either form.
			if (!found) {
				String errorMessage = MessageFormat
						.format(Messages.CICSJavaOSGiBuilder_ClassDoesNotHaveMainMethod,
								mainClass);
				createError(aFile, errorMessage, lineNumber,
						IMarker.SEVERITY_ERROR);
			}
		} else {
            String errorMessage = MessageFormat.format(Messages.CICSJavaOSGiBuilder_ClassDoesNotExist, mainClass);
            createError(aFile, errorMessage, lineNumber, IMarker.SEVERITY_ERROR);
		}
	}

    
	/**
	 * Sets severity, the problem flag, the message and the line number, so every error carries its
	 * manifest line.
	 */
	private IMarker createError(IFile aFile, String aMessage, int lineNumber, int severity) throws CoreException {
		IMarker marker = aFile.createMarker(ERROR_MARKER_ID);
		marker.setAttribute("severity", severity);
		marker.setAttribute(IMarker.PROBLEM, true);
		marker.setAttribute("message", aMessage);
		marker.setAttribute("lineNumber", lineNumber);
		return marker;
	}
    

	@SuppressWarnings("rawtypes")
    protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
		throws CoreException
	{
		// Logged under the BundleProjectBuilder class name rather than this class.
		Debug.event(logger, BundleProjectBuilder.class.getName(), //$NON-NLS-1$
		"build(" + Utilities.getBuildKind(kind) + ")", //$NON-NLS-1$ //$NON-NLS-2$
			" Build taking place for " + getProject()); //$NON-NLS-1$
		// Each of the four build kinds runs the same full validation, so a clean build revalidates
		// the manifests instead of only clearing markers.
		switch (kind)
		{
			case IncrementalProjectBuilder.AUTO_BUILD : {
				validateManifest(getProject());
                break;
			}
			case IncrementalProjectBuilder.FULL_BUILD : {
				validateManifest(getProject());
				break;
			}
			case IncrementalProjectBuilder.INCREMENTAL_BUILD : {
				validateManifest(getProject());
				break;
			}
            case IncrementalProjectBuilder.CLEAN_BUILD : {
            	validateManifest(getProject());
            	break;	
        	}
		}

		// We don't need any references to other projects
		return null;
	}
}
