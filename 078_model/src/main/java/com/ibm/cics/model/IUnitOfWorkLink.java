package com.ibm.cics.model;

/**
 * 
 * A Unit Of Work Link object of this type represents, when CICS is the coordinator of a recoverable unit of work, the
 * connections across which the recoverable unit of work has flowed.
 * <p>
 * 
 */
public interface IUnitOfWorkLink extends ICICSResource {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IUnitOfWorkLink> getObjectType();

	/**
	 * <p>Get a 16-digit token, in hexadecimal, that uniquely identifies this UOW link. This attribute is available for
	 * APPC, LU6.1, IRC, IP, RRMS, and OTS links.
	 * </p>
	 */
	public String getLinkToken();

	/**
	 * <p>Get a NETUOWID of the unit of work that owns the UOW link.
	 * The NETUOWID is the concatenation of the network ID and the network UOW name, plus the LUW name, each separated
	 * by periods. For example, NETWORKA.NETWORKB.LOCALLUW.01.
	 * The first component of the netuowid is the network ID (the network qualifier and the network LU name of the LU
	 * where the UOWID originates), which is further qualified (again separated by a period) by the network name and
	 * the LU name within the network. The UOWID is a further qualifier consisting of two parts separated by a period:
	 * the LUW instance and the LUW sequence number.
	 * </p>
	 */
	public String getUnitOfWorkID();

	/**
	 * <p>Get a name of the originating link. The originating link is the link over which the UOW flowed into your system.
	 * </p>
	 */
	public String getLinkName();

	/**
	 * <p>Get the type of access method associated with the link.
	 * </p>
	 */
	public IUnitOfWorkLink.TypeValue getType();

	/**
	 * <p>Get the name of the remote system to which the link connects or has connected.
	 * </p>
	 */
	public String getRemoteSystemName();

	/**
	 * <p>Get the SECONDID qualifier associated with the connection. A SECONDID qualifier defined for a connection is
	 * added to all occurrences of a single unit-of-work ID so that they can be distinguished.
	 * </p>
	 */
	public String getTaskRelatedUserExitQualifier();

	/**
	 * <p>Get the CICS role in a two-phase commit with the local link.
	 * </p>
	 */
	public IUnitOfWorkLink.RoleValue getRole();

	/**
	 * <p>Get the current state of resynchronization of the link.
	 * </p>
	 */
	public IUnitOfWorkLink.ResynchronizationStatusValue getResynchronizationStatus();

	/**
	 * <p>Get the protocol of link connection.
	 * </p>
	 */
	public IUnitOfWorkLink.ProtocolValue getProtocol();

	/**
	 * <p>Get a name of the network-qualified unit of work.
	 * </p>
	 */
	public String getNetworkWideUnitOfWorkName();

	/**
	 * <p>Get the hexadecimal identifier of the unit of recovery used by RRMS.
	 * </p>
	 */
	public String getRrmsUnitOfRecoverableWorkID();

	/**
	 * <p>Get the IP address of the remote partner, or spaces.
	 * </p>
	 */
	public String getHostAddress();

	/**
	 * <p>Get the global transaction identifier (gtrid) of the XA transaction, which is unique to a global transaction.
	 * </p>
	 */
	public String getXIDGlobalTransactionIdentifier();

	/**
	 * <p>Get the port number for the partner when used with an associated host address value.
	 * </p>
	 */
	public Long getPort();

	/**
	 * <p>Get the branch qualifier that is used to identify a branch of an XA global transaction.
	 * </p>
	 */
	public String getXIDBranchQualifier();

	/**
	 * Narrows the reference type, so callers get the link token and object type without a cast.
	 */
	public IUnitOfWorkLinkReference getCICSObjectReference();

	/**
	 * Protocol of link connection.
	 */
	public enum ProtocolValue implements ICICSEnum {
		/** APPC */
		APPC(Direction.OUT),
		/** IPIC */
		IPIC(Direction.OUT),
		/** IRC */
		IRC(Direction.OUT),
		/** LU61 */
		LU61(Direction.OUT),
		/** NOTAPPLIC */
		NOTAPPLIC(Direction.OUT),
		/** OTS */
		OTS(Direction.OUT),
		/** RRMS */
		RRMS(Direction.OUT),
		/** Placeholder for an unspecified ProtocolValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ProtocolValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ProtocolValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders; real protocol values pass false.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Not used by any ProtocolValue constant, since every constant names a direction; a
		 * constant added with no arguments would get INOUT and count as a real value.
		 */
		private ProtocolValue() {
			this(Direction.INOUT);
		}

		/**
		 * Every real protocol value uses this constructor with OUT, so none of them is a special
		 * value.
		 */
		private ProtocolValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true. _UNSPECIFIED is the only placeholder with INOUT;
		 * _UNSUPPORTED and _UNEXPECTED are OUT, like the real values.
		 */
		private ProtocolValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as an empty string, so an unset value shows as blank rather than as
		 * its constant name. Every other constant, including _UNSUPPORTED and _UNEXPECTED, prints
		 * its name. The test compares name(), so renaming the constant would silently change this
		 * output.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};

	/**
	 * Current state of resynchronization of the link.
	 */
	public enum ResynchronizationStatusValue implements ICICSEnum {
		/** COLD */
		COLD(Direction.OUT),
		/** NOTAPPLIC */
		NOTAPPLIC(Direction.OUT),
		/** OK */
		OK(Direction.OUT),
		/** STARTING */
		STARTING(Direction.OUT),
		/** UNAVAILABLE */
		UNAVAILABLE(Direction.OUT),
		/** UNCONNECTED */
		UNCONNECTED(Direction.OUT),
		/** Placeholder for an unspecified ResynchronizationStatusValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ResynchronizationStatusValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ResynchronizationStatusValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Not used by any constant here; a constant added with no arguments would get INOUT and
		 * count as a real value.
		 */
		private ResynchronizationStatusValue() {
			this(Direction.INOUT);
		}

		private ResynchronizationStatusValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true. Every real status is OUT, and only _UNSPECIFIED is
		 * INOUT.
		 */
		private ResynchronizationStatusValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as an empty string; all other constants print their names. The check
		 * is on name(), so it must change if the constant is renamed.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};

	/**
	 * CICS role in a two-phase commit with the local link.
	 */
	public enum RoleValue implements ICICSEnum {
		/** COORDINATOR */
		COORDINATOR(Direction.OUT),
		/** SUBORDINATE */
		SUBORDINATE(Direction.OUT),
		/** UNKNOWN */
		UNKNOWN(Direction.OUT),
		/** Placeholder for an unspecified RoleValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported RoleValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected RoleValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Not used by any RoleValue constant; a constant added with no arguments would get INOUT.
		 */
		private RoleValue() {
			this(Direction.INOUT);
		}

		private RoleValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * COORDINATOR, SUBORDINATE and UNKNOWN are all OUT and not special. UNKNOWN is a real role
		 * value, not one of the placeholders.
		 */
		private RoleValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as an empty string; the other constants print their names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};

	/**
	 * Type of access method associated with the link.
	 */
	public enum TypeValue implements ICICSEnum {
		/** CFTABLE */
		CFTABLE(Direction.OUT),
		/** CONNECTION */
		CONNECTION(Direction.OUT),
		/** IPCONN */
		IPCONN(Direction.OUT),
		/** JVMSERVER */
		JVMSERVER(Direction.OUT),
		/** RMI */
		RMI(Direction.OUT),
		/** Placeholder for an unspecified TypeValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported TypeValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected TypeValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Not used by any TypeValue constant; a constant added with no arguments would get INOUT.
		 */
		private TypeValue() {
			this(Direction.INOUT);
		}

		private TypeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every real access-method type is OUT. Of the placeholders, only _UNSPECIFIED is INOUT.
		 */
		private TypeValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as an empty string; the other constants print their names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};
}
