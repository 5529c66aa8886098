package com.ibm.cics.model;

import java.util.Date;

/**
 * Represents a Corba Server (CORBASERVER) resource.
 */
public interface ICorbaServer extends ICICSResource, IInstalledCICSResource {

	/**
	 The type of this resource
	 */
	ICICSType<ICorbaServer> getObjectType();

	@Override
	String getName();

	/**
	 The attribute SessbeanTimeout represents the timeout, in seconds, that is applied to sessionEJB objects of this corbaserver. If the sessionEJB object is not accessed within this time, the sessionEJB object is deleted.
	 */
	Long getSessbeantime();

	/**
	 The attribute State represents the current state.
	 */
	StateValue getState();

	/**
	 The attribute JndiPrefix represents an optional prefix to be used when inserting names into the JNDI namespace.
	 */
	String getJndiprefix();

	/**
	 The attribute Host represents either the host name or the IPv4 address that identifies the node where an incoming connection is to be established.
	 */
	String getHost();

	/**
	 The attribute Certificate optionally identifies a DFJK certificate that is to be supplied to a client requiring authentication when making an SSL connection.

	 This attribute is only available when the SSLTYPE(CERTIFICATE) or SSLTYPE(CLCERTIFICATE) attributes are set to YES in the corresponding TCPIPSERVICE resource definition. This information is taken from the TCPIPSERVICE resource definition that the CORBASERVER refers to for the connection.
	 */
	String getCertificate();

	/**
	 The attribute Shelf represents which shelf directory the objects associated with this corbaserver reside
	 */
	String getShelf();

	/**
	 The attribute DjarDir represents the sysidDirectory where the corba objects associated with this corbaserver are located
	 */
	String getDjardir();

	/**
	 The attribute AutoPublish represents whether or not EJBJAR groups associated with this corbaserver are automatically published during initialization of this corbaserver.

	 Allowed values of "AUTOPUB" or "NOAUTO"
	 */
	AutopublishValue getAutopublish();

	/**
	 The attribute UnauthUserid represents the default userid
	 */
	String getUnauth();

	/**
	 The attribute ClientCert represents the label of the client certificate to be used in this corbasession for SSL clientAuth
	 */
	String getClientcert();

	/**
	 The attribute SSLUnauthUserID is a user identifier, which specifies whether ID validation is mandatory for the user.

	 A value of CONNECTEDUSER specifies that the transaction being invoked runs under the user whose incoming SSL connection caused the running of the transaction.
	 */
	String getSslunauth();

	/**
	 The attribute Status indicates whether the corbaserver is enabled or disabled
	 */
	StatusValue getStatus();

	/**
	 The attribute ObjActivate represents the number of activates received
	 */
	Long getObjactivates();

	/**
	 The attribute ObjStore represents the number of stores received
	 */
	Long getObjstores();

	/**
	 The attribute FailActivate represents the number of failing activates received
	 */
	Long getFailactivate();

	/**
	 The attribute Asserted indicates whether CICS is to accept IIOP identity propagation
	 */
	String getAsserted();

	/**
	 The attribute Outprivacy indicates whether the incoming requests are to be validated against the privacy of the IOR that is associated with the requests
	 */
	OutprivacyValue getOutprivacy();

	/**
	 The attribute Ciphers optionally identifies the allowed cipher specification details to be supplied when making an SSL connection.

	 This attribute is only available when the SSLTYPE(CERTIFICATE) or SSLTYPE(CLCERTIFICATE) attributes are set to YES in the corresponding TCPIPSERVICE resource definition. This information is taken from the TCPIPSERVICE resource definition that the CORBASERVER refers to for the connection.
	 */
	String getCiphers();

	/**
	 The attribute NumCiphers represents the number of items specified in cipher specification detail list
	 */
	Long getNumciphers();

	/**
	 The attribute ChangeAgent represents the agent that made the most recent change
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 The attribute ChangeUserID represents the user ID associated with the last change made to the resource definition when the resource was defined or installed
	 */
	String getChangeUserID();

	/**
	 The attribute ChangeAgentRelease represents the CICS release of the agent recorded in the ChangeAgent attribute
	 */
	String getChangeAgentRelease();

	/**
	 The attribute ChangeTime represents the Changetime
	 */
	Date getChangeTime();

	/**
	 The attribute DefineSource represents the origin of resource definition
	 */
	String getDefineSource();

	/**
	 The attribute DefineTime represents the time and date when the resource was created
	 */
	Date getDefineTime();

	/**
	 The attribute InstallUserID represents user id used for the the resource install
	 */
	String getInstallUserID();

	/**
	 The attribute InstallTime represents the last installation time of the resource
	 */
	Date getInstallTime();

	/**
	 The attribute InstallAgent identifies the type of agent that performed the last install
	 */
	InstallAgentValue getInstallAgent();

	/**
	 Definition Version of the resource.
	 */
	Long getBasdefinever();

	/**
	 The attribute Ipresolved represents the resolved IP address corresponding to the TCPIP connection host specified.
	 */
	String getIpresolved();

	/**
	 Is host type an IPV4, IPV6 or not applicable
	 */
	IpfamilyValue getIpfamily();

	/**
	 Is host is valid hostname or an IPV4/IPv6 address
	 */
	HostTypeValue getHostType();

	/**
	 * Returns the CORBASERVER-specific reference type, whose type parameter is ICorbaServer, so no
	 * cast is needed to reach this interface.
	 */
	ICorbaServerReference getCICSObjectReference();


	/**
	 * These constants are AUTOPUB and NOAUTO, while ICorbaServerDefinition.AutopublishValue uses
	 * YES and NO. The two are separate types, and valueOf with a name from the other one throws
	 * IllegalArgumentException.
	 */
	public enum AutopublishValue implements ICICSEnum {
		AUTOPUB, 
		NOAUTO, 
		/**
		 * The last three constants are the special values; every other constant in these enums
		 * reports false from isSpecialValue. Only _UNSPECIFIED is INOUT; _UNSUPPORTED and
		 * _UNEXPECTED are OUT only. Declaration order fixes ordinal() and values(), so inserting a
		 * constant shifts every later ordinal.
		 */
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * Constants declared without arguments, such as AUTOPUB and NOAUTO, come through here and
		 * end up INOUT and not special.
		 */
		AutopublishValue() {
			this(Direction.INOUT);
		}
		/**
		 * A constant given only a direction is never special.
		 */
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
			// Any text built from toString shows nothing for an unspecified value. Every other
			// constant gives its own name, for example NOAUTO gives "NOAUTO". The test uses
			// name(), so it does not depend on constant identity.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {				
				return super.toString();
			}
		}
	}
	/**
	 * All six ordinary constants have no arguments, so each one is INOUT and not special.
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
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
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
	 * Every ordinary constant here is OUT only. _UNSPECIFIED is the single INOUT value in this
	 * enum.
	 */
	public enum HostTypeValue implements ICICSEnum {
		HOSTNAME(Direction.OUT), 
		IPV4(Direction.OUT), 
		IPV6(Direction.OUT), 
		NOTAPPLIC(Direction.OUT), 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		HostTypeValue() {
			this(Direction.INOUT);
		}
		HostTypeValue(Direction direction) {
			this(direction, false);
		}
		HostTypeValue(Direction direction, boolean specialValue) {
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
	 * The ordinary constants take the no-argument constructor and are therefore INOUT.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		CREATESPI, 
		CSDAPI, 
		GRPLIST, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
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
	 * Like HostTypeValue, all ordinary constants are OUT only.
	 */
	public enum IpfamilyValue implements ICICSEnum {
		IPV4(Direction.OUT), 
		IPV6(Direction.OUT), 
		/**
		 * UNKNOWN is an ordinary value, so isSpecialValue is false for it, unlike _UNEXPECTED or
		 * _UNSUPPORTED.
		 */
		UNKNOWN(Direction.OUT), 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		IpfamilyValue() {
			this(Direction.INOUT);
		}
		IpfamilyValue(Direction direction) {
			this(direction, false);
		}
		IpfamilyValue(Direction direction, boolean specialValue) {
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
	 * Same constants as ICorbaServerDefinition.OutprivacyValue but a separate type. Moving between
	 * them has to go through the name, which matches for every constant.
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
	 * Every state is OUT only. Apart from _UNSPECIFIED, no constant here carries INOUT.
	 */
	public enum StateValue implements ICICSEnum {
		DISCARDING(Direction.OUT), 
		INITING(Direction.OUT), 
		INSERVICE(Direction.OUT), 
		PENDINIT(Direction.OUT), 
		PENDRESOLVE(Direction.OUT), 
		RESOLVING(Direction.OUT), 
		UNRESOLVED(Direction.OUT), 
		UNUSABLE(Direction.OUT), 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		StateValue() {
			this(Direction.INOUT);
		}
		StateValue(Direction direction) {
			this(direction, false);
		}
		StateValue(Direction direction, boolean specialValue) {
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
	 * Only DISABLED and ENABLED are INOUT here. The transitional values DISABLING, DISCARDING and
	 * ENABLING are OUT only. ICorbaServerDefinition.StatusValue has just DISABLED and ENABLED.
	 */
	public enum StatusValue implements ICICSEnum {
		DISABLED, 
		/**
		 * Transitional status, marked OUT only.
		 */
		DISABLING(Direction.OUT), 
		DISCARDING(Direction.OUT), 
		ENABLED, 
		ENABLING(Direction.OUT), 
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
