/*
 * Holds one stateless validator per attribute of an IPIC connection, each a static nested class
 * implementing ICICSAttributeValidator for that attribute's Java type (Long, String, Date or a
 * value enum of IIPICConnection). A caller picks the nested class for an attribute, calls
 * getValuesHint to learn the advertised constraint, and calls validate on a candidate value. Hints
 * come in three shapes: a numeric range for Long attributes, a maximum length for most String
 * attributes, and CICSAttributeHint.NONE for enum, Date and some time-string attributes. Most
 * validate methods return at once, while six pass the value and their own hint to
 * SimpleValidationRules.validateFromHint. The classes keep no fields, so one instance can be
 * shared.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IIPICConnection;

import java.util.Date;

/**
 * An ICICSAttributeValidator for all known attributes of 
 * IPICConnection
 */
public class IPICConnectionValidator {

	/**
	 * Package-private constant carrying the licence notice as text; it plays no part in validate
	 * or getValuesHint.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-S97 (c) Copyright Sample Vendor Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";

	/**
	 * Validator for a Long attribute: validate accepts every argument and returns normally, and
	 * the hint spans the whole long type, so it advertises no bound tighter than Long itself.
	 */
	public static class Allcfaillink implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			// Nothing is dereferenced here, so a null Long also returns normally; there is no
			// throw path in this method despite the RuntimeException clause.
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			// Both ends are the type's own limits, so for example Long.MIN_VALUE and
			// Long.MAX_VALUE both lie inside the advertised range; a consumer reading this hint
			// cannot reject any long value.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Allcfailoth implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * String validator whose only constraint is the advertised length; validate ignores it, so the
	 * limit is seen only by code that reads getValuesHint.
	 */
	public static class ApplID implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			// Because the length hint is not applied here, a 9-character string such as
			// "ABCDEFGHI" returns normally even though the hint below allows at most 8.
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * The attribute type is an IIPICConnection enum, so the compiler already limits values to its
	 * constants or null; no range or length applies, hence the NONE hint.
	 */
	public static class Autoconnect implements ICICSAttributeValidator<IIPICConnection.AutoconnectValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.AutoconnectValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Same full-range, no-check pattern as the other Long counters; changing the hint here would
	 * not change what validate accepts unless validate is also changed.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Length-limited String attribute advertising up to 32 characters; as with the other String
	 * validators, the limit is advisory only.
	 */
	public static class Certificate implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(32);
		}
	}
	/**
	 * Enum-typed attribute handled like Autoconnect: validate returns without inspecting the
	 * constant and no hint is offered.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IIPICConnection.ChangeAgentValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.ChangeAgentValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Advertises a length of at most 4; validate still accepts longer or null strings.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Date attributes get NONE because neither a numeric range nor a string length describes a
	 * point in time; any Date, or null, passes validate.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date>{
		/** 
		 * No validation defined 
		 */
		public void validate(Date value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeUserID implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Advertises up to 56 characters for this String, a longer limit than most String attributes
	 * in this class, which mostly use 8.
	 */
	public static class Ciphers implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(56);
		}
	}
	public static class Clientloc implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(32);
		}
	}
	/**
	 * One of six validators whose validate is not a no-op: it delegates to
	 * SimpleValidationRules.validateFromHint with the hint from this class's own getValuesHint.
	 */
	public static class ConnectionStatus implements ICICSAttributeValidator<IIPICConnection.ConnectionStatusValue>{
		/** 
		 * Validates the value against its hint
		 */
		public void validate(IIPICConnection.ConnectionStatusValue value) throws RuntimeException {
			// Reading the hint through getValuesHint rather than repeating it keeps the checked
			// rule and the advertised rule identical; if getValuesHint is changed to return a
			// different hint, validate follows with no further edit. The call is cheap because
			// getValuesHint only returns a constant.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			// The hint handed to validateFromHint above is NONE, so what validate accepts is
			// whatever validateFromHint does with a NONE hint.
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Another full-range Long counter; it carries no state, so the same instance can serve any
	 * number of calls.
	 */
	public static class Crecvsess implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Csendsess implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Currqueued implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Advertises at most 8 characters, the most common String limit in this class.
	 */
	public static class DefineSource implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Date attribute treated exactly like ChangeTime: no check and a NONE hint.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date>{
		/** 
		 * No validation defined 
		 */
		public void validate(Date value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Long counters from here through Fstsreqs all repeat the same pair: validate returns at once
	 * and the hint spans Long.MIN_VALUE to Long.MAX_VALUE.
	 */
	public static class Exitallcpur implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Exitallcqpur implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Exitallcrej implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Full-range hint means a negative count such as -1 passes both validate and any check against
	 * the hint, since -1 lies between the long limits.
	 */
	public static class Fsfcbyterecd implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fsfcbytesent implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fsfcreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fsicbyterecd implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fsicbytesent implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fsicreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fspcbyterecd implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fspcbytesent implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fspgreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fstdbyterecd implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fstdbytesent implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fstdreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fstsbyterecd implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fstsbytesent implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Fstsreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Unlike most String attributes, this one advertises NONE instead of a maximum length, so a
	 * hint consumer gets no length guidance for it.
	 */
	public static class Gmtctime implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			// No check, so any string, including an empty one or null, returns normally.
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Same as Gmtctime: a String attribute with no length hint and no validation.
	 */
	public static class Gmtdtime implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Advertises up to 116 characters, the longest String limit in this class.
	 */
	public static class Host implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(116);
		}
	}
	/**
	 * Enum-typed attribute; no check and a NONE hint.
	 */
	public static class Hosttype implements ICICSAttributeValidator<IIPICConnection.HosttypeValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.HosttypeValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Enum-typed attribute validated the same way as Hosttype and Autoconnect.
	 */
	public static class Idprop implements ICICSAttributeValidator<IIPICConnection.IdpropValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.IdpropValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallAgent implements ICICSAttributeValidator<IIPICConnection.InstallAgentValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.InstallAgentValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Date attribute; validate accepts any Date or null and no hint is offered.
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date>{
		/** 
		 * No validation defined 
		 */
		public void validate(Date value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallUserID implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Ipfamily implements ICICSAttributeValidator<IIPICConnection.IpfamilyValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.IpfamilyValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Advertises a maximum length of 39 for this String; validate does not apply it.
	 */
	public static class Ipresolved implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(39);
		}
	}
	public static class Linkauth implements ICICSAttributeValidator<IIPICConnection.LinkauthValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.LinkauthValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Time-like String attribute that, like Gmtctime, advertises NONE rather than a length.
	 */
	public static class Locctime implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class Locdtime implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Full-range Long hint with a no-op validate; a zero or negative value is accepted by both.
	 */
	public static class Maxqtime implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Mirrorlife implements ICICSAttributeValidator<IIPICConnection.MirrorlifeValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.MirrorlifeValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class Mqtallpurg implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Mqtallqpurg implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Advertises at most 8 characters; validate accepts a longer value, leaving callers that read
	 * the hint to apply the limit.
	 */
	public static class Name implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Networkid implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Long counterpart to Ciphers: full-range hint and no check, so nothing ties this count to the
	 * length of the Ciphers string.
	 */
	public static class Numciphers implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Advertises up to 64 characters for this String.
	 */
	public static class Partner implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(64);
		}
	}
	public static class Peakqueued implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Like ConnectionStatus, validate delegates to validateFromHint with this class's own NONE
	 * hint, so editing getValuesHint changes both the hint and the check.
	 */
	public static class Pendstatus implements ICICSAttributeValidator<IIPICConnection.PendstatusValue>{
		/** 
		 * Validates the value against its hint
		 */
		public void validate(IIPICConnection.PendstatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * This Long attribute also advertises the full long range, so the hint itself bounds neither
	 * negative values nor very large ones; any tighter limit must come from elsewhere.
	 */
	public static class Port implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Precvsess implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Psendsess implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Another of the six delegating validators; the enum type restricts values to PurgetypeValue
	 * constants or null before validateFromHint sees them.
	 */
	public static class Purgetype implements ICICSAttributeValidator<IIPICConnection.PurgetypeValue>{
		/** 
		 * Validates the value against its hint
		 */
		public void validate(IIPICConnection.PurgetypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class Qlimallocrej implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Queuelimit implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Receivecount implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Delegating validator with a NONE hint, same shape as Pendstatus and Purgetype.
	 */
	public static class Recovstatus implements ICICSAttributeValidator<IIPICConnection.RecovstatusValue>{
		/** 
		 * Validates the value against its hint
		 */
		public void validate(IIPICConnection.RecovstatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	public static class Remtrmstrt implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Advertises at most 8 characters; validate is a no-op.
	 */
	public static class Securityname implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * The only Long validator here whose hint is narrower than the full long range, advertising 0
	 * through 999 inclusive.
	 */
	public static class Sendcount implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			// The bound in getValuesHint is not checked here: 1000 and -1, both outside 0 to 999,
			// return normally, so only code that reads the hint sees the limit.
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(0L, 999L);
		}
	}
	/**
	 * Delegating validator; validate hands its ServiceStatusValue and this class's NONE hint to
	 * validateFromHint.
	 */
	public static class ServiceStatus implements ICICSAttributeValidator<IIPICConnection.ServiceStatusValue>{
		/** 
		 * Validates the value against its hint
		 */
		public void validate(IIPICConnection.ServiceStatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Enum-typed attribute with no check and a NONE hint, unlike the delegating enum validators
	 * above.
	 */
	public static class Ssltype implements ICICSAttributeValidator<IIPICConnection.SsltypeValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.SsltypeValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Advertises at most 8 characters for this String.
	 */
	public static class TcpipService implements ICICSAttributeValidator<String>{
		/** 
		 * No validation defined 
		 */
		public void validate(String value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Totalloc implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Transattch implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Long counters from here through Unsupreqs follow the full-range, no-op pattern.
	 */
	public static class Trbyterecd implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Trbytesent implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Trreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Unsupreqs implements ICICSAttributeValidator<Long>{
		/** 
		 * No validation defined 
		 */
		public void validate(Long value) throws RuntimeException {
			return;
		}
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * The last of the six delegating validators; its result depends on validateFromHint and the
	 * NONE hint below.
	 */
	public static class Uowaction implements ICICSAttributeValidator<IIPICConnection.UowactionValue>{
		/** 
		 * Validates the value against its hint
		 */
		public void validate(IIPICConnection.UowactionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Enum-typed attribute whose validate is a no-op, so unlike Uowaction it never calls
	 * validateFromHint.
	 */
	public static class Userauth implements ICICSAttributeValidator<IIPICConnection.UserauthValue>{
		/** 
		 * No validation defined 
		 */
		public void validate(IIPICConnection.UserauthValue value) throws RuntimeException {
			return;
		}
		/** 
		 * No values defined so we cannot create a hint
		 */
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
	}
}
