/*
 * Holds one optional string, the abend code, as an EMF model object. The typed getter and setter
 * and the reflective eGet, eSet, eUnset and eIsSet all reach the same field through feature ID 0.
 * Every change goes through setAbendCode, so listeners see one notification per change.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.AbendAction;
import com.ibm.cics.policy.model.policy.PolicyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AbendAction</b></em>'.
 */
public class AbendActionImpl extends EObjectImpl implements AbendAction {
	protected static final String ABEND_CODE_EDEFAULT = null;

	protected String abendCode = ABEND_CODE_EDEFAULT;

	protected AbendActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.ABEND_ACTION;
	}

	public String getAbendCode() {
		return abendCode;
	}

	/**
	 * Stores the new code, null included, and notifies only when eNotificationRequired reports
	 * listeners. The old value is captured first so that the notification carries both the old and
	 * the new value.
	 */
	public void setAbendCode(String newAbendCode) {
		String oldAbendCode = abendCode;
		abendCode = newAbendCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAbendCode, abendCode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAbendCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAbendCode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAbendCode(ABEND_CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so any non-null code counts as set, even an empty string; a
				// null code reads as unset.
				return ABEND_CODE_EDEFAULT == null ? abendCode != null : !ABEND_CODE_EDEFAULT.equals(abendCode);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (abendCode: ");
		result.append(abendCode);
		result.append(')');
		return result.toString();
	}

} //AbendActionImpl
