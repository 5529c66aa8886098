package com.ibm.cics.model;

/**
 * A rule is identified by three keys together: rule name, policy set and policy name. The rule
 * name alone is not enough.
 */
public interface IPolicyRuleReference extends ICICSResourceReference<IPolicyRule> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IPolicyRule#getPolicyRule()
	 */
	String getPolicyRule();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IPolicyRule#getPolicySet()
	 */
	String getPolicySet();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IPolicyRule#getPolicyName()
	 */
	String getPolicyName();

	// -------- IBaseReference -------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ICICSResourceReference#getObjectType()
	 */
	public ICICSType<IPolicyRule> getObjectType();

}
