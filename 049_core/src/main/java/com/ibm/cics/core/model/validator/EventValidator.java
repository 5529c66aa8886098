/*
 * Holds one nested validator per IEvent attribute, each implementing ICICSAttributeValidator for
 * that attribute's Java type: String, Long, Date, ICICSEnums.YesNoValue or an enum nested in
 * IEvent. Every class pairs a validate method with a getValuesHint method, and no class has
 * instance fields, so instances can be created freely and their methods called in any order. Every
 * validate body here is empty, so it returns normally for any value, null included. All the
 * checking information a caller gets therefore comes from the hint: String attributes report a
 * maximum length, Long attributes report the full Long range, and Date and enum attributes report
 * CICSAttributeHint.NONE.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IEvent;

import java.util.Date;

/**
 *   Validation code for attributes in the IEvent interface.<br>
 */
public class EventValidator {

	static final  String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";
	
	/**
	 * Validator for the Action string attribute. The same shape, an empty validate and a maxLength
	 * hint of 8, is repeated by Cmas, Context, Name, Netview, ResourceType, Target and View.
	 */
	public static class Action implements ICICSAttributeValidator<String> {
		/**
		 * The body is empty, so no check runs and no exception is thrown, and null passes through
		 * like any other value.
		 */
		@Override
		public void validate(String value) throws RuntimeException {
		}
		/**
		 * Builds the hint through the CICSAttributeHint.maxLength factory on each call, because
		 * the validator stores nothing of its own.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// The hint carries the limit only as a number. Validate does not read it, so a
			// nine-character string passed to validate still returns normally.
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Cmas implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Context implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * First of the Long validators. Every Long attribute in this class, from Curhsentry through
	 * Vlsexit, uses this same shape.
	 */
	public static class Curhsentry implements ICICSAttributeValidator<Long> {
		/**
		 * As with the string validators, no check runs here, so this class never applies the range
		 * in the hint itself.
		 */
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// The bounds are Long.MIN_VALUE and Long.MAX_VALUE, so every non-null Long lies inside
			// them; -1, 0 and 9223372036854775807 are all in range. Narrowing an attribute means
			// changing these two arguments.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curhsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curhwentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curhwexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curlsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curlsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curlwentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curlwexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curvhsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curvhsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curvlsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Curvlsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Date attributes get CICSAttributeHint.NONE rather than a range, so the hint expresses no
	 * bound for this timestamp.
	 */
	public static class Datetime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Same shape as Action, but with a length limit of 58.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Of the string limits in this class, only this 58 and the 134 of ResourceName are
			// above 8.
			return CICSAttributeHint.maxLength(58);
		}
	}

	/**
	 * Detail, Genalert and Genextmsg take the shared YesNoValue enum from ICICSEnums. The enum
	 * type already limits which non-null values can reach validate, which is why the hint here is
	 * NONE rather than a list.
	 */
	public static class Detail implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Uses an enum nested in IEvent rather than one from ICICSEnums, so this validator is tied to
	 * this interface's own value set.
	 */
	public static class EventType implements ICICSAttributeValidator<IEvent.EventTypeValue> {
		@Override
		public void validate(IEvent.EventTypeValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Genalert implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Genextmsg implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hsentry through Lwexit, and Vhsentry through Vlsexit, repeat the Curhsentry shape with
	 * identical hints, so these classes differ only by name.
	 */
	public static class Hsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Hsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Hwentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Hwexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Lsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Lsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Lwentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Lwexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The limit is 8 here, whereas the Name validator in ExtrapartitionTDQueueValidator uses 4, so
	 * the two nested Name classes are not interchangeable.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Netview implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Priority, Rate and Sequence are Long attributes with the same unbounded hint as the other
	 * Long validators in this class.
	 */
	public static class Priority implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Rate implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * At 134 this is the longest string limit in this class; most other string attributes here
	 * allow 8.
	 */
	public static class ResourceName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(134);
		}
	}

	public static class ResourceType implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Sequence implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Mirrors EventType: an IEvent enum with a NONE hint and no check in validate.
	 */
	public static class Severity implements ICICSAttributeValidator<IEvent.SeverityValue> {
		@Override
		public void validate(IEvent.SeverityValue value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Target and View close out the string validators that have a limit of 8.
	 */
	public static class Target implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Vhsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Vhsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class View implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Vlsentry implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Last of the Long validators. Its hint, like that of every other Long validator here, spans
	 * Long.MIN_VALUE to Long.MAX_VALUE.
	 */
	public static class Vlsexit implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

}
