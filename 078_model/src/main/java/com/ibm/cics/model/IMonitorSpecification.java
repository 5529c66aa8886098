package com.ibm.cics.model;

public interface IMonitorSpecification extends ICPSMDefinition {
	public ICICSType<IMonitorSpecification> getObjectType();

	public java.lang.String getName();

	/**
	 * Retention and all the sampling getters return boxed Long. Unboxing a null result throws
	 * NullPointerException.
	 */
	public java.lang.Long getRetention();

	public java.lang.Long getCicssamp();

	public java.lang.Long getGlblsamp();

	public java.lang.Long getDbxsamp();

	public java.lang.Long getConnsamp();

	public java.lang.Long getFilesamp();

	public java.lang.Long getJrnlsamp();

	public java.lang.Long getProgsamp();

	public java.lang.Long getTermsamp();

	public java.lang.Long getTdqsamp();

	public java.lang.Long getTransamp();

	/**
	 * ACTIVE and INACTIVE use the no-argument constructor, so they are INOUT and non-special.
	 * _UNSUPPORTED and _UNEXPECTED are OUT only.
	 */
	public static enum ActstatusValue implements ICICSEnum {
		ACTIVE, INACTIVE,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has
		 * not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system
		 * does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has
		 * returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		// Private constructors
		private ActstatusValue() {
			this(Direction.INOUT);
		}

		private ActstatusValue(final Direction direction) {
			this(direction, false);
		}

		private ActstatusValue(final Direction direction,
				final boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// An unset status renders as an empty string rather than a name.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * The result may be a special value, so "not ACTIVE" does not imply INACTIVE.
	 */
	public ActstatusValue getActstatus();

	// Object variables
	public String getDesc();

	public String getRodmcmas();

	/**
	 * Returns a reference to this CICS resource.
	 * 
	 * @return a reference to this CICS resource.
	 */
	public IMonitorSpecificationReference getCICSObjectReference();

}
