/*
 * Pairs a workload group in the EMF workload model with its CPSM group and keeps the two in step.
 * Edits to the group's name or description are copied onto the CPSM object. Rule memberships added
 * to the group are marked NEW. updateGroupMemberships then sends membership changes to CPSM:
 * DELETING memberships are deleted there, and NEW ones are added once both the group and the rule
 * are CLEAN. Any CPSM failure is recorded as a save error on the membership and does not stop the
 * loop.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupReference;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.builders.WorkloadGroupBuilder;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A pair that represents a group in the workload definition model together with its equivalent
 * object in the CPSM model.
 * 
 */
class GroupPair extends AbstractCreatablePair<Group, IMutableWorkloadGroup> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(GroupPair.class);

	/**
	 * Used only to build the membership reference that removeRuleFromGroup deletes.
	 */
	private final ICPSMDefinitionContainer container;
	private final IContext context;

	/**
	 * Constructs a new pair
	 * @param cpsm the connection
	 * @param pgroup the object in the workload definition model
	 * @param def the corresponding object in the CPSM model
	 */
	public GroupPair(ICPSM cpsm, IContext context, ICPSMDefinitionContainer container, Group pgroup, IMutableWorkloadGroup def, IndexedStringProvider nameGenerator) {
		// The creator is given the group name feature, the CPSM name attribute and the shared name
		// generator.
		super(cpsm, context, pgroup.getWorkloadsModel(), 
				pgroup, 
				def, 
				new NameGeneratingCreator(cpsm, context, 
										  WorkloadPackage.Literals.GROUP__NAME, 
				                          WorkloadGroupType.NAME, nameGenerator));
		this.context = context;
		this.container = container;
	}

	@Override
	protected void creatableChanged(Notification msg) {
		// EMF sends a single value for ADD and a collection for ADD_MANY, so both shapes are
		// handled below.
		if ((msg.getEventType() == Notification.ADD || msg.getEventType() == Notification.ADD_MANY) && msg.getFeature() == WorkloadPackage.Literals.GROUP__RULES_IN_GROUP) {
			if (msg.getNewValue() instanceof Iterable) {
				for(Object obj : (Iterable)msg.getNewValue()) {
					handleAdd(obj);
				}
			} else {
				handleAdd(msg.getNewValue());
			}
		} else {
			// The name is copied only onto a builder, which GroupsSaveModel uses for groups it did
			// not find in CPSM. The description is always copied.
			if(mutable instanceof WorkloadGroupBuilder){
				((WorkloadGroupBuilder)mutable).setName(creatable.getName());
			}
			mutable.setDescription(creatable.getDescription());
		}
	}

	private void handleAdd(Object obj) {
		if (obj instanceof RuleInGroup) {
			((RuleInGroup)obj).setState(State.NEW);
		}
	}

	@Override
	protected boolean requiresCreate() {
		// An empty group, or one whose only new memberships point at uncreated rules, gives false
		// and is not created.
		if (super.requiresCreate() && hasValidPendingRuleAdditions(creatable)) {
			return true;
		} else {
			return false;
		}		
	}
		
	private boolean hasValidPendingRuleAdditions(Group group) {
		for (RuleInGroup rig : group.getRulesInGroup()) {
			// A rule that is itself NEW or DELETING does not count, because it cannot be linked
			// yet.
			if (rig.getState() == State.NEW && rig.getRule().getState() == State.CLEAN) {
				return true;
			}
		}
		return false;
	}
	
	private void addRuleToGroup(RuleInGroup rig) {
		DEBUG.enter("addRuleToGroup", rig); //$NON-NLS-1$
		try {
			// The rule's definition is the object the action acts on, with the group name as its
			// argument. The state becomes CLEAN only if perform does not throw.
			cpsm.perform(WorkloadDefinitionType.getPrimaryKey(context, rig.getRule().getName()), WorkloadDefinitionType.getInstance(), new SystemManagerActions.AddWorkloadDefinitionToWorkloadGroupAction(rig.getGroup().getName()));
			rig.setState(State.CLEAN);
		} catch (CICSSystemManagerException e) {
			DEBUG.warning("addRuleToGroup", "", e); //$NON-NLS-1$ //$NON-NLS-2$
			// On failure the membership stays NEW, so a later updateGroupMemberships call tries
			// the add again.
			CreatableUtils.createGeneralSaveError(workloadsModel, rig, e);
		}
		DEBUG.exit("addRuleToGroup"); //$NON-NLS-1$
	}

	public void updateGroupMemberships() {
		DEBUG.enter("updateGroupMemberships"); //$NON-NLS-1$
		// An explicit iterator lets memberships be removed during the loop without a
		// ConcurrentModificationException.
		Iterator<RuleInGroup> it = creatable.getRulesInGroup().iterator();
		while (it.hasNext()) {
			RuleInGroup rig = it.next();
			if (rig.getState() == State.DELETING) {
				// A membership leaves the list only after CPSM confirms the delete. A failed
				// delete leaves it DELETING for the next call.
				if (removeRuleFromGroup(rig)) {
					it.remove();
				}
			} else if (rig.getState() == State.NEW && rig.getGroup().getState() == State.CLEAN && rig.getRule().getState() == State.CLEAN) {
			// Don't do anything if the rule/group are marked for creation.
					addRuleToGroup(rig);
			}
		}
		DEBUG.exit("updateGroupMemberships"); //$NON-NLS-1$
	}

	private boolean removeRuleFromGroup(RuleInGroup rig) {
		DEBUG.enter("removeRuleFromGroup", rig); //$NON-NLS-1$
		boolean success = false;
		try {
			(new WorkloadDefinitionInWorkloadGroupReference(container, 
					rig.getGroup().getName(), 
					rig.getRule().getName()))
				.delete();
			// Clears the rule link once the CPSM membership no longer exists.
			rig.setRule(null);
			success =  true;
		} catch (CICSActionException e) {
			CreatableUtils.createGeneralSaveError(workloadsModel, rig, e);
			DEBUG.warning("removeRulesFromGroups", "", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		DEBUG.exit("removeRuleFromGroup", success); //$NON-NLS-1$
		return success;
	}

	@Override
	public String toString() {
		// For example, a name of "G1" and a description of "desc" give "G1(desc)".
		return new StringBuilder()
					  .append(creatable.getName())
					  .append("(") //$NON-NLS-1$
					  .append(creatable.getDescription())
					  .append(")") //$NON-NLS-1$
					  .toString();
	}

	@Override
	protected Creatable getErrorObject(ICICSAttribute<?> attribute) {
		// Every attribute error is reported against the group itself.
		return creatable;
	}

	@Override
	protected EStructuralFeature getStructuralFeature(ICICSAttribute<?> attribute) {
		// Only the description and name attributes map to model features. Any other attribute
		// gives null.
		if(attribute == WorkloadGroupType.DESCRIPTION){
			return WorkloadPackage.Literals.GROUP__DESCRIPTION;
		} else if(attribute == WorkloadGroupType.NAME){
			return WorkloadPackage.Literals.GROUP__NAME;
		} else {
			return null;
		}
	}
}
