package com.ibm.cics.model;

/**
 * A resource that represents a CICS ENQMODEL resource
 * <p>
 * A ENQMODEL represents an ENQMODEL definition
 * </p>
 * 
 */
public interface IEnqueueModelDefinition extends ICICSDefinition {

	/**
	 * The constants use explicit empty parentheses, which still call the no-argument constructor
	 * and give INOUT, not special.
	 */
	public static enum StatusValue implements ICICSEnum {

		DISABLED(),
		ENABLED(),

		/**
		 * These three follow the same special-value rules as the other enums in this package.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private StatusValue() {
			this(Direction.INOUT);
		}
		private StatusValue(Direction direction) {
			this(direction, false);
		}
		private StatusValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}

	}

	/**
	 * The type is narrowed to the definition type, since this extends ICICSDefinition rather than
	 * ICICSResource.
	 */
	public ICICSType<IEnqueueModelDefinition> getObjectType();

	/**
	 * Returns the value of the enqscope attribute.
	 * 
	 * @return the value of the enqscope attribute, may be <code>null</code>
	 */
	String getEnqscope();

	/**
	 * Returns the value of the status attribute.
	 * 
	 * @return the value of the status attribute, may be <code>null</code>
	 */
	StatusValue getStatus();

	/**
	 * Returns the value of the enqname attribute.
	 * 
	 * @return the value of the enqname attribute, may be <code>null</code>
	 */
	String getEnqname();

	/**
	 * Returns the value of the userdata1 attribute.
	 * 
	 * @return the value of the userdata1 attribute, may be <code>null</code>
	 */
	String getUserdata1();

	/**
	 * Returns the value of the userdata2 attribute.
	 * 
	 * @return the value of the userdata2 attribute, may be <code>null</code>
	 */
	String getUserdata2();

	/**
	 * Returns the value of the userdata3 attribute.
	 * 
	 * @return the value of the userdata3 attribute, may be <code>null</code>
	 */
	String getUserdata3();

	/**
	 * This returns a generic definition reference rather than a dedicated reference interface.
	 */
	public ICICSDefinitionReference<IEnqueueModelDefinition> getCICSObjectReference();
}
