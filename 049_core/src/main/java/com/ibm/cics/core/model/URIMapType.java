package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableURIMap;
import com.ibm.cics.core.model.internal.URIMap;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IURIMap;
import com.ibm.cics.model.mutable.IMutableURIMap;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 *
 * <p>An object describing URIMAP
 */
public class URIMapType
	extends AbstractCICSResourceType<IURIMap> {

    /**
	 * A constant representing the name attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * A constant representing the status attribute
	 *
	 * <p>Type: StatusValue</p>
	 */
	public static final ICICSAttribute<IURIMap.StatusValue> STATUS = CICSAttribute.create("status", "default", "ENABLESTATUS", IURIMap.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the usage attribute
	 *
	 * <p>Type: UsageValue</p>
	 */
	public static final ICICSAttribute<IURIMap.UsageValue> USAGE = CICSAttribute.create("usage", "default", "USAGE", IURIMap.UsageValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the scheme attribute
	 *
	 * <p>Type: SchemeValue</p>
	 */
	public static final ICICSAttribute<IURIMap.SchemeValue> SCHEME = CICSAttribute.create("scheme", "default", "SCHEME", IURIMap.SchemeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the host attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default", "HOST", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(116)), null, null, null);
	
	/**
	 * A constant representing the path attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> PATH = CICSAttribute.create("path", "default", "PATH", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	
	/**
	 * A constant representing the mediatype attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> MEDIATYPE = CICSAttribute.create("mediatype", "default", "MEDIATYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, null, null);
	
	/**
	 * A constant representing the characterset attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> CHARACTERSET = CICSAttribute.create("characterset", "default", "CHARACTERSET", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(40)), null, null, null);
	
	/**
	 * A constant representing the hostcodepage attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> HOSTCODEPAGE = CICSAttribute.create("hostcodepage", "default", "HOSTCODEPAGE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(10)), null, null, null);
	
	/**
	 * A constant representing the templatename attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> TEMPLATENAME = CICSAttribute.create("templatename", "default", "TEMPLATENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, null, null);
	
	/**
	 * A constant representing the hfsfile attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> HFSFILE = CICSAttribute.create("hfsfile", "default", "HFSFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	
	/**
	 * A constant representing the TCPIPService attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> TCPIP_SERVICE = CICSAttribute.create("TCPIPService", "default", "TCPIPSERVICE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * A constant representing the analyzerstat attribute
	 *
	 * <p>Type: AnalyzerstatValue</p>
	 */
	public static final ICICSAttribute<IURIMap.AnalyzerstatValue> ANALYZERSTAT = CICSAttribute.create("analyzerstat", "default", "ANALYZERSTAT", IURIMap.AnalyzerstatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the converter attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> CONVERTER = CICSAttribute.create("converter", "default", "CONVERTER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * A constant representing the transaction attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> TRANSACTION = CICSAttribute.create("transaction", "default", "TRANSACTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * A constant representing the program attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> PROGRAM = CICSAttribute.create("program", "default", "PROGRAM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * A constant representing the pipeline attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> PIPELINE = CICSAttribute.create("pipeline", "default", "PIPELINE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * A constant representing the webService attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> WEB_SERVICE = CICSAttribute.create("webService", "default", "WEBSERVICE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);
	
	/**
	 * A constant representing the userid attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> USERID = CICSAttribute.create("userid", "default", "USERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * A constant representing the certificate attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute.create("certificate", "default", "CERTIFICATE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);
	
	/**
	 * A constant representing the ciphers attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> CIPHERS = CICSAttribute.create("ciphers", "default", "CIPHERS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, null, null);
	
	/**
	 * A constant representing the location attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> LOCATION = CICSAttribute.create("location", "default", "LOCATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	
	/**
	 * A constant representing the referenceCount attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> REFERENCE_COUNT = CICSAttribute.create("referenceCount", "default", "MAPREFCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the matchdisabld attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> MATCHDISABLD = CICSAttribute.create("matchdisabld", "default", "MATCHDISABLD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the matchredirec attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> MATCHREDIREC = CICSAttribute.create("matchredirec", "default", "MATCHREDIREC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the numciphers attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> NUMCIPHERS = CICSAttribute.create("numciphers", "default", "NUMCIPHERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the redirecttype attribute
	 *
	 * <p>Type: RedirecttypeValue</p>
	 */
	public static final ICICSAttribute<IURIMap.RedirecttypeValue> REDIRECTTYPE = CICSAttribute.create("redirecttype", "default", "REDIRECTTYPE", IURIMap.RedirecttypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the changeUserID attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the changeAgent attribute
	 *
	 * <p>Type: ChangeAgentValue</p>
	 */
	public static final ICICSAttribute<IURIMap.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IURIMap.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the changeAgentRelease attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the installAgent attribute
	 *
	 * <p>Type: InstallAgentValue</p>
	 */
	public static final ICICSAttribute<IURIMap.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IURIMap.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the changeTime attribute
	 *
	 * <p>Type: Date</p>
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the defineSource attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the defineTime attribute
	 *
	 * <p>Type: Date</p>
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the installUserID attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the installTime attribute
	 *
	 * <p>Type: Date</p>
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the basdefinever attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0L),  CICSRelease.e660, null);
	
	/**
	 * A constant representing the atomservice attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> ATOMSERVICE = CICSAttribute.create("atomservice", "default", "ATOMSERVICE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the ipresolved attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> IPRESOLVED = CICSAttribute.create("ipresolved", "default", "IPRESOLVED", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(39)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the ipfamily attribute
	 *
	 * <p>Type: IpfamilyValue</p>
	 */
	public static final ICICSAttribute<IURIMap.IpfamilyValue> IPFAMILY = CICSAttribute.create("ipfamily", "default", "IPFAMILY", IURIMap.IpfamilyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the hosttype attribute
	 *
	 * <p>Type: HosttypeValue</p>
	 */
	public static final ICICSAttribute<IURIMap.HosttypeValue> HOSTTYPE = CICSAttribute.create("hosttype", "default", "HOSTTYPE", IURIMap.HosttypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the port attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> PORT = CICSAttribute.create("port", "default", "PORT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the authenticate attribute
	 *
	 * <p>Type: AuthenticateValue</p>
	 */
	public static final ICICSAttribute<IURIMap.AuthenticateValue> AUTHENTICATE = CICSAttribute.create("authenticate", "default", "AUTHENTICATE", IURIMap.AuthenticateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * A constant representing the socketclose attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> SOCKETCLOSE = CICSAttribute.create("socketclose", "default", "SOCKETCLOSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * A constant representing the sockpoolsize attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> SOCKPOOLSIZE = CICSAttribute.create("sockpoolsize", "default", "SOCKPOOLSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * A constant representing the sockplszpeak attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> SOCKPLSZPEAK = CICSAttribute.create("sockplszpeak", "default", "SOCKPLSZPEAK", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * A constant representing the sockreclaimd attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> SOCKRECLAIMD = CICSAttribute.create("sockreclaimd", "default", "SOCKRECLAIMD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * A constant representing the socktimedout attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> SOCKTIMEDOUT = CICSAttribute.create("socktimedout", "default", "SOCKTIMEDOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * A constant representing the applicationName attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName", "application", "APPLICATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e690, null);
	
	/**
	 * A constant representing the platformName attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> PLATFORM_NAME = CICSAttribute.create("platformName", "application", "PLATFORM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e690, null);
	
	/**
	 * A constant representing the operationName attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> OPERATION_NAME = CICSAttribute.create("operationName", "application", "OPERATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e690, null);
	
	/**
	 * A constant representing the majorVersion attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion", "application", "APPLMAJORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e690, null);
	
	/**
	 * A constant representing the minorVersion attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion", "application", "APPLMINORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e690, null);
	
	/**
	 * A constant representing the microVersion attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion", "application", "APPLMICROVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e690, null);
	
	/**
	 * A constant representing the availability attribute
	 *
	 * <p>Type: AvailabilityValue</p>
	 */
	public static final ICICSAttribute<IURIMap.AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "application", "AVAILSTATUS", IURIMap.AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	

	/**
	 * The instance of this resource type object.
	 */
	private static final URIMapType instance = new URIMapType();

	/**
	 * Get the instance of this type.
	 * 
	 * @return an IResourceType object for URIMAP
	 */
	public static URIMapType getInstance() {	
		// Returns the one shared instance, built once when the class is initialised. The
		// constructor is private, so every caller gets this same object.
		return instance;
	}
	
	/*
	 * Constructor.
	 */
	private URIMapType() {
		// Runs during static initialisation, when the instance field is set. Java initialises
		// static fields in source order, so NAME and every other attribute constant above already
		// hold their values by then. If the instance field were moved above the constants, this
		// array would capture a null in place of NAME. The arguments pass the implementation
		// class, the interface and "URIMAP", then the mutable implementation class and mutable
		// interface. "NAME" is the string argument. The array holds the primary key attributes in
		// order; here the key is the single attribute NAME. The last two arguments are null.
		super(URIMap.class, IURIMap.class, "URIMAP", MutableURIMap.class, IMutableURIMap.class, "NAME", new ICICSAttribute<?>[] {NAME}, null, null); //$NON-NLS-1$
	}

	/**
	 * Get a primary key for a resource of this type with the given attribute values.
	 *
	 * @param context the context in which the resource lives.
	 * @param _name the value of the name primary key attribute
	 * 
	 * @return a primary key for the specified resource
	 *
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// The values array is matched by position against the key attributes given to the
		// constructor. That list holds only NAME, so exactly one value is passed. A null _name is
		// handed on unchanged to constructPrimaryKey.
		return getInstance().constructPrimaryKey(context, new Object[] {_name});
	}

}
