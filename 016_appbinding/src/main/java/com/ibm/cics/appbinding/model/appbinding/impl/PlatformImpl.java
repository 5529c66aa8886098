/*
 * Holds a single optional name string for a platform model object and exposes it through a typed
 * getter and setter and through the reflective eGet, eSet, eUnset and eIsSet calls. Those calls
 * map the package's name feature ID to the accessors and hand any other ID to the superclass.
 * Changing the name sends a SET notification with the old and new values to attached adapters.
 */
package com.ibm.cics.appbinding.model.appbinding.impl;

import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Platform;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PlatformImpl extends EObjectImpl implements Platform {
	protected static final String NAME_EDEFAULT = null;

	/**
	 * Null until set, and a null name is what eIsSet treats as unset.
	 */
	protected String name = NAME_EDEFAULT;

	protected PlatformImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AppbindingPackage.Literals.PLATFORM;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification is built only when some adapter needs it; listeners get both values,
		// e.g. null then "x" on a first setName("x").
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.PLATFORM__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AppbindingPackage.PLATFORM__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AppbindingPackage.PLATFORM__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AppbindingPackage.PLATFORM__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AppbindingPackage.PLATFORM__NAME:
				// Because the default is null this reduces to name != null: after setName("a") it
				// returns true, and after eUnset it returns false.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the name field.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
