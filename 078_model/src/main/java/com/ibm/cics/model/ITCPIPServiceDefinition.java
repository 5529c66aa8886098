/*
 * Read-only accessors for a TCP/IP service's attributes, built on ICICSDefinition: plain getters
 * return String or Long values, and attributes with a fixed set of values use the nested enums.
 * Each enum follows one pattern. Every constant stores a Direction and a special flag through
 * chained private constructors, so a constant declared with no arguments gets Direction.INOUT and
 * is not special. Every enum ends with the same three placeholders: _UNSPECIFIED, _UNSUPPORTED and
 * _UNEXPECTED. Of these, _UNSPECIFIED prints as an empty string. MaxpersistValue supplies a named
 * Long constant for the maxpersist getter.
 */
package com.ibm.cics.model;

public interface ITCPIPServiceDefinition extends com.ibm.cics.model.ICICSDefinition {

	/**
	 * Constants without arguments, such as LOCAL and VERIFY, pass through the chained constructors
	 * and end up as (INOUT, false). N_A is the only ordinary constant here that passes
	 * Direction.OUT.
	 */
	public enum AttachsecValue implements ICICSEnum {
		LOCAL,
		NOTAPPLIC,
		VERIFY,
		N_A(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * Delegates to the one-argument constructor, which then delegates to the two-argument one.
		 * A bare constant therefore gets Direction.INOUT and specialValue false.
		 */
		private AttachsecValue() {
			this(Direction.INOUT);
		}

		private AttachsecValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every constructor chain ends here, so both final fields are set exactly once per
		 * constant.
		 */
		private AttachsecValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		/**
		 * True only for the three underscore placeholders, so callers can tell them apart from
		 * real attribute values.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Compares by name, so _UNSPECIFIED prints as "" and every other constant prints its
		 * declared name, for example N_A gives "N_A".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
		
	}

	/**
	 * Same pattern as AttachsecValue, but all seven ordinary constants, ASSERTED through
	 * NOTAPPLIC, default to Direction.INOUT.
	 */
	public enum AuthenticateValue implements ICICSEnum {
		ASSERTED,
		AUTOMATIC,
		AUTOREGISTER,
		BASIC,
		CERTIFICATE,
		NO,
		NOTAPPLIC,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private AuthenticateValue() {
			this(Direction.INOUT);
		}

		private AuthenticateValue(Direction direction) {
			this(direction, false);
		}

		private AuthenticateValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
		
	}

	/**
	 * NO, NOTAPPLIC and YES all default to (INOUT, false); only the three placeholders are
	 * special.
	 */
	public enum GrpcriticalValue implements ICICSEnum {
		NO,
		NOTAPPLIC,
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private GrpcriticalValue() {
			this(Direction.INOUT);
		}

		private GrpcriticalValue(Direction direction) {
			this(direction, false);
		}

		private GrpcriticalValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
		
	}

	/**
	 * As in AttachsecValue, N_A is the one ordinary constant built with Direction.OUT, and the
	 * other four default to INOUT.
	 */
	public enum PrivacyValue implements ICICSEnum {
		NOTAPPLIC,
		NOTSUPPORTED,
		REQUIRED,
		SUPPORTED,
		N_A(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private PrivacyValue() {
			this(Direction.INOUT);
		}

		private PrivacyValue(Direction direction) {
			this(direction, false);
		}

		private PrivacyValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
		
	}

	/**
	 * All six ordinary protocol constants use the no-argument constructor, so each is (INOUT,
	 * false).
	 */
	public enum ProtocolValue implements ICICSEnum {
		ECI,
		HTTP,
		IIOP,
		IPIC,
		NOTAPPLIC,
		USER,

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
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
		
	}

	/**
	 * ATTLSAWARE, CLIENTAUTH, NO and YES default to INOUT; toString changes only _UNSPECIFIED.
	 */
	public enum SslValue implements ICICSEnum {
		ATTLSAWARE,
		CLIENTAUTH,
		NO,
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private SslValue() {
			this(Direction.INOUT);
		}

		private SslValue(Direction direction) {
			this(direction, false);
		}

		private SslValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
		
	}

	/**
	 * Two ordinary states, CLOSED and OPEN, both INOUT, plus the three placeholders found in every
	 * enum of this interface.
	 */
	public enum StatusValue implements ICICSEnum {
		CLOSED,
		OPEN,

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
			} else {
				return super.toString();
			}
		}
		
	}


	/**
	 * new Long creates a distinct boxed object, so a Long from getMaxpersist must be compared with
	 * NO using equals or longValue, not ==.
	 */
	public static interface MaxpersistValue {
		public static final java.lang.Long NO = new Long(-38230421L);
	}

	public String getSpecificTCPIPService();
	public AuthenticateValue getAuthenticate();
	/**
	 * Numeric attributes come back as boxed Long and may be null, so unboxing one without a check
	 * can throw NullPointerException.
	 */
	public Long getBacklog();
	public String getCertificate();
	public Long getMaxdatalen();
	public String getHost();
	public String getIpaddress();
	public Long getPortnumber();
	public ProtocolValue getProtocol();
	public String getRealm();
	public String getSocketclose();
	public SslValue getSsl();
	public StatusValue getStatus();
	public String getTransaction();
	public String getTsqprefix();
	public String getUrm();
	public String getUserdata1();
	public String getUserdata2();
	public String getUserdata3();
	public String getDnsgroup();
	public GrpcriticalValue getGrpcritical();
	public AttachsecValue getAttachsec();
	public Long getMaxpersist();
	public PrivacyValue getPrivacy();
	public String getCiphers();
	/**
	 * Both type-related getters are parameterised with ITCPIPServiceDefinition, which ties the
	 * type descriptor and the reference to this interface.
	 */
	public ICICSType<ITCPIPServiceDefinition> getObjectType();
	public ICICSDefinitionReference<ITCPIPServiceDefinition> getCICSObjectReference();
	
	
}
