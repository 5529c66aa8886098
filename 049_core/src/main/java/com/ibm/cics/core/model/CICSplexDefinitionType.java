package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSplexDefinition.CommandSecurityCheckingValue;
import com.ibm.cics.model.ICICSplexDefinition.DaylightSavingValue;
import com.ibm.cics.model.ICICSplexDefinition.RSFacilityPopulationValue;
import com.ibm.cics.model.ICICSplexDefinition.ResourceSecurityCheckingValue;
import com.ibm.cics.model.ICICSplexDefinition.SecurityExemptionValue;
import com.ibm.cics.model.ICICSplexDefinition.StateValue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The meta model type which represents the definition of a CICSplex.
 *
 */
public class CICSplexDefinitionType extends AbstractCPSMConfigurationDefinitionType<com.ibm.cics.model.ICICSplexDefinition> {

	/**
	 * The name of the CICSplex. The name can be up to eight characters in length.
	 * <p>
	 * This attribute is mandatory and no default value applies.
	 */
	public static final ICICSAttribute<String> CICSPLEX = CICSAttribute.create("cicsplex", "default", "CICSPLEX", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null , null , null );

	/**
	 * Whether command security checking is performed.
	 * <p>
	 * The default value is NO.
	 */
	public static final ICICSAttribute<CommandSecurityCheckingValue> COMMAND_SECURITY_CHECKING = CICSAttribute.create("commandSecurityChecking", "default", "SECCMDCHK", CommandSecurityCheckingValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		CommandSecurityCheckingValue.NO , null , null );

	/**
	 * Whether resource security checking is performed.
	 * <p>
	 * The default value is NO.
	 */
	public static final ICICSAttribute<ResourceSecurityCheckingValue> RESOURCE_SECURITY_CHECKING = CICSAttribute.create("resourceSecurityChecking", "default", "SECRESCHK", ResourceSecurityCheckingValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ResourceSecurityCheckingValue.NO , null , null );

	/**
	 * A description of the CICSplex, up to 58 characters.
	 */
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(58)),
		null , null , null );

	/**
	 * The status interval: a value from 15 through 1440, or 0.
	 * <p>
	 * This is an optional attribute. The default value is number 480.
	 */
	public static final ICICSAttribute<Long> INTERVAL = CICSAttribute.create("interval", "default", "INTVL", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(15, 1440, null, 0l)),
		480l , null , null );

	/**
	 * Whether security checking is bypassed.
	 * <p>
	 * The default value is NO.
	 */
	public static final ICICSAttribute<SecurityExemptionValue> SECURITY_EXEMPTION = CICSAttribute.create("securityExemption", "default", "SECBYPASS", SecurityExemptionValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		SecurityExemptionValue.NO , null , null );

	/**
	 * A numeric value representing the status of this CICSplex.
	 */
	public static final ICICSAttribute<Long> STATUS = CICSAttribute.create("status", "default", "STATUS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null , null , null );

	/**
	 * The time zone offset: a value from 1 through 59, or 0.
	 * <p>
	 * This attribute is optional. The default value is 0.
	 */
	public static final ICICSAttribute<Long> TIMEZONE_OFFSET = CICSAttribute.create("timezoneOffset", "default", "TMEZONEO", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(1, 59, null, 0l)),
		0l , null , null );

	/**
	 * A one character attribute used in conjunction with the timezone offset
	 * This is an optional attribute. The default value is "B".
	 */
	public static final ICICSAttribute<String> TIMEZONE = CICSAttribute.create("timezone", "default", "TMEZONE", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(1)),
		"B" , null , null );

	/**
	 * Whether daylight saving time applies.
	 * <p>
	 * The default value is NO.
	 */
	public static final ICICSAttribute<DaylightSavingValue> DAYLIGHT_SAVING = CICSAttribute.create("daylightSaving", "default", "DAYLGHTSV", DaylightSavingValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		DaylightSavingValue.NO , null , null );

	/**
	 * Whether RS facility population is enabled.
	 * <p>
	 * The default value is NO.
	 */
	public static final ICICSAttribute<RSFacilityPopulationValue> RS_FACILITY_POPULATION = CICSAttribute.create("RSFacilityPopulation", "default", "RODMPOP", RSFacilityPopulationValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		RSFacilityPopulationValue.NO , null , null );

	/**
	 * The state of the CICSplex definition.
	 */
	public static final ICICSAttribute<StateValue> STATE = CICSAttribute.create("state", "default", "STATE", StateValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null , com.ibm.cics.model.CICSRelease.e650 , null );

	/**
	 * The READRS value, from 0 through 2000.
	 * <p>
	 * This is an optional attribute. The default value is number 200.
	 */
	public static final ICICSAttribute<Long> READRS = CICSAttribute.create("readrs", "default", "READRS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(0, 2000)),
		200l , com.ibm.cics.model.CICSRelease.e660 , null );

	/**
	 * The UPDATERS value, from 0 through 25.
	 * <p>
	 * This is an optional attribute. The default value is number 15.
	 */
	public static final ICICSAttribute<Long> UPDATERS = CICSAttribute.create("updaters", "default", "UPDATERS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(0, 25)),
		15l , com.ibm.cics.model.CICSRelease.e660 , null );

	/**
	 * The TOPRSUPD value, from 1 through 25.
	 * <p>
	 * This is an optional attribute. The default value is number 5.
	 */
	public static final ICICSAttribute<Long> TOPRSUPD = CICSAttribute.create("toprsupd", "default", "TOPRSUPD", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(1, 25)),
		5l , com.ibm.cics.model.CICSRelease.e660 , null );

	/**
	 * The BOTRSUPD value, from 1 through 25.
	 * <p>
	 * This is an optional attribute. The default value is number 1.
	 */
	public static final ICICSAttribute<Long> BOTRSUPD = CICSAttribute.create("botrsupd", "default", "BOTRSUPD", Long.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.range(1, 25)),
		1l , com.ibm.cics.model.CICSRelease.e660 , null );

	/**
	 * The RS pool ID, up to 8 characters.
	 * <p>
	 * This is an optional attribute. The default value is "DFHRSTAT".
	 */
	public static final ICICSAttribute<String> RSPOOLID = CICSAttribute.create("rspoolid", "default", "RSPOOLID", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		"DFHRSTAT" , com.ibm.cics.model.CICSRelease.e660 , null );

	/**
	 * Get the singleton instance of the CICSplexDefinition type
	 * @return the instance
	 */
	public static CICSplexDefinitionType getInstance() {
		// Returns the instance created during class initialisation after all attribute constants
		// above it.
		return instance;
	}

	/**
	 * Declared after every attribute constant so CICSPLEX is already set when the constructor
	 * builds the key array.
	 */
	private static final CICSplexDefinitionType instance = new CICSplexDefinitionType();

	/**
	 * "CPLEXDEF" is the resource table name and CICSPLEX is the sole key. Attributes such as
	 * INTERVAL accept 15 through 1440 or the special value 0, so 10 is rejected but 0 and 480 (the
	 * default) are accepted; TIMEZONE_OFFSET likewise accepts 0 or 1 through 59.
	 */
	private CICSplexDefinitionType() {
		super(com.ibm.cics.core.model.internal.CICSplexDefinition.class, com.ibm.cics.model.ICICSplexDefinition.class, "CPLEXDEF", com.ibm.cics.core.model.internal.MutableCICSplexDefinition.class, com.ibm.cics.model.mutable.IMutableCICSplexDefinition.class, "CICSPLEX", new ICICSAttribute[] { CICSPLEX }, null, null);//$NON-NLS-1$
	}

	/**
	 * Constructs a primary key for CICSplexDefinition
	 * @param cicsplex
	 * @return constructed primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String cicsplex) {
		// One argument to match the single-attribute key array passed to the constructor.
		return getInstance().constructPrimaryKey(context, cicsplex);
	}

}
