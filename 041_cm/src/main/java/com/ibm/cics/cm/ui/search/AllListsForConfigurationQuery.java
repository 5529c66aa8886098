/*
 * Lists every resource list of each configuration. The flags mark the results as lists of a single
 * type that are neither definitions nor group members.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;

import java.util.List;

/**
 * The lists of each configuration.
 */
public class AllListsForConfigurationQuery extends CMSearchQuery {

	public AllListsForConfigurationQuery(String description, List<Configuration> configurations) {
		super(description, configurations);
	}

	@Override
	public boolean allowGroups() {
		return false;
	}

	@Override
	public boolean hasLists() {
		return true;
	}

	@Override
	public boolean hasGroups() {
		return false;
	}

	@Override
	public boolean hasResources() {
		return false;
	}

	@Override
	public boolean hasMultipleTypes() {
		return false;
	}

	/**
	 * Called once per configuration by the search job.
	 */
	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		return configuration.getResourceLists().getResults();
	}
}
