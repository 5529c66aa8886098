/*
 * Describes the CICS application resource as a set of typed attributes and exposes one shared
 * descriptor for it. Each public attribute pairs a property name with an uppercase external name,
 * a value class and a validator. The private constructor gives the superclass the implementation
 * and mutable classes plus five key attributes, and getPrimaryKey builds an IPrimaryKey from
 * matching key values through that same instance. PLATFORM_REFERENCE links an application to its
 * platform using the application's own container and platform definition name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.Application;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableApplication;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplication.AvailabilityValue;
import com.ibm.cics.model.IApplication.ChangeagentValue;
import com.ibm.cics.model.IApplication.EnableStatusValue;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformReference;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.mutable.IMutableApplication;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class ApplicationType extends AbstractCICSType<IApplication> {

	/**
	 * String attributes are bounded by maxLength, so CHANGEUSRID accepts up to 8 characters and
	 * CHANGEAGREL up to 4, while the time and agent attributes use CICSAttributeHint.NONE.
	 */
	public static final ICICSAttribute<Date> CHANGETIME = CICSAttribute.create("changetime", "default", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ChangeagentValue> CHANGEAGENT = CICSAttribute.create("changeagent", "default", "CHANGEAGENT", ChangeagentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Date> CREATETIME = CICSAttribute.create("createtime", "default", "CREATETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> CHANGEUSRID = CICSAttribute.create("changeusrid", "default", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> CHANGEAGREL = CICSAttribute.create("changeagrel", "default", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> APPLICATION_DEFINITION_NAME = CICSAttribute.create("applicationDefinitionName", "default", "APPLDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "APPLICATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, null, null);
	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE spans every long, so the version validators
	 * restrict only the value class, not its size.
	 */
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion", "default", "MAJORVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion", "default", "MINORVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion", "default", "MICROVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<String> PLATFORM_DEFINITION_NAME = CICSAttribute.create("platformDefinitionName", "default", "PLATDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> APPLICATION_DIRECTORY = CICSAttribute.create("applicationDirectory", "default", "APPLDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESCRIPTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	public static final ICICSAttribute<EnableStatusValue> ENABLE_STATUS = CICSAttribute.create("enableStatus", "default", "ENABLESTATUS", EnableStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> BINDING_DIRECTORY = CICSAttribute.create("bindingDirectory", "default", "BINDDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * AVAILABILITY is the only attribute here that passes a release, CICSRelease.e690, in the
	 * position where the others pass null.
	 */
	public static final ICICSAttribute<AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "default", "AVAILSTATUS", AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	/**
	 * Static fields initialize top to bottom, so the attributes above already exist when this
	 * constructor builds its key array; moving this line above them would put nulls into that
	 * array.
	 */
	private static final ApplicationType instance = new ApplicationType();
	public static ApplicationType getInstance() {
		return instance;
	}

	/**
	 * Initializing this field calls PlatformType.getInstance(), so initializing this class also
	 * initializes PlatformType.
	 */
	public static final IToReferenceAttribute<IApplication, IPlatform, IPlatformReference> PLATFORM_REFERENCE =
			new ToReferenceAttribute<IApplication, IPlatform, IPlatformReference>("platformReference", PlatformType.getInstance()) {

				@Override
				public IPlatformReference getTo(IApplication from) {
					// The reference is built only from values already held by the application, its
					// container and platform definition name.
					return new PlatformReference(from.getCICSContainer(), from.getPlatformDefinitionName());
				}
			};
			
	private ApplicationType() {
		// NAME is not a key attribute; the key is the definition name, the three version parts and
		// the platform definition name, so one definition installed as version 1.0.0 and as 1.0.1
		// on the same platform yields two distinct keys.
		super(Application.class, IApplication.class, "APPLCTN", MutableApplication.class, IMutableApplication.class, "APPLICATION", new ICICSAttribute[] {  APPLICATION_DEFINITION_NAME, MAJOR_VERSION, MINOR_VERSION, MICRO_VERSION, PLATFORM_DEFINITION_NAME }, null, null);
	}

	/**
	 * The arguments fill the key slots in the constructor's array order: _appldef, then major,
	 * minor and micro version, then _platdef.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, final String _appldef, final Long _majorversion, final Long _minorversion, final Long _microversion, final String _platdef) {

		return getInstance().constructPrimaryKey(context, new Object[] { _appldef, _majorversion, _minorversion, _microversion, _platdef });

	}

}
