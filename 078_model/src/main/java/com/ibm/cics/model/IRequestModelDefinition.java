/*
 * Declares the attributes of a request model definition: OMG module, interface and operation
 * names, a transaction id, three user data fields, a CORBA server, a bean name and module,
 * interface and operation strings, with RtypeValue and IntfacetypeValue typing getRtype and
 * getIntfacetype. Both enums follow one pattern: plain constants are INOUT and not special, the
 * underscore constants are special, and _UNSPECIFIED prints as an empty string.
 */
package com.ibm.cics.model;

/**
 * 
 * Representation of a Request Model resource
 * 
 */
public interface IRequestModelDefinition extends ICICSDefinition {

	public enum IntfacetypeValue implements ICICSEnum {
		/**
		 * _UNSPECIFIED is INOUT while _UNSUPPORTED and _UNEXPECTED are OUT; all four plain
		 * constants use the no-argument constructor.
		 */
		BOTH, HOME, NOTAPPLIC, REMOTE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private IntfacetypeValue() {
			this(Direction.INOUT);
		}

		private IntfacetypeValue(Direction direction) {
			this(direction, false);
		}

		private IntfacetypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}

		private final boolean specialValue;
		private final Direction direction;
	}
	
	public enum RtypeValue implements ICICSEnum {
		CORBA, EJB, GENERIC, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private RtypeValue() {
			this(Direction.INOUT);
		}

		private RtypeValue(Direction direction) {
			this(direction, false);
		}

		private RtypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}

		private final boolean specialValue;
		private final Direction direction;
	}
	
	@Override
	ICICSType<IRequestModelDefinition> getObjectType();

	String getOmgmodule();

	String getOmginterface();

	String getOmgoperation();

	String getTransid();

	String getUserdata1();

	String getUserdata2();

	String getUserdata3();

	String getCorbaserver();

	RtypeValue getRtype();

	IntfacetypeValue getIntfacetype();

	String getBeanname();
	
	String getModule();

	String getInterface();

	String getOperation();
	

	/**
	 * Returns the general definition reference type bound to IRequestModelDefinition rather than a
	 * dedicated reference interface.
	 */
	ICICSDefinitionReference<IRequestModelDefinition> getCICSObjectReference();
}
