/*
 * Links one model Specification to its mutable CPSM workload specification. Model change
 * notifications are copied onto the mutable spec. CPSM error codes and attributes are mapped back
 * to the model objects and features that own them. Group memberships are applied through separate
 * CPSM calls. SpecsSaveModel first asks creatableExists, then calls the inherited update, then
 * updateSpecMemberships. Membership entries move from NEW to CLEAN once added, and DELETING
 * entries leave the list once the CPSM link is deleted.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationReference;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.mutable.IMutableWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.errors.WLMSPEC_ErrorCodes;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.osgi.util.NLS;

class SpecPair extends AbstractPair<Specification, IMutableWorkloadSpecification> {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Software 2013 All Rights Reserved. US Government Users Restricted " +//$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +//$NON-NLS-1$
			"with Acme Software."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(GroupPair.class);

	/**
	 * Used only to build the reference that deletes a group-in-specification link.
	 */
	private final ICPSMDefinitionContainer container;
	/**
	 * Used to build the workload group primary key when adding a group to the spec.
	 */
	private final IContext context;

	public SpecPair(ICPSM cpsm, IContext context, ICPSMDefinitionContainer container,
			IMutableWorkloadSpecification cpsmWorkloadSpecification, Specification specification) {
		super(cpsm, specification.getWorkloadsModel(), specification, cpsmWorkloadSpecification);
		this.context = context;
		this.container = container;
	}

	public boolean creatableExists() {
		// Requires the mutable spec to be an ICoreObject that can adapt to its primary key; the
		// key is used to read the spec back from CPSM.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) mutable).getAdapter(IPrimaryKey.class);
		try {
			cpsm.get(mutable.getObjectType(), key);
		} catch (CICSSystemManagerException ex) {
			return false;
		}
		return true;
	}

	@Override
	protected void creatableChanged(Notification msg) {
		// Adding groups to the spec only marks the new membership entries NEW; they are sent later
		// by updateSpecMemberships. ADD_MANY carries a collection as its new value, and ADD
		// carries a single object.
		if ((msg.getEventType() == Notification.ADD || msg.getEventType() == Notification.ADD_MANY)
				&& msg.getFeature() == WorkloadPackage.Literals.SPECIFICATION__GROUPS_IN_SPECIFICATION) {
			if (msg.getNewValue() instanceof Iterable<?>) {
				for (Object newValue : (Iterable<?>) msg.getNewValue()) {
					handleAdd(newValue);
				}
			} else {
				handleAdd(msg.getNewValue());
			}
		} else {
			// Any other change copies the whole description and default rule onto the mutable
			// spec, whichever feature actually changed.
			mutable.setDescription(creatable.getDescription());
			DefaultRule defaultRule = creatable.getDefaultRule();
			mutable.setAlgorithmType(WorkloadSpecLoaderUtils.getAlgorithmType(defaultRule.getAlgorithm()));
			mutable.setMatch(WorkloadSpecLoaderUtils.getMatchValue(defaultRule.getPrimarySearchCriterion()));
			mutable.setTargetScope(defaultRule.getTargetScope());
			mutable.setEventName(defaultRule.getEvent());

			AffinityDetails affinityDetails = defaultRule.getAffinityDetails();
			// With no affinity specified, all three affinity attributes are set to N_A so no
			// earlier value remains.
			if (affinityDetails.isAffinitySpecified()) {
				mutable.setAutomaticAffinityCreation(affinityDetails.isAutomaticAffinityCreation() ? IWorkloadSpecification.AutomaticAffinityCreationValue.YES
						: IWorkloadSpecification.AutomaticAffinityCreationValue.NO);
				mutable.setDefaultAffinity(WorkloadSpecLoaderUtils.getDefaultAffinityValue(affinityDetails.getRelationship()));
				mutable.setAffinityLifetime(WorkloadSpecLoaderUtils.getAffinityLifetimeValue(affinityDetails.getLifetime()));
			} else {
				mutable.setDefaultAffinity(IWorkloadSpecification.DefaultAffinityValue.N_A);
				mutable.setAffinityLifetime(IWorkloadSpecification.AffinityLifetimeValue.N_A);
				mutable.setAutomaticAffinityCreation(IWorkloadSpecification.AutomaticAffinityCreationValue.N_A);
			}

			AbendDetails abendDetails = defaultRule.getAbendDetails();
			// Without abend thresholds both values are reset to 0; with them, the model's numbers
			// are widened to long, e.g. critical 5 becomes 5L.
			if (abendDetails.isSpecifiesAbendThresholds()) {
				mutable.setAbendcrit((long) abendDetails.getCritical());
				mutable.setAbendthresh((long) abendDetails.getThreshold());
			} else {
				mutable.setAbendcrit(0L);
				mutable.setAbendthresh(0L);
			}
		}
	}

	private void handleAdd(Object newValue) {
		// Values that are not GroupInSpecification are ignored.
		if (newValue instanceof GroupInSpecification) {
			GroupInSpecification groupInSpecification = (GroupInSpecification) newValue;
			groupInSpecification.setState(State.NEW);
		}
	}

	@Override
	protected void createUpdateError(IResourceErrorCode errorCode) {
		// An invalid critical/threshold combination is reported on the abend details' critical
		// feature. A missing target scope is reported on the spec with the scope name bound into
		// the message. A missing record is reported on the spec's state. Any other code goes to
		// the superclass handling.
		if (errorCode == WLMSPEC_ErrorCodes.WLMSPEC_ABEND_COMBINATION) {
			CreatableUtils.createSaveError(workloadsModel, creatable.getDefaultRule().getAbendDetails(), WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL,
					Messages.SpecPair_critGTThresh);
		} else if (errorCode == WLMSPEC_ErrorCodes.WLMSPEC_AORSCOPE_NOT_FOUND) {
			CreatableUtils.createSaveError(workloadsModel, creatable, WorkloadPackage.Literals.DEFAULT_RULE__TARGET_SCOPE,
					NLS.bind(Messages.RulePair_targetScopeNotFound, creatable.getDefaultRule().getTargetScope()));
		} else if (errorCode == WLMSPEC_ErrorCodes.WLMSPEC_REC_NOT_FOUND) {
			CreatableUtils.createSaveError(workloadsModel, creatable, WorkloadPackage.Literals.CREATABLE__STATE,
					Messages.SpecPair_specificationNoLongerExists);
		} else {
			super.createUpdateError(errorCode);
		}
	}

	@Override
	protected Creatable getErrorObject(ICICSAttribute<?> attribute) {
		// Routes an attribute to the model object that holds it. Description belongs to the spec,
		// affinity and abend attributes to their detail objects, and every other attribute falls
		// back to the default rule.
		if (attribute == WorkloadSpecificationType.DESCRIPTION) {
			return creatable;
		} else if (attribute == WorkloadSpecificationType.AFFINITY_LIFETIME
				|| attribute == WorkloadSpecificationType.DEFAULT_AFFINITY
				|| attribute == WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION) {
			return creatable.getDefaultRule().getAffinityDetails();
		} else if (attribute == WorkloadSpecificationType.ABENDCRIT || attribute == WorkloadSpecificationType.ABENDTHRESH) {
			return creatable.getDefaultRule().getAbendDetails();
		}
		return creatable.getDefaultRule();
	}

	/**
	 * Removes the groups marked for deletion from this spec and adds the new groups to it
	 */
	public void updateSpecMemberships() {
		DEBUG.enter("updateSpecMemberships"); //$NON-NLS-1$

		// Uses the iterator so that deleted links can be removed from the list while it is being
		// walked.
		for (Iterator<GroupInSpecification> iterator = creatable.getGroupsInSpecification().iterator(); iterator.hasNext();) {
			GroupInSpecification groupInSpecification = iterator.next();
			if (groupInSpecification.getState() == State.DELETING) {
				boolean removeSpecWeight = removeGroupFromSpec(groupInSpecification);
				// A DELETING entry leaves the list only when the CPSM delete succeeded; on failure
				// it stays with DELETING state and a save error is recorded.
				if (removeSpecWeight) {
					iterator.remove();
				}
			} else if (groupInSpecification.getState() == State.NEW && groupInSpecification.getGroup().getState() == State.CLEAN) {
				addGroupToSpec(groupInSpecification);
			}
		}

		DEBUG.exit("updateSpecMemberships"); //$NON-NLS-1$
	}

	private void addGroupToSpec(GroupInSpecification groupInSpecification) {
		DEBUG.enter("addGroupToSpec"); //$NON-NLS-1$

		try {
			// Performs an add-to-specification action on the workload group, identified by its
			// name, passing the target spec's name.
			cpsm.perform(WorkloadGroupType.getPrimaryKey(context, groupInSpecification.getGroup().getName()),
					(ICICSType) WorkloadGroupType.getInstance(),
					new SystemManagerActions.AddWorkloadGroupToWorkloadSpecificationAction(groupInSpecification.getSpecification().getName()));

			// Reached only when perform did not throw, so a failed add leaves the entry NEW with a
			// save error attached.
			groupInSpecification.setState(State.CLEAN);

		} catch (CICSSystemManagerException e) {
			CreatableUtils.createGeneralSaveError(workloadsModel, groupInSpecification, e);
			DEBUG.warning("addGroupsToSpec", "", e); //$NON-NLS-1$ //$NON-NLS-2$

		}

		DEBUG.exit("addGroupToSpec"); //$NON-NLS-1$
	}

	private boolean removeGroupFromSpec(GroupInSpecification groupInSpecification) {
		DEBUG.enter("removeGroupFromSpec"); //$NON-NLS-1$					

		// Built before setGroup(null), because the reference needs the group's name.
		WorkloadGroupInWorkloadSpecificationReference reference = new WorkloadGroupInWorkloadSpecificationReference(container,
				groupInSpecification.getSpecification().getName(),
				groupInSpecification.getGroup().getName());

		boolean success = false;
		try {
			reference.delete();
			// Cleared only after a successful delete, so a failed removal keeps its group link.
			groupInSpecification.setGroup(null);
			success = true;
		} catch (CICSActionException e) {
			DEBUG.warning("removeGroupsFromSpec", "", e); //$NON-NLS-1$ //$NON-NLS-2$
			CreatableUtils.createGeneralSaveError(workloadsModel, groupInSpecification, e);
		}

		DEBUG.exit("removeGroupFromSpec", success); //$NON-NLS-1$
		return success;
	}

	@Override
	protected EStructuralFeature getStructuralFeature(ICICSAttribute<?> attribute) {
		if (attribute == WorkloadSpecificationType.DESCRIPTION) {
			return WorkloadPackage.Literals.SPECIFICATION__DESCRIPTION;
		}
		if (attribute == WorkloadSpecificationType.NAME) {
			return WorkloadPackage.Literals.SPECIFICATION__NAME;
		}
		if (attribute == WorkloadSpecificationType.ABENDCRIT) {
			return WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL;
		}
		if (attribute == WorkloadSpecificationType.ABENDTHRESH) {
			return WorkloadPackage.Literals.ABEND_DETAILS__THRESHOLD;
		}
		if (attribute == WorkloadSpecificationType.AFFINITY_LIFETIME) {
			return WorkloadPackage.Literals.AFFINITY_DETAILS__LIFETIME;
		}
		if (attribute == WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION) {
			return WorkloadPackage.Literals.AFFINITY_DETAILS__AUTOMATIC_AFFINITY_CREATION;
		}
		if (attribute == WorkloadSpecificationType.DEFAULT_AFFINITY) {
			return WorkloadPackage.Literals.AFFINITY_DETAILS__RELATIONSHIP;
		}
		if (attribute == WorkloadSpecificationType.ALGORITHM_TYPE) {
			return WorkloadPackage.Literals.DEFAULT_RULE__ALGORITHM;
		}
		if (attribute == WorkloadSpecificationType.MATCH) {
			return WorkloadPackage.Literals.DEFAULT_RULE__PRIMARY_SEARCH_CRITERION;
		}
		if (attribute == WorkloadSpecificationType.TARGET_SCOPE) {
			return WorkloadPackage.Literals.DEFAULT_RULE__TARGET_SCOPE;
		}
		if (attribute == WorkloadSpecificationType.EVENT_NAME) {
			return WorkloadPackage.Literals.DEFAULT_RULE__EVENT;
		}

		return null;
	}

}
