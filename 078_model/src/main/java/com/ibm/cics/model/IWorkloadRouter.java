/*
 * Describes one workload router entry by its workload name, routing region, owners and two status
 * fields whose values come from the nested enums. Each enum implements ICICSEnum, and its ordinary
 * constants pass Direction.OUT. _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED are flagged special,
 * and only _UNSPECIFIED is INOUT.
 */
package com.ibm.cics.model;

public interface IWorkloadRouter extends ICPSMManager {
	
	@Override
	public ICICSType<IWorkloadRouter> getObjectType();
	
	public String getWorkload();
	
	public String getRoutingRegion();
	
	public ContactStatusValue getContactStatus();
	
	public String getWorkloadOwner();
	
	public String getCmasOwner();
	
	public OptimizationStatusValue getOptimizationStatus();
	
	public IWorkloadRouterReference getCICSObjectReference();	
	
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

		/**
		 * Every constructor chain ends here and stores the direction and flag as given; the
		 * one-argument form supplies false for the flag.
		 */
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
			// Compares name(), so _UNSPECIFIED prints as an empty string, while LOSTCON, N_A and
			// the other constants print their enum names unchanged.
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}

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
			// Same rule as ContactStatusValue: _UNSPECIFIED gives "" and ACTIVE gives "ACTIVE".
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}	
	
}
