package com.ibm.cics.workload.model.workload.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the workload model's item providers: their texts (plugin.properties)
 * and images (icons/).
 */
public final class WorkloadEditPlugin extends EMFPlugin {

	public static final WorkloadEditPlugin INSTANCE = new WorkloadEditPlugin();

	private static Implementation plugin;

	public WorkloadEditPlugin() {
		// The empty array means this locator has no other locators to fall back on.
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		// This stays null until an Implementation is constructed.
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The plug-in class when the item providers run as an Eclipse plug-in of their own.
	 */
	public static class Implementation extends EclipsePlugin {

		public Implementation() {
			super();
			// Stores the instance in the static field that getPlugin and getPluginResourceLocator
			// return.
			plugin = this;
		}
	}
}
