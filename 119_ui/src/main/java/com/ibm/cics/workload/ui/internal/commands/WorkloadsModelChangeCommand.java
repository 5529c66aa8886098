/*
 * Base for EMF change commands on a WorkloadsModel that prune objects still in NEW state once
 * nothing refers to them. removeOrphanedGroups deletes NEW groups that belong to no specification
 * together with their rule links, then calls removeOrphanedRules, which deletes NEW rules left in
 * no group and then NEW transaction groups used by no rule, so one call cascades down three
 * levels. removeEmptyGroups works the other way, deleting NEW groups that hold no rules along with
 * their specification links. Each step first collects its targets into a separate list and only
 * then deletes them with EcoreUtil.delete.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.ChangeCommand;

abstract class WorkloadsModelChangeCommand extends ChangeCommand {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
 
	private final WorkloadsModel workloadsModel;

	public WorkloadsModelChangeCommand(WorkloadsModel workloadsModel) {
		// ChangeCommand records the changes made under the given model, which is what makes these
		// deletions undoable as one command.
		super(workloadsModel);		
		this.workloadsModel = workloadsModel;
	}

	/**
	 * Removes orphaned groups AND RULES!
	 */
	protected void removeOrphanedGroups() {
		// Only NEW groups are candidates; a detached group in any other state is kept.
		ArrayList<Group> orphans = new ArrayList<Group>();
		for (Group group : workloadsModel.getGroups()) {
			if (group.getState() == State.NEW && group.getGroupInSpecifications().isEmpty()) {
				orphans.add(group);
			}
		}
		ArrayList<RuleInGroup> unnecessaryRuleInGroups = new ArrayList<RuleInGroup>();
		for (Group orphan : orphans) {
			unnecessaryRuleInGroups.addAll(orphan.getRulesInGroup());
		}
		// Links are deleted before the groups; EcoreUtil.delete also clears references to each
		// link within the model, so rules reached only through these links can then be found with
		// no groups by removeOrphanedRules.
		deleteObjects(unnecessaryRuleInGroups);
		deleteObjects(orphans);
		
		removeOrphanedRules();
	}

	private void deleteObjects(ArrayList<? extends EObject> orphans) {
		// The argument is always a separate list, so deleting does not change a model collection
		// while it is being looped over.
		for (EObject orphan : orphans) {
			EcoreUtil.delete(orphan);
		}
	}
	
	protected void removeEmptyGroups(){
		ArrayList<Group> emptyNewGroups = new ArrayList<Group>();
		for(Group group : workloadsModel.getGroups()){
			// Mirror of the orphan check: a NEW group qualifies when it holds no rules, and its
			// specification links are deleted before the group itself.
			if(group.getState() == State.NEW && group.getRulesInGroup().isEmpty()){
				emptyNewGroups.add(group);
			}	
		}
		ArrayList<GroupInSpecification> unnecessaryGroupInSpecs = new ArrayList<GroupInSpecification>();
		for(Group emptyNewGroup : emptyNewGroups){
			unnecessaryGroupInSpecs.addAll(emptyNewGroup.getGroupInSpecifications());
		}
		deleteObjects(unnecessaryGroupInSpecs);
		deleteObjects(emptyNewGroups);
	}
	
	protected void removeOrphanedRules(){
		ArrayList<Rule> orphans = new ArrayList<Rule>();
		for(Rule rule : workloadsModel.getRules()){
			// A rule qualifies only when NEW and in no group, which includes rules whose links
			// removeOrphanedGroups has just deleted.
			if(rule.getState() == State.NEW && rule.getRuleInGroups().isEmpty()){
				orphans.add(rule);
			}
		}
		deleteObjects(orphans);
		
		removeOrphanedTransactionGroups();
	}
	
	private void removeOrphanedTransactionGroups(){
		ArrayList<TransactionGroup> orphanTransactionGroups = new ArrayList<TransactionGroup>();
		ArrayList<TransactionGroupEntry> orphanEntries = new ArrayList<TransactionGroupEntry>();
		
		for(TransactionGroup transactionGroup : workloadsModel.getTransactionGroups()){
			// A transaction group qualifies only when NEW and no rule refers to it; its entries
			// are collected and deleted before the group.
			if(transactionGroup.getState() == State.NEW && transactionGroup.getRules().isEmpty()){
				for(TransactionGroupEntry transactionGroupEntry : transactionGroup.getEntries()){
					orphanEntries.add(transactionGroupEntry);
				}
				orphanTransactionGroups.add(transactionGroup);
			}
		}
		
		deleteObjects(orphanEntries);
		deleteObjects(orphanTransactionGroups);
	}

}
