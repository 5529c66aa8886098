/*
 * Describes the OSGi service resource type as typed attribute descriptors plus one shared
 * instance. Its constructor registers the implementation and mutable classes with SERVICE_ID and
 * JVM_SERVER as the key. getPrimaryKey builds a key from those two values through that instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableOSGiService;
import com.ibm.cics.core.model.internal.OSGiService;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IOSGiService;
import com.ibm.cics.model.mutable.IMutableOSGiService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class OSGiServiceType extends AbstractCICSResourceType<IOSGiService> {

	/**
	 * The range hint from Long.MIN_VALUE to Long.MAX_VALUE rules out no long value; unlike the
	 * bundle type, the key here starts with a number rather than a name.
	 */
	public final static ICICSAttribute<Long> SERVICE_ID = CICSAttribute.create("serviceId", "default", "OSGISERVICE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public final static ICICSAttribute<IOSGiService.ServiceStatusValue> SERVICE_STATUS = CICSAttribute.create("serviceStatus", "default", "SRVCSTATUS", IOSGiService.ServiceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public final static ICICSAttribute<String> JVM_SERVER = CICSAttribute.create("jvmServer", "default", "JVMSERVER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> BUNDLE = CICSAttribute.create("bundle", "default", "BUNDLE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> BUNDLE_PART = CICSAttribute.create("bundlePart", "default", "BUNDLEPART", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	public final static ICICSAttribute<String> OSGI_VERSION = CICSAttribute.create("osgiVersion", "default", "OSGIVERSION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	public final static ICICSAttribute<String> OSGI_BUNDLE = CICSAttribute.create("osgiBundle", "default", "OSGIBUNDLE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	public final static ICICSAttribute<String> SERVICE_NAME = CICSAttribute.create("serviceName", "default", "SRVCNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(255))), null, null, null);
	
	/**
	 * Must stay below the attribute fields because static fields initialize in textual order and
	 * the constructor reads SERVICE_ID and JVM_SERVER.
	 */
	private final static OSGiServiceType instance = new OSGiServiceType();

	public static OSGiServiceType getInstance() {
		return instance;
	}

	private OSGiServiceType() {

		// Passes OSGISERV as the first tag and SRVCNAME, the same tag that SERVICE_NAME uses, in
		// the second tag position, where the bundle type repeats OSGIBUND.
		super(OSGiService.class, IOSGiService.class, "OSGISERV", MutableOSGiService.class, IMutableOSGiService.class, "SRVCNAME", new ICICSAttribute[] {SERVICE_ID, JVM_SERVER}, CICSRelease.e670, null);
	}
	
	/**
	 * A Long and a String go into the Object array in key order, for example (42L, "JVMSRV1");
	 * swapping them would not match the key array above.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,Long _osgiservice,String _jvmserver) {
		return getInstance().constructPrimaryKey(context, new Object[]{_osgiservice, _jvmserver});
	}

}
