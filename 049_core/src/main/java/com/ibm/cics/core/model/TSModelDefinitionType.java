package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTSModelDefinition;
import com.ibm.cics.core.model.internal.TSModelDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSEnums.YesNoValue;
import com.ibm.cics.model.ITSModelDefinition;
import com.ibm.cics.model.ITSModelDefinition.LocationValue;
import com.ibm.cics.model.mutable.IMutableTSModelDefinition;

/**
 * Metadata for CICS resource type TSMDEF.
 * <p>
 * See {@link ITSModelDefinition} for documentation of this resource type.
 */
public class TSModelDefinitionType extends AbstractCICSDefinitionType<ITSModelDefinition> {

	/**
	 * Attribute metadata for <em>prefix</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> PREFIX = CICSAttribute.create("prefix", "default", "PREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, null, null);

	/**
	 * Attribute metadata for <em>location</em>
	 * <p>
	 * Default: AUXILIARY<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<LocationValue> LOCATION = CICSAttribute.create("location", "default", "LOCATION", LocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), LocationValue.AUXILIARY, null, null);

	/**
	 * Attribute metadata for <em>recovery</em>
	 * <p>
	 * Default: NO<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<YesNoValue> RECOVERY = CICSAttribute.create("recovery", "default", "RECOVERY", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), YesNoValue.NO, null, null);

	/**
	 * Attribute metadata for <em>security</em>
	 * <p>
	 * Default: NO<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<YesNoValue> SECURITY = CICSAttribute.create("security", "default", "SECURITY", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), YesNoValue.NO, null, null);

	/**
	 * Attribute metadata for <em>poolname</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> POOLNAME = CICSAttribute.create("poolname", "default", "POOLNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>remotesystem</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "default", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>remoteprefix</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> REMOTEPREFIX = CICSAttribute.create("remoteprefix", "default", "REMOTEPREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, null, null);

	/**
	 * Attribute metadata for <em>userdata1</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>userdata2</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>userdata3</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>xprefix</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> XPREFIX = CICSAttribute.create("xprefix", "default", "XPREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Attribute metadata for <em>xremotepfx</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> XREMOTEPFX = CICSAttribute.create("xremotepfx", "default", "XREMOTEPFX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Attribute metadata for <em>expiryint</em>
	 * <p>
	 * Type: Long<br/>
	 * Groups: DEFAULT<br/>
	 * Valid Values: 0-15000<br/>
	 */
	public static final ICICSAttribute<Long> EXPIRYINT = CICSAttribute.create("expiryint", "default", "EXPIRYINT", Long.class, new CICSAttributeValidator(attributeHint(0L, 15000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 0L, CICSRelease.e670, null);

	/**
	 * Attribute metadata for <em>expiryintmin</em>
	 * <p>
	 * Type: Long<br/>
	 * Groups: DEFAULT<br/>
	 * Valid Values: 0-900000<br/>
	 */
	public static final ICICSAttribute<Long> EXPIRYINTMIN = CICSAttribute.create("expiryintmin", "default", "EXPIRYINTMIN", Long.class, new CICSAttributeValidator(attributeHint(0L, 900000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 0L, CICSRelease.e690, null);

	/**
	 * Eager single instance, created after the attribute constants because static initializers run
	 * top to bottom. If it moved above them, the constructor would see null constants.
	 */
	private static final TSModelDefinitionType instance = new TSModelDefinitionType();

	/**
	 * This returns the shared TSMDEF metadata object, and it is never null because it is built
	 * during class initialization.
	 */
	public static TSModelDefinitionType getInstance() {
		return instance;
	}

	/**
	 * This is private so the singleton stays the only instance. It registers "TSMDEF" with "NAME"
	 * as the name attribute. Both trailing arguments are null, so unlike TSModelType no
	 * key-attribute array is given.
	 */
	private TSModelDefinitionType() {
		super(TSModelDefinition.class, ITSModelDefinition.class, "TSMDEF", MutableTSModelDefinition.class, IMutableTSModelDefinition.class, "NAME", null, null); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
