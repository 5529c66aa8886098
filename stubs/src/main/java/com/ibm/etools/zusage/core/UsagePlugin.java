/*
 * Stand-in for the maker's usage-registration plug-in com.ibm.etools.zusage.core.UsagePlugin (not
 * served): holds the registry of the offerings the tools register with.
 */
package com.ibm.etools.zusage.core;

import com.ibm.etools.zusage.core.model.IOfferingUsageRegistry;

public class UsagePlugin {

	private static final IOfferingUsageRegistry REGISTRY = new IOfferingUsageRegistry.Registry();

	public static IOfferingUsageRegistry getOfferingRegistry() {
		return REGISTRY;
	}
}
