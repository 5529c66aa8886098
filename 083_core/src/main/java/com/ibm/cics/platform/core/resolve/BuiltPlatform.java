package com.ibm.cics.platform.core.resolve;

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
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.util.PlatformResourceFactoryImpl;

import java.io.File;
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
 * <p>
 * Represents a platform project that has been successfully built 
 * </p>
 */
public class BuiltPlatform {

	private static final Debug debug = new Debug(BuiltPlatform.class);

	private File platformDir;
	private Platform platform;
	private File bundlesDir;

	/**
	 * Constructor
	 * 
	 * @param platformDir the directory that contains the platform
	 * @param bundlesDir the directory that contains the built bundles
	 */
	public BuiltPlatform(File platformDir, File bundlesDir) {
		super();
		this.platformDir=platformDir;
		this.bundlesDir=bundlesDir;
		this.platform = null;
	}

	/**
	 * Resolve this platform. Resolves each of the associated CICS bundles in turn
	 * and returns the status of the resolves as a status object. Each resolved bundle
	 * is added to the supplied list; a bundle that is already in the list is an error.
	 * 
	 * @param outputDir the directory in which to place the resolved bundles
	 * @param resolvedBundles a list of the bundles that have been resolved
	 * @return the status of the resolves
	 * @throws VariableResolutionException 
	 */
	public ResolutionStatus resolve(File outputDir, List<BuiltBundle>  resolvedBundles) throws VariableResolutionException {
		debug.enter("resolve", outputDir, platformDir); //$NON-NLS-1$
		Properties p = null;
		// The platform status starts at severity 0 and gathers one child status per bundle.
		ResolutionStatus platformResolutionStatus = new ResolutionStatus(0, 
				MessageFormat.format(Messages.BuiltPlatform_resolved, platformDir.getAbsolutePath()), 
				ResolutionStatus.ResolvableArtifact.BINDING, platformDir.getAbsolutePath()); 
		// One scope, at binding precedence, is shared by every bundle resolved for this platform.
		IVariableScope scope = new VariableScope(IVariableScope.VariablePrecedence.BINDING, null, null);
		for (BuiltBundle bundle : getAssociatedBundles()) {
			// The check uses the caller's list, so a bundle shared by two platforms resolved into
			// the same list aborts the second resolve; bundles added before the throw stay in the
			// list.
			if (resolvedBundles.contains(bundle)) {
				throw new VariableResolutionException(MessageFormat.format(Messages.BuiltPlatform_resolvedAlready, bundle.getBundleDir().getAbsolutePath()));
			}
			// The properties passed are always null. Every bundle is written under
			// outputDir/bundles.
			ResolutionStatus status = bundle.resolve(p, scope, new File(outputDir, "bundles"), true, true);  //$NON-NLS-1$
			resolvedBundles.add(bundle);
			platformResolutionStatus.addChildStatus(status);
		}
		debug.exit("resolve", platformResolutionStatus); //$NON-NLS-1$
		return platformResolutionStatus; 
	}

	/**
	 * @return a set of the bundles associated with this platform
	 * @throws VariableResolutionException 
	 */
	public Set<BuiltBundle> getAssociatedBundles() throws VariableResolutionException {
		debug.enter("getAssociatedBundles", bundlesDir); //$NON-NLS-1$
		// The bundle list path is taken relative to platformDir; a null path in platform.xml
		// resolves to platformDir itself.
		List<CICSBundle> bundleList = getBundlesFromBundleList(new File(platformDir, getPlatform().getBundleListPath()));
		Set<BuiltBundle> found = new HashSet<BuiltBundle>();
		for (CICSBundle bundle : bundleList) {
			// The directory name is id_major.minor.micro, for example "b1_1.0.2" for bundle b1 at
			// version 1.0.2.
			File bundleDir = new File(bundlesDir, bundle.getId() + "_" + bundle.getMajorVersion() + "." + bundle.getMinorVersion() + "." + bundle.getMicroVersion()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// Any listed bundle missing from bundlesDir fails the whole lookup; no partial set is
			// returned.
			if (!bundleDir.exists())  {
				throw new VariableResolutionException(MessageFormat.format(Messages.BuiltPlatform_bundleDirDoesNotExist, 
						bundleDir.getAbsolutePath(), getPlatform().getName()));
			}
			// A HashSet drops duplicates only as far as BuiltBundle's equality allows, and its
			// order is not the list order.
			found.add(new BuiltBundle(bundleDir));
		}
		debug.exit("getAssociatedBundles", found.size()); //$NON-NLS-1$
		return found;
	}

	/**
	 * Returns the list of CICS bundle objects represented by a bundle list
	 * 
	 * @param pathToList - a {@link File} representing the path to bundle list.
	 * @return the CICS bundles in the bundle list
	 */
	private List<CICSBundle> getBundlesFromBundleList(File pathToList) {
		debug.enter("getBundlesFromBundleList", pathToList); //$NON-NLS-1$
		BundleList pbundleList = getBundleList(pathToList);
		List<CICSBundle> bundlelistBundles = new ArrayList<CICSBundle>();
		for (CICSBundle bundle : pbundleList.getBundle()) {
			bundlelistBundles.add(bundle);
		}
		debug.exit("getBundlesFromBundleList", bundlelistBundles.size()); //$NON-NLS-1$
		return bundlelistBundles;
	}
	
	/**
	 * @return a {@link Platform} loaded from platform.xml
	 */
	Platform getPlatform()  {
		debug.enter("getPlatform", platform); //$NON-NLS-1$
		// The platform is parsed once and cached for the life of this object.
		if (platform == null) {
			PlatformPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new PlatformResourceFactoryImpl()); //$NON-NLS-1$
			Resource resource = resourceSet.getResource(
					URI.createFileURI(new File(platformDir, "META-INF/platform.xml").getAbsolutePath()), true); //$NON-NLS-1$
			platform = ((com.ibm.cics.platform.model.platform.DocumentRoot) resource.getContents().get(0)).getPlatform();
		}
		// A platform that loads with a null name is still returned; only the debug trace reads the
		// name.
		debug.exit("getPlatform", platform.getName()); //$NON-NLS-1$
		return platform;
	}

	/**
	 * Reads the supplied bundle list XML and loads a bundlelist model from the file
	 * 
	 * @param bundleListXml - bundle list xml
	 * @return - The model that represents the bundle list
	 */
	private BundleList getBundleList(File bundleListXml)  {
		debug.enter("getBundleList", bundleListXml); //$NON-NLS-1$
		BundlelistPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new BundlelistResourceFactoryImpl()); //$NON-NLS-1$
		Resource resource = resourceSet.getResource(URI.createFileURI(bundleListXml.getAbsolutePath()), true);
        // The root is read twice, once for the trace and once for the result.
        debug.exit("getBundleList", ((com.ibm.cics.management.model.bundlelist.DocumentRoot) resource.getContents().get(0)).getBundleList()); //$NON-NLS-1$
		return ((com.ibm.cics.management.model.bundlelist.DocumentRoot) resource.getContents().get(0)).getBundleList();
	}

}
