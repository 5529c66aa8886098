/*
 * Brings the workload model's systems, system groups and the router links of its specifications
 * into line with definitions read fresh from a definition container. updateRouters first indexes
 * the model's existing systems and groups by name into two insertion-ordered maps. It then runs
 * six steps that reconcile, in order, systems, groups, group-in-group links, system-in-group
 * links, specification-to-group links and specification-to-system links. Each later step resolves
 * names only through the maps filled by the earlier ones, so the order matters. Objects are
 * matched by name and are kept if still defined, created if new and deleted if gone; at the end
 * the maps' values are added to the model's lists.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.System;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Responsible for updating the systems and system groups that relate to
 * routers in the model
 */
class RouterAssociationLoader {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * These two maps are the state shared by all steps of one updateRouters run; they are cleared
	 * at its start and end up holding every system and group that survives reconciliation, keyed
	 * by name, with model order first and newly created objects after.
	 */
	private final Map<String, SystemGroup> systemGroupsByName = new LinkedHashMap<String, SystemGroup>();
	private final Map<String, System> systemsByName = new LinkedHashMap<String, System>();
	private final ICPSMDefinitionContainer container;
	private final WorkloadsModel workloadsModel;

	public RouterAssociationLoader(ICPSMDefinitionContainer container, WorkloadsModel workloadsModel) {
		this.container = container;
		this.workloadsModel = workloadsModel;
	}

	/**
	 * Reports 100 units of work after each of the six steps, 600 in all, and throws
	 * InterruptedException on cancel after any step; steps already run stay applied and the final
	 * addAll calls are skipped.
	 */
	public void updateRouters(IProgressMonitor monitor) throws CICSActionException, InterruptedException {
		
		systemsByName.clear();
		systemGroupsByName.clear();
		
		// If two model systems share a name, the later one replaces the earlier in the map.
		for (System system : workloadsModel.getSystems()) {
			systemsByName.put(system.getName(), system);
		}

		// Must run before every step that looks systems up by name, since it decides which systems
		// exist.
		updateSystemsByName();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		for (SystemGroup systemGroup : workloadsModel.getSystemGroups()) {
			systemGroupsByName.put(systemGroup.getName(), systemGroup);
		}

		updateSystemGroupsByName();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		updateSystemGroupsToSystemGroupLinks();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		updateSystemsToSystemGroups();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}

		updateSystemGroupsSpecAssociations();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		updateSystemSpecAssociations();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		// Only here do newly created systems and groups join the model lists; the steps above link
		// them by reference while they are still outside those lists.
		workloadsModel.getSystemGroups().addAll(systemGroupsByName.values());
		workloadsModel.getSystems().addAll(systemsByName.values());
	}

	/**
	 * Runs after updateSystemGroupsSpecAssociations, so getAllAssociatedSystems already sees each
	 * specification's new group links. Systems that route under a specification now, directly or
	 * through a group, but have no fresh entry for it lose both links.
	 */
	private void updateSystemSpecAssociations() throws CICSActionException {
		
		Map<String, Set<IWLMSpecificationsToSystem>> specToSystemAssociations = getSystemAssociationsByName();

		for (Specification specification : workloadsModel.getSpecifications()) {
			Set<IWLMSpecificationsToSystem> newAssociations = specToSystemAssociations.get(specification.getName());
			// A specification with no entries keeps an empty set, so every system currently routed
			// under it is cleared below.
			if (newAssociations == null) {
				newAssociations = Collections.emptySet();
			}

			Set<System> currentRouters = getAllAssociatedSystems(specification);

			for (IWLMSpecificationsToSystem newAssociation : newAssociations) {
				// updateAssociation returns null for an unknown system name, and removing null
				// from the set changes nothing.
				currentRouters.remove(updateAssociation(specification, newAssociation));
			}

			for (System noLongerAssociated : currentRouters) {
				clearAssociation(noLongerAssociated);
			}
		}

	}

	/**
	 * Counts a group member only when its inheritance points at that very group; members
	 * inheriting from some other group are left out.
	 */
	private HashSet<System> getAllAssociatedSystems(Specification specification) {
		HashSet<System> associatedSystems = new HashSet<System>();
		associatedSystems.addAll(specification.getRouterSystemAssociations());
		for (SystemGroup group : specification.getRouterGroupAssociations()) {
			for (System system : group.getSystems()) {
				if (system.getRouterInheritance() == group) {
					associatedSystems.add(system);
				}
			}
		}
		return associatedSystems;
	}

	/**
	 * An EXPLICIT entry gives the system a direct link to the specification. Any other entry uses
	 * inheritance only if the named group exists and its router association's name equals the
	 * entry's spec name; otherwise it falls back to a direct link. Returns the system, or null
	 * when no system has that name.
	 */
	private System updateAssociation(Specification specification, IWLMSpecificationsToSystem newAssociation) {
		System system = systemsByName.get(newAssociation.getSystem());
		if (system != null) {
			if(newAssociation.getLink() == IWLMSpecificationsToSystem.LinkValue.EXPLICIT) {
				setAssociation(specification, system);
			} else {
				SystemGroup inheritingGroup = systemGroupsByName.get(newAssociation.getGroup());
				if(inheritingGroup != null && inheritingGroup.getRouterAssociation() != null && inheritingGroup.getRouterAssociation().getName().equals(newAssociation.getSpec())) {
					setInheritance(system, inheritingGroup);
				} else {
					setAssociation(specification, system);
				}
			}
			return system;
		}
		return null;
	}

	/**
	 * The null checks skip the setters when there is nothing to clear.
	 */
	private void clearAssociation(System system) {
		if(system.getRouterAssociation() != null) {
			system.setRouterAssociation(null);
		}
		if(system.getRouterInheritance() != null) {
			system.setRouterInheritance(null);
		}
	}

	/**
	 * Direct association and group inheritance are kept exclusive: setting one clears the other.
	 */
	private void setInheritance(System system, SystemGroup inheritingGroup) {
		if(system.getRouterAssociation() != null) {
			system.setRouterAssociation(null);
		}
		if(system.getRouterInheritance() != inheritingGroup) {
			system.setRouterInheritance(inheritingGroup);
		}
	}

	private void setAssociation(Specification specification, System system) {
		if(system.getRouterInheritance() != null) {
			system.setRouterInheritance(null);
		}
		if(system.getRouterAssociation() != specification) {
			system.setRouterAssociation(specification);
		}
	}

	/**
	 * Example: current groups {A, B}, entries {B, C}. B is found and removed from existing, so it
	 * stays. C is not in existing, so it is added. A is left in existing and is removed, giving
	 * {B, C}. Names with no model group are ignored.
	 */
	private void updateSystemGroupsSpecAssociations() throws CICSActionException {

		Map<String, Set<String>> specToSystemGroups = getSystemGroupAssociationsByName();

		for (Specification specification : workloadsModel.getSpecifications()) {
			Set<String> groupNames = specToSystemGroups.get(specification.getName());
			if (groupNames == null || groupNames.size() == 0) {
				specification.getRouterGroupAssociations().clear();
			} else {
				HashSet<SystemGroup> existing = new HashSet<SystemGroup>(specification.getRouterGroupAssociations());
				for (String groupName : groupNames) {
					SystemGroup newAssociation = systemGroupsByName.get(groupName);
					if (newAssociation != null && !existing.remove(newAssociation)) {
						specification.getRouterGroupAssociations().add(newAssociation);
					}
				}
				specification.getRouterGroupAssociations().removeAll(existing);
			}
		}

	}

	/**
	 * A specification appears as a key only if it has at least one entry; duplicate entries
	 * collapse in the set.
	 */
	private Map<String, Set<IWLMSpecificationsToSystem>> getSystemAssociationsByName() throws CICSActionException {
		Map<String, Set<IWLMSpecificationsToSystem>> specToSystemAssociations = new HashMap<String, Set<IWLMSpecificationsToSystem>>();

		for (IWLMSpecificationsToSystem entry : getSpecificationToSystemEntries()) {
			Set<IWLMSpecificationsToSystem> systemAssociations = specToSystemAssociations.get(entry.getSpec());
			if (systemAssociations == null) {
				systemAssociations = new HashSet<IWLMSpecificationsToSystem>();
				specToSystemAssociations.put(entry.getSpec(), systemAssociations);
			}
			systemAssociations.add(entry);
		}

		return specToSystemAssociations;

	}

	private Map<String, Set<String>> getSystemGroupAssociationsByName() throws CICSActionException {

		Map<String, Set<String>> specToSystemGroup = new HashMap<String, Set<String>>();

		for (IWLMSpecificationsToSystemGroup entry : getSpecificationToSystemGroupEntries()) {
			String specName = entry.getSpec();
			Set<String> systemGroupAssociations = specToSystemGroup.get(specName);
			if (systemGroupAssociations == null) {
				systemGroupAssociations = new HashSet<String>();
				specToSystemGroup.put(specName, systemGroupAssociations);
			}
			systemGroupAssociations.add(entry.getGroup());
		}

		return specToSystemGroup;
	}

	/**
	 * The known set starts with every mapped name. Each definition found crosses its name off, or
	 * creates a group if the name was not known. Names left over have no definition and are
	 * removed from the map and deleted.
	 */
	private void updateSystemGroupsByName() throws CICSActionException {

		Set<String> knownSystemGroups = new HashSet<String>(systemGroupsByName.keySet());

		for (ICICSRegionGroupDefinition systemGroup : getSystemGroups()) {
			if (!knownSystemGroups.remove(systemGroup.getName())) {
				SystemGroup group = createSystemGroup(systemGroup.getName());
				systemGroupsByName.put(systemGroup.getName(), group);
			}
		}

		for (String name : knownSystemGroups) {
			SystemGroup systemGroup = systemGroupsByName.remove(name);
			// EcoreUtil.delete also removes references to the group from other model objects, such
			// as specifications' group links and parent groups' child lists.
			EcoreUtil.delete(systemGroup);
		}
	}

	/**
	 * Same reconciliation as for groups, applied to systems and region definitions.
	 */
	private void updateSystemsByName() throws CICSActionException {

		Set<String> knownSystems = new HashSet<String>(systemsByName.keySet());

		for (ICICSRegionDefinition system : getSystems()) {
			if (!knownSystems.remove(system.getName())) {
				System sys = createSystem(system.getName());
				systemsByName.put(system.getName(), sys);
			}
		}

		for (String name : knownSystems) {
			System system = systemsByName.remove(name);
			EcoreUtil.delete(system);
		}
	}

	/**
	 * Entries are grouped by parent group name into sets of child names. A parent that has no
	 * entries at all is not visited, so its existing child links are left as they are.
	 */
	private void updateSystemGroupsToSystemGroupLinks() throws CICSActionException {
		
		HashMap<String, Set<String>> groupGroupEntries = new HashMap<String, Set<String>>();
		for (IGroupSystemGroupEntry entry : getSystemGroupInSystemGroupEntries()) {
			Set<String> entriesForGroup = groupGroupEntries.get(entry.getTogroup());
			if(entriesForGroup == null) {
				entriesForGroup = new HashSet<String>();
				groupGroupEntries.put(entry.getTogroup(), entriesForGroup);
			}
			entriesForGroup.add(entry.getGroupName());
		}
		
		for(Map.Entry<String, Set<String>> realEntries : groupGroupEntries.entrySet()) {
			// A parent name with no model group gives null here, and the entry is skipped, as
			// in the system step below.
			SystemGroup systemGroup = systemGroupsByName.get(realEntries.getKey());
			if(systemGroup == null) {
				continue;
			}
			Set<String> realChildGroups = realEntries.getValue();
			Iterator<SystemGroup> childGroupsIterator = systemGroup.getChildSystemGroups().iterator();
			while(childGroupsIterator.hasNext()) {
				SystemGroup childGroup = childGroupsIterator.next();
				// The remove both tests membership and shrinks the set, so the loop below sees
				// only names that are not linked yet.
				if(!realChildGroups.remove(childGroup.getName())) {
					childGroupsIterator.remove();
				}
			}
			for(String newChildGroupName : realChildGroups) {
				//Only groups that are already known are linked as children.
				SystemGroup newChildGroup = systemGroupsByName.get(newChildGroupName);
				if(newChildGroup != null) {
					systemGroup.getChildSystemGroups().add(newChildGroup);
				}
			}
		}
	}
	
	/**
	 * Same pattern as the group-in-group step, here for systems that are members of groups.
	 */
	private void updateSystemsToSystemGroups() throws CICSActionException {
		HashMap<String, Set<String>> groupSystemEntries = new HashMap<String, Set<String>>();
		for (ISystemSystemGroupEntry entry : getSystemInSystemGroupEntries()) {
			Set<String> entriesForGroup = groupSystemEntries.get(entry.getGroup());
			if(entriesForGroup == null) {
				entriesForGroup = new HashSet<String>();
				groupSystemEntries.put(entry.getGroup(), entriesForGroup);
			}
			entriesForGroup.add(entry.getSystemName());
		}

		for(Map.Entry<String, Set<String>> realEntries : groupSystemEntries.entrySet()) {
			SystemGroup systemGroup = systemGroupsByName.get(realEntries.getKey());
			if(systemGroup != null) {
				Set<String> realChildSystems = realEntries.getValue();
				Iterator<System> childSystemsIterator = systemGroup.getSystems().iterator();
				while(childSystemsIterator.hasNext()) {
					System childSystem = childSystemsIterator.next();
					if(!realChildSystems.remove(childSystem.getName())) {
						childSystemsIterator.remove();
					}
				}
				
				for(String newChildSystemName : realChildSystems) {
					//We only add the system to the group if it already
					//exists in the model.
					System newChildSystem = systemsByName.get(newChildSystemName);
					if(newChildSystem != null) {
						systemGroup.getSystems().add(newChildSystem);
					}
				}
			}
		}
	}

	private SystemGroup createSystemGroup(String name) {
		SystemGroup group = WorkloadFactory.eINSTANCE.createSystemGroup();
		group.setName(name);
		return group;
	}

	private System createSystem(String name) {
		System system = WorkloadFactory.eINSTANCE.createSystem();
		system.setName(name);
		return system;
	}

	/**
	 * Each getter reads the whole object set from the container on every call; a
	 * CICSActionException passes straight out of updateRouters.
	 */
	private List<ICICSRegionDefinition> getSystems() throws CICSActionException {

		return container.getCICSObjectSet(CICSRegionDefinitionType.getInstance()).get();

	}

	private List<IGroupSystemGroupEntry> getSystemGroupInSystemGroupEntries() throws CICSActionException {

		return container.getCICSObjectSet(GroupSystemGroupEntryType.getInstance()).get();

	}

	private List<ISystemSystemGroupEntry> getSystemInSystemGroupEntries() throws CICSActionException {

		return container.getCICSObjectSet(SystemSystemGroupEntryType.getInstance()).get();

	}

	private List<IWLMSpecificationsToSystemGroup> getSpecificationToSystemGroupEntries() throws CICSActionException {

		return container.getCICSObjectSet(WLMSpecificationsToSystemGroupType.getInstance()).get();

	}

	private List<IWLMSpecificationsToSystem> getSpecificationToSystemEntries() throws CICSActionException {

		return container.getCICSObjectSet(WLMSpecificationsToSystemType.getInstance()).get();

	}

	private List<ICICSRegionGroupDefinition> getSystemGroups() throws CICSActionException {

		return container.getCICSObjectSet(CICSRegionGroupDefinitionType.getInstance()).get();

	}
}
