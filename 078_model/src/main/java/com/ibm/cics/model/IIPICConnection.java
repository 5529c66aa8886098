package com.ibm.cics.model;

import java.util.Date;

/**
 * Read-only view of one installed IPIC connection. Every getter may return null, and an undefined
 * String or Integer comes back as the ICPSMConstants sentinels rather than null, so callers must
 * check for both.
 */
public interface IIPICConnection extends ICICSResource, IInstalledCICSResource {

	/**
	 * Narrows the type token to IIPICConnection so generic lookups keyed on it stay typed to this
	 * interface.
	 */
	public ICICSType<IIPICConnection> getObjectType();

	/**
	 * Returns the <em>name</em> attribute.
	 * <p>
	 * IPIC connection name .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The name attribute
	 */
	public String getName();
		
	/**
	 * Returns the <em>appl id</em> attribute.
	 * <p>
	 * Remote application identifier .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The appl id attribute
	 */
	public String getApplID();
		
	/**
	 * Returns the <em>autoconnect</em> attribute.
	 * <p>
	 * Specifies whether the connection is eligible for automatic reconnection when a CICS session is started .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The autoconnect attribute
	 */
	public AutoconnectValue getAutoconnect();

	/**
	 * Every value enum in this interface follows the same pattern: ordinary constants, then three
	 * special constants. Ordinary constants default to Direction.INOUT and are not special. Add
	 * new ordinary constants above _UNSPECIFIED so the special ones stay grouped at the end.
	 */
	public static enum AutoconnectValue implements com.ibm.cics.model.ICICSEnum {
			AUTOCONN,
			NONAUTOCONN,
			/**
			 * The only constant whose toString is overridden to return an empty string. Every
			 * other constant keeps the default, so its toString equals its name(). It is INOUT,
			 * while the other two special constants are OUT only.
			 */
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			/**
			 * _UNSUPPORTED and _UNEXPECTED are marked special and OUT only. Code that filters on
			 * isSpecialValue() treats them, together with _UNSPECIFIED, as not being real
			 * attribute values.
			 */
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			/**
			 * Both fields are final and set once by the three-argument constructor, which every
			 * other constructor chains to.
			 */
			private final boolean specialValue;
			private final Direction direction;
		
			/**
			 * With no arguments, a constant becomes INOUT and not special, as AUTOCONN and
			 * NONAUTOCONN are. Changing this default changes every bare constant at once.
			 */
			private AutoconnectValue(){
				this(Direction.INOUT);
			}
		
			/**
			 * A Direction alone never makes a special value. Only the three-argument form can set
			 * specialValue to true.
			 */
			private AutoconnectValue(Direction direction){
				this(direction, false);
			}
		
			/**
			 * The single place both fields are assigned. Keep the two chained constructors
			 * delegating here so no constant is left with unset fields.
			 */
			private AutoconnectValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			/**
			 * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, because they are the only
			 * constants built with true.
			 */
			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			/**
			 * Reports the Direction fixed at construction. It is INOUT for bare constants and
			 * whatever was passed explicitly otherwise.
			 */
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>connection status</em> attribute.
	 * <p>
	 * IPIC link connection status .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The connection status attribute
	 */
	public ConnectionStatusValue getConnectionStatus();

	/**
	 * Mixes directions. ACQUIRED and RELEASED default to INOUT, while FREEING and OBTAINING are
	 * declared OUT only. Keep that split in mind when adding states.
	 */
	public static enum ConnectionStatusValue implements com.ibm.cics.model.ICICSEnum {
			ACQUIRED,
			/**
			 * Explicit OUT, unlike ACQUIRED and RELEASED above, which take the INOUT default.
			 */
			FREEING(Direction.OUT),
			/**
			 * Also OUT only. It goes through the one-argument constructor, so it is not special.
			 */
			OBTAINING(Direction.OUT),
			RELEASED,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private ConnectionStatusValue(){
				this(Direction.INOUT);
			}
		
			private ConnectionStatusValue(Direction direction){
				this(direction, false);
			}
		
			private ConnectionStatusValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>host</em> attribute.
	 * <p>
	 * TCP/IP host name or network address of the remote IPIC connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The host attribute
	 */
	public String getHost();
		
	/**
	 * Returns the <em>maxqtime</em> attribute.
	 * <p>
	 * 0 - 6000 Maximum allocation queue time limit for sessions allocate .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The maxqtime attribute
	 */
	public Long getMaxqtime();
		
	/**
	 * Returns the <em>pendstatus</em> attribute.
	 * <p>
	 * Pending status of the connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The pendstatus attribute
	 */
	public PendstatusValue getPendstatus();

	/**
	 * Both real values default to INOUT and are not special. Only the trailing three constants are
	 * special.
	 */
	public static enum PendstatusValue implements com.ibm.cics.model.ICICSEnum {
			NOTPENDING,
			PENDING,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private PendstatusValue(){
				this(Direction.INOUT);
			}
		
			private PendstatusValue(Direction direction){
				this(direction, false);
			}
		
			private PendstatusValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>port</em> attribute.
	 * <p>
	 * 0 - 65534 Port number (unsigned integer) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The port attribute
	 */
	public Long getPort();
		
	/**
	 * Returns the <em>queuelimit</em> attribute.
	 * <p>
	 * 0 - 999 Maximum allocation queue limit for sessions allocate .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The queuelimit attribute
	 */
	public Long getQueuelimit();
		
	/**
	 * Returns the <em>receivecount</em> attribute.
	 * <p>
	 * 1 - 999 The receive IOArea count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The receivecount attribute
	 */
	public Long getReceivecount();
		
	/**
	 * Returns the <em>recovstatus</em> attribute.
	 * <p>
	 * Connection recovery status used to determine if Transaction Recovery is to take place .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The recovstatus attribute
	 */
	public RecovstatusValue getRecovstatus();

	/**
	 * All three real values take the INOUT default. The order of the constants fixes their ordinal
	 * values.
	 */
	public static enum RecovstatusValue implements com.ibm.cics.model.ICICSEnum {
			NORECOVDATA,
			NRS,
			RECOVDATA,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private RecovstatusValue(){
				this(Direction.INOUT);
			}
		
			private RecovstatusValue(Direction direction){
				this(direction, false);
			}
		
			private RecovstatusValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>sendcount</em> attribute.
	 * <p>
	 * 1 - 999 The send IOArea count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The sendcount attribute
	 */
	public Long getSendcount();
		
	/**
	 * Returns the <em>service status</em> attribute.
	 * <p>
	 * Service status (the whole IPIC connection enters/leaves the insufficient storage state) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The service status attribute
	 */
	public ServiceStatusValue getServiceStatus();

	/**
	 * Two INOUT values plus the usual three special constants.
	 */
	public static enum ServiceStatusValue implements com.ibm.cics.model.ICICSEnum {
			INSERVICE,
			OUTSERVICE,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private ServiceStatusValue(){
				this(Direction.INOUT);
			}
		
			private ServiceStatusValue(Direction direction){
				this(direction, false);
			}
		
			private ServiceStatusValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>tcpip service</em> attribute.
	 * <p>
	 * Name of the TCP/IPservice definition for the IPIC connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The tcpip service attribute
	 */
	public String getTcpipService();
		
	/**
	 * Returns the <em>networkid</em> attribute.
	 * <p>
	 * Physical network name .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The networkid attribute
	 */
	public String getNetworkid();
		
	/**
	 * Returns the <em>linkauth</em> attribute.
	 * <p>
	 * Use the link security option defined for the partner system in a sessions connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The linkauth attribute
	 */
	public LinkauthValue getLinkauth();

	/**
	 * Both real values are OUT only, so no constant here except _UNSPECIFIED is INOUT.
	 */
	public static enum LinkauthValue implements com.ibm.cics.model.ICICSEnum {
			CERTUSER(Direction.OUT),
			SECUSER(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private LinkauthValue(){
				this(Direction.INOUT);
			}
		
			private LinkauthValue(Direction direction){
				this(direction, false);
			}
		
			private LinkauthValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>purgetype</em> attribute.
	 * <p>
	 * Purge type .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The purgetype attribute
	 */
	public PurgetypeValue getPurgetype();

	/**
	 * N_A is an ordinary INOUT, non-special constant despite its name. isSpecialValue() returns
	 * false for it.
	 */
	public static enum PurgetypeValue implements com.ibm.cics.model.ICICSEnum {
			CANCEL,
			FORCECANCEL,
			FORCEPURGE,
			KILL,
			/**
			 * The annotation only silences a warning. N_A still takes the no-argument constructor,
			 * so it is INOUT and not special.
			 */
			@SuppressWarnings("unused")
			N_A,
			PURGE,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private PurgetypeValue(){
				this(Direction.INOUT);
			}
		
			private PurgetypeValue(Direction direction){
				this(direction, false);
			}
		
			private PurgetypeValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>uowaction</em> attribute.
	 * <p>
	 * 7 status of in-doubt units of work used to override the outcome determined during recovery .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The uowaction attribute
	 */
	public UowactionValue getUowaction();

	/**
	 * As in PurgetypeValue, N_A here is an ordinary INOUT constant, not one of the special values.
	 */
	public static enum UowactionValue implements com.ibm.cics.model.ICICSEnum {
			BACKOUT,
			COMMIT,
			FORCE,
			/**
			 * Suppresses an unused warning only. The constant's direction and special flag come
			 * from the default constructor.
			 */
			@SuppressWarnings("unused")
			N_A,
			RESYNC,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private UowactionValue(){
				this(Direction.INOUT);
			}
		
			private UowactionValue(Direction direction){
				this(direction, false);
			}
		
			private UowactionValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>fspcbytesent</em> attribute.
	 * <p>
	 * Total bytes sent for File Control requests packed .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fspcbytesent attribute
	 */
	public Long getFspcbytesent();
		
	/**
	 * Returns the <em>fspcbyterecd</em> attribute.
	 * <p>
	 * Total bytes received for File Control requests packed .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fspcbyterecd attribute
	 */
	public Long getFspcbyterecd();
		
	/**
	 * Returns the <em>locctime</em> attribute.
	 * <p>
	 * Connect time (local time) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The locctime attribute
	 */
	public String getLocctime();
		
	/**
	 * Returns the <em>locdtime</em> attribute.
	 * <p>
	 * Connect date (local time) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The locdtime attribute
	 */
	public String getLocdtime();
		
	/**
	 * Returns the <em>gmtctime</em> attribute.
	 * <p>
	 * Connect time (GMT time) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The gmtctime attribute
	 */
	public String getGmtctime();
		
	/**
	 * Returns the <em>gmtdtime</em> attribute.
	 * <p>
	 * Connect date (GMT time) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The gmtdtime attribute
	 */
	public String getGmtdtime();
		
	/**
	 * Returns the <em>csendsess</em> attribute.
	 * <p>
	 * Conversation sessions send count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The csendsess attribute
	 */
	public Long getCsendsess();
		
	/**
	 * Returns the <em>psendsess</em> attribute.
	 * <p>
	 * Parallel sessions send count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The psendsess attribute
	 */
	public Long getPsendsess();
		
	/**
	 * Returns the <em>crecvsess</em> attribute.
	 * <p>
	 * Conversation sessions receive count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The crecvsess attribute
	 */
	public Long getCrecvsess();
		
	/**
	 * Returns the <em>precvsess</em> attribute.
	 * <p>
	 * Parallel sessions receive count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The precvsess attribute
	 */
	public Long getPrecvsess();
		
	/**
	 * Returns the <em>totalloc</em> attribute.
	 * <p>
	 * Total sessions allocate count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The totalloc attribute
	 */
	public Long getTotalloc();
		
	/**
	 * Returns the <em>currqueued</em> attribute.
	 * <p>
	 * Current allocation queued count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The currqueued attribute
	 */
	public Long getCurrqueued();
		
	/**
	 * Returns the <em>peakqueued</em> attribute.
	 * <p>
	 * Peak allocation queued count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The peakqueued attribute
	 */
	public Long getPeakqueued();
		
	/**
	 * Returns the <em>allcfaillink</em> attribute.
	 * <p>
	 * Total allocation failed due to link-related problems count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The allcfaillink attribute
	 */
	public Long getAllcfaillink();
		
	/**
	 * Returns the <em>allcfailoth</em> attribute.
	 * <p>
	 * Total allocation failed due to other causes count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The allcfailoth attribute
	 */
	public Long getAllcfailoth();
		
	/**
	 * Returns the <em>qlimallocrej</em> attribute.
	 * <p>
	 * Queue limit exceeded allocation reject count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The qlimallocrej attribute
	 */
	public Long getQlimallocrej();
		
	/**
	 * Returns the <em>mqtallqpurg</em> attribute.
	 * <p>
	 * Queued max queued time purge count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The mqtallqpurg attribute
	 */
	public Long getMqtallqpurg();
		
	/**
	 * Returns the <em>mqtallpurg</em> attribute.
	 * <p>
	 * Max queued time purge allocated count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The mqtallpurg attribute
	 */
	public Long getMqtallpurg();
		
	/**
	 * Returns the <em>exitallcrej</em> attribute.
	 * <p>
	 * Total allocation rejected due to exit count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The exitallcrej attribute
	 */
	public Long getExitallcrej();
		
	/**
	 * Returns the <em>exitallcqpur</em> attribute.
	 * <p>
	 * Exit allocation purge queued count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The exitallcqpur attribute
	 */
	public Long getExitallcqpur();
		
	/**
	 * Returns the <em>exitallcpur</em> attribute.
	 * <p>
	 * Exit allocation purge count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The exitallcpur attribute
	 */
	public Long getExitallcpur();
		
	/**
	 * Returns the <em>transattch</em> attribute.
	 * <p>
	 * Total EXEC CICS ATTACH count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The transattch attribute
	 */
	public Long getTransattch();
		
	/**
	 * Returns the <em>fspgreqs</em> attribute.
	 * <p>
	 * Total File Control packing request count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fspgreqs attribute
	 */
	public Long getFspgreqs();
		
	/**
	 * Returns the <em>ssltype</em> attribute.
	 * <p>
	 * Secure Sockets Layer type .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The ssltype attribute
	 */
	public SsltypeValue getSsltype();

	/**
	 * Both real values are OUT only. Only _UNSPECIFIED carries INOUT.
	 */
	public static enum SsltypeValue implements com.ibm.cics.model.ICICSEnum {
			NOSSL(Direction.OUT),
			SSL(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private SsltypeValue(){
				this(Direction.INOUT);
			}
		
			private SsltypeValue(Direction direction){
				this(direction, false);
			}
		
			private SsltypeValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>userauth</em> attribute.
	 * <p>
	 * User authentication type .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The userauth attribute
	 */
	public UserauthValue getUserauth();

	/**
	 * All four real values are declared OUT only.
	 */
	public static enum UserauthValue implements com.ibm.cics.model.ICICSEnum {
			DEFAULTUSER(Direction.OUT),
			IDENTIFY(Direction.OUT),
			LOCAL(Direction.OUT),
			VERIFY(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private UserauthValue(){
				this(Direction.INOUT);
			}
		
			private UserauthValue(Direction direction){
				this(direction, false);
			}
		
			private UserauthValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>certificate</em> attribute.
	 * <p>
	 * The name of the installed default certificate used by the CICS. This certificate is used to identify CICS to another system across the TCP/IP connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The certificate attribute
	 */
	public String getCertificate();
		
	/**
	 * Returns the <em>numciphers</em> attribute.
	 * <p>
	 * Number of active SSL cipher suites .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The numciphers attribute
	 */
	public Long getNumciphers();
		
	/**
	 * Returns the <em>ciphers</em> attribute.
	 * <p>
	 * SSL Cipher Suites. Restricts the cipher-suites supported for SSL on this TCPIPSERVICE. Specified as a quoted string of 2-character codes, for example, 015301ffc20a which represents:.
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The ciphers attribute
	 */
	public String getCiphers();
		
	/**
	 * Returns the <em>securityname</em> attribute.
	 * <p>
	 * RAKF name of the CICS region .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The securityname attribute
	 */
	public String getSecurityname();
		
	/**
	 * Returns the <em>change agent</em> attribute.
	 * <p>
	 * The agent that made the most recent change to the resource .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The change agent attribute
	 */
	public ChangeAgentValue getChangeAgent();

	/**
	 * NOTAPPLIC takes the default constructor, so it is INOUT and not special. Do not treat it
	 * like the underscored constants.
	 */
	public static enum ChangeAgentValue implements com.ibm.cics.model.ICICSEnum {
			AUTOINSTALL,
			CREATESPI,
			CSDAPI,
			CSDBATCH,
			DREPAPI,
			DREPBATCH,
			/**
			 * Warning suppression only. It has no effect on the constant's Direction or special
			 * flag.
			 */
			@SuppressWarnings("unused")
			NOTAPPLIC,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private ChangeAgentValue(){
				this(Direction.INOUT);
			}
		
			private ChangeAgentValue(Direction direction){
				this(direction, false);
			}
		
			private ChangeAgentValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>change user id</em> attribute.
	 * <p>
	 * 8-character RACF user ID of the user who made the most recent change to the resource .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The change user id attribute
	 */
	public String getChangeUserID();
		
	/**
	 * Returns the <em>change agent release</em> attribute.
	 * <p>
	 * Eye catcher. Contains the product version and maintenance level of the agent that made the most recent change to the resource .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The change agent release attribute
	 */
	public String getChangeAgentRelease();
		
	/**
	 * Returns the <em>change time</em> attribute.
	 * <p>
	 * Timestamp that indicates when the definition was last changed .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The change time attribute
	 */
	public Date getChangeTime();
		
	/**
	 * Returns the <em>define source</em> attribute.
	 * <p>
	 * Specifies the source of the resource definition .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The define source attribute
	 */
	public String getDefineSource();
		
	/**
	 * Returns the <em>define time</em> attribute.
	 * <p>
	 * Specifies the date and time when a resource was created .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The define time attribute
	 */
	public Date getDefineTime();
		
	/**
	 * Returns the <em>install user id</em> attribute.
	 * <p>
	 * The character string RACF user ID of the user who installed the resource .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The install user id attribute
	 */
	public String getInstallUserID();
		
	/**
	 * Returns the <em>install time</em> attribute.
	 * <p>
	 * Specifies the date and time when a resource was installed .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The install time attribute
	 */
	public Date getInstallTime();
		
	/**
	 * Returns the <em>install agent</em> attribute.
	 * <p>
	 * Indicates the agent trough which a resource was last installed. Possible values are:.
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The install agent attribute
	 */
	public InstallAgentValue getInstallAgent();

	/**
	 * Shares some constant names with ChangeAgentValue, but it is a separate type. Values do not
	 * compare equal across the two enums.
	 */
	public static enum InstallAgentValue implements com.ibm.cics.model.ICICSEnum {
			AUTOINSTALL,
			CREATESPI,
			CSDAPI,
			GRPLIST,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private InstallAgentValue(){
				this(Direction.INOUT);
			}
		
			private InstallAgentValue(Direction direction){
				this(direction, false);
			}
		
			private InstallAgentValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>basdefinever</em> attribute.
	 * <p>
	 * 0 - 255 An input attribute of the BASDEFINE parameter used when the resource was installed .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The basdefinever attribute
	 */
	public Long getBasdefinever();
		
	/**
	 * Returns the <em>clientloc</em> attribute.
	 * <p>
	 * Client location open .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The clientloc attribute
	 */
	public String getClientloc();
		
	/**
	 * Returns the <em>partner</em> attribute.
	 * <p>
	 * Partner name (port) .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The partner attribute
	 */
	public String getPartner();
		
	/**
	 * Returns the <em>ipresolved</em> attribute.
	 * <p>
	 * Fully qualified IP name or formatted IP address . If the connection is established, this is the IP address of the partner (as is). Otherwise, it is the value of the host option..
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The ipresolved attribute
	 */
	public String getIpresolved();
		
	/**
	 * Returns the <em>ipfamily</em> attribute.
	 * <p>
	 * IP family used for this connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The ipfamily attribute
	 */
	public IpfamilyValue getIpfamily();

	/**
	 * UNKNOWN is a real OUT value, not special. It differs from _UNEXPECTED and _UNSUPPORTED,
	 * which report true from isSpecialValue().
	 */
	public static enum IpfamilyValue implements com.ibm.cics.model.ICICSEnum {
			IPV4(Direction.OUT),
			IPV6(Direction.OUT),
			UNKNOWN(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private IpfamilyValue(){
				this(Direction.INOUT);
			}
		
			private IpfamilyValue(Direction direction){
				this(direction, false);
			}
		
			private IpfamilyValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>hosttype</em> attribute.
	 * <p>
	 * Type of host as specified by the host option .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The hosttype attribute
	 */
	public HosttypeValue getHosttype();

	/**
	 * NOTAPPLIC here is OUT only and not special, unlike the INOUT NOTAPPLIC in ChangeAgentValue.
	 */
	public static enum HosttypeValue implements com.ibm.cics.model.ICICSEnum {
			HOSTNAME(Direction.OUT),
			IPV4(Direction.OUT),
			IPV6(Direction.OUT),
			NOTAPPLIC(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private HosttypeValue(){
				this(Direction.INOUT);
			}
		
			private HosttypeValue(Direction direction){
				this(direction, false);
			}
		
			private HosttypeValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>trreqs</em> attribute.
	 * <p>
	 * Total Transaction Routing requests sent count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The trreqs attribute
	 */
	public Long getTrreqs();
		
	/**
	 * Returns the <em>trbytesent</em> attribute.
	 * <p>
	 * Total Transaction Routing bytes sent count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The trbytesent attribute
	 */
	public Long getTrbytesent();
		
	/**
	 * Returns the <em>trbyterecd</em> attribute.
	 * <p>
	 * Total Transaction Routing bytes received count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The trbyterecd attribute
	 */
	public Long getTrbyterecd();
		
	/**
	 * Returns the <em>fsicreqs</em> attribute.
	 * <p>
	 * Total File Control request count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fsicreqs attribute
	 */
	public Long getFsicreqs();
		
	/**
	 * Returns the <em>fsicbytesent</em> attribute.
	 * <p>
	 * Total File Control bytes sent count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fsicbytesent attribute
	 */
	public Long getFsicbytesent();
		
	/**
	 * Returns the <em>fsicbyterecd</em> attribute.
	 * <p>
	 * Total File Control bytes received count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fsicbyterecd attribute
	 */
	public Long getFsicbyterecd();
		
	/**
	 * Returns the <em>idprop</em> attribute.
	 * <p>
	 * Identity propagation type .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The idprop attribute
	 */
	public IdpropValue getIdprop();

	/**
	 * All three real values are OUT only. REQUIRED also appears in HighAvailabilityStatusValue as
	 * a distinct constant.
	 */
	public static enum IdpropValue implements com.ibm.cics.model.ICICSEnum {
			NOTALLOWED(Direction.OUT),
			OPTIONAL(Direction.OUT),
			REQUIRED(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private IdpropValue(){
				this(Direction.INOUT);
			}
		
			private IdpropValue(Direction direction){
				this(direction, false);
			}
		
			private IdpropValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>remtrmstrt</em> attribute.
	 * <p>
	 * 0 - 65534 Remote terminal start count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The remtrmstrt attribute
	 */
	public Long getRemtrmstrt();
		
	/**
	 * Returns the <em>mirrorlife</em> attribute.
	 * <p>
	 * Number of mirrors maintained by the listener for each IPIC connection .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The mirrorlife attribute
	 */
	public MirrorlifeValue getMirrorlife();

	/**
	 * All three real values take the INOUT default.
	 */
	public static enum MirrorlifeValue implements com.ibm.cics.model.ICICSEnum {
			REQUEST,
			TASK,
			UOW,
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private MirrorlifeValue(){
				this(Direction.INOUT);
			}
		
			private MirrorlifeValue(Direction direction){
				this(direction, false);
			}
		
			private MirrorlifeValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns the <em>fsfcreqs</em> attribute.
	 * <p>
	 * Total File Control request count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fsfcreqs attribute
	 */
	public Long getFsfcreqs();
		
	/**
	 * Returns the <em>fsfcbytesent</em> attribute.
	 * <p>
	 * Total File Control bytes sent count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fsfcbytesent attribute
	 */
	public Long getFsfcbytesent();
		
	/**
	 * Returns the <em>fsfcbyterecd</em> attribute.
	 * <p>
	 * Total File Control bytes received count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fsfcbyterecd attribute
	 */
	public Long getFsfcbyterecd();
		
	/**
	 * Returns the <em>fstdreqs</em> attribute.
	 * <p>
	 * Total Temporary Storage request count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fstdreqs attribute
	 */
	public Long getFstdreqs();
		
	/**
	 * Returns the <em>fstdbytesent</em> attribute.
	 * <p>
	 * Total Temporary Storage bytes sent count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fstdbytesent attribute
	 */
	public Long getFstdbytesent();
		
	/**
	 * Returns the <em>fstdbyterecd</em> attribute.
	 * <p>
	 * Total Temporary Storage bytes received count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fstdbyterecd attribute
	 */
	public Long getFstdbyterecd();
		
	/**
	 * Returns the <em>fstsreqs</em> attribute.
	 * <p>
	 * Total Temporary Storage requests count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fstsreqs attribute
	 */
	public Long getFstsreqs();
		
	/**
	 * Returns the <em>fstsbytesent</em> attribute.
	 * <p>
	 * Total Temporary Storage bytes sent count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fstsbytesent attribute
	 */
	public Long getFstsbytesent();
		
	/**
	 * Returns the <em>fstsbyterecd</em> attribute.
	 * <p>
	 * Total Temporary Storage bytes received count .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The fstsbyterecd attribute
	 */
	public Long getFstsbyterecd();
		
	/**
	 * Returns the <em>unsupreqs</em> attribute.
	 * <p>
	 * Unsupported Requests .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The unsupreqs attribute
	 */
	public Long getUnsupreqs();
		
	/**
	 * Returns the <em>high availability status</em> attribute.
	 * <p>
	 * High Availability status of the resource .
	 * <p>
	 * Null could mean: <ul>
	 * <li>Attribute was null in CICS</li>
	 * <li>Attribute was not available with this CICS version</li>
	 * <li>Attribute was not retrieved from CICS because this was not a full data service call</li>
	 * </ul>
	 * <p>
	 * An undefined String will have the value {@link ICPSMConstants#UNDEFINED_STRING_ATTRIBUTE}.
	 * An undefined Integer will have the value {@link ICPSMConstants#UNDEFINED_INTEGER_ATTRIBUTE}.
	 *
	 * @return The high availability status attribute
	 */
	public HighAvailabilityStatusValue getHighAvailabilityStatus();

	/**
	 * Both real values are OUT only. Only _UNSPECIFIED here is INOUT.
	 */
	public static enum HighAvailabilityStatusValue implements com.ibm.cics.model.ICICSEnum {
			NOTREQUIRED(Direction.OUT),
			REQUIRED(Direction.OUT),
			_UNSPECIFIED(Direction.INOUT, true){
				public String toString() {
					return ""; //$NON-NLS-1$
				}
			},
			_UNSUPPORTED(Direction.OUT, true),
			_UNEXPECTED(Direction.OUT, true);
		
			private final boolean specialValue;
			private final Direction direction;
		
			private HighAvailabilityStatusValue(){
				this(Direction.INOUT);
			}
		
			private HighAvailabilityStatusValue(Direction direction){
				this(direction, false);
			}
		
			private HighAvailabilityStatusValue(Direction direction, boolean specialValue) {
				this.direction = direction;
				this.specialValue = specialValue;
			}

			public boolean isSpecialValue() {
				return this.specialValue;
			}
		
			public Direction getDirection(){
				return this.direction;
			}
		}
		
	/**
	 * Returns a reference to this object
	 * 
	 * @return A reference to this object
	 */
	public IIPICConnectionReference getCICSObjectReference();
		
}
