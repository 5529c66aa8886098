/*
 * Describes the management part resource type (resource table MGMTPART) to the model layer. Each
 * public constant pairs a Java-side attribute name with its table field name, a value class and a
 * validator hint. A single eagerly built instance hands these to the base type, along with the
 * implementation, interface and mutable classes. Callers reach the type through getInstance and
 * build keys through getPrimaryKey, whose one string argument fills the single key attribute ID.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.ManagementPart;
import com.ibm.cics.core.model.internal.MutableManagementPart;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.mutable.IMutableManagementPart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class ManagementPartType extends AbstractCICSType<IManagementPart> {

	/**
	 * Date-valued attributes such as CHANGETIME and CREATETIME use a validator with
	 * CICSAttributeHint.NONE, so they get neither a length bound nor a range bound.
	 */
	public static final ICICSAttribute<Date> CHANGETIME = CICSAttribute.create("changetime", "default", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<IManagementPart.ChangeagentValue> CHANGEAGENT = CICSAttribute.create("changeagent", "default", "CHANGEAGENT", IManagementPart.ChangeagentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<Date> CREATETIME = CICSAttribute.create("createtime", "default", "CREATETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * String attributes carry a maxLength hint matching the field width: CHANGEUSRID accepts at
	 * most 8 characters and CHANGEAGREL at most 4.
	 */
	public static final ICICSAttribute<String> CHANGEUSRID = CICSAttribute.create("changeusrid", "default", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> CHANGEAGREL = CICSAttribute.create("changeagrel", "default", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * ID has no length hint and is the only key attribute passed to the base constructor, so it is
	 * the value that getPrimaryKey fills.
	 */
	public static final ICICSAttribute<String> ID = CICSAttribute.create("id", "default", "ID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> PLATFORM_NAME = CICSAttribute.create("platformName", "default", "PLATFORM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> PLATFORM_DEFINITION_NAME = CICSAttribute.create("platformDefinitionName", "default", "PLATDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName", "default", "APPLICATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> APPLICATION_DEFINITION_NAME = CICSAttribute.create("applicationDefinitionName", "default", "APPLDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * range(Long.MIN_VALUE, Long.MAX_VALUE) spans every long value, so the version attributes get
	 * a numeric hint with no narrower bound; the same holds for the three bundle version
	 * attributes below.
	 */
	public static final ICICSAttribute<Long> APPLICATION_MAJOR_VERSION = CICSAttribute.create("applicationMajorVersion", "default", "APPLMAJORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<Long> APPLICATION_MINOR_VERSION = CICSAttribute.create("applicationMinorVersion", "default", "APPLMINORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<Long> APPLICATION_MICRO_VERSION = CICSAttribute.create("applicationMicroVersion", "default", "APPLMICROVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> REGION_TYPE = CICSAttribute.create("regionType", "default", "REGIONTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> INSTALL_SCOPE = CICSAttribute.create("installScope", "default", "INSTALLSCOPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> BUNDLE_ID = CICSAttribute.create("bundleID", "default", "BUNDLE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<Long> BUNDLE_MAJOR_VERSION = CICSAttribute.create("bundleMajorVersion", "default", "BUNDMAJORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<Long> BUNDLE_MINOR_VERSION = CICSAttribute.create("bundleMinorVersion", "default", "BUNDMINORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<Long> BUNDLE_MICRO_VERSION = CICSAttribute.create("bundleMicroVersion", "default", "BUNDMICROVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * ENABLE_STATUS, AVAILABILITY and CHANGEAGENT take their values from nested enums of
	 * IManagementPart and need no length hint.
	 */
	public static final ICICSAttribute<IManagementPart.EnableStatusValue> ENABLE_STATUS = CICSAttribute.create("enableStatus", "default", "ENABLESTATUS", IManagementPart.EnableStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * AVAILABILITY is the only attribute here that passes a release, CICSRelease.e690, in the
	 * seventh argument; every other attribute leaves that argument null.
	 */
	public static final ICICSAttribute<IManagementPart.AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "default", "AVAILSTATUS", IManagementPart.AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Built during class initialization after every attribute constant above, because static
	 * fields initialize in textual order; moving this line above ID would leave a null in the
	 * constructor's key array.
	 */
	private static final ManagementPartType instance = new ManagementPartType();

	/**
	 * Returns the one shared instance; the private constructor stops any other instance from being
	 * created.
	 */
	public static ManagementPartType getInstance() {
		return instance;
	}

	private ManagementPartType() {
		// Arguments in order: the implementation class, the read-only interface, the table name
		// MGMTPART, the mutable implementation and interface, the key field name ID, and the key
		// attributes in key order.
		super(ManagementPart.class, IManagementPart.class, "MGMTPART", MutableManagementPart.class, IMutableManagementPart.class, "ID", new ICICSAttribute[] { ID }, null, null); //$NON-NLS-1$
	}

	/**
	 * Builds the key for the management part with identifier _id in the given context through
	 * constructPrimaryKey of the shared instance; the argument count and order must match the key
	 * attribute array, which here holds just ID.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,
			String _id) {
		return getInstance().constructPrimaryKey(context,
			_id);
	}

}
