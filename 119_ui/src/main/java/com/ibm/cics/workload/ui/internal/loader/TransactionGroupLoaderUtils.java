/*
 * Converts CICS transaction group resource values into workload model TransactionGroup objects,
 * and maps model enumerations back to resource values. The resource-side createTransactionGroup
 * gathers each attribute through a private mapper, then passes them to the field-by-field
 * createTransactionGroup. The public reverse mappers (getAlgorithmType, getAffinityRelation,
 * getMatchKey and the rest) turn model values back into resource values. Every mapper throws
 * IllegalArgumentException for a constant it does not list, and a null argument fails on the
 * switch with a NullPointerException.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroup.AffinityLifetimeValue;
import com.ibm.cics.model.ITransactionGroup.AffinityRelationValue;
import com.ibm.cics.model.ITransactionGroup.AlgorithmTypeValue;
import com.ibm.cics.model.ITransactionGroup.CreateAffinityValue;
import com.ibm.cics.model.ITransactionGroup.MatchKeyValue;
import com.ibm.cics.model.ITransactionGroup.StatusValue;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupAlgorithm;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.TransactionGroupStatus;
import com.ibm.cics.workload.model.workload.WorkloadFactory;

import java.util.List;

/**
 * Utilities for creating TransactionGroup resources.
 */
public class TransactionGroupLoaderUtils {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Builds a model group from a resource and an already built entry list. The algorithm is
	 * mapped only when modelCompatibility is e670 or later, because
	 * e670.compareTo(modelCompatibility) <= 0 holds exactly then; for an earlier release it is
	 * stored as NA. Affinity and abend details are built by the WorkloadsModelLoader helpers.
	 */
	public static TransactionGroup createTransactionGroup(ITransactionGroup transactionGroup, List<TransactionGroupEntry> entries, CICSRelease modelCompatibility) {
		
		return createTransactionGroup(transactionGroup.getName(),
				transactionGroup.getDescription(),
				getAffinityDetails(transactionGroup),
				getAbendDetails(transactionGroup),
				CICSRelease.e670.compareTo(modelCompatibility) <= 0 ? getAlgorithm(transactionGroup.getAlgorithmType()) : TransactionGroupAlgorithm.NA ,
						getPrimarySearchCriterion(transactionGroup.getMatchKey()),
						getStatus(transactionGroup.getStatus()),
						transactionGroup.getRtaEvent(),
						entries);
	}

	/**
	 * Maps the resource status to the model status; only ACTIVE and DORMANT are accepted.
	 */
	private static TransactionGroupStatus getStatus(StatusValue statusValue) {
		switch(statusValue){
		case ACTIVE:
			return TransactionGroupStatus.ACTIVE;
		case DORMANT:
			return TransactionGroupStatus.DORMANT;
		default:
			throw new IllegalArgumentException("Unrecognised status value: " + statusValue); //$NON-NLS-1$
		}
	}

	/**
	 * Maps the resource match key to the model search criterion; only LUNAME and USERID are
	 * accepted.
	 */
	private static PrimarySearchCriterion getPrimarySearchCriterion(MatchKeyValue matchKey) {
		switch(matchKey){
		case LUNAME :
			return PrimarySearchCriterion.LUNAME;
		case USERID:
			return PrimarySearchCriterion.USERID;
		default: 
			throw new IllegalArgumentException("Unrecognised primary search criterion value: " + matchKey); //$NON-NLS-1$
		}
	}

	/**
	 * Reverse of getAlgorithm, with LN_GOAL and LN_QUEUE written without the underscore. NA is not
	 * listed, so a group stored with NA for a release before e670 reaches the default and throws.
	 */
	public static AlgorithmTypeValue getAlgorithmType(TransactionGroupAlgorithm algorithm) {
		switch(algorithm){
		case GOAL:
			return AlgorithmTypeValue.GOAL;
		case INHERIT:
			return AlgorithmTypeValue.INHERIT;
		case LN_GOAL:
			return AlgorithmTypeValue.LNGOAL;
		case LN_QUEUE:
			return AlgorithmTypeValue.LNQUEUE;
		case QUEUE:
			return AlgorithmTypeValue.QUEUE;
			default:
				throw new IllegalArgumentException("Unrecognised algorithm type: "+ algorithm); //$NON-NLS-1$
		}
	}
	
	/**
	 * Called only when the release check in createTransactionGroup passes, so NA is never produced
	 * here.
	 */
	private static TransactionGroupAlgorithm getAlgorithm(AlgorithmTypeValue algorithmType) {
		switch(algorithmType){
		case GOAL:
			return TransactionGroupAlgorithm.GOAL;
		case INHERIT:
			return TransactionGroupAlgorithm.INHERIT;
		case LNGOAL:
			return TransactionGroupAlgorithm.LN_GOAL;
		case LNQUEUE:
			return TransactionGroupAlgorithm.LN_QUEUE;
		case QUEUE:
			return TransactionGroupAlgorithm.QUEUE;
			default:
				throw new IllegalArgumentException("Unrecognised algorithm type: "+ algorithmType); //$NON-NLS-1$
		}
	}
	

	/**
	 * Abend load level and probability are passed as read from the resource, with no conversion
	 * here.
	 */
	private static AbendDetails getAbendDetails(ITransactionGroup transactionGroup) {
		return WorkloadsModelLoader.createAbendDetails(transactionGroup.getAbendLoadLevel(), transactionGroup.getAbendProbability());
	}

	private static AffinityDetails getAffinityDetails(ITransactionGroup transactionGroup) {
		
		
		// If any one of the three affinity attributes is N_A, default details are used and the
		// other two are ignored. This check also keeps N_A away from getAffinityRelationship and
		// getAffinityLifetime, which would throw on it.
		if (CreateAffinityValue.N_A == transactionGroup.getCreateAffinity() || AffinityRelationValue.N_A == transactionGroup.getAffinityRelation()
				|| AffinityLifetimeValue.N_A == transactionGroup.getAffinityLifetime()) {
			return WorkloadsModelLoader.createDefaultAffinityDetails();
		} else {
			// For example, create affinity NO, relation GLOBAL and lifetime PCONV give
			// createAffinityDetails(true, GLOBAL, PCONV, false). The last argument is true only
			// for YES.
			return WorkloadsModelLoader.createAffinityDetails(true, getAffinityRelationship(transactionGroup.getAffinityRelation()),
					getAffinityLifetime(transactionGroup.getAffinityLifetime()),
					ITransactionGroup.CreateAffinityValue.YES == transactionGroup.getCreateAffinity());
					
		}
	}

	/**
	 * This switch has no default, so N_A and any other unlisted constant fall through to the throw
	 * after it.
	 */
	public static AffinityRelationship getAffinityRelationship(AffinityRelationValue affinityRelation) {
		switch (affinityRelation) {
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
		}
		throw new IllegalArgumentException("Unrecognised relationship " + affinityRelation); //$NON-NLS-1$
	}
	
	/**
	 * Like getAffinityRelationship, this switch has no default, so N_A and any other unlisted
	 * constant reach the throw.
	 */
	public static AffinityLifetime getAffinityLifetime(AffinityLifetimeValue affinityLifeTime) {
		switch (affinityLifeTime) {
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
		}
		throw new IllegalArgumentException("Unrecognised lifetime: " + affinityLifeTime); //$NON-NLS-1$
	}

	/**
	 * Never returns N_A, so a group written back from the model always states YES or NO.
	 */
	public static CreateAffinityValue getCreateAffinity(boolean autoAffinity) {
		return autoAffinity ? CreateAffinityValue.YES : CreateAffinityValue.NO;
	}

	/**
	 * Model-to-resource direction. Each model relationship maps to the resource constant of the
	 * same name.
	 */
	public static AffinityRelationValue getAffinityRelation(AffinityRelationship affinityRelation) {
		switch (affinityRelation) {
		case GLOBAL:
			return AffinityRelationValue.GLOBAL;
		case LUNAME:
			return AffinityRelationValue.LUNAME;
		case USERID:
			return AffinityRelationValue.USERID;
		case BAPPL:
			return AffinityRelationValue.BAPPL;
		case LOCKED:
			return AffinityRelationValue.LOCKED;
		}
		throw new IllegalArgumentException("Unrecognized relationship: " + affinityRelation); //$NON-NLS-1$
	
	}
	
	/**
	 * Covers the nine lifetimes that the resource-to-model getAffinityLifetime overload accepts,
	 * so a value read in can be written back.
	 */
	public static AffinityLifetimeValue getAffinityLifetime(AffinityLifetime lifetime) {
		switch (lifetime) {
		case LOGON:
			return AffinityLifetimeValue.LOGON;
		case PCONV:
			return AffinityLifetimeValue.PCONV;
		case PERMANENT:
			return AffinityLifetimeValue.PERMANENT;
		case SIGNON:
			return AffinityLifetimeValue.SIGNON;
		case SYSTEM:
			return AffinityLifetimeValue.SYSTEM;
		case DELIMIT: 
			return AffinityLifetimeValue.DELIMIT;
		case ACTIVITY: 
			return AffinityLifetimeValue.ACTIVITY;
		case PROCESS:
			return AffinityLifetimeValue.PROCESS;
		case UOW:
			return AffinityLifetimeValue.UOW;
		}
		throw new IllegalArgumentException("Unrecognized lifetime: " + lifetime); //$NON-NLS-1$
	
	}

	/**
	 * Reverse of getPrimarySearchCriterion.
	 */
	public static MatchKeyValue getMatchKey(PrimarySearchCriterion matchKey) {
		switch (matchKey) {
		case LUNAME:
			return MatchKeyValue.LUNAME;
		case USERID:
			return MatchKeyValue.USERID;
		default:
			throw new IllegalArgumentException("Unrecognised primary search criterion: " + matchKey); //$NON-NLS-1$
		}
	
	}

	/**
	 * Public reverse of the private getStatus overload; Java picks between the two by the argument
	 * type.
	 */
	public static StatusValue getStatus(TransactionGroupStatus status) {
		switch (status) {
		case ACTIVE:
			return StatusValue.ACTIVE;
		case DORMANT:
			return StatusValue.DORMANT;

		default:
			throw new IllegalArgumentException("Unrecognized status value: " + status); //$NON-NLS-1$
		}

	}

	/**
	 * Sets each field on a new factory-created group in turn. Entries are added to the group's own
	 * list, so a null list fails in addAll, while an empty list leaves the group with no entries.
	 */
	public static TransactionGroup createTransactionGroup(String name, String description,
			AffinityDetails createAffinityDetails, AbendDetails createAbendDetails, TransactionGroupAlgorithm algorithm,
			PrimarySearchCriterion primarySearchCriterion, TransactionGroupStatus status, String event, List<TransactionGroupEntry> entries) {
		TransactionGroup transactionGroup = WorkloadFactory.eINSTANCE.createTransactionGroup();
		transactionGroup.setName(name);
		transactionGroup.setDescription(description);
		transactionGroup.setAffinityDetails(createAffinityDetails);
		transactionGroup.setAbendDetails(createAbendDetails);
		transactionGroup.setAlgorithm(algorithm);
		transactionGroup.setPrimarySearchCriterion(primarySearchCriterion);
		transactionGroup.setStatus(status);
		transactionGroup.setEvent(event);
		transactionGroup.getEntries().addAll(entries);
		return transactionGroup;
	}
}
