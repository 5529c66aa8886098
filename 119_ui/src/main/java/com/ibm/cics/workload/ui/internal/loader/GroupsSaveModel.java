package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.builders.WorkloadGroupBuilder;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates the network of objects necessary to save the groups of the model.
 * 
 * 
 */
class GroupsSaveModel {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(GroupsSaveModel.class);
	/**
	 * New group names are drawn randomly with the "$CE" prefix; every name already in CPSM is
	 * marked used in the constructor so generated names do not clash.
	 */
	private final IndexedStringProvider groupNameGenerator = new IndexedStringProvider("$CE", IndexedStringProvider.Mode.RANDOM, 8, true); //$NON-NLS-1$
	private final List<GroupPair> groupPairs = new ArrayList<GroupPair>();
	private final ICPSM cpsm;
	private final IContext context;
	private final ICPSMDefinitionContainer container;
	private final Map<String, IMutableWorkloadGroup> cpsmGroups;
	private final RulesSaveModel rulesSaveModel;

	public GroupsSaveModel(ICPSM cpsm, IContext context, ICPSMDefinitionContainer container, RulesSaveModel rulesSaveModel, Map<String, IMutableWorkloadGroup> mgroups) {
		this.cpsm = cpsm;
		this.context = context;
		this.container = container;
		this.rulesSaveModel = rulesSaveModel;
		this.cpsmGroups = mgroups;
		for(String name : cpsmGroups.keySet()){
			groupNameGenerator.addUsedString(name);
		}
	}

	/**
	 * Adds a group to the save model
	 * @param pgroup
	 */
	public void addGroup(Group pgroup) {
		// Removing the match from the map claims that CPSM group for this pair, so a later group
		// with the same name gets a fresh builder.
		IMutableWorkloadGroup group = cpsmGroups.remove(pgroup.getName());
		if(group == null){
			// Create a new group
			group = new WorkloadGroupBuilder(pgroup.getName());
		}
		groupPairs.add(new GroupPair(cpsm, context, container, pgroup, group, groupNameGenerator));			
	}

	/**
	 * Removes a group from the save model
	 * @param pgroup
	 */
	public void removeGroup(Group pgroup) {
		Iterator<GroupPair> it = groupPairs.iterator();
		while (it.hasNext()) {
			GroupPair gp = it.next();
			// Matches by identity, and only the first matching pair is removed.
			if (gp.getCreatable() == pgroup) {
				it.remove();
				break;
			}
		}		
	}

	/**
	 * Updates the save model against the current EMF model
	 */
	public void updateGroups(Set<Group> groupsToUpdate) {
		
		DEBUG.enter("updateGroups"); //$NON-NLS-1$
		
		// Save the rules contained by the groups to update		
		Set<Rule> rulesToUpdate = getRulesInTargetSpec(groupsToUpdate);
		rulesSaveModel.updateRules(rulesToUpdate);
		
		
		for(GroupPair groupPair : groupPairs){
			if(groupsToUpdate.contains(groupPair.getCreatable())){
				// The group itself is updated or created before its memberships, which need the
				// group to be CLEAN.
				groupPair.update();		
				groupPair.updateGroupMemberships();
			}
		}
		DEBUG.exit("updateGroups"); //$NON-NLS-1$
	}



	private static Set<Rule> getRulesInTargetSpec(Set<Group> groups) {
		// Collect the rules contained by the groups that are not being deleted
		Set<Rule> rulesToUpdate = new HashSet<Rule>();
		for(Group g : groups){
			for(RuleInGroup rig : g.getRulesInGroup()){
				// Rules whose membership or rule is being deleted are left out so they are not
				// resaved.
				if (rig.getState() != State.DELETING && rig.getRule().getState() != State.DELETING) {
					rulesToUpdate.add(rig.getRule());
				}
			}
		}
		return rulesToUpdate;
	}
}
