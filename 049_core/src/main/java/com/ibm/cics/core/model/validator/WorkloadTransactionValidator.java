package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadTransaction;

/**
 * Attribute validators for WorkloadTransaction objects.
 */
public class WorkloadTransactionValidator {

	/**
	 * Package-private notice string; no validator in this class reads it.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 " + 
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The validator of pseudoMode </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class PseudoMode implements ICICSAttributeValidator<IWorkloadTransaction.PseudoModeValue> {

		/**
		 * Empty body: any enum constant or null is accepted.
		 */
		@Override
		public void validate(IWorkloadTransaction.PseudoModeValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// No hint, so the enum type alone limits the values.
			return CICSAttributeHint.NONE;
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
			// Matches the 8-character limit for transactionGroup in
			// WorkloadTransactionGroupValidator, so a group name valid in one holds in the other.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of transactionID </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class TransactionID implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 8 characters at most, e.g. "ABCDEFGH".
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
			// 4 characters at most, the same limit as OwningSystemID in WorkloadValidator.
			return CICSAttributeHint.maxLength(4);
		}

	}

}
