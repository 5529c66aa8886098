package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ContainerData;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteriaList;
import com.ibm.cics.cm.model.runtime.ResourceListObjectData;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A resource list within one configuration. Adding and removing groups goes one way for CSD
 * configurations and another for CPSM ones, and the last integrity token seen from the server is
 * kept here.
 */
public class ResourceList extends CMObject {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Configuration configuration;
	private CMServerListException groupReadFailure;

	private String lastIntegrityToken;

	/**
	 * Returns the integrity token most recently received for this list.
	 */
	public String getLastIntegrityToken() {
		return lastIntegrityToken;
	}

	private void setLastIntegrityToken(String lastIntegrityToken) {
		this.lastIntegrityToken = lastIntegrityToken;
	}

	/**
	 * Creates a resource list in the given configuration from its attributes.
	 * 
	 * @param aConfiguration 
	 * @param anAttributesMap
	 */
	public ResourceList(Configuration aConfiguration, Map<String, String> anAttributesMap) {
		super(anAttributesMap);
		// The list name comes from the RESDESC attribute. If that key is missing, the name is
		// null.
		setName(anAttributesMap.get("RESDESC"));
		// The token is set only when the server sent one, so a later null never hides an earlier
		// value.
		if (anAttributesMap.containsKey("INTEGRITYTOKEN")) {
			setLastIntegrityToken(anAttributesMap.get("INTEGRITYTOKEN"));
		}
		configuration = aConfiguration;
	}

	/**
	 * Convenience method for adding resource groups to a list.
	 * 
	 * @param resourceGroupNames
	 */
	public void addResourceGroups(List<String> resourceGroupNames) throws CMServerException {
		ConfigurationManager configurationManager = ConfigurationManager.getCurrent();
		// If empty list passed, do nothing gracefully
		if (resourceGroupNames.isEmpty()) {
			return;
		}

		// The FILETYPE attribute must be present; if it is missing, the equals call throws
		// NullPointerException.
		if (configuration.getAttributes().get("FILETYPE").equals("CSD")) {
			throw new UnsupportedOperationException("This operation is only supported on CPSM configurations.");
		}

		// One name is sent as a single object criteria and two or more as a criteria list. The
		// empty case has already returned above.
		if (resourceGroupNames.size() != 1) {
			ObjectCriteriaList criteriaList = ObjectCriteriaList.newObjectCriteriaList();
			for (String groupName : resourceGroupNames) {
				criteriaList.addListElement(null, "RESGROUP", groupName);
			}
			configurationManager.add(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), criteriaList, ContainerData.newContainerDataForResourceList(getName()), null);
		} else {
			configurationManager.add(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), ObjectCriteria.newObjectCriteria("RESGROUP", resourceGroupNames.get(0))
					, ContainerData.newContainerDataForResourceList(getName()));
		}
		
	}

	/**
	 * Get a mutable version of this list.
	 * 
	 * @throws CMServerException
	 */
	public MutableResourceList getMutableList() throws CMServerException {
		// This is the opposite check from addResourceGroups: it allows only CSD configurations.
		if (!configuration.getAttributes().get("FILETYPE").equals("CSD")) {
			throw new UnsupportedOperationException("This operation is only supported on CSD configurations.");
		}
		InquireMessageResponse response = ConfigurationManager.getCurrent().getConnection().inquire(LocationCriteria.newConfigurationLocationCriteria(configuration.getName())
				, ObjectCriteria.newObjectCriteria("RESDESC", getName()));
		// A null inquire response gives a null result rather than an exception, so callers must
		// check for it.
		if (response != null) {
			// The list is rebuilt from the fresh inquire response, so the mutable copy carries
			// current attributes and a current token.
			return new MutableResourceList(ConfigurationManager.getCurrent(), new ResourceList(configuration, response.getObject()), response.getRGroupObjects());
		} else {
			return null;
		}
	}

	/**
	 * Convenience method for removing resource groups from a list.
	 * 
	 * @param resourceGroupNames
	 */
	public void removeResourceGroups(List<String> resourceGroupNames) throws CMServerException {
		ConfigurationManager configurationManager = ConfigurationManager.getCurrent();
		// A CSD list is rewritten whole. Every current group that is not named for removal is sent
		// back, so a name that matches no group has no effect. Other configurations send a remove
		// request that names the groups.
		if (configuration.getAttributes().get("FILETYPE").equals("CSD")) {
			ResourceListObjectData delObjData = new ResourceListObjectData();
			delObjData.setAttribute("NAME", getName());
			// add back all existing groups to list; a failed read stops the removal before any
			// update is sent
			List<ResourceDefinitionGroup> currentGroups = getResourceGroups().getResults();
			if (groupReadFailure != null) {
				throw groupReadFailure;
			}
			for (ResourceDefinitionGroup group : currentGroups) {
				// NOT the same group to be deleted
				if (!resourceGroupNames.contains(group.getName())) {
					delObjData.addGroup(group.getName());
				}
			}
			configurationManager.update(LocationCriteria.newConfigurationLocationCriteria(configuration.getName())
					, ObjectCriteria.newObjectCriteria("RESDESC", getName()), delObjData, null);
		} else {
			ObjectCriteriaList objList = new ObjectCriteriaList();
			for (String name : resourceGroupNames) {
				objList.addListElement(null, "RESGROUP", name);
			}
			configurationManager.remove(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), objList,
					ContainerData.newContainerDataForResourceList(getName()));
		}
	}

	/**
	 * Get a list of ResourceGroup objects 
	 * @see ResourceDefinitionGroup
	 * 
	 */
	public IFilteredCollection<ResourceDefinitionGroup> getResourceGroups() {
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		ObjectCriteria objectCriteria = ObjectCriteria.newGroupCriteriaForList(getName());
		// The query runs each time getResults is called, not when this method is called.
		return new FilteredCollection<ResourceDefinitionGroup>(new CMListFactory(locationCriteria, objectCriteria) {
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				groupReadFailure = null;
				try {
					response = ConfigurationManager.getCurrent().getList(locationCriteria, objectCriteria, restrictionCriteriaList);
				} catch (CMServerListException e) {
					// A list failure is logged and then treated like an empty response, so callers
					// get an empty list and no exception; removeResourceGroups rethrows it.
					groupReadFailure = e;
					Debug.warning(logger, getClass().getName(), "getResourceGroups", "CM Server List Exception", e);
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(new ResourceDefinitionGroup(ResourceList.this, attributes));
					}
					// update token if present
					if (response.integrityToken != null) {
						setLastIntegrityToken(response.integrityToken);
					}
					return objects;
				} else {
					return EMPTY_LIST;
				}
			}
		});
	}

	/**
	 * Get a list of ResourceGroup objects, with summary checksums requested for each item.
	 * 
	 * @see ResourceDefinitionGroup
	 * 
	 */
	public IFilteredCollection<ResourceDefinitionGroup> getResourceGroupsWithChecksum(String checksumType) {
		// Validate requested checksum type
		if (!ResourceDefinitionGroup.getSupportedChecksums().contains(checksumType))
			checksumType = "NONE";
		// The anonymous class below needs a final copy of the validated value.
		final String validatedChecksumType = checksumType;
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		ObjectCriteria objectCriteria = ObjectCriteria.newGroupCriteriaForList(getName());
		return new FilteredCollection<ResourceDefinitionGroup>(new CMListFactory(locationCriteria, objectCriteria) {
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					response = ConfigurationManager.getCurrent().getListWithChecksum(locationCriteria, objectCriteria, validatedChecksumType);
				} catch (CMServerListException e) {
					Debug.warning(logger, getClass().getName(), "getResourceGroupsWithChecksum", "CM Server List Exception", e);
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(new ResourceDefinitionGroup(ResourceList.this, attributes));
					}
					// update token if present
					if (response.integrityToken != null) {
						setLastIntegrityToken(response.integrityToken);
					}
					return objects;
				} else {
					return EMPTY_LIST;
				}
			}
		});
	}
	
	
	/**
	 * Get a specific resource group in this resource list.
	 * 
	 * @param aGroupName
	 * @return ResourceDefinitionGroup 
	 */
	public ResourceDefinitionGroup getResourceGroup(String aGroupName) {
		IFilteredCollection<ResourceDefinitionGroup> resourceGroups = getResourceGroups();
		resourceGroups.setObjectName(aGroupName);
		// The name filter is applied on the server, and the first match is returned.
		return resourceGroups.get(0);
	}

	/**
	 * Get the parent configuration for this list.
	 * @return Configuration
	 */
	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * Get a collection of definitions in this resource list.
	 * 
	 * @return FilteredCollection
	 */
	public IFilteredCollection<ICMDefinition> getDefinitions() {
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForList();
		IFilteredCollection<ICMDefinition> definitions = new FilteredCollection<ICMDefinition>(
				new CMListFactory(locationCriteria, objectCriteria) {
			// Definitions are gathered group by group, with one server query per group, and the
			// list's filters are copied onto each group's query.
			public List<ICMObject> getResults() {
				List<ICMObject> results = new ArrayList<ICMObject>();
				IFilteredCollection<ResourceDefinitionGroup> resourceGroups = getResourceGroups();
				// Iterate through groups in this list
				for (ResourceDefinitionGroup aResourceGroup : resourceGroups) {
					IFilteredCollection<ICMDefinition> resourceGroupDefinitions = aResourceGroup.getDefinitions();
					// Conserve any object filter and restrictions
					resourceGroupDefinitions.setRestrictionCriteriaList(restrictionCriteriaList);
					resourceGroupDefinitions.setObjectName(objectCriteria.getObjectName());
					resourceGroupDefinitions.setObjectType(objectCriteria.getObjectType());
					List<ICMDefinition> resourceGroupDefinitionList = resourceGroupDefinitions.getResults();
					if (resourceGroupDefinitionList != null)
						results.addAll(resourceGroupDefinitionList);
				}
				// An empty result gives null, not an empty list. This differs from
				// getResourceGroups.
				if (results.size() > 0)
					return results;
				else 
					return null;
			}
		});
		return definitions;
	}

	/**
	 * Returns a list of valid checksum types for group list
	 * @return ArrayList
	 */
	public static ArrayList<String> getSupportedChecksums() {
		ArrayList<String> results = new ArrayList<String>();
		results.add("NONE");
		results.add("PARTIAL");
		results.add("FULL");
		results.add("NAME");
		return results;
	}

}
