/*
 * Creates a new application project. It first runs the inherited management-project steps, then
 * writes two EMF-serialised XML files into the project. The supplied Application model goes to the
 * fixed application path, and the supplied bundle list goes to the path that the application model
 * itself names. Both files are saved in UTF-8 with default-valued content kept. getNaturesToAdd
 * appends the application nature to the inherited natures.
 */
package com.ibm.cics.application.ui.internal;

import com.ibm.cics.application.core.internal.IApplicationConstants;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.ui.NewManagementProjectCreationOperation;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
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
 * Operation for creation of a new application project 
 */
public class NewApplicationProjectCreationOperation extends NewManagementProjectCreationOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final Application application;

	private final BundleList bundleList;

	/**
	 * This is appended after the inherited natures rather than replacing them.
	 */
	private String[] NATURES = {ApplicationProjectNature.APPLICATION_NATURE_ID};

	/**
	 * Creates a new operation to create an application project.
	 */
	public NewApplicationProjectCreationOperation(final IProject project, final IPath location, final Application application, final BundleList bundleList) {
		super(project, location);
		// A null application fails here with an assertion error, while bundleList is not checked.
		Assert.isNotNull(application);
		this.application = application;
		this.bundleList = bundleList;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
			InterruptedException {
		// The inherited steps run first, so the two files are written only after they complete.
		super.execute(monitor);
		monitor.subTask(Messages.NewApplicationProjectCreationOperation_applicationFileMessage);
		createApplicationXml();

		try {
			monitor.subTask(Messages.NewApplicationProjectCreationOperation_bundlesFileMessage);
			createBundlesXml();
		} catch (IOException e) {
			// The IOException is wrapped because execute can only throw the three declared
			// exception types.
			throw new InvocationTargetException(e);
		}
	}

	private void createApplicationXml() throws CoreException {
		// Touching eINSTANCE registers the application package with EMF before any resource using
		// it is created.
		ApplicationPackage.eINSTANCE.eClass();
		ApplicationResourceFactoryImpl factory = new ApplicationResourceFactoryImpl();
		// The workspace full path becomes a platform resource URI, and true asks for the path
		// segments to be encoded.
		Resource resource = factory.createResource(URI.createPlatformResourceURI(project.getFile(IApplicationConstants.APPLICATION_XML_PATH).getFullPath().toString(), true));
		DocumentRoot documentRoot = ApplicationFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setApplication(application);
		// The document root wraps the application as the XML root element, and only the resource's
		// contents are serialised.
		resource.getContents().add(documentRoot);
		Map<Object, Object> map = new HashMap<Object, Object>();
		// With this option on, values equal to their model defaults are still written out rather
		// than omitted.
		map.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		map.put(XMLResource.OPTION_ENCODING, StandardCharsets.UTF_8.name());
		try {
			// An IOException here is logged and the operation goes on to write the bundle list.
			resource.save(map);
		} catch (IOException e) {
			Activator.logException(e);
		}
	}

	private void createBundlesXml() throws IOException {
		BundlelistPackage.eINSTANCE.eClass();
		BundlelistResourceFactoryImpl factory = new BundlelistResourceFactoryImpl();
		// Unlike the application file, the target path comes from the application model via
		// getBundleListPath.
		Resource resource = factory.createResource(URI.createPlatformResourceURI(project.getFile(application.getBundleListPath()).getFullPath().toString(), true));
		com.ibm.cics.management.model.bundlelist.DocumentRoot documentRoot = BundlelistFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setBundleList(bundleList);
		resource.getContents().add(documentRoot);
		Map<Object, Object> map = new HashMap<Object, Object>();
		map.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		map.put(XMLResource.OPTION_ENCODING, StandardCharsets.UTF_8.name());
		try {
			resource.save(map);
		} catch (IOException e) {
			Activator.logException(e);
			// The exception is rethrown after logging, so execute wraps it and the operation
			// fails.
			throw e;
		}
	}
	

	@Override
	protected String[] getNaturesToAdd() {
		// Inherited natures [A] and NATURES [app] give [A, app], a length of 1 + 1 = 2, with the
		// inherited natures kept first.
		String[] superNatures = super.getNaturesToAdd();
		String[] returnNatures = new String[superNatures.length + NATURES.length];
		System.arraycopy(superNatures, 0, returnNatures, 0, superNatures.length);
		System.arraycopy(NATURES, 0, returnNatures, superNatures.length, NATURES.length);
		return returnNatures;
	}
}
