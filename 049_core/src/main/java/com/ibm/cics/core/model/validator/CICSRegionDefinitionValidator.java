/*
 * Holds one validator per region-definition attribute, each written as a public static nested
 * class that implements ICICSAttributeValidator for that attribute's value type. In every class
 * except Host, validate passes the incoming value to SimpleValidationRules.validateFromHint
 * together with the result of the class's own getValuesHint. That makes the hint the single place
 * where a limit is set: the same hint is both checked and reported to callers. String attributes
 * use maxLength hints, Long attributes use range or rangeAndSpecial hints, and attributes typed by
 * ICICSRegionDefinition nested value types use CICSAttributeHint.NONE. No class holds instance
 * state; only Port keeps a static map, filled once when the class loads and read on every
 * getValuesHint call.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSRegionDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no methods of its own and only encloses the validators; because they are public static
 * classes with default constructors, each one can be created without an instance of this outer
 * class.
 */
public class CICSRegionDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Shows the shape shared by every String validator: the raw string goes to validateFromHint
	 * with a maxLength hint, here 8 characters, and the local key is only an alias of value.
	 */
	public static class Actvtime implements ICICSAttributeValidator<String> {

		/**
		 * A failed check surfaces as an unchecked exception from validateFromHint, and nothing
		 * here catches it, so it reaches the caller of validate unchanged.
		 */
		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		/**
		 * Called on every validate, so the hint is obtained from the factory each time instead of
		 * being kept in a field; changing this number changes what is checked and what is reported
		 * at once.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Shows the shape of the value-type validators: the allowed values come from the AinsfailValue
	 * parameter type, and the hint supplies no length or range bound of its own.
	 */
	public static class Ainsfail implements ICICSAttributeValidator<ICICSRegionDefinition.AinsfailValue> {

		public void validate(ICICSRegionDefinition.AinsfailValue value) throws RuntimeException {
			ICICSRegionDefinition.AinsfailValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		/**
		 * NONE is read from a static field, unlike the factory calls that the String and Long
		 * validators make on each call.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Has its own class even though its 8-character limit matches Actvtime's, so either limit can
	 * be changed without touching the other.
	 */
	public static class ApplID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Same NONE-hint shape as Ainsfail; whatever validateFromHint checks here comes from the
	 * AutoinstValue itself, not from a supplied limit.
	 */
	public static class Autoinst implements ICICSAttributeValidator<ICICSRegionDefinition.AutoinstValue> {

		public void validate(ICICSRegionDefinition.AutoinstValue value) throws RuntimeException {
			ICICSRegionDefinition.AutoinstValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The bounds are Long literals (1L, 25L), matching the Long this validator receives; a value
	 * of 0 or 26 lies outside them.
	 */
	public static class Botrsupd implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 25L);
		}

	}

	/**
	 * Shows the shape used by the rangeAndSpecial validators: a 0 to 86400 range, null for the map
	 * of named specials, and a one-element array holding -1. The -1 sits below the lower bound, so
	 * it is supplied to the hint only through that separate array.
	 */
	public static class Cicssamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// A new one-element array is created on each call, so a change one hint makes to its
			// array cannot carry over into later hints.
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Same bounds and -1 special as Cicssamp; the two classes are kept separate so either one can
	 * change alone.
	 */
	public static class Connsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	public static class Context implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Same NONE-hint shape as Ainsfail, typed to DaylghtsvValue.
	 */
	public static class Daylghtsv implements ICICSAttributeValidator<ICICSRegionDefinition.DaylghtsvValue> {

		public void validate(ICICSRegionDefinition.DaylghtsvValue value) throws RuntimeException {
			ICICSRegionDefinition.DaylghtsvValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same 0 to 86400 range and -1 special as Cicssamp.
	 */
	public static class Dbxsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * At 58 characters, this is the largest string limit here apart from Host's 116.
	 */
	public static class Description implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}

	}

	/**
	 * Same NONE-hint shape as Ainsfail, typed to DynrouteValue.
	 */
	public static class Dynroute implements ICICSAttributeValidator<ICICSRegionDefinition.DynrouteValue> {

		public void validate(ICICSRegionDefinition.DynrouteValue value) throws RuntimeException {
			ICICSRegionDefinition.DynrouteValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same 0 to 86400 range and -1 special as Cicssamp.
	 */
	public static class Filesamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Same 0 to 86400 range and -1 special as Cicssamp.
	 */
	public static class Glblsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Unlike every other class here, its validate never calls validateFromHint, as the existing
	 * comment inside it records.
	 */
	public static class Host implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// Host values are accepted without validation
		}

		/**
		 * The 116-character hint is still returned to any caller that reads it directly, even
		 * though validate does not consult it.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(116);
		}

	}

	/**
	 * Same 0 to 86400 range and -1 special as Cicssamp.
	 */
	public static class Jrnlsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Same NONE-hint shape as Ainsfail, typed to MonstatusValue.
	 */
	public static class Monstatus implements ICICSAttributeValidator<ICICSRegionDefinition.MonstatusValue> {

		public void validate(ICICSRegionDefinition.MonstatusValue value) throws RuntimeException {
			ICICSRegionDefinition.MonstatusValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Uses the 8-character identifier limit shared with Name, ApplID and the other short-string
	 * validators.
	 */
	public static class Mpcmasid implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The action-string validators (Mxtaction, Nrmaction, Samaction, Sdmaction, Sosaction,
	 * Stlaction, Tdmaction) all pass an 8-character limit.
	 */
	public static class Mxtaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The severity validators (Mxtsev, Nrmsev, Samsev, Sdmsev, Sossev, Stlsev, Tdmsev) all use
	 * NONE, each typed to its own nested value type.
	 */
	public static class Mxtsev implements ICICSAttributeValidator<ICICSRegionDefinition.MxtsevValue> {

		public void validate(ICICSRegionDefinition.MxtsevValue value) throws RuntimeException {
			ICICSRegionDefinition.MxtsevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * 8-character limit, checked through validateFromHint like the other identifier strings.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * 8-character limit, independent of the other 8-character validators.
	 */
	public static class NetworkID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Nrmaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Nrmsev implements ICICSAttributeValidator<ICICSRegionDefinition.NrmsevValue> {

		public void validate(ICICSRegionDefinition.NrmsevValue value) throws RuntimeException {
			ICICSRegionDefinition.NrmsevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Differs from the other Long validators by passing a map of named specials instead of null,
	 * together with an empty array of unnamed specials.
	 */
	public static class Port implements ICICSAttributeValidator<Long> {

		/**
		 * Built once when Port is loaded and shared by all instances; every hint that
		 * getValuesHint builds receives this same map reference.
		 */
		static private Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// The map's only entry links a string key to ICICSAttributeConstants.UNSPECIFIED_LONG,
			// giving the hint one named special alongside the numeric range.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Passes new Long[0] where Cicssamp and similar classes pass {-1L}, so the unspecified
			// value reaches the hint only through the map; the range is 1 to 65535.
			return CICSAttributeHint.rangeAndSpecial(1L, 65535L, specials, new Long[0]);
		}

	}

	public static class Pricmas implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Same 0 to 86400 range and -1 special as Cicssamp.
	 */
	public static class Progsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Plain range with no specials and a lower bound of 0, whereas Botrsupd and Toprsupd start at
	 * 1; 2001 falls outside it.
	 */
	public static class Readrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 2000L);
		}

	}

	/**
	 * Same -1 special as Cicssamp but a smaller upper bound, 1440 instead of 86400; 1441, for
	 * example, is outside the range and is not the listed special.
	 */
	public static class Retention implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 1440L, null, new Long[]{-1L});
		}

	}

	/**
	 * Same NONE-hint shape as Ainsfail, typed to RtastatusValue.
	 */
	public static class Rtastatus implements ICICSAttributeValidator<ICICSRegionDefinition.RtastatusValue> {

		public void validate(ICICSRegionDefinition.RtastatusValue value) throws RuntimeException {
			ICICSRegionDefinition.RtastatusValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Samaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Samsev implements ICICSAttributeValidator<ICICSRegionDefinition.SamsevValue> {

		public void validate(ICICSRegionDefinition.SamsevValue value) throws RuntimeException {
			ICICSRegionDefinition.SamsevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Sdmaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Sdmsev implements ICICSAttributeValidator<ICICSRegionDefinition.SdmsevValue> {

		public void validate(ICICSRegionDefinition.SdmsevValue value) throws RuntimeException {
			ICICSRegionDefinition.SdmsevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The three Sec validators use NONE as well, so their checks rest entirely on their nested
	 * value types.
	 */
	public static class Secbypass implements ICICSAttributeValidator<ICICSRegionDefinition.SecbypassValue> {

		public void validate(ICICSRegionDefinition.SecbypassValue value) throws RuntimeException {
			ICICSRegionDefinition.SecbypassValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Seccmdchk implements ICICSAttributeValidator<ICICSRegionDefinition.SeccmdchkValue> {

		public void validate(ICICSRegionDefinition.SeccmdchkValue value) throws RuntimeException {
			ICICSRegionDefinition.SeccmdchkValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Secreschk implements ICICSAttributeValidator<ICICSRegionDefinition.SecreschkValue> {

		public void validate(ICICSRegionDefinition.SecreschkValue value) throws RuntimeException {
			ICICSRegionDefinition.SecreschkValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Sosaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Sossev implements ICICSAttributeValidator<ICICSRegionDefinition.SossevValue> {

		public void validate(ICICSRegionDefinition.SossevValue value) throws RuntimeException {
			ICICSRegionDefinition.SossevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Stlaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Stlsev implements ICICSAttributeValidator<ICICSRegionDefinition.StlsevValue> {

		public void validate(ICICSRegionDefinition.StlsevValue value) throws RuntimeException {
			ICICSRegionDefinition.StlsevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The tightest identifier limit here: 4 characters instead of 8.
	 */
	public static class SysID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Tdmaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Tdmsev implements ICICSAttributeValidator<ICICSRegionDefinition.TdmsevValue> {

		public void validate(ICICSRegionDefinition.TdmsevValue value) throws RuntimeException {
			ICICSRegionDefinition.TdmsevValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Tdqsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	public static class Termsamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Limit of 1 character; the value is a String, not a char, so whatever is passed, null
	 * included, goes to validateFromHint unchanged.
	 */
	public static class Tmezone implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}

	}

	/**
	 * Takes a Long while Tmezone takes a String; its bounds are 0 and 59 with no special values,
	 * so 60 falls outside.
	 */
	public static class Tmezoneo implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 59L);
		}

	}

	/**
	 * Same 1 to 25 bounds as Botrsupd, whereas Updaters starts at 0.
	 */
	public static class Toprsupd implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 25L);
		}

	}

	/**
	 * Same 0 to 86400 range and -1 special as Cicssamp.
	 */
	public static class Transamp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[]{-1L});
		}

	}

	/**
	 * Plain range from 0 to 25, the same upper bound as Botrsupd and Toprsupd but with 0 inside
	 * the range.
	 */
	public static class Updaters implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 25L);
		}

	}

	/**
	 * The three Wlm value-type validators use NONE, each typed to its own nested value type.
	 */
	public static class Wlmopten implements ICICSAttributeValidator<ICICSRegionDefinition.WlmoptenValue> {

		public void validate(ICICSRegionDefinition.WlmoptenValue value) throws RuntimeException {
			ICICSRegionDefinition.WlmoptenValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Wlmqmode implements ICICSAttributeValidator<ICICSRegionDefinition.WlmqmodeValue> {

		public void validate(ICICSRegionDefinition.WlmqmodeValue value) throws RuntimeException {
			ICICSRegionDefinition.WlmqmodeValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Wlmstatus implements ICICSAttributeValidator<ICICSRegionDefinition.WlmstatusValue> {

		public void validate(ICICSRegionDefinition.WlmstatusValue value) throws RuntimeException {
			ICICSRegionDefinition.WlmstatusValue key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Range from 1 to 100 with no special values, so 0 lies below the lower bound and nothing else
	 * is supplied to cover it.
	 */
	public static class Wlmthrsh implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			Long key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 100L);
		}

	}

}
