/*
 * Stores an application element of the binding: a name plus major, micro and minor version
 * numbers. Each version number is kept with an ESet flag, so an explicit 0 differs from an unset
 * value that also reads 0. Setters raise SET notifications and unsetters raise UNSET ones when
 * listeners need them. eGet, eSet, eUnset and eIsSet route feature IDs 0 to 3 from
 * AppbindingPackage to those accessors and pass any other ID to EObjectImpl.
 */
package com.ibm.cics.appbinding.model.appbinding.impl;

import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ApplicationImpl extends EObjectImpl implements Application {
	/**
	 * The value a version number reads as while unset; unsetting restores it.
	 */
	protected static final int MAJOR_VERSION_EDEFAULT = 0;

	protected int majorVersion = MAJOR_VERSION_EDEFAULT;

	/**
	 * True only between setMajorVersion and the next unsetMajorVersion; isSetMajorVersion and
	 * toString consult it, not the value.
	 */
	protected boolean majorVersionESet;

	protected static final int MICRO_VERSION_EDEFAULT = 0;

	protected int microVersion = MICRO_VERSION_EDEFAULT;

	protected boolean microVersionESet;

	protected static final int MINOR_VERSION_EDEFAULT = 0;

	protected int minorVersion = MINOR_VERSION_EDEFAULT;

	protected boolean minorVersionESet;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * AppbindingFactoryImpl.createApplication creates instances through this constructor.
	 */
	protected ApplicationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AppbindingPackage.Literals.APPLICATION;
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * Marks the value set even when it equals the old one. The last argument is the isSetChange
	 * flag: the first setMajorVersion(2) on a new object notifies old 0, new 2, isSetChange true.
	 */
	public void setMajorVersion(int newMajorVersion) {
		int oldMajorVersion = majorVersion;
		majorVersion = newMajorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersionESet = true;
		// The notification is built only when some adapter listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPLICATION__MAJOR_VERSION, oldMajorVersion, majorVersion, !oldMajorVersionESet));
	}

	/**
	 * Resets to 0 and clears the flag; passing the old flag as isSetChange means unsetting an
	 * already unset value reports no set-state change.
	 */
	public void unsetMajorVersion() {
		int oldMajorVersion = majorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersion = MAJOR_VERSION_EDEFAULT;
		majorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPLICATION__MAJOR_VERSION, oldMajorVersion, MAJOR_VERSION_EDEFAULT, oldMajorVersionESet));
	}

	public boolean isSetMajorVersion() {
		return majorVersionESet;
	}

	public int getMicroVersion() {
		return microVersion;
	}

	/**
	 * Same scheme as setMajorVersion, for the micro part.
	 */
	public void setMicroVersion(int newMicroVersion) {
		int oldMicroVersion = microVersion;
		microVersion = newMicroVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPLICATION__MICRO_VERSION, oldMicroVersion, microVersion, !oldMicroVersionESet));
	}

	public void unsetMicroVersion() {
		int oldMicroVersion = microVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersion = MICRO_VERSION_EDEFAULT;
		microVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPLICATION__MICRO_VERSION, oldMicroVersion, MICRO_VERSION_EDEFAULT, oldMicroVersionESet));
	}

	public boolean isSetMicroVersion() {
		return microVersionESet;
	}

	public int getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(int newMinorVersion) {
		int oldMinorVersion = minorVersion;
		minorVersion = newMinorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPLICATION__MINOR_VERSION, oldMinorVersion, minorVersion, !oldMinorVersionESet));
	}

	public void unsetMinorVersion() {
		int oldMinorVersion = minorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersion = MINOR_VERSION_EDEFAULT;
		minorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPLICATION__MINOR_VERSION, oldMinorVersion, MINOR_VERSION_EDEFAULT, oldMinorVersionESet));
	}

	public boolean isSetMinorVersion() {
		return minorVersionESet;
	}

	public String getName() {
		return name;
	}

	/**
	 * The name has no set flag; its set state is whether it is non-null.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPLICATION__NAME, oldName, name));
	}

	/**
	 * Boxes the int versions into Integer for the reflective API.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AppbindingPackage.APPLICATION__MAJOR_VERSION:
				return getMajorVersion();
			case AppbindingPackage.APPLICATION__MICRO_VERSION:
				return getMicroVersion();
			case AppbindingPackage.APPLICATION__MINOR_VERSION:
				return getMinorVersion();
			case AppbindingPackage.APPLICATION__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AppbindingPackage.APPLICATION__MAJOR_VERSION:
				// The cast unboxes, so a null value throws NullPointerException; eUnset is the way
				// to clear a version.
				setMajorVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPLICATION__MICRO_VERSION:
				setMicroVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPLICATION__MINOR_VERSION:
				setMinorVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPLICATION__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AppbindingPackage.APPLICATION__MAJOR_VERSION:
				unsetMajorVersion();
				return;
			case AppbindingPackage.APPLICATION__MICRO_VERSION:
				unsetMicroVersion();
				return;
			case AppbindingPackage.APPLICATION__MINOR_VERSION:
				unsetMinorVersion();
				return;
			case AppbindingPackage.APPLICATION__NAME:
				// Unsetting the name sets it to null through setName, so listeners see a SET
				// notification.
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AppbindingPackage.APPLICATION__MAJOR_VERSION:
				return isSetMajorVersion();
			case AppbindingPackage.APPLICATION__MICRO_VERSION:
				return isSetMicroVersion();
			case AppbindingPackage.APPLICATION__MINOR_VERSION:
				return isSetMinorVersion();
			case AppbindingPackage.APPLICATION__NAME:
				// With a null default this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints <unset> for versions whose flag is clear, so an unset 0 and a set 0 differ; proxies
	 * print only the superclass form. Example: major set to 1, the others unset, name app gives
	 * "... (majorVersion: 1, microVersion: <unset>, minorVersion: <unset>, name: app)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (majorVersion: "); //$NON-NLS-1$
		if (majorVersionESet) result.append(majorVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", microVersion: "); //$NON-NLS-1$
		if (microVersionESet) result.append(microVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", minorVersion: "); //$NON-NLS-1$
		if (minorVersionESet) result.append(minorVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
