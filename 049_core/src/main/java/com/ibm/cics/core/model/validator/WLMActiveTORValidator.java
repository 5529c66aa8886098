package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWLMActiveTOR;

/**
 * Validator handlers for the CPSM WLM Active TOR object
 */
public class WLMActiveTORValidator {
	
	/**
	 * Handler for the contact status field
	 */
	public static class ContactStatus implements ICICSAttributeValidator<IWLMActiveTOR.ContactStatusValue> {
		/**
		 * The method body is empty, so any status is accepted, null included.
		 */
		public void validate(IWLMActiveTOR.ContactStatusValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE gives no hint. The enum alone limits the choices.
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "name" field
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Handler for the "owstate" field
	 */
	public static class OptimizationStatus implements ICICSAttributeValidator<IWLMActiveTOR.OptimizationStatusValue> {
		/**
		 * This class is named OptimizationStatus but handles the owstate field, the same naming
		 * used in the workload validator.
		 */
		public void validate(IWLMActiveTOR.OptimizationStatusValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "torowner" field
	 */
	public static class Torowner implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The TOR owner allows 8 characters, while the workload owner below allows only 4.
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Handler for the "workload" field
	 */
	public static class Workload implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Handler for the "wrklowner" field
	 */
	public static class WorkloadOwner implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// At most 4 characters, which matches OwningSystemID in WLMActiveWorkloadValidator.
			// Keep these two in step.
			return CICSAttributeHint.maxLength(4);
		}
	}

}
