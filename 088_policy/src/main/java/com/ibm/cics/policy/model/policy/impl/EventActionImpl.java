/*
 * Holds two optional strings, each defaulting to null: an event adapter name (feature 0) and an
 * event adapter set name (feature 1). The typed setters store any value and notify listeners with
 * the old and new values. The reflective methods dispatch on the feature ID to those same setters
 * and getters.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.PolicyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>EventAction</b></em>'.
 */
public class EventActionImpl extends EObjectImpl implements EventAction {
	protected static final String EVENT_ADAPTER_NAME_EDEFAULT = null;

	protected String eventAdapterName = EVENT_ADAPTER_NAME_EDEFAULT;

	protected static final String EVENT_ADAPTER_SET_NAME_EDEFAULT = null;

	protected String eventAdapterSetName = EVENT_ADAPTER_SET_NAME_EDEFAULT;

	protected EventActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.EVENT_ACTION;
	}

	public String getEventAdapterName() {
		return eventAdapterName;
	}

	public void setEventAdapterName(String newEventAdapterName) {
		String oldEventAdapterName = eventAdapterName;
		// Each name is stored on its own, and setting one never changes the other.
		eventAdapterName = newEventAdapterName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEventAdapterName, eventAdapterName));
	}

	public String getEventAdapterSetName() {
		return eventAdapterSetName;
	}

	public void setEventAdapterSetName(String newEventAdapterSetName) {
		String oldEventAdapterSetName = eventAdapterSetName;
		eventAdapterSetName = newEventAdapterSetName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEventAdapterSetName, eventAdapterSetName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEventAdapterName();
			case 1:
				return getEventAdapterSetName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setEventAdapterName((String)newValue);
				return;
			case 1:
				setEventAdapterSetName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting stores null through the setter, so listeners receive a SET
				// notification from the old name to null, not an UNSET.
				setEventAdapterName(EVENT_ADAPTER_NAME_EDEFAULT);
				return;
			case 1:
				setEventAdapterSetName(EVENT_ADAPTER_SET_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Any non-null string counts as set. For example, a name of "" reads as set and
				// appears in toString, while null reads as unset.
				return EVENT_ADAPTER_NAME_EDEFAULT == null ? eventAdapterName != null : !EVENT_ADAPTER_NAME_EDEFAULT.equals(eventAdapterName);
			case 1:
				return EVENT_ADAPTER_SET_NAME_EDEFAULT == null ? eventAdapterSetName != null : !EVENT_ADAPTER_SET_NAME_EDEFAULT.equals(eventAdapterSetName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited form. Otherwise the output lists both names, and a null
		// name shows as the text null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventAdapterName: ");
		result.append(eventAdapterName);
		result.append(", eventAdapterSetName: ");
		result.append(eventAdapterSetName);
		result.append(')');
		return result.toString();
	}

} //EventActionImpl
