/*
 * Groups one nested validator per DB2 transaction attribute, each implementing
 * ICICSAttributeValidator for that attribute's Java type: Long, String, Date or an IDB2Transaction
 * enum. Each class pairs a validate method with getValuesHint, which returns a length limit, a
 * numeric range or the NONE hint. Only DB2Entry and Transaction route validate through
 * SimpleValidationRules.validateFromHint with their own hint. In every other class validate has an
 * empty body and returns without throwing, whatever it is given. The classes hold no fields, so
 * instances share no state and their methods can be called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IDB2Transaction;

import java.util.Date;

//CHECKSTYLE:OFF
public class DB2TransactionValidator {
	/**
	 * The //$NON-NLS-1$ markers tell Eclipse's string externalization check to leave each literal
	 * untranslated.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright Northwind Systems 2009, 2012 All Rights Reserved. US Government Users Restricted" + //$NON-NLS-1$
			" Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" + " Northwind Systems."; //$NON-NLS-1$

	/*
	 * Validator classes used for validation of attributes. See ICICSAttributeValidator interface for a description of validation in
	 * CICS model.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		/**
		 * The body is empty, so any Long, null included, passes without an exception.
		 */
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The bounds are Long.MIN_VALUE and Long.MAX_VALUE, the whole span of long, so every
			// non-null Long, such as -5 or 0, lies inside the reported range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class ChangeAgent implements ICICSAttributeValidator<IDB2Transaction.ChangeAgentValue> {
		@Override
		public void validate(IDB2Transaction.ChangeAgentValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The parameter type already limits values to the constants of
			// IDB2Transaction.ChangeAgentValue, so no length or range is returned, only NONE.
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A four-character release string fits this hint and a fifth character would exceed
			// it, but the empty validate above never applies the limit.
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Date attributes have neither a length nor a numeric range, so they all return NONE.
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DB2Entry implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			// Passes the value together with this class's own hint, so the limit handed to the
			// shared rules is the maxLength(8) below, and changing that return changes what
			// validate applies.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DefineSource implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DefineTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallAgent implements ICICSAttributeValidator<IDB2Transaction.InstallAgentValue> {
		@Override
		public void validate(IDB2Transaction.InstallAgentValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallUserID implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Name implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Plan implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class PlanExit implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Transaction implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			// Uses the same delegation as DB2Entry but with the 4-character hint below, so a
			// five-character value is set against a limit of 4 rather than 8.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
}
