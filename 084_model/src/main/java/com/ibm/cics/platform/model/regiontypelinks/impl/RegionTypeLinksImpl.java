/*
 * Represents the region type links element. It holds a containment list of RegionLink children, an
 * open feature map for arbitrary extra content, and two integer attributes for release and
 * version. Each integer has its own ESet flag, so an attribute explicitly set to 0 can be told
 * apart from one never set, and the set and unset calls report that change in their notifications.
 * The collections are created lazily by their getters. The reflective methods dispatch feature IDs
 * to the typed accessors, and the collections handle inverse removal when a contained child is
 * detached.
 */
package com.ibm.cics.platform.model.regiontypelinks.impl;

import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;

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

public class RegionTypeLinksImpl extends EObjectImpl implements RegionTypeLinks {
	/**
	 * A containment list under feature ID 0: adding a RegionLink makes this object its container.
	 */
	protected EList<RegionLink> regionLink;

	protected FeatureMap any;

	protected static final int LINKS_RELEASE_EDEFAULT = 0;

	protected int linksRelease = LINKS_RELEASE_EDEFAULT;

	/**
	 * True once setLinksRelease has run and false after unsetLinksRelease, because the int value
	 * alone cannot tell an explicit 0 from the default.
	 */
	protected boolean linksReleaseESet;

	protected static final int LINKS_VERSION_EDEFAULT = 0;

	protected int linksVersion = LINKS_VERSION_EDEFAULT;

	protected boolean linksVersionESet;

	protected RegionTypeLinksImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS;
	}

	public EList<RegionLink> getRegionLink() {
		if (regionLink == null) {
			regionLink = new EObjectContainmentEList<RegionLink>(RegionLink.class, this, 0);
		}
		return regionLink;
	}

	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, 1);
		}
		return any;
	}

	public int getLinksRelease() {
		return linksRelease;
	}

	public void setLinksRelease(int newLinksRelease) {
		int oldLinksRelease = linksRelease;
		linksRelease = newLinksRelease;
		boolean oldLinksReleaseESet = linksReleaseESet;
		linksReleaseESet = true;
		// The last argument is true only when this call moves the attribute from unset to set,
		// which tells listeners that the set state changed.
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLinksRelease, linksRelease, !oldLinksReleaseESet));
	}

	public void unsetLinksRelease() {
		int oldLinksRelease = linksRelease;
		boolean oldLinksReleaseESet = linksReleaseESet;
		// Resets the value to the default 0 and clears the flag; the notification reports whether
		// the attribute had been set before.
		linksRelease = LINKS_RELEASE_EDEFAULT;
		linksReleaseESet = false;
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldLinksRelease, LINKS_RELEASE_EDEFAULT, oldLinksReleaseESet));
	}

	public boolean isSetLinksRelease() {
		return linksReleaseESet;
	}

	public int getLinksVersion() {
		return linksVersion;
	}

	public void setLinksVersion(int newLinksVersion) {
		int oldLinksVersion = linksVersion;
		linksVersion = newLinksVersion;
		boolean oldLinksVersionESet = linksVersionESet;
		linksVersionESet = true;
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLinksVersion, linksVersion, !oldLinksVersionESet));
	}

	public void unsetLinksVersion() {
		int oldLinksVersion = linksVersion;
		boolean oldLinksVersionESet = linksVersionESet;
		linksVersion = LINKS_VERSION_EDEFAULT;
		linksVersionESet = false;
		if (eNotificationRequired())	eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldLinksVersion, LINKS_VERSION_EDEFAULT, oldLinksVersionESet));
	}

	public boolean isSetLinksVersion() {
		return linksVersionESet;
	}

	// Feature IDs: 0 region link, 1 any, 2 links release, 3 links version
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Runs when a contained RegionLink is being detached; removes it from the list and
				// adds any resulting notifications to msgs.
				return ((InternalEList<?>)getRegionLink()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRegionLink();
			case 1:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case 2:
				return getLinksRelease();
			case 3:
				return getLinksVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole list by clearing it and then adding every element of
				// newValue, which is expected to be a collection of RegionLink.
				getRegionLink().clear();
				getRegionLink().addAll((Collection<? extends RegionLink>)newValue);
				return;
			case 1:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case 2:
				// Unboxes the Integer, so newValue must be non-null; setting 0 this way still
				// marks the attribute as set.
				setLinksRelease((Integer)newValue);
				return;
			case 3:
				setLinksVersion((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getRegionLink().clear();
				return;
			case 1:
				getAny().clear();
				return;
			case 2:
				// Unlike eSet with 0, this clears the ESet flag.
				unsetLinksRelease();
				return;
			case 3:
				unsetLinksVersion();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field first so the check does not create the list; an empty list
				// counts as unset.
				return regionLink != null && !regionLink.isEmpty();
			case 1:
				return any != null && !any.isEmpty();
			case 2:
				// Whether the attribute is set comes from the flag, not the value: after
				// setLinksRelease(0) this is true even though 0 equals the default.
				return isSetLinksRelease();
			case 3:
				return isSetLinksVersion();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: ");
		result.append(any);
		result.append(", linksRelease: ");
		// An unset attribute prints as <unset> instead of its default 0; the region link list is
		// not printed.
		if (linksReleaseESet) result.append(linksRelease); else result.append("<unset>");
		result.append(", linksVersion: ");
		if (linksVersionESet) result.append(linksVersion); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
