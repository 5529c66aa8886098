/*
 * Holds the validators for monitor specification attributes, one stateless nested class per
 * attribute. Every validate method except Name's passes its value and its own getValuesHint result
 * to SimpleValidationRules.validateFromHint, so the hint is both what callers see and what is
 * enforced. The Long sampling attributes share a 0 to 86400 range and Retention uses 0 to 1440.
 * The string attributes are bounded by length, and Actstatus uses the NONE hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IMonitorSpecification;

public class MonitorSpecificationValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Actstatus takes an IMonitorSpecification value type, so it uses NONE rather than a range or
	 * length hint.
	 */
	public static class Actstatus implements ICICSAttributeValidator<IMonitorSpecification.ActstatusValue> {
		public void validate(IMonitorSpecification.ActstatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Both bounds are given as long literals to match the Long type. A value of 90000 is above the
	 * upper bound and -1 is below the lower one, while validateFromHint decides whether the ends 0
	 * and 86400 themselves are accepted.
	 */
	public static class Cicssamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	/**
	 * Connsamp and the other sampling validators below repeat the Cicssamp range literally, so
	 * changing the shared limit means editing each class.
	 */
	public static class Connsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	public static class Dbxsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	/**
	 * Desc uses the same 58-character limit as the description validators for monitor groups and
	 * monitor definitions.
	 */
	public static class Desc implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}
	public static class Filesamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	public static class Glblsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	public static class Jrnlsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	/**
	 * Unlike its neighbours, Name's validate is empty and checks nothing, so the 8-character bound
	 * appears only in the hint.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Progsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	/**
	 * Retention is the only Long attribute here with the smaller range of 0 to 1440. A value of
	 * 1500, which a sampling field would accept, falls outside it.
	 */
	public static class Retention implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 1440L);
		}
	}
	/**
	 * Rodmcmas is a String, so its limit is a length of 8 characters, not a numeric range.
	 */
	public static class Rodmcmas implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Tdqsamp, Termsamp and Transamp share the 0 to 86400 range with the other sampling
	 * validators.
	 */
	public static class Tdqsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	public static class Termsamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}
	public static class Transamp implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 86400L);
		}
	}

}
