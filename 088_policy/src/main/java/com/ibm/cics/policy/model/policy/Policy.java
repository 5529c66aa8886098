package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Policy</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.Policy#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Policy#getUserTag <em>UserTag</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Policy#getRule <em>Rule</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Policy#getPolicySchemaVersion <em>PolicySchemaVersion</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Policy#getPolicySchemaRelease <em>PolicySchemaRelease</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getPolicy()
 */
public interface Policy extends EObject {
	String getDescription();

	void setDescription(String value);

	String getUserTag();

	void setUserTag(String value);

	/**
	 * Live list of rules; adding or removing entries changes the policy directly.
	 */
	EList<Rule> getRule();

	short getPolicySchemaVersion();

	void setPolicySchemaVersion(short value);

	/**
	 * Unsettable attribute: isSet tells an explicit value from an absent one, even when the value
	 * equals the default.
	 */
	void unsetPolicySchemaVersion();

	boolean isSetPolicySchemaVersion();

	short getPolicySchemaRelease();

	void setPolicySchemaRelease(short value);

	/**
	 * Same unset and isSet rule as the schema version above.
	 */
	void unsetPolicySchemaRelease();

	boolean isSetPolicySchemaRelease();
} // Policy
