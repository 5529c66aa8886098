/*
 * Supplies one nested validator per DBCTL subsystem attribute, each implementing
 * ICICSAttributeValidator with validate plus getValuesHint. Every validate body here is empty, so
 * no input of the declared type, null included, makes it throw, and the only per-attribute
 * information is the hint. String attributes report a maxLength of 4 or 8. The Long counters and
 * times report the full long range. The StatusValue enum and the Timeoff and Timeon strings report
 * NONE. The classes carry no fields and do not call one another, so they can be used in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IDBCTLSubsystem;

//CHECKSTYLE:OFF
public class DBCTLSubsystemValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright Northwind Systems 2009, 2012 All Rights Reserved. US Government Users Restricted" + //$NON-NLS-1$
			" Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" + " Northwind Systems."; //$NON-NLS-1$

	/*
	 * Validator classes used for validation of attributes. See ICICSAttributeValidator interface for a description of validation in
	 * CICS model.
	 */
	public static class Cicsname implements ICICSAttributeValidator<String> {
		/**
		 * Because the body is empty, a 20-character string passes here just as an 8-character one
		 * does, and the maxLength(8) from getValuesHint is not applied.
		 */
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Cicsname is capped at 8 characters, while Dbctloveride, Location and Name below use
			// 4.
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Dbctloveride implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Location implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Maxthrdcnt implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The range runs from Long.MIN_VALUE to Long.MAX_VALUE, which covers every long, so a
			// negative count such as -1 lies inside it just as 0 does.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Maxthrdtime implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Maxthread implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Minthrdcnt implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Minthrdcnt and Minthread report the same unbounded range as the maximum counters, so
			// the hints themselves place no relation between a minimum and its maximum.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Minthread implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Name implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// This Name reports 4 characters, unlike DB2TransactionValidator.Name, which reports
			// 8, and the two nested classes are distinct types despite sharing a simple name.
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Peakthreads implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Prpname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Psbsched implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Rsename implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Status implements ICICSAttributeValidator<IDBCTLSubsystem.StatusValue> {
		@Override
		public void validate(IDBCTLSubsystem.StatusValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// IDBCTLSubsystem.StatusValue fixes the set of possible values, so the hint carries no
			// length or range.
			return CICSAttributeHint.NONE;
		}
	}
	public static class Timeoff implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Timeoff is a String yet returns NONE rather than maxLength, so no length limit is
			// reported for it, and Timeon below does the same.
			return CICSAttributeHint.NONE;
		}
	}
	public static class Timeon implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
}
