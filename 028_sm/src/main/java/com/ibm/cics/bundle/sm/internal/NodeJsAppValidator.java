/*
 * Validates a Node.js application bundle part, an XML document whose root element carries its
 * settings as attributes. validateResolvedInstance picks the document, using the resolved one when
 * there is one. It then runs the name, lerunopts, startscript and profile checks in turn, followed
 * by a scan for unknown root attributes. Every problem found is appended to the shared errors
 * list, and no check stops the ones after it. The ValidationResult overload of addError reports
 * whether it added an error, so the file-existence checks run only when the value itself passed.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.sm.GeneralXMLValidator;
import com.ibm.cics.bundle.sm.NodeJsAppAttributeValidator;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;

public class NodeJsAppValidator extends GeneralXMLValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	private static final String STARTSCRIPT_ATTRIBUTE = "startscript";
	private static final String PROFILE_ATTRIBUTE = "profile";
	private static final String LERUNOPTS_ATTRIBUTE = "lerunopts";
	private static final String NAME_ATTRIBUTE = "name";
	/**
	 * Root attributes that the scan accepts. "xmlns" is listed so that a default namespace
	 * declaration is not reported, but a prefixed one such as "xmlns:x" has a different node name
	 * and is reported.
	 */
	private static final List<String> validAttributes = Arrays.asList(STARTSCRIPT_ATTRIBUTE, PROFILE_ATTRIBUTE, LERUNOPTS_ATTRIBUTE, NAME_ATTRIBUTE,"xmlns");
	
	

	@Override
	public void validateResolvedInstance(IBundleResource resource, InputStream resolvedContents, IVariableScope scope, ResolutionResult<Document> result, List<BundleResourceValidationError> errors) throws CoreException {
		// A null result falls back to the inherited doc field; otherwise the document with
		// variables resolved is checked.
		Document bundlePart = result == null ?  doc : result.getResolvedValue();
		validateName(errors, bundlePart);
		validateRunopts(errors, bundlePart);
		validateStartScript(resource, errors, bundlePart);
		validateProfile(resource, errors, bundlePart);
		
		checkForUnrecognisedAttributes(errors, bundlePart);
	}


	private void checkForUnrecognisedAttributes(List<BundleResourceValidationError> errors, Document bundlePart) {
		NamedNodeMap attributes = bundlePart.getDocumentElement().getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			// Names are matched exactly and case-sensitively. For example, an attribute "Name" or
			// "port" is reported, and the message includes the whole list of accepted names.
			if (!validAttributes.contains(attributes.item(i).getNodeName()))
				addError(errors, MessageFormat.format(Messages.NodeJsAppValidator_unrecognizedAttribute, attributes.item(i).getNodeName(), validAttributes));			
		}
	}


	private void validateName(List<BundleResourceValidationError> errors, Document bundlePart) {
		// DOM getAttribute returns an empty string for an absent attribute, so a missing name
		// reaches the attribute validator as "".
		addError(errors, NodeJsAppAttributeValidator.validateName(bundlePart.getDocumentElement().getAttribute(NAME_ATTRIBUTE)));
	}


	private void validateRunopts(List<BundleResourceValidationError> errors, Document bundlePart) {
		addError(errors, NodeJsAppAttributeValidator.validateLerunopts(bundlePart.getDocumentElement().getAttribute(LERUNOPTS_ATTRIBUTE)));
	}

	private void validateProfile(IBundleResource resource, List<BundleResourceValidationError> errors, Document bundlePart) {
		String profile = bundlePart.getDocumentElement().getAttribute(PROFILE_ATTRIBUTE);
		// The text is searched for anywhere in the value, so "app.profile" and "x.profile.bak"
		// both pass this step. An absent attribute gives "" and takes the extension-error branch.
		if (!profile.contains(".profile")) {
			addError(errors, Messages.NodeJsAppValidator_profileExtensionREquired);
		} else {
			if (!addError(errors, NodeJsAppAttributeValidator.validateProfile(profile))) {
				// A value not starting with "/" is treated as relative to the bundle and must
				// exist there; absolute paths skip the existence check.
				if (isRelativePath(profile)) {
					if (!resource.resourceFileExists(profile)) {
						addError(errors, MessageFormat.format(Messages.NodeJsAppValidator_profileDoesNotExist, profile));
					}
				}
			}
		}
	}

	private void validateStartScript(IBundleResource resource, List<BundleResourceValidationError> errors, Document bundlePart) {
		String startScript = bundlePart.getDocumentElement().getAttribute(STARTSCRIPT_ATTRIBUTE);
		// The existence check only runs when the attribute validator returned OK, so a malformed
		// value produces one error, not two.
		if (!addError(errors, NodeJsAppAttributeValidator.validateStartScript(startScript))) {
			if (isRelativePath(startScript)) {
				if (!resource.resourceFileExists(startScript)) {
					addError(errors, MessageFormat.format(Messages.NodeJsAppValidator_startScriptDoesNotExist, startScript));
				}
			}
		}		
	}

	
	/**
	 * This only checks for a leading "/", so "scripts/app.js" and "../app.js" both count as
	 * relative.
	 */
	private boolean isRelativePath(String startScript) {
		return !startScript.startsWith("/");
	}

	/**
	 * Wraps a plain message in a validation error tagged with the bundle-problem id used by every
	 * error in this class.
	 */
	private void addError(List<BundleResourceValidationError> errors, String format) {
		errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", format));
	}
	
	// Returns true if the result was not OK and an error was added
	private boolean addError(List<BundleResourceValidationError> errors, NodeJsAppAttributeValidator.ValidationResult validationResult) {
		if (validationResult != NodeJsAppAttributeValidator.ValidationResult.OK) {
			addError(errors, validationResult.getMessage());
			return true;
		}
		return false;
	}

}
