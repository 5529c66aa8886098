/*
 * Implements the Regions container: an owned list of Region children, a lax wildcard feature map,
 * and two int attributes, release and version. Each int has a companion ESet flag, so the object
 * can tell an explicit 0 from a value never set: set marks the flag true, unset restores 0 and
 * clears it. Collections are created lazily, and the reflective methods switch on RegionsPackage
 * feature IDs and delegate to the typed accessors.
 */
package com.ibm.cics.platform.model.regions.impl;

import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsPackage;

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

import java.util.Collection;

public class RegionsImpl extends EObjectImpl implements Regions {
	/**
	 * Containment list: a Region added here is taken out of any earlier container, and this object
	 * becomes its container.
	 */
	protected EList<Region> region;

	protected FeatureMap any;

	protected static final int REGIONS_RELEASE_EDEFAULT = 0;

	protected int regionsRelease = REGIONS_RELEASE_EDEFAULT;

	/**
	 * True after setRegionsRelease, even when the value set is 0; false at first and after unset.
	 */
	protected boolean regionsReleaseESet;

	protected static final int REGIONS_VERSION_EDEFAULT = 0;

	protected int regionsVersion = REGIONS_VERSION_EDEFAULT;

	/**
	 * Same role for regionsVersion, which lets a required version be told apart from an absent
	 * one.
	 */
	protected boolean regionsVersionESet;

	protected RegionsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionsPackage.Literals.REGIONS;
	}

	/**
	 * Created on first call; later calls return the same live list, so edits to it change this
	 * object.
	 */
	public EList<Region> getRegion() {
		if (region == null) {
			region = new EObjectContainmentEList<Region>(Region.class, this, RegionsPackage.REGIONS__REGION);
		}
		return region;
	}

	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, RegionsPackage.REGIONS__ANY);
		}
		return any;
	}

	public int getRegionsRelease() {
		return regionsRelease;
	}

	/**
	 * The last notification argument is true only on the first set, telling listeners the feature
	 * went from unset to set; setting 5 then 7 gives true then false.
	 */
	public void setRegionsRelease(int newRegionsRelease) {
		int oldRegionsRelease = regionsRelease;
		regionsRelease = newRegionsRelease;
		boolean oldRegionsReleaseESet = regionsReleaseESet;
		regionsReleaseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionsPackage.REGIONS__REGIONS_RELEASE, oldRegionsRelease, regionsRelease, !oldRegionsReleaseESet));
	}

	/**
	 * Reverts to 0 and clears the flag; the notification reports whether a value had been set
	 * before.
	 */
	public void unsetRegionsRelease() {
		int oldRegionsRelease = regionsRelease;
		boolean oldRegionsReleaseESet = regionsReleaseESet;
		regionsRelease = REGIONS_RELEASE_EDEFAULT;
		regionsReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RegionsPackage.REGIONS__REGIONS_RELEASE, oldRegionsRelease, REGIONS_RELEASE_EDEFAULT, oldRegionsReleaseESet));
	}

	public boolean isSetRegionsRelease() {
		return regionsReleaseESet;
	}

	public int getRegionsVersion() {
		return regionsVersion;
	}

	public void setRegionsVersion(int newRegionsVersion) {
		int oldRegionsVersion = regionsVersion;
		regionsVersion = newRegionsVersion;
		boolean oldRegionsVersionESet = regionsVersionESet;
		regionsVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionsPackage.REGIONS__REGIONS_VERSION, oldRegionsVersion, regionsVersion, !oldRegionsVersionESet));
	}

	public void unsetRegionsVersion() {
		int oldRegionsVersion = regionsVersion;
		boolean oldRegionsVersionESet = regionsVersionESet;
		regionsVersion = REGIONS_VERSION_EDEFAULT;
		regionsVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RegionsPackage.REGIONS__REGIONS_VERSION, oldRegionsVersion, REGIONS_VERSION_EDEFAULT, oldRegionsVersionESet));
	}

	public boolean isSetRegionsVersion() {
		return regionsVersionESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child leaves for another container; it is dropped from the list or map
		// without another inverse call back to it.
		switch (featureID) {
			case RegionsPackage.REGIONS__REGION:
				return ((InternalEList<?>)getRegion()).basicRemove(otherEnd, msgs);
			case RegionsPackage.REGIONS__ANY:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegionsPackage.REGIONS__REGION:
				return getRegion();
			case RegionsPackage.REGIONS__ANY:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case RegionsPackage.REGIONS__REGIONS_RELEASE:
				return getRegionsRelease();
			case RegionsPackage.REGIONS__REGIONS_VERSION:
				return getRegionsVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegionsPackage.REGIONS__REGION:
				// Replaces the whole list: clear first, then add every element of newValue, which
				// must be a Collection of Region.
				getRegion().clear();
				getRegion().addAll((Collection<? extends Region>)newValue);
				return;
			case RegionsPackage.REGIONS__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case RegionsPackage.REGIONS__REGIONS_RELEASE:
				// The Integer is unboxed, so a null value throws NullPointerException; eUnset is
				// the way to clear.
				setRegionsRelease((Integer)newValue);
				return;
			case RegionsPackage.REGIONS__REGIONS_VERSION:
				setRegionsVersion((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegionsPackage.REGIONS__REGION:
				getRegion().clear();
				return;
			case RegionsPackage.REGIONS__ANY:
				getAny().clear();
				return;
			case RegionsPackage.REGIONS__REGIONS_RELEASE:
				unsetRegionsRelease();
				return;
			case RegionsPackage.REGIONS__REGIONS_VERSION:
				unsetRegionsVersion();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegionsPackage.REGIONS__REGION:
				// Reads the fields, not the getters, so the query never creates a list; empty
				// counts as unset.
				return region != null && !region.isEmpty();
			case RegionsPackage.REGIONS__ANY:
				return any != null && !any.isEmpty();
			case RegionsPackage.REGIONS__REGIONS_RELEASE:
				// Depends on the ESet flag, not the value, so an explicit 0 reports true.
				return isSetRegionsRelease();
			case RegionsPackage.REGIONS__REGIONS_VERSION:
				return isSetRegionsVersion();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		result.append(any);
		result.append(", regionsRelease: "); //$NON-NLS-1$
		// Unset ints print as <unset> rather than 0; after only setRegionsVersion(2) the text
		// shows regionsRelease: <unset>, regionsVersion: 2.
		if (regionsReleaseESet) result.append(regionsRelease); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", regionsVersion: "); //$NON-NLS-1$
		if (regionsVersionESet) result.append(regionsVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}
}
