/*
 * Supplies one validator for each IPIC connection definition attribute, each a static nested class
 * implementing ICICSAttributeValidator for that attribute's Java type. Every validate method
 * passes the value and its own getValuesHint result to SimpleValidationRules.validateFromHint. The
 * hint a caller reads is therefore the same rule the value is checked against. String attributes
 * get a maximum length, enum-typed attributes get CICSAttributeHint.NONE, and numeric attributes
 * get a range plus a map of named special values built once in a static initializer. The nested
 * classes share no state with each other, so changing one hint affects only that attribute, both
 * as shown and as checked.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no logic of its own: it only groups the nested validators, each named after the attribute
 * it checks, plus a string constant.
 */
public class IPICConnectionDefinitionValidator {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * String attribute limited to 8 characters by its hint. For example, a 9-character value is
	 * one over the length the hint carries.
	 */
	public static class ApplicationID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			// The hint is fetched through getValuesHint rather than repeated here, so the rule
			// that is enforced cannot drift from the one that is advertised.
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}

	/**
	 * Enum-typed attribute: the hint is NONE, so no length or range is attached and the enum type
	 * alone limits what can be passed in.
	 */
	public static class Autoconnect implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.AutoconnectValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.AutoconnectValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * String attribute with a 32-character limit.
	 */
	public static class Certificate implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}


	}
	/**
	 * String attribute with a 56-character limit, longer than the 8-character names elsewhere in
	 * this class.
	 */
	public static class Ciphers implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}


	}
	/**
	 * String attribute with a 116-character limit, the largest string limit among these
	 * validators.
	 */
	public static class Host implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(116);
		}


	}
	/**
	 * Enum-typed attribute with a NONE hint, handled the same way as Autoconnect.
	 */
	public static class Idprop implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.IdpropValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.IdpropValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	public static class Inservice implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.InserviceValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.InserviceValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	public static class Linkauth implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.LinkauthValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.LinkauthValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * Numeric attribute whose hint combines the bounds 0 and 9999 with a map of named special
	 * values.
	 */
	public static class Maxqtime implements ICICSAttributeValidator<java.lang.Long> {
			/**
			 * One map is shared by every Maxqtime instance and passed by reference into each hint.
			 * It is filled once during class initialisation, before any method of the class can
			 * run.
			 */
			private static  Map <String,Long> specials = new HashMap<String,Long>();
			static{
				// ValidatorHelper.putSpecialFields receives the MaxqtimeValue type and this map
				// and fills in its entries, so the special names are not listed here.
				ValidatorHelper.putSpecialFields(com.ibm.cics.model.IIPICConnectionDefinition.MaxqtimeValue.class, specials);
				// Runs after putSpecialFields, so the empty-string key ends up mapped to
				// UNSPECIFIED_LONG even if the helper stored something else under that key.
				specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
			}

			@Override
			public void validate(java.lang.Long value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());	
			}

			@Override
			public ICICSAttributeHint getValuesHint() {
				// Builds a new hint on each call, but every hint it returns refers to the same
				// specials map.
				return CICSAttributeHint.rangeAndSpecial(0L,9999L,specials);
			}


	}
	public static class Mirrorlife implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.MirrorlifeValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.MirrorlifeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	public static class Networkid implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * Follows the same pattern as Maxqtime, with its specials filled from PortValue first. Here
	 * the bounds are 1 and 65535, so 0 lies below the range rather than at its lower end.
	 */
	public static class Port implements ICICSAttributeValidator<java.lang.Long> {
			private static  Map <String,Long> specials = new HashMap<String,Long>();
			static{
				ValidatorHelper.putSpecialFields(com.ibm.cics.model.IIPICConnectionDefinition.PortValue.class, specials);
				specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
			}

			@Override
			public void validate(java.lang.Long value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());	
			}

			@Override
			public ICICSAttributeHint getValuesHint() {
				// Bounds 1 to 65535, which is the span of TCP port numbers above 0.
				return CICSAttributeHint.rangeAndSpecial(1L,65535L,specials);
			}


	}
	/**
	 * Same bounds as Maxqtime, 0 to 9999, with specials taken from QueuelimitValue.
	 */
	public static class Queuelimit implements ICICSAttributeValidator<java.lang.Long> {
			private static  Map <String,Long> specials = new HashMap<String,Long>();
			static{
				ValidatorHelper.putSpecialFields(com.ibm.cics.model.IIPICConnectionDefinition.QueuelimitValue.class, specials);
				specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
			}

			@Override
			public void validate(java.lang.Long value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());	
			}

			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.rangeAndSpecial(0L,9999L,specials);
			}


	}
	/**
	 * No value type feeds this specials map, so the empty string mapped to UNSPECIFIED_LONG is its
	 * only entry. The range is 1 to 999.
	 */
	public static class Receivecount implements ICICSAttributeValidator<java.lang.Long> {
			private static  Map <String,Long> specials = new HashMap<String,Long>();
			static{
				specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
			}

			@Override
			public void validate(java.lang.Long value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());	
			}

			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.rangeAndSpecial(1L,999L,specials);
			}


	}
	public static class Securityname implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * Same shape as Receivecount, but the lower bound is 0 instead of 1. A count of 0 is therefore
	 * inside this range but outside Receivecount's.
	 */
	public static class Sendcount implements ICICSAttributeValidator<java.lang.Long> {
			private static  Map <String,Long> specials = new HashMap<String,Long>();
			static{
				specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
			}

			@Override
			public void validate(java.lang.Long value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());	
			}

			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.rangeAndSpecial(0L,999L,specials);
			}


	}
	/**
	 * Enum-typed attribute with a NONE hint, like the other enum values here.
	 */
	public static class Ssl implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.SslValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.SslValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * String attribute with an 8-character limit.
	 */
	public static class TCPIPService implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	public static class Userauth implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.UserauthValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.UserauthValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * Userdata1, Userdata2 and Userdata3 are identical, each limiting its string to 8 characters.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	public static class Userdata2 implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	public static class Userdata3 implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * Enum-typed attribute with a NONE hint.
	 */
	public static class Xlnaction implements ICICSAttributeValidator<com.ibm.cics.model.IIPICConnectionDefinition.XlnactionValue> {

		@Override
		public void validate(com.ibm.cics.model.IIPICConnectionDefinition.XlnactionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
}
