/*
 * Supplies one validator per attribute of the WLM active workload object as static nested classes.
 * Their value types match the fields that WLMActiveWorkload fills from its record. Every validate
 * method has an empty body, so none rejects a value. Limits appear only in getValuesHint. Counts
 * and thresholds get an unbounded Long range and enumerated types get NONE. Strings get a maximum
 * length: 58 for desc, 4 for wrklowner and 8 for the other string fields.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWLMActiveWorkload;

/**
 * The validators for the WLM Active Workload model
 *
 */
public class WLMActiveWorkloadValidator {
	
	/**
	 * Handler for the "abendcrit" field
	 */
	public static class Abendcrit implements ICICSAttributeValidator<Long> {
		/**
		 * The empty body lets any Long pass, including null and negatives.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The full long range shows the value is numeric but sets no bound. Every Long
			// attribute in this class uses this same hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Handler for the "abendthresh" field
	 */
	public static class Abendthresh implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Handler for the "torcnt" field
	 */
	public static class ActiveRoutingRegions implements ICICSAttributeValidator<Long> {
		/**
		 * The class is named after the attribute rather than the record key: torcnt is the key
		 * that WLMActiveWorkload reads into ACTIVE_ROUTING_REGIONS.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Handler for the "aorcnt" field
	 */
	public static class ActiveTargetRegions implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Handler for the "algtype" field
	 */
	public static class AlgorithmType implements ICICSAttributeValidator<IWLMActiveWorkload.AlgorithmTypeValue> {
		public void validate(IWLMActiveWorkload.AlgorithmTypeValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE carries no range or length, so the AlgorithmTypeValue type is the only limit.
			// The other enumerated handlers below do the same.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Handler for the "affauto" field
	 */
	public static class AutomaticAffinityCreation implements ICICSAttributeValidator<IWLMActiveWorkload.AutomaticAffinityCreationValue> {
		public void validate(IWLMActiveWorkload.AutomaticAffinityCreationValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Handler for the "afflife" field
	 */
	public static class DefaultAffinityLifetime implements ICICSAttributeValidator<IWLMActiveWorkload.DefaultAffinityLifetimeValue> {
		public void validate(IWLMActiveWorkload.DefaultAffinityLifetimeValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Handler for the "affinity" field
	 */
	public static class DefaultAffinityType implements ICICSAttributeValidator<IWLMActiveWorkload.DefaultAffinityTypeValue> {
		public void validate(IWLMActiveWorkload.DefaultAffinityTypeValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Handler for the "aorscope" field
	 */
	public static class DefaultTargetScope implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Aorscope allows up to 8 characters, so a 9-character scope exceeds the hint.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Handler for the "desc" field
	 */
	public static class Description implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Description is the longest text field at 58 characters, so a 59-character
			// description falls outside the hint.
			return CICSAttributeHint.maxLength(58);
		}
	}

	/**
	 * Handler for the "eventname" field
	 */
	public static class EventName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Handler for the "name" field
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Handler for the "owstate" field
	 */
	public static class OptimizationStatus implements ICICSAttributeValidator<IWLMActiveWorkload.OptimizationStatusValue> {
		public void validate(IWLMActiveWorkload.OptimizationStatusValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Handler for the "wrklowner" field
	 */
	public static class OwningSystemID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Owning system IDs are limited to 4 characters, so 5 characters exceed the hint,
			// although name and eventname allow 8.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Handler for the "shared" field
	 */
	public static class Shared implements ICICSAttributeValidator<IWLMActiveWorkload.SharedValue> {
		public void validate(IWLMActiveWorkload.SharedValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Handler for the "waffcnt" field
	 */
	public static class Waffcnt implements ICICSAttributeValidator<Long> {
		/**
		 * Waffcnt, Wdefcnt, Wtgpcnt and Wtrncnt keep their short names as class names, matching
		 * how WLMActiveWorkloadType names those attributes.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Handler for the "wdefcnt" field
	 */
	public static class Wdefcnt implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Handler for the "status" field
	 */
	public static class WorkloadStatus implements ICICSAttributeValidator<IWLMActiveWorkload.WorkloadStatusValue> {
		public void validate(IWLMActiveWorkload.WorkloadStatusValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Handler for the "wtgpcnt" field
	 */
	public static class Wtgpcnt implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Handler for the "wtrncnt" field
	 */
	public static class Wtrncnt implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

}
