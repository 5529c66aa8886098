/*
 * Asks each configuration given to the base query for its orphaned groups and returns them as
 * results. The overridden flags tell the base query to show groups but not allow them, and to
 * treat the results as having no resources and no multiple types.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;

import java.util.List;

/**
 * The groups of each configuration that are in no list.
 */
public class OrphanedGroupsQuery extends CMSearchQuery {

	public OrphanedGroupsQuery(String description, List<Configuration> configurations) {
		super(description, configurations);
	}

	@Override
	public boolean showGroups() {
		return true;
	}

	@Override
	public boolean allowGroups() {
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

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		// The results come straight from the configuration's orphaned groups query, with no
		// filtering here.
		return configuration.getOrphanedGroups().getResults();
	}
}
