package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePolicyRule;
import com.ibm.cics.core.model.internal.PolicyRule;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IPolicyRule;
import com.ibm.cics.model.mutable.IMutablePolicyRule;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Type descriptor for policy rules. A rule is keyed by three attributes, POLICY_RULE, POLICY_SET
 * and POLICY_NAME, so all three are needed to identify one rule.
 */
public class PolicyRuleType extends AbstractCICSResourceType<IPolicyRule> {

	/**
	 * Name of the rule that this check is to be used with
	 */

	public static final ICICSAttribute<java.lang.String> POLICY_RULE = CICSAttribute.create("policyRule",
			"default", "RULE", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * This is the change agent, which describes the system that last modified this
	 * resource.
	 */

	public static final ICICSAttribute<java.lang.String> LAST_MODIFICATION_AGENT = CICSAttribute.create("lastModificationAgent",
			"resourcesignature", "CHANGEAGENT", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The RELEASE value of the agent which last modified this resource.
	 */

	public static final ICICSAttribute<java.lang.String> LAST_MODIFICATION_AGENT_RELEASE = CICSAttribute.create("lastModificationAgentRelease",
			"resourcesignature", "CHANGEAGREL", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * This is the change user ID, the CICS user identifier associated with the last
	 * change to the resource.
	 */

	public static final ICICSAttribute<java.lang.String> LAST_MODIFICATION_USER_ID = CICSAttribute.create("lastModificationUserID",
			"resourcesignature", "CHANGEUSRID", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * This value is the netname of the connection from which the resource was
	 * installed.
	 */

	public static final ICICSAttribute<java.lang.String> SOURCE_OF_THE_RESOURCE_DEFINITION = CICSAttribute.create("sourceOfTheResourceDefinition",
			"resourcesignature", "DEFINESOURCE", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The date and time when the definition was created.
	 */

	public static final ICICSAttribute<java.util.Date> CREATION_TIME = CICSAttribute.create("creationTime",
			"resourcesignature", "DEFINETIME", java.util.Date.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The date and time of the last change to this definition.
	 */

	public static final ICICSAttribute<java.util.Date> LAST_MODIFICATION_TIME = CICSAttribute.create("lastModificationTime",
			"resourcesignature", "CHANGETIME", java.util.Date.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The date and time the definition was installed. It must be greater than zero,
	 * and is set when the CREATE command is processed. The value is in the format
	 * dddddddpppppp+ - CICS Comm or dddddddppppppE - EXEC CPSM . where the
	 * ddddddd/pppppp value is the date/time as a Perform style U value. For
	 * information on U values and store clock values, see Timestamps in CICSPlex SM
	 * views.
	 */

	public static final ICICSAttribute<java.util.Date> INSTALLATION_TIME = CICSAttribute.create("InstallationTime",
			"resourcesignature", "INSTALLTIME", java.util.Date.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The source of the resource installation. This value is DYNREQ, DYNAMIX or
	 * TRAN. A value in the resource signature below indicates one of the agents. If
	 * empty, it says that none of the agents has modified the resource after it was
	 * installed.
	 */

	public static final ICICSAttribute<java.lang.String> INSTALLATION_AGENT = CICSAttribute.create("installationAgent",
			"resourcesignature", "INSTALLAGENT", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The user who performed the resource installation.
	 */

	public static final ICICSAttribute<java.lang.String> INSTALLATION_USER_ID = CICSAttribute.create("installationUserID",
			"resourcesignature", "INSTALLUSRID", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Rule type specifies the type of check that is being performed on the result
	 * of the policy rule. The values are:
	 * 
	 * Request, to check the severity level of a WUI request.
	 * 
	 * System, to check a CPSM value for system status.
	 * 
	 * Task, to check the occurrence of a failed EXEC CICS call.
	 */

	public static final ICICSAttribute<java.lang.String> RULE_TYPE = CICSAttribute.create("ruleType",
			"default", "RULETYPE", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(16)), null, null, null);

	/**
	 * Value against which a compare is performed
	 */

	public static final ICICSAttribute<java.lang.String> RULE_ITEM = CICSAttribute.create("ruleItem",
			"default", "RULEITEM", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(16)), null, null, null);

	/**
	 * Operator used to perform the comparison
	 */

	public static final ICICSAttribute<java.lang.String> OPERATOR = CICSAttribute.create("operator",
			"default", "OPERATOR", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Value to be compared
	 */

	public static final ICICSAttribute<java.lang.Long> THRESHOLD_VALUE = CICSAttribute.create("thresholdValue",
			"default", "VALUE", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * Threshold value on the next policy evaluation after an updated report
	 */

	public static final ICICSAttribute<java.lang.Long> ACTUAL_THRESHOLD_VALUE = CICSAttribute.create("actualThresholdValue",
			"default", "THRESHOLD", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * Value units
	 */

	public static final ICICSAttribute<java.lang.String> VALUE_UNITS = CICSAttribute.create("valueUnits",
			"default", "UNIT", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * This attribute is used to trigger the corresponding adapter action if the
	 * condition for the policy rule is satisfied.
	 */

	public static final ICICSAttribute<java.lang.String> TRIGGER_ACTION = CICSAttribute.create("triggerAction",
			"default", "ACTION", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * PolicySet name to which this rule belongs
	 */

	public static final ICICSAttribute<java.lang.String> POLICY_SET = CICSAttribute.create("policySet",
			"default", "POLICYSET", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(12)), null, null, null);

	/**
	 * Name of the policy to which this rule belongs
	 */

	public static final ICICSAttribute<java.lang.String> POLICY_NAME = CICSAttribute.create("policyName",
			"default", "POLICY", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * This is a user-assigned identifier that is associated with a resource.
	 */

	public static final ICICSAttribute<java.lang.String> USER_TAG = CICSAttribute.create("userTag",
			"default", "USERTAG", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The name of the associated bundle resource.
	 */

	public static final ICICSAttribute<java.lang.String> BUNDLE_NAME = CICSAttribute.create("bundleName",
			"default", "BUNDLE", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Bundle identifier specified in the bundle manifest.
	 */

	public static final ICICSAttribute<java.lang.String> BUNDLE_ID = CICSAttribute.create("bundleID",
			"default", "BUNDLEID", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * Bundle major version number specified in the bundle manifest.
	 */

	public static final ICICSAttribute<java.lang.Long> BUNDLE_MAJOR_VERSION = CICSAttribute.create("bundleMajorVersion",
			"default", "BUNDLEMAJVER", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * Bundle minor version number specified in the bundle manifest.
	 */

	public static final ICICSAttribute<java.lang.Long> BUNDLE_MINOR_VERSION = CICSAttribute.create("bundleMinorVersion",
			"default", "BUNDLEMINVER", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * Bundle micro version number specified in the bundle manifest.
	 */

	public static final ICICSAttribute<java.lang.Long> BUNDLE_MICRO_VERSION = CICSAttribute.create("bundleMicroVersion",
			"default", "BUNDLEMICVER", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * Directory within which the bundle is stored.
	 */

	public static final ICICSAttribute<java.lang.String> BUNDLE_DIRECTORY_NAME = CICSAttribute.create("bundleDirectoryName",
			"default", "BUNDLEDIR", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * The base CICS TS for OS/390 level the platfrom definition applies to.
	 */

	public static final ICICSAttribute<java.lang.String> BASE_LEVEL = CICSAttribute.create("baseLevel",
			"default", "BASELEVEL", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Name of the platform for which this policy was checked.
	 */

	public static final ICICSAttribute<java.lang.String> BASE_PLATFORM_NAME = CICSAttribute.create("basePlatformName",
			"default", "BASEPLATFORM", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * The name of the application for which this policy was evaluated.
	 */

	public static final ICICSAttribute<java.lang.String> BASE_APPLICATION_NAME = CICSAttribute.create("baseApplicationName",
			"default", "BASEAPPLICTN", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * The application definition major version number.
	 */

	public static final ICICSAttribute<java.lang.Long> BASE_APPLICATION_MAJOR_VERSION = CICSAttribute.create("baseApplicationMajorVersion",
			"default", "BASEAPMAJVER", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * The application definition minor version number.
	 */

	public static final ICICSAttribute<java.lang.Long> BASE_APPLICATION_MINOR_VERSION = CICSAttribute.create("baseApplicationMinorVersion",
			"default", "BASEAPMINVER", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * The application definition micro version number.
	 */

	public static final ICICSAttribute<java.lang.Long> BASE_APPLICATION_MICRO_VERSION = CICSAttribute.create("baseApplicationMicroVersion",
			"default", "BASEAPMICVER", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * The name of the operation for which the policy was evaluated.
	 */

	public static final ICICSAttribute<java.lang.String> OPERATION_NAME = CICSAttribute.create("operationName",
			"default", "BASEOPERATN", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(64)), null, null, null);

	/**
	 * Count of the total number of times the threshold value has been exceeded
	 * since the operation was last updated.
	 */

	public static final ICICSAttribute<java.lang.Long> THRESHOLD_EXCEEDED_COUNT = CICSAttribute.create("thresholdExceededCount",
			"default", "COUNT", java.lang.Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L)), null, null, null);

	/**
	 * The abend code of a failed EXEC CICS call.
	 */

	public static final ICICSAttribute<java.lang.String> ABEND_CODE = CICSAttribute.create("abendCode",
			"default", "ABCODE", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * The time of the previous exception.
	 */

	public static final ICICSAttribute<java.util.Date> PREVIOUS_EXCEPTION_TIME = CICSAttribute.create("previousExceptionTime",
			"default", "TIME", java.util.Date.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * This attribute is used to connect policy related user event adapters to the
	 * EP adapter set.
	 */

	public static final ICICSAttribute<java.lang.String> EP_ADAPTER_SET = CICSAttribute.create("epAdapterSet",
			"default", "EPADAPTERSET", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * This attribute is used for associating a policy rule to an EP adapter.
	 */

	public static final ICICSAttribute<java.lang.String> EP_ADAPTER = CICSAttribute.create("epAdapter",
			"default", "EPADAPTER", java.lang.String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Created before any caller can reach getInstance, because static fields initialize in textual
	 * order and nothing above this line reads the instance.
	 */
	private static final PolicyRuleType instance = new PolicyRuleType();

	/**
	 * Always returns the same shared descriptor.
	 */
	public static PolicyRuleType getInstance() {
		return instance;
	}

	/**
	 * Registers the class under the table name "RULE". The key order POLICY_RULE, POLICY_SET,
	 * POLICY_NAME fixes the order of values that getPrimaryKey must receive. The "RULE"
	 * argument is the name column, as the other types pass.
	 */
	private PolicyRuleType() {
		super(PolicyRule.class, IPolicyRule.class, "RULE", MutablePolicyRule.class, IMutablePolicyRule.class,
				"RULE", new ICICSAttribute<?>[] { POLICY_RULE, POLICY_SET, POLICY_NAME }, null, null);
	}

	/**
	 * Values must come in the order rule, set, policy to line up with the key array. For example,
	 * rule "R1" in set "S1" and policy "P1" is passed as ("R1", "S1", "P1"). This is not the order
	 * the PolicyRuleReference constructor uses.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _rule, String _policyset, String _policy) {
		return getInstance().constructPrimaryKey(context, new Object[] { _rule, _policyset, _policy });
	}

}
