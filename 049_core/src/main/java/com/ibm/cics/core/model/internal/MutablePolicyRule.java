/*
 * Presents a policy rule through the editable-resource interface, but declares no setters, so the
 * values it reports come from the wrapped IPolicyRule. The constructor passes the CPSM, context
 * and wrapped rule to MutableCICSResource and creates the pending record with "RULE". getRecord
 * and isDirty read that record. getAttributeValue turns PolicyRuleType attribute constants into
 * calls on the matching getters and hands any other attribute to the superclass. No method in this
 * class adds entries to the record, so its contents depend on what MutableSMRecord starts with.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PolicyRuleType;
import com.ibm.cics.model.IPolicyRule;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePolicyRule;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable PolicyRule: changed values are kept, in their external form, in a pending RULE record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutablePolicyRule extends MutableCICSResource implements IMutablePolicyRule {

	/**
	 * Source of the values this class reports. It is the same object handed to the superclass
	 * constructor, kept here with its IPolicyRule type so the typed getters can call it without
	 * casting.
	 */
	private final IPolicyRule delegate;

	/**
	 * Pending changes for this rule, keyed by attribute name. It is private and final, and nothing
	 * in this class calls set on it, so isDirty and getRecord see it as it was built.
	 */
	private final MutableSMRecord record;

	/**
	 * The delegate is passed to super before the fields are assigned, so the superclass works from
	 * the same wrapped rule that the getters below read.
	 */
	public MutablePolicyRule(ICPSM cpsm, IContext context, IPolicyRule delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("RULE");
	}

	/**
	 * Builds a new MutableSMRecord from the pending one and sets the key values from this resource
	 * on that new object. The key fields are therefore added to the returned record and not to the
	 * field, and repeated calls do not pile key entries into the pending record.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Reports pending changes by the size of the record. Because this class never adds to the
	 * record, a true result could only come from entries that MutableSMRecord itself puts there.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Getters from here down forward straight to the delegate with no lookup in the record,
	 * because no attribute of this type has a setter here.
	 */
	public String getPolicyRule() {
		return delegate.getPolicyRule();
	}

	public String getLastModificationAgent() {
		return delegate.getLastModificationAgent();
	}

	public String getLastModificationAgentRelease() {
		return delegate.getLastModificationAgentRelease();
	}

	public String getLastModificationUserID() {
		return delegate.getLastModificationUserID();
	}

	public String getSourceOfTheResourceDefinition() {
		return delegate.getSourceOfTheResourceDefinition();
	}

	public Date getCreationTime() {
		return delegate.getCreationTime();
	}

	public Date getLastModificationTime() {
		return delegate.getLastModificationTime();
	}

	public Date getInstallationTime() {
		return delegate.getInstallationTime();
	}

	public String getInstallationAgent() {
		return delegate.getInstallationAgent();
	}

	public String getInstallationUserID() {
		return delegate.getInstallationUserID();
	}

	public String getRuleType() {
		return delegate.getRuleType();
	}

	public String getRuleItem() {
		return delegate.getRuleItem();
	}

	public String getOperator() {
		return delegate.getOperator();
	}

	public Long getThresholdValue() {
		return delegate.getThresholdValue();
	}

	public Long getActualThresholdValue() {
		return delegate.getActualThresholdValue();
	}

	public String getValueUnits() {
		return delegate.getValueUnits();
	}

	public String getTriggerAction() {
		return delegate.getTriggerAction();
	}

	public String getPolicySet() {
		return delegate.getPolicySet();
	}

	public String getPolicyName() {
		return delegate.getPolicyName();
	}

	public String getUserTag() {
		return delegate.getUserTag();
	}

	public String getBundleName() {
		return delegate.getBundleName();
	}

	public String getBundleID() {
		return delegate.getBundleID();
	}

	public Long getBundleMajorVersion() {
		return delegate.getBundleMajorVersion();
	}

	public Long getBundleMinorVersion() {
		return delegate.getBundleMinorVersion();
	}

	public Long getBundleMicroVersion() {
		return delegate.getBundleMicroVersion();
	}

	public String getBundleDirectoryName() {
		return delegate.getBundleDirectoryName();
	}

	public String getBaseLevel() {
		return delegate.getBaseLevel();
	}

	public String getBasePlatformName() {
		return delegate.getBasePlatformName();
	}

	public String getBaseApplicationName() {
		return delegate.getBaseApplicationName();
	}

	public Long getBaseApplicationMajorVersion() {
		return delegate.getBaseApplicationMajorVersion();
	}

	public Long getBaseApplicationMinorVersion() {
		return delegate.getBaseApplicationMinorVersion();
	}

	public Long getBaseApplicationMicroVersion() {
		return delegate.getBaseApplicationMicroVersion();
	}

	public String getOperationName() {
		return delegate.getOperationName();
	}

	public Long getThresholdExceededCount() {
		return delegate.getThresholdExceededCount();
	}

	public String getAbendCode() {
		return delegate.getAbendCode();
	}

	public Date getPreviousExceptionTime() {
		return delegate.getPreviousExceptionTime();
	}

	public String getEpAdapterSet() {
		return delegate.getEpAdapterSet();
	}

	public String getEpAdapter() {
		return delegate.getEpAdapter();
	}

	/**
	 * Name comes from the delegate, as with the other getters, and getRecord depends on it for the
	 * key only if setKeyValueFrom reads it.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Returns the PolicyRuleType singleton instead of asking the delegate, so the type reported
	 * here stays the same whatever the wrapped object is.
	 */
	public PolicyRuleType getObjectType() {
		return PolicyRuleType.getInstance();
	}

	/**
	 * The reference comes from the delegate, so it identifies the wrapped rule itself.
	 */
	public IPolicyRuleReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Compares the attribute against PolicyRuleType constants by identity, not equals, and returns
	 * the matching getter's result cast to V. The unchecked cast is sound only while each constant
	 * is paired with the getter of its own value type; pairing a constant with the wrong getter
	 * would fail later, at the caller's use of the value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PolicyRuleType.POLICY_RULE) {
			return (V) getPolicyRule();
		}
		if (attribute == PolicyRuleType.LAST_MODIFICATION_AGENT) {
			return (V) getLastModificationAgent();
		}
		if (attribute == PolicyRuleType.LAST_MODIFICATION_AGENT_RELEASE) {
			return (V) getLastModificationAgentRelease();
		}
		if (attribute == PolicyRuleType.LAST_MODIFICATION_USER_ID) {
			return (V) getLastModificationUserID();
		}
		if (attribute == PolicyRuleType.SOURCE_OF_THE_RESOURCE_DEFINITION) {
			return (V) getSourceOfTheResourceDefinition();
		}
		if (attribute == PolicyRuleType.CREATION_TIME) {
			return (V) getCreationTime();
		}
		if (attribute == PolicyRuleType.LAST_MODIFICATION_TIME) {
			return (V) getLastModificationTime();
		}
		if (attribute == PolicyRuleType.INSTALLATION_TIME) {
			return (V) getInstallationTime();
		}
		if (attribute == PolicyRuleType.INSTALLATION_AGENT) {
			return (V) getInstallationAgent();
		}
		if (attribute == PolicyRuleType.INSTALLATION_USER_ID) {
			return (V) getInstallationUserID();
		}
		if (attribute == PolicyRuleType.RULE_TYPE) {
			return (V) getRuleType();
		}
		if (attribute == PolicyRuleType.RULE_ITEM) {
			return (V) getRuleItem();
		}
		if (attribute == PolicyRuleType.OPERATOR) {
			return (V) getOperator();
		}
		if (attribute == PolicyRuleType.THRESHOLD_VALUE) {
			return (V) getThresholdValue();
		}
		if (attribute == PolicyRuleType.ACTUAL_THRESHOLD_VALUE) {
			return (V) getActualThresholdValue();
		}
		if (attribute == PolicyRuleType.VALUE_UNITS) {
			return (V) getValueUnits();
		}
		if (attribute == PolicyRuleType.TRIGGER_ACTION) {
			return (V) getTriggerAction();
		}
		if (attribute == PolicyRuleType.POLICY_SET) {
			return (V) getPolicySet();
		}
		if (attribute == PolicyRuleType.POLICY_NAME) {
			return (V) getPolicyName();
		}
		if (attribute == PolicyRuleType.USER_TAG) {
			return (V) getUserTag();
		}
		if (attribute == PolicyRuleType.BUNDLE_NAME) {
			return (V) getBundleName();
		}
		if (attribute == PolicyRuleType.BUNDLE_ID) {
			return (V) getBundleID();
		}
		if (attribute == PolicyRuleType.BUNDLE_MAJOR_VERSION) {
			return (V) getBundleMajorVersion();
		}
		if (attribute == PolicyRuleType.BUNDLE_MINOR_VERSION) {
			return (V) getBundleMinorVersion();
		}
		if (attribute == PolicyRuleType.BUNDLE_MICRO_VERSION) {
			return (V) getBundleMicroVersion();
		}
		if (attribute == PolicyRuleType.BUNDLE_DIRECTORY_NAME) {
			return (V) getBundleDirectoryName();
		}
		if (attribute == PolicyRuleType.BASE_LEVEL) {
			return (V) getBaseLevel();
		}
		if (attribute == PolicyRuleType.BASE_PLATFORM_NAME) {
			return (V) getBasePlatformName();
		}
		if (attribute == PolicyRuleType.BASE_APPLICATION_NAME) {
			return (V) getBaseApplicationName();
		}
		if (attribute == PolicyRuleType.BASE_APPLICATION_MAJOR_VERSION) {
			return (V) getBaseApplicationMajorVersion();
		}
		if (attribute == PolicyRuleType.BASE_APPLICATION_MINOR_VERSION) {
			return (V) getBaseApplicationMinorVersion();
		}
		if (attribute == PolicyRuleType.BASE_APPLICATION_MICRO_VERSION) {
			return (V) getBaseApplicationMicroVersion();
		}
		if (attribute == PolicyRuleType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == PolicyRuleType.THRESHOLD_EXCEEDED_COUNT) {
			return (V) getThresholdExceededCount();
		}
		if (attribute == PolicyRuleType.ABEND_CODE) {
			return (V) getAbendCode();
		}
		if (attribute == PolicyRuleType.PREVIOUS_EXCEPTION_TIME) {
			return (V) getPreviousExceptionTime();
		}
		if (attribute == PolicyRuleType.EP_ADAPTER_SET) {
			return (V) getEpAdapterSet();
		}
		if (attribute == PolicyRuleType.EP_ADAPTER) {
			return (V) getEpAdapter();
		}
		// Attributes that none of the checks above match, including those shared by all CICS
		// resources, are answered by MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
