/*
 * Holds the singleton type object for installed CorbaServer resources, its public attribute
 * descriptors, and a static way to build primary keys. Each descriptor pairs a lower-case name and
 * a second string with an upper-case key, a Java value type and a validator. NAME is also placed
 * in the key-attribute array that the constructor passes to AbstractCICSResourceType.
 * getPrimaryKey forwards to the singleton's constructPrimaryKey. Class initialisation creates that
 * singleton before any static method can run.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CorbaServer;
import com.ibm.cics.core.model.internal.MutableCorbaServer;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICorbaServer;
import com.ibm.cics.model.mutable.IMutableCorbaServer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class CorbaServerType extends AbstractCICSResourceType<ICorbaServer> {

	

	/**
	 * NAME has a four-character length hint and is the only attribute in the constructor's key
	 * array, and CorbaServerReference builds its identity from this attribute alone.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); 

	/**
	 * Numeric attributes use a range hint that spans the whole long range, so the hint by itself
	 * rejects no Long value.
	 */
	public static final ICICSAttribute<Long> SESSBEANTIME = CICSAttribute.create("sessbeantime", "default", "SESSBEANTIME", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null); 

	/**
	 * STATE is the only attribute here with a release constant in the eighth position, and one of
	 * just three, with AUTOPUBLISH and BASDEFINEVER, that pass a non-null sixth argument.
	 */
	public static final ICICSAttribute<ICorbaServer.StateValue> STATE= CICSAttribute.create("state", "default", "STATE", ICorbaServer.StateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICorbaServer.StateValue.UNUSABLE, CICSRelease.e610, CICSRelease.e620); 

	/**
	 * JNDIPREFIX, HOST, CERTIFICATE and SHELF pass null as the seventh argument, while
	 * CorbaServerDefinitionType gives the same keys e610.
	 */
	public static final ICICSAttribute<String> JNDIPREFIX = CICSAttribute.create("jndiprefix", "default", "JNDIPREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null); 

	public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default", "HOST", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null); 

	public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute.create("certificate", "default", "CERTIFICATE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, null, null); 

	public static final ICICSAttribute<String> SHELF = CICSAttribute.create("shelf", "default", "SHELF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null); 

	public static final ICICSAttribute<String> DJARDIR= CICSAttribute.create("djardir", "default", "DJARDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e620, null); 

	public static final ICICSAttribute<ICorbaServer.AutopublishValue> AUTOPUBLISH= CICSAttribute.create("autopublish", "default", "AUTOPUBLISH", ICorbaServer.AutopublishValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICorbaServer.AutopublishValue.NOAUTO, CICSRelease.e620, null); 

	public static final ICICSAttribute<String> UNAUTH= CICSAttribute.create("unauth", "default", "UNAUTH", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null); 

	public static final ICICSAttribute<String> CLIENTCERT= CICSAttribute.create("clientcert", "default", "CLIENTCERT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null); 

	public static final ICICSAttribute<String> SSLUNAUTH= CICSAttribute.create("sslunauth", "default", "SSLUNAUTH", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null); 

	/**
	 * The name "status" maps to the key "ENABLESTATUS", so keys cannot be derived from names;
	 * CHANGE_USER_ID ("CHANGEUSRID") and CHANGE_AGENT_RELEASE ("CHANGEAGREL") differ from their
	 * names in the same way.
	 */
	public static final ICICSAttribute<ICorbaServer.StatusValue> STATUS= CICSAttribute.create("status", "default", "ENABLESTATUS", ICorbaServer.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null); 

	public static final ICICSAttribute<Long> OBJACTIVATES= CICSAttribute.create("objactivates", "default", "OBJACTIVATES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e630, null); 

	public static final ICICSAttribute<Long> OBJSTORES= CICSAttribute.create("objstores", "default", "OBJSTORES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e630, null); 

	public static final ICICSAttribute<Long> FAILACTIVATE= CICSAttribute.create("failactivate", "default", "FAILACTIVATE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e630, null); 

	public static final ICICSAttribute<String> ASSERTED= CICSAttribute.create("asserted", "default", "ASSERTED", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e630, null); 

	public static final ICICSAttribute<ICorbaServer.OutprivacyValue> OUTPRIVACY= CICSAttribute.create("outprivacy", "default", "OUTPRIVACY", ICorbaServer.OutprivacyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null); 

	public static final ICICSAttribute<String> CIPHERS= CICSAttribute.create("ciphers", "default", "CIPHERS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, CICSRelease.e640, null); 

	public static final ICICSAttribute<Long> NUMCIPHERS= CICSAttribute.create("numciphers", "default", "NUMCIPHERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e640, null); 

	/**
	 * From CHANGE_AGENT through INSTALL_AGENT, these nine attributes pass "resourcesignature" as
	 * the second argument where all the others pass "default", and all nine carry e660.
	 */
	public static final ICICSAttribute<ICorbaServer.ChangeAgentValue> CHANGE_AGENT= CICSAttribute.create("changeAgent","resourcesignature", "CHANGEAGENT", ICorbaServer.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<String> CHANGE_USER_ID= CICSAttribute.create("changeUserID","resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE= CICSAttribute.create("changeAgentRelease","resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null); 

	/**
	 * Time attributes are typed java.util.Date and take the NONE hint, because neither a length
	 * nor a numeric range applies to them.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME= CICSAttribute.create("changeTime","resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<String> DEFINE_SOURCE= CICSAttribute.create("defineSource","resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<Date> DEFINE_TIME= CICSAttribute.create("defineTime","resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<String> INSTALL_USER_ID= CICSAttribute.create("installUserID","resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<Date> INSTALL_TIME= CICSAttribute.create("installTime","resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<ICorbaServer.InstallAgentValue> INSTALL_AGENT= CICSAttribute.create("installAgent","resourcesignature", "INSTALLAGENT", ICorbaServer.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	/**
	 * The sixth argument is Long.valueOf(0), boxed so that it matches the attribute's Long value
	 * type.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER= CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null); 

	public static final ICICSAttribute<String> IPRESOLVED= CICSAttribute.create("ipresolved", "default", "IPRESOLVED", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(39)), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<ICorbaServer.IpfamilyValue> IPFAMILY= CICSAttribute.create("ipfamily", "default", "IPFAMILY", ICorbaServer.IpfamilyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	public static final ICICSAttribute<ICorbaServer.HostTypeValue> HOST_TYPE= CICSAttribute.create("hostType", "default", "HOSTTYPE", ICorbaServer.HostTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 



	/**
	 * Must stay below NAME, because static fields initialise in textual order and the constructor
	 * reads NAME for its key array; an earlier declaration would put null there.
	 */
	private static final CorbaServerType instance = new CorbaServerType();
	
	public static CorbaServerType getInstance() {
		return instance;
	}
	
	private CorbaServerType() {
		// Hands the base type the implementation and interface classes, their mutable
		// counterparts, "EJCOSE", "NAME" and a one-element key array holding NAME, and passes null
		// for the last two arguments.
		super(CorbaServer.class,ICorbaServer.class , "EJCOSE", MutableCorbaServer.class, IMutableCorbaServer.class, "NAME", new ICICSAttribute<?>[]{ NAME	}, null, null);
	}

	/**
	 * A static shortcut that forwards the context and name to constructPrimaryKey on the shared
	 * instance, so callers need no reference to the type object.
	 */
	public static IPrimaryKey getPrimaryKey(
			IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, _name);
	}
	

}
