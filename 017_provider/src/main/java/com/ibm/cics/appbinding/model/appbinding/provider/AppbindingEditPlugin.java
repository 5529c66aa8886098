package com.ibm.cics.appbinding.model.appbinding.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the model's item providers and validator: their strings are read from
 * the plugin.properties at the root of the bundle that holds this class.
 */
public final class AppbindingEditPlugin extends EMFPlugin {

	/**
	 * The single instance; the constructor is private, so nothing else can create one.
	 */
	public static final AppbindingEditPlugin INSTANCE = new AppbindingEditPlugin();

	private AppbindingEditPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
