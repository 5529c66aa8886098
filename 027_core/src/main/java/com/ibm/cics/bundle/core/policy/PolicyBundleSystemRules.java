package com.ibm.cics.bundle.core.policy;

/**
 * This class is used to identify the system rules in a policy bundle.
 */
public class PolicyBundleSystemRules {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	private final String bundleName;
	private final String policyName;
	private final String ruleName;

	/**
	 * Holds one system rule as bundle, policy and rule names; values are stored as given, with no
	 * null checks.
	 */
	public PolicyBundleSystemRules(String bundleName, String policyName, String ruleName) {
		super();
		this.bundleName = bundleName;
		this.policyName = policyName;
		this.ruleName = ruleName;
	}

	/**
	 * @return the bundleName
	 */
	public String getBundleName() {
		return bundleName;
	}

	/**
	 * @return the policyName
	 */
	public String getPolicyName() {
		return policyName;
	}

	/**
	 * @return the ruleName
	 */
	public String getRuleName() {
		return ruleName;
	}

}
