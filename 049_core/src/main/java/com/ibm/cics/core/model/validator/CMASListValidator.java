/*
 * Declares one hint-and-validator pair for each attribute of a CMAS list entry. Every validate
 * body in this file is empty, so validate accepts any value, null included, without inspecting it.
 * The limits exist only in the hints that getValuesHint returns. String attributes carry length
 * limits of four or eight characters, the two enum attributes return NONE, and Transitcnt spans
 * the whole long range.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICMASList;

/**
 * Validators for the rules of the CMASList resource that can be obtained using the values hint alone
 */
@SuppressWarnings("nls")
public class CMASListValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static class Accesstype implements ICICSAttributeValidator<ICMASList.AccesstypeValue> {
		public void validate(ICMASList.AccesstypeValue value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * A five-character value such as "ABCDE" exceeds this four-character hint, though validate
	 * here does not reject it.
	 */
	public static class Cpsmver implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Jobid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Jobname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Because the attribute is enum-typed, the hint is NONE and the allowed values are the
	 * StatusValue constants.
	 */
	public static class Status implements ICICSAttributeValidator<ICMASList.StatusValue> {
		public void validate(ICMASList.StatusValue value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Sysid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Transitcmas implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The bounds Long.MIN_VALUE and Long.MAX_VALUE cover every long, so this hint marks the
	 * attribute as numeric without restricting it.
	 */
	public static class Transitcnt implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

}
