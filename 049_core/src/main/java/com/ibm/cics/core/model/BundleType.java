/*
 * Describes the bundle resource type as a table of static attribute descriptors plus one shared
 * instance. Each descriptor pairs a Java-side name with a group, a CICS attribute name, a value
 * class and a validator. The singleton hands its implementation classes, the "BUNDLE" table name
 * and its single key attribute, NAME, to the abstract superclass. getPrimaryKey goes through that
 * singleton, so key building always uses the same key layout.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.Bundle;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableBundle;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableBundle;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class BundleType extends AbstractCICSResourceType<IBundle> {

	/**
	 * NAME is the only key attribute, and the validator caps it at 8 characters; the trailing
	 * three arguments are null here, as for most attributes.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Attributes from here through INSTALL_TIME use the "resourcesignature" group, while the rest
	 * use "default". The enum-typed ones take their allowed values from nested IBundle enums
	 * rather than from a length hint.
	 */
	public static final ICICSAttribute<IBundle.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IBundle.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<IBundle.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IBundle.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<IBundle.StatusValue> STATUS = CICSAttribute.create("status", "default", "ENABLESTATUS", IBundle.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * BUNDLEDIR and BASESCOPE allow up to 255 characters, far more than the 8-character name
	 * fields.
	 */
	public static final ICICSAttribute<String> BUNDLEDIR = CICSAttribute.create("bundledir", "default", "BUNDLEDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	/**
	 * The range hint spans every long, so the validator adds no bound beyond the Long type. Unlike
	 * every other attribute here, this one passes Long.valueOf(0) rather than null in the sixth
	 * slot.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), null, null);
	public static final ICICSAttribute<String> BASESCOPE = CICSAttribute.create("basescope", "default", "BASESCOPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	public static final ICICSAttribute<Long> PARTCOUNT = CICSAttribute.create("partcount", "default", "PARTCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TARGETCOUNT = CICSAttribute.create("targetcount", "default", "TARGETCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ENABLEDCOUNT = CICSAttribute.create("enabledcount", "default", "ENABLEDCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * From BUNDLE_ID through MGMTPART the seventh argument is CICSRelease.e680 instead of null.
	 * AVAILABILITY passes e690 in that slot.
	 */
	public static final ICICSAttribute<String> BUNDLE_ID = CICSAttribute.create("bundleID", "default", "BUNDLEID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion", "default", "MAJORVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);
	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion", "default", "MINORVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);
	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion", "default", "MICROVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);
	public static final ICICSAttribute<String> MGMTPART = CICSAttribute.create("mgmtpart", "default", "MGMTPART", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);
	/**
	 * The Java name "availability" maps to the CICS name AVAILSTATUS, so lookups by CICS name must
	 * use the latter.
	 */
	public static final ICICSAttribute<IBundle.AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "default", "AVAILSTATUS", IBundle.AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);

	/**
	 * Static fields initialize in textual order, so this line must stay below the attribute
	 * fields. If it were moved above them, the constructor would read NAME while it is still null.
	 */
	private static final BundleType instance = new BundleType();
	
	/**
	 * Return the singleton CICSResourceType for IBundle
	 */
	public static BundleType getInstance() {
		return instance;
	}
	
	/**
	 * Being private, this constructor leaves instance as the only object of this type.
	 */
	private BundleType() {
		// The key name "NAME" and the one-element key array define the key layout.
		// constructPrimaryKey callers must supply values in this array's order.
		super(Bundle.class, IBundle.class, "BUNDLE", MutableBundle.class, IMutableBundle.class, "NAME", new ICICSAttribute[] { NAME }, null, null);
	}
	
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// The single-element Object array matches the one key attribute. For a bundle named
		// "MYBUNDLE", the key holds just that string, scoped by context.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}
}
