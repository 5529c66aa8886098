/*
 * Supplies one nested validator per region attribute, each an ICICSAttributeValidator for the
 * attribute's Java type with two methods. getValuesHint describes the accepted values as a length
 * limit, a numeric range, a range plus named specials, or CICSAttributeHint.NONE. validate checks
 * a candidate. Where validate has a body, it passes the candidate and its own getValuesHint result
 * to SimpleValidationRules.validateFromHint, so the check and the hint share one definition; an
 * empty body returns for any candidate. No instance holds state, and only Akp and StorageLimit
 * keep a static specials map, filled once at class initialization and read on every hint request.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IRegion;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder whose only members are the nested validators. Because it is package-private, code outside
 * com.ibm.cics.core.model.validator cannot name any nested type here, even those declared public
 * static, so access to these validators has to go through code inside this package.
 */
class RegionValidatorGen {

	/**
	 * Validator for a Long attribute whose hint pairs an unbounded numeric range with the named
	 * value "N/A". Unlike most classes here it carries static state, so its hint depends on the
	 * specials map being filled before first use.
	 */
	public static class Akp implements ICICSAttributeValidator<java.lang.Long> {

		// Named special values accepted alongside the numeric range
		private static Map<String, Long> specials;
		static{
			// Runs once, when the JVM first initializes Akp, so the map exists before any
			// getValuesHint call can hand it on; each later hint reuses this same map object.
			specials = new HashMap<>();
			// The single entry makes "N/A" a label for ICICSAttributeConstants.NA_CODE; adding
			// another put here would widen the specials offered by every later hint.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Builds its rule by calling getValuesHint rather than holding its own copy, so editing
		 * the range or specials there changes what validate is given as well.
		 */
		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}

		/**
		 * The bounds cover every value a long can hold, from -9223372036854775808 to
		 * 9223372036854775807, so the range alone excludes no number. The specials map adds the
		 * "N/A" label, and the empty Long array passed last adds no further values; a fresh empty
		 * array is built on each call.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * String validator whose hint advertises at most 8 characters.
	 */
	public static class ApplID implements ICICSAttributeValidator<java.lang.String> {

		/**
		 * Returns without inspecting the candidate, so a 9-character value, an empty string or
		 * null all return normally here; only code that reads getValuesHint sees the 8-character
		 * limit.
		 */
		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		/**
		 * The limit lives only in this hint; raising or lowering 8 changes what callers are told,
		 * not what validate allows.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validator typed to the AutoinstallConsoleStatusValue enum; the generic parameter already
	 * restricts callers to that enum's constants or null.
	 */
	public static class AutoinstallConsoleStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.AutoinstallConsoleStatusValue> {

		/**
		 * Delegates with CICSAttributeHint.NONE as the hint, so whatever SimpleValidationRules
		 * does for a hint with no constraints decides the outcome; the hint itself supplies no
		 * bound.
		 */
		@Override
		public void validate(IRegion.AutoinstallConsoleStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		/**
		 * Reads the same CICSAttributeHint.NONE field as every other NONE-hinted validator in this
		 * class, rather than building a hint of its own.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Length-limited String validator that does pass its hint on through validate.
	 */
	public static class AutoinstallProgram implements ICICSAttributeValidator<java.lang.String> {

		/**
		 * With maxLength(8), an eight-character name such as "ABCDEFGH" sits exactly at the limit
		 * the hint states, while "ABCDEFGHI", at nine characters, is beyond it; the decision
		 * itself is made in SimpleValidationRules.
		 */
		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Long attribute whose hint reports the full long range while validate performs no check, so
	 * every Long, including null, returns normally.
	 */
	public static class AutoinstallProgramAttemptsCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum-typed validator that routes through SimpleValidationRules with CICSAttributeHint.NONE,
	 * following the same pattern as AutoinstallConsoleStatus.
	 */
	public static class AutoinstallProgramCatalogType implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.AutoinstallProgramCatalogTypeValue> {

		@Override
		public void validate(IRegion.AutoinstallProgramCatalogTypeValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Same eight-character rule as AutoinstallProgram, applied to a different attribute; changing
	 * 8 here affects both the hint shown to callers and the check in validate, since validate
	 * re-reads it.
	 */
	public static class AutoinstallProgramExit implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Hint only: the full-range bound is reported, but validate never consults it.
	 */
	public static class AutoinstallProgramFailedAttemptsCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class AutoinstallProgramRejectsCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegating enum validator; the NONE hint leaves the enum type as the only restriction
	 * visible in this code.
	 */
	public static class AutoinstallProgramStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.AutoinstallProgramStatusValue> {

		@Override
		public void validate(IRegion.AutoinstallProgramStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Another full-range Long whose validate body is empty; a negative value such as -1 is
	 * accepted here as readily as a positive one.
	 */
	public static class AutoinstallRequestCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Differs from the neighbouring enum validators: its validate body is empty, so it never calls
	 * SimpleValidationRules, even though its hint is the same NONE.
	 */
	public static class AutoinstallStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.AutoinstallStatusValue> {

		@Override
		public void validate(IRegion.AutoinstallStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Passes its enum candidate to SimpleValidationRules together with NONE; a null candidate
	 * reaches that helper unchanged, so the helper's own null handling applies.
	 */
	public static class AuxiliaryTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.AuxiliaryTraceStatusValue> {

		@Override
		public void validate(IRegion.AuxiliaryTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates like AuxiliaryTraceStatus; the switch-type enum is the only restriction visible in
	 * this code.
	 */
	public static class AuxiliaryTraceSwitchType implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.AuxiliaryTraceSwitchTypeValue> {

		@Override
		public void validate(IRegion.AuxiliaryTraceSwitchTypeValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The only validator here typed to java.util.Date; both methods impose nothing, with a NONE
	 * hint and an empty validate.
	 */
	public static class CICSStartTime implements ICICSAttributeValidator<java.util.Date> {

		@Override
		public void validate(java.util.Date candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Accepts every enum value and null: validate has no body and the hint is NONE.
	 */
	public static class CICSStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.CICSStatusValue> {

		@Override
		public void validate(IRegion.CICSStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Four-character limit in the hint, not enforced by validate; a five-character value returns
	 * from validate unchanged.
	 */
	public static class CICSSystemID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Hint states a six-character maximum; validate is empty.
	 */
	public static class CICSTSLevel implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(6);
		}
	}

	/**
	 * Coldstatus and CommandProtectionStatus below it both return from validate without a check.
	 */
	public static class Coldstatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ColdstatusValue> {

		@Override
		public void validate(IRegion.ColdstatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class CommandProtectionStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.CommandProtectionStatusValue> {

		@Override
		public void validate(IRegion.CommandProtectionStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegating enum validator; Conversest passes through SimpleValidationRules, unlike
	 * Coldstatus and CommandProtectionStatus just above.
	 */
	public static class Conversest implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ConversestValue> {

		@Override
		public void validate(IRegion.ConversestValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String attribute with a NONE hint and no check, so neither method constrains its text.
	 */
	public static class Curquetime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * maxLength(1) advertises a single-character value, so "A" is within the hint and "AB" exceeds
	 * it; validate itself does not look.
	 */
	public static class CurrentAuxiliaryTraceDS implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	/**
	 * Same one-character hint as CurrentAuxiliaryTraceDS, also without a check in validate.
	 */
	public static class CurrentDumpDS implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	/**
	 * The current-count validators from here to CurrentXPLinkPoolTCBCount share one shape: full
	 * long range in the hint, empty validate.
	 */
	public static class CurrentHPPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class CurrentJVMPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class CurrentJVMServerThreadTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class CurrentOpenPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class CurrentSSLPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class CurrentXPLinkPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegating enum validator for DebugToolValue with a NONE hint.
	 */
	public static class DebugTool implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.DebugToolValue> {

		@Override
		public void validate(IRegion.DebugToolValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Eight-character hint; validate does no length check.
	 */
	public static class DefaultUserID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Delegates with maxLength(8); DynamicRoutingProgram below uses the same limit, each through
	 * its own getValuesHint, so changing one leaves the other as it is.
	 */
	public static class DistributedRoutingProgram implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * String validator that delegates even though its hint is NONE, so SimpleValidationRules
	 * receives no length or range to apply.
	 */
	public static class Dsidle implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Shares the delegate-with-NONE pattern of Dsidle.
	 */
	public static class Dsinterval implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates its enum candidate with a NONE hint.
	 */
	public static class DumpDSSwitchStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.DumpDSSwitchStatusValue> {

		@Override
		public void validate(IRegion.DumpDSSwitchStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum validator that delegates with NONE, like DumpDSSwitchStatus.
	 */
	public static class DumpDSSwitchType implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.DumpDSSwitchTypeValue> {

		@Override
		public void validate(IRegion.DumpDSSwitchTypeValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class DynamicRoutingProgram implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Time held as a String and delegated with a NONE hint; no format or length is expressed in
	 * this hint.
	 */
	public static class EODStatisticsTime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates with NONE, as ExitTraceStatus after it also does.
	 */
	public static class ExceptionMonitoringStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ExceptionMonitoringStatusValue> {

		@Override
		public void validate(IRegion.ExceptionMonitoringStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ExitTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ExitTraceStatusValue> {

		@Override
		public void validate(IRegion.ExitTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Unlike most full-range Long validators in this class, this one routes its candidate through
	 * SimpleValidationRules; with bounds at Long.MIN_VALUE and Long.MAX_VALUE the range itself
	 * still rejects no number.
	 */
	public static class ExitWaitTime implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Neither checks nor hints: empty validate and a NONE hint.
	 */
	public static class ExternalSecurity implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ExternalSecurityValue> {

		@Override
		public void validate(IRegion.ExternalSecurityValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Forceqr implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ForceqrValue> {

		@Override
		public void validate(IRegion.ForceqrValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String with a NONE hint that still goes through the shared rule helper.
	 */
	public static class Frequency implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-range Long hint with an empty validate.
	 */
	public static class GMMLength implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The largest length limit in this class: the hint allows up to 246 characters, so a
	 * 246-character text is at the bound and a 247-character one exceeds it.
	 */
	public static class GMMText implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			// Delegation means the 246 limit reaches validate as well as the hint.
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(246);
		}
	}

	/**
	 * Four-character hint with no check in validate.
	 */
	public static class GMMTransaction implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Delegates with a NONE hint.
	 */
	public static class GTFTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.GTFTraceStatusValue> {

		@Override
		public void validate(IRegion.GTFTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-range Long that delegates; a value such as 0 or Long.MAX_VALUE lies within the stated
	 * bounds.
	 */
	public static class Garbageint implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Eight-character hint, empty validate.
	 */
	public static class Grname implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Delegates with NONE, unlike Grname above, which does not delegate at all.
	 */
	public static class Grstatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.GrstatusValue> {

		@Override
		public void validate(IRegion.GrstatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Reports a range hint only.
	 */
	public static class IOCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * IRCStatus and Idntyclass below it both delegate with NONE.
	 */
	public static class IRCStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.IRCStatusValue> {

		@Override
		public void validate(IRegion.IRCStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Idntyclass implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.IdntyclassValue> {

		@Override
		public void validate(IRegion.IdntyclassValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates with maxLength(1), so unlike CurrentDumpDS a two-character value reaches
	 * SimpleValidationRules with a hint it exceeds.
	 */
	public static class InitialDumpDS implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	public static class InitializationStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.InitializationStatusValue> {

		@Override
		public void validate(IRegion.InitializationStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InternalTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.InternalTraceStatusValue> {

		@Override
		public void validate(IRegion.InternalTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Declared with default access rather than public; MaximumTasks further down is the only other
	 * validator here declared this way. Its validate delegates over the full long range.
	 */
	static class InternalTraceTableSize implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-range hint without a check.
	 */
	public static class Intvtrans implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Eight-character hint; validate leaves the value unchecked.
	 */
	public static class JobName implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Jobid implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class LastResetTime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Ldglbsou, Ldglsort and Ldglwsou share the full-range hint and the empty validate.
	 */
	public static class Ldglbsou implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Ldglsort implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Ldglwsou implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * LoaderRequestCount through Loadrniu follow the same full-range, no-check pattern.
	 */
	public static class LoaderRequestCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class LoaderWaitCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Loadhwmc implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Loadpniu implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Loadrniu implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Breaks from its neighbours: a String with a NONE hint rather than a Long range.
	 */
	public static class Loadtniu implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Lucurr and Luhwm both report full-range hints without checking.
	 */
	public static class Lucurr implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Luhwm implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates, so its full-range bound is passed to SimpleValidationRules on each call.
	 */
	public static class MROBatchRequests implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Four-character hint, no check.
	 */
	public static class MVSSystemID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class MaximumAutoinstallRequestCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * One of three validators here with a bounded range, 1 to 999. A candidate of 0 falls below
	 * the lower bound and 1000 above the upper, while 1 and 999 are the stated ends; validate
	 * delegates, so these numbers drive the check.
	 */
	public static class MaximumHPPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 999L);
		}
	}

	/**
	 * Same 1 to 999 bound as MaximumHPPoolTCBCount; editing one does not change the other, since
	 * each getValuesHint builds its own hint.
	 */
	public static class MaximumJVMPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 999L);
		}
	}

	/**
	 * Unlike its bounded neighbours, this reports the full long range and does not check.
	 */
	public static class MaximumJVMServerThreadCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Widest bounded range here, 1 to 2000, so 2000 is the upper bound and 2001 exceeds it;
	 * validate delegates, so the check uses these same numbers.
	 */
	public static class MaximumOpenTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 2000L);
		}
	}

	/**
	 * Delegates, but with the full long range, so the range it passes bounds nothing.
	 */
	public static class MaximumSSLPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The second default-access validator; it delegates over the full long range.
	 */
	static class MaximumTasks implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Unlike MaximumTasks just above, this has an empty validate, so the same full-range hint goes
	 * unchecked.
	 */
	public static class MaximumTasksCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates over the full long range, like MaximumSSLPoolTCBCount.
	 */
	public static class MaximumXPLinkPoolTCBCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class MonitoringStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.MonitoringStatusValue> {

		@Override
		public void validate(IRegion.MonitoringStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum-typed with a NONE hint and an empty validate.
	 */
	public static class Monrpttime implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.MonrpttimeValue> {

		@Override
		public void validate(IRegion.MonrpttimeValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hint caps at 8 characters; validate does nothing.
	 */
	public static class Mvssysname implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class NextStatisticsTime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hints a single character; validate is empty.
	 */
	public static class OS implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	public static class OSCode implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	/**
	 * Six-character hint, matching the limit of CICSTSLevel; not checked in validate.
	 */
	public static class OSLevel implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(6);
		}
	}

	/**
	 * Long attribute with a full-range hint and no check.
	 */
	public static class OSRelease implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * PageInCount through PeakUserTransactionCount all pair a full-range Long hint with an empty
	 * validate.
	 */
	public static class PageInCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class PageOutCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class PeakLoaderWaitCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class PeakQueuedTaskCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class PeakTaskCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class PeakUserTransactionCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegating enum validator with a NONE hint.
	 */
	public static class PerformanceMonitoringStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.PerformanceMonitoringStatusValue> {

		@Override
		public void validate(IRegion.PerformanceMonitoringStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Prgmrcmp implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Prgmwait implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates over the full long range; any Long reaches SimpleValidationRules with bounds it
	 * cannot exceed.
	 */
	public static class PriorityAging implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * ProgramRemoveCount and the Prss counters below share the no-check, full-range shape.
	 */
	public static class ProgramRemoveCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Prsserrorcnt implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Prssinqcnt implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Prssnibcnt implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Prssopncnt implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Prssunbndcnt implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates with a NONE hint; the String carries no length limit here.
	 */
	public static class Psdinterval implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pstype implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.PstypeValue> {

		@Override
		public void validate(IRegion.PstypeValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Reported with a full-range hint only.
	 */
	public static class QueuedTaskCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class RLSStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.RLSStatusValue> {

		@Override
		public void validate(IRegion.RLSStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rdebrbld implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Hint spans the full long range and validate checks nothing.
	 */
	public static class RealStorage implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class ReentrantProgramProtectionStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ReentrantProgramProtectionStatusValue> {

		@Override
		public void validate(IRegion.ReentrantProgramProtectionStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hints four characters; validate leaves the value unchecked.
	 */
	public static class Release implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Rrmsstat implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.RrmsstatValue> {

		@Override
		public void validate(IRegion.RrmsstatValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates over the full long range.
	 */
	public static class Runaway implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * SOSAboveBar, SOSAboveLine, SOSBelowBar and SOSBelowLine are four enum validators with NONE
	 * hints and empty validate bodies.
	 */
	public static class SOSAboveBar implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SOSAboveBarValue> {

		@Override
		public void validate(IRegion.SOSAboveBarValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class SOSAboveLine implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SOSAboveLineValue> {

		@Override
		public void validate(IRegion.SOSAboveLineValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class SOSBelowBar implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SOSBelowBarValue> {

		@Override
		public void validate(IRegion.SOSBelowBarValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class SOSBelowLine implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SOSBelowLineValue> {

		@Override
		public void validate(IRegion.SOSBelowLineValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates over the full long range.
	 */
	public static class ScanDelay implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class ShutdownStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.ShutdownStatusValue> {

		@Override
		public void validate(IRegion.ShutdownStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Four-character hint, unchecked by validate.
	 */
	public static class ShutdownTransaction implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class SingleTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SingleTraceStatusValue> {

		@Override
		public void validate(IRegion.SingleTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String with no hint and no check, so no date format is enforced here.
	 */
	public static class StartupDate implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class StartupType implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.StartupTypeValue> {

		@Override
		public void validate(IRegion.StartupTypeValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates with a NONE hint.
	 */
	public static class StatisticsInterval implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class StatisticsStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.StatisticsStatusValue> {

		@Override
		public void validate(IRegion.StatisticsStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class StorageProtection implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.StorageProtectionValue> {

		@Override
		public void validate(IRegion.StorageProtectionValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Four-character hint; validate is empty.
	 */
	public static class Subsystemid implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Subtasks implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates its enum candidate with NONE.
	 */
	public static class Syncpointst implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SyncpointstValue> {

		@Override
		public void validate(IRegion.SyncpointstValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * SysdumpsSuppressedCount and SysdumpsTakenCount share the full-range, no-check form.
	 */
	public static class SysdumpsSuppressedCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class SysdumpsTakenCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * SystemDumpStatus, SystemTraceStatus and TCPIPStatus each delegate with a NONE hint.
	 */
	public static class SystemDumpStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SystemDumpStatusValue> {

		@Override
		public void validate(IRegion.SystemDumpStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class SystemTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.SystemTraceStatusValue> {

		@Override
		public void validate(IRegion.SystemTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class TCPIPStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.TCPIPStatusValue> {

		@Override
		public void validate(IRegion.TCPIPStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * TaskCount and TotalTaskCount report full-range hints without checking.
	 */
	public static class TaskCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates over the full long range.
	 */
	public static class Timeoutint implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Totactvusrtr implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * TotalCPU, TotalLoaderWaitTime and TotalLoadingTime hold their values as Strings with NONE
	 * hints and no check.
	 */
	public static class TotalCPU implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class TotalLoaderWaitTime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class TotalLoadingTime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class TotalTaskCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Totdelyusrtr implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Totquetime implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * TrandumpsSuppressedCount and TrandumpsTakenCount: full-range hint, no check.
	 */
	public static class TrandumpsSuppressedCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class TrandumpsTakenCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Neither hints nor checks.
	 */
	public static class TransactionIsolation implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.TransactionIsolationValue> {

		@Override
		public void validate(IRegion.TransactionIsolationValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates with NONE.
	 */
	public static class UserTraceStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.UserTraceStatusValue> {

		@Override
		public void validate(IRegion.UserTraceStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class UserTransactionCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates with a NONE hint, the last enum validator in this class that does.
	 */
	public static class VTAMStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.VTAMStatusValue> {

		@Override
		public void validate(IRegion.VTAMStatusValue candidate) throws RuntimeException {
			SimpleValidationRules.validateFromHint(candidate, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Vtmacbdope, and Vtmsoscnt further down, pair full-range hints with empty validate bodies.
	 */
	public static class Vtmacbdope implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Vtmrplmax and Vtmrplpost are Strings with NONE hints and no check.
	 */
	public static class Vtmrplmax implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Vtmrplpost implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Vtmsoscnt implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(Long candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum type, NONE hint, empty validate.
	 */
	public static class XRFStatus implements ICICSAttributeValidator<com.ibm.cics.model.IRegion.XRFStatusValue> {

		@Override
		public void validate(IRegion.XRFStatusValue candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Caps its hint at eight characters but does not check in validate.
	 */
	public static class Xcfgroup implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(String candidate) throws RuntimeException {

		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The second validator with a specials map: the same full range plus "N/A" as Akp, but
	 * validate performs no check, so the hint is the only place the special appears.
	 */
	public static class StorageLimit implements ICICSAttributeValidator<java.lang.Long> {

		// Named special values accepted alongside the numeric range
		private static Map<String, Long> specials;
		static{
			// A separate map from Akp's; filling it once in the static initializer means every
			// StorageLimit hint shares this instance.
			specials = new HashMap<>();
			// Maps "N/A" to NA_CODE, the same pairing Akp uses.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Returns for any Long, so NA_CODE and ordinary numbers alike return without reaching
		 * SimpleValidationRules.
		 */
		@Override
		public void validate(Long candidate) throws RuntimeException {

		}

		/**
		 * Mirrors Akp.getValuesHint; the two maps are independent, so adding a special here does
		 * not alter the hint Akp returns.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

}
