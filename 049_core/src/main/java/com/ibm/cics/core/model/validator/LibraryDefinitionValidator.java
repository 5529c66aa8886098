package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Validators for library definition attributes. Every validate method in this class passes its
 * value to SimpleValidationRules.validateFromHint, so each hint here is an enforced rule and not
 * only advice.
 */
public class LibraryDefinitionValidator {
	public LibraryDefinitionValidator() {
	}
	/**
	 * Text constant carried by the class; nothing in this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Validator for the Critical attribute
	 *
	 */
	public static class Critical implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		/**
		 * Validator for the yes/no Critical attribute.
		 */
		public Critical() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE means no extra limit; whatever validateFromHint does with an enum and an empty
			// hint decides the outcome.
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the Dsname01 attribute
	 *
	 */
	public static class Dsname01 implements ICICSAttributeValidator<String> {
		/**
		 * Dsname01 to Dsname16 are identical validators, one for each of the 16 data set name
		 * slots of a definition.
		 */
		public Dsname01() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			// Rejects, through SimpleValidationRules, a name longer than the hint allows; the hint
			// is read fresh on each call.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// 44 characters; for example, a 45-character name fails validation. Keep this equal in
			// all 16 slots unless one slot is meant to differ.
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname02 attribute
	 *
	 */
	public static class Dsname02 implements ICICSAttributeValidator<String> {
		public Dsname02() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname03 attribute
	 *
	 */
	public static class Dsname03 implements ICICSAttributeValidator<String> {
		public Dsname03() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname04 attribute
	 *
	 */
	public static class Dsname04 implements ICICSAttributeValidator<String> {
		public Dsname04() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname05 attribute
	 *
	 */
	public static class Dsname05 implements ICICSAttributeValidator<String> {
		public Dsname05() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname06 attribute
	 *
	 */
	public static class Dsname06 implements ICICSAttributeValidator<String> {
		public Dsname06() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname07 attribute
	 *
	 */
	public static class Dsname07 implements ICICSAttributeValidator<String> {
		public Dsname07() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname08 attribute
	 *
	 */
	public static class Dsname08 implements ICICSAttributeValidator<String> {
		public Dsname08() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname09 attribute
	 *
	 */
	public static class Dsname09 implements ICICSAttributeValidator<String> {
		public Dsname09() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname10 attribute
	 *
	 */
	public static class Dsname10 implements ICICSAttributeValidator<String> {
		public Dsname10() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname11 attribute
	 *
	 */
	public static class Dsname11 implements ICICSAttributeValidator<String> {
		public Dsname11() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname12 attribute
	 *
	 */
	public static class Dsname12 implements ICICSAttributeValidator<String> {
		public Dsname12() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname13 attribute
	 *
	 */
	public static class Dsname13 implements ICICSAttributeValidator<String> {
		public Dsname13() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname14 attribute
	 *
	 */
	public static class Dsname14 implements ICICSAttributeValidator<String> {
		public Dsname14() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname15 attribute
	 *
	 */
	public static class Dsname15 implements ICICSAttributeValidator<String> {
		public Dsname15() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Dsname16 attribute
	 *
	 */
	public static class Dsname16 implements ICICSAttributeValidator<String> {
		public Dsname16() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Last of the 16 slots; a slot added later needs its own class with the same
			// 44-character hint.
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the Ranking attribute
	 *
	 */
	public static class Ranking implements ICICSAttributeValidator<Long> {
		/**
		 * Ranking of a definition, checked against a range of 1 to 99 with one special value
		 * allowed.
		 */
		public Ranking() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Long value) throws RuntimeException {
			// Values outside 1..99 fail unless they match a special value from the map below; for
			// example, 0 and 100 are rejected.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * Shared static map built once at class load. Changing it at run time would change every
		 * Ranking hint, because the map is passed on each call.
		 */
		static private Map<String, Long> specials = new HashMap<String, Long>();
				static {
			// The empty string maps to UNSPECIFIED_LONG, so a ranking left blank is accepted as a
			// special value even though it lies outside 1..99.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		public ICICSAttributeHint getValuesHint() {
			// Bounds are inclusive: 1 and 99 both pass. Widening them changes what validate
			// accepts.
			return CICSAttributeHint.rangeAndSpecial(1L, 99L, specials);
		}	
	}
	
	/**
	 * Validator for the Status attribute
	 *
	 */
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {
		/**
		 * Validator for the enablement status enum; its hint carries no constraint.
		 */
		public Status() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the Userdata1 attribute
	 *
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		/**
		 * Userdata1 to Userdata3 share an 8-character limit that is enforced by validate; for
		 * example, a 9-character value is rejected.
		 */
		public Userdata1() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the Userdata2 attribute
	 *
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {
		public Userdata2() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the Userdata3 attribute
	 *
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {
		public Userdata3() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
}
