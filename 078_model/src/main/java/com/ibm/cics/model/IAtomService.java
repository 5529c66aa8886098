package com.ibm.cics.model;

import java.util.Date;

/**
 * Each nested enum ends with three underscore-prefixed constants flagged as special. Callers
 * switching on a getter's result should handle them alongside the named values.
 */
public interface IAtomService extends ICICSResource, IInstalledCICSResource {

	/**
	 * Declaration order fixes ordinal() and compareTo(). Every enum here keeps the named values
	 * first and the three special constants last.
	 */
	public enum AtomTypeValue implements ICICSEnum {
		CATEGORY,
		COLLECTION,
		FEED,
		SERVICE,
		/**
		 * _UNSPECIFIED is the only special constant given Direction.INOUT; _UNSUPPORTED and
		 * _UNEXPECTED get Direction.OUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		/**
		 * Both fields are final and are set only by the three-argument constructor, which every
		 * other constructor delegates to.
		 */
		private final Direction direction;
		private final boolean specialValue;
		
		/**
		 * Constants declared without arguments, such as CATEGORY, get Direction.INOUT and a
		 * specialValue of false.
		 */
		AtomTypeValue() {
			this(Direction.INOUT);
		}
		
		/**
		 * Used by constants that give only a direction. specialValue then defaults to false.
		 */
		AtomTypeValue(Direction direction) {
			this(direction, false);
		}
		
		AtomTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		/**
		 * True only for the three underscore-prefixed constants, because only they pass true to
		 * the constructor.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as an empty string while name() still returns "_UNSPECIFIED".
		 * valueOf(toString()) therefore throws IllegalArgumentException for it, so round-trip
		 * through name().
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same constants and behaviour as IBundle.ChangeAgentValue, but the two are distinct types and
	 * cannot be assigned to each other.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		NOTAPPLIC,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		ChangeAgentValue() {
			this(Direction.INOUT);
		}
		
		ChangeAgentValue(Direction direction) {
			this(direction, false);
		}
		
		ChangeAgentValue(Direction direction, boolean specialValue) {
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
	 * Holds the same constants as IAtomServiceDefinition.StatusValue under a different name.
	 * Convert between them by name(), not by toString().
	 */
	public enum EnablestatusValue implements ICICSEnum {
		DISABLED,
		ENABLED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		EnablestatusValue() {
			this(Direction.INOUT);
		}
		
		EnablestatusValue(Direction direction) {
			this(direction, false);
		}
		
		EnablestatusValue(Direction direction, boolean specialValue) {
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
	 * Lists BUNDLE, whereas IBundle.InstallAgentValue lists CLOUD in its place. A value of one
	 * type cannot always be mapped to the other by name.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		BUNDLE,
		CREATESPI,
		CSDAPI,
		GRPLIST,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		InstallAgentValue() {
			this(Direction.INOUT);
		}
		
		InstallAgentValue(Direction direction) {
			this(direction, false);
		}
		
		InstallAgentValue(Direction direction, boolean specialValue) {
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

	public enum ResourcetypeValue implements ICICSEnum {
		FILE,
		NOTAPPLIC,
		PROGRAM,
		TSQUEUE,
		/**
		 * N_A is the only named constant here given Direction.OUT, while NOTAPPLIC keeps INOUT.
		 * N_A is not special, so isSpecialValue() returns false for it.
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
			// For _UNSPECIFIED this returns "", so an empty string here does not mean a missing
			// value; check name() or isSpecialValue() to tell the cases apart.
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
	ICICSType<IAtomService> getObjectType();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Name of ATOMSERVICE resource definition as specified when this definition was created.</p>
	 * <p>Default: No default</p>
	 */
	String getName();

	/**
	 * Enable status operational value.
	 * <p>Default: No default</p>
	 */
	EnablestatusValue getEnablestatus();

	/**
	 * Indicates the type of AtomServices definition to be installed.
	 * <p>Default: No default</p>
	 */
	AtomTypeValue getAtomType();

	/**
	 * Identifies the type of the resource named by the resource name.
	 * <p>Default: No default</p>
	 */
	ResourcetypeValue getResourcetype();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on INQUIRE.
	 * <p>Identifies the type of agent that was responsible for creating or installing the resource.</p>
	 * <p>Default: No default</p>
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * Identifies the RESOURCE on which the Atom services are to be defined. (String)
	 * <p>Default: No default</p>
	 */
	String getResourcename();

	/**
	 * Contains the name of the BUNDLE resource used as the schema document for the Feed
	 * <p>Default: No default</p>
	 */
	String getBindfile();

	/**
	 * Contains the name of the BUNDLE resource used as the configuration document for the Feed
	 * <p>Default: No default</p>
	 */
	String getConfigfile();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Identifies the user ID under which the definition was last changed.</p>
	 */
	String getChangeUserID();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on INQUIRE.
	 * <p>Identifies the type of agent which made the last change to the resource definition for this CICS resource</p>
	 * <p>Default: No default</p>
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Identifies the release of CICS for which the resource definition for this CICS resource was last changed.</p>
	 */
	String getChangeAgentRelease();

	/**
	 * (&lt;= 27 bytes): This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.<br/>(28 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(35 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(&gt;= 36 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.
	 * <p>Identifies the time at which the last change was made to the resource definition for this CICS resource.</p>
	 * <p>Default: No default</p>
	 */
	Date getChangeTime();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Identifies the origin of the definition.</p>
	 */
	String getDefineSource();

	/**
	 * (&lt;= 27 bytes): This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.<br/>(28 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(35 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(&gt;= 36 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.
	 * <p>Identifies the date and time at which the resource definition was created.</p>
	 */
	Date getDefineTime();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on INQUIRE.
	 * <p>Identifies the user ID under which the last install was done. This can, for example, have been directly requested by a user, or the resource could be part of a group installed during a COLD start, or a CICSPlex SM-initiated request.</p>
	 */
	String getInstallUserID();

	/**
	 * (&lt;= 27 bytes): This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.<br/>(28 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(35 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(&gt;= 36 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.
	 * <p>Identifies the time of the last install of the resource definition.</p>
	 * <p>Default: No default</p>
	 */
	Date getInstallTime();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Definition structure version.</p>
	 */
	Long getBasdefinever();

	/**
	 * This field indicates the number of references to the AtomService 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvrefct();

	/**
	 * This field indicates the number of disabled references to the AtomService 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvrefdis();

	/**
	 * This field indicates the number of POST URI requests for the AtomService 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvpstfed();

	/**
	 * This field indicates the number of GET URI requests for the AtomService 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvgetfed();

	/**
	 * This field is not used 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvgetent();

	/**
	 * This field is not used 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvputent();

	/**
	 * This field is not used 
	 * <p>Default: 0</p>
	 */
	Long getAtmsrvdelent();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Contains the name of the URI map bundled with the RESOURCE to be used as the URI map for the Feed</p>
	 * <p>Default: No default</p>
	 */
	String getUrimapname();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Contains the name of the XML transform bundled with the RESOURCE to be used as the XML transform document for the Feed</p>
	 * <p>Default: No default</p>
	 */
	String getXmltransname();

	/**
	 * Returns the reference for this AtomService
	 *
	 * @return reference
	 */
	IAtomServiceReference getCICSObjectReference();

}
