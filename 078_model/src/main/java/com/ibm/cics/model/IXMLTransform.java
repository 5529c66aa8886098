package com.ibm.cics.model;

import java.util.Date;

/**
 * XML transform resource; each enum below marks its sentinel values with the special-value flag
 * and gives each value a direction.
 */
public interface IXMLTransform extends ICICSResource {

	@Override
	ICICSType<IXMLTransform> getObjectType();

	@Override
	String getName();

	EnableStatusValue getEnableStatus();

	/**
	 * Numeric attributes are boxed Long, so callers must allow for null before unboxing.
	 */
	Long getCcsid();

	String getBundle();

	ChangeAgentValue getChangeAgent();

	String getChangeAgentRelease();

	String getChangeUserID();

	String getDefineSource();

	InstallAgentValue getInstallAgent();

	String getInstallUserID();

	Date getDefineTime();

	Date getChangeTime();

	Date getInstallTime();

	Long getBasdefinever();

	ValidationStatusValue getValidationStatus();

	String getXsdBind();

	String getXmlSchema();

	Long getMappingVersionNumber();

	Long getMappingReleaseNumber();

	String getMappingLevel();

	String getMinimumRuntimeLevel();

	Long getMinimumRuntimeVersionNumber();

	Long getMinimumRuntimeReleaseNumber();

	Long getUseCount();

	/**
	 * <p>If defined as "_UNSPECIFIED", it will not be fetched.</p>
	 * <p>If was as "_UNSUPPORTED", it means that the java wrapper does not support the enum value.</p>
	 */
	enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		/**
		 * <p>resource was defined or changed by CSD API command</p>
		 */
		CSDAPI,
		/**
		 * <p>resource was defined or changed by CSD batch compiler utility</p>
		 */
		CSDBATCH,
		/**
		 * DREPAPI, DYNAMIC and NOTAPPLIC use the no-argument constructor, so they are INOUT and
		 * not special.
		 */
		DREPAPI,
		DYNAMIC,
		NOTAPPLIC,
		/**
		 * The three underscore constants are the special values; isSpecialValue returns true only
		 * for them.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		/**
		 * Constants declared with no arguments take this constructor, so they default to INOUT and
		 * are not special values.
		 */
		private ChangeAgentValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private ChangeAgentValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private ChangeAgentValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	enum EnableStatusValue implements ICICSEnum {
		/**
		 * <p>resource is disabled for use and cannot be used for new work</p>
		 */
		DISABLED,
		/**
		 * <p>CICS is waiting for current units of work (UOWs) that use the resource to complete
		 * before disabling the resource</p>
		 */
		DISABLING(ICICSEnum.Direction.OUT),
		/**
		 * <p>resource is enabled and can be used for new work</p>
		 */
		ENABLED,
		/**
		 * <p>CICS is in the process of enabling the resource</p>
		 */
		ENABLING(ICICSEnum.Direction.OUT),
		/**
		 * Special values follow the same pattern in every enum: _UNSPECIFIED is INOUT, while
		 * _UNSUPPORTED and _UNEXPECTED are OUT only.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private EnableStatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private EnableStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private EnableStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	enum InstallAgentValue implements ICICSEnum {
		/**
		 * <p>resource was installed as part of a bundle resource</p>
		 */
		BUNDLE,
		/**
		 * DYNAMIC has no direction argument, so it defaults to INOUT.
		 */
		DYNAMIC,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private InstallAgentValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private InstallAgentValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private InstallAgentValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	enum ValidationStatusValue implements ICICSEnum {
		/**
		 * Both ordinary validation values take the INOUT default.
		 */
		NOVALIDATION,
		VALIDATION,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),
		
		;
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private ValidationStatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		private ValidationStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		private ValidationStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	IXMLTransformReference getCICSObjectReference();
	
}
