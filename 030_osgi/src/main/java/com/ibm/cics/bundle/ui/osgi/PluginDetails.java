/*
 * Reads the symbolic name and version of a workspace plug-in project from its PDE model, and where
 * it can, from the project's manifest file. getPluginDetails looks up the project's model in the
 * PluginRegistry and takes the symbolic name from the model's bundle description. It then reloads
 * the bundle headers from the manifest file, so the version reflects what that file holds. If
 * reading the manifest fails, the failure is logged and the values already taken from the model
 * are kept.
 */
package com.ibm.cics.bundle.ui.osgi;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.WorkspaceUtilities;

import java.util.Optional;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.osgi.service.resolver.BundleDescription;
import org.eclipse.osgi.util.ManifestElement;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.PluginRegistry;
import org.eclipse.pde.internal.core.bundle.Bundle;
import org.eclipse.pde.internal.core.ibundle.IBundleModel;
import org.eclipse.pde.internal.core.ibundle.IBundlePluginModelBase;

public class PluginDetails {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2015 " +
					"All Rights Reserved. US Government Users Restricted Rights - " +
					"Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with Example Corp."; //$NON-NLS-1$

	public String symbolicName;
	public String version;

	public static final String MANIFEST_MF_VERSION_KEY = "Bundle-Version"; //$NON-NLS-1$
	public static final String MANIFEST_MF_SYMBOLIC_NAME_KEY = "Bundle-SymbolicName"; //$NON-NLS-1$
	
	private static Debug debug = new Debug(PluginDetails.class);

	/**
	 * Returns empty only when the registry has no model for the project. Otherwise a result is
	 * always returned, and either field may be null if neither the description nor the manifest
	 * supplied it.
	 */
	public static Optional<PluginDetails> getPluginDetails(IProject aProject) {
		debug.enter("getPluginDetails", aProject);
		PluginDetails result = new PluginDetails();
		IPluginModelBase manifestModel = PluginRegistry.findModel(aProject);
		if (manifestModel == null) {
			return Optional.empty();
		}
		else {
			IBundlePluginModelBase bundlePluginModel = (IBundlePluginModelBase) manifestModel;
			BundleDescription bundleDescription = bundlePluginModel.getBundleDescription();
			debug.event("getPluginDetails", bundleDescription);
			// With no bundle description the symbolic name stays null here, and the manifest
			// fallback below may fill it.
			if (bundleDescription != null) {
				bundleDescription.getVersion();
				result.symbolicName = bundlePluginModel.getBundleDescription().getSymbolicName();
			}
			IBundleModel bundleModel = bundlePluginModel.getBundleModel();
			Bundle bundle = (Bundle) bundleModel.getBundle();
			// This is the version from the in-memory model; it survives only if reading the
			// manifest throws.
			result.version = bundle.getHeader(MANIFEST_MF_VERSION_KEY);
			try {
				IFile manifestFile = WorkspaceUtilities.findManifest(aProject);
				// The parsed headers are loaded into the Bundle object held by the model itself,
				// so later reads of that model see the file's values.
				bundle.load(ManifestElement.parseBundleManifest(manifestFile.getContents(), null));
				result.version = bundle.getHeader(MANIFEST_MF_VERSION_KEY);
				// The description's symbolic name takes precedence; the manifest header is only a
				// fallback.
				if (result.symbolicName == null) {
					result.symbolicName = bundle.getHeader(MANIFEST_MF_SYMBOLIC_NAME_KEY);
				}
			} catch (Exception ex) {
				// Any exception from finding, reading or parsing the manifest is only logged, and
				// the partly filled result is still returned.
				debug.error("getProjectDetails", ex);
			}
		}
		debug.exit("getPluginDetails", result);
		return Optional.of(result);
	}

	@Override
	public String toString() {
		// For example, a result with name com.example.app and version 1.0.0 prints as
		// com.ibm.cics.bundle.ui.osgi.PluginDetails[com.example.app, 1.0.0].
		return getClass().getName() + "[" + symbolicName + ", " + version + "]";
	}
}
