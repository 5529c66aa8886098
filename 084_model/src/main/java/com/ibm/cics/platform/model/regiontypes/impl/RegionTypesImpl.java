package com.ibm.cics.platform.model.regiontypes.impl;

import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Region Types</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl#getRegionType <em>Region Type</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl#getRegionTypesRelease <em>Region Types Release</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl#getRegionTypesVersion <em>Region Types Version</em>}</li>
 * </ul>
 * Feature IDs: 0 region type, 1 any, 2 release, 3 version.
 */
public class RegionTypesImpl extends EObjectImpl implements RegionTypes {
	/**
	 * The cached value of the '{@link #getRegionType() <em>Region Type</em>}' containment reference list.
	 * @see #getRegionType()
	 */
	protected EList<RegionType> regionType;

	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
	 * @see #getAny()
	 */
	protected FeatureMap any;

	/**
	 * The default value of the '{@link #getRegionTypesRelease() <em>Region Types Release</em>}' attribute.
	 * @see #getRegionTypesRelease()
	 */
	protected static final int REGION_TYPES_RELEASE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRegionTypesRelease() <em>Region Types Release</em>}' attribute.
	 * @see #getRegionTypesRelease()
	 */
	protected int regionTypesRelease = REGION_TYPES_RELEASE_EDEFAULT;

	/**
	 * This is true if the Region Types Release attribute has been set.
	 */
	protected boolean regionTypesReleaseESet;

	/**
	 * The default value of the '{@link #getRegionTypesVersion() <em>Region Types Version</em>}' attribute.
	 * @see #getRegionTypesVersion()
	 */
	protected static final int REGION_TYPES_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRegionTypesVersion() <em>Region Types Version</em>}' attribute.
	 * @see #getRegionTypesVersion()
	 */
	protected int regionTypesVersion = REGION_TYPES_VERSION_EDEFAULT;

	/**
	 * This is true if the Region Types Version attribute has been set.
	 */
	protected boolean regionTypesVersionESet;

	protected RegionTypesImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RegionTypesPackage.Literals.REGION_TYPES;
	}

	public EList<RegionType> getRegionType() {
		if (regionType == null) {
			// The feature ID 0 passed here must match the switch cases below so inverse removal
			// reaches this list; the list also takes containment, so adding a RegionType detaches
			// it from its previous container.
			regionType = new EObjectContainmentEList<RegionType>(RegionType.class, this, 0);
		}
		return regionType;
	}

	public FeatureMap getAny() {
		if (any == null) {
			// The feature ID 1 ties this map to the wildcard content; it is created lazily so an
			// untouched object holds no map.
			any = new BasicFeatureMap(this, 1);
		}
		return any;
	}

	public int getRegionTypesRelease() {
		return regionTypesRelease;
	}

	public void setRegionTypesRelease(int newRegionTypesRelease) {
		int oldRegionTypesRelease = regionTypesRelease;
		regionTypesRelease = newRegionTypesRelease;
		boolean oldRegionTypesReleaseESet = regionTypesReleaseESet;
		// The flag is set even when the new value equals the default, so isSet can tell an
		// explicit 0 from never set.
		regionTypesReleaseESet = true;
		// The last argument is true when this set moves the attribute from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRegionTypesRelease, regionTypesRelease, !oldRegionTypesReleaseESet));
	}

	public void unsetRegionTypesRelease() {
		int oldRegionTypesRelease = regionTypesRelease;
		boolean oldRegionTypesReleaseESet = regionTypesReleaseESet;
		// Unsetting restores the default 0 and clears the flag, so get returns 0 either way and
		// only isSet tells the two apart.
		regionTypesRelease = REGION_TYPES_RELEASE_EDEFAULT;
		regionTypesReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldRegionTypesRelease, REGION_TYPES_RELEASE_EDEFAULT, oldRegionTypesReleaseESet));
	}

	public boolean isSetRegionTypesRelease() {
		return regionTypesReleaseESet;
	}

	public int getRegionTypesVersion() {
		return regionTypesVersion;
	}

	public void setRegionTypesVersion(int newRegionTypesVersion) {
		int oldRegionTypesVersion = regionTypesVersion;
		regionTypesVersion = newRegionTypesVersion;
		boolean oldRegionTypesVersionESet = regionTypesVersionESet;
		// Same rule as release: an explicit 0 still counts as set.
		regionTypesVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRegionTypesVersion, regionTypesVersion, !oldRegionTypesVersionESet));
	}

	public void unsetRegionTypesVersion() {
		int oldRegionTypesVersion = regionTypesVersion;
		boolean oldRegionTypesVersionESet = regionTypesVersionESet;
		regionTypesVersion = REGION_TYPES_VERSION_EDEFAULT;
		regionTypesVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldRegionTypesVersion, REGION_TYPES_VERSION_EDEFAULT, oldRegionTypesVersionESet));
	}

	public boolean isSetRegionTypesVersion() {
		return regionTypesVersionESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Only the containment list and the feature map hold inverse ends; every other ID
				// goes to the superclass.
				return ((InternalEList<?>)getRegionType()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRegionType();
			case 1:
				// Callers asking for the core type get the raw FeatureMap; all others get its
				// wrapper view.
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case 2:
				return getRegionTypesRelease();
			case 3:
				return getRegionTypesVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Set replaces the whole list: it is cleared first, then refilled from the
				// collection, so a null newValue leaves it empty and then fails.
				getRegionType().clear();
				getRegionType().addAll((Collection<? extends RegionType>)newValue);
				return;
			case 1:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case 2:
				// Unboxing a null Integer throws, so a null value cannot be set this way; eUnset
				// is the route to the default.
				setRegionTypesRelease((Integer)newValue);
				return;
			case 3:
				setRegionTypesVersion((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getRegionType().clear();
				return;
			case 1:
				getAny().clear();
				return;
			case 2:
				unsetRegionTypesRelease();
				return;
			case 3:
				unsetRegionTypesVersion();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A list that was created but is now empty reports as not set, matching a list
				// never created.
				return regionType != null && !regionType.isEmpty();
			case 1:
				return any != null && !any.isEmpty();
			case 2:
				return isSetRegionTypesRelease();
			case 3:
				return isSetRegionTypesVersion();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only its base text, because its attribute values are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: ");
		result.append(any);
		result.append(", regionTypesRelease: ");
		// An unset attribute prints as "<unset>" so it is not mistaken for an explicit 0.
		if (regionTypesReleaseESet) result.append(regionTypesRelease); else result.append("<unset>");
		result.append(", regionTypesVersion: ");
		if (regionTypesVersionESet) result.append(regionTypesVersion); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
