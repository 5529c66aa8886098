package com.ibm.cics.model;

/**
 * <p>
 * Represents a MONSpecificationsToSystem resource.
 * </p>
 * <p>
 * This interface is part of the CICS Management Client Interface.
 * </p>
 * 
 * @noimplement This interface is not intended to be implemented by clients.
 *              Instead, clients should use the {@link IResourcesFactory}.
 */
public interface IMONSpecificationsToSystem extends ICPSMDefinition {

	/**
	 * EXPLICIT and INHERIT are declared without a direction, so they report Direction.INOUT. As
	 * elsewhere, the three underscore markers are special, and only _UNSPECIFIED prints as an
	 * empty string.
	 */
	public enum LinkValue implements ICICSEnum {
		/**
		 * an explicit link from the specification to the system. 
		 */
		EXPLICIT,
		/**
		 * an inherited link from the specification to the system. 
		 */
		INHERIT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);		
		
		private final boolean specialValue;
		private final Direction direction;

		private LinkValue() {
			this(Direction.INOUT);
		}
		private LinkValue(Direction direction) {
			this(direction, false);
		}
		private LinkValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection() {
			return direction;
		}
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * @return The type for this managed object.
	 */
	public ICICSType<IMONSpecificationsToSystem> getObjectType();

	/**
	 * @return This attribute specifies the name of the specification.
	 */
	public String getSpec();

	/**
	 * @return This attribute specifies the name of the system.
	 */
	public String getSystem();

	/**
	 * @return This attribute specifies whether the link is explicit or inherited.
	 */
	public LinkValue getLink();

	/**
	 * @return This attribute specifies the name of the group.
	 */
	public String getGroup();

	/**
	 * Narrows the reference type to IMONSpecificationsToSystemReference, the reference counterpart
	 * of this interface.
	 */
	public IMONSpecificationsToSystemReference getCICSObjectReference();

}
