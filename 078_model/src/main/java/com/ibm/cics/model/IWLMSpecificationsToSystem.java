package com.ibm.cics.model;

/**
 * 
 * A WLMSpecificationsToSystem definition, otherwise known as a link definition, links a WLMSPECIFICATIONS definition
 * to a particular system with a specific group.
 * <p>
 * 
 */
public interface IWLMSpecificationsToSystem extends ICPSMDefinition {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWLMSpecificationsToSystem> getObjectType();

	/**
	 * <p>Get the WLMSPECIFICATIONS definition name of the LINK that you want to inquire on.
	 * </p>
	 */
	public String getSpec();

	/**
	 * <p>Returns a CICSSYS definition name that is one of the connected systems.
	 * </p>
	 */
	public String getSystem();

	/**
	 * <p>Get a way in which the WLMSPECIFICATIONS definition is to be used for this system.
	 * Explicit means that the WLMSPECIFICATIONS is explicitly associated with this system. Inherit means that the
	 * system inherits the WLMSPECIFICATIONS.
	 * </p>
	 */
	public IWLMSpecificationsToSystem.LinkValue getLink();

	/**
	 * <p>Get the CICSGRP definition name of a group of systems.
	 * </p>
	 */
	public String getGroup();

	/**
	 * Narrows the reference type to the WLM link definition reference, which carries the spec and
	 * system names.
	 */
	public IWLMSpecificationsToSystemReference getCICSObjectReference();

	/**
	 * Way in which the WLMSPECIFICATIONS definition is to be used for this system.
	 */
	public enum LinkValue implements ICICSEnum {
		/** EXPLICIT */
		EXPLICIT,
		/** INHERIT */
		INHERIT,
		/** Placeholder for an unspecified LinkValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported LinkValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected LinkValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * EXPLICIT and INHERIT are declared without arguments and come here. They get INOUT and
		 * are not special, unlike the OUT-only enums in other types.
		 */
		private LinkValue() {
			this(Direction.INOUT);
		}

		private LinkValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true; _UNSUPPORTED and _UNEXPECTED are OUT, and _UNSPECIFIED
		 * is INOUT.
		 */
		private LinkValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as an empty string; EXPLICIT, INHERIT and the other placeholders
		 * print their names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};
}
