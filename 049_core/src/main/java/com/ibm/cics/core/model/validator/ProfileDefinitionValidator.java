package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IProfileDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * The validator classes for PROFILE definition properties.
 */
public class ProfileDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	
	/**
	 * The {@link ICICSAttributeValidator} for the chaincontrol property
	 */
	public static class Chaincontrol implements ICICSAttributeValidator<IProfileDefinition.ChaincontrolValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.ChaincontrolValue chaincontrol)
			throws RuntimeException {
			// NONE gives no length, range or special values, so this class adds no limit of its
			// own. The value is still passed through the shared rule, and the enum type already
			// narrows what callers can pass.
			SimpleValidationRules.validateFromHint(chaincontrol, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Returned on every call; no per-call state is kept.
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the dvsuprt property
	 */
	public static class Dvsuprt implements ICICSAttributeValidator<IProfileDefinition.DvsuprtValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.DvsuprtValue dvsuprt)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(dvsuprt, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the facilitylike property
	 */
	public static class Facilitylike implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String facilitylike)
			throws RuntimeException {
			// The limit of 4 comes from getValuesHint, so changing that method changes what
			// validate accepts.
			SimpleValidationRules.validateFromHint(facilitylike, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 4
			return CICSAttributeHint.maxLength(4);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the inbfmh property
	 */
	public static class Inbfmh implements ICICSAttributeValidator<IProfileDefinition.InbfmhValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.InbfmhValue inbfmh)
			throws RuntimeException {
			// No limit is set here; any InbfmhValue is passed to the shared rule with the NONE
			// hint.
			SimpleValidationRules.validateFromHint(inbfmh, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the journal property
	 */
	public static class Journal implements ICICSAttributeValidator<Long> {

		/**
		 * Shared by every Journal instance: built once when the class loads and read on every
		 * getValuesHint call, so it must be fully filled before the first validate.
		 */
		private static Map<String, Long> specials;
		
		static {
			specials = new HashMap<String, Long>();
			// Fills the map first from the fields of JournalValue. The empty-string entry is added
			// after it on purpose: a HashMap put replaces any earlier value under the same key, so
			// "" always ends up mapped to UNSPECIFIED_LONG.
			ValidatorHelper.putSpecialFields(IProfileDefinition.JournalValue.class, specials);
			// The empty-string key is kept as a special next to the 1 to 99 range, so an unset
			// journal has its own mapped value.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
		
		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(Long val)
			throws RuntimeException {
			// A null or out-of-range Long is handled by the shared rule against the range and
			// specials from getValuesHint; this class does not check it first.
			SimpleValidationRules.validateFromHint(val, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Accepts 1 to 99 inclusive plus the named specials; 0 and 100 fall outside the range.
			// The empty Long array adds no further values. A new hint is built on each call, but
			// it always reads the same shared map.
			return CICSAttributeHint.rangeAndSpecial(1L, 99L, specials, new Long[0]);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the logrec property
	 */
	public static class Logrec implements ICICSAttributeValidator<IProfileDefinition.LogrecValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.LogrecValue logrec)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(logrec, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the modename property
	 */
	public static class Modename implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String modename)
			throws RuntimeException {
			// Length is checked through the hint; the limit of 8 is shared with the userdata
			// fields.
			SimpleValidationRules.validateFromHint(modename, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the msginteg property
	 */
	public static class Msginteg implements ICICSAttributeValidator<IProfileDefinition.MsgintegValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.MsgintegValue msginteg)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(msginteg, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the msgjrnl property
	 */
	public static class Msgjrnl implements ICICSAttributeValidator<IProfileDefinition.MsgjrnlValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.MsgjrnlValue msgjrnl)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(msgjrnl, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the nepclass property
	 */
	public static class Nepclass implements ICICSAttributeValidator<Long> {

		/**
		 * Unlike Journal and Rtimout, this map never takes fields from a value class. Its only
		 * entry is the empty string.
		 */
		private static Map<String, Long> specials;
		
		static {
			specials = new HashMap<String, Long>();
			// The only special for nepclass, so no named value can stand in for a number here.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
		
		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(Long val)
			throws RuntimeException {
			// Same path as Journal, but against the 0 to 255 range and only the empty-string
			// special.
			SimpleValidationRules.validateFromHint(val, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// The range starts at 0, not 1, so 0 is a valid class here. Any value from 0 to 255
			// passes; 256 does not.
			return CICSAttributeHint.rangeAndSpecial(0L, 255L, specials, new Long[0]);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the onewte property
	 */
	public static class Onewte implements ICICSAttributeValidator<IProfileDefinition.OnewteValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.OnewteValue onewte)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(onewte, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the printercomp property
	 */
	public static class Printercomp implements ICICSAttributeValidator<IProfileDefinition.PrintercompValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.PrintercompValue printercomp)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(printercomp, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the raq property
	 */
	public static class Raq implements ICICSAttributeValidator<IProfileDefinition.RaqValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.RaqValue raq)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(raq, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the rtimout property
	 */
	public static class Rtimout implements ICICSAttributeValidator<Long> {

		/**
		 * Built once when the class loads, in the same way as the Journal map, but from
		 * RtimoutValue.
		 */
		private static Map<String, Long> specials;
		
		static {
			specials = new HashMap<String, Long>();
			// Must run before the empty-string put below, so the explicit mapping for "" wins over
			// any field with the same key.
			ValidatorHelper.putSpecialFields(IProfileDefinition.RtimoutValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
		
		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(Long val)
			throws RuntimeException {
			// Checked against the range and specials built below; the map is filled before any
			// instance can be used.
			SimpleValidationRules.validateFromHint(val, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// The widest range in this file, 1 to 7000 inclusive; 0 is not in the range. The empty
			// Long array adds no further values.
			return CICSAttributeHint.rangeAndSpecial(1L, 7000L, specials, new Long[0]);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the scrnsize property
	 */
	public static class Scrnsize implements ICICSAttributeValidator<IProfileDefinition.ScrnsizeValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.ScrnsizeValue scrnsize)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(scrnsize, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the uctran property
	 */
	public static class Uctran implements ICICSAttributeValidator<IProfileDefinition.UctranValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProfileDefinition.UctranValue uctran)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(uctran, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the userdata1 property
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String userdata1)
			throws RuntimeException {
			// The three userdata validators use the same limit of 8. Keep them in step if one is
			// changed.
			SimpleValidationRules.validateFromHint(userdata1, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the userdata2 property
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String userdata2)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(userdata2, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the userdata3 property
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String userdata3)
			throws RuntimeException {
			SimpleValidationRules.validateFromHint(userdata3, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
}
