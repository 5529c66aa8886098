/*
 * Describes the OSGi bundle resource type as a set of typed attribute descriptors, each with a
 * field tag and a validation hint, plus one shared instance used by the reference class and by
 * primary-key building. The private constructor registers the implementation and mutable classes,
 * the OSGIBUND tag and the three key attributes. getPrimaryKey turns raw key values into a primary
 * key through that instance, so callers cannot build the type themselves.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableOSGiBundle;
import com.ibm.cics.core.model.internal.OSGiBundle;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IOSGiBundle;
import com.ibm.cics.model.mutable.IMutableOSGiBundle;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class OSGiBundleType extends AbstractCICSResourceType<IOSGiBundle> {

	/**
	 * Each descriptor passes a name, a second string ("default" here, "resourcesignature" for the
	 * signature fields), an upper-case field tag, the Java type and a validator built from a hint.
	 * For strings the hint caps the length, for example at 255 characters here.
	 */
	public final static ICICSAttribute<String> SYMBOLIC_NAME = CICSAttribute.create("symbolicName", "default", "OSGIBUND", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	public final static ICICSAttribute<IOSGiBundle.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IOSGiBundle.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Capped at 4 characters, tighter than the 8 used for the user IDs and the define source.
	 */
	public final static ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, null, null);
	public final static ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<IOSGiBundle.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IOSGiBundle.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public final static ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<IOSGiBundle.OsgiStateValue> OSGI_STATE = CICSAttribute.create("osgiState", "default", "OSGISTATUS", IOSGiBundle.OsgiStateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public final static ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public final static ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public final static ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so the hint itself rules
	 * out no long value.
	 */
	public final static ICICSAttribute<Long> BUNDLE_ID = CICSAttribute.create("bundleId", "default", "OSGIBUNDLEID", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public final static ICICSAttribute<String> BUNDLE_PART = CICSAttribute.create("bundlePart", "default", "BUNDLEPART", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	public final static ICICSAttribute<String> JVM_SERVER = CICSAttribute.create("jvmServer", "default", "JVMSERVER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> BUNDLE = CICSAttribute.create("bundle", "default", "BUNDLE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> OSGI_VERSION = CICSAttribute.create("osgiVersion", "default", "OSGIVERSION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	
	/**
	 * Sits after every attribute field because static initializers run in textual order, so the
	 * constructor below sees the key attributes already set; if this line were moved above them,
	 * its key array would hold nulls.
	 */
	private final static OSGiBundleType instance = new OSGiBundleType();

	public static OSGiBundleType getInstance() {
		return instance;
	}

	private OSGiBundleType() {

		// The key array lists SYMBOLIC_NAME, JVM_SERVER and OSGI_VERSION in the same order in
		// which OSGiBundleReference and getPrimaryKey supply values; the OSGIBUND tag is passed
		// twice.
		super(OSGiBundle.class, IOSGiBundle.class, "OSGIBUND", MutableOSGiBundle.class, IMutableOSGiBundle.class, "OSGIBUND", new ICICSAttribute[] {SYMBOLIC_NAME, JVM_SERVER, OSGI_VERSION}, CICSRelease.e670, null);
	}
	
	/**
	 * Wraps the three values in an Object array in key order, for example ("my.bundle", "JVMSRV1",
	 * "1.0.0"), and leaves building the key to the shared instance; keep this order in step with
	 * the key array above.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,String _osgibund,String _jvmserver,String _osgiversion) {
		return getInstance().constructPrimaryKey(context, new Object[]{_osgibund, _jvmserver, _osgiversion});
	}

}
