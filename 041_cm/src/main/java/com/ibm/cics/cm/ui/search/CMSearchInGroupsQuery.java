package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;

import java.util.Collection;
import java.util.List;

/**
 * A search for definitions by name, type and restrictions in the given groups only (the group
 * search under the name the search dialog and the history actions use).
 */
public class CMSearchInGroupsQuery extends CMGroupSearchQuery {

	public CMSearchInGroupsQuery(String description, String resourceName, String resourceType, RestrictionCriteriaList restrictionCriteriaList, List<Configuration> configurationList, Collection<ResourceDefinitionGroup> resourceGroups) {
		super(description, resourceName, resourceType, restrictionCriteriaList, configurationList, resourceGroups);
	}

	/**
	 * The single-configuration, single-group form. Both constructors pass every argument straight
	 * through.
	 */
	public CMSearchInGroupsQuery(String description, String resourceName, String resourceType, RestrictionCriteriaList restrictionCriteriaList, Configuration configuration, ResourceDefinitionGroup resourceGroup) {
		super(description, resourceName, resourceType, restrictionCriteriaList, configuration, resourceGroup);
	}
}
