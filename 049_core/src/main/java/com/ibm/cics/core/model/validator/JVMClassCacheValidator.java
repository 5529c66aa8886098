/*
 * Supplies per-attribute validators for a JVM class cache model as stateless nested classes
 * implementing ICICSAttributeValidator. Each getValuesHint describes the allowed values as NONE, a
 * maximum length or a full-long range. Only Autostartst's validate passes its value on to
 * SimpleValidationRules.validateFromHint. Every other validate body is empty and returns normally
 * for any value, null included.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJVMClassCache;

public class JVMClassCacheValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Uses the enablement type from ICICSEnums; validate reads the hint through getValuesHint, so
	 * the check uses the same NONE constraint that callers see.
	 */
	public static class Autostartst implements ICICSAttributeValidator<com.ibm.cics.model.ICICSEnums.EnablementValue> {

		public void validate(com.ibm.cics.model.ICICSEnums.EnablementValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * The range Long.MIN_VALUE to Long.MAX_VALUE holds every long, for example -1, 0 and 2^63-1
	 * alike, and validate checks nothing, so any value passes.
	 */
	public static class Cachefree implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Cachesize implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Jvmreqscache implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Oldcaches implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Peakcachejvm implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class PhasingOut implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Eight-character hint that validate does not apply, so a nine-character value still returns
	 * normally.
	 */
	public static class Profile implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}


	/**
	 * The value types for Reusest and Status are nested in IJVMClassCache, not in ICICSEnums as
	 * for Autostartst; both carry a NONE hint and no check.
	 */
	public static class Reusest implements ICICSAttributeValidator<IJVMClassCache.ReusestValue> {

		public void validate(IJVMClassCache.ReusestValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Date attribute with a NONE hint and an empty validate.
	 */
	public static class Starttime implements ICICSAttributeValidator<java.util.Date> {

		public void validate(java.util.Date newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class Status implements ICICSAttributeValidator<IJVMClassCache.StatusValue> {

		public void validate(IJVMClassCache.StatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Like the other Long validators in this class, it pairs a full-range hint with an empty
	 * validate.
	 */
	public static class Totaljvms implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
