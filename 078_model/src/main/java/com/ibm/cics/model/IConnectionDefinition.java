package com.ibm.cics.model;

/**
 * Definition of a CONNECTION resource.
 */
public interface IConnectionDefinition extends ICICSDefinition {

	/** <b>DATASTREAM</b>
	 *  Specifies the kind of user data that this connection supports.
	 */
	public static enum DatastreamValue implements ICICSEnum {

		/** <b>3270</b>
		 *  {@code <code><em>data_stream</em></code>} is 3270.
		 */
		_3270,

		/** <b>LMS</b>
		 *  {@code <code><em>data_stream</em></code>} is LMS.
		 */
		LMS,

		/** <b>SCS</b>
		 *  {@code <code><em>data_stream</em></code>} is SCS.
		 */
		SCS,

		/** <b>STRFIELD</b>
		 *  {@code <code><em>data_stream</em></code>} is STRFIELD.
		 */
		STRFIELD,

		/** <b>USER</b>
		 *  {@code <code><em>data_stream</em></code>} is USER.
		 */
		USER,
		/**
		 * The three special constants come last and use the three-argument constructor with true.
		 * Every ordinary constant above uses the no-argument constructor, so it is INOUT and not
		 * special.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * _UNSUPPORTED and _UNEXPECTED are OUT only, while _UNSPECIFIED is INOUT.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. It is final, so it is fixed
		 * when the constant is built.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Default for constants declared without arguments: INOUT, through the one-argument
		 * constructor.
		 */
		private DatastreamValue() {
			this(Direction.INOUT);
		}

		/**
		 * Supplies specialValue false, so only the three-argument form can mark a constant as
		 * special.
		 */
		private DatastreamValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * All constructors end here, and both fields are final and set exactly once.
		 */
		private DatastreamValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * Lets callers tell the three special constants apart from real DATASTREAM values without
		 * comparing names.
		 */
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		/**
		 * Every constant except _UNSPECIFIED prints its Java name, so _3270 prints as "_3270", not
		 * "3270".
		 */
		@Override
		public String toString() {
			// The match is on the name string, so renaming _UNSPECIFIED would make it print its
			// name instead of an empty string.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			// Enum.toString returns name(), the declared identifier.
			return super.toString();
		}
	}
	/** <b>MAXQTIME</b>
	 *  <p><b>MAXQTIME(<em>number</em>)</b></p>
	 *  Specifies the time-out value for MAXQTIME.
	 */
	public static interface MaxqtimeValue {

		/** <b>NO</b>
		 *  <p><b>MAXQTIME(NO)</b></p>
		 */
		public static final Long NO = new Long(-38000181L);
	}
	/** <b>QUEUELIMIT</b>
	 *  <p><b>QUEUELIMIT(<em>number</em>)</b></p>
	 *  Specifies the maximum number of requests that CICS can queue for the session.
	 */
	public static interface QueuelimitValue {

		/** <b>NO</b>
		 *  <p><b>QUEUELIMIT(NO)</b></p>
		 */
		public static final Long NO = new Long(-38000221L);
	}
	/** <b>XLNACTION</b>
	 *  Specifies what action CICS takes with outstanding requests when an acquired connection is
	 *  released.
	 */
	public static enum XlnactionValue implements ICICSEnum {

		/** <b>FORCE</b>
		 *  CICS cancels any outstanding requests for the connection and releases
		 *  it immediately.
		 */
		FORCE,

		/** <b>KEEP</b>
		 *  The connection is released after CICS has satisfied outstanding requests.
		 */
		KEEP,

		/** <b>N/A</b>
		 *  Not applicable
		 */
		N_A,
		/**
		 * This has the same layout as DatastreamValue. FORCE, KEEP and N_A are INOUT and not
		 * special, and only these last three are special.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private XlnactionValue() {
			this(Direction.INOUT);
		}

		private XlnactionValue(Direction direction) {
			this(direction, false);
		}

		private XlnactionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as an empty string. N_A prints as "N_A", not as the "N/A"
			// shown in its doc comment.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>PSRECOVERY</b>
	 *  Specifies the persistent session recovery option for this connection.
	 */
	public static enum PsrecoveryValue implements ICICSEnum {

		/** <b>NONE</b>
		 *  Session takeover does not occur.
		 */
		NONE,

		/** <b>N/A</b>
		 *  Not applicable
		 */
		N_A,

		/** <b>SYSDEFAULT</b>
		 *  Session takeover can occur.
		 */
		SYSDEFAULT,
		/**
		 * NONE, N_A and SYSDEFAULT are INOUT and not special. Only these last three constants
		 * report isSpecialValue true.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private PsrecoveryValue() {
			this(Direction.INOUT);
		}

		private PsrecoveryValue(Direction direction) {
			this(direction, false);
		}

		private PsrecoveryValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			// The check is by name, so _UNSPECIFIED gives "" and N_A gives "N_A".
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>SINGLESESS</b>
	 *  Specifies whether single session use is required.
	 */
	public static enum SinglesessValue implements ICICSEnum {

		/** <b>NO</b>
		 *  Single session use is not required.
		 */
		NO,

		/** <b>N/A</b>
		 *  Not applicable
		 */
		N_A,

		/** <b>YES</b>
		 *  Single session use is required.
		 */
		YES,
		/**
		 * NO, N_A and YES are INOUT and not special. The special constants follow the same order
		 * as in the other enums here.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SinglesessValue() {
			this(Direction.INOUT);
		}

		private SinglesessValue(Direction direction) {
			this(direction, false);
		}

		private SinglesessValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>USEDFLTUSER</b>
	 *  Indicates whether the session uses a default user.
	 */
	public static enum UsedfltuserValue implements ICICSEnum {

		/** <b>NO</b>
		 *  A default user is not used.
		 */
		NO,

		/** <b>N/A</b>
		 *  Not applicable
		 */
		N_A,

		/** <b>YES</b>
		 *  A default user is used.
		 */
		YES,
		/**
		 * NO, N_A and YES are INOUT and not special. Only these three constants are special.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private UsedfltuserValue() {
			this(Direction.INOUT);
		}

		private UsedfltuserValue(Direction direction) {
			this(direction, false);
		}

		private UsedfltuserValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>ACCESSMETHOD</b>
	 *  Specifies the access method to be used for this connection.
	 */
	public static enum AccessmethodValue implements ICICSEnum {

		/** <b>INDIRECT</b>
		 *  The connection is made indirectly.
		 */
		INDIRECT,

		/** <b>IRC</b>
		 *  Interregion communication.
		 */
		IRC,

		/** <b>NETBIOS</b>
		 *  NetBIOS access.
		 */
		NETBIOS,

		/** <b>TCPIP</b>
		 *  TCP/IP access.
		 */
		TCPIP,

		/** <b>VTAM</b>
		 *  VTAM access.
		 */
		VTAM,

		/** <b>XM</b>
		 *  Cross-memory access.
		 */
		XM,
		/**
		 * All six access methods are INOUT and not special. Only the three special constants are
		 * set apart by direction or flag.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private AccessmethodValue() {
			this(Direction.INOUT);
		}

		private AccessmethodValue(Direction direction) {
			this(direction, false);
		}

		private AccessmethodValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>ATTACHSEC</b>
	 *  Specifies the level of attach-time security for this connection.
	 */
	public static enum AttachsecValue implements ICICSEnum {

		/** <b>IDENTIFY</b>
		 *  Use the external security manager to validate a client process's
		 *      identity when it attempts to attach to a CICS region.
		 */
		IDENTIFY,

		/** <b>LOCAL</b>
		 *  Local security is used.
		 */
		LOCAL,

		/** <b>MIXIDPE</b>
		 *  A combination of identities is validated.
		 */
		MIXIDPE,

		/** <b>PERSISTENT</b>
		 *  Use the external security manager to validate the identity of a
		 *      persistent process.
		 */
		PERSISTENT,

		/** <b>VERIFY</b>
		 *  Use the external security manager to validate a client process's
		 *      identity and its password when it attempts to attach to a CICS region.
		 */
		VERIFY,
		/**
		 * The five security levels are INOUT and not special. _UNSPECIFIED is the only special
		 * constant that is also INOUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private AttachsecValue() {
			this(Direction.INOUT);
		}

		private AttachsecValue(Direction direction) {
			this(direction, false);
		}

		private AttachsecValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>AUTOCONNECT</b>
	 *  Specifies whether the connection is to be connected automatically at CICS initialization.
	 */
	public static enum AutoconnectValue implements ICICSEnum {

		/** <b>ALL</b>
		 *  All sessions are bound automatically.
		 */
		ALL,

		/** <b>NO</b>
		 *  The connection is not brought automatically into service at
		 *      initialization.
		 */
		NO,

		/** <b>YES</b>
		 *  The connection is brought into service at initialization.
		 */
		YES,
		/**
		 * ALL, NO and YES are INOUT and not special. This enum has no N_A constant.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private AutoconnectValue() {
			this(Direction.INOUT);
		}

		private AutoconnectValue(Direction direction) {
			this(direction, false);
		}

		private AutoconnectValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>BINDSECURITY</b>
	 *  Specifies whether or not to use bind-time security on this connection.
	 */
	public static enum BindsecurityValue implements ICICSEnum {

		/** <b>NO</b>
		 *  Bind-time security is not used.
		 */
		NO,

		/** <b>YES</b>
		 *  Bind-time security is used.
		 */
		YES,
		/**
		 * This enum has only NO and YES as ordinary constants, both INOUT. It has no N_A constant.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private BindsecurityValue() {
			this(Direction.INOUT);
		}

		private BindsecurityValue(Direction direction) {
			this(direction, false);
		}

		private BindsecurityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>CONNTYPE</b>
	 *  Specifies the connection type.
	 */
	public static enum ConntypeValue implements ICICSEnum {

		/** <b>APPC</b>
		 *  APPC connection type.
		 */
		APPC,

		/** <b>GENERIC</b>
		 *  Generic connection type.
		 */
		GENERIC,

		/** <b>NETBIOS</b>
		 *  NetBIOS connection type.
		 */
		NETBIOS,

		/** <b>NOTAPPLIC</b>
		 *  The connection type is not applicable.
		 */
		NOTAPPLIC,

		/** <b>SPECIFIC</b>
		 *  Specific connection type.
		 */
		SPECIFIC,

		/** <b>TCPIP</b>
		 *  TCP/IP connection type.
		 */
		TCPIP,

		/** <b>N/A</b>
		 *  Not applicable
		 */
		N_A(Direction.OUT),
		/**
		 * N_A is declared with Direction.OUT, so unlike the N_A constants in the other enums it is
		 * OUT only, yet it stays non-special. NOTAPPLIC is a separate INOUT constant, so code
		 * reading this enum must handle both.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private ConntypeValue() {
			this(Direction.INOUT);
		}

		/**
		 * N_A above is the only ordinary constant in this file built through this constructor
		 * directly. Every other ordinary constant reaches it through the no-argument constructor.
		 */
		private ConntypeValue(Direction direction) {
			this(direction, false);
		}

		private ConntypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED prints as "", and N_A prints as "N_A" even though it is OUT only.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>RECORDFORMAT</b>
	 *  Specifies the record format.
	 */
	public static enum RecordformatValue implements ICICSEnum {

		/** <b>U</b>
		 *  Unformatted (record-mode).
		 */
		U,

		/** <b>VB</b>
		 *  Variable-block.
		 */
		VB,
		/**
		 * U and VB are INOUT and not special. This enum has no N_A constant.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private RecordformatValue() {
			this(Direction.INOUT);
		}

		private RecordformatValue(Direction direction) {
			this(direction, false);
		}

		private RecordformatValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}
	/** <b>PROTOCOL</b>
	 *  Specifies the protocol used for communication on this connection.
	 */
	public static enum ProtocolValue implements ICICSEnum {

		/** <b>APPC</b>
		 *  APPC protocol.
		 */
		APPC,

		/** <b>EXCI</b>
		 *  External CICS Interface protocol.
		 */
		EXCI,

		/** <b>LU61</b>
		 *  LU6.1 protocol.
		 */
		LU61,

		/** <b>NOTAPPLIC</b>
		 *  The protocol is not applicable.
		 */
		NOTAPPLIC,

		/** <b>N/A</b>
		 *  PROTOCOL is not applicable.
		 */
		N_A,
		/**
		 * NOTAPPLIC and N_A are two distinct INOUT, non-special constants here, so a switch over
		 * this enum must handle both.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private ProtocolValue() {
			this(Direction.INOUT);
		}

		private ProtocolValue(Direction direction) {
			this(direction, false);
		}

		private ProtocolValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as "". NOTAPPLIC and N_A print their names.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * @return the type of this connection definition
	 */
	@Override
	public abstract ICICSType<IConnectionDefinition> getObjectType();

	/**
	 * @return reference to this connection definition
	 */
	public abstract ICICSDefinitionReference<IConnectionDefinition> getCICSObjectReference();

	/**
	 * See {@link DatastreamValue}
	 * 
	 * @return value for the 'datastream' property
	 */
	public abstract DatastreamValue getDatastream();

	/**
	 * See {@link ICICSEnums.YesNoValue}
	 * 
	 * @return value for the 'inservice' property
	 */
	public abstract ICICSEnums.YesNoValue getInservice();

	/**
	 * See {@link MaxqtimeValue}
	 * 
	 * @return value for the 'maxqtime' property
	 */
	public abstract Long getMaxqtime();

	/**
	 * See {@link QueuelimitValue}
	 * 
	 * @return value for the 'queuelimit' property
	 */
	public abstract Long getQueuelimit();

	/**
	 * See {@link XlnactionValue}
	 * 
	 * @return value for the 'xlnaction' property
	 */
	public abstract XlnactionValue getXlnaction();

	/**
	 * See {@link PsrecoveryValue}
	 * 
	 * @return value for the 'psrecovery' property
	 */
	public abstract PsrecoveryValue getPsrecovery();

	/**
	 * See {@link SinglesessValue}
	 * 
	 * @return value for the 'singlesess' property
	 */
	public abstract SinglesessValue getSinglesess();

	/**
	 * See {@link UsedfltuserValue}
	 * 
	 * @return value for the 'usedfltuser' property
	 */
	public abstract UsedfltuserValue getUsedfltuser();

	/**
	 * See {@link AccessmethodValue}
	 * 
	 * @return value for the 'accessmethod' property
	 */
	public abstract AccessmethodValue getAccessmethod();

	/**
	 * See {@link AttachsecValue}
	 * 
	 * @return value for the 'attachsec' property
	 */
	public abstract AttachsecValue getAttachsec();

	/**
	 * See {@link AutoconnectValue}
	 * 
	 * @return value for the 'autoconnect' property
	 */
	public abstract AutoconnectValue getAutoconnect();

	/**
	 * See {@link BindsecurityValue}
	 * 
	 * @return value for the 'bindsecurity' property
	 */
	public abstract BindsecurityValue getBindsecurity();

	/**
	 * See {@link ConntypeValue}
	 * 
	 * @return value for the 'conntype' property
	 */
	public abstract ConntypeValue getConntype();

	/**
	 * See {@link RecordformatValue}
	 * 
	 * @return value for the 'recordformat' property
	 */
	public abstract RecordformatValue getRecordformat();

	/**
	 * See {@link ProtocolValue}
	 * 
	 * @return value for the 'protocol' property
	 */
	public abstract ProtocolValue getProtocol();

	/**
	 * @return value for the 'indsys' property
	 */
	public abstract String getIndsys();

	/**
	 * @return value for the 'netname' property
	 */
	public abstract String getNetname();

	/**
	 * @return value for the 'remotename' property
	 */
	public abstract String getRemotename();

	/**
	 * The network name of the remote system to which this connection provides a path.
	 * 
	 * @return value for the 'remotesysnet' property
	 */
	public abstract String getRemotesysnet();

	/**
	 * The name of the remote system.
	 * 
	 * @return value for the 'remotesystem' property
	 */
	public abstract String getRemotesystem();

	/**
	 * @return value for the 'securityname' property
	 */
	public abstract String getSecurityname();

	/**
	 * The first part of the connection's user-specified data.
	 * 
	 * @return value for the 'userdata1' property
	 */
	public abstract String getUserdata1();

	/**
	 * The second part of the connection's user-specified data.
	 * 
	 * @return value for the 'userdata2' property
	 */
	public abstract String getUserdata2();

	/**
	 * The third part of the connection's user-specified data.
	 * 
	 * @return value for the 'userdata3' property
	 */
	public abstract String getUserdata3();

}
