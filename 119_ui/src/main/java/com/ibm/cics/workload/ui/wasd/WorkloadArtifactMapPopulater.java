package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Populate a Map based on a workloads model.
 */


public class WorkloadArtifactMapPopulater {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private final WorkloadsModel workloadsModel;
	/**
	 * Maps each parent element to its children. The null key holds the top-level list, which
	 * prune(null) uses as its starting point.
	 */
	private final Map<TreeElement, List<TreeElement>> wlmArtifactMap;
	private final SelectableArtifacts selectableArtifacts;

	/**
	 * Constructor 
	 * @param workloadsModel the model to use for the population
	 * @param selectableArtifacts Classes which defines whether an EMF object is selectable
	 */
	public WorkloadArtifactMapPopulater(WorkloadsModel workloadsModel, final SelectableArtifacts selectableArtifacts) {
		this.workloadsModel = workloadsModel;
		this.selectableArtifacts = selectableArtifacts;
		this.wlmArtifactMap=new HashMap<TreeElement, List<TreeElement>>();
		// populate must run first, because prune walks the map it builds, starting from the null
		// root.
		populate();
		prune(null);
	}

	/**
	 * Get the map.
	 *
	 * @return the map
	 */
	public Map<TreeElement, List<TreeElement>> getMap() {
		return wlmArtifactMap;
	}
	
	/**
	 * Recursively prune the model. An object is pruned if it and all of its children are unselectable
	 * @param element The element in the model to prune
	 * @return true if the element was pruned
	 */
	private boolean prune(TreeElement element) {
		// A null element (the root) or an unselectable element is kept only if some descendant is
		// selectable. A selectable element is always kept, along with all of its children.
		if (element==null || !selectableArtifacts.isSelectable(element.getObject())) {
			boolean pruneMe=true;
			List<TreeElement> children = wlmArtifactMap.get(element);
			if (children!=null) {
				Iterator<TreeElement> childIterator = children.iterator();
				while (childIterator.hasNext()) {
					TreeElement child = childIterator.next();
					// Every child is visited even after one survives, so each unselectable subtree
					// is pruned too.
					boolean pruneChild=prune(child);
					if (pruneChild) {
						// Removing through the iterator avoids ConcurrentModificationException
						// while the list is being walked.
						childIterator.remove();
					}
					pruneMe = pruneMe && pruneChild;
				}						
			}

			if (pruneMe) {
				// If every top-level element is pruned, the null root entry is removed as well,
				// and getMap has no null key.
				wlmArtifactMap.remove(element);
			}
			return pruneMe;
		} else {
			return false;
		}
	}

	/**
	 * Populate the Map.
	 *
	 * @return A Map whch represents workload specifications, workload groups and workload definitions.
	 */
	private Map<TreeElement, List<TreeElement>> populate() {
		// Top-level order is: specifications, then groups not in any specification, then rules not
		// in any group, then transaction groups not used by any rule.
		List<TreeElement> specificationTreeElements = new ArrayList<TreeElement>();

		// first get all specifications
		List<Specification> specifications = workloadsModel.getSpecifications();
		for (Specification specification : specifications) {
			WorkloadSpecificationTreeElement workloadSpecificationInTreeElement = new WorkloadSpecificationTreeElement(specification);
			specificationTreeElements.add(workloadSpecificationInTreeElement);
			// A group or rule shared by several parents gets a separate tree element under each
			// parent, since keys compare by identity.
			populateWorkloadGroupsForSpecification(specification, workloadSpecificationInTreeElement);
		}

		// now find all workload groups that are not in a specification
		List<Group> orphanedWorkloadGroups = getOrphanedGroups();
		for (Group workloadGroup : orphanedWorkloadGroups) {
			GroupTreeElement workloadGroupInTreeElement = new GroupTreeElement(workloadGroup);
			specificationTreeElements.add(workloadGroupInTreeElement);
			populateWorkLoadDefinitionsForGroup(workloadGroup, workloadGroupInTreeElement);		
		}

		// now find all workload definitions that are not in a group
		List<Rule> orphanedRules = getOrphanedRules();
		for (Rule workloadDefinition : orphanedRules) {
			RuleTreeElement workloadDefinitionInTreeElement = new RuleTreeElement(workloadDefinition);
			specificationTreeElements.add(workloadDefinitionInTreeElement);
			populateTransactionGroupsForWorkload(workloadDefinition, workloadDefinitionInTreeElement);
		}

		// now find all transaction groups that are not in a workload
		List<TransactionGroup> orphanedTranGroups = getOrphanedTransactionGroups();
		for (TransactionGroup orphanedTranGroup : orphanedTranGroups) {
			TranGroupTreeElement transactionGroupInTreeElement = new TranGroupTreeElement(orphanedTranGroup);
			specificationTreeElements.add(transactionGroupInTreeElement);
			populateTransactionsForTransactionGroup(transactionGroupInTreeElement, orphanedTranGroup);		
		}

		// Add all of the top-level elements to the map under the null key
		wlmArtifactMap.put(null,specificationTreeElements);

		return wlmArtifactMap;
	}

	/**
	 * Get all workload groups in a model that have not been added to a specification
	 * @return a List of EMF WorkloadGroup objects
	 */
	private List<Group> getOrphanedGroups() {
		List<Group> wkloadGroupList = new ArrayList<Group>();
		List<Group> workloadGroupsInModel = workloadsModel.getGroups();
		for (Group group : workloadGroupsInModel) {
			if (group.getGroupInSpecifications().isEmpty()) {
				wkloadGroupList.add(group);
			}
		}
		return wkloadGroupList;
	}

	/**
	 * Get all workload definitions in a model that have not been added to a group
	 * @return a List of EMF WorkfloadDefinition objects
	 */
	private List<Rule> getOrphanedRules() {
		List<Rule> workloadDefinitionList = new ArrayList<Rule>();
		List<Rule> workloadDefinitionsInModel = workloadsModel.getRules();
		for (Rule workloadDefinition : workloadDefinitionsInModel) {
			if (workloadDefinition.getRuleInGroups().isEmpty()) {
				workloadDefinitionList.add(workloadDefinition);
			}
		}			
		return workloadDefinitionList;
	}

	/**
	 * Get all transaction groups in a model that have not been assigned to a workload
	 * @return a List of EMF TransactionGroup objects
	 */
	private List<TransactionGroup> getOrphanedTransactionGroups() {
		List<TransactionGroup> tranGroupList = new ArrayList<TransactionGroup>();
		List<TransactionGroup> transactionGroupsInModel = workloadsModel.getTransactionGroups();
		for (TransactionGroup tranGroup : transactionGroupsInModel) {
			if (tranGroup.getRules().isEmpty()) {
				tranGroupList.add(tranGroup);
			}
		}			
		return tranGroupList;
	}

	/** 
	 * Add all TransactionGroups for a specific WorkloadDefinition to the map, linking
	 * the WorkloadDefinition to them.
	 * @param workload a Rule model object
	 * @param workloadDefinitionInTreeElement The corresponding WorkloadDefinitionInTreeElement which will be used as a key in the map
	 */
	private void populateTransactionGroupsForWorkload(Rule workload, RuleTreeElement workloadDefinitionInTreeElement) {
		// A rule has at most one transaction group; with none, the rule still gets an empty child
		// list.
		TransactionGroup transactionGroup = workload.getTransactionGroup();
		List<TreeElement> transactionGroupTreeElements = new ArrayList<TreeElement>();
		if (transactionGroup != null) {
			TranGroupTreeElement transactionGroupInTreeElement = new TranGroupTreeElement(transactionGroup);
			transactionGroupTreeElements.add(transactionGroupInTreeElement);
			populateTransactionsForTransactionGroup(transactionGroupInTreeElement, transactionGroup);				
		}
		wlmArtifactMap.put(workloadDefinitionInTreeElement, transactionGroupTreeElements);
	}

	/**
	 * Add all Transactions to the map for a specific Transaction Group 
	 * @param transactionGroupInTreeElement the tree element corresponding to the transaction group
	 * @param transactionGroup the EMF transaction group
	 */
	private void populateTransactionsForTransactionGroup(TranGroupTreeElement transactionGroupInTreeElement, TransactionGroup transactionGroup) {
		List<TransactionGroupEntry> transactionGroupEntries = transactionGroup.getEntries();
		List<TreeElement> transactionsInTransactionGroupTreeElements = new ArrayList<TreeElement>();
		for (TransactionGroupEntry transactionGroupEntry : transactionGroupEntries) {
			TreeElement transactionGroupEntryInTreeElement = new TranGroupEntryTreeElement(transactionGroupEntry);
			transactionsInTransactionGroupTreeElements.add(transactionGroupEntryInTreeElement);
		}
		wlmArtifactMap.put(transactionGroupInTreeElement, transactionsInTransactionGroupTreeElements);
	}	

	/**
	 * Add child workload definitions to the map for a specific workload group  
	 * @param group the WorkloadGroup EMF object
	 * @param workloadGroupInTreeElement the tree element corresponding to the group
	 */
	private void populateWorkLoadDefinitionsForGroup(Group group, GroupTreeElement workloadGroupInTreeElement) {
		List<RuleInGroup> workloadGroupChildren = group.getRulesInGroup();
		List<TreeElement> ruleTreeElements = new ArrayList<TreeElement>();
		for (RuleInGroup ruleInGroup : workloadGroupChildren) {
			RuleTreeElement workloadDefinitionInTreeElement = new RuleTreeElement(ruleInGroup.getRule());
			ruleTreeElements.add(workloadDefinitionInTreeElement);
			populateTransactionGroupsForWorkload(ruleInGroup.getRule(), workloadDefinitionInTreeElement);
		}
		wlmArtifactMap.put(workloadGroupInTreeElement, ruleTreeElements);	
	}

	/** 
	 * Add child workload groups to the map for a specific workload specification
	 * @param specification the workload specification EMF object
	 * @param workloadSpecificationInTreeElement the workload specification to tree element mapping
	 */
	private void populateWorkloadGroupsForSpecification(Specification specification, WorkloadSpecificationTreeElement workloadSpecificationInTreeElement) {
		List<GroupInSpecification> specificationChildren = specification.getGroupsInSpecification();
		List<TreeElement> workloardGroupTreeElements = new ArrayList<TreeElement>();
		for (GroupInSpecification groupInSpec : specificationChildren) {
			GroupTreeElement workloadGroupInTreeElement = new GroupTreeElement(groupInSpec.getGroup());
			workloardGroupTreeElements.add(workloadGroupInTreeElement);
			populateWorkLoadDefinitionsForGroup(groupInSpec.getGroup(), workloadGroupInTreeElement);
		}
		wlmArtifactMap.put(workloadSpecificationInTreeElement, workloardGroupTreeElements);	
	}

}
