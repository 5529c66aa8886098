package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.CPSMConfiguration;

import java.util.Collections;
import java.util.List;

/**
 * The definitions of each data repository configuration that are in no group (other configurations have none).
 */
public class OrphanedResourcesQuery extends CMSearchQuery {

	public OrphanedResourcesQuery(String description, List<Configuration> configurations) {
		super(description, configurations);
	}

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		// Only a CPSMConfiguration is asked. Any other configuration yields an empty batch, which
		// still goes to the listeners.
		if (configuration instanceof CPSMConfiguration) {
			return ((CPSMConfiguration) configuration).getOrphanedDefinitions().getResults();
		}
		return Collections.emptyList();
	}
}
