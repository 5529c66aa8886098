package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePlatform;
import com.ibm.cics.core.model.internal.Platform;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformReference;
import com.ibm.cics.model.mutable.IMutablePlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Type descriptor for installed platforms. Although NAME maps to the PLATFORM column, the key is
 * PLATFORM_DEFINITION_NAME, so platforms are identified by their definition name, not by their own
 * name.
 */
public class PlatformType extends AbstractCICSType<IPlatform> {

	/**
	 * The date and time of the last change to this definition.
	 */

	public static final ICICSAttribute<java.util.Date> CHANGETIME = CICSAttribute.create("changetime",
			"default", "CHANGETIME", java.util.Date.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The type of interface used to update the definition last.
	 */

	public static final ICICSAttribute<com.ibm.cics.model.IPlatform.ChangeagentValue> CHANGEAGENT = CICSAttribute
			.create("changeagent", "default", "CHANGEAGENT",
					com.ibm.cics.model.IPlatform.ChangeagentValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The date and time the platform definition was created.
	 */

	public static final ICICSAttribute<java.util.Date> CREATETIME = CICSAttribute.create("createtime",
			"default", "CREATETIME", java.util.Date.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The CICS user ID associated with the last changes to the platform
	 * definition.
	 */

	public static final ICICSAttribute<java.lang.String> CHANGEUSRID = CICSAttribute.create("changeusrid",
			"default", "CHANGEUSRID", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The CICS region release level for which the platform is defined
	 */

	public static final ICICSAttribute<java.lang.String> CHANGEAGREL = CICSAttribute.create("changeagrel",
			"default", "CHANGEAGREL", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * The name of the platform definition associated with the platform.
	 */

	public static final ICICSAttribute<java.lang.String> PLATFORM_DEFINITION_NAME = CICSAttribute.create(
			"platformDefinitionName", "default", "PLATDEF", java.lang.String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The status of the platform.
	 */

	public static final ICICSAttribute<com.ibm.cics.model.IPlatform.StatusValue> STATUS = CICSAttribute.create(
			"status", "default", "STATUS", com.ibm.cics.model.IPlatform.StatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The user-defined description of the platform.
	 */

	public static final ICICSAttribute<java.lang.String> DESCRIPTION = CICSAttribute.create("description",
			"default", "DESCRIPTION", java.lang.String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * The platform directory associated with the platform definition assigned to
	 * the platform.
	 */

	public static final ICICSAttribute<java.lang.String> PLATFORM_DIRECTORY = CICSAttribute.create("platformDirectory",
			"default", "PLATDIR", java.lang.String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * The value of the CICS_HOME environment variable specified when the platform
	 * was created.
	 */

	public static final ICICSAttribute<java.lang.String> PLATFORM_HOME = CICSAttribute.create("platformHome",
			"default", "PLATHOME", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(128)), null, null, null);

	/**
	 * The platform name.
	 */

	public static final ICICSAttribute<java.lang.String> NAME = CICSAttribute.create("name",
			"default", "PLATFORM", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * Indicates whether the platform environment was successfully enabled.
	 */

	public static final ICICSAttribute<com.ibm.cics.model.IPlatform.EnablestatusValue> ENABLESTATUS = CICSAttribute
			.create("enablestatus", "default", "ENABLESTATUS",
					com.ibm.cics.model.IPlatform.EnablestatusValue.class, new CICSAttributeValidator(
							CICSAttributeHint.NONE), null, null, null);

	/**
	 * Declared before APPLICATIONS, so getInstance already returns a non-null value when later
	 * static fields initialize.
	 */
	private static final PlatformType instance = new PlatformType();

	public static PlatformType getInstance() {
		return instance;
	}

	/**
	 * Reverse relationship to applications. It filters the container's applications on
	 * ApplicationType.PLATFORM_DEFINITION_NAME against the reference's definition name, not
	 * against the platform NAME attribute.
	 */
	public static final IFromReferenceAttribute<IPlatform, IApplication, IPlatformReference> APPLICATIONS = new FromReferenceAttribute<IPlatform, IApplication, IPlatformReference>(
			"applications", ApplicationType.getInstance()) {
		public ICICSObjectSet<IApplication> getFrom(IPlatformReference to) {
			ICICSObjectSet<IApplication> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			// The filter value comes from the reference key, so two platforms built from the same
			// definition name would select the same applications.
			objectSet.setFilter(FilterExpression.is(ApplicationType.PLATFORM_DEFINITION_NAME, to.getPlatformDefinitionName()));
			return objectSet;
		}
	};

	/**
	 * The table name and the next string argument are both "PLATFORM". Only
	 * PLATFORM_DEFINITION_NAME is listed as a key attribute, so getPrimaryKey takes one value.
	 */
	private PlatformType() {
		super(Platform.class, IPlatform.class, "PLATFORM", MutablePlatform.class, IMutablePlatform.class, "PLATFORM",
				new ICICSAttribute<?>[] { PLATFORM_DEFINITION_NAME }, null, null);
	}

	/**
	 * The single argument must be the platform definition name, which is the one key attribute,
	 * not the platform name.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _platdef) {
		return getInstance().constructPrimaryKey(context, new Object[] { _platdef });
	}

}
