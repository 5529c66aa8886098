/*
 * Checks policy files and names for a bundle project, reporting each problem in a file as a severe
 * error marker on that file. validateFile loads the file through EMF and runs the Diagnostician
 * over its Policy, rewording pattern messages with replaceEMFMessage. It then checks the first
 * rule's event action for names starting with xml. Load failures arrive as WrappedException and
 * become markers, placed at a line and column when the parser supplies one.
 */
package com.ibm.cics.policy.ui.internal;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.IBundleResourceValidator;
import com.ibm.cics.bundle.ui.util.ValidationUtil;
import com.ibm.cics.policy.model.policy.DocumentRoot;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.util.PolicyResourceFactoryImpl;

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

/**
 * Validates policy files and names in a bundle.
 */
public class BundlePolicyValidator implements IBundleResourceValidator {

	/** 
	 * validateFile
	 */
	public void validateFile(IFile resource) throws CoreException, Exception {

		try {

			// Ensure that the policy package has been initialised.
			PolicyPackage.eINSTANCE.eClass();

			// The policy resource factory is used to load the resource, whatever its extension.
			ResourceSet resourceSet = new ResourceSetImpl();				
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
			.put("*", new PolicyResourceFactoryImpl());

			Resource res= 
					resourceSet.getResource(URI.createPlatformResourceURI(resource.getFullPath().toString(), true), true);
			// Assumes the first root object is a DocumentRoot; an empty resource throws
			// IndexOutOfBoundsException, which the catch below does not handle.
			Policy policy = ((DocumentRoot)res.getContents().get(0)).getPolicy();

			BasicDiagnostic diag = new BasicDiagnostic();
			// When validation fails, each diagnostic from ValidationUtil.getLeafDiagnostics
			// becomes its own marker.
			if (!Diagnostician.INSTANCE.validate(policy, diag)) {
				List <Diagnostic> lst = ValidationUtil.getLeafDiagnostics(diag); 
				for(Diagnostic subDiagnostics : lst){					
					// For EMF data-value diagnostics, the second data entry is the EDataType and
					// the first is the rejected value, so both are shown through the
					// fieldDisplaying pattern.
					if(subDiagnostics.getData().get(1) instanceof EDataType){
						EDataType et = (EDataType)subDiagnostics.getData().get(1);
						if(et.getName().equalsIgnoreCase("UserTagName")){

							// A UserTagName value that prints as an empty string gives no marker;
							// a non-empty one is reported like any other data type.
							if(subDiagnostics.getData().get(0).toString().length() == 0) {
								// An empty user tag is not reported.
							} else {
								ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, Messages.bind(Messages.bundlePolicyValidator_fieldDisplaying,new Object[]{subDiagnostics.getData().get(0),replaceEMFMessage(subDiagnostics.getMessage())}), BundleProjectBuilder.debug);
							}
						} else {
							ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, Messages.bind(Messages.bundlePolicyValidator_fieldDisplaying,new Object[]{subDiagnostics.getData().get(0),replaceEMFMessage(subDiagnostics.getMessage())}), BundleProjectBuilder.debug);
						}
					}else{
						ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, subDiagnostics.getMessage(), BundleProjectBuilder.debug);
					}
				}
			}

			// Only the first rule is inspected, and its action must be non-null here.
			if(policy.getRule().get(0).getAction().getEvent()!=null){
				EventAction ea=policy.getRule().get(0).getAction().getEvent();
				String en = null;
				// The adapter name is checked before the adapter set name, and only one is
				// reported. The test ignores case, so "XMLAdapter" or "xmlset" both match, while
				// null or empty names are skipped.
				if(ea.getEventAdapterName() != null && ea.getEventAdapterName().length() != 0
						&& ea.getEventAdapterName().toLowerCase().startsWith("xml")){
					en = ea.getEventAdapterName();
				}else if(ea.getEventAdapterSetName() != null && ea.getEventAdapterSetName().length() != 0
						&& ea.getEventAdapterSetName().toLowerCase().startsWith("xml")){
					en = ea.getEventAdapterSetName();
				}
				if(en != null){
					ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, Messages.bind(Messages.bundlePolicyValidator_fieldDisplaying,new Object[]{en,Messages.bundlePolicyValidator_canNotStartWithXml}), BundleProjectBuilder.debug);
				}
			}

		}	catch (WrappedException we) {

			// The load wraps its real cause; XMIException and SAXParseException carry a position,
			// so the marker can point at the failing line and column.
			Exception e = we.exception();

			if (e instanceof XMIException) {
				XMIException de = (XMIException) e;
				ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, 
						Messages.bind(we.getLocalizedMessage(), resource.getProjectRelativePath(), e.getLocalizedMessage()), 
						de.getLine(), de.getColumn(), BundleProjectBuilder.debug);
			} else if (e instanceof SAXParseException) {
				SAXParseException se = (SAXParseException) e;
				ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, 
						Messages.bind(we.getLocalizedMessage(), resource.getProjectRelativePath(), e.getLocalizedMessage()), 
						se.getLineNumber(), se.getColumnNumber(), BundleProjectBuilder.debug);
			} else {
				ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, 
						e.getLocalizedMessage(), BundleProjectBuilder.debug);  		
			}		
		}
	}

	/** 
	 * validateName
	 */
	public String validateName(String name) {

		{			
			// Checks run in order and the first failure's message is returned, so "" reports zero
			// length before any character rule.
			if (name.length() == 0) {
				return Messages.bundlePolicyValidator_zeroLength;
			}
			// Up to 64 characters pass; 65 fail.
			if (name.length() > 64) {
				return Messages.bundlePolicyValidator_exceedMaxLength;				
			}
			// Only letters, digits and underscore are allowed, with no leading digit or
			// underscore: "Policy_1" passes, while "1Policy", "_p" and "a-b" fail.
			if (!name.matches("[A-Za-z0-9_]*") ||
					name.matches("\\d[A-Za-z0-9_]*") ||
					name.startsWith("_") ){
				return Messages.bundlePolicyValidator_invalidCharacters3;
			}

			// Lower-casing first catches the prefix in any case, e.g. "XmlRule" becomes "xmlrule"
			// and matches.
			if(name.toLowerCase().matches("xml[A-Za-z0-9_]*")){
				return Messages.bundlePolicyValidator_canNotStartWithXml;
			}
		}
		return null;
	}

	/** 
	 * validateFollowing
	 */
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// A change never requires other files to be revalidated.
		return Collections.emptyList();
	}

	/**
	 * Replace EMF errors
	 */
	public static String replaceEMFMessage(String strToReplace){
		strToReplace = strToReplace.trim();
		// Maps EMF pattern-violation messages to local ones by finding the literal pattern text.
		// The first pattern contains the second as a substring, so it must be tested first or it
		// would give invalidCharacters2.
		if(strToReplace.contains("[a-zA-Z][a-zA-Z0-9._#@-]*")){
			return Messages.bundlePolicyValidator_invalidCharacters1;
		}else if(strToReplace.contains("[a-zA-Z0-9._#@-]*")){
			return Messages.bundlePolicyValidator_invalidCharacters2;
		}else if(strToReplace.contains("[a-zA-Z][a-zA-Z0-9_]*")){
			return Messages.bundlePolicyValidator_invalidCharacters3;
		}else{
			// Other messages are trimmed and given a final period, e.g. " Value missing " becomes
			// "Value missing.".
			return strToReplace+".";
		}
	}

}
