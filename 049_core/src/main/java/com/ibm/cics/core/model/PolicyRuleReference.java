/*
 * Identifies one policy rule in a resource container by three key values: policy set, policy name
 * and rule name. Each value is tagged with its attribute, so both constructors store the same
 * three pairs, and the getters read them back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IPolicyRule;
import com.ibm.cics.model.IPolicyRuleReference;

public class PolicyRuleReference extends CICSResourceReference<IPolicyRule> implements IPolicyRuleReference {

	/**
	 * The argument order here is set, policy, rule, while PolicyRuleType.getPrimaryKey takes rule,
	 * set, policy.
	 */
	public PolicyRuleReference(ICICSResourceContainer container, String _policyset, String _policy, String _rule) {
		super(PolicyRuleType.getInstance(), container, AttributeValue.av(PolicyRuleType.POLICY_SET, _policyset),
				AttributeValue.av(PolicyRuleType.POLICY_NAME, _policy),
				AttributeValue.av(PolicyRuleType.POLICY_RULE, _rule));
	}

	/**
	 * Only the three key attributes are read from the given rule and passed to super.
	 */
	public PolicyRuleReference(ICICSResourceContainer container, IPolicyRule cicsObject) {
		super(PolicyRuleType.getInstance(), container, AttributeValue.av(PolicyRuleType.POLICY_SET,
				cicsObject.getAttributeValue(PolicyRuleType.POLICY_SET)),
				AttributeValue.av(PolicyRuleType.POLICY_NAME,
						cicsObject.getAttributeValue(PolicyRuleType.POLICY_NAME)),
				AttributeValue.av(PolicyRuleType.POLICY_RULE,
						cicsObject.getAttributeValue(PolicyRuleType.POLICY_RULE)));
	}

	@Override
	public PolicyRuleType getObjectType() {
		return PolicyRuleType.getInstance();
	}

	public String getPolicyRule() {
		return getAttributeValue(PolicyRuleType.POLICY_RULE);
	}

	public String getPolicySet() {
		return getAttributeValue(PolicyRuleType.POLICY_SET);
	}

	public String getPolicyName() {
		return getAttributeValue(PolicyRuleType.POLICY_NAME);
	}

}
