package com.ibm.cics.management.model;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the model's item providers and validator: their strings are read from
 * the plugin.properties at the root of the bundle that holds this class.
 */
public final class ManagementModelPlugin extends EMFPlugin {

	public static final ManagementModelPlugin INSTANCE = new ManagementModelPlugin();

	private ManagementModelPlugin() {
		// No delegate locators are given, so strings come from this plugin's own locator alone.
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
