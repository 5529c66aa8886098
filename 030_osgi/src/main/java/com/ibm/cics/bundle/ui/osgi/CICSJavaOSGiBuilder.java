package com.ibm.cics.bundle.ui.osgi;

import com.ibm.cics.bundle.ui.osgi.internal.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.runtime.WorkspaceUtilities;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.StringTokenizer;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

/**
 * A builder that validates the CICS-MainClass entries of OSGi bundle manifests.
 */
public class CICSJavaOSGiBuilder extends IncrementalProjectBuilder {

	private static final String TYPE = "CommAreaHolder"; //$NON-NLS-1$
	private static final String PKG = "com.ibm.cics.server"; //$NON-NLS-1$
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 0000-X00 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	public static final String ID = "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder"; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(CICSJavaOSGiBuilder.class);
	public static final String ERROR_MARKER_ID = "com.ibm.cics.explorer.sdk.osgibundle"; //$NON-NLS-1$

	/**
	 * Validate the Manifest file in an OSGiBundle project
	 * @param aProject
	 */
	private void validateManifest(final IProject aProject) {
		try {
			aProject.accept(new IResourceVisitor() {
				@Override
				public boolean visit(IResource resource) throws CoreException {
					if (!(resource instanceof IProject) && !(resource instanceof IFolder)) { //might be a file
						if (resource instanceof IFile) {
							IFile file = (IFile) resource;
							if (file.getName().toLowerCase(Locale.ENGLISH).equals("manifest.mf")//$NON-NLS-1$
									&& file.getParent().getName().toLowerCase(Locale.ENGLISH).equals("meta-inf")) { //$NON-NLS-1$
								processManifest(file);
							}
						}	
					}			
					return true;
				}
			});
		} catch (CoreException e) {
			DEBUG.error("validateManifest(" + aProject + ")", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Check to see if manifest files are valid
	 * @param aFile a manifest file
	 * @throws CoreException
	 */
	private void processManifest(IFile aFile) throws CoreException {
		// remove all previous error markers before checking again
		aFile.deleteMarkers(ERROR_MARKER_ID, false, 0);
		// The result is not used here. The call only looks up the project's plugin details before
		// the manifest is scanned.
		PluginDetails.getPluginDetails(aFile.getProject());
		Scanner scanner = new Scanner(aFile.getContents());
		int lineNumber = 0;
		try {
			boolean isInMainClass = false;
			StringBuilder pendingValue = null;
			int pendingLine = 0;
			while (scanner.hasNextLine()) {
				lineNumber++;
				String line = scanner.nextLine();
				// A line starting with a space continues the previous manifest line.
				if (pendingValue != null && line.startsWith(" ")) { //$NON-NLS-1$
					pendingValue.append(line.substring(1));
					continue;
				}
				if (pendingValue != null) {
					String mainClassValue = pendingValue.toString().trim();
					validateMainClass(aFile, mainClassValue, pendingLine);
					// A value ending in a comma continues on the next manifest line, so following
					// lines are read as more class entries until one line ends without a comma.
					isInMainClass = mainClassValue.endsWith(","); //$NON-NLS-1$
					pendingValue = null;
				}
				if (line.trim().toLowerCase(Locale.ENGLISH).startsWith("cics-mainclass:")) { //$NON-NLS-1$
					// Skips the 15 characters of "cics-mainclass:" and keeps any mixed case in the
					// class names, since only the test was lowercased. Tokens are validated once
					// any wrapped continuation lines have been joined.
					pendingValue = new StringBuilder(line.trim().substring(15));
					pendingLine = lineNumber;
				} else if (isInMainClass) {
					pendingValue = new StringBuilder(line.trim());
					pendingLine = lineNumber;
				} 
			}
			if (pendingValue != null) {
				validateMainClass(aFile, pendingValue.toString().trim(), pendingLine);
			}
		}
		finally {
			scanner.close();
		}
	}

	/**
	 * Validate the specified main classes in the given line
	 * @param aFile
	 * @param mainClassValue
	 * @param lineNumber
	 * @throws CoreException
	 */
	private void validateMainClass(IFile aFile, String mainClassValue, int lineNumber) throws CoreException {
		// Each comma-separated item is one main class. Empty items between commas are dropped by
		// StringTokenizer and are never reported.
		StringTokenizer tokenizer = new StringTokenizer(mainClassValue, ","); //$NON-NLS-1$
		while (tokenizer.hasMoreElements()) {
			String mainClass = (String)tokenizer.nextElement();
			mainClass = mainClass.trim();
			StringTokenizer aliasTokenizer = new StringTokenizer(mainClass, ";"); //$NON-NLS-1$
			// "Class;alias" yields two tokens: the class is checked for a main method and the
			// alias goes to the alias check. One token is a plain class name.
			if (aliasTokenizer.countTokens() == 2) {
				//contains an alias
				mainClass = (String) aliasTokenizer.nextElement();
				validateClassWithValidMainMethodExists(aFile, mainClass, lineNumber);
				String alias = (String) aliasTokenizer.nextElement();    		     
				validateAliasIsValid(aFile, alias, lineNumber);
				continue;
			} else if (aliasTokenizer.countTokens() != 1) {
				String errorMessage = Messages.CICSJavaOSGiBuilder_Invalid_Syntax;
				createError(aFile, errorMessage, lineNumber, IMarker.SEVERITY_ERROR);
				return;
			}
			validateClassWithValidMainMethodExists(aFile, mainClass, lineNumber);
		}	
	}

	/*
	 * Alias validation is not implemented.
	 */
	private void validateAliasIsValid(IFile aFile, String mainClass, int lineNumber) {
	}

	/**
	 * Check that the class exists and has a main method taking a com.ibm.cics.server.CommAreaHolder
	 * @param aFile
	 * @param mainClass
	 * @param lineNumber
	 * @throws CoreException
	 */
	private void validateClassWithValidMainMethodExists(IFile aFile, String mainClass, int lineNumber) throws CoreException {
		DEBUG.enter("validateClassWithValidMainMethodExists", aFile, mainClass, lineNumber); //$NON-NLS-1$
		mainClass = mainClass.trim();
		IJavaProject javaProject = JavaCore.create(aFile.getProject());
		// A blank class name, as on a continuation line holding only ",", gets a marker instead of
		// a type lookup.
		if (!StringUtil.hasContent(mainClass)) {							
			IMarker error = createError(aFile, Messages.CICSJavaOSGiBuilder_ValidJavaClassRequired, lineNumber, IMarker.SEVERITY_ERROR);
			error.setAttribute("lineNumber", lineNumber); //$NON-NLS-1$
		} else {
			// The Java project is opened before findType so that the lookup does not depend on
			// whether the model is already open.
			javaProject.open(null);
			IType matchingType = javaProject.findType(mainClass);
			if (matchingType != null) {
				IMethod[] methods = matchingType.getMethods();
				DEBUG.event("validateClassWithValidMainMethodExists", "Class methods", Arrays.asList(methods)); //$NON-NLS-1$ //$NON-NLS-2$

				boolean hasMainMethod = false;
				for(IMethod method : methods) {
					// A standard static void main(String[]) passes, as does any one-argument main
					// whose parameter is a CommAreaHolder.
					if (method.isMainMethod()) {
						hasMainMethod = true;
						break;
					} else if (method.getElementName().equals("main") && method.getNumberOfParameters() == 1) { //$NON-NLS-1$
						DEBUG.event("validateClassWithValidMainMethodExists", "Found called main: ", Arrays.asList(method.getParameterTypes())); //$NON-NLS-1$ //$NON-NLS-2$
						String methodParameter = method.getParameterTypes()[0];
						// JDT type signatures start with Q for a name as written in source and L
						// for a resolved name. Both forms are accepted for the bare type name.
						if (methodParameter.equals("Q" + TYPE + ";") //$NON-NLS-1$ //$NON-NLS-2$
								|| methodParameter.equals("L" + TYPE + ";")) { //$NON-NLS-1$ //$NON-NLS-2$
							/*
							 * The parameter uses the simple type name; resolve it to check its package
							 */
							String[][] methodArgumentType = matchingType.resolveType(TYPE);
							// resolveType gives {package, type} pairs. Only the first match is
							// checked, and it must be in the com.ibm.cics.server package.
							if (methodArgumentType != null && methodArgumentType[0] != null) {
								if (methodArgumentType[0][0].equals(PKG)) {
									hasMainMethod = true;
									break;
								}
							} else {
								DEBUG.event("validateClassWithValidMainMethodExists", "Could not resolve method parameter type", methodParameter); //$NON-NLS-1$ //$NON-NLS-2$
							}
						} else if (methodParameter.equals("Q" + PKG + "." + TYPE + ";") //$NON-NLS-1$ //$NON-NLS-2$
								|| methodParameter.equals("L" + PKG + "." + TYPE + ";")) { //$NON-NLS-1$ //$NON-NLS-2$
							hasMainMethod = true;
							break;					
						} 
					}
				}
				if (!hasMainMethod) {
					String errorMessage = MessageFormat.format(Messages.CICSJavaOSGiBuilder_ClassDoesNotHaveMainMethod, mainClass);
					createError(aFile, errorMessage, lineNumber, IMarker.SEVERITY_ERROR);
				}
			} else {
				String errorMessage = MessageFormat.format(Messages.CICSJavaOSGiBuilder_ClassDoesNotExist, mainClass);
				createError(aFile, errorMessage, lineNumber, IMarker.SEVERITY_ERROR);
			}
		}	
		DEBUG.exit("validateClassWithValidMainMethodExists"); //$NON-NLS-1$
	}

	/**
	 * Create an eclipse error for the specified resource and show an error in the problems view
	 * @param aFile
	 * @param aMessage
	 * @throws CoreException
	 */
	private IMarker createError(IFile aFile, String aMessage, int lineNumber, int severity) throws CoreException {
		DEBUG.event("createError", aFile, aMessage); //$NON-NLS-1$
		IMarker marker = aFile.createMarker(ERROR_MARKER_ID); 
		marker.setAttribute(IMarker.SEVERITY,severity);
		marker.setAttribute(IMarker.PROBLEM, true);
		marker.setAttribute(IMarker.MESSAGE,aMessage);
		marker.setAttribute(IMarker.LINE_NUMBER,lineNumber);
		return marker;
	}

	@Override
	protected IProject[] build(int kind, @SuppressWarnings("rawtypes") Map args, IProgressMonitor monitor) throws CoreException {
		DEBUG.enter("build(" + WorkspaceUtilities.getBuildKind(kind) + ")", //$NON-NLS-1$ //$NON-NLS-2$
				" Build taking place for " + getProject()); //$NON-NLS-1$
		// Every build kind, including clean, runs the same check. Any other kind skips it.
		switch(kind) {
		case IncrementalProjectBuilder.CLEAN_BUILD :
		case IncrementalProjectBuilder.FULL_BUILD : 
		case IncrementalProjectBuilder.AUTO_BUILD :
		case IncrementalProjectBuilder.INCREMENTAL_BUILD : {
			// When the order had to change, this run may come before the Java builder and see
			// stale types. A full rebuild with the corrected order replaces this pass.
			if (fixBuildOrder(getProject())) {
				/*
				 * This builder ran before the Java builder; the order has been fixed,
				 * so build again.
				 */
				getProject().build(IncrementalProjectBuilder.FULL_BUILD, null);			
				// Returning here skips DEBUG.exit.
				return null;
			} else {
				validateManifest(getProject());
			}
		}
		break;
		}	
		DEBUG.exit("build"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Ensure this builder comes after the JDT Builder in the project description
	 * Returns true if the change has been made
	 * @param project
	 * @return true if the build order was changed
	 * @throws CoreException
	 */
	boolean fixBuildOrder(IProject project) throws CoreException {
		IProjectDescription description = project.getDescription();
		ICommand[] builders = description.getBuildSpec();
		int javaBuilderIdx = -1;
		int thisBuilderIdx = -1;
		ICommand[] newBuilders = new ICommand[builders.length];
		int j = 0;
		// newBuilders is rebuilt with this builder moved to just after the Java builder. For
		// example, [this, java, other] becomes [java, this, other]. The array length is unchanged
		// because this builder is skipped where it was and re-added once.
		for(int i = 0; i < builders.length; i++) {
			if (builders[i].getBuilderName().equals(CICSJavaOSGiBuilder.ID)) {
				thisBuilderIdx = i;
			} else if (builders[i].getBuilderName().equals(JavaCore.BUILDER_ID)) {
				/*
				 * If I see the java builder ID before I have
				 * seen CICSOSGIBuilder, then we're good.
				 */
				if (thisBuilderIdx == -1) {
					// The Java builder already comes first, so nothing changes. The partly filled
					// newBuilders is discarded, because javaBuilderIdx stays -1.
					break;
				}
				javaBuilderIdx = i;
				newBuilders[j++] = builders[i];
				newBuilders[j++] = builders[thisBuilderIdx];		
			} else {
				newBuilders[j++] = builders[i];			
			}
		}

		// Only a project whose spec has both builders, in the wrong order, gets a new description
		// and a true result.
		if (thisBuilderIdx > -1 && javaBuilderIdx > -1) {
			description.setBuildSpec(newBuilders);
			project.setDescription(description, null);
			return true;
		}
		return false;   	
	}	

}
