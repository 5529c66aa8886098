/*
 * Validators for the attributes of a managed region, one nested static class per attribute, each
 * implementing ICICSAttributeValidator for that attribute's value type. Each class has a
 * getValuesHint method that describes the allowed values: a maximum length, a numeric range, a
 * range with special values, or CICSAttributeHint.NONE. Most validate methods pass the value and
 * their own hint to SimpleValidationRules.validateFromHint, so the check and the advertised hint
 * come from the same place. Some validate methods have an empty body and only publish a hint. Only
 * Port holds shared state, a static map built once when the class loads, and no call order is
 * needed.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IManagedRegion;

import java.util.HashMap;
import java.util.Map;

/**
 * The outer class has no instance members and serves as a namespace. Because the nested classes
 * are static, callers create them directly, for example new ManagedRegionValidator.Port(), with no
 * outer instance.
 */
public class ManagedRegionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor"+
	" 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted"+
	" Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"+
	" Example Vendor Ltd.";
	
	/**
	 * Checks a String against a length limit of 8. validate reads getValuesHint instead of
	 * repeating the number, so changing the limit here changes both the check and the hint. For
	 * example, a 9-character value is longer than the advertised length of 8.
	 */
	public static class Actvtime implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * An enum-typed attribute. The generic parameter already limits input to AinsfailValue at
	 * compile time, so the hint adds no length or range and is NONE.
	 */
	public static class Ainsfail implements ICICSAttributeValidator<IManagedRegion.AinsfailValue> {
	
		public void validate(IManagedRegion.AinsfailValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Autoinst implements ICICSAttributeValidator<IManagedRegion.AutoinstValue> {
	
		public void validate(IManagedRegion.AutoinstValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Unlike Actvtime, this String attribute gives the shared check no length limit, because its
	 * hint is NONE.
	 */
	public static class Bastrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The bounds are 1 and 25. The l suffix makes them long literals, which matches the Long type
	 * parameter. For example, 0 falls below the lower bound of 1.
	 */
	public static class Botrsupd implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(1l,25l);
		}
		
	}
	/**
	 * validate returns at once for any input, null included. The length limit of 8 reaches only
	 * code that reads getValuesHint itself.
	 */
	public static class CMASName implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Chetrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Comtrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Long.MIN_VALUE to Long.MAX_VALUE covers every long, so these bounds rule out no number. Even
	 * so, the value still goes through validateFromHint like the narrower ranges do.
	 */
	public static class ConnectionSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	/**
	 * validate does nothing here. The length limit of 4 is only reported through the hint.
	 */
	public static class Cpsmver implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(4);
		}
		
	}
	/**
	 * Uses the same full long range as ConnectionSampleInterval, so no number lies outside the
	 * bounds.
	 */
	public static class DB2SampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	public static class Dattrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The type parameter limits input to IManagedRegion.DaylightSavingValue. The NONE hint adds no
	 * further limit.
	 */
	public static class DaylightSaving implements ICICSAttributeValidator<IManagedRegion.DaylightSavingValue> {
	
		public void validate(IManagedRegion.DaylightSavingValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * A length limit of 58 is advertised, but validate has an empty body, so a longer value passes
	 * this method.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(58);
		}
		
	}
	/**
	 * Same full-range pattern as the other sample intervals, with the bounds set to the limits of
	 * long.
	 */
	public static class FileSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	public static class GlobalSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	/**
	 * The hint allows up to 116 characters, the longest limit in this class. validate leaves the
	 * value unchecked.
	 */
	public static class Host implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(116);
		}
		
	}
	public static class JournalSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	/**
	 * A String trace attribute with a NONE hint, so the shared check gets no length or range.
	 */
	public static class KernelTrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class MASTrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class MessageTrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class MonitoringStatus implements ICICSAttributeValidator<IManagedRegion.MonitoringStatusValue> {
	
		public void validate(IManagedRegion.MonitoringStatusValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The same 8-character limit as the other String action attributes, checked through
	 * validateFromHint.
	 */
	public static class Mxtaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * An enum attribute. The type parameter restricts values to MxtsevValue and the hint is NONE.
	 */
	public static class Mxtsev implements ICICSAttributeValidator<IManagedRegion.MxtsevValue> {
	
		public void validate(IManagedRegion.MxtsevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Empty validate. The length limit of 8 is advertised only through getValuesHint.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * Same as Name: a length limit of 8 in the hint, with validate accepting anything.
	 */
	public static class Networkid implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * Checks a String against the 8-character limit its hint returns.
	 */
	public static class Nrmaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Nrmsev implements ICICSAttributeValidator<IManagedRegion.NrmsevValue> {
	
		public void validate(IManagedRegion.NrmsevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The only validator here that combines a numeric range with special values.
	 */
	public static class Port implements ICICSAttributeValidator<Long> {
	
		/**
		 * A static map shared by every Port instance and every hint this class builds. It is
		 * filled once in the static block before any Port method can run.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static{
			// The single entry maps a label to ICICSAttributeConstants.UNSPECIFIED_LONG, so the
			// hint can name that value even though it lies outside the 1 to 65535 range.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		
		/**
		 * Has an empty body, so any Long, null included, is accepted. The range and special values
		 * live only in the hint.
		 */
		public void validate(Long value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			// Builds the hint on every call from bounds 1 and 65535, the specials map and a new
			// empty Long array. For example, 65536 lies past the upper bound.
			return CICSAttributeHint.rangeAndSpecial(1l, 65535l, specials, new Long[0]);
		}
		
	}
	/**
	 * Unlike CMASName, which has the same length limit of 8, this class passes its value to
	 * validateFromHint.
	 */
	public static class PrimaryCMAS implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * A full long range again, so the bounds exclude no program sample interval value.
	 */
	public static class ProgramSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	public static class Quetrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class RTAStatus implements ICICSAttributeValidator<IManagedRegion.RTAStatusValue> {
	
		public void validate(IManagedRegion.RTAStatusValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The bounds run from 0 to 2000. The lower bound is 0, not the 1 used by Botrsupd, so 0 is
	 * inside the range here.
	 */
	public static class Readrs implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(0l,2000l);
		}
		
	}
	/**
	 * The bounds are the limits of long, so no number is outside this range.
	 */
	public static class Retention implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	public static class Rtatrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Checks the String through validateFromHint against an 8-character limit.
	 */
	public static class Samaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * Uses the same unbounded long range as the specific sample-interval validators.
	 */
	public static class SampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	/**
	 * An enum attribute with a NONE hint. Allowed values come only from SamsevValue.
	 */
	public static class Samsev implements ICICSAttributeValidator<IManagedRegion.SamsevValue> {
	
		public void validate(IManagedRegion.SamsevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Sdmaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Sdmsev implements ICICSAttributeValidator<IManagedRegion.SdmsevValue> {
	
		public void validate(IManagedRegion.SdmsevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The type parameter limits input to SecbypassValue. The shared check gets no extra limit.
	 */
	public static class Secbypass implements ICICSAttributeValidator<IManagedRegion.SecbypassValue> {
	
		public void validate(IManagedRegion.SecbypassValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Seccmdchk implements ICICSAttributeValidator<IManagedRegion.SeccmdchkValue> {
	
		public void validate(IManagedRegion.SeccmdchkValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Secreschk implements ICICSAttributeValidator<IManagedRegion.SecreschkValue> {
	
		public void validate(IManagedRegion.SecreschkValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class ServicesTrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Sosaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Sossev implements ICICSAttributeValidator<IManagedRegion.SossevValue> {
	
		public void validate(IManagedRegion.SossevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Neither level checks anything: validate has an empty body and the hint is NONE.
	 */
	public static class State implements ICICSAttributeValidator<IManagedRegion.StateValue> {
	
		public void validate(IManagedRegion.StateValue value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Another 8-character String action limit, checked through the hint.
	 */
	public static class Stlaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Stlsev implements ICICSAttributeValidator<IManagedRegion.StlsevValue> {
	
		public void validate(IManagedRegion.StlsevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * A full long range, matching the other sample intervals.
	 */
	public static class TDQSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	public static class Tdmaction implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Tdmsev implements ICICSAttributeValidator<IManagedRegion.TdmsevValue> {
	
		public void validate(IManagedRegion.TdmsevValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class TerminalSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	/**
	 * The length limit is 1, the smallest in this class. For example, a 2-character value exceeds
	 * it.
	 */
	public static class TimeZone implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.maxLength(1);
		}
		
	}
	/**
	 * The bounds span every long, so negative offsets pass the range as well.
	 */
	public static class TimeZoneOffset implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	/**
	 * The same bounds, 1 to 25, as Botrsupd. They are kept in a separate class, so editing one
	 * range leaves the other unchanged.
	 */
	public static class Toprsupd implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(1l,25l);
		}
		
	}
	public static class Toptrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * An unbounded long range, checked through validateFromHint like the other sample intervals.
	 */
	public static class TransactionSampleInterval implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		
	}
	public static class Tratrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * validate is empty and the hint is NONE. Only the TypeValue type parameter limits what can be
	 * passed in.
	 */
	public static class Type implements ICICSAttributeValidator<IManagedRegion.TypeValue> {
	
		public void validate(IManagedRegion.TypeValue value){
			/* not validated */
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The bounds run from 0 to 25. They share Botrsupd's upper bound but allow 0.
	 */
	public static class Updaters implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(0l,25l);
		}
		
	}
	/**
	 * An enum attribute. The type parameter restricts values to WLMStatusValue and the hint is
	 * NONE.
	 */
	public static class WLMStatus implements ICICSAttributeValidator<IManagedRegion.WLMStatusValue> {
	
		public void validate(IManagedRegion.WLMStatusValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class WLMTrace implements ICICSAttributeValidator<String> {
	
		public void validate(String value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Wlmopten implements ICICSAttributeValidator<IManagedRegion.WlmoptenValue> {
	
		public void validate(IManagedRegion.WlmoptenValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Wlmqmode implements ICICSAttributeValidator<IManagedRegion.WlmqmodeValue> {
	
		public void validate(IManagedRegion.WlmqmodeValue value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The bounds are 1 and 100, the widest fixed range here apart from Readrs and Port. For
	 * example, 100 is the upper bound and 101 lies beyond it.
	 */
	public static class Wlmthrsh implements ICICSAttributeValidator<Long> {
	
		public void validate(Long value){
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
			
		public ICICSAttributeHint getValuesHint(){
			return CICSAttributeHint.range(1l,100l);
		}
		
	}
	
}
