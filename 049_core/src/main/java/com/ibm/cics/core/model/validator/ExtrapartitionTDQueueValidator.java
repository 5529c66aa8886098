/*
 * Holds one nested validator per IExtrapartitionTDQueue attribute, each implementing
 * ICICSAttributeValidator for that attribute's Java type. A caller picks the nested class for an
 * attribute, then calls validate to check a value or getValuesHint to learn its allowed shape; the
 * two methods share no instance state. Most validate bodies are empty and return normally for any
 * value. OpenStatus and Status instead pass the value and their own hint to
 * SimpleValidationRules.validateFromHint. Of the nested classes, only RecordLength keeps static
 * state: a map of named special values, built once in a static initializer and handed to its hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IExtrapartitionTDQueue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *   Validation code for attributes in the IExtrapartitionTDQueue interface.<br>
 */
public class ExtrapartitionTDQueueValidator {

	static final  String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";
	
	/**
	 * Basdefinever, BlockSize, DataBuffers and RequestCount report the full Long range, which
	 * excludes no non-null value.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attributes use types nested in IExtrapartitionTDQueue and return
	 * CICSAttributeHint.NONE. Validate does nothing here, so null is accepted as well.
	 */
	public static class BlockFormat implements ICICSAttributeValidator<IExtrapartitionTDQueue.BlockFormatValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.BlockFormatValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class BlockSize implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * ChangeAgent and InstallAgent take different enum types, so the compiler rejects a value of
	 * one passed to the other's validator.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IExtrapartitionTDQueue.ChangeAgentValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.ChangeAgentValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String limits vary by attribute in this class: 4 here and for Name; 8 for ChangeUserID,
	 * InstallUserID, DDName, DefineSource and Member; 44 for DSName; and 1 for SysoutClass.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * ChangeTime, DefineTime and InstallTime are Date attributes with a NONE hint and no check in
	 * validate.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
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

	public static class DDName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * At 44, this is the longest string limit in this class.
	 */
	public static class DSName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}
	}

	public static class DataBuffers implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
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

	public static class Disposition implements ICICSAttributeValidator<IExtrapartitionTDQueue.DispositionValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.DispositionValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class EmptyStatus implements ICICSAttributeValidator<IExtrapartitionTDQueue.EmptyStatusValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.EmptyStatusValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ErrorOption implements ICICSAttributeValidator<IExtrapartitionTDQueue.ErrorOptionValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.ErrorOptionValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class IOType implements ICICSAttributeValidator<IExtrapartitionTDQueue.IOTypeValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.IOTypeValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallAgent implements ICICSAttributeValidator<IExtrapartitionTDQueue.InstallAgentValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.InstallAgentValue value) throws RuntimeException {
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

	public static class Member implements ICICSAttributeValidator<String> {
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
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Unlike the other enum validators, validate here delegates to
	 * SimpleValidationRules.validateFromHint. Whether a value passes therefore depends on what
	 * that shared rule does with a NONE hint.
	 */
	public static class OpenStatus implements ICICSAttributeValidator<IExtrapartitionTDQueue.OpenStatusValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.OpenStatusValue value) throws RuntimeException {
			// getValuesHint is called on every validate rather than stored, so a change to the
			// hint method changes what validate checks with no other edit.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class PrintControl implements ICICSAttributeValidator<IExtrapartitionTDQueue.PrintControlValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.PrintControlValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class RecordFormat implements ICICSAttributeValidator<IExtrapartitionTDQueue.RecordFormatValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.RecordFormatValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The only validator here with special values, which let the hint name a value by text as well
	 * as by number.
	 */
	public static class RecordLength implements ICICSAttributeValidator<Long> {
		/**
		 * The map is static, so every RecordLength instance shares it and the same map object is
		 * passed to each hint built. It is filled once when the class initializes, before any
		 * getValuesHint call can run.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// Maps the display text "N/A" to ICICSAttributeConstants.NA_CODE; this is the map's
			// only entry.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Passes the full Long range, the specials map and an empty Long array. With the
			// bounds at Long.MIN_VALUE and Long.MAX_VALUE, the special code is already a legal
			// Long, so the map gives that value a name rather than widening the range.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[]{});
		}
	}

	public static class RequestCount implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Rewind implements ICICSAttributeValidator<IExtrapartitionTDQueue.RewindValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.RewindValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Same delegation as OpenStatus, applied to StatusValue.
	 */
	public static class Status implements ICICSAttributeValidator<IExtrapartitionTDQueue.StatusValue> {
		@Override
		public void validate(IExtrapartitionTDQueue.StatusValue value) throws RuntimeException {
			// Delegates with NONE, the same hint that every enum validator in this class returns.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * A limit of 1, the smallest in this class.
	 */
	public static class SysoutClass implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

}
