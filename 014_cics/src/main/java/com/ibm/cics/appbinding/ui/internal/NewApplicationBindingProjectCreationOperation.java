/*
 * Creates a new application binding project: the inherited operation runs first, then three XML
 * documents are written into the project through EMF. Each writer initializes its model package,
 * builds a resource at a platform URI inside the project, wraps the supplied model object in a
 * fresh document root and saves with the same UTF-8 options. The appbinding object also supplies
 * the bundle list and deployment file paths. getNaturesToAdd appends the application binding
 * nature to the inherited list.
 */
package com.ibm.cics.appbinding.ui.internal;

import com.ibm.cics.appbinding.core.IApplicationBindingConstants;
import com.ibm.cics.appbinding.core.project.ApplicationBindingProjectNature;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingResourceFactoryImpl;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.ui.NewManagementProjectCreationOperation;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.util.DeploymentResourceFactoryImpl;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Plugin-local specialisation of the new project creation operation.
 * 
 */
public class NewApplicationBindingProjectCreationOperation extends NewManagementProjectCreationOperation {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Attached to a new document root for saving; it must be non-null because it also supplies the
	 * paths of the other two files.
	 */
	private final Appbinding appbinding;
	private final BundleList bundleList;
	private final Deployment deployment;
	
	/**
	 * Extra natures that getNaturesToAdd appends after the inherited ones.
	 */
	private String[] NATURES = { ApplicationBindingProjectNature.APPBINDING_NATURE_ID };

	public NewApplicationBindingProjectCreationOperation(
			IProject project, IPath location, Appbinding appbinding, BundleList bundleList, Deployment deployment) {
		super(project, location);
		// Only appbinding is checked; bundleList and deployment are stored as given.
		Assert.isNotNull(appbinding);
		this.appbinding = appbinding;
		this.bundleList = bundleList;
		this.deployment = deployment;
	}

	@Override
	protected void execute(IProgressMonitor monitor)
			throws CoreException, InvocationTargetException,
			InterruptedException {
		
		// Inherited steps run first; the three files follow in a fixed order, each preceded by a
		// progress sub-task message.
		super.execute(monitor);
		monitor.subTask(Messages.NewApplicationBindingProjectCreationOperation_applicationbindingFileMessage);
		// Kept outside the try because this writer logs and swallows its own IOException, so a
		// failed appbinding save does not stop the other two files from being written.
		createApplicationBindingXml();
		try {
			monitor.subTask(Messages.NewApplicationBindingProjectCreationOperation_bundlesFileMessage);
			createBundlesXml();
			monitor.subTask(Messages.NewApplicationBindingProjectCreationOperation_deploymentFileMessage);
			createDeploymentXml();
		} catch (IOException e) {
			// An IOException from the bundle list or deployment writer is wrapped so that it
			// leaves through execute's declared InvocationTargetException; if the bundle list save
			// fails, the deployment file is never attempted.
			throw new InvocationTargetException(e);
		}
	}
	
	private void createApplicationBindingXml() throws CoreException {
		// make sure package has been initialized so that load auto-registers appbinding resource type
		AppbindingPackage.eINSTANCE.eClass();
		// The file location is the fixed APPBINDING_XML_PATH inside the project, turned into a
		// platform resource URI with encoding enabled so that special characters in the path are
		// escaped.
		Resource resource = new AppbindingResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(IApplicationBindingConstants.APPBINDING_XML_PATH).getFullPath().toString(), true));
		DocumentRoot root = AppbindingFactory.eINSTANCE.createDocumentRoot();
		root.setAppbinding(appbinding);
		resource.getContents().add(root);
		Map<Object, Object> options = new HashMap<Object, Object>();
		// The same two save options, keep-default-content and UTF-8 encoding, are used for all
		// three files.
		options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		try {
			resource.save(options);
		} catch (IOException e) {
			Activator.logException(e);
		}
	}
	
	private void createBundlesXml() throws IOException {
		// make sure package has been initialize so that load auto-registers the bundlelist resource type.
		BundlelistPackage.eINSTANCE.eClass();
		// The target path comes from appbinding.getBundleListPath, so the appbinding must already
		// carry that path when execute runs.
		Resource resource = new BundlelistResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(appbinding.getBundleListPath()).getFullPath().toString(),true));
		com.ibm.cics.management.model.bundlelist.DocumentRoot root = BundlelistFactory.eINSTANCE.createDocumentRoot();
		root.setBundleList(bundleList);
		resource.getContents().add(root);
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		try {
			resource.save(options);
		} catch (IOException e) {
			Activator.logException(e);
			// Unlike the appbinding writer, this one rethrows after logging, and execute turns the
			// exception into an InvocationTargetException.
			throw e;
		}
	}
	
	private void createDeploymentXml() throws IOException {
		// make sure package has been initialize so that load auto-registers the deployment resource type.
		DeploymentPackage.eINSTANCE.eClass();
		// The path is taken from appbinding.getDeploymentPath, in the same way as the bundle list
		// writer.
		Resource resource = new DeploymentResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(appbinding.getDeploymentPath()).getFullPath().toString(),true));
		com.ibm.cics.platform.model.deployment.DocumentRoot root = DeploymentFactory.eINSTANCE.createDocumentRoot();
		root.setDeployment(deployment);
		resource.getContents().add(root);
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		try {
			resource.save(options);
		} catch (IOException e) {
			Activator.logException(e);
			throw e;
		}
	}
	
	@Override
	protected String[] getNaturesToAdd() {
		String[] superNatures = super.getNaturesToAdd();
		// Concatenates the inherited natures with NATURES: if super returns two ids, the result
		// has three, with the application binding nature at index 2.
		String[] returnNatures = new String[superNatures.length + NATURES.length];
		System.arraycopy(superNatures, 0, returnNatures, 0, superNatures.length);
		System.arraycopy(NATURES, 0, returnNatures, superNatures.length, NATURES.length);
		return returnNatures;
	}
}
