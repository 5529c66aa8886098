package com.ibm.cics.model;

/**
 * Monitor definition keyed by name. Its enums use the same real-then-special pattern, and every
 * real constant is INOUT.
 */
public interface IMonitorDefinition extends ICPSMDefinition{

	public ICICSType<IMonitorDefinition> getObjectType();
	
	/**
	 * NO and YES take the no-argument constructor, so they are INOUT and non-special.
	 */
	public static enum ResourceStatusPopulationValue implements ICICSEnum {
		NO,
		YES,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private ResourceStatusPopulationValue() {
			this(Direction.INOUT);
		}
		private ResourceStatusPopulationValue(final Direction direction) {
			this(direction, false);
		}
		private ResourceStatusPopulationValue(final Direction direction, final boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	public java.lang.String getName();
	
	public java.lang.String getResourceName();
	
	/**
	 * All seven resource classes use the no-argument constructor and are INOUT. Adding a constant
	 * with a Direction argument changes that for that constant only.
	 */
	public static enum ResourceClassValue implements ICICSEnum {
		MCONN,
		MFILE,
		MJRNL,
		MPROG,
		MTDQS,
		MTERM,
		MTRAN,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private ResourceClassValue() {
			this(Direction.INOUT);
		}
		private ResourceClassValue(final Direction direction) {
			this(direction, false);
		}
		private ResourceClassValue(final Direction direction, final boolean specialValue) {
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
			// An unset class prints as an empty string, while the other constants print their
			// names.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	/**
	 * Check isSpecialValue before mapping the result to one of the seven classes.
	 */
	public ResourceClassValue getResourceClass();
	
	public static enum IncludeValue implements ICICSEnum {
		NO,
		YES,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private IncludeValue() {
			this(Direction.INOUT);
		}
		private IncludeValue(final Direction direction) {
			this(direction, false);
		}
		private IncludeValue(final Direction direction, final boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	/**
	 * The result may be a special value rather than NO or YES.
	 */
	public IncludeValue getInclude();
	
	//Object variables
	public String getDescription();
	
	/**
	 * Returns the resourcestatuspopulation.
	 */
	public ResourceStatusPopulationValue getResourceStatusPopulation();
	
	/**
	 * Returns a reference to this CICS resource.
	 * @return a reference to this CICS resource.
	 */
	public IMonitorDefinitionReference getCICSObjectReference();
	
}
