/*
 * Describes a workload specification through getters. They cover target scope, default affinity
 * and its lifetime, match value, algorithm type, description, event name, the Long values from
 * getAbendcrit and getAbendthresh, and automatic affinity creation, plus the groups linked through
 * group-in-specification records. Unlike the router enums, the ordinary constants here use the
 * no-argument constructor, so they are Direction.INOUT and non-special. Only the three underscore
 * constants are special, and of those only _UNSPECIFIED stays INOUT.
 */
package com.ibm.cics.model;

public interface IWorkloadSpecification extends ICPSMDefinition {
	
	
	@Override
	public ICICSType<IWorkloadSpecification>getObjectType();		
	
		
	/**
	 * @see com.ibm.cics.model.ICICSObject#getName()
	 */
	@Override
	public String getName();
	
	public String getTargetScope();
	
	public DefaultAffinityValue getDefaultAffinity();
	
	public AffinityLifetimeValue getAffinityLifetime();
	
	public MatchValue getMatch();
	
	public AlgorithmTypeValue getAlgorithmType();
	
	public String getDescription();
	
	public String getEventName();
	
	/**
	 * Both Long getters are boxed and so may return null.
	 */
	public Long getAbendcrit();
	
	public Long getAbendthresh();
	
	public AutomaticAffinityCreationValue getAutomaticAffinityCreation();

	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getGroupsMembers();
	
	public IWorkloadSpecificationReference getCICSObjectReference();
	
	public interface AbendcritValue {}
	
	public interface AbendthreshValue {}
	
	public enum DefaultAffinityValue implements ICICSEnum {
		/**
		 * These constants take the no-argument constructor, which resolves to Direction.INOUT and
		 * specialValue false; for example GLOBAL.getDirection() is INOUT and
		 * GLOBAL.isSpecialValue() is false.
		 */
		BAPPL,
		GLOBAL,
		LOCKED,
		LUNAME,
		N_A,
		USERID,
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * _UNSUPPORTED and _UNEXPECTED carry Direction.OUT and the special flag, unlike
		 * _UNSPECIFIED, which keeps INOUT.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		/**
		 * Chains to the one-argument form with INOUT, which in turn chains to the two-argument
		 * form with false.
		 */
		private DefaultAffinityValue() {
			this(Direction.INOUT);
		}
		
		private DefaultAffinityValue(Direction d) {
			this(d, false);
		}

		private DefaultAffinityValue(Direction d, boolean specialValue) {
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
			// _UNSPECIFIED maps to "", so an unset default affinity prints blank, while LOCKED
			// prints "LOCKED".
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}
	
	public enum AffinityLifetimeValue implements ICICSEnum {
		/**
		 * Each ordinary lifetime from ACTIVITY to UOW defaults to INOUT and non-special, as in
		 * DefaultAffinityValue.
		 */
		ACTIVITY,
		DELIMIT,
		LOGON,
		N_A,
		PCONV,
		PERMANENT,
		PROCESS,
		SIGNON,
		SYSTEM,
		UOW,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private AffinityLifetimeValue() {
			this(Direction.INOUT);
		}
		
		private AffinityLifetimeValue(Direction d) {
			this(d, false);
		}

		private AffinityLifetimeValue(Direction d, boolean specialValue) {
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
			// Only _UNSPECIFIED prints as ""; for example PERMANENT prints "PERMANENT".
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
		
	}
	
	public enum MatchValue implements ICICSEnum {
		/**
		 * Only LUNAME and USERID are ordinary here; both are INOUT and non-special.
		 */
		LUNAME,
		USERID,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private MatchValue() {
			this(Direction.INOUT);
		}
		
		private MatchValue(Direction d) {
			this(d, false);
		}

		private MatchValue(Direction d, boolean specialValue) {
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
	

	public enum AlgorithmTypeValue implements ICICSEnum {
		/**
		 * GOAL, LNGOAL, LNQUEUE and QUEUE are ordinary INOUT constants, and the three underscore
		 * constants follow the shared special pattern.
		 */
		GOAL,
		LNGOAL,
		LNQUEUE,
		QUEUE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private AlgorithmTypeValue() {
			this(Direction.INOUT);
		}
		
		private AlgorithmTypeValue(Direction d) {
			this(d, false);
		}

		private AlgorithmTypeValue(Direction d, boolean specialValue) {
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
	
	public enum AutomaticAffinityCreationValue implements ICICSEnum {
		/**
		 * NO, N_A and YES are ordinary INOUT constants, so N_A is a regular value here, not a
		 * special one.
		 */
		NO,
		N_A,
		YES,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction d;

		private AutomaticAffinityCreationValue() {
			this(Direction.INOUT);
		}
		
		private AutomaticAffinityCreationValue(Direction d) {
			this(d, false);
		}

		private AutomaticAffinityCreationValue(Direction d, boolean specialValue) {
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
			// _UNSPECIFIED prints as "", while NO, N_A and YES print their names.
			if("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
	}
}
