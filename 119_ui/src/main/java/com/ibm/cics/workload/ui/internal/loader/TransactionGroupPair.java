/*
 * Keeps a workload-model transaction group and its CPSM mutable transaction group in step, and
 * maps CPSM errors back onto the model. Each model change runs creatableChanged, which rewrites
 * every mapped setting on the mutable from the model's current values. When CPSM rejects a save,
 * getErrorObject and getStructuralFeature route each CPSM attribute to the model object and
 * feature that should show the error. Abend and affinity attributes go to their nested detail
 * objects, and the rest go to the group itself. New groups are created through a
 * NameGeneratingCreator that shares the name generator owned by TransactionGroupsSaveModel.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.core.model.builders.TransactionGroupBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.errors.TRANGRP_ErrorCodes;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TransactionGroupPair extends AbstractCreatablePair<TransactionGroup, IMutableTransactionGroup> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public TransactionGroupPair(ICPSM cpsm, IContext context, TransactionGroup transactionGroup, IMutableTransactionGroup cpsmTransactionGroup,
			IndexedStringProvider nameGenerator) {
		// The creator receives both the model's name feature and the CPSM NAME attribute, so it
		// can link a generated name on either side.
		super(cpsm, context, transactionGroup.getWorkloadsModel(), transactionGroup, cpsmTransactionGroup,
				new NameGeneratingCreator(cpsm, context, WorkloadPackage.Literals.TRANSACTION_GROUP__NAME, TransactionGroupType.NAME, nameGenerator));
	}

	@Override
	protected void creatableChanged(Notification msg) {
		// The name is only pushed while the mutable is a TransactionGroupBuilder, which
		// TransactionGroupsSaveModel makes when no CPSM group has the model's name; an existing
		// CPSM group's name is left alone.
		if (mutable instanceof TransactionGroupBuilder) {
			((TransactionGroupBuilder)mutable).setName(creatable.getName());
		}
		mutable.setStatus(TransactionGroupLoaderUtils.getStatus(creatable.getStatus()));
		mutable.setDescription(creatable.getDescription());
		mutable.setMatchKey(TransactionGroupLoaderUtils.getMatchKey(creatable.getPrimarySearchCriterion()));

		// The algorithm type is only set when CPSM is at release e670 or later
		if(CICSRelease.e670.compareTo(cpsm.getVersion())<=0){
			// compareTo returning zero or less means the connected CPSM version is at or above
			// e670.
			mutable.setAlgorithmType(TransactionGroupLoaderUtils.getAlgorithmType(creatable.getAlgorithm()));
		}

		// When no thresholds are specified, both values are written as 0. This stops values from
		// an earlier save from staying on the mutable.
		if (creatable.getAbendDetails().isSpecifiesAbendThresholds()) {
			// The model's threshold and critical values are widened to long because the CPSM
			// setters take long.
			mutable.setAbendLoadLevel((long)creatable.getAbendDetails().getThreshold());

			mutable.setAbendProbability((long)creatable.getAbendDetails().getCritical());
		} else {
			mutable.setAbendLoadLevel(0L);
			mutable.setAbendProbability(0L);
		}
		// Without affinity, all three affinity attributes are set to N_A rather than left as they
		// were.
		if (creatable.getAffinityDetails().isAffinitySpecified()) {
			mutable.setAffinityLifetime(TransactionGroupLoaderUtils.getAffinityLifetime(creatable.getAffinityDetails().getLifetime()));
			mutable.setAffinityRelation(TransactionGroupLoaderUtils.getAffinityRelation(creatable.getAffinityDetails().getRelationship()));
			mutable.setCreateAffinity(TransactionGroupLoaderUtils.getCreateAffinity(creatable.getAffinityDetails().isAutomaticAffinityCreation()));
		} else {
			mutable.setAffinityLifetime(ITransactionGroup.AffinityLifetimeValue.N_A);
			mutable.setAffinityRelation(ITransactionGroup.AffinityRelationValue.N_A);
			mutable.setCreateAffinity(ITransactionGroup.CreateAffinityValue.N_A);
		}
		// The RTA event is copied whatever the abend or affinity settings are.
		mutable.setRtaEvent(creatable.getEvent());
	}

	/**
	 * The object returned is where the error appears in the model. For example, an
	 * ABEND_PROBABILITY error is shown on the abend details, not on the group.
	 */
	@Override
	protected Creatable getErrorObject(ICICSAttribute<?> attribute) {
		// Some attributes are stored at different levels in LR:
		if (attribute == TransactionGroupType.ABEND_LOAD_LEVEL
				|| attribute == TransactionGroupType.ABEND_PROBABILITY) {
			return creatable.getAbendDetails();
		} else if (attribute == TransactionGroupType.AFFINITY_LIFETIME
				|| attribute == TransactionGroupType.AFFINITY_RELATION
				|| attribute == TransactionGroupType.CREATE_AFFINITY) {
			return creatable.getAffinityDetails();
		} else {
			return creatable;
		}
	}

	/**
	 * Pairs with getErrorObject, which supplies the owning object for each feature returned here.
	 * An attribute not listed returns null.
	 */
	@Override
	protected EStructuralFeature getStructuralFeature(ICICSAttribute<?> attribute) {
		// Some attributes are stored at different levels in LR:
		if (attribute == TransactionGroupType.ABEND_LOAD_LEVEL) {
			return WorkloadPackage.Literals.ABEND_DETAILS__THRESHOLD;
		} else if (attribute == TransactionGroupType.ABEND_PROBABILITY) {
			return WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL;
		} else if (attribute == TransactionGroupType.AFFINITY_LIFETIME) {
			return WorkloadPackage.Literals.AFFINITY_DETAILS__LIFETIME;
		} else if (attribute == TransactionGroupType.AFFINITY_RELATION) {
			return WorkloadPackage.Literals.AFFINITY_DETAILS__RELATIONSHIP;
		} else if (attribute == TransactionGroupType.ALGORITHM_TYPE) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP__ALGORITHM;
		} else if (attribute == TransactionGroupType.CREATE_AFFINITY) {
			return WorkloadPackage.Literals.AFFINITY_DETAILS__AUTOMATIC_AFFINITY_CREATION;
		} else if (attribute == TransactionGroupType.DESCRIPTION) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION;
		} else if (attribute == TransactionGroupType.MATCH_KEY) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP__PRIMARY_SEARCH_CRITERION;
		} else if (attribute == TransactionGroupType.NAME) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP__NAME;
		} else if (attribute == TransactionGroupType.RTA_EVENT) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP__EVENT;
		} else if (attribute == TransactionGroupType.STATUS) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP__STATUS;
		}
		return null;
	}

	@Override
	protected void createUpdateError(IResourceErrorCode errorCode) {
		// The abend-combination error is attached to the critical feature of the abend details,
		// with a fixed message. Any other code uses the superclass handling.
		if (errorCode == TRANGRP_ErrorCodes.TRANGRP_ABEND_COMBINATION) {
			CreatableUtils.createSaveError(workloadsModel, creatable.getAbendDetails(), WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL, Messages.SpecPair_critGTThresh);
		} else {
			super.createUpdateError(errorCode);
		}
	}
}
