package com.ibm.cics.model;

/**
 * Stored process type definition. Its auditlevel uses AuditlevelValue, a different type from the
 * installed resource's AuditLevelValue.
 */
public interface IProcessTypeDefinition extends ICICSDefinition {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IBaseCICSObject#getObjectType()
	 */
	public ICICSType<IProcessTypeDefinition> getObjectType();

	/**
	 * Specifies the name of the backend FILE assigned to the BWS resource. The
	 * specified name must conform to the rules for CICS names. The DCT
	 * processing for that file (the FCT entry in earlier releases) must result
	 * in a file with the following attributes:
	 * 
	 * Type Alternative index to identify instance data Records Relative record
	 * format with the following OData type: DFHBA#PI_type O/S file VSAM
	 * 
	 * Note: The files are defined with FILSTAT abendcode=AELA to override the
	 * default optional status implemented with FILSTAT abendcode=AENL. This
	 * ensures that a process instance is not partially written.
	 * 
	 * @return the value
	 */
	String getFile();

	/**
	 * NONE or an eight-character AUDITLOG file name, which specifies the name
	 * of the file used to hold audit records for this BWS resource.
	 * 
	 * @return the value
	 */
	String getAuditlog();

	/**
	 * A valid value for the AuditLevel option as described in BEGIN
	 * PROCESSTYPE.
	 * 
	 * @return the value
	 */
	AuditlevelValue getAuditlevel();

	/**
	 * Indicates the enablement status of the BWS resource.
	 * 
	 * @return the value
	 */
	ICICSEnums.EnablementValue getStatus();

	/**
	 * Specify any site-specific information you want to associate with the
	 * resource. Do not include any of the special characters listed in the
	 * description of the USERDATA option. For information about using this
	 * option, see User-replaceable programs.
	 * 
	 * @return the value
	 */
	String getUserdata1();

	/**
	 * Specify any site-specific information you want to associate with the
	 * resource. Do not include any of the special characters listed in the
	 * description of the USERDATA option. For information about using this
	 * option, see User-replaceable programs.
	 * 
	 * @return the value
	 */
	String getUserdata2();

	/**
	 * Specify any site-specific information you want to associate with the
	 * resource. Do not include any of the special characters listed in the
	 * description of the USERDATA option. For information about using this
	 * option, see User-replaceable programs.
	 * 
	 * @return the value
	 */
	String getUserdata3();

	/**
	 * A convenience method for creating an
	 * {@link ICICSDefinitionReference} instance to represent this object
	 * 
	 * @return a reference to this object
	 */
	public ICICSDefinitionReference<IProcessTypeDefinition> getCICSObjectReference();

	/**
	 * Checkpoint-oriented meanings for the definition. The constant names must stay aligned with
	 * the installed enum for values to map by name.
	 */
	public static enum AuditlevelValue implements ICICSEnum {
		/**
		 * Only that activity after the last major event checkpoint triggers a
		 * checkpoint.
		 */
		ACTIVITY,
		/**
		 * Every checkpoint request for a given process instance triggers a
		 * checkpoint, which is only possible when running in the default
		 * checkpointing mode.
		 */
		FULL,
		/**
		 * Auditing is switched off.
		 */
		OFF,
		/**
		 * Only that activity from the start of the process triggers a
		 * checkpoint.
		 */
		PROCESS,
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		AuditlevelValue() {
			this(Direction.INOUT);
		}

		AuditlevelValue(Direction direction) {
			this(direction, false);
		}

		AuditlevelValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

}
