/*
 * Defines one validator per physical data set attribute, with three kinds of hint: NONE for enum
 * values, a maximum length for names, and a long range for counts, optionally with named special
 * values. Only Availability and Quiescestate route validate through
 * SimpleValidationRules.validateFromHint. Every other validate has an empty body, so for those
 * attributes the hint is only reported to callers and no value is rejected. Fwdrecovlog keeps a
 * static map of special labels that is built once at class initialisation and passed into every
 * hint it builds.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IPhysicalDataSet;

import java.util.HashMap;
import java.util.Map;

public class PhysicalDataSetValidator {
	static final String COPYRIGHT         = "Licensed Materials - Property of Acme Systems 5655-S97 " +
		"(c) Copyright Acme Systems 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Systems.";
	
	public static class Accessmethod implements ICICSAttributeValidator<IPhysicalDataSet.AccessmethodValue> {
		public void validate(IPhysicalDataSet.AccessmethodValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Availability is one of the two attributes here whose validate calls validateFromHint; with a
	 * NONE hint it passes no length or range.
	 */
	public static class Availability implements ICICSAttributeValidator<IPhysicalDataSet.AvailabilityValue> {
		public void validate(IPhysicalDataSet.AvailabilityValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Backuptype implements ICICSAttributeValidator<IPhysicalDataSet.BackuptypeValue> {
		public void validate(IPhysicalDataSet.BackuptypeValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Basedsname and Dsname both report 44 characters, while Fwdrecovlsn reports 26; none of the
	 * three checks the length in validate.
	 */
	public static class Basedsname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}
	}
	
	public static class Dsname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}
	}
	
	/**
	 * The range of Filecount spans every long, so the hint constrains nothing beyond the type.
	 */
	public static class Filecount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class Fwdrecovlog implements ICICSAttributeValidator<Long> {
		/**
		 * Maps the label N/A to ICICSAttributeConstants.NA_CODE. Because the map is static, it is
		 * filled once when the class loads, and every Fwdrecovlog instance passes the same map.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		
		public void validate(Long value) throws RuntimeException {
		}

		@SuppressWarnings("unchecked")
		public ICICSAttributeHint getValuesHint() {
			// The hint combines the full long range, the specials map and an empty Long array. N/A
			// is therefore the only named value this class contributes, and the array adds no
			// further values.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[] {} );
		}
	}
	
	public static class Fwdrecovlsn implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(26);
		}
	}
	
	public static class Lostlocks implements ICICSAttributeValidator<IPhysicalDataSet.LostlocksValue> {
		public void validate(IPhysicalDataSet.LostlocksValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * This nested class named Object hides java.lang.Object inside PhysicalDataSetValidator, so
	 * code in this file that means the root class must write java.lang.Object in full.
	 */
	public static class Object implements ICICSAttributeValidator<IPhysicalDataSet.ObjectValue> {
		public void validate(IPhysicalDataSet.ObjectValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Quiescestate, like Availability, delegates to validateFromHint with a NONE hint.
	 */
	public static class Quiescestate implements ICICSAttributeValidator<IPhysicalDataSet.QuiescestateValue> {
		public void validate(IPhysicalDataSet.QuiescestateValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Recovstatus implements ICICSAttributeValidator<IPhysicalDataSet.RecovstatusValue> {
		public void validate(IPhysicalDataSet.RecovstatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Retlocks implements ICICSAttributeValidator<IPhysicalDataSet.RetlocksValue> {
		public void validate(IPhysicalDataSet.RetlocksValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Validity implements ICICSAttributeValidator<IPhysicalDataSet.ValidityValue> {
		public void validate(IPhysicalDataSet.ValidityValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
}
