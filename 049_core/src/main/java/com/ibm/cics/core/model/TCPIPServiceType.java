/*
 * Describes the TCPIPService resource type as a set of typed attribute constants plus one shared
 * descriptor object. Each public constant is built by CICSAttribute.create from a property name, a
 * group string, an upper-case attribute name, a Java value type, a validator hint and two
 * CICSRelease positions. The private constructor hands the implementation and interface classes,
 * the string "TCPIPS", the key attribute name "NAME" and an attribute array to
 * AbstractCICSResourceType. Callers reach that descriptor through getInstance, and getPrimaryKey
 * uses it to turn a context and a name into an IPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTCPIPService;
import com.ibm.cics.core.model.internal.TCPIPService;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.mutable.IMutableTCPIPService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * A class representing the TCPIPService type
 */
public class TCPIPServiceType extends AbstractCICSResourceType<ITCPIPService> {
	/**
	 * Key attribute, with its maxLength(8) hint and "NAME" string matching the key name passed in
	 * the constructor, so getPrimaryKey's single name value lines up with this attribute.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", //$NON-NLS-1$
			"default", "NAME", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Long-typed counters and settings such as this one use a range hint of Long.MIN_VALUE to
	 * Long.MAX_VALUE, which spans every long value and so adds no bound beyond the type itself.
	 */
	public static final ICICSAttribute<Long> PORT = CICSAttribute.create("port", //$NON-NLS-1$
			"default", "PORT", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> BACKLOG = CICSAttribute.create("backlog", //$NON-NLS-1$
			"default", "BACKLOG", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attributes typed with a nested ITCPIPService value type pass CICSAttributeHint.NONE, so no
	 * length or range hint is attached. The property name "serviceStatus" maps to the attribute
	 * name "OPENSTATUS", so the two names need not match.
	 */
	public static final ICICSAttribute<ITCPIPService.ServiceStatusValue> SERVICE_STATUS = CICSAttribute
			.create("serviceStatus", "default", "OPENSTATUS", //$NON-NLS-1$ //$NON-NLS-2$
					ITCPIPService.ServiceStatusValue.class, new CICSAttributeValidator(
							CICSAttributeHint.NONE), null, null, null);

	/**
	 * String hints differ per attribute: this one allows at most 4 characters, half the 8 used by
	 * NAME and URM.
	 */
	public static final ICICSAttribute<String> TRANSID = CICSAttribute.create("transid", //$NON-NLS-1$
			"default", "TRANSID", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(4)), null, null, null);

	public static final ICICSAttribute<String> URM = CICSAttribute.create("urm", "default", "URM", String.class, new CICSAttributeValidator( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<ITCPIPService.SsltypeValue> SSLTYPE = CICSAttribute.create("ssltype", //$NON-NLS-1$
			"default", "SSLTYPE", ITCPIPService.SsltypeValue.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<Long> NUM_OF_CONNECTIONS = CICSAttribute.create(
			"numOfConnections", "default", "CONNECTIONS", Long.class, new CICSAttributeValidator( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The property name "TSQueuePrefix" maps to "TSQPREFIX", and the hint caps the value at 6
	 * characters.
	 */
	public static final ICICSAttribute<String> TS_QUEUE_PREFIX = CICSAttribute.create(
			"TSQueuePrefix", //$NON-NLS-1$
			"default", "TSQPREFIX", String.class, new CICSAttributeValidator( //$NON-NLS-1$ //$NON-NLS-2$
					CICSAttributeHint.maxLength(6)), null, null, null);

	/**
	 * Capped at 15 characters, whereas IPRESOLVED further down allows 39.
	 */
	public static final ICICSAttribute<String> IP_ADDRESS = CICSAttribute.create("IPAddress", //$NON-NLS-1$
			"default", "IPADDRESS", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(15)), null, null, null);

	public static final ICICSAttribute<Long> TRANATTACH = CICSAttribute.create("tranattach", //$NON-NLS-1$
			"default", "TRANATTACH", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> PEAKCONNS = CICSAttribute.create("peakconns", //$NON-NLS-1$
			"default", "PEAKCONNS", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Date-valued attributes carry CICSAttributeHint.NONE, as no length or numeric range applies
	 * to them.
	 */
	public static final ICICSAttribute<Date> GMTSERVOPN = CICSAttribute.create("gmtservopn", //$NON-NLS-1$
			"default", "GMTSERVOPN", Date.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<Date> TIMEOPEN = CICSAttribute.create("timeopen", //$NON-NLS-1$
			"default", "TIMEOPEN", Date.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<Long> SENDS = CICSAttribute.create("sends", "default", "SENDS", Long.class, new CICSAttributeValidator( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> BYTESENT = CICSAttribute.create("bytesent", //$NON-NLS-1$
			"default", "BYTESENT", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> RECEIVES = CICSAttribute.create("receives", //$NON-NLS-1$
			"default", "RECEIVES", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> BYTERCVD = CICSAttribute.create("bytercvd", //$NON-NLS-1$
			"default", "BYTERCVD", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The property name "socketCloseAction" maps to the shorter attribute name "SOCKETCLOSE".
	 */
	public static final ICICSAttribute<ITCPIPService.SocketCloseActionValue> SOCKET_CLOSE_ACTION = CICSAttribute
			.create("socketCloseAction", "default", "SOCKETCLOSE", //$NON-NLS-1$ //$NON-NLS-2$
					ITCPIPService.SocketCloseActionValue.class, new CICSAttributeValidator(
							CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<Long> CLOSETIMEOUT = CICSAttribute.create("closetimeout", //$NON-NLS-1$
			"default", "CLOSETIMEOUT", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * First attribute whose seventh argument is a release, CICSRelease.e610. Every constant above
	 * it passes null in both release positions.
	 */
	public static final ICICSAttribute<ITCPIPService.AuthenticateValue> AUTHENTICATE = CICSAttribute
			.create("authenticate", "default", "AUTHENTICATE", //$NON-NLS-1$ //$NON-NLS-2$
					ITCPIPService.AuthenticateValue.class, new CICSAttributeValidator(
							CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute.create("certificate", //$NON-NLS-1$
			"default", "CERTIFICATE", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(32)), null, CICSRelease.e610, null);

	public static final ICICSAttribute<ITCPIPService.ProtocolValue> PROTOCOL = CICSAttribute
			.create("protocol", "default", "PROTOCOL", ITCPIPService.ProtocolValue.class, //$NON-NLS-1$ //$NON-NLS-2$
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * One of only four attributes with both release positions filled: this one, DNSSTATUS and
	 * GRPCRITICAL pass e610 and e680. PRIVACY passes e630 twice.
	 */
	public static final ICICSAttribute<String> DNSGROUP = CICSAttribute.create("dnsgroup", //$NON-NLS-1$
			"default", "DNSGROUP", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(18)), null, CICSRelease.e610, CICSRelease.e680);

	public static final ICICSAttribute<ITCPIPService.DnsstatusValue> DNSSTATUS = CICSAttribute
			.create("dnsstatus", "default", "DNSSTATUS", ITCPIPService.DnsstatusValue.class, //$NON-NLS-1$ //$NON-NLS-2$
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610,
					CICSRelease.e680);

	public static final ICICSAttribute<ITCPIPService.GrpcriticalValue> GRPCRITICAL = CICSAttribute
			.create("grpcritical", "default", "GRPCRITICAL", ITCPIPService.GrpcriticalValue.class, //$NON-NLS-1$ //$NON-NLS-2$
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610,
					CICSRelease.e680);

	public static final ICICSAttribute<ITCPIPService.AttachsecValue> ATTACHSEC = CICSAttribute
			.create("attachsec", "default", "ATTACHSEC", ITCPIPService.AttachsecValue.class, //$NON-NLS-1$ //$NON-NLS-2$
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	/**
	 * Both release positions hold the same value, CICSRelease.e630.
	 */
	public static final ICICSAttribute<ITCPIPService.PrivacyValue> PRIVACY = CICSAttribute.create(
			"privacy", "default", "PRIVACY", ITCPIPService.PrivacyValue.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630,
			CICSRelease.e630);

	public static final ICICSAttribute<String> CIPHERS = CICSAttribute.create("ciphers", //$NON-NLS-1$
			"default", "CIPHERS", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(56)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<Long> NUMCIPHERS = CICSAttribute.create("numciphers", //$NON-NLS-1$
			"default", "NUMCIPHERS", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640,
			null);

	/**
	 * The only Long attribute here with a narrowed range. 0x000003L to 0x080000L is 3 to 524288,
	 * so a value of 2 or 524289 falls outside the hint.
	 */
	public static final ICICSAttribute<Long> MAXDATALEN = CICSAttribute.create("maxdatalen", //$NON-NLS-1$
			"default", "MAXDATALEN", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(0x000003L, 0x080000L)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> REALM = CICSAttribute.create("realm", "default", "REALM", String.class, new CICSAttributeValidator( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			CICSAttributeHint.maxLength(56)), null, CICSRelease.e650, null);

	/**
	 * Starts a run of nine attributes in the "resourcesignature" group instead of "default",
	 * ending with INSTALL_TIME. Every member of the run passes CICSRelease.e660 in the first
	 * release position and null in the second.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create(
			"changeUserID", "resourcesignature", "CHANGEUSRID", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660,
			null);

	public static final ICICSAttribute<ITCPIPService.ChangeAgentValue> CHANGE_AGENT = CICSAttribute
			.create("changeAgent", "resourcesignature", "CHANGEAGENT", //$NON-NLS-1$ //$NON-NLS-2$
					ITCPIPService.ChangeAgentValue.class, new CICSAttributeValidator(
							CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create(
			"changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660,
			null);

	public static final ICICSAttribute<ITCPIPService.InstallAgentValue> INSTALL_AGENT = CICSAttribute
			.create("installAgent", "resourcesignature", "INSTALLAGENT", //$NON-NLS-1$ //$NON-NLS-2$
					ITCPIPService.InstallAgentValue.class, new CICSAttributeValidator(
							CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", //$NON-NLS-1$
			"resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", //$NON-NLS-1$
			"resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", //$NON-NLS-1$
			"resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create(
			"installUserID", "resourcesignature", "INSTALLUSRID", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660,
			null);

	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", //$NON-NLS-1$
			"resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * The only attribute with a non-null sixth argument, Long.valueOf(0). Every other constant
	 * passes null in that position.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", //$NON-NLS-1$
			"default", "BASDEFINEVER", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0),
			CICSRelease.e660, null);

	/**
	 * Allows up to 39 characters, more than the 15 allowed for IP_ADDRESS.
	 */
	public static final ICICSAttribute<String> IPRESOLVED = CICSAttribute.create("ipresolved", //$NON-NLS-1$
			"default", "IPRESOLVED", String.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.maxLength(39)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<ITCPIPService.HosttypeValue> HOSTTYPE = CICSAttribute
			.create("hosttype", "default", "HOSTTYPE", ITCPIPService.HosttypeValue.class, //$NON-NLS-1$ //$NON-NLS-2$
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660,
					null);

	public static final ICICSAttribute<ITCPIPService.IpfamilyValue> IPFAMILY = CICSAttribute.create(
			"ipfamily", "default", "IPFAMILY", ITCPIPService.IpfamilyValue.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * At 116 characters, the longest length hint in this class.
	 */
	public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default", "HOST", String.class, new CICSAttributeValidator( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			CICSAttributeHint.maxLength(116)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long> MAXPERSIST = CICSAttribute.create("maxpersist", //$NON-NLS-1$
			"default", "MAXPERSIST", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670,
			null);

	public static final ICICSAttribute<Long> NONPERSIST = CICSAttribute.create("nonpersist", //$NON-NLS-1$
			"default", "NONPERSIST", Long.class, new CICSAttributeValidator( //$NON-NLS-1$
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670,
			null);

	/**
	 * The property name maps to the abbreviated attribute name "SPECIFTCPS". This attribute and
	 * GENERIC_TCPIP_SERVICE are the two whose first release argument is CICSRelease.e690.
	 */
	public static final ICICSAttribute<String> SPECIFIC_TCPIP_SERVICE = CICSAttribute.create(
			"specificTCPIPService", "default", "SPECIFTCPS", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e690, null);

	public static final ICICSAttribute<String> GENERIC_TCPIP_SERVICE = CICSAttribute.create(
			"genericTCPIPService", "default", "GENERICTCPS", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e690,
			null);

	/**
	 * Static fields initialise in textual order, so this line runs after every attribute constant
	 * above has been created. If it were moved above NAME, the constructor would put null into its
	 * attribute array.
	 */
	private static final TCPIPServiceType instance = new TCPIPServiceType();

	/**
	 * Returns the one descriptor created during class initialisation, so every call yields the
	 * same object without any lazy set-up.
	 */
	public static TCPIPServiceType getInstance() {
		return instance;
	}

	/**
	 * Private, so the only instance is the one held in the static field. The array passed holds
	 * NAME alone, and relationships and actions are passed as null. The many other constants are
	 * reached directly as public static fields rather than through this array.
	 */
	private TCPIPServiceType() {
		super(TCPIPService.class, ITCPIPService.class, "TCPIPS", MutableTCPIPService.class, //$NON-NLS-1$
				IMutableTCPIPService.class, "NAME", //$NON-NLS-1$
				//Attributes
				new ICICSAttribute[] { NAME },
				//Relationships
				null,
				//Actions
				null);
	}

	/**
	 * Wraps the name in a one-element Object array and passes it, with the context, to the shared
	 * descriptor's constructPrimaryKey. The array's single slot corresponds to the single key
	 * attribute "NAME" named in the constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String name) {
		return getInstance().constructPrimaryKey(context, new Object[] { name });
	}

}
