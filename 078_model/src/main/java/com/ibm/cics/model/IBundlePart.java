package com.ibm.cics.model;

/**
 * Model of one installed bundle part. Every getter returns null when the attribute is unknown, so
 * Seqnumber must be checked before it is unboxed.
 */
public interface IBundlePart extends ICICSResource {

	/**
	 * Part classes as reported. Every real value is Direction.OUT, and only the three underscore
	 * constants return true from isSpecialValue.
	 */
	public static enum PartClassValue implements ICICSEnum {

		/**
		 * CICS definition
		 * 
		 */
		DEFINITION(Direction.OUT),

		ENTRYPOINT(Direction.OUT),

		EXPORT(Direction.OUT),

		IMPORT(Direction.OUT),

		POLICYSCOPE(Direction.OUT),
		/**
		 * 
		 * Resource is of an unspecified value
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * 
		 * Resource indicated to have an unsupported value
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * 
		 * Resource indicated to have an unexpected value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final Direction direction;

		/**
		 * A constant declared without arguments gets Direction.INOUT and is not a special value.
		 */
		private PartClassValue() {
			this(Direction.INOUT);
		}

		private PartClassValue(Direction direction) {
			this(direction, false);
		}

		private PartClassValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		/**
		 * _UNSPECIFIED renders as an empty string. Every other constant renders as its name.
		 */
		public String toString(){
			// The check uses name(), not toString(), so it cannot recurse. The constant must be
			// spelled exactly as UNSPECIFIED_ENUM_NAME, or it would print "_UNSPECIFIED".
			if (ICICSAttributeConstants.UNSPECIFIED_ENUM_NAME.equals(this.name())) {
				return "";
			}else{
				return super.toString();
			}
		}
	}

	/**
	 * Lifecycle states of the part. These follow the same constructor defaults, special-value
	 * flags and toString rule as PartClassValue.
	 */
	public static enum EnableStatusValue implements ICICSEnum {

		/**
		 * The bundle part is disabled
		 * 
		 */
		DISABLED(Direction.OUT),
		/**
		 * The bundle part is being disabled
		 * 
		 */
		DISABLING(Direction.OUT),
		/**
		 * The bundle part is being discarded
		 * 
		 */
		DISCARDING(Direction.OUT),
		/**
		 * The bundle part is enabled
		 * 
		 */
		ENABLED(Direction.OUT),
		/**
		 * The bundle part is being enabled
		 * 
		 */
		ENABLING(Direction.OUT),
		/**
		 * The bundle part is unusable
		 * 
		 */
		UNUSABLE(Direction.OUT),
		/**
		 * 
		 * Resource is of an unspecified value
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * 
		 * Resource indicated to have an unsupported value
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * 
		 * Resource indicated to have an unexpected value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final Direction direction;

		private EnableStatusValue() {
			this(Direction.INOUT);
		}

		private EnableStatusValue(Direction direction) {
			this(direction, false);
		}

		private EnableStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		public String toString(){
			if (ICICSAttributeConstants.UNSPECIFIED_ENUM_NAME.equals(this.name())) {
				return "";
			}else{
				return super.toString();
			}
		}
	}

	/**
	 * NONE is an ordinary reported value and is distinct from the special _UNSPECIFIED constant.
	 */
	public static enum AvailabilityValue implements ICICSEnum {

		/**
		 * The bundle part is available
		 * 
		 */
		AVAILABLE(Direction.OUT),

		NONE(Direction.OUT),
		/**
		 * The bundle part is currently unavailable
		 * 
		 */
		UNAVAILABLE(Direction.OUT),
		/**
		 * 
		 * Resource is of an unspecified value
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * 
		 * Resource indicated to have an unsupported value
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * 
		 * Resource indicated to have an unexpected value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final Direction direction;

		private AvailabilityValue() {
			this(Direction.INOUT);
		}

		private AvailabilityValue(Direction direction) {
			this(direction, false);
		}

		private AvailabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		public String toString(){
			if (ICICSAttributeConstants.UNSPECIFIED_ENUM_NAME.equals(this.name())) {
				return "";
			}else{
				return super.toString();
			}
		}
	}

	/**
	 * Returns the attribute "Bundle".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getBundle();

	/**
	 * Returns the attribute "BundlePart".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getBundlePart();

	/**
	 * Returns the attribute "EnableStatus".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public EnableStatusValue getEnableStatus();

	/**
	 * Returns the attribute "PartClass".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public PartClassValue getPartClass();

	/**
	 * Returns the attribute "MetaDataFile".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getMetaDataFile();

	/**
	 * Returns the attribute "PartType".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getPartType();

	/**
	 * Returns the attribute "Seqnumber".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public Long getSeqnumber();

	/**
	 * Returns the attribute "Availability".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public AvailabilityValue getAvailability();

	/**
	 * Returns the attribute "OperationName".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getOperationName();

	/**
	 * Narrowed so callers get the Bundle, BundlePart and Seqnumber keys without a cast.
	 */
	@Override
	public IBundlePartReference getCICSObjectReference();

	/**
	 * Narrowed to the bundle part type.
	 */
	@Override
	public ICICSType<IBundlePart> getObjectType();

}
