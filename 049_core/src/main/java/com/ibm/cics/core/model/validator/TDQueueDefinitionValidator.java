/*
 * Checks values for ITDQueueDefinition attributes, with one nested validator per attribute. Each
 * validator pairs validate with getValuesHint, so a value is checked against the same hint that
 * callers can read. Every validate passes the value and a hint built by getValuesHint to
 * SimpleValidationRules.validateFromHint. Because validate returns nothing, that call can report a
 * rejection only by throwing, and the signatures declare RuntimeException. The hints come in three
 * forms: NONE for the enumerated value types, maxLength for strings, and rangeAndSpecial for Long
 * attributes, whose special-value maps are static and are filled once per nested class. No state
 * is shared between validators, so they can be used in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITDQueueDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves only as a namespace. It has no members of its own, and each nested validator is static,
 * so it can be created without an enclosing instance.
 */
public class TDQueueDefinitionValidator {

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getAtifacility()}.
	 */
	static public class Atifacility implements ICICSAttributeValidator<ITDQueueDefinition.AtifacilityValue> {
		/**
		 * Uses the hint from getValuesHint rather than a separate constant, so validation and the
		 * advertised hint cannot drift apart. Editing getValuesHint changes both.
		 */
		@Override
		public void validate(ITDQueueDefinition.AtifacilityValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE supplies no length, range or special values, so this hint adds no limit for the
			// enumerated AtifacilityValue.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getBlockformat()}.
	 */
	static public class Blockformat implements ICICSAttributeValidator<ITDQueueDefinition.BlockformatValue> {
		@Override
		public void validate(ITDQueueDefinition.BlockformatValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Returns the same NONE hint as the other enumerated attributes in this class; only
			// the value type differs.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getBlocksize()}.
	 */
	static public class Blocksize implements ICICSAttributeValidator<Long> {
		/**
		 * Holds the special values for this attribute. It is a static map filled once by the
		 * initializer below and handed to every hint that getValuesHint builds, so each hint
		 * carries these entries alongside the numeric range.
		 */
		private static Map<String, Long> specials = new HashMap<String,Long>();
		static {
			// The single entry maps the empty string key to
			// ICICSAttributeConstants.UNSPECIFIED_LONG. Java class initialisation runs this block
			// before getValuesHint can read the map.
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			// Each call builds a fresh hint through getValuesHint, but all of those hints share
			// the one static specials map.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Sets the bounds at 0 and 32767. For example, 40000 lies above the upper bound and 0
			// sits on the lower one. Recordsize, Remotelength and Triggerlevel use the same
			// bounds.
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getDatabuffers()}.
	 */
	static public class Databuffers implements ICICSAttributeValidator<Long> {
		/**
		 * Is a separate map from the one in Blocksize, so changing it affects only Databuffers.
		 */
		private static Map<String, Long> specials = new HashMap<String,Long>();
		static {
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Unlike the other numeric attributes here, the lower bound is 1. So 0 falls outside
			// the range, as does 256 above the upper bound of 255.
			return CICSAttributeHint.rangeAndSpecial(1L, 255L, specials);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getDdname()}.
	 */
	static public class Ddname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limits the length to 8: a 9-character value exceeds it, while an 8-character value
			// fits.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getDisposition()}.
	 */
	static public class Disposition implements ICICSAttributeValidator<ITDQueueDefinition.DispositionValue> {
		@Override
		public void validate(ITDQueueDefinition.DispositionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Uses NONE because the attribute is an enumerated DispositionValue rather than a
			// string or number.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getDsname()}.
	 */
	static public class Dsname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Sets 44, the longest string limit in this class, compared with 8 for Ddname and 4
			// for identifiers such as Facilityid.
			return CICSAttributeHint.maxLength(44);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getErroroption()}.
	 */
	static public class Erroroption implements ICICSAttributeValidator<ITDQueueDefinition.ErroroptionValue> {
		@Override
		public void validate(ITDQueueDefinition.ErroroptionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getFacilityid()}.
	 */
	static public class Facilityid implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limits the length to 4, the same limit used by Indirectname, Remotename,
			// Remotesystem, Termid and Transid. Changing one of these does not change the others.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getIndirectname()}.
	 */
	static public class Indirectname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Has its own class with the same 4-character limit as Facilityid, so the two can be
			// changed independently.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getOpentime()}.
	 */
	static public class Opentime implements ICICSAttributeValidator<ITDQueueDefinition.OpentimeValue> {
		@Override
		public void validate(ITDQueueDefinition.OpentimeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getPrintcontrol()}.
	 */
	static public class Printcontrol implements ICICSAttributeValidator<ITDQueueDefinition.PrintcontrolValue> {
		@Override
		public void validate(ITDQueueDefinition.PrintcontrolValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRecordformat()}.
	 */
	static public class Recordformat implements ICICSAttributeValidator<ITDQueueDefinition.RecordformatValue> {
		@Override
		public void validate(ITDQueueDefinition.RecordformatValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRecordsize()}.
	 */
	static public class Recordsize implements ICICSAttributeValidator<Long> {
		/**
		 * Uses the same pattern as Blocksize: a per-class static map with one entry, filled before
		 * first use.
		 */
		private static Map<String, Long> specials = new HashMap<String,Long>();
		static {
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Uses 0 to 32767, as for Blocksize. For example, 32768 is one above the upper bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRecovstatus()}.
	 */
	static public class Recovstatus implements ICICSAttributeValidator<ITDQueueDefinition.RecovstatusValue> {
		@Override
		public void validate(ITDQueueDefinition.RecovstatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRemotelength()}.
	 */
	static public class Remotelength implements ICICSAttributeValidator<Long> {
		/**
		 * Is again a per-class specials map, independent of the maps in the other numeric
		 * validators.
		 */
		private static Map<String, Long> specials = new HashMap<String,Long>();
		static {
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Uses 0 to 32767. A negative length such as -1 lies below the lower bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRemotename()}.
	 */
	static public class Remotename implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limits the length to 4, the same as Remotesystem directly below.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRemotesystem()}.
	 */
	static public class Remotesystem implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getRewind()}.
	 */
	static public class Rewind implements ICICSAttributeValidator<ITDQueueDefinition.RewindValue> {
		@Override
		public void validate(ITDQueueDefinition.RewindValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getSysoutclass()}.
	 */
	static public class Sysoutclass implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Allows one character at most, so a two-character value exceeds the limit.
			return CICSAttributeHint.maxLength(1);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getTDQType()}.
	 */
	static public class TDQType implements ICICSAttributeValidator<ITDQueueDefinition.TDQTypeValue> {
		@Override
		public void validate(ITDQueueDefinition.TDQTypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getTermid()}.
	 */
	static public class Termid implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getTransid()}.
	 */
	static public class Transid implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getTriggerlevel()}.
	 */
	static public class Triggerlevel implements ICICSAttributeValidator<Long> {
		/**
		 * Uses the same shape as the other numeric validators: one static map per class, filled by
		 * its initializer.
		 */
		private static Map<String, Long> specials = new HashMap<String,Long>();
		static {
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Uses 0 to 32767, as for Blocksize. A negative trigger level such as -1 lies below
			// the lower bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getTypefile()}.
	 */
	static public class Typefile implements ICICSAttributeValidator<ITDQueueDefinition.TypefileValue> {
		@Override
		public void validate(ITDQueueDefinition.TypefileValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Uses NONE, as for the other enumerated types such as TDQTypeValue and RewindValue.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getUserdata1()}.
	 */
	static public class Userdata1 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Each of the three user data attributes has its own class with an 8-character limit,
			// so one limit can change without touching the others.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getUserdata2()}.
	 */
	static public class Userdata2 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getUserdata3()}.
	 */
	static public class Userdata3 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getUserid()}.
	 */
	static public class Userid implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limits the length to 8, matching Ddname and the user data attributes.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getWait()}.
	 */
	static public class Wait implements ICICSAttributeValidator<ITDQueueDefinition.WaitValue> {
		@Override
		public void validate(ITDQueueDefinition.WaitValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITDQueueDefinition#getWaitaction()}.
	 */
	static public class Waitaction implements ICICSAttributeValidator<ITDQueueDefinition.WaitactionValue> {
		@Override
		public void validate(ITDQueueDefinition.WaitactionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Like every other enumerated validator in this class, returns CICSAttributeHint.NONE
			// directly.
			return CICSAttributeHint.NONE;
		}

	}

}
