package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A dialog query performed for resource groups
 */
public class CMGroupSearchQuery extends CMDialogSearchQuery {

	private Collection<ResourceDefinitionGroup> resourceGroups;
	
	/**
	 * Create a new dialog query
	 * 
	 * @param resourceGroups A list of resource groups to search in
	 */
	public CMGroupSearchQuery(String description, String resourceName, String resourceType, RestrictionCriteriaList restrictionCriteriaList, List<Configuration> configurationList, Collection<ResourceDefinitionGroup> resourceGroups) {
		super(description, resourceName, resourceType, restrictionCriteriaList, configurationList);
		this.resourceGroups = resourceGroups;
	}
	
	/**
	 * Create a new dialog query
	 * 
	 * @param resourceGroup The resource group to search in
	 */
	public CMGroupSearchQuery(String description, String resourceName, String resourceType, RestrictionCriteriaList restrictionCriteriaList, Configuration configuration, ResourceDefinitionGroup resourceGroup) {
		super(description, resourceName, resourceType, restrictionCriteriaList, configuration);
		// The single group is wrapped in a one-element list so both constructors share the same
		// iteration code.
		resourceGroups = new ArrayList<ResourceDefinitionGroup>();
		resourceGroups.add(resourceGroup);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.ui.search.CMDialogSearchQuery#getDefinitions(com.ibm.cics.cm.model.Configuration)
	 */
	@Override
	protected synchronized List<ICMDefinition> getDefinitions(Configuration configuration) {
		/*
		 * Look for a cached value
		 */
		List<ICMDefinition> results = configurationsToResults.get(configuration);
		
		// The computed list is never stored in configurationsToResults here, so each call
		// recomputes unless the map is filled elsewhere.
		if (results == null) {
			results = new ArrayList<ICMDefinition>();
			
			/*
			 * For each resource group fetch the matching definitions from the group
			 */
			for (ResourceDefinitionGroup resourceGroup : resourceGroups) {
				// The same name, type and criteria are applied to every group's collection before
				// its results are read.
				IFilteredCollection<ICMDefinition> definitions = resourceGroup.getDefinitions();
				definitions.setObjectName(resourceName);
				definitions.setObjectType(resourceType);
				
				if (restrictionCriteriaList != null) {
					// Each group gets its own copy of the criteria, so changes made through one
					// collection do not reach the shared list or other groups.
					definitions.setRestrictionCriteriaList(copyRestrictionCriteriaList(restrictionCriteriaList));
				}
				
				results.addAll(definitions.getResults());
			}
			
			return results;
		} else {
			return results;
		}
	}
		
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.ui.search.CMDialogSearchQuery#getDescription()
	 */
	@Override
	public String getDescription() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(super.getDescription());
		
		buffer.append(", Group"); //$NON-NLS-1$
		
		// Pluralises the label when there is more than one group, for example "Groups A, B"
		// against "Group A".
		if (resourceGroups.size() > 1) {
			buffer.append('s');
		}
		
		buffer.append(' ');
		
		int count = 0;
		
		for (ResourceDefinitionGroup resourceGroup : resourceGroups) {
			buffer.append(resourceGroup.getName());
			count++;
			// A separator goes only between names, so the last name has no trailing comma.
			if (count < resourceGroups.size()) {
				buffer.append(", ");
			}
		}
		
		return buffer.toString();
	}
}
