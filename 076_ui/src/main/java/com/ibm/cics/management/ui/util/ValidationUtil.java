/*
 * Adds bundle-list checks to the shared bundle ValidationUtil. One check finds repeated CICSBundle
 * entries in a bundles XML file and reports each one through an IMarkerCreator. The other compares
 * a deployment DeployBundle with a CICSBundle by id and version.
 */
package com.ibm.cics.management.ui.util;

import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.platform.model.deployment.DeployBundle;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ValidationUtil extends com.ibm.cics.bundle.ui.util.ValidationUtil {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	
	protected ValidationUtil() {
		// hiding constructor
	}
	

	/**
	 * Compares every pair with i less than j using EcoreUtil.equals, a structural comparison of
	 * the model objects, and creates one marker per equal pair on the bundles file. An entry
	 * listed three times gives pairs (0,1), (0,2) and (1,2), so three markers. Empty or one-entry
	 * lists return true with no markers.
	 */
	public static boolean assertNoDuplicatesInBundlesXml(IMarkerCreator markerCreator, IFile bundlesXmlFile, List<CICSBundle> bundleList) {
		boolean noDuplicates = true;
		for (int i = 0; i < bundleList.size(); i++) {
			for (int j = i+1; j < bundleList.size(); j++) {
				if (EcoreUtil.equals(bundleList.get(i), bundleList.get(j))) {
					CICSBundle duplicateProject = bundleList.get(i);
					markerCreator.createMarker(bundlesXmlFile, Messages.bind(Messages.ValidationUtil_duplicateBundleEntry, new Object[] {
							duplicateProject.getId(),
							duplicateProject.getMajorVersion(),
							duplicateProject.getMinorVersion(),
							duplicateProject.getMicroVersion()
						}));
					noDuplicates = false;
				}
			}
		}
		return noDuplicates;
	}


	/**
	 * Both arguments must be non-null or Assert fails; the ids are compared first, then all three
	 * version numbers must be equal.
	 */
	public static boolean sameBundle(DeployBundle deployBundle, CICSBundle cicsBundle) {
		Assert.isNotNull(cicsBundle);
		Assert.isNotNull(deployBundle);
		
		String bundleId = cicsBundle.getId();
		// A null CICSBundle id matches only a null DeployBundle id; a non-null id against a null
		// one is false through equals below.
		if (bundleId == null && deployBundle.getId() != null) {
			return false;
		}
		
		// both ids may be null here, which counts as the same id
		return (bundleId == null || bundleId.equals(deployBundle.getId()))
				&& cicsBundle.getMajorVersion() == deployBundle.getMajorVersion()
				&& cicsBundle.getMinorVersion() == deployBundle.getMinorVersion()
				&& cicsBundle.getMicroVersion() == deployBundle.getMicroVersion();
	}




}
