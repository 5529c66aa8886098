package com.ibm.cics.model;

import java.util.Date;

/**
 * Each nested enum ends with three underscore-prefixed special constants. Values from the getters
 * may be any of them as well as the named ones.
 */
public interface IBundle extends ICICSResource, IInstalledCICSResource {

	/**
	 * AVAILABLE and UNAVAILABLE take the default INOUT, while NONE and SOMEAVAIL are declared OUT.
	 * None of these four is special.
	 */
	public enum AvailabilityValue implements ICICSEnum {
		AVAILABLE,
		NONE(Direction.OUT),
		SOMEAVAIL(Direction.OUT),
		UNAVAILABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		/**
		 * Constants with no arguments get Direction.INOUT and a specialValue of false.
		 */
		AvailabilityValue() {
			this(Direction.INOUT);
		}
		
		AvailabilityValue(Direction direction) {
			this(direction, false);
		}
		
		/**
		 * All constructor chains end here; this is the only place the final fields are assigned.
		 */
		AvailabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		/**
		 * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as an empty string while name() keeps "_UNSPECIFIED". Round-trip
		 * through name(), since valueOf("") throws IllegalArgumentException.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same constants as IAtomService.ChangeAgentValue, but a separate type; converting between
	 * them needs valueOf(name()).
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
	 * Lists CLOUD where IAtomService.InstallAgentValue lists BUNDLE, so the two are not
	 * interchangeable by name.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		CLOUD,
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

	/**
	 * Only DISABLED and ENABLED take the default INOUT, and those are the two constants
	 * IBundleDefinition.StatusValue holds. DISABLING, DISCARDING and ENABLING are declared OUT.
	 */
	public enum StatusValue implements ICICSEnum {
		DISABLED,
		/**
		 * A direction alone leaves specialValue false, so isSpecialValue() is false for this
		 * constant.
		 */
		DISABLING(Direction.OUT),
		DISCARDING(Direction.OUT),
		ENABLED,
		ENABLING(Direction.OUT),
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
	ICICSType<IBundle> getObjectType();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Name of BUNDLE resource definition as specified when this definition was created.</p>
	 * <p>Default: No default</p>
	 */
	String getName();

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
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Identifies the user ID under which the definition was last changed.</p>
	 */
	String getChangeUserID();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Identifies the origin of the definition.</p>
	 */
	String getDefineSource();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on INQUIRE.
	 * <p>Identifies the type of agent that was responsible for creating or installing the resource.</p>
	 * <p>Default: No default</p>
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on INQUIRE.
	 * <p>Identifies the user ID under which the last install was done. This can, for example, have been directly requested by a user, or the resource could be part of a group installed during a COLD start, or a CICSPlex SM-initiated request.</p>
	 */
	String getInstallUserID();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on INQUIRE.
	 * <p>Enabled status operational value.</p>
	 * <p>Default: No default</p>
	 */
	StatusValue getStatus();

	/**
	 * (&lt;= 27 bytes): This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.<br/>(28 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(35 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.<br/>(&gt;= 36 bytes): This field is implicitly set by the CICS management client interface and is returned on an 
	 * INQUIRE.
	 * <p>Identifies the date and time at which the resource definition was created.</p>
	 */
	Date getDefineTime();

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
	 * <p>Indicates the absolute path name in UNIX System Services</p>
	 * <p>(256 Bytes): Indicates the absolute path name in UNIX System Services</p>
	 */
	String getBundledir();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Definition structure version.</p>
	 * <p>Default: 0</p>
	 */
	Long getBasdefinever();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Identifies the base scope of the bundle.</p>
	 */
	String getBasescope();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>The total number of parts in the bundle.</p>
	 */
	Long getPartcount();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>The targetcount for the bundle is the sum of the targetcounts of all its bundle parts.</p>
	 */
	Long getTargetcount();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>The enabledcount for a bundle is the sum of the enabledcounts of all its bundle parts.</p>
	 */
	Long getEnabledcount();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Indicates the bundle id</p>
	 * <p>(128 bytes): Indicates the bundle id</p>
	 * <p>(45 bytes): Indicates the bundle id</p>
	 */
	String getBundleID();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Indicates the major version of the bundle definition</p>
	 */
	Long getMajorVersion();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Indicates the minor version of the bundle definition</p>
	 */
	Long getMinorVersion();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Indicates the micro version of the bundle definition</p>
	 */
	Long getMicroVersion();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Describes the management part in the BUNDLE resource</p>
	 */
	String getMgmtpart();

	/**
	 * This field is implicitly set by the CICS management client interface and is returned on an INQUIRE.
	 * <p>Indicates the availability of the BUNDLE resources that are defined in CSD.</p>
	 */
	AvailabilityValue getAvailability();

	/**
	 * Returns the reference for this Bundle
	 *
	 * @return reference
	 */
	IBundleReference getCICSObjectReference();

}
