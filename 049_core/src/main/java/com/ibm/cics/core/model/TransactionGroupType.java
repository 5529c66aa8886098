/*
 * Defines the transaction group model type. It declares each group attribute with its length or
 * range hint and default value, and keeps one shared instance keyed on NAME alone. It also
 * provides a reference attribute that lists a group's entries. That attribute asks the container
 * for entry objects and filters them on the group name. TransactionGroupEntryType.CONTAINING_GROUP
 * follows the same link in the other direction.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTransactionGroup;
import com.ibm.cics.core.model.internal.TransactionGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupReference;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class TransactionGroupType extends AbstractCPSMDefinitionType<ITransactionGroup> {

	public static final ICICSAttribute<String> NAME = CICSAttribute
			.create("name", "default", "NAME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<ITransactionGroup.AffinityRelationValue> AFFINITY_RELATION = CICSAttribute
			.create("affinityRelation", "default", "AFFINITY", ITransactionGroup.AffinityRelationValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ITransactionGroup.AffinityLifetimeValue> AFFINITY_LIFETIME = CICSAttribute
			.create("affinityLifetime", "default", "AFFLIFE", ITransactionGroup.AffinityLifetimeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ITransactionGroup.MatchKeyValue> MATCH_KEY = CICSAttribute
			.create("matchKey", "default", "MATCH", ITransactionGroup.MatchKeyValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ITransactionGroup.StatusValue> STATUS = CICSAttribute
			.create("status", "default", "STATE", ITransactionGroup.StatusValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute
			.create("description", "default", "DESC", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(58)), null, null, null);

	public static final ICICSAttribute<String> RTA_EVENT = CICSAttribute
			.create("rtaEvent", "default", "EVENTNAME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Valid values are 2 to 99, plus the special value 0, which is also the default. So 50 and 0
	 * pass, while 1 and 100 fall outside the hint.
	 */
	public static final ICICSAttribute<Long> ABEND_PROBABILITY = CICSAttribute
			.create("abendProbability", "default", "ABENDCRIT", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.rangeAndSpecial(2L, 99L, null, new Long[] { 0L })), 0L, null, null);

	/**
	 * Valid values are 1 to 98, plus the special value 0, which is also the default. The range
	 * sits one lower at each end than ABEND_PROBABILITY's 2 to 99.
	 */
	public static final ICICSAttribute<Long> ABEND_LOAD_LEVEL = CICSAttribute
			.create("abendLoadLevel", "default", "ABENDTHRESH", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.rangeAndSpecial(1L, 98L, null, new Long[] { 0L })), 0L, null, null);

	/**
	 * N_A is the default value.
	 */
	public static final ICICSAttribute<ITransactionGroup.CreateAffinityValue> CREATE_AFFINITY = CICSAttribute
			.create("createAffinity", "default", "AFFAUTO", ITransactionGroup.CreateAffinityValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), ITransactionGroup.CreateAffinityValue.N_A, null, null);

	/**
	 * Defaults to INHERIT. This is the only attribute in this type that passes a CICSRelease
	 * argument, CICSRelease.e670, to create.
	 */
	public static final ICICSAttribute<ITransactionGroup.AlgorithmTypeValue> ALGORITHM_TYPE = CICSAttribute
			.create("algorithmType", "default", "ALGTYPE", ITransactionGroup.AlgorithmTypeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), ITransactionGroup.AlgorithmTypeValue.INHERIT, CICSRelease.e670, null);


	/**
	 * Created after every attribute field so the constructor's key array sees initialized values.
	 * Moving it up would pass null.
	 */
	private static final TransactionGroupType instance = new TransactionGroupType();

	/**
	 * A single name makes the whole key, matching the one-element key array in the constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return instance.constructPrimaryKey(context, new Object[] { _name });
	}

	public static TransactionGroupType getInstance() {
		return instance;
	}

	/**
	 * Built with the entry type as its source, so getFromType() yields TransactionGroupEntryType's
	 * instance for the object set request below.
	 */
	public static final IFromReferenceAttribute<ITransactionGroup, ITransactionGroupEntry, ITransactionGroupReference> TRANSACTIONS_IN_GROUP = new FromReferenceAttribute<ITransactionGroup, ITransactionGroupEntry, ITransactionGroupReference>(
			"transactionsInGroup", TransactionGroupEntryType.getInstance()) {

		@Override
		public ICICSObjectSet<ITransactionGroupEntry> getFrom(ITransactionGroupReference to) {
			// The set starts from the reference's container and covers entries of the entry type.
			// It is narrowed in the next step.
			ICICSObjectSet<ITransactionGroupEntry> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			// Entries match when their TRANSACTION_GROUP equals the reference's name. For example,
			// a reference named GRP1 keeps only entries whose group is GRP1.
			objectSet.setFilter(FilterExpression.is(TransactionGroupEntryType.TRANSACTION_GROUP, to.getName()));
			return objectSet;
		}
	};

	private TransactionGroupType() {
		// NAME is the only key attribute, so getPrimaryKey takes one value.
		super(TransactionGroup.class, ITransactionGroup.class, "TRANGRP", MutableTransactionGroup.class, IMutableTransactionGroup.class, "NAME",
				new ICICSAttribute<?>[] { NAME }, 
				null,
				null);
	}

}
