package com.ibm.cics.management.core;

import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.model.deployment.DeployBundle;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static validation util methods, for helping with validation
 * in CICS tooling projects.
 */
public class ValidationUtil extends com.ibm.cics.bundle.core.ValidationUtil {
	static final String COPYRIGHT = Messages.COPYRIGHT;
	
	/**
	 * Protected rather than private so the class can still be subclassed, as it subclasses the
	 * bundle ValidationUtil.
	 */
	protected ValidationUtil() {
		// Defeat instantiation.
	}

	/**
	 * Check there are no duplicates in a bundles.xml
	 * @param markerCreator creates the markers for duplicate entries
	 * @param bundlesXml the bundles.xml file to create markers on
	 * @param bundleList the list of bundles from the file
	 * @return true if validated
	 */
	public static boolean assertNoDuplicatesInBundlesXml(IMarkerCreator markerCreator, IFile bundlesXml, List<CICSBundle> bundleList) {
		// Every pair is compared, so a bundle listed three times yields three markers (pairs 0-1,
		// 0-2 and 1-2).
		boolean noDuplicates = true;
		for (int i = 0; i < bundleList.size(); i++) {
			// Starting j at i + 1 skips self-comparison and checks each unordered pair once.
			for (int j = i + 1; j < bundleList.size(); j++) {
				// EcoreUtil.equals compares structurally, so two separate entries with the same id
				// and versions match.
				if (EcoreUtil.equals(bundleList.get(i), bundleList.get(j))) {
					CICSBundle dup = bundleList.get(i);
					markerCreator.createMarker(bundlesXml, Messages.bind(Messages.ValidationUtil_duplicateBundleEntry, new Object[] { dup.getId(),
							dup.getMajorVersion(), dup.getMinorVersion(), dup.getMicroVersion() }));
					noDuplicates = false;
				}
			}
		}
		return noDuplicates;
	}

	/**
	 * Whether the parameters are of the same bundle
	 * @param deployBundle a deploy bundle
	 * @param cicsBundle a CICS bundle
	 * @return true if the same bundle (id and version)
	 */
	public static boolean sameBundle(DeployBundle deployBundle, CICSBundle cicsBundle) {
		// Both arguments must be non-null; Assert fails otherwise.
		Assert.isNotNull(cicsBundle);
		Assert.isNotNull(deployBundle);		
		String cicsBundleId = cicsBundle.getId();
		// A null id matches only a null id; these two checks together treat ids as equal when both
		// are null.
		if(cicsBundleId == null && deployBundle.getId() != null) {
			return false;
		}
		if (cicsBundleId != null && !cicsBundleId.equals(deployBundle.getId())){
			return false;
		}
		// Versions are compared as numbers with !=, so all three parts must match exactly.
		if(cicsBundle.getMajorVersion() != deployBundle.getMajorVersion() || cicsBundle.getMinorVersion() != deployBundle.getMinorVersion() || cicsBundle.getMicroVersion() != deployBundle.getMicroVersion()) {
			return false;
		}
		return true;
	}

}
