/*
 * Checks shared by the CICS definition validators. validateDocument requires the root element of a
 * parsed definition to be named "cicsdefinition" followed by the file's extension. Subclasses call
 * checkForAdditionalFile from validateAdditional to report a companion file that the definition
 * names but the project lacks. Problems go into a map from message text to the bundle problem
 * marker type.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.sm.internal.Messages;
import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.IDefinitionBuilder;

import java.text.MessageFormat;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;

public class CICSDefinitionValidator extends GeneralXMLValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012,2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(GeneralXMLValidator.class);

	/**
	 * Runs the inherited checks first. Errors are keyed by message text, so an identical message
	 * is stored only once.
	 */
	@Override
	public void validateDocument(IFile resource, Document doc, Map<Object, String> errors) {
		super.validateDocument(resource, doc, errors);

		String filename = resource.getName();
		// Takes the text after the last dot, so "ORDERS.urimap" gives "urimap". A name with no dot
		// uses the whole name, since -1 + 1 is 0.
		String fileType = filename.substring(filename.lastIndexOf('.') + 1);
		XPathFactory factory = XPathFactory.newInstance(); 
		XPath xpath = factory.newXPath(); 
		try {
			XPathExpression expr = xpath.compile("name(/*)"); 
			Object result = expr.evaluate(doc, XPathConstants.STRING); 
			String root = (String) result;

			// The compare is case-sensitive, so "ORDERS.URIMAP" needs a root of exactly
			// "cicsdefinitionURIMAP".
			if (!root.equals("cicsdefinition" + fileType)) { //$NON-NLS-1$
				String message = MessageFormat.format(Messages.CICSDefinitionValidator_fileExtensionDidntMatch, fileType, root); 
				errors.put(message, "com.ibm.cics.bundle.ui.bundleproblem"); //$NON-NLS-1$
			}
		} catch (XPathExpressionException e) {
			// A compile failure is only logged, and the root check adds no error.
			debug.warning("validateDocument", "Failed to complie the element", e); //$NON-NLS-1$
		}
	}

	/**
	 * Check whether an definition file which is combined by a resource file and an additional file locates the same folder 
	 * in the project
	 * @param resourceFileSuffix The suffix of the resource file, e.g '.URIMAP'
	 * @param additionalFileSuffix The suffix of the additional file, e.g '.pem'
	 */
	protected void checkForAdditionalFile(Manifest.Define define, ICICSBundleProject thisProject, Map<Object, String> errors,
			String filename, String additionalFileName, IDefinitionBuilder builder, String resourceFileSuffix, String additionalFileSuffix) throws ConnectionException {
		if (define.getPath().endsWith(resourceFileSuffix)) {
			String resourceName = null;
			String resource = null;
			String additionalFile = null;
			String additionalFilePathString = null;
			IPath additionalFilePath = null;

			resourceName = builder.getName();
			// For definition name "SRV1" and suffix ".jvmserver", the expected file name is
			// "SRV1.jvmserver".
			resource = resourceName + resourceFileSuffix;
			additionalFile = additionalFileName;
			// Resolves the companion in the define's folder: "defs/SRV1.jvmserver" with
			// "PROF.jvmprofile" gives "defs/PROF.jvmprofile".
			additionalFilePathString = CICSBundleDefinitionHelper.
					getSiblingFileName(define.getPath(), additionalFile);
			additionalFilePath = Path.fromPortableString(additionalFilePathString);
			// The case-insensitive name match means a caller looping over every define gets a
			// report only for the define built from the file being validated.
			if (filename.equalsIgnoreCase(resource)
					&& !thisProject.getProject().exists(additionalFilePath)) {

				String message = MessageFormat.format(BundleUIMessages.BundleProjectBuilder_missingAdditionalfile, 
						additionalFileName, resourceName);
				errors.put(message, "com.ibm.cics.bundle.ui.bundleproblem"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * The file name which includes reserved characters is encoded in the manifest file
	 * The characters are & | " ; < / . ? : > and the one encoded as %AC
	 * Convert it into the original format
	 */
	protected static String reConvertEscapedCharacters(String filePrefix) {
		// Null is returned as null. Escapes are replaced one by one and case-sensitively, so
		// "A%2EB" becomes "A.B" while "%2e" stays as written. A backslash in a replacement string
		// escapes the next character, so "\\|" inserts "|".
		if (filePrefix != null) {
			filePrefix = filePrefix.replaceAll("%26", "&");
			filePrefix = filePrefix.replaceAll("%7C", "\\|");
			filePrefix = filePrefix.replaceAll("%22", "\"");
			filePrefix = filePrefix.replaceAll("%3B", ";");
			filePrefix = filePrefix.replaceAll("%3C", "<");
			filePrefix = filePrefix.replaceAll("%2F", "/");
			filePrefix = filePrefix.replaceAll("%2E", "\\.");
			filePrefix = filePrefix.replaceAll("%3F", "\\?");
			filePrefix = filePrefix.replaceAll("%3A", ":");
			filePrefix = filePrefix.replaceAll("%3E", ">");
			filePrefix = filePrefix.replaceAll("%AC", "\ufffd");
		}
		return filePrefix;
	}

}
