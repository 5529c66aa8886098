package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadTransactionGroup;

/**
 * Attribute validators for WorkloadTransactionGroup objects.
 */
public class WorkloadTransactionGroupValidator {

	/**
	 * Package-private notice string; none of the validators in this class read it, so changing it
	 * alters no validation result.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 " + 
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The validator of abendCrit </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class AbendCrit implements ICICSAttributeValidator<Long> {

		/**
		 * Empty body: every value, including null and negative counts, passes. The range hint
		 * below is only advertised, not enforced here.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A range spanning the whole of Long adds no real bound; it only tells callers the
			// attribute is numeric.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of abendThreshold </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class AbendThreshold implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any value, null included; nothing here compares the value against the hint.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full Long range, so a hint consumer sees numeric input with no effective limits.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of affinity </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class Affinity implements ICICSAttributeValidator<IWorkloadTransactionGroup.AffinityValue> {

		/**
		 * No check, so any constant of the enum type or null is accepted.
		 */
		@Override
		public void validate(IWorkloadTransactionGroup.AffinityValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE means no range or length is offered; the enum type alone limits the choices.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of affinityLifetime </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class AffinityLifetime implements ICICSAttributeValidator<IWorkloadTransactionGroup.AffinityLifetimeValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkloadTransactionGroup.AffinityLifetimeValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of algorithmType </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class AlgorithmType implements ICICSAttributeValidator<IWorkloadTransactionGroup.AlgorithmTypeValue> {

		/**
		 * Unlike most validators here, this one checks the value against its own hint. Changing
		 * getValuesHint therefore changes what validate lets through.
		 */
		@Override
		public void validate(IWorkloadTransactionGroup.AlgorithmTypeValue object) throws RuntimeException {
			// Passes this.getValuesHint() rather than a separate constant, so the advertised hint
			// and the enforced rule cannot drift apart.
			SimpleValidationRules.validateFromHint(object, this.getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of automaticAffinityCreation </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class AutomaticAffinityCreation implements ICICSAttributeValidator<IWorkloadTransactionGroup.AutomaticAffinityCreationValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkloadTransactionGroup.AutomaticAffinityCreationValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of eventName </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class EventName implements ICICSAttributeValidator<String> {

		/**
		 * Empty body: a name longer than the advertised 8 characters is not rejected here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// An 8-character limit, so "ABCDEFGH" fits and "ABCDEFGHI" is one too many.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of filter </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class Filter implements ICICSAttributeValidator<IWorkloadTransactionGroup.FilterValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkloadTransactionGroup.FilterValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of status </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class Status implements ICICSAttributeValidator<IWorkloadTransactionGroup.StatusValue> {

		/**
		 * Delegates to the shared hint-based rule, as AlgorithmType does, so the hint returned
		 * below decides what is enforced.
		 */
		@Override
		public void validate(IWorkloadTransactionGroup.StatusValue object) throws RuntimeException {
			SimpleValidationRules.validateFromHint(object, this.getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of transactionCount </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class TransactionCount implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative or null included; the hint below is the only bound
		 * advertised.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of transactionGroup </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class TransactionGroup implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same 8-character limit as Workload and EventName in this class.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of workload </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class Workload implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of workloadOwner </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 4
	 * </ul>
	 */
	public static class WorkloadOwner implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 4 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The owner limit is 4 characters, half of the 8 used for the workload name.
			return CICSAttributeHint.maxLength(4);
		}

	}

}
