package com.ibm.cics.model;

/**
 * Provides access to attributes of a CICS DBCTLSS resource.
 */
public interface IDBCTLSubsystem extends ICICSResource {
	
	/**
	 * Unlike the other enums, ACTIVE, INACTIVE and WAITING pass Direction.OUT explicitly, so these
	 * status values are output-only and none of them is INOUT.
	 */
	public enum StatusValue implements ICICSEnum {
		ACTIVE(Direction.OUT), INACTIVE(Direction.OUT), WAITING(Direction.OUT), 
		/**
		 * Here _UNSPECIFIED is the only INOUT constant, so it is the one value that is valid as
		 * input.
		 */
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		private final boolean specialValue;
		private final Direction direction;
	
		StatusValue() {
			this(Direction.INOUT);
		}
		
		/**
		 * The explicit-direction constants enter here and are marked not special.
		 */
		StatusValue(Direction direction) {
			this(direction, false);
		}
		
		StatusValue(Direction direction, boolean specialValue) {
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
		
		/**
		 * _UNSPECIFIED prints as an empty string; every other constant prints its name.
		 */
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * 
	 * @return a valid CICSObjectType for this object
	 */
	@Override
	ICICSType<IDBCTLSubsystem> getObjectType();

	/**
	 * DBCTL subsystem
	 */
	@Override
	String getName();

	/**
	 * Location
	 */
	String getLocation();

	/**
	 * Status
	 */
	StatusValue getStatus();

	/**
	 * CICS name
	 */
	String getCicsname();

	/**
	 * PRP name
	 */
	String getPrpname();

	/**
	 * RSE name
	 */
	String getRsename();

	/**
	 * Time on
	 */
	String getTimeon();

	/**
	 * Time off
	 */
	String getTimeoff();

	/**
	 * Minthread
	 */
	Long getMinthread();

	/**
	 * Maxthread
	 */
	Long getMaxthread();

	/**
	 * Minthrdcnt
	 */
	Long getMinthrdcnt();

	/**
	 * Maxthrdcnt
	 */
	Long getMaxthrdcnt();

	/**
	 * Maxthrdtime
	 */
	Long getMaxthrdtime();

	/**
	 * Peak threads
	 */
	Long getPeakthreads();

	/**
	 * Psbsched
	 */
	Long getPsbsched();

	/**
	 * Dbctloveride
	 */
	String getDbctloveride();

	/**
	 * Gets an ICICSObjectReference for this resource
	 * 
	 * @return an ICICSObjectReference for this resource. 
	 */
	IDBCTLSubsystemReference getCICSObjectReference();

}
