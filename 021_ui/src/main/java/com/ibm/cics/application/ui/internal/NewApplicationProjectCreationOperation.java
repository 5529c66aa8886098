/*
 * Creates a new application project and writes two EMF model files into it: the application
 * descriptor at META-INF/application.xml, and the bundle list at the path the application itself
 * names. execute runs the inherited steps first, then writes the descriptor, then the bundle list.
 * getNaturesToAdd appends the application nature to the inherited natures. A failure to save the
 * descriptor is only logged, while a failure to save the bundle list ends the operation as an
 * InvocationTargetException.
 */
package com.ibm.cics.application.ui.internal;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.application.ui.project.ApplicationProjectNature;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.ui.NewManagementProjectCreationOperation;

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
 * Operation that creates a new application project, together with its
 * application.xml and bundle list files.
 *  
 */
public class NewApplicationProjectCreationOperation extends NewManagementProjectCreationOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final Application application;
	private final BundleList bundleList;
	
	private String[] NATURES = {ApplicationProjectNature.APPLICATION_NATURE_ID};


	/**
	 * The application is required, as the assertion enforces, because both files depend on it: it
	 * becomes the descriptor's root content and it supplies the bundle list path.
	 */
	public NewApplicationProjectCreationOperation(IProject newProject, IPath projectLocation, Application application, BundleList bundleList) {
		super(newProject, projectLocation);
		Assert.isNotNull(application);
		this.application = application;
		this.bundleList = bundleList;
	}
	
	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// The inherited steps run first, and both writers then resolve their files through the
		// inherited project field.
		super.execute(monitor);
		monitor.subTask(Messages.NewApplicationProjectCreationOperation_applicationFileMessage);
		createApplicationXml();
		try {
			monitor.subTask(Messages.NewApplicationProjectCreationOperation_bundlesFileMessage);
			createBundlesXml();
		} catch (IOException ioe) {
			throw new InvocationTargetException(ioe);
		}
	}

	private void createApplicationXml() throws CoreException {
		// Touching eINSTANCE registers the application model package with EMF before the resource
		// is created and saved.
		ApplicationPackage.eINSTANCE.eClass();
		Resource applicationResource = new ApplicationResourceFactoryImpl()
				.createResource(URI.createPlatformResourceURI(project.getFile(IApplicationConstants.APPLICATION_XML_PATH).getFullPath().toString(),
						true));
		// EMF writes the document root out as the XML document, with the application as its single
		// top-level element.
		DocumentRoot docRoot = ApplicationFactory.eINSTANCE.createDocumentRoot();
		docRoot.setApplication(application);
		applicationResource.getContents().add(docRoot);
		Map<Object, Object> options = new HashMap<Object, Object>();
		// Keeping default content means values equal to their model defaults are still written out
		// instead of being left out.
		options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			applicationResource.save(options);
		} catch (IOException e) {
			Activator.logException(e);
		}
	}
	
	private void createBundlesXml() throws IOException {
		BundlelistPackage.eINSTANCE.eClass();
		// The bundle list's location comes from the application model and is resolved relative to
		// the new project.
		Resource bundlesResource = new BundlelistResourceFactoryImpl()
				.createResource(URI.createPlatformResourceURI(project.getFile(application.getBundleListPath()).getFullPath().toString(),
						true));
		// The name is fully qualified because the bundle list model has its own DocumentRoot type,
		// separate from the application one imported above.
		com.ibm.cics.management.model.bundlelist.DocumentRoot docRoot = BundlelistFactory.eINSTANCE.createDocumentRoot();
		docRoot.setBundleList(bundleList);
		bundlesResource.getContents().add(docRoot);
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			bundlesResource.save(options);
		} catch (IOException e) {
			Activator.logException(e);
			// The exception is rethrown after logging so that execute can wrap it; unlike the
			// descriptor, a bundle list that fails to save stops the operation.
			throw e;
		}
	}
	
	@Override
	protected String[] getNaturesToAdd() {
		String[] superNatures = super.getNaturesToAdd();
		// Joins the inherited natures and then this class's natures. For example, if the
		// superclass returns one nature, the result has two, with the application nature last.
		String[] returnNatures = new String[superNatures.length + NATURES.length];
		System.arraycopy(superNatures, 0, returnNatures, 0, superNatures.length);
		System.arraycopy(NATURES, 0, returnNatures, superNatures.length, NATURES.length);
		return returnNatures;
	}
	
}
