package com.ibm.cics.model;

import java.util.Date;

/**
 * Transactions that reside in remote systems and can be invoked by local transactions.
 * <p>
 * Resource Type: {@link ICICSType#RemoteTransaction REMOTETRANSACTION}<br>
 * Relationships: {@link ICICSRegion region}
 * <p>
 * Supported verbs: INQUIRE
 * 
 */
public interface IRemoteTransaction extends ICICSResource, IInstalledCICSResource {

	/**
	 * Narrows the inherited type token to the remote-transaction type.
	 */
	@Override
	public ICICSType<IRemoteTransaction> getObjectType();

	/** The name of the object, a fully qualified name in the form namespace.name, where .name is optional. **/
	@Override
	public String getName();

	/** The name of the transaction, in the remote system, that is to be executed. **/
	public String getRemoteName();

	/** The name of the terminal-owning region (APPLID) or system group that is to own the task. **/
	public String getRemoteSystem();

	/** The name of the terminal definition that is to be used when allocating a session for mirror tasks. **/
	public String getProfile();

	/** The name of the TRANSACTION_ROUTING_PROFILE that describes the connection used when routing the specified transaction. **/
	public String getTransactionRoutingProfile();

	/**
	 * Both routing kinds are OUT, so routing is only reported by the region and is never sent back
	 * as a value.
	 */
	public enum RoutingValue implements ICICSEnum {
		/** Routing is decided at the time the transaction is invoked. At this time, either the local or one of the remote systems is decided upon to be the routing CICS region for the transaction request, depending on the specification of the "balance" attribute in the named transaction routing profile object. The transaction is then run in the routing CICS region, or in one of the AORs connected to the routing CICS region. A viable route containing the application-owning CICS system must be available if a CICSplex is alternately called in order for the transaction to run. **/
		DYNAMIC(ICICSEnum.Direction.OUT),
		/** The task is executed in the remote region that you have defined. **/
		STATIC(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		/**
		 * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, which lets callers tell
		 * sentinels apart from real routing kinds.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * No constant in this enum uses this constructor, since each one names its direction
		 * explicitly.
		 */
		RoutingValue() {
			this(Direction.INOUT);
		}
		RoutingValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every constant reaches this constructor, so both fields are always set and never change
		 * afterwards.
		 */
		RoutingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			// The unspecified sentinel prints as an empty string, so an unset value appears blank
			// rather than as the constant's name.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public RoutingValue getRouting();

	/** The number of times the remote system has used this resource since the counter was established. **/
	public Long getRemoteUseCount();

	/** The number of times the remote system has used this resource since the resource was installed. **/
	public Long getUseCount();

	/** The priority of the transaction within this CICS region. **/
	public Long getPriority();

	/**
	 * NOTPURGEABLE and PURGEABLE have no arguments, so they default to INOUT and are non-special.
	 */
	public enum PurgeabilityValue implements ICICSEnum {
		/** The task cannot be purged. **/
		NOTPURGEABLE,
		/** The task can be purged. **/
		PURGEABLE,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		PurgeabilityValue() {
			this(Direction.INOUT);
		}
		PurgeabilityValue(Direction direction) {
			this(direction, false);
		}

		PurgeabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public PurgeabilityValue getPurgeability();

	/** The read response timeout in seconds, that applies to a 3270 autoinstall request for a mirror transaction. **/
	public Long getReadTimeout();

	/**
	 * ALTERNATE and DEFAULT are OUT and are only reported; the sentinels follow the same pattern
	 * as the other enums.
	 */
	public enum ScreenSizeValue implements ICICSEnum {
		/** An alternate screen size specified in the device characteristics table entry being used. **/
		ALTERNATE(ICICSEnum.Direction.OUT),
		/** A screen size of 24 rows by 80 columns, if supported by the device. **/
		DEFAULT(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		ScreenSizeValue() {
			this(Direction.INOUT);
		}
		ScreenSizeValue(Direction direction) {
			this(direction, false);
		}

		ScreenSizeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public ScreenSizeValue getScreenSize();

	/** Status of the named resource. **/
	public ICICSEnums.EnablementValue getStatus();

	/** Name of the transaction class that a transaction using this definition is to be associated with. **/
	public String getTransactionClass();

	/** The number of times this resource has been used to effect a remote start. **/
	public Long getRemoteStartCount();

	/**
	 * All seven agents default to INOUT through the no-argument constructor, and only the three
	 * sentinels are special.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		/** The resource was defined dynamically and was not assigned a change agent when it was defined. **/
		CREATESPI,
		/** The definition of this resource was last changed by a CSD API command. **/
		CSDAPI,
		/** The definition of this resource was last changed by CEDA, a batch application, or the DFHCSDUP utility program. **/
		CSDBATCH,
		/** The definition of this resource was last changed by a resource definition online (RDO) API command, typically using the CEDA transaction. **/
		DREPAPI,
		/** The definition of this resource was last changed by a non-RDO batch application, other than the DFHCSDUP utility program. **/
		DREPBATCH,
		/** The attributes are not relevant for this resource, or resource signature option is NOCHANGEAGENT or NOCHANGETIME. **/
		NOTAPPLIC,
		/** The resource is defined in CICS system definition file (CSD). The change agent was not updated when this information is returned. **/
		SYSTEM,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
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

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public ChangeAgentValue getChangeAgent();

	/** Returns the latest user identifier to modify the attributes of a resource definition. **/
	public String getChangeUserID();

	/** If the definition of this resource was last changed by a CSD API or a Resource Definition Online (RDO) API or batch update, CHANGEAGREL displays the CICS release level of that agent in the format vrm0:
	 *  v = Version
	 *  r = Release
	 *  m = Modification level
	 *  0 = PTF (fixed to zero) **/
	public String getChangeAgentRelease();

	/**
	 * The install agents default to INOUT, and CREATESPI, CSDAPI and SYSTEM also appear in
	 * ChangeAgentValue but are separate constants of a different type.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		/** The resource was installed by an OSGi bundle. **/
		BUNDLE,
		/** The resource was installed by a non-RDO service using an SPI command. **/
		CREATESPI,
		/** The resource was installed by an application program using a CSD API command. **/
		CSDAPI,
		/** The new or modified resource definitions are installed following a CICS COLD, INITIAL, or and an initial start of a subspace. **/
		GRPLIST,
		/** The resource was installed by the installation job DFHCSDUP or the CSD utility step of DFHJUP. **/
		SYSTEM,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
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

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public InstallAgentValue getInstallAgent();

	/** The time (UTC) when the resource was last changed. If the CSD read failed or the change time is not available, the CHANGETIME field is blank. Blank is also displayed if the resource was defined by a service or by using an SPI command. **/
	public Date getChangeTime();

	/** The bundle id or group name that was used to install this resource. **/
	public String getDefineSource();

	/** The time (UTC) when the resource definition was created or last changed. A timestamp for the definition source is associated with only the operational properties but not with resource signature attributes. It is recorded in the object signature for reference purposes only (the attribute is DEFINETIME). **/
	public Date getDefineTime();

	/** The user ID under whose authority the resource is defined as an installed resource after the resource is installed. A blank value indicates one of the following: the parent resource was defined using Resource Definition Online (RDO), a non-RDO service installed the resource using an SPI command, or the resource is NOSTATE. **/
	public String getInstallUserID();

	/** The time (UTC) when the resource was installed. **/
	public Date getInstallTime();

	/** Base definition version of the resource template that was used to create the resource definition. **/
	public Long getBasdefinever();

	/** Application name. A single, locally unique identifier that represents an application. It is used in CICS resource definitions to associate the resource with the application. **/
	public String getApplicationName();

	/** The name of the cloud deployment platform. **/
	public String getPlatformName();

	public String getOperationName();

	/** Major version of the application that uses the resource. **/
	public Long getMajorVersion();

	/** Minor version of the application that uses the resource. **/
	public Long getMinorVersion();

	/** Micro version of the application that uses the resource. **/
	public Long getMicroVersion();

	/**
	 * All three availability states are OUT, so availability is only ever reported by the region.
	 */
	public enum AvailabilityValue implements ICICSEnum {
		/** Indicates that there is a suitable virtual endpoint for the transaction **/
		AVAILABLE(ICICSEnum.Direction.OUT),
		/** Indicates that there are no virtual endpoints for this resource in the platform, at the moment. This value is set when the transaction is initially installed into this region. **/
		NONE(ICICSEnum.Direction.OUT),
		/** Indicates that a virtual software realization that previously had the APPLICATION or VERSION attribute of this transaction, is installed in this PHE, but is marked wait on start (WOS). Normally, this means that the virtual software realization is not installed in the container. **/
		UNAVAILABLE(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		AvailabilityValue() {
			this(Direction.INOUT);
		}
		AvailabilityValue(Direction direction) {
			this(direction, false);
		}

		AvailabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public AvailabilityValue getAvailability();

	/**
	 * Narrows the reference type so callers get the typed reference for this remote transaction.
	 */
	public IRemoteTransactionReference getCICSObjectReference();

}
