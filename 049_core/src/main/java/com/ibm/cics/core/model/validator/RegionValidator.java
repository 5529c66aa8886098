package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;

/**
 * Validator class for IRegion attributes. Internal classes provided in {@link RegionValidatorGen} are extended in order to override
 * their values hints.
 * 
 */
public class RegionValidator extends RegionValidatorGen {

	/**
	 * 
	 * Validator for the internal trace table size attribute, limited to the range 16 to 1048576.
	 * 
	 */
	public static class InternalTraceTableSize extends RegionValidatorGen.InternalTraceTableSize {

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Overrides only the hint; validate is inherited, so it applies this range only if the
			// inherited method reads getValuesHint.
			return CICSAttributeHint.range(16L, 1048576L);
		}
	}

	/**
	 * 
	 * Validator for the maximum tasks attribute, limited to the range 1 to 999. See {@link RegionValidatorGen.MaximumTasks}.
	 * 
	 */
	public static class MaximumTasks extends RegionValidatorGen.MaximumTasks {

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Overrides only the hint: for example 0 and 1000 fall outside the advertised 1 to
			// 999.
			return CICSAttributeHint.range(1L, 999L);
		}
	}

}
