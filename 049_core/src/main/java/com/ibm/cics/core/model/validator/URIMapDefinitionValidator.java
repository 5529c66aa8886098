/*
 * Holds one validator per URI map definition attribute, each a static nested class implementing
 * ICICSAttributeValidator for that attribute's value type. Every validate method passes its value,
 * with the hint from its own getValuesHint, to SimpleValidationRules.validateFromHint, so the
 * returned hint is the only thing that differs between classes. String attributes get a maxLength
 * hint, Port alone gets a numeric range with named special values, and the remaining value types
 * get CICSAttributeHint.NONE. The only shared state is Port's static specials map, filled once
 * when Port is initialised and read by every later hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IURIMapDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves only as a namespace: callers pick the nested class matching an attribute and call its
 * validate method.
 */
public class URIMapDefinitionValidator
{
	static final String COPYRIGHT =
		"Licensed Materials - Property of Examplecorp " + //$NON-NLS-1$
		"5655-S97 " + //$NON-NLS-1$
		"(c) Copyright Examplecorp Corp. 2009, 2012 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
		"- Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Examplecorp Corp."; //$NON-NLS-1$
	
	/**
	 * Validates the YES/NO analyzer setting; its hint sets no bound, so the value type alone
	 * limits what can be passed.
	 */
	public static class Analyzer implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			// Calls getValuesHint rather than holding the hint in a field, so validate and callers
			// asking for the hint always see the same rule.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE adds no length or range limit, so any check depends only on what
			// validateFromHint does for this hint.
			return CICSAttributeHint.NONE;
		}
	}



	/**
	 * Like each String validator here, it differs from its siblings only in the length limit it
	 * returns.
	 */
	public static class Atomservice implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// An eight-character limit: a name such as ABCDEFGH is at the bound and ABCDEFGHI is
			// one over it.
			return CICSAttributeHint.maxLength(8);
		}
	}



	/**
	 * The authentication setting is typed by IURIMapDefinition.AuthenticateValue, so the hint
	 * applies no further limit.
	 */
	public static class Authenticate implements ICICSAttributeValidator<IURIMapDefinition.AuthenticateValue> {
		@Override
		public void validate(IURIMapDefinition.AuthenticateValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}



	/**
	 * Certificate labels are allowed up to 32 characters, the same limit as Webservice.
	 */
	public static class Certificate implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
	}



	public static class Characterset implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(40);
		}
	}



	/**
	 * Shares the 56-character limit with Mediatype.
	 */
	public static class Ciphers implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}



	public static class Converter implements ICICSAttributeValidator<String> {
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
	 * HFSFile, Location and Path all allow up to 255 characters, the longest limit among these
	 * validators.
	 */
	public static class HFSFile implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}



	/**
	 * Host allows 116 characters, so its limit sits between the 56 and 255 used elsewhere.
	 */
	public static class Host implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(116);
		}
	}



	/**
	 * Allows 10 characters, longer than the 8 used for most resource names here.
	 */
	public static class Hostcodepage implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(10);
		}
	}



	public static class Location implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}



	public static class Mediatype implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}



	public static class Path implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}



	/**
	 * Pipeline, Converter, Program, Tcpipservice, Userid and the three Userdata validators all
	 * share the same eight-character limit.
	 */
	public static class Pipeline implements ICICSAttributeValidator<String> {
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
	 * The only validator on a numeric value, and the only one whose hint combines a range with a
	 * table of named values.
	 */
	public static class Port implements ICICSAttributeValidator<Long>
	{
		/**
		 * Static, so one map is shared by every Port instance and by every hint built from it; it
		 * is filled once, when the class is initialised.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static{
			// Loads the named values declared for IURIMapDefinition.PortValue into the map before
			// the empty-string entry is added.
			ValidatorHelper.putSpecialFields(IURIMapDefinition.PortValue.class, specials);
			// Added after putSpecialFields, so the empty string maps to UNSPECIFIED_LONG even if
			// the helper had already put a value for that key.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException
		{
			// A Long value goes through the same shared routine as the String and enum validators;
			// only the hint differs.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint()
		{
			// The bounds are 1 and 65535 inclusive as passed; 0 and 65536 both fall outside them,
			// and the special values are carried alongside the range.
			return CICSAttributeHint.rangeAndSpecial(1l, 65535l, specials);
		}
		
	}



	public static class Program implements ICICSAttributeValidator<String> {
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
	 * The redirect type is limited by its value type, IURIMapDefinition.RedirecttypeValue, so no
	 * hint bound is given.
	 */
	public static class Redirecttype implements ICICSAttributeValidator<IURIMapDefinition.RedirecttypeValue> {
		@Override
		public void validate(IURIMapDefinition.RedirecttypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}



	/**
	 * Uses a NONE hint in the same way as the other non-String validators.
	 */
	public static class Scheme implements ICICSAttributeValidator<IURIMapDefinition.SchemeValue> {
		@Override
		public void validate(IURIMapDefinition.SchemeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}



	public static class Socketclose implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Allows six characters, a shorter limit than the eight used for resource names here.
			return CICSAttributeHint.maxLength(6);
		}
	}



	/**
	 * Takes the shared EnablementValue type from ICICSEnums instead of a type specific to the URI
	 * map definition.
	 */
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {
		@Override
		public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}



	public static class Tcpipservice implements ICICSAttributeValidator<String> {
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
	 * Template names may be up to 48 characters, the longest limit among the name-like attributes
	 * here.
	 */
	public static class TemplateName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(48);
		}
	}



	public static class Transaction implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Four characters at most, so ABCD fits and ABCDE is one over the limit.
			return CICSAttributeHint.maxLength(4);
		}
	}



	/**
	 * Like the other non-String, non-Long validators, it returns NONE from getValuesHint.
	 */
	public static class Usage implements ICICSAttributeValidator<IURIMapDefinition.UsageValue> {
		@Override
		public void validate(IURIMapDefinition.UsageValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}



	/**
	 * Userdata1, Userdata2 and Userdata3 are identical apart from their class names, each with an
	 * eight-character limit.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}



	public static class Userdata2 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}



	public static class Userdata3 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}



	public static class Userid implements ICICSAttributeValidator<String> {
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
	 * Allows up to 32 characters, the same limit as Certificate.
	 */
	public static class Webservice implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Changing this number changes both what validate checks and the hint callers read,
			// since both come from this one method.
			return CICSAttributeHint.maxLength(32);
		}
	}



}
