/*
 * Declares the attribute descriptors for a TCP/IP service resource definition and exposes them
 * through one shared instance. Each descriptor pairs a Java name with its CICS attribute name, a
 * type and a validator hint, and some also carry a default value or release constants. Numeric
 * attributes use range hints that also accept an empty entry, while string attributes use
 * maximum-length hints. The constructor registers the definition classes and uses NAME as the key
 * attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTCPIPServiceDefinition;
import com.ibm.cics.core.model.internal.TCPIPServiceDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITCPIPServiceDefinition;
import com.ibm.cics.model.mutable.IMutableTCPIPServiceDefinition;

public class TCPIPServiceDefinitionType extends AbstractCICSDefinitionType<ITCPIPServiceDefinition> {

	/**
	 * The hint allows 1 through 65535 and also pairs the empty string with UNSPECIFIED_LONG, so an
	 * empty entry is accepted as "unspecified" instead of failing the range check. A value of 0 is
	 * below the range.
	 */
	public static final ICICSAttribute<Long> PORTNUMBER = CICSAttribute.create("portnumber","default","PORTNUMBER", Long.class, new CICSAttributeValidator(attributeHint(1L, 65535L,s("",ICICSAttributeConstants.UNSPECIFIED_LONG))), null, null, null); //$NON-NLS-1$
	/**
	 * STATUS is one of the few attributes here with a value in the default position, OPEN.
	 */
	public static final ICICSAttribute<ITCPIPServiceDefinition.StatusValue> STATUS = CICSAttribute.create("status","default","STATUS", ITCPIPServiceDefinition.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),ITCPIPServiceDefinition.StatusValue.OPEN, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> TRANSACTION = CICSAttribute.create("transaction","default","TRANSACTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> URM = CICSAttribute.create("urm","default","URM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$
	/**
	 * The lower bound is 0 rather than 1, so a backlog of zero passes the range check while a port
	 * number of zero does not.
	 */
	public static final ICICSAttribute<Long> BACKLOG = CICSAttribute.create("backlog","default","BACKLOG", Long.class, new CICSAttributeValidator(attributeHint(0L,32767L,s("",ICICSAttributeConstants.UNSPECIFIED_LONG))), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<ITCPIPServiceDefinition.SslValue> SSL = CICSAttribute.create("ssl","default","SSL", ITCPIPServiceDefinition.SslValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),ITCPIPServiceDefinition.SslValue.NO, null, null); //$NON-NLS-1$
	/**
	 * The 56-character limit also applies to CIPHERS and REALM.
	 */
	public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute.create("certificate","default","CERTIFICATE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1","default","USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2","default","USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3","default","USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> TSQPREFIX = CICSAttribute.create("tsqprefix","default","TSQPREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(6)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> IPADDRESS = CICSAttribute.create("ipaddress","default","IPADDRESS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(15)), null, null, null); //$NON-NLS-1$
	public static final ICICSAttribute<String> SOCKETCLOSE = CICSAttribute.create("socketclose","default","SOCKETCLOSE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(6)), null, null, null); //$NON-NLS-1$
    /**
     * This is the first attribute here to pass a release constant (e530). The attributes above it
     * pass null in both release positions.
     */
    public static final ICICSAttribute<ITCPIPServiceDefinition.AuthenticateValue> AUTHENTICATE = CICSAttribute.create("authenticate", "default", "AUTHENTICATE", ITCPIPServiceDefinition.AuthenticateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ITCPIPServiceDefinition.AuthenticateValue.NO, CICSRelease.e530, null);
    public static final ICICSAttribute<ITCPIPServiceDefinition.ProtocolValue> PROTOCOL = CICSAttribute.create("protocol", "default", "PROTOCOL", ITCPIPServiceDefinition.ProtocolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null, CICSRelease.e610, null);
    /**
     * DNSGROUP and GRPCRITICAL are the only attributes here that pass a release constant (e680) in
     * the last position as well as the earlier one (e610).
     */
    public static final ICICSAttribute<String> DNSGROUP = CICSAttribute.create("dnsgroup", "default", "DNSGROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(18)),null, CICSRelease.e610, CICSRelease.e680);
    public static final ICICSAttribute<ITCPIPServiceDefinition.GrpcriticalValue> GRPCRITICAL = CICSAttribute.create("grpcritical", "default", "GRPCRITICAL", ITCPIPServiceDefinition.GrpcriticalValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),ITCPIPServiceDefinition.GrpcriticalValue.NOTAPPLIC, CICSRelease.e610, CICSRelease.e680);
    public static final ICICSAttribute<ITCPIPServiceDefinition.AttachsecValue> ATTACHSEC = CICSAttribute.create("attachsec", "default", "ATTACHSEC", ITCPIPServiceDefinition.AttachsecValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),ITCPIPServiceDefinition.AttachsecValue.NOTAPPLIC, CICSRelease.e610, null);
    /**
     * PRIVACY passes the same release, e630, in both release positions.
     */
    public static final ICICSAttribute<ITCPIPServiceDefinition.PrivacyValue> PRIVACY = CICSAttribute.create("privacy", "default", "PRIVACY", ITCPIPServiceDefinition.PrivacyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),ITCPIPServiceDefinition.PrivacyValue.NOTAPPLIC, CICSRelease.e630, CICSRelease.e630);
    public static final ICICSAttribute<String> CIPHERS = CICSAttribute.create("ciphers", "default", "CIPHERS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)),null, CICSRelease.e640, null);
    /**
     * The default of 32 lies inside the hinted range of 3 to 524288. The hint also accepts an
     * empty entry, which it maps to UNSPECIFIED_LONG.
     */
    public static final ICICSAttribute<Long> MAXDATALEN = CICSAttribute.create("maxdatalen","default","MAXDATALEN", Long.class, new CICSAttributeValidator(attributeHint(3L, 524288L,s("",ICICSAttributeConstants.UNSPECIFIED_LONG))),Long.valueOf(32), CICSRelease.e640, null);
    public static final ICICSAttribute<String> REALM = CICSAttribute.create("realm", "default", "REALM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)),null, CICSRelease.e650, null);
    public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default", "HOST", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(116)),null, CICSRelease.e660, null);
    /**
     * Besides the range 0 to 65535, the hint maps the text "NO" to MaxpersistValue.NO, which is
     * also the default. An empty string maps to UNSPECIFIED_LONG, so a user can type NO instead of
     * a number.
     */
    public static final ICICSAttribute<Long> MAXPERSIST = CICSAttribute.create("maxpersist","default","MAXPERSIST", Long.class, new CICSAttributeValidator(attributeHint(0L, 65535L,s("NO", ITCPIPServiceDefinition.MaxpersistValue.NO),s("",ICICSAttributeConstants.UNSPECIFIED_LONG))),ITCPIPServiceDefinition.MaxpersistValue.NO, CICSRelease.e670, null);
    /**
     * The CICS attribute name SPECIFTCPS differs from the Java name, so lookups by CICS name must
     * use SPECIFTCPS.
     */
    public static final ICICSAttribute<String> SPECIFIC_TCPIP_SERVICE = CICSAttribute.create("specificTCPIPService","default","SPECIFTCPS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null, CICSRelease.e690, null);


	/**
	 * The instance is created after every attribute field above, following Java's textual static
	 * initialisation order.
	 */
	private static final TCPIPServiceDefinitionType instance = new TCPIPServiceDefinitionType();
	public static TCPIPServiceDefinitionType getInstance() {
		return instance;
	}
	
	private TCPIPServiceDefinitionType() {
		// NAME is the key attribute. The two trailing nulls leave the other optional arguments
		// unset.
		super(TCPIPServiceDefinition.class,ITCPIPServiceDefinition.class,"TCPDEF",MutableTCPIPServiceDefinition.class,IMutableTCPIPServiceDefinition.class, "NAME", null, null);  //$NON-NLS-1$
	}
	
}
