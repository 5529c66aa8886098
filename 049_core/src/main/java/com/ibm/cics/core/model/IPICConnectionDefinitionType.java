package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.IPICConnectionDefinition;
import com.ibm.cics.core.model.internal.MutableIPICConnectionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IIPICConnectionDefinition;
import com.ibm.cics.model.mutable.IMutableIPICConnectionDefinition;

/**
 * Implementation of the IPICConnectionDefinition object type, including attributes. 
 */
public class IPICConnectionDefinitionType extends
		AbstractCICSDefinitionType<IIPICConnectionDefinition> {

	/**
	 * IPICConnectionDefinition attribute autoconnect
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.AutoconnectValue> AUTOCONNECT = CICSAttribute.create(
		"autoconnect", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"AUTOCONNECT", //$NON-NLS-1$
		IIPICConnectionDefinition.AutoconnectValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.AutoconnectValue.NO,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute inservice
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.InserviceValue> INSERVICE = CICSAttribute.create(
		"inservice", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"INSERVICE", //$NON-NLS-1$
		IIPICConnectionDefinition.InserviceValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.InserviceValue.YES,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute xlnaction
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.XlnactionValue> XLNACTION = CICSAttribute.create(
		"xlnaction", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"XLNACTION", //$NON-NLS-1$
		IIPICConnectionDefinition.XlnactionValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.XlnactionValue.KEEP,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute ssl
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.SslValue> SSL = CICSAttribute.create(
		"ssl", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SSL", //$NON-NLS-1$
		IIPICConnectionDefinition.SslValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.SslValue.NO,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute userauth
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.UserauthValue> USERAUTH = CICSAttribute.create(
		"userauth", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERAUTH", //$NON-NLS-1$
		IIPICConnectionDefinition.UserauthValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.UserauthValue.LOCAL,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute port
	 */
	public static final ICICSAttribute<Long> PORT = CICSAttribute.create(
		"port", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PORT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(1, 65535, s("NO", IIPICConnectionDefinition.PortValue.NO ), s("", ICICSAttributeConstants.UNSPECIFIED_LONG ))),//$NON-NLS-1$ //$NON-NLS-2$
		IIPICConnectionDefinition.PortValue.NO,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute tcpip_service
	 */
	public static final ICICSAttribute<String> TCPIP_SERVICE = CICSAttribute.create(
		"TCPIPService", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TCPIPSERVICE", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute networkid
	 */
	public static final ICICSAttribute<String> NETWORKID = CICSAttribute.create(
		"networkid", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"NETWORKID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute applicationID
	 */
	public static final ICICSAttribute<String> APPLICATION_ID = CICSAttribute.create(
		"applicationID", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"APPLID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute queuelimit
	 */
	public static final ICICSAttribute<Long> QUEUELIMIT = CICSAttribute.create(
		"queuelimit", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"QUEUELIMIT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(0, 9999, s("NO", IIPICConnectionDefinition.QueuelimitValue.NO ), s("", ICICSAttributeConstants.UNSPECIFIED_LONG ))),//$NON-NLS-1$ //$NON-NLS-2$
		IIPICConnectionDefinition.QueuelimitValue.NO,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute maxqtime
	 */
	public static final ICICSAttribute<Long> MAXQTIME = CICSAttribute.create(
		"maxqtime", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"MAXQTIME", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(0, 9999, s("NO", IIPICConnectionDefinition.MaxqtimeValue.NO ), s("", ICICSAttributeConstants.UNSPECIFIED_LONG ))),//$NON-NLS-1$ //$NON-NLS-2$
		IIPICConnectionDefinition.MaxqtimeValue.NO,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute userdata_1
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create(
		"userdata1", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA1", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute userdata_2
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create(
		"userdata2", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA2", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute userdata_3
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create(
		"userdata3", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA3", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute host
	 */
	public static final ICICSAttribute<String> HOST = CICSAttribute.create(
		"host", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"HOST", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(116)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute receivecount 
	 */
	public static final ICICSAttribute<Long> RECEIVECOUNT = CICSAttribute.create(
		"receivecount", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"RECEIVECOUNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(1, 999, s("", ICICSAttributeConstants.UNSPECIFIED_LONG ))),//$NON-NLS-1$
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute sendcount
	 */
	public static final ICICSAttribute<Long> SENDCOUNT = CICSAttribute.create(
		"sendcount", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SENDCOUNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(0, 999, s("", ICICSAttributeConstants.UNSPECIFIED_LONG ))),//$NON-NLS-1$
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute certificate
	 */
	public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute.create(
		"certificate", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CERTIFICATE", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(32)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute ciphers
	 */
	public static final ICICSAttribute<String> CIPHERS = CICSAttribute.create(
		"ciphers", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CIPHERS", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(56)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute securityname
	 */
	public static final ICICSAttribute<String> SECURITYNAME = CICSAttribute.create(
		"securityname", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SECURITYNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute linkauth
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.LinkauthValue> LINKAUTH = CICSAttribute.create(
		"linkauth", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"LINKAUTH", //$NON-NLS-1$
		IIPICConnectionDefinition.LinkauthValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.LinkauthValue.SECUSER,
		null,
		null);

	/**
	 * IPICConnectionDefinition attribute idprop
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.IdpropValue> IDPROP = CICSAttribute.create( 
		"idprop", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"IDPROP", //$NON-NLS-1$
		IIPICConnectionDefinition.IdpropValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.IdpropValue.NOTALLOWED,
		CICSRelease.e660,
		null);

	/**
	 * IPICConnectionDefinition attribute mirrorlife
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.MirrorlifeValue> MIRRORLIFE = CICSAttribute.create( 
		"mirrorlife", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"MIRRORLIFE", //$NON-NLS-1$
		IIPICConnectionDefinition.MirrorlifeValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.MirrorlifeValue.REQUEST,
		CICSRelease.e670,
		null);
	
	/**
	 * IPICConnectionDefinition attribute highAvailability
	 */
	public static final ICICSAttribute<IIPICConnectionDefinition.HighAvailabilityValue> HIGH_AVAILABILITY = CICSAttribute.create( 
		"highAvailability", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"HA", //$NON-NLS-1$
		IIPICConnectionDefinition.HighAvailabilityValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		IIPICConnectionDefinition.HighAvailabilityValue.NO,
		CICSRelease.e690,
		null);
		 

	/**
	 * Java runs static initialisers in textual order, so declaring the instance after every
	 * attribute constant means all of those fields are already assigned when the private
	 * constructor runs. Moving this line above them would make the constructor and its superclass
	 * see null for any constant they touch.
	 */
	private static final IPICConnectionDefinitionType instance = new IPICConnectionDefinitionType();

	/**
	 * @return The single instance of this class
	 */
	public static IPICConnectionDefinitionType getInstance() {
		// The instance is created eagerly during class initialisation, which the JVM performs once
		// and under its own lock, so this getter needs no null check or synchronisation and every
		// caller receives the same object.
		return instance;
	}

	/**
	 * Being private, this constructor can run only from the instance field above, which keeps
	 * exactly one IPICConnectionDefinitionType in existence.
	 */
	private IPICConnectionDefinitionType() {
		// Passes the internal implementation class and its model interface, then the string
		// "IPCONDEF", then the mutable implementation and its interface, then the string "NAME",
		// and null for the last two arguments. AbstractCICSDefinitionType takes a shorter argument
		// list than AbstractCICSResourceType, which IndirectTDQueueType extends and to which it
		// also hands an array of key attributes.
		super(IPICConnectionDefinition.class,
				IIPICConnectionDefinition.class,
				"IPCONDEF", MutableIPICConnectionDefinition.class, IMutableIPICConnectionDefinition.class, "NAME", null, null);//$NON-NLS-1$
	}
}
