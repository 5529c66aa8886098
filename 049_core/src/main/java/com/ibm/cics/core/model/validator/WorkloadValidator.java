package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkload;

/**
 * Attribute validators for Workload objects.
 */
public class WorkloadValidator {

	/**
	 * Package-private notice string; no validator in this class reads it.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 " + 
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The validator of abendcrit </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Abendcrit implements ICICSAttributeValidator<Long> {

		/**
		 * Empty body: any Long, negative or null, is accepted.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The range spans the whole of Long, so it imposes no effective bound.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of abendthresh </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Abendthresh implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any value, null included.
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
	 * The validator of activeRoutingRegions </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class ActiveRoutingRegions implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative included; nothing enforces the range below.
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
	 * The validator of activeTargetRegions </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class ActiveTargetRegions implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative included.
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
	 * The validator of algorithmType </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class AlgorithmType implements ICICSAttributeValidator<IWorkload.AlgorithmTypeValue> {

		/**
		 * Unlike AlgorithmType in WorkloadTransactionGroupValidator, this does not call the shared
		 * hint rule; any value passes.
		 */
		@Override
		public void validate(IWorkload.AlgorithmTypeValue object) throws RuntimeException {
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
	public static class AutomaticAffinityCreation implements ICICSAttributeValidator<IWorkload.AutomaticAffinityCreationValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkload.AutomaticAffinityCreationValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of defaultAffinityLifetime </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class DefaultAffinityLifetime implements ICICSAttributeValidator<IWorkload.DefaultAffinityLifetimeValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkload.DefaultAffinityLifetimeValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of defaultAffinityType </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class DefaultAffinityType implements ICICSAttributeValidator<IWorkload.DefaultAffinityTypeValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkload.DefaultAffinityTypeValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of defaultTargetScope </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class DefaultTargetScope implements ICICSAttributeValidator<String> {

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
	 * The validator of description </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 58
	 * </ul>
	 */
	public static class Description implements ICICSAttributeValidator<String> {

		/**
		 * No length check; text longer than 58 characters passes here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 58 characters, the only free-text limit among these Workload attributes; the others
			// are 4 or 8.
			return CICSAttributeHint.maxLength(58);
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
	 * The validator of name </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 8 characters, matching the workload limit used by the transaction and group
			// validators.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of optimizationStatus </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class OptimizationStatus implements ICICSAttributeValidator<IWorkload.OptimizationStatusValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkload.OptimizationStatusValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of owningSystemID </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 4
	 * </ul>
	 */
	public static class OwningSystemID implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 4 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 4 characters, e.g. "ABCD"; "ABCDE" exceeds it.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * The validator of shared </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class Shared implements ICICSAttributeValidator<IWorkload.SharedValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkload.SharedValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of waffcnt </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Waffcnt implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative or null included.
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
	 * The validator of wdefcnt </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Wdefcnt implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative or null included.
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
	 * The validator of workloadStatus </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class WorkloadStatus implements ICICSAttributeValidator<IWorkload.WorkloadStatusValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IWorkload.WorkloadStatusValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of wtgpcnt </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Wtgpcnt implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative or null included.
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
	 * The validator of wtrncnt </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Wtrncnt implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative or null included.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
