/*
 * Shared base for export handlers that read one define's file from a CICS bundle project.
 * setProject stores the project and its ICICSBundleProject adapter, and it must run before
 * getResourceFile or getResolvedDocument, which read those fields. getResolvedDocument parses the
 * define's file with external entities and DTD loading disabled. It then substitutes the project's
 * variables through a resolver from the factory. Subclasses reach the project and variable manager
 * through the protected fields.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.IVariableManager;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.bundle.sm.DocumentVariableResolverFactory;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public abstract class BundlePartExportHandler implements IExportHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Set only by setProject; getResolvedDocument uses it to look up variables and build the
	 * variable scope.
	 */
	protected IProject project;
	private ICICSBundleProject cicsBundleProject;

	/**
	 * Supplies the variables substituted into parsed documents; a null result from it means the
	 * document is returned unresolved.
	 */
	protected IVariableManager vm;
	private DocumentVariableResolverFactory resolveFactory;

	public BundlePartExportHandler() {
		this(new SessionPropertiesVariableManager());
	}

	public BundlePartExportHandler(IVariableManager vm) {
		this.vm = vm;
		this.resolveFactory = new DocumentVariableResolverFactory();
	}
	
	protected IFile getResourceFile(Manifest.Define define) {
		ICICSBundleProject resourceCICSBundleProject = getCICSBundleProject();
		// The define's path is taken relative to the bundle project stored by setProject.
		return resourceCICSBundleProject.getProject().getFile(define.getPath());
	}

	/**
	 * Gets the resolved document
	 * 
	 * @param define the define whose file is parsed
	 * @return the parsed document with the project's variables resolved, or
	 *         the unresolved document if the project has no variables
	 * @throws CICSBundleException
	 * @throws VariableResolutionMultiException
	 */
	public Document getResolvedDocument(Manifest.Define define) throws CICSBundleException, VariableResolutionMultiException {
		IFile resourceFile = getResourceFile(define);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document unresolved = builder.parse(resourceFile.getContents());
			// With no variables for the project, parsing alone is the result and no resolver is
			// created.
			Variables variables = vm.getVariables(project);
			if (variables == null) {
				return unresolved;
			}
			VariableResolver<Document> resolver = resolveFactory.newResolverFor(unresolved);
			// Resolution uses bundle precedence, with the scope named by the full path of the
			// project's variables.properties and by the project name.
			IVariableScope scope = new VariableScope(IVariableScope.VariablePrecedence.BUNDLE, project.getFile("variables.properties") //$NON-NLS-1$
					.getFullPath().toString(), project.getName());
			return resolver.resolve(unresolved, variables, scope).getResolvedValue();
		} catch (ParserConfigurationException e) {
			// Parser setup, XML, I/O and workspace failures are each wrapped in
			// CICSBundleException so callers handle one checked type beside
			// VariableResolutionMultiException.
			throw new CICSBundleException(e);
		} catch (SAXException e) {
			throw new CICSBundleException(e);
		} catch (IOException e) {
			throw new CICSBundleException(e);
		} catch (CoreException e) {
			throw new CICSBundleException(e);
		}
	}

	@Override
	public boolean setProject(org.eclipse.core.resources.IProject project) throws InvocationTargetException {
		this.project = project;
		// getAdapter gives null when the project has no ICICSBundleProject adapter; that null is
		// stored and true is still returned, so getResourceFile will fail on the first use.
		ICICSBundleProject thisProject = project.getAdapter(ICICSBundleProject.class);
		setCICSBundleProject(thisProject);
		return true;
	}

	/**
	 * @return the cicsBundleProject
	 */
	public ICICSBundleProject getCICSBundleProject() {
		return cicsBundleProject;
	}

	/**
	 * @param cicsBundleProject the cicsBundleProject to set
	 */
	public void setCICSBundleProject(ICICSBundleProject cicsBundleProject) {
		this.cicsBundleProject = cicsBundleProject;
	}


	@Override
	public String isValid() {
		return null;
	}
}
