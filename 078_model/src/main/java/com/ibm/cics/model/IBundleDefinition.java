package com.ibm.cics.model;

/**
 * Bundles are represented by a BUNDLE resource definition, which points to
 * the bundle directory. When the BUNDLE resource is installed you can perform
 * operations against the bundle as a whole
 */
public interface IBundleDefinition extends ICICSDefinition {

	/**
	 * Holds only DISABLED and ENABLED. IBundle.StatusValue adds three OUT constants that have no
	 * counterpart here, so valueOf(name()) on those throws.
	 */
	public enum StatusValue implements ICICSEnum {
		DISABLED,
		ENABLED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		StatusValue() {
			this(Direction.INOUT);
		}
		
		StatusValue(Direction direction) {
			this(direction, false);
		}
		
		StatusValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED renders as "", so round-trip through name() rather than toString().
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Return the CICS object type
	 *
	 * Get an ICICSType object representing the type of this resource
	 *
	 * @return the object type
	 */
	ICICSType<IBundleDefinition> getObjectType();

	/**
	 * User area.
	 */
	String getUserdata1();

	/**
	 * User area.
	 */
	String getUserdata2();

	/**
	 * User area.
	 */
	String getUserdata3();

	/**
	 * Specify the status of the BUNDLE for resource availability on action.
	 * <p>It can be either enabled or disabled when it is installed.</p>
	 */
	StatusValue getStatus();

	/**
	 * Specify the absolute path name in UNIX System Services where the contents of the bundle is unpacked.
	 * <p>The path name might reside on a shared z/OS file system when used within a CICSplex.</p>
	 */
	String getBundledir();

	/**
	 * Specify the base scope of the bundle.
	 */
	String getBasescope();

	/**
	 * Returns the reference for this BundleDefinition
	 *
	 * @return reference
	 */
	ICICSDefinitionReference<IBundleDefinition> getCICSObjectReference();

}
