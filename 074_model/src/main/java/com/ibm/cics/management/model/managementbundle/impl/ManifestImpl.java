/*
 * Model object for a manifest element whose only content is a feature map of arbitrary entries,
 * held in the any field. The map is created lazily by getAny. The reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove send the MANIFEST__ANY feature ID to that map and pass every other ID
 * to EObjectImpl.
 */
package com.ibm.cics.management.model.managementbundle.impl;

import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ManifestImpl extends EObjectImpl implements Manifest {
	/**
	 * Null until getAny first runs; eIsSet and toString read the field directly, so checking it
	 * does not create the map.
	 */
	protected FeatureMap any;

	protected ManifestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ManagementbundlePackage.Literals.MANIFEST;
	}

	public FeatureMap getAny() {
		if (any == null) {
			// The feature ID tells the map which feature of this object it backs, so its
			// notifications name MANIFEST__ANY.
			any = new BasicFeatureMap(this, ManagementbundlePackage.MANIFEST__ANY);
		}
		return any;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ManagementbundlePackage.MANIFEST__ANY:
				// Runs when a contained entry is detached from this object; basicRemove drops it
				// from the map without making another inverse call.
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ManagementbundlePackage.MANIFEST__ANY:
				if (coreType) return getAny();
				// Callers that do not ask for the core type get the map's wrapper list view
				// instead of the raw map.
				return ((FeatureMap.Internal)getAny()).getWrapper();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ManagementbundlePackage.MANIFEST__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ManagementbundlePackage.MANIFEST__ANY:
				getAny().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ManagementbundlePackage.MANIFEST__ANY:
				// False both when the map was never created and when it exists but is empty.
				return any != null && !any.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		// Prints null if getAny was never called.
		result.append(any);
		result.append(')');
		return result.toString();
	}
}
