package com.ibm.cics.model;

import java.util.Date;

/**
 * Extends both ICICSResource and IInstalledCICSResource, so besides its own attributes it reports
 * how, when and by whom it was installed and changed. IEventProcessing extends only ICICSResource
 * and has none of this.
 */
public interface IEventBinding extends ICICSResource, IInstalledCICSResource {

	/**
	 * Returns the EVENTBINDING type.
	 * 
	 * @return The EVENTBINDING type.
	 */
	public ICICSType<IEventBinding> getObjectType();

	/**
	 * <p>The name of the eventbinding.</p>
	 * <p>The maximum length is 32 character(s)</p>
	 * <p>Following characters are valid: A-Z, a-z, 0-9 and '$@#./_%&?!:|",;`</p>
	 * 
	 * @return Returns the String value.
	 */
	public String getName();

	/**
	 * <p>The status of the eventbinding.</p>
	 * 
	 * <ul>
	 * <li>DISABLED</li>
	 * <li>ENABLED - The event binding is enabled.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the StatusValue value.
	 */
	public StatusValue getStatus();

	/**
	 * <p>User-defined string that identifies a generic set of resources.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getUsertag();

	/**
	 * <p>The name of the bundle from which this resource was installed, if it was installed
	 * dynamically.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getBundle();

	/**
	 * <p>The method by which this resource was created.</p>
	 * 
	 * <ul>
	 * <li>CREATESPI - Installation by CREATE command or CICS-supplied transaction.</li>
	 * <li>CSDAPI - Installation by CSD file, using EXEC CICS or DFHCSDUP commands.</li>
	 * <li>CSDBATCH - Installation by CSD file, using the CSD as sysin to Batch DFHCSDUP.</li>
	 * <li>DREPAPI</li>
	 * <li>DREPBATCH</li>
	 * <li>NOTAPPLIC - Unable to determine source, or determined to be not applicable</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the ChangeAgentValue value.
	 */
	public ChangeAgentValue getChangeAgent();

	/**
	 * <p>The release level of the product in which this resource was created.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getChangeAgentRelease();

	/**
	 * <p>The user ID of the application that changed the definition.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getChangeUserID();

	/**
	 * <p>The source of the last eventbinding definition.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getDefineSource();

	/**
	 * <p>The method by which this resource was installed. For an eventbinding, the only supported
	 * method is installation from a bundle.</p>
	 * 
	 * <ul>
	 * <li>BUNDLE - Installation as a result of its being contained in a bundle.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the InstallAgentValue value.
	 */
	public InstallAgentValue getInstallAgent();

	/**
	 * <p>The user ID of the application that caused the eventbinding to be installed.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getInstallUserID();

	/**
	 * <p>The time when the definition was created. The format is day mmm dd hh:mm:ss yyyy, in
	 * your CICSplex's default time zone. An attempt to specify this field when an eventbinding is
	 * created or updated is ignored.</p>
	 * 
	 * 
	 * @return Returns the Date value.
	 */
	public Date getDefineTime();

	/**
	 * <p>The time when the definition was last changed. The format is day mmm dd
	 * hh:mm:ss yyyy, in your CICSplex's default time zone. An attempt to specify this
	 * field when an eventbinding is created or updated is ignored.</p>
	 * 
	 * 
	 * @return Returns the Date value.
	 */
	public Date getChangeTime();

	/**
	 * <p>The time when the last resource definition install was done. The format is day mmm dd
	 * hh:mm:ss yyyy, in your CICSplex's default time zone. An attempt to specify this field when
	 * an eventbinding is created or updated is ignored.</p>
	 * 
	 * 
	 * @return Returns the Date value.
	 */
	public Date getInstallTime();

	/**
	 * <p>The name of the adapter on which this resource is based. This can be blank if the
	 * eventbinding is associated with an adapter set or bound to a TS queue.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getEpadapter();

	/**
	 * <p>The name of the adapter set on which this resource is based. This can be blank if
	 * the eventbinding is associated with a single adapter or bound to a TS queue.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getEpadapterset();

	/**
	 * <p>Specifies the type of adapter resource on which this eventbinding is based.</p>
	 * 
	 * <ul>
	 * <li>EPADAPTER - The eventbinding is associated with a single EVENTPROCESSING ADAPTER.</li>
	 * <li>EPADAPTERSET - The eventbinding is associated with a set of adapters.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the EpadapterresValue value.
	 */
	public EpadapterresValue getEpadapterres();

	/**
	 * This method returns a serializable reference to the CICS resource which
	 * can be used to retrieve this resource using
	 * {@link ICICSResourceService#getCurrent(ICICSResourceReference)}
	 * 
	 * @return a serializable reference to this CICS resource
	 */
	public IEventBindingReference getCICSObjectReference();

	/**
	 * <p>Enumeration class for getChangeAgent values</p>
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		/**
		 * Installation by CREATE command or CICS-supplied transaction
		 */
		CREATESPI,
		/**
		 * Installation by CSD file, using EXEC CICS or DFHCSDUP commands
		 */
		CSDAPI,
		/**
		 * Installation by CSD file, using the CSD as sysin to Batch DFHCSDUP
		 */
		CSDBATCH,
		/**
		 * DREPAPI and DREPBATCH have no description but use the no-argument constructor, so like
		 * the other real values they are INOUT and not special.
		 */
		DREPAPI,
		DREPBATCH,
		/**
		 * Unable to determine source, or determined to be not applicable
		 */
		NOTAPPLIC,
		/**
		 * Special value which indicates that no value has been specified, or that a value was not available. Used only when the
		 * direction is IN or INOUT. A Value of _UNSPECIFIED on an output parameter means that a value was not available in the
		 * requested scope.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * Special value which indicates that the value returned was not supported by the Java API. Used only for output
		 * parameters.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * Special value which indicates that the value returned was not within the expected value range and therefore not supported by the
		 * Java API. Used only for output parameters.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),;

		/**
		 * Both fields are final and set once per constant by the constructor chain below. Nothing
		 * in the enum changes them afterwards.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Constants declared without arguments come here and become INOUT and not special. Every
		 * real value of this enum is declared this way.
		 */
		private ChangeAgentValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		/**
		 * Keeps the given direction but always passes false for specialValue. Only the
		 * two-argument form can mark a constant as special.
		 */
		private ChangeAgentValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		/**
		 * Only _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED pass true here. Declaration order fixes
		 * ordinal() and compareTo(), so a value inserted before them shifts their ordinals.
		 */
		private ChangeAgentValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * True for exactly _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. This lets callers separate
		 * these markers from real CICS values without comparing names.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for every real value and for _UNSPECIFIED. OUT only for _UNSUPPORTED and
		 * _UNEXPECTED.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "" while name() still returns "_UNSPECIFIED". Every other
		 * constant prints its name, so valueOf(toString()) works for all of them except this one:
		 * there valueOf("") throws IllegalArgumentException.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getEpadapterres values</p>
	 */
	public static enum EpadapterresValue implements ICICSEnum {
		/**
		 * The eventbinding is associated with a single EVENTPROCESSING ADAPTER
		 */
		EPADAPTER,
		/**
		 * The eventbinding is associated with a set of adapters
		 */
		EPADAPTERSET,
		/**
		 * Special value which indicates that no value has been specified, or that a value was not available. Used only when the
		 * direction is IN or INOUT. A Value of _UNSPECIFIED on an output parameter means that a value was not available in the
		 * requested scope.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * Special value which indicates that the value returned was not supported by the Java API. Used only for output
		 * parameters.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * Special value which indicates that the value returned was not within the expected value range and therefore not supported by the
		 * Java API. Used only for output parameters.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),;

		/**
		 * EPADAPTER and EPADAPTERSET are declared without arguments, so both are INOUT and not
		 * special. Only the three trailing markers are special.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private EpadapterresValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private EpadapterresValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private EpadapterresValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * Same empty-string rule as the other enums here. Code that needs the constant's identity
		 * should use name() or the constant itself, not toString().
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getInstallAgent values</p>
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		/**
		 * Installation as a result of its being contained in a bundle
		 */
		BUNDLE,
		/**
		 * Special value which indicates that no value has been specified, or that a value was not available. Used only when the
		 * direction is IN or INOUT. A Value of _UNSPECIFIED on an output parameter means that a value was not available in the
		 * requested scope.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * Special value which indicates that the value returned was not supported by the Java API. Used only for output
		 * parameters.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * Special value which indicates that the value returned was not within the expected value range and therefore not supported by the
		 * Java API. Used only for output parameters.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),;

		/**
		 * BUNDLE is the only real value. So any other result from getInstallAgent is one of the
		 * three special markers, each with isSpecialValue() true.
		 */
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

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An unspecified install agent prints as an empty string. The other constants print their
		 * names, for example BUNDLE prints "BUNDLE".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getStatus values</p>
	 */
	public static enum StatusValue implements ICICSEnum {
		/**
		 * DISABLED has no description, but like ENABLED it uses the no-argument constructor and is
		 * INOUT. This StatusValue has no NOTAPPLIC, unlike IExtrapartitionTDQueue.StatusValue.
		 */
		DISABLED,
		/**
		 * The event binding is enabled
		 */
		ENABLED,
		/**
		 * Special value which indicates that no value has been specified, or that a value was not available. Used only when the
		 * direction is IN or INOUT. A Value of _UNSPECIFIED on an output parameter means that a value was not available in the
		 * requested scope.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * Special value which indicates that the value returned was not supported by the Java API. Used only for output
		 * parameters.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * Special value which indicates that the value returned was not within the expected value range and therefore not supported by the
		 * Java API. Used only for output parameters.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),;

		/**
		 * A separate type from the StatusValue nested in IExtrapartitionTDQueue. Values of the two
		 * enums never compare equal even when their names match.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private StatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private StatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private StatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An _UNSPECIFIED status prints as "", so an empty string in output stands for this
		 * constant and not for a missing enum.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}


}
