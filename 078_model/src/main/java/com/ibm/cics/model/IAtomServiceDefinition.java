package com.ibm.cics.model;

/**
 * &lt;p&gt;Atomservice resources are used to assemble information about an Atom document, and to relate that to other resources which are bundled together. Once an Atomservice resource has been defined, it can be used with URIMAP definitions to provide end-point addresses for Atom
 * Feeds in other resources.&lt;/p&gt;
 */
public interface IAtomServiceDefinition extends ICICSDefinition {

	/**
	 * Separate from IAtomService.AtomTypeValue even though the constants match. Map between them
	 * with valueOf(name()), because _UNSPECIFIED.toString() is empty and valueOf("") throws.
	 */
	public enum AtomTypeValue implements ICICSEnum {
		CATEGORY,
		COLLECTION,
		FEED,
		SERVICE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		AtomTypeValue() {
			this(Direction.INOUT);
		}
		
		AtomTypeValue(Direction direction) {
			this(direction, false);
		}
		
		AtomTypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Same constant list as IAtomService.ResourcetypeValue, including N_A as an OUT-only,
	 * non-special value.
	 */
	public enum ResourcetypeValue implements ICICSEnum {
		FILE,
		NOTAPPLIC,
		PROGRAM,
		TSQUEUE,
		/**
		 * Only this named constant is declared with Direction.OUT; the other named values keep the
		 * default INOUT.
		 */
		N_A(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		ResourcetypeValue() {
			this(Direction.INOUT);
		}
		
		ResourcetypeValue(Direction direction) {
			this(direction, false);
		}
		
		ResourcetypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Matches the constants of IAtomService.EnablestatusValue under a different type name, so
	 * equality across the two needs a name() comparison.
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			// Every constant except _UNSPECIFIED prints its declared name.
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
	ICICSType<IAtomServiceDefinition> getObjectType();

	/**
	 * &lt;p&gt;Use the ADD command to add a CICS resource definition to the running set.&lt;/p&gt;&lt;ul&gt;&lt;li&gt;If it is to be added to a startup group list, enter ENABLED or DISABLED according to whether or not you want the resource enabled when the group list is installed during startup.&lt;/li&gt;&lt;li&gt;If 
	 * it is to be added to the current CICS session, enter ENABLED.&lt;/li&gt;&lt;/ul&gt;&lt;p&gt;Use the REMOVE command to remove a CICS resource definition from the running set.&lt;/p&gt;&lt;ul&gt;&lt;li&gt;REMOVE is an immediate event and can be carried out providing that the CICS resource definition is not 
	 * in use.&lt;/li&gt;&lt;li&gt;If it is in use, the resource must be DISABLED before it can be removed.&lt;/li&gt;&lt;li&gt;If another CICS resource definition has a dependence on it, it cannot be removed.&lt;/li&gt;&lt;/ul&gt;
	 */
	StatusValue getStatus();

	/**
	 * &lt;p&gt;Indicates the type of Atom document: service, category, collection, or feed.&lt;/p&gt;
	 */
	AtomTypeValue getAtomType();

	/**
	 * &lt;p&gt;Identifies the type of the resource named by the resource name.&lt;/p&gt;
	 */
	ResourcetypeValue getResourcetype();

	/**
	 * Identifies the resource on which the Atom document is based.
	 */
	String getResourcename();

	/**
	 * Identifies the binding file for the Atom document.
	 */
	String getBindfile();

	/**
	 * Identifies the configuration file for the Atom document.
	 */
	String getConfigfile();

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
	 * Returns the reference for this AtomServiceDefinition
	 *
	 * @return reference
	 */
	ICICSDefinitionReference<IAtomServiceDefinition> getCICSObjectReference();

}
