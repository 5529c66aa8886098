/*
 * Abstract validator for bundle resource files. It parses a file with a SAX handler that a
 * subclass supplies, then checks the symbolic name and JVM server that the handler captured, and
 * turns each failure into an error marker on the file. validateFollowing covers manifest changes:
 * an edited MANIFEST.MF makes every file with the handler's extension, in every project with the
 * bundle nature, due for revalidation. Subclasses provide the handler and the dependent projects.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.common.util.ValidationRules;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class BundleReferenceValidator implements IBundleResourceValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp 5655-Y04 (c) Copyright Acme Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	static final Debug DEBUG = new Debug(BundleReferenceValidator.class);
	/**
	 * Body of a regular-expression character class without brackets. It allows letters, digits and
	 * $ @ # . - _ % ? ! : | , ; and is passed to ValidationRules.validateMatchRegEx.
	 */
	public static final String VALID_JVMSERVER_CHARS = "A-Za-z0-9\\$@#\\.\\-_%\\?!:\\|,;"; //$NON-NLS-1$
	public static final String MISSING_PROJECT_NAME = "MISSING_PROJECT_NAME"; //$NON-NLS-1$

	/**
	 * One handler instance serves every parse this validator performs. The checks read their
	 * values from its fields after parsing.
	 */
	protected OSGiHandlerBase osGiHandlerBase;

	public BundleReferenceValidator() {
		
		// getHandler is abstract and is called from this constructor, so a subclass implementation
		// runs before that subclass's own field initialisers.
		osGiHandlerBase = getHandler();
	}

	public void validateFile(IFile file) throws CoreException, Exception {
		DEBUG.enter("validateFile", file.toString()); //$NON-NLS-1$

		try {
			parseFile(file);

		} catch (SAXParseException exception) {
			// SAXParseException is caught before its superclass SAXException so that the marker
			// can carry the line number. Unlike the generic case, it does not return, so the
			// symbolic-name and JVM-server checks still run on whatever the handler collected.
			int lineNumber = exception.getLineNumber();
			int column = exception.getColumnNumber();

			String errorMessage = MessageFormat.format(BundleUIMessages.BundleReferenceValidator_BadCharacterAtColumnAndLine,
					column, lineNumber);
			IMarker error = BundleProjectBuilder.createError(file, errorMessage, IMarker.SEVERITY_ERROR);
			error.setAttribute(IMarker.LINE_NUMBER, lineNumber);

		} catch (SAXException e) {
			String errorMessage = MessageFormat.format(BundleUIMessages.BundleReferenceValidator_Bad_XML, e.getMessage());
			BundleProjectBuilder.createError(file, errorMessage, IMarker.SEVERITY_ERROR);
			// Any other SAX failure ends validation after one marker, so no further checks run.
			return;
		} 
		
		// The checks run in a fixed order, so a file missing both values gets the symbolic-name
		// marker first.
		createMarkerIfSymbolicNameBlank(file);
		createMarkerIfJVMServerInvalid(file);

		DEBUG.exit("validateFile", file.toString()); //$NON-NLS-1$

	}
	

	
	
	public void parseFile(IFile file) throws javax.xml.parsers.ParserConfigurationException, SAXException, IOException, CoreException {
		// A new factory is created on every call, so the feature settings apply only to this
		// parse.
		SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
		// do not resolve external entities from the parsed file
		saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		SAXParser parser = saxParserFactory.newSAXParser();
		// The handler receives the parse events and keeps the values that the checks read
		// afterwards.
		parser.parse(file.getContents(), osGiHandlerBase);
	}
	
	private void createMarkerIfJVMServerInvalid(IFile file) throws CoreException {

		String jvmServer = osGiHandlerBase.jvmServer;
		if (Utilities.hasContent(jvmServer)) {

			// Only the length check trims, so a value with surrounding spaces can pass here and
			// then fail the embedded-space rule. For example, "JVMSERVER1" (10 characters) fails
			// here, while "DFHWLP" passes on to the character checks.
			if (jvmServer.trim().length() > 8) {
				final String error = BundleUIMessages.BundleReferenceValidator_jvmServer_lengthmustbelessthanorequalto8;
				IMarker versionError = BundleProjectBuilder.createError(file, error, IMarker.SEVERITY_ERROR);
				versionError.setAttribute(IMarker.LINE_NUMBER, 2);
			} else {
				try {
					ValidationRules.validateNoEmbeddedSpaces(jvmServer);
					ValidationRules.validateMatchRegEx(jvmServer, VALID_JVMSERVER_CHARS);

				} catch (IllegalArgumentException e) {
					// The marker text is a label followed by the rule's own message.
					final String error = BundleUIMessages.BundleReferenceValidator_jvmServer_lbl + " " + e.getMessage();
					IMarker versionError = BundleProjectBuilder.createError(file, error, IMarker.SEVERITY_ERROR);
					versionError.setAttribute(IMarker.LINE_NUMBER, 2);
				}
			}
		} else {
			// A JVM server value without content is itself an error.
			final String errorMessage = BundleUIMessages.BundleReferenceValidator_4;
			IMarker versionError = BundleProjectBuilder.createError(file, errorMessage, IMarker.SEVERITY_ERROR);
			versionError.setAttribute(IMarker.LINE_NUMBER, 2);
		}
	}

	private void createMarkerIfSymbolicNameBlank(IFile file) throws CoreException {
		String symbolicName = osGiHandlerBase.getSymbolicName();
		if (StringUtil.isEmpty(symbolicName)) {
			IMarker versionError = BundleProjectBuilder.createError(file, BundleUIMessages.BundleReferenceValidator_SymbolicName_mandatory, IMarker.SEVERITY_ERROR);
			versionError.setAttribute(IMarker.LINE_NUMBER, 2);
		}
	}

	protected abstract OSGiHandlerBase getHandler();



	
	/**
	 * Delegates the name check to validateHFSFile and returns its result unchanged.
	 */
	public String validateName(String resourceName) {
		return com.ibm.cics.common.util.Utilities.validateHFSFile(resourceName);

	}


	/**
	 * Only a file delta named exactly "MANIFEST.MF" yields files. Other file deltas, and deltas
	 * for resources that are not files, return an empty list.
	 */
	public List<IFile> validateFollowing(IResourceDelta resourceDelta) {
		TreeSet<IProject> projects;
		List<IFile> affectedFiles = new ArrayList<IFile>();

		if (resourceDelta.getResource() instanceof IFile) {
			IFile iFile = (IFile) resourceDelta.getResource();
			if (iFile.getName().equals("MANIFEST.MF")) { //$NON-NLS-1$
				projects = Utilities.getProjects("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$

				for (IProject bundleProject : projects) {
					List<IFile> allProjectfiles = Utilities.getAllFiles(bundleProject);
					for (IFile file : allProjectfiles) {
						// getFileExtension is null for names with no dot. The comparison with the
						// handler's extension uses equals, so it is case-sensitive.
						if ((file.getFileExtension() != null) && file.getFileExtension().equals(osGiHandlerBase.getExtension())) {
							affectedFiles.add(file);
						}
					}
				}
			} else {
				return affectedFiles;
			}

		}

		return affectedFiles;
	}

	public OSGiHandlerBase getOsGiHandlerBase() {
		return osGiHandlerBase;
	}


	/**
	 * Subclasses choose which workspace projects depend on this resource type.
	 */
	public abstract IProject[] getDependentProjects(IWorkspace workspace);

}
