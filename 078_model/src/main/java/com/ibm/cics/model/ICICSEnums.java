/*
 * Groups enum value sets shared by CICS attributes: yes/no, enabled/disabled, and the change agent
 * that ICICSDefinition.getChangeAgent returns. Each enum stores a Direction and a special-value
 * flag per constant, and ends with three special constants, _UNSPECIFIED, _UNSUPPORTED and
 * _UNEXPECTED. Of these three, only _UNSPECIFIED is INOUT, and it prints as an empty string.
 */
package com.ibm.cics.model;

public interface ICICSEnums {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static enum YesNoValue implements ICICSEnum {

		/**
		 * Declared with no arguments, so it goes through the no-arg constructor: Direction.INOUT,
		 * specialValue false.
		 */
		YES,

		NO,
		/**
		 * 
		 * Resource is of an unspecified value
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * 
		 * Resource indicated to have an unsupported value
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * 
		 * Resource indicated to have an unexpected value
		 */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore constants, which pass it explicitly; the zero- and
		 * one-argument constructors both set false.
		 */
		private final boolean specialValue;

		private final Direction direction;

		private YesNoValue() {
			this(Direction.INOUT);
		}

		private YesNoValue(Direction direction) {
			this(direction, false);
		}

		private YesNoValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		/**
		 * Yields "" only for _UNSPECIFIED, matched by name against UNSPECIFIED_ENUM_NAME; any
		 * other constant, such as NO, prints its enum name via super.toString().
		 */
		public String toString(){
			if (ICICSAttributeConstants.UNSPECIFIED_ENUM_NAME.equals(this.name())) {
				return "";
			}else{
				return super.toString();
			}
		}
	}

	public static enum EnablementValue implements ICICSEnum {

		ENABLED,

		DISABLED,
		/**
		 * 
		 * Resource is of an unspecified value
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * 
		 * Resource indicated to have an unsupported value
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * 
		 * Resource indicated to have an unexpected value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final Direction direction;

		/**
		 * ENABLED and DISABLED resolve here, giving Direction.INOUT like the yes/no values.
		 */
		private EnablementValue() {
			this(Direction.INOUT);
		}

		private EnablementValue(Direction direction) {
			this(direction, false);
		}

		private EnablementValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		public String toString(){
			if (ICICSAttributeConstants.UNSPECIFIED_ENUM_NAME.equals(this.name())) {
				return "";
			}else{
				return super.toString();
			}
		}
	}

	public static enum ChangeagentDefinitionValue implements ICICSEnum {

		CSDBATCH,

		CSDAPI,

		DREPAPI,

		DREPBATCH,

		N_A,
		/**
		 * 
		 * Resource is of an unspecified value
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * 
		 * Resource indicated to have an unsupported value
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * 
		 * Resource indicated to have an unexpected value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		/**
		 * Unlike the other two enums, plain constants here, from CSDBATCH to N_A, default to
		 * Direction.OUT, so none of them is INOUT.
		 */
		private ChangeagentDefinitionValue() {
			this(Direction.OUT);
		}

		private ChangeagentDefinitionValue(Direction direction) {
			this(direction, false);
		}

		private ChangeagentDefinitionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		/**
		 * Same rule as the other enums: only _UNSPECIFIED renders as an empty string.
		 */
		public String toString(){
			if (ICICSAttributeConstants.UNSPECIFIED_ENUM_NAME.equals(this.name())) {
				return "";
			}else{
				return super.toString();
			}
		}
	}

}
