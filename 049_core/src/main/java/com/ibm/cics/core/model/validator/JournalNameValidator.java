package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJournalName;

/**
 * Holds one validator per journal name attribute. Each nested class pairs a validate method with a
 * values hint, and the two are independent: a hint limit is enforced only where validate passes it
 * to SimpleValidationRules.
 */
public class JournalNameValidator {
	public JournalNameValidator() {
	}
	/**
	 * Text constant carried by the class; nothing in this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Validator for the Journalname attribute
	 *
	 */
	public static class Journalname implements ICICSAttributeValidator<String> {
		public Journalname() {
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
		 * Reports a limit of 8 characters, but validate above does nothing, so a longer name is
		 * not rejected here.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the Numbuflush attribute
	 *
	 */
	public static class Numbuflush implements ICICSAttributeValidator<Long> {
		public Numbuflush() {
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
			// The range spans every long value, so the hint itself rules out no number; validate
			// is empty in any case.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}	
	}
	
	/**
	 * Validator for the Numbytes attribute
	 *
	 */
	public static class Numbytes implements ICICSAttributeValidator<Long> {
		public Numbytes() {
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
	 * Validator for the Numwrites attribute
	 *
	 */
	public static class Numwrites implements ICICSAttributeValidator<Long> {
		public Numwrites() {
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
	 * Validator for the Status attribute
	 *
	 */
	public static class Status implements ICICSAttributeValidator<IJournalName.StatusValue> {
		/**
		 * Validator for the status enum; it is the only one in this class that checks anything.
		 */
		public Status() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(IJournalName.StatusValue value) throws RuntimeException {
			// The check is driven entirely by the hint below, so changing getValuesHint changes
			// what this method accepts.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE gives validateFromHint no length, range or special values to apply to the enum
			// value.
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the Streamname attribute
	 *
	 */
	public static class Streamname implements ICICSAttributeValidator<String> {
		public Streamname() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Stream names get a 26-character hint, longer than the 8 used for the journal name;
			// validate is empty, so the hint alone carries the limit.
			return CICSAttributeHint.maxLength(26);
		}	
	}
	
	/**
	 * Validator for the Type attribute
	 *
	 */
	public static class Type implements ICICSAttributeValidator<IJournalName.TypeValue> {
		public Type() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(IJournalName.TypeValue value) throws RuntimeException {
		}

		/**
		 * No constraint on the type enum, and validate is empty, so every value, including null,
		 * passes here.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
}
