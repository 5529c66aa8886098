/*
 * Checks candidate values for the attributes of a file definition, with one nested validator class
 * per attribute, each implementing ICICSAttributeValidator. Each validate method passes the value
 * and the result of its own getValuesHint to SimpleValidationRules.validateFromHint, so the hint
 * alone decides what is accepted. Enum-typed attributes get CICSAttributeHint.NONE, String
 * attributes get a maxLength hint, and Long attributes get a rangeAndSpecial hint built from fixed
 * bounds and a static map of named special values. Each map is filled once in a static initializer
 * when its nested class is initialized, before any instance can call getValuesHint, and is then
 * shared by every instance of that class.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IFileDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * The outer class has no instance state and only groups the validators; the nested classes are
 * static and none refers to another, so each can be created on its own, e.g. new
 * FileDefinitionValidator.Databuffers().
 */
public class FileDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * This is the template for every enum-typed validator below: the parameter type restricts
	 * values to the enum's constants, and the hint is NONE rather than the length or range hints
	 * used for String and Long attributes.
	 */
	public static class Add implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * validate holds no logic of its own, and whatever validateFromHint throws for a rejected
		 * value passes straight to the caller; the throws RuntimeException clause only documents
		 * an unchecked exception.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * getValuesHint is public, so a caller can read the same hint that validate applies; here
		 * it returns the static NONE field rather than building a new hint.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Backuptype implements ICICSAttributeValidator<IFileDefinition.BackuptypeValue> {

		public void validate(IFileDefinition.BackuptypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Browse implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * This Long attribute accepts the range 2 to 32767 plus its specials entries; it is the only
	 * Long validator in this class whose lower bound is 2 rather than 1.
	 */
	public static class Databuffers implements ICICSAttributeValidator<Long> {

		/**
		 * The map is static, so all Databuffers instances share one map; it is filled in the
		 * static block below and not written anywhere else in this file. Each Long validator has
		 * its own private map with this name, so the maps never mix across classes.
		 */
		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// This is the only special entry for this attribute: the empty-string key maps to
			// ICICSAttributeConstants.UNSPECIFIED_LONG, so that constant travels with the hint
			// alongside the numeric range.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		/**
		 * validate does no null check of its own, so handling of a null Long is left entirely to
		 * validateFromHint.
		 */
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * The hint is built on every call from the two literal bounds and the shared map; changing
		 * the accepted numbers means changing only these literals, while named values belong in
		 * the static block.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(2L, 32767L, specials);
		}
	}

	public static class Delete implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Disposition implements ICICSAttributeValidator<IFileDefinition.DispositionValue> {

		public void validate(IFileDefinition.DispositionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Dsname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The data set name allows up to 44 characters, the longest limit of any string
			// attribute here.
			return CICSAttributeHint.maxLength(44);
		}
	}

	public static class Dsnsharing implements ICICSAttributeValidator<IFileDefinition.DsnsharingValue> {

		public void validate(IFileDefinition.DsnsharingValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * This follows the same pattern as Databuffers with bounds 1 to 99, but its specials also
	 * include names taken from IFileDefinition.FwdrecovlogValue.
	 */
	public static class Fwdrecovlog implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// ValidatorHelper.putSpecialFields fills the map from the value class before the
			// empty-string entry is added. Because HashMap.put replaces an existing mapping, if
			// the helper also added an empty-string key, the line below would overwrite it with
			// UNSPECIFIED_LONG, so keep this order.
			ValidatorHelper.putSpecialFields(IFileDefinition.FwdrecovlogValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * Journal below uses the same 1 to 99 bounds with its own JournalValue specials; the two
		 * maps are separate fields, so editing one leaves the other unchanged.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 99L, specials);
		}
	}

	public static class Indexbuffers implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The lower bound is 1, one below Databuffers, with the same upper limit of 32767 and
			// only the empty-string special.
			return CICSAttributeHint.rangeAndSpecial(1L, 32767L, specials);
		}
	}

	public static class Jnladd implements ICICSAttributeValidator<IFileDefinition.JnladdValue> {

		public void validate(IFileDefinition.JnladdValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Jnlread implements ICICSAttributeValidator<IFileDefinition.JnlreadValue> {

		public void validate(IFileDefinition.JnlreadValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Jnlsyncread implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Jnlsyncwrite implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Jnlupdate implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Journal implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// This uses the same two-step fill as Fwdrecovlog: names from JournalValue come first,
			// then the empty-string entry, which wins if both use the same key.
			ValidatorHelper.putSpecialFields(IFileDefinition.JournalValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 99L, specials);
		}
	}

	/**
	 * Keylength and Lsrpoolid share the bounds 1 to 255, but only Lsrpoolid adds names from its
	 * value class, so a name listed in LsrpoolidValue is not among Keylength's specials.
	 */
	public static class Keylength implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 255L, specials);
		}
	}

	public static class Loadtype implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lsrpoolid implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			ValidatorHelper.putSpecialFields(IFileDefinition.LsrpoolidValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 255L, specials);
		}
	}

	/**
	 * This is the widest numeric range in this class, 1 to 99999999, with specials from
	 * MaxnumrecsValue plus the empty-string entry, added in that order like the other
	 * helper-filled maps.
	 */
	public static class Maxnumrecs implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			ValidatorHelper.putSpecialFields(IFileDefinition.MaxnumrecsValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 99999999L, specials);
		}
	}

	/**
	 * Like Dsname, the string validators limit only length. No character-set, case or blank check
	 * is applied in this file, so any such rule has to come from validateFromHint itself.
	 */
	public static class Nsrgroup implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Opentime implements ICICSAttributeValidator<IFileDefinition.OpentimeValue> {

		public void validate(IFileDefinition.OpentimeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Password is limited to 8 characters like the other short names, and nothing in this class
	 * treats it differently from Poolname or Tablename.
	 */
	public static class Password implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Poolname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Read implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Readinteg implements ICICSAttributeValidator<IFileDefinition.ReadintegValue> {

		public void validate(IFileDefinition.ReadintegValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class RecordFormat implements ICICSAttributeValidator<IFileDefinition.RecordFormatValue> {

		public void validate(IFileDefinition.RecordFormatValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Recordsize uses 1 to 32767, the same bounds as Indexbuffers, again with only the
	 * empty-string special.
	 */
	public static class Recordsize implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 32767L, specials);
		}
	}

	public static class Recovery implements ICICSAttributeValidator<IFileDefinition.RecoveryValue> {

		public void validate(IFileDefinition.RecoveryValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Remotename implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Remotesystem implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Remotesystem is the only string attribute limited to 4 characters; every other
			// string here allows 8, except Dsname.
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Rlsaccess implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Status implements ICICSAttributeValidator<IFileDefinition.StatusValue> {

		public void validate(IFileDefinition.StatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Strings validates a Long, not a String: it takes 1 to 255 with only the empty-string
	 * special, the same hint as Keylength.
	 */
	public static class Strings implements ICICSAttributeValidator<Long> {

		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 255L, specials);
		}
	}

	/**
	 * Table and the other enum validators list no values here, so allowing a new value is a change
	 * to the enum type in IFileDefinition rather than to this class.
	 */
	public static class Table implements ICICSAttributeValidator<IFileDefinition.TableValue> {

		public void validate(IFileDefinition.TableValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Tablename implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Update implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Updatemodel implements ICICSAttributeValidator<IFileDefinition.UpdatemodelValue> {

		public void validate(IFileDefinition.UpdatemodelValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Userdata1 to Userdata3 are identical 8-character validators, but each is a separate class,
	 * so changing one limit does not affect the other two.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata2 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata3 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
