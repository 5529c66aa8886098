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
 * The model object representation of a CMAS ResourceList.
 * @see ResourceDefinitionGroup
 */
public class ResourceList extends CMObject {

	 static final String COPYRIGHT =
       "Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2019 All Rights Reserved. US Government Users Restricted Rights -" +
       " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private Configuration configuration;
	private String lastIntegrityToken;
	private CMServerListException groupReadFailure;
	
	/**
	 * Holds the integrity token from the constructor attributes or from the last group query that
	 * updated it; null if neither supplied one.
	 */
	public String getLastIntegrityToken(){
		return lastIntegrityToken;
	}

	private void setLastIntegrityToken(String lastIntegrityToken) {
		this.lastIntegrityToken = lastIntegrityToken;
	}

	/**
	 * Constructor, this first calls the {@link CMObject} constructor and then records the parent
	 * {@link Configuration} of this resource list.
	 * @param aConfiguration The parent Configuration
	 * @param anAttributesMap The attributes of this Resource List
	 */
	public ResourceList(Configuration aConfiguration, Map<String, String> anAttributesMap) {
		super(anAttributesMap);
		setName(anAttributesMap.get("RESDESC"));
		if(anAttributesMap.containsKey("INTEGRITYTOKEN"))
			setLastIntegrityToken(anAttributesMap.get("INTEGRITYTOKEN"));
		configuration = aConfiguration;	
	}
	
	/** 
	 * Add resource groups to the Resource List.
	 * <p>
	 * <B>Note:</B> This method applies only to Configurations that are not CSD Configurations.
	 * @param resourceGroupNames List of resource groups that should be in this Resource List
	 * @throws CMServerException If there is a problem adding resource groups to the Resource List.
	 * @throws UnsupportedOperationException If this Configuration is a CSD Configuration.
	 */
	public void addResourceGroups(List<String> resourceGroupNames) throws CMServerException {
		ConfigurationManager cm = ConfigurationManager.getCurrent();
		// An empty list returns before the CSD check, so it never throws, even on a CSD
		// configuration.
		if (resourceGroupNames.isEmpty())
			return;
		boolean isCSD = (configuration.getAttributes().get("FILETYPE").equals("CSD"));
		if (isCSD)
			throw new UnsupportedOperationException("This operation is only supported on CPSM configurations.");

		// Several names go in one criteria list in a single add; exactly one name uses the
		// single-object form of add.
		if (resourceGroupNames.size() != 1) {
			ObjectCriteriaList criteriaList = ObjectCriteriaList.newObjectCriteriaList();
			for(String groupName : resourceGroupNames)
				criteriaList.addListElement(null, "RESGROUP", groupName);
			cm.add(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), criteriaList, ContainerData.newContainerDataForResourceList(getName()), null);
		}
		else {
			cm.add(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), ObjectCriteria.newObjectCriteria("RESGROUP", resourceGroupNames.get(0)), ContainerData.newContainerDataForResourceList(getName()));
		}
	}
	
	/**
	 * Get a Mutable Resource List.
	 * Only supported if this ResourceList is in a CSD Configuration, otherwise an
	 * UnsupportedOperationException is thrown. Returns null if the Resource List is not found.
	 */
	public MutableResourceList getMutableList() throws CMServerException{
		boolean isCSD = (configuration.getAttributes().get("FILETYPE").equals("CSD"));

		if (!isCSD) throw new UnsupportedOperationException("This operation is only supported on CSD configurations.");

		ConfigurationManager cm = ConfigurationManager.getCurrent();
		InquireMessageResponse response = cm.getConnection().inquire(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), ObjectCriteria.newObjectCriteria("RESDESC", getName()));

		// If Resource List does not exist, it will be null
		if (response != null) {
			// The new ResourceList is built from the inquire response, so its integrity token is
			// the one the server holds now, not the one cached here.
			return new MutableResourceList(ConfigurationManager.getCurrent(), new ResourceList(configuration, response.getObject()), response.getRGroupObjects());
		}

		return null;
	}

	/** 
	 * Remove resource groups from the Resource List.
	 * <p>
	 * <B>Note:</B> If this is a CSD Configuration the Resource List is updated to contain only the remaining resource groups. Otherwise the relationship between the Resource List and each named resource group is removed.
	 * @param resourceGroupNames List of resource groups to remove from the Resource List
	 * @throws CMServerException If there is a problem removing resource groups from the Resource List.
	 */
	public void removeResourceGroups(List<String> resourceGroupNames) throws CMServerException {
		ConfigurationManager cm = ConfigurationManager.getCurrent();
		boolean isCSD = (configuration.getAttributes().get("FILETYPE").equals("CSD"));
		// For a CSD configuration the list is rewritten as a whole. The update carries every
		// current group whose name is not in resourceGroupNames, so a name that is not in the list
		// has no effect. Removing every group sends an update with no groups.
		if (isCSD) {
			ResourceListObjectData delObjData = new ResourceListObjectData();
			delObjData.setAttribute("NAME", this.getName());
			// Reads the current membership from the server first; a failed read stops the
			// removal before any update is sent.
			List<ResourceDefinitionGroup> currentGroups = this.getResourceGroups().getResults();
			if (groupReadFailure != null)
				throw groupReadFailure;
			for (ResourceDefinitionGroup group : currentGroups) {
				if (!resourceGroupNames.contains(group.getName()))
					delObjData.addGroup(group.getName());
			}
			cm.update(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), ObjectCriteria.newObjectCriteria("RESDESC", getName()), delObjData, null);

		}
		else {
			// For other configurations each named group's link to this list is removed in a single
			// request.
			ObjectCriteriaList objList = new ObjectCriteriaList();
			for(String name : resourceGroupNames)
				objList.addListElement(null, "RESGROUP", name);
			cm.remove(LocationCriteria.newConfigurationLocationCriteria(configuration.getName()), objList, ContainerData.newContainerDataForResourceList(getName()));
		}
	}
	
	/**
	 * The query runs when the collection asks for results, not here. A CMServerListException is
	 * logged and gives an empty list instead of being thrown. The integrity token is updated only
	 * when the server returns one.
	 */
	public IFilteredCollection<ResourceDefinitionGroup> getResourceGroups(Configuration config) {
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(config.getName());		
		ObjectCriteria objectCriteria = ObjectCriteria.newGroupCriteriaForList(getName());
		
		return new FilteredCollection<ResourceDefinitionGroup>(new CMListFactory(locationCriteria, objectCriteria) {

			@Override
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				ResourceList.this.groupReadFailure = null;
				try {
					response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria, this.restrictionCriteriaList);
				} catch (CMServerListException e1) {
					ResourceList.this.groupReadFailure = e1;
					Debug.warning(ResourceList.this.logger, this.getClass().getName(), "getResourceGroups", "CM Server List Exception", e1);
				}

				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String,String>> iterator = response.getObjects();
					while(iterator.hasNext())
					{
						Map<String,String> attributes = iterator.next();
						objects.add(new ResourceDefinitionGroup(ResourceList.this, attributes));
					}
					//Set the returned integrity Token if it is not null
					if (response.integrityToken != null)
						ResourceList.this.setLastIntegrityToken(response.integrityToken);
					return objects;
				} else
					return CMObject.EMPTY_LIST;
			}
		});
	}
	
	/**
	 * Get the {@link ResourceDefinitionGroup} children.
	 * @return Returns an filtered collection of {@link ResourceDefinitionGroup} children, may be empty.
	 */
	public IFilteredCollection<ResourceDefinitionGroup> getResourceGroups() {
		return getResourceGroups(getConfiguration());
	}
	
	/**
	 * Get the resource groups of this resource list, requesting checksums of the given type.
	 * @param checksumType The checksum type; an unsupported type is replaced by NONE.
	 * @return A filtered collection of {@link ResourceDefinitionGroup} children, may be empty.
	 */
	public IFilteredCollection<ResourceDefinitionGroup> getResourceGroupsWithChecksum(String checksumType) {

		// If the checksumType is not supported the value will be set to NONE
		if (!(ResourceDefinitionGroup.getSupportedChecksums().contains(checksumType))) {
			checksumType = "NONE";
		}

		// Final copy of the validated checksum type for use in the anonymous class.
		final String validatedChecksumType = checksumType;

		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());		
		ObjectCriteria objectCriteria = ObjectCriteria.newGroupCriteriaForList(getName());

		return new FilteredCollection<ResourceDefinitionGroup>(new CMListFactory(locationCriteria, objectCriteria) {

			@Override
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;

				try{
					response = ConfigurationManager.getCurrent().getListWithChecksum(this.locationCriteria, this.objectCriteria, validatedChecksumType);
				}
				catch (CMServerListException e1)
				{
					Debug.warning(ResourceList.this.logger, this.getClass().getName(), "getResourceGroupsWithChecksum","CM Server List Exception", e1);
				}
				
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String,String>> iterator = response.getObjects();
					while(iterator.hasNext())
					{
						Map<String,String> attributes = iterator.next();
						objects.add(new ResourceDefinitionGroup(ResourceList.this, attributes));
					}
					ResourceList.this.setLastIntegrityToken(response.integrityToken);
					return objects;
				} else
					return CMObject.EMPTY_LIST;
			}
		});
	}
	
	
	/**
	 * Narrows the group collection to the given name and returns its first match.
	 */
	public ResourceDefinitionGroup getResourceGroup(String aGroupName){
		IFilteredCollection<ResourceDefinitionGroup> resourceGroups = getResourceGroups();
		resourceGroups.setObjectName(aGroupName);
		return resourceGroups.get(0);
	}
	
	/**
	 * Get resourceList parent configuration
	 */
	public Configuration getConfiguration() {
		return configuration;
	}
	
	/**
	 * Get resource definitions
	 */
	public IFilteredCollection<ICMDefinition> getDefinitions() {
		
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForList();
		
		return new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {

			@Override
			public List<ICMObject> getResults() {
				List<ICMObject> results = new ArrayList<ICMObject>();
				IFilteredCollection<ResourceDefinitionGroup> resourceGroups = ResourceList.this.getResourceGroups();
				for(ResourceDefinitionGroup aResourceGroup : resourceGroups) {
					IFilteredCollection<ICMDefinition> resourceGroupDefinitions = aResourceGroup.getDefinitions();
					resourceGroupDefinitions.setRestrictionCriteriaList(restrictionCriteriaList);
					resourceGroupDefinitions.setObjectName(this.objectCriteria.getObjectName());
					resourceGroupDefinitions.setObjectType(this.objectCriteria.getObjectType());
					List<ICMDefinition> resourceGroupDefinitionList = resourceGroupDefinitions.getResults();
					if (resourceGroupDefinitionList != null) {
						results.addAll(resourceGroupDefinitionList);
					}
				}
				return (results.size() > 0) ? results : null;
			}
			
		});
	}
	
	//Return a list of the currently supported checksums
	public static ArrayList<String> getSupportedChecksums(){
		ArrayList<String> results = new ArrayList<String>();
		results.add("NONE");
		results.add("PARTIAL");
		results.add("FULL");
		results.add("NAME");
		return results;
	}
	
	/**
	 * Two lists are equal when both the list name and the configuration name match. hashCode is
	 * not overridden here.
	 */
	@Override
	public boolean equals(Object anObject) {
		if(anObject instanceof ResourceList) {
			ResourceList aList = (ResourceList)anObject;
			// Throws NullPointerException if this list has no name.
			if(aList.name.equals(name) && aList.configuration.getName().equals(configuration.getName())) { 
				return true;
			} else
				return false;
		} else
			return false;
	}
}
