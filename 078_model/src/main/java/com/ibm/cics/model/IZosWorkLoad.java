package com.ibm.cics.model;

/**
 * z/OS workload resource; every ordinary value in its enums is declared OUT only.
 */
public interface IZosWorkLoad extends ICICSResource {

	@Override
	ICICSType<IZosWorkLoad> getObjectType();

	GoalModeValue getGoalMode();

	WlmServerValue getWlmServer();

	/**
	 * Service Class.
	 */
	String getServiceClass();

	/**
	 * Report Class.
	 */
	String getReportClass();

	/**
	 * Resource Group.
	 */
	String getResourceGroup();

	String getWorkloadName();

	GoalTypeValue getGoalType();

	/**
	 * Boxed Long, so the value may be null.
	 */
	Long getVelocityGoalValue();

	CpuCriticalValue getCpuCritical();

	StorageCriticalValue getStorageCritical();

	Long getGoalImportance();

	GoalManagementValue getGoalManagement();

	/**
	 * CEC machine type.
	 */
	String getCECMachineType();

	/**
	 * CEC model.
	 */
	String getCECModel();

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum CpuCriticalValue implements ICICSEnum {
		/**
		 * All ordinary values here are OUT only; only _UNSPECIFIED is INOUT.
		 */
		NO(ICICSEnum.Direction.OUT),
		NOTAPPLIC(ICICSEnum.Direction.OUT),
		YES(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private CpuCriticalValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private CpuCriticalValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private CpuCriticalValue(ICICSEnum.Direction direction, boolean specialValue) {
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
			// using super.toString() and overriding only _UNSPECIFIED, which shows as an empty string
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum GoalManagementValue implements ICICSEnum {
		/**
		 * GoalManagementValue ordinary values are all OUT only, as in the other workload enums.
		 */
		BOTH(ICICSEnum.Direction.OUT),
		NOTAPPLIC(ICICSEnum.Direction.OUT),
		REGION(ICICSEnum.Direction.OUT),
		TRANSACTION(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private GoalManagementValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private GoalManagementValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private GoalManagementValue(ICICSEnum.Direction direction, boolean specialValue) {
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
			// using super.toString() and overriding only _UNSPECIFIED, which shows as an empty string
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum GoalModeValue implements ICICSEnum {
		/**
		 * Only YES and NO exist here, both OUT only.
		 */
		NO(ICICSEnum.Direction.OUT),
		YES(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private GoalModeValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private GoalModeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private GoalModeValue(ICICSEnum.Direction direction, boolean specialValue) {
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
			// using super.toString() and overriding only _UNSPECIFIED, which shows as an empty string
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum GoalTypeValue implements ICICSEnum {
		/**
		 * The constant name is spelled DISCRETIONRY, and toString returns exactly that text, so
		 * text comparisons must use this spelling.
		 */
		DISCRETIONRY(ICICSEnum.Direction.OUT),
		NOTAPPLIC(ICICSEnum.Direction.OUT),
		SYSTEM(ICICSEnum.Direction.OUT),
		VELOCITY(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private GoalTypeValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private GoalTypeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private GoalTypeValue(ICICSEnum.Direction direction, boolean specialValue) {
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
			// using super.toString() and overriding only _UNSPECIFIED, which shows as an empty string
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum StorageCriticalValue implements ICICSEnum {
		NO(ICICSEnum.Direction.OUT),
		NOTAPPLIC(ICICSEnum.Direction.OUT),
		YES(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private StorageCriticalValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private StorageCriticalValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private StorageCriticalValue(ICICSEnum.Direction direction, boolean specialValue) {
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
			// using super.toString() and overriding only _UNSPECIFIED, which shows as an empty string
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum WlmServerValue implements ICICSEnum {
		/**
		 * Only YES and NO exist here, both OUT only.
		 */
		NO(ICICSEnum.Direction.OUT),
		YES(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private WlmServerValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private WlmServerValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private WlmServerValue(ICICSEnum.Direction direction, boolean specialValue) {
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
			// using super.toString() and overriding only _UNSPECIFIED, which shows as an empty string
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Provides a reference to this object which can be used to build relationships between this object and other
	 * objects.
	 */
	IZosWorkLoadReference getCICSObjectReference();
	
}
