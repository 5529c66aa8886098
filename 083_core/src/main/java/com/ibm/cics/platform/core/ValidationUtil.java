package com.ibm.cics.platform.core;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.DefineWrapperList;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.management.core.IMarkerCreator;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.model.deployment.DeployBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Utility class containing common methods used by validation extension points
 * for CICS platform bundle projects.
 * 
 */
public class ValidationUtil extends com.ibm.cics.management.core.ValidationUtil {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2013, 2015 " //$NON-NLS-1$
		    + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ValidationUtil.class);

	/**
	 * Creates a marker for each pair of equal deployments in the deployment list.
	 * @return true if no duplicates were found
	 */
	public static boolean assertNoDuplicatesInDeploymentXml(IMarkerCreator markerCreator, IFile deploymentXml, List<DeployBundle> deploymentList)
	{
		// Every pair is compared once, so three equal deployments give three markers, not two.
		boolean assertion = true;
		for (int i = 0; i < deploymentList.size(); i++) {
			for (int j = i+1; j < deploymentList.size(); j++)
			{
				// Compared structurally with EcoreUtil.equals, not by identity.
				if (EcoreUtil.equals(deploymentList.get(i), deploymentList.get(j))) {
					DeployBundle dup = deploymentList.get(i);
					markerCreator.createMarker(deploymentXml, com.ibm.cics.management.core.Messages.bind(com.ibm.cics.management.core.Messages.ValidationUtil_duplicateDeploymentToRegionType, new Object[]{dup.getId(), dup.getMajorVersion(), dup.getMinorVersion(), dup.getMicroVersion(), dup.getRegionTypeName()}));
					assertion = false;
				}
			}
		}
		return assertion;
	}

	
	/**
	 * Check that all bundles are deployed to at least one region type.
	 */
	public static void assertAllBundlesDeployed(IMarkerCreator markerCreator, IFile deploymentXml,
			List<DeployBundle> deployList, List<CICSBundle> bundleList)
	{
		for (CICSBundle cicsBundle : bundleList) {
			boolean isCorresspondingDeployBundle = false;
			Iterator<DeployBundle> itDeploy = deployList.iterator();
			// Stops at the first matching deployment; only a bundle with no match at all gets a
			// marker.
			while (itDeploy.hasNext() && !isCorresspondingDeployBundle) {
				DeployBundle db = itDeploy.next();
				isCorresspondingDeployBundle = sameBundle(db, cicsBundle);
			}
			if (!isCorresspondingDeployBundle) {
				markerCreator.createMarker(deploymentXml, com.ibm.cics.management.core.Messages.bind(com.ibm.cics.management.core.Messages.ValidationUtil_bundleNotDeployedToRegionType,  new Object[]{cicsBundle.getId(), cicsBundle.getMajorVersion(), cicsBundle.getMinorVersion(), cicsBundle.getMicroVersion()}));
			}
		}
	}

	
	/**
	 * Checks that there is no region type containing more than one packageset
	 * bundle. For each region type the packageset bundles deployed to this
	 * region type len is computed.
	 */
	public static void assertNoMoreThanOnePackagesetBundleDeployedToOneRegionType(
			IMarkerCreator markerCreator, IFile deploymentXml, List<DeployBundle> deploymentList) {
		
		// Map having as key region types and keeping as values packageset bundles deployed to a region type.
		HashMap<String, List<CICSBundle>> valuesMapRegionType = 
				(HashMap<String, List<CICSBundle>>) getPackagesetBundleDeploymentMap(deploymentList);
		
		// Count the packageset bundles deployed to each region type
		for (String oneRegionType : valuesMapRegionType.keySet()) {
		    // Region types with only one packageset bundle never get a marker.
		    int packagesetBundlesNumber = valuesMapRegionType.get(oneRegionType).size();
		    if (packagesetBundlesNumber > 1) {
		    	// A packageset deployment exists. A packageset bundle can be deployed solely.
		    	markerCreator.createMarker(deploymentXml, com.ibm.cics.management.core.Messages.bind(com.ibm.cics.management.core.Messages.validationUtil_packagesetBundleDeploymentToRegionTypeString, packagesetBundlesNumber, oneRegionType));
		    }
		}
	}
		
	/**
	 * Creates a map having as a key a region type name (as used in deployment.xml) 
	 * and as a value  a list of the packageset bundles deployed to this region type.
	 * @param deploymentList the deployments to inspect
	 * @return the generated map
	 */
	public static Map<String, List<CICSBundle>> getPackagesetBundleDeploymentMap(List<DeployBundle> deploymentList) {
		// Only deployments whose bundle resolves to a packageset project are entered, so region
		// types without one have no key.
		HashMap<String, List<CICSBundle>> valuesMap = new HashMap<String, List<CICSBundle>>();
		
		for (DeployBundle deployBundle : deploymentList) {
			if (containsPackageset(deployBundle)) {
				// An entry matching this region type already exists in the valueMap 
				if (valuesMap.keySet().contains(deployBundle.getRegionTypeName())) {
					// just add the bundle to the value list having this key
					List<CICSBundle> list =  valuesMap.get(deployBundle.getRegionTypeName());
					// The DeployBundle itself is stored; the list is typed as CICSBundle.
					list.add(deployBundle);
				}
				// an entry for this region type does not already exist in the valueMap 
				else {
					List<CICSBundle> list = new ArrayList<CICSBundle>();
					list.add(deployBundle);
					valuesMap.put(deployBundle.getRegionTypeName(), list);
				}
			}
		}
		
		return valuesMap;
	}
	
	/**
	 * Returns true if the {@link DeployBundle} contains a packageset as its asset.
	 * @param deployBundle the DeployBundle whose bundle project is checked
	 * @return true if the resolved bundle project defines a packageset
	 */
	public static boolean containsPackageset(DeployBundle deployBundle) { 
		boolean containsPackageset = false;
	    
		// Every call re-reads all bundle projects in the workspace, so calling this per deployment
		// repeats that scan.
		List<ICICSBundleProject> allBundleProjects = BundleProjectService.getBundleProjects(false);
	    ICICSBundleProject beh = ManagementUtilities.resolve(deployBundle, allBundleProjects);
	    
	    if (beh != null) {
	    	
			ManifestImpl manifestImpl = null;
		    // On a manifest read failure the error is only logged and manifestImpl stays null
		    // before rebase.
		    try {
		    	manifestImpl = beh.getManifestImpl();
		    } catch (CICSBundleException e) {
		    	debug.warning("containsPackageset", "Couldn't read bundle manifest " + beh, e); //$NON-NLS-1$ //$NON-NLS-2$
		    }
		    DefineWrapperList definesList = new DefineWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null);
		    definesList.rebase(manifestImpl);
		    if (definesList.findPackagesets().size() > 0){
		    	return true;
		    }
		}
		// Reached only when the bundle does not resolve or has no packageset, so it is always
		// false here.
		return containsPackageset;
	}
}
