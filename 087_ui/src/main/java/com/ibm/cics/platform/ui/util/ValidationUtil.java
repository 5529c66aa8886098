/*
 * Checks a platform's deployment list against its bundle list and reports each problem as a marker
 * on the deployment XML file through the supplied marker creator, rather than by throwing. Bundle
 * matching relies on the inherited sameBundle test.
 */
package com.ibm.cics.platform.ui.util;

import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.util.IMarkerCreator;
import com.ibm.cics.platform.model.deployment.DeployBundle;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Platform specific validation utilities
 *
 */
public class ValidationUtil extends com.ibm.cics.management.ui.util.ValidationUtil {
	/** Copyright statement */	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme 2013" +
			" All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Acme.";
	
	/**
	 * Assert that there are no duplicate deployments for one bundle to the same region type
	 * 
	 * @param markerCreator
	 * @param deploymentXml
	 * @param deploymentList
	 * @return true if there are no issues
	 */
	public static boolean assertNoDuplicatesInDeploymentXml(IMarkerCreator markerCreator, IFile deploymentXml, List<DeployBundle> deploymentList) {
		// Goes false at the first duplicate, but both loops keep running so that every duplicate
		// pair gets its own marker.
		boolean assertion = true;
		for (int i = 0; i < deploymentList.size(); i++) {
			// Starting j at i+1 compares each unordered pair once: a bundle deployed three times
			// to one region type gives the pairs (0,1), (0,2) and (1,2), and so three markers.
			for (int j = i+1; j < deploymentList.size(); j++) {
				// EcoreUtil.equals compares the objects' features structurally, not by reference,
				// so two separate but identical entries count as duplicates.
				if (EcoreUtil.equals(deploymentList.get(i), deploymentList.get(j))) {
					DeployBundle dup = deploymentList.get(i);
					markerCreator.createMarker(deploymentXml,
							Messages.bind(Messages.ValidationUtil_duplicateDeploymentToRegionType,
									new Object[] {dup.getId(),dup.getMajorVersion(),dup.getMinorVersion(),dup.getMicroVersion(),dup.getRegionTypeName(),
					}));
					assertion = false;
				}
			}
		}
		return assertion;
	}
	
	/**
	 * Marks each bundle that matches no deployment entry. It returns nothing, so failures show
	 * only as markers, and an empty bundle list adds none.
	 */
	public static void assertAllBundlesDeployed(IMarkerCreator markerCreator, IFile deploymentXml, List<DeployBundle> deploymentList,
			List<CICSBundle> bundleList) {
		
		for (CICSBundle cicsBundle : bundleList) {
			boolean found = false;
			for (DeployBundle deployBundle : deploymentList) {
				if (sameBundle(deployBundle, cicsBundle)) {
					found = true;
					break;
				}
			}
			if (!found) {
				// The message gives only id and version, since an unmatched bundle has no region
				// type.
				markerCreator.createMarker(deploymentXml, 
						Messages.bind(Messages.ValidationUtil_bundleNotDeployedToRegionType,
								new Object[] {cicsBundle.getId(),cicsBundle.getMajorVersion(),cicsBundle.getMinorVersion(),cicsBundle.getMicroVersion()}));
			}
		}
	}
}
