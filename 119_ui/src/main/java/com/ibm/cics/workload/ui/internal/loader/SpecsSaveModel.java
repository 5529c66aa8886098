/*
 * Collects specifications to save, pairing each model Specification with its existing CPSM
 * workload specification. Pairs are added first. updateSpecs then checks that the target spec
 * still exists in CPSM. If it does, updateSpecs saves the groups in that spec and then updates
 * every spec pair and its group memberships. If it does not, nothing is saved.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.errors.WLMSPEC_ErrorCodes;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.State;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A model that handles the saving of Specifications
 */
class SpecsSaveModel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted " +//$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +//$NON-NLS-1$
			"with Acme Software."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(SpecsSaveModel.class);

	private final List<SpecPair> specPairs = new ArrayList<SpecPair>();

	private final ICPSM cpsm;
	private final ICPSMDefinitionContainer container;
	private final Map<String, IMutableWorkloadSpecification> cpsmSpecs;
	private final GroupsSaveModel groupsSaveModel;
	private final IContext context;

	public SpecsSaveModel(ICPSM cpsm, IContext context, ICPSMDefinitionContainer container,
			GroupsSaveModel groupsSaveModel, final Map<String, IMutableWorkloadSpecification> cpsmSpecs) {

		this.cpsm = cpsm;
		this.context = context;
		this.container = container;
		this.groupsSaveModel = groupsSaveModel;
		this.cpsmSpecs = cpsmSpecs;
	}

	/**
	 * Unlike rules, a specification cannot be created here: a spec with no matching CPSM entry by
	 * name is rejected. A matched entry is removed from the map, so each CPSM spec can be claimed
	 * only once.
	 */
	public void addSpecification(Specification specification) {
		//Find the matching spec among the existing specs
		IMutableWorkloadSpecification existingSpec = cpsmSpecs.remove(specification.getName());
		if (existingSpec == null) {
			throw new IllegalArgumentException("Couldn't find the corresponding IMutableWorkloadSpecification for " + specification); //$NON-NLS-1$
		} else {
			specPairs.add(new SpecPair(cpsm, context, container, existingSpec, specification));
		}
	}

	/**
	 * Updates the specs and their group memberships if the specToUpdate still exists
	 * 
	 * @param specToUpdate
	 */
	public void updateSpecs(Specification specToUpdate) {
		DEBUG.enter("updateSpecs"); //$NON-NLS-1$

		if (specToUpdateExists(specToUpdate)) {

			// Groups are saved before memberships because updateSpecMemberships adds only groups
			// that are CLEAN.
			Set<Group> groupsToUpdate = getEffectiveGroupsInTargetSpec(specToUpdate);
			groupsSaveModel.updateGroups(groupsToUpdate);

			// Every pair is updated, not only the one for specToUpdate.
			for (SpecPair specPair : specPairs) {
				specPair.update();
				specPair.updateSpecMemberships();
			}
		}

		DEBUG.exit("updateSpecs"); //$NON-NLS-1$
	}

	private boolean specToUpdateExists(Specification specToUpdate) {
		DEBUG.enter("checkSpecToUpdateExists"); //$NON-NLS-1$

		boolean result = false;
		SpecPair specPairToVerify = null;

		for (SpecPair specPair : specPairs) {
			//Find the pair associated with the specToUpdate
			if (specPair.getCreatable() == specToUpdate) {
				specPairToVerify = specPair;
				result = specPair.creatableExists();

				if (!result) {
					// Attaches a "specification no longer exists" save error to the model spec.
					specPairToVerify.createUpdateError(WLMSPEC_ErrorCodes.WLMSPEC_REC_NOT_FOUND);
				}
				break;
			}
		}

		DEBUG.exit("checkSpecToUpdateExists", result); //$NON-NLS-1$

		return result;
	}

	//The set of Groups in the targetSpec, leaving out those being deleted or being removed from the spec
	private static Set<Group> getEffectiveGroupsInTargetSpec(Specification targetSpecification) {

		Set<Group> effectiveGroupsInTargetSpec = new HashSet<Group>();
		for (GroupInSpecification groupInTargetSpec : targetSpecification.getGroupsInSpecification()) {
			// An entry is skipped if its membership is DELETING or its group is DELETING. The set
			// also collapses a group listed twice.
			if (groupInTargetSpec.getState() == State.DELETING || groupInTargetSpec.getGroup().getState() == State.DELETING) {
				continue;
			}
			effectiveGroupsInTargetSpec.add(groupInTargetSpec.getGroup());
		}
		return effectiveGroupsInTargetSpec;
	}
}
