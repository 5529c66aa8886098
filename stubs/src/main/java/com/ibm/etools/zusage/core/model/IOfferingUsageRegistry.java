/*
 * Stand-in for the maker's usage registry com.ibm.etools.zusage.core.model.IOfferingUsageRegistry
 * (not served): keeps the offerings registered by id, with their names, in memory.
 */
package com.ibm.etools.zusage.core.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface IOfferingUsageRegistry {

	/** Registers the offering unless one with the id is registered; returns the name it is registered with. */
	String findOrRegisterOffering(String id, String name);

	class Registry implements IOfferingUsageRegistry {
		private final Map<String, String> offerings = new ConcurrentHashMap<>();

		@Override
		public String findOrRegisterOffering(String id, String name) {
			return offerings.computeIfAbsent(id, k -> name);
		}
	}
}
