/*
 * Groups one nested validator per URI map attribute, each implementing ICICSAttributeValidator
 * with a validate method and a getValuesHint method. getValuesHint describes the allowed values in
 * one of three ways: a maximum string length, a range covering every Long, or
 * CICSAttributeHint.NONE. The nested classes share no state and call a CICSAttributeHint factory
 * on every call, so they can be created and used in any order. Only Location, Status and
 * Redirecttype do work in validate, passing the value and their own hint to
 * SimpleValidationRules.validateFromHint. Every other validate body is empty and so returns
 * without throwing for any value, null included.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IURIMap;

import java.util.Date;

/**
 * Acts only as a namespace with no fields or methods of its own; callers reach each validator as
 * URIMapValidator.Name, URIMapValidator.Port and so on.
 */
public class URIMapValidator {

	/**
	 * The hint caps Name at 8 characters, but validate checks nothing, so a 9-character name still
	 * passes here; the cap reaches only code that reads getValuesHint.
	 */
	public static class Name implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class Host implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		// Host gets a 116-character cap, much longer than the 8-character limit on identifiers
    		// such as Name, Program and Userid.
    		return CICSAttributeHint.maxLength(116);
    	}
	}

	public static class Path implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// Path, Location and Hfsfile share the 255-character cap; of the three, only
    		// Location's validate hands that cap on to SimpleValidationRules.
    		return CICSAttributeHint.maxLength(255);
    	}
	}

	public static class Scheme implements ICICSAttributeValidator<IURIMap.SchemeValue>{
		public void validate(IURIMap.SchemeValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// NONE advertises no length or range; any limit on the value comes only from the
    		// IURIMap.SchemeValue type.
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Port implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// The range is the whole Long domain, so the hint excludes no number: both -1 and
    		// 70000 fall inside it, and validate accepts them as well.
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Location implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// Passing getValuesHint() instead of a separate rule ties this check to the advertised
			// 255-character cap, so editing the hint changes both at once.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(255);
    	}
	}

	public static class Transaction implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// Transaction is one of the two 4-character caps in this class.
    		return CICSAttributeHint.maxLength(4);
    	}
	}

	public static class Program implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	/**
	 * Pipeline and TCPIPService also take the 8-character cap.
	 */
	public static class Pipeline implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class TCPIPService implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class Status implements ICICSAttributeValidator<IURIMap.StatusValue> {
		public void validate(IURIMap.StatusValue value) throws RuntimeException {
			// The hint passed here is NONE, so no length or range limit is handed to
			// validateFromHint for this attribute.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	/**
	 * Usage returns NONE and has an empty validate, unlike Status just above, which passes its
	 * value to SimpleValidationRules.
	 */
	public static class Usage implements ICICSAttributeValidator<IURIMap.UsageValue> {
		public void validate(IURIMap.UsageValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Userid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class ReferenceCount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// ReferenceCount and the other Long validators below use the same all-Long range,
    		// which places no bound beyond the Long type itself.
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Hfsfile implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(255);
    	}
	}

	/**
	 * Socktimedout, Sockreclaimd, Sockpoolsize, Sockplszpeak and Socketclose are five Long
	 * attributes that share the full-range hint and an empty validate.
	 */
	public static class Socktimedout implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Sockreclaimd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Sockpoolsize implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Sockplszpeak implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Socketclose implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Ipfamily implements ICICSAttributeValidator<IURIMap.IpfamilyValue> {
		public void validate(IURIMap.IpfamilyValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Ipresolved implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// Ipresolved is capped at 39 characters, but validate does not check the cap, so
    		// longer strings still pass.
    		return CICSAttributeHint.maxLength(39);
    	}
	}

	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	/**
	 * Converter and Atomservice each cap their values at 8 characters.
	 */
	public static class Converter implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class Atomservice implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	/**
	 * Matchredirec and Matchdisabld hold Long values with the full-range hint.
	 */
	public static class Matchredirec implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Matchdisabld implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	/**
	 * Templatename allows up to 48 characters, WebService and Certificate 32, Ciphers and
	 * Mediatype 56, Hostcodepage 10 and Characterset 40; none of their validate methods enforces
	 * these caps.
	 */
	public static class Templatename implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(48);
    	}
	}

	public static class WebService implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(32);
    	}
	}

	/**
	 * Hosttype, Authenticate and Analyzerstat return NONE, so their allowed values come only from
	 * their IURIMap value types.
	 */
	public static class Hosttype implements ICICSAttributeValidator<IURIMap.HosttypeValue> {
		public void validate(IURIMap.HosttypeValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	/**
	 * Numciphers is typed Long with the full-range hint, while Ciphers is a 56-character string.
	 */
	public static class Numciphers implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Ciphers implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(56);
    	}
	}

	public static class Certificate implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(32);
    	}
	}

	public static class Authenticate implements ICICSAttributeValidator<IURIMap.AuthenticateValue> {
		public void validate(IURIMap.AuthenticateValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Mediatype implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(56);
    	}
	}

	public static class Hostcodepage implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(10);
    	}
	}

	public static class Characterset implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(40);
    	}
	}

	public static class Analyzerstat implements ICICSAttributeValidator<IURIMap.AnalyzerstatValue> {
		public void validate(IURIMap.AnalyzerstatValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Redirecttype implements ICICSAttributeValidator<IURIMap.RedirecttypeValue> {
		public void validate(IURIMap.RedirecttypeValue value) throws RuntimeException {
			// Redirecttype, like Status, passes a NONE hint, so the call receives no length or
			// range limit.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class ChangeAgent implements ICICSAttributeValidator<IURIMap.ChangeAgentValue> {
		public void validate(IURIMap.ChangeAgentValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// ChangeAgentRelease shares the 4-character cap used by Transaction.
    		return CICSAttributeHint.maxLength(4);
    	}
	}

	/**
	 * ChangeTime, DefineTime and InstallTime carry Date values with a NONE hint and an empty
	 * validate, so any Date, null included, passes.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	/**
	 * ChangeUserID, DefineSource and InstallUserID share the 8-character cap used by Userid,
	 * Program and Converter.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class DefineSource implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class DefineTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	/**
	 * InstallAgent, like ChangeAgent, advertises NONE and validates nothing.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IURIMap.InstallAgentValue> {
		public void validate(IURIMap.InstallAgentValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class InstallTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class InstallUserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}
}
