/*
 * Builds a read-only view of one policy rule from an SMConnectionRecord. The constructor looks up
 * each raw string by its record key and converts it through the matching PolicyRuleType attribute
 * and the record's normalizers, storing the result as a typed String, Long or Date field. Every
 * getter returns one of those stored fields with no further work. getAttributeValue maps an
 * attribute object to its getter, falls back to the superclass, and throws if neither supplies a
 * value. getName, getObjectType and getCICSObjectReference link the instance to its display name,
 * its type singleton and its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PolicyRuleReference;
import com.ibm.cics.core.model.PolicyRuleType;
import com.ibm.cics.model.IPolicyRule;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

/**
 * Each field is assigned exactly once, in the constructor, and no shown method changes it, so a
 * PolicyRule holds the state of the record it was built from and does not follow later changes to
 * the rule.
 */
public class PolicyRule extends CICSResource implements IPolicyRule {

	/**
	 * Holds the rule name in the form the POLICY_RULE attribute produced; getName converts it back
	 * to external form for display.
	 */
	private String _rule;
	private String _changeagent;
	private String _changeagrel;
	private String _changeusrid;
	private String _definesource;
	private Date _definetime;
	private Date _changetime;
	private Date _installtime;
	private String _installagent;
	private String _installusrid;
	private String _ruletype;
	private String _ruleitem;
	private String _operator;
	/**
	 * Filled from the record key VALUE but exposed as THRESHOLD_VALUE, while _threshold below
	 * comes from the key THRESHOLD and is exposed as ACTUAL_THRESHOLD_VALUE; keep the two pairings
	 * straight when editing.
	 */
	private Long _value;
	private Long _threshold;
	private String _unit;
	private String _action;
	private String _policyset;
	private String _policy;
	private String _usertag;
	private String _bundle;
	private String _bundleid;
	private Long _bundlemajver;
	private Long _bundleminver;
	private Long _bundlemicver;
	private String _bundledir;
	private String _baselevel;
	private String _baseplatform;
	private String _baseapplictn;
	private Long _baseapmajver;
	private Long _baseapminver;
	private Long _baseapmicver;
	private String _baseoperatn;
	private Long _count;
	private String _abcode;
	/**
	 * Filled from the record key TIME and exposed as PREVIOUS_EXCEPTION_TIME.
	 */
	private Date _time;
	private String _epadapterset;
	private String _epadapter;

	/**
	 * super runs first so the base resource state exists; the field conversions after it do not
	 * depend on one another, so their order carries no meaning.
	 */
	public PolicyRule(ICPSM cpsm, IContext conn, SMConnectionRecord record) {
		super(cpsm, conn, record);
		// The same normalizer map is passed to every conversion, so all attributes of this record
		// are interpreted with one consistent set of normalizers.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue;
		// Each key string must match the record's column name exactly, and the attribute on the
		// next line must be the one whose getter returns this field.
		stringValue = record.get("RULE");
		// The cast to CICSAttribute<String> is unchecked; if the attribute actually produces
		// another type, the assignment to the String field fails with a ClassCastException here
		// rather than later.
		_rule = ((CICSAttribute<String>) PolicyRuleType.POLICY_RULE).get(stringValue, normalizers);
		stringValue = record.get("CHANGEAGENT");
		_changeagent = ((CICSAttribute<String>) PolicyRuleType.LAST_MODIFICATION_AGENT).get(stringValue, normalizers);
		stringValue = record.get("CHANGEAGREL");
		_changeagrel = ((CICSAttribute<String>) PolicyRuleType.LAST_MODIFICATION_AGENT_RELEASE).get(stringValue, normalizers);
		stringValue = record.get("CHANGEUSRID");
		_changeusrid = ((CICSAttribute<String>) PolicyRuleType.LAST_MODIFICATION_USER_ID).get(stringValue, normalizers);
		stringValue = record.get("DEFINESOURCE");
		_definesource = ((CICSAttribute<String>) PolicyRuleType.SOURCE_OF_THE_RESOURCE_DEFINITION).get(stringValue, normalizers);
		stringValue = record.get("DEFINETIME");
		// Date attributes convert the record's text into a Date; the same pattern applies to
		// CHANGETIME, INSTALLTIME and TIME.
		_definetime = ((CICSAttribute<Date>) PolicyRuleType.CREATION_TIME).get(stringValue, normalizers);
		stringValue = record.get("CHANGETIME");
		_changetime = ((CICSAttribute<Date>) PolicyRuleType.LAST_MODIFICATION_TIME).get(stringValue, normalizers);
		stringValue = record.get("INSTALLTIME");
		_installtime = ((CICSAttribute<Date>) PolicyRuleType.INSTALLATION_TIME).get(stringValue, normalizers);
		stringValue = record.get("INSTALLAGENT");
		_installagent = ((CICSAttribute<String>) PolicyRuleType.INSTALLATION_AGENT).get(stringValue, normalizers);
		stringValue = record.get("INSTALLUSRID");
		_installusrid = ((CICSAttribute<String>) PolicyRuleType.INSTALLATION_USER_ID).get(stringValue, normalizers);
		stringValue = record.get("RULETYPE");
		_ruletype = ((CICSAttribute<String>) PolicyRuleType.RULE_TYPE).get(stringValue, normalizers);
		stringValue = record.get("RULEITEM");
		_ruleitem = ((CICSAttribute<String>) PolicyRuleType.RULE_ITEM).get(stringValue, normalizers);
		stringValue = record.get("OPERATOR");
		_operator = ((CICSAttribute<String>) PolicyRuleType.OPERATOR).get(stringValue, normalizers);
		stringValue = record.get("VALUE");
		// Example of the key and name mismatch: the string under VALUE becomes a Long through
		// THRESHOLD_VALUE and is stored in _value.
		_value = ((CICSAttribute<Long>) PolicyRuleType.THRESHOLD_VALUE).get(stringValue, normalizers);
		stringValue = record.get("THRESHOLD");
		_threshold = ((CICSAttribute<Long>) PolicyRuleType.ACTUAL_THRESHOLD_VALUE).get(stringValue, normalizers);
		stringValue = record.get("UNIT");
		_unit = ((CICSAttribute<String>) PolicyRuleType.VALUE_UNITS).get(stringValue, normalizers);
		stringValue = record.get("ACTION");
		_action = ((CICSAttribute<String>) PolicyRuleType.TRIGGER_ACTION).get(stringValue, normalizers);
		stringValue = record.get("POLICYSET");
		_policyset = ((CICSAttribute<String>) PolicyRuleType.POLICY_SET).get(stringValue, normalizers);
		stringValue = record.get("POLICY");
		_policy = ((CICSAttribute<String>) PolicyRuleType.POLICY_NAME).get(stringValue, normalizers);
		stringValue = record.get("USERTAG");
		_usertag = ((CICSAttribute<String>) PolicyRuleType.USER_TAG).get(stringValue, normalizers);
		stringValue = record.get("BUNDLE");
		_bundle = ((CICSAttribute<String>) PolicyRuleType.BUNDLE_NAME).get(stringValue, normalizers);
		stringValue = record.get("BUNDLEID");
		_bundleid = ((CICSAttribute<String>) PolicyRuleType.BUNDLE_ID).get(stringValue, normalizers);
		stringValue = record.get("BUNDLEMAJVER");
		// Bundle versions arrive as three separate Long attributes (major, minor, micro) rather
		// than as one combined version value.
		_bundlemajver = ((CICSAttribute<Long>) PolicyRuleType.BUNDLE_MAJOR_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BUNDLEMINVER");
		_bundleminver = ((CICSAttribute<Long>) PolicyRuleType.BUNDLE_MINOR_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BUNDLEMICVER");
		_bundlemicver = ((CICSAttribute<Long>) PolicyRuleType.BUNDLE_MICRO_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BUNDLEDIR");
		_bundledir = ((CICSAttribute<String>) PolicyRuleType.BUNDLE_DIRECTORY_NAME).get(stringValue, normalizers);
		stringValue = record.get("BASELEVEL");
		_baselevel = ((CICSAttribute<String>) PolicyRuleType.BASE_LEVEL).get(stringValue, normalizers);
		stringValue = record.get("BASEPLATFORM");
		_baseplatform = ((CICSAttribute<String>) PolicyRuleType.BASE_PLATFORM_NAME).get(stringValue, normalizers);
		stringValue = record.get("BASEAPPLICTN");
		_baseapplictn = ((CICSAttribute<String>) PolicyRuleType.BASE_APPLICATION_NAME).get(stringValue, normalizers);
		stringValue = record.get("BASEAPMAJVER");
		_baseapmajver = ((CICSAttribute<Long>) PolicyRuleType.BASE_APPLICATION_MAJOR_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BASEAPMINVER");
		_baseapminver = ((CICSAttribute<Long>) PolicyRuleType.BASE_APPLICATION_MINOR_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BASEAPMICVER");
		_baseapmicver = ((CICSAttribute<Long>) PolicyRuleType.BASE_APPLICATION_MICRO_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BASEOPERATN");
		_baseoperatn = ((CICSAttribute<String>) PolicyRuleType.OPERATION_NAME).get(stringValue, normalizers);
		stringValue = record.get("COUNT");
		// COUNT is exposed as THRESHOLD_EXCEEDED_COUNT.
		_count = ((CICSAttribute<Long>) PolicyRuleType.THRESHOLD_EXCEEDED_COUNT).get(stringValue, normalizers);
		stringValue = record.get("ABCODE");
		_abcode = ((CICSAttribute<String>) PolicyRuleType.ABEND_CODE).get(stringValue, normalizers);
		stringValue = record.get("TIME");
		_time = ((CICSAttribute<Date>) PolicyRuleType.PREVIOUS_EXCEPTION_TIME).get(stringValue, normalizers);
		stringValue = record.get("EPADAPTERSET");
		_epadapterset = ((CICSAttribute<String>) PolicyRuleType.EP_ADAPTER_SET).get(stringValue, normalizers);
		stringValue = record.get("EPADAPTER");
		_epadapter = ((CICSAttribute<String>) PolicyRuleType.EP_ADAPTER).get(stringValue, normalizers);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.internal.CICSResource#getName()
	 */
	@Override
	public final String getName() {
		// The name shown for a policy rule is the rule name turned into its external
		// form; a value the attribute rejects gives an empty name rather than
		// an exception.
		try {
			return PolicyRuleType.POLICY_RULE.internalToExternal(getPolicyRule());
		} catch (IllegalCICSAttributeException e) {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Returns the stored value as converted in the constructor, which may be null; getName is the
	 * method that turns it into external form.
	 */
	public String getPolicyRule() {
		return _rule;
	}

	public String getLastModificationAgent() {
		return _changeagent;
	}

	public String getLastModificationAgentRelease() {
		return _changeagrel;
	}

	public String getLastModificationUserID() {
		return _changeusrid;
	}

	public String getSourceOfTheResourceDefinition() {
		return _definesource;
	}

	public Date getCreationTime() {
		return _definetime;
	}

	public Date getLastModificationTime() {
		return _changetime;
	}

	public Date getInstallationTime() {
		return _installtime;
	}

	public String getInstallationAgent() {
		return _installagent;
	}

	public String getInstallationUserID() {
		return _installusrid;
	}

	public String getRuleType() {
		return _ruletype;
	}

	public String getRuleItem() {
		return _ruleitem;
	}

	public String getOperator() {
		return _operator;
	}

	/**
	 * Returns the value read from the VALUE key, not from THRESHOLD.
	 */
	public Long getThresholdValue() {
		return _value;
	}

	/**
	 * Returns the value read from the THRESHOLD key.
	 */
	public Long getActualThresholdValue() {
		return _threshold;
	}

	public String getValueUnits() {
		return _unit;
	}

	public String getTriggerAction() {
		return _action;
	}

	public String getPolicySet() {
		return _policyset;
	}

	public String getPolicyName() {
		return _policy;
	}

	public String getUserTag() {
		return _usertag;
	}

	public String getBundleName() {
		return _bundle;
	}

	public String getBundleID() {
		return _bundleid;
	}

	public Long getBundleMajorVersion() {
		return _bundlemajver;
	}

	public Long getBundleMinorVersion() {
		return _bundleminver;
	}

	public Long getBundleMicroVersion() {
		return _bundlemicver;
	}

	public String getBundleDirectoryName() {
		return _bundledir;
	}

	public String getBaseLevel() {
		return _baselevel;
	}

	public String getBasePlatformName() {
		return _baseplatform;
	}

	public String getBaseApplicationName() {
		return _baseapplictn;
	}

	public Long getBaseApplicationMajorVersion() {
		return _baseapmajver;
	}

	public Long getBaseApplicationMinorVersion() {
		return _baseapminver;
	}

	public Long getBaseApplicationMicroVersion() {
		return _baseapmicver;
	}

	public String getOperationName() {
		return _baseoperatn;
	}

	public Long getThresholdExceededCount() {
		return _count;
	}

	public String getAbendCode() {
		return _abcode;
	}

	public Date getPreviousExceptionTime() {
		return _time;
	}

	public String getEpAdapterSet() {
		return _epadapterset;
	}

	public String getEpAdapter() {
		return _epadapter;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.internal.CICSResource#getObjectType()
	 */
	@Override
	public PolicyRuleType getObjectType() {
		// Returns the shared type instance rather than a new object, so callers can compare types
		// by identity.
		return PolicyRuleType.getInstance();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.ICICSResource#getCICSObjectReference()
	 */
	public PolicyRuleReference getCICSObjectReference() {
		// Builds a fresh reference on every call from the current container and this rule; nothing
		// is cached.
		return new PolicyRuleReference(getCICSContainer(), this);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.internal.CICSResource#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses ==, so only the exact constant objects declared on PolicyRuleType select a
		// branch; any other attribute object, even one that describes the same thing, goes to the
		// superclass fallback. Each branch returns, so the chain of ifs behaves like else-if.
		if (attribute==PolicyRuleType.POLICY_RULE)  {
			return (V) getPolicyRule();
		} if (attribute==PolicyRuleType.LAST_MODIFICATION_AGENT)  {
			return (V) getLastModificationAgent();
		} if (attribute==PolicyRuleType.LAST_MODIFICATION_AGENT_RELEASE)  {
			return (V) getLastModificationAgentRelease();
		} if (attribute==PolicyRuleType.LAST_MODIFICATION_USER_ID)  {
			return (V) getLastModificationUserID();
		} if (attribute==PolicyRuleType.SOURCE_OF_THE_RESOURCE_DEFINITION)  {
			return (V) getSourceOfTheResourceDefinition();
		} if (attribute==PolicyRuleType.CREATION_TIME)  {
			return (V) getCreationTime();
		} if (attribute==PolicyRuleType.LAST_MODIFICATION_TIME)  {
			return (V) getLastModificationTime();
		} if (attribute==PolicyRuleType.INSTALLATION_TIME)  {
			return (V) getInstallationTime();
		} if (attribute==PolicyRuleType.INSTALLATION_AGENT)  {
			return (V) getInstallationAgent();
		} if (attribute==PolicyRuleType.INSTALLATION_USER_ID)  {
			return (V) getInstallationUserID();
		} if (attribute==PolicyRuleType.RULE_TYPE)  {
			return (V) getRuleType();
		} if (attribute==PolicyRuleType.RULE_ITEM)  {
			return (V) getRuleItem();
		} if (attribute==PolicyRuleType.OPERATOR)  {
			return (V) getOperator();
		} if (attribute==PolicyRuleType.THRESHOLD_VALUE)  {
			// A type-specific attribute whose field is null returns null here without an
			// exception. For example, a record with no usable VALUE yields null for
			// THRESHOLD_VALUE.
			return (V) getThresholdValue();
		} if (attribute==PolicyRuleType.ACTUAL_THRESHOLD_VALUE)  {
			return (V) getActualThresholdValue();
		} if (attribute==PolicyRuleType.VALUE_UNITS)  {
			return (V) getValueUnits();
		} if (attribute==PolicyRuleType.TRIGGER_ACTION)  {
			return (V) getTriggerAction();
		} if (attribute==PolicyRuleType.POLICY_SET)  {
			return (V) getPolicySet();
		} if (attribute==PolicyRuleType.POLICY_NAME)  {
			return (V) getPolicyName();
		} if (attribute==PolicyRuleType.USER_TAG)  {
			return (V) getUserTag();
		} if (attribute==PolicyRuleType.BUNDLE_NAME)  {
			return (V) getBundleName();
		} if (attribute==PolicyRuleType.BUNDLE_ID)  {
			return (V) getBundleID();
		} if (attribute==PolicyRuleType.BUNDLE_MAJOR_VERSION)  {
			return (V) getBundleMajorVersion();
		} if (attribute==PolicyRuleType.BUNDLE_MINOR_VERSION)  {
			return (V) getBundleMinorVersion();
		} if (attribute==PolicyRuleType.BUNDLE_MICRO_VERSION)  {
			return (V) getBundleMicroVersion();
		} if (attribute==PolicyRuleType.BUNDLE_DIRECTORY_NAME)  {
			return (V) getBundleDirectoryName();
		} if (attribute==PolicyRuleType.BASE_LEVEL)  {
			return (V) getBaseLevel();
		} if (attribute==PolicyRuleType.BASE_PLATFORM_NAME)  {
			return (V) getBasePlatformName();
		} if (attribute==PolicyRuleType.BASE_APPLICATION_NAME)  {
			return (V) getBaseApplicationName();
		} if (attribute==PolicyRuleType.BASE_APPLICATION_MAJOR_VERSION)  {
			return (V) getBaseApplicationMajorVersion();
		} if (attribute==PolicyRuleType.BASE_APPLICATION_MINOR_VERSION)  {
			return (V) getBaseApplicationMinorVersion();
		} if (attribute==PolicyRuleType.BASE_APPLICATION_MICRO_VERSION)  {
			return (V) getBaseApplicationMicroVersion();
		} if (attribute==PolicyRuleType.OPERATION_NAME)  {
			return (V) getOperationName();
		} if (attribute==PolicyRuleType.THRESHOLD_EXCEEDED_COUNT)  {
			return (V) getThresholdExceededCount();
		} if (attribute==PolicyRuleType.ABEND_CODE)  {
			return (V) getAbendCode();
		} if (attribute==PolicyRuleType.PREVIOUS_EXCEPTION_TIME)  {
			return (V) getPreviousExceptionTime();
		} if (attribute==PolicyRuleType.EP_ADAPTER_SET)  {
			return (V) getEpAdapterSet();
		} if (attribute==PolicyRuleType.EP_ADAPTER)  {
			return (V) getEpAdapter();
		} else {
			// The superclass handles attributes shared by all resources. A null result from it
			// cannot be told apart from no match, so it falls through to the exception below.
			V value = super.getAttributeValue(attribute);
			if (value != null) return value;
		}
		// Reached for any attribute that is neither a PolicyRuleType constant listed above nor
		// given a non-null value by the superclass. The message names both the attribute and the
		// type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PolicyRuleType.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
