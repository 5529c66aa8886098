/*
 * Declares the getters of a JVM status resource: its profile, ages, task, execution key, class
 * cache, phase-out and reuse states, plus four nested enums holding the coded values. Each enum
 * follows one pattern. Chained constructors pair every constant with a Direction and a special
 * flag, and the three trailing underscore constants are the only ones flagged special.
 * getObjectType and getCICSObjectReference tie the interface to its own type descriptor and to
 * IJVMStatusReference, which is keyed by name alone.
 */
package com.ibm.cics.model;

public interface IJVMStatus extends ICICSResource {
	/**
	 * Overridden with the return type narrowed to ICICSType<IJVMStatus>, so callers get the
	 * specific type without a cast.
	 */
	@Override
	ICICSType<IJVMStatus> getObjectType();
	
	@Override
	public String getName();
	
	public String getProfile();
	
	public Long getAge();
	
	public ExeckeyValue getExeckey();
	
	public String getTask();
	
	public Long getAllocage();
	
	public ClasscachestValue getClasscachest();
	
	public PhasingOutStatusValue getPhasingOutStatus();
	
	public ReusestValue getReusest();
	
	IJVMStatusReference getCICSObjectReference();
	
	/**
	 * Every real constant is declared with Direction.OUT and only _UNSPECIFIED is INOUT;
	 * isSpecialValue returns true just for the three underscore constants.
	 */
	public static enum ExeckeyValue implements ICICSEnum {
		CICSEXECKEY(Direction.OUT),
		USEREXECKEY(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * A bare constant would reach here and get Direction.INOUT, then a false special flag
		 * through the one-argument constructor.
		 */
		private ExeckeyValue(){
			this(Direction.INOUT);
		}
		
		private ExeckeyValue(Direction direction){
			this(direction, false);
		}
		
		/**
		 * The only constructor that assigns the fields; the other two delegate to it, so both
		 * finals are set exactly once per constant.
		 */
		private ExeckeyValue(Direction direction, boolean specialValue){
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
		 * _UNSPECIFIED renders as an empty string, while every other constant falls back to
		 * Enum.toString and prints its declared name, e.g. USEREXECKEY gives "USEREXECKEY";
		 * callers that need the constant name itself should use name(), which is not overridden.
		 */
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
	
	public static enum ClasscachestValue implements ICICSEnum {
		CLASSCACHE(Direction.OUT),
		NOCLASSCACHE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ClasscachestValue(){
			this(Direction.INOUT);
		}
		
		private ClasscachestValue(Direction direction){
			this(direction, false);
		}
		
		private ClasscachestValue(Direction direction, boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
	
	public static enum PhasingOutStatusValue implements ICICSEnum {
		NOPHASEOUT(Direction.OUT),
		PHASEOUT(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private PhasingOutStatusValue(){
			this(Direction.INOUT);
		}
		
		private PhasingOutStatusValue(Direction direction){
			this(direction, false);
		}
		
		private PhasingOutStatusValue(Direction direction, boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Three real constants, all OUT, so each special constant sits one ordinal later than in the
	 * two-constant enums above, e.g. _UNSPECIFIED has ordinal 3 here but 2 in ExeckeyValue.
	 */
	public static enum ReusestValue implements ICICSEnum {
		NOREUSE(Direction.OUT),
		RESET(Direction.OUT),
		REUSE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ReusestValue(){
			this(Direction.INOUT);
		}
		
		private ReusestValue(Direction direction){
			this(direction, false);
		}
		
		private ReusestValue(Direction direction, boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
}
