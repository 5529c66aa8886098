package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * All definitions of the given groups, configuration by configuration, shown under their groups.
 */
public class AllResourcesForGroupSearchQuery extends CMSearchQuery {

	private final List<ResourceDefinitionGroup> groups;

	public AllResourcesForGroupSearchQuery(String description, List<ResourceDefinitionGroup> groups, List<Configuration> configurations) {
		super(description, distinct(configurations));
		this.groups = groups;
	}

	/** A configuration may be listed more than once (once per run of its groups in the selection). */
	private static List<Configuration> distinct(List<Configuration> configurations) {
		List<Configuration> result = new ArrayList<Configuration>();
		for (Configuration configuration : configurations) {
			// Keeps the first occurrence of each configuration, in the order given. The job then
			// searches them in that order.
			if (!result.contains(configuration)) {
				result.add(configuration);
			}
		}
		return result;
	}

	@Override
	public boolean showGroups() {
		return true;
	}

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		List<ICMObject> results = new ArrayList<ICMObject>();
		for (ResourceDefinitionGroup group : groups) {
			// Only groups of this configuration contribute. A group whose configuration is not
			// among those searched gives nothing.
			if (configuration.equals(group.getConfiguration())) {
				// A group given twice contributes its definitions twice.
				results.addAll(group.getDefinitions().getResults());
			}
		}
		return results;
	}
}
