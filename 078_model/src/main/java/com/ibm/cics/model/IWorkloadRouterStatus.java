/*
 * Reports a workload router's status through getters: workload, routing region and owner names,
 * contact and optimization status, a Long from getUowCompletes, system and release strings,
 * abend-compensation status and the reporting CMAS. Its three nested enums follow one ICICSEnum
 * pattern. Ordinary constants pass Direction.OUT, and the three underscore constants are special,
 * with only _UNSPECIFIED being INOUT.
 */
package com.ibm.cics.model;

public interface IWorkloadRouterStatus extends ICPSMManager {
	
	@Override
	public ICICSType<IWorkloadRouterStatus> getObjectType();
	
	public String getWorkload();
	
	public String getRoutingRegion();
	
	/**
	 * Returns this interface's own nested ContactStatusValue, a separate type from
	 * IWorkloadRouter.ContactStatusValue despite matching constants, so values of the two are not
	 * interchangeable.
	 */
	public ContactStatusValue getContactStatus();
	
	public String getWorkloadOwner();
	
	public String getTorOwner();
	
	public OptimizationStatusValue getOptimizationStatus();
	
	/**
	 * Boxed Long, so it may be null, and unboxing a null throws NullPointerException.
	 */
	public Long getUowCompletes();
	
	public String getMvsSystemName();
	
	public String getFmidSequence();
	
	public String getStartTime();
	
	public String getRelease();
	
	public AbendCompensationStatusValue getAbendCompensationStatus();
	
	public String getReportingCMAS();
	
	public IWorkloadRouterStatusReference getCICSObjectReference();	
	
	public enum AbendCompensationStatusValue implements ICICSEnum {

		NO(Direction.OUT),
		YES(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private AbendCompensationStatusValue() {
			this(Direction.INOUT);
		}
		
		private AbendCompensationStatusValue(Direction d) {
			this(d, false);
		}

		/**
		 * Final step of each constructor chain, keeping the Direction passed in; the flag is false
		 * unless a constant passes true.
		 */
		private AbendCompensationStatusValue(Direction d, boolean specialValue) {
			this.d = d;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return d;
		}
		
		@Override
		public String toString() {
			// _UNSPECIFIED yields an empty string, while NO and YES print their names.
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}

	/**
	 * Same constants, directions and toString rule as the ContactStatusValue in IWorkloadRouter,
	 * but declared again as a distinct type.
	 */
	public enum ContactStatusValue implements ICICSEnum {

		LOSTCON(Direction.OUT),
		N_A(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private ContactStatusValue() {
			this(Direction.INOUT);
		}
		
		private ContactStatusValue(Direction d) {
			this(d, false);
		}

		private ContactStatusValue(Direction d, boolean specialValue) {
			this.d = d;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return d;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}

	/**
	 * Declared again as a type distinct from IWorkloadRouter.OptimizationStatusValue, with
	 * identical constants and behaviour.
	 */
	public enum OptimizationStatusValue implements ICICSEnum {

		ACTIVE(Direction.OUT),
		INACTIVE(Direction.OUT),
		N_A(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private OptimizationStatusValue() {
			this(Direction.INOUT);
		}
		
		private OptimizationStatusValue(Direction d) {
			this(d, false);
		}

		private OptimizationStatusValue(Direction d, boolean specialValue) {
			this.d = d;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return d;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}	
}
