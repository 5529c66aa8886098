/*
 * Holds one platform description as an EMF model object: a contained list of region types plus ten
 * attributes, eight strings and two integers for bundle release and version. Each setter stores
 * the new value and, when listeners are attached, sends a SET notification carrying the old and
 * new values. The two integers are unsettable, so each keeps a separate flag recording whether it
 * was assigned, which lets an explicit 0 be told apart from an absent value. The reflective eGet,
 * eSet, eUnset and eIsSet methods dispatch on the feature ID and route to the same typed
 * accessors, so generic EMF code and direct callers get the same behaviour and notifications.
 */
package com.ibm.cics.platform.model.platform.impl;

import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

import java.util.Collection;

public class PlatformImpl extends EObjectImpl implements Platform {
	/**
	 * Created lazily by getRegionType; null means the list was never requested, which eIsSet
	 * treats the same as an empty list.
	 */
	protected EList<RegionType> regionType;

	/**
	 * Every string feature defaults to null, so for these features "set" simply means non-null
	 * (see eIsSet).
	 */
	protected static final String BUNDLE_LIST_PATH_EDEFAULT = null;

	protected String bundleListPath = BUNDLE_LIST_PATH_EDEFAULT;

	protected static final int BUNDLE_RELEASE_EDEFAULT = 0;

	protected int bundleRelease = BUNDLE_RELEASE_EDEFAULT;

	/**
	 * True once setBundleRelease has run, even with the value 0, and false again after
	 * unsetBundleRelease.
	 */
	protected boolean bundleReleaseESet;

	protected static final int BUNDLE_VERSION_EDEFAULT = 0;

	protected int bundleVersion = BUNDLE_VERSION_EDEFAULT;

	/**
	 * Same role as bundleReleaseESet, for bundleVersion.
	 */
	protected boolean bundleVersionESet;

	protected static final String DEPLOYMENT_PATH_EDEFAULT = null;

	protected String deploymentPath = DEPLOYMENT_PATH_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String HOME_EDEFAULT = null;

	protected String home = HOME_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String REGIONS_PATH_EDEFAULT = null;

	protected String regionsPath = REGIONS_PATH_EDEFAULT;

	protected static final String REGION_TYPE_LINKS_PATH_EDEFAULT = null;

	protected String regionTypeLinksPath = REGION_TYPE_LINKS_PATH_EDEFAULT;

	protected static final String REGION_TYPES_PATH_EDEFAULT = null;

	protected String regionTypesPath = REGION_TYPES_PATH_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot construct a platform
	 * directly.
	 */
	protected PlatformImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the PLATFORM metaclass; the reflective feature IDs handled below are
		// interpreted against that class.
		return PlatformPackage.Literals.PLATFORM;
	}

	public EList<RegionType> getRegionType() {
		// Built on first access, so platforms without region types allocate no list. Because it is
		// an EObjectContainmentEList, adding a RegionType makes this platform its container and
		// takes it out of any previous container.
		if (regionType == null) {
			regionType = new EObjectContainmentEList<RegionType>(RegionType.class, this, PlatformPackage.PLATFORM__REGION_TYPE);
		}
		return regionType;
	}

	public String getBundleListPath() {
		return bundleListPath;
	}

	public void setBundleListPath(String newBundleListPath) {
		// The old value is captured before assignment so the notification can report both values.
		// No notification is built when nothing listens, and assigning the same value again still
		// notifies because there is no equality check.
		String oldBundleListPath = bundleListPath;
		bundleListPath = newBundleListPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__BUNDLE_LIST_PATH, oldBundleListPath, bundleListPath));
	}

	public int getBundleRelease() {
		return bundleRelease;
	}

	public void setBundleRelease(int newBundleRelease) {
		int oldBundleRelease = bundleRelease;
		bundleRelease = newBundleRelease;
		// The previous flag is read before it is forced to true, so the notification's last
		// argument tells whether this call moved the feature from unset to set. For example, the
		// first setBundleRelease(5) passes true and a second call passes false.
		boolean oldBundleReleaseESet = bundleReleaseESet;
		bundleReleaseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__BUNDLE_RELEASE, oldBundleRelease, bundleRelease, !oldBundleReleaseESet));
	}

	public void unsetBundleRelease() {
		int oldBundleRelease = bundleRelease;
		boolean oldBundleReleaseESet = bundleReleaseESet;
		// Resets the value to 0 and clears the flag. The UNSET notification's last argument is the
		// old flag, which is true only if the feature had been set before.
		bundleRelease = BUNDLE_RELEASE_EDEFAULT;
		bundleReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.PLATFORM__BUNDLE_RELEASE, oldBundleRelease, BUNDLE_RELEASE_EDEFAULT, oldBundleReleaseESet));
	}

	public boolean isSetBundleRelease() {
		return bundleReleaseESet;
	}

	public int getBundleVersion() {
		return bundleVersion;
	}

	public void setBundleVersion(int newBundleVersion) {
		int oldBundleVersion = bundleVersion;
		bundleVersion = newBundleVersion;
		// Same pattern as setBundleRelease: the flag is sampled before it is set, so the
		// notification can say whether the set state changed.
		boolean oldBundleVersionESet = bundleVersionESet;
		bundleVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__BUNDLE_VERSION, oldBundleVersion, bundleVersion, !oldBundleVersionESet));
	}

	public void unsetBundleVersion() {
		int oldBundleVersion = bundleVersion;
		boolean oldBundleVersionESet = bundleVersionESet;
		// Mirrors unsetBundleRelease for the version value.
		bundleVersion = BUNDLE_VERSION_EDEFAULT;
		bundleVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.PLATFORM__BUNDLE_VERSION, oldBundleVersion, BUNDLE_VERSION_EDEFAULT, oldBundleVersionESet));
	}

	public boolean isSetBundleVersion() {
		return bundleVersionESet;
	}

	public String getDeploymentPath() {
		return deploymentPath;
	}

	public void setDeploymentPath(String newDeploymentPath) {
		String oldDeploymentPath = deploymentPath;
		deploymentPath = newDeploymentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__DEPLOYMENT_PATH, oldDeploymentPath, deploymentPath));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__DESCRIPTION, oldDescription, description));
	}

	public String getHome() {
		return home;
	}

	/**
	 * Null is accepted and returns the feature to the state eIsSet reports as not set.
	 */
	public void setHome(String newHome) {
		String oldHome = home;
		home = newHome;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__HOME, oldHome, home));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__NAME, oldName, name));
	}

	public String getRegionsPath() {
		return regionsPath;
	}

	public void setRegionsPath(String newRegionsPath) {
		String oldRegionsPath = regionsPath;
		regionsPath = newRegionsPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__REGIONS_PATH, oldRegionsPath, regionsPath));
	}

	public String getRegionTypeLinksPath() {
		return regionTypeLinksPath;
	}

	public void setRegionTypeLinksPath(String newRegionTypeLinksPath) {
		String oldRegionTypeLinksPath = regionTypeLinksPath;
		regionTypeLinksPath = newRegionTypeLinksPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__REGION_TYPE_LINKS_PATH, oldRegionTypeLinksPath, regionTypeLinksPath));
	}

	public String getRegionTypesPath() {
		return regionTypesPath;
	}

	public void setRegionTypesPath(String newRegionTypesPath) {
		String oldRegionTypesPath = regionTypesPath;
		regionTypesPath = newRegionTypesPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.PLATFORM__REGION_TYPES_PATH, oldRegionTypesPath, regionTypesPath));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained RegionType is detached from this platform from the other side, for
		// example when it is added to another container. basicRemove takes it out of the list
		// without triggering a further inverse update; other feature IDs go to the superclass.
		switch (featureID) {
			case PlatformPackage.PLATFORM__REGION_TYPE:
				return ((InternalEList<?>)getRegionType()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Integer features come back boxed through autoboxing. The resolve and coreType flags only
		// matter to the superclass fallback.
		switch (featureID) {
			case PlatformPackage.PLATFORM__REGION_TYPE:
				return getRegionType();
			case PlatformPackage.PLATFORM__BUNDLE_LIST_PATH:
				return getBundleListPath();
			case PlatformPackage.PLATFORM__BUNDLE_RELEASE:
				return getBundleRelease();
			case PlatformPackage.PLATFORM__BUNDLE_VERSION:
				return getBundleVersion();
			case PlatformPackage.PLATFORM__DEPLOYMENT_PATH:
				return getDeploymentPath();
			case PlatformPackage.PLATFORM__DESCRIPTION:
				return getDescription();
			case PlatformPackage.PLATFORM__HOME:
				return getHome();
			case PlatformPackage.PLATFORM__NAME:
				return getName();
			case PlatformPackage.PLATFORM__REGIONS_PATH:
				return getRegionsPath();
			case PlatformPackage.PLATFORM__REGION_TYPE_LINKS_PATH:
				return getRegionTypeLinksPath();
			case PlatformPackage.PLATFORM__REGION_TYPES_PATH:
				return getRegionTypesPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole list by clearing it and then adding every element of the
			// collection, which must contain only RegionType objects. Each added object is moved
			// into this platform's containment.
			case PlatformPackage.PLATFORM__REGION_TYPE:
				getRegionType().clear();
				getRegionType().addAll((Collection<? extends RegionType>)newValue);
				return;
			case PlatformPackage.PLATFORM__BUNDLE_LIST_PATH:
				setBundleListPath((String)newValue);
				return;
			case PlatformPackage.PLATFORM__BUNDLE_RELEASE:
				// The cast and unboxing require a non-null Integer: null throws
				// NullPointerException and any other type throws ClassCastException. Going through
				// the setter marks the feature as set.
				setBundleRelease((Integer)newValue);
				return;
			case PlatformPackage.PLATFORM__BUNDLE_VERSION:
				setBundleVersion((Integer)newValue);
				return;
			case PlatformPackage.PLATFORM__DEPLOYMENT_PATH:
				setDeploymentPath((String)newValue);
				return;
			case PlatformPackage.PLATFORM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PlatformPackage.PLATFORM__HOME:
				setHome((String)newValue);
				return;
			case PlatformPackage.PLATFORM__NAME:
				setName((String)newValue);
				return;
			case PlatformPackage.PLATFORM__REGIONS_PATH:
				setRegionsPath((String)newValue);
				return;
			case PlatformPackage.PLATFORM__REGION_TYPE_LINKS_PATH:
				setRegionTypeLinksPath((String)newValue);
				return;
			case PlatformPackage.PLATFORM__REGION_TYPES_PATH:
				setRegionTypesPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting empties the list rather than dropping it, and eIsSet then reports false.
			case PlatformPackage.PLATFORM__REGION_TYPE:
				getRegionType().clear();
				return;
			case PlatformPackage.PLATFORM__BUNDLE_LIST_PATH:
				// String features are unset by assigning their null default through the normal
				// setter, so listeners receive a SET notification, not an UNSET one.
				setBundleListPath(BUNDLE_LIST_PATH_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__BUNDLE_RELEASE:
				// The integer features call their unset methods, which reset the value to 0, clear
				// the flag and send an UNSET notification.
				unsetBundleRelease();
				return;
			case PlatformPackage.PLATFORM__BUNDLE_VERSION:
				unsetBundleVersion();
				return;
			case PlatformPackage.PLATFORM__DEPLOYMENT_PATH:
				setDeploymentPath(DEPLOYMENT_PATH_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__HOME:
				setHome(HOME_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__NAME:
				setName(NAME_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__REGIONS_PATH:
				setRegionsPath(REGIONS_PATH_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__REGION_TYPE_LINKS_PATH:
				setRegionTypeLinksPath(REGION_TYPE_LINKS_PATH_EDEFAULT);
				return;
			case PlatformPackage.PLATFORM__REGION_TYPES_PATH:
				setRegionTypesPath(REGION_TYPES_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PlatformPackage.PLATFORM__REGION_TYPE:
				// An empty list and a list that was never created both count as not set.
				return regionType != null && !regionType.isEmpty();
			case PlatformPackage.PLATFORM__BUNDLE_LIST_PATH:
				// With a null default this reduces to bundleListPath != null; the equals branch is
				// not taken while the default is null.
				return BUNDLE_LIST_PATH_EDEFAULT == null ? bundleListPath != null : !BUNDLE_LIST_PATH_EDEFAULT.equals(bundleListPath);
			case PlatformPackage.PLATFORM__BUNDLE_RELEASE:
				// Uses the explicit flag, so a release assigned 0 still counts as set, while a
				// fresh platform with the same 0 does not.
				return isSetBundleRelease();
			case PlatformPackage.PLATFORM__BUNDLE_VERSION:
				return isSetBundleVersion();
			case PlatformPackage.PLATFORM__DEPLOYMENT_PATH:
				return DEPLOYMENT_PATH_EDEFAULT == null ? deploymentPath != null : !DEPLOYMENT_PATH_EDEFAULT.equals(deploymentPath);
			case PlatformPackage.PLATFORM__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case PlatformPackage.PLATFORM__HOME:
				return HOME_EDEFAULT == null ? home != null : !HOME_EDEFAULT.equals(home);
			case PlatformPackage.PLATFORM__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case PlatformPackage.PLATFORM__REGIONS_PATH:
				return REGIONS_PATH_EDEFAULT == null ? regionsPath != null : !REGIONS_PATH_EDEFAULT.equals(regionsPath);
			case PlatformPackage.PLATFORM__REGION_TYPE_LINKS_PATH:
				return REGION_TYPE_LINKS_PATH_EDEFAULT == null ? regionTypeLinksPath != null : !REGION_TYPE_LINKS_PATH_EDEFAULT.equals(regionTypeLinksPath);
			case PlatformPackage.PLATFORM__REGION_TYPES_PATH:
				return REGION_TYPES_PATH_EDEFAULT == null ? regionTypesPath != null : !REGION_TYPES_PATH_EDEFAULT.equals(regionTypesPath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed only in the superclass form, which includes its proxy URI.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bundleListPath: "); //$NON-NLS-1$
		result.append(bundleListPath);
		result.append(", bundleRelease: "); //$NON-NLS-1$
		// An integer prints as "<unset>" while its flag is false, and a null string prints as
		// "null". For example, a new platform given only the name P shows "bundleListPath: null,
		// bundleRelease: <unset>" and later "name: P".
		if (bundleReleaseESet) result.append(bundleRelease); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", bundleVersion: "); //$NON-NLS-1$
		if (bundleVersionESet) result.append(bundleVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", deploymentPath: "); //$NON-NLS-1$
		result.append(deploymentPath);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", home: "); //$NON-NLS-1$
		result.append(home);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", regionsPath: "); //$NON-NLS-1$
		result.append(regionsPath);
		result.append(", regionTypeLinksPath: "); //$NON-NLS-1$
		result.append(regionTypeLinksPath);
		result.append(", regionTypesPath: "); //$NON-NLS-1$
		result.append(regionTypesPath);
		result.append(')');
		return result.toString();
	}
}
