/*
 * Checks DeploymentPage's bundle matching when a deployment statement has no bundle ID. A
 * DeployBundle with only a major version is converted to a CICSBundle and compared with bundles
 * built by a helper.
 */
package com.ibm.cics.platform.ui.internal.editor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;

import org.junit.jupiter.api.Test;

/** Matching the bundles of a platform's bundles.xml with the bundles its deployment statements name. */
class DeploymentPageTest {

	private static CICSBundle bundle(String id) {
		CICSBundle bundle = BundlelistFactory.eINSTANCE.createCICSBundle();
		bundle.setId(id);
		// Every bundle from the helper has major version 1, the same as the statement, so only the
		// ID decides the match.
		bundle.setMajorVersion(1);
		return bundle;
	}

	@Test
	void deploymentStatementWithoutABundleIdIsCompared() {
		DeployBundle deployBundle = DeploymentFactory.eINSTANCE.createDeployBundle();
		deployBundle.setMajorVersion(1);
		CICSBundle statement = DeploymentPage.convertDeployBundleToCICSBundle(deployBundle);

		// An ID against a missing ID does not match. A missing ID on both sides matches, as do two
		// equal IDs.
		assertFalse(DeploymentPage.cicsBundlesMatch(bundle("payroll"), statement));
		assertTrue(DeploymentPage.cicsBundlesMatch(bundle(null), statement));
		assertTrue(DeploymentPage.cicsBundlesMatch(bundle("payroll"), bundle("payroll")));
	}
}
