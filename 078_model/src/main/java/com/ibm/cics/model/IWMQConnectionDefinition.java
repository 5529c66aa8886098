package com.ibm.cics.model;

/**
 * 
 * A WMQConnectionDefinition object represents a definition of a CICS connection to a WebSphere MQ queue manager.
 * <p>
 * 
 */
public interface IWMQConnectionDefinition extends ICICSDefinition {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQConnectionDefinition> getObjectType();

	/**
	 * <p>Get the name of the WebSphere MQ initiation queue that trigger messages are put on.
	 * </p>
	 */
	public String getInitqname();

	/**
	 * <p>Get the WebSphere MQ queue manager name.
	 * </p>
	 */
	public String getMqname();

	/**
	 * <p>Get whether the WebSphere MQ resource manager is required to be in, or out of, the unit of recovery resource
	 * synchronization group for this CICS WMQ connection.
	 * YES means that this CICS WMQ connection must belong to the MQ resource manager unit of recovery group.
	 * NO means that this CICS WMQ connection is out of the MQ resource manager synchronization group.
	 * </p>
	 */
	public IWMQConnectionDefinition.ResyncmemberValue getResyncmember();

	/**
	 * <p>Get user data. This field is not used by CICS and can be used in a way you choose.
	 * </p>
	 */
	public String getUserdata1();

	/**
	 * <p>Get user data. This field is not used by CICS and can be used in a way you choose.
	 * </p>
	 */
	public String getUserdata2();

	/**
	 * <p>Get user data. This field is not used by CICS and can be used in a way you choose.
	 * </p>
	 */
	public String getUserdata3();

	/**
	 * Returns the generic definition reference typed to this definition, not a dedicated reference
	 * interface.
	 */
	public ICICSDefinitionReference<IWMQConnectionDefinition> getCICSObjectReference();

	/**
	 * Whether the WebSphere MQ resource manager is in or out of the unit of recovery resource synchronization group for
	 * this connection.
	 */
	public enum ResyncmemberValue implements ICICSEnum {
		/** GROUPRESYNC */
		GROUPRESYNC,
		/** NO */
		NO,
		/** YES */
		YES,
		/** Placeholder for an unspecified ResyncmemberValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ResyncmemberValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ResyncmemberValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * GROUPRESYNC, NO and YES are declared without arguments and get INOUT. This enum is
		 * separate from the connection's ResyncmemberValue, whose values are RESYNC and NORESYNC
		 * instead of YES and NO.
		 */
		private ResyncmemberValue() {
			this(Direction.INOUT);
		}

		private ResyncmemberValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true.
		 */
		private ResyncmemberValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as an empty string; all other constants print their names.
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
