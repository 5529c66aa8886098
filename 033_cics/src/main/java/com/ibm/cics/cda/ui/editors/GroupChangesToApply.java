package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.LightweightCICSGroup;
import com.ibm.cics.cda.discovery.model.ModelElementComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Describes a set of changes that should be applied to an Defined Regions workspace.
 */
public class GroupChangesToApply {

	/**
	 * Collection of CICS groups that need to be created.
	 */
	private Set<CICSGroup> groupsToAdd = new TreeSet<CICSGroup>(ModelElementComparator.getSingleton());
	/**
	 * The groups that need to be deleted.
	 */
	private Set<LightweightCICSGroup> groupsToDelete = new TreeSet<LightweightCICSGroup>(new LightweightCICSGroup.DefaultComparator());
	/**
	 * Map of parent names to list of strings of the (lightweight) groups beneath them in the hierarchy that need to be linked to them. 
	 */
	private Map<String, List<String>> groupToGroupLinksToCreate = new HashMap<String, List<String>>();
	/**
	 * Map of parent names to list of strings of the (lightweight) groups beneath them in the hierarchy
	 * which need existing links to be removed. 
	 */
	private Map<String, List<String>> groupToGroupLinksToDelete = new HashMap<String, List<String>>();
	/**
	 * Map of group names to list of region names which need to be linked to that group.
	 */
	private Map<String, List<String>> groupToRegionLinksToCreate = new HashMap<String, List<String>>();
	/**
	 * Map of group names to list of region names which need existing links to be removed. 
	 */
	private Map<String, List<String>> groupToRegionLinksToDelete = new HashMap<String, List<String>>();
	/**
	 * Gets the set of CICS groups that need to be created.
	 * @return the set of CICS groups that need to be created.
	 */
	Collection<CICSGroup> getGroupsToAdd() {
		// Returns the live set, so callers see and can change the pending changes.
		return groupsToAdd;
	}
	/**
	 * Gets the set of CICS groups that need to be removed.
	 * @return the set of CICS groups that need to be removed.
	 */
	Collection<LightweightCICSGroup> getGroupsToRemove() {
		return groupsToDelete;
	}
	/**
	 * Gets the map of parent names to list of strings of the (lightweight) groups beneath them in the hierarchy that need to be linked to them.
	 * @return the map of parent names to list of strings of the (lightweight) groups beneath them in the hierarchy that need to be linked to them.
	 */
	Map<String, List<String>> getGroupToGroupLinksToCreate() {
		return groupToGroupLinksToCreate;
	}
	/**
	 * Gets the map of parent names to list of strings of the (lightweight) groups beneath them in the hierarchy which need existing links to be removed.
	 * @return the map of parent names to list of strings of the (lightweight) groups beneath them in the hierarchy which need existing links to be removed.
	 */
	Map<String, List<String>> getGroupToGroupLinksToRemove() {
		return groupToGroupLinksToDelete;
	}
	/**
	 * Gets the map of group names to list of region names which need to be linked to that group.
	 * @return the map of group names to list of region names which need to be linked to that group.
	 */
	Map<String, List<String>> getGroupToRegionLinksToCreate() {
		return groupToRegionLinksToCreate;
	}
	/**
	 * Gets the map of group names to list of region names which need existing links to be removed. 
	 * @return the map of group names to list of region names which need existing links to be removed.
	 */
	Map<String, List<String>> getGroupToRegionLinksToRemove() {
		return groupToRegionLinksToDelete;
	}
	/**
	 * Adds the group that needs to be created.
	 * @param existingWorkspaceGroup group to be added to the set of those that need to be created.
	 */
	public void addCreate(CICSGroup existingWorkspaceGroup) {
		// The TreeSet orders by ModelElementComparator, so a group the comparator sees as equal to
		// one already present is ignored.
		groupsToAdd.add(existingWorkspaceGroup);	
	}
	/**
	 * Adds the group that needs to be deleted.
	 * @param cicsGroup group to be added to the set of those that need to be deleted.
	 */
	public void addDelete(LightweightCICSGroup cicsGroup) {
		// A group equal to one already queued, by DefaultComparator, is ignored.
		groupsToDelete.add(cicsGroup);
	}

	/**
	 * Adds the group to group link that needs to be deleted.
	 * @param parentGroupName of parent.
	 * @param childGroupName of child.
	 */
	public void addDeleteLink(String parentGroupName, String childGroupName) {
		List<String> childGroups;
		// Only deletes already recorded are checked, so addDelete must be called for a child
		// before its links are queued. Otherwise the redundant link delete is kept.
		for(LightweightCICSGroup groupToDelete : groupsToDelete){
			if(groupToDelete.getName().equals(childGroupName)){
				// not needed as child group is being deleted.
				return;
			}
		}
		childGroups = groupToGroupLinksToDelete.get(parentGroupName);
		if(childGroups == null){
			childGroups = new ArrayList<String>();
			groupToGroupLinksToDelete.put(parentGroupName, childGroups);
		}
		// Lists allow duplicates; queuing the same pair twice counts as two changes.
		childGroups.add(childGroupName);
	}

	/**
	 * Adds the group to group link that needs to be created.
	 * @param parentGroupName of parent.
	 * @param childGroupName of child.
	 */
	public void addCreateLink(String parentGroupName, String childGroupName) {
		List<String> childGroups;
		// The list for a parent is created on first use, so a map entry never holds an empty list
		// from this method.
		childGroups = groupToGroupLinksToCreate.get(parentGroupName);
		if(childGroups == null){
			childGroups = new ArrayList<String>();
			groupToGroupLinksToCreate.put(parentGroupName, childGroups);
		}
		childGroups.add(childGroupName);
	}
	
	
	/**
	 * Counts individual links, not parents: {A:[B,C], D:[E]} gives 3.
	 */
	private int size(Map<String, List<String>> entries){
		int total = 0;
		for(List<String>values : entries.values()){
			total += values.size();
		}
		return total;
	}

	/**
	 * Returns the total number of changes this object will need to make. 
	 */
	public int getTotalNumberOfChanges() {
		// Example: 1 group to add, 2 to delete, and link-create entries {A:[B,C]} give 1 + 2 + 2 =
		// 5.
		return groupsToAdd.size() + groupsToDelete.size() + size(groupToGroupLinksToCreate) + size(groupToGroupLinksToDelete) + size(groupToRegionLinksToCreate) + size(groupToRegionLinksToDelete); 
	}
	public void addRegionCreateLink(String parentGroupName, String region) {
		List<String> childRegions;
		childRegions = groupToRegionLinksToCreate.get(parentGroupName);
		if(childRegions == null){
			childRegions = new ArrayList<String>();
			groupToRegionLinksToCreate.put(parentGroupName, childRegions);
		}
		childRegions.add(region);
	}
	public void addRegionDeleteLink(String parentGroupName, String region) {
		List<String> childRegions;
		childRegions = groupToRegionLinksToDelete.get(parentGroupName);
		if(childRegions == null){
			childRegions = new ArrayList<String>();
			groupToRegionLinksToDelete.put(parentGroupName, childRegions);
		}
		childRegions.add(region);
	}
}
