/*
 * Read-only accessors for the data linked to a running task, built on ICICSResource. The getters
 * cover client, server and origin network details, facility types, the previous hop and previous
 * transaction, and application context. The nested enums use the same constructor chain as the
 * other model interfaces. Here, however, every ordinary constant passes Direction.OUT explicitly,
 * which leaves _UNSPECIFIED as the only INOUT constant in each enum. As elsewhere, _UNSPECIFIED,
 * _UNSUPPORTED and _UNEXPECTED are flagged special, and _UNSPECIFIED prints as an empty string.
 */
package com.ibm.cics.model;

public interface ITaskAssociation extends com.ibm.cics.model.ICICSResource {

	/**
	 * IPV4, IPV6 and NOTAPPLIC each name Direction.OUT, so each is built as (OUT, false).
	 */
	public enum ClientIPFormatValue implements ICICSEnum {
		IPV4(Direction.OUT),
		IPV6(Direction.OUT),
		NOTAPPLIC(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private ClientIPFormatValue() {
			this(Direction.INOUT);
		}

		/**
		 * Ordinary constants enter here and are marked non-special, so IPV6 becomes (OUT, false).
		 */
		private ClientIPFormatValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every chain ends here, setting both final fields once; the placeholders call it directly
		 * with specialValue true.
		 */
		private ClientIPFormatValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		/**
		 * Returns true for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED only.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Maps _UNSPECIFIED to "" and leaves every other constant printing its declared name, such
		 * as IPV4.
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
	 * Twenty-one ordinary constants, all OUT, plus the three placeholders. The list matches
	 * OriginFacilityTypeValue name for name, but the two are separate types, so converting between
	 * them needs valueOf(name()) rather than a cast.
	 */
	public enum FacilityTypeValue implements ICICSEnum {
		APPC(Direction.OUT),
		BRIDGE(Direction.OUT),
		EVENT(Direction.OUT),
		IIOP(Direction.OUT),
		IPECI(Direction.OUT),
		IPIC(Direction.OUT),
		JVMSERVER(Direction.OUT),
		LU61(Direction.OUT),
		MRO(Direction.OUT),
		NONE(Direction.OUT),
		RRSUR(Direction.OUT),
		RZINSTOR(Direction.OUT),
		SCHEDULER(Direction.OUT),
		SOCKET(Direction.OUT),
		START(Direction.OUT),
		STARTTERM(Direction.OUT),
		TERMINAL(Direction.OUT),
		TRANDATA(Direction.OUT),
		UNKNOWN(Direction.OUT),
		WEB(Direction.OUT),
		XMRUNTRAN(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private FacilityTypeValue() {
			this(Direction.INOUT);
		}

		private FacilityTypeValue(Direction direction) {
			this(direction, false);
		}

		private FacilityTypeValue(Direction direction, boolean specialValue) {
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
	 * A value from getOriginFacilityType never equals one from getFacilityType, even when both
	 * print the same name, because enum equality is by identity within a single type.
	 */
	public enum OriginFacilityTypeValue implements ICICSEnum {
		APPC(Direction.OUT),
		BRIDGE(Direction.OUT),
		EVENT(Direction.OUT),
		IIOP(Direction.OUT),
		IPECI(Direction.OUT),
		IPIC(Direction.OUT),
		JVMSERVER(Direction.OUT),
		LU61(Direction.OUT),
		MRO(Direction.OUT),
		NONE(Direction.OUT),
		RRSUR(Direction.OUT),
		RZINSTOR(Direction.OUT),
		SCHEDULER(Direction.OUT),
		SOCKET(Direction.OUT),
		START(Direction.OUT),
		STARTTERM(Direction.OUT),
		TERMINAL(Direction.OUT),
		TRANDATA(Direction.OUT),
		UNKNOWN(Direction.OUT),
		WEB(Direction.OUT),
		XMRUNTRAN(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private OriginFacilityTypeValue() {
			this(Direction.INOUT);
		}

		private OriginFacilityTypeValue(Direction direction) {
			this(direction, false);
		}

		private OriginFacilityTypeValue(Direction direction, boolean specialValue) {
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
	 * Holds the same three ordinary constants as ClientIPFormatValue and ServerIPFormatValue, each
	 * OUT, yet it stays a distinct type.
	 */
	public enum OriginIPAddressFormatValue implements ICICSEnum {
		IPV4(Direction.OUT),
		IPV6(Direction.OUT),
		NOTAPPLIC(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private OriginIPAddressFormatValue() {
			this(Direction.INOUT);
		}

		private OriginIPAddressFormatValue(Direction direction) {
			this(direction, false);
		}

		private OriginIPAddressFormatValue(Direction direction, boolean specialValue) {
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
	 * Has the same constants and directions as the other two IP format enums in this interface.
	 */
	public enum ServerIPFormatValue implements ICICSEnum {
		IPV4(Direction.OUT),
		IPV6(Direction.OUT),
		NOTAPPLIC(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		private ServerIPFormatValue() {
			this(Direction.INOUT);
		}

		private ServerIPFormatValue(Direction direction) {
			this(direction, false);
		}

		private ServerIPFormatValue(Direction direction, boolean specialValue) {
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
	 * String, Long and Date results are object types and may be null, so unboxing a Long such as
	 * getClientPort without a check can throw NullPointerException.
	 */
	public String getApplData();
	public String getApplID();
	public String getClientIPAddress();
	public ClientIPFormatValue getClientIPFormat();
	public String getClusterConnType();
	public Long getClientPort();
	public String getDistinguishedName();
	public String getFacilityName();
	public FacilityTypeValue getFacilityType();
	public String getIPCONNResource();
	public String getInitiatingUserID();
	public String getMVSImage();
	public String getNetID();
	public String getOriginNetID();
	public String getOriginApplID();
	public String getOriginApplIDNetID();
	public String getOriginFacilityName();
	public OriginFacilityTypeValue getOriginFacilityType();
	public String getOriginIPAddress();
	public OriginIPAddressFormatValue getOriginIPAddressFormat();
	public Long getOriginPort();
	public String getOriginTask();
	/**
	 * The origin task start is exposed twice: as a String date and as a java.util.Date time. The
	 * same pairing recurs for the task's own start, the previous hop and the previous transaction.
	 */
	public String getOriginTaskStartDate();
	public java.util.Date getOriginTaskStartTime();
	public String getOriginTransactionID();
	public String getOriginUserID();
	public String getProgram();
	public String getRealm();
	public Long getServerPort();
	public ServerIPFormatValue getServerIPFormat();
	public String getServerIPAddress();
	public String getStartDate();
	public java.util.Date getStartTime();
	public String getTaskID();
	public String getTCPIPJob();
	public String getTCPIPSecurityZone();
	public String getTCPIPService();
	public String getTransID();
	public String getTransGroupID();
	public String getUserCorrelationData();
	public String getUserID();
	public String getVTAMLUName();
	public String getOriginVTAMLUName();
	public String getPrevHopApplId();
	public String getPrevHopNetID();
	public String getPrevHopTransID();
	public String getPrevHopStartDate();
	public String getPrevHopTaskID();
	public java.util.Date getPrevHopStartTime();
	public String getPrevTransactionTaskID();
	public String getPrevTransactionTransID();
	public String getPrevTransactionStartDate();
	public java.util.Date getPrevTransactionStartTime();
	public Long getPrevTransactionCount();
	public Long getPrevHopCount();
	public String getOriginAdapterID();
	public String getOriginAdapterData1();
	public String getOriginAdapterData2();
	public String getOriginAdapterData3();
	public String getApplicationName();
	public String getApplicationPlatformName();
	public String getApplicationOperationName();
	/**
	 * Major version is a Long while minor and micro versions are Strings, so the three cannot be
	 * compared as one numeric tuple without parsing.
	 */
	public Long getApplicationMajorVersion();
	public String getApplicationMinorVersion();
	public String getApplicationMicroVersion();
	public Long getOriginServerPort();
	public String getOriginTCPIPService();
	/**
	 * Returns the dedicated ITaskAssociationReference type, while getObjectType uses the generic
	 * ICICSType parameterised with this interface.
	 */
	public ITaskAssociationReference getCICSObjectReference();
	public ICICSType<ITaskAssociation> getObjectType();
	
	
}
