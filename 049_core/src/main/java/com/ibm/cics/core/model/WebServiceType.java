/*
 * Defines the full attribute set of an installed web service resource as typed ICICSAttribute
 * constants, plus a single shared type instance built from them. Each constant pairs a camel-case
 * property name, a group string and an upper-case external name with a Java value type and a
 * validator. Some constants also add a per-attribute value or a CICSRelease. The private
 * constructor gives AbstractCICSResourceType the implementation, interface and mutable classes,
 * the "WEBSERV" name and NAME as the sole key attribute. WebServiceReference builds its references
 * from NAME and getInstance, and getPrimaryKey turns a name into a key through that same instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWebService;
import com.ibm.cics.core.model.internal.WebService;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWebService;
import com.ibm.cics.model.mutable.IMutableWebService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class WebServiceType extends AbstractCICSResourceType<IWebService> {
	
	/**
	 * NAME allows 32 characters, unlike the 8-character NAME of WMQInitiationQueueType. It is the
	 * only key attribute the constructor registers.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(32)) ), null, null, null);
	/**
	 * Property and external names need not match. WSBindFile maps to WSBIND, and likewise
	 * validationStatus maps to VALIDATIONST, programInterface to PGMINTERFACE, modified to
	 * LASTMODTIME and useCount to WEBUSECOUNT.
	 */
	public static final ICICSAttribute<String> WS_BIND_FILE = CICSAttribute.create("WSBindFile", "default", "WSBIND", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, null, null);
	public static final ICICSAttribute<String> WSDL_FILE = CICSAttribute.create("WSDLFile", "default", "WSDLFILE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, null, null);
	public static final ICICSAttribute<String> PIPELINE = CICSAttribute.create("pipeline", "default", "PIPELINE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	/**
	 * VALIDATION_STATUS is one of two attributes here with a non-null sixth argument,
	 * NOVALIDATION; BASDEFINEVER, with Long 0, is the other.
	 */
	public static final ICICSAttribute<IWebService.ValidationStatusValue> VALIDATION_STATUS = CICSAttribute.create("validationStatus", "default", "VALIDATIONST", IWebService.ValidationStatusValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), IWebService.ValidationStatusValue.NOVALIDATION, null, null);
	/**
	 * URI_MAP, PROGRAM and PIPELINE are capped at 8 characters; ENDPOINT, BINDING and the file
	 * attributes are capped at 255.
	 */
	public static final ICICSAttribute<String> URI_MAP = CICSAttribute.create("URIMap", "default", "URIMAP", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	public static final ICICSAttribute<String> PROGRAM = CICSAttribute.create("program", "default", "PROGRAM", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	public static final ICICSAttribute<String> ENDPOINT = CICSAttribute.create("endpoint", "default", "ENDPOINT", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, null, null);
	public static final ICICSAttribute<String> BINDING = CICSAttribute.create("binding", "default", "BINDING", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, null, null);
	/**
	 * The enum-valued attributes, like the Date ones, use CICSAttributeHint.NONE, so their
	 * validator carries no length or range hint.
	 */
	public static final ICICSAttribute<IWebService.ProgramInterfaceValue> PROGRAM_INTERFACE = CICSAttribute.create("programInterface", "default", "PGMINTERFACE", IWebService.ProgramInterfaceValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, null, null);
	/**
	 * CONTAINER is the one 16-character limit in this type.
	 */
	public static final ICICSAttribute<String> CONTAINER = CICSAttribute.create("container", "default", "CONTAINER", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(16)) ), null, null, null);
	public static final ICICSAttribute<Date> MODIFIED = CICSAttribute.create("modified", "default", "LASTMODTIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, null, null);
	public static final ICICSAttribute<IWebService.StateValue> STATE = CICSAttribute.create("state", "default", "STATE", IWebService.StateValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, null, null);
	/**
	 * USE_COUNT and the other Long attributes use a range from Long.MIN_VALUE to Long.MAX_VALUE,
	 * which every Long value falls inside.
	 */
	public static final ICICSAttribute<Long> USE_COUNT = CICSAttribute.create("useCount", "default", "WEBUSECOUNT", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), null, null, null);
	/**
	 * From CCSID through XOP_DIRECT_STATUS, every attribute carries CICSRelease.e650, while the
	 * attributes declared before CCSID pass null there.
	 */
	public static final ICICSAttribute<Long> CCSID = CICSAttribute.create("ccsid", "default", "CCSID", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), null, CICSRelease.e650, null);
	/**
	 * Mapping and minimum runtime levels each come as three attributes: an 8-character level
	 * string plus separate Long version and release numbers.
	 */
	public static final ICICSAttribute<String> MAPPING_LEVEL = CICSAttribute.create("mappingLevel", "default", "MAPPINGLEVEL", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<Long> MAPPING_VERSION = CICSAttribute.create("mappingVersion", "default", "MAPPINGVNUM", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<Long> MAPPING_RELEASE = CICSAttribute.create("mappingRelease", "default", "MAPPINGRNUM", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> MINIMUM_RUNTIME_LEVEL = CICSAttribute.create("minimumRuntimeLevel", "default", "MINRUNLEVEL", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<Long> MINIMUM_RUNTIME_VERSION = CICSAttribute.create("minimumRuntimeVersion", "default", "MINRUNVNUM", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<Long> MINIMUM_RUNTIME_RELEASE = CICSAttribute.create("minimumRuntimeRelease", "default", "MINRUNRNUM", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<IWebService.XOPSupportStatusValue> XOP_SUPPORT_STATUS = CICSAttribute.create("XOPSupportStatus", "default", "XOPSUPPORTST", IWebService.XOPSupportStatusValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e650, null);
	public static final ICICSAttribute<IWebService.XOPDirectStatusValue> XOP_DIRECT_STATUS = CICSAttribute.create("XOPDirectStatus", "default", "XOPDIRECTST", IWebService.XOPDirectStatusValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e650, null);
	/**
	 * Every "resourcesignature" attribute here carries CICSRelease.e660, the three Date ones
	 * included. WMQInitiationQueueType, by contrast, passes null for its change, define and
	 * install times.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWebService.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IWebService.ChangeAgentValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(4)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWebService.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IWebService.InstallAgentValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	/**
	 * BASDEFINEVER sits in the "default" group but shares the e660 release of the signature
	 * fields. It gives Long 0 as its sixth argument.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), Long.valueOf("0"), CICSRelease.e660, null);
	/**
	 * ARCHIVEFILE is the only attribute here tied to CICSRelease.e670. It matches the ARCHIVEFILE
	 * of WebServiceDefinitionType in external name, length limit and release.
	 */
	public static final ICICSAttribute<String> ARCHIVEFILE = CICSAttribute.create("archivefile", "default", "ARCHIVEFILE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, CICSRelease.e670, null);
	
	/**
	 * Must stay after the attribute constants: static initializers run in textual order, and the
	 * constructor reads NAME into the key array.
	 */
	private static final WebServiceType instance = new WebServiceType();
	/**
	 * Returns the object built once at class initialization; WebServiceReference relies on it both
	 * for its object type and when building its NAME value.
	 */
	public static WebServiceType getInstance(){
		return instance;
	}
	
	private WebServiceType(){
		// The array {NAME} declares the key, and getPrimaryKey below supplies values in the same
		// one-element shape.
		super(WebService.class, IWebService.class, "WEBSERV", MutableWebService.class, IMutableWebService.class, "NAME", new ICICSAttribute[]{NAME}, null, null);
	}
		
	public static IPrimaryKey getPrimaryKey(IContext context,
			String _name) {
		// This method does no checking of _name; it only wraps the name in a one-element array for
		// the shared instance's constructPrimaryKey.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}
}
