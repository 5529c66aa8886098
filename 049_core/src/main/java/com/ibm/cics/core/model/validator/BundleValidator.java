/*
 * Defines one validator per bundle attribute as static nested classes, each implementing
 * ICICSAttributeValidator for that attribute's Java type: String, Long, Date or an IBundle nested
 * value type. Each class pairs validate with getValuesHint, which returns a CICSAttributeHint
 * describing the allowed values as a maximum string length, a numeric range or NONE. The classes
 * hold no fields, so any instance behaves the same and the two methods can be called in either
 * order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

import java.util.Date;

public class BundleValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp " + //$NON-NLS-1$
			"5655-S97 (c) Copyright Acme Corp. 2009, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Acme Corp."; //$NON-NLS-1$

	public static class ChangeAgent implements
			ICICSAttributeValidator<IBundle.ChangeAgentValue> {
		public void validate(IBundle.ChangeAgentValue value)
				throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeAgentRelease implements
			ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The hint caps the release text at 4 characters, so a 4-character value fits and a
			// 5-character one exceeds it.
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeUserID implements
			ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The user ID hint allows at most 8 characters; InstallUserID, DefineSource and Name
			// use the same limit.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Status is the only class here whose validate reads its own hint, so its accepted values are
	 * tied to getValuesHint.
	 */
	public static class Status implements
			ICICSAttributeValidator<IBundle.StatusValue> {
		public void validate(IBundle.StatusValue value)
				throws RuntimeException {
			// Passes the value and this class's own hint to the shared rule helper, so whatever
			// getValuesHint returns becomes the check that validate applies.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Returning NONE passes no length or range limit to validateFromHint; changing this
			// return value changes what validate checks.
			return CICSAttributeHint.NONE;
		}
	}

	public static class Basescope implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Base scope text may be up to 255 characters, the same cap used by Bundledir.
			return CICSAttributeHint.maxLength(255);
		}
	}

	public static class Enabledcount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The range spans every long from Long.MIN_VALUE to Long.MAX_VALUE, so the bounds
			// exclude no Long value; Targetcount, Partcount and Basdefinever use the same range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Targetcount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Partcount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Bundledir implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}

	public static class DefineTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Date attributes such as DefineTime, InstallTime and ChangeTime carry no length or
			// range, so they return NONE.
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

	public static class InstallAgent implements
			ICICSAttributeValidator<IBundle.InstallAgentValue> {
		public void validate(IBundle.InstallAgentValue value)
				throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// InstallAgent, like ChangeAgent, is typed by an IBundle nested value class and
			// returns NONE as its hint.
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallUserID implements
			ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineSource implements
			ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The name hint limits the bundle name to 8 characters.
			return CICSAttributeHint.maxLength(8);
		}
	}

}
