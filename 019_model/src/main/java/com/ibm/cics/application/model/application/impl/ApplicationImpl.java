/*
 * Stores an application model object's attributes: a wildcard feature map of extra content, the
 * bundle list path, description and name strings, and five ints for bundle release, bundle version
 * and the major, micro and minor version parts. Each of the five ints keeps a separate ESet flag,
 * so an explicit 0 differs from never set; the strings count as set when non-null. Typed setters
 * and unset methods send notifications. The reflective eGet, eSet, eUnset and eIsSet map each
 * feature ID to those accessors and pass unknown IDs to the superclass.
 */
package com.ibm.cics.application.model.application.impl;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ApplicationImpl extends EObjectImpl implements Application {
	/**
	 * Created lazily by getAny; null means the map has never been requested.
	 */
	protected FeatureMap any;

	protected static final String BUNDLE_LIST_PATH_EDEFAULT = null;

	protected String bundleListPath = BUNDLE_LIST_PATH_EDEFAULT;

	protected static final int BUNDLE_RELEASE_EDEFAULT = 0;

	protected int bundleRelease = BUNDLE_RELEASE_EDEFAULT;

	/**
	 * True once setBundleRelease runs, even with 0, and false again after unsetBundleRelease; the
	 * int alone cannot tell the two apart.
	 */
	protected boolean bundleReleaseESet;

	protected static final int BUNDLE_VERSION_EDEFAULT = 0;

	protected int bundleVersion = BUNDLE_VERSION_EDEFAULT;

	/**
	 * Same role as bundleReleaseESet, for bundleVersion; the major, micro and minor flags below
	 * follow the same rule.
	 */
	protected boolean bundleVersionESet;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final int MAJOR_VERSION_EDEFAULT = 0;

	protected int majorVersion = MAJOR_VERSION_EDEFAULT;

	protected boolean majorVersionESet;

	protected static final int MICRO_VERSION_EDEFAULT = 0;

	protected int microVersion = MICRO_VERSION_EDEFAULT;

	protected boolean microVersionESet;

	protected static final int MINOR_VERSION_EDEFAULT = 0;

	protected int minorVersion = MINOR_VERSION_EDEFAULT;

	protected boolean minorVersionESet;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected ApplicationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationPackage.Literals.APPLICATION;
	}

	/**
	 * Returns a non-null map in every case, creating it on first use.
	 */
	public FeatureMap getAny() {
		if (any == null) {
			// The map is bound to this object and the ANY feature ID, so its changes are reported
			// as changes of that feature.
			any = new BasicFeatureMap(this, ApplicationPackage.APPLICATION__ANY);
		}
		return any;
	}

	public String getBundleListPath() {
		return bundleListPath;
	}

	public void setBundleListPath(String newBundleListPath) {
		String oldBundleListPath = bundleListPath;
		bundleListPath = newBundleListPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__BUNDLE_LIST_PATH, oldBundleListPath, bundleListPath));
	}

	public int getBundleRelease() {
		return bundleRelease;
	}

	public void setBundleRelease(int newBundleRelease) {
		int oldBundleRelease = bundleRelease;
		bundleRelease = newBundleRelease;
		// The old flag is saved before being forced true, so the notification can report whether
		// this call turned an unset value into a set one.
		boolean oldBundleReleaseESet = bundleReleaseESet;
		bundleReleaseESet = true;
		// The last argument is true only on the first set: a fresh object given 5 reports true,
		// and a second call with 7 reports false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__BUNDLE_RELEASE, oldBundleRelease, bundleRelease, !oldBundleReleaseESet));
	}

	public void unsetBundleRelease() {
		int oldBundleRelease = bundleRelease;
		boolean oldBundleReleaseESet = bundleReleaseESet;
		// Resets to 0 and clears the flag; the notification's last argument is true only if a
		// value had been set, so a second unset in a row reports no set-state change.
		bundleRelease = BUNDLE_RELEASE_EDEFAULT;
		bundleReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ApplicationPackage.APPLICATION__BUNDLE_RELEASE, oldBundleRelease, BUNDLE_RELEASE_EDEFAULT, oldBundleReleaseESet));
	}

	/**
	 * Reads the flag, not the value, so 0 after setBundleRelease(0) still counts as set.
	 */
	public boolean isSetBundleRelease() {
		return bundleReleaseESet;
	}

	public int getBundleVersion() {
		return bundleVersion;
	}

	public void setBundleVersion(int newBundleVersion) {
		int oldBundleVersion = bundleVersion;
		bundleVersion = newBundleVersion;
		boolean oldBundleVersionESet = bundleVersionESet;
		bundleVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__BUNDLE_VERSION, oldBundleVersion, bundleVersion, !oldBundleVersionESet));
	}

	public void unsetBundleVersion() {
		int oldBundleVersion = bundleVersion;
		boolean oldBundleVersionESet = bundleVersionESet;
		bundleVersion = BUNDLE_VERSION_EDEFAULT;
		bundleVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ApplicationPackage.APPLICATION__BUNDLE_VERSION, oldBundleVersion, BUNDLE_VERSION_EDEFAULT, oldBundleVersionESet));
	}

	public boolean isSetBundleVersion() {
		return bundleVersionESet;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__DESCRIPTION, oldDescription, description));
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * E.g. setMajorVersion(0) on a fresh object leaves the value at 0 but makes isSetMajorVersion
	 * true and makes toString print 0 instead of <unset>.
	 */
	public void setMajorVersion(int newMajorVersion) {
		int oldMajorVersion = majorVersion;
		majorVersion = newMajorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__MAJOR_VERSION, oldMajorVersion, majorVersion, !oldMajorVersionESet));
	}

	public void unsetMajorVersion() {
		int oldMajorVersion = majorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersion = MAJOR_VERSION_EDEFAULT;
		majorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ApplicationPackage.APPLICATION__MAJOR_VERSION, oldMajorVersion, MAJOR_VERSION_EDEFAULT, oldMajorVersionESet));
	}

	public boolean isSetMajorVersion() {
		return majorVersionESet;
	}

	public int getMicroVersion() {
		return microVersion;
	}

	public void setMicroVersion(int newMicroVersion) {
		int oldMicroVersion = microVersion;
		microVersion = newMicroVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__MICRO_VERSION, oldMicroVersion, microVersion, !oldMicroVersionESet));
	}

	public void unsetMicroVersion() {
		int oldMicroVersion = microVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersion = MICRO_VERSION_EDEFAULT;
		microVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ApplicationPackage.APPLICATION__MICRO_VERSION, oldMicroVersion, MICRO_VERSION_EDEFAULT, oldMicroVersionESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__MINOR_VERSION, oldMinorVersion, minorVersion, !oldMinorVersionESet));
	}

	public void unsetMinorVersion() {
		int oldMinorVersion = minorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersion = MINOR_VERSION_EDEFAULT;
		minorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ApplicationPackage.APPLICATION__MINOR_VERSION, oldMinorVersion, MINOR_VERSION_EDEFAULT, oldMinorVersionESet));
	}

	public boolean isSetMinorVersion() {
		return minorVersionESet;
	}

	public String getName() {
		return name;
	}

	/**
	 * The name, like the other strings, has no set flag; storing null is how it reads as unset.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ApplicationPackage.APPLICATION__ANY:
				// Runs when an object held in the any map is detached from the other side;
				// basicRemove drops its entry and adds the notification to msgs instead of sending
				// it.
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ApplicationPackage.APPLICATION__ANY:
				// With coreType the raw FeatureMap is returned, otherwise the list wrapper the map
				// provides.
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case ApplicationPackage.APPLICATION__BUNDLE_LIST_PATH:
				return getBundleListPath();
			case ApplicationPackage.APPLICATION__BUNDLE_RELEASE:
				// Int values are autoboxed to Integer here, and an unset field reads as 0.
				return getBundleRelease();
			case ApplicationPackage.APPLICATION__BUNDLE_VERSION:
				return getBundleVersion();
			case ApplicationPackage.APPLICATION__DESCRIPTION:
				return getDescription();
			case ApplicationPackage.APPLICATION__MAJOR_VERSION:
				return getMajorVersion();
			case ApplicationPackage.APPLICATION__MICRO_VERSION:
				return getMicroVersion();
			case ApplicationPackage.APPLICATION__MINOR_VERSION:
				return getMinorVersion();
			case ApplicationPackage.APPLICATION__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole contents of the map with the given collection.
			case ApplicationPackage.APPLICATION__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case ApplicationPackage.APPLICATION__BUNDLE_LIST_PATH:
				setBundleListPath((String)newValue);
				return;
			case ApplicationPackage.APPLICATION__BUNDLE_RELEASE:
				// The Integer cast unboxes, so passing null throws NullPointerException; eUnset is
				// the route back to the unset state.
				setBundleRelease((Integer)newValue);
				return;
			case ApplicationPackage.APPLICATION__BUNDLE_VERSION:
				setBundleVersion((Integer)newValue);
				return;
			case ApplicationPackage.APPLICATION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ApplicationPackage.APPLICATION__MAJOR_VERSION:
				setMajorVersion((Integer)newValue);
				return;
			case ApplicationPackage.APPLICATION__MICRO_VERSION:
				setMicroVersion((Integer)newValue);
				return;
			case ApplicationPackage.APPLICATION__MINOR_VERSION:
				setMinorVersion((Integer)newValue);
				return;
			case ApplicationPackage.APPLICATION__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ApplicationPackage.APPLICATION__ANY:
				// Clearing keeps the map object, and eIsSet then reports false because the map is
				// empty.
				getAny().clear();
				return;
			case ApplicationPackage.APPLICATION__BUNDLE_LIST_PATH:
				// String features go back to null through the normal setter, which sends a SET
				// rather than an UNSET notification.
				setBundleListPath(BUNDLE_LIST_PATH_EDEFAULT);
				return;
			case ApplicationPackage.APPLICATION__BUNDLE_RELEASE:
				// The int features use their unset methods, so the ESet flag is cleared as well as
				// the value.
				unsetBundleRelease();
				return;
			case ApplicationPackage.APPLICATION__BUNDLE_VERSION:
				unsetBundleVersion();
				return;
			case ApplicationPackage.APPLICATION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ApplicationPackage.APPLICATION__MAJOR_VERSION:
				unsetMajorVersion();
				return;
			case ApplicationPackage.APPLICATION__MICRO_VERSION:
				unsetMicroVersion();
				return;
			case ApplicationPackage.APPLICATION__MINOR_VERSION:
				unsetMinorVersion();
				return;
			case ApplicationPackage.APPLICATION__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ApplicationPackage.APPLICATION__ANY:
				// Reads the field directly, so asking does not create the map the way getAny
				// would.
				return any != null && !any.isEmpty();
			case ApplicationPackage.APPLICATION__BUNDLE_LIST_PATH:
				// With a null default this reduces to bundleListPath != null.
				return BUNDLE_LIST_PATH_EDEFAULT == null ? bundleListPath != null : !BUNDLE_LIST_PATH_EDEFAULT.equals(bundleListPath);
			case ApplicationPackage.APPLICATION__BUNDLE_RELEASE:
				// Set state for the ints comes from the flags, so a value of 0 can be either set
				// or unset.
				return isSetBundleRelease();
			case ApplicationPackage.APPLICATION__BUNDLE_VERSION:
				return isSetBundleVersion();
			case ApplicationPackage.APPLICATION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ApplicationPackage.APPLICATION__MAJOR_VERSION:
				return isSetMajorVersion();
			case ApplicationPackage.APPLICATION__MICRO_VERSION:
				return isSetMicroVersion();
			case ApplicationPackage.APPLICATION__MINOR_VERSION:
				return isSetMinorVersion();
			case ApplicationPackage.APPLICATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute list.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		// Prints null when getAny has never been called, even though the feature then reads as
		// empty.
		result.append(any);
		result.append(", bundleListPath: "); //$NON-NLS-1$
		result.append(bundleListPath);
		result.append(", bundleRelease: "); //$NON-NLS-1$
		// Unset int fields print <unset> instead of their stored 0.
		if (bundleReleaseESet) result.append(bundleRelease); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", bundleVersion: "); //$NON-NLS-1$
		if (bundleVersionESet) result.append(bundleVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", majorVersion: "); //$NON-NLS-1$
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
