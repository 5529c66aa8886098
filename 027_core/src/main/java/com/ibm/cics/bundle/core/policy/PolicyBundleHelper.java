package com.ibm.cics.bundle.core.policy;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.DocumentHelper;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.core.XMLBundlePartVariableResolver;
import com.ibm.cics.bundle.core.build.BundleProjectPropertiesFileManager;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleGroup;
import com.ibm.cics.policy.model.policy.impl.DocumentRootImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Used to parse the policy in a bundle
 */
public class PolicyBundleHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	private static final Debug DEBUG = new Debug(PolicyBundleHelper.class);

	private static final String POLICY_TYPE = "http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"; //$NON-NLS-1$

	/**
	 * Pass in a List<PolicyBundleSystemRules> and this method will try find and build a list of system rules that are found when parsing a bundle
	 * @param policyBundleSystemRules - used to provide the result of this call
	 * @param project - the bundle project to search
	 * @param manifest - the manifest of the project
	 * @param nameOfPolicyToCheck - can be null, if not null then only this named policy will be checked in detail
	 * @return - true if some system rules found
	 */
	public static boolean checkBundleForPolicySystemRules(List<PolicyBundleSystemRules> policyBundleSystemRules, IProject project, Manifest manifest, String nameOfPolicyToCheck) {
		final String METHOD_NAME = "checkBundleForPolicySystemRules"; //$NON-NLS-1$
		DEBUG.enter(METHOD_NAME, project, nameOfPolicyToCheck);
		
		boolean foundSystemRules = false;
		
		try {
			// check all the policies in the manifest to see if they use system rules
			List<Manifest.Define> defines = manifest.getDefine();
			for (Manifest.Define define : defines) {
				String type = define.getType();
				
				// A null name checks every define; otherwise only defines with that exact name are
				// checked.
				if (nameOfPolicyToCheck != null && ! nameOfPolicyToCheck.equals(define.getName())) {
					// only check this named one if user only wants to check one
					continue;
				}
				
				if (POLICY_TYPE.equals(type)) {
					// need to check if this bundle contains a policy with a system rule
					String path = define.getPath();
					// A policy that is missing or fails to parse comes back null and is skipped,
					// so one bad policy doesn't stop the rest.
					Policy policy = loadFile(project, path);
					if (policy != null) {
						String policyName = define.getName();
						// The test comes before the OR so every policy is examined and recorded
						// even after one match.
						foundSystemRules = testPolicyForSystemRules(policy, policyName, project, policyBundleSystemRules) || foundSystemRules;
					}
				}
			}
		} catch (CICSBundleException e) {
			// A load failure stops the scan, but any rules recorded before it stay in the list and
			// in the result.
			DEBUG.error(METHOD_NAME, e);
		}
		
		DEBUG.exit(METHOD_NAME, foundSystemRules);
		
		return foundSystemRules;
	}

	/**
	 * Pass in a List<PolicyBundleSystemRules> and this method will try find and build a list of system rules that are found when parsing a bundle
	 * @param policyBundleSystemRules - used to provide the result of this call
	 * @param bundleProject - the bundle to search
	 * @return - true if some system rules found
	 */
	public static boolean checkCICSBundleForPolicySystemRules(List<PolicyBundleSystemRules> policyBundleSystemRules, ICICSBundleProject bundleProject) {
		final String METHOD_NAME = "checkCICSBundleForPolicySystemRules"; //$NON-NLS-1$
		
		boolean foundSystemRules = false;
		
		try {
			// check all the policies in the manifest to see if they use system rules
			ManifestImpl manifest = bundleProject.getManifestImpl();
			List<Manifest.Define> defines = manifest.getDefine();
			for (Manifest.Define define : defines) {
				String type = define.getType();
				if (POLICY_TYPE.equals(type)) {
					
					// need to check if this bundle contains a policy with a system rule
					String path = define.getPath();
					Policy policy = loadFile(bundleProject, path);
					if (policy != null) {
						IProject project = bundleProject.getProject();
						String policyName = define.getName();
						foundSystemRules = testPolicyForSystemRules(policy, policyName, project, policyBundleSystemRules) || foundSystemRules;
					}
				}
			}
		} catch (CICSBundleException e) {
			DEBUG.error(METHOD_NAME, e);
		}
		
		return foundSystemRules;
	}

	/**
	 * Records the system rules of the policy in the given list, if there is one
	 * @return true if the policy contains a system rule
	 */
	private static boolean testPolicyForSystemRules(Policy policy, String policyName, IProject project, List<PolicyBundleSystemRules> policyBundleSystemRules) {

		final String METHOD_NAME = "testPolicyForSystemRules"; //$NON-NLS-1$
		DEBUG.enter(METHOD_NAME, policyName);

		boolean foundSystemRules = false;
		
		// query each rule to check if it's a system rule
		EList<Rule> rules = policy.getRule();
		for (Rule rule : rules) {
			RuleGroup group = rule.getGroup();
			if (RuleGroup.SYSTEM.equals(group)) {
				// found a system rule - make a note
				if (policyBundleSystemRules != null) {
					String bundleName = project.getName();
					String ruleName = rule.getName();
					policyBundleSystemRules.add(new PolicyBundleSystemRules(bundleName, policyName, ruleName));
				}
				foundSystemRules = true;
			}
		}
		
		DEBUG.exit(METHOD_NAME, foundSystemRules);
		return foundSystemRules;
	}

	/**
	 * Loads the policy at the given path in the bundle's project
	 */
	public static Policy loadFile(ICICSBundleProject bundleProject, String path) throws CICSBundleException {
		IProject project = bundleProject.getProject();
		return loadFile(project, path);
	}

	/**
	 * Loads the policy at the given project relative path, or returns null if it is missing or can't be parsed
	 */
	public static Policy loadFile(final IProject project, final String path) throws CICSBundleException {
		final String METHOD_NAME = "loadFile"; //$NON-NLS-1$
		
		// Arrays let the anonymous runnable hand its result back to this method.
		final Policy[] policyHolder = new Policy[1];
		final CICSBundleException[] exceptionHolder = new CICSBundleException[1];
		
		try {
			// Running under a rule on the project with AVOID_UPDATE keeps the file from changing
			// mid-read and defers change notifications.
			project.getWorkspace().run(new IWorkspaceRunnable() {

				public void run(IProgressMonitor monitor) throws CoreException {
					Policy result = null;
			
					IFile file = project.getFile(path);
					if (file.exists()) {
						try {
							// now convert to path 
							IPath fullPath = project.getFullPath();
							// Platform resource URIs need the workspace path, so the project path
							// is prefixed onto the project-relative one.
							IPath append = fullPath.append(path);
						    
						    result = loadPolicy(project, append.toOSString());
							policyHolder[0] = result;
						} catch (Exception e) {
							DEBUG.error(METHOD_NAME, "failed to parse policy file "+path, e);
							// not throw since we keep processing bundle
						}
					}
				}
			}, project, IWorkspace.AVOID_UPDATE, null);
		} catch (CoreException e) {
			throw new CICSBundleException(e);
		}
		
		if (exceptionHolder[0] != null) {
			throw exceptionHolder[0];
		}
		
		return policyHolder[0];
	}

	/**
	 * Loads the policy from the given workspace path, with the project's variables resolved
	 */
	private static Policy loadPolicy(IProject project, String pathString) {
		
		final String METHOD_NAME = "loadPolicy"; //$NON-NLS-1$
		Policy result = null;
		
		URI fileURI = URI.createPlatformResourceURI(pathString, true);
	
 		ResourceSet resourceSet = new ResourceSetImpl();
		Resource createResource = resourceSet.createResource(fileURI);
		
		// The variable-resolved copy is loaded when there is one; otherwise the resource reads the
		// file from its own URI.
		InputStream inputStream = resolveVariables(project, createResource, fileURI);
		if (inputStream != null) {
			try {
				createResource.load(inputStream, ((ResourceSetImpl)resourceSet).getURIResourceMap());
			} catch (IOException e) {
				DEBUG.error(METHOD_NAME,e);
			}
		} else {
			// otherwise use the file the normal way
			try {
				createResource.load(null);
			} catch (IOException e) {
				DEBUG.error(METHOD_NAME,e);
			}
		}
		
		TreeIterator<EObject> allContents = createResource.getAllContents();
		// Expects the document root first; an empty or failed load makes next throw, which
		// loadFile catches and logs.
		Object next = allContents.next();
		DocumentRootImpl rootImpl = (DocumentRootImpl)next;
		result = rootImpl.getPolicy();
		return result;
	}
	
	/**
	 * resolve the variables in the file, and write to an input stream, return null if the same as the file
	 * 
	 * @param project
	 * @param createResource
	 * @param fileURI
	 * 
	 * @return an input stream with the variables resolved null if no variable substitution occured or a problem occured
	 */
	private static InputStream resolveVariables(IProject project, Resource createResource, URI fileURI) {
		final String METHOD_NAME = "resolveVariables"; //$NON-NLS-1$
		
		DocumentBuilder dBuilder;
		InputStream resultInputStream = null;
		
		// open new stream for parsing
		InputStream docInputStream = null;
		
		try {
			docInputStream = new URL(fileURI.toString()).openStream();
			
		    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		    // Namespace awareness is needed so policy elements are matched by namespace during
		    // variable resolution.
		    dbFactory.setNamespaceAware(true);
		    // don't resolve external entities
		    dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		    dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		    dbFactory.setXIncludeAware(false);
		    dbFactory.setExpandEntityReferences(false);
		    dBuilder = dbFactory.newDocumentBuilder();
			    	    
		    // parse the doc
		    
		    Document doc = dBuilder.parse(docInputStream);
		    
		    resultInputStream = resolveVariablesInDocument(project, doc);
		} catch (SAXParseException e) {
			DEBUG.error(METHOD_NAME,e);
		} catch (MalformedURLException e) {
			DEBUG.error(METHOD_NAME,e);
		} catch (IOException e) {
			DEBUG.error(METHOD_NAME,e);
		} catch (ParserConfigurationException e) {
			DEBUG.error(METHOD_NAME,e);
		} catch (SAXException e) {
			DEBUG.error(METHOD_NAME,e);
		} finally {
			if (docInputStream != null) {
				try {
					docInputStream.close();
				} catch (IOException e) {
					DEBUG.error(METHOD_NAME,e);
				}
			}
		}
		return resultInputStream;
	}

	/**
	 * Take in the document and resolve variables then produce a new input stream representing the corrected document
	 * @param project
	 * @param doc
	 * @return the resolved document, or null if nothing was replaced or a problem occured
	 * @throws IOException
	 */
	private static InputStream resolveVariablesInDocument(IProject project, Document doc) throws IOException {
		final String METHOD_NAME = "resolveVariablesInDocument"; //$NON-NLS-1$
		
		InputStream stream = null;
		
		BundleProjectPropertiesFileManager propsFileManager = new BundleProjectPropertiesFileManager();
		
		Variables variables = propsFileManager.getAndStoreVariables(project);
		
		if (variables != null) {
			VariableResolver<Document> resolver = new XMLBundlePartVariableResolver();
			
			try {
				// resolve variables that are in scope against the base object level
				IVariableScope baseScope = variables.getBaseScope();
				ResolutionResult<Document> baseResult = resolver.resolve(doc, variables, baseScope);
				// Returning null makes the caller load the file on disk directly, saving a
				// serialise and reparse.
				if (! baseResult.replacementsOccurred()) {
					// no work done (so parse on preexisting file)
					return null;
				}
				
				DocumentHelper documentHelper = new DocumentHelper();
				// Resolution errors are only traced, leaving stream null so the unresolved file is
				// loaded.
				stream = documentHelper.getInputStreamFromDocument(baseResult.getResolvedValue());

			} catch (VariableResolutionMultiException e) {
				DEBUG.error(METHOD_NAME,e);
			} catch (TransformerException e) {
				DEBUG.error(METHOD_NAME,e);
			}
		}

		return stream;
	}

}
