package com.ibm.cics.model;

/**
 * Represents a Corba Server Definition in the CICS installation CSD file.
 */
public interface ICorbaServerDefinition extends ICICSDefinition {

	/**
	 The type of this definition
	 */
	ICICSType<ICorbaServerDefinition> getObjectType();

	/**
	 Custom data for this resource.
	 */
	String getUserdata1();

	/**
	 Custom data for this resource.
	 */
	String getUserdata2();

	/**
	 Custom data for this resource.
	 */
	String getUserdata3();

	/**
	 The attribute JndiPrefix that specifies an optional prefix to be used when inserting names into the JNDI namespace.
	 */
	String getJndiprefix();

	/**
	 The attribute SessbeanTimeout that represents a timeout that is applied to sessionEJB objects of this corbaserver. If the sessionEJB object is not accessed within this time, the sessionEJB object is deleted.
	 */
	String getSessbeantime();

	/**
	 The attribute Shelf that represents which shelf directory the objects associated with this corbaserver reside
	 */
	String getShelf();

	/**
	 The attribute Host that represents either the hostname or the IP address that identifies the node where an incoming connection is to be established.
	 */
	String getHost();

	/**
	 The attribute Certificate that optionally identifies a DFJK certificate that is to be supplied to a client requiring authentication when making an
	 SSL connection.

	 This parameter only applies when the SSLTYPE(CERTIFICATE) attribute is set to YES in the corresponding TCPIPSERVICE resource definition.
	 */
	String getCertificate();

	/**
	 The attribute DjarDir that represents the sysidDirectory where the corba objects associated with this corbaserver are located
	 */
	String getDjardir();

	/**
	 The attribute Autopublish represents whether or not EJBJAR groups associated with this corbaserver are automatically published during initialization of this corbaserver.
	 */
	AutopublishValue getAutopublish();

	/**
	 The attribute Unauth represents the default user for an inbound IIOP request.
	 */
	String getUnauth();

	/**
	 The attribute ClientCert identifies a certificate that is to be supplied to a client requiring authentication when making an SSL connection.
	 */
	String getClientcert();

	/**
	 The attribute SSLUnauth identifies the value taken from the incoming certificate or the user ID as the (default) task user ID to be associated with an incoming request.
	 */
	String getSslunauth();

	/**
	 The attribute Status indicates whether CICS is to connect to the CORBA server
	 */
	StatusValue getStatus();

	/**
	 The attribute Asserted indicates whether CICS is to accept IIOP identity propagation.
	 */
	String getAsserted();

	/**
	 The attribute Outprivacy represents the required privacy level for the outbound task user identity that is to be used in IIOP identity propagation.
	 */
	OutprivacyValue getOutprivacy();

	/**
	 The attribute Ciphers optionally identifies the allowed cipher specification details to be supplied when making an SSL connection.
	 */
	String getCiphers();

	/**
	 * Unlike ICorbaServer, which has its own reference interface, this returns the generic
	 * definition reference parameterised with this type.
	 */
	ICICSDefinitionReference<ICorbaServerDefinition> getCICSObjectReference();


	/**
	 * YES and NO here correspond in meaning to AUTOPUB and NOAUTO on the installed resource. The
	 * names differ, so valueOf with a name taken from ICorbaServer.AutopublishValue throws
	 * IllegalArgumentException for those two.
	 */
	public enum AutopublishValue implements ICICSEnum {
		/**
		 * Declared without arguments, so both YES and NO are INOUT and not special.
		 */
		NO, 
		YES, 
		/**
		 * _UNSPECIFIED is the only special value marked INOUT. The two after it are OUT only.
		 */
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		AutopublishValue() {
			this(Direction.INOUT);
		}
		AutopublishValue(Direction direction) {
			this(direction, false);
		}
		AutopublishValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Special value as often used on unsupported or unexpected value. Also to force reset/not overwriting output properties.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			// An unspecified value prints as an empty string; every other constant prints its
			// name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {				
				return super.toString();
			}
		}
	}
	/**
	 * Same constant names as ICorbaServer.OutprivacyValue but a distinct type, so values of one
	 * cannot be assigned to the other.
	 */
	public enum OutprivacyValue implements ICICSEnum {
		NOTSUPPORTED, 
		REQUIRED, 
		SUPPORTED, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		OutprivacyValue() {
			this(Direction.INOUT);
		}
		OutprivacyValue(Direction direction) {
			this(direction, false);
		}
		OutprivacyValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Special value as often used on unsupported or unexpected value. Also to force reset/not overwriting output properties.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {				
				return super.toString();
			}
		}
	}
	/**
	 * Only DISABLED and ENABLED, both INOUT. The transitional statuses of ICorbaServer.StatusValue
	 * have no counterpart here, so valueOf with one of those names throws
	 * IllegalArgumentException.
	 */
	public enum StatusValue implements ICICSEnum {
		DISABLED, 
		ENABLED, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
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
		/**
		 * Special value as often used on unsupported or unexpected value. Also to force reset/not overwriting output properties.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {				
				return super.toString();
			}
		}
	}
}
