/*
 * Groups one static nested validator per attribute of a completed task. Each validator implements
 * ICICSAttributeValidator with a type argument of Long, String, Date or an enum, and pairs
 * validate with getValuesHint. Every validate body is empty, so it returns normally for any
 * argument, null included, and never throws. getValuesHint returns CICSAttributeHint.NONE,
 * maxLength(n) for some String attributes, or range(Long.MIN_VALUE, Long.MAX_VALUE) for every Long
 * attribute. The nested classes declare no fields and share no state, so instances can be made in
 * any number and their two methods called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICompletedTask;

import java.util.Date;

/**
 * Serves only as a namespace: it declares no constructor and no methods, and each nested class is
 * static, so a validator is created as new CompletedTaskValidator.Actvtyid() without any outer
 * instance.
 */
public class CompletedTaskValidator {

	/**
	 * Package-private compile-time constant; the concatenation of literals is folded by the
	 * compiler into one String, and each //$NON-NLS-1$ marker tells Eclipse externalization checks
	 * to skip that literal.
	 */
	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM "                          //$NON-NLS-1$
		+ "5655-S97 "                                                      //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2009, 2012 "                            //$NON-NLS-1$
		+ "All Rights Reserved. "                                          //$NON-NLS-1$
		+ "US Government Users Restricted Rights - "                       //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by "                  //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator for the Actvtyid attribute
	 */
	public static class Actvtyid implements ICICSAttributeValidator<String>{
		/**
		 * Empty body, so every String, including an empty one or null, returns normally; declaring
		 * throws RuntimeException is optional for an unchecked type and obliges callers to catch
		 * nothing.
		 */
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * Paired with the empty validate above, a NONE hint means neither method narrows what this
		 * attribute may hold.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Actvtynm attribute
	 */
	public static class Actvtynm implements ICICSAttributeValidator<String>{
		/**
		 * No length check runs here, so a 17-character value returns normally even though the hint
		 * below reports a limit of 16.
		 */
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * The limit of 16 is exposed only through this hint; nothing in this class compares a
		 * value against it.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}
	}
	
	/**
	 * Validator for the Allocates attribute
	 */
	public static class Allocates implements ICICSAttributeValidator<Long>{
		/**
		 * The value is never read, so a null Long is never unboxed and cannot raise a
		 * NullPointerException here.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		/**
		 * The range spans Long.MIN_VALUE (-9223372036854775808) to Long.MAX_VALUE
		 * (9223372036854775807), every value a long can hold, so it excludes nothing.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Applnameprog attribute
	 */
	public static class Applnameprog implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String; a 9-character value passes although the hint reports 8, because only
		 * the hint carries the limit.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Applnametran attribute
	 */
	public static class Applnametran implements ICICSAttributeValidator<String>{
		/**
		 * Empty body: a value of length 5 or more returns normally despite the hint of 4 below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Baacdcct attribute
	 */
	public static class Baacdcct implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes, negative ones too; -1 returns exactly as 0 does, matching the unbounded
		 * range hint.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Baacqpct attribute
	 */
	public static class Baacqpct implements ICICSAttributeValidator<Long>{
		/**
		 * No check is made, so every Long, and null, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Badactct attribute
	 */
	public static class Badactct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the full-range hint below agrees, since it also rules out no long value.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Badcpact attribute
	 */
	public static class Badcpact implements ICICSAttributeValidator<Long>{
		/**
		 * Returns without reading value, so even null is accepted with no unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Badfiect attribute
	 */
	public static class Badfiect implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes; a caller cannot get an exception from this method.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Badproct attribute
	 */
	public static class Badproct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long, from Long.MIN_VALUE up to Long.MAX_VALUE, and null.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Balkpact attribute
	 */
	public static class Balkpact implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored, so the hint below is the only description of allowed
		 * values.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Baprdcct attribute
	 */
	public static class Baprdcct implements ICICSAttributeValidator<Long>{
		/**
		 * Every argument returns normally; -42 passes as readily as 42.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Barasyct attribute
	 */
	public static class Barasyct implements ICICSAttributeValidator<Long>{
		/**
		 * No check runs, so validation of this attribute cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Baratect attribute
	 */
	public static class Baratect implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long and null alike, since the parameter is never dereferenced.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Barmpact attribute
	 */
	public static class Barmpact implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the range hint below covers all 2^64 long values, so both methods allow
		 * everything.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Barspact attribute
	 */
	public static class Barspact implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes unchanged; nothing is stored or returned.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Barsynct attribute
	 */
	public static class Barsynct implements ICICSAttributeValidator<Long>{
		/**
		 * Returns normally for every input, including Long.MIN_VALUE.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Basupact attribute
	 */
	public static class Basupact implements ICICSAttributeValidator<Long>{
		/**
		 * Value is not read; null cannot trigger unboxing here.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Batiaect attribute
	 */
	public static class Batiaect implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body, so every Long, negative or positive, is accepted.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Batotcct attribute
	 */
	public static class Batotcct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all inputs; the unbounded range hint below matches this.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Batotect attribute
	 */
	public static class Batotect implements ICICSAttributeValidator<Long>{
		/**
		 * No check runs; a call with Long.MAX_VALUE returns just as one with 0.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Batotpct attribute
	 */
	public static class Batotpct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; nothing here rejects a value or records one.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Bmscount attribute
	 */
	public static class Bmscount implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long, and null, returns normally from this method.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Bmsincnt attribute
	 */
	public static class Bmsincnt implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every value; -1 passes, since no sign check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Bmsmapcnt attribute
	 */
	public static class Bmsmapcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body, so validation of this attribute always succeeds.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Bmsoutcnt attribute
	 */
	public static class Bmsoutcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Value is ignored; the full long range hint below adds no bound either.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Brdgtran attribute
	 */
	public static class Brdgtran implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Empty body, so any YesNoValue constant, or null, returns normally; the hint is NONE
		 * rather than a list of the enum's constants.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Bridge attribute
	 */
	public static class Bridge implements ICICSAttributeValidator<String>{
		/**
		 * Length is not checked: a 5-character value returns normally although the hint reports 4.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Btecomp attribute
	 */
	public static class Btecomp implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Accepts every YesNoValue constant and null; the parameter is never read.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the CPUTime attribute
	 */
	public static class CPUTime implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes, including one that could not be read as a time; no parsing happens
		 * here.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Cdsagetm attribute
	 */
	public static class Cdsagetm implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; every Long, from Long.MIN_VALUE to Long.MAX_VALUE, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Cdsapshwm attribute
	 */
	public static class Cdsapshwm implements ICICSAttributeValidator<Long>{
		/**
		 * Value is not read, so a null Long is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Cdsashwm attribute
	 */
	public static class Cdsashwm implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; -7 passes as well as 7.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Cdsasocc attribute
	 */
	public static class Cdsasocc implements ICICSAttributeValidator<Long>{
		/**
		 * No check runs here; the range hint below also spans every long.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Cfdtwait attribute
	 */
	public static class Cfdtwait implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, returns normally; the NONE hint reports no constraint either.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Charin attribute
	 */
	public static class Charin implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body, so every Long is accepted.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Charinsec attribute
	 */
	public static class Charinsec implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all values; nothing is thrown or stored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Charout attribute
	 */
	public static class Charout implements ICICSAttributeValidator<Long>{
		/**
		 * Value is ignored, so even null passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Charoutsec attribute
	 */
	public static class Charoutsec implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long returns normally, Long.MIN_VALUE included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Chmodect attribute
	 */
	public static class Chmodect implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the unbounded range hint below agrees with it.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Cicswait attribute
	 */
	public static class Cicswait implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it, so malformed text passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Clipaddr attribute
	 */
	public static class Clipaddr implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 41-character value returns normally though the hint reports 40.
		 */
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * The limit of 40 lives only in this hint; validate above never compares against it.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(40);
		}
	}
	
	/**
	 * Validator for the Controlwait attribute
	 */
	public static class Controlwait implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String, null included, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Correuow attribute
	 */
	public static class Correuow implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String; with a NONE hint no format is reported either.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the CurrentAbendCode attribute
	 */
	public static class CurrentAbendCode implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character code passes here, because the limit of 4 appears only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Db2conwt attribute
	 */
	public static class Db2conwt implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally; the text is never parsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Db2rdyqw attribute
	 */
	public static class Db2rdyqw implements ICICSAttributeValidator<String>{
		/**
		 * Empty body, so every String, and null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Db2reqct attribute
	 */
	public static class Db2reqct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; a negative value such as -3 is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Db2wait attribute
	 */
	public static class Db2wait implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes unread; the NONE hint adds no constraint.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Dettrantype attribute
	 */
	public static class Dettrantype implements ICICSAttributeValidator<ICompletedTask.DettrantypeValue>{
		/**
		 * Empty body, so any DettrantypeValue constant, or null, returns normally; the hint offers
		 * NONE, not the constant list.
		 */
		public void validate(ICompletedTask.DettrantypeValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Dhcrect attribute
	 */
	public static class Dhcrect implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, Long.MIN_VALUE and Long.MAX_VALUE alike.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Dhinsct attribute
	 */
	public static class Dhinsct implements ICICSAttributeValidator<Long>{
		/**
		 * Value is never read, so null cannot cause unboxing here.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Dhretct attribute
	 */
	public static class Dhretct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; -1 passes as readily as 1.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Dhsetct attribute
	 */
	public static class Dhsetct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; the range hint below excludes nothing either.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Dhtotct attribute
	 */
	public static class Dhtotct implements ICICSAttributeValidator<Long>{
		/**
		 * No check runs; validation of this attribute cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Dhtotdcl attribute
	 */
	public static class Dhtotdcl implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long, and null, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Disptime attribute
	 */
	public static class Disptime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Dspdelay attribute
	 */
	public static class Dspdelay implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String, empty or null, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Ecdsagetm attribute
	 */
	public static class Ecdsagetm implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; no sign or bound check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ecdsapshwm attribute
	 */
	public static class Ecdsapshwm implements ICICSAttributeValidator<Long>{
		/**
		 * Value is ignored, so a null Long passes without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ecdsashwm attribute
	 */
	public static class Ecdsashwm implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the full long range hint below matches it.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ecdsasocc attribute
	 */
	public static class Ecdsasocc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Enqdelay attribute
	 */
	public static class Enqdelay implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally; nothing is parsed or stored.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Execomp attribute
	 */
	public static class Execomp implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, passes, since the parameter is never read.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Externwait attribute
	 */
	public static class Externwait implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Exwait attribute
	 */
	public static class Exwait implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, null included, with no format check.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Facility attribute
	 */
	public static class Facility implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character value returns normally; the limit of 4 is only reported by the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Facilitytype attribute
	 */
	public static class Facilitytype implements ICICSAttributeValidator<ICompletedTask.FacilitytypeValue>{
		/**
		 * Empty body, so every FacilitytypeValue constant, and null, is accepted; the hint is
		 * NONE.
		 */
		public void validate(ICompletedTask.FacilitytypeValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Fcaddcnt attribute
	 */
	public static class Fcaddcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes; -5 is not rejected by a sign check.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Fcamcnt attribute
	 */
	public static class Fcamcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; every Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Fcbrwcnt attribute
	 */
	public static class Fcbrwcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Value is not read, so null is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Fccount attribute
	 */
	public static class Fccount implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all values from Long.MIN_VALUE to Long.MAX_VALUE.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Fcdelcnt attribute
	 */
	public static class Fcdelcnt implements ICICSAttributeValidator<Long>{
		/**
		 * No check runs; the range hint below is equally unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Fcgetcnt attribute
	 */
	public static class Fcgetcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, and null, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Fciotime attribute
	 */
	public static class Fciotime implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes without being parsed as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Fcputcnt attribute
	 */
	public static class Fcputcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation of this attribute cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Firstprgm attribute
	 */
	public static class Firstprgm implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 9-character value passes though the hint reports 8.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Gnqdelay attribute
	 */
	public static class Gnqdelay implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Iccount attribute
	 */
	public static class Iccount implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; a negative value is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Imsreqct attribute
	 */
	public static class Imsreqct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read, so null cannot be unboxed.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Imswait attribute
	 */
	public static class Imswait implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String; the NONE hint reports no constraint.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Indoubt attribute
	 */
	public static class Indoubt implements ICICSAttributeValidator<ICompletedTask.IndoubtValue>{
		/**
		 * Any IndoubtValue constant, or null, returns normally; the hint is NONE rather than the
		 * constant list.
		 */
		public void validate(ICompletedTask.IndoubtValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Indoubtfail attribute
	 */
	public static class Indoubtfail implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Empty body, so every YesNoValue constant and null pass.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Indoubtwait attribute
	 */
	public static class Indoubtwait implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Accepts any YesNoValue; the parameter is not read.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Intvlc attribute
	 */
	public static class Intvlc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, extremes included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Intvlwait attribute
	 */
	public static class Intvlwait implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes unparsed; malformed text is not rejected.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Iriotime attribute
	 */
	public static class Iriotime implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, empty or null, returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Isolatest attribute
	 */
	public static class Isolatest implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, is accepted.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the J8cput attribute
	 */
	public static class J8cput implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Jciotime attribute
	 */
	public static class Jciotime implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; the NONE hint below adds no constraint either.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Jcusrwcnt attribute
	 */
	public static class Jcusrwcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes; -1 is accepted as well as 1.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Jrnlwritreq attribute
	 */
	public static class Jrnlwritreq implements ICICSAttributeValidator<Long>{
		/**
		 * Value is ignored, so null returns normally with no unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Jvmsusp attribute
	 */
	public static class Jvmsusp implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String, null included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Jvmtime attribute
	 */
	public static class Jvmtime implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; text that is not a valid time still passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the L8cput attribute
	 */
	public static class L8cput implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally; nothing is parsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Lockmgrwait attribute
	 */
	public static class Lockmgrwait implements ICICSAttributeValidator<String>{
		/**
		 * Empty body, so every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Loggrwritreq attribute
	 */
	public static class Loggrwritreq implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values from Long.MIN_VALUE to Long.MAX_VALUE.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Lu61wtt attribute
	 */
	public static class Lu61wtt implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Lu62wtt attribute
	 */
	public static class Lu62wtt implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; no format is checked or reported.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Luname attribute
	 */
	public static class Luname implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value returns normally; the limit of 8 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Mscput attribute
	 */
	public static class Mscput implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Msdispt attribute
	 */
	public static class Msdispt implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Msgin attribute
	 */
	public static class Msgin implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long is accepted, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Msginsec attribute
	 */
	public static class Msginsec implements ICICSAttributeValidator<Long>{
		/**
		 * Value is not read, so null cannot be unboxed here.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Msgout attribute
	 */
	public static class Msgout implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the range hint below is unbounded too.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Msgoutsec attribute
	 */
	public static class Msgoutsec implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Mxtdelay attribute
	 */
	public static class Mxtdelay implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes, whatever its content.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Mxtotdly attribute
	 */
	public static class Mxtotdly implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, and null, returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Netname attribute
	 */
	public static class Netname implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 21-character value passes though the hint reports 20.
		 */
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * The limit of 20 is exposed here only; validate above never enforces it.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(20);
		}
	}
	
	/**
	 * Validator for the Netuowid attribute
	 */
	public static class Netuowid implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, empty or null.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Oapplid attribute
	 */
	public static class Oapplid implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; the NONE hint reports no length limit either.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Oclipadr attribute
	 */
	public static class Oclipadr implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes; no address format is checked.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Ocliport attribute
	 */
	public static class Ocliport implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, so a negative value such as -80 or one above 65535 passes; no
		 * port range is applied.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ofctynme attribute
	 */
	public static class Ofctynme implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Onetwkid attribute
	 */
	public static class Onetwkid implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String, null included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Oportnum attribute
	 */
	public static class Oportnum implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes; like the hint below, no bound narrower than the long range applies.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the OriginAdapterData1 attribute
	 */
	public static class OriginAdapterData1 implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the OriginAdapterData2 attribute
	 */
	public static class OriginAdapterData2 implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the OriginAdapterData3 attribute
	 */
	public static class OriginAdapterData3 implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; the NONE hint adds no constraint.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the OriginAdapterID attribute
	 */
	public static class OriginAdapterID implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally, null included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the OriginalAbendCode attribute
	 */
	public static class OriginalAbendCode implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character code returns normally; the limit of 4 is only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Origintype attribute
	 */
	public static class Origintype implements ICICSAttributeValidator<ICompletedTask.OrigintypeValue>{
		/**
		 * Any OrigintypeValue constant, or null, passes; the hint is NONE rather than the constant
		 * list.
		 */
		public void validate(ICompletedTask.OrigintypeValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Ostart attribute
	 */
	public static class Ostart implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, including text that is not a valid time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Otcpsvce attribute
	 */
	public static class Otcpsvce implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Otran attribute
	 */
	public static class Otran implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Otranflg attribute
	 */
	public static class Otranflg implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; no flag format is checked.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Otrannum attribute
	 */
	public static class Otrannum implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String; digits are not required.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Ousercor attribute
	 */
	public static class Ousercor implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Ouserid attribute
	 */
	public static class Ouserid implements ICICSAttributeValidator<String>{
		/**
		 * Any String, null included, returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Pc24rhwm attribute
	 */
	public static class Pc24rhwm implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pc24shwm attribute
	 */
	public static class Pc24shwm implements ICICSAttributeValidator<Long>{
		/**
		 * Value is ignored, so null passes without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pc31shwm attribute
	 */
	public static class Pc31shwm implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the range hint below also allows every long.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pcdplct attribute
	 */
	public static class Pcdplct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pclinkcnt attribute
	 */
	public static class Pclinkcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes; -1 is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pcloadcnt attribute
	 */
	public static class Pcloadcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; every Long, and null, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pcloadtm attribute
	 */
	public static class Pcloadtm implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Pclurmct attribute
	 */
	public static class Pclurmct implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, from Long.MIN_VALUE up.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pcxctlcnt attribute
	 */
	public static class Pcxctlcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Perfreccnt attribute
	 */
	public static class Perfreccnt implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long passes; no sign check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pgcsthwm attribute
	 */
	public static class Pgcsthwm implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long, null included, without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Prcsid attribute
	 */
	public static class Prcsid implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Prcsname attribute
	 */
	public static class Prcsname implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 37-character value passes though the hint reports 36.
		 */
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * The limit of 36 is reported here only and enforced nowhere in this class.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(36);
		}
	}
	
	/**
	 * Validator for the Prcstype attribute
	 */
	public static class Prcstype implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value passes; the limit of 8 lives only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the PrevHopDataApplid attribute
	 */
	public static class PrevHopDataApplid implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the PrevHopDataCount attribute
	 */
	public static class PrevHopDataCount implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, so a negative count is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the PrevHopDataNetworkid attribute
	 */
	public static class PrevHopDataNetworkid implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the PrevHopDataTaskStartTime attribute
	 */
	public static class PrevHopDataTaskStartTime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the PrevHopDataTransID attribute
	 */
	public static class PrevHopDataTransID implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, null included, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the PrevHopDataTransSeqNo attribute
	 */
	public static class PrevHopDataTransSeqNo implements ICICSAttributeValidator<String>{
		/**
		 * Any String is accepted; digits are not required.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Priority attribute
	 */
	public static class Priority implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, so a priority of -1 or Long.MAX_VALUE is not rejected here.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pstg24hwm attribute
	 */
	public static class Pstg24hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pstg31hwm attribute
	 */
	public static class Pstg31hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values, matching the unbounded hint below.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Pstghwm attribute
	 */
	public static class Pstghwm implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long, and null, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Qrcput attribute
	 */
	public static class Qrcput implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Qrdispt attribute
	 */
	public static class Qrdispt implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Qrmoddly attribute
	 */
	public static class Qrmoddly implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rectype attribute
	 */
	public static class Rectype implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character value passes; the limit of 4 is only reported by the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Resolveact attribute
	 */
	public static class Resolveact implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, is accepted.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the ResponseTime attribute
	 */
	public static class ResponseTime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, including text that is not a valid duration.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rlscput attribute
	 */
	public static class Rlscput implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rlswaittime attribute
	 */
	public static class Rlswaittime implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally; nothing is parsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmicpsmtime attribute
	 */
	public static class Rmicpsmtime implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; null is accepted too.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmidb2time attribute
	 */
	public static class Rmidb2time implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmidbctltime attribute
	 */
	public static class Rmidbctltime implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; the NONE hint reports no constraint.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmiexecdlitm attribute
	 */
	public static class Rmiexecdlitm implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmimqseriest attribute
	 */
	public static class Rmimqseriest implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmiothertime attribute
	 */
	public static class Rmiothertime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String; no format applies.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmisusp attribute
	 */
	public static class Rmisusp implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, null included, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmitcpiptime attribute
	 */
	public static class Rmitcpiptime implements ICICSAttributeValidator<String>{
		/**
		 * Any String is accepted without parsing.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmitime attribute
	 */
	public static class Rmitime implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; validation of this attribute cannot fail.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rmitotaltime attribute
	 */
	public static class Rmitotaltime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, including malformed time text.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rofail attribute
	 */
	public static class Rofail implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, returns normally.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rops31hwm attribute
	 */
	public static class Rops31hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; the range hint below is unbounded too.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Rrmsurid attribute
	 */
	public static class Rrmsurid implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rrmswait attribute
	 */
	public static class Rrmswait implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String, empty or null.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Rsysid attribute
	 */
	public static class Rsysid implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character value passes here; the limit of 4 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Runtrwtt attribute
	 */
	public static class Runtrwtt implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally without parsing.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the S8cput attribute
	 */
	public static class S8cput implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Sharedtswait attribute
	 */
	public static class Sharedtswait implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, null included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Shstgbytefma attribute
	 */
	public static class Shstgbytefma implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Shstgbytefmb attribute
	 */
	public static class Shstgbytefmb implements ICICSAttributeValidator<Long>{
		/**
		 * Value is not read, so null is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Shstgbytegma attribute
	 */
	public static class Shstgbytegma implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; all Long values return normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Shstgbytegmb attribute
	 */
	public static class Shstgbytegmb implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; the hint below rules nothing out either.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Shstggmcabv attribute
	 */
	public static class Shstggmcabv implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, Long.MIN_VALUE included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Shstggmcbel attribute
	 */
	public static class Shstggmcbel implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Shunted attribute
	 */
	public static class Shunted implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, is accepted.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Sobydect attribute
	 */
	public static class Sobydect implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes; a negative byte count is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Sobyenct attribute
	 */
	public static class Sobyenct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Soiowtt attribute
	 */
	public static class Soiowtt implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Srvsywtt attribute
	 */
	public static class Srvsywtt implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, null included, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Start attribute
	 */
	public static class Start implements ICICSAttributeValidator<Date>{
		/**
		 * Any Date, null included, returns normally; the Date is never read, so its mutable state
		 * is left untouched and neither past nor future dates are rejected.
		 */
		public void validate(Date value) throws RuntimeException {
		}
		/**
		 * NONE here means no range of dates is reported; no start or end bound applies.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the StopTime attribute
	 */
	public static class StopTime implements ICICSAttributeValidator<Date>{
		/**
		 * Accepts any Date; nothing compares it with the Start value, so a stop time earlier than
		 * the start still passes.
		 */
		public void validate(Date value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Subexecomp attribute
	 */
	public static class Subexecomp implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, returns normally.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Subtype attribute
	 */
	public static class Subtype implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Susptime attribute
	 */
	public static class Susptime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String, including malformed time text.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Synccount attribute
	 */
	public static class Synccount implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, so a negative count is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Syncdly attribute
	 */
	public static class Syncdly implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Syncptwaittm attribute
	 */
	public static class Syncptwaittm implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String without parsing it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Szallcto attribute
	 */
	public static class Szallcto implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; the range hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szalloct attribute
	 */
	public static class Szalloct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read, so null passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szchrin attribute
	 */
	public static class Szchrin implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szchrout attribute
	 */
	public static class Szchrout implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szrcvct attribute
	 */
	public static class Szrcvct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values from Long.MIN_VALUE to Long.MAX_VALUE.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szrcvto attribute
	 */
	public static class Szrcvto implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, and null, passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szsendct attribute
	 */
	public static class Szsendct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; -1 is accepted as readily as 1.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szstrtct attribute
	 */
	public static class Szstrtct implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally; no sign check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Sztotct attribute
	 */
	public static class Sztotct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; nothing relates it to the other counts in this file.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Szwait attribute
	 */
	public static class Szwait implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes without parsing.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the TaskID attribute
	 */
	public static class TaskID implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, including one with no digits, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Taskdatakey attribute
	 */
	public static class Taskdatakey implements ICICSAttributeValidator<ICompletedTask.TaskdatakeyValue>{
		/**
		 * Any TaskdatakeyValue constant, or null, returns normally; the hint is NONE.
		 */
		public void validate(ICompletedTask.TaskdatakeyValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Taskdataloc attribute
	 */
	public static class Taskdataloc implements ICICSAttributeValidator<ICompletedTask.TaskdatalocValue>{
		/**
		 * Any TaskdatalocValue constant, or null, passes; the parameter is not read.
		 */
		public void validate(ICompletedTask.TaskdatalocValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Taskflag attribute
	 */
	public static class Taskflag implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, so any bit pattern of a flag value passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tcbattct attribute
	 */
	public static class Tcbattct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tcc62in2 attribute
	 */
	public static class Tcc62in2 implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tcc62ou2 attribute
	 */
	public static class Tcc62ou2 implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values; the hint below is unbounded too.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tciotime attribute
	 */
	public static class Tciotime implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tcldelay attribute
	 */
	public static class Tcldelay implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tcm62in2 attribute
	 */
	public static class Tcm62in2 implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes; -1 is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tcm62ou2 attribute
	 */
	public static class Tcm62ou2 implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; null is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tdcount attribute
	 */
	public static class Tdcount implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tdgetcnt attribute
	 */
	public static class Tdgetcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, from Long.MIN_VALUE up, returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tdiotime attribute
	 */
	public static class Tdiotime implements ICICSAttributeValidator<String>{
		/**
		 * Any String is accepted, malformed time text included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tdpurcnt attribute
	 */
	public static class Tdpurcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; every Long passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tdputcnt attribute
	 */
	public static class Tdputcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Termconname attribute
	 */
	public static class Termconname implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character value passes; the limit of 4 is only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the TerminalID attribute
	 */
	public static class TerminalID implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 5-character ID returns normally though the hint reports 4.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Termnalinfo attribute
	 */
	public static class Termnalinfo implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Time attribute
	 */
	public static class Time implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmratmsn attribute
	 */
	public static class Tmratmsn implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrbfdgc attribute
	 */
	public static class Tmrbfdgc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes; the range hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrbftc attribute
	 */
	public static class Tmrbftc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrcbrnm attribute
	 */
	public static class Tmrcbrnm implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character value passes; the limit of 4 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Tmrcfact attribute
	 */
	public static class Tmrcfact implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative ones too.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrcipor attribute
	 */
	public static class Tmrcipor implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally; no port range is applied.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrcmdly attribute
	 */
	public static class Tmrcmdly implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrdhdlc attribute
	 */
	public static class Tmrdhdlc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; every Long passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrdscwt attribute
	 */
	public static class Tmrdscwt implements ICICSAttributeValidator<String>{
		/**
		 * Any String, null included, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrdsmwt attribute
	 */
	public static class Tmrdsmwt implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; no format is checked.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrdsthw attribute
	 */
	public static class Tmrdsthw implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long returns normally, extremes included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrecevc attribute
	 */
	public static class Tmrecevc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrecfoc attribute
	 */
	public static class Tmrecfoc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values; -1 passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrecsec attribute
	 */
	public static class Tmrecsec implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes; the hint below excludes nothing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrecsge attribute
	 */
	public static class Tmrecsge implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; null is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmreictc attribute
	 */
	public static class Tmreictc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrejbac attribute
	 */
	public static class Tmrejbac implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrejbcc attribute
	 */
	public static class Tmrejbcc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrejbpc attribute
	 */
	public static class Tmrejbpc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, from Long.MIN_VALUE to Long.MAX_VALUE, passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrejbrc attribute
	 */
	public static class Tmrejbrc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrejbtc attribute
	 */
	public static class Tmrejbtc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long is accepted; no sign check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrejmct attribute
	 */
	public static class Tmrejmct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values, matching the unbounded hint.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrhtdly attribute
	 */
	public static class Tmrhtdly implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes without parsing.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmricscc attribute
	 */
	public static class Tmricscc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmricscd attribute
	 */
	public static class Tmricscd implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmricsrc attribute
	 */
	public static class Tmricsrc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally, null included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmricsrd attribute
	 */
	public static class Tmricsrd implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrisact attribute
	 */
	public static class Tmrisact implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the range hint below is unbounded as well.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmriscnm attribute
	 */
	public static class Tmriscnm implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmriswt attribute
	 */
	public static class Tmriswt implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrj9cpu attribute
	 */
	public static class Tmrj9cpu implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrjstwt attribute
	 */
	public static class Tmrjstwt implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrjtdly attribute
	 */
	public static class Tmrjtdly implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; no format applies.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrjvmit attribute
	 */
	public static class Tmrjvmit implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String, null included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrjvmrt attribute
	 */
	public static class Tmrjvmrt implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes unparsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrky8cp attribute
	 */
	public static class Tmrky8cp implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrky8ds attribute
	 */
	public static class Tmrky8ds implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrky9cp attribute
	 */
	public static class Tmrky9cp implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; null passes too.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrky9ds attribute
	 */
	public static class Tmrky9ds implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrl9cpu attribute
	 */
	public static class Tmrl9cpu implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String; the NONE hint reports no constraint.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrmlctm attribute
	 */
	public static class Tmrmlctm implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrmltdl attribute
	 */
	public static class Tmrmltdl implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; -1 is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrmlxtc attribute
	 */
	public static class Tmrmlxtc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrmqast attribute
	 */
	public static class Tmrmqast implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrmqgwt attribute
	 */
	public static class Tmrmqgwt implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrnetid attribute
	 */
	public static class Tmrnetid implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value passes; the limit of 8 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Tmrnetsx attribute
	 */
	public static class Tmrnetsx implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmroidwt attribute
	 */
	public static class Tmroidwt implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally unparsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrotsid attribute
	 */
	public static class Tmrotsid implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 129-character value passes though the hint reports 128.
		 */
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * 128 is the largest maxLength limit in this file; like the others, it is reported here
		 * and not enforced by validate.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(128);
		}
	}
	
	/**
	 * Validator for the Tmrpcdcc attribute
	 */
	public static class Tmrpcdcc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpcdll attribute
	 */
	public static class Tmrpcdll implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpcdrl attribute
	 */
	public static class Tmrpcdrl implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values; the hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpclcc attribute
	 */
	public static class Tmrpclcc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally, null included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpcrcc attribute
	 */
	public static class Tmrpcrcc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpcrcl attribute
	 */
	public static class Tmrpcrcl implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, from Long.MIN_VALUE up, is accepted.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpcxcc attribute
	 */
	public static class Tmrpcxcc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; -1 passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpgbcc attribute
	 */
	public static class Tmrpgbcc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpgccc attribute
	 */
	public static class Tmrpgccc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpgctc attribute
	 */
	public static class Tmrpgctc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpggcc attribute
	 */
	public static class Tmrpggcc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; null passes without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpggcl attribute
	 */
	public static class Tmrpggcl implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; no bound applies.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpgmcc attribute
	 */
	public static class Tmrpgmcc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the range hint below matches it.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpgpcc attribute
	 */
	public static class Tmrpgpcc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpgpcl attribute
	 */
	public static class Tmrpgpcl implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrpipln attribute
	 */
	public static class Tmrpipln implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrportn attribute
	 */
	public static class Tmrportn implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes, so -1 or 70000 is not rejected; no port range is applied.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrptpwt attribute
	 */
	public static class Tmrptpwt implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrrlunm attribute
	 */
	public static class Tmrrlunm implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value passes; the limit of 8 is only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Tmrrocpu attribute
	 */
	public static class Tmrrocpu implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrrodsp attribute
	 */
	public static class Tmrrodsp implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrrqpwt attribute
	 */
	public static class Tmrrqpwt implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String, null included.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrrqrwt attribute
	 */
	public static class Tmrrqrwt implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; no format is checked.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrsocin attribute
	 */
	public static class Tmrsocin implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsocns attribute
	 */
	public static class Tmrsocns implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsocot attribute
	 */
	public static class Tmrsocot implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally; the hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsocps attribute
	 */
	public static class Tmrsocps implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsoerc attribute
	 */
	public static class Tmrsoerc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; any Long, and null, passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsoi1c attribute
	 */
	public static class Tmrsoi1c implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, Long.MIN_VALUE included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsoimc attribute
	 */
	public static class Tmrsoimc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsonhw attribute
	 */
	public static class Tmrsonhw implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally; -1 passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsoo1c attribute
	 */
	public static class Tmrsoo1c implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsoomc attribute
	 */
	public static class Tmrsoomc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; no sign check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsoowt attribute
	 */
	public static class Tmrsoowt implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes without parsing.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrsophw attribute
	 */
	public static class Tmrsophw implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; the hint below excludes nothing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsorct attribute
	 */
	public static class Tmrsorct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; null is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsosct attribute
	 */
	public static class Tmrsosct implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrsotc attribute
	 */
	public static class Tmrsotc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrstdly attribute
	 */
	public static class Tmrstdly implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrt8cpu attribute
	 */
	public static class Tmrt8cpu implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrtcpsv attribute
	 */
	public static class Tmrtcpsv implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value passes; the limit of 8 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Tmrtgpid attribute
	 */
	public static class Tmrtgpid implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrtiatc attribute
	 */
	public static class Tmrtiatc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrtitc attribute
	 */
	public static class Tmrtitc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrttdly attribute
	 */
	public static class Tmrttdly implements ICICSAttributeValidator<String>{
		/**
		 * Any String returns normally unparsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrurimn attribute
	 */
	public static class Tmrurimn implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String, null included, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrwbboc attribute
	 */
	public static class Tmrwbboc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes; the range hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbbrc attribute
	 */
	public static class Tmrwbbrc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwberc attribute
	 */
	public static class Tmrwberc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts any Long; -1 is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbi1c attribute
	 */
	public static class Tmrwbi1c implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbirc attribute
	 */
	public static class Tmrwbirc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbiwc attribute
	 */
	public static class Tmrwbiwc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, from Long.MIN_VALUE to Long.MAX_VALUE, passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbo1c attribute
	 */
	public static class Tmrwbo1c implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; null is accepted without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbosc attribute
	 */
	public static class Tmrwbosc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbprc attribute
	 */
	public static class Tmrwbprc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbrdl attribute
	 */
	public static class Tmrwbrdl implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbroc attribute
	 */
	public static class Tmrwbroc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; no bound applies.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbrpr attribute
	 */
	public static class Tmrwbrpr implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; the hint below rules nothing out either.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbrrc attribute
	 */
	public static class Tmrwbrrc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbwdl attribute
	 */
	public static class Tmrwbwdl implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally; -1 passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbwoc attribute
	 */
	public static class Tmrwbwoc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwbwrc attribute
	 */
	public static class Tmrwbwrc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, null included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwmqrc attribute
	 */
	public static class Tmrwmqrc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values; nothing is stored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwpbmn attribute
	 */
	public static class Tmrwpbmn implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrwsatc attribute
	 */
	public static class Tmrwsatc implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwscbc attribute
	 */
	public static class Tmrwscbc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwscgc attribute
	 */
	public static class Tmrwscgc implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwsepc attribute
	 */
	public static class Tmrwsepc implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; the hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tmrwsopn attribute
	 */
	public static class Tmrwsopn implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; any String passes.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrwsvcn attribute
	 */
	public static class Tmrwsvcn implements ICICSAttributeValidator<String>{
		/**
		 * Accepts every String without inspecting it.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrx8cpu attribute
	 */
	public static class Tmrx8cpu implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String returns normally.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrx9cpu attribute
	 */
	public static class Tmrx9cpu implements ICICSAttributeValidator<String>{
		/**
		 * Any String is accepted unparsed.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tmrxtdly attribute
	 */
	public static class Tmrxtdly implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; null passes too.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tranclass attribute
	 */
	public static class Tranclass implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value passes; the limit of 8 is only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Tranflags attribute
	 */
	public static class Tranflags implements ICICSAttributeValidator<String>{
		/**
		 * Any String, empty or null, is accepted; no flag format is checked.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the TransactionID attribute
	 */
	public static class TransactionID implements ICICSAttributeValidator<String>{
		/**
		 * No length check: a 5-character ID returns normally though the hint reports 4.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Trantype attribute
	 */
	public static class Trantype implements ICICSAttributeValidator<String>{
		/**
		 * A 5-character value passes; the limit of 4 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	/**
	 * Validator for the Tscount attribute
	 */
	public static class Tscount implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative counts included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tsgetcnt attribute
	 */
	public static class Tsgetcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tsiotime attribute
	 */
	public static class Tsiotime implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Tsputacnt attribute
	 */
	public static class Tsputacnt implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long passes; -1 is not rejected.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Tsputmcnt attribute
	 */
	public static class Tsputmcnt implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Unshunted attribute
	 */
	public static class Unshunted implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
		/**
		 * Any YesNoValue constant, or null, returns normally.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Uowid attribute
	 */
	public static class Uowid implements ICICSAttributeValidator<String>{
		/**
		 * Empty body; every String is accepted.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Uowinstseq attribute
	 */
	public static class Uowinstseq implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any String; digits are not required.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the UserID attribute
	 */
	public static class UserID implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character user ID returns normally; the limit of 8 is only reported by the hint
		 * below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Usrps24hwm attribute
	 */
	public static class Usrps24hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative values included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Usrps31hwm attribute
	 */
	public static class Usrps31hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is never read.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ustg24cnt attribute
	 */
	public static class Ustg24cnt implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally; the hint below is unbounded.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ustg24hwm attribute
	 */
	public static class Ustg24hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ustg24occ attribute
	 */
	public static class Ustg24occ implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; null passes without unboxing.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ustg31cnt attribute
	 */
	public static class Ustg31cnt implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long, from Long.MIN_VALUE up, is accepted.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ustg31hwm attribute
	 */
	public static class Ustg31hwm implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; no sign check exists.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Ustg31occ attribute
	 */
	public static class Ustg31occ implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts all Long values.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Waittime attribute
	 */
	public static class Waittime implements ICICSAttributeValidator<String>{
		/**
		 * Any String passes without parsing it as a time.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Validator for the Wbchrin attribute
	 */
	public static class Wbchrin implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted, negative ones included.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Wbchrout attribute
	 */
	public static class Wbchrout implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; value is ignored.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Wbrcvct attribute
	 */
	public static class Wbrcvct implements ICICSAttributeValidator<Long>{
		/**
		 * Any Long returns normally.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Wbrepwct attribute
	 */
	public static class Wbrepwct implements ICICSAttributeValidator<Long>{
		/**
		 * Accepts every Long; -1 passes.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Wbsendct attribute
	 */
	public static class Wbsendct implements ICICSAttributeValidator<Long>{
		/**
		 * Empty body; validation cannot fail.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Wbtotct attribute
	 */
	public static class Wbtotct implements ICICSAttributeValidator<Long>{
		/**
		 * Every Long is accepted; nothing relates it to the send or receive counts above.
		 */
		public void validate(Long value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Validator for the Wlmrptrcname attribute
	 */
	public static class Wlmrptrcname implements ICICSAttributeValidator<String>{
		/**
		 * A 9-character value passes; the limit of 8 exists only in the hint below.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Validator for the Wlmsrvcname attribute
	 */
	public static class Wlmsrvcname implements ICICSAttributeValidator<String>{
		/**
		 * No length check runs, so a 9-character value returns normally though the hint reports 8.
		 */
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

}
