/*
 * Models a policy: an optional description and user tag (features 0 and 1), a contained list of
 * rules (feature 2), and two short schema numbers, version and release (features 3 and 4). The
 * rule list is created on first access and owns its rules, so adding a rule makes this policy its
 * container. The two schema numbers are unsettable: each has its own flag recording whether it was
 * assigned, so an explicit 0 can be told apart from no value. Reflective access routes each
 * feature ID to the typed methods, and eUnset uses the unset methods for the schema numbers.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.Rule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Policy</b></em>'.
 */
public class PolicyImpl extends EObjectImpl implements Policy {
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String USER_TAG_EDEFAULT = null;

	protected String userTag = USER_TAG_EDEFAULT;

	protected EList<Rule> rule;

	protected static final short POLICY_SCHEMA_VERSION_EDEFAULT = 0;

	protected short policySchemaVersion = POLICY_SCHEMA_VERSION_EDEFAULT;

	/**
	 * True only after setPolicySchemaVersion, and false again after unsetPolicySchemaVersion. The
	 * stored number alone cannot show this, since both states may hold 0. The release flag below
	 * works the same way.
	 */
	protected boolean policySchemaVersionESet;

	protected static final short POLICY_SCHEMA_RELEASE_EDEFAULT = 0;

	protected short policySchemaRelease = POLICY_SCHEMA_RELEASE_EDEFAULT;

	protected boolean policySchemaReleaseESet;

	protected PolicyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.POLICY;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDescription, description));
	}

	public String getUserTag() {
		return userTag;
	}

	public void setUserTag(String newUserTag) {
		String oldUserTag = userTag;
		userTag = newUserTag;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUserTag, userTag));
	}

	public EList<Rule> getRule() {
		if (rule == null) {
			// Feature ID 2 makes the list notify as this object's rule feature and sets each added
			// rule's container to this policy.
			rule = new EObjectContainmentEList<Rule>(Rule.class, this, 2);
		}
		return rule;
	}

	public short getPolicySchemaVersion() {
		return policySchemaVersion;
	}

	public void setPolicySchemaVersion(short newPolicySchemaVersion) {
		short oldPolicySchemaVersion = policySchemaVersion;
		policySchemaVersion = newPolicySchemaVersion;
		boolean oldPolicySchemaVersionESet = policySchemaVersionESet;
		// The flag is raised even when the number is unchanged. The last notification argument is
		// true only when this call turns the feature from unset to set.
		policySchemaVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPolicySchemaVersion, policySchemaVersion, !oldPolicySchemaVersionESet));
	}

	public void unsetPolicySchemaVersion() {
		short oldPolicySchemaVersion = policySchemaVersion;
		boolean oldPolicySchemaVersionESet = policySchemaVersionESet;
		// For example, after setPolicySchemaVersion((short) 3), unsetting stores 0, clears the
		// flag and sends an UNSET notification from 3 to 0. toString then shows <unset> instead of
		// 0.
		policySchemaVersion = POLICY_SCHEMA_VERSION_EDEFAULT;
		policySchemaVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldPolicySchemaVersion, POLICY_SCHEMA_VERSION_EDEFAULT, oldPolicySchemaVersionESet));
	}

	public boolean isSetPolicySchemaVersion() {
		return policySchemaVersionESet;
	}

	public short getPolicySchemaRelease() {
		return policySchemaRelease;
	}

	public void setPolicySchemaRelease(short newPolicySchemaRelease) {
		short oldPolicySchemaRelease = policySchemaRelease;
		policySchemaRelease = newPolicySchemaRelease;
		boolean oldPolicySchemaReleaseESet = policySchemaReleaseESet;
		policySchemaReleaseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPolicySchemaRelease, policySchemaRelease, !oldPolicySchemaReleaseESet));
	}

	public void unsetPolicySchemaRelease() {
		short oldPolicySchemaRelease = policySchemaRelease;
		boolean oldPolicySchemaReleaseESet = policySchemaReleaseESet;
		policySchemaRelease = POLICY_SCHEMA_RELEASE_EDEFAULT;
		policySchemaReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldPolicySchemaRelease, POLICY_SCHEMA_RELEASE_EDEFAULT, oldPolicySchemaReleaseESet));
	}

	public boolean isSetPolicySchemaRelease() {
		return policySchemaReleaseESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Called when a rule is moved to another container or removed elsewhere. The rule
				// leaves the list without an inverse call back to it.
				return ((InternalEList<?>)getRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDescription();
			case 1:
				return getUserTag();
			case 2:
				return getRule();
			case 3:
				return getPolicySchemaVersion();
			case 4:
				return getPolicySchemaRelease();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setUserTag((String)newValue);
				return;
			case 2:
				// Replaces the whole list. The current rules are removed first, and so lose this
				// container, and then the given collection is added in its order. newValue must be
				// a Collection of Rule objects.
				getRule().clear();
				getRule().addAll((Collection<? extends Rule>)newValue);
				return;
			case 3:
				// Unboxing the Short means a null value throws NullPointerException here.
				setPolicySchemaVersion((Short)newValue);
				return;
			case 4:
				setPolicySchemaRelease((Short)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setUserTag(USER_TAG_EDEFAULT);
				return;
			case 2:
				getRule().clear();
				return;
			case 3:
				unsetPolicySchemaVersion();
				return;
			case 4:
				unsetPolicySchemaRelease();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The description and user tag count as set whenever they are non-null, so an
				// empty string counts as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return USER_TAG_EDEFAULT == null ? userTag != null : !USER_TAG_EDEFAULT.equals(userTag);
			case 2:
				// An empty list, or one never created, reads as unset.
				return rule != null && !rule.isEmpty();
			case 3:
				return isSetPolicySchemaVersion();
			case 4:
				return isSetPolicySchemaRelease();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", userTag: ");
		result.append(userTag);
		result.append(", policySchemaVersion: ");
		// The flag, not the stored number, decides what is printed, so an unset version shows
		// <unset> even though the field holds 0.
		if (policySchemaVersionESet) result.append(policySchemaVersion); else result.append("<unset>");
		result.append(", policySchemaRelease: ");
		if (policySchemaReleaseESet) result.append(policySchemaRelease); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PolicyImpl
