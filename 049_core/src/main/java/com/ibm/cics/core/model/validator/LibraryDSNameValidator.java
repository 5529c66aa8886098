package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * Validators for the data set name attributes of a library. Only the hints state limits; every
 * validate method here is empty, so no value is rejected by this class.
 */
public class LibraryDSNameValidator {
	public LibraryDSNameValidator() {
	}
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Validator for the DSName attribute
	 *
	 */
	public static class DSName implements ICICSAttributeValidator<String> {
		public DSName() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * 44 characters is the hint limit for a data set name, and the same limit is used for
		 * Dsname01 to Dsname16 in LibraryDefinitionValidator.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}	
	}
	
	/**
	 * Validator for the DSNameSearchPosition attribute
	 *
	 */
	public static class DSNameSearchPosition implements ICICSAttributeValidator<Long> {
		public DSNameSearchPosition() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * Maps display text to a reserved long value. It is filled once when the class is
		 * initialised and shared by every call to getValuesHint.
		 */
		static private Map<String, Long> specials = new HashMap<String, Long>();
				static {
			// The text "N/A" stands for ICICSAttributeConstants.NA_CODE, so a position that does
			// not apply can be shown as text and not as a number.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public ICICSAttributeHint getValuesHint() {
			// Any long is in range and "N/A" is added as a special value; the hint is advisory
			// only, because validate is empty.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}	
	}
	
	/**
	 * Validator for the DSNumber attribute
	 *
	 */
	public static class DSNumber implements ICICSAttributeValidator<Long> {
		public DSNumber() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}	
	}
	
	/**
	 * Validator for the Name attribute
	 *
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public Name() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * Library names are limited to 8 characters in the hint, the same limit as the Name hint
		 * in LibraryValidator.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the SearchPosition attribute
	 *
	 */
	public static class SearchPosition implements ICICSAttributeValidator<Long> {
		public SearchPosition() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Unlike DSNameSearchPosition, this hint has no "N/A" special, only the full long
			// range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}	
	}
	
}
