package com.ibm.cics.workload.ui.internal;

/**
 * A system shown under a system group in the routers list although it does not route for the
 * workload (it inherits its router role from another group): just its name and description.
 */
public class NonRoutingSystem {

	/**
	 * Both values are stored as given, null included, and never change after construction.
	 */
	private final String name;
	private final String description;

	public NonRoutingSystem(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
