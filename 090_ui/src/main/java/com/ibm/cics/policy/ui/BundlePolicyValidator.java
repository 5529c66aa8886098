/*
 * Validates policy resources in a bundle project. validateName checks a proposed file name and
 * returns a message, or null when the name is valid. validateFile loads the file through EMF with
 * the policy resource factory, runs the standard EMF diagnostician on its policy, and then checks
 * the event adapter names of the first rule. Each problem becomes a severe error on the file under
 * the bundle problem id. Load failures that EMF wraps are reported with a line and column when the
 * underlying exception supplies them.
 */
package com.ibm.cics.policy.ui;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.IBundleResourceValidator;
import com.ibm.cics.management.ui.util.ValidationUtil;
import com.ibm.cics.policy.model.policy.DocumentRoot;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.util.PolicyResourceFactoryImpl;
import com.ibm.cics.policy.ui.internal.Messages;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.xml.sax.SAXParseException;

public class BundlePolicyValidator implements IBundleResourceValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	public BundlePolicyValidator() {
		
	};
	
	/**
	 * Checks run in a fixed order, and the first failure's message is returned: empty, longer than
	 * 64 characters, bad characters, then an xml prefix. For example, "1abc" fails the character
	 * check, and "XmlRule" passes it but fails the xml check.
	 */
	public String validateName(String fileName) {
		if (fileName.length() == 0) {
			return Messages.bundlePolicyValidator_zeroLength;
		}
		if (fileName.length() > 64) {
			return Messages.bundlePolicyValidator_exceedMaxLength;
		}
		// Only letters, digits and underscore are allowed, and the first character must be a
		// letter, since a leading digit or underscore is rejected.
		if (!fileName.matches("[A-Za-z0-9_]*") || fileName.matches("\\d[A-Za-z0-9_]*") || fileName.startsWith("_")) {
			return Messages.bundlePolicyValidator_invalidCharacters3;
		} 
		
		// Lower-casing first makes the xml prefix check case-insensitive.
		if (fileName.toLowerCase().matches("xml[A-Za-z0-9_]*")) {
			return Messages.bundlePolicyValidator_canNotStartWithXml;
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public void validateFile(IFile resource) throws CoreException, Exception {
		try {
			// Touching eINSTANCE initialises and registers the policy package so the loader can
			// resolve the model's types.
			PolicyPackage.eINSTANCE.eClass();
		
			ResourceSet resourceSet = new ResourceSetImpl();
			
			// The "*" key maps every extension to the policy factory, so the file is parsed as a
			// policy whatever its extension.
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new PolicyResourceFactoryImpl());//$NON-NLS-1$

			// Loading happens here, and parse failures arrive as the WrappedException handled
			// below.
			Resource res = resourceSet.getResource(URI.createPlatformResourceURI(resource.getFullPath().toString(), true),
					true);

			DocumentRoot root = (DocumentRoot) res.getContents().get(0);

			Policy policy = root.getPolicy();

			// lets do the standard EMF validation
			BasicDiagnostic diag = new BasicDiagnostic();

			if (Diagnostician.INSTANCE.validate(policy, diag) == false) {
				// something has gone wrong. 
				List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diag);
				for (Diagnostic subDiagnostics : leafDiagnostics) {
					// When data element 1 is a data type, the failure concerns a value, and
					// element 0 is that value; the error then shows the value beside a reworded
					// message. An empty UserTagName value is skipped rather than reported.
					if (subDiagnostics.getData().get(1) instanceof EDataType) {
						EDataType et = (EDataType)subDiagnostics.getData().get(1);
						if (et.getName().equalsIgnoreCase("UserTagName") && (subDiagnostics.getData().get(0).toString().length() == 0)) {
							continue;
						}
						ValidationUtil.
						createSevereError(
								"com.ibm.cics.bundle.ui.bundleproblem",								
								resource, 
								Messages.bind(Messages.bundlePolicyValidator_fieldDisplaying,new Object[]{subDiagnostics.getData().get(0),replaceEMFMessage(subDiagnostics.getMessage())}),
								BundleProjectBuilder.debug);
					} else {
						//To catch other errors
						ValidationUtil.
						createSevereError(
								"com.ibm.cics.bundle.ui.bundleproblem",								
								resource, 
								subDiagnostics.getMessage(),
								BundleProjectBuilder.debug);
					}
				}
			}
			
			// Do Extra Checks

			if (policy.getRule().get(0).getAction().getEvent() != null) {
				// Only the first rule's event action is examined. The adapter name takes
				// precedence over the adapter set name, so at most one xml error is raised even
				// when both names start with xml.
				EventAction ea = policy.getRule().get(0).getAction().getEvent();

				String en = null;

				if ((ea.getEventAdapterName() != null) && (ea.getEventAdapterName().length() != 0) && (ea.getEventAdapterName().toLowerCase().startsWith("xml"))) {
					en = ea.getEventAdapterName();
				} else {
					if ((ea.getEventAdapterSetName() != null) && (ea.getEventAdapterSetName().length() != 0) && (ea.getEventAdapterSetName().toLowerCase().startsWith("xml"))) {
						en = ea.getEventAdapterSetName();
					}
				}

				if (en != null) {
					ValidationUtil.createSevereError(
							"com.ibm.cics.bundle.ui.bundleproblem",		
							resource, 
							Messages.bind(Messages.bundlePolicyValidator_fieldDisplaying,new Object[]{en, Messages.bundlePolicyValidator_canNotStartWithXml}),
							BundleProjectBuilder.debug);
				}
			}
		} catch (WrappedException we) {
			// The wrapped exception's type decides whether a line and column can be attached to
			// the marker.
			Exception e = we.exception();
			if (e instanceof XMIException) {
				XMIException de = (XMIException)e;
				ValidationUtil.
				createSevereError(
						"com.ibm.cics.bundle.ui.bundleproblem",								
						resource, 
						Messages.bind(we.getLocalizedMessage(), resource.getProjectRelativePath(), e.getLocalizedMessage()),
						de.getLine(), de.getColumn(),
						BundleProjectBuilder.debug);
			} else if (e instanceof SAXParseException) {
				SAXParseException se = (SAXParseException)e;
				ValidationUtil.
				createSevereError(
						"com.ibm.cics.bundle.ui.bundleproblem",								
						resource, 
						Messages.bind(we.getLocalizedMessage(),resource.getProjectRelativePath(),e.getLocalizedMessage()),
						se.getLineNumber(), se.getColumnNumber(),
						BundleProjectBuilder.debug);			
			} else {
				// any other failure, where no position is known
				ValidationUtil.
				createSevereError(
						"com.ibm.cics.bundle.ui.bundleproblem",								
						resource, 
						e.getLocalizedMessage(),
						BundleProjectBuilder.debug);	
			}
		}
	}

	/**
	 * Returning an empty list means no other files are revalidated when resources change.
	 */
	public List<IFile> validateFollowing(IResourceDelta delta) {
		return Collections.emptyList();
	}

	/**
	 * Each contains call looks for the literal pattern text that EMF quotes in its mismatch
	 * message. The longer first pattern contains the second one, so it must be tested first to get
	 * the more specific message.
	 */
	public static String replaceEMFMessage(String strToReplace) {
		
		strToReplace = strToReplace.trim();// Trim the string

		if (strToReplace.contains("[a-zA-Z][a-zA-Z0-9._#@-]*")) {
			return Messages.bundlePolicyValidator_invalidCharacters1;
		}
		if (strToReplace.contains("[a-zA-Z0-9._#@-]*")) {
			return Messages.bundlePolicyValidator_invalidCharacters2;
		}
		if (strToReplace.contains("[a-zA-Z][a-zA-Z0-9_]*")) {
			return Messages.bundlePolicyValidator_invalidCharacters3;
		}
		
		// Any other message is returned trimmed with a period added, so "Value too long" becomes
		// "Value too long.".
		return new StringBuilder(strToReplace).append(".").toString();

	}
	

}
