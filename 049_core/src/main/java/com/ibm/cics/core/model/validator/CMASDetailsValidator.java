/*
 * Groups one validator per CMAS details attribute, each a static nested class implementing
 * ICICSAttributeValidator for that attribute's Java type: String, Long, ICICSEnums.YesNoValue or
 * an ICMASDetails enum. Each class pairs getValuesHint, which reports a maximum length, a full
 * long range, a range plus named special values, or NONE, with validate. Some validate methods
 * pass the value and their own hint to SimpleValidationRules.validateFromHint, so the hint drives
 * the check. The rest have empty bodies and accept any value. No class keeps instance state; the
 * only shared state is Memlimit's static specials map, filled once when that class initialises.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICMASDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Every nested class is static, so callers create validators directly, as new
 * CMASDetailsValidator.Maxtask(), without any outer instance; the outer class itself has no fields
 * beyond the constant at the end.
 */
public class CMASDetailsValidator {

	/**
	 * The body of validate is empty, so any string passes, including null or one longer than eight
	 * characters; the eight-character limit exists only in the hint reported below.
	 */
	public static class ApplID implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The range runs from Long.MIN_VALUE to Long.MAX_VALUE, so every non-null Long lies inside it;
	 * with validate empty as well, this attribute is neither bounded nor checked.
	 */
	public static class Amaxtask implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Auxstatus implements ICICSAttributeValidator<ICMASDetails.AuxstatusValue> {

		public void validate(ICMASDetails.AuxstatusValue newValue) throws RuntimeException {
			// Checks against this class's own hint rather than a fixed rule, so changing
			// getValuesHint changes what validate enforces; here that hint is NONE.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		

		public ICICSAttributeHint getValuesHint() {
			// NONE sets no length or range; the parameter's enum type already restricts callers to
			// the AuxstatusValue constants or null.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Follows the same pattern as Auxstatus: an ICMASDetails enum value passed with a NONE hint to
	 * SimpleValidationRules.
	 */
	public static class Auxswitch implements ICICSAttributeValidator<ICMASDetails.AuxswitchValue> {

		public void validate(ICMASDetails.AuxswitchValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * One of a set of string trace attributes (Bastrace, Chetrace, Comtrace and others below) that
	 * each delegate to SimpleValidationRules with a NONE hint, so they share one code path and
	 * differ only in the attribute they serve.
	 */
	public static class Bastrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The hint reports a four-character maximum, but validate does not enforce it, so a string
	 * such as "ABCDE" is accepted here.
	 */
	public static class CasID implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Unlike Auxstatus and Auxswitch, validate does not delegate, so a CasstatusValue never
	 * reaches SimpleValidationRules.
	 */
	public static class Casstatus implements ICICSAttributeValidator<ICMASDetails.CasstatusValue> {

		public void validate(ICMASDetails.CasstatusValue newValue) throws RuntimeException {
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same delegating string pattern as Bastrace, with a NONE hint.
	 */
	public static class Chetrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Comtrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	
	/**
	 * Four-character hint with an empty validate, matching CasID.
	 */
	public static class Cpsmver implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Has a NONE hint and an empty validate, so neither length nor content of the string is
	 * described or checked.
	 */
	public static class Cputime implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Full long range with an empty validate; any count, negative ones included, is accepted.
	 */
	public static class Currtasks implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Dattrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Uses the shared ICICSEnums.YesNoValue type rather than an ICMASDetails enum, and delegates
	 * its check the same way as the enum validators.
	 */
	public static class Daylight implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The 44-character maximum is the longest length hint in this class; validate does not enforce
	 * it.
	 */
	public static class Drepdsn implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}

	}

	/**
	 * Like Casstatus, validate is empty, so the NONE hint is only reported and never applied.
	 */
	public static class Drepstatus implements ICICSAttributeValidator<ICMASDetails.DrepstatusValue> {

		public void validate(ICMASDetails.DrepstatusValue newValue) throws RuntimeException {
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Freeossbcnt, Freeossbuse and Getmainossb share one shape: a hint spanning every long value
	 * and an empty validate.
	 */
	public static class Freeossbcnt implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Freeossbuse implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Getmainossb implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Delegates an ICMASDetails enum value with a NONE hint, like Auxstatus.
	 */
	public static class Gtfstatus implements ICICSAttributeValidator<ICMASDetails.GtfstatusValue> {

		public void validate(ICMASDetails.GtfstatusValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same delegating enum pattern as Gtfstatus.
	 */
	public static class Ircstatus implements ICICSAttributeValidator<ICMASDetails.IrcstatusValue> {

		public void validate(ICMASDetails.IrcstatusValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Eight-character hint only; validate accepts any string.
	 */
	public static class JobName implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Eight-character hint only, like JobName; nothing is enforced.
	 */
	public static class Jobid implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Knltrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Four-character hint only; validate accepts any string.
	 */
	public static class MVSLoc implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Full long range with an empty validate, like Currtasks.
	 */
	public static class Maxstcb implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * One of only two Long validators here that delegate (Zoneoffs is the other); because the
	 * range is Long.MIN_VALUE to Long.MAX_VALUE, a value such as 40 or -1 lies within it.
	 */
	public static class Maxtask implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Full long range with an empty validate.
	 */
	public static class Maxtcnt implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The only validator whose hint carries special values besides its numeric range.
	 */
	public static class Memlimit implements ICICSAttributeValidator<Long> {

		// Special display values accepted in addition to the numeric range
		private static Map<String,Long> specials = new HashMap<String,Long>();
		
		static {
			// Runs once, when Memlimit is first initialised, so the map already holds its single
			// entry, "N/A" mapped to ICICSAttributeConstants.NA_CODE, before any getValuesHint
			// call.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);	
		}
		
		/**
		 * validate is empty, so neither the range nor the "N/A" entry is checked here.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// A new hint object is built on every call, but each one is given the same static
			// specials map instance.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}

	}

	/**
	 * Monmconn through Monmtran repeat one shape: a hint covering every long value and an empty
	 * validate.
	 */
	public static class Monmconn implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Monmfile implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Monmjrnl implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Monmprog implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}
	
	/**
	 * Same full-range, no-check shape as the other Monm validators.
	 */
	public static class Monmsys implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Monmtdq implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Monmterm implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Monmtran implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}
	
	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Montrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Msgtrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Eight-character hint only; validate accepts any string.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}


	/**
	 * Full long range with an empty validate.
	 */
	public static class Netalert implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Uses ICICSEnums.YesNoValue like Daylight and delegates in the same way.
	 */
	public static class Netvppi implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Pagein and Pageout share the full-range, empty-validate shape.
	 */
	public static class Pagein implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}
	
	public static class Pageout implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Full long range with an empty validate.
	 */
	public static class Peakamax implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Quetrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Full long range with an empty validate.
	 */
	public static class Realstg implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Eight-character hint only; validate accepts any string.
	 */
	public static class Rodmname implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Rtatrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Delegates an ICMASDetails enum value with a NONE hint.
	 */
	public static class Sdump implements ICICSAttributeValidator<ICMASDetails.SdumpValue> {

		public void validate(ICMASDetails.SdumpValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
			

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Sosabovebar, Sosaboveline and Sosbelowline each take their own ICMASDetails enum type with
	 * an empty validate and a NONE hint.
	 */
	public static class Sosabovebar implements ICICSAttributeValidator<ICMASDetails.SosabovebarValue> {

		public void validate(ICMASDetails.SosabovebarValue newValue) throws RuntimeException {
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Sosaboveline implements ICICSAttributeValidator<ICMASDetails.SosabovelineValue> {

		public void validate(ICMASDetails.SosabovelineValue newValue) throws RuntimeException {
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Sosbelowline implements ICICSAttributeValidator<ICMASDetails.SosbelowlineValue> {

		public void validate(ICMASDetails.SosbelowlineValue newValue) throws RuntimeException {
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Srvtrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Like Cputime, a NONE hint with an empty validate, so the string is neither described nor
	 * checked.
	 */
	public static class Strttime implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Four-character hint only; validate accepts any string.
	 */
	public static class SysID implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Delegates an ICMASDetails enum value with a NONE hint.
	 */
	public static class Systemstatus implements ICICSAttributeValidator<ICMASDetails.SystemstatusValue> {

		public void validate(ICMASDetails.SystemstatusValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The only length-limited validator here whose validate delegates, so its length hint is the
	 * one that actually reaches SimpleValidationRules.
	 */
	public static class Timezone implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			// Passes the value with the one-character hint below; the other maxLength validators
			// in this class pass nothing.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// A limit of 1 makes this the tightest length hint in the class.
			return CICSAttributeHint.maxLength(1);
		}

	}
		
	
	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Toptrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Full long range with an empty validate.
	 */
	public static class Totltasks implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Tratrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Delegates an ICMASDetails enum value with a NONE hint.
	 */
	public static class Userstatus implements ICICSAttributeValidator<ICMASDetails.UserstatusValue> {

		public void validate(ICMASDetails.UserstatusValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Delegates an ICMASDetails enum value with a NONE hint.
	 */
	public static class Vtamacb implements ICICSAttributeValidator<ICMASDetails.VtamacbValue> {

		public void validate(ICMASDetails.VtamacbValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Delegates with a NONE hint, like the other string trace validators.
	 */
	public static class Wlmtrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Eight-character hint only; validate accepts any string.
	 */
	public static class Xcfgroup implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Delegates against a range covering every long, so an offset of 0, -300 or 540 falls inside
	 * the hint's bounds.
	 */
	public static class Zoneoffs implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

		/**
		 * Package-private compile-time constant built only from string literals; no method in this
		 * class reads it.
		 */
		static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo "+
	"5655-S97 (c) Copyright ExampleCo Corp. 2009, 2012 "+
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";
}
