/*
 * Validators for connection definition attributes, one nested class per attribute. Every validate
 * method passes its value, together with its own getValuesHint() result, to
 * SimpleValidationRules.validateFromHint. Each hint is therefore the single source of the rules
 * checked, and changing a hint changes what validate accepts. Hints are a maximum length for
 * strings and NONE for value types from IConnectionDefinition and ICICSEnums. Maxqtime and
 * Queuelimit instead pair a 0 to 9999 range with a map of named special values that is filled once
 * when the class initializes and shared by every call.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IConnectionDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * A container for ConnectionDefinition attribute validators.
 */
public class ConnectionDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * Value-typed attribute whose hint is NONE, so this class sets no bound of its own for
	 * validateFromHint.
	 */
	public static class Accessmethod implements ICICSAttributeValidator<IConnectionDefinition.AccessmethodValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.AccessmethodValue value) throws RuntimeException {
			// getValuesHint is called afresh on each validate, and the class is not final, so a
			// subclass overriding getValuesHint would change what validate checks too.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same pattern as Accessmethod: a NONE hint handed to validateFromHint.
	 */
	public static class Attachsec implements ICICSAttributeValidator<IConnectionDefinition.AttachsecValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.AttachsecValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Autoconnect implements ICICSAttributeValidator<IConnectionDefinition.AutoconnectValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.AutoconnectValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Bindsecurity implements ICICSAttributeValidator<IConnectionDefinition.BindsecurityValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.BindsecurityValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value typed by IConnectionDefinition.ConntypeValue; the whole decision rests with
	 * validateFromHint and the NONE hint.
	 */
	public static class Conntype implements ICICSAttributeValidator<IConnectionDefinition.ConntypeValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.ConntypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Datastream implements ICICSAttributeValidator<IConnectionDefinition.DatastreamValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.DatastreamValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String attribute: the length of 4 set in getValuesHint is the only limit handed to
	 * validateFromHint.
	 */
	public static class Indsys implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// A cap of 4 characters: "ABCD" is at the limit and "ABCDE" one over.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Uses the shared ICICSEnums.YesNoValue type rather than a value type nested in
	 * IConnectionDefinition.
	 */
	public static class Inservice implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Numeric attribute whose hint joins a 0 to 9999 range with the specials map, and both parts
	 * reach validateFromHint.
	 */
	public static class Maxqtime implements ICICSAttributeValidator<Long> {

		/**
		 * Static, so one map is shared by all instances and by every hint this class builds; any
		 * later change to it would alter the rules for every caller.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// Fills the map from the MaxqtimeValue class before the extra entry below is added.
			ValidatorHelper.putSpecialFields(IConnectionDefinition.MaxqtimeValue.class, specials);
			// Put after the helper runs, so it replaces any entry the helper stored under the same
			// key; the key maps to ICICSAttributeConstants.UNSPECIFIED_LONG.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Each call passes the same bounds and the same shared map, so repeated calls describe
			// the same rules.
			return CICSAttributeHint.rangeAndSpecial(0L, 9999L, specials);
		}

	}

	/**
	 * String attribute capped at 8 characters.
	 */
	public static class Netname implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed attribute whose hint is NONE, checked only through validateFromHint.
	 */
	public static class Protocol implements ICICSAttributeValidator<IConnectionDefinition.ProtocolValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.ProtocolValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Psrecovery implements ICICSAttributeValidator<IConnectionDefinition.PsrecoveryValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.PsrecoveryValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Built the same way as Maxqtime, but with its own map filled from QueuelimitValue, so special
	 * values of one attribute never appear in the other's hint.
	 */
	public static class Queuelimit implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			ValidatorHelper.putSpecialFields(IConnectionDefinition.QueuelimitValue.class, specials);
			// Same ordering as in Maxqtime: this entry overrides any entry the helper put under
			// this key.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// The same 0 to 9999 bounds as Maxqtime, paired with this class's own map.
			return CICSAttributeHint.rangeAndSpecial(0L, 9999L, specials);
		}

	}

	public static class Recordformat implements ICICSAttributeValidator<IConnectionDefinition.RecordformatValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.RecordformatValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String attribute capped at 4 characters, the same cap as Indsys and Remotesystem.
	 */
	public static class Remotename implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * String attribute capped at 8 characters.
	 */
	public static class Remotesysnet implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Capped at 4 characters, like Remotename.
	 */
	public static class Remotesystem implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * String attribute capped at 8 characters.
	 */
	public static class Securityname implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed attribute with a NONE hint.
	 */
	public static class Singlesess implements ICICSAttributeValidator<IConnectionDefinition.SinglesessValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.SinglesessValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Usedfltuser implements ICICSAttributeValidator<IConnectionDefinition.UsedfltuserValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.UsedfltuserValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Userdata1, Userdata2 and Userdata3 differ only in name; each caps its string at 8
	 * characters.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Userdata2 implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Userdata3 implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Last value-typed attribute in this class; like the others, it hands a NONE hint to
	 * validateFromHint.
	 */
	public static class Xlnaction implements ICICSAttributeValidator<IConnectionDefinition.XlnactionValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IConnectionDefinition.XlnactionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

}
