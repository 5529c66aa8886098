package com.ibm.cics.appbinding.core.resolve;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingResourceFactoryImpl;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.sm.resolve.BuiltBundle;
import com.ibm.cics.bundle.sm.resolve.ResolutionStatus;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A representation of a Built Application Binding used for resolution.
 */
public class BuiltApplicationBinding {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Debug debug = new Debug(BuiltApplicationBinding.class);
	// The jar/binding directory from which this binding was created
	private File bindingDir;
	private PlatformHome platHome;
	// The appbinding object that is a representation of the appbinding.xml.
	private Appbinding binding;
	// The variables.properties from the jar/binding directory
	private File bindingPropertiesFile;

	/**
	 * Construct a binding for the given directory; its variables are read from variables.properties in that directory.
	 * @param bindingDir A jar/binding directory
	 * @param platHome The platform home in which this binding will be installed.
	 */
	public BuiltApplicationBinding(File bindingDir, PlatformHome platHome) {
		this.bindingDir = bindingDir;
		this.platHome = platHome;
		this.bindingPropertiesFile = new File(bindingDir, "variables.properties");
	}

	/**
	 * Resolve this Binding. All bundles associated with this binding are resolved into <code>outputFolder/bundles</code>.
	 * @param outputFolder The location this binding should be resolved in. 
	 * 
	 * @return The ResolutionStatus with the status of the resolution operation
	 * @throws VariableResolutionException If the variables cannot be read or resolved, or a bundle has already been resolved
	 */
	public ResolutionStatus resolve(File outputFolder) throws VariableResolutionException {
		// Properties stay null when variables.properties is absent; bundle resolution then
		// receives null rather than an empty set.
		debug.enter("resolve", outputFolder, bindingDir); //$NON-NLS-1$

		// start by resolving the variables
		Properties bindingProperties = null;
		if (bindingPropertiesFile.exists()) {
			bindingProperties = new Properties();
			try {
				// The reader is never closed after loading.
				BufferedReader bindingPropsFileReader = new BufferedReader(new FileReader(bindingPropertiesFile));
				bindingProperties.load(bindingPropsFileReader);
			} catch (FileNotFoundException e) {
				throw new VariableResolutionException(MessageFormat.format(Messages.BuiltApplicationBinding_errorReadingPropertiesFile, bindingPropertiesFile.getAbsolutePath(), e.getMessage(), e));
			} catch (IOException e) {
				throw new VariableResolutionException(MessageFormat.format(Messages.BuiltApplicationBinding_errorReadingPropertiesFile, bindingPropertiesFile.getAbsolutePath(), e.getMessage(), e));
			}
		}
		
		ResolutionStatus status = new ResolutionStatus(0, MessageFormat.format(Messages.BuiltApplicationBinding_resolved, bindingDir.getAbsolutePath()), ResolutionStatus.ResolvableArtifact.BINDING, bindingDir.getAbsolutePath());
		
		// The scope records the properties file path and its directory even when the file does not
		// exist.
		IVariableScope bindingVarScope = new VariableScope(IVariableScope.VariablePrecedence.BINDING, bindingPropertiesFile.getAbsolutePath(), bindingPropertiesFile.getParent());

		// resolve each bundle
		for(BuiltBundle bundle : getAssociatedBundles()) {
			// a bundle may only be resolved once within the platform home
			if(platHome.isBundleResolved(bundle)) {
				throw new VariableResolutionException(MessageFormat.format(Messages.BuiltApplicationBinding_resolvedAlready, bundle.getBundleDir().getAbsolutePath()));
			} 
			// Output goes under outputFolder/bundles, the same layout as the platform home's
			// bundles directory.
			ResolutionStatus resolutionStatus = bundle.resolve(bindingProperties, bindingVarScope, new File(outputFolder, "bundles"), true, true);
			// Recorded only after a successful resolve, so a failing bundle is not marked as
			// resolved.
			platHome.addResolvedBundle(bundle);
			status.addChildStatus(resolutionStatus);
		}

		debug.exit("resolve", status); //$NON-NLS-1$
		return status;		
	}
	
	/**
	 * Get all bundles associated with this binding
	 * @return A set containing all bundles associated with the bundle list and bundles associated with the application. Bundles will only 
	 * appear once.
	 * @throws VariableResolutionException If a bundle directory doesn't exist.
	 */
	public Set<BuiltBundle> getAssociatedBundles() throws VariableResolutionException {
		// First we need to read the bundles in
		
		String bundleListPath = getAppbinding().getBundleListPath();
		List<CICSBundle> bundles = bundleListPath == null ? new ArrayList<CICSBundle>() : getBundlesFromBundleList(new File(bindingDir, bundleListPath));
		bundles.addAll(getBundlesAssociatedWithApplication(getAppbinding().getApplication()));
		Set<BuiltBundle> bundlesOnDisk = new HashSet<BuiltBundle>(); 
		for(CICSBundle bundle : bundles) {
			// Directory name is id_major.minor.micro, e.g. id "foo" version 1.0.0 gives
			// bundles/foo_1.0.0.
			File bundleDir = new File(platHome.getBundlesDir(), bundle.getId() + "_" + bundle.getMajorVersion() + "." + bundle.getMinorVersion() + "." + bundle.getMicroVersion());
			if (!bundleDir.exists()) {
				throw new VariableResolutionException(MessageFormat.format(Messages.BuiltApplicationBinding_bundleDirDoesNotExist, bundleDir.getAbsolutePath(), getAppbinding().getName()));
			}
			bundlesOnDisk.add(new BuiltBundle(bundleDir));
		}
		
		return bundlesOnDisk;
	}

	
	/**
	 * Get all bundles listed in a bundle list
	 * @param bundleListXml A location of a Bundle List (bundles.xml).
	 * @return List of all CICSBundles associated with the bundle list.
	 */
	private List<CICSBundle> getBundlesFromBundleList(File bundleListXml) {
		BundleList bundleList = getBundleList(bundleListXml);
		List<CICSBundle> bundles = new ArrayList<CICSBundle>();
		for(CICSBundle bundle : bundleList.getBundle()) {
			bundles.add(bundle);
		}
		
		return bundles;
	}
	
	/**
	 * Get all bundles associated with a bindingApplication
	 * @param bindingApplication Application reference from this binding.
	 * @return List of all CICSBundles associated with the application.
	 * @throws VariableResolutionException If the application cannot be found in the applications directory.
	 */
	private List<CICSBundle> getBundlesAssociatedWithApplication(Application bindingApplication) throws VariableResolutionException {
		// Convert the application model of appbinding into the application.xml (Assumes the application has been built to disk)
		 ApplicationInfo application = convertApplicationModelToBindingModel(bindingApplication);
		 if(application == null) {
			 throw new VariableResolutionException(MessageFormat.format(Messages.BuiltApplicationBinding_applicationNotFound, bindingApplication.getName(), platHome.getApplicationsDir()));
		 }		
		// Get all bundles associated with the application.
		return getBundlesFromBundleList(new File(application.getLocation(), application.getApplication().getBundleListPath()));
	}
	
	/**
	 * Pairs an application model with the directory it was read from, so its relative bundle list
	 * path can be resolved against that directory.
	 */
	private class ApplicationInfo  {
		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		private com.ibm.cics.application.model.application.Application application = null;
		private File location = null;
		
		public ApplicationInfo(File location, com.ibm.cics.application.model.application.Application application) {
			this.application = application;
			this.location = location;
		}
		
		public com.ibm.cics.application.model.application.Application getApplication() {
			return application;
		}
		
		public File getLocation() {
			return location;
		}
	}
	/**
	 * Convert an application model from an appbinding.xml to an application model (from an application.xml)
	 * @param bindingApplication The appbinding application model
	 * @return Find the first application that matches the binding application passed in and return the application model from an application.xml.
	 */
	private ApplicationInfo convertApplicationModelToBindingModel(Application bindingApplication) {
		
		// Takes the first match in listFiles order, which the file system does not guarantee;
		// every entry must contain META-INF/application.xml or loading fails.
		for (final File applicationDir : this.platHome.getApplicationsDir().listFiles()) {
			com.ibm.cics.application.model.application.Application application = getApplication(applicationDir);
			if(areAppsEquivalent(bindingApplication, application)) {
				return new ApplicationInfo(applicationDir, application);
			}
		}
		
		return null;
	}
	
	
	/**
	 * This function does not compare all the application information, it compares name and version.
	 * Note: This is not a complete equality call.
	 * @param a1 The application referenced by the binding
	 * @param a2 The application read from an application.xml
	 * @return true if the a1::name, a1::major version, etc are equal to a2
	 */
	private boolean areAppsEquivalent(Application a1, com.ibm.cics.application.model.application.Application a2) {
		// Only name and the three version parts are compared; other application attributes are
		// ignored.
		if (!a1.getName().equals(a2.getName())) {
			return false;
		} else if(a1.getMajorVersion() != a2.getMajorVersion()) {
			return false;
		} else if(a1.getMinorVersion() != a2.getMinorVersion()) {
			return false;
		} else if(a1.getMicroVersion() != a2.getMicroVersion()) {
			return false;
		}
		
		return true;
	}

	/**
	 * Unmarshal the META-INF/application.xml in the given directory.
	 * @param projectDir The directory that contains META-INF/application.xml.
	 * @return The unmarshalled application.xml.
	 */
	private com.ibm.cics.application.model.application.Application getApplication(File projectDir) {
		// Ensure that the factories are registered.
		ApplicationPackage.eINSTANCE.eClass();
		
		ResourceSet rs = new ResourceSetImpl();
		
		// Register the default resource factory
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put
				(Resource.Factory.Registry.DEFAULT_EXTENSION, 
				 new ApplicationResourceFactoryImpl());
		
		URI uri = URI.createFileURI(new File(projectDir, "META-INF/application.xml").getAbsolutePath());
		Resource binderResource = rs.getResource(uri, true);
		DocumentRoot documentRoot = (DocumentRoot) binderResource.getContents().get(0);
		
		return documentRoot.getApplication();
	}

	/**
	 * Returns the Java model object for the <code>appbinding.xml</code> resource. This call will
	 * attempt to parse the <code>jar/META-INF/appbinding.xml</code> if it has not yet been loaded.
	 * 
	 * @return the model object for the <code>appbinding.xml</code> resource.
	 * 
	 * @throws WrappedException
	 *             if there was an error accessing or parsing the appbinding.xml resource.
	 */
	Appbinding getAppbinding() {
		// Ensure that the factories are registered.
		if(binding == null) {
			AppbindingPackage.eINSTANCE.eClass();
			
			ResourceSet rs = new ResourceSetImpl();
			// Register the default resource factory
			rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put
					(Resource.Factory.Registry.DEFAULT_EXTENSION, 
					 new AppbindingResourceFactoryImpl());
			
			URI uri = URI.createFileURI(new File(bindingDir, "META-INF/appbinding.xml").getAbsolutePath());
			Resource appbindingResource = rs.getResource(uri, true);
			com.ibm.cics.appbinding.model.appbinding.DocumentRoot appBindingRoot = (com.ibm.cics.appbinding.model.appbinding.DocumentRoot) appbindingResource.getContents().get(0);
			binding = appBindingRoot.getAppbinding();
		}

		return binding;
	}
	
	
	/**
	 * Returns the Java model object for the given bundle list resource. This call will
	 * parse the bundle list file.
	 * 
	 * @return the model object for the bundle list resource.
	 * 
	 * @throws WrappedException
	 *             if there was an error accessing or parsing the bundle list resource.
	 */
	private BundleList getBundleList(File bundleListXml) {
		// Ensure that the factories are registered.
		BundlelistPackage.eINSTANCE.eClass();
		
		ResourceSet rs = new ResourceSetImpl();
		
		// Register the default resource factory
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put
				(Resource.Factory.Registry.DEFAULT_EXTENSION, 
				 new BundlelistResourceFactoryImpl());
		
		URI uri = URI.createFileURI(bundleListXml.getAbsolutePath());
		Resource bundleListResource = rs.getResource(uri, true);
		com.ibm.cics.management.model.bundlelist.DocumentRoot bundleListRoot = 
			(com.ibm.cics.management.model.bundlelist.DocumentRoot) bundleListResource.getContents().get(0);
		return bundleListRoot.getBundleList();
	}	
}
