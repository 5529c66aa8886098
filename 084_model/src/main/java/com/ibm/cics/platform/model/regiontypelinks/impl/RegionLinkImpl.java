/*
 * Represents one link in the region-type-links model. It holds a region name and a region type
 * name as plain strings, together with direct references to a Region and a RegionType object. When
 * listeners are attached, each setter stores the new value and sends a SET notification carrying
 * the old and new values. The reference getters resolve proxies on demand and replace the stored
 * proxy with the resolved object, while the basicGet variants return whatever is stored. The
 * reflective methods route feature IDs 0 to 3 to these accessors.
 */
package com.ibm.cics.platform.model.regiontypelinks.impl;

import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RegionLinkImpl extends EObjectImpl implements RegionLink {
	/**
	 * With a null default, the attribute counts as set whenever it holds any non-null string,
	 * including an empty one.
	 */
	protected static final String REGION_EDEFAULT = null;

	protected String region = REGION_EDEFAULT;

	protected static final String REGION_TYPE_EDEFAULT = null;

	protected String regionType = REGION_TYPE_EDEFAULT;

	/**
	 * May hold an unresolved proxy until getRegionReference is called.
	 */
	protected Region regionReference;

	protected RegionType regionTypeReference;

	protected RegionLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionTypeLinksPackage.Literals.REGION_LINK;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String newRegion) {
		String oldRegion = region;
		region = newRegion;
		// The notification object is built only when eNotificationRequired reports listeners, so
		// objects with no listeners skip allocating it.
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRegion, region));
	}

	public String getRegionType() {
		return regionType;
	}

	public void setRegionType(String newRegionType) {
		String oldRegionType = regionType;
		regionType = newRegionType;
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRegionType, regionType));
	}

	public Region getRegionReference() {
		// Resolution runs only when the stored value is a proxy. The resolved object replaces the
		// proxy in the field, so later calls return it directly.
		if (regionReference != null && regionReference.eIsProxy()) {
			InternalEObject oldRegionReference = (InternalEObject)regionReference;
			regionReference = (Region)eResolveProxy(oldRegionReference);
			// Listeners receive a RESOLVE notification only when resolution actually produced a
			// different object.
			if (regionReference != oldRegionReference) {
				if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldRegionReference, regionReference));
			}
		}
		return regionReference;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy; eGet uses this
	 * when resolve is false.
	 */
	public Region basicGetRegionReference() {
		return regionReference;
	}

	public void setRegionReference(Region newRegionReference) {
		Region oldRegionReference = regionReference;
		regionReference = newRegionReference;
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRegionReference, regionReference));
	}

	public RegionType getRegionTypeReference() {
		// Resolves the proxy lazily, the same way as getRegionReference, under feature ID 3.
		if (regionTypeReference != null && regionTypeReference.eIsProxy()) {
			InternalEObject oldRegionTypeReference = (InternalEObject)regionTypeReference;
			regionTypeReference = (RegionType)eResolveProxy(oldRegionTypeReference);
			if (regionTypeReference != oldRegionTypeReference) {
				if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldRegionTypeReference, regionTypeReference));
			}
		}
		return regionTypeReference;
	}

	public RegionType basicGetRegionTypeReference() {
		return regionTypeReference;
	}

	public void setRegionTypeReference(RegionType newRegionTypeReference) {
		RegionType oldRegionTypeReference = regionTypeReference;
		regionTypeReference = newRegionTypeReference;
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRegionTypeReference, regionTypeReference));
	}

	// Feature IDs: 0 region, 1 region type, 2 region reference, 3 region type reference
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRegion();
			case 1:
				return getRegionType();
			case 2:
				// The resolve flag selects between the resolving getter and the raw field.
				if (resolve) return getRegionReference();
				return basicGetRegionReference();
			case 3:
				if (resolve) return getRegionTypeReference();
				return basicGetRegionTypeReference();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRegion((String)newValue);
				return;
			case 1:
				setRegionType((String)newValue);
				return;
			case 2:
				setRegionReference((Region)newValue);
				return;
			case 3:
				setRegionTypeReference((RegionType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unset writes the null default through the setter, so listeners still receive a
				// SET notification.
				setRegion(REGION_EDEFAULT);
				return;
			case 1:
				setRegionType(REGION_TYPE_EDEFAULT);
				return;
			case 2:
				setRegionReference((Region)null);
				return;
			case 3:
				setRegionTypeReference((RegionType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, this reduces to a null check: after setRegion("A")
				// it is true, and after eUnset(0) it is false.
				return REGION_EDEFAULT == null ? region != null : !REGION_EDEFAULT.equals(region);
			case 1:
				return REGION_TYPE_EDEFAULT == null ? regionType != null : !REGION_TYPE_EDEFAULT.equals(regionType);
			case 2:
				// A reference counts as set whenever it is non-null, even while it is still an
				// unresolved proxy.
				return regionReference != null;
			case 3:
				return regionTypeReference != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the two string attributes are printed; the object references are left out.
		result.append(" (region: ");
		result.append(region);
		result.append(", regionType: ");
		result.append(regionType);
		result.append(')');
		return result.toString();
	}

}
