package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ILibrary;

import java.util.Date;

/**
 * Validators for installed library attributes. Most validate methods are empty, so only
 * CriticalStatus, EnableStatus and Ranking actually call SimpleValidationRules.
 */
public class LibraryValidator {
	public LibraryValidator() {
	}
	/**
	 * Text constant carried by the class; nothing in this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Validator for the Basdefinever attribute
	 *
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		public Basdefinever() {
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
			// Any long fits this hint, and validate is empty, so no value is rejected.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}	
	}
	
	/**
	 * Validator for the ChangeAgent attribute
	 *
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<ILibrary.ChangeAgentValue> {
		public ChangeAgent() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(ILibrary.ChangeAgentValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the ChangeAgentRelease attribute
	 *
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		public ChangeAgentRelease() {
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
			// The hint limits the release to 4 characters, but validate does not apply it.
			return CICSAttributeHint.maxLength(4);
		}	
	}
	
	/**
	 * Validator for the ChangeTime attribute
	 *
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		public ChangeTime() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Dates get no hint constraint, and validate is empty.
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the ChangeUserID attribute
	 *
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
		public ChangeUserID() {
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
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the CriticalStatus attribute
	 *
	 */
	public static class CriticalStatus implements ICICSAttributeValidator<ILibrary.CriticalStatusValue> {
		public CriticalStatus() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(ILibrary.CriticalStatusValue value) throws RuntimeException {
			// One of the few validators in this class that checks a value; it is driven by the
			// NONE hint below.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the DefineSource attribute
	 *
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {
		public DefineSource() {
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
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the DefineTime attribute
	 *
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {
		public DefineTime() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the EnableStatus attribute
	 *
	 */
	public static class EnableStatus implements ICICSAttributeValidator<ILibrary.EnableStatusValue> {
		public EnableStatus() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(ILibrary.EnableStatusValue value) throws RuntimeException {
			// Checked through SimpleValidationRules like CriticalStatus; the NONE hint adds no
			// limit.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the InstallAgent attribute
	 *
	 */
	public static class InstallAgent implements ICICSAttributeValidator<ILibrary.InstallAgentValue> {
		public InstallAgent() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(ILibrary.InstallAgentValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the InstallTime attribute
	 *
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date> {
		public InstallTime() {
		}

		/**
		 * validate the given value
		 *
		 * @param value the value to validate 
		 * @throws RuntimeException iff the given value is invalid for this attribute
		 */
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}	
	}
	
	/**
	 * Validator for the InstallUserID attribute
	 *
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {
		public InstallUserID() {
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
			return CICSAttributeHint.maxLength(8);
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

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}	
	}
	
	/**
	 * Validator for the Numdsnames attribute
	 *
	 */
	public static class Numdsnames implements ICICSAttributeValidator<Long> {
		public Numdsnames() {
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
			// The full long range, with no special values; the count is not checked, because
			// validate is empty.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}	
	}
	
	/**
	 * Validator for the Pgmloadcnt attribute
	 *
	 */
	public static class Pgmloadcnt implements ICICSAttributeValidator<Long> {
		public Pgmloadcnt() {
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
	 * Validator for the Ranking attribute
	 *
	 */
	public static class Ranking implements ICICSAttributeValidator<Long> {
		/**
		 * Unlike LibraryDefinitionValidator.Ranking, this one allows any long and has no blank
		 * special, so a value of 0 or 100 passes here.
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
			// The call is made, but with the full long range it can reject no number; anything
			// beyond that depends on validateFromHint, for example how it treats null.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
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
			// No "N/A" special here, unlike LibraryDSNameValidator.DSNameSearchPosition.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}	
	}
	
}
