package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.sm.GeneralXMLValidator;
import com.ibm.cics.model.CICSRelease;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

public class DB2PackagesetDefinitionValidator extends GeneralXMLValidator {

	/**
	 * Only digits are allowed, and an empty string also matches.
	 */
	public static final String REGEX_SCHEMA_ALLOWABLE_CHARS = "[0-9]*"; //$NON-NLS-1$

	/**
	 * @see com.ibm.cics.bundle.sm.GeneralXMLValidator#validateFileInternal(com.ibm.cics.bundle.core.IBundleResource)
	 */
	@Override
	public List<BundleResourceValidationError> validateFileInternal(IBundleResource resource) 
			throws CoreException, Exception {
		List<BundleResourceValidationError> errors = new ArrayList<BundleResourceValidationError>();
		//need to parse the document from here to allow the handlers to work on the same document object
		InputStream fileStream = resource.getContents();
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// We are using namespaces - so need to be namespace aware
		dbFactory.setNamespaceAware(true);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		try {
			// Kept in the inherited doc field so that validateDocument and the handlers work on
			// this same parsed document.
			doc = dBuilder.parse(fileStream);
			Element rootElement = doc.getDocumentElement();

			//checking required attributes
			if(!rootElement.hasAttribute("name")) { //$NON-NLS-1$
				String message = Messages.bind(Messages.PackagesetDeinitionValidator_attributeRequired, "name"); //$NON-NLS-1$
				errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
			}
			if(!rootElement.hasAttribute("pkgsetSchemaRelease")) { //$NON-NLS-1$
				String message = Messages.bind(Messages.PackagesetDeinitionValidator_attributeRequired, "pkgsetSchemaRelease"); //$NON-NLS-1$
				errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
			}
			if(!rootElement.hasAttribute("pkgsetSchemaVersion")) { //$NON-NLS-1$
				String message = Messages.bind(Messages.PackagesetDeinitionValidator_attributeRequired, "pkgsetSchemaVersion"); //$NON-NLS-1$
				errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
			}

			//checking attributes vs model
			if(rootElement.hasAttribute("pkgsetSchemaVersion") && rootElement.hasAttribute("pkgsetSchemaRelease")) { //$NON-NLS-1$ //$NON-NLS-2$
				String message = validateVersionAndRelease(rootElement.getAttribute("pkgsetSchemaVersion"), rootElement.getAttribute("pkgsetSchemaRelease")); //$NON-NLS-1$ //$NON-NLS-2$
				if(message != null) {
					errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
				}
			}

			validateDocument(resource, doc, errors);
		} catch(SAXParseException e) {
			// SAX reports -1 for an unknown position; null is passed instead so no bogus location
			// is shown.
			Integer lineNumber = e.getLineNumber() != -1 ? Integer.valueOf(e.getLineNumber()) : null;
			Integer columnNumber = e.getColumnNumber() != -1 ? Integer.valueOf(e.getColumnNumber()) : null;
			errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem",  //$NON-NLS-1$
					Messages.bind(Messages.GeneralXMLValidator_notValidXML,
							resource.getPath(), e.getLocalizedMessage()), 
							lineNumber, columnNumber, null));
		}
		return errors;
	}

	/**
	 * Validates the package set definition schema version and schema release
	 * Provides a message describing the failure to validate or null if no issues were found
	 */
	public String validateVersionAndRelease(String schemaVersionString, String schemaReleaseString) {

		//1# checking schema release and version are of the correct nature as to correspond with the version and release numbers of CICS TS
		if (!schemaReleaseString.matches(REGEX_SCHEMA_ALLOWABLE_CHARS)) {
			return Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaRelease"); //$NON-NLS-1$
		} else if (!schemaVersionString.matches(REGEX_SCHEMA_ALLOWABLE_CHARS)){
			return Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaVersion"); //$NON-NLS-1$
		}

		//#2 checking schema release and version represents a potential release of CICS TS and therefore are of valid range
		int schemaVersion;
		int schemaRelease;
		try {
			schemaVersion = Integer.parseInt(schemaVersionString);
		} catch (NumberFormatException e) {
			return Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaVersion"); //$NON-NLS-1$
		}
		try {
			schemaRelease = Integer.parseInt(schemaReleaseString);
		} catch (NumberFormatException e) {
			return Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaRelease"); //$NON-NLS-1$
		}
		if (schemaVersion > 100){
			return Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaVersion"); //$NON-NLS-1$
		}
		if (schemaRelease > 100){
			return Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaRelease"); //$NON-NLS-1$
		}

		//#3 checking schema release and version represents a real release of CICS TS
		//getMinimumCicsVersion() - returns null if release is unknown
		if(getMinimumCicsVersion(schemaVersion, schemaRelease) != CICSRelease.e700) {
			return Messages.bind(Messages.PackagesetDeinitionValidator_versionReleaseUnknown, 
					Integer.valueOf(schemaVersion), Integer.valueOf(schemaRelease));			
		}
		return null;
	}

	/**
	 * Gets minimum CICS release based on the DB2 packageset definition schema version and release
	 * which must be a known combination
	 */
	public CICSRelease getMinimumCicsVersion(int schemaVersion, int schemaRelease) {
		// Returns null for any other pair, which validateVersionAndRelease reports as unknown.
		if(schemaVersion == 1 && schemaRelease == 0) {
			return CICSRelease.e700;
		}
		// extend as new versions are known
		return null;
	}

}
