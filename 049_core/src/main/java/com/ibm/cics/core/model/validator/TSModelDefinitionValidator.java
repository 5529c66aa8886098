/*
 * Checks values for ITSModelDefinition attributes, with one nested validator per attribute. Each
 * validator forwards the value and the hint from its own getValuesHint to
 * SimpleValidationRules.validateFromHint, so what validate enforces and what callers read stay the
 * same. String attributes get maxLength hints. Location and the two yes/no attributes get NONE.
 * Expiryint alone gets a range with a special-values map that is built once in a static
 * initializer. The validators hold no shared state, so the order in which they are used does not
 * matter.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITSModelDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves only as a namespace for the static nested validators and has no members of its own.
 */
public class TSModelDefinitionValidator {

	/**
	 * Validator for attribute {@link ITSModelDefinition#getExpiryint()}.
	 */
	static public class Expiryint implements ICICSAttributeValidator<Long> {
		/**
		 * Is the static specials map used by every hint built for Expiryint. Its initializer runs
		 * during class initialisation, before getValuesHint can read it.
		 */
		private static Map<String, Long> specials = new HashMap<String,Long>();
		static {
			// The only entry maps the empty string key to
			// ICICSAttributeConstants.UNSPECIFIED_LONG.
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Sets the bounds at 0 and 15000. For example, 15001 is one above the upper bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 15000L, specials);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getLocation()}.
	 */
	static public class Location implements ICICSAttributeValidator<ITSModelDefinition.LocationValue> {
		@Override
		public void validate(ITSModelDefinition.LocationValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Uses NONE, so this hint adds no length, range or special-value limit for the
			// enumerated LocationValue.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getPoolname()}.
	 */
	static public class Poolname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limits the length to 8: a 9-character pool name exceeds it.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getPrefix()}.
	 */
	static public class Prefix implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Prefix and Remoteprefix share a limit of 16, half the 32 allowed for Xprefix and
			// Xremotepfx.
			return CICSAttributeHint.maxLength(16);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getRecovery()}.
	 */
	static public class Recovery implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		/**
		 * Is typed with the shared ICICSEnums.YesNoValue rather than a type nested in
		 * ITSModelDefinition, as Security is.
		 */
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getRemoteprefix()}.
	 */
	static public class Remoteprefix implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getRemotesystem()}.
	 */
	static public class Remotesystem implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limits the length to 4, the same limit as the TD queue Remotesystem, though the two
			// classes are separate.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getSecurity()}.
	 */
	static public class Security implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getUserdata1()}.
	 */
	static public class Userdata1 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Each of the three user data validators sets an 8-character limit in its own class,
			// so they can change independently.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getUserdata2()}.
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
	 * Validator for attribute {@link ITSModelDefinition#getUserdata3()}.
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
	 * Validator for attribute {@link ITSModelDefinition#getXprefix()}.
	 */
	static public class Xprefix implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Allows 32 characters, double the 16 allowed for Prefix. For example, a 33-character
			// value exceeds it.
			return CICSAttributeHint.maxLength(32);
		}

	}

	/**
	 * Validator for attribute {@link ITSModelDefinition#getXremotepfx()}.
	 */
	static public class Xremotepfx implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Has the same 32-character limit as Xprefix, kept in a separate class.
			return CICSAttributeHint.maxLength(32);
		}

	}

}
