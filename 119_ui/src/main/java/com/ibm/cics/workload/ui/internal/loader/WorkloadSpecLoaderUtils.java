/*
 * Builds a workload model Specification from an IWorkloadSpecification record, and maps enum
 * values between the record's value types and the model's enums in both directions. createSpec is
 * the entry point: it converts the record's algorithm, match, affinity and abend fields through
 * the private mappers, then createSpecification builds a DefaultRule and links each supplied
 * Group. The public mappers go the other way (model to record values), apart from
 * getPrimarySearchCriterion. Each mapper throws IllegalArgumentException for a constant it has no
 * case for, and Java's enum switch throws NullPointerException on a null argument.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.Algorithm;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.WorkloadFactory;

import java.util.List;

public class WorkloadSpecLoaderUtils {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 
	/**
	 * Passes the record's abend threshold and criterion straight to the loader factory, with no
	 * checks or conversion here.
	 */
	private static AbendDetails getAbendDetails(final IWorkloadSpecification workloadSpec) {
		return WorkloadsModelLoader.createAbendDetails(workloadSpec.getAbendthresh(), workloadSpec.getAbendcrit());
	}

	// Falls back to the default affinity details when any affinity attribute is N_A
	private static AffinityDetails getAffinityDetails(final IWorkloadSpecification workloadSpec) {
		// All three attributes must be something other than N_A, because getAffinityRelationship
		// and getAffinityLifetime have no N_A case and would throw on it.
		if (IWorkloadSpecification.AutomaticAffinityCreationValue.N_A != workloadSpec.getAutomaticAffinityCreation() && IWorkloadSpecification.DefaultAffinityValue.N_A != workloadSpec.getDefaultAffinity()
				&& IWorkloadSpecification.AffinityLifetimeValue.N_A != workloadSpec.getAffinityLifetime()) {
			// The last argument is true only for YES, so any other non-N_A creation value becomes
			// false.
			return WorkloadsModelLoader.createAffinityDetails(true, getAffinityRelationship(workloadSpec.getDefaultAffinity()),
					getAffinityLifetime(workloadSpec.getAffinityLifetime()),
					IWorkloadSpecification.AutomaticAffinityCreationValue.YES == workloadSpec.getAutomaticAffinityCreation());
		} else {
			return WorkloadsModelLoader.createDefaultAffinityDetails();
		}
	}

	/**
	 * Reverse of getDefaultAffinityValue. It reaches its default branch only for N_A, which
	 * getAffinityDetails filters out before calling it.
	 */
	private static AffinityRelationship getAffinityRelationship(IWorkloadSpecification.DefaultAffinityValue defaultAffinity) {
		switch (defaultAffinity) {
		case BAPPL:
			return AffinityRelationship.BAPPL;
		case GLOBAL:
			return AffinityRelationship.GLOBAL;
		case LOCKED:
			return AffinityRelationship.LOCKED;
		case LUNAME:
			return AffinityRelationship.LUNAME;
		case USERID:
			return AffinityRelationship.USERID;
		default:
			throw new IllegalArgumentException("Unrecognised relationship " + defaultAffinity);
		}
	}

	/**
	 * Inverse of getPrimarySearchCriterion. Only LUNAME and USERID are mapped, so any other
	 * criterion constant throws.
	 */
	public static IWorkloadSpecification.MatchValue getMatchValue(PrimarySearchCriterion primarySearchCriterion) {
		switch (primarySearchCriterion) {
		case LUNAME:
			return IWorkloadSpecification.MatchValue.LUNAME;
		case USERID:
			return IWorkloadSpecification.MatchValue.USERID;
		default:
			throw new IllegalArgumentException("Unrecognised primary search criterion: " + primarySearchCriterion);
		}
	}
	
	/**
	 * Used by createSpec on the record's match value. Any MatchValue other than LUNAME or USERID
	 * throws, which aborts building the whole Specification.
	 */
	public static PrimarySearchCriterion getPrimarySearchCriterion(IWorkloadSpecification.MatchValue primarySearchCriterion) {
		switch (primarySearchCriterion) {
		case LUNAME:
			return PrimarySearchCriterion.LUNAME;
		case USERID:
			return PrimarySearchCriterion.USERID;
		default:
			throw new IllegalArgumentException("Unrecognised primary search criterion: " + primarySearchCriterion);
		}
	}

	/**
	 * Covers the same nine lifetimes as getAffinityLifetime. A lifetime added to only one of the
	 * two enums would make this method throw.
	 */
	public static IWorkloadSpecification.AffinityLifetimeValue getAffinityLifetimeValue(AffinityLifetime affinityLifetime) {
		switch (affinityLifetime) {
		case LOGON:
			return IWorkloadSpecification.AffinityLifetimeValue.LOGON;
		case PCONV:
			return IWorkloadSpecification.AffinityLifetimeValue.PCONV;
		case PERMANENT:
			return IWorkloadSpecification.AffinityLifetimeValue.PERMANENT;
		case SIGNON:
			return IWorkloadSpecification.AffinityLifetimeValue.SIGNON;
		case SYSTEM:
			return IWorkloadSpecification.AffinityLifetimeValue.SYSTEM;
		case DELIMIT:
			return IWorkloadSpecification.AffinityLifetimeValue.DELIMIT;
		case ACTIVITY:
			return IWorkloadSpecification.AffinityLifetimeValue.ACTIVITY;
		case PROCESS:
			return IWorkloadSpecification.AffinityLifetimeValue.PROCESS;
		case UOW:
			return IWorkloadSpecification.AffinityLifetimeValue.UOW;

		default:
			throw new IllegalArgumentException("Unrecognized lifetime value: " + affinityLifetime);
		}
	}
	
	/**
	 * Has no N_A case, so callers must exclude N_A first, as getAffinityDetails does.
	 */
	private static AffinityLifetime getAffinityLifetime(IWorkloadSpecification.AffinityLifetimeValue affinityLifetime) {
		switch (affinityLifetime) {
		case ACTIVITY:
			return AffinityLifetime.ACTIVITY;
		case DELIMIT:
			return AffinityLifetime.DELIMIT;
		case LOGON:
			return AffinityLifetime.LOGON;
		case PCONV:
			return AffinityLifetime.PCONV;
		case PERMANENT:
			return AffinityLifetime.PERMANENT;
		case PROCESS:
			return AffinityLifetime.PROCESS;
		case SIGNON:
			return AffinityLifetime.SIGNON;
		case SYSTEM:
			return AffinityLifetime.SYSTEM;
		case UOW:
			return AffinityLifetime.UOW;
		default:
			throw new IllegalArgumentException("Unrecognised lifetime: " + affinityLifetime);
		}
	}
	
	/**
	 * Covers the same five relationships that getAffinityRelationship maps back, so a round trip
	 * returns the starting value.
	 */
	public static IWorkloadSpecification.DefaultAffinityValue getDefaultAffinityValue(AffinityRelationship relationship) {
		switch (relationship) {
		case GLOBAL:
			return IWorkloadSpecification.DefaultAffinityValue.GLOBAL;
		case LUNAME:
			return IWorkloadSpecification.DefaultAffinityValue.LUNAME;
		case USERID:
			return IWorkloadSpecification.DefaultAffinityValue.USERID;
		case BAPPL:
			return IWorkloadSpecification.DefaultAffinityValue.BAPPL;
		case LOCKED:
			return IWorkloadSpecification.DefaultAffinityValue.LOCKED;
		default:
			throw new IllegalArgumentException("Unrecognised relationship: " + relationship);
		}
	}
	
	/**
	 * The model's underscored names map to the record's joined names. For example, LN_GOAL becomes
	 * LNGOAL, and getAlgorithm maps it back.
	 */
	public static IWorkloadSpecification.AlgorithmTypeValue getAlgorithmType(Algorithm algorithm) {
		switch (algorithm) {
		case GOAL:
			return IWorkloadSpecification.AlgorithmTypeValue.GOAL;
		case QUEUE:
			return IWorkloadSpecification.AlgorithmTypeValue.QUEUE;
		case LN_GOAL:
			return IWorkloadSpecification.AlgorithmTypeValue.LNGOAL;
		case LN_QUEUE:
			return IWorkloadSpecification.AlgorithmTypeValue.LNQUEUE;
		default:
			throw new IllegalArgumentException("Unrecognized algorithm value: " + algorithm);
		}
	}
	
	/**
	 * The switch has no default, so a constant with no case falls out of the switch to the throw
	 * below.
	 */
	private static Algorithm getAlgorithm(IWorkloadSpecification.AlgorithmTypeValue algorithmType) {
		switch (algorithmType) {
		case GOAL:
			return Algorithm.GOAL; 
		case LNGOAL:
			return Algorithm.LN_GOAL; 
		case LNQUEUE:
			return Algorithm.LN_QUEUE;
		case QUEUE:
			return Algorithm.QUEUE;
		}
		throw new IllegalArgumentException("Unrecognized enum value: " + algorithmType);
	}

	/**
	 * The arguments are evaluated left to right, so a throwing mapper stops the build before any
	 * model object is created. The groups list must be non-null; an empty list gives a
	 * Specification with no group links.
	 */
	public static Specification createSpec(IWorkloadSpecification workloadSpec, List<Group> groups) {
		return createSpecification(workloadSpec.getName(), 
				workloadSpec.getDescription(), 
				groups,
				workloadSpec.getTargetScope(), 
				getAlgorithm(workloadSpec.getAlgorithmType()), 
				getPrimarySearchCriterion(workloadSpec.getMatch()), 
				getAffinityDetails(workloadSpec), 
				getAbendDetails(workloadSpec),
				workloadSpec.getEventName());
	}
	
	/**
	 * The fields common to the whole specification go on the Specification itself, and every
	 * routing setting goes into its single DefaultRule.
	 */
	private static Specification createSpecification(String name, String description, List<Group> groups, String targetScope, Algorithm algorithm, PrimarySearchCriterion primarySearchCriterion, AffinityDetails affinityDetails, AbendDetails abendDetails, String eventName) {
		Specification specification = WorkloadFactory.eINSTANCE.createSpecification();
		specification.setName(name);
		specification.setDescription(description);
		DefaultRule defaultRule = createDefaultRule(targetScope, algorithm, primarySearchCriterion, affinityDetails, abendDetails, eventName);
		specification.setDefaultRule(defaultRule);
		// Each group gets its own link object. A group repeated in the list is linked once per
		// occurrence.
		for (Group grp : groups) {
			addGroupToSpec(grp, specification);
		}
		return specification;
	}

	/**
	 * Creates a link object for one group but neither returns nor stores it. The link is reachable
	 * only through the references that its two setters establish.
	 */
	private static void addGroupToSpec(Group grp, Specification specification) {
		GroupInSpecification groupInSpecification = WorkloadFactory.eINSTANCE.createGroupInSpecification();
		groupInSpecification.setGroup(grp);
		// This call connects the link to the specification being built. Without it, the group
		// would not appear in that specification.
		groupInSpecification.setSpecification(specification);
	}

	/**
	 * Copies the already-converted values onto a fresh rule with no validation. Null values are
	 * stored as given.
	 */
	private static DefaultRule createDefaultRule(String targetScope, Algorithm algorithm, PrimarySearchCriterion primarySearchCriterion, AffinityDetails affinityDetails, AbendDetails abendDetails, String eventName) {
		DefaultRule defaultRule = WorkloadFactory.eINSTANCE.createDefaultRule();
		defaultRule.setTargetScope(targetScope);
		defaultRule.setAlgorithm(algorithm);
		defaultRule.setPrimarySearchCriterion(primarySearchCriterion);
		defaultRule.setAffinityDetails(affinityDetails);
		defaultRule.setAbendDetails(abendDetails);
		defaultRule.setEvent(eventName);
		return defaultRule;
	}

}
